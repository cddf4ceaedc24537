package app.network;

import android.util.Log;

import java.nio.charset.Charset;

import k.a0;
import k.c0;
import k.g0;
import k.h0;
import k.l0.g.g_2;
import k.t;
import k.u;
import k.w;
import k.x;

import l.h_2;

import org.json.JSONObject;

/**
 * Interceptor that logs successful response bodies as JSON and rebuilds the response around the
 * logged text.
 */
public final class LoggingInterceptor implements w {
    public final RetrofitClient client;

    @Override
    public final g0 a(w.a chain) {
        g0 proceed = null;
        h0 body;
        h_2 source;
        try {
            c0 request = ((g_2) chain).f;
            proceed = ((g_2) chain).d(request);
            // Only status 200 bodies are read; all others pass through untouched.
            if (proceed.e_4 != 200) {
                return proceed;
            }
            body = proceed.h;
            source = body.k();
        } catch (Exception exception) {
            exception.printStackTrace();
            // If the call itself throws, proceed is still null and null is returned.
            return proceed;
        }
        String s;
        try {
            x contentType = body.f();
            // With no content type or charset, the default charset is used.
            Charset charset = contentType == null ? null : contentType.a(j.s.a.a);
            if (charset == null) {
                charset = j.s.a.a;
            }
            s = source.Q(k.l0.c_2.r(source, charset));
        } catch (Throwable readError) {
            // close the source with the failure attached; errors go on, exceptions are only logged
            h.a.i.a.a.n(source, readError);
            if (readError instanceof Error) {
                throw (Error) readError;
            }
            readError.printStackTrace();
            return proceed;
        }
        try {
            h.a.i.a.a.n(source, null);
            // A body that is not a JSON object throws; the catch logs it and the original response
            // is returned.
            String json = new JSONObject(s).toString();
            String logText = "" + json;
            // logged in pieces of 4050 characters so long bodies are not cut off
            int length = logText.length() / 4050;
            int chunk = 0;
            // Always true, so at least one chunk is logged, even for empty text.
            if (0 <= length) {
                do {
                    int nextChunk = chunk + 1;
                    int end = nextChunk * 4050;
                    if (end >= logText.length()) {
                        Log.d("Response::", logText.substring(chunk * 4050));
                    } else {
                        Log.d("Response::", logText.substring(chunk * 4050, end));
                    }
                    chunk = nextChunk;
                } while (chunk <= length);
            }
            // The body was already consumed, so a new body from the JSON string is needed for
            // later readers.
            h0 newBody = h0.h(proceed.h.f(), json);
            c0 request = proceed.b;
            a0 protocol = proceed.c;
            int code = proceed.e_4;
            String message = proceed.d;
            t handshake = proceed.f;
            u.a headers = proceed.g.h();
            g0 networkResponse = proceed.i;
            g0 cacheResponse = proceed.j_3;
            g0 priorResponse = proceed.k;
            long sentRequestAtMillis = proceed.l;
            long receivedResponseAtMillis = proceed.m;
            k.l0.f.c_2 exchange = proceed.n;
            // These checks match the ones the response builder makes before building.
            if (code < 0) {
                throw new IllegalStateException("code < 0: " + code);
            }
            if (request == null) {
                throw new IllegalStateException("request == null");
            }
            if (protocol == null) {
                throw new IllegalStateException("protocol == null");
            }
            if (message == null) {
                throw new IllegalStateException("message == null");
            }
            return new g0(request, protocol, message, code, handshake, headers.c(), newBody, networkResponse,
                    cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return proceed;
    }

    public LoggingInterceptor(RetrofitClient retrofitClient) {
        client = retrofitClient;
    }
}
