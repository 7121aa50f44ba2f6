// Stand-in for LitePal (not served): the same calls on Android's SQLite, tables made from model fields.
package org.litepal;

import android.content.Context;

import org.litepal.crud.Tables;

import java.util.List;

public class LitePal {
    public static void initialize(Context context) {
        // No litepal.xml is read, unlike LitePal; Tables fixes the database name and makes each
        // table on first use.
        Tables.context = context.getApplicationContext();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = Tables.query(modelClass, "id = ?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return Tables.query(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Tables.db().delete(Tables.table(modelClass), conditions.length > 0 ? conditions[0] : null, Tables.args(conditions));
    }
}
