package com.me.babybus;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.me.host.GlHost;
import com.me.module.AmThanh;
import com.me.module.Assets;
import com.me.module.Settings;
import com.me.screen.GameScreen;
import com.me.screen.LoadingLevel;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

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
		Settings.soundEnabled = true;
		// The asset executor loads in the background while frames play.
		for (int i = 0; i < 20000 && !(Assets.manager.isFinished() && Assets.manager2.isFinished()); i++) {
			GlHost.frames(1);
			Thread.sleep(1);
		}
		GlHost.frames(1);
	}

	/** Names of the AmThanh sounds played, in order, from the next frame on. */
	protected final List<String> played = new ArrayList<>();

	/** Wraps each AmThanh sound (again after the policy screen refills them) to note its plays. */
	private void recordSounds() {
		try {
			for (Field field : AmThanh.class.getFields()) {
				Object real = field.get(null);
				if (field.getType() != Sound.class || Proxy.isProxyClass(real.getClass())) continue;
				field.set(null, Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class},
						(proxy, method, args) -> {
							if (method.getName().equals("play")) played.add(field.getName());
							return method.invoke(real, args);
						}));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	protected void frames(int count) {
		recordSounds();
		GlHost.frames(count);
	}

	protected void seconds(float seconds) {
		recordSounds();
		GlHost.seconds(seconds);
	}

	protected static Object field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** From the policy screen through the intro splash to the menu. */
	protected void toMenu() {
		tap(400, 60);
		frames(150);
	}

	/** The x of the menu's buttons for characters 1, 2 and 3. */
	protected static final int[] MENU_X = {200, 600, 400};

	/** From the policy screen to the game screen of character 1, 2 or 3. */
	protected GameScreen toGame(int character) {
		toMenu();
		tap(MENU_X[character - 1], 200);
		seconds(2.1f);
		return (GameScreen) screen();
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
		frames(1);
	}

	protected void back() {
		key(KeyEvent.KEYCODE_BACK);
	}

	/** Presses and releases an Android key on the activity's window, a frame each. */
	protected void key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frames(1);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames(1);
	}
}
