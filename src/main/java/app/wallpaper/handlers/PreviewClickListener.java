/*
 * Handles clicks on the preview screen, with the int given to the constructor choosing the action.
 * The actions are the activity's own action or back handling, flipping the selection state,
 * starting background work on the view model, or opening the options sheet. Jobs are started with
 * BuildersKt.launch on the IO dispatcher, in the scope returned by e.i_2.d for the view model, so
 * onClick returns without waiting for them. Type 3 is skipped while the activity reports busy. Any
 * type outside 0 to 4 starts a share only when none is in progress.
 */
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

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
                this.activity.onActionClick();
                return;
            case 1:
                this.activity.onBackPressed();
                return;
            case 2:
                // The new value is the button's current state inverted, not the view model's. For
                // example, a selected button leads to setSelected(false).
                this.activity.getViewModel().setSelected(!this.activity.getBinding().toggleButton.isSelected());
                return;
            case 3:
                // While busy, the click does nothing at all: no job is launched and the manager is
                // not called.
                if (this.activity.isBusy()) return;
                PreviewViewModel viewModel = this.activity.getViewModel();
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(e.i_2.d(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PreviewJob(viewModel, null));
                // Runs right after launch returns, so handle is called without waiting for
                // PreviewJob to finish.
                PreviewActionManager.Companion.getInstance().handle(this.activity, true);
                return;
            case 4:
                {
                    OptionBottomSheetFragment fragment = new OptionBottomSheetFragment();
                    // Set before showing, so the sheet's callbacks reach this activity.
                    fragment.listener = this.activity;
                    c0_2 fragmentManager = this.activity.q();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    // show the sheet only when it is not already added
                    if (fragmentManager.F("OptionBottomSheetFragment") == null) {
                        fragment.y0 = false;
                        fragment.z0 = true;
                        androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                        transaction.o = true;
                        // This tag must match the lookup string above, or the duplicate check
                        // would never find the added sheet.
                        transaction.g(0, fragment, "OptionBottomSheetFragment", 1);
                        transaction.c();
                    }
                    return;
                }
            default:
                PreviewViewModel previewViewModel = this.activity.getViewModel();
                // A share already in progress makes the click log an error and return, so taps
                // never start overlapping ShareImageJobs.
                if (previewViewModel.isSharing) {
                    // Takes the class two frames up the stack and keeps the text after its last
                    // dot. For example, "a.b.Foo" gives "Foo"; a name with no dot gives
                    // lastIndexOf -1, so the whole name is kept.
                    String className = new Throwable().getStackTrace()[2].getClassName();
                    if (className == null) {
                        className = "null";
                    } else {
                        className = className.substring(className.lastIndexOf(".") + 1);
                        Intrinsics.checkNotNullExpressionValue(className, "this as java.lang.String).substring(startIndex)");
                    }
                    Log.e(Intrinsics.stringPlus("WALL_blackclover#", className), "shareImageWallpaper - sharing...");
                    return;
                } else {
                    BuildersKt.launch(e.i_2.d(previewViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShareImageJob(previewViewModel, null));
                    return;
                }
        }
    }
}
