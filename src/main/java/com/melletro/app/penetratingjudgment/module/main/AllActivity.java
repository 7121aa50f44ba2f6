/*
 * Hosts the main screen: a bottom navigation bar that swaps four tab fragments inside one frame, a
 * floating button and popup panel driven by the ad_config preferences, and a press-back-twice
 * exit. initView creates the fragments, reuses any that were restored by tag after recreation, and
 * marks home as current; switchFragment then hides mCurrentFragment and adds or shows the target,
 * so mCurrentFragment must always name the visible tab. A "loginsuccess" EventBus message triggers
 * a device-token upload through the presenter. Touch events go to registered MyTouchListener
 * objects before normal dispatch.
 */
package com.melletro.app.penetratingjudgment.module.main;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.HomeBannerWebviewActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.DeviceTokenBean;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayService;
import com.melletro.app.penetratingjudgment.module.main.activity.ActivityFragment;
import com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist.BookReaderListFragment;
import com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist.UpDeviceTokenContract;
import com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist.UpDeviceTokenPresenter;
import com.melletro.app.penetratingjudgment.module.main.home.HomeFragment;
import com.melletro.app.penetratingjudgment.module.main.mine.MyFragment;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.PermissionsUtils;
import com.melletro.app.penetratingjudgment.utils.StatusBarUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.AdPopupPanel;
import com.melletro.app.penetratingjudgment.utils.means.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class AllActivity extends BaseActivity implements
		EasyPermissions.PermissionCallbacks,
		UpDeviceTokenContract.view{

	/**
	 * Tags under which each tab fragment is added; switchFragment looks fragments up by these, so
	 * each must stay unique and match between add and lookup.
	 */
	private final static String FRAGMENT_ALL_HOME = "HomeFragment";
	private final static String FRAGMENT_ALL_BOOK_READER = "BookReaderListFragment";
	private final static String FRAGMENT_ALL_ACTIVITY = "ActivityFragment";
	private final static String FRAGMENT_ALL_MY = "MyFragment";
	private static final String TAG = "AllActivity";
	@BindView(R.id.frame)
	FrameLayout frame;
	@BindView(R.id.bnv_all_activity)
	BottomNavigationView bnvAllActivity;
	@BindView(R.id.btn_luck_money_float)
	ImageButton ibtnLuckMoneyFloat;
	private FragmentManager mFragmentManager;
	private FragmentTransaction mFragmentTransaction;
	private ActivityFragment activityFragment;
	private BookReaderListFragment mBookReaderListFragment;
	private MyFragment myFragment;
	private HomeFragment homeFragment;
	/**
	 * 0 means the next back press only warns; 1 means a second press within about two seconds
	 * exits.
	 */
	private int mBackKeyPressedTimes = 0;
	/**
	 * Fragment currently shown in the frame; switchFragment hides it before showing the next one.
	 */
	private Fragment mCurrentFragment;
	private int mAlpha;



	private UpDeviceTokenContract.presenter mUpDeviceTokenPresenter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_all;
	}

	@Override
	protected void initView() {
		// Registered here and unregistered in onDestroy, so updevicetoken receives MessageEvents
		// only while this activity exists.
		EventBus.getDefault().register(this);
		StatusBarUtil.setTranslucentForImageViewInFragment(this, null);

		if (!EasyPermissions.hasPermissions(this, PermissionsUtils.permissions)) {
			PermissionsUtils.requestPermission(this, "需要下列权限以保证运行:存储空间、位置信息，不会以任何形式存储您的敏感信息。");
		}
		user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
		deviceid = App.appContext.getSharedPreferences("deviceid", MODE_PRIVATE);
		ad_config = App.appContext.getSharedPreferences("ad_config", MODE_PRIVATE);


		myFragment = new MyFragment();
		activityFragment = new ActivityFragment();
		mBookReaderListFragment = new BookReaderListFragment();
		homeFragment = new HomeFragment();
		mFragmentManager = getSupportFragmentManager();
		// After recreation the FragmentManager already holds the tabs under their tags, so adding
		// a new HomeFragment here would stack a second copy in the frame.
		Fragment restoredHome = mFragmentManager.findFragmentByTag(FRAGMENT_ALL_HOME);
		mFragmentTransaction = mFragmentManager.beginTransaction();
		if (restoredHome == null) {
			//添加Fragment并设置标志name，home是一个标志
			mFragmentTransaction.add(R.id.frame, homeFragment, FRAGMENT_ALL_HOME);
		} else {
			// After recreation the restored home is reused and shown; other restored tabs are hidden.
			homeFragment = (HomeFragment) restoredHome;
			for (String tag : new String[]{FRAGMENT_ALL_BOOK_READER, FRAGMENT_ALL_ACTIVITY, FRAGMENT_ALL_MY}) {
				Fragment restored = mFragmentManager.findFragmentByTag(tag);
				if (restored != null) {
					mFragmentTransaction.hide(restored);
				}
			}
			mFragmentTransaction.show(homeFragment);
		}
		mFragmentTransaction.commit();
		//一定要记得把默认显示的fragment赋值给mCurrentFragment
		mCurrentFragment = homeFragment;


		GlideApp.with(this).asDrawable().load(R.drawable.ic_luck_money_popup_gif).into(ibtnLuckMoneyFloat);

		mAdPopupPanel = new AdPopupPanel(this);

		//底部导航

		initBottomNavView();

		mAdPopupPanel.setmOnPopupCloseListener(new AdPopupPanel.OnPopupCloseListener() {
			@Override
			public void onCloseClick(View view) {
				mAdPopupPanel.dismiss();
			}
		});
		mAdPopupPanel.setmOnPopupImgListener(new AdPopupPanel.OnPopupImgListener() {
			@Override
			public void onImgClick(View view) {
				String mLinkUrl;
				// Link and token are read from ad_config at click time, so the latest stored
				// values are sent; missing keys give empty strings.
				mLinkUrl = ad_config.getString("link_url","");

				Bundle bundle = new Bundle();

				bundle.putString("link_url", mLinkUrl);
				String atoken=ad_config.getString("atoken","");
				bundle.putString("atoken", atoken);
				IntentUtils.getIntents().Intent(AllActivity.this, HomeBannerWebviewActivity.class, bundle);

				mAdPopupPanel.dismiss();
			}
		});



		// The float button is shown only when is_link is true; the same flag also gates the
		// first-focus popup.
		is_link = ad_config.getBoolean("is_link", false);
		if (is_link){
			ibtnLuckMoneyFloat.setVisibility(View.VISIBLE);
		}else {
			ibtnLuckMoneyFloat.setVisibility(View.GONE);
		}

	}


	/**
	 * Runs on the main thread; only the exact message "loginsuccess" starts an upload, and null or
	 * other messages are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updevicetoken(MessageEvent messageEvent) {
		if (messageEvent.getMessage() != null){
			if (messageEvent.getMessage().equals("loginsuccess")) {
				updevicetoken();
			}
		}
	}

	/**
	 * Uploads only when LoginUtil returns a non-null user id; the token is re-read from the
	 * deviceid preferences with an empty-string default, and a new presenter is built on every
	 * call.
	 */
	private void updevicetoken() {
		String usession= LoginUtil.getInstance().getUserId(App.context);
		if (usession != null){
			mUpDeviceTokenPresenter = new UpDeviceTokenPresenter(this);
			deviceid = App.appContext.getSharedPreferences("deviceid",MODE_PRIVATE);
			String id = deviceid.getString("devicetoken", "");

			((UpDeviceTokenPresenter) mUpDeviceTokenPresenter).setDeviceToken(id);
			Log.i("wwww","---devicetoken---"+id);
		}

	}




	private boolean is_link;


	/**
	 * Limits the popup check to the first time the window gains focus, not every later return to
	 * the activity.
	 */
	private boolean isFirstFocous = true;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus && isFirstFocous) {
			//弹框
			isFirstFocous = false;
			// The popup shows only while the stored isFirst flag is still true (its default) and
			// is_link is set; the flag is cleared before showing, so later launches skip it and
			// only dismiss the panel.
			if (ad_config.getBoolean("isFirst",true) && is_link){
				ad_config.edit().putBoolean("isFirst",false).apply();
				mAdPopupPanel.showPanel();
			}
			else {
				mAdPopupPanel.dismiss();
			}
		}
	}

	private AdPopupPanel mAdPopupPanel;

	private void initBottomNavView() {
		//设置默认选中Index
		//强制取消着色
		bnvAllActivity.setItemIconTintList(null);
		// Selected before the listener is attached, so no listener callback fires and no fragment
		// switch happens here.
		bnvAllActivity.setSelectedItemId(R.id.item_bottom_nv_index);
		bnvAllActivity.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(@NonNull MenuItem item) {
				switch (item.getItemId()) {
					case R.id.item_bottom_nv_my:
						MobclickAgent.onEvent(AllActivity.this,"mine");
						try {
							// switchFragment only builds the transaction and commit applies it; a
							// failing commit, such as one after the activity state was saved, is
							// logged instead of crashing.
							switchFragment(FRAGMENT_ALL_MY).commit();
						} catch (Exception e) {
							Log.w(TAG, "onNavigationItemSelected: ", e);
						}
						break;
					case R.id.item_bottom_nv_index:
						MobclickAgent.onEvent(AllActivity.this,"sk");
						try {
							// Posting "loginsuccess" reaches this activity's own subscriber, so
							// each selection of the home tab also re-uploads the device token.
							EventBus.getDefault().post(new MessageEvent("loginsuccess"));
							switchFragment(FRAGMENT_ALL_HOME).commit();
						} catch (Exception e) {
							Log.w(TAG, "onNavigationItemSelected: ", e);
						}
						break;
					case R.id.item_bottom_nv_circle:
						MobclickAgent.onEvent(AllActivity.this,"hd");
						try {
							switchFragment(FRAGMENT_ALL_ACTIVITY).commit();
						} catch (Exception e) {
							Log.w(TAG, "onNavigationItemSelected: ", e);
						}
						break;
					case R.id.item_bottom_nv_read:
						MobclickAgent.onEvent(AllActivity.this,"ds");
						try {
							switchFragment(FRAGMENT_ALL_BOOK_READER).commit();
							// 设置状态栏
							getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
						} catch (Exception e) {
						}
				}
				// Returning true marks the tapped item as selected in the bar, including ids that
				// no case matches.
				return true;
			}
		});
	}

	/**
	 * Builds the transaction but does not commit it. The target is first looked up by tag, so a
	 * fragment held by the FragmentManager wins over the field instance. If the target is neither
	 * added nor tagged, the current fragment is hidden and the target added under its tag;
	 * otherwise current is hidden and target shown. Example: the first tap on My adds MyFragment
	 * and hides home; a later tap on Home finds HomeFragment by tag and only swaps visibility.
	 */
	public FragmentTransaction switchFragment(String targetTag) {
		FragmentTransaction transaction = mFragmentManager.beginTransaction();

		Fragment targetFragment = mFragmentManager.findFragmentByTag(targetTag);
		if (targetFragment == null) {
			switch (targetTag) {
				case FRAGMENT_ALL_BOOK_READER:
					targetFragment = mBookReaderListFragment;
					break;
				case FRAGMENT_ALL_HOME:
					targetFragment = homeFragment;
					break;
				case FRAGMENT_ALL_ACTIVITY:
					targetFragment = activityFragment;
					break;
				case FRAGMENT_ALL_MY:
					targetFragment = myFragment;
					break;
				default:
					mCurrentFragment.onPause();
					break;
			}
		}

		if (!targetFragment.isAdded() && mFragmentManager.findFragmentByTag(targetTag) == null) {
			if (mCurrentFragment != null) {
				transaction.hide(mCurrentFragment);
			}
			transaction.add(R.id.frame, targetFragment, targetTag);
		} else {
			transaction.hide(mCurrentFragment).show(targetFragment);
		}

		// Updated before any commit, so the caller must commit the returned transaction or the
		// tracked fragment no longer matches what is on screen.
		mCurrentFragment = targetFragment;
		return transaction;
	}




	//监听返回按钮  退出程序
	@Override
	public void onBackPressed() {
		// Example: the first press shows the toast and sets the counter to 1; a background thread
		// sets it back to 0 after 2000 ms, so only a second press within that window stops the
		// audio service and finishes.
		if (mBackKeyPressedTimes == 0) {
			ToastUtil.showShort(this, " 再按一次退出程序 ");
			mBackKeyPressedTimes = 1;
			new Thread() {
				@Override
				public void run() {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					} finally {
						mBackKeyPressedTimes = 0;
					}
				}
			}.start();
		} else {
			AudioPlayService.intentToStopService(this);
			finish();
		}
	}

	@OnClick(R.id.btn_luck_money_float)
	public void onLuckMoneyFloatBtn() {
		// Opens the popup on demand, without checking the isFirst flag.
		mAdPopupPanel.showPanel();
	}


	@Override
	protected void onStart() {
		super.onStart();
		// 启动播放器服务
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			startForegroundService(AudioPlayService.newIntent(this));
		} else {
			startService(AudioPlayService.newIntent(this));
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
	}

	@Override
	public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
		Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
		PermissionsUtils.SettingPermissions(this, perms);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards the result to EasyPermissions so it calls back onPermissionsGranted or
		// onPermissionsDenied on this activity.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}



	@Override
	public void updateData(List<DeviceTokenBean.DataBean> list) {
		Log.i("wwww","---dataItems---");
	}

	@Override
	public void setPresenter(UpDeviceTokenContract.presenter presenter) {
		// Lets the presenter attach itself; this may replace the presenter assigned in
		// updevicetoken.
		mUpDeviceTokenPresenter = presenter;
	}


	/**
	 * Each registered listener receives every touch event reaching the activity; the list allows
	 * duplicates, and listeners stay referenced here until unregistered.
	 */
	private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();
	private ArrayList<HomeFragment> mFragmentTouchListeners = new ArrayList<HomeFragment>();

	public void registerMyTouchListener(MyTouchListener listener) {
		myTouchListeners.add(listener);
	}

	public void unRegisterMyTouchListener(MyTouchListener listener) {
		myTouchListeners.remove(listener);
	}

	/**
	 * Listeners see each event first but cannot consume it; the result comes only from the normal
	 * dispatch.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		for (MyTouchListener listener : myTouchListeners) {
			listener.onTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	public interface MyTouchListener {
		public void onTouchEvent(MotionEvent event);
	}

	private SharedPreferences user;
	private SharedPreferences ad_config;

	private SharedPreferences deviceid;
}
