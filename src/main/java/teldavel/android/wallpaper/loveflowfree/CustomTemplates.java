/*
 * Imports custom template settings from a separate plugin app: onCreate launches the plugin's main
 * activity if that package is installed, and otherwise asks the user to open the store listing.
 * When the plugin returns OK, onActivityResult copies each typed entry it sent into the named
 * preferences file, commits once, and then finishes this activity whatever the result was.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import java.util.ArrayList;

/**
 * カスタムテンプレート取得画面 プラグイン未導入ならマーケットへ誘導する
 * 
 */
public class CustomTemplates extends PreferenceActivity {
	private static final String PLUGIN_PACKAGE = "teldavel.android.plugin.loveflowgallery";
	private static final String PLUGIN_CLASSNAME = "MainActivity";

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Intent intent;
		PackageManager packageManager = getPackageManager();
		 try {
	        	// Used only as an installed check: a missing package throws NameNotFoundException,
	        	// which leads to the store dialog instead of the launch.
	        	packageManager.getApplicationInfo(PLUGIN_PACKAGE, 0);
				intent = new Intent();
				intent.setClassName(PLUGIN_PACKAGE, PLUGIN_PACKAGE + "."
						+ PLUGIN_CLASSNAME);
				// Request code 0 is not checked in onActivityResult; only the result code decides
				// whether settings are imported.
				startActivityForResult(intent, 0);

		} catch(PackageManager.NameNotFoundException e) {
			confirmMarket();
			
		}
    }

	protected void onActivityResult(int requestCode, int resultCode,
			Intent resIntent) {
		super.onActivityResult(requestCode, resultCode, resIntent);
		// A cancelled or failed plugin run writes nothing but still reaches finish below.
		if (resultCode == Activity.RESULT_OK) {

			SharedPreferences mPrefs = getSharedPreferences(
					"teldavel.android.wallpaper.loveflowfree", Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor = mPrefs.edit();

			// 各要素は "キー,値,型" の形式
			ArrayList<String> prefs = resIntent
					.getStringArrayListExtra("prefs");
			// Each entry must hold at least three comma-separated parts, or value[2] throws; the
			// value itself may contain commas.
			for (int i = 0; i < prefs.size(); i++) {
				String[] value = Const.splitPrefEntry(prefs.get(i));
				// The type tag in the third part picks the editor call, and an unrecognised tag
				// skips the entry; for example an entry of key,3,Int stores the int 3 under key.
				if (value[2].equals("String")) {
					editor.putString(value[0], value[1]);
				} else if (value[2].equals("Int")) {
					// A value that doesn't parse throws here, before commit, so none of the batch
					// is saved.
					editor.putInt(value[0], Integer.parseInt(value[1]));
				} else if (value[2].equals("Boolean")) {
					// parseBoolean gives true only for the text true, in any letter case; every
					// other value stores false.
					editor.putBoolean(value[0], Boolean.parseBoolean(value[1]));
				} else if (value[2].equals("Float")) {
					editor.putFloat(value[0], Float.parseFloat(value[1]));
				} else if (value[2].equals("Long")) {
					editor.putLong(value[0], Long.parseLong(value[1]));
				}
			}
			
			// One commit for the whole batch, so the preferences change together.
			editor.commit();
		
		}
		Const.Log("CustomTempates", "onActivityResult:" + resultCode );
		finish();
	}

	//
	// マーケットへの選択
	//
	private void confirmMarket() {
		AlertDialog.Builder alertDialogBuilder;

		alertDialogBuilder = new AlertDialog.Builder(this);
		
		// タイトル取得
		Resources res = getResources();
		String title = res
				.getString(R.string.title_get_custom_temaplate_from_market_dialog);
		String summary = res
				.getString(R.string.summary_get_custom_temaplate_from_market_dialog);
		
		alertDialogBuilder.setTitle(title);
		alertDialogBuilder.setMessage(summary);
		
		//ダイアログ設定
		alertDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Uri uri = Uri
								.parse("market://search?q=pname:teldavel.android.plugin.loveflowgallery");
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						// Returning from the store also arrives in onActivityResult, which then
						// finishes this screen.
						startActivityForResult(intent, 0);
					}
				});

		alertDialogBuilder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}


}
