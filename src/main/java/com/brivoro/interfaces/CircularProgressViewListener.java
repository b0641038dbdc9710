/*
 * Callbacks for a circular progress view's progress, end, reset and mode changes.
 */
package com.brivoro.interfaces;

public interface CircularProgressViewListener {
    void onProgressUpdate(float currentProgress);

    void onProgressUpdateEnd(float currentProgress);

    void onAnimationReset();

    void onModeChanged(boolean isIndeterminate);
}
