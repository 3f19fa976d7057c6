/*
 * A scene2d Stage that stretches the given width and height to the window and forwards key presses
 * to its owning screen.
 */
package com.me.module;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.me.screen.AbstractScreen;

public class BackHome extends Stage{
	
	private AbstractScreen screen;
	
	public BackHome(int scrWidth, int scrHeight, boolean stretch,AbstractScreen screen) {
		super(new StretchViewport(scrWidth, scrHeight));
		this.screen=screen;
		
	}

	
	@Override                                                                                                                                                             
	public boolean keyDown(int keyCode) {

		
		// Back and escape call screen.back, and power calls screen.power; super.keyDown is never
		// called and true is always returned, so no actor gets key events.
		if (keyCode==Input.Keys.BACK||keyCode==Input.Keys.ESCAPE) {
			
			screen.back();
			
		}
		  if (keyCode==Input.Keys.POWER) {
			screen.power();
		}
		return true;
		
	}

}
