package teldavel.android.wallpaper.loveflowfree;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Holds the text, colors, sizes, positions, symbol types and visibility flags for the I, LOVE,
 * YOU, option message and four extra LOVE symbols, loaded from SharedPreferences; the Paint fields
 * are public and are only recolored here, so they must be assigned before setPrefParams runs.
 */
public class ILovePaint{

	private int mISymbolType = 0;
	private int mYouSymbolType = 0;
	private int mLoveSymbolType = 0;
	private int mOpSymbolType = 0;
	private int mLoveEx1SymbolType = 0;
	private int mLoveEx2SymbolType = 0;
	private int mLoveEx3SymbolType = 0;
	private int mLoveEx4SymbolType = 0;
 

	
	/**
	 * Reloads every symbol setting from prefs and marks all symbols changed; mDisplayMin and the
	 * Paint fields must already be set, because the size and position defaults are derived from
	 * them.
	 */
	public void setPrefParams(SharedPreferences prefs)
	{
		String msgHead 		   		= prefs.getString("key_symbol_i_msg", "I");
		String msgYou	   			= prefs.getString("key_symbol_you_msg", "YOU");
		String msgOp 				= prefs.getString("key_symbol_option_msg", "Message");
		
		mMsgI = msgHead;
		mMsgYou = msgYou;
		mMsgOp = msgOp;
		
		int colorI		    = prefs.getInt("key_symbol_i_color1", Color.WHITE);
		int colorI2			= prefs.getInt("key_symbol_i_color2", Color.rgb(0xFF, 0x0, 0x98));
		// A stored color equal to 99999999 is replaced by white; this test runs on the stored
		// value only, so a missing key still yields the default given to getInt.
		if(colorI == 99999999)colorI = Color.WHITE;
		if(colorI2 == 99999999)colorI2 = Color.WHITE;
		
		mColorI = colorI;
		mColorI2 = colorI2;
		
		int colorLove 		        = prefs.getInt("key_symbol_love_color1", Color.rgb(0xFF, 0x0, 0x98));
		int	colorLove2           	= prefs.getInt("key_symbol_love_color2", Color.WHITE);
		if(colorLove == 99999999)colorLove = Color.WHITE;
		if(colorLove2 == 99999999)colorLove2 = Color.WHITE;

		mColorLove = colorLove;
		mColorLove2 = colorLove2;
		
		// Only the primary LOVE color reaches the two LOVE paints here; the second color is just
		// kept in mColorLove2.
		mPaintLittleShadow.setColor(mColorLove);
		mPaintNoShadow.setColor(mColorLove);
		
		int colorYou		        = prefs.getInt("key_symbol_you_color1", Color.WHITE);
		int	colorYou2          = prefs.getInt("key_symbol_you_color2", Color.rgb(0xFF, 0x0, 0x98));
		if(colorYou == 99999999)colorYou = Color.WHITE;
		if(colorYou2 == 99999999)colorYou2 = Color.WHITE;
		
		mColorYou = colorYou;
		mColorYou2 = colorYou2;
		
		int colorOp		       = prefs.getInt("key_symbol_option_msg_color1", Color.WHITE);
		int	colorOp2          = prefs.getInt("key_symbol_option_msg_color2", Color.rgb(0xFF, 0x0, 0x98));
		if(colorOp == 99999999)colorOp = Color.WHITE;
		if(colorOp2 == 99999999)colorOp2 = Color.WHITE;
				
		mColorOp = colorOp;
		mColorOp2 = colorOp2;
		
		int colorLoveEx1_1        = prefs.getInt("key_symbol_love_ex1_color1", Color.rgb(0xFF, 0x0, 0x98));
		int	colorLoveEx1_2        = prefs.getInt("key_symbol_love_ex1_color2", Color.WHITE);
		
		int colorLoveEx2_1        = prefs.getInt("key_symbol_love_ex2_color1", Color.rgb(0xFF, 0x0, 0x98));
		int	colorLoveEx2_2        = prefs.getInt("key_symbol_love_ex2_color2", Color.WHITE);
		
		int colorLoveEx3_1        = prefs.getInt("key_symbol_love_ex3_color1", Color.rgb(0xFF, 0x0, 0x98));
		int	colorLoveEx3_2        = prefs.getInt("key_symbol_love_ex3_color2", Color.WHITE);
		
		int colorLoveEx4_1        = prefs.getInt("key_symbol_love_ex4_color1", Color.rgb(0xFF, 0x0, 0x98));
		int	colorLoveEx4_2        = prefs.getInt("key_symbol_love_ex4_color2", Color.WHITE);
		
		
		if(colorLoveEx1_1 == 99999999)colorLoveEx1_1 = Color.WHITE;
		if(colorLoveEx1_2 == 99999999)colorLoveEx1_2 = Color.WHITE;
		mColorLoveEx1_1 = colorLoveEx1_1;
		mColorLoveEx1_2 = colorLoveEx1_2;
		
		if(colorLoveEx2_1 == 99999999)colorLoveEx2_1 = Color.WHITE;
		if(colorLoveEx2_2 == 99999999)colorLoveEx2_2 = Color.WHITE;
		mColorLoveEx2_1 = colorLoveEx2_1;
		mColorLoveEx2_2 = colorLoveEx2_2;
		
		if(colorLoveEx3_1 == 99999999)colorLoveEx3_1 = Color.WHITE;
		if(colorLoveEx3_2 == 99999999)colorLoveEx3_2 = Color.WHITE;
		mColorLoveEx3_1 = colorLoveEx3_1;
		mColorLoveEx3_2 = colorLoveEx3_2;
		
		if(colorLoveEx4_1 == 99999999)colorLoveEx4_1 = Color.WHITE;
		if(colorLoveEx4_2 == 99999999)colorLoveEx4_2 = Color.WHITE;
		mColorLoveEx4_1 = colorLoveEx4_1;
		mColorLoveEx4_2 = colorLoveEx4_2;

		mPaintLoveEx1LittleShadow.setColor(mColorLoveEx1_1);
		mPaintLoveEx1NoShadow.setColor(mColorLoveEx1_1);
		
		mPaintLoveEx2LittleShadow.setColor(mColorLoveEx2_1);
		mPaintLoveEx2NoShadow.setColor(mColorLoveEx2_1);
		
		mPaintLoveEx3LittleShadow.setColor(mColorLoveEx3_1);
		mPaintLoveEx3NoShadow.setColor(mColorLoveEx3_1);
		
		mPaintLoveEx4LittleShadow.setColor(mColorLoveEx4_1);
		mPaintLoveEx4NoShadow.setColor(mColorLoveEx4_1);
		
		mSizeI = prefs.getFloat("key_symbol_i_size", mDisplayMin/3);
		mSizeLove = prefs.getFloat("key_symbol_love_size", mDisplayMin/5);

		
		mSizeYou = prefs.getFloat("key_symbol_you_size", mDisplayMin/4);
		mSizeOp = prefs.getFloat("key_symbol_option_msg_size", mDisplayMin/5);
		
		mSizeLoveEx1 = prefs.getFloat("key_symbol_love_ex1_size", mDisplayMin/5);
		
		mSizeLoveEx2 = prefs.getFloat("key_symbol_love_ex2_size", mDisplayMin/5);
		
		mSizeLoveEx3 = prefs.getFloat("key_symbol_love_ex3_size", mDisplayMin/5);
		
		mSizeLoveEx4 = prefs.getFloat("key_symbol_love_ex4_size", mDisplayMin/5);
		
		
		Const.Log("ILovePaint", "setPrefParams:true");
		
		// プリファレンスに位置が保存されていない場合のデフォルトの値を計算する。
		int xi = (int)(mDisplayMin/2 - mPaintI.getTextSize()/2);
		int yi = mDisplayMin/2;	
		
		// With mDisplayMin 480 and mSizeLove 96 the default LOVE position is (304, 192).
		int xlove = (int)(mDisplayMin/2 + mSizeLove/1.5F);
		int ylove = (int)(mDisplayMin/2 - mSizeLove/2);
		
	    int xyou = mDisplayMin/2;
		int yyou = (int)(mDisplayMin/2 + mPaintYou.getTextSize());
		
		int xop = mDisplayMin/2;
		int yop = (int)(mDisplayMin/2 + mPaintOp.getTextSize()*2);

		int xloveex1 = (int)(mDisplayMin/2 + mSizeLoveEx1/2);
		int yloveex1 = (int)(mDisplayMin/2);
		
		int xloveex2 = (int)(mDisplayMin/3 + mSizeLoveEx2/2);
		int yloveex2 = (int)(mDisplayMin/2);
		
		int xloveex3 = (int)(mDisplayMin/2 + mSizeLoveEx3/2);
		int yloveex3 = (int)(mDisplayMin/3);
	
		// This x default uses a quarter of mDisplayMin, while setPosition uses a third for the
		// same key, so the fallback differs with the caller.
		int xloveex4 = (int)(mDisplayMin/4 + mSizeLoveEx4/2);
		int yloveex4 = (int)(mDisplayMin/2);
		
		// Stored positions override the defaults; getFloat widens the int defaults to float.
		mPosXI = prefs.getFloat("key_symbol_i_posx", xi);
		mPosYI = prefs.getFloat("key_symbol_i_posy", yi);
		mPosXLove = prefs.getFloat("key_symbol_love_posx", xlove);
		mPosYLove = prefs.getFloat("key_symbol_love_posy", ylove);
		mPosXYou = prefs.getFloat("key_symbol_you_posx", xyou);
		
		mPosYYou = prefs.getFloat("key_symbol_you_posy", yyou);
		mPosXOp = prefs.getFloat("key_symbol_option_msg_posx", xop);
		mPosYOp = prefs.getFloat("key_symbol_option_msg_posy", yop);
		
		mPosXLoveEx1 = prefs.getFloat("key_symbol_love_ex1_posx", xloveex1);
		mPosYLoveEx1 = prefs.getFloat("key_symbol_love_ex1_posy", yloveex1);
		
		mPosXLoveEx2 = prefs.getFloat("key_symbol_love_ex2_posx", xloveex2);
		mPosYLoveEx2 = prefs.getFloat("key_symbol_love_ex2_posy", yloveex2);
		
		mPosXLoveEx3 = prefs.getFloat("key_symbol_love_ex3_posx", xloveex3);
		mPosYLoveEx3 = prefs.getFloat("key_symbol_love_ex3_posy", yloveex3);
		
		mPosXLoveEx4 = prefs.getFloat("key_symbol_love_ex4_posx", xloveex4);
		mPosYLoveEx4 = prefs.getFloat("key_symbol_love_ex4_posy", yloveex4);
		
		// Symbol types fall back to 0 when no value is stored.
		mISymbolType = prefs.getInt("key_symbol_i_type", 0);
		mYouSymbolType = prefs.getInt("key_symbol_you_type", 0);
		mLoveSymbolType = prefs.getInt("key_symbol_love_type", 0);
		mOpSymbolType = prefs.getInt("key_symbol_option_msg_type", 0);
		mLoveEx1SymbolType = prefs.getInt("key_symbol_love_ex1_type", 0);	
		mLoveEx2SymbolType = prefs.getInt("key_symbol_love_ex2_type", 0);
		mLoveEx3SymbolType = prefs.getInt("key_symbol_love_ex3_type", 0);
		mLoveEx4SymbolType = prefs.getInt("key_symbol_love_ex4_type", 0);
		
		mRolling = prefs.getBoolean("key_set_rolling_on", true);
		mShadowing = prefs.getBoolean("key_set_shadowing_on", false);
		
		mShowOptionMsg = prefs.getBoolean("key_show_option_message", false);
		
		mShowLoveEx1 = prefs.getBoolean("key_show_love_ex1", false);
		mShowLoveEx2 = prefs.getBoolean("key_show_love_ex2", false);
		mShowLoveEx3 = prefs.getBoolean("key_show_love_ex3", false);
		mShowLoveEx4 = prefs.getBoolean("key_show_love_ex4", false);
		
		// 変更を知らせる
		mChangedI = true;
		mChangedYou = true;
		mChangedLove = true;
		mChangedOp = true;
		
		mChangedLoveEx1 = true;
		mChangedLoveEx2 = true;
		mChangedLoveEx3 = true;
		mChangedLoveEx4 = true;
		
	}
	

	
	// 中心、スクリーン中心に位置を設定する
	// 設定した座標をプリファレンスに保存する
	public void setInitParams()
	{
		Const.Log("ILovePaint", "setInitParams:true");
		
		// Each value is truncated to int before it is stored, so saved positions are whole pixels.
		mPosXI = (int)(mDisplayWidth/2 - mPaintI.getTextSize()/2);
		mPosYI = (int)(mDisplayHeight/2);	
		
		
		// LOVE is moved 400 pixels right of center plus half its size; with width 480 and
		// mSizeLove 96 that gives x = 688, beyond a 480 pixel wide display.
		mPosXLove = (int)(mDisplayWidth/2 + mSizeLove/2 + 400); // 右にずらして置く。
		mPosYLove = (int)(mDisplayHeight/2);
		
		mPosXYou = (int)(mDisplayWidth/2);
		mPosYYou = (int)(mDisplayHeight/2 + mPaintYou.getTextSize());
		
		mPosXOp = (int)(mDisplayWidth/2);
		mPosYOp = (int)(mDisplayHeight/2 + mPaintOp.getTextSize()*2);
		
		Const.Log("ILovePaint", "initStatus ILOVE:mPosXLoveEx1=" + mPosXLoveEx1);
		
		
		mPosXLoveEx1 = (int)(mDisplayWidth/2 + mSizeLoveEx1);
		mPosYLoveEx1 = (int)(mDisplayHeight/4);
		
		mPosXLoveEx2 = (int)(mDisplayWidth/3 + mSizeLoveEx2);
		mPosYLoveEx2 = (int)(mDisplayHeight/3);
		
		mPosXLoveEx3 = (int)(mDisplayWidth/2 + mSizeLoveEx3);
		mPosYLoveEx3 = (int)(mDisplayHeight/4);
		
		mPosXLoveEx4 = (int)(mDisplayWidth/3 + mSizeLoveEx4);
		mPosYLoveEx4 = (int)(mDisplayHeight/3);
		
		Const.Log("ILovePaint", "initStatus ILOVE:mPosXLoveEx1=" + mPosXLoveEx1);
		
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putFloat("key_symbol_i_posx",mPosXI);
		editor.putFloat("key_symbol_i_posy", mPosYI);
		editor.putFloat("key_symbol_love_posx",mPosXLove);
		editor.putFloat("key_symbol_love_posy", mPosYLove);
		editor.putFloat("key_symbol_you_posx",mPosXYou);
		editor.putFloat("key_symbol_you_posy", mPosYYou);
		editor.putFloat("key_symbol_option_msg_posx",mPosXOp);
		editor.putFloat("key_symbol_option_msg_posy",mPosYOp);
		editor.putFloat("key_symbol_love_ex1_posx",mPosXLoveEx1);
		editor.putFloat("key_symbol_love_ex1_posy", mPosYLoveEx1);
		editor.putFloat("key_symbol_love_ex2_posx",mPosXLoveEx2);
		editor.putFloat("key_symbol_love_ex2_posy", mPosYLoveEx2);
		editor.putFloat("key_symbol_love_ex3_posx",mPosXLoveEx3);
		editor.putFloat("key_symbol_love_ex3_posy", mPosYLoveEx3);
		editor.putFloat("key_symbol_love_ex4_posx",mPosXLoveEx4);
		editor.putFloat("key_symbol_love_ex4_posy", mPosYLoveEx4);
		// commit() writes synchronously, so the stored positions are readable as soon as this
		// returns.
		editor.commit();
		
	}
	
	// プリファレンスから位置を読み出す
	// 保存されていなければデフォルトの位置を使う
	public void setPosition()
	{
		
		
		int xi = (int)(mDisplayMin/2 - mPaintI.getTextSize()/2);
		int yi = (int)(mDisplayMin/2);	
		
		
		int xlove = (int)(mDisplayMin/2 + mSizeLove/1.5F);
		int ylove = (int)(mDisplayMin/2 - mSizeLove/2);
		
	    int xyou = (int)(mDisplayMin/2);
		int yyou = (int)(mDisplayMin/2 + mPaintYou.getTextSize());
		
		int xop = (int)(mDisplayMin/2);
		int yop = (int)(mDisplayMin/2 + mPaintOp.getTextSize()*2);
		
		int xloveex1 = (int)(mDisplayMin/2 + mSizeLoveEx1/2);
		int yloveex1 = (int)(mDisplayMin/2);
		
		int xloveex2 = (int)(mDisplayMin/3 + mSizeLoveEx2/2);
		int yloveex2 = (int)(mDisplayMin/2);
		
		int xloveex3 = (int)(mDisplayMin/2 + mSizeLoveEx3/2);
		int yloveex3 = (int)(mDisplayMin/3);
		
		int xloveex4 = (int)(mDisplayMin/3 + mSizeLoveEx4/2);
		int yloveex4 = (int)(mDisplayMin/3);
		
		
		Const.Log("ILovePaint", "setPosition ILOVE:xi=" + xi + ", mPosXI=" + mPosXI);
	    Const.Log("ILovePaint", "setPosition ILOVE:mPosXLoveEx1=" + mPosXLoveEx1);
		
		// Values saved by setInitParams take precedence over these defaults.
		mPosXI = mPrefs.getFloat("key_symbol_i_posx", xi);
		mPosYI = mPrefs.getFloat("key_symbol_i_posy", yi);
		mPosXLove = mPrefs.getFloat("key_symbol_love_posx", xlove);
		mPosYLove = mPrefs.getFloat("key_symbol_love_posy", ylove);
		mPosXYou = mPrefs.getFloat("key_symbol_you_posx", xyou);
		mPosYYou = mPrefs.getFloat("key_symbol_you_posy", yyou);
		mPosXOp = mPrefs.getFloat("key_symbol_option_msg_posx", xop);
		mPosYOp = mPrefs.getFloat("key_symbol_option_msg_posy", yop);
		
		mPosXLoveEx1 = mPrefs.getFloat("key_symbol_love_ex1_posx", xloveex1);
		mPosYLoveEx1 = mPrefs.getFloat("key_symbol_love_ex1_posy", yloveex1);
		
		
        mPosXLoveEx2 = mPrefs.getFloat("key_symbol_love_ex2_posx", xloveex2);
		mPosYLoveEx2 = mPrefs.getFloat("key_symbol_love_ex2_posy", yloveex2);
		
		mPosXLoveEx3 = mPrefs.getFloat("key_symbol_love_ex3_posx", xloveex3);
		mPosYLoveEx3 = mPrefs.getFloat("key_symbol_love_ex3_posy", yloveex3);
		
		mPosXLoveEx4 = mPrefs.getFloat("key_symbol_love_ex4_posx", xloveex4);
		mPosYLoveEx4 = mPrefs.getFloat("key_symbol_love_ex4_posy", yloveex4);
		
		
		Const.Log("ILovePaint", "setPosition ILOVE:xi=" + xi + ", mPosXI=" + mPosXI);
		Const.Log("ILovePaint", "setPosition ILOVE:mPosXLoveEx1=" + mPosXLoveEx1);
		
		
		Const.Log("initStatus", "initStatus ILOVE:" + xi + "," + mPosXI);
		Const.Log("ILovePaint initStatus", "mPosXI="+ mPosXI);
	}
	
	// 描画順を設定する
	public void setDrawOrder(String val)
	{
		String order = val;
		
		mDrawOrder = Integer.parseInt(order);

		
	}

	// シンボルの種類をプリファレンスから読み出す
	public void setSymbolType(SharedPreferences prefs)
	{
		Const.Log("mOpSymbolType", "mOpSymbolType=" + mOpSymbolType);
		
		mPrefs = prefs;
		
		// The current field value is the fallback, so a missing key keeps the last loaded type
		// instead of resetting it to 0.
		mISymbolType = mPrefs.getInt("key_symbol_i_type", mISymbolType);
		mLoveSymbolType = mPrefs.getInt("key_symbol_love_type", mLoveSymbolType);
		mYouSymbolType = mPrefs.getInt("key_symbol_you_type", mYouSymbolType);
		mOpSymbolType = mPrefs.getInt("key_symbol_option_msg_type", mOpSymbolType);
		mLoveEx1SymbolType = mPrefs.getInt("key_symbol_love_ex1_type", mLoveEx1SymbolType);
		mLoveEx2SymbolType = mPrefs.getInt("key_symbol_love_ex2_type", mLoveEx2SymbolType);
		mLoveEx3SymbolType = mPrefs.getInt("key_symbol_love_ex3_type", mLoveEx3SymbolType);
		mLoveEx4SymbolType = mPrefs.getInt("key_symbol_love_ex4_type", mLoveEx4SymbolType);
		
		Const.Log("mOpSymbolType", "mOpSymbolType=" + mOpSymbolType);
	}

	/**
	 * These starting sizes stay in effect until setPrefParams replaces them with stored or
	 * display-based values.
	 */
	private float mSizeI = 50;
	private float mSizeYou = 50;
	private float mSizeLove = 30;
	private float mSizeOp = 30;
	private float mSizeLoveEx1 = 30;
	private float mSizeLoveEx2 = 30;
	private float mSizeLoveEx3 = 30;
	private float mSizeLoveEx4 = 30;

	private int mColorI = Color.WHITE;
	private int mColorYou = Color.WHITE;
	private int mColorI2 = Color.WHITE;
	private int mColorYou2 = Color.WHITE;
	
	private int mColorLove = Color.WHITE;
	/**
	 * Some second colors start as black, but setPrefParams replaces them with white or a stored
	 * value.
	 */
	private int mColorLove2 = Color.BLACK;
	private int mColorOp = Color.WHITE;
	private int mColorOp2 = Color.WHITE;
	
	private int mColorLoveEx1_1 = Color.WHITE;
	private int mColorLoveEx1_2 = Color.BLACK;
	private int mColorLoveEx2_1 = Color.WHITE;
	private int mColorLoveEx2_2 = Color.BLACK;
	private int mColorLoveEx3_1 = Color.WHITE;
	private int mColorLoveEx3_2 = Color.BLACK;
	private int mColorLoveEx4_1 = Color.WHITE;
	private int mColorLoveEx4_2 = Color.BLACK;
	

	private String mMsgI = "I";
	private String mMsgYou = "YOU";
	private String mMsgOp = "Message";


	public Paint mPaintI;
	public Paint mPaintLittleShadow;
	public Paint mPaintNoShadow;
	public Paint mPaintYou;
	public Paint mPaintOp;
	
	public Paint mPaintLoveEx1LittleShadow;
	public Paint mPaintLoveEx1NoShadow;
	
	public Paint mPaintLoveEx2LittleShadow;
	public Paint mPaintLoveEx2NoShadow;
	
	public Paint mPaintLoveEx3LittleShadow;
	public Paint mPaintLoveEx3NoShadow;
	
	public Paint mPaintLoveEx4LittleShadow;
	public Paint mPaintLoveEx4NoShadow;
	
	private boolean mShowOptionMsg = false;
	
	private boolean mRolling = true;
	private boolean mShadowing = false;
	
	public int mDrawOrder = 0;
	
	private boolean mShowLoveEx1 = false;
	private boolean mShowLoveEx2 = false;
	private boolean mShowLoveEx3 = false;
	private boolean mShowLoveEx4 = false;
	

	/**
	 * These eight position fields are static, so every instance shares the I, LOVE, YOU and option
	 * message positions, while the four extra LOVE positions below are per instance.
	 */
	private static float mPosXLove;
	private static float mPosYLove;
	private static float mPosXI;
	private static float mPosYI;
	private static float mPosXYou;
	private static float mPosYYou;
	private static float mPosXOp;
	private static float mPosYOp;
	
	private float mPosXLoveEx1;
	private float mPosYLoveEx1;
	private float mPosXLoveEx2;
	private float mPosYLoveEx2;
	private float mPosXLoveEx3;
	private float mPosYLoveEx3;
	private float mPosXLoveEx4;
	private float mPosYLoveEx4;

	
	private SharedPreferences mPrefs;
	
	
	/**
	 * Display sizes are never assigned here, so they remain 0 until set elsewhere; while 0, every
	 * default position reduces to size or text size terms alone.
	 */
	private int mDisplayWidth;
	private int mDisplayHeight;
	private int mDisplayMin;
	
	// 変更を知らせる
	private boolean mChangedI = true;
	private boolean mChangedYou = true;
	private boolean mChangedLove = true;
	private boolean mChangedLoveEx1 = true;
	private boolean mChangedLoveEx2 = true;
	private boolean mChangedLoveEx3 = true;
	private boolean mChangedLoveEx4 = true;
	private boolean mChangedOp = true;
	
}
