/*
 * OkHttp interceptor that reads the body of each 200 response as text and logs it as JSON in
 * chunks. It then returns a new response carrying that text, because the original body can be read
 * only once. Responses with any other status pass through unread. The charset comes from the
 * Content-Type header and defaults to UTF-8. If the text does not parse as a JSON object, the raw
 * text is put back as the body instead.
 */
package app.network;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.Exchange;
import okio.BufferedSource;

import org.json.JSONObject;

public final class LoggingInterceptor implements Interceptor {
    public final RetrofitClient client;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed = null;
        ResponseBody body;
        BufferedSource source;
        try {
            Request request = chain.request();
            proceed = chain.proceed(request);
            // A non-200 response is returned before its body is touched, so the caller can still
            // read it.
            if (proceed.code() != 200) {
                return proceed;
            }
            body = proceed.body();
            source = body.source();
        } catch (Exception exception) {
            exception.printStackTrace();
            // The call itself failed: the failure goes on to the caller.
            throw exception;
        }
        String s;
        try {
            MediaType contentType = body.contentType();
            // The charset is taken from the Content-Type header, with UTF-8 as the default.
            Charset charset = contentType == null ? null : contentType.charset(Charsets.UTF_8);
            if (charset == null) {
                charset = Charsets.UTF_8;
            }
            // readBomAsCharset consumes a byte-order mark if one is present and uses its charset
            // in place of the one passed in.
            s = source.readString(Util.readBomAsCharset(source, charset));
        } catch (Throwable readError) {
            // close the source with the failure attached; the failure goes on to the caller
            CloseableKt.closeFinally(source, readError);
            if (readError instanceof Error) {
                throw (Error) readError;
            }
            readError.printStackTrace();
            throw readError;
        }
        try {
            CloseableKt.closeFinally(source, null);
            // A body that is not a JSON object throws; the catch logs it and the response is handed
            // on with the text that was read, since its own body is used up.
            String json = new JSONObject(s).toString();
            String logText = "" + json;
            // logged in pieces of 4050 characters so long bodies are not cut off
            int length = logText.length() / 4050;
            // Worked example: a 9000-character text gives length 2, so chunks 0, 1 and 2 log
            // characters 0–4050, 4050–8100 and 8100 to the end. A text of exactly 8100 characters
            // also gives 2, and its last chunk logs an empty string.
            int chunk = 0;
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
            // The new body is JSONObject's re-serialised text, so the caller sees it without the
            // original whitespace. It keeps the original content type, which is still readable
            // after the body is consumed.
            ResponseBody newBody = ResponseBody.create(proceed.body().contentType(), json);
            Request request = proceed.request();
            Protocol protocol = proceed.protocol();
            int code = proceed.code();
            String message = proceed.message();
            Handshake handshake = proceed.handshake();
            Headers.Builder headers = proceed.headers().newBuilder();
            Response networkResponse = proceed.networkResponse();
            Response cacheResponse = proceed.cacheResponse();
            Response priorResponse = proceed.priorResponse();
            long sentRequestAtMillis = proceed.sentRequestAtMillis();
            long receivedResponseAtMillis = proceed.receivedResponseAtMillis();
            Exchange exchange = proceed.exchange();
            // These checks match what Response.Builder.build requires. A failure throws into the
            // catch below, and the fallback return then hands back the raw text.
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
            // Building the response directly keeps every field of the original, including the
            // exchange and timestamps, and swaps only the body.
            return new Response(request, protocol, message, code, handshake, headers.build(), newBody, networkResponse,
                    cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Reached when JSON parsing or the rebuild above throws. The response is rebuilt with the
        // unparsed text as its body.
        return proceed.newBuilder().body(ResponseBody.create(proceed.body().contentType(), s)).build();
    }

    public LoggingInterceptor(RetrofitClient retrofitClient) {
        client = retrofitClient;
    }
}
