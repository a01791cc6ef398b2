package com.zero.railtrackmaze;

import com.badlogic.gdx.Screen;

/**
 * First screen: loads Images, then hands over to GamePlay, which opens on the home page.
 */
public class Splash implements Screen {

	private MyGdxGame game;

	public Splash(MyGdxGame game) {
		this.game = game;
	}

	@Override
	public void render(float delta) {
		Images.load();
		game.setScreen(new GamePlay(game));
	}

	@Override
	public void show() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}
}
