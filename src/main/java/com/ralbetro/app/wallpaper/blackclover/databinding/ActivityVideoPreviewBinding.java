package com.ralbetro.app.wallpaper.blackclover.databinding;

import android.view.View;

import com.ralbetro.app.wallpaper.blackclover.R;

import player.PlayerView;

public final class ActivityVideoPreviewBinding {
    public final View root;
    public final PlayerView playerView;
    public final View imageView;
    public final View buttons;
    public final View btnApply;
    public final View btnLockScreen;
    public final View btnHomeScreen;
    public final View btnDownload;
    public final View btnFavourite;

    public ActivityVideoPreviewBinding(View root) {
        this.root = root;
        playerView = root.findViewById(R.id.playerView);
        imageView = root.findViewById(R.id.imageView);
        buttons = root.findViewById(R.id.buttons);
        btnApply = root.findViewById(R.id.btnApply);
        btnLockScreen = root.findViewById(R.id.btnLockScreen);
        btnHomeScreen = root.findViewById(R.id.btnHomeScreen);
        btnDownload = root.findViewById(R.id.btnDownload);
        btnFavourite = root.findViewById(R.id.btnFavourite);
    }
}
