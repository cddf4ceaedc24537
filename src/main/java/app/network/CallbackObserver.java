package app.network;

import e.d.e.q;

import h.a.f_2;

/**
 * Forwards completion, errors and JSON values to the callback; the repository argument is unused.
 */
public class CallbackObserver implements f_2 {

    public final h.a.n.a callback;

    public CallbackObserver(ReelsRepository repository, h.a.n.a callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        callback.a();
    }

    @Override
    public void b(h.a.j.b disposable) {

    }

    @Override
    public void c(Throwable error) {
        callback.c(error);
    }

    @Override
    public void f(Object value) {
        // A value that is not of type q throws ClassCastException.
        q json = (q) value;
        callback.f(json);
    }
}
