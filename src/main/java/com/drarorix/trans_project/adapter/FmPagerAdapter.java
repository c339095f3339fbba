/*
 * The main screen's pager adapter: the three tab fragments, and for each tab a custom view
 * (tab_item: icon and title).
 */
package com.drarorix.trans_project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.databinding.TabItemBinding;

import java.util.ArrayList;

/**
 * A position indexes three parallel sources: the fragments list, TITLES and ICONS. The list passed
 * in must hold at most three fragments, or getPageTitle and getCustomView throw
 * ArrayIndexOutOfBoundsException for position 3 and above.
 */
public class FmPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"文字翻译", "语音翻译", "功能服务"};
    private static final int[] ICONS = {R.drawable.rb_txt_icon_selector, R.drawable.rb_voice_icon_selector, R.drawable.rb_fun_icon_selector};

    private final ArrayList<Fragment> fragments;
    private final Context context;

    public FmPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm, Context context) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page reach RESUMED, and pages
        // kept alongside it stay at STARTED. Tab fragments should do their visible-page work in
        // onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    /**
     * Each call inflates a new parentless tab_item view, so calling it twice for one position
     * gives two separate views. The icon resource is set as it is, so any selected look must come
     * from the drawable itself.
     */
    public View getCustomView(int position) {
        TabItemBinding binding = TabItemBinding.inflate(LayoutInflater.from(context));
        binding.tabIv.setImageResource(ICONS[position]);
        binding.tabTv.setText(TITLES[position]);
        return binding.getRoot();
    }
}
