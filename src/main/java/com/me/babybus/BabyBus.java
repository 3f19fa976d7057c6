/*
 * Stores the platform callbacks in a static field where screens can reach them, loads all assets
 * once in create, then opens the policy dialog screen.
 */
package com.me.babybus;

import com.badlogic.gdx.Game;
import com.me.module.Assets;
import com.me.module.Naptien;
import com.me.screen.PolicyDialogScreen;

public class BabyBus extends Game {
	public static Naptien thuTien;
	public BabyBus (Naptien xu) {
		thuTien = xu;
	}
	
	@Override
	public void create () {		
		
		Assets.load();
		setScreen(new PolicyDialogScreen(this));
	}

	@Override
	public void dispose() {
		getScreen().dispose();
		super.dispose();
	}
	
	
}
