/*
 * Holds the state of a staged game and rebuilds it whenever the level changes. createWorld builds
 * the objects for the current level: a character and its loose parts for level 1, a set of part
 * buttons with four choices each for level 2, and a TimBP stage for level 3. update is called each
 * frame with the elapsed time and drives only the objects of the current level. Level 1 moves
 * itself to level 2 when the character reaches NV_NEXT_LEVEL. Level 3 reuses the Mat built in
 * level 2 and sets complete once TimBP reports COMPLETE.
 */
package com.me.babybus;

import com.badlogic.gdx.graphics.Texture;
import com.me.module.Assets;

import java.util.ArrayList;

public class WorldGame {
	public boolean complete = false;
	ArrayList<BoPhan> boPhans;
	ArrayList<ButtonMat> buttonMats;
	/**
	 * Field initialisers run before the constructor body, so the controller receives this world
	 * before createWorld has filled any of the lists.
	 */
	WorldController worldController = new WorldController(this);
	NhanVat nv;
	Texture line_nv;
	Mat matnv;
	ArrayList<PhaoHoa> phaoHoas;
	TimBP timBP;
	int state;
	public int level = 1;
	
		
	public WorldGame(){
		createWorld();
		complete = false;
	}
	
	/**
	 * Called again on each level change, so it replaces the firework pool and the level objects
	 * rather than adding to them; objects of other levels are not cleared.
	 */
	public void createWorld(){
		phaoHoas = new ArrayList<PhaoHoa>();
		// Fifty PhaoHoa are made at position and size zero on every call, and update advances each
		// of them whatever the level.
		for(int i=0;i<50;i++){
			PhaoHoa pm = new PhaoHoa(0,0,0,0);
			phaoHoas.add(pm);
		}
		switch(level){
		case 1:
			createNV();
			break;
		case 2:
			// Coming from level 1, matnv is null because createNV cleared it, so createMatNV
			// builds a new Mat; a non-null matnv is reused instead.
			createMatNV(matnv);
			break;
		case 3:
			createLevel3(matnv);
			break;
		}
		
		

	}
	
	/**
	 * Needs a Mat whose dau is already set, as left by level 2; a null m would fail on the first
	 * dereference. It only moves the existing face to x = 400 and starts a new TimBP.
	 */
	private void createLevel3(Mat m){
		matnv = m;
		matnv.dau.position.x = 400;
		timBP = new TimBP(); 
	}
	
	private void createMatNV(Mat m){
		// Six category buttons share x = 130 and are stacked 80 apart, at y 40, 120, 200, 280, 360
		// and 440.
		buttonMats = new ArrayList<ButtonMat>();
		ButtonMat tai = new ButtonMat(130, 40, 80, 75);
		tai.texture = Assets.Button_ears;
		buttonMats.add(tai);
		
		ArrayList<BoPhanMat> boPhanMats = new ArrayList<BoPhanMat>();
		// Each category's four choices sit at x = 300, spaced 120 apart at y 60, 180, 300 and 420.
		// Only the ears and hair choices also get a textureSub.
		BoPhanMat bpm = new BoPhanMat(300,60,Assets.Ears1a_nv1);
		bpm.textureSub = Assets.Ears1_nv1;
		boPhanMats.add(bpm);
		bpm = new BoPhanMat(300,180,Assets.Ears2a_nv1);
		bpm.textureSub = Assets.Ears2_nv1;
		boPhanMats.add(bpm);
		bpm = new BoPhanMat(300,300,Assets.Ears3a_nv1);
		bpm.textureSub = Assets.Ears3_nv1;
		boPhanMats.add(bpm);
		bpm = new BoPhanMat(300,420,Assets.Ears4a_nv1);
		bpm.textureSub = Assets.Ears4_nv1;
		boPhanMats.add(bpm);
		tai.boPhanMats = boPhanMats;
		
		ButtonMat toc = new ButtonMat(130, 120, 80, 75);
		toc.texture = Assets.Button_hair;
		buttonMats.add(toc);
		
		ArrayList<BoPhanMat> boPhanMats2 = new ArrayList<BoPhanMat>();
		bpm = new BoPhanMat(300,60,Assets.Hair1a_nv1);
		bpm.textureSub = Assets.Hair1_nv1;
		boPhanMats2.add(bpm);
		bpm = new BoPhanMat(300,180,Assets.Hair2a_nv1);
		bpm.textureSub = Assets.Hair2_nv1;
		boPhanMats2.add(bpm);
		bpm = new BoPhanMat(300,300,Assets.Hair3a_nv1);
		bpm.textureSub = Assets.Hair3_nv1;
		boPhanMats2.add(bpm);
		bpm = new BoPhanMat(300,420,Assets.Hair4a_nv1);
		bpm.textureSub = Assets.Hair4_nv1;
		boPhanMats2.add(bpm);
		toc.boPhanMats = boPhanMats2;
		
		ButtonMat mom = new ButtonMat(130, 200, 80, 75);
		mom.texture = Assets.Button_mouth;
		buttonMats.add(mom);
		
		ArrayList<BoPhanMat> boPhanMats3 = new ArrayList<BoPhanMat>();
		bpm = new BoPhanMat(300,60,Assets.Mouth1_nv1);
		boPhanMats3.add(bpm);
		bpm = new BoPhanMat(300,180,Assets.Mouth2_nv1);
		boPhanMats3.add(bpm);
		bpm = new BoPhanMat(300,300,Assets.Mouth3_nv1);
		boPhanMats3.add(bpm);
		bpm = new BoPhanMat(300,420,Assets.Mouth4_nv1);
		boPhanMats3.add(bpm);
		mom.boPhanMats = boPhanMats3;
		
		ButtonMat mui = new ButtonMat(130, 280, 80, 75);
		mui.texture = Assets.Button_nose;
		buttonMats.add(mui);
		
		ArrayList<BoPhanMat> boPhanMats4 = new ArrayList<BoPhanMat>();
		bpm = new BoPhanMat(300,60,Assets.Nose1_nv1);
		boPhanMats4.add(bpm);
		bpm = new BoPhanMat(300,180,Assets.Nose2_nv1);
		boPhanMats4.add(bpm);
		bpm = new BoPhanMat(300,300,Assets.Nose3_nv1);
		boPhanMats4.add(bpm);
		bpm = new BoPhanMat(300,420,Assets.Nose4_nv1);
		boPhanMats4.add(bpm);
		mui.boPhanMats = boPhanMats4;
		
		ButtonMat mat = new ButtonMat(130, 360, 80, 75);
		mat.texture = Assets.Button_eyes;
		buttonMats.add(mat);
		
		ArrayList<BoPhanMat> boPhanMats5 = new ArrayList<BoPhanMat>();
		bpm = new BoPhanMat(300,60,Assets.Eyes1_nv1);
		boPhanMats5.add(bpm);
		bpm = new BoPhanMat(300,180,Assets.Eyes2_nv1);
		boPhanMats5.add(bpm);
		bpm = new BoPhanMat(300,300,Assets.Eyes3_nv1);
		boPhanMats5.add(bpm);
		bpm = new BoPhanMat(300,420,Assets.Eyes4_nv1);
		boPhanMats5.add(bpm);
		mat.boPhanMats = boPhanMats5;
		
		ButtonMat mi = new ButtonMat(130, 440, 80, 75);
		mi.texture = Assets.Button_eyebrows;
		// The eyebrows button is the only one that starts with isClick set.
		mi.isClick = true;
		buttonMats.add(mi);
		
		ArrayList<BoPhanMat> boPhanMats6 = new ArrayList<BoPhanMat>();
		bpm = new BoPhanMat(300,60,Assets.Eyebrows1_nv1);
		boPhanMats6.add(bpm);
		bpm = new BoPhanMat(300,180,Assets.Eyebrows2_nv1);
		boPhanMats6.add(bpm);
		bpm = new BoPhanMat(300,300,Assets.Eyebrows3_nv1);
		boPhanMats6.add(bpm);
		bpm = new BoPhanMat(300,420,Assets.Eyebrows4_nv1);
		boPhanMats6.add(bpm);
		mi.boPhanMats = boPhanMats6;
		
		// The face is placed at (600, 240) when it is new; a reused Mat keeps its y and only has x
		// set back to 600.
		if(m == null){
			matnv = new Mat(600,240);
			matnv.dau = new BoPhanMat(600,240,Assets.Mat_nv1);
		}
		else{
			matnv = m;
			matnv.dau.position.x = 600;
		}
	}
	
	/**
	 * Each BoPhan is created at a start position with a width and height, and vitridich holds its
	 * target point near the character at (650, 240). For example, the head starts at (100, 350)
	 * and its target is (650, 347).
	 */
	private void createNV(){
		matnv = null;
		boPhans = new ArrayList<BoPhan>();
		nv = new NhanVat(650, 240, Assets.nv1.getWidth(), Assets.nv1.getHeight());
		nv.texture = Assets.nv1;
		line_nv = Assets.line_nv1;
		
		BoPhan bopthan = new BoPhan(100, 350, 150, 170);
		bopthan.vitridich.x = 650;
		bopthan.vitridich.y = 347;
		bopthan.texture = Assets.dau_nv1;
		boPhans.add(bopthan);
		
		BoPhan bop = new BoPhan(250, 350, 45, 20);
		bop.vitridich.x = 650;
		bop.vitridich.y = 248;
		bop.texture = Assets.co_nv1;
		boPhans.add(bop);

		BoPhan bop2 = new BoPhan(500, 200, 25, 55);
		bop2.vitridich.x = 627;
		bop2.vitridich.y = 87;
		bop2.texture = Assets.chan1_nv1;
		boPhans.add(bop2);
		
		BoPhan bop3 = new BoPhan(350, 70, 25, 55);
		bop3.vitridich.x = 675;
		bop3.vitridich.y = 87;
		bop3.texture = Assets.chan2_nv1;
		boPhans.add(bop3);
		
		BoPhan bop4 = new BoPhan(480, 70, 107, 85);
		bop4.vitridich.x = 651;
		bop4.vitridich.y = 212;
		bop4.texture = Assets.ao1_nv1;
		boPhans.add(bop4);
		
		BoPhan bop5 = new BoPhan(100, 70, 80, 45);
		bop5.vitridich.x = 650;
		bop5.vitridich.y = 157;
		bop5.texture = Assets.ao2_nv1;
		boPhans.add(bop5);
		
		BoPhan bop6 = new BoPhan(230, 70, 80, 43);
		bop6.vitridich.x = 649;
		bop6.vitridich.y = 129;
		bop6.texture = Assets.quan_nv1;
		boPhans.add(bop6);

		BoPhan bop7 = new BoPhan(350, 350, 40, 35);
		bop7.vitridich.x = 619;
		bop7.vitridich.y = 47;
		bop7.texture = Assets.banchan1_nv1;
		boPhans.add(bop7);

		BoPhan bop8 = new BoPhan(450, 350, 40, 35);
		bop8.vitridich.x = 683;
		bop8.vitridich.y = 47;
		bop8.texture = Assets.banchan2_nv1;
		boPhans.add(bop8);

		BoPhan bop9 = new BoPhan(400, 200, 30, 60);
		bop9.vitridich.x = 603;
		bop9.vitridich.y = 182;
		bop9.texture = Assets.tay1_nv1;
		boPhans.add(bop9);

		BoPhan bop10 = new BoPhan(200, 200, 30, 60);
		bop10.vitridich.x = 699;
		bop10.vitridich.y = 186;
		bop10.texture = Assets.tay2_nv1;
		boPhans.add(bop10);

		BoPhan bop11 = new BoPhan(300, 200, 30, 45);
		bop11.vitridich.x = 592;
		bop11.vitridich.y = 143;
		bop11.texture = Assets.bantay1_nv1;
		boPhans.add(bop11);
		
		BoPhan bop12 = new BoPhan(100, 200, 30, 45);
		bop12.vitridich.x = 711;
		bop12.vitridich.y = 143;
		bop12.texture = Assets.bantay2_nv1;
		boPhans.add(bop12);
	}
	
	/**
	 * The controller runs before any objects move, so input handled in this frame acts on the
	 * positions from the last frame.
	 */
	public void update(float delta){
		worldController.update();
		for(PhaoHoa pm: phaoHoas){
			pm.update(delta);
		}
		switch(level){
		case 1:
			nv.update(delta);
			for(BoPhan b: boPhans){
				b.update(delta);
			}
			// When level 1 ends, the level is switched and createWorld is called during the update
			// itself. The new objects are first updated on the next call.
			if(nv.state == NhanVat.NV_NEXT_LEVEL && level == 1){
				level = 2;
				createWorld();
			}
			break;
		case 2:
			for(ButtonMat bm: buttonMats){
				bm.update(delta);
			}
			matnv.update(delta);
			break;
		case 3:
			matnv.update(delta);
			timBP.update(delta);
			// Once TimBP reports COMPLETE, complete is set, and nothing in this class sets it back
			// to false afterwards.
			if(timBP.state == TimBP.COMPLETE){
				complete = true;
			}
			break;
		}
		
	}

	/**
	 * Returns the list that update iterates, not a copy, so changes made by the caller affect the
	 * next update.
	 */
	public ArrayList<BoPhan> getBoPhans() {
		return boPhans;
	}

	public void setBoPhans(ArrayList<BoPhan> boPhans) {
		this.boPhans = boPhans;
	}

}
