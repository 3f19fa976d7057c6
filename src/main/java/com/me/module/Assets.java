/*
 * Queues every image file used by the screens on a libGDX AssetManager, lets a caller poll the
 * loading step by step, and then copies the finished textures into public static fields that other
 * code reads directly. The calls must come in a fixed order. First, load() creates fresh managers
 * and queues everything. Next, checkload() is polled until it returns true. Last, postProgress()
 * fetches each texture by the exact path it was queued under and cuts four Animation objects out
 * of the win texture. Every field stays null until postProgress has run. Each group of assets
 * (background, buttons, and the nhanvat1, nhanvat2 and nhanvat3 folders) has its own load method
 * and matching post method, and AmThanh is given a step at both stages.
 */
package com.me.module;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * All state is static, so the class works as a global registry. Creating an instance matters only
 * because the constructor replaces both managers.
 */
public class Assets {
	/**
	 * The only manager this class queues textures on and reads them back from. The constructor and
	 * load() both replace it, so a reference taken before load() points at a manager this class no
	 * longer updates.
	 */
	public static AssetManager manager;
	/**
	 * No method in this class queues files on this manager. It is only created, advanced in
	 * checkload() and averaged into getProgress(), so any work it does must be queued by other
	 * code.
	 */
	public static AssetManager manager2;

	/**
	 * Has the same effect as the first two lines of load(): both static managers are replaced, and
	 * nothing is queued.
	 */
	public Assets(){
		manager = new AssetManager();
		manager2 = new AssetManager();
	}
	/**
	 * Only adds the path to the queue. The texture exists only after manager.update() has finished
	 * it.
	 */
	private static void loadTexture(String file){
		manager.load(file, Texture.class);
	}

	/**
	 * The path must match the string given to loadTexture character for character, because
	 * AssetManager looks assets up by name. An unknown or unfinished path makes get throw instead
	 * of returning null.
	 */
	private static Texture getTexture(String file){
		return manager.get(file,Texture.class);
	}

	/**
	 * Returns true only when both managers report that they have finished. Because &&
	 * short-circuits, manager2.update() is not called on any poll where manager still has work, so
	 * manager2 advances only after every queued texture is done. Call it repeatedly, such as once
	 * per frame; each call performs a slice of the loading.
	 */
	public static boolean checkload(){
		return manager.update()&&manager2.update();
	}

	/**
	 * A plain mean of two fractions in the range 0 to 1, giving both managers equal weight however
	 * many files each holds. For example, manager at 1.0 and manager2 at 0.5 gives 0.75. While
	 * manager is still loading, checkload does not advance manager2's half.
	 */
	public static float getProgress(){
		return (manager.getProgress()+manager2.getProgress())/2;
	}

	/**
	 * Replacing both managers first means anything queued on the old ones is no longer visible
	 * here. The order of the calls below only sets the queue order, because textures are later
	 * fetched by path, not by position.
	 */
	public static void load(){
		manager = new AssetManager();
		manager2 = new AssetManager();
		loadBackGround();

		loadButton();

		loadNV1();
		loadNV2();
		loadNV3();

		// AmThanh has its load step here and its matching post step at the end of postProgress, so
		// the two calls must stay paired.
		AmThanh.load();
	}
	
	/**
	 * Precondition: checkload() has returned true. Until then, every getTexture call here throws.
	 * Calling this again reassigns the same textures and builds new Animation objects.
	 */
	public static void postProgress(){
		// Must run before anything reads no1 to no4, since postBackGround is the only place they
		// are built.
		postBackGround();

		postButton();
		
		postNV1();
		postNV2();
		postNV3();
		AmThanh.postProgress();
	}

	/**
	 * These five fields, like every Texture field here, are assigned only by postProgress.
	 */
	public static Texture background;
	public static Texture background2;
	public static Texture gui1;
	public static Texture shadow;
	public static Texture win;

	/**
	 * Queues five textures. Each path must reappear verbatim in postBackGround.
	 */
	private static void loadBackGround(){
		loadTexture("background/Background.png");
		loadTexture("background/Background2.png");
		loadTexture("background/Gui1.png");
		loadTexture("background/shadow.png");
		loadTexture("background/win_object.png");
	}

	/**
	 * win has to be assigned before the Animation lines, because every TextureRegion is cut from
	 * it. The regions refer to that one Texture, so all four animations depend on it staying
	 * loaded.
	 */
	private static void postBackGround(){
		background = getTexture("background/Background.png");
		background2 = getTexture("background/Background2.png");
		gui1  = getTexture("background/Gui1.png");
		shadow = getTexture("background/shadow.png");
		win = getTexture("background/win_object.png");
		
		// Ten frames of 120 by 123 pixels in one row at y 0, with x stepping by 120 from 0 to
		// 1080, so the strip is 1200 pixels wide. At 0.2 seconds per frame, one pass lasts 2
		// seconds.
		no1 = new Animation(0.2f, new TextureRegion(win, 0, 0, 120, 123),
				new TextureRegion(win, 120, 0, 120, 123),
				new TextureRegion(win, 240, 0, 120, 123),
				new TextureRegion(win, 360, 0, 120, 123),
				new TextureRegion(win, 480, 0, 120, 123),
				new TextureRegion(win, 600, 0, 120, 123),
				new TextureRegion(win, 720, 0, 120, 123),
				new TextureRegion(win, 840, 0, 120, 123),
				new TextureRegion(win, 960, 0, 120, 123),
				new TextureRegion(win, 1080, 0, 120, 123)
				);
		// Smaller 100 by 103 frames in two rows of five: y 123 sits just below the first strip's
		// 123-pixel height, and y 226 is 123 + 103. In each row, x steps by 100 from 0 to 400.
		no2 = new Animation(0.2f, new TextureRegion(win, 0, 123, 100, 103),
				new TextureRegion(win, 100, 123, 100, 103),
				new TextureRegion(win, 200, 123, 100, 103),
				new TextureRegion(win, 300, 123, 100, 103),
				new TextureRegion(win, 400, 123, 100, 103),
				new TextureRegion(win, 0, 226, 100, 103),
				new TextureRegion(win, 100, 226, 100, 103),
				new TextureRegion(win, 200, 226, 100, 103),
				new TextureRegion(win, 300, 226, 100, 103),
				new TextureRegion(win, 400, 226, 100, 103)
				);
		// Continues the 100 by 103 grid below no2: y 329 is 226 + 103 and y 432 is 329 + 103.
		// Frames one to five come from the upper row and six to ten from the lower.
		no3 = new Animation(0.2f, new TextureRegion(win, 0, 329, 100, 103),
				new TextureRegion(win, 100, 329, 100, 103),
				new TextureRegion(win, 200, 329, 100, 103),
				new TextureRegion(win, 300, 329, 100, 103),
				new TextureRegion(win, 400, 329, 100, 103),
				new TextureRegion(win, 0, 432, 100, 103),
				new TextureRegion(win, 100, 432, 100, 103),
				new TextureRegion(win, 200, 432, 100, 103),
				new TextureRegion(win, 300, 432, 100, 103),
				new TextureRegion(win, 400, 432, 100, 103)
				);
		// Uses the same rows as no2 (y 123 and 226) but takes the right-hand block, x 500 to 900.
		// no2 and no4 therefore sit side by side in a band 1000 pixels wide.
		no4 = new Animation(0.2f, new TextureRegion(win, 500, 123, 100, 103),
				new TextureRegion(win, 600, 123, 100, 103),
				new TextureRegion(win, 700, 123, 100, 103),
				new TextureRegion(win, 800, 123, 100, 103),
				new TextureRegion(win, 900, 123, 100, 103),
				new TextureRegion(win, 500, 226, 100, 103),
				new TextureRegion(win, 600, 226, 100, 103),
				new TextureRegion(win, 700, 226, 100, 103),
				new TextureRegion(win, 800, 226, 100, 103),
				new TextureRegion(win, 900, 226, 100, 103)
				);
		
	}


	//Nhan vat 1 ----------------------------------------------------
	public static Texture line_nv1;
	/**
	 * Each field in this nv1 group is assigned only in postNV1, from a path under nhanvat1.
	 * Numbered fields 1 to 4 are parallel variants of one feature, and the fields with an a suffix
	 * come from their own files in the same folders.
	 */
	public static Texture dau_nv1;

	/**
	 * Only this group has a second ao texture. The nv2 and nv3 groups declare and load ao1 alone,
	 * so code that reads ao2_nv1 has no counterpart for the other two.
	 */
	public static Texture ao1_nv1;
	public static Texture ao2_nv1;

	public static Texture banchan1_nv1;
	public static Texture banchan2_nv1;

	public static Texture chan1_nv1;
	public static Texture chan2_nv1;

	public static Texture bantay1_nv1;
	public static Texture bantay2_nv1;

	public static Texture tay1_nv1;
	public static Texture tay2_nv1;

	public static Texture co_nv1;

	public static Texture quan_nv1;


	/**
	 * Filled from Character.png, and Mat_nv1 from mat.png, so these field names do not follow the
	 * file names.
	 */
	public static Texture nv1;
	public static Texture Mat_nv1;

	public static Texture Eyes1_nv1;
	public static Texture Eyes2_nv1;
	public static Texture Eyes3_nv1;
	public static Texture Eyes4_nv1;

	public static Texture Mouth1_nv1;
	public static Texture Mouth2_nv1;
	public static Texture Mouth3_nv1;
	public static Texture Mouth4_nv1;

	public static Texture Nose1_nv1;
	public static Texture Nose2_nv1;
	public static Texture Nose3_nv1;
	public static Texture Nose4_nv1;

	public static Texture Eyebrows1_nv1;
	public static Texture Eyebrows2_nv1;
	public static Texture Eyebrows3_nv1;
	public static Texture Eyebrows4_nv1;

	public static Texture Hair1_nv1;
	public static Texture Hair2_nv1;
	public static Texture Hair3_nv1;
	public static Texture Hair4_nv1;


	public static Texture Hair1a_nv1;
	public static Texture Hair2a_nv1;
	public static Texture Hair3a_nv1;
	public static Texture Hair4a_nv1;

	public static Texture Ears1_nv1;
	public static Texture Ears2_nv1;
	public static Texture Ears3_nv1;
	public static Texture Ears4_nv1;


	public static Texture Ears1a_nv1;
	public static Texture Ears2a_nv1;
	public static Texture Ears3a_nv1;
	public static Texture Ears4a_nv1;

	/**
	 * Queues 48 textures: 16 from Fom_Body plus eight feature folders of four each.
	 */
	private static void loadNV1(){
		loadTexture("nhanvat1/Fom_Body/linenv.png");
		loadTexture("nhanvat1/Fom_Body/dau.png");

		loadTexture("nhanvat1/Fom_Body/ao1.png");
		loadTexture("nhanvat1/Fom_Body/ao2.png");

		loadTexture("nhanvat1/Fom_Body/banchan1.png");
		loadTexture("nhanvat1/Fom_Body/banchan2.png");

		loadTexture("nhanvat1/Fom_Body/chan1.png");
		loadTexture("nhanvat1/Fom_Body/chan2.png");

		loadTexture("nhanvat1/Fom_Body/bantay1.png");
		loadTexture("nhanvat1/Fom_Body/bantay2.png");

		// These canhtay files end up in tay1_nv1 and tay2_nv1, so a search by file name will not
		// find the fields.
		loadTexture("nhanvat1/Fom_Body/canhtay1.png");
		loadTexture("nhanvat1/Fom_Body/canhtay2.png");

		loadTexture("nhanvat1/Fom_Body/co.png");
		loadTexture("nhanvat1/Fom_Body/quan.png");

		loadTexture("nhanvat1/Fom_Body/Character.png");
		loadTexture("nhanvat1/Fom_Body/mat.png");

		loadTexture("nhanvat1/Eyebrows/Eyebrows1.png");
		loadTexture("nhanvat1/Eyebrows/Eyebrows2.png");
		loadTexture("nhanvat1/Eyebrows/Eyebrows3.png");
		loadTexture("nhanvat1/Eyebrows/Eyebrows4.png");

		loadTexture("nhanvat1/Eyes/Eyes1.png");
		loadTexture("nhanvat1/Eyes/Eyes2.png");
		loadTexture("nhanvat1/Eyes/Eyes3.png");
		loadTexture("nhanvat1/Eyes/Eyes4.png");

		loadTexture("nhanvat1/Mouth/Mouth1.png");
		loadTexture("nhanvat1/Mouth/Mouth2.png");
		loadTexture("nhanvat1/Mouth/Mouth3.png");
		loadTexture("nhanvat1/Mouth/Mouth4.png");

		loadTexture("nhanvat1/Nose/Nose1.png");
		loadTexture("nhanvat1/Nose/Nose2.png");
		loadTexture("nhanvat1/Nose/Nose3.png");
		loadTexture("nhanvat1/Nose/Nose4.png");

		loadTexture("nhanvat1/Hair/Hair1.png");
		loadTexture("nhanvat1/Hair/Hair2.png");
		loadTexture("nhanvat1/Hair/Hair3.png");
		loadTexture("nhanvat1/Hair/Hair4.png");

		loadTexture("nhanvat1/Hair/Hair1a.png");
		loadTexture("nhanvat1/Hair/Hair2a.png");
		loadTexture("nhanvat1/Hair/Hair3a.png");
		loadTexture("nhanvat1/Hair/Hair4a.png");

		loadTexture("nhanvat1/Ears/Ears1.png");
		loadTexture("nhanvat1/Ears/Ears2.png");
		loadTexture("nhanvat1/Ears/Ears3.png");
		loadTexture("nhanvat1/Ears/Ears4.png");

		loadTexture("nhanvat1/Ears/Ears1a.png");
		loadTexture("nhanvat1/Ears/Ears2a.png");
		loadTexture("nhanvat1/Ears/Ears3a.png");
		loadTexture("nhanvat1/Ears/Ears4a.png");
	}

	/**
	 * Fetches the same 48 paths. The order differs from loadNV1 (eyes before eyebrows), which has
	 * no effect because lookup is by name.
	 */
	private static void postNV1(){
		line_nv1 = getTexture("nhanvat1/Fom_Body/linenv.png");
		dau_nv1= getTexture("nhanvat1/Fom_Body/dau.png");

		ao1_nv1= getTexture("nhanvat1/Fom_Body/ao1.png");
		ao2_nv1= getTexture("nhanvat1/Fom_Body/ao2.png");

		banchan1_nv1= getTexture("nhanvat1/Fom_Body/banchan1.png");
		banchan2_nv1= getTexture("nhanvat1/Fom_Body/banchan2.png");

		chan1_nv1= getTexture("nhanvat1/Fom_Body/chan1.png");
		chan2_nv1= getTexture("nhanvat1/Fom_Body/chan2.png");

		bantay1_nv1= getTexture("nhanvat1/Fom_Body/bantay1.png");
		bantay2_nv1= getTexture("nhanvat1/Fom_Body/bantay2.png");

		tay1_nv1= getTexture("nhanvat1/Fom_Body/canhtay1.png");
		tay2_nv1= getTexture("nhanvat1/Fom_Body/canhtay2.png");

		co_nv1= getTexture("nhanvat1/Fom_Body/co.png");
		quan_nv1= getTexture("nhanvat1/Fom_Body/quan.png");

		nv1= getTexture("nhanvat1/Fom_Body/Character.png");
		Mat_nv1= getTexture("nhanvat1/Fom_Body/mat.png");

		Eyes1_nv1= getTexture("nhanvat1/Eyes/Eyes1.png");
		Eyes2_nv1= getTexture("nhanvat1/Eyes/Eyes2.png");
		Eyes3_nv1= getTexture("nhanvat1/Eyes/Eyes3.png");
		Eyes4_nv1= getTexture("nhanvat1/Eyes/Eyes4.png");


		Mouth1_nv1= getTexture("nhanvat1/Mouth/Mouth1.png");
		Mouth2_nv1= getTexture("nhanvat1/Mouth/Mouth2.png");
		Mouth3_nv1= getTexture("nhanvat1/Mouth/Mouth3.png");
		Mouth4_nv1= getTexture("nhanvat1/Mouth/Mouth4.png");

		Nose1_nv1= getTexture("nhanvat1/Nose/Nose1.png");
		Nose2_nv1= getTexture("nhanvat1/Nose/Nose2.png");
		Nose3_nv1= getTexture("nhanvat1/Nose/Nose3.png");
		Nose4_nv1= getTexture("nhanvat1/Nose/Nose4.png");

		Eyebrows1_nv1= getTexture("nhanvat1/Eyebrows/Eyebrows1.png");
		Eyebrows2_nv1= getTexture("nhanvat1/Eyebrows/Eyebrows2.png");
		Eyebrows3_nv1= getTexture("nhanvat1/Eyebrows/Eyebrows3.png");
		Eyebrows4_nv1= getTexture("nhanvat1/Eyebrows/Eyebrows4.png");

		Hair1_nv1= getTexture("nhanvat1/Hair/Hair1.png");
		Hair2_nv1= getTexture("nhanvat1/Hair/Hair2.png");
		Hair3_nv1= getTexture("nhanvat1/Hair/Hair3.png");
		Hair4_nv1= getTexture("nhanvat1/Hair/Hair4.png");

		Hair1a_nv1= getTexture("nhanvat1/Hair/Hair1a.png");
		Hair2a_nv1= getTexture("nhanvat1/Hair/Hair2a.png");
		Hair3a_nv1= getTexture("nhanvat1/Hair/Hair3a.png");
		Hair4a_nv1= getTexture("nhanvat1/Hair/Hair4a.png");

		Ears1_nv1= getTexture("nhanvat1/Ears/Ears1.png");
		Ears2_nv1= getTexture("nhanvat1/Ears/Ears2.png");
		Ears3_nv1= getTexture("nhanvat1/Ears/Ears3.png");
		Ears4_nv1= getTexture("nhanvat1/Ears/Ears4.png");

		Ears1a_nv1= getTexture("nhanvat1/Ears/Ears1a.png");
		Ears2a_nv1= getTexture("nhanvat1/Ears/Ears2a.png");
		Ears3a_nv1= getTexture("nhanvat1/Ears/Ears3a.png");
		Ears4a_nv1= getTexture("nhanvat1/Ears/Ears4a.png");
	}

	//Nhan vat 2 ----------------------------------------------------
	public static Texture line_nv2;
	/**
	 * Same scheme as the nv1 group, under nhanvat2 and filled only by postNV2.
	 */
	public static Texture dau_nv2;

	/**
	 * The only ao texture for this group; no ao2 path exists under nhanvat2.
	 */
	public static Texture ao1_nv2;

	public static Texture banchan1_nv2;
	public static Texture banchan2_nv2;

	public static Texture chan1_nv2;
	public static Texture chan2_nv2;

	public static Texture bantay1_nv2;
	public static Texture bantay2_nv2;

	public static Texture tay1_nv2;
	public static Texture tay2_nv2;

	public static Texture co_nv2;

	public static Texture quan_nv2;


	public static Texture nv2;
	public static Texture Mat_nv2;

	public static Texture Eyes1_nv2;
	public static Texture Eyes2_nv2;
	public static Texture Eyes3_nv2;
	public static Texture Eyes4_nv2;

	public static Texture Mouth1_nv2;
	public static Texture Mouth2_nv2;
	public static Texture Mouth3_nv2;
	public static Texture Mouth4_nv2;

	public static Texture Nose1_nv2;
	public static Texture Nose2_nv2;
	public static Texture Nose3_nv2;
	public static Texture Nose4_nv2;

	public static Texture Eyebrows1_nv2;
	public static Texture Eyebrows2_nv2;
	public static Texture Eyebrows3_nv2;
	public static Texture Eyebrows4_nv2;

	public static Texture Hair1_nv2;
	public static Texture Hair2_nv2;
	public static Texture Hair3_nv2;
	public static Texture Hair4_nv2;


	public static Texture Hair1a_nv2;
	public static Texture Hair2a_nv2;
	public static Texture Hair3a_nv2;
	public static Texture Hair4a_nv2;

	public static Texture Ears1_nv2;
	public static Texture Ears2_nv2;
	public static Texture Ears3_nv2;
	public static Texture Ears4_nv2;


	public static Texture Ears1a_nv2;
	public static Texture Ears2a_nv2;
	public static Texture Ears3a_nv2;
	public static Texture Ears4a_nv2;

	/**
	 * Queues 47 textures: the loadNV1 layout without ao2.png, under nhanvat2.
	 */
	private static void loadNV2(){
		loadTexture("nhanvat2/Fom_Body/linenv.png");
		loadTexture("nhanvat2/Fom_Body/dau.png");

		loadTexture("nhanvat2/Fom_Body/ao1.png");

		loadTexture("nhanvat2/Fom_Body/banchan1.png");
		loadTexture("nhanvat2/Fom_Body/banchan2.png");

		loadTexture("nhanvat2/Fom_Body/chan1.png");
		loadTexture("nhanvat2/Fom_Body/chan2.png");

		loadTexture("nhanvat2/Fom_Body/bantay1.png");
		loadTexture("nhanvat2/Fom_Body/bantay2.png");

		loadTexture("nhanvat2/Fom_Body/canhtay1.png");
		loadTexture("nhanvat2/Fom_Body/canhtay2.png");

		loadTexture("nhanvat2/Fom_Body/co.png");
		loadTexture("nhanvat2/Fom_Body/quan.png");

		loadTexture("nhanvat2/Fom_Body/Character.png");
		loadTexture("nhanvat2/Fom_Body/mat.png");

		loadTexture("nhanvat2/Eyebrows/Eyebrows1.png");
		loadTexture("nhanvat2/Eyebrows/Eyebrows2.png");
		loadTexture("nhanvat2/Eyebrows/Eyebrows3.png");
		loadTexture("nhanvat2/Eyebrows/Eyebrows4.png");

		loadTexture("nhanvat2/Eyes/Eyes1.png");
		loadTexture("nhanvat2/Eyes/Eyes2.png");
		loadTexture("nhanvat2/Eyes/Eyes3.png");
		loadTexture("nhanvat2/Eyes/Eyes4.png");

		loadTexture("nhanvat2/Mouth/Mouth1.png");
		loadTexture("nhanvat2/Mouth/Mouth2.png");
		loadTexture("nhanvat2/Mouth/Mouth3.png");
		loadTexture("nhanvat2/Mouth/Mouth4.png");

		loadTexture("nhanvat2/Nose/Nose1.png");
		loadTexture("nhanvat2/Nose/Nose2.png");
		loadTexture("nhanvat2/Nose/Nose3.png");
		loadTexture("nhanvat2/Nose/Nose4.png");

		loadTexture("nhanvat2/Hair/Hair1.png");
		loadTexture("nhanvat2/Hair/Hair2.png");
		loadTexture("nhanvat2/Hair/Hair3.png");
		loadTexture("nhanvat2/Hair/Hair4.png");

		loadTexture("nhanvat2/Hair/Hair1a.png");
		loadTexture("nhanvat2/Hair/Hair2a.png");
		loadTexture("nhanvat2/Hair/Hair3a.png");
		loadTexture("nhanvat2/Hair/Hair4a.png");

		loadTexture("nhanvat2/Ears/Ears1.png");
		loadTexture("nhanvat2/Ears/Ears2.png");
		loadTexture("nhanvat2/Ears/Ears3.png");
		loadTexture("nhanvat2/Ears/Ears4.png");

		loadTexture("nhanvat2/Ears/Ears1a.png");
		loadTexture("nhanvat2/Ears/Ears2a.png");
		loadTexture("nhanvat2/Ears/Ears3a.png");
		loadTexture("nhanvat2/Ears/Ears4a.png");
	}

	/**
	 * Fetches, path for path, what loadNV2 queued; a path added to one method must also be added
	 * to the other.
	 */
	private static void postNV2(){
		line_nv2 = getTexture("nhanvat2/Fom_Body/linenv.png");
		dau_nv2= getTexture("nhanvat2/Fom_Body/dau.png");

		ao1_nv2= getTexture("nhanvat2/Fom_Body/ao1.png");

		banchan1_nv2= getTexture("nhanvat2/Fom_Body/banchan1.png");
		banchan2_nv2= getTexture("nhanvat2/Fom_Body/banchan2.png");

		chan1_nv2= getTexture("nhanvat2/Fom_Body/chan1.png");
		chan2_nv2= getTexture("nhanvat2/Fom_Body/chan2.png");

		bantay1_nv2= getTexture("nhanvat2/Fom_Body/bantay1.png");
		bantay2_nv2= getTexture("nhanvat2/Fom_Body/bantay2.png");

		tay1_nv2= getTexture("nhanvat2/Fom_Body/canhtay1.png");
		tay2_nv2= getTexture("nhanvat2/Fom_Body/canhtay2.png");

		co_nv2= getTexture("nhanvat2/Fom_Body/co.png");
		quan_nv2= getTexture("nhanvat2/Fom_Body/quan.png");

		nv2= getTexture("nhanvat2/Fom_Body/Character.png");
		Mat_nv2= getTexture("nhanvat2/Fom_Body/mat.png");

		Eyes1_nv2= getTexture("nhanvat2/Eyes/Eyes1.png");
		Eyes2_nv2= getTexture("nhanvat2/Eyes/Eyes2.png");
		Eyes3_nv2= getTexture("nhanvat2/Eyes/Eyes3.png");
		Eyes4_nv2= getTexture("nhanvat2/Eyes/Eyes4.png");


		Mouth1_nv2= getTexture("nhanvat2/Mouth/Mouth1.png");
		Mouth2_nv2= getTexture("nhanvat2/Mouth/Mouth2.png");
		Mouth3_nv2= getTexture("nhanvat2/Mouth/Mouth3.png");
		Mouth4_nv2= getTexture("nhanvat2/Mouth/Mouth4.png");

		Nose1_nv2= getTexture("nhanvat2/Nose/Nose1.png");
		Nose2_nv2= getTexture("nhanvat2/Nose/Nose2.png");
		Nose3_nv2= getTexture("nhanvat2/Nose/Nose3.png");
		Nose4_nv2= getTexture("nhanvat2/Nose/Nose4.png");

		Eyebrows1_nv2= getTexture("nhanvat2/Eyebrows/Eyebrows1.png");
		Eyebrows2_nv2= getTexture("nhanvat2/Eyebrows/Eyebrows2.png");
		Eyebrows3_nv2= getTexture("nhanvat2/Eyebrows/Eyebrows3.png");
		Eyebrows4_nv2= getTexture("nhanvat2/Eyebrows/Eyebrows4.png");

		Hair1_nv2= getTexture("nhanvat2/Hair/Hair1.png");
		Hair2_nv2= getTexture("nhanvat2/Hair/Hair2.png");
		Hair3_nv2= getTexture("nhanvat2/Hair/Hair3.png");
		Hair4_nv2= getTexture("nhanvat2/Hair/Hair4.png");

		Hair1a_nv2= getTexture("nhanvat2/Hair/Hair1a.png");
		Hair2a_nv2= getTexture("nhanvat2/Hair/Hair2a.png");
		Hair3a_nv2= getTexture("nhanvat2/Hair/Hair3a.png");
		Hair4a_nv2= getTexture("nhanvat2/Hair/Hair4a.png");

		Ears1_nv2= getTexture("nhanvat2/Ears/Ears1.png");
		Ears2_nv2= getTexture("nhanvat2/Ears/Ears2.png");
		Ears3_nv2= getTexture("nhanvat2/Ears/Ears3.png");
		Ears4_nv2= getTexture("nhanvat2/Ears/Ears4.png");

		Ears1a_nv2= getTexture("nhanvat2/Ears/Ears1a.png");
		Ears2a_nv2= getTexture("nhanvat2/Ears/Ears2a.png");
		Ears3a_nv2= getTexture("nhanvat2/Ears/Ears3a.png");
		Ears4a_nv2= getTexture("nhanvat2/Ears/Ears4a.png");
	}

	//Button ---------------------------------------------------------------
	public static Texture Button_back;
	/**
	 * Each button field matches its file name without the extension. Adding a button takes a
	 * field, a loadTexture line and a getTexture line with the identical path.
	 */
	public static Texture Button_ears;
	public static Texture Button_eyebrows;
	public static Texture Button_eyes;
	public static Texture Button_hair;
	public static Texture Button_mouth;
	public static Texture Button_next;
	public static Texture Button_nose;
	public static Texture Button_home;
	public static Texture Button_exit;
	/**
	 * Loaded from the button folder like the buttons, though its name has no Button_ prefix.
	 */
	public static Texture Arrows;

	/**
	 * Queues 11 textures.
	 */
	private static void loadButton(){
		loadTexture("button/Button_back.png");
		loadTexture("button/Button_ears.png");
		loadTexture("button/Button_eyebrows.png");
		loadTexture("button/Button_eyes.png");
		loadTexture("button/Button_hair.png");
		loadTexture("button/Button_mouth.png");
		loadTexture("button/Button_next.png");
		loadTexture("button/Button_nose.png");
		loadTexture("button/Button_home.png");
		loadTexture("button/Button_exit.png");
		loadTexture("button/Arrows.png");
	}

	/**
	 * Must mirror loadButton exactly; a path missing there makes the matching get call throw here.
	 */
	private static void postButton(){
		Button_back = getTexture("button/Button_back.png");
		Button_ears = getTexture("button/Button_ears.png");
		Button_eyebrows = getTexture("button/Button_eyebrows.png");
		Button_eyes = getTexture("button/Button_eyes.png");
		Button_hair = getTexture("button/Button_hair.png");
		Button_mouth = getTexture("button/Button_mouth.png");
		Button_next = getTexture("button/Button_next.png");
		Button_nose = getTexture("button/Button_nose.png");
		Button_home = getTexture("button/Button_home.png");
		Button_exit = getTexture("button/Button_exit.png");
		Arrows = getTexture("button/Arrows.png");
	}

	//Nhan vat 3 ----------------------------------------------------
	public static Texture line_nv3;

	/**
	 * The nv3 fields are declared in a different order from the other groups. This has no effect,
	 * because each is bound by its explicit path in postNV3.
	 */
	public static Texture chan1_nv3;
	public static Texture chan2_nv3;

	public static Texture bantay1_nv3;
	public static Texture bantay2_nv3;

	public static Texture dau_nv3;

	public static Texture Hair1_nv3;
	public static Texture Hair2_nv3;
	public static Texture Hair3_nv3;
	public static Texture Hair4_nv3;

	public static Texture Ears1_nv3;
	public static Texture Ears2_nv3;
	public static Texture Ears3_nv3;
	public static Texture Ears4_nv3;

	/**
	 * As in the nv2 group, only ao1 exists for nhanvat3.
	 */
	public static Texture ao1_nv3;

	public static Texture banchan1_nv3;
	public static Texture banchan2_nv3;

	public static Texture tay1_nv3;
	public static Texture tay2_nv3;

	public static Texture co_nv3;
	public static Texture quan_nv3;

	/**
	 * Holds Character.png for nhanvat3. The mat.png texture for this group is Mat_nv3, declared
	 * further down.
	 */
	public static Texture nv3;

	public static Texture Eyes1_nv3;
	public static Texture Eyes2_nv3;
	public static Texture Eyes3_nv3;
	public static Texture Eyes4_nv3;

	public static Texture Mouth1_nv3;
	public static Texture Mouth2_nv3;
	public static Texture Mouth3_nv3;
	public static Texture Mouth4_nv3;

	public static Texture Nose1_nv3;
	public static Texture Nose2_nv3;
	public static Texture Nose3_nv3;
	public static Texture Nose4_nv3;

	public static Texture Eyebrows1_nv3;
	public static Texture Eyebrows2_nv3;
	public static Texture Eyebrows3_nv3;
	public static Texture Eyebrows4_nv3;

	public static Texture Hair1a_nv3;
	public static Texture Hair2a_nv3;
	public static Texture Hair3a_nv3;
	public static Texture Hair4a_nv3;

	public static Texture Ears1a_nv3;
	public static Texture Ears2a_nv3;
	public static Texture Ears3a_nv3;
	public static Texture Ears4a_nv3;

	public static Texture Mat_nv3;


	/**
	 * Queues 47 textures with the same layout as loadNV2, under nhanvat3.
	 */
	private static void loadNV3(){
		loadTexture("nhanvat3/Fom_Body/linenv.png");

		loadTexture("nhanvat3/Fom_Body/dau.png");

		loadTexture("nhanvat3/Fom_Body/ao1.png");

		loadTexture("nhanvat3/Fom_Body/banchan1.png");
		loadTexture("nhanvat3/Fom_Body/banchan2.png");

		loadTexture("nhanvat3/Fom_Body/chan1.png");
		loadTexture("nhanvat3/Fom_Body/chan2.png");

		loadTexture("nhanvat3/Fom_Body/bantay1.png");
		loadTexture("nhanvat3/Fom_Body/bantay2.png");

		loadTexture("nhanvat3/Fom_Body/canhtay1.png");
		loadTexture("nhanvat3/Fom_Body/canhtay2.png");

		loadTexture("nhanvat3/Fom_Body/co.png");
		loadTexture("nhanvat3/Fom_Body/quan.png");

		loadTexture("nhanvat3/Fom_Body/Character.png");
		loadTexture("nhanvat3/Fom_Body/mat.png");

		loadTexture("nhanvat3/Eyebrows/Eyebrows1.png");
		loadTexture("nhanvat3/Eyebrows/Eyebrows2.png");
		loadTexture("nhanvat3/Eyebrows/Eyebrows3.png");
		loadTexture("nhanvat3/Eyebrows/Eyebrows4.png");

		loadTexture("nhanvat3/Eyes/Eyes1.png");
		loadTexture("nhanvat3/Eyes/Eyes2.png");
		loadTexture("nhanvat3/Eyes/Eyes3.png");
		loadTexture("nhanvat3/Eyes/Eyes4.png");

		loadTexture("nhanvat3/Mouth/Mouth1.png");
		loadTexture("nhanvat3/Mouth/Mouth2.png");
		loadTexture("nhanvat3/Mouth/Mouth3.png");
		loadTexture("nhanvat3/Mouth/Mouth4.png");

		loadTexture("nhanvat3/Nose/Nose1.png");
		loadTexture("nhanvat3/Nose/Nose2.png");
		loadTexture("nhanvat3/Nose/Nose3.png");
		loadTexture("nhanvat3/Nose/Nose4.png");

		loadTexture("nhanvat3/Hair/Hair1.png");
		loadTexture("nhanvat3/Hair/Hair2.png");
		loadTexture("nhanvat3/Hair/Hair3.png");
		loadTexture("nhanvat3/Hair/Hair4.png");

		loadTexture("nhanvat3/Hair/Hair1a.png");
		loadTexture("nhanvat3/Hair/Hair2a.png");
		loadTexture("nhanvat3/Hair/Hair3a.png");
		loadTexture("nhanvat3/Hair/Hair4a.png");

		loadTexture("nhanvat3/Ears/Ears1.png");
		loadTexture("nhanvat3/Ears/Ears2.png");
		loadTexture("nhanvat3/Ears/Ears3.png");
		loadTexture("nhanvat3/Ears/Ears4.png");

		loadTexture("nhanvat3/Ears/Ears1a.png");
		loadTexture("nhanvat3/Ears/Ears2a.png");
		loadTexture("nhanvat3/Ears/Ears3a.png");
		loadTexture("nhanvat3/Ears/Ears4a.png");

	}

	/**
	 * Mirrors loadNV3 path for path. Together with the nv1 and nv2 groups, the background and the
	 * buttons, this brings the total fetched on manager to 158 textures.
	 */
	private static void postNV3(){

		line_nv3 = getTexture("nhanvat3/Fom_Body/linenv.png");
		dau_nv3= getTexture("nhanvat3/Fom_Body/dau.png");


		ao1_nv3= getTexture("nhanvat3/Fom_Body/ao1.png");

		banchan1_nv3= getTexture("nhanvat3/Fom_Body/banchan1.png");
		banchan2_nv3= getTexture("nhanvat3/Fom_Body/banchan2.png");

		chan1_nv3= getTexture("nhanvat3/Fom_Body/chan1.png");
		chan2_nv3= getTexture("nhanvat3/Fom_Body/chan2.png");

		bantay1_nv3= getTexture("nhanvat3/Fom_Body/bantay1.png");
		bantay2_nv3= getTexture("nhanvat3/Fom_Body/bantay2.png");

		tay1_nv3= getTexture("nhanvat3/Fom_Body/canhtay1.png");
		tay2_nv3= getTexture("nhanvat3/Fom_Body/canhtay2.png");

		co_nv3= getTexture("nhanvat3/Fom_Body/co.png");
		quan_nv3= getTexture("nhanvat3/Fom_Body/quan.png");

		nv3= getTexture("nhanvat3/Fom_Body/Character.png");
		Mat_nv3= getTexture("nhanvat3/Fom_Body/mat.png");

		Eyes1_nv3= getTexture("nhanvat3/Eyes/Eyes1.png");
		Eyes2_nv3= getTexture("nhanvat3/Eyes/Eyes2.png");
		Eyes3_nv3= getTexture("nhanvat3/Eyes/Eyes3.png");
		Eyes4_nv3= getTexture("nhanvat3/Eyes/Eyes4.png");


		Mouth1_nv3= getTexture("nhanvat3/Mouth/Mouth1.png");
		Mouth2_nv3= getTexture("nhanvat3/Mouth/Mouth2.png");
		Mouth3_nv3= getTexture("nhanvat3/Mouth/Mouth3.png");
		Mouth4_nv3= getTexture("nhanvat3/Mouth/Mouth4.png");

		Nose1_nv3= getTexture("nhanvat3/Nose/Nose1.png");
		Nose2_nv3= getTexture("nhanvat3/Nose/Nose2.png");
		Nose3_nv3= getTexture("nhanvat3/Nose/Nose3.png");
		Nose4_nv3= getTexture("nhanvat3/Nose/Nose4.png");

		Eyebrows1_nv3= getTexture("nhanvat3/Eyebrows/Eyebrows1.png");
		Eyebrows2_nv3= getTexture("nhanvat3/Eyebrows/Eyebrows2.png");
		Eyebrows3_nv3= getTexture("nhanvat3/Eyebrows/Eyebrows3.png");
		Eyebrows4_nv3= getTexture("nhanvat3/Eyebrows/Eyebrows4.png");

		Hair1_nv3= getTexture("nhanvat3/Hair/Hair1.png");
		Hair2_nv3= getTexture("nhanvat3/Hair/Hair2.png");
		Hair3_nv3= getTexture("nhanvat3/Hair/Hair3.png");
		Hair4_nv3= getTexture("nhanvat3/Hair/Hair4.png");

		Hair1a_nv3= getTexture("nhanvat3/Hair/Hair1a.png");
		Hair2a_nv3= getTexture("nhanvat3/Hair/Hair2a.png");
		Hair3a_nv3= getTexture("nhanvat3/Hair/Hair3a.png");
		Hair4a_nv3= getTexture("nhanvat3/Hair/Hair4a.png");

		Ears1_nv3= getTexture("nhanvat3/Ears/Ears1.png");
		Ears2_nv3= getTexture("nhanvat3/Ears/Ears2.png");
		Ears3_nv3= getTexture("nhanvat3/Ears/Ears3.png");
		Ears4_nv3= getTexture("nhanvat3/Ears/Ears4.png");

		Ears1a_nv3= getTexture("nhanvat3/Ears/Ears1a.png");
		Ears2a_nv3= getTexture("nhanvat3/Ears/Ears2a.png");
		Ears3a_nv3= getTexture("nhanvat3/Ears/Ears3a.png");
		Ears4a_nv3= getTexture("nhanvat3/Ears/Ears4a.png");
	}

	/**
	 * Declared after postBackGround, which assigns them. That is valid Java, because static fields
	 * can be assigned from any static method whatever their textual order. Each animation holds
	 * ten frames at 0.2 seconds and stays null until postProgress has run.
	 */
	public static Animation no1;
	public static Animation no2;
	public static Animation no3;
	public static Animation no4;

}
