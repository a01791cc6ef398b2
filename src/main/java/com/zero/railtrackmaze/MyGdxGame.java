/*
 * Root libGDX game: it holds the platform Share bridge, builds the shared batches and font, and
 * starts on the Splash screen. Progress lives in static fields that getState fills from the
 * "GameLevel" preferences and saveState writes back: the unlocked level, a star count per level
 * under keys "sa"+index, and the three theme flags. Screens read and change these statics
 * directly, so saveState has to run after a change for it to survive a restart.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MyGdxGame extends Game {

public static final int screenW = 800;
public static final int screenH = 480;
public static final String TITLE = "Example Studio";
public SpriteBatch batch;
public BitmapFont font;
public static int gameLevel = 1;
public static int TotalLevel=110;
public static int highscore = 0;
public SpriteBatch sb;
public boolean isBackButtonActive;
public static boolean waterbgdraw;
public static boolean desertbgdraw;
public static boolean icebgdraw;
/**
 * Sized from TotalLevel when the class loads; getState and saveState loop over the same 110
 * indices.
 */
public static int starArray[] = new int[TotalLevel];
public static Share shareListener;

public MyGdxGame(Share s){
	shareListener=s;
}
@Override
public void create () {
	getState();
	batch = new SpriteBatch();
	font = new BitmapFont();
	font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	font.getData().setScale(2.0f);
	font.setColor(Color.WHITE);

	sb = new SpriteBatch();
	
	// Sound and music always start on, because saveState does not store them.
	GamePlay.musicOn=true;
	GamePlay.soundOn=true;
	setBackButtonActive(true);
	this.setScreen(new Splash(this));
}

@Override
public void render () {
super.render();
}

public static void getState(){
	Preferences prefs = Gdx.app.getPreferences("GameLevel");
	if (prefs.contains("GameLevel")) {
		gameLevel = prefs.getInteger("GameLevel");
	}

	for(int i=0;i<TotalLevel;i++){
		if (prefs.contains("sa"+i)) {
			// Star counts are kept as strings, so each is parsed back to an int; a missing key
			// leaves that entry at its current value.
			starArray[i] = Integer.parseInt(prefs.getString("sa"+i,null));
		}
	}
	
	// getBoolean returns false for a key never written, so a first run has no theme selected.
	waterbgdraw=prefs.getBoolean("MainlevelPage.waterbgdraw");
	desertbgdraw=prefs.getBoolean("MainlevelPage.desertbgdraw");
	icebgdraw=prefs.getBoolean("MainlevelPage.icebgdraw");

}

public static void saveState(){
	Preferences prefs = Gdx.app.getPreferences("GameLevel");
	prefs.putInteger("GameLevel", gameLevel);

	for(int i=0;i<TotalLevel;i++){
		prefs.putString("sa"+i, String.valueOf(starArray[i]));
	}
	
	prefs.putBoolean("MainlevelPage.waterbgdraw", waterbgdraw);
	prefs.putBoolean("MainlevelPage.desertbgdraw", desertbgdraw);
	prefs.putBoolean("MainlevelPage.icebgdraw", icebgdraw);

	// Nothing is written to storage until flush runs.
	prefs.flush();
}
private void setBackButtonActive(boolean b) {
	  // Back-key catching is enabled whatever b is; b only updates isBackButtonActive.
	  Gdx.input.setCatchBackKey(true);
	  isBackButtonActive = b;
}

@Override
public void pause() {
	super.pause();
}
@Override
public void resume() {
	super.resume();
}


/**
 * These static wrappers depend on shareListener, which is set only by the constructor.
 */
public static void ratemethod() {
	shareListener.rate();
}
public static void sharemethod() {
	shareListener.share();
}
public static void indads() {
	shareListener.indad();
}
public static void rewardads() {
	shareListener.reward();
}
public static void rewardadsload() {
	shareListener.rewardload();
}
}
