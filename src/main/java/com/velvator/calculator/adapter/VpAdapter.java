/*
 * Gives a ViewPager its pages from a fixed list of Fragments: the page position is the list index,
 * and the page count is the list size.
 */
package com.velvator.calculator.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * MainActivity 的 ViewPager 适配器，每页一个 Fragment
 */
public class VpAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;

    public VpAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the listed instance itself; FragmentPagerAdapter asks for it only when that
        // page's fragment is not already in the FragmentManager.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
