package teldavel.android.wallpaper.loveflowfree;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Path.Direction;

public class ILovePaint {
    private Matrix mMatrixLove;
    private float mRotateXLove;
    private float mRotateYLove;

    private Matrix mMatrixLoveEx1;
    private float mRotateXLoveEx1;
    private float mRotateYLoveEx1;

    private Matrix mMatrixLoveEx2;
    private float mRotateXLoveEx2;
    private float mRotateYLoveEx2;

    private Matrix mMatrixLoveEx3;
    private float mRotateXLoveEx3;
    private float mRotateYLoveEx3;

    private Matrix mMatrixLoveEx4;
    private float mRotateXLoveEx4;
    private float mRotateYLoveEx4;

    private boolean mRolling = true;
    private boolean mShowLoveEx1 = false;
    private boolean mShowLoveEx2 = false;
    private boolean mShowLoveEx3 = false;
    private boolean mShowLoveEx4 = false;

    /**
     * Draws one skull figure centred above (x, y) into canvas, reusing the caller's work path for
     * every shape; show selects which matrix (0 main, 1 to 4 the extra figures) rotates it while
     * mRolling is true.
     */
    private void drawNormalSkullMultiPaint(Canvas canvas, float x, float y, float size, Path work, Paint paintIn, Paint paintOut, Paint paint, Paint paintDotShadow, Paint paintDotNoShadow, int show) {
        // X, Y座標とgroudの半径Radiusを与えれば描きます
        float hitX = x;
        // The skull centre sits above the given point, e.g. size 18 puts hitY 10 pixels above y
        // and gives radius 11.25.
        float hitY = y - size / 1.8F;
        float radius = size / 1.6F;

        // 回転時の中心座標設定
        if (mRolling) {
            // Records this frame's centre so the matching matrix can be built around it; the extra
            // figures only update when their show flag is on, so a hidden figure keeps its last
            // centre.
            if (show == 0) {
                mRotateXLove = hitX;
                mRotateYLove = hitY;
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    mRotateXLoveEx1 = hitX;
                    mRotateYLoveEx1 = hitY;
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    mRotateXLoveEx2 = hitX;
                    mRotateYLoveEx2 = hitY;
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    mRotateXLoveEx3 = hitX;
                    mRotateYLoveEx3 = hitY;
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    mRotateXLoveEx4 = hitX;
                    mRotateYLoveEx4 = hitY;
                }
            }
        }

        // 頭の角度
        float th = (float)Math.PI / 4;
        // 中心とあたまの長さ
        float leng = radius * 1.6F;
        // 頭の四角形の半径
        float sHandR = radius / 5.5F;
        // 頭の四角
        float sLenX = (float)(leng * Math.sin(th));
        float sLenY = (float)(leng * Math.cos(th));
        // The shared path must be reset before every shape, or earlier shapes would be drawn again
        // under the new paint.
        work.reset();
        Path p;
        p = work;
        // Two crossed bones through the centre: each pair of lines goes out to a small offset
        // square at 45 degrees and returns to the centre, so one path holds all four bone arms.
        p.moveTo(hitX, hitY);
        p.lineTo(hitX + sLenX - sHandR, hitY - sLenY - sHandR);
        p.lineTo(hitX + sLenX + sHandR, hitY - sLenY + sHandR);
        p.lineTo(hitX, hitY);
        p.lineTo(hitX - sLenX - sHandR, hitY + sLenY - sHandR);
        p.lineTo(hitX - sLenX + sHandR, hitY + sLenY + sHandR);
        p.lineTo(hitX, hitY);
        p.lineTo(hitX - sLenX + sHandR, hitY - sLenY - sHandR);
        p.lineTo(hitX - sLenX - sHandR, hitY - sLenY + sHandR);
        p.lineTo(hitX, hitY);
        p.lineTo(hitX + sLenX - sHandR, hitY + sLenY + sHandR);
        p.lineTo(hitX + sLenX + sHandR, hitY + sLenY - sHandR);
        // ロールしていたら変形してあげる
        if (mRolling) {
            // The transform is applied after the path is built in unrotated coordinates; a show
            // value outside 0 to 4, or a hidden extra figure, draws the shape untransformed.
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }
        }
        // The same bone path is drawn twice, filled first and outlined second, so the outline
        // stays on top.
        canvas.drawPath(p, paintDotNoShadow);
        canvas.drawPath(p, paintOut);

        // 頭の外側の線のリング
        work.reset();
        p = work;
        // Each bone end gets two knobs offset by sHandR / 1.5 to either side of the arm, eight
        // circles in all; this larger ring is the dark backing for the smaller ring that follows.
        p.addCircle(hitX + sLenX - sHandR / 1.5F, hitY - sLenY - sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX + sLenX + sHandR / 1.5F, hitY - sLenY + sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX - sLenX - sHandR / 1.5F, hitY + sLenY - sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX - sLenX + sHandR / 1.5F, hitY + sLenY + sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX - sLenX + sHandR / 1.5F, hitY - sLenY - sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX - sLenX - sHandR / 1.5F, hitY - sLenY + sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX + sLenX - sHandR / 1.5F, hitY + sLenY + sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX + sLenX + sHandR / 1.5F, hitY + sLenY - sHandR / 1.5F, radius/3.0F, Direction.CW);
        // ロールしていたら変形してあげる
        if (mRolling) {
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(p, paintDotNoShadow);

        // 頭の線のリング
        work.reset();
        p = work;
        // Same eight knob centres as the backing ring but a quarter radius instead of a third, so
        // a band of the backing shows around each knob.
        p.addCircle(hitX + sLenX - sHandR / 1.5F, hitY - sLenY - sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX + sLenX + sHandR / 1.5F, hitY - sLenY + sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX - sLenX - sHandR / 1.5F, hitY + sLenY - sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX - sLenX + sHandR / 1.5F, hitY + sLenY + sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX - sLenX + sHandR / 1.5F, hitY - sLenY - sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX - sLenX - sHandR / 1.5F, hitY - sLenY + sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX + sLenX - sHandR / 1.5F, hitY + sLenY + sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX + sLenX + sHandR / 1.5F, hitY + sLenY - sHandR / 1.5F, radius/4.0F, Direction.CW);
        // ロールしていたら変形してあげる
        if (mRolling) {
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }

            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }

            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }

        }
        // The knob ring is the only shape drawn with paintDotShadow.
        canvas.drawPath(p, paintDotShadow);

        // あたまの中からちらっと見える口
        // 頭の角度
        float thm = (float)Math.PI / 6;
        float thb = (float)Math.PI / 5;
        // 中心とあたまの長さ
        float lenm = radius * 2;
        // 頭の四角
        float ldx = (float)(radius * Math.sin(thm));
        float ldy = (float)(radius * Math.cos(thm));
        // 頭の四角
        float ldxb = (float)(radius * 1.1F * Math.sin(thb));
        float ldyb = (float)(radius * 1.1F * Math.cos(thb));

        float mSizeF = 1.2F;
        // 頭の後面
        canvas.drawCircle(hitX, hitY, radius * mSizeF * 1.1F, paintDotNoShadow);
        // 正面の口
        work.reset();
        p = work;
        // The back jaw box hangs from just below the head circle and must be drawn before the head
        // circles so they cover its top.
        p.moveTo(hitX - ldxb, hitY + ldyb);
        p.lineTo(hitX - ldxb, hitY + ldyb + radius / 1.8F);
        p.lineTo(hitX + ldxb, hitY + ldyb + radius / 1.8F);
        p.lineTo(hitX + ldxb, hitY + ldyb);
        p.close();
        // ロールしていたら変形してあげる
        if (mRolling) {
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }
        }
        // Order matters: the jaw fill, then the head outline and fill over it, then the jaw
        // outline again so its edge still shows outside the head.
        canvas.drawPath(p, paintDotNoShadow);
        canvas.drawCircle(hitX, hitY, radius * mSizeF, paintOut);
        canvas.drawCircle(hitX, hitY, radius, paintIn);
        // 口の外側の線
        canvas.drawPath(p, paintOut);

        // 正面の口
        work.reset();
        p = work;
        // The front teeth box is narrower than the back jaw and is filled with the head colour, so
        // only the back jaw's edge shows around it.
        p.moveTo(hitX - ldx, hitY + ldy);
        p.lineTo(hitX - ldx, hitY + ldy + radius / 2.8F);
        p.lineTo(hitX + ldx, hitY + ldy + radius / 2.8F);
        p.lineTo(hitX + ldx, hitY + ldy);
        p.close();
        // ロールしていたら変形してあげる
        if (mRolling) {
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(p, paintIn);

        // 目
        work.reset();
        p = work;
        // The eyes sit below the centre, at a third of the radius to each side.
        float eyer = radius / 4.0F;
        p.addCircle(hitX + radius / 2.8F, hitY + radius / 2.3F, eyer, Direction.CW);
        p.addCircle(hitX - radius / 2.8F, hitY + radius / 2.3F, eyer, Direction.CW);
        // Roolしていたら変形してあげる
        if (mRolling) {
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }

        }
        canvas.drawPath(p, paint);

        // 鼻
        work.reset();
        p = work;
        // The nose is a triangle pointing up from below the eyes, its sides at 60 degrees from
        // vertical; eyer is reused here with a slightly larger value.
        float nose = (float) (Math.PI * 2 / 6);
        eyer = radius / 3.8F;
        ldx = (float)(eyer * Math.sin(nose));
        ldy = (float)(eyer * Math.cos(nose));
        p.moveTo(hitX, hitY + eyer * 1.8F);
        p.lineTo(hitX - ldx, hitY + ldy + eyer + eyer * 1.8F);
        p.lineTo(hitX + ldx, hitY + ldy + eyer + eyer * 1.8F);
        p.lineTo(hitX, hitY + eyer * 1.8F);
        p.close();
        // ロールしていたら変形してあげる
        if (mRolling) {
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(p, paint);


        // Closing the path after it has been drawn has no visible effect on this frame.
        p.close();
    }
}
