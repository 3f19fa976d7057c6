/*
 * A firework burst that picks one of four animations and a random spot in an 800x480 area. After
 * about two seconds it moves to a new random spot with a new random type.
 */
package com.me.babybus;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.MathUtils;
import com.me.module.Assets;
import com.me.module.GameObject;

public class PhaoHoa extends GameObject {
	public Animation texture;
	int type = MathUtils.random(0, 3);
	/**
	 * Starts at a random whole number from 0 to 2, so bursts created together do not all jump on
	 * the same frame.
	 */
	public float state = MathUtils.random(0, 2);
	public PhaoHoa(float x, float y, float width, float height) {
		super(x, y, width, height);
		position.x = MathUtils.random(0, 800);
		position.y = MathUtils.random(0, 480);
	}

	@Override
	public void update(float delta) {
		state += delta;
		// Type 0 uses a larger 120x123 box; the other types use 100x103.
		if(type==0){
			bounds.width = 120;
			bounds.height = 123;
		}else{
			bounds.width = 100;
			bounds.height = 103;
		}
			switch (type) {
			case 0:
				texture = Assets.no1;
				break;
			case 1:
				texture = Assets.no2;
				break;
			case 2:
				texture = Assets.no3;
				break;
			case 3:
				texture = Assets.no4;
				break;
	
			default:
				break;
			}
		if(state>2){
			state = 0;
			type = MathUtils.random(0, 3);
			position.x = MathUtils.random(0, 800);
			position.y = MathUtils.random(0, 480);
		}
		bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
	}

}
