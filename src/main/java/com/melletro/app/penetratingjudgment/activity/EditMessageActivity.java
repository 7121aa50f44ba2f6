/*
 * Lets the user write a comment for a course and posts it. initView sets the edit box up for
 * multi-line text and reads courseID from the extras. The button posts the trimmed text with the
 * stored user id and course id, and the screen closes only when the response reports success.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.EditMessageBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.Map;
import java.util.TreeMap;

public class EditMessageActivity extends BaseActivity {

    @BindView(R.id.feedback_edit)
    EditText feedbackEdit;
    @BindView(R.id.feedback_btn)
    TextView feedbackBtn;
    private SharedPreferences user;
    private int courseID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_message;
    }

    @Override
    protected void initView() {
        new TitleXML(this, "添加留言", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // Top gravity and no horizontal scrolling make long input wrap onto new lines from the top
        // of the box.
        feedbackEdit.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        feedbackEdit.setGravity(Gravity.TOP);
        feedbackEdit.setSingleLine(false);
        feedbackEdit.setHorizontallyScrolling(false);

        user = App.appContext.getSharedPreferences("user", Activity.MODE_PRIVATE);

        // Bundle.getInt returns 0 when the key is missing, so an absent courseID is posted as
        // class_id "0".
        courseID = getIntent().getExtras().getInt("courseID");

        feedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = feedbackEdit.getText().toString().trim();
                // Text that is empty after trimming sends nothing and gives no feedback.
                if (!TextUtils.isEmpty(trim)) {
                    Map<String, String> map = new TreeMap<String, String>();
                    map.put("user_id", String.valueOf(user.getInt("id", 0)));
                    map.put("class_id", String.valueOf(courseID));
                    map.put("content", trim);
                    // Parameters: user_id from the preferences ("0" if unset), class_id and the
                    // trimmed content.
                    OkHttpUtils.getInstance().post("https://api.coursehost.example//api/v1/comments", map, new HttpCallback<EditMessageBean>() {
                        @Override
                        public void onSuccess(EditMessageBean bean) {
                            // An unsuccessful response leaves the screen open without a message,
                            // keeping the typed text.
                            if (bean.isSuccess()) {
                                ToastUtil.showShort(App.appContext, "留言成功");
                                finish();
                            }
                        }

                        // Request errors are ignored; the user can tap again to resend.
                        @Override
                        public void onError(int errorCode, String message) {
                        }
                    });
                }

            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
