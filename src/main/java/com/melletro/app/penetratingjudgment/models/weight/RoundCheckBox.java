/*
 * A checkbox whose constructors all lead to the three-argument form. It defaults the style
 * attribute to radioButtonStyle, so it picks up the theme's radio button styling while behaving as
 * a checkbox.
 */
package com.melletro.app.penetratingjudgment.models.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.melletro.app.penetratingjudgment.R;

public class RoundCheckBox extends AppCompatCheckBox {
    public RoundCheckBox(Context context) {
        this(context, null);
    }

    public RoundCheckBox(Context context, AttributeSet attrs) {
        // This is the constructor used when the view is inflated from XML.
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public RoundCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
