package com.norretia.puzzle.ui.ad.util;

import java.util.List;

/**
 * The ad switch of one ad code (api/app/). status 0: the code exists and is open; zt picks the
 * platform whose ids are appid/gid (1 GDT, 2 CSJ; other holds the other platform's ids); qudao
 * lists the channels the ads are checked for.
 */
public class ADEntity {
    private int status;
    private int zt;
    private int oid;
    private String appid;
    private String gid;
    private OtherBean other;
    private List<QudaoBean> qudao;

    public int getStatus() {
        return status;
    }

    public int getZt() {
        return zt;
    }

    public int getOid() {
        return oid;
    }

    public String getAppid() {
        return appid;
    }

    public String getGid() {
        return gid;
    }

    public OtherBean getOther() {
        return other;
    }

    public List<QudaoBean> getQudao() {
        return qudao;
    }

    public static class OtherBean {
        private String appid;
        private String gid;

        public String getAppid() {
            return appid;
        }

        public String getGid() {
            return gid;
        }
    }

    public static class QudaoBean {
        private String classid;
        private int checked;

        public String getClassid() {
            return classid;
        }

        public int getChecked() {
            return checked;
        }
    }
}
