package com.melletro.app.penetratingjudgment.models.sms;

/**
 * Pinyin forms of a contact's name: the initials and the whole spelling.
 */
public class SortToken {
    public String simpleSpell = "";
    public String wholeSpell = "";
}
