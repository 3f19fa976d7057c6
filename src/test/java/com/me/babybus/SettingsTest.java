/*
 * Checks the stored settings: with sound saved off, no sound plays and music stops, and the values
 * written to the preferences come back through load() under their rules.
 */
package com.me.babybus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.me.module.AmThanh;
import com.me.module.Settings;
import com.me.screen.MenuScreen;

import org.junit.Test;

public class SettingsTest extends GameTestBase {

	@Test
	public void withSoundOffNoSoundPlaysAndMusicStops() {
		toMenu();
		assertTrue(AmThanh.menu.isPlaying());
		// Turns sound off after the menu music has started.
		Settings.save(false);
		played.clear();
		tap(200, 200);
		seconds(2.1f);
		assertFalse(AmThanh.nhacnen.isPlaying());
		tap(42, 438);
		assertTrue(screen() instanceof MenuScreen);
		assertFalse(AmThanh.menu.isPlaying());
		assertTrue(played.isEmpty());
	}

	private static void assertSaved(int score, int life, int level) {
		// -9 is a marker that load() must overwrite for the assertions to pass.
		Settings.scoresave = Settings.lifesave = Settings.levelsave = -9;
		Settings.load();
		assertEquals(score, Settings.scoresave);
		assertEquals(life, Settings.lifesave);
		assertEquals(level, Settings.levelsave);
	}

	@Test
	public void settingsKeepTheirValuesThroughThePreferencesWithTheirRules() {
		Settings.saveSound(false, false);
		Settings.soundEnabled = Settings.musicEnabled = true;
		// The stored false values replace the true ones in memory.
		Settings.load();
		assertFalse(Settings.soundEnabled);
		assertFalse(Settings.musicEnabled);
		// save(true) turns sound back on but leaves music off.
		Settings.save(true);
		Settings.load();
		assertTrue(Settings.soundEnabled);
		assertFalse(Settings.musicEnabled);

		Settings.saveGame(500, 2, 4);
		assertSaved(500, 2, 4);
		// A life below 0 resets the save to score 0, life 1, level 1, and the saveGame after it
		// leaves that reset in place.
		Settings.saveGame(500, -1, 2);
		assertSaved(0, 1, 1);
		Settings.saveGame(300, 3, 5);
		assertSaved(0, 1, 1);

		Settings.savescore(70);
		Settings.savelevel(3);
		// savelife(0) leaves the stored life at 1, while savelife(2) stores 2.
		Settings.savelife(0);
		assertSaved(70, 1, 3);
		Settings.savelife(2);
		assertSaved(70, 2, 3);
	}
}
