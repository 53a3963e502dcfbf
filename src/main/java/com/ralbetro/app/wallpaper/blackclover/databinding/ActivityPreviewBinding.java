package com.ralbetro.app.wallpaper.blackclover.databinding;

import android.view.View;
import android.widget.ImageView;

import com.ralbetro.app.wallpaper.blackclover.R;

public final class ActivityPreviewBinding {
    public final View root;
    public final ImageView image;
    public final View actionButton;
    public final View btnBack;
    public final View toggleButton;
    public final View btnApply;
    public final View btnOptions;
    public final View btnShare;

    public ActivityPreviewBinding(View root) {
        this.root = root;
        image = root.findViewById(R.id.image);
        actionButton = root.findViewById(R.id.actionButton);
        btnBack = root.findViewById(R.id.btnBack);
        toggleButton = root.findViewById(R.id.toggleButton);
        btnApply = root.findViewById(R.id.btnApply);
        btnOptions = root.findViewById(R.id.btnOptions);
        btnShare = root.findViewById(R.id.btnShare);
    }
}
