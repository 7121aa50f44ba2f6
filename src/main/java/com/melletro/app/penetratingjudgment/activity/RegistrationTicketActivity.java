/*
 * Shows the ticket screen. The title bar's back icon closes it, and the ticket_bm view opens
 * RegistrationFormActivity and then closes this screen. Both listeners are attached in initView.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

public class RegistrationTicketActivity extends BaseActivity {

    @BindView(R.id.ticket_tv)
    TextView ticketTv;
    @BindView(R.id.ticket_bm)
    TextView ticketBm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registration_ticket;
    }

    @Override
    protected void initView() {
        new TitleXML(this, "报名票", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // The view is looked up by id rather than through the ticketBm field, so this listener
        // does not depend on that field having been filled.
        findViewById(R.id.ticket_bm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入报名单界面
                IntentUtils.getIntents().Intent(RegistrationTicketActivity.this, RegistrationFormActivity.class, null);
                // Finishing right after launching the form removes this screen from the back
                // stack, so pressing back in the form does not return here.
                finish();
            }
        });
    }
}
