package com.norretia.puzzle.ui.ad.no_ad;

import java.io.Serializable;

/**
 * One way to remove ads (api/app/user/shop/): fangan holds its texts. Serializable, as it is
 * handed on to CommentUploadActivity.
 */
public class PriceEntity implements Serializable {
    private FanganBean fangan;

    public FanganBean getFangan() {
        return fangan;
    }

    public static class FanganBean implements Serializable {
        /** Title of the pay option. */
        private String spbiaoti;
        /** Description of the pay option (HTML). */
        private String spmiaoshu;
        /** Title of the review option. */
        private String anniu;
        /** Note on the review option. */
        private String zhushi;

        public String getSpbiaoti() {
            return spbiaoti;
        }

        public String getSpmiaoshu() {
            return spmiaoshu;
        }

        public String getAnniu() {
            return anniu;
        }

        public String getZhushi() {
            return zhushi;
        }
    }
}
