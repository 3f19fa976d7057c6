/*
 * Shows a timed loading bar for about two seconds before play, then opens GameScreen with the
 * character number it was given. The constructor hides the small ad and loads three textures.
 * render adds each frame's delta to timeLoad unless the static onPause flag is set. It draws the
 * background, the frame and a bar whose width grows with timeLoad, and requests the large ad just
 * before switching.
 */
package com.me.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.babybus.BabyBus;

public class LoadingLevel extends AbstractScreen {

	static final float FRUSTUM_WIDTH = 800;
	static final float FRUSTUM_HEIGHT = 480;
	BabyBus game;
	int nhanvat=1;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	public static boolean onPause=false;
	float timeLoad=0;
	/**
	 * Static and reloaded by every constructor call; dispose frees the set currently referenced.
	 */
	public static Texture loadingframe,bg,fullloading;

	public LoadingLevel(Game game,int nhanvat) {
		this.game = (BabyBus) game;
		guiCam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		guiCam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		batcher = new SpriteBatch();
		this.nhanvat=nhanvat;
		BabyBus.thuTien.hidead_small();
		getTextureLoading();
	}
	
	public static void getTextureLoading(){
 		loadingframe=new Texture(Gdx.files.internal("loading/loadingframe.png"));
		fullloading=new Texture(Gdx.files.internal("loading/fullloading.png"));
		bg=new Texture(Gdx.files.internal("loading/background.png"));
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glClearColor(0, 0, 0, 0);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		
		// While onPause is true the timer stops, so the bar freezes and the switch to GameScreen
		// waits.
		if (!onPause) {
            timeLoad += delta;
		}
		if (timeLoad>=1.9f) {
			BabyBus.thuTien.showad_large();
		}
		if (timeLoad>=2f) {
			game.setScreen(new GameScreen(game,nhanvat));
		}
		
		// The fraction of the two seconds that has passed: at timeLoad 1.0, l is 0.5 and the bar
		// is drawn at half its full width.
		float l= timeLoad/2;
		
		 batcher.begin();
		 batcher.enableBlending();
		 	batcher.draw(bg, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		 	batcher.draw(loadingframe, 400-loadingframe.getWidth()/2, 100-loadingframe.getHeight()/2, loadingframe.getWidth(), loadingframe.getHeight());
		 	// The bar is centered on the frame at (400,100) and raised 3 pixels. Only its width
		 	// scales with l, so it grows rightward from its left edge.
		 	batcher.draw(fullloading, 400-fullloading.getWidth()/2, 100-fullloading.getHeight()/2+3, fullloading.getWidth()*l, fullloading.getHeight());		 	
		 batcher.end();
		 
		 BabyBus.thuTien.resumeIfDialogClosed();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glClearColor(0, 0, 0, 0);
		batcher.setProjectionMatrix(guiCam.combined);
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
		batcher.dispose();
		loadingframe.dispose();
		fullloading.dispose();
		bg.dispose();

	}

	@Override
	public void back() {
		super.show();
	}

	@Override
	public void power() {
		
	}

}
