// Stand-in for CenterScrollListener (com.azoft.carousellayoutmanager, not served here): when a
// scroll of a CarouselLayoutManager list comes to rest, smooth-scrolls the nearest item to the middle.
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            CarouselLayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            int offset = layoutManager.offsetToCenter();
            if (offset != 0) {
                if (layoutManager.getOrientation() == CarouselLayoutManager.HORIZONTAL) {
                    recyclerView.smoothScrollBy(offset, 0);
                } else {
                    recyclerView.smoothScrollBy(0, offset);
                }
            }
        }
    }
}
