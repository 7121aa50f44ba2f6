/*
 * Collects a name, phone, email, company and position, then returns them to the activity that
 * opened this screen. Pressing the next button trims all five inputs and requires every one to be
 * non-empty. It then checks the phone with CommonUtils.checkMobile and the email with
 * CommonUtils.isEmail. If all pass, the values go back as intent extras with result code 200 and
 * the screen closes; otherwise a toast reports the first failed check. ButterKnife.bind in
 * onCreate fills the input fields and hooks the button to onViewClicked.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.presenter.contract.ActivityContract;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.CommonUtils;

public class RegistrationFormActivity extends BaseActivity {

    private ActivityContract.Presenter presenter;

    @BindView(R.id.form_et_name)
    EditText formEtName;
    @BindView(R.id.form_et_phone)
    EditText formEtPhone;
    @BindView(R.id.form_et_mailbox)
    EditText formEtMailbox;
    @BindView(R.id.form_et_company)
    EditText formEtCompany;
    @BindView(R.id.form_et_position)
    EditText formEtPosition;
    @BindView(R.id.form_next)
    TextView formNext;

    private String name;
    private String phone;
    private String mailbox;
    private String company;
    private String position;

    /**
     * This is a custom result code, not RESULT_OK, so the caller must compare against 200 to read
     * the extras.
     */
    private final int RESULT_GODE = 200;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registration_form;
    }

    @Override
    protected void initView() {
        new TitleXML(this, "报名单", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and the input fields stay null until this call
        // returns.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.form_next)
    public void onViewClicked() {
        name = formEtName.getText().toString().trim();
        phone = formEtPhone.getText().toString().trim();
        mailbox = formEtMailbox.getText().toString().trim();
        company = formEtCompany.getText().toString().trim();
        position = formEtPosition.getText().toString().trim();
        // Because the text is trimmed first, whitespace-only input counts as empty. The empty
        // check comes first, so a blank company with a bad phone shows the fill-in toast, not the
        // phone toast.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(mailbox) && !TextUtils.isEmpty(company)
                && !TextUtils.isEmpty(position)) {
            //判断手机号是否合法
            if (CommonUtils.checkMobile(phone)) {
                //判断邮箱是否合法
                if (CommonUtils.isEmail(mailbox)) {
                    Intent intent = new Intent();
                    // The caller reads the extras by these five keys: name, phone, mailbox,
                    // company and position.
                    intent.putExtra("name", name);
                    intent.putExtra("phone", phone);
                    intent.putExtra("mailbox", mailbox);
                    intent.putExtra("company", company);
                    intent.putExtra("position", position);
                    setResult(RESULT_GODE, intent);
                    finish();
                } else {
                    ToastUtil.showShort(App.appContext, "请输入正确的邮箱");
                }
            } else {
                ToastUtil.showShort(App.appContext, "请输入正确的手机号");
            }
        } else {
            ToastUtil.showShort(App.appContext, "请填写相关信息");
        }
    }
}
