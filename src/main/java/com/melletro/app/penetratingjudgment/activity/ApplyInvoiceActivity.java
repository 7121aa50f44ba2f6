/*
 * Collects invoice details for an order and submits them to the course or activity invoice
 * endpoint, picked by the "type" intent extra. The radio group switches the form between a mailbox
 * field (invoiceType 1) and a region picker plus address field (invoiceType 2). onViewClicked
 * checks the fields in a fixed order and toasts the first failure. It then copies the trimmed
 * texts into fields that toApplyCourse and toApplyActivity read when they build their requests. On
 * an accepted type-2 submission, toApply creates a payment order and opens PaymentActivity with
 * the returned amount and order number.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.ApplyInvoiceBean;
import com.melletro.app.penetratingjudgment.model.entity.CourseInvoiceBean;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.ChangeAddressPopwindow;
import com.melletro.app.penetratingjudgment.utils.means.CommonUtils;

import java.util.Map;
import java.util.TreeMap;

public class ApplyInvoiceActivity extends BaseActivity {

    @BindView(R.id.apply_rise_et)
    EditText applyRiseEt;
    @BindView(R.id.apply_duty_et)
    EditText applyDutyEt;
    @BindView(R.id.apply_name_et)
    EditText applyNameEt;
    @BindView(R.id.apply_phone_et)
    EditText applyPhoneEt;
    @BindView(R.id.apply_rb_dz)
    RadioButton applyRbDz;
    @BindView(R.id.apply_rg_zz)
    RadioButton applyRgZz;
    @BindView(R.id.apply_rg)
    RadioGroup applyRg;
    @BindView(R.id.apply_mailbox_et)
    EditText applyMailboxEt;
    @BindView(R.id.apply_mailbox_ll)
    LinearLayout applyMailboxLl;
    @BindView(R.id.apply_region_ll)
    LinearLayout applyRegionLl;
    @BindView(R.id.apply_region_et)
    EditText applyRegionEt;
    @BindView(R.id.apply_btn)
    Button applyBtn;
    @BindView(R.id.apply_address_ll)
    LinearLayout applyAddressLl;
    @BindView(R.id.apply_address_et)
    EditText applyAddressEt;
    /**
     * The "user" preferences file, read only in toApply for the stored "id".
     */
    private SharedPreferences user;
    /**
     * The "type" extra: 1 submits through toApplyCourse and 2 through toApplyActivity. Any other
     * value leaves a valid form unsent.
     */
    private int type;
    /**
     * The "id" extra. It is sent as orderid and also reused as invoice_id in toApply.
     */
    private int orderid;
    /**
     * These strings are a snapshot taken on each button click, and the request builders read these
     * fields, not the EditTexts.
     */
    private String riseEt;
    private String dutyEt;
    private String nameEt;
    private String phoneEt;
    private String mailboxEt;
    private String regionEt;
    private String addressEt;
    /**
     * Set to 1 or 2 during validation and read again inside the network callbacks to choose what
     * follows a successful submission.
     */
    private int invoiceType;
    /**
     * Holds the region text split on spaces, expected as province, city, county.
     */
    String[] temp = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    protected void initView() {
        new TitleXML(this, "发票申请", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        Bundle extras = getIntent().getExtras();
        type = extras.getInt("type");
        orderid = extras.getInt("id");
        // Only visibility changes here, so until an option is checked the form keeps the layout's
        // initial visibility.
        applyRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.apply_rb_dz) {
                    applyMailboxLl.setVisibility(View.VISIBLE);
                    applyRegionLl.setVisibility(View.GONE);
                    applyAddressLl.setVisibility(View.GONE);
                } else if (checkedId == R.id.apply_rg_zz) {
                    applyMailboxLl.setVisibility(View.GONE);
                    applyRegionLl.setVisibility(View.VISIBLE);
                    applyAddressLl.setVisibility(View.VISIBLE);
                    // Set each time the second option is checked. Each call replaces the previous
                    // listener rather than adding another.
                    applyRegionEt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final ChangeAddressPopwindow menuWindow = new ChangeAddressPopwindow(ApplyInvoiceActivity.this);
                            // Preselects a default province, city and district in the picker
                            // before it is shown.
                            menuWindow.setAddress("广东","深圳","福田区");
                            menuWindow.showAtLocation(applyRegionLl, Gravity.BOTTOM, 0, 0);
                            menuWindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                                @Override
                                public void onClick(String s, String s1, String s2) {
                                    // Joins the three picks with single spaces, which is the
                                    // format the request builders split. For example, picks "A",
                                    // "B", "C" give "A B C", which becomes province A, city B,
                                    // county C.
                                    applyRegionEt.setText(s + " " + s1 + " " + s2);
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.apply_btn)
    public void onViewClicked() {
        riseEt = applyRiseEt.getText().toString().trim();
        dutyEt = applyDutyEt.getText().toString().trim();
        nameEt = applyNameEt.getText().toString().trim();
        phoneEt = applyPhoneEt.getText().toString().trim();
        mailboxEt = applyMailboxEt.getText().toString().trim();
        regionEt = applyRegionEt.getText().toString().trim();
        addressEt = applyAddressEt.getText().toString().trim();
        // Order of checks: title, tax field, name, phone non-empty, phone format via
        // CommonUtils.checkMobile, then the fields of the checked option. Only the first failing
        // check shows a toast.
        if (!TextUtils.isEmpty(riseEt)) {
            if (!TextUtils.isEmpty(dutyEt)) {
                if (!TextUtils.isEmpty(nameEt)) {
                    if (!TextUtils.isEmpty(phoneEt)) {

                        if (CommonUtils.checkMobile(phoneEt)) {
                            // If neither radio button is checked, nothing is sent and no toast
                            // appears.
                            if (applyRbDz.isChecked()) {
                                invoiceType = 1;
                                if (!TextUtils.isEmpty(mailboxEt)) {
                                    if (type == 1) {
                                        toApplyCourse(orderid);
                                    } else if (type == 2) {
                                        toApplyActivity(orderid);
                                    }
                                } else {
                                    ToastUtil.showShort(App.appContext, "邮箱不能为空");
                                }
                            } else if (applyRgZz.isChecked()) {
                                invoiceType = 2;
                                if (!TextUtils.isEmpty(regionEt)) {
                                    if (!TextUtils.isEmpty(addressEt)) {
                                        if (type == 1) {
                                            toApplyCourse(orderid);
                                        } else if (type == 2) {
                                            toApplyActivity(orderid);
                                        }
                                    } else {
                                        ToastUtil.showShort(App.appContext, "详细地址不能为空");
                                    }
                                } else {
                                    ToastUtil.showShort(App.appContext, "地区不能为空");
                                }
                            }
                        } else {
                            ToastUtil.showShort(App.appContext, "请输入正确的手机号");
                        }
                    } else {
                        ToastUtil.showShort(App.appContext, "手机号不能为空");
                    }
                } else {
                    ToastUtil.showShort(App.appContext, "姓名不能为空");
                }
            } else {
                ToastUtil.showShort(App.appContext, "税号不能为空");
            }
        } else {
            ToastUtil.showShort(App.appContext, "发票抬头不能为空");
        }
    }

    /**
     * Posts the invoice request for a course order. All invoices send title, usci, name, mobile,
     * type and orderid. Type 1 adds email, and type 2 adds address and the split region.
     */
    private void toApplyCourse(final int orderid) {
        Map<String, String> map = new TreeMap<>();
        map.put("title", riseEt);
        map.put("usci", dutyEt);
        map.put("name", nameEt);
        map.put("mobile", phoneEt);
        map.put("type", String.valueOf(invoiceType));
        map.put("orderid", String.valueOf(orderid));
        if (invoiceType == 1) {
            map.put("email", mailboxEt);
        } else if (invoiceType == 2) {
            map.put("address", addressEt);
            temp = regionEt.split(" ");
            // A region without three space-separated parts, such as a hand-typed "A B", aborts
            // with a toast before any request is sent.
            if (temp.length < 3) {
                ToastUtil.showShort(App.appContext, "请选择地区");
                return;
            }
            // Insertion order does not matter here because the TreeMap orders the keys itself.
            map.put("city", temp[1]);
            map.put("county", temp[2]);
            map.put("province", temp[0]);
        }
        OkHttpUtils.getInstance().post("https://api.app.example//api/v1/courseInvoice", map, new HttpCallback<CourseInvoiceBean>() {
            @Override
            public void onSuccess(CourseInvoiceBean bean) {
                // String.valueOf turns null data into "null", so the comparison never throws. When
                // the response data equals this fixed string, the screen stays open and nothing
                // more is requested.
                if (!String.valueOf(bean.getData()).equals("已经申请")) {
                    if (invoiceType == 1) {
                        finish();
                    } else if (invoiceType == 2) {
                        // The order id is passed on as invoice_id. finish() runs right after,
                        // before toApply's response arrives.
                        toApply(orderid);
                        finish();
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                ToastUtil.showShort(App.appContext, errorMsg);
            }
        });
    }

    /**
     * Same request as toApplyCourse, sent to the activity invoice endpoint.
     */
    private void toApplyActivity(final int orderid) {
        Map<String, String> map = new TreeMap<>();
        map.put("title", riseEt);
        map.put("usci", dutyEt);
        map.put("name", nameEt);
        map.put("mobile", phoneEt);
        map.put("type", String.valueOf(invoiceType));
        map.put("orderid", String.valueOf(orderid));
        if (invoiceType == 1) {
            map.put("email", mailboxEt);
        } else if (invoiceType == 2) {
            map.put("address", addressEt);
            temp = regionEt.split(" ");
            if (temp.length < 3) {
                ToastUtil.showShort(App.appContext, "请选择地区");
                return;
            }
            map.put("city", temp[1]);
            map.put("county", temp[2]);
            map.put("province", temp[0]);
        }
        OkHttpUtils.getInstance().post("https://api.app.example//api/v1/activityInvoice", map, new HttpCallback<CourseInvoiceBean>() {
            @Override
            public void onSuccess(CourseInvoiceBean bean) {
                if (!String.valueOf(bean.getData()).equals("已经申请")) {
                    if (invoiceType == 1) {
                        finish();
                    } else if (invoiceType == 2) {
                        toApply(orderid);
                        finish();
                    }
                }
                // Unlike the course path, every successful response closes the screen, including
                // one whose data equals the fixed string.
                finish();
            }

            @Override
            public void onError(int code, String errorMsg) {
                ToastUtil.showShort(App.appContext, errorMsg);
            }
        });
    }

    /**
     * Creates a payment order for the invoice. It sends the stored user id, falling back to 0 when
     * none is saved, fixed pay and bonus_points values, and the given invoice id. On success it
     * starts PaymentActivity.
     */
    private void toApply(int invoice_id) {
        Map<String, String> map = new TreeMap<>();
        map.put("user_id", String.valueOf(user.getInt("id", 0)));
        map.put("pay", "0.01");
        map.put("bonus_points", "0");
        map.put("invoice_id", String.valueOf(invoice_id));

        OkHttpUtils.getInstance().post("https://api.app.example//api/v1/invoiceOrders", map, new HttpCallback<ApplyInvoiceBean>() {
            @Override
            public void onSuccess(ApplyInvoiceBean bean) {
                Bundle params = new Bundle();
                params.putInt("id", 1);
                // The payment screen receives the amount and order number from the response, not
                // the fixed pay value sent above.
                params.putString("pay", bean.getData().getPay());
                params.putString("out_trade_no", bean.getData().getOrder_num());
                params.putString("name", "纸质发票");
                IntentUtils.getIntents().Intent(ApplyInvoiceActivity.this, PaymentActivity.class, params);
            }

            @Override
            public void onError(int code, String errorMsg) {
                ToastUtil.showShort(App.appContext, errorMsg);
            }
        });
    }
}
