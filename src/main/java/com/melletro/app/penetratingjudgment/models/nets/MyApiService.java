/*
 * Retrofit declaration of untyped HTTP calls. Every method takes its full or relative target as
 * @Url, so one interface serves any endpoint. Each returns the raw ResponseBody as an rx
 * Observable for the caller to read.
 */
package com.melletro.app.penetratingjudgment.models.nets;

import android.util.ArrayMap;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface MyApiService {

    /**
     * The third map goes out as query parameters, not as a body; put and delete do the same.
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @HeaderMap Map<String,Object> params, @QueryMap Map<String,Object> body);

    /**
     * Parameters are sent as application/x-www-form-urlencoded fields.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String,Object> headers, @FieldMap Map<String,Object> params);

    @POST
    Observable<ResponseBody> post2(@Url String url, @HeaderMap ArrayMap<String,String> headers);

    @PUT
    Observable<ResponseBody> put(@Url String url, @HeaderMap Map<String,Object> headers, @QueryMap Map<String,Object> params);

    @DELETE
    Observable<ResponseBody> delete(@Url String url, @HeaderMap Map<String,Object> headers, @QueryMap Map<String,Object> params);

    // The multipart body is built by the caller and sent as is
    @POST
    Observable<ResponseBody> image(@Url String url, @HeaderMap Map<String, Object> headers, @Body MultipartBody params);

}
