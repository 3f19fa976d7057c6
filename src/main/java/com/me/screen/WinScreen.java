/*
 * Shows the win screen, which reuses the menu layout and adds home and exit buttons, drawn by a
 * SpriteBatch layer under a stage on a fixed 800x480 camera. The constructor starts the win music
 * and builds every button and listener, and show() gives the stage input. render() paints the
 * background and shadows before the stage. Here the character buttons only play their sounds. Home
 * stops the win music and opens a new MenuScreen, and the exit button and the back hook go to
 * thuTien.
 */
package com.me.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.me.babybus.BabyBus;
import com.me.module.AmThanh;
import com.me.module.Assets;
import com.me.module.BackHome;

public class WinScreen extends AbstractScreen {

	/**
	 * Same 800x480 world as the menu, so button and shadow positions match between the two
	 * screens.
	 */
	static final float FRUSTUM_WIDTH = 800.0F;
	static final float FRUSTUM_HEIGHT = 480.0F;

	BabyBus game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	BackHome stage;

	ImageButton home;
	ImageButton exit;
	ImageButton nv1, nv2, nv3;

	public WinScreen(Game game) {
		this.game = (BabyBus) game;
		guiCam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		guiCam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		batcher = new SpriteBatch();
		// Starts winbg, then stops nhacnen so only winbg keeps playing.
		AmThanh.playMusic(AmThanh.winbg);
		AmThanh.nhacnen.stop();
		stage = new BackHome(800, 480, false, this);

		// 집에 가기
		home = new ImageButton(new TextureRegionDrawable(new TextureRegion(
				Assets.Button_home)), new TextureRegionDrawable(
				new TextureRegion(Assets.Button_home)));
		// Top-left corner at x = 2, with the top edge at y = 478, 2 below the frame; a 100-high
		// icon gets y = 378.
		home.setBounds(2, 478 - Assets.Button_home.getHeight(),
				Assets.Button_home.getWidth(), Assets.Button_home.getHeight());
		stage.addActor(home);
		home.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// winbg is stopped before switching because the new MenuScreen starts the menu
				// music in its constructor.
				AmThanh.winbg.stop();
				game.setScreen(new MenuScreen(game));
			}
		});

		// 출구
		exit = new ImageButton(new TextureRegionDrawable(new TextureRegion(
				Assets.Button_exit)), new TextureRegionDrawable(
				new TextureRegion(Assets.Button_exit)));

		// A 90x90 button at the bottom-right, with x from 710 to 800.
		exit.setBounds(FRUSTUM_WIDTH - 90, 2, 90, 90);
		stage.addActor(exit);
		exit.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				AmThanh.playSound(AmThanh.click2);
				BabyBus.thuTien.more_game();
			}
		});

		nv1 = new ImageButton(new TextureRegionDrawable(new TextureRegion(
				Assets.nv1)), new TextureRegionDrawable(new TextureRegion(
				Assets.nv1)));

		// Same centring as the menu: x = 200 - width / 2 at y = 50, with a matching shadow in
		// draw().
		nv1.setBounds(200 - Assets.nv1.getWidth() / 2,
                50, Assets.nv1.getWidth(),
				Assets.nv1.getHeight());
		stage.addActor(nv1);

		nv1.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// No screen change here; the press only plays the sound.
				AmThanh.playSound(AmThanh.nv1);
			}

		});
		nv2 = new ImageButton(new TextureRegionDrawable(new TextureRegion(
				Assets.nv2)), new TextureRegionDrawable(new TextureRegion(
				Assets.nv2)));

		nv2.setBounds(600 - Assets.nv2.getWidth() / 2,
                50, Assets.nv2.getWidth(),
				Assets.nv2.getHeight());
		stage.addActor(nv2);

		nv2.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				AmThanh.playSound(AmThanh.nv2);
			}

		});
		nv3 = new ImageButton(new TextureRegionDrawable(new TextureRegion(
				Assets.nv3)), new TextureRegionDrawable(new TextureRegion(
				Assets.nv3)));

		// Middle slot at x = 400, so the row reads nv1, nv3, nv2 from left to right.
		nv3.setBounds(400 - Assets.nv3.getWidth() / 2,
                50, Assets.nv3.getWidth(),
				Assets.nv3.getHeight());
		stage.addActor(nv3);

		nv3.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				AmThanh.playSound(AmThanh.nv3);
			}

		});

	}

	@Override
	public void render(float delta) {

		// update() is empty, so each frame is just draw().
		update(delta);
		draw(delta);
	}

	private void update(float delta) {

	}

	private void draw(float delta) {
		// Clear screen
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		Gdx.gl.glClearColor(0, 0, 0, 0);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);

		batcher.enableBlending();
		batcher.begin();

		// Drawn before stage.draw() so the buttons sit on top; each shadow is at y = 35, 15 below
		// its button, with that button's width.
		batcher.draw(Assets.background, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		batcher.draw(Assets.shadow, 200 - Assets.nv1.getWidth() / 2,
				35, Assets.nv1.getWidth(),
				Assets.shadow.getHeight());
		batcher.draw(Assets.shadow, 400 - Assets.nv3.getWidth() / 2,
				35, Assets.nv3.getWidth(),
				Assets.shadow.getHeight());
		batcher.draw(Assets.shadow, 600 - Assets.nv2.getWidth() / 2,
				35, Assets.nv2.getWidth(),
				Assets.shadow.getHeight());


		batcher.end();

		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// Gives touches to the stage; without this no button here would respond.
		Gdx.input.setInputProcessor(stage);
		super.show();

	}

	@Override
	public void hide() {
		super.hide();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		super.dispose();
		// Frees only what this screen created; the shared Assets textures stay loaded for the
		// menu.
		batcher.dispose();
		stage.dispose();
	}

	@Override
	public void back() {
		// As on the menu, back calls thuTien.exit() rather than going home.
		AmThanh.playSound(AmThanh.click2);
		BabyBus.thuTien.exit();

	}

	@Override
	public void power() {
	}

}
