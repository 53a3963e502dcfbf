// Stand-in for the view pager: shows the adapter's current page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2 extends FrameLayout {
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) { super(context, attrs); }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        d(0, false);
    }

    public void d(int item, boolean smooth) {
        // Builds only this page, unlike ViewPager2, whose pages live in an inner RecyclerView.
        RecyclerView.ViewHolder page = adapter.onCreateViewHolder(this, 0);
        adapter.onBindViewHolder(page, item);
        removeAllViews();
        addView(page.itemView);
        currentItem = item;
    }
}
