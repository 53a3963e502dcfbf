/*
 * Routes a view click to one of three targets chosen by the constructor. A CategoryActivity gets a
 * back press. An ItemViewHolder or ImageViewHolder passes the click to its listener together with
 * the holder's e() value. The holder cases do nothing when that listener is null.
 */
package app.wallpaper.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralbetro.app.wallpaper.activity.CategoryActivity;

import kotlin.jvm.internal.Intrinsics;

import adapter.ImageViewHolder;
import adapter.ItemViewHolder;
import adapter.OnItemClickListener;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Set only by the constructor: 0 for a CategoryActivity, 1 for an ItemViewHolder, 2 for an
     * ImageViewHolder. onClick casts target according to it.
     */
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
                CategoryActivity activity = (CategoryActivity) this.target;
                // Throws here when target is null, before any back handling runs.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            case 1:
                ItemViewHolder itemHolder = (ItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                OnItemClickListener listener = itemHolder.listener;
                if (listener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // The view reported is the one that was actually clicked.
                    listener.onItemClick(view, itemHolder.e());
                }
                break;
            default:
                ImageViewHolder imageHolder = (ImageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(imageHolder, "this$0");
                OnItemClickListener clickListener = imageHolder.listener;
                if (clickListener != null) {
                    // Unlike case 1, the listener always gets the holder's image view, whatever
                    // view was clicked.
                    AppCompatImageView image = imageHolder.binding.image;
                    Intrinsics.checkNotNullExpressionValue(image, "binding.image");
                    clickListener.onItemClick(image, imageHolder.e());
                }
                break;
        }
    }
}
