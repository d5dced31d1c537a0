package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AutoImageSlider's SliderView (com.smarteist:autoimageslider, not served by Maven
 * Central): shows the adapter's current page, one at a time; a tap moves on to the next page and
 * wraps around after the last.
 */
public class SliderView extends FrameLayout {

    private SliderViewAdapter adapter;
    private int currentPage;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (adapter != null && adapter.getCount() > 0) {
                showPage((currentPage + 1) % adapter.getCount());
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    @SuppressWarnings("unchecked")
    private void showPage(int position) {
        removeAllViews();
        currentPage = position;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView);
    }
}
