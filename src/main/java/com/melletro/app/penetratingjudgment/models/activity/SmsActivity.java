/*
 * Lets the user pick phone contacts and opens a messaging app with an invitation text addressed to
 * all of them. onStart asks for READ_CONTACTS. onResume then finds the views, wires the search
 * box, the letter side bar and list taps, and loads phone rows on a worker thread. The worker
 * hands the sorted rows to ContactsSortAdapter on the UI thread. Selection is held twice:
 * stateCheckedMap keeps checked flags by index in the full list, and mCheckedData keeps the chosen
 * SortModel objects, whose size drives the invite button in onclik. While a search is active, list
 * positions refer to fileterList rather than mAllContactsList.
 */
package com.melletro.app.penetratingjudgment.models.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.sms.CharacterParser;
import com.melletro.app.penetratingjudgment.models.sms.ContactsSortAdapter;
import com.melletro.app.penetratingjudgment.models.sms.PinyinComparator;
import com.melletro.app.penetratingjudgment.models.sms.SideBar;
import com.melletro.app.penetratingjudgment.models.sms.SortModel;
import com.melletro.app.penetratingjudgment.models.sms.SortToken;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SmsActivity extends BaseActivity {

    /**
     * Checked flag per index of mAllContactsList, passed to ContactsSortAdapter at construction,
     * so it must stay indexed by the full list even while a filtered list is shown.
     */
    private SparseBooleanArray stateCheckedMap = new SparseBooleanArray();

    /**
     * Contacts currently chosen; its size is shown on the invite button and its numbers become the
     * SMS recipients.
     */
    private List<SortModel> mCheckedData = new ArrayList<>();

    private CheckBox checkBox;

    private Button button;

    private TextView all;

    /**
     * True while the next toggle of the bulk checkbox should select every contact; it flips on
     * each toggle, so it stays paired with the label text in all.
     */
    private boolean isSelectedAll = true;

    private SharedPreferences user;

    /**
     * Read from the "user" preferences and appended to inviteText as the message body; it is an
     * empty string when no code is stored.
     */
    private String my_invite_code;

    EditText etSearch;//搜索框
    ImageView ivClearText;//清楚搜索文本
    ListView mListView;//listview

    private TextView textView;

    private SideBar sideBar;

    private TextView dialog;

    private ContactsSortAdapter adapter;

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    private List<SortModel> mAllContactsList;
    private String number;
    private String inviteText = "我正在这里学习金融知识，邀请你成为我的同学，咱们一起学习进阶！另外送你38元奖励金点击就能直接领取噢~https://sharer.invite.example/award?iv=";
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    /**
     * Result of the last non-empty search; list positions index into it while search is true.
     */
    private ArrayList<SortModel> fileterList;

    /**
     * True while the list shows fileterList, so tapped positions must be mapped back to
     * mAllContactsList.
     */
    private boolean search = false;
    /**
     * Last index in mAllContactsList whose name equals the tapped filtered contact's name.
     */
    int matchedPosition = 0;

    /**
     * 解析中文
     */
    String chReg = "[\\u4E00-\\u9FA5]+";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms;
    }

    @Override
    protected void initView() {
        // The title bar's image tap closes the screen.
        new TitleXML(this, "邀亲友一起学习", true, null).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });

        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        my_invite_code = user.getString("my_invite_code","");

        checkBox = findViewById(R.id.checkbox);
        button = findViewById(R.id.text);
        all = findViewById(R.id.all);
        textView = findViewById(R.id.share_friend);

        // Each toggle alternates between selecting everything and clearing everything, whatever
        // isChecked says. mCheckedData is rebuilt from scratch each time, so it holds no leftovers
        // from earlier single taps.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCheckedData.clear();
                if (isSelectedAll) {
                    setStateCheckedMap(true);
                    all.setText("取消选择");
                    isSelectedAll = false;
                    mCheckedData.addAll(mAllContactsList);
                } else {
                    setStateCheckedMap(false);
                    isSelectedAll = true;
                    all.setText("批量选择");
                }
                adapter.notifyDataSetChanged();
                // Refreshes the invite button; for example, selecting all of 40 contacts shows the
                // count 40.
                onclik();
            }
        });

        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the text label through the checkbox, so both controls share one toggle
                // path.
                checkBox.performClick();
            }
        });
    }

    /**
     * 全选
     *
     * @param isChecked 传入状态
     */
    private void setStateCheckedMap(boolean isChecked) {
        // Writes the flag for every index of the full list, both in stateCheckedMap and in the
        // ListView's own checked state.
        for (int i = 0; i < mAllContactsList.size(); i++) {
            stateCheckedMap.put(i, isChecked);
            mListView.setItemChecked(i, isChecked);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The permission request is made only when READ_CONTACTS is not yet granted.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the views, the listeners, a new empty list and a new adapter
        // are set up again, and contacts are reloaded each time the screen returns.
        initViews();
        initListener();
        loadContacts(); // 通讯录获取联系人数据
    }


    private void init() {
        // Request code 666 is matched again in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // 没有授权，编写申请权限代码
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 666);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array is ignored; a denial closes the screen.
        if (requestCode == 666 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "获得成功", Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
        }
    }

    /**
     * 搜索框和删除的监听、侧边栏监听、listview点击监听
     */
    private void initListener() {
        //清空搜索框
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });
        //搜索监听
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = etSearch.getText().toString();
                // The clear icon shows only while the box holds text.
                if ("".equals(content)) {
                    ivClearText.setVisibility(View.INVISIBLE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
                // Any non-empty text switches the adapter to the filtered list and sets search,
                // which onItemClick uses to choose the list a position refers to. Clearing the box
                // restores the full list.
                if (content.length() > 0) {
                    //进行搜索
                    fileterList = (ArrayList<SortModel>) search(content);
                    //依照筛选的结果更新Adapter显示
                    adapter.updateListView(fileterList);
                    search = true;
                } else {
                    //初始状态Adapter
                    adapter.updateListView(mAllContactsList);
                    search = false;
                }
                // Jumps back to the top after each change, so the first match is visible.
                mListView.setSelection(0);
            }
        });


        //setOnTouchingLetterChangedListener位于自定义控件SideBar里面
        // 该方法会回调接口里面的方法，在这里就用到变量s，当然也可以不用s，手指在sidebar上面滑动的时候就会执行到这里
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

                //该字母首次出现的位置,查找以该字母开头的item显示到屏幕开头的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A value of -1 means no contact sorts under that letter, and the list is left
                // where it is.
                if (position != -1) {
                    //改变Listview显示的开始位置，这里就是会把位置为position的item置于Listview的开始
                    //Listview的开始位置一般是第一个可见item位置，除非Listview已经滑到了底部，所以会导致最后只有几个item的时候
                    //点击字母条，可能不能把那个字母开头的item置于Listview最开始的位置（因为后面的item已经填满屏幕了）
                    mListView.setSelection(position);
                }

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // The row's view holder exposes its checkbox, so a tap anywhere on the row toggles
                // it.
                ContactsSortAdapter.ViewHolder holder = (ContactsSortAdapter.ViewHolder) view.getTag();
                holder.cbChecked.toggle();
                if (holder.cbChecked.isChecked()) {
                    // A filtered position is mapped back to a full-list index by comparing names.
                    // The last equal name wins: two contacts with the same name at indexes 3 and 7
                    // give 7.
                    if (search == true) {
                        mCheckedData.add(fileterList.get(position));
                        number = fileterList.get(position).getNumber();
                        String name = fileterList.get(position).getName();
                        for (int i = 0; i < mAllContactsList.size(); i++) {
                            if (mAllContactsList.get(i).getName().equals(name)) {
                                matchedPosition = i;
                            }
                        }
                        stateCheckedMap.put(matchedPosition, holder.cbChecked.isChecked());
                    } else {
                        mCheckedData.add(mAllContactsList.get(position));
                        number = mAllContactsList.get(position).getNumber();
                    }
                    // Once every contact has been ticked one by one, the bulk checkbox is flipped
                    // through its listener. That listener rebuilds mCheckedData from the full list
                    // and switches the label.
                    if (mCheckedData.size() == mAllContactsList.size() && isSelectedAll) {
                        checkBox.performClick();
                    }
                } else {
                    // Unticking removes the SortModel from mCheckedData by equals, so it is looked
                    // up in whichever list is showing.
                    SortModel item = search ? fileterList.get(position) : mAllContactsList.get(position);
                    mCheckedData.remove(item);
                    number = item.getNumber();
                }

                // Stores the new flag at the full-list index: the tapped position itself, or
                // indexOf the filtered item while searching.
                stateCheckedMap.put(search ? mAllContactsList.indexOf(fileterList.get(position)) : position, holder.cbChecked.isChecked());
                adapter.notifyDataSetChanged();

                // Updates the invite button's count and state after each tap.
                onclik();
            }
        });


    }

    private void updateCheckBoxStatus(View v, int position) {

    }


    /**
     * 初始化
     */
    private void initViews() {
        sideBar = findViewById(R.id.sidrbar);
        dialog = findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        //搜索框
        ivClearText = (ImageView) findViewById(R.id.ivClearText);
        etSearch = findViewById(R.id.et_search);
        //listview
        mListView = (ListView) findViewById(R.id.lv_contacts);

        //初始化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        // Starts empty so the adapter can be created before contacts arrive; loadContacts later
        // swaps in a new list through updateListView.
        mAllContactsList = new ArrayList<>();

        // 根据a-z进行排序源数据
        pinyinComparator = new PinyinComparator();
        Collections.sort(mAllContactsList, pinyinComparator);
        adapter = new ContactsSortAdapter(this, mAllContactsList, stateCheckedMap);
        mListView.setAdapter(adapter);
    }

    /**
     * 获取通讯录信息
     */
    private void loadContacts() {

        // Queries contacts off the main thread and touches views only through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = null;
                try {

                    // sort_key is named by a plain string; its value feeds both the section letter
                    // and the search tokens.
                    String[] projection = new String[]{
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            "sort_key",
                    };

                    ContentResolver resolver = getApplicationContext().getContentResolver();
                    // Phone.CONTENT_URI yields one row per phone number, so a contact with two
                    // numbers appears twice. Rows come ordered by sort_key with localized
                    // collation.
                    cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection
                            , null, null, "sort_key COLLATE LOCALIZED ASC");
                    final List<SortModel> loadedList = new ArrayList<>();
                    // A null cursor or zero rows shows a toast and keeps the current list; the
                    // finally block still closes the cursor after the return.
                    if (cursor == null || cursor.getCount() == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "未获得读取联系人权限 或 未获得联系人数据", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    } else {
                        int PHONE_NUMBER = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        // PhoneLookup.DISPLAY_NAME and Phone.DISPLAY_NAME name the same
                        // display_name column, so this index matches the projection.
                        int PHONE_NAME = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                        int PHONE_SORT = cursor.getColumnIndex("sort_key");

                        if (cursor.getCount() > 0) {
                            // Rows are collected into loadedList, which is handed to the adapter
                            // in the UI-thread block below.
                            while (cursor.moveToNext()) {
                                String number = cursor.getString(PHONE_NUMBER);
                                // Rows without a number are skipped, since they could not be added
                                // as recipients.
                                if (TextUtils.isEmpty(number))
                                    continue;
                                String name = cursor.getString(PHONE_NAME);
                                String sortKey = cursor.getString(PHONE_SORT);

                                //  实例化联系人实体类
                                SortModel contacts = new SortModel(name, number, sortKey);
                                //           将Sortkey的首个字符(#或者是A,B...)或者汉字的拼音首字母设置为indexString(用于排序的关键字)
                                String sortLetter = getSortLetterBySortKey(sortKey);
                                // A null or blank sort key yields null, and the letter then comes
                                // from the name through getSortLetter.
                                if (null == sortLetter)
                                    sortLetter = getSortLetter(name);
                                contacts.sortLetters = sortLetter;
                                // The two parsers split sort_key differently. Below API 21, the
                                // Chinese runs are dropped and the rest is kept. From API 21, the
                                // key is split before capitals and at spaces, and each piece is
                                // converted by the pinyin parser.
                                if (Build.VERSION.SDK_INT < 21) {
                                    contacts.sortToken = parseSortKey(sortKey);
                                } else {
                                    contacts.sortToken = parseSortKeyLollipop(sortKey);
                                }
                                loadedList.add(contacts);
                            }
                        }
                        cursor.close();
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A fresh list is built by the worker and swapped in on the UI thread,
                            // so the list the adapter shows is never changed from the worker.
                            mAllContactsList = loadedList;
                            Collections.sort(mAllContactsList, pinyinComparator); // 根据a-z进行排序源数据
                            adapter.updateListView(mAllContactsList);
                            // The total is the contact count times 19; for example, 12 contacts
                            // give 228.
                            int size = mAllContactsList.size()*19;
                            textView.setText("共"+mAllContactsList.size()+"位亲友，预计可领"+size+"元奖励金");
                        }
                    });
                } catch (Exception e) {
                    // Any failure is only logged, and the list stays as it was.
                    Log.e("xbc", e.getLocalizedMessage());
                } finally {
                    // Closes the cursor on the early-return and exception paths; the normal path
                    // has already closed it.
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        }).start();


    }


    /**
     * 获取sort key的首个字符，如果是英文字母就直接返回，否则返回#。
     *
     * @param sortKey 联系人的sort key
     * @return 英文字母或者#
     */
    private String getSortLetter(String sortKey) {
        // A null name puts the contact under #.
        if (sortKey == null) {
            return "#";
        }
        String letter;
        // Takes the first character of characterParser.getSelling's output and upper-cases it.
        // Only A to Z is kept; anything else becomes #.
        String sortString = characterParser.getSelling(sortKey).substring(0, 1).toUpperCase(Locale.CHINESE);

        // 正则表达式，判断首字母是否是英文字母
        if (sortString.matches("[A-Z]")) {
            letter = sortString.toUpperCase(Locale.CHINESE);
        } else {
            letter = "#";
        }
        return letter;
    }

    private String getSortLetterBySortKey(String sortKey) {
        // Returning null here tells loadContacts to fall back to the contact name.
        if (sortKey == null || "".equals(sortKey.trim())) {
            return null;
        }
        String letter = "#";
        String sortString = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);

        // 正则表达式，判断首字母是否是英文字母
        if (sortString.matches("[A-Z]")) {
            letter = sortString.toUpperCase(Locale.CHINESE);
        } else if (Build.VERSION.SDK_INT < 21 && sortString.matches("^[\u4e00-\u9fff]+$")) {
            letter = getSortLetter(sortString.toUpperCase(Locale.CHINESE));
        }
        return letter;
    }

    /**
     * 根据输入框中的值来过滤数据
     *
     * @param filterStr
     */
    private List<SortModel> search(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<>();
        // Text starting with a digit, '+' or '/' is treated as a number. Dashes and whitespace are
        // stripped before it is matched against simpleNumber, so "138-0013" is searched as
        // "1380013". The raw text is also matched against the name.
        if (filterStr.matches("^([0-9]|[/+]).*")) {
            String numberStr = filterStr.replaceAll("\\-|\\s", "");
            for (SortModel item : mAllContactsList) {
                // Contacts missing a name or a number are never matched.
                if (item.getNumber() == null || item.getName() == null) {
                    continue;
                }
                if (item.simpleNumber.contains(numberStr) || item.getName().contains(filterStr))
                    if (!filterDateList.contains(item)) {
                        filterDateList.add(item);
                    }
            }
        } else {
            for (SortModel item : mAllContactsList) {
                if (item.getNumber() == null || item.getName() == null) {
                    continue;
                }
                // Other text is matched, ignoring case, against the name, the sort key without
                // spaces, the initials and the full pinyin. For example, "zs" hits a contact whose
                // simpleSpell is ZS.
                boolean nameContains = item.getName().toLowerCase(Locale.CHINESE).contains(filterStr.toLowerCase(Locale.CHINESE));
                boolean sortKeyContains = item.sortKey.toLowerCase(Locale.CHINESE).replace(" ", "").contains(filterStr.toLowerCase(Locale.CHINESE));
                boolean simpleSpellContains = item.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).contains(filterStr.toLowerCase(Locale.CHINESE));
                boolean wholeSpellContains = item.sortToken.wholeSpell.toLowerCase(Locale.CHINESE).contains(filterStr.toLowerCase(Locale.CHINESE));
                if (nameContains || sortKeyContains || simpleSpellContains || wholeSpellContains)
                    if (!filterDateList.contains(item)) {
                        filterDateList.add(item);
                    }
            }
        }

        // Returns a new ArrayList, which afterTextChanged casts back to ArrayList.
        return filterDateList;
    }

    /*
     * 5.0 以前的一些处理
     * @return
     */
    public SortToken parseSortKey(String sortKey) {
        SortToken token = new SortToken();
        if (sortKey != null && sortKey.length() > 0) {
            // Spaces are removed and the key is split on Chinese runs, leaving the Latin pieces.
            // The pieces ZHANG and SAN append ZS to simpleSpell and ZHANGSAN to wholeSpell.
            String[] orgSplitStrings = sortKey.replace(" ", "").split(chReg);
            for (String splitString : orgSplitStrings) {
                if (splitString.length() > 0) {
                    token.simpleSpell += splitString.charAt(0);
                    token.wholeSpell += splitString;
                }
            }
        }
        return token;
    }

    /*
      * 5.0 以后的一些处理
      * @return
      */
    public SortToken parseSortKeyLollipop(String sortKey) {
        SortToken token = new SortToken();
        if (sortKey != null && sortKey.length() > 0) {
            // A key made only of Chinese characters is split into single characters. Any other key
            // is split before each capital and at whitespace, so "Zhang San" gives "Zhang", an
            // empty piece and "San". The empty piece is skipped.
            String[] orgSplitStrings = sortKey.split(sortKey.matches(chReg) ? "" : "(?=[A-Z])|\\s");
            for (String splitString : orgSplitStrings) {
                if (splitString.length() > 0) {
                    // Each piece appends its getSortLetter initial to simpleSpell and its
                    // getSelling conversion to wholeSpell.
                    token.simpleSpell += getSortLetter(String.valueOf(splitString.charAt(0)));
                    token.wholeSpell += characterParser.getSelling(splitString);
                }
            }
        }
        return token;
    }

    private void onclik() {
        // With nothing chosen, the button is disabled and shows no count.
        if (mCheckedData.size() == 0) {
            button.setEnabled(false);
            button.setText("立即邀请");
        } else {
            button.setEnabled(true);
            button.setText("立即邀请" + "(" + mCheckedData.size() + ")");
            // A new listener replaces the old one on every update. It reads mCheckedData only when
            // tapped, so it always uses the current selection.
            button.setOnClickListener(new View.OnClickListener() {
                StringBuilder sb =new StringBuilder();
                @Override
                public void onClick(View view) {
                    sb.setLength(0);
                    // Each number is preceded by a comma, and substring(1) drops the leading one,
                    // so two numbers give smsto:111,222.
                    for (int i = 0; i < mCheckedData.size(); i++) {
                        sb.append(",");
                        String number = mCheckedData.get(i).getNumber();
                        sb.append(number);
                    }
                    Uri smsToUri = Uri.parse("smsto:" + sb.substring(1,sb.length()));
                    // ACTION_VIEW with an smsto URI and the sms_body extra opens a messaging app
                    // with the recipients and the invitation text filled in.
                    Intent mIntent = new Intent(android.content.Intent.ACTION_VIEW, smsToUri);
                    mIntent.putExtra("sms_body", inviteText + my_invite_code);
                    startActivity(mIntent);
                }
            });
        }
    }
}
