/*
 * Sends requests through the OkHttp client inside the app's Retrofit instance to a local
 * MockWebServer. It counts Robolectric log entries under the tag "Response::" to see which
 * responses are logged, and checks that the caller still gets the full body, code and content
 * type.
 */
package com.selrenix.downpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.network.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LoggingInterceptorTest {
    private final MockWebServer server = new MockWebServer();
    private OkHttpClient client;

    @Before
    public void serve() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The Retrofit call factory is the OkHttpClient it was built with, interceptors included.
        client = (OkHttpClient) RetrofitClient.instance.retrofit.callFactory();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private Response fetch(MockResponse answer) throws Exception {
        server.enqueue(answer);
        return client.newCall(new Request.Builder().url(server.url("/x")).build()).execute();
    }

    private static long logged() {
        // ShadowLog keeps the entries written during the current test, so each test starts its
        // count from zero.
        return ShadowLog.getLogsForTag("Response::").size();
    }

    @Test
    public void logsAJsonBodyInPiecesAndHandsOnARebuiltResponse() throws Exception {
        // The body is 9 + 5000 + 2 = 5011 characters. The second entry must equal the text from
        // index 4050 on, so the first piece holds 4050 characters and the second 961.
        String json = "{\"text\":\"" + "a".repeat(5000) + "\"}";
        Response response = fetch(new MockResponse().setBody(json).setHeader("Content-Type", "application/json"));
        assertEquals(2, logged());
        assertEquals(json.substring(4050), ShadowLog.getLogsForTag("Response::").get(1).msg);
        assertEquals(200, response.code());
        assertTrue(response.body().contentType().toString().startsWith("application/json"));
        // Logging reads the body, yet the caller still receives it whole with its JSON content
        // type.
        assertEquals(json, response.body().string());
    }

    @Test
    public void passesOtherAnswersOnUnlogged() throws Exception {
        Response notFound = fetch(new MockResponse().setResponseCode(404).setBody("{\"a\":1}"));
        assertEquals(404, notFound.code());
        assertEquals("{\"a\":1}", notFound.body().string());
        Response text = fetch(new MockResponse().setBody("plain text"));
        assertEquals(200, text.code());
        // Neither answer sets a JSON Content-Type, and neither the 404 nor the plain text one is
        // logged. Both bodies still reach the caller unchanged.
        assertEquals(0, logged());
        assertEquals("plain text", text.body().string());
    }
}
