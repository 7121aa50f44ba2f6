/*
 * Shows a fixed agreement screen whose content comes entirely from the layout, while initView only
 * sets a title bar whose image tap closes the activity.
 */
package com.melletro.app.penetratingjudgment.newcard;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

/**
 * 连续包月协议
 */

public class TreatyActivity extends BaseActivity {
    @Override
    protected void initView() {

        TitleXML title = new TitleXML(this, "真知灼见连续包月协议", true);
        title.init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_treaty_intro;
    }
}
