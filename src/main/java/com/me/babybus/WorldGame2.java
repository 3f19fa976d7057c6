/*
 * Runs a three-stage character game on the shared WorldGame state. createWorld builds the objects
 * for the current level, and update steps them each frame. Level 1 steps a NhanVat and twelve
 * BoPhan parts. When the character reports NV_NEXT_LEVEL, the game switches to level 2, which
 * shows six ButtonMat columns of face-part choices next to a Mat. At level 3 the same Mat is
 * stepped alongside a TimBP until it reaches COMPLETE.
 */
package com.me.babybus;

import com.badlogic.gdx.math.Vector2;
import com.me.module.Assets;

import java.util.ArrayList;

public class WorldGame2 extends WorldGame {
	
	/**
	 * The controller and level must be set before createWorld, because createWorld branches on
	 * level.
	 */
	public WorldGame2(){
		worldController = new WorldController(this);
		level = 1;
		createWorld();
	}
	
	@Override
	public void createWorld(){
		// A fresh pool of 50 PhaoHoa is allocated on every createWorld call, so any fireworks from
		// the previous level are discarded when the level changes.
		phaoHoas = new ArrayList<PhaoHoa>();
		for(int i=0; i<50; i++){
			PhaoHoa phaoHoa = new PhaoHoa(0,0,0,0);
			phaoHoas.add(phaoHoa);
		} 
		switch (level) {
		case 1:
			createNV();
			break;
		case 2:
			// Arriving from level 1, matnv is null because createNV clears it, so createMatNV
			// takes its branch that builds a new Mat.
			createMatNV( matnv);
			break;
		case 3:
			createLevel3(matnv);
			break;
		default:
			break;
		}
	}

	/**
	 * Reuses the face built in level 2 and shifts its head from x=600 to x=400. It dereferences
	 * matnv2.dau, so a null Mat here throws NullPointerException.
	 */
	private void createLevel3(Mat matnv2) {
		matnv = matnv2;
		matnv.dau.position.x = 400;
		timBP = new TimBP();
	}

	private void createMatNV(Mat matnv2) {
		// Six buttons sized 80x75 are stacked at x=130, with y stepping by 80: 40, 120, 200, 280,
		// 360, 440. Each button holds four BoPhanMat choices at x=300, y=60, 180, 300, 420.
		buttonMats = new ArrayList<ButtonMat>();
		ButtonMat tai = new ButtonMat(130, 40, 80, 75);
		tai.texture = Assets.Button_ears;
		buttonMats.add(tai);
		// add bo phan tai cho button tai
		ArrayList<BoPhanMat> boPhanMats = new ArrayList<BoPhanMat>();
		// Only the ear and hair choices get a textureSub in addition to their constructor texture.
		// Mouth, nose, eyes and eyebrows set only the constructor texture.
		BoPhanMat tai1 = new BoPhanMat(300, 60, Assets.Ears1a_nv2);
		tai1.textureSub = Assets.Ears1_nv2;
		boPhanMats.add(tai1);
		BoPhanMat tai2 = new BoPhanMat(300, 180, Assets.Ears2a_nv2);
		tai2.textureSub = Assets.Ears2_nv2;
		boPhanMats.add(tai2);
		BoPhanMat tai3 = new BoPhanMat(300, 300, Assets.Ears3a_nv2);
		tai3.textureSub = Assets.Ears3_nv2;
		boPhanMats.add(tai3);
		BoPhanMat tai4 = new BoPhanMat(300, 420, Assets.Ears4a_nv2);
		tai4.textureSub = Assets.Ears4_nv2;
		boPhanMats.add(tai4);
		tai.boPhanMats = boPhanMats;
		// add cac node cho button toc
		ButtonMat toc = new ButtonMat(130, 120, 80, 75);
		toc.texture = Assets.Button_hair;
		buttonMats.add(toc);
		// add bo phan toc cho button toc
		ArrayList<BoPhanMat> boPhanMats3 = new ArrayList<BoPhanMat>();
		BoPhanMat hair1 = new BoPhanMat(300, 60, Assets.Hair1a_nv2);
		hair1.textureSub = Assets.Hair1_nv2;
		boPhanMats3.add(hair1);
		BoPhanMat hair2 = new BoPhanMat(300, 180, Assets.Hair2a_nv2);
		hair2.textureSub = Assets.Hair2_nv2;
		boPhanMats3.add(hair2);
		BoPhanMat hair3 = new BoPhanMat(300, 300, Assets.Hair3a_nv2);
		hair3.textureSub = Assets.Hair3_nv2;
		boPhanMats3.add(hair3);
		BoPhanMat hair4 = new BoPhanMat(300, 420, Assets.Hair4a_nv2);
		hair4.textureSub = Assets.Hair4_nv2;
		boPhanMats3.add(hair4);
		toc.boPhanMats = boPhanMats3;
		// add cac node cho button mom
		ButtonMat mom = new ButtonMat(130, 200, 80, 75);
		mom.texture = Assets.Button_mouth;
		buttonMats.add(mom);
		// add bo phan mom cho button mom
		ArrayList<BoPhanMat> boPhanMats2 = new ArrayList<BoPhanMat>();
		BoPhanMat mouth1 = new BoPhanMat(300, 60, Assets.Mouth1_nv2);
		boPhanMats2.add(mouth1);
		BoPhanMat mouth2 = new BoPhanMat(300, 180, Assets.Mouth2_nv2);
		boPhanMats2.add(mouth2);
		BoPhanMat mouth3 = new BoPhanMat(300, 300, Assets.Mouth3_nv2);
		boPhanMats2.add(mouth3);
		BoPhanMat mouth4 = new BoPhanMat(300, 420, Assets.Mouth4_nv2);
		boPhanMats2.add(mouth4);
		mom.boPhanMats = boPhanMats2;
		// add cac node cho button mui
		ButtonMat mui = new ButtonMat(130, 280, 80, 75);
		mui.texture = Assets.Button_nose;
		buttonMats.add(mui);
		// add bo phan mui cho button mui
		ArrayList<BoPhanMat> boPhanMats1 = new ArrayList<BoPhanMat>();
		BoPhanMat nose1 = new BoPhanMat(300, 60, Assets.Nose1_nv2);
		boPhanMats1.add(nose1);
		BoPhanMat nose2 = new BoPhanMat(300, 180, Assets.Nose2_nv2);
		boPhanMats1.add(nose2);
		BoPhanMat nose3 = new BoPhanMat(300, 300, Assets.Nose3_nv2);
		boPhanMats1.add(nose3);
		BoPhanMat nose4 = new BoPhanMat(300, 420, Assets.Nose4_nv2);
		boPhanMats1.add(nose4);
		mui.boPhanMats = boPhanMats1;
		// add cac node cho button mat
		ButtonMat mat = new ButtonMat(130, 360, 80, 75);
		mat.texture = Assets.Button_eyes;
		buttonMats.add(mat);
		// add node mat vao button mat
		ArrayList<BoPhanMat> boPhanMats4 = new ArrayList<BoPhanMat>();
		BoPhanMat eyes1 = new BoPhanMat(300, 60, Assets.Eyes1_nv2);
		boPhanMats4.add(eyes1);
		BoPhanMat eyes2 = new BoPhanMat(300, 180, Assets.Eyes2_nv2);
		boPhanMats4.add(eyes2);
		BoPhanMat eyes3 = new BoPhanMat(300, 300, Assets.Eyes3_nv2);
		boPhanMats4.add(eyes3);
		BoPhanMat eyes4 = new BoPhanMat(300, 420, Assets.Eyes4_nv2);
		boPhanMats4.add(eyes4);
		mat.boPhanMats = boPhanMats4;
		// add cac node cho button mi
		ButtonMat mi = new ButtonMat(130, 440, 80, 75);
		mi.texture = Assets.Button_eyebrows;
		// The eyebrow button is the only one created with isClick set to true.
		mi.isClick = true;
		buttonMats.add(mi);
		// add node mi vao button mi
		ArrayList<BoPhanMat> boPhanMats5 = new ArrayList<BoPhanMat>();
		BoPhanMat ey1 = new BoPhanMat(300, 60, Assets.Eyebrows1_nv2);
		boPhanMats5.add(ey1);
		BoPhanMat ey2 = new BoPhanMat(300, 180, Assets.Eyebrows2_nv2);
		boPhanMats5.add(ey2);
		BoPhanMat ey3 = new BoPhanMat(300, 300, Assets.Eyebrows3_nv2);
		boPhanMats5.add(ey3);
		BoPhanMat ey4 = new BoPhanMat(300, 420, Assets.Eyebrows4_nv2);
		boPhanMats5.add(ey4);
		mi.boPhanMats = boPhanMats5;
		
		// A null Mat means a new face is built at (600, 240). Otherwise the passed Mat keeps
		// whatever parts it holds and only its head x is reset to 600.
		if(matnv2 == null){
			matnv = new Mat(600, 240);
			matnv.dau = new BoPhanMat(600, 240, Assets.Mat_nv2);
			matnv.toc.position = new Vector2(600, 270);
		}else{
			matnv = matnv2;
			matnv.dau.position.x = 600;
		}
		
	}

	private void createNV() {
		// Clearing matnv here makes the later move to level 2 build a new Mat instead of reusing
		// an old one.
		matnv = null;
		boPhans = new ArrayList<BoPhan>();
		nv = new NhanVat(650, 240, Assets.nv2.getWidth(),
				Assets.nv2.getHeight());
		nv.texture = Assets.nv2;
		line_nv = Assets.line_nv2;
		// Each part is constructed with its own rectangle (x, y, width, height) and given a
		// separate point in vitridich. For example, dau is created at (100, 300) with size 150x170
		// and vitridich (651, 346). All vitridich x values fall between 594 and 711, around the
		// NhanVat placed at x=650.
		BoPhan dau = new BoPhan(100, 300, 150, 170);
		dau.vitridich.x = 651;
		dau.vitridich.y = 346;
		dau.texture = Assets.dau_nv2;
		boPhans.add(dau);
		BoPhan co = new BoPhan(250, 350, 45, 20);
		co.vitridich.x = 651;
		co.vitridich.y = 249;
		co.texture = Assets.co_nv2;
		boPhans.add(co);
		BoPhan chan1 = new BoPhan(500, 200, 25, 55);
		chan1.vitridich.x = 628;
		chan1.vitridich.y = 83;
		chan1.texture = Assets.chan1_nv2;
		boPhans.add(chan1);
		BoPhan chan2 = new BoPhan(350, 70, 25, 55);
		chan2.vitridich.x = 676;
		chan2.vitridich.y = 90;
		chan2.texture = Assets.chan2_nv2;
		boPhans.add(chan2);
		BoPhan ao1 = new BoPhan(480, 70, 107, 85);
		ao1.vitridich.x = 651;
		ao1.vitridich.y = 221;
		ao1.texture = Assets.ao1_nv2;
		boPhans.add(ao1);
		BoPhan quan = new BoPhan(230, 70, 80, 43);
		quan.vitridich.x = 651;
		quan.vitridich.y = 144;
		quan.texture = Assets.quan_nv2;
		boPhans.add(quan);
		BoPhan banchan1 = new BoPhan(350, 350, 40, 35);
		banchan1.vitridich.x = 621;
		banchan1.vitridich.y = 47;
		banchan1.texture = Assets.banchan1_nv2;
		boPhans.add(banchan1);
		BoPhan banchan2 = new BoPhan(450, 350, 40, 35);
		banchan2.vitridich.x = 682;
		banchan2.vitridich.y = 47;
		banchan2.texture = Assets.banchan2_nv2;
		boPhans.add(banchan2);
		BoPhan tay1 = new BoPhan(400, 200, 30, 60);
		tay1.vitridich.x = 604;
		tay1.vitridich.y = 180;
		tay1.texture = Assets.tay1_nv2;
		boPhans.add(tay1);
		BoPhan tay2 = new BoPhan(200, 200, 30, 60);
		tay2.vitridich.x = 700;
		tay2.vitridich.y = 185;
		tay2.texture = Assets.tay2_nv2;
		boPhans.add(tay2);
		BoPhan bantay1 = new BoPhan(300, 200, 30, 45);
		bantay1.vitridich.x = 594;
		bantay1.vitridich.y = 141;
		bantay1.texture = Assets.bantay1_nv2;
		boPhans.add(bantay1);
		BoPhan bantay2 = new BoPhan(100, 70, 30, 45);
		bantay2.vitridich.x = 711;
		bantay2.vitridich.y = 143;
		bantay2.texture = Assets.bantay2_nv2;
		boPhans.add(bantay2);
	}

	@Override
	public void update(float delta) {
		// Per frame the controller runs first, then the fireworks, then the objects of the current
		// level.
		worldController.update();
		for (PhaoHoa phaoHoa : phaoHoas) {
			phaoHoa.update(delta);
		} 
		switch (level) {
		case 1:
			nv.update(delta);
			for (BoPhan boPhan : boPhans) {
				boPhan.update(delta);
			}
			// level is set to 2 before createWorld so that its switch takes the level 2 branch.
			// The boPhans list is left in place but is no longer stepped.
			if(nv.state == NhanVat.NV_NEXT_LEVEL && level == 1){
				level = 2;
				createWorld();
			}
			break;
		case 2:
			for(ButtonMat buttonMat: buttonMats){
				buttonMat.update(delta);
			}
			// matnv is stepped after all buttons. From level 2 onward it must be non-null, which
			// createMatNV ensures.
			matnv.update(delta);
			break;
		case 3: 
			// Level 3 relies on createLevel3 having set timBP; both matnv and timBP are
			// dereferenced every frame.
			matnv.update(delta);
			timBP.update(delta);
			// Once timBP reaches COMPLETE the level is marked complete. Nothing here clears the
			// flag again.
			if(timBP.state == TimBP.COMPLETE)
				complete = true;
		default:
			break;
		}
	}
	
	@Override
	public ArrayList<BoPhan> getBoPhans() {
		// Returns the live list, so callers that modify it change what level 1 updates.
		return boPhans;
	}

	@Override
	public void setBoPhans(ArrayList<BoPhan> boPhans) {
		// Replaces the list reference without copying. During level 1, update iterates whatever
		// list is set here, so it must not be null.
		this.boPhans = boPhans;
	}
	
}
