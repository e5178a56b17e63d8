/*
 * Pages over a fixed list of fragments. When a page is created, instantiateItem shows its
 * fragment. When a page leaves, destroyItem only hides the fragment instead of removing it.
 * Off-screen fragments therefore stay in the fragment manager with their views and state, and
 * become visible again when their page returns.
 */
package com.raldeto.trading.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * List positions are page positions, and getCount is the list's size.
     */
    public List<Fragment> mlist;   //传入的fragment集合
    public FragmentManager mfragmentManager;

    public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mfragmentManager = fm;
        mlist = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {   //初始化item
        // The parent adds the fragment the first time, or returns the one already in the manager
        // on later calls; the show below reverses an earlier hide.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the show go ahead even after the activity has saved its
        // state, accepting that the change may be lost on restore.
        mfragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();    //显示当前item
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = mlist.get(position);
        // The parent's destroyItem is not called, so the fragment is never detached, only hidden.
        mfragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();  //隐藏当前item

    }
}
