package app.network;

import e.d.e.q;

import n.n0.f_2;
import n.n0.i_2;
import n.n0.y;

import app.model.ReelsResponse;
import app.model.StoriesResponse;

/**
 * Calls take a full URL, so the base URL is not used, plus Cookie and User-Agent headers.
 */
public interface ApiService {
    @f_2
    h.a.d_2<ReelsResponse> fetchReels(@y String url, @i_2("Cookie") String cookie, @i_2("User-Agent") String userAgent);

    @f_2
    h.a.d_2<StoriesResponse> fetchStories(@y String url, @i_2("Cookie") String cookie, @i_2("User-Agent") String userAgent);

    @f_2
    h.a.d_2<q> fetchJson(@y String url, @i_2("Cookie") String cookie, @i_2("User-Agent") String userAgent);
}
