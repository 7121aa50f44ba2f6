/*
 * Wraps one string, Pop, in a serializable holder that is set by the constructor or by setPop.
 */
package com.melletro.app.penetratingjudgment.models.bean;

import java.io.Serializable;

public class PhotoBean implements Serializable {
    String Pop;

    public PhotoBean(String pop){
        Pop = pop;
    }

    public String getPop() {
        return Pop;
    }

    public void setPop(String pop) {
        Pop = pop;
    }
}
