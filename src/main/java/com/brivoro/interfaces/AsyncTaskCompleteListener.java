/*
 * Callback delivering a finished task's string result with its integer id.
 */
package com.brivoro.interfaces;

public interface AsyncTaskCompleteListener {
    public void onTaskCompleted(String result, int taskId);
}
