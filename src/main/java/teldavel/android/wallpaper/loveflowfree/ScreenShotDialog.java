/*
 * Preference dialog that stores the user's choice in the boolean key_save_screenshot: true on a
 * positive close, false otherwise.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.WindowManager;

public class ScreenShotDialog extends DialogPreference {

	private Context mContext;
	private WindowManager mWindowManager;
	private SharedPreferences mPrefs;
	
	public ScreenShotDialog(Context context, AttributeSet attrs) {
		super(context, attrs);

        mContext = context;
        
        mWindowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        mPrefs = mContext.getSharedPreferences("teldavel.android.wallpaper.loveflowfree",Context.MODE_PRIVATE);

        Const.Log("screenshotdialog", "screenshot open");
	}
	   
	@Override
	protected void onDialogClosed(boolean positiveResult) {
        SharedPreferences.Editor editor = mPrefs.edit();
        if(positiveResult){
        	// When the key is true or absent, it is first committed as false and then committed as
        	// true below, giving two separate writes. Either way, a positive close ends with the
        	// key true.
        	if(mPrefs.getBoolean("key_save_screenshot", true)){
	        	editor.putBoolean("key_save_screenshot",false);
	        	editor.commit();
	        	Const.Log("screenshotdialog", "screenshot was not init");
        	}
        	editor.putBoolean("key_save_screenshot",true);
        	editor.commit();

        	Const.Log("screenshotdialog", "screenshot");

        }else{
        	editor.putBoolean("key_save_screenshot",false);
        	editor.commit();
        	Const.Log("screenshotdialog", "screenshot cancel");
        }

		// Runs after the commits, in both branches.
		super.onDialogClosed(positiveResult);
		
	}

}
