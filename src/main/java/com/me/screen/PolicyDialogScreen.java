/*
 * Shows a policy dialog on an 800x480 stretched stage: a backdrop, a panel, an invisible link area
 * and an OK button, with textures loaded from internal files and owned by this screen. The
 * constructor builds the stage first and then loads and places the images. render() refits the
 * viewport each frame, and it draws and polls the back keys only once Assets.checkload() returns
 * true. Touching the link area opens a page through thuTien, and touching OK switches to a new
 * LoadingScreen.
 */
package com.me.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.me.babybus.BabyBus;
import com.me.module.AmThanh;
import com.me.module.Assets;

public class PolicyDialogScreen extends AbstractScreen {
	public static Image background, btnOK, link;
	public static Image whileBackground;
	OrthographicCamera guiCam;
	Stage stage;
	Rectangle rectangle;
	Game game;

	BabyBus babyBus;

	public PolicyDialogScreen(Game game) {
		this.game = game;
		guiCam = new OrthographicCamera(800, 480);
		guiCam.position.set(800 / 2, 480 / 2, 0);
		stage = new Stage(new StretchViewport(800, 480));
		BabyBus.thuTien.hidead_small();
		// Needs the stage from the line above, since resetStage() adds the images to it.
		getTextureLoading();
		renderer = new ShapeRenderer();
	}

	private ShapeRenderer renderer;

	private void getTextureLoading() {
		whileBackground = new Image(new Texture(
				Gdx.files.internal("term/800x480/_0002_Background.png")));
		background = new Image(new Texture(
				Gdx.files.internal("term/800x480/__kids_and_parents.png")));
		btnOK = new Image(new Texture(
				Gdx.files.internal("term/800x480/_0000_OK.png")));
	
		background.setPosition(80, 120);
	
		// Invisible hit area over the privacy policy link
		link = new Image();
		// Has no drawable, so it draws nothing but still catches touches in a 380x20 strip
		// starting at (130, 240).
		link.setBounds(130, 240, 380, 20);
	
		// Centres OK across the 800 width and puts its centre at y = 60; an 80-high image lands at
		// y = 20 and spans 20 to 100.
		btnOK.setPosition(800 / 2 - btnOK.getWidth()/2, 50 - btnOK.getHeight()/2 + 10);
		resetStage();
	}

	

	private void resetStage() {
		// Actors are added bottom to top; link follows background so its strip is hit before the
		// panel under it.
		stage.clear();
		stage.addActor(whileBackground);
		stage.addActor(background);
		stage.addActor(link);
		stage.addActor(btnOK);

		link.addListener(new ClickListener() {
			// Acting in touchDown fires on press rather than on release; returning super keeps the
			// ClickListener's own touch tracking.
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				BabyBus.thuTien.openLink("http://www.kidsgames.example/PrivacyPolicy.php");
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		btnOK.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.setScreen(new LoadingScreen(game));
				return super.touchDown(event, x, y, pointer, button);
			}
		});
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glClearColor(0, 0, 0, 0);
		// Resets the world to the camera's 800x480 and fits it to the current window every frame,
		// centring the camera, since resize() does nothing.
		stage.getViewport().setWorldSize(guiCam.viewportWidth, guiCam.viewportHeight);
		stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		guiCam.update();
		if (Assets.checkload()) {
			
			Assets.postProgress();
			
			stage.act();
			stage.draw();
		
			
		if (Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.DEL)) {
			// Keys are polled each frame rather than handled as events; nothing happens while
			// LoadingLevel.onPause is set.
			if (!LoadingLevel.onPause) {
				AmThanh.playSound(AmThanh.click2);
				BabyBus.thuTien.exit();
			}
		}
		}
		// Runs every frame, whether or not the assets are ready.
		BabyBus.thuTien.resumeIfDialogClosed();
		
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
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
		// Image(Texture) wraps its texture in a TextureRegionDrawable, so the cast reaches it;
		// link is left out because it has no texture.
		for (Image image : new Image[] { whileBackground, background, btnOK })
			((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture().dispose();
		stage.dispose();
		renderer.dispose();
	}

	@Override
	public void back() {
		
	}

	@Override
	public void power() {
		
	}

}
