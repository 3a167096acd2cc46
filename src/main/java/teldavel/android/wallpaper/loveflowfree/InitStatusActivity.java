/*
 * Shows a confirmation dialog. When OK is tapped, it writes default positions for the three symbol
 * texts into the shared preferences file and closes itself. onCreate reads the screen size and the
 * stored symbol sizes before the dialog appears, because initPosition uses those fields when OK is
 * tapped. Both buttons set the static Const.INIT_STATE flag and then finish the activity.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

public class InitStatusActivity extends Activity{


	private WindowManager mWindowManager;
	private Display mDisplay;
	private int mDisplayWidth;
	private int mDisplayHeight;
	private SharedPreferences mPrefs;

	private float mSizeI;
	private float mSizeLove;
	private float mSizeYou;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWindowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        mDisplay = mWindowManager.getDefaultDisplay();
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();

        mPrefs = getSharedPreferences("teldavel.android.wallpaper.loveflowfree",Activity.MODE_PRIVATE);
        // A missing size defaults to a fraction of the screen width. The int division happens
        // before widening to float, so a 1000-pixel width gives 333.0, not 333.33.
        mSizeI = mPrefs.getFloat("key_symbol_i_size",mDisplayWidth/3);
        mSizeLove = mPrefs.getFloat("key_symbol_love_size",mDisplayWidth/5);
        mSizeYou = mPrefs.getFloat("key_symbol_you_size",mDisplayWidth/4);

        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setTitle("Initial Position");
        dlg.setMessage("Initial Position");

        dlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Const.INIT_STATE=true;

                initPosition();
                Toast.makeText(InitStatusActivity.this,"Initialize Position",Toast.LENGTH_LONG).show();
                finish();
            }

        });

        dlg.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            	Const.INIT_STATE=false;
            	finish();
            }
        });

        dlg.show();
    }

    private void initPosition(){
    	 SharedPreferences.Editor editor = mPrefs.edit();

         int xi = (int)((mDisplayWidth)/2 - mSizeI/2);
         int yi = mDisplayHeight/2;
         int xlove = (int)((mDisplayWidth)/2 + mSizeLove/2);
         int ylove = mDisplayHeight/2;
         int xyou = mDisplayWidth/2;
         int yyou = (int)((mDisplayHeight)/2 + mSizeYou);

         editor.putFloat("key_symbol_i_posx",xi);
         editor.putFloat("key_symbol_i_posy",yi);
         editor.putFloat("key_symbol_love_posx",xlove);
         editor.putFloat("key_symbol_love_posy",ylove);
         editor.putFloat("key_symbol_you_posx",xyou);
         editor.putFloat("key_symbol_you_posy",yyou);
         // commit writes synchronously, so the values are on disk before the toast is shown and
         // finish runs.
         editor.commit();
    }
}
