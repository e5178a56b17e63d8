/*
 * Turns RecyclerView scroll events into ViewPager-style page events, using a SnapHelper to find
 * the snapped child. Scroll state changes and scroll offsets are forwarded unchanged. A page
 * selection is reported only when scrolling goes idle on a position different from the last one
 * reported.
 */
package com.raldeto.trading.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * 像viewpager一样实现RecyclerView分页滑动，配合SnapHelper使用
 */


public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    //替换成你自己的pageListener
    public OnPageChangeListener onPageChangeListener;
    public SnapHelper snapHelper;
    /**
     * Last position reported through onPageSelected; starting at -1 means the first idle state
     * always reports, even for position 0.
     */
    public int oldPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = snapHelper.findSnapView(layoutManager);
        // Stays 0 when the SnapHelper finds no snapped view, so that case is treated as page 0.
        int position = 0;
        if (null != snapView) {
            position = layoutManager.getPosition(snapView);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrollStateChanged(recyclerView, newState);
            // Fires once per settled page: settling on 2 twice in a row reports 2 only the first
            // time.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && oldPosition != position) {
                oldPosition = position;
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    public interface OnPageChangeListener {
        // Called when the scroll state changes

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        // Called when the RecyclerView is scrolled
        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        //Called when a new page
        void onPageSelected(int position);
    }
}
