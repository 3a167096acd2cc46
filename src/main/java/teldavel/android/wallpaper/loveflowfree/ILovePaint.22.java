package teldavel.android.wallpaper.loveflowfree;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class ILovePaint {
    
    private boolean mRolling = true;
    
    private Matrix mMatrixLove;
    private float mRotateXLove;
    private float mRotateYLove;
    
    private Matrix mMatrixLoveEx1;
    private float mRotateXLoveEx1;
    private float mRotateYLoveEx1;
    private boolean mShowLoveEx1 = false;

    private Matrix mMatrixLoveEx2;
    private float mRotateXLoveEx2;
    private float mRotateYLoveEx2;
    private boolean mShowLoveEx2 = false;

    private Matrix mMatrixLoveEx3;
    private float mRotateXLoveEx3;
    private float mRotateYLoveEx3;
    private boolean mShowLoveEx3 = false;

    private Matrix mMatrixLoveEx4;
    private float mRotateXLoveEx4;
    private float mRotateYLoveEx4;
    private boolean mShowLoveEx4 = false;

    /*
     * Draws the neon skull with crossed bones, eyes, mouth and nose. While rolling, the
     * rotation center of the chosen target is stored and its matrix is applied to each path.
     */
    private void drawTooGlowerSkullNeon(Canvas canvas, float x, float y, float size, Path path, Paint paint, Paint paintOut, Paint paintNoShadow, 
            Paint paintLittleShadow, Paint paintNeon, int target) {
        // The skull center sits size/1.8 above y, so the stored rotation center is the skull
        // center rather than the point passed in.
        float yy = y - size/1.8f;
        float mSizeF = size/1.6f;
        
        // The rotation center is recorded only while rolling and only for a shown slot; with
        // rolling off, or a hidden slot, the stored center keeps its earlier value.
        if(mRolling) {
            if(target == 0) {
                mRotateXLove = x;
                mRotateYLove = yy;
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    mRotateXLoveEx1 = x;
                    mRotateYLoveEx1 =yy;
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    mRotateXLoveEx2 = x;
                    mRotateYLoveEx2 =yy;
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    mRotateXLoveEx3 = x;
                    mRotateYLoveEx3 =yy;
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    mRotateXLoveEx4 = x;
                    mRotateYLoveEx4 =yy;
                }                    
            }
        }            
        
        // Crossed bones lie on the diagonals: at 45 degrees sin and cos are equal, so xr == yr,
        // about 0.707 * r. With size 16, mSizeF is 10, r is 16 and xr, yr are about 11.3.
        float theta = (float)(Math.PI/4);
        float r = 1.6f * mSizeF;
        float xr = (float)(r*Math.sin(theta));
        float yr = (float)(r*Math.cos(theta));
        // Half the bone width; with mSizeF 10, lr is about 1.82, giving each bone end two corners
        // offset by plus and minus lr across the diagonal.
        float lr = mSizeF/5.5f;

        path.reset();
        // All the named Path locals (pathBorn, pathMouthBack, pathEyeR and so on) alias the one
        // caller-supplied path, so each reset clears the previous shape; draw each shape before
        // the next reset.
        Path pathBorn = path;
        // Each bone leg returns to the center before the next, so the four legs form one connected
        // open outline.
        pathBorn.moveTo(x, yy);
        pathBorn.lineTo(x + xr - lr, yy - yr - lr);
        pathBorn.lineTo(x + xr + lr, yy - yr + lr);
        pathBorn.lineTo(x, yy);
        pathBorn.lineTo(x - xr - lr, yy + yr - lr);
        pathBorn.lineTo(x - xr + lr, yy + yr + lr);
        pathBorn.lineTo(x, yy);
        pathBorn.lineTo(x - xr + lr, yy - yr - lr);
        pathBorn.lineTo(x - xr - lr, yy - yr + lr);
        pathBorn.lineTo(x, yy);
        pathBorn.lineTo(x + xr - lr, yy + yr + lr);
        pathBorn.lineTo(x + xr + lr, yy + yr - lr);
        // Each path is drawn at its given coordinates when not rolling, when target is outside
        // 0..4, or when the chosen extra slot is hidden; otherwise the target's matrix is applied
        // before drawing. The matrix fields must be non-null before a shown target is drawn while
        // rolling.
        if(mRolling) {
            if(target == 0) {
                pathBorn.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathBorn.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathBorn.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathBorn.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathBorn.transform(mMatrixLoveEx4);
                }
            }
        }
        // The neon glow is drawn first and the outline over it, so the outline stays on top.
        canvas.drawPath(pathBorn, paintNeon);
        canvas.drawPath(pathBorn, paintOut);

        path.reset();
        Path pathBornCircleNeon = path;
        // The knuckle circles sit at the bone ends pulled in by lr/1.5, one pair per end; the
        // radius mSizeF/3 is the glow size and mSizeF/4 below is the inner circle.
        pathBornCircleNeon.addCircle(x + xr - lr/1.5f, yy - yr - lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x + xr + lr/1.5f, yy - yr + lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x - xr - lr/1.5f, yy + yr - lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x - xr + lr/1.5f, yy + yr + lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x - xr + lr/1.5f, yy - yr - lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x - xr - lr/1.5f, yy - yr + lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x + xr - lr/1.5f, yy + yr + lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x + xr + lr/1.5f, yy + yr - lr/1.5f, mSizeF/3, Path.Direction.CW);
        if(mRolling) {
            if(target == 0) {
                pathBornCircleNeon.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathBornCircleNeon.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathBornCircleNeon.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathBornCircleNeon.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathBornCircleNeon.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(pathBornCircleNeon, paintNeon);

        path.reset();
        Path pathBornCircle = path;
        pathBornCircle.addCircle(x + xr - lr/1.5f, yy - yr - lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x + xr + lr/1.5f, yy - yr + lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x - xr - lr/1.5f, yy + yr - lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x - xr + lr/1.5f, yy + yr + lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x - xr + lr/1.5f, yy - yr - lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x - xr - lr/1.5f, yy - yr + lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x + xr - lr/1.5f, yy + yr + lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x + xr + lr/1.5f, yy + yr - lr/1.5f, mSizeF/4, Path.Direction.CW);
        if(mRolling) {
            if(target == 0) {
                pathBornCircle.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathBornCircle.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathBornCircle.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathBornCircle.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathBornCircle.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(pathBornCircle, paintLittleShadow);

        // The angle is reused: pi/6 sets the inner mouth half-width ww = mSizeF/2 and the top
        // offset hh of about 0.866 * mSizeF; thetaBack (pi/5) sets the wider backing.
        theta = (float)(Math.PI/6);
        float thetaBack = (float)(2*Math.PI/10);
        float wxyy = mSizeF*2;
        float ww = (float)(mSizeF*Math.sin(theta));
        float hh = (float)(mSizeF*Math.cos(theta));
        float www = (float)(mSizeF*1.1f*Math.sin(thetaBack));
        float hhh = (float)(mSizeF*1.1f*Math.cos(thetaBack));
        float mSizeFOut = mSizeF*1.2f;
        // The glow circle (mSizeF * 1.32) and the face fill go down before the mouth backing, so
        // the backing's glow lies over the face and is then covered again below.
        canvas.drawCircle(x, yy, mSizeFOut*1.1f, paintNeon);
        canvas.drawCircle(x, yy, mSizeF, paint);
        
        path.reset();
        Path pathMouthBack = path;
        pathMouthBack.moveTo(x - www, yy + hhh);
        pathMouthBack.lineTo(x - www, yy + hhh + mSizeF/1.8f);
        pathMouthBack.lineTo(x + www, yy + hhh + mSizeF/1.8f);
        pathMouthBack.lineTo(x + www, yy + hhh);
        pathMouthBack.close();
        if(mRolling) {
            if(target == 0) {
                pathMouthBack.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathMouthBack.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathMouthBack.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathMouthBack.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathMouthBack.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(pathMouthBack, paintNeon);
        // The outer ring and the face are drawn again so they cover the glow of the mouth backing,
        // leaving only its outline to show on top.
        canvas.drawCircle(x, yy, mSizeFOut, paintOut);
        canvas.drawCircle(x, yy, mSizeF, paint);
        canvas.drawPath(pathMouthBack, paintOut);
        
        path.reset();
        Path pathMouth = path;
        pathMouth.moveTo(x - ww, yy + hh);
        pathMouth.lineTo(x - ww, yy + hh + mSizeF/2.8f);
        pathMouth.lineTo(x + ww, yy + hh + mSizeF/2.8f);
        pathMouth.lineTo(x + ww, yy + hh);
        pathMouth.close();
        if(mRolling) {
            if(target == 0) {
                pathMouth.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathMouth.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathMouth.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathMouth.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathMouth.transform(mMatrixLoveEx4);
                }
            }
        }
        // The inner mouth uses the face paint, cutting a lighter block into the backing.
        canvas.drawPath(pathMouth, paint);
        
        path.reset();
        Path pathEyeR = path;
        // The right eye starts right of center by mSizeF/1.6; the left eye mirrors every x offset
        // so both stay symmetric about x.
        pathEyeR.moveTo(mSizeF/1.6f + x, mSizeF/12 + yy);
        pathEyeR.rCubicTo(1 * mSizeF/5, 2 * mSizeF/5, (-2) * mSizeF/5, 4 * mSizeF/5, (-3) * mSizeF/5, 1 * mSizeF/5);
        pathEyeR.rCubicTo(0.5f * mSizeF/5, 0.5f * mSizeF/5, 3 * mSizeF/5, (-0.5f) * mSizeF/5, 3 * mSizeF/5, (-1) * mSizeF/5);
        pathEyeR.close();
        if(mRolling) {
            if(target == 0) {
                pathEyeR.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathEyeR.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathEyeR.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathEyeR.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathEyeR.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(pathEyeR, paintNoShadow);
        
        path.reset();
        Path pathEyeL = path;
        pathEyeL.moveTo(x - mSizeF/1.6f, mSizeF/12 + yy);
        pathEyeL.rCubicTo((-1) * mSizeF/5, 2 * mSizeF/5, 2 * mSizeF/5, 4 * mSizeF/5, 3 * mSizeF/5, 1 * mSizeF/5);
        pathEyeL.rCubicTo((-0.5f) * mSizeF/5, 0.5f * mSizeF/5, (-3) * mSizeF/5, (-0.5f) * mSizeF/5, (-3) * mSizeF/5, (-1) * mSizeF/5);
        pathEyeL.close();
        if(mRolling) {
            if(target == 0) {
                pathEyeL.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathEyeL.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathEyeL.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathEyeL.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathEyeL.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(pathEyeL, paintNoShadow);
        
        path.reset();
        Path pathNose = path;
        // The nose is a small triangle under the center: at pi/3 its half-width is about 0.23 *
        // mSizeF, and it starts 1.8 radii (mSizeF/3.8 each) below yy.
        theta = (float)(Math.PI/3);
        ww = (float)(mSizeF/3.8f*Math.sin(theta));
        hh = (float)(mSizeF/3.8f*Math.cos(theta));
        r = mSizeF/3.8f;
        pathNose.moveTo(x, r*1.8f + yy);
        pathNose.lineTo(x - ww, yy + hh + r + r*1.8f);
        pathNose.lineTo(x + ww, yy + hh + r + r*1.8f);
        pathNose.lineTo(x, r*1.8f + yy);
        pathNose.close();
        if(mRolling) {
            if(target == 0) {
                pathNose.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathNose.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathNose.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathNose.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathNose.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(pathNose, paintNoShadow);
        // These close calls run after all drawing and act on the shared path, which now holds only
        // the nose, so they do not change anything already drawn.
        pathNose.close();
        
        pathBorn.close();
        pathBornCircle.close();
        pathMouthBack.close();
        pathMouth.close();
        pathEyeL.close();
        pathEyeR.close();
    }
    
}
