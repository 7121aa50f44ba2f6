/*
 * Holds one boolean that Gson fills from the JSON key "iscollection", with a plain getter and
 * setter; it reads false until set.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import com.google.gson.annotations.SerializedName;

public class CollectionData {
    @SerializedName("iscollection")
    private boolean iscollection;

    public void setIscollection(boolean iscollection){
        this.iscollection = iscollection;
    }

    public boolean getIscollection(){
        return iscollection;
    }

}
