/*
 * Implements Contract.Model by handing GET, POST, PUT and DELETE requests, plus an img call that
 * also forwards a list, to the RetrofitUtils singleton. Every method follows the same path: start
 * the request, attach an HttpListener, then on success parse the reply string with Gson into the
 * given class and pass it to MyCallBack.success. On failure the error text goes to
 * MyCallBack.error. No state is kept between calls.
 */
package com.melletro.app.penetratingjudgment.models.model;

import com.google.gson.Gson;
import com.melletro.app.penetratingjudgment.models.nets.Contract;
import com.melletro.app.penetratingjudgment.models.nets.RetrofitUtils;

import java.util.List;
import java.util.Map;

public class ModelImpl implements Contract.Model {
    @Override
    public void get(String url, Map<String, Object> mapParams, Map<String, Object> mapHeader, final Class clazz, final Contract.MyCallBack myCallBack) {
        RetrofitUtils.getInstance().get(url,mapParams,mapHeader).setHttpListener(new RetrofitUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                // A new Gson is built for each response. Malformed JSON makes fromJson throw
                // inside this listener, so that case never reaches myCallBack.error.
                Gson gson = new Gson();
                Object o = gson.fromJson(result, clazz);
                myCallBack.success(o);
            }

            @Override
            public void onError(String e) {
                // The error string from RetrofitUtils is forwarded unchanged.
                myCallBack.error(e);
            }
        });
    }

    @Override
    public void post(String url, Map<String, Object> mapParams, Map<String, Object> mapHeader, final Class clazz, final Contract.MyCallBack myCallBack) {
        RetrofitUtils.getInstance().post(url,mapParams,mapHeader).setHttpListener(new RetrofitUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Object o = gson.fromJson(result, clazz);
                myCallBack.success(o);
            }

            @Override
            public void onError(String e) {
                myCallBack.error(e);
            }
        });
    }

    @Override
    public void put(String url, Map<String, Object> mapParams, Map<String, Object> mapHeader, final Class clazz, final Contract.MyCallBack myCallBack) {
        RetrofitUtils.getInstance().put(url,mapParams,mapHeader).setHttpListener(new RetrofitUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Object o = gson.fromJson(result, clazz);
                myCallBack.success(o);
            }

            @Override
            public void onError(String e) {
                myCallBack.error(e);
            }
        });
    }

    @Override
    public void delete(String url, Map<String, Object> mapParams, Map<String, Object> mapHeader, final Class clazz, final Contract.MyCallBack myCallBack) {
        RetrofitUtils.getInstance().delete(url, mapParams,mapHeader).setHttpListener(new RetrofitUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Object o = gson.fromJson(result, clazz);
                myCallBack.success(o);
            }

            @Override
            public void onError(String e) {
                myCallBack.error(e);
            }
        });
    }

    @Override
    public void img(String url, Map<String, Object> mapParams, Map<String, Object> mapHeader,List<Object>list, final Class clazz, final Contract.MyCallBack myCallBack) {
        RetrofitUtils.getInstance().image(url,mapParams,mapHeader,list).setHttpListener(new RetrofitUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Object o = gson.fromJson(result, clazz);
                myCallBack.success(o);
            }

            @Override
            public void onError(String e) {
                myCallBack.error(e);
            }
        });
    }
}
