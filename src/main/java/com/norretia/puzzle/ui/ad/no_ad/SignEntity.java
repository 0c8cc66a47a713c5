package com.norretia.puzzle.ui.ad.no_ad;

import java.util.List;

/**
 * Sign-in progress (api/app/user/qiandao/list/): results are the sign-ins so far, qdnum the
 * number needed, qiandao 1 when the user may sign in now, qdtime the next sign-in time (epoch
 * seconds).
 */
public class SignEntity {
    private int qdnum;
    private List<Object> results;
    private int qiandao;
    private long qdtime;

    public int getQdnum() {
        return qdnum;
    }

    public List<Object> getResults() {
        return results;
    }

    public int getQiandao() {
        return qiandao;
    }

    public long getQdtime() {
        return qdtime;
    }
}
