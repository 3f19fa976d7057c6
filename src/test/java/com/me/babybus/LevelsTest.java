/*
 * Plays the three levels of the game screen through real touches, once per character: level one
 * drags body parts onto their targets, level two fills six face slots from option lists, and level
 * three answers spoken questions by touching face parts. World state is read by reflection through
 * field() and checked against the sound names gathered in played. Taps at (760, 438) advance a
 * level and taps at (42, 438) go back.
 */
package com.me.babybus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.me.screen.GameScreen;
import com.me.screen.MenuScreen;
import com.me.screen.WinScreen;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

/** Plays each level for each character, from the menu on, with touches on the game view. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LevelsTest extends GameTestBase {
	/**
	 * A name's index plus one is the question number held in timBP.hoigi; part() lists the face
	 * bounds in the same order.
	 */
	private static final String[] QUESTIONS = {"longmay", "mat", "mui", "mom", "tai"};

	@ParameterizedRobolectricTestRunner.Parameters(name = "character {0}")
	public static Collection<Object[]> characters() {
		return Arrays.asList(new Object[][] {{1}, {2}, {3}});
	}

	private final int character;
	private GameScreen game;
	private WorldGame world;

	public LevelsTest(int character) {
		this.character = character;
	}

	private void start() {
		game = toGame(character);
		world = (WorldGame) field(game, "worldGame");
		// Only sounds played after the game screen is up are counted.
		played.clear();
	}

	/** Drags a part from its start, drops it so that its position lands on (x, y), plays a frame. */
	private void drag(BoPhan part, float x, float y) {
		touch(MotionEvent.ACTION_DOWN, part.position.x, part.position.y);
		// Moving and releasing 70 to the right of (x, y) is what puts the part's position on (x,
		// y).
		touch(MotionEvent.ACTION_MOVE, x + 70, y);
		touch(MotionEvent.ACTION_UP, x + 70, y);
		frames(1);
	}

	private void tapCentre(Rectangle bounds) {
		tap(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2);
	}

	/** Fills the six face slots, each category with its option index, and returns the options. */
	private BoPhanMat[] buildFace(int option) {
		BoPhanMat[] chosen = new BoPhanMat[6];
		for (int i = 0; i < 6; i++) {
			ButtonMat button = world.buttonMats.get(i);
			tapCentre(button.bounds);
			// Each tap selects just its own category: every other button's isClick must be false.
			for (ButtonMat other : world.buttonMats) assertEquals(other == button, other.isClick);
			chosen[i] = button.boPhanMats.get(option);
			// Tapping the option's centre puts it on the face.
			tapCentre(chosen[i].bounds);
		}
		return chosen;
	}

	@Test
	public void levelOneSnapsRightDropsSendsWrongOnesBackAndWalksToLevelTwo() {
		start();
		assertEquals(1, world.level);
		List<BoPhan> parts = world.boPhans;
		BoPhan first = parts.get(0);
		// The screen centre is no part's target, so the part returns to vitridau, with only the
		// click and the character's sound played.
		drag(first, 400, 240);
		assertEquals(BoPhan.BP_START, first.state);
		assertEquals(first.vitridau, first.position);
		assertEquals(List.of("click", "nv1"), played);

		touch(MotionEvent.ACTION_DOWN, first.position.x, first.position.y);
		// Passing over a second part while dragging must not pick it up as well.
		touch(MotionEvent.ACTION_MOVE, parts.get(1).position.x, parts.get(1).position.y);
		assertEquals(BoPhan.BP_MOVE, first.state);
		assertEquals(BoPhan.BP_START, parts.get(1).state);
		// A drop 45 off the target on each axis still snaps the part exactly onto vitridich.
		touch(MotionEvent.ACTION_MOVE, first.vitridich.x + 70 + 45, first.vitridich.y - 45);
		touch(MotionEvent.ACTION_UP, first.vitridich.x + 70 + 45, first.vitridich.y - 45);
		frames(1);
		assertEquals(BoPhan.BP_FINISH, first.state);
		assertEquals(first.vitridich, first.position);

		played.clear();
		for (BoPhan part : parts.subList(1, parts.size())) drag(part, part.vitridich.x, part.vitridich.y);
		for (BoPhan part : parts) assertEquals(BoPhan.BP_FINISH, part.state);
		// The last drop plays win1 and starts the walk; after 3 s the walker is stopped near x
		// 400, and the level changes only between 7 and 8.5 s after that.
		assertEquals("win1", played.get(played.size() - 1));
		assertEquals(NhanVat.NV_MOVE, world.nv.state);
		seconds(3);
		assertEquals(NhanVat.NV_FINISH, world.nv.state);
		assertEquals(400, world.nv.position.x, 3);
		seconds(4);
		assertEquals(1, world.level);
		seconds(1.5f);
		assertEquals(2, world.level);
	}

	@Test
	public void levelOneNextAndLevelTwoFacePartsFillTheirSlots() {
		start();
		tap(760, 438);
		assertEquals(2, world.level);
		// Level two opens with the sixth category selected.
		assertTrue(world.buttonMats.get(5).isClick);
		ImageButton next = (ImageButton) field(game, "next");
		frames(1);
		assertFalse(next.isVisible());

		BoPhanMat[] chosen = buildFace(2);
		Mat face = world.matnv;
		// Option index 0 sets both ear textures, and index 1 sets the hair from textureSub rather
		// than texture.
		assertSame(chosen[0].texture, face.tai.texture);
		assertSame(chosen[0].textureSub, face.tai2.texture);
		assertSame(chosen[1].textureSub, face.toc.texture);
		assertSame(chosen[2].texture, face.mom.texture);
		assertSame(chosen[3].texture, face.mui.texture);
		assertSame(chosen[4].texture, face.mat.texture);
		assertSame(chosen[5].texture, face.mi.texture);
		// win1 plays once for the completed face, and within five frames the head has moved and
		// the next button shows.
		assertEquals(1, played.stream().filter("win1"::equals).count());
		assertEquals(1, face.state);
		float x = face.dau.position.x;
		frames(5);
		assertNotEquals(x, face.dau.position.x, 0.1f);
		assertTrue(next.isVisible());

		tap(42, 438);
		assertEquals(1, world.level);
	}

	/** Waits for the next question and returns the part it names, 1 to 5. */
	private int question() {
		played.clear();
		// Waits up to 400 frames for the first sound, which is the spoken question.
		for (int i = 0; i < 400 && played.isEmpty(); i++) frames(1);
		int asked = Arrays.asList(QUESTIONS).indexOf(played.get(0)) + 1;
		assertEquals(world.timBP.hoigi, asked);
		// 2.1 s carries the finder past its asking phase so that touches are judged.
		seconds(2.1f);
		return asked;
	}

	private Rectangle part(int asked) {
		Mat face = world.matnv;
		return new Rectangle[] {face.mi.bounds, face.mat.bounds, face.mui.bounds, face.mom.bounds, face.tai.bounds}[asked - 1];
	}

	@Test
	public void levelThreeJudgesTouchesOnTheNamedPartAndEndsOnTheWinScreen() {
		start();
		tap(760, 438);
		buildFace(0);
		tap(760, 438);
		assertEquals(3, world.level);
		assertEquals(400, world.matnv.dau.position.x, 3);

		int asked = question();
		played.clear();
		// A touch away from the face plays nv2, and about 3 s later the question is spoken again.
		tap(150, 100);
		assertEquals(List.of("nv2"), played);
		seconds(3.1f);
		assertEquals(List.of("nv2", QUESTIONS[asked - 1]), played);
		seconds(2);
		played.clear();
		tapCentre(part(asked));
		assertEquals(List.of("win1"), played);

		tapCentre(part(question()));
		// The second correct answer doesn't leave the screen at once; the win screen comes about 5
		// s later.
		assertTrue(screen() instanceof GameScreen);
		seconds(5.1f);
		assertTrue(world.complete);
		assertTrue(screen() instanceof WinScreen);
	}

	@Test
	public void levelThreeBackReturnsToLevelTwoAndHomeToTheMenu() {
		start();
		tap(760, 438);
		buildFace(1);
		tap(760, 438);
		tap(42, 438);
		assertEquals(2, world.level);
		// Back from level three leaves the head near x 600, within 60.
		assertEquals(600, world.matnv.dau.position.x, 60);
		tap(760, 438);
		assertEquals(3, world.level);
		// Next on level three leaves the game for the menu.
		tap(760, 438);
		assertTrue(screen() instanceof MenuScreen);
	}
}
