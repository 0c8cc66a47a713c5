package com.norretia.puzzle.ui.user;

import java.io.Serializable;

/**
 * Reply to the user "info" action: the account's profile. Serializable, since the account screen
 * passes it to the nickname and phone screens as the "data" extra.
 */
public class UserInfoEntity implements Serializable {
    /**
     * 0 is success.
     */
    private int status;
    private String msg;
    /**
     * The account id; stored as pref "token" after logging in.
     */
    private String uid;
    /**
     * The membership group, for the VIP lookups.
     */
    private String gid;
    /**
     * The nickname; may be empty.
     */
    private String name;
    /**
     * Head image URL; may be empty.
     */
    private String userpic;
    private String tel;
    private int sex;
    /**
     * The login account.
     */
    private String username;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }

    public String getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getUserpic() {
        return userpic;
    }

    public String getTel() {
        return tel;
    }

    public int getSex() {
        return sex;
    }

    public String getUsername() {
        return username;
    }
}
