/*
 * Shared entry point for the three network calls. Each call gets a service from
 * RetrofitClient.instance, sends the fixed user agent, subscribes on the IO scheduler and delivers
 * results on the main thread to a DisposableObserver from the caller. getInstance creates the
 * instance on first use and replaces the weakly held activity on every call.
 */
package app.network;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.model.ReelsResponse;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import app.util.AppUtils;

import java.lang.ref.WeakReference;

/**
 * Singleton that fetches the reels tray, stories and post JSON.
 */
public class ReelsRepository {

    @SuppressLint("StaticFieldLeak")
    public static ReelsRepository instance = null;

    // Held weakly, so a finished activity is not kept in memory.
    public static WeakReference<Activity> activity;

    /**
     * The literal quote characters are part of the string, so they are sent inside the User-Agent
     * header.
     */
    public static final String userAgent = "\"Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+\"";

    public static ReelsRepository getInstance(Activity activity) {
        if (instance == null) {
            instance = new ReelsRepository();
        }
        // Replaced on every call, even when the instance already exists, so it always refers to
        // the latest caller.
        ReelsRepository.activity = new WeakReference<>(activity);
        return instance;
    }

    public void fetchReelsTray(DisposableObserver callback, String cookie) {
        // A full URL that goes to @Url, so the Retrofit base URL is not used.
        String url = "https://i.instagram.com/api/v1/feed/reels_tray/";

        // A cookie that AppUtils.isEmpty reports as empty is sent as an empty string. fetchJson
        // and fetchStories pass the cookie through unchanged.
        if (AppUtils.isEmpty(cookie)) {
            cookie = "";
        }

        RetrofitClient.instance
                .createService()
                .fetchReels(url, cookie, userAgent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onComplete() {
                callback.onComplete();
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }

            @Override
            public void onNext(Object value) {
                ReelsResponse reelsResponse = (ReelsResponse) value;
                callback.onNext(reelsResponse);
            }
        });
    }

    /**
     * Fetches a JSON page, such as a post's, and hands it to the callback through CallbackObserver.
     */
    public void fetchJson(String url, String cookie, DisposableObserver callback) {
        RetrofitClient.instance
                .createService()
                .fetchJson(url, cookie, userAgent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackObserver(this, callback));
    }

    /**
     * Fetches the current stories of one user.
     */
    public void fetchStories(String userId, String cookie, DisposableObserver callback) {
        // userId is inserted into the path as given. For example, "123" gives
        // ".../feed/user/123/reel_media/".
        String url = "https://i.instagram.com/api/v1/feed/user/" + userId + "/reel_media/";
        // Here callback subscribes directly, so it receives onSubscribe and can dispose the
        // request, unlike the other two fetches.
        RetrofitClient.instance
                .createService()
                .fetchStories(url, cookie, userAgent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }
}
