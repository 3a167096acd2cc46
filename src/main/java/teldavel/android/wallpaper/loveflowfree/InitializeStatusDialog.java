/*
 * Preference dialog that, on a positive close, resets the stored positions of the symbol texts,
 * the option message, the analog clock, the wall clock and the wall calendar. The two-argument
 * constructor reads the screen size and the symbol sizes up front. onDialogClosed then calls
 * initPosition, which lays everything out against the shorter screen side, so the layout comes out
 * the same in either orientation.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class InitializeStatusDialog extends DialogPreference {

	private Context mContext;
	private WindowManager mWindowManager;
	private Display mDisplay;
	private int mDisplayWidth;
	private int mDisplayHeight;
	private int mDisplayMax;
	private int mDisplayMin;
	private SharedPreferences mPrefs;

	private float mSizeI;
	private float mSizeLove;
	private float mSizeYou;
	private float mSizeOp;
	
	public InitializeStatusDialog(Context context, AttributeSet attrs) {
		super(context, attrs);

        mContext = context;
        
        mWindowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = mWindowManager.getDefaultDisplay();
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();

        // A square screen goes to the else branch, and both fields get the same value.
        if(mDisplayHeight > mDisplayWidth ){
        	mDisplayMax = mDisplayHeight;
        	mDisplayMin = mDisplayWidth;
        }else{
        	mDisplayMin = mDisplayHeight;
        	mDisplayMax = mDisplayWidth;
        }
        
        mPrefs = mContext.getSharedPreferences("teldavel.android.wallpaper.loveflowfree",Context.MODE_PRIVATE);
        // These defaults use the current width, not mDisplayMin, so when no size is stored they
        // differ by orientation.
        mSizeI = mPrefs.getFloat("key_symbol_i_size",mDisplayWidth/3);
        mSizeLove = mPrefs.getFloat("key_symbol_love_size",mDisplayWidth/5);
        mSizeYou = mPrefs.getFloat("key_symbol_you_size",mDisplayWidth/4);
        mSizeOp = mPrefs.getFloat("key_symbol_option_msg_size",mDisplayWidth/5);
	}

    /**
     * Sets only the context and passes just context and attrs to the superclass. The display
     * fields, sizes and mPrefs keep their Java defaults.
     */
    public InitializeStatusDialog(Context context,AttributeSet attrs, int defStyle) {
        super(context,attrs);
        this.mContext = context;
    }
    
	@Override
	protected void onDialogClosed(boolean positiveResult) {
		
		// Only a positive close touches the flag and the preferences. A negative close leaves
		// Const.INIT_STATE as it was.
		if(positiveResult){
			Const.INIT_STATE=true;

			initPosition();
		}

		super.onDialogClosed(positiveResult);
		
	}

	private void initPosition(){
       	
        SharedPreferences.Editor editor = mPrefs.edit();

        int xi = (int)((mDisplayMin)/2 - mSizeI/2);
        int yi = mDisplayMin/2;
        int xlove = (int)((mDisplayMin)/2 + mSizeLove/2);
        int ylove = mDisplayMin/2;
        int xyou = mDisplayMin/2;
        int yyou = (int)((mDisplayMin)/2 + mSizeYou);
        int xop = mDisplayMin/2;
        int yop = (int)((mDisplayMin)/2 + mSizeOp);
        
        
        // Integer division runs before widening: 720/5 is 144, times 2 gives 288.0, and 722 also
        // gives 288.0.
        float radiusClock = mDisplayMin/5*2;
        
        editor.putFloat("key_symbol_i_posx",xi);
        editor.putFloat("key_symbol_i_posy",yi);
        editor.putFloat("key_symbol_love_posx",xlove);
        editor.putFloat("key_symbol_love_posy",ylove);
        editor.putFloat("key_symbol_you_posx",xyou);
        editor.putFloat("key_symbol_you_posy",yyou);
        editor.putFloat("key_symbol_option_msg_posx",xop);
        editor.putFloat("key_symbol_option_msg_posy",yop);

        editor.putFloat("key_background_analogclock_radius",radiusClock);

        // For mDisplayMin 720, the clock centre is (360, 360), the wall clock has size 120 at
        // (240, 360), and the calendar has size about 102.9 at (360, 480).
        editor.putFloat("key_background_analogclock_posx",mDisplayMin/2.0f);
        editor.putFloat("key_background_analogclock_posy",mDisplayMin/2.0f);
        
        editor.putFloat("key_background_wallclock_size",mDisplayMin/6.0f);
        editor.putFloat("key_background_wallclock_posx",mDisplayMin/3.0f);
        editor.putFloat("key_background_wallclock_posy",mDisplayMin/2.0f);
        
        editor.putFloat("key_background_wallcalendar_size",mDisplayMin/7.0f);
        editor.putFloat("key_background_wallcalendar_posx",mDisplayMin/2.0f);
        editor.putFloat("key_background_wallcalendar_posy",mDisplayMin/3.0f*2.0f);

        editor.commit();

        Const.Log("PUSH","PUSH");
	}

    private class InitializeView extends View{
        
        public InitializeView(Context context){
            super(context);
        }
    

    }
    

}
