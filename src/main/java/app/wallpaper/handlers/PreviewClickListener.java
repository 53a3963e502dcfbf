package app.wallpaper.handlers;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.c0_2;

import com.ralbetro.app.wallpaper.activity.PreviewActivity;

import java.util.Objects;

import fragment.OptionBottomSheetFragment;
import managers.PreviewActionManager;
import viewmodel.PreviewJob;
import viewmodel.PreviewViewModel;
import viewmodel.ShareImageJob;

import va.a0_2;

/**
 * type picks the action: 0 action click, 1 back, 2 toggle, 3 start the preview job, 4 option
 * sheet, and any other value shares.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final int type;
    public final PreviewActivity activity;
    public PreviewClickListener(PreviewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((BasePreviewActivity) this.activity).onActionClick();
                return;
            case 1:
                this.activity.onBackPressed();
                return;
            case 2:
                ((BasePreviewActivity) this.activity).getViewModel().setSelected(!((BasePreviewActivity) this.activity).getBinding().toggleButton.isSelected());
                return;
            case 3:
                // A tap while busy is dropped so a second job is not started.
                if (((BasePreviewActivity) this.activity).isBusy()) return;
                PreviewViewModel viewModel = ((BasePreviewActivity) this.activity).getViewModel();
                Objects.requireNonNull(viewModel);
                v6.b_2.j(e.i_2.d(viewModel), a0_2.a, 0, new PreviewJob(viewModel, null), 2, null);
                PreviewActionManager.Companion.getInstance().handle(((BasePreviewActivity) this.activity), true);
                return;
            case 4:
                {
                    OptionBottomSheetFragment fragment = new OptionBottomSheetFragment();
                    // The activity receives the sheet's callbacks.
                    fragment.listener = this.activity;
                    c0_2 fragmentManager = this.activity.q();
                    a3.c_2.i(fragmentManager, "supportFragmentManager");
                    // show the sheet only when it is not already added
                    if (fragmentManager.F("OptionBottomSheetFragment") == null) {
                        fragment.y0 = false;
                        fragment.z0 = true;
                        androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                        transaction.o = true;
                        transaction.g(0, fragment, "OptionBottomSheetFragment", 1);
                        transaction.c();
                    }
                    return;
                }
            default:
                PreviewViewModel previewViewModel = ((BasePreviewActivity) this.activity).getViewModel();
                // While a share is running, a tap only logs. Otherwise it launches a new share
                // job, so taps never overlap shares.
                if (previewViewModel.isSharing) {
                    String className = new Throwable().getStackTrace()[2].getClassName();
                    if (className == null) {
                        className = "null";
                    } else {
                        className = className.substring(ua.l_2.f0(className, ".", 0, false, 6) + 1);
                        a3.c_2.i(className, "this as java.lang.String).substring(startIndex)");
                    }
                    Log.e(a3.c_2.n("WALL_blackclover#", className), "shareImageWallpaper - sharing...");
                    return;
                } else {
                    v6.b_2.j(e.i_2.d(previewViewModel), a0_2.a, 0, new ShareImageJob(previewViewModel, null), 2, null);
                    return;
                }
        }
    }
}
