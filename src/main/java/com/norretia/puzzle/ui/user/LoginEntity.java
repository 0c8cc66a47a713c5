package com.norretia.puzzle.ui.user;

/**
 * Reply to the login and register actions.
 */
public class LoginEntity {
    /**
     * 0 is success.
     */
    private int status;
    /**
     * The account id, stored as pref "token".
     */
    private String uid;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getMsg() {
        return msg;
    }
}
