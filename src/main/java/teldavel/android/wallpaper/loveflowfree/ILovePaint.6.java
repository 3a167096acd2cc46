package teldavel.android.wallpaper.loveflowfree;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws one symbol (heart, star, skull, thunder or flower) from one of many paint presets, with
 * optional edit handles and a drop shadow. The public Paint fields must be set before drawing,
 * because every draw path uses them directly.
 */
public class ILovePaint
{
    /**
     * mM1X/mM1Y and mM2X/mM2Y are the two handle end points. They are only drawn while mChangeType
     * is 6.
     */
    private float   mM1X;
    private float   mM1Y;
    private float   mM2X;
    private float   mM2Y;
    
    /**
     * This rectangle is reused every frame so that drawing does not allocate.
     */
    private RectF   mRectF = new RectF();
        
    public Paint    mPaintChangeRect;
    public Paint    mPaintChangeRectStroke;
    
    /**
     * When true, most symbol types draw a copy offset to the lower right with mPaintShadow before
     * the real symbol.
     */
    private boolean mShadowing              = false;
    public Paint    mPaintShadow;
    
    /**
     * This path is only used for the shadow copy. It is kept separate from mPathLoveEx2 so the two
     * draws of one frame never share a Path.
     */
    private Path    mPath                   = new Path();
    
    /**
     * Symbol size in pixels. Several paint presets derive stroke widths from it (size / 3, / 9, /
     * 10 ...), so changing it must also set mChangedLoveEx2.
     */
    private float   mSizeLoveEx2            = 30.0f;
    private float   mPosXLoveEx2;
    private float   mPosYLoveEx2;
    
    /**
     * -1 is 0xFFFFFFFF (opaque white) and -16777216 is 0xFF000000 (opaque black) in ARGB.
     */
    private int     mColorLoveEx2_1         = -1;
    private int     mColorLoveEx2_2         = -16777216;
    public Paint    mPaintLoveEx2_1;
    public Paint    mPaintLoveEx2_2;
    public Paint    mPaintLoveEx2_3;
    public Paint    mPaintLoveEx2_4;    
    public Paint    mPaintLoveEx2LittleShadow;
    public Paint    mPaintLoveEx2NoShadow;
    
    /**
     * Selects the switch branch in drawLoveEx2. Values outside 0..42 draw no symbol.
     */
    private int     mLoveEx2SymbolType      = 0;
    private Path    mPathLoveEx2            = new Path();
    /**
     * Starts true so that the first draw configures the paints. After the presets are applied it
     * is cleared, and it must be set true again whenever the symbol type, the colors or the size
     * change. Otherwise stale paint settings stay in effect, because the same Paint objects are
     * shared by every branch.
     */
    private boolean mChangedLoveEx2         = true;
    
    /**
     * The value 6 turns on the edit overlay (handles and bounding box) in drawLoveEx2.
     */
    public int      mChangeType             = 0;
    
    /**
     * Draws the overlay when editing, then the selected symbol. Paint presets are applied only on
     * a frame where mChangedLoveEx2 is set. Shadowed branches draw the shadow first so that the
     * symbol covers it.
     */
    private void drawLoveEx2(Canvas canvas)
    {
        if (mChangeType == 6) {
            // 操作用ハンドル描画
            canvas.drawLine(mM1X,  mM1Y, mM2X,  mM2Y, mPaintChangeRectStroke);
            // Each handle is a filled circle with a 20 px radius. The fill is drawn before the
            // stroke so the outline stays visible on top.
            canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
            canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);
            canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
            canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);
        }

        // 矩形描画
        if (mChangeType == 6) {
            // The box spans size to each side horizontally, and from 1.5 * size above to 0.5 *
            // size below the position. For example, with size 30 at (100, 100) the box is (70,
            // 55)-(130, 115).
            mRectF.set(mPosXLoveEx2 - mSizeLoveEx2, mPosYLoveEx2 - 3 * mSizeLoveEx2 / 2,
                       mPosXLoveEx2 + mSizeLoveEx2, mPosYLoveEx2 + 1 * mSizeLoveEx2 / 2);
            // The box is filled first, then outlined, using the same 10 px corner radius for both.
            canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRect);
            canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRectStroke);
        }

        // シンボル類描画
        switch (mLoveEx2SymbolType)
        {
            // Single paint heart. This is the same pattern as 5, 10, 15 and 18, each with its own
            // shape.
            case 0 :
                if (mChangedLoveEx2) {
                    // Presets are applied once per change. The flag is cleared only inside a
                    // matched case, so an unknown type leaves it set.
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    // The shadow offset is 10% of the size in both axes. For example, size 30
                    // gives 3 px right and 3 px down.
                    drawNormalHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalHeart(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                mPaintLoveEx2_1, 2);
                break;
            // Two paints configured with the same base color, drawn as a pair. The second paint
            // passed to the draw call is the one set up with the first boolean option.
            case 1 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1,  -1, -1,            -1,    false, true, false);
                    // The argument order in the draw call below is paint 2 before paint 1. Keep it
                    // matched to how each paint is configured here.
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                          mPaintLoveEx2_2, mPaintLoveEx2_1, 2);
                break;
            // The base color is used for the first paint and the second color for a stroke sized
            // at one tenth of the symbol. For example, size 30 gives 3.
            case 2 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5,            -1,   -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1,  -1,            mSizeLoveEx2 / 10,   -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                          mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // This preset pair has no second color. The outer paint width is size / 3 and the
            // inner is size / 9; for example, size 30 gives 10 and about 3.33.
            case 3 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1,  -1,         mSizeLoveEx2 / 3,   -1,    true,  false, false);
                    setPaintParams(mPaintLoveEx2_2,  -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9,   -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                          mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // Four-paint variant: two wide layers (size / 3 and size / 4) and two narrower ones
            // (size / 9 and size / 14). For example, size 30 gives 10, 7.5, 3.33 and 2.14. No
            // shadow is drawn here, even when mShadowing is true.
            case 4 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1, mColorLoveEx2_1,
                            null,   -1, -1, -1,  -1, mSizeLoveEx2 / 3,  -1,    true, false, false);
                    setPaintParams(mPaintLoveEx2_2, mColorLoveEx2_2,
                            null,   -1, -1, -1,  -1, mSizeLoveEx2 / 4,  -1,    true, false, false);
                    setPaintParams(mPaintLoveEx2_3, -1,
                            null, -1, mColorLoveEx2_1, 16, 16, mSizeLoveEx2 / 9, -1, false, false, false);
                    setPaintParams(mPaintLoveEx2_4, -1,
                            null, -1, mColorLoveEx2_1, 16, 16, mSizeLoveEx2 / 14,-1, false, false, false);
                    mChangedLoveEx2 = false;
                }
                // Without a shadow branch, mShadowing has no effect for this type.
                drawNormalHeartQuadPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3, mPaintLoveEx2_4, 2);
                break;
            case 5 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawCurveHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawCurveHeart(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                               mPaintLoveEx2_1, 2);
                break;
            case 6 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1,  -1, -1,            -1,    false, true, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawCurveHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawCurveHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_2, mPaintLoveEx2_1, 2);
                break;
            case 7 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5,           -1,   -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1,  -1,         mSizeLoveEx2 / 10,   -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawCurveHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawCurveHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // Same layered presets as 3, with the last boolean option set on both paints. No
            // shadow is drawn for this type.
            case 8 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2, -1,
                            null,   -1, mColorLoveEx2_1, 16, 16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                drawCurveHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                          mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // Four-paint curve heart. No shadow is drawn for this type.
            case 9 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_3, -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2_4, -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 14, -1,   false, false, true);
                    mChangedLoveEx2 = false;
                }
                drawCurveHeartQuadPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                        mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3, mPaintLoveEx2_4, 2);
                break;
            case 10 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawFlowHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                          mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawFlowHeart(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                              mPaintLoveEx2_1, 2);
                break;
            case 11 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1,  -1, -1,            -1,    false, true, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawFlowHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                          mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawFlowHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                        mPaintLoveEx2_2, mPaintLoveEx2_1, 2);
                break;
            case 12 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5,           -1,   -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1,  -1,         mSizeLoveEx2 / 10,   -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawFlowHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                          mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawFlowHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // Flow heart counterpart of 8. No shadow is drawn.
            case 13 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                drawFlowHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // Flow heart counterpart of 9. No shadow is drawn.
            case 14 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_3, -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2_4, -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 14, -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                drawFlowHeartQuadPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                       mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3, mPaintLoveEx2_4, 2);
                break;
            case 15:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1, mColorLoveEx2_1,
                            null,   -1, -1, 5,  5,           -1,      -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawStar(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                     mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2,
                                    mPath, mPaintShadow, 2);
                }
                drawStar(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                         mPaintLoveEx2_1, 2);
                break;
            // Paint 2 is configured before paint 1 here. The order does not matter because they
            // are separate Paint objects.
            case 16:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_2, mColorLoveEx2_2,
                            null,   -1, -1, 5,  5,   mSizeLoveEx2 / 5, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2_1, mColorLoveEx2_1,
                            null,   -1, -1, -1, -1,           -1,      -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawStar(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                     mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2,
                                    mPath, mPaintShadow, 2);
                }
                drawStarMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // The paints go to drawStarMultiPaint in the order 2, 1, the reverse of 8 and 13. No
            // shadow is drawn.
            case 17:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }

                drawStarMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_2, mPaintLoveEx2_1, 2);
                break;
            case 18 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalStar(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalStar(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                               mPaintLoveEx2_1, 2);
                break;
            case 19 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1,  -1, -1,            -1,    false, true, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalStar(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalStarMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_2, mPaintLoveEx2_1, 2);
                break;
            case 20 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5,           -1,   -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1,  -1,         mSizeLoveEx2 / 10,   -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalStar(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalStarMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            case 21 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalStar(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalStarMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // Skull types use four paints. LittleShadow and NoShadow both carry the second color
            // and differ only in their extra settings (DKGRAY with 8, 6 here). Types 26, 28, 30
            // and 32 use 3, 6 instead.
            case 22:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,          -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1,  5,   5,          -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6, -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1, -1,       false, false, false);
                    mChangedLoveEx2 = false;
                }
                
                if (mShadowing) {
                    // The shadow always uses the plain skull outline, with mPaintShadow for all
                    // four slots, even for the variant skulls in 24, 26, 28, 30 and 32.
                    drawNormalSkull(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath,
                                    mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 2);
                }
                drawNormalSkull(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, 2);

                break;
            // Neon skull: paint 3 is given an explicit FILL_AND_STROKE style and width 6. No
            // shadow is drawn.
            case 23:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,           -1,   -1, false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, mColorLoveEx2_1,  6,   6, -1,       -1, false, false, true);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6,  -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1, -1,       false, false, false);
                    // This call takes one more argument than the others, the Style, so its column
                    // positions differ from the neighboring presets.
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,           6,   Style.FILL_AND_STROKE, -1, true, false, false);
                    mChangedLoveEx2 = false;
                }
                
                drawNormalSkullMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                          mPaintLoveEx2_1, mPaintLoveEx2_2,
                                          mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, mPaintLoveEx2_3, 2);
                break;
            case 24 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,          -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1,  5,   5,          -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6, -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1, -1,       false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalSkull(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath,
                                    mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 2);
                }
                // The shadow is the normal skull, but the visible symbol is the unbalanced-eye
                // variant.
                drawUnbalanceEyeSkull(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                      mPaintLoveEx2_1, mPaintLoveEx2_2,
                                      mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, 2);
                break;
            // Neon counterpart of 24. No shadow is drawn.
            case 25:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,           -1,   -1, false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, mColorLoveEx2_1,  6,   6, -1,       -1, false, false, true);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6,  -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1, -1,       false, false, false);
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,           6,   Style.FILL_AND_STROKE, -1, true, false, false);
                    mChangedLoveEx2 = false;
                }
                drawUnbalanceEyeSkullNeon(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                          mPaintLoveEx2_1, mPaintLoveEx2_2,
                                          mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, mPaintLoveEx2_3, 2);
                break;
            case 26:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1,  5,   5, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 3, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalSkull(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath,
                                    mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 2);
                }
                drawTooGlowerSkull(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                   mPaintLoveEx2_1, mPaintLoveEx2_2,
                                   mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, 2);
                break;
            // Neon counterpart of 26. No shadow is drawn.
            case 27 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, mColorLoveEx2_1, 6, 6, -1, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_1,  null,   -1, -1,  -1,  -1, 6, Style.FILL_AND_STROKE, -1,    true, false, false);
                    mChangedLoveEx2 = false;
                }
                drawTooGlowerSkullNeon(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                       mPaintLoveEx2_1, mPaintLoveEx2_2,
                                       mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, mPaintLoveEx2_3, 2);
                break;
            case 28:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1,  5,   5, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 3, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    mChangedLoveEx2 = false;
                }
                
                if (mShadowing) {
                    drawNormalSkull(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath,
                                    mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 2);
                }
                drawGlowerSkull(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                mPaintLoveEx2_1, mPaintLoveEx2_2,
                                mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, 2);
                break;
            // Neon counterpart of 28. No shadow is drawn.
            case 29:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, mColorLoveEx2_1, 6, 6, -1, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_1,  null,   -1, -1,  -1,  -1, 6, Style.FILL_AND_STROKE, -1,    true, false, false);
                    mChangedLoveEx2 = false;
                }
                
                drawGlowerSkullNeon(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                    mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, mPaintLoveEx2_3, 2);
                break;
            case 30:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1,  5,   5, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 3, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalSkull(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath,
                                    mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 2);
                }
                drawStarSkull(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                              mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, 2);
                break;
            // Neon counterpart of 30. No shadow is drawn.
            case 31 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, mColorLoveEx2_1, 6, 6, -1, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_1,  null,   -1, -1,  -1,  -1, 6, Style.FILL_AND_STROKE, -1,    true, false, false);
                    mChangedLoveEx2 = false;
                }
                
                drawStarSkullNeon(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                  mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, mPaintLoveEx2_3, 2);
                break;
            case 32:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1,  5,   5, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 3, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow,     mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalSkull(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath,
                                    mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 2);
                }
                drawHeartSkull(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                               mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, 2);
                break;                
            // Neon counterpart of 32. No shadow is drawn.
            case 33:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, mColorLoveEx2_1, 6, 6, -1, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_1,  null,   -1, -1,  -1,  -1, 6, Style.FILL_AND_STROKE, -1,    true, false, false);
                    mChangedLoveEx2 = false;
                }
                
                drawHeartSkullNeon(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                  mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, mPaintLoveEx2_3, 2);
                break;
            
            // Both thunder paints are configured, but only paint 1 is drawn.
            case 34: // 雷1
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, 5,  5,           -1,   -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1, 5,  5,           -1,   -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawThunder(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawThunder(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                            mPaintLoveEx2_1, 2);
                break;                
            case 35: // 雷2
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,           -1,   -1,    false, true, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,  null,   -1, -1, 5,  5,           -1,   -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawThunder(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawThunderMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                      mPaintLoveEx2_2, mPaintLoveEx2_1, 2);
                break;
                
            case 36: // 雷3
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, 5,  5,           -1,       -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1, -1,  -1, mSizeLoveEx2 / 10,-1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawThunder(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawThunderMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                      mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;                
            case 37 : // 雷4
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }

                drawThunderMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
                
            // The third paint argument is null for this type, and the shadow path passes null
            // there in every flower case.
            case 38 : // メアリークァントのイラスト1
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null, -1, -1,  5, 5,  -1, -1, false,  false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null, -1, -1, -1, -1, -1, -1, false,  false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawMaryQuantFlower(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                                mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mSizeLoveEx2, mPath,
                                        mPaintShadow, mPaintShadow, null, 2);
                }                
                drawMaryQuantFlower(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                    mPaintLoveEx2_1, mPaintLoveEx2_2, null, 2);
                break;
                
            // Same as 38, but with the two colors swapped between the paints.
            case 39 : // メアリークァントのイラスト2
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_2,  null, -1, -1,  5, 5,  -1, -1, false,  false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,  null, -1, -1, -1, -1, -1, -1, false,  false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawMaryQuantFlower(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                                mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mSizeLoveEx2, mPath,
                                        mPaintShadow, mPaintShadow, null, 2);
                }                
                drawMaryQuantFlower(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                    mPaintLoveEx2_1, mPaintLoveEx2_2, null, 2);
                break;
                
            // Paint 3 is passed only for the visible draw. The shadow call still gets null.
            case 40 : // メアリークァントのイラスト3
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null, -1, -1, -1,  -1,  -1, -1, false,  true, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null, -1, -1, -1,  -1,  -1, -1, false,  false, false);
                    setPaintParams(mPaintLoveEx2_3,  -1,  null, -1, -1,  5,   5, -1, -1, false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawMaryQuantFlower(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                                mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mSizeLoveEx2, mPath,
                                        mPaintShadow, mPaintShadow, null, 2);
                }                
                drawMaryQuantFlower(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                    mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3, 2);
                break;
                
            // The shadow is the plain flower, while the visible symbol adds outlines drawn with
            // paints 3 and 4 at size / 8 (for example, 3.75 at size 30).
            case 41 : // メアリークァントのイラスト4
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null, -1, -1,  5, 5, -1,              -1,   false,     false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,  null, -1, -1, -1, -1, -1,              -1,   false,     false, false);
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_2,  null, -1, -1, -1, -1, mSizeLoveEx2 / 8, -1,   false,     false, true);
                    setPaintParams(mPaintLoveEx2_4,  mColorLoveEx2_2,  null, -1, -1, -1, -1, mSizeLoveEx2 / 8, -1,   false,     false, true);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawMaryQuantFlower(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                                mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mSizeLoveEx2, mPath,
                                        mPaintShadow, mPaintShadow, null, 2);
                }                
                drawMaryQuantFlowerWithOutline(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                               mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3, mPaintLoveEx2_4, 2);
                break;
                
            // Neon flower: paints 3 and 4 take their extra color from color 1 and color 2
            // respectively. No shadow is drawn.
            case 42: // メアリークァントのイラスト5
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_3,  -1,
                            null, -1, mColorLoveEx2_1, 16, 16, mSizeLoveEx2 / 9, -1, false, false, true);
                    setPaintParams(mPaintLoveEx2_4,  -1,
                            null, -1, mColorLoveEx2_2, 16, 16, mSizeLoveEx2 / 9, -1, false, false, true);
                    mChangedLoveEx2 = false;
                }
                drawMaryQuantFlowerNeon(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                        mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3, mPaintLoveEx2_4, 2);
                break;                
        }
    }    
}
