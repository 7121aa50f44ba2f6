/*
 * Holds the last player data string and a reload flag as a LitePal model, which maps the class to
 * a table and its fields to columns.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.player;

import org.litepal.crud.LitePalSupport;

public class PlayerStatusBean extends LitePalSupport {

    private String lastData;
    private boolean needLoaded;

    public String getLastData() {
        return lastData;
    }

    public void setLastData(String lastData) {
        this.lastData = lastData;
    }

    public boolean isNeedLoaded() {
        return needLoaded;
    }

    public void setNeedLoaded(boolean needLoaded) {
        this.needLoaded = needLoaded;
    }
}
