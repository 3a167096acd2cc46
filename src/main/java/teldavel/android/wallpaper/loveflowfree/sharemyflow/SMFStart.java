/*
 * Builds the start screen of the sharing feature, with buttons that open the login and register
 * screens, and starts two background tasks. On creation it measures the screen and fills a
 * key-to-type table. It then flattens every stored "key_" preference, plus defaults for keys not
 * yet stored, into one tab-separated text that goes into SMFUtility.SMF_CURRENT_PREF_DATA and into
 * the preferences. If auto-login is enabled, AutoLoginTask posts the saved email and password to
 * the server and, on success, fills the session fields in SMFUtility and opens SMFMenu.
 * HttpReloadScreenshot writes fixed upload names and current timestamps into the same preferences
 * file.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import teldavel.android.wallpaper.loveflowfree.Const;
import teldavel.android.wallpaper.loveflowfree.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Activity shown first for the sharing feature; its fields hold screen sizes and the key type
 * table that getCurrentDesign reads, so onCreate sets them before calling it.
 */
public class SMFStart extends Activity {
	private Display mDisplay;
	private int mDisplayWidth;
	private int mDisplayHeight;
	/**
	 * Longer and shorter screen sides; the defaults in getCurrentDesign use only the shorter side,
	 * so they come out the same in portrait and landscape.
	 */
	private int mDisplayMax;
	private int mDisplayMin;
	private WindowManager windowManager;
	/**
	 * Maps each preference key to the type label ("Int", "String", "Float" or "Boolean") written
	 * after its value; it is filled by setKeyTypeTable and read by getKeyType.
	 */
	private Hashtable<String, String> mKeyTypeTable = new Hashtable<String, String>();

	/**
	 * Sets up the screen, measures the display, optionally starts auto-login, builds the current
	 * design text and starts the upload-name task; the two tasks run off the UI thread, while
	 * getCurrentDesign runs inline before the buttons are wired.
	 */
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The title bar must be removed before setContentView, because Android does not accept
		// window features once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.smf_start);

        windowManager = (WindowManager)getApplicationContext().getSystemService(WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();
        // A 480x800 screen gives max 800 and min 480, and so does 800x480; the tie case 480x480
        // takes the else branch and gives 480 for both.
        if (mDisplayHeight > mDisplayWidth) {
        	mDisplayMax = mDisplayHeight;
        	mDisplayMin = mDisplayWidth;
        } else {
        	mDisplayMin = mDisplayHeight;
        	mDisplayMax = mDisplayWidth;
        }

		// The same private preferences file is read and written throughout this class, by both
		// tasks and by getCurrentDesign.
		SharedPreferences prefs = getSharedPreferences("teldavel.android.wallpaper.loveflowfree", MODE_PRIVATE);

        // Auto-login runs only when "smf_auto_login" was stored as true; a missing key counts as
        // false, so the user then logs in with the button.
        Boolean is_auto_login = prefs.getBoolean("smf_auto_login", false);
        if (is_auto_login) {
	        AutoLoginTask task = new AutoLoginTask();
	        task.execute("");
        }

        // setKeyTypeTable must run before getCurrentDesign, because each stored key's type label
        // is looked up in the table while the text is built; the returned path is not used here.
        setKeyTypeTable();
        getCurrentDesign();
		Button btn_login = (Button)findViewById(R.id.btn_go_login);
		btn_login.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClassName("teldavel.android.wallpaper.loveflowfree",
						"teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFLogin");
				startActivity(intent);
			}
		});

		Button btn_register = (Button)findViewById(R.id.btn_go_register);
		btn_register.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClassName("teldavel.android.wallpaper.loveflowfree",
						"teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFRegister");
				startActivity(intent);
			}
		});
		// Runs after getCurrentDesign has committed its design text, so both sets of preference
		// writes go to the same file one after the other.
		HttpReloadScreenshot reloadScreenshotTask = new HttpReloadScreenshot();
		reloadScreenshotTask.execute("");
	}

	/**
	 * Gets all stored preferences, sorts them by key and appends each key starting with "key_" as
	 * "key,value,Type" plus a tab. It then appends a default record for each known key not found
	 * in the text, sizes taken from the shorter screen side, stores the result in
	 * SMFUtility.SMF_CURRENT_PREF_DATA and under "saved_smf_pref_data_current_design", and returns
	 * a path under external storage.
	 */
	public String getCurrentDesign() {
		SharedPreferences prefs = getSharedPreferences("teldavel.android.wallpaper.loveflowfree", MODE_PRIVATE);
		Map<String, ?> pref_all = prefs.getAll();
		// getAll gives an unordered map, so its entries are copied into a list to be sorted.
		List<Map.Entry<String,?>> pref_sorted = new ArrayList<Map.Entry<String,?>>(pref_all.entrySet());
		// Orders entries by key with String.compareTo, so the stored records come out in the same
		// order on every run, for example "key_autoeffect" before "key_showclock".
		Collections.sort(pref_sorted, new Comparator(){
        public int compare(Object o1, Object o2) {
            Map.Entry e1 = (Map.Entry)o1;
            Map.Entry e2 = (Map.Entry)o2;
            String e1s = (String)e1.getKey();
            String e2s = (String)e2.getKey();
            return e1s.compareTo(e2s);
        }
        public boolean equals(Object obj) {
            return super.equals(obj);
        }
	    });
		StringBuilder sb_prefs = new StringBuilder();
		// Keys without the "key_" prefix, such as the "smf_" login and upload settings, are left
		// out of the design text.
		for (Map.Entry<String,?> ds : pref_sorted) {
			// indexOf equal to 0 means the key begins with "key_"; a key that only contains it
			// further in does not pass.
			if (ds.getKey().indexOf("key_") == 0) {
				// The type label comes from mKeyTypeTable; for a stored key missing from the
				// table, Hashtable.get gives null and string concatenation then writes the text
				// "null" as the type.
				sb_prefs.append(ds.getKey()+","+ds.getValue()+","+getKeyType(ds.getKey())+"\t");
			}
		}
		// fill in defaults for every key that is not stored yet
		if (sb_prefs.indexOf("key_analogclock_color1") < 0) {
			sb_prefs.append("key_analogclock_color1"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_analogclock_color2") < 0) {
			sb_prefs.append("key_analogclock_color2"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_analogclock_format") < 0) {
			sb_prefs.append("key_analogclock_format"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_autoeffect") < 0) {
			sb_prefs.append("key_autoeffect"+",true,Boolean"+"\t");
		}
		// Each check searches the whole text for the key as a substring, so the trailing comma
		// here makes "key_backcolorslist" match only its own record and not "key_backcolorslist2";
		// the same comma is used for the other keys that are prefixes of longer ones.
		if (sb_prefs.indexOf("key_backcolorslist,") < 0) {
			sb_prefs.append("key_backcolorslist"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_backcolorslist2") < 0) {
			sb_prefs.append("key_backcolorslist2"+",1,String"+"\t");
		}
		if (sb_prefs.indexOf("key_background_stripe_ratio") < 0) {
			sb_prefs.append("key_background_stripe_ratio"+",2,String"+"\t");
		}
		if (sb_prefs.indexOf("key_background_stripe_width_integer") < 0) {
			sb_prefs.append("key_background_stripe_width_integer"+",50,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_background_type") < 0) {
			sb_prefs.append("key_background_type"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_background_wallcalendar_posx") < 0) {
			// Position defaults use integer division of the shorter side; with mDisplayMin 480
			// this record gets 160, the next gets 458 and the calendar size gets 60, all labelled
			// Float.
			sb_prefs.append("key_background_wallcalendar_posx"+","+(mDisplayMin/3)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_background_wallcalendar_posy") < 0) {
			sb_prefs.append("key_background_wallcalendar_posy"+","+(mDisplayMin-22)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_background_wallcalendar_size") < 0) {
			sb_prefs.append("key_background_wallcalendar_size"+","+(mDisplayMin/8)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_background_wallclock_posx") < 0) {
			sb_prefs.append("key_background_wallclock_posx"+","+(mDisplayMin/3)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_background_wallclock_posy") < 0) {
			sb_prefs.append("key_background_wallclock_posy"+","+(mDisplayMin-70)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_background_wallclock_size") < 0) {
			sb_prefs.append("key_background_wallclock_size"+","+(mDisplayMin/6)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_calendar_font") < 0) {
			sb_prefs.append("key_calendar_font"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_circlesizelist") < 0) {
			sb_prefs.append("key_circlesizelist"+",20,String"+"\t");
		}
		if (sb_prefs.indexOf("key_clock_draw_type") < 0) {
			sb_prefs.append("key_clock_draw_type"+",0,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_clock_format") < 0) {
			sb_prefs.append("key_clock_format"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_colorlist") < 0) {
			sb_prefs.append("key_colorlist"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_customcolor_background,") < 0) {
			sb_prefs.append("key_customcolor_background"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_customcolor_background2") < 0) {
			sb_prefs.append("key_customcolor_background2"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_customcolor_background3") < 0) {
			sb_prefs.append("key_customcolor_background3"+",99999999,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_customcolor_background4") < 0) {
			sb_prefs.append("key_customcolor_background4"+",99999999,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_customcolor_background5") < 0) {
			sb_prefs.append("key_customcolor_background5"+",99999999,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_customcolor_effect,") < 0) {
			sb_prefs.append("key_customcolor_effect"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_customcolor_effect2") < 0) {
			sb_prefs.append("key_customcolor_effect2"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_customcolor_effect3") < 0) {
			sb_prefs.append("key_customcolor_effect3"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_customcolor_effect4") < 0) {
			sb_prefs.append("key_customcolor_effect4"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_date_format") < 0) {
			sb_prefs.append("key_date_format"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_digitalclock_color1") < 0) {
			sb_prefs.append("key_digitalclock_color1"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_digitalclock_color2") < 0) {
			sb_prefs.append("key_digitalclock_color2"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_digitalclock_font") < 0) {
			sb_prefs.append("key_digitalclock_font"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_directionlist") < 0) {
			sb_prefs.append("key_directionlist"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_draw_orderlist") < 0) {
			sb_prefs.append("key_draw_orderlist"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_effect_blinking") < 0) {
			sb_prefs.append("key_effect_blinking"+",true,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_effect_rolling") < 0) {
			sb_prefs.append("key_effect_rolling"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_effecttext") < 0) {
			sb_prefs.append("key_effecttext"+",LOVE,String"+"\t");
		}
		if (sb_prefs.indexOf("key_numberofdotslist") < 0) {
			sb_prefs.append("key_numberofdotslist"+",1,String"+"\t");
		}
		if (sb_prefs.indexOf("key_option_effect_dot,") < 0) {
			sb_prefs.append("key_option_effect_dot"+",true,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_option_effect_dot_outline") < 0) {
			sb_prefs.append("key_option_effect_dot_outline"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_option_effect_heart") < 0) {
			sb_prefs.append("key_option_effect_heart"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_option_effect_message") < 0) {
			sb_prefs.append("key_option_effect_message"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_option_effect_star") < 0) {
			sb_prefs.append("key_option_effect_star"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_option_effect_twinkle") < 0) {
			sb_prefs.append("key_option_effect_twinkle"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_set_rolling_on") < 0) {
			sb_prefs.append("key_set_rolling_on"+",true,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_set_shadowing_on") < 0) {
			sb_prefs.append("key_set_shadowing_on"+",true,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_show_love_ex1") < 0) {
			sb_prefs.append("key_show_love_ex1"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_show_love_ex2") < 0) {
			sb_prefs.append("key_show_love_ex2"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_show_love_ex3") < 0) {
			sb_prefs.append("key_show_love_ex3"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_show_love_ex4") < 0) {
			sb_prefs.append("key_show_love_ex4"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_show_option_message") < 0) {
			sb_prefs.append("key_show_option_message"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_showclock") < 0) {
			sb_prefs.append("key_showclock"+",true,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_showdate") < 0) {
			sb_prefs.append("key_showdate"+",true,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_showanalogclock") < 0) {
			sb_prefs.append("key_showanalogclock"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_set_shadowing_on") < 0) {
			sb_prefs.append("key_set_shadowing_on"+",false,Boolean"+"\t");
		}
		if (sb_prefs.indexOf("key_background_analogclock_posx") < 0) {
			sb_prefs.append("key_background_analogclock_posx"+","+(mDisplayMin/2)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_background_analogclock_posy") < 0) {
			sb_prefs.append("key_background_analogclock_posy"+","+(mDisplayMin/2)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_background_analogclock_radius") < 0) {
			// Divides before multiplying, so with mDisplayMin 480 the radius is 480/5 = 96, then
			// times 2 = 192; with 481 it is still 192.
			sb_prefs.append("key_background_analogclock_radius"+","+(mDisplayMin/5*2)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_i_color1") < 0) {
			sb_prefs.append("key_symbol_i_color1"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_i_color2") < 0) {
			sb_prefs.append("key_symbol_i_color2"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_i_font") < 0) {
			sb_prefs.append("key_symbol_i_font"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_i_msg") < 0) {
			sb_prefs.append("key_symbol_i_msg"+",I,String"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_i_posx") < 0) {
			sb_prefs.append("key_symbol_i_posx"+","+(mDisplayMin/3)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_i_posy") < 0) {
			sb_prefs.append("key_symbol_i_posy"+","+(mDisplayMin/2)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_i_size") < 0) {
			sb_prefs.append("key_symbol_i_size"+","+(mDisplayMin/3)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_i_type") < 0) {
			sb_prefs.append("key_symbol_i_type"+",0,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_color1") < 0) {
			sb_prefs.append("key_symbol_love_color1"+",-1441398,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_color2") < 0) {
			sb_prefs.append("key_symbol_love_color2"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_ex1_type") < 0) {
			sb_prefs.append("key_symbol_love_ex1_type"+",0,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_ex2_color1") < 0) {
			sb_prefs.append("key_symbol_love_ex2_color1"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_ex2_color2") < 0) {
			sb_prefs.append("key_symbol_love_ex2_color2"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_ex2_type") < 0) {
			sb_prefs.append("key_symbol_love_ex2_type"+",0,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_ex3_color1") < 0) {
			sb_prefs.append("key_symbol_love_ex3_color1"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_ex3_color2") < 0) {
			sb_prefs.append("key_symbol_love_ex3_color2"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_ex3_type") < 0) {
			sb_prefs.append("key_symbol_love_ex3_type"+",0,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_ex4_color1") < 0) {
			sb_prefs.append("key_symbol_love_ex4_color1"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_ex4_color2") < 0) {
			sb_prefs.append("key_symbol_love_ex4_color2"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_ex4_type") < 0) {
			sb_prefs.append("key_symbol_love_ex4_type"+",0,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_posx") < 0) {
			// With mDisplayMin 480 this is 240 + 96 = 336, placing the default to the right of the
			// centre.
			sb_prefs.append("key_symbol_love_posx"+","+(mDisplayMin/2+mDisplayMin/5)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_posy") < 0) {
			sb_prefs.append("key_symbol_love_posy"+","+(mDisplayMin/2)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_size") < 0) {
			sb_prefs.append("key_symbol_love_size"+","+(mDisplayMin/5)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_love_type") < 0) {
			sb_prefs.append("key_symbol_love_type"+",0,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_option_msg,") < 0) {
			sb_prefs.append("key_symbol_option_msg"+",Message,String"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_option_msg_color1") < 0) {
			sb_prefs.append("key_symbol_option_msg_color1"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_option_msg_color2") < 0) {
			sb_prefs.append("key_symbol_option_msg_color2"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_option_msg_font") < 0) {
			sb_prefs.append("key_symbol_option_msg_font"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_option_msg_type") < 0) {
			sb_prefs.append("key_symbol_option_msg_type"+",0,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_you_color1") < 0) {
			sb_prefs.append("key_symbol_you_color1"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_you_color2") < 0) {
			sb_prefs.append("key_symbol_you_color2"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_you_font") < 0) {
			sb_prefs.append("key_symbol_you_font"+",0,String"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_you_msg") < 0) {
			sb_prefs.append("key_symbol_you_msg"+",YOU,String"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_you_posx") < 0) {
			sb_prefs.append("key_symbol_you_posx"+","+(mDisplayMin/2)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_you_posy") < 0) {
			sb_prefs.append("key_symbol_you_posy"+","+(mDisplayMin/2+mDisplayMin/4)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_you_size") < 0) {
			sb_prefs.append("key_symbol_you_size"+","+(mDisplayMin/4)+",Float"+"\t");
		}
		if (sb_prefs.indexOf("key_symbol_you_type") < 0) {
			sb_prefs.append("key_symbol_you_type"+",0,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_wallcalendar_color1") < 0) {
			sb_prefs.append("key_wallcalendar_color1"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_wallcalendar_color2") < 0) {
			sb_prefs.append("key_wallcalendar_color2"+",-1,Int"+"\t");
		}
		if (sb_prefs.indexOf("key_wallcalendar_draw_type") < 0) {
			sb_prefs.append("key_wallcalendar_draw_type"+",0,Int"+"\t");
		}
		// Logs the full text, stored values included.
		Const.Log("SMFStart", "sbPrefs="+sb_prefs);

		// The text is kept in a static field and also committed to preferences, so other screens
		// can read it from memory or again after a restart; commit writes synchronously on the UI
		// thread.
		SMFUtility.SMF_CURRENT_PREF_DATA = sb_prefs.toString();
		final SharedPreferences.Editor edit = prefs.edit();
		edit.putString("saved_smf_pref_data_current_design", sb_prefs.toString());
		edit.commit();
		Const.Log("SMFMenu", "CURRENT_RREF DATA 0:"+sb_prefs.toString());
		Const.Log("SMFMenu", "CURRENT_RREF DATA:"+SMFUtility.SMF_CURRENT_PREF_DATA);
		// Only a path string is built and returned; nothing is written to that location here.
		return Environment.getExternalStorageDirectory()+"/ILoveFlowFree/saved_smf_pref_data_current_design.jpg";
	}

	/**
	 * Fills the type table; putting the same key again would just replace its label, and keys not
	 * listed here get no label when getCurrentDesign builds the text.
	 */
	private void setKeyTypeTable() {
		mKeyTypeTable.put("key_analogclock_color1", "Int");
		mKeyTypeTable.put("key_analogclock_color2", "Int");
		mKeyTypeTable.put("key_analogclock_format", "String");
		mKeyTypeTable.put("key_background_analogclock_radius", "Float");
		mKeyTypeTable.put("key_autoeffect", "Boolean");
		mKeyTypeTable.put("key_backcolorslist", "String");
		mKeyTypeTable.put("key_backcolorslist2", "String");
		mKeyTypeTable.put("key_background_type", "String");
		mKeyTypeTable.put("key_background_wallclock_size", "Float");
		mKeyTypeTable.put("key_clock_format", "String");
		mKeyTypeTable.put("key_colorlist", "String");
		mKeyTypeTable.put("key_customcolor_background", "Int");
		mKeyTypeTable.put("key_customcolor_background2", "Int");
		mKeyTypeTable.put("key_customcolor_background3", "Int");
		mKeyTypeTable.put("key_customcolor_background4", "Int");
		mKeyTypeTable.put("key_customcolor_background5", "Int");
		mKeyTypeTable.put("key_draw_orderlist", "String");
		mKeyTypeTable.put("key_effect_blinking", "Boolean");
		mKeyTypeTable.put("key_effect_rolling", "Boolean");
		mKeyTypeTable.put("key_effecttext", "String");
		mKeyTypeTable.put("key_numberofdotslist", "String");
		mKeyTypeTable.put("key_option_effect_dot", "Boolean");
		mKeyTypeTable.put("key_set_rolling_on", "Boolean");
		mKeyTypeTable.put("key_show_option_message", "Boolean");
		mKeyTypeTable.put("key_show_love_ex1", "Boolean");
		mKeyTypeTable.put("key_show_love_ex2", "Boolean");
		mKeyTypeTable.put("key_show_love_ex3", "Boolean");
		mKeyTypeTable.put("key_show_love_ex4", "Boolean");
		mKeyTypeTable.put("key_show_love_ex5", "Boolean");
		mKeyTypeTable.put("key_showanalogclock", "Boolean");
		mKeyTypeTable.put("key_showclock", "Boolean");
		mKeyTypeTable.put("key_showdate", "Boolean");
		mKeyTypeTable.put("key_symbol_i_msg", "String");
		mKeyTypeTable.put("key_symbol_i_posx", "Float");
		mKeyTypeTable.put("key_symbol_i_posy", "Float");
		mKeyTypeTable.put("key_symbol_i_size", "Float");
		mKeyTypeTable.put("key_symbol_i_type", "Int");
		mKeyTypeTable.put("key_symbol_love_size", "Float");
		mKeyTypeTable.put("key_symbol_love_type", "Int");
		mKeyTypeTable.put("key_symbol_option_msg", "String");
		mKeyTypeTable.put("key_symbol_option_msg_color1", "Int");
		mKeyTypeTable.put("key_symbol_option_msg_color2", "Int");
		mKeyTypeTable.put("key_symbol_option_msg_font", "String");
		mKeyTypeTable.put("key_symbol_option_msg_size", "Float");
		mKeyTypeTable.put("key_symbol_option_msg_type", "Int");
		mKeyTypeTable.put("key_symbol_you_color1", "Int");
		mKeyTypeTable.put("key_symbol_you_color2", "Int");
		mKeyTypeTable.put("key_symbol_love_ex1_color1",	"Int"	);
		mKeyTypeTable.put("key_symbol_love_ex1_color2",	"Int"	);
		mKeyTypeTable.put("key_symbol_love_ex2_color1",	"Int"	);
		mKeyTypeTable.put("key_symbol_love_ex2_color2",	"Int"	);
		mKeyTypeTable.put("key_symbol_love_ex3_color1",	"Int"	);
		mKeyTypeTable.put("key_symbol_love_ex3_color2",	"Int"	);
		mKeyTypeTable.put("key_symbol_love_ex4_color1",	"Int"	);
		mKeyTypeTable.put("key_symbol_love_ex4_color2",	"Int"	);
		mKeyTypeTable.put("key_symbol_you_msg", "String");
		mKeyTypeTable.put("key_symbol_you_size", "Float");
		mKeyTypeTable.put("key_customcolor_effect", "Int");
		mKeyTypeTable.put("key_customcolor_effect2", "Int");
		mKeyTypeTable.put("key_customcolor_effect3", "Int");
		mKeyTypeTable.put("key_customcolor_effect4", "Int");
		mKeyTypeTable.put("key_date_format", "String");
		mKeyTypeTable.put("key_digitalclock_color1", "Int");
		mKeyTypeTable.put("key_digitalclock_color2", "Int");
		mKeyTypeTable.put("key_digitalclock_font", "String");
		mKeyTypeTable.put("key_directionlist", "String");
		mKeyTypeTable.put("key_option_effect_dot_outline", "Boolean");
		mKeyTypeTable.put("key_option_effect_heart", "Boolean");
		mKeyTypeTable.put("key_option_effect_message", "Boolean");
		mKeyTypeTable.put("key_option_effect_star", "Boolean");
		mKeyTypeTable.put("key_option_effect_twinkle", "Boolean");
		mKeyTypeTable.put("key_symbol_i_color1", "Int");
		mKeyTypeTable.put("key_symbol_i_color2", "Int");
		mKeyTypeTable.put("key_symbol_i_font", "String");
		mKeyTypeTable.put("key_symbol_love_color1", "Int");
		mKeyTypeTable.put("key_symbol_love_color2", "Int");
		mKeyTypeTable.put("key_symbol_you_font", "String");
		mKeyTypeTable.put("key_wallcalendar_color1", "Int");
		mKeyTypeTable.put("key_wallcalendar_color2", "Int");
		mKeyTypeTable.put("key_background_image", "String");
		mKeyTypeTable.put("key_background_image_fixing", "String");

		mKeyTypeTable.put("key_background_stripe_ratio", "String");
		mKeyTypeTable.put("key_clock_draw_type", "Int");	

		mKeyTypeTable.put("key_circlesizelist", "String");	
		mKeyTypeTable.put("key_symbol_you_type", "Int");	
		mKeyTypeTable.put("key_background_wallcalendar_posx", "Float");	
		mKeyTypeTable.put("key_background_wallcalendar_posy", "Float");
		mKeyTypeTable.put("key_background_wallclock_posx", "Float");	
		mKeyTypeTable.put("key_background_wallclock_posy", "Float");
		mKeyTypeTable.put("key_calendar_font", "String");	
		mKeyTypeTable.put("key_wallcalendar_draw_type", "Int");	
		mKeyTypeTable.put("key_background_wallcalendar_size", "Float");	
		mKeyTypeTable.put("key_background_analogclock_posx", "Float");	
		mKeyTypeTable.put("key_background_analogclock_posy", "Float");
		mKeyTypeTable.put("key_analogclock_draw_type", "Int");
		mKeyTypeTable.put("key_symbol_love_posy", "Float");
		mKeyTypeTable.put("key_symbol_love_posx", "Float");
		mKeyTypeTable.put("key_symbol_you_posx", "Float");
		mKeyTypeTable.put("key_symbol_you_posy", "Float");
		mKeyTypeTable.put("key_set_shadowing_on", "Boolean");
		mKeyTypeTable.put("key_symbol_option_msg_posy", "Float");
		mKeyTypeTable.put("key_symbol_option_msg_posx", "Float");
		mKeyTypeTable.put("key_background_stripe_width_integer", "Int");

		mKeyTypeTable.put("key_symbol_love_ex1_type",		"Int");
		mKeyTypeTable.put("key_symbol_love_ex2_type",		"Int");
		mKeyTypeTable.put("key_symbol_love_ex3_type",		"Int");
		mKeyTypeTable.put("key_symbol_love_ex4_type",		"Int");

		mKeyTypeTable.put("key_symbol_love_ex1_posx", 		"Float");
		mKeyTypeTable.put("key_symbol_love_ex1_posy", 		"Float");
		mKeyTypeTable.put("key_symbol_love_ex2_posx", 		"Float");
		mKeyTypeTable.put("key_symbol_love_ex2_posy", 		"Float");
		mKeyTypeTable.put("key_symbol_love_ex3_posx", 		"Float");
		mKeyTypeTable.put("key_symbol_love_ex3_posy", 		"Float");
		mKeyTypeTable.put("key_symbol_love_ex4_posx", 		"Float");
		mKeyTypeTable.put("key_symbol_love_ex4_posy", 		"Float");

		mKeyTypeTable.put("key_symbol_love_ex1_size", 		"Float");
		mKeyTypeTable.put("key_symbol_love_ex2_size", 		"Float");
		mKeyTypeTable.put("key_symbol_love_ex3_size", 		"Float");
		mKeyTypeTable.put("key_symbol_love_ex4_size", 		"Float");

		mKeyTypeTable.put("key_display_width",				"Int"	);
		mKeyTypeTable.put("key_display_height",			"Int"	);

	}

	/**
	 * After clearing, getKeyType returns null for every key until setKeyTypeTable runs again.
	 */
	private void deleteKeyTypeTable() {
		mKeyTypeTable.clear();
	}
	/**
	 * Returns null for a key that was never put in the table.
	 */
	private String getKeyType(String key) {
		return mKeyTypeTable.get(key);
	}

	/**
	 * Reports whether an active network exists and is connected; getActiveNetworkInfo gives null
	 * when there is no active network, which is treated as not connected.
	 */
	protected boolean isConencted(Context context) {
		boolean isConnected = false;
		ConnectivityManager connectivityManger =
			(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManger.getActiveNetworkInfo();
		if (networkInfo == null) {
			isConnected = false;
		} else {
			isConnected = networkInfo.isConnected();
		}
		return isConnected;
	}

	/**
	 * Logs in with the saved credentials off the UI thread and handles the server's JSON reply on
	 * the UI thread, showing a progress dialog for the whole run.
	 */
	protected class AutoLoginTask extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null;

		/**
		 * Runs on the UI thread before doInBackground, so the dialog is up while the request is
		 * made and onPostExecute can dismiss it.
		 */
		protected void onPreExecute() {
			dialog = new ProgressDialog(SMFStart.this);
			dialog.setTitle(R.string.title_connect_start);
			dialog.setMessage(getResources().getString(R.string.msg_connect_start));
			dialog.show();
		}

		/**
		 * Returns the reply body, or "" if building the request throws, or null when doPost fails;
		 * onPostExecute treats "" and null alike as a timeout.
		 */
		protected String doInBackground(String... args) {
			synchronized (this) {
				String res = "";
				try {
					SharedPreferences prefs = getSharedPreferences("teldavel.android.wallpaper.loveflowfree", MODE_PRIVATE);
					String email = prefs.getString("smf_user_email", "");
					// Missing credentials default to "", so a request is still sent with empty
					// values.
					String password = prefs.getString("smf_user_password", "");

					String url = "https://designhub.example/?api=login";
					StringBuilder param = new StringBuilder();
					// Each value is form-encoded as UTF-8 so characters such as "&" or "=" in a
					// password cannot break the "email=...&password=..." body.
					param.append("email="+URLEncoder.encode(email, "UTF-8"));
					param.append("&");
					param.append("password="+URLEncoder.encode(password, "UTF-8"));

					res = doPost(url, param.toString());
				} catch (Exception e) {
					// do nothing
				}
				return res;
			}
		}
		/**
		 * Handles the reply on the UI thread: a failed request shows the timeout dialog, status
		 * "20000" stores the session and opens SMFMenu, status "41000" shows a maintenance notice,
		 * and any other status shows nothing.
		 */
		protected void onPostExecute(String result) {
			try {
				// doPost returns null on a non-200 reply or any exception, and doInBackground
				// returns "" if building the request throws, so both mean no usable reply.
				if (result==null || result.equals("")) {
					// timeout
					AlertDialog.Builder dlg = new AlertDialog.Builder(SMFStart.this);
					dlg.setTitle(R.string.title_smf_connection_timeout);
					String msg = getResources().getString(R.string.msg_smf_connection_timeout);
					dlg.setMessage(msg.toString());
					dlg.setPositiveButton("OK", null);
			        dlg.show();
				} else {
					// A reply that is not valid JSON, or lacks a field read below, throws and is
					// only logged by the catch at the end.
					JSONObject jsonObj = new JSONObject(result);
					String status = jsonObj.getString("status");
					if (status.equals("20000")) {
						// OK
						String session_id = jsonObj.getString("session_id");
						int user_id = jsonObj.getInt("user_id");
						String email = jsonObj.getString("email");
						String user_name = jsonObj.getString("user_name");
						// The session values go into static fields of SMFUtility so screens opened
						// afterwards can read them; session_id is also passed to SMFMenu as an
						// extra.
						SMFUtility.SMF_USER_SESSION_ID = session_id;
						SMFUtility.SMF_USER_ID = user_id;
						SMFUtility.SMF_USER_EMAIL = email;
						SMFUtility.SMF_USER_NAME = user_name;
						Intent i = new Intent();
						i.putExtra("session_id", session_id);
						i.setClassName("teldavel.android.wallpaper.loveflowfree","teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFMenu");
						startActivity(i);
					} else if (status.equals("41000")) {
						// メンテ中ですよ！
 						AlertDialog.Builder dlg = new AlertDialog.Builder(SMFStart.this);
						dlg.setTitle(R.string.title_smf_maintenance);
						// The maintenance text is built from two string resources with the
						// server's "term" field between them, one per line.
						String msg = getResources().getString(R.string.msg_smf_maintenance)
								+"\n"
								+jsonObj.getString("term")+"\n"
								+getResources().getString(R.string.msg_smf_maintenance2);
						dlg.setMessage(msg.toString());
						dlg.setPositiveButton("OK", null);
				        dlg.show();
					}
				}
			} catch (Exception e) {
				Const.Log("SMFStart", e.toString());
			}
			// Sits outside the try, and the catch above only logs, so the progress dialog is
			// dismissed on every path.
			dialog.dismiss();
		}
		/**
		 * HTTP POST通信を行うメソッド
		 * @param url
		 *            接続先URL
		 * @param message
		 *            送信するメッセージをURLエンコードしたもの
		 * @return 取得したHTML文字列
		 */
		private String doPost(final String url, final String message) {
			// Stays null unless a 200 reply body is read, so callers see null for both a failed
			// status and an exception.
			String html = null;
			HttpPost method = null;
			try {
				method = new HttpPost(url);

				DefaultHttpClient httpClient = new DefaultHttpClient();
                StringEntity param = new StringEntity(message);
				// Sends the form body with a fixed Content-Length rather than chunked, and labels
				// it as URL-encoded form data so the server parses the fields.
				param.setChunked(false);
				param.setContentType("application/x-www-form-urlencoded");
				method.setEntity(param);
				HttpResponse response = httpClient.execute(method);
				
	            // ステータスコードをチェックする
	            int status = response.getStatusLine().getStatusCode();
	            Const.Log("SMFStart", "status = "+status);
	            // Any status other than 200 is turned into an exception, which the catch below
	            // turns into a null result.
	            if (status != HttpStatus.SC_OK) {
	                // 通信に失敗した場合は例外をスロー
	                throw new Exception("");
	            }

				HttpEntity entity = response.getEntity();
				// Reads the body as UTF-8 text, the same encoding used for the parameters.
				html = EntityUtils.toString(entity, HTTP.UTF_8);
				
	            Const.Log("SMFStart", "html length = "+(html == null ? 0 : html.length()));
				
			} catch (Exception e) {
				Const.Log("SMFStart", "error = "+e.toString());
				// Set again so a partly read body is never returned after an error.
				html = null;
			}
			return html;
		}

	}

	/**
	 * Records upload names and times in preferences off the UI thread; it makes no network
	 * request, and its result is only logged.
	 */
	protected class HttpReloadScreenshot extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null;
		protected void onPreExecute() {
		}
		/**
		 * Always returns "", whether the commit succeeds or the catch swallows an error.
		 */
		protected String doInBackground(String... args) {
			synchronized (this) {
				String res = "";
				try {
					SharedPreferences prefs = getSharedPreferences("teldavel.android.wallpaper.loveflowfree", MODE_PRIVATE);
					final SharedPreferences.Editor edit = prefs.edit();
					edit.putString("smf_save_upload_name", "saved_smf_pref_data_current_design");
					// Each time is taken by a separate call, in milliseconds and stored as text,
					// so the four values can differ by a few milliseconds.
					edit.putString("smf_save_upload_time", ""+System.currentTimeMillis());
					edit.putString("smf_save_upload_thumb_name", "saved_smf_pref_data_current_design_thumb");
					edit.putString("smf_save_upload_thumb_time", ""+System.currentTimeMillis());
					edit.putString("smf_save_upload_noclocks_name", "saved_smf_pref_data_current_design_noclocks");
					edit.putString("smf_save_upload_noclocks_time", ""+System.currentTimeMillis());
					edit.putString("smf_save_upload_noclocks_thumb_name", "saved_smf_pref_data_current_design_thumb_noclocks");
					edit.putString("smf_save_upload_noclocks_thumb_time", ""+System.currentTimeMillis());
					edit.commit();
				} catch (Exception e) {
					// do nothing
				}
				return res;
			}
		}
		/**
		 * Only logs the result, which is always "" here.
		 */
		protected void onPostExecute(String result) {
			try {
				Const.Log("SMFStart", "result = "+result);
			} catch (Exception e) {
				Const.Log("SMFStart", e.toString());
			}
		}
	}


}
