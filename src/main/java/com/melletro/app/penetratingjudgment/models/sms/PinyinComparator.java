/*
 * Sorting contacts with this comparator places rows with the same index letter together, which is
 * the grouping ContactsSortAdapter's headers depend on.
 */
package com.melletro.app.penetratingjudgment.models.sms;

import java.util.Comparator;

/**
 * Orders contacts by index letter, "#" last, then by sort key.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        boolean other1 = "#".equals(o1.sortLetters);
        boolean other2 = "#".equals(o2.sortLetters);
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        // String.valueOf makes a null letter or key compare as the text "null" instead of
        // throwing.
        int c = String.valueOf(o1.sortLetters).compareTo(String.valueOf(o2.sortLetters));
        return c != 0 ? c : String.valueOf(o1.sortKey).compareTo(String.valueOf(o2.sortKey));
    }
}
