/*
 * Forwards each get, post, put and delete call, and img with its file list, unchanged to a
 * ModelImpl that it creates itself, together with a fresh callback. That callback passes a parsed
 * success object or an error string straight to the view given at construction. The view therefore
 * sees each request's result in whatever order the model reports it.
 */
package com.melletro.app.penetratingjudgment.models.persenter;

import com.melletro.app.penetratingjudgment.models.model.ModelImpl;
import com.melletro.app.penetratingjudgment.models.nets.Contract;

import java.util.List;
import java.util.Map;

/**
 * Runs each request through ModelImpl and hands the parsed answer or the error to the view.
 */
public class PresenterImpl implements Contract.Presenter {
    private Contract.View view;
    private Contract.Model model;

    public PresenterImpl(Contract.View view) {
        this.view = view;
        model = new ModelImpl();
    }

    @Override
    public void get(String url, Map<String, Object> headers, Map<String, Object> params, Class clazz) {
        model.get(url, headers, params, clazz, callBack());
    }

    @Override
    public void post(String url, Map<String, Object> headers, Map<String, Object> params, Class clazz) {
        model.post(url, headers, params, clazz, callBack());
    }

    @Override
    public void put(String url, Map<String, Object> headers, Map<String, Object> params, Class clazz) {
        model.put(url, headers, params, clazz, callBack());
    }

    @Override
    public void img(String url, Map<String, Object> headers, Map<String, Object> params, List<Object> file, Class clazz) {
        model.img(url, headers, params, file, clazz, callBack());
    }

    @Override
    public void delete(String url, Map<String, Object> headers, Map<String, Object> params, Class clazz) {
        model.delete(url, headers, params, clazz, callBack());
    }

    /**
     * A new callback for each request keeps requests independent. Each callback only forwards to
     * the view and holds no state of its own.
     */
    private Contract.MyCallBack callBack() {
        return new Contract.MyCallBack() {
            @Override
            public void success(Object data) {
                view.success(data);
            }

            @Override
            public void error(String err) {
                view.error(err);
            }
        };
    }
}
