package com.norretia.puzzle.ui.img;

/**
 * A group of backgrounds or stickers from the server: its name, "1" if only for members, and the
 * image URLs joined by "||".
 */
public class ImgEntity {
    private String name;
    private String vip = "0";
    private String tuji = "";

    public String getName() {
        return name;
    }

    public String getVip() {
        return vip;
    }

    public String getTuji() {
        return tuji;
    }
}
