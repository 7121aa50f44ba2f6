/*
 * Shows one certification's course list with a header image, a price line and an apply button, all
 * set up from intent extras read in initView. initView also asks CertificationCourseListPresenter
 * for the courses. The result arrives in onCertificationCourseListSuccess and fills one
 * RecyclerView with three lists placed one after another. A second presenter, PresenterImpl,
 * checks again whether the certification was bought each time the activity restarts, and its
 * answer reaches success or error. The apply button opens order confirmation, the header image
 * opens a poster screen, and list items open course detail or audio screens.
 */
package com.melletro.app.penetratingjudgment.module.certification;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.api.iview.CertificationCourseListView;
import com.melletro.app.penetratingjudgment.api.presenter.CertificationCourseListPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.CertificationCourseListBean;
import com.melletro.app.penetratingjudgment.models.adapter.CertCourseListsAdapter;
import com.melletro.app.penetratingjudgment.models.bean.CheckCertificationBuy_Bean;
import com.melletro.app.penetratingjudgment.models.nets.Contract;
import com.melletro.app.penetratingjudgment.models.persenter.PresenterImpl;
import com.melletro.app.penetratingjudgment.module.certification.certpost.CertPosterActivity;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertCourseListActivity extends BaseActivity implements CertificationCourseListView, Contract.View {
    @BindView(R.id.tv_cert_course_list_title)
    TextView mTvCertCourseListTitle;
    @BindView(R.id.toolbar_cert_course_list)
    Toolbar mToolbarCertCourseList;
    @BindView(R.id.img_cert_course_list)
    ImageView mImgCertCourseList;
    @BindView(R.id.rv_cert_course_list)
    RecyclerView mRvCertCourseList;
    @BindView(R.id.tv_home_cert_price)
    TextView mTvHomeCertPrice;
    @BindView(R.id.tv_home_cert_apply)
    TextView mTvHomeCertApply;
    /**
     * certlistname and subject both hold the certpostname extra, and fee and certlistfee both hold
     * certpostfee; the poster click forwards subject and fee, while the order and item clicks
     * forward certlistname and certlistfee.
     */
    private String certlistname;
    private String fee;
    private PresenterImpl presenter;
    private String certlistfee;
    private int certlisttype;
    private String certtype;
    /**
     * headmap stays empty; map gets userid and certype in initView and is the query for the
     * purchase check in onRestart.
     */
    private Map<String, Object> headmap;
    private Map<String, Object> map;
    /**
     * A value of 1, from the extra or from the purchase check, hides the price and apply views.
     */
    private int checkbuy;
    private String my_invite_code;
    private String poster_url;
    private String subject;
    private String share_imga;
    private String share_main_title;
    private String share_sub_title;
    private int gx;
    private String avatar;
    private String order_img;
    private String posterFlag;
    private String url;
    private String poster_url_h5;
    private int jtype;


    private CertCourseListsAdapter certCourseListsAdapter;


    @Override
    protected void initView() {
        // Every extra is read from getExtras() without a null check; getInt gives 0 and getString
        // gives null for a missing key.
        int certPostType = getIntent().getExtras().getInt("certposttype");
        checkbuy=getIntent().getExtras().getInt("checkbuy");
        url = getIntent().getExtras().getString("url");
        jtype=getIntent().getExtras().getInt("jtype");
        certlistname=getIntent().getExtras().getString("certpostname");
        subject=getIntent().getExtras().getString("certpostname");
        fee=getIntent().getExtras().getString("certpostfee");
        poster_url=getIntent().getExtras().getString("url");
        poster_url_h5=getIntent().getExtras().getString("poster_url_h5");
        share_imga=getIntent().getExtras().getString("share_img");
        share_main_title=getIntent().getExtras().getString("share_main_title");
        share_sub_title=getIntent().getExtras().getString("share_sub_title");
        order_img=getIntent().getExtras().getString("avatar");
        gx=getIntent().getExtras().getInt("gx");
        avatar=getIntent().getExtras().getString("avatar");
        posterFlag = getIntent().getExtras().getString("str");
        presenter=new PresenterImpl(this);
        SharedPreferences sharedPreferences = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Defaults to 0 when no user id is stored.
        int userId = sharedPreferences.getInt("id", 0);
        my_invite_code = getIntent().getExtras().getString("my_invite_code");
        headmap = new HashMap<>();
        map = new HashMap<>();
        map.put("userid",userId);
        map.put("certype",certPostType);
        // The toolbar must be installed before getSupportActionBar can return it for the title and
        // up-arrow settings.
        setSupportActionBar(mToolbarCertCourseList);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mToolbarCertCourseList.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // These read the same extras as certPostType and fee above.
        certlisttype=getIntent().getExtras().getInt("certposttype");
        certlistfee=getIntent().getExtras().getString("certpostfee");
        mTvCertCourseListTitle.setText(certlistname);
        // certtype is only assigned for types 1 to 4; 1 and 3 share one label, and 2 and 4 share
        // the other.
        switch (certlisttype){
            case 1:
                certtype="初级";
                break;
            case 2:
                certtype="中级";
                break;
            case 3:
                certtype="初级";
                break;
            case 4:
                certtype="中级";
                break;
        }
        // Only type 2 gets the first header drawable; every other type gets the second.
        if(certlisttype==2){
            mImgCertCourseList.setBackground(getResources().getDrawable(R.drawable.cert_course_list_img));
        }else{
            mImgCertCourseList.setBackground(getResources().getDrawable(R.drawable.cert_course_list_img_sqdx));
        }
        // jtype 1 hides price and apply; otherwise the price reads fee, then the currency text,
        // then the level label, e.g. fee "100" with type 2 gives "100真知币/中级".
        if(jtype==1){
            mTvHomeCertPrice.setVisibility(View.GONE);
            mTvHomeCertApply.setVisibility(View.GONE);
        }else{
            mTvHomeCertPrice.setText(certlistfee.concat("真知币/").concat(certtype));
        }
        // commit writes synchronously, so the stored fee and the yichang value 2 are on disk
        // before the list request starts.
        SharedPreferences.Editor edit = getSharedPreferences("certlistfee", Context.MODE_PRIVATE).edit();
        edit.putString("certlistfee",certlistfee);
        edit.putInt("yichang", 2);
        edit.commit();
        // The request is asynchronous; the layout manager set just below is in place before the
        // adapter arrives in onCertificationCourseListSuccess.
        new CertificationCourseListPresenter(this).getCertificationCourseListPresenter(certlisttype);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvCertCourseList.setLayoutManager(linearLayoutManager);
        // When already bought, the apply view is hidden and no click listener is attached, so it
        // can never open an order.
        if(checkbuy==1){
            mTvHomeCertApply.setVisibility(View.GONE);
            mTvHomeCertPrice.setVisibility(View.GONE);
        }else{
            mTvHomeCertApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops without navigating when checkLoginStatus reports false.
                    if (!LoginUtil.getInstance().checkLoginStatus(CertCourseListActivity.this)) {
                        return;
                    }
                    Bundle pDatabuilder = new Bundle();
                    // The name is the certpostname extra, which also set the title.
                    pDatabuilder.putString("name", certlistname);
                    pDatabuilder.putString("price", certlistfee);
                    pDatabuilder.putString("avatar", getIntent().getExtras().getString("avatar"));
                    // moduletype is the certification type plus 4, e.g. type 2 gives "6"; the item
                    // clicks below use the same value.
                    pDatabuilder.putString("moduletype", String.valueOf(certlisttype + 4));
                    IntentUtils.getIntents().Intent(CertCourseListActivity.this, ConfirmOrderActivity.class, pDatabuilder);
                }
            });
        }
        // A posterFlag of "1" leaves the header image without a click action.
        if(!posterFlag.equals("1")) {
            mImgCertCourseList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The poster screen receives the extras this screen was opened with, under the
                    // same keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("certpostname",subject);
                    bundle.putInt("certposttype",certlisttype);
                    bundle.putString("my_invite_code",my_invite_code);
                    bundle.putString("certpostfee",fee);
                    bundle.putString("avatar",order_img);
                    bundle.putString("share_main_title",share_main_title);
                    bundle.putString("share_sub_title",share_sub_title);
                    bundle.putString("share_img",share_imga);
                    bundle.putString("url",poster_url);
                    bundle.putString("poster_url_h5",poster_url_h5);
                    IntentUtils.getIntents().Intent(CertCourseListActivity.this, CertPosterActivity.class, bundle);
                }
            });
        }
    }
    @Override
    public void onCertificationCourseListSuccess(CertificationCourseListBean certificationCourseListBean) {
        // The adapter gets the lists in the order djt, sxy, fm, and the click handler maps
        // positions back onto them in that same order.
        CertificationCourseListBean.DataBean data = certificationCourseListBean.getData();
        List<CertificationCourseListBean.DataBean.DjtlistBean> djtlist = data.getDjtlist();
        List<CertificationCourseListBean.DataBean.SxylistBean> sxylist = data.getSxylist();
        List<CertificationCourseListBean.DataBean.FmlistBean> fmlist = data.getFmlist();
        certCourseListsAdapter = new CertCourseListsAdapter(this, djtlist  ,sxylist,fmlist);
        mRvCertCourseList.setAdapter(certCourseListsAdapter);
        certCourseListsAdapter.setOnItemClickListener(new CertCourseListsAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (!LoginUtil.getInstance().checkLoginStatus(CertCourseListActivity.this)) {
                    return;
                }
                Bundle bundle;
                Log.i("ffff","www");
                // Positions below the djt size open a djt course with sign "2".
                if(djtlist!=null && djtlist.size()>0 && djtlist.size()>position){
                    Log.i("ffff1","www");
                    bundle = new Bundle();
                    bundle.putString("sign","2");
                    bundle.putString("types","3");
                    bundle.putInt("cid",djtlist.get(position).getId());
                    bundle.putString("certlistname", certlistname);
                    bundle.putString("avatar", getIntent().getExtras().getString("avatar"));
                    bundle.putString("moduletype", String.valueOf(certlisttype + 4));
                    bundle.putString("certpostfee", certlistfee);
                    bundle.putInt("certposttype",certlisttype);
                    IntentUtils.getIntents().Intent(CertCourseListActivity.this, UnicornCourseInformationActivity.class ,bundle);
                }else if(sxylist!=null && sxylist.size()>0 && ((djtlist==null?0:djtlist.size())+sxylist.size())>position){
                    Log.i("ffff2","www");
                    bundle = new Bundle();
                    bundle.putString("sign","1");
                    bundle.putString("types","3");
                    bundle.putInt("cid",sxylist.get(position-(djtlist==null?0:djtlist.size())).getId());
                    bundle.putString("certlistname", certlistname);
                    bundle.putString("avatar", getIntent().getExtras().getString("avatar"));
                    bundle.putString("moduletype", String.valueOf(certlisttype + 4));
                    bundle.putString("certpostfee", certlistfee);
                    bundle.putInt("certposttype",certlisttype);
                    IntentUtils.getIntents().Intent(CertCourseListActivity.this, UnicornCourseInformationActivity.class ,bundle);
                }else{
                    // The fm index is position minus both earlier sizes. That relies on the
                    // adapter never reporting a position past the three lists' total; a null
                    // earlier list counts as empty.
                    if(fmlist!=null &&fmlist.size()>0 ){
                        Log.i("ffff3","www");
                        bundle = new Bundle();
                        bundle.putString("certlistname", certlistname);
                        bundle.putString("avatar", getIntent().getExtras().getString("avatar"));
                        bundle.putString("moduletype", String.valueOf(certlisttype + 4));
                        // e.g. djt size 3, sxy size 2 and position 6 gives fm index 1; the id goes
                        // out as a String under courseId rather than as cid.
                        bundle.putString("courseId", String.valueOf(fmlist.get(position-((djtlist==null?0:djtlist.size())+(sxylist==null?0:sxylist.size()))).getId()));
                        bundle.putString("audiotype", FMClassData.AUDIO_TYPE_FM);
                        bundle.putString("certpostfee", certlistfee);
                        bundle.putInt("certposttype",certlisttype);
                        IntentUtils.getIntents().Intent(CertCourseListActivity.this, FMCourseMainActivity.class,bundle);
                    }
                }
            }
        });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs the purchase check again on return from another screen, such as order confirmation,
        // using the map that initView filled.
        presenter.get("/api/v2/checkCertificationBuy", headmap, map, CheckCertificationBuy_Bean.class);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cert_course_list;
    }
    @Override
    public void success(Object t) {
        if (t instanceof CheckCertificationBuy_Bean) {
            // A result of 1 hides the views; no other value makes them visible again.
            checkbuy = ((CheckCertificationBuy_Bean) t).getData().getCheckbuy();
            if(checkbuy==1){
                mTvHomeCertApply.setVisibility(View.GONE);
                mTvHomeCertPrice.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void error(String msg) {
        // Failures only show a short toast; the views keep their current state.
        ToastUtil.showShort(this, msg);
    }

}
