/*
 * Shows one button from activity_transition. Each tap starts AllActivity. This activity is never
 * finished here, so it stays on the back stack.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.module.main.AllActivity;

public class TransitionActivity extends AppCompatActivity {
    @BindView(R.id.button)
    Button button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition);
        ButterKnife.bind(this);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap starts a new AllActivity; nothing here stops repeated taps from
                // opening more than one.
                startActivity(new Intent(TransitionActivity.this, AllActivity.class));
            }
        });
    }

}
