/*
 * Lets the stored user redeem a card code. The title's back image closes the screen. The button
 * sends the typed code and the user id to CardBindPresenter, and onCardBindSuccess shows the
 * returned message and finishes. The user id is read once in initView and reused by every click.
 * The analytics calls in onPause and onResume pair up around the time the screen is visible.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.CardBindView;
import com.melletro.app.penetratingjudgment.api.presenter.CardBindPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.MyAccountCardBean;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

public class MyAccountCardActivity extends BaseActivity implements CardBindView {

    private EditText mAccountCard;
    private Button mAccountCardBtn;
    private SharedPreferences user;
    /**
     * Read from the "user" preferences in initView; when no id has been stored it is 0, and that 0
     * is still sent with the code.
     */
    private int id;
    private String cardtext;
    private String msg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_account_card;
    }

    @Override
    protected void initView() {
        mAccountCard= findViewById(R.id.account_card);
        mAccountCardBtn= findViewById(R.id.account_card_btn);
        TitleXML titleXML = new TitleXML(this, "卡券兑换", true);
        titleXML.init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });

        // 读取用户 id
        user = App.appContext.getSharedPreferences("user",MODE_PRIVATE);
        id = user.getInt("id",0);

        mAccountCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The code is read at click time, so edits made after an earlier attempt are
                 // picked up; input made only of spaces is not empty to TextUtils.isEmpty and is
                 // sent as typed.
                 cardtext = mAccountCard.getText().toString();
                 if (TextUtils.isEmpty(cardtext)){
                     Toast.makeText(MyAccountCardActivity.this,"请输入兑换码",Toast.LENGTH_SHORT).show();
                 }else {
                     // A new presenter is built on each click, so each tap issues its own request.
                     CardBindPresenter cardBindPresenter = new CardBindPresenter(MyAccountCardActivity.this);
                     cardBindPresenter.getZhenzhibiPresenter(String.valueOf(id), cardtext);
                 }
            }
        });

    }

    @Override
    public void onCardBindSuccess(MyAccountCardBean myAccountCardBean) {
        // The server's message is shown unchanged; the input is not cleared because the activity
        // closes right after.
        msg = myAccountCardBean.getMsg();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        /*
        * 友盟
        * */
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*
        * 友盟
        * */
        MobclickAgent.onResume(this);
    }
}
