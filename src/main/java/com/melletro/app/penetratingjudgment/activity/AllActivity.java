/*
 * Hosts the app's three main screens as fragments in one frame and switches between them with a
 * bottom bar of three buttons. initView asks for storage and camera permissions, picks up any
 * fragments the FragmentManager already holds under their tags, and shows the home fragment with a
 * HomePresenter attached. Each tab click opens a new transaction, hides every fragment created so
 * far, then adds the chosen one on first use or shows it again. The three fragment fields and
 * their tags must stay in step. Back needs two presses within about two seconds to exit.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.home.HomeFragment;
import com.melletro.app.penetratingjudgment.home.HomePresenter;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.view.fragment.ActivityFragment;
import com.melletro.app.penetratingjudgment.view.fragment.MyFragment;

import java.util.ArrayList;
import java.util.List;

public class AllActivity extends BaseActivity{


    /**
     * Filled by AllActivity_ViewBinding when ButterKnife.bind runs in onCreate, and set back to
     * null by its unbind.
     */
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.nv_icon1)
    ImageView nvIcon1;
    @BindView(R.id.nv_text1)
    TextView nvText1;
    @BindView(R.id.nv_icon2)
    ImageView nvIcon2;
    @BindView(R.id.nv_text2)
    TextView nvText2;
    @BindView(R.id.nv_icon3)
    ImageView nvIcon3;
    @BindView(R.id.nv_text3)
    TextView nvText3;
    @BindView(R.id.nv_btn_index)
    RelativeLayout nvBtnIndex;
    @BindView(R.id.nv_btn_activity)
    RelativeLayout nvBtnActivity;
    @BindView(R.id.nv_btn_me)
    RelativeLayout nvBtnMe;

    /**
     * Each fragment field stays null until its tab is first opened or a fragment with its tag is
     * found in the manager; showFragmete and the click handler use that null to choose between add
     * and show.
     */
    private FragmentManager fragmentManager;
    /**
     * Used only by initView; the click handler opens its own local transaction each time.
     */
    private FragmentTransaction transaction;
    private HomeFragment homeFragment;
    private ActivityFragment activityFragment;
    private MyFragment myFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_manager;
    }

    @Override
    protected void initView() {
        // The permission request is asynchronous, so fragment setup goes on at once and the answer
        // arrives later in onRequestPermissionsResult.
        checkPermission();
        fragmentManager = getSupportFragmentManager();
        // Looking fragments up by tag lets a fragment the manager already holds be reused rather
        // than added a second time. These tags must match the ones passed to add, including
        // "MyFragmentq".
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("HomeFragment");
        activityFragment = (ActivityFragment) fragmentManager.findFragmentByTag("ActivityFragment");
        myFragment = (MyFragment) fragmentManager.findFragmentByTag("MyFragmentq");
        transaction = fragmentManager.beginTransaction();
        // Hides every fragment that was found before home is shown, so only home is visible at
        // start.
        showFragmete(transaction);
        if (homeFragment == null) {
            homeFragment=new HomeFragment();
            transaction.add(R.id.frame, homeFragment, "HomeFragment");
        } else {
            transaction.show(homeFragment);
        }
        // The presenter object is not kept in any field of this activity.
        new HomePresenter(homeFragment);
        // The hide, add and show steps take effect together on commit.
        transaction.commit();
    }
    /**
     * Lets onRequestPermissionsResult tell this request apart from others by its code.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    public void checkPermission() {
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT >= 23) { // 先判断是否被赋予权限，没有则申请权限
            // Collects only the permissions not yet granted; if both are granted the list stays
            // empty and no request is made.
            List<String> PermissionList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                PermissionList.add(Manifest.permission.CAMERA);
            }

            String[] permissions = PermissionList.toArray(new String[0]);
            if (PermissionList.size() > 0) {
                requestPermissions(permissions, REQUEST_CODE_ASK_PERMISSIONS); // 请求权限方法
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Only the first result is checked. When both permissions were requested that
                // entry is storage, so the toast reflects storage alone. An empty array, as when
                // the request is cancelled, shows nothing.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(AllActivity.this, "权限没有开启",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        // The result is passed on to the superclass after this activity's own handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind looks views up in the activity's current content, so it has to run after that
        // content is in place.
        super.onCreate(savedInstanceState);
        //绑定
        ButterKnife.bind(this);
    }

    /**
     * All three bottom buttons arrive here through the binding's debounced listeners, each passing
     * the clicked RelativeLayout.
     */
    @OnClick({R.id.nv_btn_index, R.id.nv_btn_activity, R.id.nv_btn_me})
    public void onBottomNvBarClick(RelativeLayout v) {
        // A new transaction is needed on every click, because a transaction that has been
        // committed cannot be committed again.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Everything is hidden first, so after commit only the fragment picked below is visible.
        showFragmete(transaction);
        //点击事件哪个对应的布局
        switch (v.getId()) {
            case R.id.nv_btn_index:
                // All tabs are reset to gray before the chosen one is tinted, so exactly one tab
                // looks selected.
                resetNvBtnState();
                nvIcon1.setImageResource(R.mipmap.tab1_blue);
                nvText1.setTextColor(getResources().getColor(R.color.praiseNameColor));
                // The first visit creates and adds the fragment under its tag; later visits show
                // the same instance, which keeps its state.
                if (homeFragment==null){
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.frame, homeFragment, "HomeFragment");
                }
                else {
                    transaction.show(homeFragment);
                }
                break;

            case R.id.nv_btn_activity:
                resetNvBtnState();
                nvIcon2.setImageResource(R.mipmap.tab2_blue);
                nvText2.setTextColor(getResources().getColor(R.color.praiseNameColor));
                if (activityFragment==null){
                    activityFragment=new ActivityFragment();
                    transaction.add(R.id.frame, activityFragment,"ActivityFragment");
                }
                else {
                    transaction.show(activityFragment);
                }
                break;
            case R.id.nv_btn_me:
                resetNvBtnState();
                nvIcon3.setImageResource(R.mipmap.tab3_blue);
                nvText3.setTextColor(getResources().getColor(R.color.praiseNameColor));
                if (myFragment==null){
                    myFragment = new MyFragment();
                    transaction.add(R.id.frame, myFragment,"MyFragmentq");
                }
                else {
                    transaction.show(myFragment);
                }
                break;
            default:
                // For an unknown id the method returns without committing, so the pending hides
                // are dropped and the screen does not change.
                return;
        }

        transaction.commit();
    }

    //重置所有文本的 选中状态
    private void resetNvBtnState() {
        nvIcon1.setImageResource(R.mipmap.tab1);
        nvText1.setTextColor(getResources().getColor(R.color.gray));

        nvIcon2.setImageResource(R.mipmap.tab2);
        nvText2.setTextColor(getResources().getColor(R.color.gray));

        nvIcon3.setImageResource(R.mipmap.tab3);
        nvText3.setTextColor(getResources().getColor(R.color.gray));
    }

    //隐藏所有Fragment
    private void showFragmete(FragmentTransaction transaction){
        // The null checks skip fragments that were never created or found.
        if (activityFragment!=null){
            transaction.hide(activityFragment);
        }
        if (myFragment!=null){
            transaction.hide(myFragment);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
    }

    //点击第一次按返回键提示
    private long firstTime=0;
    /**
     * Used as a flag: 0 means the next back press only warns, and 1 means the next press exits.
     */
    private int mBackKeyPressedTimes = 0;
    @Override
    public void onBackPressed() {
        // The first press shows the toast, sets the flag and starts a thread that clears it after
        // 2000 ms. For example, presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s show
        // the toast twice.
        if (mBackKeyPressedTimes == 0) {
            ToastUtil.showShort(AllActivity.this," 再按一次退出程序 ");
            mBackKeyPressedTimes = 1;

            //新建子线程
            new Thread() {
                @Override
                public void run() {
                    try {
                        //使用Thread的sleep()方法使线程休眠2秒
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }finally {
                        // The finally block clears the flag even if the sleep is interrupted, so
                        // the exit window always closes.
                        mBackKeyPressedTimes = 0;
                    }
                }
            }.start();
            // Returning here skips super.onBackPressed, so the first press does not close the
            // activity.
            return;
        } else {
            //退出程序
            App.context.finish();
        }
        // Reached only on the second press, after App.context.finish(), so the default back
        // handling also runs for this activity.
        super.onBackPressed();
    }
}
