/*
 * Lists the ways a landing-page block is shown, and maps a constant's exact name string back to
 * the constant.
 */
package com.jalvonor.vod.api.model.constant;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * landing page 界面展现块方式
 *
 */
public enum EPlaylistShowType {

    /**
     * 主题推荐, vod 导航中最项部
     */
    NORMAL,
    /**
     * 专题详情, 详情界面
     */
    SPECIAL_TOPIC,
    /** 过滤条件/类型 vms在对资源添加卡片时,写好了过滤条件 */
    FILTER,
    /** 推荐,  机器学习等智能算法</p>*/
    RECOMMEND,;

    /**
     * Built once at class load from values(); the keys are the exact constant names, so lookup is
     * case-sensitive.
     */
    private static final Map<String, EPlaylistShowType> VALUE_MAP = Stream.of(EPlaylistShowType.values())
            .collect(Collectors.toMap(Enum::name, Function.identity()));

    /**
     * Null and unknown names both give null, e.g. of("filter") returns null while of("FILTER")
     * returns FILTER.
     */
    public static EPlaylistShowType of(String value) {
        if (value == null)
            return null;
        return VALUE_MAP.get(value);
    }

}
