/*
 * Loads and holds the game's shared audio as static fields. Callers first call load, which only
 * queues each music and sound path on Assets.manager2. Once manager2 has loaded those,
 * postProgress reads each asset back into its field and sets volume and looping on the three music
 * tracks. Screens then play through playMusic and playSound, which both check
 * Settings.soundEnabled; every field stays null until postProgress has run.
 */
package com.me.module;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class AmThanh {

	public static Sound chon , dorrotecStudio;

    public static Sound win1 ,longmay , mom , mui , back, tai, move;

    public static Music menu, nhacnen,winbg;

    public static Sound  mat, click,  next , nv1 , nv2 , nv3 , click2;

    private static void loadSound (String name) {
        Assets.manager2.load(name, Sound.class);
    }

    private static Sound getSound (String file) {
        return Assets.manager2.get(file, Sound.class);
    }

    private static void loadMusic (String music) {
        Assets.manager2.load(music, Music.class);
    }

    private static Music getMusic (String music) {
        return Assets.manager2.get(music, Music.class);
    }
	
	
	/**
	 * Each path here must match the one read back in postProgress exactly, since get looks an
	 * asset up by the same path string.
	 */
	public static void load() {
		
		loadMusic("sound/bg/background.mp3");
        loadMusic("sound/bg/menu.mp3");
        loadMusic("sound/bg/bgMusic.mp3");

        loadSound("sound/amthanh/chon.mp3");

        loadSound("sound/amthanh/nv1.mp3");
        loadSound("sound/amthanh/nv2.mp3");
        loadSound("sound/amthanh/nv3.mp3");

        loadSound("sound/amthanh/click.mp3");
        loadSound("sound/amthanh/click2.mp3");
        loadSound("sound/amthanh/move.mp3");
        loadSound("sound/amthanh/win1.mp3");
        loadSound("sound/amthanh/next.mp3");
        loadSound("sound/amthanh/back.mp3");
        loadSound("sound/amthanh/longmay.mp3");
        loadSound("sound/amthanh/mat.mp3");
        loadSound("sound/amthanh/mom.mp3");
        loadSound("sound/amthanh/mui.mp3");
        loadSound("sound/amthanh/tai.mp3");

        loadSound("intro/dorrotec_studio.mp3");
	}
	
	/**
	 * Must run after manager2 has loaded everything load queued, because each field is read back
	 * by path from manager2.
	 */
	public static void postProgress() {
		
		menu = getMusic("sound/bg/menu.mp3");
        // The menu track plays at 80% volume; the other two tracks play at full volume, and all
        // three loop.
        menu.setVolume(0.8f);
        menu.setLooping(true);

        nhacnen = getMusic("sound/bg/background.mp3");
        nhacnen.setVolume(1f);
        nhacnen.setLooping(true);

        winbg = getMusic("sound/bg/bgMusic.mp3");
        winbg.setVolume(1f);
        winbg.setLooping(true);

        chon = getSound("sound/amthanh/chon.mp3");

        nv1 = getSound("sound/amthanh/nv1.mp3");
        nv2 = getSound("sound/amthanh/nv2.mp3");
        nv3= getSound("sound/amthanh/nv3.mp3");

        click =getSound("sound/amthanh/click.mp3");

        move =  getSound("sound/amthanh/move.mp3");

        click2= getSound("sound/amthanh/click2.mp3");

        win1= getSound("sound/amthanh/win1.mp3");

        next = getSound("sound/amthanh/next.mp3");

        back= getSound("sound/amthanh/back.mp3");
        longmay= getSound("sound/amthanh/longmay.mp3");
        mat= getSound("sound/amthanh/mat.mp3");
        mom= getSound("sound/amthanh/mom.mp3");
        mui= getSound("sound/amthanh/mui.mp3");
        tai= getSound("sound/amthanh/tai.mp3");

        dorrotecStudio= getSound("intro/dorrotec_studio.mp3");
	}

        /**
         * When sound is off the track is stopped rather than paused, so the next play starts it
         * from the beginning.
         */
        public static void playMusic(Music music) {
            if (Settings.soundEnabled)
                music.play();
            else
                music.stop();
        }

        /**
         * Plays at full volume when sound is on and does nothing otherwise; the id that play
         * returns is dropped.
         */
        public static void playSound(Sound sound) {
            if (Settings.soundEnabled)
                sound.play(1f);
        }
}
