package app.network;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.model.ReelsResponse;
import app.util.AppUtils;

/**
 * Singleton that fetches the reels tray.
 */
public class ReelsRepository {

    @SuppressLint("StaticFieldLeak")
    public static ReelsRepository instance = null;

    @SuppressLint("StaticFieldLeak")
    public static Activity activity;

    /**
     * Each call replaces the stored activity, so the last caller's activity is the one held.
     */
    public static ReelsRepository getInstance(Activity activity) {
        if (instance == null) {
            instance = new ReelsRepository();
        }
        ReelsRepository.activity = activity;
        return instance;
    }

    public void fetchReelsTray(h.a.n.a callback, String cookie) {
        String url = "https://i.instagram.com/api/v1/feed/reels_tray/";
        // The value includes literal quote characters, which are sent as part of the header.
        String userAgent = "\"Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+\"";

        // A null or empty cookie is sent as an empty header.
        if (AppUtils.isEmpty(cookie)) {
            cookie = "";
        }

        RetrofitClient.instance
                .createService()
                .fetchReels(url, cookie, userAgent)
                .d(h.a.o.a.a_4)
                .a(h.a.i.b.a.a()).b(new h.a.f_2() {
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
                ReelsResponse reelsResponse = (ReelsResponse) value;
                callback.f(reelsResponse);
            }
        });
    }
}
