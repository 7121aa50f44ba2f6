/*
 * Callback that passes an FMCourseBean from the fm module to its implementer.
 */
package com.melletro.app.penetratingjudgment.api.iview;

import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseBean;

public interface FmBfListView {
    void fmBfList(FMCourseBean bean);
}
