package teldavel.android.wallpaper.loveflowfree;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws one configurable symbol (hearts, stars, skulls, thunder, flowers) at the
 * mPosXLoveEx4/mPosYLoveEx4 anchor. The Paint fields are public and are assigned from outside; the
 * draw code reconfigures them in place through setPaintParams.
 */
public class ILovePaint {
	
	public Paint mPaintChangeRect;
	public Paint mPaintChangeRectStroke;

    public Paint mPaintShadow;

  	/**
  	 * When true, symbol types that support it draw a copy with mPaintShadow before the symbol
  	 * itself. The neon-style types (3, 4, 8, 9, 13, 14, 17, 21, 23, 25, 27, 29, 31, 33, 37, 42)
  	 * ignore this flag and never draw that extra copy.
  	 */
  	private boolean mShadowing = false;
  	
    private RectF mRectF = new RectF();
	
    private Path mPath = new Path();

    /**
     * Base size for every symbol. The frame, the shadow offset and several paint parameters are
     * all derived from it, for example 30 / 3 = 10 and 30 / 9 ≈ 3.33. Division is in float, so
     * nothing is truncated.
     */
    private float mSizeLoveEx4 = 30;
    /**
     * The value 8 switches on the editing overlay drawn at the start of drawLoveEx4.
     */
    public int mChangeType = 0;
    
    // LoveEx4
    private float mPosXLoveEx4;
    private float mPosYLoveEx4;
    private int mColorLoveEx4_1 = Color.WHITE;
    private int mColorLoveEx4_2 = Color.BLACK;
    /**
     * Selects the switch case in drawLoveEx4. A value with no matching case draws nothing, and the
     * mChangedLoveEx4 flag then stays set.
     */
    private int mLoveEx4SymbolType = 0;
    
    private Path mPathLoveEx4 = new Path();
    public Paint mPaintLoveEx4_1;
    public Paint mPaintLoveEx4_2;
    public Paint mPaintLoveEx4_3;
    public Paint mPaintLoveEx4_4;
    public Paint mPaintLoveEx4NoShadow;
    public Paint mPaintLoveEx4LittleShadow;
    
    /**
     * Dirty flag for paint setup. Each case configures its paints only on the first draw after
     * this is true, then clears it. Anything that changes the colors, the symbol type or
     * mSizeLoveEx4 must set it back to true. Otherwise the old colors stay, and so do the
     * size-derived values: widths computed for size 30 would be kept after a resize. The paints
     * are shared between cases, so switching type without setting this flag leaves the previous
     * type's settings in place.
     */
    private boolean mChangedLoveEx4 = true;
    /**
     * Endpoints of the editing handles. They are read only when mChangeType is 8.
     */
    private float mM1X;
    private float mM1Y;
    private float mM2X;
    private float mM2Y;

	/**
	 * Draws the editing overlay when mChangeType is 8, then the symbol chosen by
	 * mLoveEx4SymbolType. The overlay is drawn first, so the symbol paints over it.
	 */
	private void drawLoveEx4(final Canvas canvas) {
		// Change mode: handle line and handle circles
		if (mChangeType == 8) {
			canvas.drawLine(mM1X, mM1Y, mM2X, mM2Y,
					mPaintChangeRectStroke);
			// Both circles are filled first and stroked afterward, so neither fill can cover the
			// other circle's outline.
			canvas.drawCircle(mM1X, mM1Y, 20,
					mPaintChangeRect);
			canvas.drawCircle(mM2X, mM2Y, 20,
					mPaintChangeRect);
			canvas.drawCircle(mM1X, mM1Y, 20,
					mPaintChangeRectStroke);
			canvas.drawCircle(mM2X, mM2Y, 20,
					mPaintChangeRectStroke);

		}
		// Change mode: frame around the symbol
		if (mChangeType == 8) {
			// The frame is not centered on the anchor. It spans 2 sizes across but 1.5 sizes above
			// and 0.5 below. With size 30 at (0, 0) the rectangle is x -30..30, y -45..15.
			mRectF.set(mPosXLoveEx4 - mSizeLoveEx4, mPosYLoveEx4 - mSizeLoveEx4 * 3 / 2,
					mPosXLoveEx4 + mSizeLoveEx4, mPosYLoveEx4 + mSizeLoveEx4 * 1 / 2);
			// Fill before stroke so the outline stays on top.
			canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRect);
			canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRectStroke);
		}

		switch(mLoveEx4SymbolType) {
		case 0:{
			// Paint setup runs once per change. See mChangedLoveEx4.
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1, false, false, false);
				mChangedLoveEx4 = false;
			}
			// The shadow copy is offset down and right by a tenth of the size (3 px at size 30).
			// It is drawn before the symbol so the symbol covers it. It is built in mPath rather
			// than mPathLoveEx4, so each copy has its own Path object.
			if (mShadowing) {
				drawNormalHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawNormalHeart(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, 4);	
			
			break;
		}
		case 1:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, true, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawNormalHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			// The paint order here is _2 then _1, the reverse of the setup order above. Swapping
			// the arguments changes which paint the drawing method applies in which role.
			drawNormalHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_2, mPaintLoveEx4_1, 4);						
			break;
		}
		case 2:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 10,
						-1, false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawNormalHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawNormalHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 3:{
			if (mChangedLoveEx4) {
				// Neon variants configure their paints with values derived from mSizeLoveEx4 (size
				// 30 gives 10 and about 3.33) and never draw the mShadowing copy.
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, false);				
				// The color argument is -1 here while mColorLoveEx4_1 goes to a different
				// parameter, unlike the solid cases.
				setPaintParams(mPaintLoveEx4_2, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, false);
				mChangedLoveEx4 = false;
			}
			drawNormalHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);
			
			break;
		}
		case 4:{
			if (mChangedLoveEx4) {
				// The four-paint variant uses size / 3, size / 4, size / 9 and size / 14. At size
				// 30 these are 10, 7.5, about 3.33 and about 2.14, each fixed until
				// mChangedLoveEx4 is set again.
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, false);		
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 4,
						-1, true, false, false);			
				setPaintParams(mPaintLoveEx4_3, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, false);
				setPaintParams(mPaintLoveEx4_4, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 14,
						-1, false, false, false);			
				mChangedLoveEx4 = false;
			}
			drawNormalHeartQuadPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3, mPaintLoveEx4_4, 4);			
			
			break;
		}
		case 5:{		
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawCurveHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawCurveHeart(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, 4);			
					
			break;
		}
		case 6:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, true, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawCurveHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawCurveHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_2, mPaintLoveEx4_1, 4);						
			
			break;
		}
		case 7:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				// The last boolean is true here, unlike the first paint in this case. Each case
				// passes its own combination.
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 10, -1,
						false, false, true);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawCurveHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawCurveHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 8:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);				
				setPaintParams(mPaintLoveEx4_2, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
			
			drawCurveHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);	
			
			break;
		}
		case 9:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);
				setPaintParams(mPaintLoveEx4_3, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				setPaintParams(mPaintLoveEx4_4, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 14,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
			drawCurveHeartQuadPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3, mPaintLoveEx4_4, 4);			
			
			break;
		}
		case 10:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawFlowHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawFlowHeart(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, 4);
			
			break;
		}
		case 11:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, true, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;				
			}
			if (mShadowing) {
				drawFlowHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}				
			drawFlowHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_2, mPaintLoveEx4_1, 4);			
			
			break;
		}
		case 12:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 10, -1,
						false, false, true);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawFlowHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawFlowHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 13:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);				
				setPaintParams(mPaintLoveEx4_2, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}			
			drawFlowHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 14:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);
				setPaintParams(mPaintLoveEx4_3, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				setPaintParams(mPaintLoveEx4_4, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 14,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
			drawFlowHeartQuadPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3, mPaintLoveEx4_4, 4);			
			
			break;
		}
		case 15:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawStar(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawStar(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, 4);			
			
			break;
		}
		case 16:{
			if (mChangedLoveEx4) {
				// This case configures _2 before _1. Both are done before the flag is cleared, so
				// the symbol never draws with one paint updated and the other stale.
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, mSizeLoveEx4 / 5, -1,
						false, false, true);				
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawStar(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawStarMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);
			
			break;
		}		

		case 17:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);				
				setPaintParams(mPaintLoveEx4_2, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
			drawStarMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_2, mPaintLoveEx4_1, 4);			
			
			break;
		}
		case 18:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;									
			}
			if (mShadowing) {
				drawNormalStar(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawNormalStar(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, 4);
				
			break;
		}
		case 19:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, true, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;				
			}
			if (mShadowing) {
				drawNormalStar(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawNormalStarMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_2, mPaintLoveEx4_1, 4);
			
			
			break;
		}
		case 20:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 10, -1,
						false, false, true);
				mChangedLoveEx4 = false;				
			}
			if (mShadowing) {
				drawNormalStar(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawNormalStarMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);
			
			break;
		}
		case 21:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);				
				setPaintParams(mPaintLoveEx4_2, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
			drawNormalStarMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 22:{			
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				// Skull cases also configure the two extra paints mPaintLoveEx4LittleShadow and
				// mPaintLoveEx4NoShadow. These are shared with the other skull cases, so they too
				// rely on mChangedLoveEx4 being set when the type changes.
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;				
			}
			if (mShadowing) {
				// The skull shadow passes mPaintShadow in all four paint slots, so the whole
				// outline of the copy is drawn in the shadow paint.
				drawNormalSkull(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 4);
			}
			drawNormalSkull(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow,
					mPaintLoveEx4LittleShadow, 4);
			
			break;
		}
		case 23:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, mColorLoveEx4_1, 6, 6, -1, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, 6, Paint.Style.FILL_AND_STROKE,
						-1, true, false, false);
				mChangedLoveEx4 = false;
			}
			drawNormalSkullMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, mPaintLoveEx4_3, 4);			
			
			break;
		}
		case 24:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				// The shadow for this skull variant is drawn with drawNormalSkull, not the
				// variant's own shape. So mShadowing gives the normal skull outline under it.
				drawNormalSkull(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 4);
			}
			drawUnbalanceEyeSkull(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, 4);
			
			break;
		}
		case 25:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, mColorLoveEx4_1, 6, 6, -1, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, 6, Paint.Style.FILL_AND_STROKE,
						-1, true, false, false);
				mChangedLoveEx4 = false;
			}
			drawUnbalanceEyeSkullNeon(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, mPaintLoveEx4_3, 4);			
			
			break;
		}
		case 26:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 4);
			}
			drawTooGlowerSkull(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, 4);
			
			break;
		}
		case 27:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, mColorLoveEx4_1, 6, 6, -1, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, 6, Paint.Style.FILL_AND_STROKE,
						-1, true, false, false);
				mChangedLoveEx4 = false;
			}
			drawTooGlowerSkullNeon(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, mPaintLoveEx4_3, 4);			
			
			break;
		}
		case 28:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 4);
			}
			drawGlowerSkull(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, 4);
			
			break;
		}
		case 29:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, mColorLoveEx4_1, 6, 6, -1, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, 6, Paint.Style.FILL_AND_STROKE,
						-1, true, false, false);
				mChangedLoveEx4 = false;
			}
			drawGlowerSkullNeon(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, mPaintLoveEx4_3, 4);			
			
			break;
		}
		case 30:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 4);
			}
			drawStarSkull(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, 4);
			
			break;
		}
		case 31:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, mColorLoveEx4_1, 6, 6, -1, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, 6, Paint.Style.FILL_AND_STROKE,
						-1, true, false, false);
				mChangedLoveEx4 = false;
			}
			drawStarSkullNeon(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, mPaintLoveEx4_3, 4);
			
			break;
		}
		case 32:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 4);
			}
			drawHeartSkull(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, 4);
			
			break;
		}
		case 33:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, mColorLoveEx4_1, 6, 6, -1, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, 6, Paint.Style.FILL_AND_STROKE,
						-1, true, false, false);
				mChangedLoveEx4 = false;
			}
			drawHeartSkullNeon(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, mPaintLoveEx4_3, 4);
			
			break;
		}
		case 34:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			
			if (mShadowing) {
				drawThunder(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}			
			drawThunder(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, 4);			
			
			break;
		}
		case 35:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, true, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
					
			if (mShadowing) {
				drawThunder(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}			
			drawThunderMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_2, mPaintLoveEx4_1, 4);			
			
			break;
		}
		case 36:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 10, -1,
						false, false, true);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawThunder(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawThunderMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 37:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);				
				setPaintParams(mPaintLoveEx4_2, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
					
			drawThunderMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 38:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				// The flower takes a third paint argument that may be null. Its shadow and the
				// plain flower cases pass null, and only case 40 passes mPaintLoveEx4_3.
				drawMaryQuantFlower(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, null, 4);
			}
			drawMaryQuantFlower(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, null, 4);
			
			break;
		}
		case 39:{
			if (mChangedLoveEx4) {
				// Same flower as case 38, but with the two colors swapped between the paints.
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawMaryQuantFlower(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, null, 4);
			}
			drawMaryQuantFlower(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, null, 4);
			break;
		}
		case 40:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, true, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, -1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;				
			}
			if (mShadowing) {
				drawMaryQuantFlower(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, null, 4);
			}
			drawMaryQuantFlower(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3, 4);
			
			break;
		}
		case 41:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				// Both outline paints use size / 8 (3.75 at size 30), again fixed until
				// mChangedLoveEx4 is set.
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 8, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4_4, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 8, -1,
						false, false, true);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				// The outlined flower's shadow uses the plain flower shape with null as its third
				// paint.
				drawMaryQuantFlower(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, null, 4);
			}
			drawMaryQuantFlowerWithOutline(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3, mPaintLoveEx4_4, 4);
			break;
		}	
		case 42:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);
				setPaintParams(mPaintLoveEx4_3, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				// Unlike the other neon cases, the fourth paint takes mColorLoveEx4_2 and size /
				// 9, not mColorLoveEx4_1 and size / 14.
				setPaintParams(mPaintLoveEx4_4, -1, null,
						-1.0f, mColorLoveEx4_2, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
			drawMaryQuantFlowerNeon(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3, mPaintLoveEx4_4, 4);			
			
			break;
		}	

		}
	}
}
