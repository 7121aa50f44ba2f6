/*
 * Shows the class list of one course, loaded by course id, for one of two course kinds chosen by
 * the "sign" argument: "1" uses the UnicornCid presenter, bean and adapters, and "2" uses the
 * LectureHallCid ones. Each success callback fills a ListView and a RecyclerView from the first
 * DataBean's class list. It builds one numbered tab per class, restores a 1-based class index
 * saved in MMKV, and attaches tab and row click handlers. Those handlers play type 0 or -1 classes
 * as trials; type 1 classes play only when checkbuy resolves to "true", and otherwise a custom
 * toast is shown. Playable selections reach the host through the two listener interfaces, which
 * must be set beforehand or the selection only highlights.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayer;

import com.tencent.mmkv.MMKV;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.LectureHallCidAdapter;
import com.melletro.app.penetratingjudgment.adapter.LectureHallPPTAapter;
import com.melletro.app.penetratingjudgment.adapter.UnicornCidRecyclerviewAdapter;
import com.melletro.app.penetratingjudgment.adapter.UnicornPPTAapter;
import com.melletro.app.penetratingjudgment.api.iview.IUnicornCidView;
import com.melletro.app.penetratingjudgment.api.iview.LectureHallCidView;
import com.melletro.app.penetratingjudgment.api.iview.UnicornCountView;
import com.melletro.app.penetratingjudgment.api.presenter.LectureHallCidPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.UnicornCountPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.UniornCidPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallCidBean;
import com.melletro.app.penetratingjudgment.model.entity.SxyCountViewNumBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCidBean;
import com.melletro.app.penetratingjudgment.model.entity.UnicornPriceBean;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;
import com.melletro.app.penetratingjudgment.utils.means.GrapeListview;
import com.melletro.app.penetratingjudgment.utils.means.JZMediaIjkplayer;

import java.util.List;

/**
 * 详情页的第一个fragment，，课程列表fragment
 */
public class Fragment_ViewPager1 extends BaseFragment implements IUnicornCidView, LectureHallCidView, UnicornCountView {
    /**
     * Vertical layout manager for the RecyclerView that the PPT adapters fill in both success
     * callbacks.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout mUnicornLi;
    public
    TabLayout mUnicornTab;

    //sign==1代表独角兽课程，sign==2代表课堂
    private String sign;
    private View view;
    private String uuid;
    private LinearLayout loading_course;
    private RelativeLayout unicorn_course;
    private RecyclerView mCourseRvD;
    private TextView mUnicornPpt;
    private UniornCidPresenter presenter;
    private ListView mCourseLvD;
    public UnicornCidRecyclerviewAdapter adapter;

    /**
     * Class list of kind "1". Every success callback replaces it, and the tab, row and scroll code
     * read this field at call time, so they always use the latest list.
     */
    public List<UnicornCidBean.DataBean.ClasslistBean> data;
    /**
     * Class list of kind "2", kept in the same way as data and read by the lecture-hall tab, row
     * and scroll handlers.
     */
    private List<LectureHallCidBean.DataBean.ClasslistBean> lecturedata;

    /**
     * 课堂接口
     */
    private LectureHallCidPresenter lectureHallCidPresenter;
    /**
     * Adapter of kind "2". It is created only in the lecture-hall callbacks, so the lecture-hall
     * paths that call it run after one of those callbacks.
     */
    public LectureHallCidAdapter lectureHallCidAdapter;
    private UnicornCountPresenter unicornCountPresenter;

    private String price;
    private String avatar;
    private String name;
    private String coverimg;
    public
    FlingNestedScrollView mCourseScroll;
    private LectureHallCidBean.DataBean lecturedataBean;
    private View mUnicornView2;
    private View mUnicornView;
    private int classPosition;
    private TabLayout.Tab tab;
    /**
     * Set from the count response in unicornCountSuccess; nothing in this class reads it
     * afterwards.
     */
    private int class_viewnum;
    private TextView mUnicornXiaojiesize;
    private TextView textView;
    private LinearLayout mUnicornTitleLi;
    /**
     * Keeps the classIndex string read in onLectureHallCidSuccess, and onDestroy removes the
     * stored key only when this is non-empty.
     */
    private String aa;

    public Fragment_ViewPager1() {
    }

    /**
     * Packs the course id, kind and buy override into the arguments bundle, which init and
     * onCreate read back; use this instead of the bare constructor so the arguments are present.
     */
    public static Fragment_ViewPager1 newInstance(int cid, String sign, boolean customCheckBuy) {
        Fragment_ViewPager1 viewPager1 = new Fragment_ViewPager1();

        Bundle bundle = new Bundle();
        bundle.putInt("course_id", cid);
        bundle.putString("sign", sign);
        bundle.putBoolean("customCheckBuy", customCheckBuy);
        viewPager1.setArguments(bundle);
        return viewPager1;
    }

    /**
     * 记录播放位置
     */
    private long currentPositionWhenPlaying;


    private JZMediaIjkplayer mJzMediaIjkplayer;
    private SharedPreferences user;
    /**
     * Course id sent with every request, read from the "course_id" argument (0 if absent).
     */
    private int cid;
    private String position;
    /**
     * Host callback for bought or forced type 1 classes; while null, those selections only
     * highlight and scroll.
     */
    private fragmentToActivity listener;
    private tryFragmentToActivity trylistener;
    private UnicornCidBean.DataBean dataBean;
    /**
     * Field used as the loop counter while building kind "1" tabs; each pass copies it into a
     * local tabposition before adjusting the label.
     */
    private int i;

    /**
     * 试看视频
     */
    public interface tryFragmentToActivity {
        /**
         * Called for type 0 (trial) and type -1 (preview) classes, with the class's video url,
         * name and 0-based list position.
         */
        void tryVideo_urlSuccess(String video_url, String name, int position);
    }

    //传递课程的值
    public interface fragmentToActivity {
        /**
         * Called for type 1 classes once checkbuy resolves to "true", with the same url, name and
         * 0-based position arguments.
         */
        void video_urlSuccess(String video_url, String name, int position);
    }

    private MMKV mmkv;
    /**
     * 最新一堂课
     */
    private String title;
    /**
     * When true, every type 1 class counts as bought: the handlers replace checkbuy with "true"
     * and the lecture-hall adapters also receive the flag.
     */
    private boolean customCheckBuy;

    @Override
    protected int getLayoutId() {
        // Layout holding the tab strip, the scroll view with both lists, the loading view and the
        // empty-course view.
        return R.layout.course_listview_d;
    }

    /**
     * Reads arguments, binds views and sends the first request for the chosen kind. Both
     * presenters are built, but only the one matching sign is asked; any other sign value sends no
     * request.
     */
    @Override
    protected void init(View view) {
        //拿到跳转界面传入的customCheckBuy
        Bundle arguments = getArguments();
        customCheckBuy = arguments.getBoolean("customCheckBuy");
        //初始化控件
        mUnicornXiaojiesize = view.findViewById(R.id.unicorn_xiaojiesize);
        mUnicornTitleLi = view.findViewById(R.id.unicorn_title_li);
        mUnicornView2 = view.findViewById(R.id.unicorn_view2);
        mUnicornView = view.findViewById(R.id.unicorn_view);
        //课程列表
        mCourseLvD = view.findViewById(R.id.course_lv_d);
        //课程详情
        mUnicornPpt = view.findViewById(R.id.unicorn_ppt);
        //课程
        mCourseRvD = view.findViewById(R.id.course_rv_d);
        //tab切换
        mUnicornTab = view.findViewById(R.id.unicorn_tab);
        //整个布局
        mUnicornLi = view.findViewById(R.id.unicorn_li);
        //滑动
        mCourseScroll = view.findViewById(R.id.course_scroll);
        //加载
        loading_course = view.findViewById(R.id.loading_course);
        //总课堂不存在
        unicorn_course = view.findViewById(R.id.unicorn_course);
        // MMKV must be initialised before the callbacks call MMKV.defaultMMKV() to read the saved
        // class index.
        MMKV.initialize(App.appContext);
        // The user id stored under "id" in the "user" preferences goes with every request, and 0
        // is sent when no user is stored.
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        mJzMediaIjkplayer = new JZMediaIjkplayer();
        mCourseLvD.setVerticalScrollBarEnabled(false);//隐藏纵向滚动条
        // The same GrapeListview call follows every setAdapter on this list in the class, so it
        // always runs against the current adapter.
        GrapeListview.getTotalHeightofListView(mCourseLvD);
        mCourseLvD.setFocusable(false);
        if (getArguments() != null) {
            cid = getArguments().getInt("course_id");
            sign = getArguments().getString("sign");
        }
        //独角兽课程
        presenter = new UniornCidPresenter(this);
        //课堂
        lectureHallCidPresenter = new LectureHallCidPresenter(this);
        //创建独角兽课堂
        if (sign != null && sign.equals("1")) {
            // Kind "1" request; its results come back through the IUnicornCidView callbacks of
            // this fragment.
            presenter.getUnicornPresenter(cid, user.getInt("id", 0));
        } else if (sign != null && sign.equals("2")) {
            lectureHallCidPresenter.getLectureHallCidPresenter(cid, user.getInt("id", 0));
        }
        //高程课程
        adapter = new UnicornCidRecyclerviewAdapter(data);
        // Gives the list an adapter before any response arrives; each success callback replaces it
        // with one built on the received list.
        mCourseLvD.setAdapter(adapter);
        GrapeListview.getTotalHeightofListView(mCourseLvD);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mCourseRvD.setLayoutManager(linearLayoutManager);
        unicornCountPresenter = new UnicornCountPresenter(this);
        // A second player instance replaces the one made above and is installed as JZVideoPlayer's
        // media interface.
        mJzMediaIjkplayer = new JZMediaIjkplayer();
        JZVideoPlayer.setMediaInterface(mJzMediaIjkplayer);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Sends the list-only variant requests, whose callbacks refresh the adapters without building
     * tabs. It acts only if sign already holds "1" or "2" at this point, and it reads user, which
     * init assigns.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //独角兽课堂
        if (sign != null && sign.equals("1")) {
            //独角兽课程
            presenter = new UniornCidPresenter(this);
            presenter.getUnicornlistPresenter(cid, user.getInt("id", 0));
        } else if (sign != null && sign.equals("2")) {
            //课堂
            lectureHallCidPresenter = new LectureHallCidPresenter(this);
            //课堂接口
            lectureHallCidPresenter.getLectureHalllistCidPresenter(cid, user.getInt("id", 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Full kind "1" load. It takes the first DataBean, refreshes both lists, and either shows the
     * empty-course view and returns or builds tabs, restores the saved index and attaches
     * handlers.
     */
    @Override
    public void onUnicornCidSuccess(final UnicornCidBean unicornCidbean) {
        // Only element 0 of the response's data list is used; any further DataBeans are ignored.
        dataBean = unicornCidbean.getData().get(0);
        data = unicornCidbean.getData().get(0).getClasslist();
        adapter = new UnicornCidRecyclerviewAdapter(data);
        mCourseLvD.setAdapter(adapter);
        GrapeListview.getTotalHeightofListView(mCourseLvD);
        adapter.notifyDataSetChanged();
        //当课程为空的时候，高程课堂
        if (data.size() == 0) {
            // With no classes, the empty view replaces the tabs and scroll view, and the method
            // returns before any tabs or click handlers exist.
            unicorn_course.setVisibility(View.VISIBLE);
            mUnicornTab.setVisibility(View.GONE);
            mUnicornView.setVisibility(View.GONE);
            mCourseScroll.setVisibility(View.GONE);
            return;
        } else {
            unicorn_course.setVisibility(View.GONE);
            mUnicornTab.setVisibility(View.VISIBLE);
            mUnicornView.setVisibility(View.VISIBLE);
            mCourseScroll.setVisibility(View.VISIBLE);
        }
        // Same list in the RecyclerView; the 0 passed here is the adapter's initial argument for
        // every fresh load.
        UnicornPPTAapter aapter = new UnicornPPTAapter(getActivity(), data, 0);
        mCourseRvD.setAdapter(aapter);
        // Count label, e.g. five classes give "(共5节)".
        mUnicornXiaojiesize.setText("(共" + data.size() + "节" + ")");

        //是否显示直播课
        int type = data.get(0).getType();
        // The first class's type decides numbering. If it is -1, tabs read 预, 1, 2, 3 for four
        // classes; otherwise they read 1, 2, 3, 4.
        for (i = 0; i < data.size(); i++) {
            //循环添加标签
            mUnicornTab.addTab(mUnicornTab.newTab());
            //设置自定义布局的标签
            tab = mUnicornTab.getTabAt(i);
            // Local copy, so incrementing it for the label never disturbs the loop counter.
            int tabposition = i;
            if (tab != null) {
                tab.setCustomView(R.layout.unicorn_course_tab_layout);
                textView = tab.getCustomView().findViewById(R.id.tv_txt);
                //预告
                if (type == -1 && i == 0) {
                    textView.setText("预");
                } else if (type != -1) {
                    //第一堂不是预告时，编号从1开始递增
                    ++tabposition;
                    // Example: i = 2 with a first class that is not a preview gives label "3".
                    textView.setText("" + tabposition);

                } else {
                    textView.setText("" + tabposition);
                }
            }
        }

        //最后一课的播放位置
        mmkv = MMKV.defaultMMKV();
        // The saved value is 1-based: "3" highlights row 2 and selects tab 2. This happens before
        // the listener below is added, so restoring does not trigger playback.
        String classIndex = mmkv.decodeString("classIndex");
        if (!TextUtils.isEmpty(classIndex)) {
            int xxid = Integer.parseInt(classIndex);
            //设置背景颜色
            adapter.setTabposition(xxid - 1);
            adapter.notifyDataSetChanged();


            // Selected directly by index, so a saved value larger than the current class count has
            // no matching tab here.
            mUnicornTab.getTabAt(xxid - 1).select();
        }

        // Added after the tabs exist and the saved tab is restored, so only user selections reach
        // the handler. Reselecting the current tab runs the same handler again and replays it.
        mUnicornTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The tab position indexes data directly, because tabs were added one per class in
                // list order.
                UnicornCidBean.DataBean.ClasslistBean sxies = data.get(tab.getPosition());

                TabSelectAndVideoUnicoen(tab, sxies);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                UnicornCidBean.DataBean.ClasslistBean sxies = data.get(tab.getPosition());

                TabSelectAndVideoUnicoen(tab, sxies);
            }
        });
        // Row clicks apply the same type gate as tabs and also select the matching tab. TabLayout
        // then runs onTabSelected or onTabReselected, so TabSelectAndVideoUnicoen is reached as
        // well.
        mCourseLvD.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position equals the tab position, since both come from the same list.
                UnicornCidBean.DataBean.ClasslistBean classlistBean = data.get(position);
                int class_type = classlistBean.getType();
                String video_url = classlistBean.getVideo_url();
                String name = classlistBean.getName();
                //0为试看，-1为预告，1为需要订阅
                if (class_type == 0 || class_type == -1) {
                    //设置背景颜色
                    adapter.setTabposition(position);
                    adapter.notifyDataSetChanged();
                    mUnicornTab.getTabAt(position).select();
                    if (trylistener != null) {
                        trylistener.tryVideo_urlSuccess(video_url, name, position);
                    }
                } else if (class_type == 1) {
                    String checkbuy = classlistBean.getCheckbuy();
                    // The override replaces the server value for this click only; the bean itself
                    // keeps its checkbuy.
                    if (customCheckBuy == true) {
                        checkbuy = "true";
                    }
                    // Only the exact strings "false" and "true" are handled; any other value
                    // leaves the click without effect.
                    if (checkbuy.equals("false")) {
                        //弹出提示框
                        toast();
                        //设置背景颜色
                        adapter.setTabposition(position);
                        adapter.notifyDataSetChanged();
                        mUnicornTab.getTabAt(position).select();
                    } else if (checkbuy.equals("true")) {
                        //设置背景颜色
                        adapter.setTabposition(position);
                        adapter.notifyDataSetChanged();
                        //课程
                        mUnicornTab.getTabAt(position).select();
                        if (listener != null) {
                            listener.video_urlSuccess(video_url, name, position);
                        }
                    }
                }
            }
        });

    }

    /**
     * Lighter kind "1" refresh from the list request. It swaps both adapters and the count label
     * but builds no tabs, changes no visibility and adds no listeners; existing handlers pick up
     * the new list through data.
     */
    @Override
    public void onUnicornlistCidSuccess(final UnicornCidBean unicornCidbean) {
        dataBean = unicornCidbean.getData().get(0);
        data = unicornCidbean.getData().get(0).getClasslist();
        adapter = new UnicornCidRecyclerviewAdapter(data);
        mCourseLvD.setAdapter(adapter);
        GrapeListview.getTotalHeightofListView(mCourseLvD);
        adapter.notifyDataSetChanged();
        UnicornPPTAapter aapter = new UnicornPPTAapter(getActivity(), data, 0);
        mCourseRvD.setAdapter(aapter);
        mUnicornXiaojiesize.setText("(共" + data.size() + "节" + ")");
    }

    /**
     * Tab标签切换,  独角兽
     *
     * @param tab
     */
    public void TabSelectAndVideoUnicoen(TabLayout.Tab tab, UnicornCidBean.DataBean.ClasslistBean sxies) {
        // Shared kind "1" tab handler. Trial and preview classes highlight, scroll and notify
        // trylistener. Type 1 either shows the toast and only highlights, or, when bought, scrolls
        // and notifies listener.
        int class_type = sxies.getType();
        String video_url = sxies.getVideo_url();
        String name = sxies.getName();
        // A class with both url and name empty is skipped entirely: no highlight, scroll or
        // callback.
        if (TextUtils.isEmpty(video_url) && TextUtils.isEmpty(name)) {
            return;
        }
        //0为试看，-1为预告，1为需要订阅
        if (class_type == 0 || class_type == -1) {
            selectTabsxy(tab);
            if (trylistener != null) {
                trylistener.tryVideo_urlSuccess(video_url, name, tab.getPosition());
            }
        } else if (class_type == 1) {
            // The customCheckBuy override is applied here too, so tab selections agree with row
            // clicks.
            String checkbuy = sxies.getCheckbuy();
            if (customCheckBuy == true) {
                checkbuy = "true";
            }
            // The not-bought branch highlights the row but skips selectTabsxy, so the scroll view
            // does not move.
            if (checkbuy.equals("false")) {
                //弹出提示框
                toast();

                //设置背景颜色
                adapter.setTabposition(tab.getPosition());
                adapter.notifyDataSetChanged();
            } else if (checkbuy.equals("true")) {

                selectTabsxy(tab);

                if (listener != null) {
                    listener.video_urlSuccess(video_url, name, tab.getPosition());
                }

            }
        }

    }

    /**
     * Kind "2" counterpart of TabSelectAndVideoUnicoen. It has no early return for an empty url
     * and name, and it uses selectTabdjt and lectureHallCidAdapter.
     */
    public void TabSelectAndVideo(TabLayout.Tab tab, LectureHallCidBean.DataBean.ClasslistBean classlistBean) {
        int class_type = classlistBean.getType();
        String video_url = classlistBean.getVideo_url();
        String name = classlistBean.getName();
        //0为试看，-1为预告，1为需要订阅
        if (class_type == 0 || class_type == -1) {
            selectTabdjt(tab);

            if (trylistener != null) {
                trylistener.tryVideo_urlSuccess(video_url, name, tab.getPosition());
            }
        } else if (class_type == 1) {
            // Same override as kind "1": with customCheckBuy true, the "false" branch below cannot
            // be reached.
            String checkbuy = classlistBean.getCheckbuy();
            if (customCheckBuy == true) {
                checkbuy = "true";
            }
            if (checkbuy.equals("false")) {
                //弹出提示框
                toast();
                //设置背景颜色
                lectureHallCidAdapter.setTabposition(tab.getPosition());
                lectureHallCidAdapter.notifyDataSetChanged();

            } else if (checkbuy.equals("true")) {

                selectTabdjt(tab);

                if (listener != null) {
                    listener.video_urlSuccess(video_url, name, tab.getPosition());
                }

            }
        }

    }

    /**
     * Full kind "2" load mirroring onUnicornCidSuccess. The buy override is also passed to both
     * lecture-hall adapters, and the saved index is kept in aa for onDestroy.
     */
    @Override
    public void onLectureHallCidSuccess(final LectureHallCidBean lectureHallCidBean) {
        // As with kind "1", only the first DataBean of the response is used.
        lecturedataBean = lectureHallCidBean.getData().get(0);
        lecturedata = lectureHallCidBean.getData().get(0).getClasslist();
        //课堂课程
        lectureHallCidAdapter = new LectureHallCidAdapter(lecturedata, customCheckBuy);
        mCourseLvD.setAdapter(lectureHallCidAdapter);
        GrapeListview.getTotalHeightofListView(mCourseLvD);
        lectureHallCidAdapter.notifyDataSetChanged();
        // Empty list: the empty view is shown and the method returns before tabs exist, so
        // selectTabdjt never divides by a size of zero.
        if (lecturedata.size() == 0) {
            unicorn_course.setVisibility(View.VISIBLE);
            mUnicornTab.setVisibility(View.GONE);
            mUnicornView.setVisibility(View.GONE);
            mCourseScroll.setVisibility(View.GONE);
            return;
        } else {
            unicorn_course.setVisibility(View.GONE);
            mUnicornTab.setVisibility(View.VISIBLE);
            mUnicornView.setVisibility(View.VISIBLE);
            mCourseScroll.setVisibility(View.VISIBLE);
        }
        // RecyclerView copy of the list; it receives the buy override as well.
        LectureHallPPTAapter lectureHallPPTAapter = new LectureHallPPTAapter(getActivity(), lecturedata, 0, customCheckBuy);
        mCourseRvD.setAdapter(lectureHallPPTAapter);
        mUnicornXiaojiesize.setText("(共" + lecturedata.size() + "节" + ")");

        //是否显示直播课
        int type = lecturedata.get(0).getType();
        // Here the loop uses a local i, and the numbering rule matches kind "1": 预, 1, 2 after a
        // preview, otherwise 1, 2, 3.
        for (int i = 0; i < lecturedata.size(); i++) {
            //循环添加标签
            mUnicornTab.addTab(mUnicornTab.newTab());
            //设置自定义布局的标签
            tab = mUnicornTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.unicorn_course_tab_layout);
                textView = tab.getCustomView().findViewById(R.id.tv_txt);
                //预告
                if (type == -1 && i == 0) {
                    textView.setText("预");
                } else if (type != -1) {
                    //第一堂不是预告时，编号从1开始递增
                    int k = i;
                    // Example: i = 0 with a non-preview first class gives label "1".
                    textView.setText("" + (k + 1));
                } else {
                    // After a leading preview, tab i shows i, so tab 1 reads "1".
                    textView.setText("" + i);
                }
            }
        }

        //最后一课的播放位置
        mmkv = MMKV.defaultMMKV();
        // Stored in the field rather than a local so onDestroy knows a value was read.
        aa = mmkv.decodeString("classIndex");
        if (!TextUtils.isEmpty(aa)) {
            // Same 1-based convention: "2" highlights and selects index 1 before the listener is
            // attached.
            int xxid = Integer.parseInt(aa);
            //设置背景颜色
            lectureHallCidAdapter.setTabposition(xxid - 1);
            lectureHallCidAdapter.notifyDataSetChanged();


            mUnicornTab.getTabAt(xxid - 1).select();
        }

        // Attached after the restore, so the programmatic select above does not start playback.
        mUnicornTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                LectureHallCidBean.DataBean.ClasslistBean classlistBean = lecturedata.get(tab.getPosition());
                TabSelectAndVideo(tab, classlistBean);


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LectureHallCidBean.DataBean.ClasslistBean classlistBean = lecturedata.get(tab.getPosition());
                TabSelectAndVideo(tab, classlistBean);
            }
        });
        // Kind "2" row clicks mirror the kind "1" ones; selecting the tab also runs the tab
        // listener.
        mCourseLvD.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LectureHallCidBean.DataBean.ClasslistBean classlistBean = lecturedata.get(position);
                int class_type = classlistBean.getType();
                String video_url = classlistBean.getVideo_url();
                String name = classlistBean.getName();
                //0为试看，-1为预告，1为需要订阅
                if (class_type == 0 || class_type == -1) {
                    //设置背景颜色
                    lectureHallCidAdapter.setTabposition(position);
                    lectureHallCidAdapter.notifyDataSetChanged();
                    //课程
                    mUnicornTab.getTabAt(position).select();
                    if (trylistener != null) {
                        trylistener.tryVideo_urlSuccess(video_url, name, position);
                    }
                } else if (class_type == 1) {
                    // Row clicks also honour the buy override, consistent with TabSelectAndVideo.
                    String checkbuy = classlistBean.getCheckbuy();
                    if (customCheckBuy == true) {
                        checkbuy = "true";
                    }
                    if (checkbuy.equals("false")) {
                        //弹出提示框
                        toast();
                        //设置背景颜色
                        lectureHallCidAdapter.setTabposition(position);
                        lectureHallCidAdapter.notifyDataSetChanged();
                        mUnicornTab.getTabAt(position).select();
                    } else if (checkbuy.equals("true")) {
                        //设置背景颜色
                        lectureHallCidAdapter.setTabposition(position);
                        lectureHallCidAdapter.notifyDataSetChanged();
                        //课程
                        mUnicornTab.getTabAt(position).select();
                        if (listener != null) {
                            listener.video_urlSuccess(video_url, name, position);
                        }
                    }
                }
            }
        });
    }

    //弹出提示框
    public void toast() {
        // Builds the not-bought toast from toast_layout instead of text, so its message comes from
        // that layout.
        Toast toast = new Toast(getActivity());
        //获取自定义Toast对象
        View view_toast = LayoutInflater.from(getActivity()).inflate(R.layout.toast_layout, null);
        //设置显示的View对象
        toast.setView(view_toast);
        //设置播放的时间
        toast.setDuration(Toast.LENGTH_SHORT);
        // Gravity 0 with zero offsets: no explicit gravity flags are applied.
        toast.setGravity(0, 0, 0);
        //显示Toast
        toast.show();
    }

    /**
     * List-only kind "2" refresh: it swaps both adapters and the count label, with no tabs,
     * visibility changes or listeners.
     */
    @Override
    public void onLectureHalllistCidSuccess(LectureHallCidBean lectureHallCidBean) {
        lecturedataBean = lectureHallCidBean.getData().get(0);
        lecturedata = lectureHallCidBean.getData().get(0).getClasslist();
        lectureHallCidAdapter = new LectureHallCidAdapter(lecturedata, customCheckBuy);
        // Set before the height call, in the same order used everywhere on this list.
        mCourseLvD.setAdapter(lectureHallCidAdapter);
        GrapeListview.getTotalHeightofListView(mCourseLvD);
        lectureHallCidAdapter.notifyDataSetChanged();
        LectureHallPPTAapter lectureHallPPTAapter = new LectureHallPPTAapter(getActivity(), lecturedata, 0, customCheckBuy);
        mCourseRvD.setAdapter(lectureHallPPTAapter);
        mUnicornXiaojiesize.setText("(共" + lecturedata.size() + "节" + ")");
    }

    @Override
    public void onUnicornPriceSuccess(UnicornPriceBean unicornPriceBean) {

    }

    //课堂统计播放次数
    @Override
    public void unicornCountSuccess(SxyCountViewNumBean sxyCountViewNumBean) {
        // Stores the view count and refreshes the kind "1" adapter, which init always creates,
        // even when this fragment shows kind "2".
        class_viewnum = sxyCountViewNumBean.getData().getClass_viewnum();
        adapter.notifyDataSetChanged();
    }

    /**
     * 订阅课堂课程
     */
    public void selectTabdjt(TabLayout.Tab tab) {
        //设置背景颜色
        lectureHallCidAdapter.setTabposition(tab.getPosition());
        // Highlight first; the scroll below is posted so it runs 500 ms later, after this refresh.
        lectureHallCidAdapter.notifyDataSetChanged();

        // 选中该item时，滚到recyclerView的相应位置
        mCourseScroll.postDelayed(new Runnable() {
            @SuppressLint({"RestrictedApi", "Range"})
            @Override
            public void run() {
                // The scroll position is computed when the Runnable runs, from the layout at that
                // moment.
                int recyclerViewTop = mCourseRvD.getTop();

                mCourseRvD.computeVerticalScrollOffset();
                // Assumes equal row heights: each row's height is the range divided by the class
                // count, which is non-zero because tabs exist only for non-empty lists.
                int extent = mCourseRvD.computeVerticalScrollRange() / lecturedata.size();

                int scrollY = mCourseScroll.getScrollY();
                // Example: range 1000 and 10 classes give 100 per row; with top 200, tab 3 and
                // scrollY 150, the target is 200 + 300 - 150 = 350.
                mCourseScroll.smoothScrollTo(0, recyclerViewTop + extent * tab.getPosition() - scrollY);
            }
        }, 500);
    }

    /**
     * 订阅独角兽课程
     */
    public void selectTabsxy(TabLayout.Tab tab) {

        //设置背景颜色
        adapter.setTabposition(tab.getPosition());
        // Kind "1" version of selectTabdjt: highlight now, scroll 500 ms later.
        adapter.notifyDataSetChanged();

        // 选中该item时，滚到recyclerView的相应位置
        mCourseScroll.postDelayed(new Runnable() {
            @SuppressLint({"RestrictedApi", "Range"})
            @Override
            public void run() {
                // The RecyclerView's top offset is measured at run time inside the scroll view.
                int recyclerViewTop = mCourseRvD.getTop();
                mCourseRvD.computeVerticalScrollOffset();
                // Row height is the range divided by data.size(), e.g. 1200 over 6 classes gives
                // 200.
                int extent = mCourseRvD.computeVerticalScrollRange() / data.size();
                int scrollY = mCourseScroll.getScrollY();
                mCourseScroll.smoothScrollTo(0, recyclerViewTop + extent * tab.getPosition() - scrollY);
            }
        }, 500);
    }

    /**
     * The host sets this before the user taps; it receives bought or forced type 1 classes.
     */
    public void setonFragmentToActivity(fragmentToActivity listener) {
        this.listener = listener;
    }

    /**
     * The host sets this for trial and preview classes; while it is null, those taps only
     * highlight and scroll.
     */
    public void setontryFragmentToActivity(tryFragmentToActivity listener) {
        this.trylistener = listener;
    }

    /**
     * Removes the saved class index when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the kind "2" path fills aa, so after a kind "1" load the classIndex key stays in
        // MMKV.
        if (!TextUtils.isEmpty(aa)) {
            mmkv.remove("classIndex");
        }
    }
}
