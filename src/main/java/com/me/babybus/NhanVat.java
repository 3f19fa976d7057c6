/*
 * A character that, once set to the move state, walks left at 100 units per second until x drops
 * below 400. It then pulses its bounds for five seconds before moving to the next-level state.
 */
package com.me.babybus;

import com.badlogic.gdx.graphics.Texture;
import com.me.module.DynamicGameObject;

public class NhanVat extends DynamicGameObject {
	Texture texture;
	int state = NV_START;
	static int NV_START = 0,NV_MOVE = 1,NV_FINISH = 2,NV_NEXT_LEVEL = 3;
	float time = 0,timeFinish=0;
	public NhanVat(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

	@Override
	public void update(float delta) {
		time = time+delta;
		if(state==NV_MOVE){
			velocity.x=-100;
		}
		// This check runs in every state, so a character placed left of x 400 finishes at once.
		if(position.x<400){
			state=NV_FINISH;
			velocity.x=0;
			
		}
		if(time>4){
			time=0;
		}
		if(state==NV_FINISH){
			timeFinish+=delta;
			// time cycles from 0 to 4. In the first two seconds bounds grow by 1/500 per frame,
			// and in the next two they shrink by the same fraction, so the pulse size depends on
			// frame rate.
			if(time<2&&time>=0){
				bounds.width = bounds.width+bounds.width/500;
				bounds.height = bounds.height+bounds.height/500;
			}else if(time>=2){
				bounds.width = bounds.width-bounds.width/500;
				bounds.height = bounds.height-bounds.height/500;
			}
		}
		if(timeFinish>5)
			state = NV_NEXT_LEVEL;
		super.update(delta);
	}

}
