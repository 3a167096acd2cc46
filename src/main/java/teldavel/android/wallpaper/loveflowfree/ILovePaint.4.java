package teldavel.android.wallpaper.loveflowfree;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws one of the selectable symbols (hearts, stars, skulls, thunder, flowers) with a set of
 * shared Paint objects. The paints are set up lazily for the current symbol type and then reused
 * on every frame.
 */
public class ILovePaint {
	private RectF mRectF = new RectF();

	/**
	 * Position is static, so every ILovePaint instance shares and draws at the same point.
	 */
	private static float mPosXLove;
	private static float mPosYLove;
	private float mSizeLove = 30;
	private int mColorLove = Color.WHITE;
	private int mColorLove2 = Color.BLACK;
	private int mLoveSymbolType = 0;
	private boolean mShadowing = false;
	private Path mPath = new Path();
	public  Paint mPaintLove;
	public Paint mPaintLove2;
	public Paint mPaintLove3;
	public Paint mPaintLove4;

	public Paint mPaintShadow;
	public Paint mPaintLittleShadow;
	public Paint mPaintNoShadow;

	public int mChangeType = 0;
	public Paint mPaintChangeRect;
	public Paint mPaintChangeRectStroke;


	private float mM1X;
	private float mM1Y;
	private float mM2X;
	private float mM2Y;
	/**
	 * Starts true so the first drawLove call sets up the paints. Every switch case clears it after
	 * setup, so paints are only set up again when something sets it back to true.
	 */
	private boolean mChangedLove = true;

	// Configures the paints for the current symbol type (only after a change) and draws the symbol.
	// In change mode 2 the handles and the bounding box are drawn first.
	private void drawLove(Canvas canvas) {
		// Change-mode overlay. A line joins the two handle points (mM1, mM2), and each handle is a
		// radius-20 circle. Fill goes before stroke so the outline stays visible on top of the
		// fill.
		if (mChangeType == 2) {
			canvas.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);
		}

		// The bounding box is not centred vertically on the symbol position. It reaches 1.5 sizes
		// above and 0.5 below. Example: size 30 at (100, 200) gives left 70, top 155, right 130,
		// bottom 215. It is drawn before the symbol, so the symbol covers it.
		if (mChangeType == 2) {
			mRectF.set(mPosXLove - mSizeLove, mPosYLove - mSizeLove * 3 / 2,
					mPosXLove + mSizeLove , mPosYLove + mSizeLove * 1 / 2);
			canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRect);
			canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRectStroke);
		}

		// Each case keeps the same pattern: set up paints only when mChangedLove is set, then
		// clear it, then draw an optional shadow, then draw the symbol. Paint widths taken from
		// mSizeLove (for example size/3, size/9) are fixed at setup time. A later size change does
		// not alter them until mChangedLove is true again. With size 30, size/3 is 10, size/9 is
		// about 3.33 and size/14 is about 2.14.
		switch (mLoveSymbolType) {
		case 0:

			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}

			// The shadow is the same shape offset right and down by 10% of the size (3 px at size
			// 30). It has to be drawn before the symbol so the symbol covers it.
			if (mShadowing) {
				drawNormalHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawNormalHeart(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, 0);
			break;

		case 1:

			if (mChangedLove) {
				// Both paints are set up here because the multi-paint call below uses mPaintLove2
				// as the first paint and mPaintLove as the second.
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, -1, -1, -1, -1, false, true, false);
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}
			if (mShadowing) {
				drawNormalHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			// Argument order decides which paint plays which role. Here mPaintLove2 comes first,
			// while case 2 passes mPaintLove first. Swapping the order changes the result.
			drawNormalHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath,
					mPaintLove2, mPaintLove, 0);
			break;

		case 2:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				// The width comes from the size at setup time: size 30 gives 3.
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 10, -1, false, false,
						false);
				mChangedLove = false;
			}
			if (mShadowing) {
				drawNormalHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawNormalHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath,
					mPaintLove, mPaintLove2, 0);
			break;

		// This style has no shadow branch, so mShadowing has no effect for it. The same holds for
		// the other styles that draw without a shadow call (4, 8, 9, 13, 14, 17, 21, 23, 25, 27,
		// 29, 31, 33, 37, 42).
		case 3:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1,
						true, false, false);
				setPaintParams(mPaintLove2, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, false);
				mChangedLove = false;
			}
			drawNormalHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;

		// Four paints are drawn by one call. All four are set up together so none is left over
		// from an earlier symbol type.
		case 4:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1,
						true, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 4, -1,
						true, false, false);
				setPaintParams(mPaintLove3, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, false);
				setPaintParams(mPaintLove4, -1, null, -1, mColorLove, 16, 16, mSizeLove / 14, -1,
						false, false, false);
				mChangedLove = false;
			}
			drawNormalHeartQuadPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintLove3, mPaintLove4, 0);
			break;

		case 5:

			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}
			if (mShadowing) {
				drawCurveHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawCurveHeart(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, 0);
			break;
		// Same split as case 1. mPaintLove2 is passed first to the multi-paint call.
		case 6:

			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, true, false);
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);

				mChangedLove = false;
			}

			if (mShadowing) {
				drawCurveHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawCurveHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath,
					mPaintLove2, mPaintLove, 0);
			break;
		case 7:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				// Unlike case 2, the last flag here is true. Otherwise the setup matches.
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 10, -1, false,
						false, true);
				mChangedLove = false;
			}
			if (mShadowing) {

				drawCurveHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}
			drawCurveHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath,
					mPaintLove, mPaintLove2, 0);
			break;
		case 8:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);

				mChangedLove = false;
			}
			drawCurveHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;

		case 9:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove3, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				setPaintParams(mPaintLove4, -1, null, -1, mColorLove, 16, 16, mSizeLove / 14, -1,
						false, false, true);
				mChangedLove = false;
			}

			drawCurveHeartQuadPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintLove3, mPaintLove4, 0);
			break;

		case 10:

			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}

			if (mShadowing) {

				drawFlowHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawFlowHeart(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, 0);
			break;
		case 11:

			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, true, false);
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}
			if (mShadowing) {

				drawFlowHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}
			drawFlowHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove2,
					mPaintLove, 0);
			break;

		case 12:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 10, -1, false,
						false, true);
				mChangedLove = false;
			}

			if (mShadowing) {
				drawFlowHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawFlowHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath,
					mPaintLove, mPaintLove2, 0);
			break;
		case 13:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				mChangedLove = false;
			}
			drawFlowHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;
		case 14:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove3, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				setPaintParams(mPaintLove4, -1, null, -1, mColorLove, 16, 16, mSizeLove / 14, -1,
						false, false, true);
				mChangedLove = false;
			}
			drawFlowHeartQuadPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintLove3, mPaintLove4, 0);
			break;
		case 15:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}

			if (mShadowing) {
				drawStar(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove + (mSizeLove * 0.1f),
						mSizeLove, mPath, mPaintShadow, 0);
			}

			drawStar(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, 0);
			break;

		// mPaintLove2 is set up before mPaintLove. Each call sets up a different Paint, so the
		// order does not change the result.
		case 16:
			if (mChangedLove) {
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, 5, 5, mSizeLove / 5, -1, false,
						false, true);
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false,
						false);
				mChangedLove = false;

			}

			if (mShadowing) {
				drawStar(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove + (mSizeLove * 0.1f),
						mSizeLove, mPath, mPaintShadow, 0);
			}

			drawStarMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;

		case 17:
			// The draw below passes mPaintLove2 first, the reverse of case 16.
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				mChangedLove = false;
			}


			drawStarMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove2, mPaintLove,
					0);
			break;

		case 18:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}

			if (mShadowing) {
				drawNormalStar(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawNormalStar(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, 0);
			break;
		case 19:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, true, false);
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}
			if (mShadowing) {

				drawNormalStar(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawNormalStarMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove2, mPaintLove,
					0);
			break;
		case 20:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 10, -1, false,
						false, true);
				mChangedLove = false;
			}
			if (mShadowing) {

				drawNormalStar(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}
			drawNormalStarMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;
		case 21:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				mChangedLove = false;
			}

			drawNormalStarMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;

		// Skull styles use four paints: body, features, and the two extra paints mPaintNoShadow
		// and mPaintLittleShadow. Because these are shared fields, every skull case resets all of
		// them so no values remain from another skull style.
		case 22:

			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, Color.DKGRAY, 5, 5, -1, -1, false, false,
						false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1, false, false,
						false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1, false, false,
						false);

				mChangedLove = false;
			}

			// The skull shadow passes mPaintShadow for all four roles, so the whole shape becomes
			// one flat shadow silhouette.
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, mPaintShadow,
						mPaintShadow, 0);
			}



			drawNormalSkull(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, 0);
			break;

		// The neon skull uses a fifth paint (mPaintLove3). This setPaintParams call also takes a
		// Style argument, FILL_AND_STROKE.
		case 23:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, mColorLove, 6, 6, -1, -1, false,
						false, true);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLove3, mColorLove, null, -1, -1, -1, -1, 6,
						Style.FILL_AND_STROKE, -1, true, false, false);

				mChangedLove = false;
			}
			drawNormalSkullMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, mPaintLove3, 0);
			break;

		case 24:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, 5, 5, -1, -1, false, false,
						false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				mChangedLove = false;
			}

			// The shadow is always the normal skull outline, even though the symbol drawn below is
			// a different skull variant.
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, mPaintShadow,
						mPaintShadow, 0);
			}

			drawUnbalanceEyeSkull(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, 0);
			break;
		case 25:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, mColorLove, 6, 6, -1, -1, false,
						false, true);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLove3, mColorLove, null, -1, -1, -1, -1, 6,
						Style.FILL_AND_STROKE, -1, true, false, false);

				mChangedLove = false;
			}
			drawUnbalanceEyeSkullNeon(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, mPaintLove3, 0);
			break;
		case 26:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, 5, 5, -1, -1, false, false,
						false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);

				mChangedLove = false;
			}


			// Same pattern as case 24: a normal-skull shadow under a variant skull. This case uses
			// a smaller mPaintLittleShadow value (3 instead of 8).
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, mPaintShadow,
						mPaintShadow, 0);
			}



			drawTooGlowerSkull(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, 0);
			break;
		case 27:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, mColorLove, 6, 6, -1, -1, false,
						false, true);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLove3, mColorLove, null, -1, -1, -1, -1, 6,
						Style.FILL_AND_STROKE, -1, true, false, false);

				mChangedLove = false;
			}
			drawTooGlowerSkullNeon(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, mPaintLove3, 0);
			break;



		case 28:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, 5, 5, -1, -1, false, false,
						false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);

				mChangedLove = false;
			}


			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, mPaintShadow,
						mPaintShadow, 0);
			}



			drawGlowerSkull(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, 0);

			break;
		case 29:

			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, mColorLove, 6, 6, -1, -1, false,
						false, true);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLove3, mColorLove, null, -1, -1, -1, -1, 6,
						Style.FILL_AND_STROKE, -1, true, false, false);

				mChangedLove = false;
			}
			drawGlowerSkullNeon(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, mPaintLove3, 0);

			break;
		case 30:

			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, 5, 5, -1, -1, false, false,
						false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);

				mChangedLove = false;
			}


			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, mPaintShadow,
						mPaintShadow, 0);
			}



			drawStarSkull(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, 0);

			break;
		case 31:

			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, mColorLove, 6, 6, -1, -1, false,
						false, true);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLove3, mColorLove, null, -1, -1, -1, -1, 6,
						Style.FILL_AND_STROKE, -1, true, false, false);

				mChangedLove = false;
			}
			drawStarSkullNeon(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, mPaintLove3, 0);

			break;
		case 32:

			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, 5, 5, -1, -1, false, false,
						false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);

				mChangedLove = false;
			}


			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, mPaintShadow,
						mPaintShadow, 0);
			}



			drawHeartSkull(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, 0);

			break;
		case 33:

			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, mColorLove, 6, 6, -1, -1, false,
						false, true);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLove3, mColorLove, null, -1, -1, -1, -1, 6,
						Style.FILL_AND_STROKE, -1, true, false, false);

				mChangedLove = false;
			}
			drawHeartSkullNeon(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, mPaintLove3, 0);

			break;

		// Only mPaintLove is used when drawing here. mPaintLove2 and mPaintLittleShadow are still
		// set up, and that setup survives until the next change.
		case 34:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, Color.DKGRAY, 5, 5, -1, -1, false,
						false, false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				mChangedLove = false;
			}
			if (mShadowing) {
				drawThunder(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawThunder(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, 0);
			break;
		case 35:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, true, false);
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}
			if (mShadowing) {

				drawThunder(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawThunderMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove2, mPaintLove,
					0);
			break;
		case 36:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, Color.DKGRAY, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 10, -1, false,
						false, true);
				mChangedLove = false;
			}
			if (mShadowing) {
				drawThunder(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}
			drawThunderMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;
		case 37:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				mChangedLove = false;
			}
			drawThunderMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;

		case 38:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, -1, -1, false, false,
						false);
				mChangedLove = false;
			}

			if (mShadowing) {
				// The flower shadow passes null as the third paint, so the shadow is drawn without
				// the third paint.
				drawMaryQuantFlower(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, null,
						0);
			}
			drawMaryQuantFlower(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2, null,
					0);
			break;

		case 39:
			if (mChangedLove) {

				// Colours are swapped compared with case 38: the first paint takes mColorLove2 and
				// the second takes mColorLove.
				setPaintParams(mPaintLove, mColorLove2, null, -1, -1, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false,
						false);
				mChangedLove = false;
			}

			if (mShadowing) {
				drawMaryQuantFlower(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, null,
						0);
			}
			drawMaryQuantFlower(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2, null,
					0);
			break;
		case 40:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, true, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, -1, -1, false, false,
						false);
				setPaintParams(mPaintLove3, Color.DKGRAY, null, -1, -1, 5, 5, -1, -1, false, false,
						false);

				mChangedLove = false;
			}
			// The shadow still passes null as the third paint, while the main draw below passes
			// mPaintLove3.
			if (mShadowing) {
				drawMaryQuantFlower(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, null,
						0);
			}
			drawMaryQuantFlower(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintLove3, 0);
			break;
		case 41:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false,
						false);
				// mPaintLove3 and mPaintLove4 get the same setup. Width at size 30 is 3.75.
				setPaintParams(mPaintLove3, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 8, -1,
						false, false, true);
				setPaintParams(mPaintLove4, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 8, -1,
						false, false, true);
				mChangedLove = false;
			}

			if (mShadowing) {
				drawMaryQuantFlower(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, null,
						0);
			}
			drawMaryQuantFlowerWithOutline(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove,
					mPaintLove2, mPaintLove3, mPaintLove4, 0);
			break;
		case 42:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove3, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				setPaintParams(mPaintLove4, -1, null, -1, mColorLove2, 16, 16, mSizeLove / 9, -1, false,
						false, true);

				mChangedLove = false;
			}
			drawMaryQuantFlowerNeon(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintLove3,mPaintLove4, 0);
			break;
		// An unknown type falls back to 0, but nothing is drawn in this frame. mChangedLove is not
		// changed here, so type-0 paint setup happens on the next frame only if the flag is still
		// true.
		default:
			mLoveSymbolType = 0;
			break;
		}
	}
}
