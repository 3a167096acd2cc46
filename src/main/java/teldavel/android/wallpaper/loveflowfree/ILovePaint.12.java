package teldavel.android.wallpaper.loveflowfree;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

public class ILovePaint {
	private static float mPosXI;
	private static float mPosXLove;
	private static float mPosXOp;
	private static float mPosXYou;
	private static float mPosYI;
	private static float mPosYLove;
	private static float mPosYOp;
	private static float mPosYYou;
	private Paint.FontMetrics mFontMtrxI;
	private Paint.FontMetrics mFontMtrxOp;
	private Paint.FontMetrics mFontMtrxYou;
	private float mM1X;
	private float mM1Y;
	private float mM2X;
	private float mM2Y;
	public Paint mPaintI;
	public Paint mPaintOp;
	public Paint mPaintYou;
	private float mPosXLoveEx1;
	private float mPosXLoveEx2;
	private float mPosXLoveEx3;
	private float mPosXLoveEx4;
	private float mPosYLoveEx1;
	private float mPosYLoveEx2;
	private float mPosYLoveEx3;
	private float mPosYLoveEx4;
	private int LOVE_TYPE_NUM = 4;
	private float mSizeLove = 30;
	private int mLoveSymbolType = 0;
	private int mISymbolType = 0;
	private int mYouSymbolType = 0;
	private int mOpSymbolType = 0;
	private String mMsgI = "I";
	private String mMsgYou = "YOU";
	private String mMsgOp = "Message";
	private boolean mShowOptionMsg = false;

	public int mChangeType = 0; //8:love ex4, 7:love ex3, 6:love ex2, 5:love ex1,  4:optionmsg, 3:you, 2:love, 1:I, 0:none

	public boolean mSelected = false;
	public int mDrawOrder = 0;
	private float mSizeLoveEx1 = 30;
	private int mLoveEx1SymbolType = 0;
	private boolean mShowLoveEx1 = false;
	private float mSizeLoveEx2 = 30;
	private int mLoveEx2SymbolType = 0;
	private boolean mShowLoveEx2 = false;
	private float mSizeLoveEx3 = 30;
	private int mLoveEx3SymbolType = 0;
	private boolean mShowLoveEx3 = false;
	private float mSizeLoveEx4 = 30;
	private int mLoveEx4SymbolType = 0;
	private boolean mShowLoveEx4 = false;
	private boolean mChangedI = true;
	private boolean mChangedYou = true;
	private boolean mChangedLove = true;
	private boolean mChangedLoveEx1 = true;
	private boolean mChangedLoveEx2 = true;
	private boolean mChangedLoveEx3 = true;
	private boolean mChangedLoveEx4 = true;
	private boolean mChangedOp = true;
	RectF rectI = new RectF();
	RectF rectYou = new RectF();
	RectF rectOp = new RectF();
	private SharedPreferences mPrefs;

	// Decides which symbol was hit, selects it or cycles its type, and saves the choice.
	public boolean onDoubleTapping(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		
		// The text rectangles are computed again on every tap from the current message, position,
		// paint and font metrics, so their hit areas follow whatever was last drawn.
		rectI = getMsgRect(rectI, mMsgI, mPosXI, mPosYI, mPaintI, mFontMtrxI);
		rectYou = getMsgRect(rectYou, mMsgYou, mPosXYou, mPosYYou, mPaintYou, mFontMtrxYou);
		rectOp = getMsgRect(rectOp, mMsgOp, mPosXOp, mPosYOp, mPaintOp, mFontMtrxOp);
		float left = rectYou.left;
		float right = rectYou.right;
		float top = rectYou.top;
		float bottom = rectYou.bottom;
		Const.Log("ILovePaint", left+" < "+x+" < "+right);
		Const.Log("ILovePaint", top+" < "+y+" < "+bottom);

		// Love-symbol hit box: x spans the symbol's size on either side; y runs 1.5 sizes above
		// the anchor and 0.5 below, so with size 30 and anchor y 100 a tap counts from y 55 to
		// 115.
		if((x >= mPosXLove - mSizeLove) && (x <= mPosXLove + mSizeLove) &&
				(y >= mPosYLove - mSizeLove * 3/2) && (y <= mPosYLove + mSizeLove * 1/2) && (mDrawOrder == 1)) {
			mSelected = true;
			// The first double tap on a symbol only selects it; each following double tap on the
			// same symbol moves it to its next type.
			if(mChangeType != 2) {
				mChangeType = 2;
				// The bounds scale the hit box by 0.9 for the near edge and 1.1 for the far edge,
				// so the margin grows with the distance from the origin: left 70 becomes 63 and
				// right 130 becomes 143.
				mM1X = (mPosXLove - mSizeLove) * 0.9F;
				mM2X = (mPosXLove + mSizeLove) * 1.1F;
				mM1Y = (mPosYLove - mSizeLove * 3/2) * 0.9F;
				mM2Y = (mPosYLove + mSizeLove * 1/2) * 1.1F;
			} else {
				// Love types run from 0 to LOVE_TYPE_NUM, 0 to 4 with the default value; the tap
				// after the last type resets the type to 0, clears the selection and sets
				// mChangeType to 0.
				if(mLoveSymbolType < LOVE_TYPE_NUM) {
					mLoveSymbolType++;
					// commit() writes synchronously, so the new type is stored before this method
					// returns.
					mPrefs.edit().putInt("key_symbol_love_type", mLoveSymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveSymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_type", mLoveSymbolType).commit();
				}
			}
			mChangedLove = true;
		} else if((x >= mPosXLoveEx1 - mSizeLoveEx1) && (x <= mPosXLoveEx1 + mSizeLoveEx1) &&
				(y >= mPosYLoveEx1 - mSizeLoveEx1 * 3/2) && (y <= mPosYLoveEx1 + mSizeLoveEx1 * 1/2) && mShowLoveEx1 && (mDrawOrder == 1)) {
			mSelected = true;
			if(mChangeType != 5) {
				mChangeType = 5;
				mM1X = (mPosXLoveEx1 - mSizeLoveEx1) * 0.9F;
				mM2X = (mPosXLoveEx1 + mSizeLoveEx1) * 1.1F;
				mM1Y = (mPosYLoveEx1 - mSizeLoveEx1 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx1 + mSizeLoveEx1 * 1/2) * 1.1F;
			} else {
				if(mLoveEx1SymbolType < LOVE_TYPE_NUM) {
					mLoveEx1SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx1SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType).commit();
				}
			}
			mChangedLoveEx1 = true;
		} else if((x >= mPosXLoveEx2 - mSizeLoveEx2) && (x <= mPosXLoveEx2 + mSizeLoveEx2) &&
				(y >= mPosYLoveEx2 - mSizeLoveEx2 * 3/2) && (y <= mPosYLoveEx2 + mSizeLoveEx2 * 1/2) && mShowLoveEx2 && (mDrawOrder == 1)) {
			mSelected = true;
			if(mChangeType != 6) {
				mChangeType = 6;
				mM1X = (mPosXLoveEx2 - mSizeLoveEx2) * 0.9F;
				mM2X = (mPosXLoveEx2 + mSizeLoveEx2) * 1.1F;
				mM1Y = (mPosYLoveEx2 - mSizeLoveEx2 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx2 + mSizeLoveEx2 * 1/2) * 1.1F;
			} else {
				if(mLoveEx2SymbolType < LOVE_TYPE_NUM) {
					mLoveEx2SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx2SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType).commit();
				}
			}
			mChangedLoveEx2 = true;
		} else if((x >= mPosXLoveEx3 - mSizeLoveEx3) && (x <= mPosXLoveEx3 + mSizeLoveEx3) &&
				(y >= mPosYLoveEx3 - mSizeLoveEx3 * 3/2) && (y <= mPosYLoveEx3 + mSizeLoveEx3 * 1/2) && mShowLoveEx3 && (mDrawOrder == 1)) {
			mSelected = true;
			if(mChangeType != 7) {
				mChangeType = 7;
				mM1X = (mPosXLoveEx3 - mSizeLoveEx3) * 0.9F;
				mM2X = (mPosXLoveEx3 + mSizeLoveEx3) * 1.1F;
				mM1Y = (mPosYLoveEx3 - mSizeLoveEx3 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx3 + mSizeLoveEx3 * 1/2) * 1.1F;
			} else {
				if(mLoveEx3SymbolType < LOVE_TYPE_NUM) {
					mLoveEx3SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx3SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType).commit();
				}
			}
			mChangedLoveEx3 = true;
		} else if((x >= mPosXLoveEx4 - mSizeLoveEx4) && (x <= mPosXLoveEx4 + mSizeLoveEx4) &&
				(y >= mPosYLoveEx4 - mSizeLoveEx4 * 3/2) && (y <= mPosYLoveEx4 + mSizeLoveEx4 * 1/2) && mShowLoveEx4 && (mDrawOrder == 1)) {
			mSelected = true;
			if(mChangeType != 8) {
				mChangeType = 8;
				mM1X = (mPosXLoveEx4 - mSizeLoveEx4) * 0.9F;
				mM2X = (mPosXLoveEx4 + mSizeLoveEx4) * 1.1F;
				mM1Y = (mPosYLoveEx4 - mSizeLoveEx4 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx4 + mSizeLoveEx4 * 1/2) * 1.1F;
			} else {
				if(mLoveEx4SymbolType < LOVE_TYPE_NUM) {
					mLoveEx4SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx4SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType).commit();
				}
			}
			mChangedLoveEx4 = true;
		} else if((x >= rectOp.left) && (x <= rectOp.right) &&
				(y >= rectOp.top) && (y <= rectOp.bottom) && mShowOptionMsg ) {
			mSelected = true;
			if(mChangeType != 4) {
				mChangeType = 4;
				mM1X = (rectOp.left) * 0.9F;
				mM2X = (rectOp.right) * 1.1F;
				mM1Y = (rectOp.top) * 0.9F;
				mM2Y = (rectOp.bottom) * 1.1F;
			} else {
				if(mOpSymbolType < 7) {
					mOpSymbolType++;
					mPrefs.edit().putInt("key_symbol_option_msg_type", mOpSymbolType).commit();
				} else {
					mOpSymbolType = 0;
					mChangeType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_option_msg_type", mOpSymbolType).commit();
				}
			}
			mChangedOp = true;
		} else if((x >= rectI.left) && (x <= rectI.right) &&
				(y >= rectI.top) && (y <= rectI.bottom)) {
			mSelected = true;
			if(mChangeType != 1) {
				mChangeType = 1;
				mM1X = (rectI.left) * 0.9F;
				mM2X = (rectI.right) * 1.1F;
				mM1Y = (rectI.top) * 0.9F;
				mM2Y = (rectI.bottom) * 1.1F;
			} else {
				if(mISymbolType < 7) {
					mISymbolType++;
					mChangedI = true;
					mPrefs.edit().putInt("key_symbol_i_type", mISymbolType).commit();
				} else {
					mSelected = false;
					mISymbolType = 0;
					mChangeType = 0;
					mPrefs.edit().putInt("key_symbol_i_type", mISymbolType).commit();
				}
			}
		} else if((x >= rectYou.left) && (x <= rectYou.right) &&
				(y >= rectYou.top) && (y <= rectYou.bottom) ) {
			mSelected = true;
			if(mChangeType != 3) {
				mChangeType = 3;
				mM1X = (rectYou.left) * 0.9F;
				mM2X = (rectYou.right) * 1.1F;
				mM1Y = (rectYou.top) * 0.9F;
				mM2Y = (rectYou.bottom) * 1.1F;
			} else {
				if(mYouSymbolType < 7) {
					mYouSymbolType++;
					mPrefs.edit().putInt("key_symbol_you_type", mYouSymbolType).commit();
				} else {
					mSelected = false;
					mYouSymbolType = 0;
					mChangeType = 0;
					mPrefs.edit().putInt("key_symbol_you_type", mYouSymbolType).commit();
				}
			}
		} else if((x >= mPosXLove - mSizeLove) && (x <= mPosXLove + mSizeLove) &&
				(y >= mPosYLove - mSizeLove * 3/2) && (y <= mPosYLove + mSizeLove * 1/2)) {
			mSelected = true;
			if(mChangeType != 2) {
				mChangeType = 2;
				mM1X = (mPosXLove - mSizeLove) * 0.9F;
				mM2X = (mPosXLove + mSizeLove) * 1.1F;
				mM1Y = (mPosYLove - mSizeLove * 3/2) * 0.9F;
				mM2Y = (mPosYLove + mSizeLove * 1/2) * 1.1F;
			} else {
				if(mLoveSymbolType < LOVE_TYPE_NUM) {
					mLoveSymbolType++;
					mPrefs.edit().putInt("key_symbol_love_type", mLoveSymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveSymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_type", mLoveSymbolType).commit();
				}
			}
		} else if((x >= mPosXLoveEx1 - mSizeLoveEx1) && (x <= mPosXLoveEx1 + mSizeLoveEx1) &&
				(y >= mPosYLoveEx1 - mSizeLoveEx1 * 3/2) && (y <= mPosYLoveEx1 + mSizeLoveEx1 * 1/2) && mShowLoveEx1) {
			mSelected = true;
			if(mChangeType != 5) {
				mChangeType = 5;
				mM1X = (mPosXLoveEx1 - mSizeLoveEx1) * 0.9F;
				mM2X = (mPosXLoveEx1 + mSizeLoveEx1) * 1.1F;
				mM1Y = (mPosYLoveEx1 - mSizeLoveEx1 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx1 + mSizeLoveEx1 * 1/2) * 1.1F;
			} else {
				if(mLoveEx1SymbolType < LOVE_TYPE_NUM) {
					mLoveEx1SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx1SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType).commit();
				}
			}
			mChangedLoveEx1 = true;
		} else if((x >= mPosXLoveEx2 - mSizeLoveEx2) && (x <= mPosXLoveEx2 + mSizeLoveEx2) &&
				(y >= mPosYLoveEx2 - mSizeLoveEx2 * 3/2) && (y <= mPosYLoveEx2 + mSizeLoveEx2 * 1/2) && mShowLoveEx2) {
			mSelected = true;
			if(mChangeType != 6) {
				mChangeType = 6;
				mM1X = (mPosXLoveEx2 - mSizeLoveEx2) * 0.9F;
				mM2X = (mPosXLoveEx2 + mSizeLoveEx2) * 1.1F;
				mM1Y = (mPosYLoveEx2 - mSizeLoveEx2 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx2 + mSizeLoveEx2 * 1/2) * 1.1F;
			} else {
				if(mLoveEx2SymbolType < LOVE_TYPE_NUM) {
					mLoveEx2SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx2SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType).commit();
				}
			}
			mChangedLoveEx2 = true;
		} else if((x >= mPosXLoveEx3 - mSizeLoveEx3) && (x <= mPosXLoveEx3 + mSizeLoveEx3) &&
				(y >= mPosYLoveEx3 - mSizeLoveEx3 * 3/2) && (y <= mPosYLoveEx3 + mSizeLoveEx3 * 1/2) && mShowLoveEx3) {
			mSelected = true;
			if(mChangeType != 7) {
				mChangeType = 7;
				mM1X = (mPosXLoveEx3 - mSizeLoveEx3) * 0.9F;
				mM2X = (mPosXLoveEx3 + mSizeLoveEx3) * 1.1F;
				mM1Y = (mPosYLoveEx3 - mSizeLoveEx3 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx3 + mSizeLoveEx3 * 1/2) * 1.1F;
			} else {
				if(mLoveEx3SymbolType < LOVE_TYPE_NUM) {
					mLoveEx3SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx3SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType).commit();
				}
			}
			mChangedLoveEx3 = true;
		} else if((x >= mPosXLoveEx4 - mSizeLoveEx4) && (x <= mPosXLoveEx4 + mSizeLoveEx4) &&
				(y >= mPosYLoveEx4 - mSizeLoveEx4 * 3/2) && (y <= mPosYLoveEx4 + mSizeLoveEx4 * 1/2) && mShowLoveEx4) {
			mSelected = true;
			if(mChangeType != 8) {
				mChangeType = 8;
				mM1X = (mPosXLoveEx4 - mSizeLoveEx4) * 0.9F;
				mM2X = (mPosXLoveEx4 + mSizeLoveEx4) * 1.1F;
				mM1Y = (mPosYLoveEx4 - mSizeLoveEx4 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx4 + mSizeLoveEx4 * 1/2) * 1.1F;
			} else {
				if(mLoveEx4SymbolType < LOVE_TYPE_NUM) {
					mLoveEx4SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx4SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType).commit();
				}
			}
			mChangedLoveEx4 = true;
		} else {
			// A tap that hits nothing ends any selection; if something was selected, the I, YOU,
			// love and option types are saved again. The extra love types are not written in this
			// branch.
			if(mSelected) {
				mPrefs.edit().putInt("key_symbol_i_type", mISymbolType).commit();
				mPrefs.edit().putInt("key_symbol_you_type", mYouSymbolType).commit();
				mPrefs.edit().putInt("key_symbol_love_type", mLoveSymbolType).commit();
				mPrefs.edit().putInt("key_symbol_option_msg_type", mOpSymbolType).commit();
			}
			mSelected = false;
		}
		Const.Log("ILOve onMultiTouch", "onMultiTOuch");
		// Any path that ends with no selection also clears mChangeType, so the value 0 always goes
		// together with mSelected being false.
		if(!mSelected) mChangeType = 0;
		
		// These four flags are set on every double tap, hit or miss, so those elements are
		// refreshed even when nothing changed; the extra love flags are set only in their own
		// branches.
		mChangedI = true;
		mChangedYou = true;
		mChangedLove = true;
		mChangedOp = true;
		// Returns true while a symbol stays selected, and false after a miss or after a type cycle
		// wraps back to 0.
		return mSelected;
	}
}
