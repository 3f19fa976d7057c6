/*
 * A timed question cycle. After a five-second wait it plays a random part prompt and allows two
 * seconds. It then waits ten seconds and replays the same prompt after three more, repeating until
 * state becomes TIM_FINISH, which nothing in this class sets. The first finish restarts the cycle;
 * the second waits five seconds and sets COMPLETE.
 */
package com.me.babybus;

import com.badlogic.gdx.math.MathUtils;
import com.me.module.AmThanh;

public class TimBP{

	public final static int TIM_START = 0,
							TIM_HOI = 1,
							TIM_CLICK = 2,
							TIM_FINISH = 3,
							COMPLETE = 4,
							TIM_LAI = 5;
	int  solan = 1 , hoigi;
	float chuanbi = 0,hoi;
	int state = TIM_START;
	public TimBP(){
		solan = 1;
	}
	public void update(float delta){
	
		// The states are checked in sequence in a single update, so a change such as TIM_START to
		// TIM_HOI also runs the TIM_HOI step in the same frame.
		if(state==TIM_START){
			chuanbi += delta;
			if(chuanbi>5){
				chuanbi = 0;
				state = TIM_HOI;
				phatcauhoi();//hoi ngau nhien bo phan nao
			}
		}
		if(state==TIM_HOI){
			hoi += delta;
			if(hoi> 2){
				hoi = 0;
				state = TIM_CLICK;
			}
		}
		if(state==TIM_CLICK){
			// chuanbi is shared by the start wait, this answer window and the final wait, and it
			// is not reset on entering TIM_FINISH or restarting. Time already counted here
			// shortens those waits.
			chuanbi += delta;
			if(chuanbi>10){
				chuanbi = 0;
				state = TIM_LAI;
			}
		}
		if(state==TIM_LAI){
			hoi += delta;
			if(hoi> 3){
				hoi = 0;
				state = TIM_HOI;
				// The retry replays the stored prompt hoigi instead of drawing a new one.
				hoibophan(hoigi);
			}
		}
		if(state==TIM_FINISH){
			// solan rises on every frame spent in TIM_FINISH, including during the final
			// five-second wait.
			solan++;
			if(solan<3){
				state = TIM_START;
			}else{
				chuanbi += delta;
				if(chuanbi>5){
					chuanbi = 0;
					state = COMPLETE;
				}
			}
		}
	}

	private void phatcauhoi() {
		// random(0, 50) is inclusive, giving 51 values. 0-9, 10-19, 20-29 and 30-39 map to prompts
		// 1 to 4, and the eleven values 40-50 give prompt 5.
		int random = MathUtils.random(0, 50);
		if(random<10){
			hoigi = 1;
			hoibophan(1);
			return;
		}
		else if(random<20){
			hoigi = 2;
			hoibophan(2);
			return;
		}
		else if(random<30){
			hoigi = 3;
			hoibophan(3);
			return;
		}
		else if(random<40){
			hoigi = 4;
			hoibophan(4);
			return;
		}
		else{
			hoigi = 5;
			hoibophan(5);
			return;
		}
	}
	private void hoibophan(int i){
		switch (i) {
			case 1:
				AmThanh.playSound(AmThanh.longmay);
				break;
			case 2:
				AmThanh.playSound(AmThanh.mat);
				break;
			case 3:
				AmThanh.playSound(AmThanh.mui);
				break;
			case 4:
				AmThanh.playSound(AmThanh.mom);
				break;
			case 5:
				AmThanh.playSound(AmThanh.tai);
				break;
	
			default:
				break;
		}
	}

}
