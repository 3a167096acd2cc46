package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.Display;
import android.view.WindowManager;

public class ILovePaint {
	private static final int LOVE_TARGET_BASE = 0;
	private static final int LOVE_TARGET_EX1 = 1;
	private static final int LOVE_TARGET_EX2 = 2;
	private static final int LOVE_TARGET_EX3 = 3;
	private static final int LOVE_TARGET_EX4 = 4;

	private static final int I_TYPE_NUM = 7;
	private static final int YOU_TYPE_NUM = 7;
	private static final int OPTION_MSG_TYPE_NUM = 7;

	/**
	 * Static, so these positions are shared by every instance of this class.
	 */
	private static float mPosXI, mPosYI, mPosXYou, mPosYYou, mPosXLove,
			mPosYLove, mPosXOp, mPosYOp;

	private Bitmap mBitmapI, mBitmapOp, mBitmapYou;

	private Typeface mFontEx, mFontI, mFontYou, mFontOp;
	private Paint.FontMetrics mFontMtrxEx, mFontMtrxI, mFontMtrxOp, mFontMtrxYou;

	private RectF mRectF = new RectF();

	Paint mMTPaint;

	public Paint mPaintEx, mPaintI, mPaintYou, mPaintOp, mPaintLove;
	public Paint mPaintLove2, mPaintLove3, mPaintLove4;
	public Paint mPaintLoveEx1_1, mPaintLoveEx1_2, mPaintLoveEx1_3,
			mPaintLoveEx1_4;
	public Paint mPaintLoveEx1LittleShadow, mPaintLoveEx1NoShadow;
	public Paint mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3,
			mPaintLoveEx2_4;
	public Paint mPaintLoveEx2LittleShadow, mPaintLoveEx2NoShadow;
	public Paint mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3,
			mPaintLoveEx3_4;
	public Paint mPaintLoveEx3LittleShadow, mPaintLoveEx3NoShadow;
	public Paint mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3,
			mPaintLoveEx4_4;
	public Paint mPaintLoveEx4LittleShadow, mPaintLoveEx4NoShadow;

	public Paint mPaintEx2, mPaintI2, mPaintOp2, mPaintYou2;
	public Paint mPaintShadow, mPaintLittleShadow, mPaintNoShadow,
			mPaintChangeRect, mPaintChangeRectStroke;

	private Matrix mMatrixLove;
	private Matrix mMatrixLoveEx1;
	private Matrix mMatrixLoveEx2;
	private Matrix mMatrixLoveEx3;
	private Matrix mMatrixLoveEx4;

	private float mRotateXLove, mRotateYLove;
	private float mRotateXLoveEx1, mRotateYLoveEx1;
	private float mRotateXLoveEx2, mRotateYLoveEx2;
	private float mRotateXLoveEx3, mRotateYLoveEx3;
	private float mRotateXLoveEx4, mRotateYLoveEx4;

	/**
	 * Counts the base target plus the four extra targets, LOVE_TARGET_BASE through
	 * LOVE_TARGET_EX4.
	 */
	private int LOVE_TYPE_NUM = 4;

	private float mM1X, mM1Y, mM2X, mM2Y;

	private float mSizeI = 50;
	private float mSizeYou = 50;
	private float mSizeLove = 30;
	private float mSizeOp = 30;
	private float mSizeEx = 30;

	private int mColorI = 0xffffffff;
	private int mColorYou = 0xffffffff;
	private int mColorI2 = 0xffffffff;
	private int mColorYou2 = 0xffffffff;
	private int mColorLove = 0xffffffff;
	private int mColorLove2 = 0xff000000;
	private int mColorOp = 0xffffffff;
	private int mColorOp2 = 0xffffffff;
	private int mColorEx = 0xffffffff;
	private int mColorEx2 = 0xffffffff;

	private int mLoveSymbolType = 0;
	private int mISymbolType = 0;
	private int mYouSymbolType = 0;
	private int mOpSymbolType = 0;

	private String mMsgI = "I";
	private String mMsgYou = "YOU";
	private String mMsgOp = "Message";

	private boolean mShowOptionMsg = false;

	private float mDegree = 0;
	private float mVDegree = 0;

	private boolean mRolling = true;

	private boolean mShadowing = false;

	private float mBlurLevel = 7;
	/**
	 * Built from the initial mBlurLevel of 7, so changing mBlurLevel later does not alter this
	 * filter unless a new one is made.
	 */
	private BlurMaskFilter mBlurMask = new BlurMaskFilter(mBlurLevel,
			BlurMaskFilter.Blur.NORMAL);
	/**
	 * The light direction {1,1,1} lights the embossed shapes from one corner; 0.4 is ambient
	 * light, 1.1 the specular term and 8.2 the blur radius.
	 */
	private EmbossMaskFilter mEmbossMask = new EmbossMaskFilter(new float[] { 1, 1, 1 },
			0.4f, 1.1f, 8.2f);

	private float mCirclesTerm = 1;

	private Path mPath = new Path();

	private int mFontNo = 0;

	private Context mContext;

	public int mChangeType = 0;
	public boolean mSelected = false;

	private SharedPreferences mPrefs;

	public int mRollingCount = 1;
	public int mDrawOrder = 0;

	private float mSizeLoveEx1 = 30;
	private int mColorLoveEx1_1 = 0xffffffff;
	private int mColorLoveEx1_2 = 0xff000000;
	private int mLoveEx1SymbolType = 0;
	private boolean mShowLoveEx1 = false;
	private Path mPathLoveEx1 = new Path();

	private float mSizeLoveEx2 = 30;
	private int mColorLoveEx2_1 = 0xffffffff;
	private int mColorLoveEx2_2 = 0xff000000;
	private int mLoveEx2SymbolType = 0;
	private boolean mShowLoveEx2 = false;
	private Path mPathLoveEx2 = new Path();

	private float mSizeLoveEx3 = 30;
	private int mColorLoveEx3_1 = 0xffffffff;
	private int mColorLoveEx3_2 = 0xff000000;
	private int mLoveEx3SymbolType = 0;
	private boolean mShowLoveEx3 = false;
	private Path mPathLoveEx3 = new Path();

	private float mSizeLoveEx4 = 30;
	private int mColorLoveEx4_1 = 0xffffffff;
	private int mColorLoveEx4_2 = 0xff000000;
	private int mLoveEx4SymbolType = 0;
	private boolean mShowLoveEx4 = false;
	private Path mPathLoveEx4 = new Path();

	private float mPosXLoveEx1, mPosYLoveEx1, mPosXLoveEx2, mPosYLoveEx2,
			mPosXLoveEx3, mPosYLoveEx3, mPosXLoveEx4, mPosYLoveEx4;

	/**
	 * All start true so every element is laid out on the first draw.
	 */
	private boolean mChangedI = true;
	private boolean mChangedYou = true;
	private boolean mChangedLove = true;
	private boolean mChangedLoveEx1 = true;
	private boolean mChangedLoveEx2 = true;
	private boolean mChangedLoveEx3 = true;
	private boolean mChangedLoveEx4 = true;
	private boolean mChangedOp = true;

	private float mDiffDistance = 0;
	private float mLastDistance = 0;
	private float mCurrDistance = 0;

	RectF rectI = new RectF();
	RectF rectYou = new RectF();
	RectF rectOp = new RectF();
	RectF rectEx = new RectF();

	private WindowManager mWindowManager;
	private Display mDisplay;

	private int mDisplayWidth;
	private int mDisplayHeight;
	private int mLastWidth;

	private int mDisplayMax;
	private int mDisplayMin;

	private float mRateMin;
	private float mRateMax;

	/**
	 * Reads the default display size once, derives the min/max ratios, then loads settings through
	 * init; the display fields must be set before init runs.
	 */
	public ILovePaint(Context context, SharedPreferences prefs) {

		mContext = context;
		mPrefs = prefs;

		mWindowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = mWindowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();

		// The width at construction time is recorded so a later width can be compared against it,
		// for example after a rotation.
		mLastWidth = mDisplayWidth;

		// Whichever side is longer becomes mDisplayMax, so the two ratios below hold for portrait
		// and landscape alike; on a square display both branches give the same result.
		if (mDisplayHeight > mDisplayWidth) {
			mDisplayMax = mDisplayHeight;
			mDisplayMin = mDisplayWidth;
		} else {
			mDisplayMin = mDisplayHeight;
			mDisplayMax = mDisplayWidth;
		}
		// mRateMin is never above 1 and mRateMax is never below 1, since they are reciprocals of
		// each other; a 480x800 display gives 0.6 and about 1.667.
		mRateMin = (float) mDisplayMin / (float) mDisplayMax;
		// A zero-sized display makes one of these divisions by zero, and float division then
		// yields Infinity or NaN rather than throwing.
		mRateMax = (float) mDisplayMax / (float) mDisplayMin;

		// Called last so the display size and ratios are already set when the settings are read.
		init(prefs);
	}

}
