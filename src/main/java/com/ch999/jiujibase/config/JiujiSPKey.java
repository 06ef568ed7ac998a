/*
 * Holds the string keys under which the launch page's large and small images and the
 * key_addr_switch value are stored and read.
 */
package com.ch999.jiujibase.config;

/**
 * 启动页首页透传
 */
public class JiujiSPKey {
    //启动页大图
    public static final String MEMBER_BIG_IMAGE = "member_big_image";
    //启动页小图
    public static final String MEMBER_SMALL_IMAGE = "member_small_image";
    public static final String KEY_ADDR_SWITCH = "key_addr_switch";
}
