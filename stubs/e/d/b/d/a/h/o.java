package e.d.b.d.a.h;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play's Task (R8 name o): a task that has already succeeded with its result.
 */
public class o<T> {
    public final T result;

    public o(T result) {
        this.result = result;
    }

    /** Adds a success listener, called on the executor. */
    public o<T> c(Executor executor, b<? super T> listener) {
        executor.execute(() -> listener.a(result));
        return this;
    }

    /** Adds a failure listener; this task does not fail. */
    public o<T> b(Executor executor, a listener) {
        return this;
    }
}
