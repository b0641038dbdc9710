// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager, not served here): a
// LinearLayoutManager that pads its ends so the first and last items can sit in the middle, reports
// the item nearest the middle to its listeners and lets a PostLayoutListener transform the items.
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub lays items out in a straight line as a LinearLayoutManager, whereas the library's
 * CarouselLayoutManager is its own RecyclerView.LayoutManager with its own carousel layout.
 */
public class CarouselLayoutManager extends LinearLayoutManager {

    public static final int INVALID_POSITION = RecyclerView.NO_POSITION;

    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems = Integer.MAX_VALUE;
    private int centerItemPosition = INVALID_POSITION;
    private int endPadding;

    public CarouselLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!state.isPreLayout()) {
            // the room left beside one item (a shown one, or the first measured alone) centres it
            endPadding = 0;
            View item = getChildCount() > 0 ? getChildAt(0) : state.getItemCount() > 0 ? recycler.getViewForPosition(0) : null;
            if (item != null) {
                if (item.getParent() == null) {
                    measureChildWithMargins(item, 0, 0);
                }
                int room = getOrientation() == HORIZONTAL ? getWidth() - getDecoratedMeasuredWidth(item) : getHeight() - getDecoratedMeasuredHeight(item);
                endPadding = Math.max(0, room / 2);
                if (item.getParent() == null) {
                    recycler.recycleView(item);
                }
            }
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        afterMove();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        afterMove();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        afterMove();
        return scrolled;
    }

    @Override
    public int getPaddingLeft() {
        return super.getPaddingLeft() + (getOrientation() == HORIZONTAL ? endPadding : 0);
    }

    @Override
    public int getPaddingRight() {
        return super.getPaddingRight() + (getOrientation() == HORIZONTAL ? endPadding : 0);
    }

    @Override
    public int getPaddingTop() {
        return super.getPaddingTop() + (getOrientation() == VERTICAL ? endPadding : 0);
    }

    @Override
    public int getPaddingBottom() {
        return super.getPaddingBottom() + (getOrientation() == VERTICAL ? endPadding : 0);
    }

    /** Signed distance from the middle of the list to the middle of the item nearest to it. */
    int offsetToCenter() {
        View center = findCenterView();
        return center == null ? 0 : childCenter(center) - listCenter();
    }

    private int listCenter() {
        return getOrientation() == HORIZONTAL
                ? (getPaddingLeft() + getWidth() - getPaddingRight()) / 2
                : (getPaddingTop() + getHeight() - getPaddingBottom()) / 2;
    }

    private int childCenter(View child) {
        return getOrientation() == HORIZONTAL
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
    }

    private View findCenterView() {
        View center = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (center == null || Math.abs(childCenter(child) - listCenter()) < Math.abs(childCenter(center) - listCenter())) {
                center = child;
            }
        }
        return center;
    }

    private void afterMove() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            float itemsFromCenter = size == 0 ? 0 : (childCenter(child) - listCenter()) / (float) size;
            // Items beyond maxVisibleItems are still laid out here and only made transparent,
            // while the library leaves them out of the layout.
            child.setAlpha(Math.abs(itemsFromCenter) > maxVisibleItems ? 0f : 1f);
            if (postLayoutListener != null) {
                postLayoutListener.transformChild(child, itemsFromCenter);
            }
        }
        View center = findCenterView();
        int newCenter = center == null ? INVALID_POSITION : getPosition(center);
        if (newCenter != centerItemPosition) {
            centerItemPosition = newCenter;
            for (OnCenterItemSelectionListener listener : selectionListeners) {
                listener.onCenterItemChanged(newCenter);
            }
        }
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    public interface PostLayoutListener {
        /** itemsFromCenter: how many item sizes the child's middle lies from the list's middle. */
        void transformChild(View child, float itemsFromCenter);
    }
}
