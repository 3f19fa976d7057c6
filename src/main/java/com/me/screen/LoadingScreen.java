/*
 * Plays the intro splash. show hands input to a BackHome stage and plays the intro sound. Each
 * render draws the splash image and five PhaoHoa animations, then counts the frame, and after 150
 * rendered frames it opens MenuScreen.
 */
package com.me.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.me.babybus.BabyBus;
import com.me.babybus.PhaoHoa;
import com.me.module.AmThanh;
import com.me.module.Assets;
import com.me.module.BackHome;

import java.util.ArrayList;

public class LoadingScreen extends AbstractScreen {

	OrthographicCamera guiCam;
	BackHome stage;
	SpriteBatch batcher;
	Game game;

	ArrayList<PhaoHoa> phaoHoas;
	int counter;
	Animation texture;
	public static Texture bgloading;
	int type;

	public LoadingScreen(Game game) {
		this.game = game;

		guiCam = new OrthographicCamera(800, 480);
		guiCam.position.set(800 / 2, 480 / 2, 0);
		batcher = new SpriteBatch();
		BabyBus.thuTien.hidead_small();

		getTextureLoading();

		counter = 0;
		type = 0;
		stage = new BackHome(800, 480, false, this);
	}

	public void getTextureLoading() {
		bgloading = new Texture(Gdx.files.internal("intro/dorrotec802_601.png"));

		phaoHoas = new ArrayList<PhaoHoa>();
		// All five start at the origin with zero size; update sets their size each frame before
		// they are drawn.
		for (int i = 0; i < 5; i++) {

			PhaoHoa phaoHoa = new PhaoHoa(0, 0, 0, 0);
			phaoHoas.add(phaoHoa);
		}

	}

	/**
	 * Draws each animation's looping key frame at its bounds; it must run between batcher.begin
	 * and end, as render does.
	 */
	public void renderedPhaoHoa() {
		for (PhaoHoa phaoHoa : phaoHoas) {
			TextureRegion keyFrame = (TextureRegion) phaoHoa.texture.getKeyFrame(
					phaoHoa.state, true);
			batcher.draw(keyFrame, phaoHoa.bounds.x, phaoHoa.bounds.y,
					phaoHoa.bounds.width, phaoHoa.bounds.height);
		}
	}

	/**
	 * Type 0 sizes every PhaoHoa at 120 by 123, any other type at 100 by 103; the constructor sets
	 * type to 0.
	 */
	public void update(float delta) {
		for (PhaoHoa phaoHoa : phaoHoas) {
			phaoHoa.update(delta);
			if (type == 0) {
				phaoHoa.bounds.width = 120;
				phaoHoa.bounds.height = 123;
			} else {
				phaoHoa.bounds.width = 100;
				phaoHoa.bounds.height = 103;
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
		}
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glClearColor(0, 0, 0, 0);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		batcher.begin();
		batcher.enableBlending();
		// Drawn 802 by 601 from (-1,-60), the image spans x -1 to 801 and y -60 to 541, so it
		// overhangs the 800 by 480 view on every side.
		batcher.draw(bgloading, -1, -60, 800 + 2, 480 + 121);
		update(delta);
		renderedPhaoHoa();
		batcher.end();
		// The delay counts frames, not time: at 60 frames per second, 150 frames is about 2.5
		// seconds, and a slower device waits longer.
		counter++;
		if (counter >= 150) {
			game.setScreen(new MenuScreen(this.game));
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
		super.show();
		// The intro sound plays at full volume each time the screen is shown, without checking
		// Settings.soundEnabled.
		AmThanh.dorrotecStudio.play(1f);
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		batcher.dispose();
	}

	@Override
	public void back() {

	}

	@Override
	public void power() {
		
	}
}
