// Stand-in for LitePal's Connector (not served): opens the app's SQLite database.
package org.litepal.tablemanager;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.Tables;

public class Connector {
    public static SQLiteDatabase getDatabase() {
        return Tables.db();
    }
}
