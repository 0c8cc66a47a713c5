package com.norretia.puzzle.ui.setting;

/**
 * Holds a mutable pair of strings, a name and a yuanyin text, which PrivateAdapter shows in each
 * row; the constructor sets both, and setters can replace them later.
 */
public class PrivateEntity {
    private String name;
    private String yuanyin;

    public PrivateEntity(String name, String yuanyin) {
        this.name = name;
        this.yuanyin = yuanyin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYuanyin() {
        return yuanyin;
    }

    public void setYuanyin(String yuanyin) {
        this.yuanyin = yuanyin;
    }
}
