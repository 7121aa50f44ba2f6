/*
 * Shows a course's classes in a scrolling list, asks for more when scrolled to the bottom, and on
 * a tap either starts audio playback or opens the order screen. init reads the course id and class
 * count from the arguments and creates the list presenter, which registers itself through
 * setPresenter. onStart then sets the user id and requests a page and the full list. Pages go to
 * the adapter through setData, while setFullList keeps the full list that tap handling checks. The
 * play list comes from setFullList for the express type, or from FmBfListPresenter through
 * fmBfList for the FM type.
 */
package com.melletro.app.penetratingjudgment.module.fm.courseinfo.classlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.FmBfListView;
import com.melletro.app.penetratingjudgment.api.presenter.FmBfListPresenter;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.fm.adapter.FMClassListAdapter;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseBean;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.MItemDecoration;

import java.util.List;

public class FMClassListFragment extends BaseFragment implements  FmBfListView, FMClassListContract.FMClassListView {

    /**
     * Argument keys shared by newInstance and init.
     */
    private static final String COURSE_ID = "course_id";
    private static final String CLASS_NUM = "class_num";
    @BindView(R.id.tv_fm_class_count)
    TextView tvFmClassCount;
    @BindView(R.id.rc_fm_class_list)
    RecyclerView rcFmClassList;

    private String mCourseId;
    private String mClassNum;

    /**
     * Play index picked by the last tap. It is stored before a play-list request so that fmBfList
     * can use it when the response arrives.
     */
    private int mPosition=0;
    private FMClassListContract.FMClassListPresenter mFMClassListPresenter;
    private FMClassListAdapter mFmClassListAdapter;
    private FmBfListPresenter mFmBfListPresenter;
    /**
     * Play list handed to AudioPlayerManager. It stays null until loaded, and while null an FM tap
     * requests it instead of playing.
     */
    private List<FMClassData> mFmPlayList;
    //当滚动到底部的时候要不要加载更多
    private boolean mCanLoadMore=true;

    /**
     * Full class list from setFullList, read by position to find a tapped class's audio type.
     * While it is null, taps fall through to the express check.
     */
    private List<FMClassData> classDataList;

    public static FMClassListFragment newInstance(String courseId, String classNum) {
        FMClassListFragment fragment = new FMClassListFragment();
        Bundle args = new Bundle();
        args.putString(COURSE_ID, courseId);
        args.putString(CLASS_NUM, classNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fm_class_list;
    }

    /**
     * Left empty: loading starts in onStart instead.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void init(View view) {

        mFmClassListAdapter = new FMClassListAdapter();
        rcFmClassList.setNestedScrollingEnabled(true);
        rcFmClassList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rcFmClassList.addItemDecoration(new MItemDecoration(view.getContext(),1));


        // The adapter is attached only when arguments exist. Without them the list view shows
        // nothing even though setData still fills the adapter.
        if (getArguments()!=null){
            mCourseId = getArguments().getString(COURSE_ID);
            mClassNum = getArguments().getString(CLASS_NUM);

            rcFmClassList.setAdapter(mFmClassListAdapter);
        }


        if (!TextUtils.isEmpty(mClassNum)){
            // For example, a class count of "12" shows as "(共12节)".
            tvFmClassCount.setText("(共".concat(mClassNum).concat("节)"));
        }

        // the presenter registers itself through setPresenter
        new FMClassListPresenter(this,mCourseId,
                getActivity().getIntent().getStringExtra("audiotype"));

        // Separate presenter that fetches the FM play list, whose results arrive in fmBfList.
        mFmBfListPresenter=new FmBfListPresenter(this);

        mFmClassListAdapter.setFMClassItemClickListener(new FMClassListAdapter.FMClassItemClickListener() {
            @Override
            public void onClick(View v, int position,FMClassData fmClassData) {
                // The audio type comes from the full list at the tapped position, while
                // fmClassData is the adapter's item at that position.
                if (classDataList!=null&&classDataList.get(position).getAudioType().equals(FMClassData.AUDIO_TYPE_FM)) {
                    if (!TextUtils.isEmpty(fmClassData.getPlayListIndex())){
                        // An empty play-list index leaves mPosition at its previous value.
                        mPosition =Integer.valueOf(fmClassData.getPlayListIndex());
                    }
                    try {
                        // Exceptions here, such as a non-numeric id in Integer.valueOf, are caught
                        // and printed, so a failing tap does nothing.
                        onFmItemClick(v,fmClassData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (FMClassData.AUDIO_TYPE_EXPRESS.equals(getActivity().getIntent().getStringExtra("audiotype"))){
                    mPosition=position;
                    try {
                        onExpressItemClick(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //滚动监听
        rcFmClassList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState==RecyclerView.SCROLL_STATE_IDLE){
                    //无法继续向下滚动了，then加载更多
                    if (!rcFmClassList.canScrollVertically(1)&&mCanLoadMore){
                        mFMClassListPresenter.start();
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the user id is refreshed and both requests repeat whenever the
        // fragment comes back to the foreground.
        mFMClassListPresenter.setUid(LoginUtil.getInstance().getUserId(getContext()));
        mFMClassListPresenter.start();
        mFMClassListPresenter.getFullList();
    }

    /**
     * Plays from the full list that is already loaded. It does nothing until setFullList has
     * supplied it.
     */
    private void onExpressItemClick(int position){
        if (mFmPlayList!=null) {
            AudioPlayerManager.getAudioManager().setPlayList(mFmPlayList);
            AudioPlayerManager.getAudioManager().prepare(position);
        }
    }

    private void onFmItemClick(View v,FMClassData fmClassData) {
        // For a bought class, the first tap requests the play list and playback starts later in
        // fmBfList. Later taps play straight from the cached list.
        if (fmClassData.getCheckBuy()){
            if (mFmPlayList==null){
                mFmBfListPresenter.getFmBfListPresenter(Integer.valueOf(LoginUtil.getInstance().getUserId(getActivity())),
                        Integer.valueOf(mCourseId));
            }else {
                AudioPlayerManager.getAudioManager().setPlayList(mFmPlayList);
                AudioPlayerManager.getAudioManager().prepare(Integer.valueOf(fmClassData.getPlayListIndex()));
            }
        }else {
            // Buying needs a login. Without one, the user sees toasts and the login screen.
            if (!LoginUtil.getInstance().checkLoginStatus(getContext())){
                ToastUtil.showShort(v.getContext(),"未登录");
                return;
            }
            // The order screen receives this class's display fields and uuid. courseid and
            // yearpayid are passed empty.
            Bundle bundle=new Bundle();
            bundle.putString("courseid","");
            bundle.putString("avatar",fmClassData.getCoverImg());
            bundle.putString("name",fmClassData.getName());
            bundle.putString("lecturer",fmClassData.getLecturer());
            bundle.putString("position",fmClassData.getPosition());
            bundle.putString("price",fmClassData.getSalePrice());
            bundle.putString("yearpayid","");
            bundle.putString("classid",fmClassData.getUuid());
            bundle.putString("moduletype", "3");
            IntentUtils.getIntents().Intent(getContext(), ConfirmOrderActivity.class, bundle);
        }
    }

    //更新播放状态
    public void updateListPlayState() {
        // Null until init has run, so calls made earlier are ignored.
        if (mFmClassListAdapter!=null) {
            mFmClassListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fmBfList(FMCourseBean data) {
        // Takes the class list of the first course in the response and caches it, so later FM taps
        // skip the request.
        mFmPlayList =data.getData().get(0).getClasslist();
        AudioPlayerManager.getAudioManager().setPlayList(mFmPlayList);
        AudioPlayerManager.getAudioManager().prepare(mPosition);
    }

    @Override
    public void setFullList(List<FMClassData> fmClassData) {
        this.classDataList = fmClassData;
        // For the express type the full list itself becomes the play list, so both fields refer to
        // one list. Empty indexes are set to the position: the third item gets "2".
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("audiotype"))
                && FMClassData.AUDIO_TYPE_EXPRESS.equals(getActivity().getIntent().getStringExtra("audiotype"))){
            mFmPlayList = classDataList;
            for (int i = 0; i < mFmPlayList.size(); i++) {
                if (TextUtils.isEmpty(mFmPlayList.get(i).getPlayListIndex())){
                    mFmPlayList.get(i).setPlayListIndex(String.valueOf(i));
                }
            }
        }
    }

    @Override
    public void setData(List<FMClassData> fmClassData) {
        // Replaces the adapter's data with whatever list the presenter passes and redraws all
        // rows.
        mFmClassListAdapter.setDataList(fmClassData);
        mFmClassListAdapter.notifyDataSetChanged();

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(getContext(),msg);
    }

    @Override
    public void setHasMore(Boolean b) {
        mCanLoadMore = b;
        //b为false,则没有更多数据
        if (!b){
            // Once no more pages remain, the adapter shows this closing tip.
            mFmClassListAdapter.setLoadTip("敬请期待");
            mFmClassListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called from the presenter's constructor during init, so the presenter is set before onStart
     * and the scroll listener use it.
     */
    @Override
    public void setPresenter(FMClassListContract.FMClassListPresenter presenter) {
        mFMClassListPresenter = presenter;
    }


}
