/*
 * Holds plain integer codes that pick an ad mode; it has no behavior.
 */
package com.norretia.puzzle.ui.ad.util;

public class ADType {


    /**
     * 广告类型：0：关闭广告，2：穿山甲，1：优量汇
     */
    public static final int TYPE_DATA = 0;
    public static final int TYPE_AD_GDT = 1;
    public static final int TYPE_AD_CSJ = 2;
}
