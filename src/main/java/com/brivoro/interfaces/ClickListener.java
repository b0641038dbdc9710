/*
 * Callback for taps and long presses, passing the view and its position.
 */
package com.brivoro.interfaces;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);
    void onLongClick(View view, int position);
}
