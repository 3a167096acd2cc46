package teldavel.android.wallpaper.loveflowfree;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * All symbol positions are static, so every instance of this class reads and rescales the same
 * coordinates. The extra heart positions are per instance.
 */
public class ILovePaint {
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
    
    /**
     * Starts at 0, so the first surfaceChanged call with any positive width takes the widening
     * branch and scales by mRateMax.
     */
    private int mLastWidth;
    
    private float mRateMin;
    private float mRateMax;
    
    private float mRotateXLove;
    private float mRotateYLove;
    private float mRotateXLoveEx1;
    private float mRotateYLoveEx1;
    private float mRotateXLoveEx2;
    private float mRotateYLoveEx2;
    private float mRotateXLoveEx3;
    private float mRotateYLoveEx3;
    private float mRotateXLoveEx4;
    private float mRotateYLoveEx4;
    
    private Matrix mMatrixLove;
    private Matrix mMatrixLoveEx1;
    private Matrix mMatrixLoveEx2;
    private Matrix mMatrixLoveEx3;
    private Matrix mMatrixLoveEx4;
    
    private boolean mRolling = true;
    private boolean mShowLoveEx1 = false;
    private boolean mShowLoveEx2 = false;
    private boolean mShowLoveEx3 = false;
    private boolean mShowLoveEx4 = false;
    
    private SharedPreferences mPrefs;

    // Rescales and saves the symbol positions when the surface width grows or shrinks
    public void surfaceChanged(int width, int height) {
		Const.Log("surfaceChanged", "onsurfaceChanged 00:" + width + "," + height + "," +
				mLastWidth + "," + mRateMin + "/" + "mPosXI=" + ((float)mPosXI *mRateMin)
				+ "|" + "mPosYLove=" + mPosYLove + "," + ((float)mPosYLove *mRateMax));
		
		// Only the direction of the width change is used, not its size. Any widening applies the
		// same fixed rates.
		if(mLastWidth < width) {
			Const.Log("surfaceChanged", "onsurfaceChanged1:" + width + "," + height + "," +
					mLastWidth + "," + mRateMin + "/" + mPosXI + "=" + ((float)mPosXI *mRateMin)
					+ "|" + "mPosYLove=" + mPosYLove + "," + ((float)mPosYLove *mRateMax));
			mPosXI = (float)mPosXI * mRateMax;
			mPosXLove = (float)mPosXLove * mRateMax;
			mPosXYou = (float)mPosXYou * mRateMax;
			mPosXOp = (float)mPosXOp * mRateMax; 
			mPosXLoveEx1 = (float)mPosXLoveEx1 * mRateMax;
			mPosXLoveEx2 = (float)mPosXLoveEx2 * mRateMax;
			mPosXLoveEx3 = (float)mPosXLoveEx3 * mRateMax;
			mPosXLoveEx4 = (float)mPosXLoveEx4 * mRateMax;
			mPosYI = (float)mPosYI * mRateMin;
			mPosYLove = (float)mPosYLove * mRateMin;
			mPosYYou = (float)mPosYYou * mRateMin;
			mPosYOp = (float)mPosYOp * mRateMin;
			mPosYLoveEx1 = (float)mPosYLoveEx1 * mRateMin;
			mPosYLoveEx2 = (float)mPosYLoveEx2 * mRateMin;
			mPosYLoveEx3 = (float)mPosYLoveEx3 * mRateMin;
			mPosYLoveEx4 = (float)mPosYLoveEx4 * mRateMin;
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putFloat("key_symbol_i_posx", mPosXI);
			editor.putFloat("key_symbol_i_posy", mPosYI);
			editor.putFloat("key_symbol_love_posx", mPosXLove);
			editor.putFloat("key_symbol_love_posy", mPosYLove);
			editor.putFloat("key_symbol_you_posx", mPosXYou);
			editor.putFloat("key_symbol_you_posy", mPosYYou);
			editor.putFloat("key_symbol_option_msg_posx", mPosXOp);
			editor.putFloat("key_symbol_option_msg_posy", mPosYOp);
			editor.putFloat("key_symbol_love_ex1_posx", mPosXLoveEx1);
			editor.putFloat("key_symbol_love_ex1_posy", mPosYLoveEx1);
			editor.putFloat("key_symbol_love_ex2_posx", mPosXLoveEx2);
			editor.putFloat("key_symbol_love_ex2_posy", mPosYLoveEx2);
			editor.putFloat("key_symbol_love_ex3_posx", mPosXLoveEx3);
			editor.putFloat("key_symbol_love_ex3_posy", mPosYLoveEx3);
			editor.putFloat("key_symbol_love_ex4_posx", mPosXLoveEx4);
			editor.putFloat("key_symbol_love_ex4_posy", mPosYLoveEx4);
			// The write is synchronous, so the stored positions match the fields before this
			// method returns.
			editor.commit();
			Const.Log("surfaceChanged", "onsurfaceChanged2:" + width + "," + height + "," +
					mLastWidth + "," + mRateMin + "/" + mPosXI + "=" + ((float)mPosXI *mRateMin)
					+ "|" + "mPosYLove=" + mPosYLove + "," + ((float)mPosYLove *mRateMax));
		}
		else if(mLastWidth > width) {
			Const.Log("surfaceChanged", "onsurfaceChanged3:" + width + "," + height + "," +
					mLastWidth + "," + mRateMin + "/" + "mPosXI=" + ((float)mPosXI *mRateMin)
					+ "|" + "mPosYLove=" + mPosYLove + "," + ((float)mPosYLove *mRateMax));
			mPosXI = (float)mPosXI *mRateMin;
			mPosXLove = (float)mPosXLove *mRateMin;
			mPosXYou = (float)mPosXYou * mRateMin;
			mPosXOp = (float)mPosXOp * mRateMin;
			mPosXLoveEx1 = (float)mPosXLoveEx1 * mRateMin;
			mPosXLoveEx2 = (float)mPosXLoveEx2 * mRateMin;
			mPosXLoveEx3 = (float)mPosXLoveEx3 * mRateMin;
			mPosXLoveEx4 = (float)mPosXLoveEx4 * mRateMin;
			mPosYI = (float)mPosYI *mRateMax;
			mPosYLove = (float)mPosYLove * mRateMax;
			mPosYYou = (float)mPosYYou * mRateMax;
			mPosYOp = (float)mPosYOp * mRateMax;
			mPosYLoveEx1 = (float)mPosYLoveEx1 * mRateMax;
			mPosYLoveEx2 = (float)mPosYLoveEx2 * mRateMax;
			mPosYLoveEx3 = (float)mPosYLoveEx3 * mRateMax;
			mPosYLoveEx4 = (float)mPosYLoveEx4 * mRateMax;
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putFloat("key_symbol_i_posx", mPosXI);
			editor.putFloat("key_symbol_i_posy", mPosYI);
			editor.putFloat("key_symbol_love_posx", mPosXLove);
			editor.putFloat("key_symbol_love_posy", mPosYLove);
			editor.putFloat("key_symbol_you_posx", mPosXYou);
			editor.putFloat("key_symbol_you_posy", mPosYYou);
			editor.putFloat("key_symbol_option_msg_posx", mPosXOp);
			editor.putFloat("key_symbol_option_msg_posy", mPosYOp);
			editor.putFloat("key_symbol_love_ex1_posx", mPosXLoveEx1);
			editor.putFloat("key_symbol_love_ex1_posy", mPosYLoveEx1);
			editor.putFloat("key_symbol_love_ex2_posx", mPosXLoveEx2);
			editor.putFloat("key_symbol_love_ex2_posy", mPosYLoveEx2);
			editor.putFloat("key_symbol_love_ex3_posx", mPosXLoveEx3);
			editor.putFloat("key_symbol_love_ex3_posy", mPosYLoveEx3);
			editor.putFloat("key_symbol_love_ex4_posx", mPosXLoveEx4);
			editor.putFloat("key_symbol_love_ex4_posy", mPosYLoveEx4);
			editor.commit();
			Const.Log("surfaceChanged", "onsurfaceChanged4:" + width + "," + height + "," +
					mLastWidth + "," + mRateMin + "/" + "mPosXI=" + ((float)mPosXI *mRateMin)
					+ "|" + "mPosYLove=" + mPosYLove + "," + ((float)mPosYLove *mRateMax));
		}
		// This must stay after both branches, so the next call compares against the width just
		// handled.
		mLastWidth = width;
	}
    
	/************************************************************************************
	 * 画面をまわして画面変えちゃった
	 ************************************************************************************/
	public void setOrientation (int orientation){
    	Const.Log(
    		"ILovePaint", 
    		"orientation ");
    	
    	// The editor is taken before the branch, but it is only committed inside one of the two
    	// branches.
    	SharedPreferences.Editor editor = mPrefs.edit();
    	if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
    		mPosXI = (float)mPosXI * mRateMax;
    		mPosXLove = (float)mPosXLove * mRateMax;
    		mPosXYou = (float)mPosXYou * mRateMax;
    		mPosXOp = (float)mPosXOp * mRateMax;
    		mPosXLoveEx1 = (float)mPosXLoveEx1 * mRateMax;
    		mPosXLoveEx2 = (float)mPosXLoveEx2 * mRateMax;
    		mPosXLoveEx3 = (float)mPosXLoveEx3 * mRateMax;
    		mPosXLoveEx4 = (float)mPosXLoveEx4 * mRateMax;
    		mPosYI = (float)mPosYI * mRateMin;
    		mPosYLove = (float)mPosYLove * mRateMin;
    		mPosYYou = (float)mPosYYou * mRateMin;
    		mPosYOp = (float)mPosYOp * mRateMin;
    		mPosYLoveEx1 = (float)mPosYLoveEx1 * mRateMin;
    		mPosYLoveEx2 = (float)mPosYLoveEx2 * mRateMin;
    		mPosYLoveEx3 = (float)mPosYLoveEx3 * mRateMin;
    		mPosYLoveEx4 = (float)mPosYLoveEx4 * mRateMin;
    		editor.putFloat("key_symbol_i_posx", mPosXI);
    		editor.putFloat("key_symbol_i_posy", mPosYI);
    		editor.putFloat("key_symbol_love_posx", mPosXLove);
    		editor.putFloat("key_symbol_love_posy", mPosYLove);
    		editor.putFloat("key_symbol_you_posx", mPosXYou);
    		editor.putFloat("key_symbol_you_posy", mPosYYou);
    		editor.putFloat("key_symbol_option_msg_posx", mPosXOp);
    		editor.putFloat("key_symbol_option_msg_posy", mPosYOp);
    		editor.putFloat("key_symbol_love_ex1_posx", mPosXLoveEx1);
    		editor.putFloat("key_symbol_love_ex1_posy", mPosYLoveEx1);
    		editor.putFloat("key_symbol_love_ex2_posx", mPosXLoveEx2);
    		editor.putFloat("key_symbol_love_ex2_posy", mPosYLoveEx2);
    		editor.putFloat("key_symbol_love_ex3_posx", mPosXLoveEx3);
    		editor.putFloat("key_symbol_love_ex3_posy", mPosYLoveEx3);
    		editor.putFloat("key_symbol_love_ex4_posx", mPosXLoveEx4);
    		editor.putFloat("key_symbol_love_ex4_posy", mPosYLoveEx4);
    		editor.commit();
    	}
    	else if(orientation == Configuration.ORIENTATION_PORTRAIT) {
    		mPosXI = (float)mPosXI * mRateMin;
    		mPosXLove = (float)mPosXLove * mRateMin;
    		mPosXYou = (float)mPosXYou * mRateMin;
    		mPosXOp = (float)mPosXOp * mRateMin;
    		mPosXLoveEx1 = (float)mPosXLoveEx1 * mRateMin;
    		mPosXLoveEx2 = (float)mPosXLoveEx2 * mRateMin;
    		mPosXLoveEx3 = (float)mPosXLoveEx3 * mRateMin;
    		mPosXLoveEx4 = (float)mPosXLoveEx4 * mRateMin;
    		mPosYI = (float)mPosYI * mRateMax;
    		mPosYLove = (float)mPosYLove * mRateMax;
    		mPosYYou = (float)mPosYYou * mRateMax;
    		mPosYOp = (float)mPosYOp * mRateMax;
    		mPosYLoveEx1 = (float)mPosYLoveEx1 * mRateMax;
    		mPosYLoveEx2 = (float)mPosYLoveEx2 * mRateMax;
    		mPosYLoveEx3 = (float)mPosYLoveEx3 * mRateMax;
    		mPosYLoveEx4 = (float)mPosYLoveEx4 * mRateMax;
    		editor.putFloat("key_symbol_i_posx", mPosXI);
    		editor.putFloat("key_symbol_i_posy", mPosYI);
    		editor.putFloat("key_symbol_love_posx", mPosXLove);
    		editor.putFloat("key_symbol_love_posy", mPosYLove);
    		editor.putFloat("key_symbol_you_posx", mPosXYou);
    		editor.putFloat("key_symbol_you_posy", mPosYYou);
    		editor.putFloat("key_symbol_option_msg_posx", mPosXOp);
    		editor.putFloat("key_symbol_option_msg_posy", mPosYOp);
    		editor.putFloat("key_symbol_love_ex1_posx", mPosXLoveEx1);
    		editor.putFloat("key_symbol_love_ex1_posy", mPosYLoveEx1);
    		editor.putFloat("key_symbol_love_ex2_posx", mPosXLoveEx2);
    		editor.putFloat("key_symbol_love_ex2_posy", mPosYLoveEx2);
    		editor.putFloat("key_symbol_love_ex3_posx", mPosXLoveEx3);
    		editor.putFloat("key_symbol_love_ex3_posy", mPosYLoveEx3);
    		editor.putFloat("key_symbol_love_ex4_posx", mPosXLoveEx4);
    		editor.putFloat("key_symbol_love_ex4_posy", mPosYLoveEx4);
    		editor.commit();
    	}
    }
	
    // ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
    //				Heart
    // ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
	// normal Heart
	public void drawNormalHeart(Canvas c, float x, float y, float size, Path path, Paint paint, int set) {
		path.reset();
	    
	    float xl = x;
	    float yl = y - size;
	    path.moveTo(xl, yl);
	    float x1 = 2 * size / 5;
	    float y1 = -5 * size / 5;
	    float x2 = 10 * size / 5;
	    float y2 = 0 * size / 5;
	    float x3 = 0;
	    float y3 = 7 * size / 5;
	    path.rCubicTo(x1, y1, x2, y2, x3, y3);
	    float x4 = -10 * size / 5;
	    float y4 = -7 * size / 5;
	    float x5 = -2* size / 5;
	    float y5 = -12 * size / 5;
	    float x6 = 0;
	    float y6 = -7 * size / 5;
	    path.rCubicTo(x4, y4, x5, y5, x6, y6); // 相対座標による描画
	    
	    // Set 0 is the main heart and sets 1 to 4 are the extra hearts. Any other set value is
	    // drawn without rotation. Extra hearts rotate only while their show flag is on.
	    if(mRolling) {
	    	if(set == 0) {
	    		mRotateXLove = x;
	    		// The pivot is stored 0.6 of size above y, inside the heart body. For size 5 that
	    		// is y-3. The matrix applied is whatever this set's matrix already holds.
	    		mRotateYLove = y - 0.6f* size;
	    		path.transform(mMatrixLove);
	    	}
	    	else if(set == 1) {
	    		if(mShowLoveEx1) {
	    			mRotateXLoveEx1 = x;
	    			mRotateYLoveEx1 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx1);
	    		}
	    	}
	    	else if(set == 2) {
	    		if(mShowLoveEx2) {
	    			mRotateXLoveEx2 = x;
	    			mRotateYLoveEx2 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx2);
	    		}
	    	}
	    	else if(set == 3) {
	    		if(mShowLoveEx3) {
	    			mRotateXLoveEx3 = x;
	    			mRotateYLoveEx3 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx3);
	    		}
	    	}
	    	else if(set == 4) {
	    		if(mShowLoveEx4) {
	    			mRotateXLoveEx4 = x;
	    			mRotateYLoveEx4 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx4);
	    		}
	    	}
	    }
	    
	    // Closing the path joins the end back to the start point, so the fill has no gap at the
	    // notch.
	    path.close();
	    c.drawPath(path, paint);
	}
	// normal Heart _ 複数paint塗る
	public void drawNormalHeartMultiPaint(Canvas c, float x, float y, float size, Path path, Paint paint1, Paint paint2, int set) {
		path.reset();
	    
		float xl = x;
	    float yl = y - size;
	    path.moveTo(xl, yl);
	    float x1 = 2 * size / 5;
	    float y1 = -5 * size / 5;
	    float x2 = 10 * size / 5;
	    float y2 = 0 * size / 5;
	    float x3 = 0;
	    float y3 = 7 * size / 5;
	    path.rCubicTo(x1, y1, x2, y2, x3, y3);
	    float x4 = -10 * size / 5;
	    float y4 = -7 * size / 5;
	    float x5 = -2* size / 5;
	    float y5 = -12 * size / 5;
	    float x6 = 0;
	    float y6 = -7 * size / 5;
	    path.rCubicTo(x4, y4, x5, y5, x6, y6); // 相対座標による描画
	    
	    if(mRolling) {
	    	if(set == 0) {
	    		mRotateXLove = x;
	    		mRotateYLove = y - 0.6f* size;
	    		path.transform(mMatrixLove);
	    	}
	    	else if(set == 1) {
	    		if(mShowLoveEx1) {
	    			mRotateXLoveEx1 = x;
	    			mRotateYLoveEx1 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx1);
	    		}
	    	}
	    	else if(set == 2) {
	    		if(mShowLoveEx2) {
	    			mRotateXLoveEx2 = x;
	    			mRotateYLoveEx2 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx2);
	    		}
	    	}
	    	else if(set == 3) {
	    		if(mShowLoveEx3) {
	    			mRotateXLoveEx3 = x;
	    			mRotateYLoveEx3 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx3);
	    		}
	    	}
	    	else if(set == 4) {
	    		if(mShowLoveEx4) {
	    			mRotateXLoveEx4 = x;
	    			mRotateYLoveEx4 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx4);
	    		}
	    	}
	    }
	    
	    path.close();
	    // The order matters: paint2 is drawn over paint1 on the same path.
	    c.drawPath(path, paint1);
	    c.drawPath(path, paint2);
	}
	// normal Heart _ 4ブロック塗る
	public void drawNormalHeartQuadPaint(
			Canvas c, float x, float y, float size, Path path, Paint paintColor1,
			Paint paintColor2, Paint paintWhite1, Paint paintWhite2,
			int set) {
		// パス1
		path.reset();
		float xl = x;
	    float yl = y - size;
	    path.moveTo(xl, yl);
	    float x1 = 2 * size / 5;
	    float y1 = -5 * size / 5;
	    float x2 = 10 * size / 5;
	    float y2 = 0 * size / 5;
	    float x3 = 0;
	    float y3 = 7 * size / 5;
	    path.rCubicTo(x1, y1, x2, y2, x3, y3);
	    float x4 = -10 * size / 5;
	    float y4 = -7 * size / 5;
	    float x5 = -2* size / 5;
	    float y5 = -12 * size / 5;
	    float x6 = 0;
	    float y6 = -7 * size / 5;
	    path.rCubicTo(x4, y4, x5, y5, x6, y6); // 相対座標による描画
	    
	    if(mRolling) {
	    	if(set == 0) {
	    		mRotateXLove = x;
	    		mRotateYLove = y - 0.6f* size;
	    		path.transform(mMatrixLove);
	    	}
	    	else if(set == 1) {
	    		mRotateXLoveEx1 = x;
	    		mRotateYLoveEx1 = y - 0.6f* size;
	    		path.transform(mMatrixLoveEx1);
	    	}
	    	else if(set == 2) {
	    		mRotateXLoveEx2 = x;
	    		mRotateYLoveEx2 = y - 0.6f* size;
	    		path.transform(mMatrixLoveEx2);
	    	}
	    	else if(set == 3) {
	    		mRotateXLoveEx3 = x;
	    		mRotateYLoveEx3 = y - 0.6f* size;
	    		path.transform(mMatrixLoveEx3);
	    	}
	    	else if(set == 4) {
	    		mRotateXLoveEx4 = x;
	    		mRotateYLoveEx4 = y - 0.6f* size;
	    		path.transform(mMatrixLoveEx4);
	    	}
	    }
	    
	    path.close();
	    // The color is drawn first so that the white paint lands on top of it.
	    c.drawPath(path, paintColor1);
	    c.drawPath(path, paintWhite1);
	    
	    // パス2
	    path.reset();
		xl = x;
	    // The inner heart uses size/10 units, which makes it half the outer scale, and it starts
	    // lower at y - size/1.6. For size 10 the outer heart runs from y-10 to y+4, and the inner
	    // heart runs from y-6.25 to y+0.75.
	    yl = y - size/1.6f;
	    path.moveTo(xl, yl);
	    x1 = 2 * size / 10;
	    y1 = -5 * size / 10;
	    x2 = 10 * size / 10;
	    y2 = 0 * size / 10;
	    x3 = 0;
	    y3 = 7 * size / 10;
	    path.rCubicTo(x1, y1, x2, y2, x3, y3);
	    x4 = -10 * size / 10;
	    y4 = -7 * size / 10;
	    x5 = -2* size / 10;
	    y5 = -12 * size / 10;
	    x6 = 0;
	    y6 = -7 * size / 10;
	    path.rCubicTo(x4, y4, x5, y5, x6, y6); // 相対座標による描画
	    
	    if(mRolling) {
	    	if(set == 0) {
	    		mRotateXLove = x;
	    		// The inner heart uses the same pivot as the outer one, so both turn together
	    		// around one point.
	    		mRotateYLove = y - 0.6f* size;
	    		path.transform(mMatrixLove);
	    	}
	    	else if(set == 1) {
	    		if(mShowLoveEx1) {
	    			mRotateXLoveEx1 = x;
	    			mRotateYLoveEx1 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx1);
	    		}
	    	}
	    	else if(set == 2) {
	    		if(mShowLoveEx2) {
	    			mRotateXLoveEx2 = x;
	    			mRotateYLoveEx2 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx2);
	    		}
	    	}
	    	else if(set == 3) {
	    		if(mShowLoveEx3) {
	    			mRotateXLoveEx3 = x;
	    			mRotateYLoveEx3 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx3);
	    		}
	    	}
	    	else if(set == 4) {
	    		if(mShowLoveEx4) {
	    			mRotateXLoveEx4 = x;
	    			mRotateYLoveEx4 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx4);
	    		}
	    	}
	    }
	    
	    path.close();
	    c.drawPath(path, paintColor2);
	    c.drawPath(path, paintWhite2);
	}
	// Curve Heart
	public void drawCurveHeart(Canvas c, float x, float y, float size, Path path, Paint paint, int set) {
		path.reset();
	    
		float xl = x;
	    float yl = y - size/5*4;
	    
	    path.moveTo(xl, yl);
	    float x1 = 0 * size/10;
	    float y1 = -8 * size/10;
	    float x2 = 10 * size/10;
	    float y2 = -8 * size/10;
	    float x3 = 10 * size/10;
	    float y3 = 0 * size/10;
	    path.rCubicTo(x1, y1, x2, y2, x3, y3);
	    float x4 = -1 * size/10;
	    float y4 = 7 * size/10;
	    float x5 = -6 * size/10;
	    float y5 = 6 * size/10;
	    float x6 = -10 * size/10;
	    float y6 = 12 * size/10;
	    path.rCubicTo(x4, y4, x5, y5, x6, y6); // 相対座標による描画
	    float x7 = -4 * size/10;
	    float y7 = -6 * size/10;
	    float x8 = -9* size/10;
	    float y8 = -5 * size/10, x9 = -10 * size/10, y9 = -12 * size/10;
	    path.rCubicTo(x7, y7, x8, y8, x9, y9);
	    float x10 = 0 * size/10;
	    float y10 = -8 * size/10;
	    float x11 = 10 * size/10;
	    float y11 = -8 * size/10;
	    float x12 = 10 * size/10;
	    float y12 = 0 * size/10;
	    path.rCubicTo(x10, y10, x11, y11, x12, y12);
	    
	    if(mRolling) {
	    	if(set == 0) {
	    		mRotateXLove = x;
	    		// This uses the same 0.6 × size pivot as the normal heart, even though this
	    		// shape's top starts at 0.8 × size above y.
	    		mRotateYLove = y - 0.6f* size;
	    		path.transform(mMatrixLove);
	    	}
	    	else if(set == 1) {
	    		if(mShowLoveEx1) {
	    			mRotateXLoveEx1 = x;
	    			mRotateYLoveEx1 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx1);
	    		}
	    	}
	    	else if(set == 2) {
	    		if(mShowLoveEx2) {
	    			mRotateXLoveEx2 = x;
	    			mRotateYLoveEx2 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx2);
	    		}
	    	}
	    	else if(set == 3) {
	    		if(mShowLoveEx3) {
	    			mRotateXLoveEx3 = x;
	    			mRotateYLoveEx3 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx3);
	    		}
	    	}
	    	else if(set == 4) {
	    		if(mShowLoveEx4) {
	    			mRotateXLoveEx4 = x;
	    			mRotateYLoveEx4 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx4);
	    		}
	    	}
	    }
	    
	    path.close();
	    c.drawPath(path, paint);
	}
}
