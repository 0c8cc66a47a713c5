/*
 * A plain data holder with ten string fields and one list of PrivateEntity, each exposed through a
 * getter and a setter. It has no logic, validation or defaults beyond Java's: every field stays
 * null until a setter or a deserializer fills it, and the getters return exactly what was stored.
 */
package com.norretia.puzzle.ui.setting;

import java.util.List;

public class XieyiEntity {

    /**
     * Each field is independent; setting one never changes another, so callers must check each
     * value for null themselves.
     */
    private String xid;
    private String name;
    private String miaoshu;
    private String quanxian;
    private String yinsi;
    private String yinsicontext;
    private String yinsilink;
    private String user;
    private String usercontext;
    private String userlink;
    /**
     * Left null, not empty, when nothing sets it, so iterating over the getter's result needs a
     * null check.
     */
    private List<PrivateEntity> qxcontext;


    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getQuanxian() {
        return quanxian;
    }

    public void setQuanxian(String quanxian) {
        this.quanxian = quanxian;
    }

    public String getYinsi() {
        return yinsi;
    }

    public void setYinsi(String yinsi) {
        this.yinsi = yinsi;
    }

    public String getYinsicontext() {
        return yinsicontext;
    }

    public void setYinsicontext(String yinsicontext) {
        this.yinsicontext = yinsicontext;
    }

    public String getYinsilink() {
        return yinsilink;
    }

    public void setYinsilink(String yinsilink) {
        this.yinsilink = yinsilink;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUsercontext() {
        return usercontext;
    }

    public void setUsercontext(String usercontext) {
        this.usercontext = usercontext;
    }

    public String getUserlink() {
        return userlink;
    }

    public void setUserlink(String userlink) {
        this.userlink = userlink;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller show up in this
     * object.
     */
    public List<PrivateEntity> getQxcontext() {
        return qxcontext;
    }

    /**
     * Stores the given reference as is; passing null clears the list.
     */
    public void setQxcontext(List<PrivateEntity> qxcontext) {
        this.qxcontext = qxcontext;
    }
}
