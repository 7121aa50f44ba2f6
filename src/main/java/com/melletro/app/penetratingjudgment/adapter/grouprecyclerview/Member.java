/*
 * Immutable holder for a name and a memo string, both set once.
 */
package com.melletro.app.penetratingjudgment.adapter.grouprecyclerview;

public class Member {
    public final String name;
    public final String memo;

    public Member(String name, String memo) {
        this.name = name;
        this.memo = memo;
    }
}
