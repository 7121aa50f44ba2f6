/*
 * Declares the request contract of the model layer. Each method starts one request and returns
 * void, so the only way back is the callback passed first. Where present, the Map holds extra
 * request parameters, and the trailing argument is an id placed in the URL path.
 */
package com.melletro.app.penetratingjudgment.model.biz;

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
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallbackT;

import java.util.Map;

/**
 * The requests of the older presenters; every one goes through OkHttpUtils.
 */
public interface IBaseModel {
    void getHome(HttpCallback<HomeBean> callback);
    void getUnicorn(HttpCallback<UnicorncytBean> callback);
    /**
     * Returns a typed CodeBean, with parameters carried only in map.
     */
    void getCode(HttpCallback<CodeBean> callback, Map<String, String> map);
    /**
     * Takes HttpCallbackT, not HttpCallback, so its result is not tied to a bean type.
     */
    void getLogin(HttpCallbackT callback, Map<String, String> map);
    /**
     * The course id is a String here but an int in getAllMessages, so callers convert between the
     * two.
     */
    void getCourseDetails(HttpCallback<CourseDetailsBean> callback, Map<String, String> map, String id);
    void getActivity(HttpCallback<ActivityBean> callback, Map<String, String> map, int id);
    /**
     * userId, like cityId and courseId elsewhere, is an int that implementations place in the URL
     * path.
     */
    void getPersonal(HttpCallback<PersonalBean> callback, Map<String, String> map, int userId);
    void getCollection(HttpCallback<MyCollectionBean> callback, Map<String, String> map, int userId);
    void getCollectionActivity(HttpCallback<CollectionActivityBean> callback, Map<String, String> map);
    void getCities(HttpCallback<CitiesBean> callback);
    void getActivities(HttpCallback<ActivitiesBean> callback, Map<String, String> map, int cityId);
    /**
     * Both invoice methods return MyInvoiceBean, so the callback type alone does not say which
     * list arrived.
     */
    void getMyOrderInvoice(HttpCallback<MyInvoiceBean> callback, Map<String, String> map, int userId);
    void getMyActivityInvoice(HttpCallback<MyInvoiceBean> callback, Map<String, String> map, int userId);
    void getMyCourse(HttpCallback<MyCourseBean> callback, Map<String, String> map, int userId);
    /**
     * FM list and banner requests are separate, and only the list takes a map.
     */
    void getFM(HttpCallback<FMLvBean> callback, Map<String, String> map);
    void getFMIv(HttpCallback<FMIvBean> callback);
    void getMyActivity(HttpCallback<MyActivityBean> callback, Map<String, String> map, int userId);
    void getLectureHall(HttpCallback<LectureHallBean> callback);
    /**
     * The id and classId in the String-id methods are put in the path unchanged.
     */
    void getFMClassInfo(HttpCallback<FMClassInfoBean> callback, String id);
    void getHelpCenter(HttpCallback<HelpCenterBean> callback);
    void getClassDetails(HttpCallback<ClassDetailsBean> callback, String classId);
    void getAllMessages(HttpCallback<AllMessagesBean> callback, Map<String, String> map, int courseId);
    /**
     * Only map can carry search terms; there is no other argument.
     */
    void getSearch(HttpCallback<SearchBean> callback, Map<String, String> map);
    void getCourseOrder(HttpCallback<CourseOrderBean> callback, Map<String, String> map, int userId);
    /**
     * The id names a category, as a String; results come back as FMCategoryListBean.
     */
    void getFMClass(HttpCallback<FMCategoryListBean> callback, Map<String, String> map, String id);
}
