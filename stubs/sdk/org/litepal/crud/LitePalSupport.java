// Stand-in for LitePal's LitePalSupport (not served): a model whose instance is saved as one row of its class's table.
package org.litepal.crud;

import android.database.Cursor;

public class LitePalSupport {
    long baseObjId;

    public boolean save() {
        try {
            // Each call inserts a new row, unlike LitePal, where saving an object that is already
            // saved updates its row.
            long id = Tables.db().insert(Tables.table(getClass()), null, Tables.values(this));
            if (id == -1) return false;
            Tables.setId(this, id);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    public int update(long id) {
        try {
            return Tables.db().update(Tables.table(getClass()), Tables.values(this), "id = ?", new String[]{String.valueOf(id)});
        } catch (IllegalAccessException e) {
            return 0;
        }
    }

    public boolean saveOrUpdate(String... conditions) {
        if (conditions.length == 0) return save();
        Cursor cursor = Tables.db().query(Tables.table(getClass()), new String[]{"id"}, conditions[0], Tables.args(conditions), null, null, null);
        try {
            if (!cursor.moveToFirst()) return save();
            do {
                long id = cursor.getLong(0);
                if (update(id) == 0) return false;
                Tables.setId(this, id);
            } while (cursor.moveToNext());
            return true;
        } catch (IllegalAccessException e) {
            return false;
        } finally {
            cursor.close();
        }
    }
}
