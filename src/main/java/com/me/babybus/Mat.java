/*
 * Holds a head and its face parts as BoPhanMat objects placed around x 600. Each update may sway
 * the head, updates every part, then copies the head's x to each part so they move together. The
 * ears keep fixed offsets from the head.
 */
package com.me.babybus;

import com.badlogic.gdx.math.Vector2;
import com.me.module.Assets;

public class Mat {
	BoPhanMat dau = new BoPhanMat(600,240,Assets.Mat_nv1);
	BoPhanMat mat ;
	BoPhanMat mui ;
	BoPhanMat toc ;
	BoPhanMat mi ;
	BoPhanMat tai ;
	BoPhanMat tai2;
	BoPhanMat mom ;
	Vector2 velocity;
	/**
	 * Ear offsets from the head, fixed in the constructor: 716 - x for the right ear and 484 - x
	 * for the left. A head at x 600 gives +116 and -116.
	 */
	float taitrai = 0,taiphai = 0;
	/**
	 * Starts in MAT_XD, so the head stays still until state is set to MAT_HT.
	 */
	int state = MAT_XD;
	/**
	 * Only MAT_HT moves the head.
	 */
	public static final int MAT_XD = 0,MAT_HT = 1,MAT_FN = 2;// xoay den ->he thong -> hien thi full
	public Mat(int x,int y){
		velocity = new Vector2(50,0);
		mat = new BoPhanMat(0, 0, null);
		mui = new BoPhanMat(0, 0, null);
		dau.position.x = x;
		dau.position.y = y;
		toc = new BoPhanMat(0, 0, null);
		mi = new BoPhanMat(0, 0, null);
		tai = new BoPhanMat(0, 0, null);
		tai2 = new BoPhanMat(0, 0, null);
		mom = new BoPhanMat(0, 0, null);
		mi.position = new Vector2(600, 270);
		mat.position = new Vector2(600, 230);
		mui.position = new Vector2(600, 193);
		mom.position = new Vector2(600, 150);
		toc.position = new Vector2(600, 280);
		tai.position = new Vector2(716, 190);
		tai2.position = new Vector2(484, 190);
		taiphai = tai.position.x - dau.position.x;
		taitrai = tai2.position.x - dau.position.x;
	}
	public void update(float delta){
		if(state==MAT_HT){
			// While state is MAT_HT, the head sways at 50 units per second, reversing past x 650
			// or below 550.
			if(dau.position.x>650){
				velocity.x = - velocity.x;
			}
			if(dau.position.x<550){
				velocity.x = - velocity.x;
			}
			dau.position.add(velocity.x * delta,velocity.y * delta);
		}
		dau.update(delta);
		mi.update(delta);
		mat.update(delta);
		mui.update(delta);
		mom.update(delta);
		toc.update(delta);
		tai.update(delta);
		tai2.update(delta);
		// Only x is copied from the head; the y values set in the constructor are not touched
		// here.
		mi.position.x = dau.position.x;
		mat.position.x = dau.position.x;
		mui.position.x = dau.position.x;
		mom.position.x = dau.position.x;
		toc.position.x = dau.position.x;
		tai.position.x = dau.position.x + taiphai;
		tai2.position.x = dau.position.x + taitrai;
	}
}
