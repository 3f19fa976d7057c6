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

	@Override
	public void dispose() {
	}
}
