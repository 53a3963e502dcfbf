package com.ralbetro.app.wallpaper.blackclover.databinding;

import android.view.View;
import android.widget.ImageView;

import com.ralbetro.app.wallpaper.blackclover.R;

public final class ItemImageBinding {
    public final View root;
    public final ImageView image;

    public ItemImageBinding(View root) {
        this.root = root;
        image = root.findViewById(R.id.image);
    }
}
