/*
 * Wraps one OkHttpClient with 15-second connect and read timeouts, built once by the synchronized
 * getInstance and also lent out through getOkHttpClient. get and post pass through request, which
 * turns the parameter map into a query string or a form body. send then enqueues the call on
 * OkHttp's worker threads. get and post answer through an HttpCallback<T>, which receives the body
 * parsed by Gson into its subclass's type argument. post2 answers through an HttpCallbackT, which
 * receives the raw text. Every success and error is posted to a main-looper Handler, so callbacks
 * run on the UI thread.
 */
package com.melletro.app.penetratingjudgment.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallbackT;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one HTTP client of the app: the Retrofit models use its OkHttpClient, the screens call get/post.
 */
public class OkHttpUtils {
    private static OkHttpUtils instance;
    private final OkHttpClient okHttpClient;
    /**
     * OkHttp calls onFailure and onResponse on background threads, and this handler moves the
     * callbacks onto the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    private OkHttpUtils() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                // System property api.server (host:port): every request goes there over http, with its own path and query.
                .addInterceptor(chain -> {
                    // The property is read again for every request, so setting or clearing it
                    // takes effect on the next call.
                    String server = System.getProperty("api.server");
                    // For example, with api.server set to devbox:8080, a request for path /news
                    // with query page=2 goes to host devbox, port 8080, over http. With the
                    // property unset the request passes unchanged.
                    HttpUrl to = server == null ? null : HttpUrl.get("http://" + server);
                    return chain.proceed(to == null ? chain.request() : chain.request().newBuilder()
                            .url(chain.request().url().newBuilder().scheme("http").host(to.host()).port(to.port()).build()).build());
                })
                .build();
    }

    /**
     * The whole method is synchronized, so concurrent first calls still build only one client.
     */
    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public <T> void get(String url, Map<String, String> params, HttpCallback<T> callback) {
        send(request(url, params, false), callback, null);
    }

    public <T> void post(String url, Map<String, String> params, HttpCallback<T> callback) {
        send(request(url, params, true), callback, null);
    }

    public void post2(String url, Map<String, String> params, HttpCallbackT callback) {
        // With a null HttpCallback, send skips Gson and hands the raw body to callbackT.
        send(request(url, params, true), null, callback);
    }

    // Builds the final URL and request: params go in the query (GET) or a form body (POST).
    private Request request(String url, Map<String, String> params, boolean post) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, here on the caller's
        // thread and before anything is enqueued.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Entries with null values are dropped rather than sent empty. For example,
                // {page=2, kw=null} sends only page=2.
                if (e.getValue() == null) {
                    continue;
                }
                if (post) {
                    form.add(e.getKey(), e.getValue());
                } else {
                    urlBuilder.addQueryParameter(e.getKey(), e.getValue());
                }
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        // A POST with a null or empty map still sends an empty form body.
        return post ? builder.post(form.build()).build() : builder.build();
    }

    private <T> void send(Request request, final HttpCallback<T> callback, final HttpCallbackT callbackT) {
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Timeouts and connection failures have no HTTP status, so they are reported with
                // code -1 and the exception's message.
                error(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully here on the worker thread, before the status check,
                // because string() can only be consumed once.
                final String body = response.body().string();
                // For a non-2xx status, onError gets the status code and reason phrase, and the
                // body is dropped.
                if (!response.isSuccessful()) {
                    error(response.code(), response.message());
                    return;
                }
                // The text callback takes precedence and gets the body unparsed.
                if (callbackT != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callbackT.onSuccess(body);
                        }
                    });
                    return;
                }
                final T result;
                try {
                    // The target type comes from the callback class's generic superclass, so
                    // callers must pass a direct subclass such as new HttpCallback<LoginBean>()
                    // {}, which yields LoginBean. If the class is not directly parameterized, the
                    // cast throws ClassCastException, which the catch below reports.
                    Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    result = gson.fromJson(body, type);
                } catch (RuntimeException e) {
                    error(response.code(), e.getMessage());
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            }

            // Reports to whichever callback kind this call was made with, on the main thread.
            private void error(final int code, final String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onError(code, message);
                        } else {
                            callbackT.onError(code, message);
                        }
                    }
                });
            }
        });
    }
}
