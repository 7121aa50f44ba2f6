/*
 * Declares the interfaces of a model-view-presenter split for generic HTTP calls. Each of Model's
 * five methods takes a URL, header and parameter maps, a raw target Class and a MyCallBack.
 * Presenter mirrors them without the callback. View and MyCallBack share the same success/error
 * pair, and img additionally carries a list of files.
 */
package com.melletro.app.penetratingjudgment.models.nets;

import java.util.List;
import java.util.Map;

public interface Contract {
    interface Model {
        void get(String url, Map<String, Object> headers, Map<String, Object> params, Class clazz, MyCallBack callBack);

        void post(String url, Map<String, Object> headers, Map<String, Object> params, Class clazz, MyCallBack callBack);

        void put(String url, Map<String, Object> headers, Map<String, Object> params, Class clazz, MyCallBack callBack);

        void img(String url, Map<String, Object> headers, Map<String, Object> params, List<Object> files, Class clazz, MyCallBack callBack);

        void delete(String url, Map<String, Object> headers, Map<String, Object> params, Class clazz, MyCallBack callBack);
    }

    /**
     * View is generic in its data type while Model's methods take a raw MyCallBack, so passing
     * data between them goes unchecked.
     */
    interface View<T> {
        void success(T data);

        void error(String err);
    }

    interface MyCallBack<T> {
        void success(T data);

        void error(String err);
    }

    interface Presenter {
        void get(String url, Map<String, Object> headers, Map<String, Object> params, Class clazz);

        void post(String url, Map<String, Object> headers, Map<String, Object> params, Class clazz);

        void put(String url, Map<String, Object> headers, Map<String, Object> params, Class clazz);

        void img(String url, Map<String, Object> headers, Map<String, Object> params, List<Object> file, Class clazz);

        void delete(String url, Map<String, Object> headers, Map<String, Object> params, Class clazz);
    }
}
