package com.google.android.play.core.tasks;

/**
 * Stand-in for Play's OnFailureListener.
 */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
