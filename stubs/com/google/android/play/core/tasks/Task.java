package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play's Task: a task that has already succeeded with its result.
 */
public class Task<T> {
    public final T result;

    public Task(T result) {
        this.result = result;
    }

    /** Adds a success listener, called on the executor. */
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        // Runs at once for each listener added.
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    /** Adds a failure listener; this task does not fail. */
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return this;
    }
}
