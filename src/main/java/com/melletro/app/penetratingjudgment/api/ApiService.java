/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation; every method
 * returns an RxJava 1 Observable that sends its request on subscription and emits the response
 * converted into the named bean. Paths are relative and resolve against whichever base URL the
 * Retrofit instance was built with, so the same interface can target different roots from Api. GET
 * methods carry arguments as @Query or @Path values; POST methods marked @FormUrlEncoded send each
 * @Field as a name=value pair in the request body. Several methods share one path and differ only
 * in the bean type the response is parsed into.
 */
package com.melletro.app.penetratingjudgment.api;

import com.melletro.app.penetratingjudgment.model.entity.AccountDetailBean;
import com.melletro.app.penetratingjudgment.model.entity.ActivityMoreBean;
import com.melletro.app.penetratingjudgment.model.entity.ActivityOrderBean;
import com.melletro.app.penetratingjudgment.model.entity.AlipayPayBean;
import com.melletro.app.penetratingjudgment.model.entity.AppMemberCodeBean;
import com.melletro.app.penetratingjudgment.model.entity.AppdeleteBean;
import com.melletro.app.penetratingjudgment.model.entity.ApplistBean;
import com.melletro.app.penetratingjudgment.model.entity.AppupdateBean;
import com.melletro.app.penetratingjudgment.model.entity.CardBean;
import com.melletro.app.penetratingjudgment.model.entity.CardShareBean;
import com.melletro.app.penetratingjudgment.model.entity.CertificationCourseListBean;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.model.entity.CourseOrderBean;
import com.melletro.app.penetratingjudgment.model.entity.FMhomeBean;
import com.melletro.app.penetratingjudgment.model.entity.GetUserInfoBean;
import com.melletro.app.penetratingjudgment.model.entity.GetZhenzhiBean;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.model.entity.HomePageImgBean;
import com.melletro.app.penetratingjudgment.model.entity.JrsdBoFangListBean;
import com.melletro.app.penetratingjudgment.model.entity.JrsdByCourseidBean;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallCidBean;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallContentBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberCardViewBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberGradeBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberOverdateBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberTypeByUidBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserBuyBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGetBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGiveBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserOutBean;
import com.melletro.app.penetratingjudgment.model.entity.MyAccountCardBean;
import com.melletro.app.penetratingjudgment.model.entity.MyActivityBean;
import com.melletro.app.penetratingjudgment.model.entity.MyCollectionBean;
import com.melletro.app.penetratingjudgment.model.entity.MyCountBean;
import com.melletro.app.penetratingjudgment.model.entity.MyFriendDetailBean;
import com.melletro.app.penetratingjudgment.model.entity.PriceByUserIdBean;
import com.melletro.app.penetratingjudgment.model.entity.RandCourseBean;
import com.melletro.app.penetratingjudgment.model.entity.ReadingMoreBean;
import com.melletro.app.penetratingjudgment.model.entity.RedpointBean;
import com.melletro.app.penetratingjudgment.model.entity.SaveMembeBean;
import com.melletro.app.penetratingjudgment.model.entity.SearchBean;
import com.melletro.app.penetratingjudgment.model.entity.SearchByParentidBean;
import com.melletro.app.penetratingjudgment.model.entity.SearchWordsBean;
import com.melletro.app.penetratingjudgment.model.entity.SwitchPayBean;
import com.melletro.app.penetratingjudgment.model.entity.SxyCountViewNumBean;
import com.melletro.app.penetratingjudgment.model.entity.TjCourseBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCidBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCidContentBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCinfoidBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicornPriceBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicorncytBean;
import com.melletro.app.penetratingjudgment.model.entity.UpdateImgBean;
import com.melletro.app.penetratingjudgment.model.entity.UpdatePersonalBean;
import com.melletro.app.penetratingjudgment.model.entity.UpdateVersionBean;
import com.melletro.app.penetratingjudgment.model.entity.UsercardShareBean;
import com.melletro.app.penetratingjudgment.model.entity.ZhenzhibiOrder;
import com.melletro.app.penetratingjudgment.models.bean.SBindWxBen;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseBean;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.CompanyLogBean;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.ProfitBean;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.WxToPriceBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Obtained by passing this interface to Retrofit's create. Unless the builder enables eager
 * validation, each method's annotations are parsed and checked on its first call, so a malformed
 * annotation fails only when that endpoint is first used. A relative path such as
 * user/{userid}/activities is appended to a base URL ending in a slash: getMyActivity(12, 2) on a
 * base ending in v1/ requests v1/user/12/activities?page=2. The Observables are cold, so each
 * subscription sends a fresh request and none is sent without one.
 */
public interface ApiService {

    //首页
    @GET("home")
    Observable<HomeBean> getHome(
            @Query("userid") int userId
    );

    /**
     * 百家搜司的首页
     *
     * @param uid
     * @return
     */
    @GET("v2/sxyHome")
    Observable<UnicorncytBean> getUnicornDatas(@Query("userid") int uid);

    /**
     * 百家搜索首页一级标题的id
     * @param courseid
     * @param uid
     * @return
     */
    @GET("sxyGetClassInfoByCourseId")
    Observable<UnicornCidBean> getUnicornId(@Query("courseid") int courseid, @Query("userid") int uid);

    /**
     * 得到百家搜司一级标题的数据
     * @param cinfoid
     * @return
     */
    @GET("getClassInfoByClassId/{cinfoid}")
    Observable<UnicornCinfoidBean> getUnicorncinfoidId(@Path("cinfoid") String cinfoid);

    /**
     * 个人中心
     * @param uid
     * @return
     */
    @GET("myZZCoin/{uid}")
    Observable<GetZhenzhiBean> getZhenzhi(@Path("uid") String uid);

    /**
     * 百家搜司点击课程内容
     * @param courseid
     * @return
     */
    @GET("sxyGetContentByCourseId")
    Observable<UnicornCidContentBean> getUnicornContent(@Query("courseid") int courseid);

    /**
     * 查看百家搜司价格
     * @param id
     * @return
     */
    @GET("getParentCatInfoById")
    Observable<UnicornPriceBean> getUnicornPrice(@Query("id") int id);

    /**
     * Requests the same home path with the same userid query as getHome; only the target type
     * differs. The same server response is parsed into CardBean here and into HomeBean there, so a
     * change to that response affects both, and calling both methods sends two identical requests.
     * The int parameter can never be absent, so a caller with no user still sends a number such as
     * userid=0 rather than omitting the query.
     */
    @GET("home")
    Observable<CardBean> getCard(
            @Query("userid") int userId
    );

    /**
     * Sends the user id as fmHome?userid=<n>, for example fmHome?userid=5; because the parameter
     * is a primitive int, the query is always present. The response is converted into FMhomeBean,
     * which is a separate type from the FMCourseBean that getFmBfList returns for one course's
     * playback details, so the two screens' data cannot be mixed up by type.
     */
    @GET("fmHome")
    Observable<FMhomeBean> getFMhome(
            @Query("userid") int userId
    );



    //检索结果
    @GET("searchAllByParentId")
    Observable<SearchByParentidBean> getSearchByParentidResult(
            @Query("parentid") int parentid,
            @Query("keyword") String keyword,
            @Query("page") int page

    );

    /**
     * [我的课程] 活动订单
     *
     * @param id   用户id
     * @param page 页数
     * @return
     */
    @GET("user/{userid}/activityOrders")
    Observable<ActivityOrderBean> getActivityOrder(@Path("userid") int id, @Query("page") int page);

    /**
     * [我的课程] 课程订单
     *
     * @param id   用户id
     * @param page 页数
     * @return
     */
    @GET("user/{userid}/courseOrders")
    Observable<CourseOrderBean> getCourseOrder(@Path("userid") int id, @Query("page") int page);


    /**
     * Unlike getSearchByParentidResult above, this search sends no parent id or page. Retrofit
     * URL-encodes the keyword, so "a b" is sent as keyword=a%20b. A null keyword drops the query
     * parameter entirely, while an empty string sends keyword= with no value.
     */
    @GET("searchAll")
    Observable<SearchBean> getSearchResult(
            @Query("keyword") String keyword
    );

    //热门搜索
    @GET("hotWords")
    Observable<SearchWordsBean> getSearchWords();

    /**
     * 音频播放详情
     *
     * @param userid   用户id
     * @param courseid 课程id
     * @return
     */
    @GET("fmBoFangQi")
    Observable<FMCourseBean> getFmBfList(@Query("userid") int userid, @Query("courseid") int courseid);

    /**
     * 大雄的宝藏列表
     *
     * @return
     */
    @GET("jrsdBoFangList")
    Observable<JrsdBoFangListBean> getJrsdBfList();


    /**
     * 大雄的宝藏根据courseid获取classid及其他信息
     *
     * @param courseid
     * @return
     */
    @GET("jrsdGetClassByCourseId")
    Observable<JrsdByCourseidBean> getJrsdClassByCourseid(@Query("courseid") int courseid);

    /**
     * 讲师大厅根据courseid获取classid及其他信息
     *
     * @param courseid 课程id
     * @param userid   用户id
     * @return
     */
    @GET("djtGetClassInfoByCourseId")
    Observable<LectureHallCidBean> getLectureCid(@Query("courseid") int courseid, @Query("userid") int userid);

    /**
     * 讲师大厅数据获取内容
     *
     * @param courseid 课程id
     * @return
     */
    @GET("djtGetContentByCourseId")
    Observable<LectureHallContentBean> getLectureHallContent(@Query("courseid") int courseid);

    /**
     * 更多活动列表
     *
     * @return
     */
    @GET("getActivityMore")
    Observable<ActivityMoreBean> getActivityMore();

    /**
     * 更多好课列表
     *
     * @return
     */
    @GET("getHotCourseMore")
    Observable<TjCourseBean> getTjCourse(@Query("userid") int userid);

    /**
     * 更多推荐列表
     *
     * @return
     */
    @GET("getRandCourse")
    Observable<RandCourseBean> getRandCourse(@Query("userid") int userid);

    /**
     * 更多 阅读
     *
     * @return
     */
    @GET("getReadingMore")
    Observable<ReadingMoreBean> getReadingMore(@Query("userid") int userid);

    /**
     * 检查版本更新
     *
     * @param version
     * @return
     */
    @GET("getVersion")
    Observable<UpdateVersionBean> getUpdateVersion(@Query("version") int version);

    /**
     * 开屏页面
     *
     * @param uid
     * @return
     */
    @GET("transitionPage")
    Observable<HomePageImgBean> getHomePageImg(@Query("uid") String uid);

    /**
     * 根据手机号获取用户信息
     *
     * @param mobile
     * @return
     */
    @GET("getUserInfoByMobile/{mobile}")
    Observable<GetUserInfoBean> getUserInfo(@Path("mobile") String mobile);

    /**
     * 用点赞和收藏
     *
     * @param userid
     * @param type   0为点赞，1为收藏
     * @param page
     * @return
     */
    @GET("user/{userid}/collections")
    Observable<MyCollectionBean> getMyCollections(@Path("userid") int userid, @Query("type") int type, @Query("page") int page);

    /**
     * 用户的活动
     *
     * @param userid 用户id
     * @param page   页数
     * @return
     */
    @GET("user/{userid}/activities")
    Observable<MyActivityBean> getMyActivity(@Path("userid") int userid, @Query("page") int page);


    /**
     * 除微信聚首纯口令修改(多次覆盖重复上传最后一次为准)
     * @param key
     * @return
     */
    @GET("admin/getPicTokenOverwrite")
    Observable<UpdateImgBean> getToken(@Query("key")String key);

    /**
     * 获取头像或者海报Url
     * @param key
     * @return
     */
    @GET("getPicUrl")
    Observable<CodeBean> getImg(@Query("key")String key);

    /**
     *修改个人信息
     * @param id
     * @return
     */
    @PUT("user/{id}")
    Observable<UpdatePersonalBean> getUpdateInfo(@Path("id")String id);

    /**
     * 获取微信支付宝开关
     * @param android
     * @return
     */
    @FormUrlEncoded
    @POST("appMemberType/getMemberTypeAndcard")
    Observable<MemberCardViewBean> getMemberCard(@Field("android") int android);

    /**
     * 获取帐户余额
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("rechargeCardBind")
    Observable<MyAccountCardBean> getCardBind(@Field("uid") String uid, @Field("code") String code);

    /**
     * 获取我的账户列表
     * @param user_id
     * @return
     */
    @GET("getaccountdetail")
    Observable<AccountDetailBean> getAccountDetail(@Query("user_id") int user_id);

    /**
     * 获取用户会员等级
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("appMemberType/getMemberTypeByUid")
    Observable<MemberGradeBean> getmemberGrade(@Field("userid") int uid);

    /**
     * 小白认证
     * @param type
     * @return
     */
    @GET("getCertificationCourseList")
    Observable<CertificationCourseListBean> getCertificationCourseList(@Query("certificationtype") int type);

    @GET("mystatistic/{id}")
    Observable<MyCountBean> getCount(@Path("id") String uid);

    /**
     * app购买会员赠送官方列表
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("appMemberCode/appupdate")
    Observable<AppMemberCodeBean> getAppMemberCode(@Field("userid") int uid, @Field("codeName") String codeName);

    /**
     * App除微信支付宝外其他开关
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("appMemberType/switchPay")
    Observable<SwitchPayBean> getSwitchPay(@Field("type") int type);

    /**
     * App我的页面友情提示
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("appMemberInform/applist")
    Observable<ApplistBean> getApplist(@Field("userid") int uid);

    /**
     * App我的页面友情提示已读
     * @param id
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("appMemberInform/appupdate")
    Observable<AppupdateBean> getAppupdate(@Field("userid") int uid, @Field("id") int id);

    /**
     * App友情提示删除
     * @param id
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("appMemberInform/appdelete")
    Observable<AppdeleteBean> getAppdelete(@Field("userid") int uid, @Field("id") int id);

    @FormUrlEncoded
    @POST("appMemberInform/appredpoint")
    Observable<RedpointBean> getRedpoint(@Field("userid") int uid);

    /**
     * Same path, parameter and MyFriendDetailBean result as getFriendDetails below, so the two
     * send identical requests and a change to this endpoint has to be made in both declarations.
     * Other pairs that share a path are getUserGive and getOverdate, which use
     * appMemberUserGive/appList with the same three fields, and getmemberGrade and
     * getMemberTypeByUid, which use appMemberType/getMemberTypeByUid. Within each pair only the
     * bean type the response is parsed into differs.
     */
    @GET("myInviteList2/{uid}")
    Observable<MyFriendDetailBean> getFriendDetail(@Path("uid") String uid);

    /**
     * Identical to getFriendDetail apart from the method name; callers of either receive the same
     * MyFriendDetailBean parsed from myInviteList2/{uid}, with the String id URL-encoded into the
     * path.
     */
    @GET("myInviteList2/{uid}")
    Observable<MyFriendDetailBean> getFriendDetails(@Path("uid") String uid);
    
    /**
     * 会员升级手动确认提交
     * @param out_trade_no
     * @param pay_type
     * @return
     */
    @FormUrlEncoded
    @POST("wxnotify")
    Observable<SaveMembeBean> getSaveMembe(@Field("out_trade_no") String out_trade_no, @Field("pay_type") int pay_type);

    /**
     * 积分转换判断
     * @param user_id
     * @param pay
     * @return
     */
    @FormUrlEncoded
    @POST("companyPayIsBindWx")
    Observable<SBindWxBen> getcompanyPayIsBindWx(@Field("user_id") int user_id, @Field("pay") String pay);

    /**
     * 积分兑换助指币
     * @param user_id
     * @param pay
     * @return
     */
    @FormUrlEncoded
    @POST("companyPay")
    Observable<WxToPriceBean> getCompanyPay(@Field("user_id") int user_id, @Field("pay") String pay);

    /**
     * 判断用户是否有人为绑定微信修改价格
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("appMemberType/priceByUserId")
    Observable<PriceByUserIdBean> getPriceByUserId(@Field("userid") int user_id,@Field("type")int type,@Field("price") String Price);

    /**
     * 会员管理 升级会员 获取价格
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("appMemberType/cardShare")
    Observable<CardShareBean> getCardShare(@Field("id") int id);
    /**
     * 获取生成助指币订单
     * @param user_id
     * @param chargetypeid
     * @return
     */
    @FormUrlEncoded
    @POST("createzzcoinorder")
    Observable<ZhenzhibiOrder> getZhenzhibi(@Field("user_id") String user_id,@Field("chargetypeid")int chargetypeid);


    /**
     * 获取我的积分数
     * @param userid
     * @return
     */
    @GET("goldCoinLog")
    Observable<ProfitBean> getProfitDetail(@Query("userid")int userid);
    /**
     * 微信 价格
     * @param userid
     * @return
     */
    @FormUrlEncoded
    @POST("bindWX")
    Observable<WxToPriceBean> getBindWx(@Field("openid") String openid, @Field("userid") int userid, @Field("nickname") String nickname, @Field("headimgurl") String headimgurl);

    /**
     * 审计币支付审计币订单点确定
     * @param out_trade_no
     * @param trade_status
     * @return
     */
    @FormUrlEncoded
    @POST("api/alipaycallback")
    Observable<AlipayPayBean> getAlipayPay(@Field("out_trade_no") String out_trade_no, @Field("trade_status")String trade_status);

    /**
     * 获取我的会员卡
     * userid
     * memType
     * page
     */
    @FormUrlEncoded
    @POST("appMemberUserGive/appList")
    Observable<MemberUserGiveBean> getUserGive(@Field("userid") int userid, @Field("memType") int memType, @Field("page") int page);

    /**
     * 获取我的领取卡
     * userid
     * page
     */
    @FormUrlEncoded
    @POST("appMemberUserGet/appList")
    Observable<MemberUserGetBean> getUserGet(@Field("userid") int userid, @Field("page") int page);

    /**
     * 获取我的转出卡
     * userid
     * page
     */
    @FormUrlEncoded
    @POST("appMemberUserGive/appOutList")
    Observable<MemberUserOutBean> getUserOut(@Field("userid") int userid, @Field("page") int page);

    /**
     * 获取我的购买卡
     * userid
     * page
     */
    @FormUrlEncoded
    @POST("appMemberUserBuy/buyList")
    Observable<MemberUserBuyBean> getUserBuy(@Field("userid") int userid, @Field("page") int page);

    /**
     * 查询过期卡
     * userid
     * memType
     * page
     */
    @FormUrlEncoded
    @POST("appMemberUserGive/appList")
    Observable<MemberOverdateBean> getOverdate(@Field("userid") int userid, @Field("memType") int memType, @Field("page") int page);

    /**
     * 获取分享卡
     * id
     */
    @FormUrlEncoded
    @POST("appMemberUserGive/cardShare")
    Observable<UsercardShareBean> getUserCardShare(@Field("id") int id);

    /**
     * 获取会员等级
     * userid
     */
    @FormUrlEncoded
    @POST("appMemberType/getMemberTypeByUid")
    Observable<MemberTypeByUidBean> getMemberTypeByUid(@Field("userid") int userid);

    /**
     * 审计员实时人数显示接口
     * courseid
     * classid
     */
    @FormUrlEncoded
    @POST("sxyCountViewNum")
    Observable<SxyCountViewNumBean> getsxyCountViewNum(@Field("courseid") int courseid, @Field("classid") int classid);

    /**
     * 获取公司账户变动记录列表
     * userid
     */
    @GET("companyPayLog")
    Observable<CompanyLogBean> getCompanyLog(@Query("userid") int userid);
}
