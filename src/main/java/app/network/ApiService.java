/*
 * Retrofit interface for three GET requests. Each one takes a full URL through @Url, which
 * replaces the base URL, plus Cookie and User-Agent headers. Results come back as RxJava
 * Observables, decoded by Gson into ReelsResponse, StoriesResponse or a raw JsonObject.
 */
package app.network;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

import app.model.ReelsResponse;
import app.model.StoriesResponse;

public interface ApiService {
    @GET
    Observable<ReelsResponse> fetchReels(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET
    Observable<StoriesResponse> fetchStories(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET
    Observable<JsonObject> fetchJson(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);
}
