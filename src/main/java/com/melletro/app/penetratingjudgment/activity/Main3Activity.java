/*
 * Builds two groups of two members each and shows them in a two-level list through a
 * GroupRecyclerAdapter, which inflates a title row for each group and a member row for each child.
 * onCreate must find the RecyclerView before setting its layout manager. The inflater field must
 * be set before the adapter creates any holder. Group and child binds both read from the teams
 * list the adapter was built with, through getGroup.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.githang.groundrecycleradapter.GroupRecyclerAdapter;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.grouprecyclerview.Member;
import com.melletro.app.penetratingjudgment.adapter.grouprecyclerview.MemberViewHolder;
import com.melletro.app.penetratingjudgment.adapter.grouprecyclerview.Team;
import com.melletro.app.penetratingjudgment.adapter.grouprecyclerview.TeamViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Main3Activity extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private LayoutInflater layoutInflater;

    /**
     * Both the build loop and onBindGroupViewHolder write this field, each picking the name by a
     * position index.
     */
    private String teamName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        // Assigns mRecyclerView; the layout manager and adapter calls below would fail on a null
        // view.
        initView();
        layoutInflater = LayoutInflater.from(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<Team> teams = new ArrayList<Team>();
        int i = 0;
        // Runs for i = 0 and i = 1, and i selects the group name.
        while (i < 2) {
            List<Member> members = new ArrayList<Member>();
            if (i == 0) {
                teamName ="全部章节";
            } else if (i == 1) {
                teamName ="课程PPT";
            }
            for (int j = 0; j < 2; j++) {
                // For i = 0 this adds ("姓名0", "全部章节0") and ("姓名1", "全部章节1"): the same index j is
                // appended to both strings.
                members.add(new Member("姓名" + j, teamName + j));
            }
            teams.add(new Team(teamName, members));
            i++;
        }

        GroupRecyclerAdapter<Team, TeamViewHolder, MemberViewHolder> mAdapter =

                new GroupRecyclerAdapter<Team, TeamViewHolder, MemberViewHolder>(teams) {
                    private View childview;

                    @Override
                    protected TeamViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                        return new TeamViewHolder(layoutInflater.inflate(R.layout.item_team_title,
                                parent, false));
                    }

                    @Override
                    protected MemberViewHolder onCreateChildViewHolder(ViewGroup parent) {
                         childview = layoutInflater.inflate(R.layout.item_team_member, parent, false);

                        return new MemberViewHolder(childview);
                    }

                    @Override
                    protected void onBindGroupViewHolder(TeamViewHolder holder, int groupPosition) {

                        // Sets the shared field from the position; the row content itself comes
                        // from getGroup.
                        if (groupPosition==0){
                            teamName = "全部章节";
                        }else if (groupPosition==1){
                            teamName = "课程PPT";
                        }
                        holder.update(getGroup(groupPosition));
                    }

                    @Override
                    protected void onBindChildViewHolder(MemberViewHolder holder, int groupPosition, int childPosition) {
                        // childPosition indexes this group's member list and stays below the count
                        // that getChildCount returns.
                        holder.update(getGroup(groupPosition).members.get(childPosition));
                    }

                    @Override
                    protected int getChildCount(Team team) {
                        // Tells the adapter how many child rows follow each title row, which is
                        // two for each group built above.
                        return team.members.size();
                    }
                };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);

    }
}
