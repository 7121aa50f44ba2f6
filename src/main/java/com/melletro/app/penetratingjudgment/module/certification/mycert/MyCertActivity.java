/*
 * Activity whose layout holds one fragment container, which initView fills with a new
 * MyCertListFragment. Results from activities started here are also passed to this activity's
 * UMShareAPI instance, so that library receives them.
 */
package com.melletro.app.penetratingjudgment.module.certification.mycert;

import android.content.Intent;

import com.umeng.socialize.UMShareAPI;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.module.certification.mycert.certlist.MyCertListFragment;

/**
 * 我的认证: hosts the cert list; a picked cert's detail replaces it in the same container.
 */
public class MyCertActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cert;
    }

    @Override
    protected void initView() {
        // replace is used rather than add, so the container holds only this list fragment
        // afterwards.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_activity_my_cert_container, MyCertListFragment.newInstance())
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
