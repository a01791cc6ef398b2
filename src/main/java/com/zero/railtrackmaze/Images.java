/*
 * Loads every texture, texture region, sound, music track and font the pages draw with into public
 * static fields, so any page reads them directly from this class. texture() builds each texture
 * from images/<name>.png and records it in a private list, which lets dispose() free all textures
 * in one loop while sounds, music and fonts are freed one by one. load() has to run before any
 * field is read, because each field stays null until then. dispose() reads the sound and font
 * fields directly, so it relies on load() having run first.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Every image, sound and font the pages draw with, loaded once by Splash from the class path and
 * freed by dispose().
 */
public class Images {

	/**
	 * Every one of these is created through texture(), so each is also held in the textures list
	 * and is freed by dispose() without being named there.
	 */
	public static Texture homebg, trainpath, train, trainbox, trainbox2, name, homebg1, rateit, settings, on, off,
			backp, level1, level2, backbutton, mainmenu, unlock, levellock, gamebg, desbg, icebg,
			gamebg1, speedup, speedup1, plain, desplain, iceplain, simpleplain, simpletrack,
			curvetrack, fourline, curvetrack3, roto1, roto2, roto3, roto4, roto5, roto6, curvetrack2,
			curvetrack18, doubletrack, doubletrack1, doubletrack3, doubletrack4, simpletrack1,
			curvetrack1, curve10, part, tunnel1, tunnel2, tunnel3, tunnel4, starting1, f1, f2, f3,
			f4, f5, textbox1, textbox, levelcomplete, failed, exit1, exit, showvideoads, novideoads,
			dialogboxrail2;
	/**
	 * Wraps a whole texture; the texture behind it is still tracked in textures, so it is freed
	 * even though only the region is kept.
	 */
	public static TextureRegion blastimgrg;
	/**
	 * Smoke animation frames in left-to-right strip order, filled by load() from the single row
	 * that split() returns.
	 */
	public static TextureRegion[] trainfog;
	/**
	 * Short effects are Sound, which libGDX keeps wholly in memory; the rain and moving-train
	 * loops are Music, which libGDX streams from the file.
	 */
	public static Sound click, blast;
	public static Music rainmusic, movingtrain;
	/**
	 * All five use libGDX's built-in default font and differ only in colour and scale; 29 and 30
	 * are set up identically, black at 1.5.
	 */
	public static BitmapFont headerfont26, headerfont27, headerfont28, headerfont29, headerfont30;
	/**
	 * Only texture() adds to this list, and dispose() empties it, so a later load() starts from an
	 * empty list.
	 */
	private static final Array<Texture> textures = new Array<Texture>();

	/**
	 * Creates GL textures, so it needs a live GL context; Splash calls it from its render(), which
	 * runs once one exists.
	 */
	public static void load() {
		homebg = texture("homebg");
		trainpath = texture("trainpath");
		train = texture("train");
		trainbox = texture("trainbox");
		trainbox2 = texture("trainbox2");
		name = texture("name");
		homebg1 = texture("homebg1");
		rateit = texture("rateit");
		settings = texture("settings");
		on = texture("on");
		off = texture("off");
		backp = texture("backp");
		level1 = texture("level1");
		level2 = texture("level2");
		backbutton = texture("backbutton");
		mainmenu = texture("mainmenu");
		unlock = texture("unlock");
		levellock = texture("levellock");
		gamebg = texture("gamebg");
		desbg = texture("desbg");
		icebg = texture("icebg");
		gamebg1 = texture("gamebg1");
		speedup = texture("speedup");
		speedup1 = texture("speedup1");
		plain = texture("plain");
		desplain = texture("desplain");
		iceplain = texture("iceplain");
		simpleplain = texture("simpleplain");
		simpletrack = texture("simpletrack");
		curvetrack = texture("curvetrack");
		fourline = texture("fourline");
		curvetrack3 = texture("curvetrack3");
		roto1 = texture("roto1");
		roto2 = texture("roto2");
		roto3 = texture("roto3");
		roto4 = texture("roto4");
		roto5 = texture("roto5");
		roto6 = texture("roto6");
		curvetrack2 = texture("curvetrack2");
		curvetrack18 = texture("curvetrack18");
		doubletrack = texture("doubletrack");
		doubletrack1 = texture("doubletrack1");
		doubletrack3 = texture("doubletrack3");
		doubletrack4 = texture("doubletrack4");
		simpletrack1 = texture("simpletrack1");
		curvetrack1 = texture("curvetrack1");
		curve10 = texture("curve10");
		part = texture("part");
		tunnel1 = texture("tunnel1");
		tunnel2 = texture("tunnel2");
		tunnel3 = texture("tunnel3");
		tunnel4 = texture("tunnel4");
		starting1 = texture("starting1");
		f1 = texture("f1");
		f2 = texture("f2");
		f3 = texture("f3");
		f4 = texture("f4");
		f5 = texture("f5");
		textbox1 = texture("textbox1");
		textbox = texture("textbox");
		levelcomplete = texture("levelcomplete");
		failed = texture("failed");
		exit1 = texture("exit1");
		exit = texture("exit");
		showvideoads = texture("showvideoads");
		novideoads = texture("novideoads");
		dialogboxrail2 = texture("dialogboxrail2");
		// Only the region is stored, but texture() has already put its texture in the list.
		blastimgrg = new TextureRegion(texture("blastimgrg"));
		// One 490x70 strip of seven 70x70 smoke frames.
		trainfog = new TextureRegion(texture("trainfog")).split(70, 70)[0];
		// Paths are class-path relative, so the sounds folder has to sit at the root of the
		// packaged resources.
		click = Gdx.audio.newSound(Gdx.files.classpath("sounds/click.wav"));
		blast = Gdx.audio.newSound(Gdx.files.classpath("sounds/blast.wav"));
		rainmusic = Gdx.audio.newMusic(Gdx.files.classpath("sounds/rainmusic.wav"));
		movingtrain = Gdx.audio.newMusic(Gdx.files.classpath("sounds/movingtrain.wav"));
		// setScale multiplies glyph size, so 1.6f draws the default font at 1.6 times its normal
		// height.
		headerfont26 = font(Color.BLACK, 1.6f);
		headerfont27 = font(Color.WHITE, 1.6f);
		headerfont28 = font(Color.WHITE, 2f);
		headerfont29 = font(Color.BLACK, 1.5f);
		headerfont30 = font(Color.BLACK, 1.5f);
	}

	/**
	 * Maps a bare name to a class-path PNG, for example "homebg" to images/homebg.png, and records
	 * the result before returning it.
	 */
	private static Texture texture(String name) {
		Texture texture = new Texture(Gdx.files.classpath("images/" + name + ".png"));
		textures.add(texture);
		return texture;
	}

	/**
	 * Each call builds its own font with its own font data, so setting the scale or colour of one
	 * font leaves the others unchanged.
	 */
	private static BitmapFont font(Color color, float scale) {
		BitmapFont font = new BitmapFont();
		font.getData().setScale(scale);
		font.setColor(color);
		return font;
	}

	/**
	 * The texture fields still point at the freed textures afterwards, so load() has to run again
	 * before anything is drawn.
	 */
	public static void dispose() {
		for (Texture texture : textures) {
			texture.dispose();
		}
		// Emptying the list stops a second dispose() from freeing the same textures twice.
		textures.clear();
		click.dispose();
		blast.dispose();
		rainmusic.dispose();
		movingtrain.dispose();
		headerfont26.dispose();
		headerfont27.dispose();
		headerfont28.dispose();
		headerfont29.dispose();
		headerfont30.dispose();
	}
}
