package teldavel.android.wallpaper.loveflowfree;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

public class ILovePaint {
	private String mMsgI = "I";
	private String mMsgYou = "YOU";
	
	private RectF	mRectF = new RectF();

	private float mSizeI = 50.0f;
	private float mSizeYou = 50.0f;
	private int mColorI = Color.WHITE;
	private int mColorYou = Color.WHITE;
	private int mColorI2 = Color.WHITE;
	private int mColorYou2 = Color.WHITE;
	private int mISymbolType = 0;
	private int mYouSymbolType = 0;
	
	private Bitmap mBitmapI;
	private Bitmap mBitmapYou;

	private boolean mShowOptionMsg = false;
	private Typeface mFontI;
	private Typeface mFontYou;
	private Paint.FontMetrics mFontMtrxI;
	private Paint.FontMetrics mFontMtrxYou;

	public Paint mPaintI;
	public Paint mPaintI2;
	public Paint mPaintYou;
	public Paint mPaintYou2;
	
	private float mDegree = 0;
	private float mVDegree = 0;
	static private float mPosXI;
	static private float mPosYI;
	static private float mPosXYou;
	static private float mPosYYou;
	static private float mPosXLove;
	static private float mPosXOp;
	private float mPosXLoveEx1;
	private float mPosXLoveEx2;
	private float mPosXLoveEx3;
	private float mPosXLoveEx4;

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
	private boolean mRolling = true;
	private Matrix mMatrixLove;
	private Matrix mMatrixLoveEx1;
	private Matrix mMatrixLoveEx2;
	private Matrix mMatrixLoveEx3;
	private Matrix mMatrixLoveEx4;

	// end points of the line drawn while a message is being changed
	private float mM1X;
	private float mM1Y;
	private float mM2X;
	private float mM2Y;

	public int mChangeType = 0;
	public int mRollingCount = 1;
	public int mDrawOrder = 0;
	private boolean mShowLoveEx1 = false;
	private boolean mShowLoveEx2 = false;
	private boolean mShowLoveEx3 = false;
	private boolean mShowLoveEx4 = false;

	public Paint mPaintChangeRect;  // paint to draw focused I/YOU
	public Paint mPaintChangeRectStroke;  // paint to draw focused I/YOU

	private boolean mChangedI = true;
	private boolean mChangedYou = true;
	private int mDisplayWidth; 

	public void draw(final Canvas c) {
		if(mRolling) {
			mDegree+=mVDegree;
			mMatrixLove.setRotate(mDegree, mRotateXLove, mRotateYLove);
			if(mShowLoveEx4) mMatrixLoveEx4.setRotate(mDegree, mRotateXLoveEx4, mRotateYLoveEx4);
			if(mShowLoveEx3) mMatrixLoveEx3.setRotate(mDegree, mRotateXLoveEx3, mRotateYLoveEx3);
			if(mShowLoveEx2) mMatrixLoveEx2.setRotate(mDegree, mRotateXLoveEx2, mRotateYLoveEx2);
			if(mShowLoveEx1) mMatrixLoveEx1.setRotate(mDegree, mRotateXLoveEx1, mRotateYLoveEx1);
			// Slow-down zone covering the last 50 degrees of the requested turns. With
			// mRollingCount = 1 it spans 310 to 360. Each frame divides the speed by 1.1, but only
			// while it is above 1.3, so the speed never falls below about 1.18 and the angle still
			// reaches the end.
			if (mDegree > mRollingCount*310 && mDegree < mRollingCount*360) {
				if(mVDegree > 1.3f) {
					mVDegree /= 1.1f;
				}
			} else if (mDegree < mRollingCount*-310 && mDegree > mRollingCount*-360) {
				if (mVDegree < -1.3f) {
					mVDegree /= 1.1f;
				}
			}
			// Once the requested number of full turns is done, rotation stops and the angle and
			// count go back to their starting values. The matrices keep the last angle set above
			// until the next rolling frame.
			if (mDegree >= mRollingCount*360) {
				mVDegree = 0;
				mDegree = 0;
				mRollingCount = 1;
			}
			if (mDegree <= mRollingCount*-360) {
				mVDegree = 0;
				mDegree = 0;
				mRollingCount = 1;
			}
		}
		// Order 0 paints the hearts first, so the text sits on top of them. Any other value paints
		// the text first, so the hearts cover it.
		if (mDrawOrder == 0) {
			if(mShowLoveEx4) drawLoveEx4(c);
			if(mShowLoveEx3) drawLoveEx3(c);
			if(mShowLoveEx2) drawLoveEx2(c);
			if(mShowLoveEx1) drawLoveEx1(c);
			drawLove(c);
			drawI(c);
			drawYou(c);
			if(mShowOptionMsg) drawOptionMsg(c);
		} else {
			drawI(c);
			drawYou(c);
			if(mShowOptionMsg) drawOptionMsg(c);
			if(mShowLoveEx4) drawLoveEx4(c);
			if(mShowLoveEx3) drawLoveEx3(c);
			if(mShowLoveEx2) drawLoveEx2(c);
			if(mShowLoveEx1) drawLoveEx1(c);
			drawLove(c);
		}
	}
	
	public void drawForScreenShot(final Canvas c) {

		// Shifts every horizontal position right by half the display width (integer division, so
		// 1081 gives 540), draws, then shifts back. The subtraction must mirror the addition
		// exactly, or positions drift on each screenshot. Several of these fields are static, so
		// the shift is seen by every instance while draw runs.
		mPosXI += mDisplayWidth/2;
		mPosXYou += mDisplayWidth/2;
		mPosXLove += mDisplayWidth/2;
		mPosXOp += mDisplayWidth/2;
		mPosXLoveEx1 += mDisplayWidth/2;
		mPosXLoveEx2 += mDisplayWidth/2;
		mPosXLoveEx3 += mDisplayWidth/2;
		mPosXLoveEx4 += mDisplayWidth/2;

		draw(c);

		mPosXI -= mDisplayWidth/2;
		mPosXYou -= mDisplayWidth/2;
		mPosXLove -= mDisplayWidth/2;
		mPosXOp -= mDisplayWidth/2;
		mPosXLoveEx1 -= mDisplayWidth/2;
		mPosXLoveEx2 -= mDisplayWidth/2;
		mPosXLoveEx3 -= mDisplayWidth/2;
		mPosXLoveEx4 -= mDisplayWidth/2;

	}

	public void drawForScreenShotHorizontal(final Canvas c) {
		draw(c);
	}

	/**
	 * Create bitmap image from the message
	 * 
	 * @return Bitmap created bitmap image
	 */
	
	private Bitmap createBitmapMsg(Bitmap bitmapIn, final String msg, float size, final Paint f1, final Paint f2) {
        // Requests a collection before a new ARGB_8888 bitmap is allocated on each rebuild.
        System.gc();
        
        Paint.FontMetrics fmI = f1.getFontMetrics();
		int mtwI = (int)f1.measureText(msg);
		int fmIHeight = (int) (Math.abs(fmI.ascent) + fmI.descent);
        
        // Bitmap size is the text width plus size, by the text height plus size. For example, size
        // 50, a text width of 30, ascent -46 and descent 12 give 80 by 108 pixels. Text starts at
        // x = 0.2 * size (10) with its baseline at 1.2 * size (60).
        bitmapIn = Bitmap.createBitmap((int)size + mtwI,(int)size + fmIHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bitmapIn);
        // The optional second paint is drawn first, so f1 always ends up on top of it.
        if (f2 != null) cv.drawText(msg, size*0.2f, size*1.2f, f2);
        cv.drawText(msg, size*0.2f, size*1.2f, f1);
        
        Const.Log("createBitmapMsg", "running");
        return bitmapIn;
	}



	/**
	 * Draws I. Its bitmap is rebuilt only when mChangedI is set; otherwise the cached bitmap is
	 * reused. The paints must be configured before measureText, because the placement depends on
	 * the paint's current size and font.
	 */
	private void drawI(Canvas c) {

		if(mChangeType == 1){
			c.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			c.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
			c.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);
			c.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
			c.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);
		}
		// Draw rectangle under I
		if (mChangeType == 1) drawFocusRectForMsg(c, mRectF, mMsgI, mPosXI, mPosYI, mPaintI, mPaintChangeRect, mPaintChangeRectStroke,  mFontMtrxI);
		switch(mISymbolType){
			// Normal Message
			case 0:
				if (mChangeType == 1) {
					if (mChangedI) {
						setPaintParams(mPaintI, mColorI, mFontI, mSizeI, Color.DKGRAY, 5, 5, -1, -1, false, false, false);
                        mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, null);
						mChangedI = false;
					}
					// The bitmap's left edge is the centre minus half the text width, and its top
					// is 1.5 * size above mPosYI. Since the bitmap's baseline is at 1.2 * size,
					// the text baseline lands at mPosYI - 0.3 * size. With size 50, the top is 75
					// above and the baseline 15 above.
					c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
					break;
				}
				if (mChangedI) {
					setPaintParams(mPaintI, mColorI, mFontI, mSizeI, Color.DKGRAY, 5, 5, -1, -1, false, false, false);
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, null);
					mChangedI = false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
			// Embossed message & drop-shadow
			case 1:
				if (mChangedI) {
					setPaintParams(mPaintI2, mColorI, mFontI, mSizeI, Color.WHITE, -1, -1, -1, -1, false, true, false);
					setPaintParams(mPaintI, mColorI, mFontI, mSizeI, Color.DKGRAY, 5, 5, -1, -1, false, false, false);
                    // In the embossed style, mPaintI2 is the front face and mPaintI, drawn first,
                    // is the shadow beneath it.
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI2, mPaintI);
					mChangedI = false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
			// Outline
			case 2:
				if (mChangeType == 1) {
					if (mChangedI) {
						setPaintParams(mPaintI, mColorI, mFontI, mSizeI, -1, 10, 10, -1, Paint.Style.FILL, -1, false, false, false);
						setPaintParams(mPaintI2, mColorI2, mFontI, mSizeI, Color.DKGRAY, 5, 5, mSizeI/8, Paint.Style.FILL_AND_STROKE, -1, false, false, true);
						mChangedI=false;
					}
					// The offsets 0.2 * size and -0.3 * size put the text where the cached bitmap
					// would place it: the bitmap's inner x offset, and its baseline minus the 1.5
					// * size top offset.
					drawMessage(c, mMsgI, mPosXI-(mPaintI.measureText(mMsgI)/2)+mSizeI*0.2f, mPosYI-mSizeI*0.3f, mPaintI, mPaintI2);
					break;
				}
				if (mChangedI) {
					setPaintParams(mPaintI, mColorI, mFontI, mSizeI, -1, 10, 10, -1, Paint.Style.FILL, -1, false, false, false);
					setPaintParams(mPaintI2, mColorI2, mFontI, mSizeI, Color.DKGRAY, 5, 5, mSizeI/8, Paint.Style.FILL_AND_STROKE, -1, false, false, true);					
                    // The outline paint is passed second, so it is painted under the fill.
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, mPaintI2);
					mChangedI=false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);

				break;
			// Inverted outline
			case 3:
				if(mChangedI){
					setPaintParams(mPaintI, mColorI2, mFontI, mSizeI, -1, 10, 10, -1, Paint.Style.FILL, -1, false, false, false);
					// Inverted outline swaps the two colours: the fill uses the second colour and
					// the stroke the first.
					setPaintParams(mPaintI2, mColorI, mFontI, mSizeI, Color.DKGRAY, 5, 5, mSizeI/8, Paint.Style.STROKE, -1, false, false, true);
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, mPaintI2);
					mChangedI = false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
			// Neon
			case 4:
				if (mChangedI) {
					// In neon styles the second paint's layer is drawn first, and mPaintI is
					// painted over it with the message colour passed in the shadow colour
					// position.
					setPaintParams(mPaintI2, mColorI, mFontI, mSizeI, -1, -1, -1, mSizeI/10, -1, true, false, false);
					setPaintParams(mPaintI, -1, mFontI, mSizeI, mColorI, 16, 16, -1, -1, false, false, false);
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, mPaintI2);
					mChangedI=false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
			// Neon with the second color
			case 5:
				if (mChangedI) {
					// Same as neon, but both layers take the second colour.
					setPaintParams(mPaintI2, mColorI2, mFontI, mSizeI, -1, -1, -1, mSizeI/10, -1, true, false, false);
					setPaintParams(mPaintI, -1, mFontI, mSizeI, mColorI2, 16, 16, -1, -1, false, false, false);
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, mPaintI2);
					mChangedI=false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
			// Tube
			case 6:
				if (mChangedI) {
					setPaintParams(mPaintI2, mColorI, mFontI, mSizeI, -1, -1, -1, mSizeI/10, -1, true, false, false);
					// Tube adds a width of size / 30 to the front paint; at size 50 that is about
					// 1.67.
					setPaintParams(mPaintI, -1, mFontI, mSizeI, mColorI, 16, 16, mSizeI/30, -1, false, false, false);
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, mPaintI2);
					mChangedI=false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
			// Tube with the second color
			case 7:
				if (mChangedI) {
					setPaintParams(mPaintI2, mColorI2, mFontI, mSizeI, -1, -1, -1, mSizeI/10, -1, true, false, false);
					setPaintParams(mPaintI, -1, mFontI, mSizeI, mColorI2, 16, 16, mSizeI/30, -1, false, false, false);
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, mPaintI2);
					mChangedI=false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
		}
		
	}
	
	/**
	 * Mirrors drawI for YOU, with change type 3 marking YOU as edited. Unlike I, outline style
	 * here always uses the cached bitmap, even while editing.
	 */
	private void drawYou(Canvas c) {
		if(mChangeType == 3){
			c.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			c.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
			c.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);
			c.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
			c.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);
		}
		// Draw rectangle under YOU
		if(mChangeType == 3) drawFocusRectForMsg(c, mRectF, mMsgYou, mPosXYou, mPosYYou, mPaintYou, mPaintChangeRect, mPaintChangeRectStroke, mFontMtrxYou);
		// Draw Message
		switch (mYouSymbolType) {
			// Normal Message
			case 0:
				if (mChangedYou) {
					setPaintParams(mPaintYou, mColorYou, mFontYou, mSizeYou, Color.DKGRAY, 5, 5, -1, -1, false, false, false);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, null);

					mChangedYou = false;
				}
				// Same placement as I: centred on mPosXYou, with the baseline 0.3 * size above
				// mPosYYou.
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Embossed message & drop-shadow
			case 1:
				if (mChangedYou) {
					setPaintParams(mPaintYou2, mColorYou, mFontYou, mSizeYou, Color.WHITE, -1, -1, -1, -1, false, true, false);
					setPaintParams(mPaintYou, mColorYou, mFontYou, mSizeYou, Color.DKGRAY, 5, 5, -1, -1, false, false, false);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou2, mPaintYou);
					mChangedYou = false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Outline
			case 2:
				if (mChangedYou) {
					setPaintParams(mPaintYou, mColorYou, mFontYou, mSizeYou, Color.WHITE, 10, 10, -1, Paint.Style.FILL, -1, false, false, false);
					// The outline for YOU uses STROKE only, where I's outline uses
					// FILL_AND_STROKE.
					setPaintParams(mPaintYou2, mColorYou2, mFontYou, mSizeYou, Color.DKGRAY, 5, 5, mSizeYou/8, Paint.Style.STROKE, -1, false, false, true);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, mPaintYou2);
					mChangedYou = false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Inverted outline
			case 3:
				if (mChangedYou) {
					setPaintParams(mPaintYou, mColorYou2, mFontYou, mSizeYou, Color.WHITE, 10, 10, -1, Paint.Style.FILL, -1, false, false, false);
					setPaintParams(mPaintYou2, mColorYou, mFontYou, mSizeYou, Color.DKGRAY, 5, 5, mSizeYou/8, Paint.Style.STROKE, -1, false, false, true);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, mPaintYou2);
					mChangedYou = false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Neon
			case 4:
				if (mChangedYou) {
					setPaintParams(mPaintYou2, mColorYou, mFontYou, mSizeYou, -1, -1, -1, mSizeYou/10, -1, true, false, false);
					setPaintParams(mPaintYou, -1, mFontYou, mSizeYou, mColorYou, 16, 16, -1, -1, false, false, false);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, mPaintYou2);
					mChangedYou=false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Neon with the second color
			case 5:
				if (mChangedYou) {
					setPaintParams(mPaintYou2, mColorYou2, mFontYou, mSizeYou, -1, -1, -1, mSizeYou/10, -1, true, false, false);
					setPaintParams(mPaintYou, -1, mFontYou, mSizeYou, mColorYou2, 16, 16, -1, -1, false, false, false);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, mPaintYou2);
					mChangedYou=false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Tube
			case 6:
				if (mChangedYou) {
					setPaintParams(mPaintYou2, mColorYou, mFontYou, mSizeYou, -1, -1, -1, mSizeYou/10, -1, true, false, false);
					setPaintParams(mPaintYou, -1, mFontYou, mSizeYou, mColorYou, 16, 16, mSizeYou/30, -1, false, false, false);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, mPaintYou2);
					mChangedYou=false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Tube with the second color
			case 7:
				if (mChangedYou) {
					setPaintParams(mPaintYou2, mColorYou2, mFontYou, mSizeYou, -1, -1, -1, mSizeYou/10, -1, true, false, false);
					setPaintParams(mPaintYou, -1, mFontYou, mSizeYou, mColorYou2, 16, 16, mSizeYou/30, -1, false, false, false);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, mPaintYou2);
					mChangedYou=false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
		}
	}

}
