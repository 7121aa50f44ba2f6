/*
 * Keeps two shared registries in step with each screen's lifecycle. ActivityCollectorUtil gains
 * the screen in onCreate and loses it in onDestroy. The audio play panel is attached on every
 * onResume and detached in onDestroy.
 */
package com.melletro.app.penetratingjudgment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.models.Util.ActivityCollectorUtil;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;

import butterknife.ButterKnife;

/**
 * Every screen: shows getLayoutId, binds its views, then initView. App.context holds the screen in front,
 * which the floating play panel is attached to.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here as well as in onResume, so code run by setContentView and initView already sees
        // this screen.
        App.context = this;
        ActivityCollectorUtil.addActivity(this);
        setContentView(getLayoutId());
        // Must follow setContentView, since it finds views in that layout; initView then sees
        // filled fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.context = this;
        AudioPlayerManager.getAudioManager().getAudioPlayPanel().onAttach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
        AudioPlayerManager.getAudioManager().getAudioPlayPanel().onDetach(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
