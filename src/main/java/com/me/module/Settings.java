/*
 * Keeps sound, music and saved progress (score, life, level) in static fields mirrored into one
 * libGDX Preferences store. load copies stored values into the fields. Each save method writes the
 * field and the store together, then flushes so the value outlasts a restart.
 */
package com.me.module;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {

	public static final int LIFE_START=1;
	public static int scoresave=0;
	public static int lifesave=0;
	public static int levelsave=0;
	public static boolean soundEnabled = true;
	public static boolean musicEnabled=true;

	/**
	 * Gdx.app.getPreferences runs when the class first loads, so nothing may touch Settings before
	 * the libGDX application exists.
	 */
	static Preferences prefs =Gdx.app.getPreferences("My Preferences");

	public static void load() {
		Settings.soundEnabled = prefs.getBoolean("soundOn",true);
		Settings.musicEnabled = prefs.getBoolean("musicOn",true);
		Settings.scoresave = prefs.getInteger("score",0);
		// With no saved value, life starts at LIFE_START and level at 1.
		Settings.lifesave= prefs.getInteger("life",LIFE_START);
		Settings.levelsave= prefs.getInteger("lever",1);
				
	}

	/**
	 * Changes only the sound flag; music and progress stay as they are.
	 */
	public static void save(boolean s) {
		
		prefs.putBoolean("soundOn", s);
		soundEnabled=s;
		prefs.flush(); 
	}

	public static void saveGame(int score,int life,int level) {
		// A negative life or a level above 4 resets the whole save. For example, saveGame(500, -1,
		// 2) stores score 0, life 1, level 1.
		if (life<0||level>4) {
			life=LIFE_START;
			level=1;
			score=0;
		}
		Settings.scoresave = score;
		Settings.lifesave= life;
		Settings.levelsave=level;
		prefs.putInteger("score",score);
		prefs.putInteger("life",life);
		// The level is stored under the key "lever", the same key load reads.
		prefs.putInteger("lever",level);
		prefs.flush(); 
		
	}
	
	public static void savescore(int score) {
		prefs.putInteger("score",score);
		scoresave = score;
		prefs.flush(); 
	}
	
	/**
	 * A life of zero or below is ignored, leaving both the stored value and lifesave unchanged.
	 */
	public static void savelife(int life) {
		if (life>0) {
			prefs.putInteger("life",life);
			lifesave=life;
			prefs.flush(); 
		}
	}

	public static void savelevel(int level) {
		prefs.putInteger("lever",level);
		levelsave=level;
		prefs.flush(); 
	}
	public static void saveSound(boolean s,boolean m) {
		
		prefs.putBoolean("soundOn", s);
		soundEnabled=s;
		prefs.putBoolean("musicOn", m);
		musicEnabled=m;
		prefs.flush(); 
		
	}

	
}
