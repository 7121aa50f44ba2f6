/*
 * Static screen showing the activation-code usage instructions from its layout, with a title bar
 * whose back arrow only closes it; it is opened from the right tag on the activation screen.
 */
package com.melletro.app.penetratingjudgment.newcard;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

public class ActivateCodeIntroActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_activate_intro;
    }

    @Override
    protected void initView() {
        new TitleXML(this, "激活码使用说明", true)
                .init()
                .setListener(new TitleXML.TitleXMLClick() {
                                 @Override
                                 public void onImage() {
                                     finish();
                                 }
                             }
                );
    }

}
