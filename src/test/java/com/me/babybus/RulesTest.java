/*
 * Drives the model classes directly with fixed update steps and no touches: ButtonMat's type from
 * y, TimBP's timed question cycle, BoPhan's sizing and snapping, and NhanVat's walk, pulse and
 * level change.
 */
package com.me.babybus;

import static org.junit.Assert.assertEquals;

import com.me.module.Assets;

import org.junit.Test;

/** The rules that the levels rest on, with the game's own textures loaded. */
public class RulesTest extends GameTestBase {

	@Test
	public void buttonTypeComesFromEightyUnitBandsOfY() {
		// Bands are 80 high with an inclusive top edge: 40 still gives TAI, 40.5 gives TOC, and
		// above 440 the type is 0.
		float[] ys = {40, 40.5f, 120, 200, 280, 360, 440, 441};
		int[] types = {ButtonMat.TAI, ButtonMat.TOC, ButtonMat.TOC, ButtonMat.MOM, ButtonMat.MUI, ButtonMat.MAT,
				ButtonMat.MI, 0};
		for (int i = 0; i < ys.length; i++) assertEquals("y " + ys[i], types[i], new ButtonMat(130, ys[i], 80, 75).type);
	}

	private static void run(TimBP tim, float seconds) {
		// Steps of 0.05 s; the 0.001 margin stops float drift from adding a step, so run(tim,
		// 0.4f) makes exactly 8 updates.
		for (float t = 0; t < seconds - 0.001f; t += 0.05f) tim.update(0.05f);
	}

	@Test
	public void findingWaitsAsksWaitsForTouchesRepeatsAndCompletesAfterTheSecondFinish() {
		TimBP tim = new TimBP();
		// The start phase ends between 4.8 and 5.2 s, asking lasts 2 s, waiting for touches 10 s
		// and the pause before re-asking 3 s, after which the same question returns.
		run(tim, 4.8f);
		assertEquals(TimBP.TIM_START, tim.state);
		run(tim, 0.4f);
		assertEquals(TimBP.TIM_HOI, tim.state);
		int asked = tim.hoigi;
		assertEquals(true, asked >= 1 && asked <= 5);
		run(tim, 1.6f);
		assertEquals(TimBP.TIM_HOI, tim.state);
		run(tim, 0.4f);
		assertEquals(TimBP.TIM_CLICK, tim.state);
		run(tim, 9.6f);
		assertEquals(TimBP.TIM_CLICK, tim.state);
		run(tim, 0.4f);
		assertEquals(TimBP.TIM_LAI, tim.state);
		run(tim, 2.6f);
		assertEquals(TimBP.TIM_LAI, tim.state);
		run(tim, 0.4f);
		assertEquals(TimBP.TIM_HOI, tim.state);
		assertEquals(asked, tim.hoigi);

		// The first finish goes back to the start phase at once; a second one waits about 5 s and
		// then completes.
		tim.state = TimBP.TIM_FINISH;
		run(tim, 0.05f);
		assertEquals(TimBP.TIM_START, tim.state);
		tim.state = TimBP.TIM_FINISH;
		run(tim, 4.8f);
		assertEquals(TimBP.TIM_FINISH, tim.state);
		run(tim, 0.4f);
		assertEquals(TimBP.COMPLETE, tim.state);
	}

	@Test
	public void aPartKeepsItsFirstAspectSizeUntilFinishedThenTakesItsTexturesSizeAtItsTarget() {
		BoPhan part = new BoPhan(100, 350, 75, 10);
		part.texture = Assets.dau_nv1;
		// Width stays 75 and height follows the texture's aspect, 170/150 here, so about 85 high,
		// centred on x 100.
		part.update(0);
		assertEquals(75, part.bounds.width, 0);
		assertEquals(75f * 170 / 150, part.bounds.height, 0.01f);
		assertEquals(100 - 37.5f, part.bounds.x, 0);
		part.texture = Assets.co_nv1;
		part.update(0);
		// A new texture keeps the width taken from the first one.
		assertEquals(75, part.bounds.width, 0);
		part.vitridich.set(650, 347);
		part.state = BoPhan.BP_FINISH;
		// Once finished, the part jumps to vitridich and takes its texture's pixel size, 45 by 20,
		// so bounds.y is 347 minus half of 20.
		part.update(0);
		assertEquals(650, part.position.x, 0);
		assertEquals(45, part.bounds.width, 0);
		assertEquals(20, part.bounds.height, 0);
		assertEquals(347 - 10, part.bounds.y, 0);
		part.state = BoPhan.BP_START;
		// Back to the start state, the part returns to vitridau.
		part.update(0);
		assertEquals(part.vitridau, part.position);
	}

	@Test
	public void theCharacterStopsPastXFourHundredPulsesAndAdvancesFiveSecondsLater() {
		NhanVat walker = new NhanVat(650, 240, 100, 200);
		walker.state = NhanVat.NV_MOVE;
		walker.update(1);
		walker.update(1);
		walker.update(0.6f);
		// Still moving after 2.6 s, and finished at x 390 after the next 0.1 s: it halts once past
		// 400, not exactly on it.
		assertEquals(NhanVat.NV_MOVE, walker.state);
		walker.update(0.1f);
		assertEquals(NhanVat.NV_FINISH, walker.state);
		assertEquals(390, walker.position.x, 0.01f);

		NhanVat nv = new NhanVat(300, 240, 100, 200);
		// Already left of 400, the walker finishes on its first update.
		nv.update(0.5f);
		assertEquals(NhanVat.NV_FINISH, nv.state);
		// Each update scales the width by 501/500 or 499/500 whatever its delta: 100 gives 100.2,
		// then 100.4004, then times 499/500, then times 501/500.
		assertEquals(100.2f, nv.bounds.width, 0.001f);
		nv.update(1);
		assertEquals(100.4004f, nv.bounds.width, 0.001f);
		nv.update(1);
		assertEquals(100.4004f * 499 / 500, nv.bounds.width, 0.001f);
		nv.update(1.6f);
		assertEquals(100.4004f * 499 / 500 * 501 / 500, nv.bounds.width, 0.001f);
		assertEquals(NhanVat.NV_FINISH, nv.state);
		// After 5.1 s of finish the state moves to NV_NEXT_LEVEL; at 4.1 s it had not.
		nv.update(1);
		assertEquals(NhanVat.NV_NEXT_LEVEL, nv.state);
	}
}
