package com.norretia.puzzle.ui.ad.vip;

/**
 * The user's membership (api/app/user/group/info.php): status 0 on success, dengji the level.
 */
public class VipInfoEntity {
    private int status;
    private int dengji;

    public int getStatus() {
        return status;
    }

    public int getDengji() {
        return dengji;
    }
}
