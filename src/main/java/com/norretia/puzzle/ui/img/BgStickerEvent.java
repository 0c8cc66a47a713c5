/*
 * Carries a chosen picture to EventBus subscribers: a numeric kind, the picture's path and the vip
 * flag string of its group.
 */
package com.norretia.puzzle.ui.img;

public class BgStickerEvent {

    /**
     * Kind codes stored in type. The lists in ImgActivity post STICKER.
     */
    public static int BG = 20;
    public static int BG_PIC = 21;
    public static int STICKER = 11;
    public static int STICKER_PIC = 10;
    public static int OVERLAY= 30;
    public static int OVERLAY_PIC = 31;
    public static int CLOTHES = 40;

    private int type;
    private String path;
    private String isVip;

    public BgStickerEvent(int type, String path, String isVip) {
        this.type = type;
        this.path = path;
        this.isVip = isVip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns the raw string rather than a boolean, for example "1" for the groups that
     * BannerAdapter marks as vip.
     */
    public String isVip() {
        return isVip;
    }

    public void setVip(String vip) {
        isVip = vip;
    }
}
