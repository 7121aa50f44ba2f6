/*
 * Shows a scrollable list inside a SwipeRefreshView, with a title bar whose image closes the
 * screen. The layout id comes from getLayoutId, and ButterKnife binds the views in onCreate.
 * initView then styles the refresh spinner and fills the list with six identical strings through
 * InvoiceLvAdapter.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.InvoiceLvAdapter;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends BaseActivity {
    @BindView(R.id.invoice_lv)
    ListView invoiceLv;
    @BindView(R.id.invoice_srv)
    SwipeRefreshView invoiceSrv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences invoiceLv and invoiceSrv, so both fields must be bound before it
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initView() {
        new TitleXML(this,"发票",true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                InvoiceActivity.this.finish();
            }
        });
        invoiceLv.setVerticalScrollBarEnabled(false);
        invoiceSrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // The spinner cycles through these three colors on a white background while refreshing.
        invoiceSrv.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        List<String> list = new ArrayList<>();
        // Six copies of the same string give the adapter six rows.
        for (int i=0;i<6;i++){
            list.add("a");
        }
        InvoiceLvAdapter adapter = new InvoiceLvAdapter(list);
        invoiceLv.setAdapter(adapter);
    }
}
