/*
 * Order-details screen whose title bar image finishes the activity. ButterKnife binds the views in
 * onCreate, and getLayoutId supplies the layout. initView sets the title and gives six label views
 * fixed captions: amount, points deduction, amount paid, order number, creation time and payment
 * time.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

public class InvoiceDetailsActivity extends BaseActivity {
    @BindView(R.id.details_view)
    LinearLayout detailsView;
    @BindView(R.id.details_a)
    TextView detailsA;
    @BindView(R.id.details_tv_a)
    TextView detailsTvA;
    @BindView(R.id.details_b)
    TextView detailsB;
    @BindView(R.id.details_tv_b)
    TextView detailsTvB;
    @BindView(R.id.details_c)
    TextView detailsC;
    @BindView(R.id.details_tv_c)
    TextView detailsTvC;
    @BindView(R.id.details_d)
    TextView detailsD;
    @BindView(R.id.details_tv_d)
    TextView detailsTvD;
    @BindView(R.id.details_e)
    TextView detailsE;
    @BindView(R.id.details_tv_e)
    TextView detailsTvE;
    @BindView(R.id.details_f)
    TextView detailsF;
    @BindView(R.id.details_tv_f)
    TextView detailsTvF;
    /**
     * Holds a row inflated from the course-order item layout without a parent.
     */
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void initView() {
        new TitleXML(this, "订单详情", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                InvoiceDetailsActivity.this.finish();
            }
        });
        // Each caption view has a paired detailsTv view; only the captions are set here, and the
        // paired views are left untouched.
        detailsA.setText("金额");
        detailsB.setText("积分抵充");
        detailsC.setText("实付款");
        detailsD.setText("订单编号：");
        detailsE.setText("创建时间：");
        detailsF.setText("付款时间：");

        // A null root means the layout params of the XML root element are not applied to the
        // inflated row.
        view = LayoutInflater.from(this).inflate(R.layout.item_course_order,null);


    }

}
