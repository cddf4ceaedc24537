package com.google.android.play.core.tasks;

/**
 * Stand-in for Play's OnSuccessListener.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
