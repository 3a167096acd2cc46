/*
 * Opens the Settings preference screen under Robolectric and checks what it stores. Every key the
 * drawing code reads must exist with its reader's type and default. List choices past the free
 * edition's limits are reset and answered with a full-version dialog. Colour, font and dialog
 * items must write their values. The static helpers idle, latest, pick and press run the main
 * looper after each action, so posted dialogs and listeners have run; the other test classes use
 * them too.
 */
package teldavel.android.wallpaper.loveflowfree;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.ads.AdView;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Keys that must be ColorPreferences, split on spaces by the test.
	 */
	static final String COLOURS = "key_symbol_i_color1 key_symbol_i_color2 key_symbol_you_color1 key_symbol_you_color2"
			+ " key_symbol_love_color1 key_symbol_love_color2 key_symbol_option_msg_color1 key_symbol_option_msg_color2"
			+ " key_analogclock_color1 key_analogclock_color2 key_digitalclock_color1 key_digitalclock_color2"
			+ " key_wallcalendar_color1 key_wallcalendar_color2 key_customcolor_effect key_customcolor_effect2"
			+ " key_customcolor_effect3 key_customcolor_effect4 key_customcolor_background key_customcolor_background2"
			+ " key_customcolor_background3 key_customcolor_background4 key_customcolor_background5"
			+ " key_symbol_love_ex1_color1 key_symbol_love_ex1_color2 key_symbol_love_ex2_color1 key_symbol_love_ex2_color2"
			+ " key_symbol_love_ex3_color1 key_symbol_love_ex3_color2 key_symbol_love_ex4_color1 key_symbol_love_ex4_color2";
	static final String FONTS = "key_symbol_i_font key_symbol_you_font key_symbol_option_msg_font key_symbol_extra_msg_font"
			+ " key_digitalclock_font key_calendar_font";
	/** Keys the drawing code reads with getString (lists and texts) or getBoolean (checkboxes) */
	static final String STRINGS = "key_background_type key_backcolorslist key_backcolorslist2"
			+ " key_background_stripe_ratio key_clock_format key_analogclock_format key_date_format key_colorlist"
			+ " key_directionlist key_circlesizelist key_numberofdotslist key_draw_orderlist key_symbol_i_msg"
			+ " key_symbol_you_msg key_symbol_option_msg key_effecttext";
	/**
	 * Checkbox keys; each must already be stored once Settings has opened.
	 */
	static final String BOOLEANS = "key_showclock key_showdate key_showanalogclock key_set_shadowing_on key_set_rolling_on"
			+ " key_set_symbol_change_on key_show_option_message key_show_love_ex1 key_show_love_ex2 key_show_love_ex3"
			+ " key_show_love_ex4 key_effect_blinking key_autoeffect key_effect_rolling key_option_effect_dot"
			+ " key_option_effect_dot_outline key_option_effect_star key_option_effect_heart key_option_effect_message"
			+ " key_option_effect_twinkle key_effect_orientation_on";

	private Settings settings;
	private SharedPreferences prefs;

	@Before
	public void open() {
		// setup runs create, start and resume, so onCreate's defaults are written before any test
		// reads them.
		settings = Robolectric.buildActivity(Settings.class).setup().get();
		prefs = settings.getSharedPreferences(Const.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	}

	static void idle() {
		// Runs everything posted to the main looper up to this point.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	/** The dialog shown last, once the main looper has run what was posted. */
	static AlertDialog latest() {
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Taps the preference as its screen would, and returns the dialog it opens, if any. */
	private AlertDialog click(String key) {
		// Reset so that a click which opens nothing returns null rather than an older dialog.
		ShadowAlertDialog.reset();
		settings.findPreference(key).performClick(settings.getPreferenceScreen());
		return latest();
	}

	static void pick(AlertDialog dialog, int row) {
		Shadows.shadowOf(dialog).clickOnItem(row);
		idle();
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	private static boolean contains(View v, Class<?> type) {
		// Depth-first search of the view tree; it returns true at the first view of the given
		// type.
		if (type.isInstance(v)) return true;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				if (contains(((ViewGroup) v).getChildAt(i), type)) return true;
			}
		}
		return false;
	}

	private static void assertAllKeyed(PreferenceGroup group) {
		for (int i = 0; i < group.getPreferenceCount(); i++) {
			Preference p = group.getPreference(i);
			// Items that cannot be selected, such as category headers, may go without a key.
			assertTrue(p.getTitle() + " has no key", p.getKey() != null || !p.isSelectable());
			// Recurses so that preferences inside categories and sub-screens are checked too.
			if (p instanceof PreferenceGroup) assertAllKeyed((PreferenceGroup) p);
		}
	}

	@Test
	public void opensWithEveryPreferenceTheWallpaperReads() {
		for (String key : COLOURS.split(" ")) {
			Preference p = settings.findPreference(key);
			assertTrue(key, p instanceof ColorPreference);
			// setCustomColors("all") ran to its end: every colour summary is set
			assertTrue(key, p.getSummary().toString().startsWith("COLOR #"));
		}
		for (String key : FONTS.split(" ")) {
			assertTrue(key, settings.findPreference(key) instanceof FontPreference);
		}
		// Lists and checkboxes store what their readers read, with the readers' defaults
		for (String key : STRINGS.split(" ")) {
			assertNotNull(key, prefs.getString(key, null));
		}
		for (String key : BOOLEANS.split(" ")) {
			assertTrue(key, prefs.contains(key));
			// Throws ClassCastException if the stored value is not a boolean.
			prefs.getBoolean(key, false);
		}
		assertEquals("20", prefs.getString("key_circlesizelist", ""));
		// Background reads the stripe count with getInt
		assertEquals(30, prefs.getInt("key_background_stripe_width_integer", 0));
		assertFalse(prefs.getBoolean("key_effect_orientation_on", true));
		assertTrue(prefs.getBoolean("key_showclock", false));
		assertFalse(prefs.contains("key_set_limit_prefs_data"));
		// Settings' click handler reads the key of whatever is clicked
		assertAllKeyed(settings.getPreferenceScreen());
		// onCreate went on to add the banner
		assertTrue(contains(settings.getWindow().getDecorView(), AdView.class));
	}

	@Test
	public void aListChoiceIsStoredAndOnePastTheFreeLimitIsRefused() {
		// Picking row 1 stores the string "1".
		pick(click("key_colorlist"), 1);
		assertEquals("1", prefs.getString("key_colorlist", ""));

		// "Your image (scrolls)", type 4, is past the free limit: reset to 0, no gallery
		AlertDialog list = click("key_background_type");
		pick(list, 4);
		assertEquals("0", prefs.getString("key_background_type", ""));
		// No activity is started, although an image type would otherwise lead to the gallery.
		assertNull(Shadows.shadowOf(settings).getNextStartedActivity());
		AlertDialog full = ShadowAlertDialog.getLatestAlertDialog();
		// The full-version dialog is a new dialog, not the list reopened.
		assertNotSame(list, full);
		assertEquals(settings.getString(R.string.title_dialog_get_fullversion), Shadows.shadowOf(full).getTitle());
		press(full, DialogInterface.BUTTON_POSITIVE);
		// The positive button opens the market search for the full edition's package.
		assertEquals("market://search?q=pname:teldavel.android.wallpaper.loveflow",
				Shadows.shadowOf(settings).getNextStartedActivity().getDataString());
	}

	@Test
	public void theFreeLimitOfEachList() {
		// Each value is written directly, so the refusal must come from the preference-change
		// handling, not from the dialog. Values within the limit stay as written.
		String[][] cases = { // key, value, stored after the change
				{ "key_background_type", "8", "8" }, { "key_background_type", "31", "0" },
				{ "key_date_format", "4", "4" }, { "key_date_format", "5", "0" },
				{ "key_clock_format", "1", "0" },
				{ "key_symbol_you_font", "6", "6" }, { "key_calendar_font", "7", "0" } };
		for (String[] c : cases) {
			prefs.edit().putString(c[0], c[1]).commit();
			// Lets any work the change posted run before the value is read back.
			idle();
			assertEquals(Arrays.toString(c), c[2], prefs.getString(c[0], ""));
		}
		// type 31 would open the paid edition's gallery: refused before that
		assertNull(Shadows.shadowOf(settings).getNextStartedActivity());
	}

	@Test
	public void aColourIsPickedAndStoredAsAnInt() {
		// Row 0 of the colour dialog is the off entry, so a colour's row is its index in the
		// entries array plus one.
		int red = Arrays.asList(settings.getResources().getStringArray(R.array.entries_colorpicker)).indexOf("Red") + 1;
		pick(click("key_symbol_i_color1"), red);
		assertEquals(Color.RED, prefs.getInt("key_symbol_i_color1", 0));
		Spanned summary = (Spanned) settings.findPreference("key_symbol_i_color1").getSummary();
		assertEquals(Color.RED, summary.getSpans(0, summary.length(), ForegroundColorSpan.class)[0].getForegroundColor());

		pick(click("key_customcolor_effect3"), 0);
		// Row 0 stores 99999999, which the summary shows as OFF.
		assertEquals(99999999, prefs.getInt("key_customcolor_effect3", 0));
		assertEquals("COLOR #3 OFF", settings.findPreference("key_customcolor_effect3").getSummary().toString());

		// the default colour: the key goes, and the drawing code's own default applies
		press(click("key_symbol_i_color1"), DialogInterface.BUTTON_NEUTRAL);
		assertFalse(prefs.contains("key_symbol_i_color1"));
	}

	@Test
	public void fontPreferenceStoresTheIndexOfTheFont() {
		AlertDialog fonts = click("key_symbol_option_msg_font");
		// The dialog offers 90 fonts.
		assertEquals(90, fonts.getListView().getAdapter().getCount());
		pick(fonts, 5);
		// The row index is stored as a string, and picking a row closes the dialog.
		assertEquals("5", prefs.getString("key_symbol_option_msg_font", ""));
		assertFalse(fonts.isShowing());
		// it opens again on the stored font
		assertEquals(5, click("key_symbol_option_msg_font").getListView().getCheckedItemPosition());
	}

	@Test
	public void theInitialiseDialogMovesTheSymbols() {
		prefs.edit().putFloat("key_symbol_i_posx", 5f).putFloat("key_symbol_you_posy", 5f)
				.putFloat("key_symbol_i_size", 100f).commit();
		// Rebuilt after the writes, so the screen starts from these positions.
		settings = Robolectric.buildActivity(Settings.class).setup().get();
		Const.INIT_STATE = false;
		press(click("key_set_initialize_position"), DialogInterface.BUTTON_POSITIVE);
		DisplayMetrics dm = settings.getResources().getDisplayMetrics();
		// The smaller side is used, so centring comes out the same in either orientation; with
		// size 100, x is min / 2 - 50.
		int min = Math.min(dm.widthPixels, dm.heightPixels);
		assertEquals(min / 2 - 50, prefs.getFloat("key_symbol_i_posx", 0), 1f);
		assertNotEquals(5f, prefs.getFloat("key_symbol_you_posy", 5f), 0.1f);
		assertEquals(min / 2f, prefs.getFloat("key_background_analogclock_posx", 0), 1f);
		assertTrue(Const.INIT_STATE);
	}

	@Test
	public void theScreenshotAndTutorialDialogs() {
		press(click("key_create_wallpaper"), DialogInterface.BUTTON_POSITIVE);
		assertTrue(prefs.getBoolean("key_save_screenshot", false));
		// The horizontal screenshot's negative button stores false rather than leaving the key
		// unset.
		press(click("key_create_wallpaper_horizontal"), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(prefs.getBoolean("key_save_screenshot_horizontal", true));
		AlertDialog tutorial = click("key_clock_setting_tutorial");
		assertEquals(settings.getString(R.string.tutorial02),
				((TextView) tutorial.findViewById(R.id.TextView02)).getText().toString());
	}

	@Test
	public void itemsOpenTheirScreens() {
		String p = "teldavel.android.wallpaper.loveflowfree.";
		String[][] links = { { "key_save_templates", "SaveTemplates" }, { "key_custom_templates", "CustomTemplates" },
				{ "key_init_symbol_position", "InitStatusActivity" } };
		for (String[] l : links) {
			click(l[0]);
			// Each of these items starts its activity while Settings stays open.
			assertEquals(p + l[1], Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		}
		assertFalse(settings.isFinishing());
		click("key_sharemyflow_start");
		Intent smf = Shadows.shadowOf(settings).getNextStartedActivity();
		assertEquals(p + "sharemyflow.SMFStart", smf.getComponent().getClassName());
		// Share My Flow starts SMFStart and also finishes Settings.
		assertTrue(settings.isFinishing());
	}
}
