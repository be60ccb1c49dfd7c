package com.jalvonor.vod.common.web.model;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

import java.io.Serializable;

/**
 * The paging part of a PageRequest.
 */
public class Page extends AbstractPrintable implements Serializable
{
}
