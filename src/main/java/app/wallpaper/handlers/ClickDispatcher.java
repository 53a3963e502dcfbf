package app.wallpaper.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralbetro.app.wallpaper.activity.CategoryActivity;

import kotlin.jvm.internal.Intrinsics;

import adapter.ImageViewHolder;
import adapter.ItemViewHolder;
import adapter.OnItemClickListener;

/**
 * One click listener for three targets. The constructor's type picks which target is cast and
 * acted on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(CategoryActivity target) {
        type = 0;
        this.target = target;
    }

    public ClickDispatcher(ItemViewHolder target) {
        type = 1;
        this.target = target;
    }

    public ClickDispatcher(ImageViewHolder target) {
        type = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CategoryActivity owner0 = (CategoryActivity) this.target;
                Intrinsics.checkNotNullParameter(owner0, "this$0");
                owner0.onBackPressed();
                break;
            case 1:
                ItemViewHolder owner1 = (ItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(owner1, "this$0");
                OnItemClickListener listener = owner1.listener;
                // Clicks before a listener is set are ignored. The position comes from the
                // holder's e().
                if (listener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    listener.onItemClick(view, owner1.e());
                }
                break;
            default:
                ImageViewHolder owner = (ImageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                OnItemClickListener clickListener = owner.listener;
                if (clickListener != null) {
                    // Reports the bound image view, not the clicked view, to the listener.
                    AppCompatImageView image = (AppCompatImageView) owner.binding.image;
                    Intrinsics.checkNotNullExpressionValue(image, "binding.image");
                    clickListener.onItemClick(image, owner.e());
                }
                break;
        }
    }
}
