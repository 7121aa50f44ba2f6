/*
 * Wraps MyApiService in one lazily created instance whose HTTP client adds a bearer token to every
 * request. Each request method creates a lightweight call object that shares the same service. It
 * subscribes that object's observer with work on an IO thread and delivery on the main thread,
 * then returns the object so the caller can set an HttpListener on it. Results arrive later on the
 * main thread, so a listener set on that thread right after the call is in place in time.
 */
package com.melletro.app.penetratingjudgment.models.nets;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Process-wide singleton around MyApiService. Each request returns its own call object, whose
 * observer reports to the HttpListener set on that call.
 */
public class RetrofitUtils {

    private MyApiService myApiService;
    /**
     * Base URL for relative paths; an absolute URL passed to a request method replaces it.
     */
    private String uri = "https://api.app.example";

    /**
     * Both values are in seconds and are applied to connect and read in the constructor.
     */
    private static final int DEFAULT_TIME_OUT = 60;
    private static final int DEFAULT_READ_TIME_OUT = 60;

    /**
     * Both callbacks run on the main thread. onSuccess gets the whole body text, and onError gets
     * an exception message, which may be null.
     */
    public static interface HttpListener {
        public void onSuccess(String json);

        public void onError(String err);
    }

    /**
     * On a call object this is the target of observer; while it is null, results and errors are
     * ignored.
     */
    private HttpListener httpListener;

    //线程安全的单例
    private static class RetroHolder {
        /**
         * Holder idiom: the JVM initializes this class on the first getInstance, so construction
         * happens once and lazily.
         */
        private static final RetrofitUtils retro = new RetrofitUtils();
    }

    public static RetrofitUtils getInstance() {
        return RetroHolder.retro;
    }


    /**
     * Starts from the OkHttpUtils client via newBuilder, so the new client shares that client's
     * connection pool and copies its interceptors. It then sets both timeouts to 60 seconds and
     * appends the token interceptor.
     */
    private RetrofitUtils() {
        // The token is read for each request, so later changes in the "user" preferences are seen
        // by this instance.
        OkHttpClient.Builder builder = OkHttpUtils.getInstance().getOkHttpClient().newBuilder();
        //设置连接超时
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        //设置读数据超时
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Requires App.appContext to be set before the first request. For example, a
                // stored token abc yields the header "Bearer abc".
                String token = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", "");
                Request request = chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer " + token)
                        .build();
                return chain.proceed(request);
            }
        };
        builder.addInterceptor(interceptor);

        myApiService = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(uri)
                .build().create(MyApiService.class);
    }

    /**
     * Used only by the request methods. It skips client setup and reuses the singleton's service,
     * while getting its own observer and httpListener.
     */
    private RetrofitUtils(MyApiService myApiService) {
        this.myApiService = myApiService;
    }


    /**
     * Null maps become empty ones. Returns the request's call object so the caller can chain
     * setHttpListener; the response arrives later on the main thread.
     */
    public RetrofitUtils get(String url, Map<String, Object> headers, Map<String, Object> params) {
        // setHttpListener must be called on the returned object, because the singleton's own
        // observer is never subscribed.
        RetrofitUtils call = new RetrofitUtils(myApiService);
        if (headers == null) headers = new HashMap<>();
        if (params == null) params = new HashMap<>();
        // The request runs on an IO thread, and the observer runs on the main thread after this
        // method has returned.
        myApiService.get(url, headers, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call.observer);
        return call;
    }

    public RetrofitUtils post(String url, Map<String, Object> headers, Map<String, Object> params) {
        RetrofitUtils call = new RetrofitUtils(myApiService);
        if (headers == null) headers = new HashMap<>();
        if (params == null) params = new HashMap<>();
        // Null or empty params still post a form body, just one with no fields.
        myApiService.post(url, headers, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call.observer);
        return call;
    }

    /**
     * Sends only headers. The values here are Strings, unlike the Object-valued maps of the other
     * methods.
     */
    public RetrofitUtils post2(String url, ArrayMap<String, String> headers) {
        RetrofitUtils call = new RetrofitUtils(myApiService);
        if (headers == null) headers = new ArrayMap<>();

        myApiService.post2(url, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call.observer);
        return call;
    }

    public RetrofitUtils put(String url, Map<String, Object> headers, Map<String, Object> params) {
        RetrofitUtils call = new RetrofitUtils(myApiService);
        if (headers == null) headers = new HashMap<>();
        if (params == null) params = new HashMap<>();
        myApiService.put(url, headers, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call.observer);
        return call;
    }

    public RetrofitUtils delete(String url, Map<String, Object> headers, Map<String, Object> params) {
        RetrofitUtils call = new RetrofitUtils(myApiService);
        if (headers == null) headers = new HashMap<>();
        if (params == null) params = new HashMap<>();
        myApiService.delete(url, headers, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call.observer);
        return call;
    }

    /**
     * Each file entry must be a String path; any other type fails the cast with ClassCastException
     * before the request is sent.
     */
    public RetrofitUtils image(String url, Map<String, Object> headers, Map<String, Object> params, List<Object> file) {
        RetrofitUtils call = new RetrofitUtils(myApiService);
        if (params == null) params = new HashMap<>();
        if (headers == null) headers = new HashMap<>();
        if (file == null) file = new ArrayList<>();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With no params, each file is sent under "image". Zero files add no part.
        if (params.isEmpty()) {
            for (int i = 0; i < file.size(); i++) {
                File file1 = new File((String) file.get(i));
                builder.addFormDataPart("image", file1.getName(), RequestBody.create(MediaType.parse("multipart/octet-stream"), file1));
            }
        } else {
            // A missing or empty "content" value is replaced by a fixed literal.
            if (params.get("content") != null && !String.valueOf(params.get("content")).equals("")) {
                builder.addFormDataPart("content", String.valueOf(params.get("content")));
            } else {
                builder.addFormDataPart("content", "你个小拉给");
            }
            if (file.size() != 0) {
                for (int i = 0; i < file.size(); i++) {
                    File file1 = new File((String) file.get(i));
                    Log.e("file", (String) file.get(i));
                    builder.addFormDataPart("file", file1.getName(), RequestBody.create(MediaType.parse("multipart/octet-stream"), file1));
                }
            }
        }
        // The headers map is sent as request headers, and the body is the assembled form typed
        // multipart/form-data.
        myApiService.image(url, headers, builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call.observer);
        return call;
    }

    //接口回调事件
    private Subscriber<ResponseBody> subscriber = new Subscriber<ResponseBody>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(ResponseBody responseBody) {

        }
    };

    /**
     * One per call object, so each request reports only to the listener set on its call.
     */
    private Observer observer = new Observer<ResponseBody>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Both transport failures and non-2xx responses arrive here, because the RxJava
            // adapter signals an HttpException when a body-typed call gets a non-2xx status.
            if (httpListener != null) {
                httpListener.onError(e.getMessage());
            }
        }

        @Override
        public void onNext(ResponseBody body) {
            if (httpListener != null) {
                // body.string() reads and closes the body. If reading fails, the listener's onError
                // is called.
                try {
                    httpListener.onSuccess(body.string());
                } catch (IOException e) {
                    e.printStackTrace();
                    httpListener.onError(e.getMessage());
                }
            }
        }
    };

    /**
     * Call this on the object returned by a request method; calling it again replaces the earlier
     * listener.
     */
    public void setHttpListener(HttpListener httpListener) {
        this.httpListener = httpListener;
    }
}
