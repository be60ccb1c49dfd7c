package com.jalvonor.vod.api.model.constant;

/**
 * item元数据来源
 */
public enum EMetaSource {
    /**
     * External metadata databases, listed beside the internal VXMFC and EXCEL sources.
     */
    TMDB,
    IMDB,
    /** 浙江VMS系统, BOSS基础数据VXM运营管理平台, VXM中台接口 */
    VXMFC,
    /** 采集程序, 人工复核 */
    EXCEL,

}
