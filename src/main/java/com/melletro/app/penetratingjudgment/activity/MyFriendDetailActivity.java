/*
 * Shows the current user's invitation record: initView reads the user id from the "user"
 * preferences and asks MyFriendDetailPresenter for invite details, and onMyFriendDetailSuccess
 * fills the count and amount labels and the list. The title's right tag opens a rules dialog that
 * renders the HTML text built at the end of initView. Tapping any list row opens a reminder
 * dialog. Its button copies an invitation message to the clipboard and opens a second dialog,
 * whose button launches a messaging app so the user can paste the message there.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.MyFriendDetailAdapter;
import com.melletro.app.penetratingjudgment.api.iview.MyFriendDetailView;
import com.melletro.app.penetratingjudgment.api.presenter.MyFriendDetailPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.MyFriendDetailBean;
import com.melletro.app.penetratingjudgment.models.weight.SelfDialog;
import com.melletro.app.penetratingjudgment.models.weight.SelfDialogs;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

import java.util.List;

public class MyFriendDetailActivity extends BaseActivity  implements MyFriendDetailView{


    @BindView(R.id.friend_detail_rv)
    RecyclerView mFriendDetailRv;
    @BindView(R.id.friend_detail_sr)
    SwipeRefreshLayout mFriendDetailSr;
    private MyFriendDetailPresenter myFriendDetailPresenter;
    private MyFriendDetailAdapter adapter;
    /**
     * Rebuilt on every tap of the rules tag; it only ever holds the most recent rules dialog and
     * its inflated layout.
     */
    private AlertDialog dialog;
    private View view;
    /**
     * HTML rules text shown in the rules dialog; it is read only when the dialog opens, so it just
     * has to be set before the first tap.
     */
    private String text;
    private TextView textView;
    private TextView textView1;
    /**
     * Zero when no stored id exists; the request still sends "0".
     */
    private int totalinvitenum;
    private int uid;
    private SharedPreferences user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_friend_detail;

    }

    @Override
    protected void initView() {
        MobclickAgent.onEvent(this,"invitation_record");

        // Arguments are the title, a flag passed to TitleXML, and the right-tag label. The back
        // image closes the screen, and the right tag opens the rules dialog.
        new TitleXML(this, "邀请记录", true, "邀请规则").init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        }, new TitleXML.OnRightTagClickListener() {
            @Override
            public void onClick() {


                    AlertDialog.Builder builder = new AlertDialog.Builder(MyFriendDetailActivity.this,R.style.custom_dialog);
                    LayoutInflater inflater = LayoutInflater.from(MyFriendDetailActivity.this);
                   view = inflater.inflate(R.layout.dialog_yqrule_layout, null);
                    dialog = builder.create();




                    dialog.show();

                    // The inflated rules layout replaces the window content after show(), so the
                    // builder's default dialog layout is not what appears.
                    dialog.getWindow().setContentView(view);//这个设置给dialog，而不是builder。
                    dialog.getWindow().setGravity(Gravity.CENTER);
                   // This local shadows the text field, which is why the next line qualifies the
                   // field with MyFriendDetailActivity.this.
                   TextView text = view.findViewById(R.id.rule_tv);

                    text.setText(Html.fromHtml(MyFriendDetailActivity.this.text));
                MobclickAgent.onEvent(MyFriendDetailActivity.this,"invitation_rules");


            }


        });
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        uid = user.getInt("id", 0);
        myFriendDetailPresenter = new MyFriendDetailPresenter(this);
        myFriendDetailPresenter.getUserInfoPresenter(String.valueOf(uid));
        // Both labels are looked up inside the view with id success, so these ids are resolved
        // within that container.
        textView = findViewById(R.id.success).findViewById(R.id.invitation_position);
        textView1 = findViewById(R.id.success).findViewById(R.id.invitation_money);

        text = "<font color=\"#666666\" >感谢您选择真知灼见，与我们一起传递金融知识，我们以你为荣！\n" +
                "作为真知灼见的推广大使，我们赋予您传播知识并可获得相应回报的权益。具体如下：</font> \r\n" +
                "<font color=\"#666666\" >1.好友通过您的邀请链接，领取奖励并注册成成为用户后，您可获得19真知币奖励，可直接在真知灼见App进行消费（仅限虚拟课程），具体可在“我的账户”中查看；</font> \r\n" +
                "<font color=\"#666666\" >2.通过奖励获得的真知币，请在有效期限内使用（自领取之日起90个自然日内），否则视为自动放弃奖励哦。</font> \r\n" +
                "<font color=\"#666666\" >3.若有好友在App内购买了课程，您可从每笔交易中获得10%的推广分成，若有其他人通过您的好友分享购买了相关课程，您可再次从中获取5%的推广分成哦，具体可在“我的收益”中查看（消费真知币奖励的部分不计算分成哦）；</font> \r\n" +
                "<font color=\"#666666\" >4.所有奖励数额依据真知灼见App月度营收状况而定，“真知灼见”保留该项奖励数额微调权利，请您理解。</font> \r\n" +
                "<font color=\"#666666\" >5.真知灼见城市合伙人的收益规则详情见协议哦。</font>";
        // Html.fromHtml folds raw line breaks into spaces, so each "\r\n" becomes <br /> to keep
        // the numbered rules on separate lines. The lone "\n" in the first sentence is not
        // replaced and renders as a space.
        text = text.replace("\r\n","<br />");







    }

    @Override
    public void onMyFriendDetailSuccess(MyFriendDetailBean myFriendDetailBean) {

        // The response is expected to carry a data object; its list goes straight to the adapter.
        MyFriendDetailBean.DataBean data = myFriendDetailBean.getData();
        List<MyFriendDetailBean.DataBean.InvitelistBean> invitelist = data.getInvitelist();
        totalinvitenum = data.getTotalinvitenum();
        String totalgoldcoin = data.getTotalgoldcoin();
        String string = String.valueOf(totalinvitenum);
        // Example: a total of 3 shows "3位". The coin total is shown as received, with "元"
        // appended.
        textView.setText(string + "位");
        textView1.setText(totalgoldcoin + "元");
        // Each success creates a new layout manager, adapter and listeners, so a refresh replaces
        // the whole list rather than merging into it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mFriendDetailRv.setLayoutManager(linearLayoutManager);
        adapter = new MyFriendDetailAdapter(invitelist, this);
        mFriendDetailRv.setAdapter(adapter);


        mFriendDetailSr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                myFriendDetailPresenter.getUserInfoPresenter(String.valueOf(uid));
                // The spinner stops right after the request is issued, not when the new data
                // arrives.
                mFriendDetailSr.setRefreshing(false);
            }
        });







        // The row position is ignored; every row opens the same reminder dialog.
        adapter.setOnItemistener(new MyFriendDetailAdapter.onItemistener() {
            @Override
            public void OnItemistener(int postion) {
                showNormalDialog();
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume so the analytics library can time the visit to this screen.
        MobclickAgent.onPause(MyFriendDetailActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(MyFriendDetailActivity.this);
    }





    /**
     * Builds the first reminder dialog. Its button logs an event, opens the second dialog, copies
     * the invitation to the clipboard and then dismisses itself.
     */
    private void showNormalDialog(){
        SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle("邀好友一起学习");
        selfDialog.setMessage("您的好友当前还未登录真知灼见APP");
        selfDialog.setW("您的奖励金 正在路上");
        selfDialog.setE("现在快去提醒好友激活吧！");
        selfDialog.setNoOnclickListener(new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                MobclickAgent.onEvent(MyFriendDetailActivity.this,"sms_invitation");
                showNormalDialogs();
                // The copy happens before the user acts on the second dialog, so the message is
                // already on the clipboard when the messaging app opens.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText("送你 38 真知币，快打开真知灼见APP查收，未安装APP点这里：http://url.cn/5nynPA3");
                selfDialog.dismiss();
            }
        });
        selfDialog.show();

    }
    private void showNormalDialogs(){
        SelfDialogs selfDialog = new SelfDialogs(this);
        selfDialog.setTitle("轻松2步唤醒好友");
        selfDialog.setMessage("选择微信好友或者微信好友群");
        selfDialog.setW("在聊天窗口长按“粘贴” 点击“发送”即可");
        selfDialog.setNoOnclickListener(new SelfDialogs.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                MobclickAgent.onEvent(MyFriendDetailActivity.this,"WeChat_invitation");
                // Launch WeChat's main screen so the copied invitation can be pasted
                Intent intent=new Intent();
                ComponentName cmp=new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // Needed because the launched app runs in its own task, separate from this app's
                // back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
                selfDialog.dismiss();
            }
        });
        selfDialog.show();

    }


}
