/*
 * Defines shared string constants naming the method, timestamp and appCode parameters.
 */
package com.brivitro.intl.common.constant;

/**
 * DtsParamCst
 *
 * 参数设置常量类
 */
public class DtsParamCst {

    public static final String METHOD = "method";

    public static final String TIMESTAMP = "timestamp";

    public static final String APP_CODE = "appCode";

}
