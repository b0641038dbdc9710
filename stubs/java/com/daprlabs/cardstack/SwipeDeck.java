// Stand-in for the SwipeDeck card stack view (com.daprlabs.cardstack, not served here): shows the
// adapter's cards one at a time, top card first; a sideways drag past a third of its width swipes
// the top card away to the right or left and brings the next one.
package com.daprlabs.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class SwipeDeck extends FrameLayout {

    private Adapter adapter;
    private SwipeEventCallback eventCallback;
    private int position;
    private View card;
    private float downX;
    private final int touchSlop;

    public SwipeDeck(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        position = 0;
        showCard();
    }

    public void setEventCallback(SwipeEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    private void showCard() {
        // Only the top card is ever added here, unlike the library, which stacks several cards
        // beneath it.
        removeAllViews();
        card = null;
        if (position < adapter.getCount()) {
            card = adapter.getView(position, null, this);
            addView(card);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (card == null || eventCallback == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                eventCallback.cardActionDown();
                break;
            case MotionEvent.ACTION_MOVE:
                // a sideways drag that started on the card's own views becomes ours
                return Math.abs(ev.getX() - downX) > touchSlop;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                eventCallback.cardActionUp();
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (card == null || eventCallback == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                card.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                eventCallback.cardActionUp();
                card.setTranslationX(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > Math.max(getWidth() / 3, touchSlop)) {
                    swipe(dx > 0);
                }
                break;
        }
        return true;
    }

    private void swipe(boolean right) {
        int swiped = position;
        position++;
        showCard();
        if (card == null) {
            eventCallback.cardsDepleted();
        }
        if (right) {
            eventCallback.cardSwipedRight(swiped);
        } else {
            eventCallback.cardSwipedLeft(swiped);
        }
    }

    public interface SwipeEventCallback {
        void cardSwipedLeft(int position);

        void cardSwipedRight(int position);

        void cardsDepleted();

        void cardActionDown();

        void cardActionUp();
    }
}
