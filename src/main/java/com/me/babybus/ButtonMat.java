/*
 * A button tied to one face feature, chosen from its y coordinate at construction. Update passes
 * delta to each attached BoPhanMat and re-centres bounds on position.
 */
package com.me.babybus;

import com.badlogic.gdx.graphics.Texture;
import com.me.module.Assets;
import com.me.module.GameObject;

import java.util.ArrayList;

public class ButtonMat extends GameObject {
	Texture texture = Assets.dau_nv1;
	boolean isClick = false;
	ArrayList<BoPhanMat> boPhanMats = new ArrayList<BoPhanMat>();
	int type;
	public static final int MAT = 0,MUI = 1,MOM = 2,TAI = 3,MI= 4,TOC = 5;
	public ButtonMat(float x,float y,float width,float height) {
		super(x,y,width, height);
		// Type comes from y in 80-unit bands above 40: y 150 falls in the 120..200 band and
		// becomes MOM. A y above 440 leaves type at its default 0, which equals MAT.
		if(y<=40){
			type = TAI;
		}
		else if(y<=120){
			type = TOC;
		}
		else if(y<=200){
			type = MOM;
		}
		else if(y<=280){
			type = MUI;
		}
		else if(y<=360){
			type = MAT;
		}
		else if(y<=440){
			type = MI;
		}
	}
	public Texture getTexture() {
		return texture;
	}
	public void setTexture(Texture texture) {
		this.texture = texture;
	}
	@Override
	public void update(float delta) {
		for(BoPhanMat bp : boPhanMats){
			bp.update(delta);
		}
		bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
	}	
}
