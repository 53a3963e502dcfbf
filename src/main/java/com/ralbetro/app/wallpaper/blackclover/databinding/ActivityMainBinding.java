package com.ralbetro.app.wallpaper.blackclover.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ralbetro.app.wallpaper.blackclover.R;

public final class ActivityMainBinding {
    public final View root;
    public final View btnCategories;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(View root) {
        this.root = root;
        btnCategories = root.findViewById(R.id.btnCategories);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
