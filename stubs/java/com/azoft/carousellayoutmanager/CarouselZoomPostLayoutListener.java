// Stand-in for CarouselZoomPostLayoutListener (com.azoft.carousellayoutmanager, not served here):
// shrinks each carousel item the farther it lies from the middle.
package com.azoft.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void transformChild(View child, float itemsFromCenter) {
        float scale = 1f - 0.3f * Math.min(1f, Math.abs(itemsFromCenter));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
