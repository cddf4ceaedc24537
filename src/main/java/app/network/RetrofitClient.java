/*
 * Builds the OkHttp client and the Retrofit instance behind ApiService. The client uses two-minute
 * connect, read and write timeouts, LoggingInterceptor followed by OkHttp's body-level
 * HttpLoggingInterceptor, Gson conversion and RxJava 2 call adapters. The static instance runs the
 * constructor once, when the class loads, and the static retrofit field is assigned only while it
 * is still null.
 */
package app.network;

import android.annotation.SuppressLint;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static Retrofit retrofit;
    @SuppressLint("StaticFieldLeak")
    public static final RetrofitClient instance = new RetrofitClient();

    public RetrofitClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        builder.connectTimeout(2L, unit);
        builder.readTimeout(2L, unit);
        builder.writeTimeout(2L, unit);
        // Application interceptors run in the order they are added. LoggingInterceptor is
        // outermost, so HttpLoggingInterceptor logs the network response before LoggingInterceptor
        // replaces its body.
        builder.addInterceptor(new LoggingInterceptor(this));
        builder.addInterceptor(loggingInterceptor);
        OkHttpClient httpClient = builder.build();
        // Every constructor call builds a new OkHttpClient, but only the first one, made while
        // retrofit is null, is ever used.
        if (retrofit == null) {
            // base URL, converter and call adapter factories
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://www.instagram.com/")
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
    }

    public ApiService createService() {
        // Called once per request by ReelsRepository. It builds the service proxy from the shared
        // Retrofit instance.
        return retrofit.create(ApiService.class);
    }
}
