/*
 * Checks the app right after launch: banner and game view stacked in the layout, the policy screen
 * showing, and both asset managers fully loaded.
 */
package com.me.babybus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.me.module.AmThanh;
import com.me.module.Assets;
import com.me.screen.PolicyDialogScreen;

import org.junit.Test;

public class MainActivityTest extends GameTestBase {

	@Test
	public void launchLoadsEveryAssetAndShowsThePolicyScreen() {
		assertEquals(2, activity.layout.getChildCount());
		// The banner is child 0 and the game view child 1, so the banner is added ahead of the
		// game.
		assertSame(activity.adView, activity.layout.getChildAt(0));
		assertSame(activity.gameView, activity.layout.getChildAt(1));
		assertTrue(screen() instanceof PolicyDialogScreen);
		// Assets' 158 textures and AmThanh's 19 sounds and tracks.
		assertEquals(158, Assets.manager.getLoadedAssets());
		assertEquals(19, Assets.manager2.getLoadedAssets());
		assertNotNull(Assets.no4);
		assertNotNull(AmThanh.dorrotecStudio);
	}
}
