package com.norretia.puzzle.ui.text;

/**
 * A font from the server: its id (for the download count), the font file URL and a preview
 * picture URL.
 */
public class FontItem {
    private int zid;
    private String dizhi;
    private String pic;
    private boolean chose;

    public int getZid() {
        return zid;
    }

    public String getDizhi() {
        return dizhi;
    }

    public String getPic() {
        return pic;
    }

    public boolean isChose() {
        return chose;
    }
}
