/*
 * Runs one play session. The constructor starts the in-game music, picks a world by character
 * number and builds back, next and home buttons on a BackHome stage. Each frame, update sets which
 * buttons show for the current level, steps the world with a capped delta and moves to WinScreen
 * once the world reports complete; draw then paints the world and the buttons on top. The buttons
 * change worldGame.level and update reads it.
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
import com.me.babybus.WorldGame;
import com.me.babybus.WorldGame2;
import com.me.babybus.WorldGame3;
import com.me.babybus.WorldRenderer;
import com.me.module.AmThanh;
import com.me.module.Assets;
import com.me.module.BackHome;

public class GameScreen extends AbstractScreen {

	static final float FRUSTUM_WIDTH = 800;
	static final float FRUSTUM_HEIGHT = 480;
	
	private WorldGame worldGame;
	private WorldRenderer renderer;

	SpriteBatch batcher;
	BabyBus game;
	OrthographicCamera guiCam;
	ImageButton home,back,next;
	BackHome stage;
	
	public GameScreen(Game game,int nhanvat) {
		this.game=(BabyBus) game;
		guiCam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		guiCam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		batcher = new SpriteBatch();
		AmThanh.playMusic(AmThanh.nhacnen);

        AmThanh.menu.stop();
		BabyBus.thuTien.showad_small();

		worldGame=new WorldGame();
		
		// 1 keeps WorldGame, 2 and 3 pick WorldGame2 and WorldGame3, and any other value, such as
		// 0 or 4, falls to default and keeps the plain WorldGame made just above.
		switch (nhanvat) {
		case 1:
			worldGame = new WorldGame();
			break;	
		case 2:
			worldGame = new WorldGame2();
			break;
		case 3:
			worldGame = new WorldGame3();
			break;
		default:
			break;
		}
		
		renderer = new WorldRenderer(batcher, worldGame);
		stage=new BackHome(800, 480, false, this);

		back = new ImageButton(new TextureRegionDrawable(new TextureRegion(
				Assets.Button_back)), new TextureRegionDrawable(
				new TextureRegion(Assets.Button_back)));
		// Top-left with a 2-pixel margin: for a 64-pixel-tall image the button sits at x 2, y 480
		// - 2 - 64 = 414.
		back.setBounds(2, FRUSTUM_HEIGHT - 2 - Assets.Button_back.getHeight(),
				Assets.Button_back.getWidth(), Assets.Button_back.getHeight());
		stage.addActor(back);
		back.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AmThanh.playSound(AmThanh.back);
				// Level never goes below 1; on level 1 the sound plays and nothing else changes.
				// Otherwise createWorld is called for the new level.
				if (worldGame.level>1) {
					worldGame.level--;
					worldGame.createWorld();
				}
			}
		});
		
		next = new ImageButton(new TextureRegionDrawable(new TextureRegion(
				Assets.Button_next)), new TextureRegionDrawable(
				new TextureRegion(Assets.Button_next)));
		next.setBounds(FRUSTUM_WIDTH-Assets.Button_next.getWidth(), 478 - Assets.Button_next.getHeight(),
				Assets.Button_next.getWidth(), Assets.Button_next.getHeight());
		stage.addActor(next);
		next.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AmThanh.playSound(AmThanh.next);
				// Capped at 3, matching the floor of 1 on back.
				if (worldGame.level<3) {
					worldGame.level++;
					worldGame.createWorld();
				}
			}
		});
		
		
		home = new ImageButton(new TextureRegionDrawable(new TextureRegion(
				Assets.Button_home)), new TextureRegionDrawable(
				new TextureRegion(Assets.Button_home)));
		home.setBounds(2, FRUSTUM_HEIGHT - 2 - Assets.Button_home.getHeight(),
				Assets.Button_home.getWidth(), Assets.Button_home.getHeight());
		stage.addActor(home);
		home.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Replaces this screen with a new MenuScreen and plays no sound.
				game.setScreen(new MenuScreen(game));
			}
		});
	}



	@Override
	public void render(float delta) {

		update(delta);
		draw(delta);
	}

	private void update(float delta) {
		// A long frame, such as 0.5 s after a stall, advances the world by only 0.03 s.
		if (delta > 0.03f)
			delta = 0.03f;
		// On level 1, home takes the back button's top-left spot while back is hidden; on level 3
		// it moves to the top-right while next is hidden. On level 2 home is hidden, and next
		// shows only once the renderer reports level 2 complete.
		switch (worldGame.level) {
		case 1:
			back.setVisible(false);
			
			next.setVisible(true);
			home.setBounds(2, FRUSTUM_HEIGHT - 2 - Assets.Button_home.getHeight(),
					Assets.Button_home.getWidth(), Assets.Button_home.getHeight());
			home.setVisible(true);
			break;
		case 2:
			back.setVisible(true);
			
			if (renderer.isCompleteLevel2()) {
				next.setVisible(true);
			}else{
				next.setVisible(false);
			}
			home.setVisible(false);
			break;
		case 3:
			back.setVisible(true);
			
			next.setVisible(false);
			home.setBounds(FRUSTUM_WIDTH-Assets.Button_home.getWidth(), FRUSTUM_HEIGHT - 2 - Assets.Button_home.getHeight(),
					Assets.Button_home.getWidth(), Assets.Button_home.getHeight());
			home.setVisible(true);
			break;
		default:
			break;
		}
		
		if (worldGame.level==3) {
			next.setVisible(false);
		}
		worldGame.update(delta);
		
		if (worldGame.complete) {
			game.setScreen(new WinScreen(this.game));
		}
	}

	private void draw(float delta) {		
			 GL20 gl = Gdx.gl;
			 // The clear color is set after the clear, so it takes effect from the next frame's
			 // clear.
			 gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			 gl.glClearColor(0, 0, 0, 0);
		 
		 guiCam.update();
		 batcher.setProjectionMatrix(guiCam.combined);
		 renderer.render();
		 
		 // The stage acts and draws after the world so the buttons paint over it.
		 stage.act();
		 stage.draw();
}
	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		// The stage takes input so its buttons and the back and power keys reach this screen.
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
		batcher.dispose();
		stage.dispose();
	}
	
	@Override
	public void back() {
		// On this screen the hardware back key asks the platform to exit instead of going to the
		// menu.
		AmThanh.playSound(AmThanh.click2);
		BabyBus.thuTien.exit();
	}

	@Override
	public void power() {
		
	}

}
