package com.me.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;

/**
 * Base of every screen. BackHome calls back() and power() for the Back and Power keys.
 */
public abstract class AbstractScreen implements Screen {

	public abstract void back();

	public abstract void power();

	/**
	 * The game catches the Back key, so it reaches the screen instead of ending the activity.
	 */
	@Override
	public void show() {
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
	}

	/**
	 * A screen that is left is not shown again, so it is disposed on the next frame: the frame
	 * that calls setScreen still draws it.
	 */
	@Override
	public void hide() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				dispose();
			}
		});
	}

	@Override
	public void dispose() {
	}
}
