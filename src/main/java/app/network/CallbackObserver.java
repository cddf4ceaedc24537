/*
 * Raw RxJava Observer that passes completion, errors and JsonObject values from a fetch on to a
 * DisposableObserver callback.
 */
package app.network;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public class CallbackObserver implements Observer {

    public final DisposableObserver callback;

    public CallbackObserver(ReelsRepository repository, DisposableObserver callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }

    /**
     * The Disposable is neither stored nor passed on, so the subscription cannot be cancelled
     * through this class or through the callback.
     */
    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
    }

    @Override
    public void onNext(Object value) {
        // A value that is not a JsonObject throws ClassCastException.
        JsonObject json = (JsonObject) value;
        callback.onNext(json);
    }
}
