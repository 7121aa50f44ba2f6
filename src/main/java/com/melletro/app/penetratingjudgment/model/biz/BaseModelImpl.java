/*
 * Implements IBaseModel by turning each request into a URL and handing it to the OkHttpUtils
 * singleton, with an optional parameter map and the caller's callback. Every method returns at
 * once, and its typed result arrives later through the callback. Most calls use get against
 * Api.V1; home and djtHome use Api.V2, sxyHome uses Api.Unnicorn_Sy, and login alone uses post2
 * with an untyped HttpCallbackT. Ids are joined into the path as given, so a String id must be a
 * single path segment.
 */
package com.melletro.app.penetratingjudgment.model.biz;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.model.entity.ActivitiesBean;
import com.melletro.app.penetratingjudgment.model.entity.ActivityBean;
import com.melletro.app.penetratingjudgment.model.entity.AllMessagesBean;
import com.melletro.app.penetratingjudgment.model.entity.CitiesBean;
import com.melletro.app.penetratingjudgment.model.entity.ClassDetailsBean;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.model.entity.CollectionActivityBean;
import com.melletro.app.penetratingjudgment.model.entity.CourseDetailsBean;
import com.melletro.app.penetratingjudgment.model.entity.CourseOrderBean;
import com.melletro.app.penetratingjudgment.model.entity.FMCategoryListBean;
import com.melletro.app.penetratingjudgment.model.entity.FMClassInfoBean;
import com.melletro.app.penetratingjudgment.model.entity.FMIvBean;
import com.melletro.app.penetratingjudgment.model.entity.FMLvBean;
import com.melletro.app.penetratingjudgment.model.entity.HelpCenterBean;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallBean;
import com.melletro.app.penetratingjudgment.model.entity.MyActivityBean;
import com.melletro.app.penetratingjudgment.model.entity.MyCollectionBean;
import com.melletro.app.penetratingjudgment.model.entity.MyCourseBean;
import com.melletro.app.penetratingjudgment.model.entity.MyInvoiceBean;
import com.melletro.app.penetratingjudgment.model.entity.PersonalBean;
import com.melletro.app.penetratingjudgment.model.entity.SearchBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicorncytBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallbackT;

import java.util.Map;

/**
 * Holds no state, so one instance can be shared; each call reaches OkHttpUtils.getInstance()
 * afresh.
 */
public class BaseModelImpl implements IBaseModel {
    @Override
    public void getHome(HttpCallback<HomeBean> callback) {
        // null is passed for the map where the endpoint takes no parameters; the same holds for
        // cities, fmBanners, djtHome, helpCenter and the two class lookups.
        OkHttpUtils.getInstance().get(Api.V2 + "home", null, callback);
    }

    @Override
    public void getUnicorn(HttpCallback<UnicorncytBean> callback) {
        // The version segment sits in the path here, not in the base URL as with V1 and V2.
        OkHttpUtils.getInstance().get(Api.Unnicorn_Sy + "v2/sxyHome", null, callback);
    }

    @Override
    public void getCode(HttpCallback<CodeBean> callback, Map<String, String> map) {
        OkHttpUtils.getInstance().get(Api.V1 + "getMessage", map, callback);
    }

    @Override
    public void getLogin(HttpCallbackT callback, Map<String, String> map) {
        // The only call that uses post2 instead of get, and its callback is not typed to a bean.
        OkHttpUtils.getInstance().post2(Api.V1 + "login", map, callback);
    }

    @Override
    public void getCourseDetails(HttpCallback<CourseDetailsBean> callback, Map<String, String> map, String id) {
        // id is a String appended as given: id "12" yields Api.V1 + "course/12".
        OkHttpUtils.getInstance().get(Api.V1 + "course/" + id, map, callback);
    }

    @Override
    public void getActivity(HttpCallback<ActivityBean> callback, Map<String, String> map, int id) {
        // An int id turns into its decimal text; for example, 7 gives "activity/7".
        OkHttpUtils.getInstance().get(Api.V1 + "activity/" + id, map, callback);
    }

    @Override
    public void getPersonal(HttpCallback<PersonalBean> callback, Map<String, String> map, int userId) {
        OkHttpUtils.getInstance().get(Api.V1 + "user/" + userId, map, callback);
    }

    @Override
    public void getCollection(HttpCallback<MyCollectionBean> callback, Map<String, String> map, int userId) {
        // User-scoped requests share the "user/{userId}/..." pattern, with map carrying any
        // further parameters.
        OkHttpUtils.getInstance().get(Api.V1 + "user/" + userId + "/collections", map, callback);
    }

    @Override
    public void getCollectionActivity(HttpCallback<CollectionActivityBean> callback, Map<String, String> map) {
        // There is no id in the path, so whatever selects the collections has to travel in map.
        OkHttpUtils.getInstance().get(Api.V1 + "collections", map, callback);
    }

    @Override
    public void getCities(HttpCallback<CitiesBean> callback) {
        OkHttpUtils.getInstance().get(Api.V1 + "cities", null, callback);
    }

    @Override
    public void getActivities(HttpCallback<ActivitiesBean> callback, Map<String, String> map, int cityId) {
        // cityId 3 builds "city/3/activities".
        OkHttpUtils.getInstance().get(Api.V1 + "city/" + cityId + "/activities", map, callback);
    }

    @Override
    public void getMyOrderInvoice(HttpCallback<MyInvoiceBean> callback, Map<String, String> map, int userId) {
        // Shares MyInvoiceBean with getMyActivityInvoice; only the path, courseInvoices versus
        // activityInvoices, tells them apart.
        OkHttpUtils.getInstance().get(Api.V1 + "user/" + userId + "/courseInvoices", map, callback);
    }

    @Override
    public void getMyActivityInvoice(HttpCallback<MyInvoiceBean> callback, Map<String, String> map, int userId) {
        OkHttpUtils.getInstance().get(Api.V1 + "user/" + userId + "/activityInvoices", map, callback);
    }

    @Override
    public void getMyCourse(HttpCallback<MyCourseBean> callback, Map<String, String> map, int userId) {
        // Reads the user's courses as MyCourseBean; this is distinct from getCourseOrder, which
        // reads courseOrders.
        OkHttpUtils.getInstance().get(Api.V1 + "user/" + userId + "/courses", map, callback);
    }

    @Override
    public void getFM(HttpCallback<FMLvBean> callback, Map<String, String> map) {
        OkHttpUtils.getInstance().get(Api.V1 + "fmCourses", map, callback);
    }

    @Override
    public void getFMIv(HttpCallback<FMIvBean> callback) {
        OkHttpUtils.getInstance().get(Api.V1 + "fmBanners", null, callback);
    }

    @Override
    public void getMyActivity(HttpCallback<MyActivityBean> callback, Map<String, String> map, int userId) {
        OkHttpUtils.getInstance().get(Api.V1 + "user/" + userId + "/activities", map, callback);
    }

    @Override
    public void getLectureHall(HttpCallback<LectureHallBean> callback) {
        // Like getHome, this call is on Api.V2.
        OkHttpUtils.getInstance().get(Api.V2 + "djtHome", null, callback);
    }

    @Override
    public void getFMClassInfo(HttpCallback<FMClassInfoBean> callback, String id) {
        // id "5" yields "getFMClassInfoByClassId/5"; no map is sent.
        OkHttpUtils.getInstance().get(Api.V1 + "getFMClassInfoByClassId/" + id, null, callback);
    }

    @Override
    public void getHelpCenter(HttpCallback<HelpCenterBean> callback) {
        OkHttpUtils.getInstance().get(Api.V1 + "helpCenter", null, callback);
    }

    @Override
    public void getClassDetails(HttpCallback<ClassDetailsBean> callback, String classId) {
        OkHttpUtils.getInstance().get(Api.V1 + "class/" + classId, null, callback);
    }

    @Override
    public void getAllMessages(HttpCallback<AllMessagesBean> callback, Map<String, String> map, int courseId) {
        // courseId 4 gives "course/4/comments", the same course prefix as getCourseDetails but one
        // segment deeper.
        OkHttpUtils.getInstance().get(Api.V1 + "course/" + courseId + "/comments", map, callback);
    }

    @Override
    public void getSearch(HttpCallback<SearchBean> callback, Map<String, String> map) {
        // Search terms can reach the server only through map, as the path is fixed.
        OkHttpUtils.getInstance().get(Api.V1 + "search", map, callback);
    }

    @Override
    public void getCourseOrder(HttpCallback<CourseOrderBean> callback, Map<String, String> map, int userId) {
        OkHttpUtils.getInstance().get(Api.V1 + "user/" + userId + "/courseOrders", map, callback);
    }

    @Override
    public void getFMClass(HttpCallback<FMCategoryListBean> callback, Map<String, String> map, String id) {
        // id names the category: "2" yields "category/2/courses", returned as FMCategoryListBean.
        OkHttpUtils.getInstance().get(Api.V1 + "category/" + id + "/courses", map, callback);
    }
}
