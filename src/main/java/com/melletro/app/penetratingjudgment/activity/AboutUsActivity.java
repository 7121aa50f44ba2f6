/*
 * Shows the app's name and installed version under a title bar whose back image closes the screen.
 * The version is read from the package manager once, when the view is built.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

/**
 * 关于我们, opened from the settings: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        new TitleXML(AboutUsActivity.this, "关于我们", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // Stays empty if the lookup fails, so the line then shows only the app name and a trailing
        // space.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.about_us_version)).setText(getString(R.string.app_name) + " " + version);
    }
}
