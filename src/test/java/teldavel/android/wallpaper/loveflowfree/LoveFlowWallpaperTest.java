/*
 * Drives the wallpaper engine end to end as the system would. startEngine resolves the manifest's
 * wallpaper service, creates its engine and hands it a BitmapSurfaceHolder. Each test then writes
 * preferences or sends touch and sensor events, and inspects the frames the engine posts. Most
 * checks count pixels of the plain green background in a region, so anything drawn shows up as a
 * drop in that count. Preferences are written before start when the engine must read them at
 * creation, and after it when the engine must react to a change.
 */
package teldavel.android.wallpaper.loveflowfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.os.Environment;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

/**
 * The mdpi 480 × 800 dp qualifiers give a 480 × 800 px display, the holder's size. Native graphics
 * mode makes the bitmaps hold real pixels, and ShadowWallpaperStore is installed as a shadow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi", shadows = ShadowWallpaperStore.class)
public class LoveFlowWallpaperTest {

	/**
	 * The custom background colour setUp stores; a pixel nothing is drawn on reads exactly this
	 * value.
	 */
	private static final int GREEN = Color.rgb(0, 128, 0);

	private final Application app = RuntimeEnvironment.getApplication();
	private final BitmapSurfaceHolder holder = new BitmapSurfaceHolder(480, 800);
	/**
	 * The folder on external storage where the save tests look for written images.
	 */
	private final File dir = new File(Environment.getExternalStorageDirectory(), "ILoveFlowFree");
	private SharedPreferences prefs;
	private WallpaperService.Engine engine;

	/**
	 * Does the host's part: sets a system wallpaper as a phone's owner would (Background draws
	 * it), finds the wallpaper service the manifest declares, and runs its engine on the holder.
	 */
	public static WallpaperService.Engine startEngine(Application app, BitmapSurfaceHolder holder)
			throws Exception {
		// Sized like the surface the engine will draw on.
		Bitmap wallpaper = Bitmap.createBitmap(holder.width, holder.height, Bitmap.Config.ARGB_8888);
		wallpaper.eraseColor(Color.rgb(40, 0, 60));
		WallpaperManager.getInstance(app).setBitmap(wallpaper);

		// Takes the first service that answers the wallpaper interface; get(0) throws
		// IndexOutOfBoundsException if the manifest declares none.
		ResolveInfo found = app.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA)
				.get(0);
		ServiceInfo info = found.serviceInfo;
		// Android binds only wallpaper services guarded by this permission, and the service's
		// metadata must name Settings as its settings activity.
		assertEquals("android.permission.BIND_WALLPAPER", info.permission);
		assertEquals("teldavel.android.wallpaper.loveflowfree.Settings",
				new WallpaperInfo(app, found).getSettingsActivity());
		// Built from the class name in the manifest, so the test follows the declaration rather
		// than a hard-coded class.
		WallpaperService service = Robolectric.buildService(
				Class.forName(info.name).asSubclass(WallpaperService.class)).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		// Follows a host's order: the engine is created, then the surface is created, then the
		// surface is changed with its format and size.
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, holder.width, holder.height);
		return engine;
	}

	static void touch(WallpaperService.Engine engine, int action, float x, float y) {
		// Down time and event time are equal and metaState is 0. The event is recycled once
		// onTouchEvent returns, so the engine must not keep it.
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		engine.onTouchEvent(event);
		event.recycle();
	}

	@Before
	public void setUp() {
		// Written with commit, which is synchronous, before every test, so the engine reads these
		// values when it starts.
		prefs = app.getSharedPreferences(Const.SHARED_PREFS_NAME, 0);
		// a plain background and no random effects, so pixels tell what was drawn
		prefs.edit().putString("key_backcolorslist", "999")
				.putInt("key_customcolor_background", GREEN)
				.putBoolean("key_autoeffect", false).commit();
	}

	@After
	public void tearDown() {
		// Only tests that called start have an engine. The surface is destroyed before the engine,
		// in the order a host ends them.
		if (engine != null) {
			engine.onSurfaceDestroyed(holder);
			engine.onDestroy();
		}
	}

	private void start() throws Exception {
		engine = startEngine(app, holder);
	}

	private static int count(Bitmap frame, int left, int top, int right, int bottom, int color) {
		// The bounds are half-open: left 410, right 480, top 0 and bottom 120 visit 70 × 120 =
		// 8400 pixels.
		int n = 0;
		for (int x = left; x < right; x++) {
			for (int y = top; y < bottom; y++) {
				n += frame.getPixel(x, y) == color ? 1 : 0;
			}
		}
		return n;
	}

	/** Runs of white pixels, the second stripe colour, along row y. */
	private static int runs(Bitmap frame, int y) {
		int n = 0;
		// A run is counted at its first white pixel: a white pixel at x 0 or with a non-white left
		// neighbour. A row reading green, white, white, green, white holds 2 runs.
		for (int x = 0; x < frame.getWidth(); x++) {
			n += frame.getPixel(x, y) == Color.WHITE
					&& (x == 0 || frame.getPixel(x - 1, y) != Color.WHITE) ? 1 : 0;
		}
		return n;
	}

	private static Bitmap decode(File file) throws Exception {
		// The stream is closed even if decoding fails; decodeStream returns null for data it
		// cannot read.
		try (FileInputStream in = new FileInputStream(file)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	@Test
	public void frameIsDrawnFromThePreferences() throws Exception {
		prefs.edit().putString("key_symbol_i_msg", "Q").commit();
		start();
		Bitmap frame = holder.nextFrame(3);
		assertEquals(GREEN, frame.getPixel(2, 2));
		// the symbols and the clocks cover part of the upper half
		int background = count(frame, 0, 0, 480, 480, GREEN);
		// 480 × 480 = 230400 pixels; more than 5000 of them must be non-green for the symbols and
		// clocks to count as drawn.
		assertTrue(background < 480 * 480 - 5000);

		// the symbol text is part of the frame: another text draws other pixels
		prefs.edit().putString("key_symbol_i_msg", "WWWW").commit();
		// Only inequality is asserted, because the count just has to change with the text.
		assertNotEquals(background, count(holder.nextFrame(3), 0, 0, 480, 480, GREEN));
	}

	@Test
	public void aSettingsChangeReachesTheNextFrame() throws Exception {
		start();
		assertEquals(GREEN, holder.nextFrame(2).getPixel(2, 2));
		// The value "1" turns the corner white, which shows that the engine re-reads the list
		// between frames.
		prefs.edit().putString("key_backcolorslist", "1").commit();
		assertEquals(Color.WHITE, holder.nextFrame(2).getPixel(2, 2));
	}

	@Test
	public void aWeekdayDateFormatShowsTheWeekdayAtOnce() throws Exception {
		prefs.edit().putBoolean("key_showclock", false).commit();
		start();
		// the calendar's line, below the middle; the weekday goes right of the date
		int date = count(holder.nextFrame(3), 0, 400, 480, 520, GREEN);
		prefs.edit().putString("key_date_format", "3").commit();
		// Date format "3" must cover at least 100 more background pixels in the 400–520 band than
		// the default format did.
		assertTrue(count(holder.nextFrame(3), 0, 400, 480, 520, GREEN) < date - 100);
	}

	@Test
	public void aTouchSpawnsEffects() throws Exception {
		start();
		// the top right corner, where nothing else is drawn
		assertEquals(70 * 120, count(holder.nextFrame(2), 410, 0, 480, 120, GREEN));
		touch(engine, MotionEvent.ACTION_DOWN, 450, 40);
		touch(engine, MotionEvent.ACTION_UP, 450, 40);
		// After a tap at (450, 40), inside the corner, more than 200 of those pixels are covered.
		assertTrue(count(holder.nextFrame(2), 410, 0, 480, 120, GREEN) < 70 * 120 - 200);
	}

	@Test
	public void withTheTiltSettingOnEffectsDriftTheWayOfTheTilt() throws Exception {
		prefs.edit().putBoolean("key_effect_orientation_on", true)
				.putBoolean("key_effect_blinking", false).commit();
		start();
		// the phone held upside down: the effects, which flow down, drift up and off the top
		((SensorEventListener) engine).onSensorChanged(SensorEventBuilder.newBuilder(
				ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), new float[] { 0f, -9.8f, 0f })
				.build());
		// The reading (0, -9.8, 0) went straight to the engine as a SensorEventListener before
		// this touch, so the touch's effects move under that tilt.
		touch(engine, MotionEvent.ACTION_DOWN, 445, 40);
		// Twelve frames give the effects time to leave the corner, which must then be entirely
		// green again.
		assertEquals(70 * 120, count(holder.nextFrame(12), 410, 0, 480, 120, GREEN));
	}

	@Test
	public void theStripeChoiceOfTheSettingsScreenReachesTheNextFrame() throws Exception {
		prefs.edit().putString("key_background_type", "1").commit();
		start();
		// Row 790, ten pixels above the bottom, is where the white stripe runs are counted.
		int stripes = runs(holder.nextFrame(2), 790);
		// A real Settings screen opens the stripe width list, and row 0 is picked as a user would.
		// The choice reaches the running engine only through the shared preferences.
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		settings.findPreference("key_background_stripe_width_integer")
				.performClick(settings.getPreferenceScreen());
		SettingsTest.pick(SettingsTest.latest(), 0);
		// 10 stripes across instead of 30
		assertTrue(runs(holder.nextFrame(2), 790) < stripes);
	}

	@Test
	public void withEveryEffectTypeOffATouchDrawsNothing() throws Exception {
		prefs.edit().putBoolean("key_option_effect_dot", false).commit();
		start();
		touch(engine, MotionEvent.ACTION_DOWN, 450, 40);
		// With the dot type off, the corner keeps all 8400 green pixels after a touch at (450,
		// 40).
		assertEquals(70 * 120, count(holder.nextFrame(2), 410, 0, 480, 120, GREEN));
	}

	@Test
	public void rainbowEffectsTakeTheRainbowColours() throws Exception {
		prefs.edit().putString("key_colorlist", "9").putBoolean("key_effect_blinking", false)
				.commit();
		start();
		// Six touches along y 20, at x 40, 120 … 440; each is read back at its own touch point
		// below.
		for (int x = 40; x < 480; x += 80) {
			touch(engine, MotionEvent.ACTION_DOWN, x, 20);
		}
		Bitmap frame = holder.nextFrame(2);
		List<Integer> rainbow = Arrays.asList(Color.rgb(255, 0, 122), Color.rgb(255, 91, 0),
				Color.rgb(255, 255, 0), Color.rgb(32, 255, 0), Color.rgb(0, 255, 255),
				Color.rgb(0, 0, 255), Color.rgb(155, 0, 255));
		for (int x = 40; x < 480; x += 80) {
			// Each touch point's pixel must be one of the seven listed colours.
			assertTrue(rainbow.contains(frame.getPixel(x, 20)));
		}
	}

	@Test
	public void saveScreenshotWritesItsImage() throws Exception {
		start();
		holder.nextFrame(1);
		File current = new File(dir, "current_background_image.jpg");
		// as ScreenShotDialog writes it on OK
		prefs.edit().putBoolean("key_save_screenshot", false).commit();
		prefs.edit().putBoolean("key_save_screenshot", true).commit();

		// The filter leaves out current_background_image.jpg, so only the screenshot is counted.
		File[] images = dir.listFiles((d, name) -> !name.startsWith("current_"));
		assertEquals(1, images.length);
		// twice the display width, so the whole scrolling background fits
		Bitmap shot = decode(images[0]);
		assertEquals(960, shot.getWidth());
		assertEquals(800, shot.getHeight());
		// After writing, the engine has cleared the flag and has also written
		// current_background_image.jpg.
		assertFalse(prefs.getBoolean("key_save_screenshot", true));
		assertTrue(current.exists());
	}

	@Test
	public void designSavesWriteTheNamedImages() throws Exception {
		start();
		holder.nextFrame(1);
		// as SaveTemplates and the Share My Flow screens write them
		String time = String.valueOf(System.currentTimeMillis());
		prefs.edit().putString("key_save_thumbnail_name", "saved_pref_data_design1")
				.putString("key_save_thumbnail_time", time)
				.putString("smf_save_upload_name", "saved_smf_pref_data_current_design")
				.putString("smf_save_upload_time", time)
				.putString("smf_save_upload_thumb_name", "saved_smf_pref_data_current_design_thumb")
				.putString("smf_save_upload_thumb_time", time)
				.putString("smf_save_upload_noclocks_name", "saved_smf_pref_data_current_design_noclocks")
				.putString("smf_save_upload_noclocks_time", time)
				.putString("smf_save_upload_noclocks_thumb_name",
						"saved_smf_pref_data_current_design_thumb_noclocks")
				.putString("smf_save_upload_noclocks_thumb_time", time).commit();

		String[] names = { "saved_pref_data_design1", "saved_smf_pref_data_current_design",
				"saved_smf_pref_data_current_design_thumb",
				"saved_smf_pref_data_current_design_noclocks",
				"saved_smf_pref_data_current_design_thumb_noclocks" };
		// Thumbnails are 160 × 160; the full images take the display's 480 × 800.
		int[] widths = { 480, 480, 160, 480, 160 };
		int[] heights = { 800, 800, 160, 800, 160 };
		for (int i = 0; i < names.length; i++) {
			Bitmap image = decode(new File(dir, names[i] + ".jpg"));
			assertEquals(names[i], widths[i], image.getWidth());
			assertEquals(names[i], heights[i], image.getHeight());
		}
	}

	@Test
	public void theInitialiseDialogsFlagResetsTheSymbols() throws Exception {
		start();
		// as InitializeStatusDialog does on OK
		Const.INIT_STATE = true;
		prefs.edit().putFloat("key_symbol_you_posx", 240f).putFloat("key_symbol_you_posy", 240f)
				.commit();
		assertFalse(Const.INIT_STATE);
		// ILovePaint.setInitParams puts YOU below the middle of the screen
		assertTrue(prefs.getFloat("key_symbol_you_posy", 0) > 400);
		// and LOVE right of the middle, still on the screen
		assertTrue(prefs.getFloat("key_symbol_love_posx", 0) < 480);
	}

	@Test
	public void thePurchaseButtonIsDrawnAndASingleTapInsideOpensTheMarket() throws Exception {
		start();
		// the button spans 94 % of 90 % of the width, 104 px above the bottom, 50 px high
		Bitmap frame = holder.nextFrame(3);
		// 480 × 0.9 × 0.94 ≈ 406 px wide; x 40 lies on the button and x 10 beside it.
		assertNotEquals(GREEN, frame.getPixel(40, 720));
		assertEquals(GREEN, frame.getPixel(10, 720));

		touch(engine, MotionEvent.ACTION_DOWN, 20, 720);
		touch(engine, MotionEvent.ACTION_UP, 20, 720);
		// Lets 500 ms of main-looper work run before any started activity is looked for.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		// A tap at x 20, beside the button, starts nothing.
		assertNull(Shadows.shadowOf(app).getNextStartedActivity());

		touch(engine, MotionEvent.ACTION_DOWN, 240, 720);
		touch(engine, MotionEvent.ACTION_UP, 240, 720);
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		Intent started = Shadows.shadowOf(app).getNextStartedActivity();
		assertEquals(GetFullVersion.class.getName(), started.getComponent().getClassName());

		// Once created, GetFullVersion starts the market search for the full edition and finishes
		// itself.
		Activity full = Robolectric.buildActivity(GetFullVersion.class, started).create().get();
		Intent market = Shadows.shadowOf(full).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://search?q=pname:teldavel.android.wallpaper.loveflow",
				market.getDataString());
		assertTrue(full.isFinishing());
	}
}
