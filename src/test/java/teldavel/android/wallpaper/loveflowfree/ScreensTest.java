/*
 * Covers the three screens reached from Settings; each finishes itself once its result is stored.
 * CustomTemplates asks the gallery plugin for preferences and writes them back. InitStatusActivity
 * centres the symbols again. GalleryActivity chains an image pick and a crop, then stores the
 * cropped image's URI under a key chosen by the gallery type. Results are delivered through
 * ShadowActivity.receiveResult, as the started activity would return them.
 */
package teldavel.android.wallpaper.loveflowfree;

import static org.junit.Assert.*;
import static teldavel.android.wallpaper.loveflowfree.SettingsTest.latest;
import static teldavel.android.wallpaper.loveflowfree.SettingsTest.press;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The screens Settings opens: CustomTemplates, InitStatusActivity and GalleryActivity. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private SharedPreferences prefs;

	@Before
	public void files() {
		// The same preference file the screens write.
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Const.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	}

	@Test
	public void customTemplatesAppliesThePrefsThePluginHandsBack() {
		PackageInfo plugin = new PackageInfo();
		// Installing this package makes CustomTemplates start the plugin instead of offering the
		// market.
		plugin.packageName = "teldavel.android.plugin.loveflowgallery";
		plugin.applicationInfo = new ApplicationInfo();
		plugin.applicationInfo.packageName = plugin.packageName;
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin);

		CustomTemplates screen = Robolectric.buildActivity(CustomTemplates.class).setup().get();
		ShadowActivity shadow = Shadows.shadowOf(screen);
		Intent request = shadow.getNextStartedActivityForResult().intent;
		assertEquals("teldavel.android.plugin.loveflowgallery.MainActivity", request.getComponent().getClassName());
		// Each entry is key, value and type; the four entries cover the String, Int, Boolean and
		// Float cases.
		ArrayList<String> list = new ArrayList<String>(Arrays.asList("key_colorlist,7,String",
				"key_symbol_i_color1,-65536,Int", "key_showclock,false,Boolean", "key_symbol_i_size,50.5,Float"));
		shadow.receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("prefs", list));
		assertEquals("7", prefs.getString("key_colorlist", ""));
		assertEquals(-65536, prefs.getInt("key_symbol_i_color1", 0));
		assertFalse(prefs.getBoolean("key_showclock", true));
		assertEquals(50.5f, prefs.getFloat("key_symbol_i_size", 0), 0f);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void customTemplatesWithoutThePluginOffersTheMarket() {
		// Without the plugin installed, CustomTemplates opens a dialog instead of the plugin.
		CustomTemplates screen = Robolectric.buildActivity(CustomTemplates.class).setup().get();
		AlertDialog market = latest();
		assertEquals(screen.getString(R.string.title_get_custom_temaplate_from_market_dialog),
				Shadows.shadowOf(market).getTitle());
		press(market, DialogInterface.BUTTON_POSITIVE);
		// The positive button searches the market for the plugin's package, through
		// startActivityForResult.
		assertEquals("market://search?q=pname:teldavel.android.plugin.loveflowgallery",
				Shadows.shadowOf(screen).getNextStartedActivityForResult().intent.getDataString());
	}

	@Test
	public void initStatusActivityCentresTheSymbols() {
		prefs.edit().putFloat("key_symbol_i_size", 100f).putFloat("key_symbol_i_posx", 5f)
				.putFloat("key_symbol_love_posy", 5f).commit();
		// Cleared first so the assert below shows that the screen set it; the flag is static and
		// carries over between tests.
		Const.INIT_STATE = false;
		InitStatusActivity screen = Robolectric.buildActivity(InitStatusActivity.class).setup().get();
		press(latest(), DialogInterface.BUTTON_POSITIVE);
		DisplayMetrics dm = screen.getResources().getDisplayMetrics();
		// The symbol's x is half the display width minus half its size of 100, for example 190 on
		// a 480 px wide display.
		assertEquals(dm.widthPixels / 2 - 50, prefs.getFloat("key_symbol_i_posx", 0), 1f);
		assertEquals(dm.heightPixels / 2, prefs.getFloat("key_symbol_love_posy", 0), 1f);
		assertTrue(Const.INIT_STATE);
		assertTrue(screen.isFinishing());
	}

	/** Picks an image and crops it; returns the crop request. */
	private Intent pickAndCrop(int galleryType, String picked, String cropped) {
		// The pick and the crop are answered in the order the screen starts them, and the crop
		// must carry the picked URI.
		GalleryActivity screen = Robolectric.buildActivity(GalleryActivity.class,
				new Intent().putExtra("gallery_type", galleryType)).setup().get();
		ShadowActivity shadow = Shadows.shadowOf(screen);
		ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		assertEquals("image/*", pick.intent.getType());
		// The gallery type doubles as the request code, so the result can be matched to its type.
		assertEquals(galleryType, pick.requestCode);
		shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(picked)));
		Intent crop = shadow.getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(picked, crop.getDataString());
		shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.parse(cropped)));
		assertTrue(screen.isFinishing());
		return crop;
	}

	@Test
	public void galleryActivityPicksAndCropsTheBackgroundImage() {
		DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
		Intent crop = pickAndCrop(0, "file:///sdcard/DCIM/photo1.jpg", "file:///sdcard/ILoveFlowFree/wallpaper1.jpg");
		// Type 0 crops to twice the display width and stores the URI under key_background_image.
		assertEquals(dm.widthPixels * 2, crop.getIntExtra("outputX", 0));
		assertEquals("file:///sdcard/ILoveFlowFree/wallpaper1.jpg", prefs.getString("key_background_image", ""));

		crop = pickAndCrop(10, "file:///sdcard/DCIM/photo2.jpg", "file:///sdcard/ILoveFlowFree/wallpaper2.jpg");
		// Type 10 crops to one display width and writes key_background_image_fixing, leaving
		// key_background_image unchanged.
		assertEquals(dm.widthPixels, crop.getIntExtra("outputX", 0));
		assertEquals("file:///sdcard/ILoveFlowFree/wallpaper2.jpg", prefs.getString("key_background_image_fixing", ""));
		assertEquals("file:///sdcard/ILoveFlowFree/wallpaper1.jpg", prefs.getString("key_background_image", ""));
	}
}
