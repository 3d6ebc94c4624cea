/*
 * Groups the String keys that name each share scenario; the fields are not final, so they are not
 * compile-time constants and cannot serve as switch case labels.
 */
package com.evsaro.night.reader.entity;

public class ShareEnum {
    //分享海报
    public static String POSTER = "poster";
    //分享小视频
    public static String ARTICLE = "article";
    //分享红包奖励
    public static String CASH = "cash";
    //分享活动
    public static String ACTIVITY = "activity";
    //分享签到奖励
    public static String SIGN = "sign";
    //邀请好友
    public static String FRIEND = "friend";
    //用户中心
    public static String CENTER = "center";
    //首页签到
    public static String INDEX_SIGN = "index_sign";
    //分享日常任务
    public static String TASK = "task";
}
