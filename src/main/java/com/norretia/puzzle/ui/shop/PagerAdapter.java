/*
 * Supplies one GoodsFragment per string in the given list to a ViewPager, and uses the same string
 * as that page's tab title. The page count, the fragments and the titles all come from that one
 * list, so they always stay aligned.
 */
package com.norretia.puzzle.ui.shop;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
    private List<String>mData;
    public PagerAdapter(@NonNull FragmentManager fm,List<String> data) {
        // With this behaviour, only the page on screen reaches the resumed state, and off-screen
        // pages stay started.
        super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mData=data;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built from the string at this position; the pager adapter calls this
        // when it has no fragment for the page yet.
        return new GoodsFragment(mData.get(position));
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

            return mData.get(position);
    }
}
