package teldavel.android.wallpaper.loveflowfree;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class ILovePaint {

	private Path mPath = new Path();
	private float mM1X;
	private float mM1Y;
	private float mM2X;
	private float mM2Y;
	public Paint mPaintShadow = null;
	public Paint mPaintChangeRect = null;
	public Paint mPaintChangeRectStroke = null;
	private RectF mRectF = new RectF();
	private boolean mShadowing = false;
	/**
	 * Value 7 turns on drawing the handles and the selection frame around the symbol.
	 */
	public int mChangeType = 0;

	// love-flow.ex3
	private float mPosXLoveEx3;
	private float mPosYLoveEx3;
	/**
	 * Default scale for the symbol. Stroke widths and the shadow offset are derived from it when
	 * paints are rebuilt.
	 */
	private float mSizeLoveEx3 = 30.0f;
	private int mColorLoveEx3_1 = Color.WHITE;
	private int mColorLoveEx3_2 = Color.BLACK;
	private int mLoveEx3SymbolType = 0;
	public Paint mPaintLoveEx3_1 = null;
	public Paint mPaintLoveEx3_2 = null;
	public Paint mPaintLoveEx3_3 = null;
	public Paint mPaintLoveEx3_4 = null;
	/**
	 * Path reused by every symbol drawer each frame. The shadow pass uses mPath instead.
	 */
	private Path mPathLoveEx3 = new Path();
	/**
	 * Starts true so the first draw builds the paints for the current symbol type.
	 */
	private boolean mChangedLoveEx3 = true;

	public Paint mPaintLoveEx3LittleShadow;
	public Paint mPaintLoveEx3NoShadow;

	/*
	 * love-flow.ex3
	 *
	 * @param canvas キャンバス
	 */
	private void drawLoveEx3(Canvas canvas) {
		// change mode 7: draw the two handles and the selection frame
		if (mChangeType == 7) {
			canvas.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			// Each handle is a filled circle of radius 20 with a stroke drawn over it after both
			// fills. The line between the handles goes underneath both circles.
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);
		}
		if (mChangeType == 7) {
			// The frame spans one size either side of X, and from 1.5 sizes above Y to 0.5 size
			// below it. For example, size 30 at (100, 200) gives left 70, top 155, right 130,
			// bottom 215.
			mRectF.set(mPosXLoveEx3 - mSizeLoveEx3, mPosYLoveEx3 - mSizeLoveEx3
					* 3 / 2, mPosXLoveEx3 + mSizeLoveEx3, mPosYLoveEx3
					+ mSizeLoveEx3 * 1 / 2);
			// Fill first, then stroke, so the outline stays visible on top of the fill.
			canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRect);
			canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRectStroke);
		}

		// Paints are rebuilt only while mChangedLoveEx3 is true, and each case clears it once its
		// paints are set. Anything that changes the symbol type, the colours or mSizeLoveEx3 must
		// set the flag again. Otherwise the widths derived from the size (size / 3, / 9, / 14 and
		// so on) stay at the values from the last rebuild. With no matching case nothing is drawn
		// and the flag stays true.
		switch (mLoveEx3SymbolType) {
			case 0:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				// The shadow pass goes before the symbol so the symbol covers it. It is offset by
				// a tenth of the size on both axes; size 30 shifts it 3 right and 3 down. It uses
				// the shared mPath, so mPathLoveEx3 is left for the symbol itself.
				if (mShadowing) {
					drawNormalHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawNormalHeart(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, 3);
				break;
			case 1:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, true, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				// The two paints are passed in the reverse order from case 2. Paint _2 is passed
				// first here, so swapping them changes which look is drawn.
				drawNormalHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_2, mPaintLoveEx3_1, 3);
				break;
			case 2:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					// The second paint's width is derived from the size: size 30 gives 3.0.
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 10.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawNormalHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 3:
				if (mChangedLoveEx3) {
					// Symbol types 3, 4, 8, 9, 13, 14, 17, 21, 37 and 42 have no mShadowing pass.
					// Their look comes only from the paints set here.
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, false);
					// -1 is passed in the colour slot and mColorLoveEx3_1 in a later slot. The
					// same pattern is used in every case that pairs a wide paint with a 16/16 one.
					setPaintParams(mPaintLoveEx3_2, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				drawNormalHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 4:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 4.0f, -1, true, false, false);
					// This case fills four paints, all of which drawNormalHeartQuadPaint receives.
					// The widths shrink from size / 3 through size / 4 and size / 9 to size / 14;
					// size 30 gives 10, 7.5, about 3.33 and about 2.14.
					setPaintParams(mPaintLoveEx3_3, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_4, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 14.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				drawNormalHeartQuadPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3, mPaintLoveEx3_4, 3);
				break;
			case 5:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawCurveHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawCurveHeart(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, 3);
				break;
			case 6:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, true, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawCurveHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawCurveHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_2, mPaintLoveEx3_1, 3);
				break;
			case 7:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 10.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawCurveHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawCurveHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 8:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawCurveHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 9:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					// Paints _1 and _2 share width size / 3 here, unlike case 4, where _2 uses
					// size / 4.
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_3, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3_4, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 14.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawCurveHeartQuadPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3, mPaintLoveEx3_4, 3);
				break;
			case 10:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawFlowHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawFlowHeart(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, 3);
				break;
			case 11:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, true, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawFlowHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawFlowHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_2, mPaintLoveEx3_1, 3);
				break;
			case 12:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 10.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawFlowHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawFlowHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 13:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawFlowHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 14:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_3, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3_4, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 14.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawFlowHeartQuadPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3, mPaintLoveEx3_4, 3);
				break;
			case 15:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawStar(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawStar(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, 3);
				break;
			case 16:
				if (mChangedLoveEx3) {
					// Paint _2 is set before _1 in this case. They are separate objects, so the
					// order of these two calls does not matter.
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, mSizeLoveEx3 / 5.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawStar(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawStarMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 17:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				// Paint _2 is passed before _1, the reverse of the other two-paint star calls.
				drawStarMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_2, mPaintLoveEx3_1, 3);
				break;
			case 18:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalStar(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawNormalStar(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, 3);
				break;
			case 19:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, true, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalStar(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawNormalStarMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_2, mPaintLoveEx3_1, 3);
				break;
			case 20:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 10.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalStar(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawNormalStarMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 21:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawNormalStarMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 22:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					// The skull cases keep their own LittleShadow and NoShadow paints next to _1
					// and _2, and all four go to the skull drawer. LittleShadow takes Color.DKGRAY
					// in the slot where the neon cases pass mColorLoveEx3_1.
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					// The skull shadow passes mPaintShadow for all four paint slots, so every part
					// of the shadow gets the same paint. Cases 24 to 32 reuse this drawNormalSkull
					// shadow even though they draw other skull variants.
					drawNormalSkull(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 3);
				}
				drawNormalSkull(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, 3);
				break;
			case 23:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, mColorLoveEx3_1, 6.0f, 6.0f, -1.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					// This call uses the overload that also takes a Paint.Style. Here it is
					// FILL_AND_STROKE with a fixed width of 6.0, not one derived from the size.
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, 6.0f, Paint.Style.FILL_AND_STROKE, -1, true, false, false);
					mChangedLoveEx3 = false;
				}
				// The neon skull variants (23, 25, 27, 29, 31, 33) take a fifth paint, _3, and
				// have no mShadowing pass.
				drawNormalSkullMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3NoShadow,
						mPaintLoveEx3LittleShadow, mPaintLoveEx3_3, 3);
				break;
			case 24:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalSkull(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 3);
				}
				drawUnbalanceEyeSkull(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, 3);
				break;
			case 25:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, mColorLoveEx3_1, 6.0f, 6.0f, -1.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, 6.0f, Paint.Style.FILL_AND_STROKE, -1, true, false, false);
					mChangedLoveEx3 = false;
				}
				drawUnbalanceEyeSkullNeon(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, mPaintLoveEx3_3, 3);
				break;
			case 26:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					// Types 26, 28, 30 and 32 set LittleShadow with 3.0/6.0 where the other skull
					// cases use 8.0/6.0.
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 3.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalSkull(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 3);
				}
				drawTooGlowerSkull(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, 3);
				break;
			case 27:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, mColorLoveEx3_1, 6.0f, 6.0f, -1.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, 6.0f, Paint.Style.FILL_AND_STROKE, -1, true, false, false);
					mChangedLoveEx3 = false;
				}
				drawTooGlowerSkullNeon(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, mPaintLoveEx3_3, 3);
				break;
			case 28:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 3.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalSkull(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 3);
				}
				drawGlowerSkull(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, 3);
				break;
			case 29:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, mColorLoveEx3_1, 6.0f, 6.0f, -1.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, 6.0f, Paint.Style.FILL_AND_STROKE, -1, true, false, false);
					mChangedLoveEx3 = false;
				}
				drawGlowerSkullNeon(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, mPaintLoveEx3_3, 3);
				break;
			case 30:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 3.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalSkull(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 3);
				}
				drawStarSkull(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, 3);
				break;
			case 31:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, mColorLoveEx3_1, 6.0f, 6.0f, -1.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, 6.0f, Paint.Style.FILL_AND_STROKE, -1, true, false, false);
					mChangedLoveEx3 = false;
				}
				drawStarSkullNeon(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, mPaintLoveEx3_3, 3);
				break;
			case 32:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 3.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalSkull(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 3);
				}
				drawHeartSkull(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, 3);
				break;
			case 33:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, mColorLoveEx3_1, 6.0f, 6.0f, -1.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, 6.0f, Paint.Style.FILL_AND_STROKE, -1, true, false, false);
					mChangedLoveEx3 = false;
				}
				drawHeartSkullNeon(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, mPaintLoveEx3_3, 3);
				break;
			case 34:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					// Only _1 reaches drawThunder below. The values set on _2 and LittleShadow are
					// kept for when another case uses those paints.
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 3.0f, 6.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawThunder(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawThunder(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, 3);
				break;
			case 35:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, true, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawThunder(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawThunderMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_2, mPaintLoveEx3_1, 3);
				break;
			case 36:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 10.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawThunder(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawThunderMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 37:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawThunderMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 38:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					// The flower drawer takes a third paint, which may be null. Both the shadow
					// and the plain flower pass null; only case 40 passes _3.
					drawMaryQuantFlower(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, null, 3);
				}
				drawMaryQuantFlower(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, null, 3);
				break;
			case 39:
				if (mChangedLoveEx3) {
					// Compared with case 38, the two colours are swapped between _1 and _2, while
					// each paint keeps the same other settings.
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawMaryQuantFlower(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, null, 3);
				}
				drawMaryQuantFlower(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, null, 3);
				break;
			case 40:
				if (mChangedLoveEx3) {
					// Paint _3 is set with -1 as its colour and is passed only to the non-shadow
					// flower call.
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, true, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_3, -1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawMaryQuantFlower(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, null, 3);
				}
				drawMaryQuantFlower(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3, 3);
				break;
			case 41:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					// Paints _3 and _4 both take width size / 8 (3.75 at size 30) and the second
					// colour, as the outline paints of drawMaryQuantFlowerWithOutline.
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 8.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3_4, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 8.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					// The shadow uses the plain flower shape, not the outlined one.
					drawMaryQuantFlower(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, null, 3);
				}
				drawMaryQuantFlowerWithOutline(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3, mPaintLoveEx3_4, 3);
				break;
			case 42:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_3, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					// Unlike the other quad-paint neon cases, _4 takes mColorLoveEx3_2, so each
					// colour gets its own glow paint.
					setPaintParams(mPaintLoveEx3_4, -1, null, -1.0f, mColorLoveEx3_2, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawMaryQuantFlowerNeon(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3, mPaintLoveEx3_4, 3);
				break;
		}
	}

}
