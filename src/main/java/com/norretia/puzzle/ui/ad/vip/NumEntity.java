package com.norretia.puzzle.ui.ad.vip;

/**
 * Free uses left today of one feature (api/app/user/group/caozuo.php).
 */
public class NumEntity {
    private int status;
    private String msg;
    private int cishu;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getCishu() {
        return cishu;
    }
}
