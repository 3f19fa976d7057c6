package com.me.babybus;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.me.host.GlHost;
import com.me.module.Assets;
import com.me.screen.LoadingLevel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Launches MainActivity as its host does, with the GL thread's part played by GlHost. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void launch() throws InterruptedException {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(300, 0));
		LoadingLevel.onPause = false;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		GlHost.start(activity);
		// The asset executor loads in the background while frames play.
		for (int i = 0; i < 20000 && !(Assets.manager.isFinished() && Assets.manager2.isFinished()); i++) {
			GlHost.frames(1);
			Thread.sleep(1);
		}
		GlHost.frames(1);
	}

	@After
	public void stopAudio() {
		Gdx.audio = null;
	}

	protected Screen screen() {
		return ((BabyBus) Gdx.app.getApplicationListener()).getScreen();
	}

	/** Presses, holds for a frame and releases at (x, y) of the 800x480 stage, y from the bottom. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		activity.gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, GlHost.HEIGHT - y, 0));
		GlHost.frames(1);
	}

	protected void back() {
		activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		GlHost.frames(1);
		activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		GlHost.frames(1);
	}
}
