package com.melletro.app.penetratingjudgment.models.sms;

/**
 * One phone contact: name, number, the system sort key, and what the list sorts and searches by.
 */
public class SortModel {

    private String name;
    private String number;
    public String sortKey;
    /** The number without dashes or spaces, for searching. */
    public String simpleNumber;
    /** Index letter, "A" to "Z" or "#". */
    public String sortLetters;
    public SortToken sortToken = new SortToken();

    public SortModel(String name, String number, String sortKey) {
        this.name = name;
        this.number = number;
        this.sortKey = sortKey;
        if (number != null) {
            this.simpleNumber = number.replaceAll("\\-|\\s", "");
        }
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
