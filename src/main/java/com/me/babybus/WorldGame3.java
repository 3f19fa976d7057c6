/*
 * Runs a three-level game over fields inherited from WorldGame. createWorld rebuilds the objects
 * for the current level, and update advances only that level's objects each frame. Level 1
 * assembles a character from twelve BoPhan pieces, each with a destination point. Level 2 builds
 * six feature buttons and a face (matnv). Level 3 reuses that face alongside a TimBP. When
 * nv.state reaches NhanVat.NV_NEXT_LEVEL, update moves level 1 to level 2 by calling createWorld
 * again.
 */
package com.me.babybus;

import com.badlogic.gdx.math.Vector2;
import com.me.module.Assets;

import java.util.ArrayList;

public class WorldGame3 extends WorldGame{
	/**
	 * worldController and level must be set before createWorld, which switches on level and whose
	 * objects update immediately uses.
	 */
	public WorldGame3(){
		worldController = new WorldController(this);
		level = 1;
		createWorld();
	}
	
	@Override
	public void createWorld() {
		// Every createWorld call replaces the pool with 50 new zero-sized PhaoHoa at the origin,
		// so fireworks from the previous level are dropped.
		phaoHoas = new ArrayList<PhaoHoa>();
		
		for (int i=0;i<50;i++){
			PhaoHoa phaoHoa = new PhaoHoa(0, 0, 0, 0);
			phaoHoas.add(phaoHoa);
		}
		
		// Level 2 passes the current matnv: on entry from level 1 it is null (createNV clears it),
		// so a fresh face is built. Level 3 expects matnv to already exist from level 2.
		switch (level) {
		case 1:
			createNV();
			break;
			
		case 2:
			createMatNV(matnv);
			break;
			
		case 3:
			createLevel3(matnv);
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Moves the level-2 face's head from x=600 to x=400 and starts a new TimBP; the face, with
	 * whatever features were chosen, is kept.
	 */
	private void createLevel3(Mat matnv2) {
		matnv = matnv2;
		matnv.dau.position.x = 400;
		timBP = new TimBP();
	}
	
	private void createMatNV(Mat mat) {
		// Six buttons stack at x=130 from y=40 in steps of 80 (40, 120, ..., 440). Each owns four
		// options at x=300, y=60, 180, 300, 420 (steps of 120).
		buttonMats = new ArrayList<ButtonMat>(); 
		//button tai
		ButtonMat buttonTai = new ButtonMat(130, 40, 80, 75);
		buttonTai.texture = Assets.Button_ears;
		buttonMats.add(buttonTai);
		
		ArrayList<BoPhanMat> phanButtonTais = new ArrayList<BoPhanMat>();
		// Ear and hair options use the "a" texture as the main image plus a textureSub; mouth,
		// nose, eye and eyebrow options have no textureSub.
		BoPhanMat phanTai1 = new BoPhanMat(300, 60, Assets.Ears1a_nv3);
		phanTai1.textureSub = Assets.Ears1_nv3;
		phanButtonTais.add(phanTai1);
		BoPhanMat phanTai2 = new BoPhanMat(300, 180, Assets.Ears2a_nv3);
		phanTai2.textureSub = Assets.Ears2_nv3;
		phanButtonTais.add(phanTai2);
		BoPhanMat phanTai3 = new BoPhanMat(300, 300, Assets.Ears3a_nv3);
		phanTai3.textureSub = Assets.Ears3_nv3;
		phanButtonTais.add(phanTai3);
		BoPhanMat phanTai4 = new BoPhanMat(300, 420, Assets.Ears4a_nv3);
		phanTai4.textureSub = Assets.Ears4_nv3;
		phanButtonTais.add(phanTai4);
		
		buttonTai.boPhanMats = phanButtonTais;
		
		//button toc
		ButtonMat buttonToc = new ButtonMat(130, 120, 80, 75);		
		buttonToc.texture = Assets.Button_hair;
		buttonMats.add(buttonToc);
		
		ArrayList<BoPhanMat> phanButtonTocs = new ArrayList<BoPhanMat>();
		BoPhanMat phanToc1 = new BoPhanMat(300, 60, Assets.Hair1a_nv3);
		phanToc1.textureSub = Assets.Hair1_nv3;
		phanButtonTocs.add(phanToc1);
		BoPhanMat phanToc2 = new BoPhanMat(300, 180, Assets.Hair2a_nv3);
		phanToc2.textureSub = Assets.Hair2_nv3;
		phanButtonTocs.add(phanToc2);
		BoPhanMat phanToc3 = new BoPhanMat(300, 300, Assets.Hair3a_nv3);
		phanToc3.textureSub = Assets.Hair3_nv3;
		phanButtonTocs.add(phanToc3);
		BoPhanMat phanToc4 = new BoPhanMat(300, 420, Assets.Hair4a_nv3);
		phanToc4.textureSub = Assets.Hair4_nv3;
		phanButtonTocs.add(phanToc4);
		
		buttonToc.boPhanMats = phanButtonTocs;
		
		//button mom
		ButtonMat buttonMom = new ButtonMat(130, 200, 80, 75);
		buttonMom.texture = Assets.Button_mouth;
		buttonMats.add(buttonMom);
		
		ArrayList<BoPhanMat> phanButtonMoms = new ArrayList<BoPhanMat>();
		BoPhanMat phanMom1 = new BoPhanMat(300, 60, Assets.Mouth1_nv3);
		phanButtonMoms.add(phanMom1);
		BoPhanMat phanMom2 = new BoPhanMat(300, 180, Assets.Mouth2_nv3);
		phanButtonMoms.add(phanMom2);
		BoPhanMat phanMom3 = new BoPhanMat(300, 300, Assets.Mouth3_nv3);
		phanButtonMoms.add(phanMom3);
		BoPhanMat phanMom4 = new BoPhanMat(300, 420, Assets.Mouth4_nv3);
		phanButtonMoms.add(phanMom4);
		
		buttonMom.boPhanMats = phanButtonMoms;
		
		//button mui
		ButtonMat buttonMui = new ButtonMat(130, 280, 80, 75);
		buttonMui.texture = Assets.Button_nose;
		buttonMats.add(buttonMui);
		
		ArrayList<BoPhanMat> phanButtonMuis = new ArrayList<BoPhanMat>();
		BoPhanMat phanMui1 = new BoPhanMat(300, 60, Assets.Nose1_nv3);
		phanButtonMuis.add(phanMui1);
		BoPhanMat phanMui2 = new BoPhanMat(300, 180, Assets.Nose2_nv3);
		phanButtonMuis.add(phanMui2);
		BoPhanMat phanMui3 = new BoPhanMat(300, 300, Assets.Nose3_nv3);
		phanButtonMuis.add(phanMui3);
		BoPhanMat phanMui4 = new BoPhanMat(300, 420, Assets.Nose4_nv3);
		phanButtonMuis.add(phanMui4);
		
		buttonMui.boPhanMats = phanButtonMuis;
		
		//button mat
		ButtonMat buttonMat = new ButtonMat(130, 360, 80, 75);
		buttonMat.texture = Assets.Button_eyes;
		buttonMats.add(buttonMat);
		
		ArrayList<BoPhanMat> phanButtonMats = new ArrayList<BoPhanMat>();
		BoPhanMat phanMat1 = new BoPhanMat(300, 60, Assets.Eyes1_nv3);
		phanButtonMats.add(phanMat1);
		BoPhanMat phanMat2 = new BoPhanMat(300, 180, Assets.Eyes2_nv3);
		phanButtonMats.add(phanMat2);
		BoPhanMat phanMat3 = new BoPhanMat(300, 300, Assets.Eyes3_nv3);
		phanButtonMats.add(phanMat3);
		BoPhanMat phanMat4 = new BoPhanMat(300, 420, Assets.Eyes4_nv3);
		phanButtonMats.add(phanMat4);
		
		buttonMat.boPhanMats = phanButtonMats;
		
		//button mi
		ButtonMat buttonMi = new ButtonMat(130, 440, 80, 75);
		buttonMi.texture = Assets.Button_eyebrows;
		// The eyebrow button is the only one created with isClick already true.
		buttonMi.isClick = true;
		buttonMats.add(buttonMi);
		
		ArrayList<BoPhanMat> phanButtonMi = new ArrayList<BoPhanMat>();
		BoPhanMat phanMi1 = new BoPhanMat(300, 60, Assets.Eyebrows1_nv3);
		phanButtonMi.add(phanMi1);
		BoPhanMat phanMi2 = new BoPhanMat(300, 180, Assets.Eyebrows2_nv3);
		phanButtonMi.add(phanMi2);
		BoPhanMat phanMi3 = new BoPhanMat(300, 300, Assets.Eyebrows3_nv3);
		phanButtonMi.add(phanMi3);
		BoPhanMat phanMi4 = new BoPhanMat(300, 420, Assets.Eyebrows4_nv3);
		phanButtonMi.add(phanMi4);
		
		buttonMi.boPhanMats = phanButtonMi;
		
		//mat nv
		if (mat==null){
			matnv = new Mat(600, 240);
			matnv.dau = new BoPhanMat(600, 240, Assets.Mat_nv3);
			matnv.mi.position = new Vector2(600, 270);
			matnv.mat.position = new Vector2(600, 230);
			matnv.mui.position = new Vector2(600, 193);
			matnv.mom.position = new Vector2(600, 150);
			matnv.toc.position = new Vector2(600, 310);
			matnv.tai.position = new Vector2(600, 200);
			matnv.taitrai = -99;
			matnv.taiphai = 103;
		}
		else{
			// A reused face keeps its features; only the head's x is reset to 600, undoing level
			// 3's shift to 400.
			matnv = mat;
			matnv.dau.position.x = 600;
		}
	}
	
	private void createNV() {
		// Clearing matnv makes the later level-2 createWorld build a new face instead of reusing
		// an old one.
		matnv = null;
		boPhans = new ArrayList<BoPhan>();
		// nv sits at (650, 240) at the size of its texture. Each BoPhan below starts scattered
		// across the screen with a vitridich destination near nv, between x=592 and x=713.
		nv = new NhanVat(650, 240, Assets.nv3.getWidth(), Assets.nv3.getHeight());
		nv.texture = Assets.nv3;
		line_nv = Assets.line_nv3;
		BoPhan dau = new BoPhan(100, 300, 150, 170);
		dau.vitridich.x = 651;
		dau.vitridich.y = 282;
		dau.texture = Assets.dau_nv3;
		boPhans.add(dau);
		BoPhan co = new BoPhan(250, 350, 45, 20);
		co.vitridich.x = 651;
		co.vitridich.y = 187;
		co.texture = Assets.co_nv3;
		boPhans.add(co);
		
		BoPhan chan1 = new BoPhan(500, 200, 25, 55);
		chan1.vitridich.x = 628;
		chan1.vitridich.y = 72;
		chan1.texture = Assets.chan1_nv3;
		boPhans.add(chan1);
		
		BoPhan chan2 = new BoPhan(350, 70, 25, 55);
		chan2.vitridich.x = 675;
		chan2.vitridich.y = 71;
		chan2.texture = Assets.chan2_nv3;
		boPhans.add(chan2);
		
		BoPhan ao1 = new BoPhan(480, 70, 107, 85);
		ao1.vitridich.x = 652;
		ao1.vitridich.y = 156;
		ao1.texture = Assets.ao1_nv3;
		boPhans.add(ao1);
		
		BoPhan quan = new BoPhan(230, 70, 80, 43);
		quan.vitridich.x = 650;
		quan.vitridich.y = 105;
		quan.texture = Assets.quan_nv3;
		boPhans.add(quan);
		
		BoPhan banchan1 = new BoPhan(350, 350, 40, 35);
		banchan1.vitridich.x = 621;
		banchan1.vitridich.y = 45;
		banchan1.texture = Assets.banchan1_nv3;
		boPhans.add(banchan1);
		
		BoPhan banchan2 = new BoPhan(450, 350, 40, 35);
		banchan2.vitridich.x = 682;
		banchan2.vitridich.y = 45;
		banchan2.texture = Assets.banchan2_nv3;
		boPhans.add(banchan2);
		
		BoPhan tay1 = new BoPhan(400, 200, 30, 60);
		tay1.vitridich.x = 600;
		tay1.vitridich.y = 136;
		tay1.texture = Assets.tay1_nv3;
		boPhans.add(tay1);
		
		BoPhan tay2 = new BoPhan(200, 200, 30, 60);
		tay2.vitridich.x = 705;
		tay2.vitridich.y = 139;
		tay2.texture = Assets.tay2_nv3;
		boPhans.add(tay2);
		
		BoPhan bantay1 = new BoPhan(300, 200, 30, 45);
		bantay1.vitridich.x = 592;
		bantay1.vitridich.y = 113;
		bantay1.texture = Assets.bantay1_nv3;
		boPhans.add(bantay1);
		
		BoPhan bantay2 = new BoPhan(100, 70, 30, 45);
		bantay2.vitridich.x = 713;
		bantay2.vitridich.y = 113;
		bantay2.texture = Assets.bantay2_nv3;
		boPhans.add(bantay2);
		
	}
	
	@Override
	public void update(float delta) {
		// The controller runs first each frame, then fireworks, then the current level's objects.
		worldController.update();
		
		for (PhaoHoa phaoHoa:phaoHoas){
			phaoHoa.update(delta);
		}
		
		switch (level) {
		case 1:
			nv.update(delta);
			for (BoPhan boPhan:boPhans){
				boPhan.update(delta);
			}
			// createWorld runs after the fireworks loop has finished, so swapping phaoHoas is
			// harmless here. The new level-2 objects first update on the next frame.
			if (nv.state == NhanVat.NV_NEXT_LEVEL && level==1){
				level = 2;
				createWorld();
			}
			break;

		case 2:
			// Buttons update before the face each frame.
			for (ButtonMat buttonMat:buttonMats){
				buttonMat.update(delta);
			}
			
			matnv.update(delta);
			
			break;
			
		case 3:

			// A level-3 matnv must exist; it is only ever set by a previous level-2 setup.
			matnv.update(delta);
			
			timBP.update(delta);
			
			// Only COMPLETE sets complete, and nothing here clears it again.
			if (timBP.state == TimBP.COMPLETE)
				complete = true;
			break;

		default:
			break;
		}
	}

	/**
	 * Returns the live list, not a copy. Levels 2 and 3 never reset boPhans, so it still holds the
	 * level-1 pieces there.
	 */
	@Override
	public ArrayList<BoPhan> getBoPhans() {
		return boPhans;
	}

	@Override
	public void setBoPhans(ArrayList<BoPhan> boPhans) {
		// Replaces the list update iterates in level 1, so it must not be null while level is 1.
		this.boPhans = boPhans;
	}
}
