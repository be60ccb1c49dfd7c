/*
 * Heartbeat request type that adds nothing but a fixed serialVersionUID to AbstractPrintable.
 */
package com.jalvonor.vod.api.model.hb;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

/**
 * 心跳服务请求对象
 */
public class HeartBeatDO extends AbstractPrintable{
	private static final long serialVersionUID = -6787429467824203060L;

}
