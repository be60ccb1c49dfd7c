package com.jalvonor.vod.meta.cache.model.playlist;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 节点展示模式定义
 */
@Setter
@Getter
@ToString
public class NodeDisplay implements Serializable {

    /**
     * The serialVersionUID is fixed so stored serialized copies stay readable after field changes.
     * Changing it makes those copies fail to deserialize.
     */
    private static final long serialVersionUID = 2421950146623619519L;

    /**
     * 系统自动填充，入库时使用
     */
    @JsonIgnore
    private Long nodeId;


    @JsonIgnore
    private Long productId;

    /**
     * 【必填】本节点内容的展示模式（决定展示形式），推荐类型：
     * <p>
     * movie - 电影（判断节点 displayType 为 movie 或者输出结果直接用到 display 时，该节点均为端点）
     * list - 视频列表（电影列表、剧集列表、剧集分季、综艺期数）（该类型本身不会输出 dataSource 内容）
     * uc - 用户中心模块入口（包含观看记录、离线配置、横幅）
     * uc-subscription - 【用户中心】订阅入口
     * uc-account - 【用户中心】VIP 入口
     * uc-language - 【用户中心】语言入口
     * uc-checkin - 【用户中心】签到入口
     * vip-center-entrance - 【用户中心】VIP 会员卡入口
     * vip-center-list - VIP会员卡列表
     * menu - 【用户中心】顶部菜单入口（用户中心的用户头像+日历+搜索+列表模式切换+设置入口）
     * banner - banner位
     * retail - 【用户中心】末班车入口
     * my-coupons - 【用户中心】我的优惠券
     * <p>
     * 开放类型（this api 为 V1 类型，this_week 为 V2/V3 类型）：
     * <p>
     * 以下类型输出结果 playlistId 和 productId 为客户端用到的第三方密钥
     * this_week - 本周
     * this_week_tv_series - 本周-电视剧
     * this_week_variety_show - 本周-综艺
     * next_week - 下周
     * next_two_weeks - 下下周
     * this_season - 当季内容
     * entire_library - 全部内容
     * future - 即将上线
     * hot_items - 热门影视
     * recent_watching - 最近观看
     * recent_subscription - 最近更新
     */
    private String displayType;

    /**
     * 维度：palylist
     * 【必填】节点展示时使用的布局模式（用于控制展示布局的样子），取值范围：1|2|3。
     * 取值规则如下：1（普通）、2（分季、分月）、3（板块、目录）；
     * <p>
     * 维度：banner
     * 轮播图列表模式，官图 1|2|3
     * 1-1p1v（一屏一图）
     * 2-1p3v（一屏三组，中间最大两侧变小）；
     * 3-1p2v（一屏两组，左右两图同样大）
     * <p>
     * 维度：retail
     * 末班车列表模式，官图 1|2（1-1p1v 图和字都大，一屏一组;2-1p3v 图和字都小，一屏三组）
     */
    private String layout;

    /**
     * 影片展示类型，业务方自定义若为空时默认 1.
     * <p>
     * V1
     * 1 poster: 分类信息采用Poster样式展示
     * 2 list: 分类信息采用列表样式展示
     * 5 ranking: 分类信息采用排行榜样式展示
     * 6 all: 含分类展示及信息展示
     * 7 recallWatching: 最近观看
     * 8 dynamicHomeRecall: 10组直播节目（type=1），20组点播节目（type=2）。
     * <p>
     * V2
     * N 影片展示类型（N=1表示片组剧集媒资id，N=2表示单集媒资id，N=3表示最近观看剧片组id）
     */
    private String showType;

    /**
     * 无实际作用，仅用于基于数据调测模式
     * <p>
     * category-1 全部；category-4 已购买；category-0 免费
     */
    private String uiKey;


    /**
     * 以 JSON 字符串输出，用于实现 uiKey 的配置，取值范围：
     * orderType - 排序模式（0或不传为正序、1为倒序）
     * contBrandId - 品牌 ID
     */
    private String extra;

}
