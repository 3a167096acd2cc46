/*
 * Same confirm-or-cancel handling as the portrait screenshot preference, but for the key
 * key_save_screenshot_horizontal. A positive close leaves it true, and any other close sets it
 * false.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.util.AttributeSet;

public class ScreenShotDialogHorizontal extends DialogPreference {

	private Context mContext;
	private SharedPreferences mPrefs;
	
	public ScreenShotDialogHorizontal(Context context, AttributeSet attrs) {
		super(context, attrs);

        mContext = context;
        
        mPrefs = mContext.getSharedPreferences("teldavel.android.wallpaper.loveflowfree",Context.MODE_PRIVATE);

        Const.Log("screenshotdialog", "screenshot open");
	}
	   
	@Override
	protected void onDialogClosed(boolean positiveResult) {
        // One editor is reused for every write, and each commit flushes what has been put so far.
        SharedPreferences.Editor editor = mPrefs.edit();
        if(positiveResult){
        	// A key that is true or absent goes false and then true again, in two commits in a
        	// row. A key that was false is written true once.
        	if(mPrefs.getBoolean("key_save_screenshot_horizontal", true)){
	        	editor.putBoolean("key_save_screenshot_horizontal",false);
	        	editor.commit();
	        	Const.Log("key_save_screenshot_horizontal", "screenshot was not init");
        	}
        	editor.putBoolean("key_save_screenshot_horizontal",true);
        	editor.commit();
        	Const.Log("key_save_screenshot_horizontal", "screenshot");
        }else{
        	editor.putBoolean("key_save_screenshot_horizontal",false);
        	editor.commit();
        	Const.Log("key_save_screenshot_horizontal", "screenshot cancel");
        }

		super.onDialogClosed(positiveResult);
	}

}
