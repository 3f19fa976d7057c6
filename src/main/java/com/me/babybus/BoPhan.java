/*
 * A body part that sits at its start point in the start state and jumps to its target point in the
 * finish state. Each update re-centres bounds on position.
 */
package com.me.babybus;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.me.module.Assets;
import com.me.module.GameObject;

public class BoPhan extends GameObject {
	Vector2 vitridau = new Vector2();
	Vector2 vitridich = new Vector2();
	Texture texture = Assets.dau_nv1;
	boolean check = true;
	int state = BP_START;
	static int BP_START = 0;
	static int BP_MOVE = 1;
	static int BP_FINISH = 2;
	float width;
	public BoPhan(float x,float y,float width,float height) {
		super(x,y,width, height);
		this.width = width;
		vitridau.x = x;
		vitridau.y = y;
	}
	public Texture getTexture() {
		return texture;
	}
	public void setTexture(Texture texture) {
		this.texture = texture;
	}
	@Override
	public void update(float delta) {
		// Runs once, on the first update that has a texture, scaling height to keep the texture's
		// aspect ratio: width 100 with a 200x400 texture gives height 200.
		if(texture!=null && check) {
			bounds.width = width;
			bounds.height =  width * texture.getHeight()/texture.getWidth();
			check = false;
		}
		if(state==BP_START) {
			position.x = vitridau.x;
			position.y = vitridau.y;
		}
		// In the finish state the bounds take the texture's pixel size, replacing the scaled size
		// set above.
		if(state==BP_FINISH) {
			position.x = vitridich.x;
			position.y = vitridich.y;
			bounds.width = texture.getWidth();
			bounds.height = texture.getHeight();
		}
		bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
	}	
}
