/*
 * Walks every screen and its Android side through real touches and key presses: the policy links,
 * the exit dialog, the splash timing, the menu's worlds, the level loading with its banner and
 * full-screen ad, texture release between loads, the win screen, and the banner following the
 * activity's lifecycle.
 */
package com.me.babybus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.me.module.AmThanh;
import com.me.screen.GameScreen;
import com.me.screen.LoadingLevel;
import com.me.screen.LoadingScreen;
import com.me.screen.MenuScreen;
import com.me.screen.PolicyDialogScreen;
import com.me.screen.WinScreen;

import java.util.List;

import com.me.host.GlHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends GameTestBase {
	/**
	 * The address that the more-games button at (755, 47) opens, on both the menu and the win
	 * screen.
	 */
	private static final String MORE_GAMES = "https://play.google.com/store/apps/developer?id=Sample+Games";

	private String nextBrowserUrl() {
		// Each call takes one intent off the queue, so a second call sees only a later start.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		if (intent == null) return null;
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	private Dialog exitDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A dialog that was shown and dismissed counts as none.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private void answer(int id) {
		exitDialog().findViewById(id).performClick();
		// Lets the work posted by the click run before the caller asserts.
		GlHost.idle();
	}

	@Test
	public void policyLinkOpensThePolicyPageAndOkShowsTheSplash() {
		// A tap away from the link and the OK button opens nothing and keeps the policy screen.
		tap(700, 400);
		assertNull(nextBrowserUrl());
		assertTrue(screen() instanceof PolicyDialogScreen);
		tap(300, 250);
		assertEquals("http://www.kidsgames.example/PrivacyPolicy.php", nextBrowserUrl());
		assertTrue(screen() instanceof PolicyDialogScreen);
		tap(400, 60);
		assertTrue(screen() instanceof LoadingScreen);
		assertEquals(List.of("dorrotecStudio"), played);
	}

	@Test
	public void exitDialogNoResumesAndYesEndsTheApp() {
		// Back opens the exit dialog and pauses level loading through LoadingLevel.onPause;
		// answering no clears both.
		back();
		assertFalse(activity.isFinishing());
		assertTrue(LoadingLevel.onPause);
		answer(com.dorrotec.OurBodies.R.id.im_no);
		assertNull(exitDialog());
		assertFalse(LoadingLevel.onPause);
		back();
		answer(com.dorrotec.OurBodies.R.id.im_yes);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void deleteOnThePolicyScreenAndEscapeOnTheMenuOpenTheExitDialog() {
		key(KeyEvent.KEYCODE_DEL);
		assertTrue(exitDialog() != null);
		answer(com.dorrotec.OurBodies.R.id.im_no);
		toMenu();
		key(KeyEvent.KEYCODE_ESCAPE);
		assertTrue(exitDialog() != null);
	}

	@Test
	public void splashIgnoresBackAndShowsTheMenuAfter150Frames() {
		tap(400, 60);
		// The tap and the back key take two frames each, so 145 more make 149 counted from the
		// press, one short of the menu.
		back();
		frames(145);
		assertTrue(screen() instanceof LoadingScreen);
		assertNull(exitDialog());
		frames(1);
		assertTrue(screen() instanceof MenuScreen);
		assertTrue(AmThanh.menu.isPlaying());
	}

	@Test
	public void menuOpensEachCharactersWorldAndMoreGamesAndTheExitDialog() {
		toMenu();
		// Characters 1 to 3 open WorldGame, WorldGame2 and WorldGame3 in turn, each announced by
		// its nv sound.
		Class<?>[] worlds = {WorldGame.class, WorldGame2.class, WorldGame3.class};
		for (int character = 1; character <= 3; character++) {
			played.clear();
			tap(MENU_X[character - 1], 200);
			assertEquals(List.of("nv" + character), played);
			assertEquals(character, field(screen(), "nhanvat"));
			seconds(2);
			assertTrue(screen() instanceof GameScreen);
			assertSame(worlds[character - 1], field(screen(), "worldGame").getClass());
			tap(42, 438);
			assertTrue(screen() instanceof MenuScreen);
		}
		tap(755, 47);
		assertEquals(MORE_GAMES, nextBrowserUrl());
		back();
		assertTrue(exitDialog() != null);
	}

	@Test
	public void levelLoadingHidesTheBannerAsksForTheInterstitialAndWaitsForTheExitDialog() {
		toMenu();
		tap(200, 200);
		// The banner is hidden while a level loads.
		assertEquals(View.GONE, activity.adView.getVisibility());
		back();
		assertTrue(LoadingLevel.onPause);
		// With the dialog open, loading waits, so 3 s later the loading screen is still up.
		seconds(3);
		assertTrue(screen() instanceof LoadingLevel);
		answer(com.dorrotec.OurBodies.R.id.im_no);
		Object interstitial = field(activity, "interstitialAd");
		int frames = 0;
		// Counts frames until the full-screen ad is shown, which clears its loaded flag; this must
		// take at least 1.85 s of frame time.
		while ((Boolean) field(interstitial, "loaded") && frames < 100) {
			frames(1);
			frames++;
		}
		assertTrue(frames * GlHost.FRAME >= 1.85f);
		assertTrue(screen() instanceof LoadingLevel);
		frames(1);
		// A frame later the ad is loaded again, and 0.2 s after that the game screen is up.
		assertTrue((Boolean) field(interstitial, "loaded"));
		seconds(0.2f);
		assertTrue(screen() instanceof GameScreen);
	}

	@Test
	public void eachLevelLoadReleasesTheScreensAndTexturesOfTheLoadBefore() {
		toGame(1);
		// The extra frames let the disposal that AbstractScreen.hide posts for the next frame run
		// before counting.
		frames(1);
		int textures = Texture.getNumManagedTextures(), shaders = ShaderProgram.getNumManagedShaderPrograms();
		tap(42, 438);
		tap(200, 200);
		seconds(2.1f);
		frames(1);
		// Equal counts after a second load mean the first load's textures and shaders were
		// released.
		assertEquals(textures, Texture.getNumManagedTextures());
		assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms());
	}

	@Test
	public void winScreenGoesHomeToMoreGamesAndToTheExitDialog() {
		GameScreen game = toGame(1);
		((WorldGame) field(game, "worldGame")).complete = true;
		frames(1);
		assertTrue(screen() instanceof WinScreen);
		assertTrue(AmThanh.winbg.isPlaying());
		tap(755, 47);
		assertEquals(MORE_GAMES, nextBrowserUrl());
		back();
		answer(com.dorrotec.OurBodies.R.id.im_no);
		tap(42, 438);
		assertTrue(screen() instanceof MenuScreen);
	}

	@Test
	public void bannerShowsOnEachGameScreenOnlyAndFollowsTheActivity() throws InterruptedException {
		toMenu();
		assertEquals(View.GONE, activity.adView.getVisibility());
		tap(200, 200);
		seconds(2.1f);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		assertTrue(activity.adView.isLoaded());
		tap(42, 438);
		assertEquals(View.GONE, activity.adView.getVisibility());
		tap(200, 200);
		seconds(2.1f);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		assertTrue(activity.adView.isLoaded());
		assertFalse(activity.adView.isPaused());
		// Pause and destroy run inside GlHost.withGlThread; the banner's paused flag follows the
		// activity, and destroy unloads it.
		GlHost.withGlThread(controller::pause);
		assertTrue(activity.adView.isPaused());
		controller.resume();
		assertFalse(activity.adView.isPaused());
		GlHost.withGlThread(() -> controller.pause().stop().destroy());
		assertFalse(activity.adView.isLoaded());
	}
}
