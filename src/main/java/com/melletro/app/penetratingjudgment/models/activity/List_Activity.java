/*
 * Two-pane industry picker: the left list shows the Model.LISTVIEWTXT industries and the right
 * list shows the Model.MORELISTTXT sub-entries for the selected left row, so the two arrays must
 * line up by index. The "str" and "s" extras preselect an industry and a sub-entry. Tapping a
 * right-hand entry saves "industry sub-entry" as "industrys" in the "user" preferences, opens
 * PersonalActivity and closes this screen.
 */
package com.melletro.app.penetratingjudgment.models.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.PersonalActivity;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.adapter.ClassifyMainAdapter;
import com.melletro.app.penetratingjudgment.models.adapter.ClassifyMoreAdapter;
import com.melletro.app.penetratingjudgment.models.model.Model;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class List_Activity extends BaseActivity {

    private static final String TAG = "List_Activity";
    private ListView morelist;
    private ListView mainlist;

    private List<Map<String, Object>> mainList;
    ClassifyMainAdapter mainAdapter;
    ClassifyMoreAdapter moreAdapter;

    /**
     * Preselected left and right positions; each stays 0 when the incoming value is not found.
     */
    int index = 0;
    int indexs = 0;
    private String text1;
    private String substring;
    private String s;

    @Override
    protected void initView() {
        TitleXML titleXML =new TitleXML(this,"行业",true);
        titleXML.init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // initModle must run first, because initViews hands mainList to the left adapter.
        initModle();
        initViews();
    }

    private void initViews() {
        // Both extras are read from getExtras(), so the activity must be started with an extras
        // bundle; a missing key just gives null.
        String cla = getIntent().getExtras().getString("str");
        s = getIntent().getExtras().getString("s");
        /**
         * 初始化组件实例化
         */
        mainlist = findViewById(R.id.classify_mainlist);
        morelist = findViewById(R.id.classify_morelist);
        /**
         * 根据传入的行业选中左右两侧对应的条目
         */
        if (!TextUtils.isEmpty(cla)) {
            // Finds the incoming industry's index; if no name matches, index stays 0 and the first
            // industry is shown.
            for (int i = 0; i < Model.LISTVIEWTXT.length; i++) {
                if (Model.LISTVIEWTXT[i].equals(cla)) {
                    index = i;
                    break;
                }
            }
            initAdaptesr(Model.MORELISTTXT[index]);
            mainAdapter = new ClassifyMainAdapter(List_Activity.this, mainList);
            mainAdapter.setSelectItem(index);
            mainlist.setAdapter(mainAdapter);
        } else {
            initAdapter(Model.MORELISTTXT[0]);
            mainAdapter = new ClassifyMainAdapter(List_Activity.this, mainList);
            mainAdapter.setSelectItem(0);
            mainlist.setAdapter(mainAdapter);
        }

        mainlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Swaps in a fresh right-hand adapter for the tapped industry, with no sub-entry
                // preselected.
                initAdapter(Model.MORELISTTXT[position]);

                text1 = mainlist.getItemAtPosition(position) + "";
                // Relies on the item's string form being "{txt=Name}", as a one-entry map from
                // initModle prints; cutting 5 characters from the front and 1 from the end leaves
                // the name, e.g. "{txt=Finance}" gives "Finance".
                substring = text1.substring(5, text1.length() - 1);
                mainAdapter.setSelectItem(position);
                mainAdapter.notifyDataSetChanged();
            }
        });
        mainlist.setChoiceMode(mainlist.CHOICE_MODE_SINGLE);
        morelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String string = morelist.getItemAtPosition(position) + "";
                moreAdapter.setSelectItem(position);
                moreAdapter.notifyDataSetChanged();
                SharedPreferences pref = getSharedPreferences("user", MODE_PRIVATE);
                SharedPreferences.Editor edit = pref.edit();
                // Picks the industry name in this order: the last left-hand tap, then the incoming
                // "str", then the default "IT互联网" (IT/Internet).
                if (!TextUtils.isEmpty(substring)) {
                    edit.putString("industrys", substring + " " + string);
                } else {
                    if (!TextUtils.isEmpty(cla)) {
                        edit.putString("industrys", cla + " " + string);
                    } else {
                        edit.putString("industrys", "IT互联网" + " " + string);
                    }
                }

                edit.apply();
                // apply() writes the preference in the background, while the in-memory value is
                // already visible to PersonalActivity.
                IntentUtils.getIntents().Intent(List_Activity.this, PersonalActivity.class, null);
                finish();


            }
        });
    }

    /*
    初始化右边的listview 适配器
     */
    private void initAdapter(String[] string) {
        // Replaces the right-hand adapter; setSelectItem is never called on it, so nothing is
        // highlighted.
        moreAdapter = new ClassifyMoreAdapter(List_Activity.this, string);
        morelist.setAdapter(moreAdapter);
        moreAdapter.notifyDataSetChanged();
    }

    /*
   初始化右边的listview 适配器并选中传入的条目
    */
    private void initAdaptesr(String[] string) {
        moreAdapter = new ClassifyMoreAdapter(List_Activity.this, string);
        morelist.setAdapter(moreAdapter);
        moreAdapter.notifyDataSetChanged();

        // Highlights the entry that equals the incoming "s"; with no match, or with s null, indexs
        // stays 0.
        for (int i = 0; i < string.length; i++) {
            if (string[i].equals(s)) {

                indexs = i;
                break;
            }
        }
        moreAdapter.setSelectItem(indexs);


    }


    /**
     * 为左边的listview准备数据List集合 里面是map集合(相当于 javabean的对象)
     */
    private void initModle() {
        // Wraps each industry name in a map under the key "txt", one map per left-hand row.
        mainList = new ArrayList<>();
        for (int i = 0; i < Model.LISTVIEWTXT.length; i++) {
            Map<String, Object> md = new HashMap<>();
            md.put("txt", Model.LISTVIEWTXT[i]);
            mainList.add(md);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_;
    }
}
