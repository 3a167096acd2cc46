/*
 * Drives the SaveTemplates screen. A template stores the current preferences as one string under
 * "saved_pref_data_" plus its name. The screen's rows are applied, renamed and deleted through a
 * long-press context menu. The test seeds distinctive values, saves them, overwrites them, and
 * checks that applying the template brings each type back.
 */
package teldavel.android.wallpaper.loveflowfree;

import static org.junit.Assert.*;
import static teldavel.android.wallpaper.loveflowfree.SettingsTest.latest;
import static teldavel.android.wallpaper.loveflowfree.SettingsTest.press;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SaveTemplatesTest {

	private SaveTemplates screen;
	private SharedPreferences prefs;
	private ListView list;

	@Before
	public void open() {
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Const.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		// One value of each stored type, String, Int and Float, plus a text holding a comma, so
		// the restore of each can be told apart.
		prefs.edit().putString("key_colorlist", "3").putInt("key_symbol_i_color1", 0xFF123456)
				.putFloat("key_symbol_i_posx", 42.5f).putString("key_symbol_i_msg", "I, me").commit();
		screen = Robolectric.buildActivity(SaveTemplates.class).setup().get();
		// createList's root layout holds the list
		list = (ListView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		// Runs posted work so the list rows exist before any of them is read.
		SettingsTest.idle();
	}

	/** Long-presses row 1 and picks an item of its context menu (0 apply, 1 rename, 2 delete). */
	private AlertDialog menu(int item) {
		// Reset so latest returns the menu this long-press opens, not an earlier dialog.
		ShadowAlertDialog.reset();
		list.getChildAt(1).showContextMenu();
		Shadows.shadowOf(latest()).clickOnItem(item);
		return latest();
	}

	private String row(int i) {
		return ((TextView) list.getChildAt(i).findViewById(R.id.item_text1)).getText().toString();
	}

	@Test
	public void aTemplateIsSavedAppliedRenamedAndDeleted() {
		// a tap on a row is the free edition's limit: the full-version dialog
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals(screen.getString(R.string.title_dialog_get_fullversion), Shadows.shadowOf(latest()).getTitle());

		screen.saveDialog();
		AlertDialog save = latest();
		// The name field proposes design1 for the first template.
		assertEquals("design1", ((EditText) Shadows.shadowOf(save).getView()).getText().toString());
		press(save, DialogInterface.BUTTON_POSITIVE);
		String saved = prefs.getString("saved_pref_data_design1", "");
		// Each entry is written as key, value and type, ending in a tab.
		assertTrue(saved, saved.contains("key_colorlist,3,String\t"));
		assertTrue(saved, saved.contains("key_symbol_i_color1," + 0xFF123456 + ",Int\t"));
		// Saving also sets key_save_thumbnail_name, the request the engine answers by writing the
		// named image.
		assertEquals("saved_pref_data_design1", prefs.getString("key_save_thumbnail_name", ""));
		SettingsTest.idle();
		assertEquals("design1", row(1));

		// a second template under a taken name is refused
		screen.saveDialog();
		save = latest();
		((EditText) Shadows.shadowOf(save).getView()).setText("design1");
		press(save, DialogInterface.BUTTON_POSITIVE);
		// Still two rows: row 0 and design1.
		assertEquals(2, list.getAdapter().getCount());

		// Every seeded value is overwritten before the template is applied, so the asserts below
		// can only pass through the restore.
		prefs.edit().putString("key_colorlist", "5").putInt("key_symbol_i_color1", 1)
				.putFloat("key_symbol_i_posx", 1f).putString("key_symbol_i_msg", "I").commit();
		press(menu(0), DialogInterface.BUTTON_POSITIVE);
		assertEquals("3", prefs.getString("key_colorlist", ""));
		assertEquals(0xFF123456, prefs.getInt("key_symbol_i_color1", 0));
		assertEquals(42.5f, prefs.getFloat("key_symbol_i_posx", 0), 0f);
		assertEquals("I, me", prefs.getString("key_symbol_i_msg", ""));

		AlertDialog rename = menu(1);
		((EditText) Shadows.shadowOf(rename).getView()).setText("mine");
		press(rename, DialogInterface.BUTTON_POSITIVE);
		// Renaming moves the unchanged string to the new key.
		assertFalse(prefs.contains("saved_pref_data_design1"));
		assertEquals(saved, prefs.getString("saved_pref_data_mine", ""));
		assertEquals("mine", row(1));

		press(menu(2), DialogInterface.BUTTON_POSITIVE);
		assertFalse(prefs.contains("saved_pref_data_mine"));
		// Only row 0 remains.
		assertEquals(1, list.getAdapter().getCount());
	}
}
