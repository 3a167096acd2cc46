package teldavel.android.wallpaper.loveflowfree;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws one configurable symbol, "LoveEx1", onto a canvas. Paint objects are public so that the
 * caller can create them. This class only reconfigures them per symbol type.
 */
public class ILovePaint {

    public int mChangeType = 0;

    public Paint mPaintChangeRect;
    public Paint mPaintChangeRectStroke;
    public Paint mPaintLoveEx1LittleShadow;
    public Paint mPaintLoveEx1NoShadow;
    public Paint mPaintLoveEx1_1;
    public Paint mPaintLoveEx1_2;
    public Paint mPaintLoveEx1_3;
    public Paint mPaintLoveEx1_4;
    public Paint mPaintShadow;

    private RectF mRectF = new RectF();
    private boolean mShadowing = false;
    private Path mPath = new Path();

    private float mM1X;
    private float mM1Y;
    private float mM2X;
    private float mM2Y;

    private float mSizeLoveEx1 = 30;
    private float mPosXLoveEx1;
    private float mPosYLoveEx1;
    private int mColorLoveEx1_1 = Color.WHITE;
    private int mColorLoveEx1_2 = Color.BLACK;
    private int mLoveEx1SymbolType = 0;
    private Path mPathLoveEx1 = new Path();
    /**
     * True means the paints for the current symbol type still need to be set up. The switch clears
     * it after configuring, so it must be set true again whenever the type, colours or size
     * change.
     */
    private boolean mChangedLoveEx1 = true;

    /**
     * LoveEx1のDraw
     * @param cv キャンバス
     */
    private void drawLoveEx1(Canvas cv){
        // In change mode 5, draw the line between the two handle points and a 20px handle circle
        // at each end. Each handle is filled first and then stroked, so the outline stays visible
        // on top of the fill.
        if(mChangeType == 5){
            cv.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
            cv.drawCircle(mM1X, mM1Y, 20.0f, mPaintChangeRect);
            cv.drawCircle(mM2X, mM2Y, 20.0f, mPaintChangeRect);
            cv.drawCircle(mM1X, mM1Y, 20.0f, mPaintChangeRectStroke);
            cv.drawCircle(mM2X, mM2Y, 20.0f, mPaintChangeRectStroke);
        }
        // This block is kept apart from the handles so that the selection box is drawn after them
        // but before the symbol. The symbol then always paints over the box.
        if(mChangeType == 5){
            // The box spans ±size horizontally, and from 1.5×size above to 0.5×size below the
            // position. With size 30 at (100,100), this gives left 70, top 55, right 130, bottom
            // 115.
            mRectF.set(mPosXLoveEx1 - mSizeLoveEx1,
                mPosYLoveEx1 - mSizeLoveEx1*3/2,
                mPosXLoveEx1 + mSizeLoveEx1,
                mPosYLoveEx1 + mSizeLoveEx1*1/2);
            cv.drawRoundRect(mRectF, 10, 10, mPaintChangeRect);
            cv.drawRoundRect(mRectF, 10, 10, mPaintChangeRectStroke);
        }

        // Each case sets its paints only once per change, then draws the shape. Stroke widths such
        // as size/3 or size/10 are fixed when the paints are set. A later size change keeps the
        // old widths until mChangedLoveEx1 is set true again.
        switch(mLoveEx1SymbolType){
        // For a size of 30, the shadow offset size×0.1 moves the copy 3px right and 3px down. The
        // shadow is drawn before the symbol so that the symbol covers it.
        case 0:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                // The shadow is built in the scratch path mPath, so it does not disturb
                // mPathLoveEx1, which the visible symbol reuses.
                drawNormalHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawNormalHeart(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,1);
            break;
        case 1:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,true,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            // The paint order is swapped relative to the setup. mPaintLoveEx1_2 is passed first
            // and mPaintLoveEx1_1 second, as in cases 6, 11, 19 and 35. Keep the order if the
            // setup lines change.
            drawNormalHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_2,mPaintLoveEx1_1,1);
            break;
        case 2:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/10,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawNormalHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        // Types 3 and 4 have no shadow pass. The same holds for 8, 9, 13, 14, 17 and 21.
        case 3:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,false);
                // Passing -1 as the first colour means this paint takes mColorLoveEx1_1 through
                // another argument. The glow-style paints in the later cases follow the same
                // pattern.
                setPaintParams(mPaintLoveEx1_2,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            drawNormalHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 4:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/4,-1,true,false,false);
                setPaintParams(mPaintLoveEx1_3,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_4,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/14,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            // The four paints are passed in their setup order. The first two use the wider stroke
            // widths (size/3 and size/4) and the last two the narrower ones (size/9 and size/14).
            drawNormalHeartQuadPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1_3,mPaintLoveEx1_4,1);
            break;
        case 5:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawCurveHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawCurveHeart(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,1);
            break;
        case 6:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,true,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawCurveHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawCurveHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_2,mPaintLoveEx1_1,1);
            break;
        case 7:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/10,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawCurveHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawCurveHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 8:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawCurveHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 9:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_3,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                setPaintParams(mPaintLoveEx1_4,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/14,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawCurveHeartQuadPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1_3,mPaintLoveEx1_4,1);
            break;
        case 10:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawFlowHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawFlowHeart(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,1);
            break;
        case 11:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,true,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawFlowHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawFlowHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_2,mPaintLoveEx1_1,1);
            break;
        case 12:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/10,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawFlowHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawFlowHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 13:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawFlowHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 14:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_3,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                setPaintParams(mPaintLoveEx1_4,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/14,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawFlowHeartQuadPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1_3,mPaintLoveEx1_4,1);
            break;
        case 15:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawStar(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawStar(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,1);
            break;
        case 16:
            if(mChangedLoveEx1){
                // This case configures mPaintLoveEx1_2 before mPaintLoveEx1_1. Only the flag reset
                // has to come last.
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,mSizeLoveEx1/5,-1,false,false,true);
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawStar(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawStarMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 17:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            // As with the other swapped cases, mPaintLoveEx1_2 is passed ahead of mPaintLoveEx1_1.
            drawStarMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_2,mPaintLoveEx1_1,1);
            break;
        case 18:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalStar(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawNormalStar(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,1);
            break;
        case 19:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,true,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalStar(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawNormalStarMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_2,mPaintLoveEx1_1,1);
            break;
        case 20:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/10,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalStar(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawNormalStarMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 21:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawNormalStarMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 22:
            // ドクロ白
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                // The skull types configure two extra paints, mPaintLoveEx1LittleShadow and
                // mPaintLoveEx1NoShadow. Both use mColorLoveEx1_2, so a change to that colour
                // needs the flag reset as well.
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                // All four paints of the shadow pass are mPaintShadow, so the shadow is a
                // single-colour silhouette of the skull.
                drawNormalSkull(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,mPaintShadow,mPaintShadow,1);
            }
            drawNormalSkull(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,1);
            break;
        case 23:
            // ドクロ黒
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,mColorLoveEx1_1,6,6,-1,-1,false,false,true);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                // This call passes a Style argument that the other setup calls do not. The black
                // skull variants 25, 27, 29, 31 and 33 use the same extra mPaintLoveEx1_3 setup.
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_1,null,-1,-1,-1,-1,6,Style.FILL_AND_STROKE,-1,true,false,false);
                mChangedLoveEx1 = false;
            }
            // The black skull variants have no shadow pass and pass mPaintLoveEx1_3 as a fifth
            // paint.
            drawNormalSkullMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,mPaintLoveEx1_3,1);
            break;
        case 24:
            // 目玉(白)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                // The shadow uses the plain skull outline, even though the visible symbol is a
                // different skull variant. The same applies to types 26, 28, 30 and 32.
                drawNormalSkull(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,mPaintShadow,mPaintShadow,1);
            }
            drawUnbalanceEyeSkull(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,1);
            break;
        case 25:
            // 目玉(黒)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,mColorLoveEx1_1,6,6,-1,-1,false,false,true);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_1,null,-1,-1,-1,-1,6,Style.FILL_AND_STROKE,-1,true,false,false);
                mChangedLoveEx1 = false;
            }
            drawUnbalanceEyeSkullNeon(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,mPaintLoveEx1_3,1);
            break;
        case 26:
            // エネルギー足りなさすぎのドクロ（白塗り）
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                // Types 26, 28, 30 and 32 pass 3 instead of 8 to the LittleShadow paint. Their
                // black counterparts keep 8.
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,3,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalSkull(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,mPaintShadow,mPaintShadow,1);
            }
            drawTooGlowerSkull(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,1);
            break;
        case 27:
            // エネルギー足りなさすぎのドクロ（黒塗り）
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,mColorLoveEx1_1,6,6,-1,-1,false,false,true);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_1,null,-1,-1,-1,-1,6,Style.FILL_AND_STROKE,-1,true,false,false);
                mChangedLoveEx1 = false;
            }
            drawTooGlowerSkullNeon(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,mPaintLoveEx1_3,1);
            break;
        case 28:
            // あわてんぼうのドクロ白
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,3,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalSkull(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,mPaintShadow,mPaintShadow,1);
            }
            drawGlowerSkull(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,1);
            break;
        case 29:
            // あわてんぼうのドクロ黒
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,mColorLoveEx1_1,6,6,-1,-1,false,false,true);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_1,null,-1,-1,-1,-1,6,Style.FILL_AND_STROKE,-1,true,false,false);
                mChangedLoveEx1 = false;
            }
            drawGlowerSkullNeon(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,mPaintLoveEx1_3,1);
            break;
        case 30:
            // わらいじょうごのドクロ(白)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,3,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalSkull(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,mPaintShadow,mPaintShadow,1);
            }
            drawStarSkull(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,1);
            break;
        case 31:
            // わらいじょうごのドクロ(黒)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,mColorLoveEx1_1,6,6,-1,-1,false,false,true);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_1,null,-1,-1,-1,-1,6,Style.FILL_AND_STROKE,-1,true,false,false);
                mChangedLoveEx1 = false;
            }
            drawStarSkullNeon(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,mPaintLoveEx1_3,1);
            break;
        case 32:
            // ハートのドクロ(白)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,3,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalSkull(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,mPaintShadow,mPaintShadow,1);
            }
            drawHeartSkull(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,1);
            break;
        case 33:
            // ハートのドクロ(黒)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,mColorLoveEx1_1,6,6,-1,-1,false,false,true);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_1,null,-1,-1,-1,-1,6,Style.FILL_AND_STROKE,-1,true,false,false);
                mChangedLoveEx1 = false;
            }
            drawHeartSkullNeon(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,mPaintLoveEx1_3,1);
            break;
        case 34:
            // かみなり
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawThunder(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawThunder(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,1);
            break;
        case 35:
            // かみなり(塗りつぶし)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,true,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawThunder(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawThunderMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_2,mPaintLoveEx1_1,1);
            break;
        case 36:
            // かみなり白黒
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/10,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawThunder(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawThunderMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 37:
            // かみなり枠線
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawThunderMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 38:
            // マリモ
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                // Both shadow paints are mPaintShadow and the third paint is null, so the shadow
                // is a silhouette with no extra layer.
                drawMaryQuantFlower(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,null,1);
            }
            drawMaryQuantFlower(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,null,1);
            break;
        case 39:
            // マリモ反転
            if(mChangedLoveEx1){
                // This case swaps the two colours compared with type 38, which inverts the fill.
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawMaryQuantFlower(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,null,1);
            }
            drawMaryQuantFlower(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,null,1);
            break;
        case 40:
            // マリモ黒
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,true,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                // The third paint passes -1 as its colour. It is only used as the extra layer in
                // the visible draw, not in the shadow.
                setPaintParams(mPaintLoveEx1_3,-1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawMaryQuantFlower(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,null,1);
            }
            drawMaryQuantFlower(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1_3,1);
            break;
        case 41:
            // マリモ枠線
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                // Both outline paints use mColorLoveEx1_2 with a size/8 stroke. For a size of 30,
                // that is 3.75px.
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/8,-1,false,false,true);
                setPaintParams(mPaintLoveEx1_4,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/8,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawMaryQuantFlower(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,null,1);
            }
            drawMaryQuantFlowerWithOutline(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1_3,mPaintLoveEx1_4,1);
            break;
        case 42:
            // マリモネオン
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_3,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                setPaintParams(mPaintLoveEx1_4,-1,null,-1,mColorLoveEx1_2,16,16,mSizeLoveEx1/9,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawMaryQuantFlowerNeon(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1_3,mPaintLoveEx1_4,1);
            break;
        // Any other symbol type draws nothing beyond the change-mode overlay. It also leaves
        // mChangedLoveEx1 unchanged.
        default:
            break;
        }
    }
}
