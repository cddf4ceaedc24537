package app.network;

import android.annotation.SuppressLint;

import e.d.e.i_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import k.v;
import k.z;

import n.b0;
import n.f0;
import n.g0;
import n.m_2;
import n.x;

/**
 * Builds one shared HTTP client and service factory used by every request.
 */
public class RetrofitClient {

    public static g0 retrofit;
    @SuppressLint("StaticFieldLeak")
    public static final RetrofitClient instance = new RetrofitClient();

    public RetrofitClient() {
        k.m0.a loggingInterceptor = new k.m0.a();
        loggingInterceptor.b_3 = k.m0.a.a_2.BODY;
        z.a builder = new z.a();
        TimeUnit unit = TimeUnit.MINUTES;
        // Connect, read and write timeouts are each two minutes.
        builder.s = k.l0.c_2.b("timeout", 2L, unit);
        builder.r_2 = k.l0.c_2.b("timeout", 2L, unit);
        builder.t = k.l0.c_2.b("timeout", 2L, unit);
        // The custom interceptor is added first, so it sees the response after the body-level
        // logger has logged it.
        builder.c.add(new LoggingInterceptor(this));
        builder.c.add(loggingInterceptor);
        z httpClient = new z(builder);
        // Only the first instance builds the shared client; later ones build an HTTP client that
        // goes unused.
        if (retrofit == null) {
            // base URL, converter and call adapter factories, then the platform defaults
            b0 platform = b0.b;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            v.a urlBuilder = new v.a();
            urlBuilder.d(null, "https://www.instagram.com/");
            v baseUrl = urlBuilder.a();
            List<String> pathSegments = baseUrl.g;
            // The base URL must end with "/", which shows up as an empty last path segment.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            i_2 gson = new i_2();
            converterFactories.add(new n.m0.a.a(gson));
            callAdapterFactories.add(new n.l0.a.g_2(null, false));
            Executor callbackExecutor = platform.a();
            ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
            m_2 defaultCallAdapterFactory = new m_2(callbackExecutor);
            allCallAdapterFactories.addAll(platform.a
                    ? Arrays.asList(new n.e_2.a[]{n.i_2.a, defaultCallAdapterFactory})
                    : Collections.singletonList(defaultCallAdapterFactory));
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            // The built-in converter goes first so it is tried before the Gson converter.
            allConverterFactories.add(new n.c_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(x.a) : Collections.emptyList());
            retrofit = new g0(httpClient, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);
        }
    }

    public ApiService createService() {
        g0 retrofit = RetrofitClient.retrofit;
        // Proxies can only be made for interfaces, so other types are rejected.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(ApiService.class);
        // Walks ApiService and every interface above it, rejecting any that have type parameters.
        while (!deque.isEmpty()) {
            Class<?> type = deque.removeFirst();
            if (type.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(type.getName());
                if (type != ApiService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, type.getInterfaces());
        }
        // When the flag is set, every non-default, non-static method is set up now instead of on
        // first call.
        if (retrofit.g) {
            b0 platform = b0.b;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                new f0(retrofit, ApiService.class));
    }
}
