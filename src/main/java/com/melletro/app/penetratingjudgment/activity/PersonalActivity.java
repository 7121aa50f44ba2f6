/*
 * Edits the user's profile. Each field is filled from an intent extra or else the "user"
 * preferences, and a snapshot of the shown values is kept. Leaving the screen, through the back
 * arrow, the back key or the industry picker, collects the fields and compares them with that
 * snapshot. If nothing changed, the screen just finishes. Otherwise a PersonalPresenter sends the
 * changes, and on success they are written into the preferences under the same keys. On failure a
 * toast is shown and the screen still finishes.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.PersonalBean;
import com.melletro.app.penetratingjudgment.models.activity.List_Activity;
import com.melletro.app.penetratingjudgment.presenter.PersonalPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.PersonalContract;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 个人资料. Values come from the extras (SetActivity, MyFragment) or else the "user" preferences; the
 * industry picker (List_Activity) stores "industrys" and reopens this screen. Leaving, for the picker too,
 * sends what changed.
 */
public class PersonalActivity extends BaseActivity implements PersonalContract.View {

    @BindView(R.id.my_course_rn_img)
    ImageView mMyCourseRnImg;
    @BindView(R.id.personal_head)
    TextView mPersonalHead;
    @BindView(R.id.my_Li)
    LinearLayout mMyLi;
    @BindView(R.id.personal_name)
    EditText personalName;
    @BindView(R.id.personal_phone)
    EditText personalPhone;
    @BindView(R.id.personal_gender)
    EditText mPersonalGender;
    @BindView(R.id.personal_birthday)
    EditText mPersonalBirthday;
    @BindView(R.id.personal_schooling)
    EditText mPersonalSchooling;
    @BindView(R.id.personal_industry)
    EditText mPersonalIndustry;
    @BindView(R.id.personal_position)
    EditText mPersonalPosition;
    @BindView(R.id.personal_company)
    EditText mPersonalCompany;
    @BindView(R.id.personal_city)
    EditText mPersonalCity;

    private SharedPreferences user;
    private PersonalContract.Presenter presenter;
    /**
     * The values collected by the last save; setResult writes exactly these into the preferences.
     */
    private Map<String, String> mMap;
    /**
     * A baseline in the same keys as fields(), taken after the fields are first filled.
     */
    private Map<String, String> shown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initView() {
        new TitleXML(this, "个人资料", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                // The back arrow saves rather than simply finishing.
                save();
            }
        });
        user = getSharedPreferences("user", MODE_PRIVATE);
        // Every field below follows the same rule: use the extra if present, else the stored
        // preference.
        String avatar = value("avatar", "avatar");
        GlideApp.with(this).asDrawable().placeholder(R.drawable.personal_heading).load(avatar).into(mMyCourseRnImg);
        personalName.setText(value("name", "name"));
        personalPhone.setText(value("mobile", "mobile"));
        // The server holds "1" or "2"; the field shows the word the picker offers.
        String sex = value("sex", "sex");
        // Any value other than "1" or "2", such as "", is shown unchanged.
        mPersonalGender.setText("1".equals(sex) ? "男" : "2".equals(sex) ? "女" : sex);
        // The extra key and the preference key differ here: "birthday" versus "birth_day".
        mPersonalBirthday.setText(value("birthday", "birth_day"));
        mPersonalSchooling.setText(value("education", "education"));
        String industrys = user.getString("industrys", null);
        // A picked industry saved under "industrys" takes precedence over the profile's industry
        // when the field is filled.
        mPersonalIndustry.setText(TextUtils.isEmpty(industrys) ? value("industry", "industry") : industrys);
        mPersonalPosition.setText(value("position", "position"));
        mPersonalCompany.setText(value("company", "company"));
        mPersonalCity.setText(value("city", "city"));
        shown = fields();
        // A pick from List_Activity is a change to the stored industry.
        shown.put("industry", value("industry", "industry"));
    }

    /**
     * Returns the extra when it is present, even if it is empty; otherwise the preference, or ""
     * when neither exists.
     */
    private String value(String extraKey, String prefKey) {
        Bundle extras = getIntent().getExtras();
        String v = extras == null ? null : extras.getString(extraKey);
        return v != null ? v : user.getString(prefKey, "");
    }

    /**
     * Keyed as the "user" preferences store them.
     */
    private Map<String, String> fields() {
        Map<String, String> map = new TreeMap<>();
        map.put("name", personalName.getText().toString().trim());
        String sex = mPersonalGender.getText().toString();
        // Reverses the display mapping: "男" becomes "1", "女" becomes "2", and any other text
        // passes through unchanged.
        map.put("sex", "男".equals(sex) ? "1" : "女".equals(sex) ? "2" : sex);
        map.put("birth_day", mPersonalBirthday.getText().toString());
        map.put("education", mPersonalSchooling.getText().toString().trim());
        // Not trimmed, so it can compare exactly with the stored "行业 子行业" text.
        map.put("industry", mPersonalIndustry.getText().toString());
        map.put("position", mPersonalPosition.getText().toString().trim());
        map.put("company", mPersonalCompany.getText().toString().trim());
        map.put("city", mPersonalCity.getText().toString().trim());
        return map;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_gender:
                final String[] sexes = {"男", "女"};
                new AlertDialog.Builder(this).setItems(sexes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen word is stored in the field, and fields() turns it back into
                        // "1" or "2".
                        mPersonalGender.setText(sexes[which]);
                    }
                }).show();
                break;
            case R.id.personal_birthday:
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker v, int year, int month, int day) {
                        // The picker's month starts at 0, so month index 2 with day 5 is written
                        // as "-03-05".
                        mPersonalBirthday.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.personal_industry:
                // "行业 子行业": List_Activity preselects both and reopens this screen with the pick.
                String[] parts = mPersonalIndustry.getText().toString().split(" ", 2);
                Bundle bundle = new Bundle();
                bundle.putString("str", parts[0]);
                bundle.putString("s", parts.length > 1 ? parts[1] : "");
                IntentUtils.getIntents().Intent(this, List_Activity.class, bundle);
                // Saving after launching the picker finishes this screen, or sends the changes
                // first, so the picker's reopened screen starts fresh.
                save();
                break;
            default:
                // The other fields are typed in place.
                break;
        }
    }

    private void save() {
        mMap = fields();
        // Equal maps mean nothing changed, so no request is sent.
        if (mMap.equals(shown)) {
            finish();
            return;
        }
        // The new presenter is not kept here. start() is called on the presenter that setPresenter
        // received, and the user id becomes 0 when none is stored.
        new PersonalPresenter(this, mMap, user.getInt("id", 0));
        presenter.start();
    }

    @Override
    public void onBackPressed() {
        // Back never calls super; the screen closes through finish() in save, setResult or
        // showMessage.
        save();
    }

    @Override
    public void setPresenter(PersonalContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setResult(PersonalBean bean) {
        // Only runs after a successful request, so the preferences reflect what the server
        // accepted, including sex as "1" or "2".
        SharedPreferences.Editor edit = user.edit();
        for (Map.Entry<String, String> e : mMap.entrySet()) {
            edit.putString(e.getKey(), e.getValue());
        }
        edit.apply();
        finish();
    }

    @Override
    public void showMessage(String msg) {
        // Failure also closes the screen, without touching the preferences.
        ToastUtil.showShort(this, msg);
        finish();
    }
}
