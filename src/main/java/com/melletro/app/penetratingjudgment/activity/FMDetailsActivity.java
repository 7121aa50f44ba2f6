/*
 * Shows a details screen with an image and a text view bound by ButterKnife, under a title bar
 * whose back image closes the activity.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

public class FMDetailsActivity extends BaseActivity {

    @BindView(R.id.fmdetails_iv)
    ImageView fmdetailsIv;
    @BindView(R.id.fmdetails_tv)
    TextView fmdetailsTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fmdetails;
    }

    @Override
    protected void initView() {
        // Binding fills the two view fields before anything else runs. The title bar is given an
        // empty title.
        ButterKnife.bind(this);
        new TitleXML(this, "", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
    }
}
