/*
 * Builds the wallpaper in three engine callbacks: engine options with a fixed camera, texture and
 * sound loading into shared atlases, then scene assembly that fills four parallax layers with the
 * tree, moon, note toggle, particle emitters and decoration sprites. Decorations are rebuilt from
 * the toy_count_screen and toy_screen_<i> preferences and written back by saveToys. A preference
 * listener turns a newly appended entry into a sprite, or reloads the tree image, on the update
 * thread. Two shared modifiers created during assembly are retuned by a(accelerometerData), and
 * touches are matched to layers through getTouchedLayerFactor.
 */
package com.quanevex.time;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.quanevex.time.parallax.ParallaxBackground;
import com.quanevex.time.parallax.ParallaxLayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.b.c.b;
import org.andengine.c.c_2;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

/**
 *
 * ChristmasTimeService is an Android live wallpaper
 * showing a decorated christmas tree with falling snow, stars and smoke.
 * Decorations keep their position, size and rotation between sessions.
 * The accelerometer shifts the drift of the snow and the smoke.
 *
 */
public class ChristmasTimeService extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener, org.andengine.input.sensor.a.h {

	private static final String TAG = ChristmasTimeService.class.getName();
	private ParallaxBackground parallaxBackground;
	private org.andengine.opengl.c.c.d treeTexture;
	private org.andengine.c.e.h christmasTreeSprite;
	/**
	 * Created in loadBackgroundLayers with factors -0.5 (back), -0.55 (sky), -0.8 (middle) and -1
	 * (toys); toys holds the tree, the smoke and every decoration, while back holds the moon, note
	 * toggle, stars and sparkles.
	 */
	ParallaxLayer back, middle, toys, sky;
	private List toyList = new ArrayList(30);
	/**
	 * Maps each Decoration to its region on the shared toy atlas; filled during resource loading
	 * and read whenever a decoration sprite is created, including from the update-thread runnable.
	 */
	private Map toyTextures;
	private org.andengine.opengl.c.c.d flakeTextureRegion;
	private ArrayList pendingToys = new ArrayList();
	/**
	 * Sized from the scaled 554 by 488 dimensions, rounded to whole pixels; the tree_selected
	 * handler reuses this atlas for the new tree image instead of creating another.
	 */
	private org.andengine.opengl.c.a.a.a_2 treeAtlas;
	private org.andengine.opengl.c.c.f noteTextureRegion;
	private org.andengine.a.b.a_2 wishSound;
	private org.andengine.opengl.c.c.d snowTextureRegion;
	private org.andengine.opengl.c.c.d smokeTextureRegion;
	private org.andengine.opengl.c.c.d starTextureRegion;
	private org.andengine.opengl.c.c.d moonTextureRegion;
	SwipeScene scene;
	org.andengine.b.a.a_2 camera;
	/**
	 * One instance is shared by the snow and flake systems, so a single sensor update retunes
	 * both; it stays null until addSnowParticles runs.
	 */
	private org.andengine.c.b.b.k swayModifier;
	/**
	 * Used only by the smoke system; null until addSmokeParticles runs.
	 */
	private org.andengine.c.b.b.k smokeModifier; 
	private org.andengine.opengl.c.a.a.c particleTexture;
	private org.andengine.c.e.h moonSprite;
	/** Emitter area shared by the snow and flake particles */	
	org.andengine.c.b.a.e snowPathArea;
	/**
	 * A single listener instance is handed to every DecorationSprite, whether default, restored or
	 * added later.
	 */
	private final DecorationClickListener toyTouchListener = new ToyEditListener(this) ;
	/**
	 * Static finals are evaluated once at class initialization, so these bounds capture
	 * ScreenConfig.scale as it is then; a(accelerometerData) always shifts from these fixed
	 * values, so shifts never accumulate.
	 */
	private static final float SWAY_MIN_X = -20 * ScreenConfig.scale;
	private static final float SWAY_MAX_X = 20 * ScreenConfig.scale;
	private static final float SWAY_MIN_Y = 40 * ScreenConfig.scale; 
	private static final float SWAY_MAX_Y = 70 * ScreenConfig.scale;	
	private static final float SMOKE_MIN_X = -4 * ScreenConfig.scale;
	private static final float SMOKE_MAX_X = 4 * ScreenConfig.scale;
	private static final float SMOKE_MIN_Y = -17 * ScreenConfig.scale; 
	private static final float SMOKE_MAX_Y = -18 * ScreenConfig.scale;
	/**
	 *
	 * Set configuration of rendering engine. Configured to use a fixed
	 * portrait camera
	 *
	 * @return - engine options to use in renderer
	 */
	@Override
	public b a() {
		// Kept in a field because getTouchedLayerFactor and the initial parallax value read its
		// h() and e() later.
		camera = new ScreenBoundsUpdater(this, 0, 0, ScreenConfig.baseWidth, ScreenConfig.screenHeight);
		final b engineOptions = new b(true,
		                                         org.andengine.b.c.e.PORTRAIT_FIXED,
		                                         new org.andengine.b.c.a.c(ScreenConfig.baseWidth, ScreenConfig.screenHeight),
		                                         camera);

		engineOptions.d().b().a(true);
		return engineOptions;
	}

	/**
	 * Passes x straight through; the scene-ready callback computes it as camera.h() - camera.e() /
	 * 2, the same offset getTouchedLayerFactor scales per layer.
	 */
	public void updateParallax(float x) {
		parallaxBackground.setParallaxValue(x);
	}


	/**
	 * Sizes and y offsets are given for scale 1 and multiplied by ScreenConfig.scale; at scale 1.5
	 * the middle layer is 1440 by 541.5 and starts at y 402.
	 */
	private void loadBackgroundLayers() {
		org.andengine.opengl.c.a.a.b.a(ScreenConfig.assetFolder + "christmas/");
		back = GameResources.createLayer("back.png", 960 * ScreenConfig.scale, 800 * ScreenConfig.scale, 0, 0, -0.5f, false, true, false);
		sky = GameResources.createLayer("sky.png", 960 * ScreenConfig.scale, 385 * ScreenConfig.scale, 0, 0, -0.55f, false);
		middle = GameResources.createLayer("middle.png", 960 * ScreenConfig.scale, 361 * ScreenConfig.scale, 0, 268 * ScreenConfig.scale, -0.8f, false);
		toys = GameResources.createLayer("front.png", 960 * ScreenConfig.scale, 494 * ScreenConfig.scale, 0, 306 * ScreenConfig.scale, -1, false, false, false);
	}

	/**
	*
	* Load resources needed by wallpaper from assets folder
	*
	* @param callback - delegate of callback to call after finished
	*/
	@Override
	public void a(org.andengine.ui.b callback) {
		Log.d(TAG, "onCreateResources");
		// Registered before anything is loaded and only taken off by saveToys around its own
		// write, so preference changes made while the wallpaper runs reach
		// onSharedPreferenceChanged.
		PreferencesHelper.getPrefs(this).registerOnSharedPreferenceChangeListener(this);
		GameResources.init(this);
		wishSound = GameResources.loadMusic("wish.ogg");
		// Scaled sizes are floats, so they are rounded; at scale 1.5 the atlas is 831 by 732.
		treeAtlas = new org.andengine.opengl.c.a.a.a_2(m(), Math.round(554 * ScreenConfig.scale), Math.round(488 * ScreenConfig.scale));
		treeAtlas.f();
		// christmas/ is passed before the tree and particle images are loaded by name;
		// loadToyTextures passes christmas/toys/ before the toy images.
		org.andengine.opengl.c.a.a.b.a(ScreenConfig.assetFolder + "christmas/");
		// The stored index picks the file, so index 2 loads christmas_tree_2.png.
		final int treeIndex = PreferencesHelper.getSelectedTree(this);
		treeTexture = org.andengine.opengl.c.a.a.b.a(treeAtlas, this, "christmas_tree_" + treeIndex + ".png", 0, 0);
		// All six particle regions share this one 512 by 512 scaled atlas, which goes to
		// GameResources.loadTexture only after every region has been placed on it.
		particleTexture = GameResources.createTexture(512 * ScreenConfig.scale, 512 * ScreenConfig.scale, org.andengine.opengl.c.f.b);
 		smokeTextureRegion = org.andengine.opengl.c.a.a.b.a(particleTexture, this, "smoke.png");
 		starTextureRegion = org.andengine.opengl.c.a.a.b.a(particleTexture, this, "star.png");
 		flakeTextureRegion = org.andengine.opengl.c.a.a.b.a(particleTexture, this, "flake.png");
 		snowTextureRegion = org.andengine.opengl.c.a.a.b.a(particleTexture, this, "snow.png");
 		moonTextureRegion = org.andengine.opengl.c.a.a.b.a(particleTexture, this, "moon.png");
 		noteTextureRegion = org.andengine.opengl.c.a.a.b.a(particleTexture, this, "note.png", 2, 1);
 		GameResources.loadTexture(particleTexture);
 		loadToyTextures();
 		// Reached only after the toy atlas is filled, so scene assembly can rely on toyTextures
 		// being complete.
 		callback.a();
	}

	/**
	 * One region per Decoration value, loaded from its getResourceName() plus .png, all on a
	 * single 1024 by 512 scaled atlas; a new Decoration value needs an image that still fits
	 * there.
	 */
	private void loadToyTextures() {
		org.andengine.opengl.c.a.a.b.a(ScreenConfig.assetFolder + "christmas/toys/");
		org.andengine.opengl.c.a.a.c atlas = GameResources.createTexture(1024 * ScreenConfig.scale, 512 * ScreenConfig.scale, org.andengine.opengl.c.f.b);
		Decoration[] values = Decoration.values();
		toyTextures = new HashMap(values.length);
		for (int i = 0; i < values.length; i++) {
			org.andengine.opengl.c.c.d textureRegion = org.andengine.opengl.c.a.a.b.a(atlas, this, values[i].getResourceName()+".png");
			toyTextures.put(values[i], textureRegion);
		}
		GameResources.loadTexture(atlas);
	}

	@Override
	protected void a(float x, float y, float width, float height, int offsetX, int offsetY) {
		if (scene != null) {
			scene.scroll(x);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			showLandscapeLayout();
		}

		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			showPortraitLayout();
		}
	}

	/**
	 * Both layout helpers check scene because a configuration change can come before scene
	 * assembly.
	 */
	private void showLandscapeLayout() {
		if (scene != null) {
			scene.show();
		}
	}

	private void showPortraitLayout() {
		if (scene != null) {
			scene.hide();
		}
	}

	@Override
	protected void b() {
		super.b();
	}

	@Override
	protected void c() {
		super.c();
	}

	private void setupParallax() {
		parallaxBackground = new ParallaxBackground(0, 0, 0, 5);
		parallaxBackground.attachParallaxEntity(back.getParallaxEntity());
		parallaxBackground.attachParallaxEntity(sky.getParallaxEntity());
		parallaxBackground.attachParallaxEntity(middle.getParallaxEntity());
		parallaxBackground.attachParallaxEntity(toys.getParallaxEntity());
	}

	/**
	 * Tries the layers in the given order and returns the factor of the first whose sprite has an
	 * entry, among indices 0 to q()-1 and present in scene.F(), that accepts the touch. The
	 * touch's b() value is shifted by (camera.h() - camera.e() / 2) * (-1 - factor) for that
	 * layer: with an offset of 100, a factor -1 layer shifts by 0 and a factor -0.5 layer by -50.
	 * Returns -1 when nothing matches.
	 */
	float getTouchedLayerFactor(final org.andengine.input.a.a_2 touchEvent, ParallaxLayer... layers) {
		for (ParallaxLayer layer : layers) {
			org.andengine.c.e.h layerSprite = layer.getSprite();
			for (int i = 0; i < layerSprite.q(); i++) {
				if (scene.F().contains(layerSprite.c(i))) {
					// Entries found in scene.F() are cast without a check, so only
					// org.andengine.c.c.d instances may be registered there.
					org.andengine.c.c.d sprite = (org.andengine.c.c.d) layerSprite.c(i);
					float factor = layer.getParallaxEntity().getFactor();
					if (sprite.a(touchEvent.b() + ((camera.h() - camera.e() / 2) * (-1 - factor)), touchEvent.c())) {
						return factor;
					}
				}
			}
		}
		return -1;
	}

	@Override
	public void a(org.andengine.ui.c callback) {
		// The layers must exist before setupParallax and before anything is attached to back or
		// toys, so loadBackgroundLayers runs right after the scene is created.
		scene = new ParallaxTouchScene(this, camera, k());
		loadBackgroundLayers();
		setupParallax();
		scene.a(parallaxBackground);
		christmasTreeSprite = new org.andengine.c.e.h(95 * ScreenConfig.scale, -98 * ScreenConfig.scale, treeTexture, l());
		christmasTreeSprite.d(true);
		moonSprite = new org.andengine.c.e.h(432 * ScreenConfig.scale, 69 * ScreenConfig.scale, moonTextureRegion, l());
		// The note's position is taken from moonSprite's j() and k() plus 57 and 50 scaled units,
		// so the moon must be constructed first.
		ToggleSprite sprite = new ToggleSprite(moonSprite.j() + 57 * ScreenConfig.scale, moonSprite.k() + 50 * ScreenConfig.scale, noteTextureRegion, l(),
		        wishSound);
		scene.a(sprite);		
		toys.getSprite().b(christmasTreeSprite);
		christmasTreeSprite.d(true);
		// Order matters: addSnowParticles sets snowPathArea and swayModifier, which
		// addFlakeParticles reuses, and both modifiers must exist before a(accelerometerData) is
		// first called, since it uses them without a null check.
		addSmokeParticles();
		addSnowParticles();
		addFlakeParticles();
		addSparkles();
		addStarParticles();
		back.getSprite().b(moonSprite);
		back.getSprite().b(sprite);
		// Runs last because it needs the toys layer and the toy textures, both ready by now.
		loadToys();
		scene.E();
		scene.a(true);
		callback.a(scene);
		a(this);
	}

	/**
	 * Only the built-in defaults go through here; each sprite gets a_ with half of its j() and k()
	 * times ScreenConfig.scale before being attached to the toys layer and registered with the
	 * scene.
	 */
	private void addToys(DecorationSprite... toys) {
		for (DecorationSprite toy : toys) {
			toy.a_(toy.j() / 2 * ScreenConfig.scale, toy.k() / 2 * ScreenConfig.scale);
			this.toys.getSprite().b(toy);
			scene.a(toy);
		}
	}

	/**
	 * Each toy_screen_<i> entry is text of the form j;k;NAME;n;l;locked as written by saveToys,
	 * for example 492.0;286.0;BALL_4_BLUE;1.15;0.0;false. Fields 0 and 1 go to the constructor, 3
	 * to d(), 4 to c() and 5 to setLocked.
	 */
	private void loadToys() {
		final int toyCount = PreferencesHelper.getToyScreenCount(this);
		// A count of -1 triggers the built-in layout of four red balls, three blue balls and one
		// star, matching the totals recorded below; the loop after it then runs zero times because
		// toyCount stays -1.
		if (toyCount == -1) {
			DecorationSprite toy1 = new DecorationSprite(616, -95, (org.andengine.opengl.c.c.b) toyTextures.get(Decoration.BALL_4_RED), l(), Decoration.BALL_4_RED, toyTouchListener);
			DecorationSprite toy2 = new DecorationSprite(492, 286, (org.andengine.opengl.c.c.b) toyTextures.get(Decoration.BALL_4_BLUE), l(), Decoration.BALL_4_BLUE, toyTouchListener);
			DecorationSprite toy3 = new DecorationSprite(540, 86, (org.andengine.opengl.c.c.b) toyTextures.get(Decoration.BALL_4_RED), l(), Decoration.BALL_4_RED, toyTouchListener);
			DecorationSprite toy4 = new DecorationSprite(441, 496, (org.andengine.opengl.c.c.b) toyTextures.get(Decoration.BALL_4_BLUE), l(), Decoration.BALL_4_BLUE, toyTouchListener);
			DecorationSprite toy5 = new DecorationSprite(747, 536, (org.andengine.opengl.c.c.b) toyTextures.get(Decoration.BALL_4_RED), l(), Decoration.BALL_4_RED, toyTouchListener);
			DecorationSprite toy6 = new DecorationSprite(676, 388, (org.andengine.opengl.c.c.b) toyTextures.get(Decoration.BALL_4_RED), l(), Decoration.BALL_4_RED, toyTouchListener);
			DecorationSprite toy7 = new DecorationSprite(670, 207, (org.andengine.opengl.c.c.b) toyTextures.get(Decoration.BALL_4_BLUE), l(), Decoration.BALL_4_BLUE, toyTouchListener);
			DecorationSprite toy8 = new DecorationSprite(540, -315, (org.andengine.opengl.c.c.b) toyTextures.get(Decoration.STAR_1_YELLOW), l(), Decoration.STAR_1_YELLOW, toyTouchListener);
			toy1.d(0.8f);
			toy2.d(1.15f);
			toy4.d(1.25f);
			toy6.d(1.25f);
			addToys(toy1, toy2, toy3, toy4, toy5, toy6, toy7, toy8);
			PreferencesHelper.setToyTotalCount(this, Decoration.BALL_4_BLUE, 3);
			PreferencesHelper.setToyTotalCount(this, Decoration.BALL_4_RED, 4);
			PreferencesHelper.setToyTotalCount(this, Decoration.STAR_1_YELLOW, 1);
		}
		SharedPreferences prefs = PreferencesHelper.getPrefs(this);
		// Every index below toyCount must hold an entry with at least three fields, and field 2
		// must be a name Decoration.fromName accepts.
		for (int i = 0; i < toyCount; i++) {
			String toy = prefs.getString("toy_screen_" + i, "");
			System.out.println("toy = " + toy);
			String[] toyScreenData = toy.split(";");
			Decoration type = Decoration.fromName(toyScreenData[2]);
			org.andengine.opengl.c.c.d textureRegion = (org.andengine.opengl.c.c.d) toyTextures.get(type);
			DecorationSprite toySprite = new DecorationSprite(Float.parseFloat(toyScreenData[0]), Float.parseFloat(toyScreenData[1]), textureRegion, l(),
			        type, toyTouchListener);
			// Entries with only three fields keep the constructor's defaults for d(), c() and the
			// lock flag; with more than three fields, all six are required.
			if (toyScreenData.length > 3) {
				toySprite.d(Float.parseFloat(toyScreenData[3]));
				toySprite.c(Float.parseFloat(toyScreenData[4]));
				toySprite.setLocked(Boolean.parseBoolean(toyScreenData[5]));
			}
			// Restored entries skip addToys, so they are attached with exactly the values that
			// were saved.
			this.toys.getSprite().b(toySprite);
			scene.a(toySprite);
		}
	}

	@Override
	public void d() {
		saveToys();
		super.d();
	}

	/**
	 * The listener is unregistered around the write because committing toy_count_screen would
	 * otherwise make onSharedPreferenceChanged rebuild the last entry as a second sprite.
	 */
	final void saveToys() {
		SharedPreferences prefs = PreferencesHelper.getPrefs(ChristmasTimeService.this);
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		SharedPreferences.Editor editor = prefs.edit();
		// Counts only DecorationSprite entries, so keys stay 0 to n-1 even though the toys layer
		// also holds the tree and the smoke system; 8 decorations among 10 entries write
		// toy_screen_0 to toy_screen_7 and a count of 8. Keys above n left from a larger earlier
		// save stay stored, but loading never reads past the count.
		int serialized = 0;
		for (int i = 0; i < this.toys.getSprite().q(); i++) {
			c_2 obj = this.toys.getSprite().c(i);
			if (obj instanceof DecorationSprite) {
				DecorationSprite toy = (DecorationSprite) obj;
				editor.putString("toy_screen_" + (serialized++), toy.j() + ";" + toy.k() + ";" +
				        toy.getDecoration().name() + ";" + toy.n() + ";" + toy.l() + ";" + toy.isLocked());
			}
		}
		editor.putInt("toy_count_screen", serialized);
		editor.commit();
		prefs.registerOnSharedPreferenceChangeListener(this);
	}
	@Override
	protected void a(int width, int height) {

	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		// The same service instance fills all three constructor arguments; touch events must be
		// enabled on the WallpaperService.Engine or it receives none.
		org.andengine.extension.ui.livewallpaper.d engine = new LiveWallpaperTouchEngine(this, this, this);
		engine.setTouchEventsEnabled(true);
		return engine;
	}

	@Override
	public synchronized void e() {
		super.e();
	}

	@Override
	public void a(org.andengine.c.c.e pScene, org.andengine.ui.d callback) {
		callback.a();
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		if (metrics.widthPixels > metrics.heightPixels) {
			showLandscapeLayout();
		}
		if (scene != null) {
			// Sets the initial parallax from the camera so the layers start aligned with its
			// current position, before any scroll arrives.
			updateParallax(camera.h() - camera.e() / 2f);
		}
		scene.a(new DoubleTapDetector(this));
	}

    private void addSnowParticles() {
		final float X = ScreenConfig.fullWidth / 2;
		final float Y = 0;
		final float X_WIDTH = ScreenConfig.fullWidth;
		snowPathArea = new org.andengine.c.b.a.e(X, Y, X_WIDTH, 1);
		org.andengine.c.b.d particleSystem = new org.andengine.c.b.d(snowPathArea, 5, 6, 48, snowTextureRegion,
				GameResources.getVertexBufferManager());

		swayModifier = new org.andengine.c.b.b.k(SWAY_MIN_X, SWAY_MAX_X, SWAY_MIN_Y, SWAY_MAX_Y);
		particleSystem.a(swayModifier);
		particleSystem.a(new org.andengine.c.b.b.b(0.65f, 0.85f));
		particleSystem.a(new org.andengine.c.b.b.j(0.7f, 1.3f));
		particleSystem.a(new org.andengine.c.b.b.i(0, 360));
		particleSystem.a(new org.andengine.c.b.b.g());
		// Horizontal limits run a quarter of the width past each side; with fullWidth 960 and
		// scale 1 they are -240 to 1200, and the vertical limit is screenHeight times scale.
		particleSystem.a(new ParticleBoundsChecker(-ScreenConfig.fullWidth/4, ScreenConfig.fullWidth + ScreenConfig.fullWidth * ScreenConfig.scale/4, 0, ScreenConfig.screenHeight * ScreenConfig.scale));
		scene.b(particleSystem);
	}

	private void addFlakeParticles() {
		// Reuses snowPathArea and swayModifier from addSnowParticles, so it must run after that
		// method; snow and flakes then respond to tilt identically.
		org.andengine.c.b.d particleSystem = new org.andengine.c.b.d(snowPathArea, 4, 5, 40, flakeTextureRegion,
				GameResources.getVertexBufferManager());

		particleSystem.a(swayModifier);
		particleSystem.a(new org.andengine.c.b.b.b(0.9f, 1.1f));
		particleSystem.a(new org.andengine.c.b.b.j(0.6f, 1.7f));
		particleSystem.a(new org.andengine.c.b.b.i(0, 360));
		particleSystem.a(new org.andengine.c.b.b.g());
		particleSystem.a(new ParticleBoundsChecker(-ScreenConfig.fullWidth/4, ScreenConfig.fullWidth  + ScreenConfig.fullWidth * ScreenConfig.scale/4, 0, ScreenConfig.screenHeight * ScreenConfig.scale));
		scene.b(particleSystem);
	}

	private void addStarParticles() {
		// A fixed 950 by 385 scaled area that does not follow fullWidth; the system is attached to
		// the back layer's sprite rather than to the scene.
		final float X = 475 * ScreenConfig.scale;
		final float Y = 192 * ScreenConfig.scale;
		final float X_WIDTH = 950 * ScreenConfig.scale;
		org.andengine.c.b.a.e pathArea = new org.andengine.c.b.a.e(X, Y, X_WIDTH, 385 * ScreenConfig.scale);
		org.andengine.c.b.d particleSystem = new org.andengine.c.b.d(pathArea, 6, 8, 36, starTextureRegion,
				GameResources.getVertexBufferManager());

		particleSystem.a(new org.andengine.c.b.b.j(0.3f, 0.7f));
		particleSystem.a(new org.andengine.c.b.c.a(0, 0.3f, 0, 1));
		particleSystem.a(new org.andengine.c.b.c.a(0.6f, 1, 1, 0));
		particleSystem.a(new org.andengine.c.b.c.d(1));
		back.getSprite().b(particleSystem);
	}

	private void addSparkles() {
		final float X = ScreenConfig.fullWidth / 2;
		final float Y = 0;
		// Half the width times 1.5 is three quarters of it, so fullWidth 960 gives 720.
		final float X_WIDTH = ScreenConfig.fullWidth / 2 * 1.5f;
		org.andengine.c.b.a.e pathArea = new org.andengine.c.b.a.e(X, Y, X_WIDTH, 1f);
		org.andengine.c.b.d particleSystem = new org.andengine.c.b.d(pathArea, 0.3f, 0.5f, 1, starTextureRegion,
				GameResources.getVertexBufferManager());

		particleSystem.a(new EdgeLimitedMovement(-240 * ScreenConfig.scale, 240 * ScreenConfig.scale, 150 * ScreenConfig.scale, 160 * ScreenConfig.scale));
		particleSystem.a(new org.andengine.c.b.b.j(0.3f, 0.4f));
		
		// The lower limit is 503 scaled units instead of the screen height used by snow and
		// flakes.
		particleSystem.a(new ParticleBoundsChecker(-ScreenConfig.fullWidth/4, ScreenConfig.fullWidth  + ScreenConfig.fullWidth * ScreenConfig.scale/4, 0, 503 * ScreenConfig.scale));
		back.getSprite().b(particleSystem);
	}

	private void addSmokeParticles() {
		// The point 907, 6 in scaled units is offset by half of the smoke region's b() and c().
		final float X = 907 * ScreenConfig.scale - smokeTextureRegion.b() / 2;
		final float Y = 6 * ScreenConfig.scale - smokeTextureRegion.c() / 2;
		org.andengine.c.b.d particleSystem = new org.andengine.c.b.d(
				new org.andengine.c.b.a.d(X, Y), 3.5f, 4, 28, smokeTextureRegion,
				GameResources.getVertexBufferManager());
		smokeModifier = new org.andengine.c.b.b.k(SMOKE_MIN_X, SMOKE_MAX_X, SMOKE_MIN_Y, SMOKE_MAX_Y);
		particleSystem.a(smokeModifier);
		particleSystem.a(new org.andengine.c.b.b.f(0.9f, 0.9f, 0.9f));
		particleSystem.a(new org.andengine.c.b.c.f(0, 3.8f, 0.95f, 1.47f));
		particleSystem.a(new org.andengine.c.b.c.a(0, 3.8f, 1, 0));
		particleSystem.a(new org.andengine.c.b.c.d(3.8f));
		particleSystem.b(-1);
		toys.getSprite().b(particleSystem);
		toys.getSprite().u();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences pref, String key) {		
		if (key.startsWith("toy_count_screen")) {
			String toy = PreferencesHelper.getToyScreenData(this, PreferencesHelper.getToyScreenCount(this) - 1);
			final String[] toyScreenData = toy.split(";");
			final Decoration type = Decoration.fromName(toyScreenData[2]);
			// Lookup and parsing run on the calling thread; only sprite creation and attachment
			// are queued in the runnable.
			final org.andengine.opengl.c.c.d textureRegion = (org.andengine.opengl.c.c.d) toyTextures.get(type);
			// The scene and the atlases change on the update thread, between renders.
			k().a(new Runnable() {
				@Override
				public void run() {
					DecorationSprite toySprite = new DecorationSprite(Float.parseFloat(toyScreenData[0]), Float.parseFloat(toyScreenData[1]), textureRegion, l(),
					        type, toyTouchListener);
					toys.getSprite().b(toySprite);
					scene.a(toySprite);
				}
			});
		}
		if (key.equals("tree_selected")) {
			final int treeIndex = PreferencesHelper.getSelectedTree(this);
			k().a(new Runnable() {
				@Override
				public void run() {
					// The folder is passed again so the lookup does not depend on which folder an
					// earlier load passed last; treeAtlas.k() runs before the new image is placed
					// at 0, 0 in the same atlas.
					org.andengine.opengl.c.a.a.b.a(ScreenConfig.assetFolder + "christmas/");
					treeAtlas.k();
					treeTexture = org.andengine.opengl.c.a.a.b.a(treeAtlas, ChristmasTimeService.this, "christmas_tree_" + treeIndex + ".png", 0, 0);
				}
			});
		}
	}

	@Override
	public void a(org.andengine.input.sensor.a.a accelerometerData) {
		float smokeShift = accelerometerData.a() * ScreenConfig.scale * 3;
		float smokeMinX = SMOKE_MIN_X - smokeShift;
		float smokeMaxX = SMOKE_MAX_X - smokeShift;
		float smokeShiftSize = smokeShift < 0 ? -smokeShift : smokeShift;
		float smokeMinY = SMOKE_MIN_Y + smokeShiftSize / 2;
		float smokeMaxY = SMOKE_MAX_Y + smokeShiftSize / 2;
		smokeModifier.a(smokeMinX, smokeMaxX, smokeMinY, smokeMaxY);		
		// The sway shift is twice the smoke shift; with a() = 2 at scale 1 it is 12, giving X -32
		// to 8 and Y 46 to 76.
		float swayShift = accelerometerData.a() * ScreenConfig.scale * 6;
		float swayMinX = SWAY_MIN_X - swayShift;
		float swayMaxX = SWAY_MAX_X - swayShift;
		float swayShiftSize = swayShift < 0 ? -swayShift : swayShift;
		float swayMinY = SWAY_MIN_Y + swayShiftSize / 2;
		float swayMaxY = SWAY_MAX_Y + swayShiftSize / 2;
		swayModifier.a(swayMinX, swayMaxX, swayMinY, swayMaxY);
	}

	@Override
	public void b(org.andengine.input.sensor.a.a accelerometerData) {
		
	}

}
