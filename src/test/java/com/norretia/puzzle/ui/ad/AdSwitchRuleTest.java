/*
 * Feeds ADUtil.isShowAD channel lists that Gson parses from JSON wrapped as an object under
 * "qudao", and checks its answers. The first test pins down the channel rule for a channel name
 * against a list of classid/checked entries. The second sets is_vip in MainUtil and checks the
 * three-argument form with its boolean set to true and to false.
 */
package com.norretia.puzzle.ui.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.norretia.puzzle.ui.ad.util.ADEntity;
import com.norretia.puzzle.ui.ad.util.ADUtil;
import com.norretia.puzzle.util.MainUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** ADUtil.isShowAD: the channel rule, and when membership switches ads off. */
@RunWith(RobolectricTestRunner.class)
public class AdSwitchRuleTest {

    /**
     * Wrapping the array lets Gson build a whole ADEntity, so each case can be written as a bare
     * JSON list.
     */
    private static List<ADEntity.QudaoBean> qudao(String json) {
        return new Gson().fromJson("{\"qudao\":" + json + "}", ADEntity.class).getQudao();
    }

    @Test
    public void channelRule() {
        // With this list, "three" and "thr_ee" get ads and "huawei" does not; once 5009 is checked
        // 1, or the list is empty, "three" gets none.
        List<ADEntity.QudaoBean> threeOn = qudao("[{\"classid\":\"5009\",\"checked\":0},{\"classid\":\"5002\",\"checked\":1}]");
        assertTrue(ADUtil.isShowAD("three", threeOn));
        assertTrue(ADUtil.isShowAD("thr_ee", threeOn));
        assertFalse(ADUtil.isShowAD("huawei", threeOn));
        assertFalse(ADUtil.isShowAD("three", qudao("[{\"classid\":\"5009\",\"checked\":1}]")));
        assertFalse(ADUtil.isShowAD("three", qudao("[]")));
        // Channels with no classid, and a missing list, always show.
        assertTrue(ADUtil.isShowAD("googleplay", qudao("[]")));
        assertTrue(ADUtil.isShowAD("three", null));
    }

    @Test
    public void membersLoseOnlyTheAdsThatCloseForThem() {
        MainUtil.getInstance().putBoolean("is_vip", true);
        List<ADEntity.QudaoBean> threeOn = qudao("[{\"classid\":\"5009\",\"checked\":0}]");
        // With is_vip set, passing true hides the ads that the channel rule alone would show,
        // while passing false keeps them.
        assertFalse(ADUtil.isShowAD(true, "three", threeOn));
        assertTrue(ADUtil.isShowAD(false, "three", threeOn));
        // A missing channel list wins even over membership.
        assertTrue(ADUtil.isShowAD(true, "three", null));
    }
}
