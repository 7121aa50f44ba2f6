package com.melletro.app.penetratingjudgment.adapter.grouprecyclerview;

import java.util.List;

/**
 * A group: its title and its members; both fields are final and set once in the constructor.
 */
public class Team {
    public final String title;
    public final List<Member> members;

    public Team(String title, List<Member> members) {
        this.title = title;
        this.members = members;
    }
}
