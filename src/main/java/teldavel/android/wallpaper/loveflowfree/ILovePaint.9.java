package teldavel.android.wallpaper.loveflowfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;

public class ILovePaint {
	private static float mPosXOp;
	private static float mPosYOp;
	private float mM1X;
	private float mM1Y;
	private float mM2X;
	private float mM2Y;
	private Bitmap mBitmapOp;
	public Paint mPaintOp;
	public Paint mPaintOp2;
	public Paint mPaintChangeRect;
	public Paint mPaintChangeRectStroke;
	private int mColorOp=Color.WHITE;
	private int mColorOp2=Color.WHITE;
	private int mOpSymbolType = 0;
	private float mSizeOp = 30;
	private RectF mRectF = new RectF();
	private Typeface mFontOp;
	private String mMsgOp = "Message";
    private Paint.FontMetrics mFontMtrxOp;
	public int mChangeType = 0;
	private boolean mChangedOp = true;

    // Draws the message in the selected style; the bitmap is rebuilt only after a change.
    // Change type 4 is the message resize mode, which also shows the resize handles.
    private void drawOptionMsg(Canvas canvas) {
    	// Handles are drawn before the message bitmap, so the message covers them where they
    	// overlap.
    	if(mChangeType==4) {
			canvas.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);
    	}
		if(mChangeType==4)drawFocusRectForMsg(canvas, mRectF, mMsgOp, mPosXOp, mPosYOp, mPaintOp, mPaintChangeRect, mPaintChangeRectStroke, mFontMtrxOp);
		switch (mOpSymbolType) {
		case 0: {
			// The message bitmap is rebuilt only while mChangedOp is true. Any change to the text,
			// size, colours, font or symbol type must set it again, or the old bitmap keeps being
			// drawn.
			if(mChangedOp) {
				setPaintParams(mPaintOp, mColorOp, mFontOp, mSizeOp, Color.DKGRAY, 5,5, -1, Color.WHITE, false, false, false);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, null);
				mChangedOp = false;
			}
			// Centres the bitmap horizontally on mPosXOp using the measured text width and lifts
			// it by 1.5 times the size. With size 30 and a text width of 120, the left edge is at
			// mPosXOp-60 and the top at mPosYOp-45.
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 1: {
			if(mChangedOp) {
				// Both paints are set before the bitmap is built, because createBitmapMsg takes
				// them as its two paint arguments.
				setPaintParams(mPaintOp2, mColorOp, mFontOp, mSizeOp, Color.WHITE, -1,-1, -1, Color.WHITE, false, true, false);
				setPaintParams(mPaintOp, mColorOp, mFontOp, mSizeOp, Color.DKGRAY, 5,5, -1, Color.WHITE, false, false, false);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp2, mPaintOp);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 2: {
			if(mChangedOp) {
				setPaintParams(mPaintOp, mColorOp, mFontOp, mSizeOp, Color.WHITE, 10,10, -1, Paint.Style.FILL, Color.WHITE, false, false, false);
				// The outline width scales with the size, so a size of 40 gives a 5 pixel stroke.
				setPaintParams(mPaintOp2, mColorOp2, mFontOp, mSizeOp, Color.DKGRAY, 5,5, mSizeOp/8f, Paint.Style.STROKE, Color.WHITE, false, false, true);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, mPaintOp2);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 3: {
			if(mChangedOp) {
				// Same as type 2 but with the two colours swapped between the fill and the
				// outline.
				setPaintParams(mPaintOp, mColorOp2, mFontOp, mSizeOp, Color.WHITE, 10,10, -1, Paint.Style.FILL, Color.WHITE, false, false, false);
				setPaintParams(mPaintOp2, mColorOp, mFontOp, mSizeOp, Color.DKGRAY, 5,5, mSizeOp/8f, Paint.Style.STROKE, Color.WHITE, false, false, true);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, mPaintOp2);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 4: {
			if(mChangedOp) {
				setPaintParams(mPaintOp2, mColorOp, mFontOp, mSizeOp, Color.WHITE, -1,-1, mSizeOp/10f, Color.WHITE, true, false, false);
				// The text is white and the chosen colour is passed as the shadow colour. The
				// offset of 16 is larger than the 5 used by the plain styles.
				setPaintParams(mPaintOp, Color.WHITE, mFontOp, mSizeOp, mColorOp, 16,16, -1, Color.WHITE, false, false, false);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, mPaintOp2);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 5: {
			if(mChangedOp) {
				setPaintParams(mPaintOp2, mColorOp2, mFontOp, mSizeOp, Color.WHITE, -1,-1, mSizeOp/10f, Color.WHITE, true, false, false);
				setPaintParams(mPaintOp, Color.WHITE, mFontOp, mSizeOp, mColorOp2, 16,16, -1, Color.WHITE, false, false, false);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, mPaintOp2);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 6: {
			if(mChangedOp) {
				setPaintParams(mPaintOp2, mColorOp, mFontOp, mSizeOp, Color.WHITE, -1,-1, mSizeOp/10f, Color.WHITE, true, false, false);
				// Unlike type 4, this paint also gets a thin stroke of size/30, so a size of 30
				// gives a width of 1.
				setPaintParams(mPaintOp, Color.WHITE, mFontOp, mSizeOp, mColorOp, 16,16, mSizeOp/30f, Color.WHITE, false, false, false);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, mPaintOp2);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 7: {
			if(mChangedOp) {
				setPaintParams(mPaintOp2, mColorOp2, mFontOp, mSizeOp, Color.WHITE, -1,-1, mSizeOp/10f, Color.WHITE, true, false, false);
				setPaintParams(mPaintOp, Color.WHITE, mFontOp, mSizeOp, mColorOp2, 16,16, mSizeOp/30f, Color.WHITE, false, false, false);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, mPaintOp2);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
        }
    }

	public void onMultiTouch(MotionEvent event) {
			// Resizing needs two fingers, so single-pointer events are ignored here. Any exception
			// thrown by changeSize is discarded, so a failed resize leaves the size as it was.
			if(event.getPointerCount()>1)
				try {
					changeSize(event);
				} catch (Exception e) {}
	}
}
