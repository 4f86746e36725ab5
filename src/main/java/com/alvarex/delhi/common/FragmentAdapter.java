package com.alvarex.delhi.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter over a list of ready-made fragments. Callers refill the list in place and call
 * notifyDataSetChanged, so every page is reported as changed and rebuilt from the list.
 * The one-argument super constructor keeps the setUserVisibleHint calls pages rely on.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Fragment> fragmentArrayList;

    public FragmentAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragmentArrayList) {
        super(fragmentManager);
        this.fragmentArrayList = fragmentArrayList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentArrayList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentArrayList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
