package teldavel.android.wallpaper.loveflowfree;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class ILovePaint {
    
    
	private Matrix mMatrixLove;
    private Matrix mMatrixLoveEx1;
    private Matrix mMatrixLoveEx2;
    private Matrix mMatrixLoveEx3;
    private Matrix mMatrixLoveEx4;
    private float mRotateXLove;
    private float mRotateYLove;
    private float mRotateXLoveEx1;
    private float mRotateYLoveEx1;
    private float mRotateXLoveEx2;
    private float mRotateYLoveEx2;
    private float mRotateXLoveEx3;
    private float mRotateYLoveEx3;
    private float mRotateXLoveEx4;
    private float mRotateYLoveEx4;
    
    private boolean mRolling = true;
	  
    private boolean mShowLoveEx1 = false;
    private boolean mShowLoveEx2 = false;
    private boolean mShowLoveEx3 = false;
    private boolean mShowLoveEx4 = false;
	/**
	 * Draws one skull over crossed bones at (x, y), painted back to front: bone outline, bone-end
	 * circles, outer and inner head discs, jaw outline and fill, eyes, nose. Later shapes cover
	 * earlier ones. When rolling, target picks the matrix used: 0 is the main figure and 1 to 4
	 * are the extra figures, each only while its show flag is set. Any other target, or rolling
	 * off, draws untransformed.
	 */
	private void drawUnbalanceEyeSkull(Canvas canvas, float x, float y,
			float size, Path path, Paint paint, Paint paintOut,
			Paint paintNoShadow, Paint paintLittleShadow,int target) {
          
		
		float mSizeF = 0.0f;
		float calX = 0.0f;
		float calY = 0.0f;
		float world1X = 0.0f;
		float world1Y = 0.0f;
		float bornWorldX[] = new float[11];
		float bornWorldY[] = new float[11];
		float bornWidth = 0.0f;
		final float bornR = 1.6f;
		float bornTheta = (float) (Math.PI / 4.0f);
		float bornDiv = 5.5f; // Born Width is cercle size/bornDiv.
		float bornCercleDiv = 4.0f; // Born Cercle is cercle size/bornCercleDiv.

		// centerY uses the size before it is scaled down, so the head sits above y. For example,
		// size 16 lifts the center by about 8.89 and then scales size to 10.
		float centerX = x;
		float centerY = y - size / (1.8f);
		size = size / (1.6f);

		/*
		 * Born
		 */
		calX = (float) (bornR * size * Math.sin(bornTheta));
		// With bornR 1.6 and 45 degrees, calX equals calY, about 11.31 for size 10. The bone ends
		// then lie on the two diagonals around the center.
		calY = (float) (bornR * size * Math.cos(bornTheta));
		// For size 10 this gives about 1.82, the half-offset that gives each bone end its width.
		bornWidth = size / bornDiv;

        /*
         * Get Rotate Point
         */
        if (mRolling) {
            // The center is stored as the rotation point only while rolling and, for targets 1 to
            // 4, only while that figure is shown. Otherwise the last stored point stays.
            if (target == 0) {
                mRotateXLove = centerX;
                mRotateYLove = centerY;
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    mRotateXLoveEx1 = centerX;
                    mRotateYLoveEx1 = centerY;
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    mRotateXLoveEx2 = centerX;
                    mRotateYLoveEx2 = centerY;
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    mRotateXLoveEx3 = centerX;
                    mRotateYLoveEx3 = centerY;
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    mRotateXLoveEx4 = centerX;
                    mRotateYLoveEx4 = centerY;
                }
            }
        }
		// Every shape starts from a reset path so that a transform applied to an earlier shape is
		// not applied again.
		path.reset();
		world1X = bornWidth;
		world1Y = bornWidth;
		// Points 0 to 10 trace the four bone arms out from the center. Each arm returns to the
		// center (points 2, 5 and 8) before the next starts, so one outline stroke draws the whole
		// cross.
		bornWorldX[0] = centerX + calX - world1X;
		bornWorldY[0] = centerY - calY - world1Y;
		bornWorldX[1] = centerX + calX + world1X;
		bornWorldY[1] = centerY - calY + world1Y;
		bornWorldX[2] = centerX;
		bornWorldY[2] = centerY;
		bornWorldX[3] = centerX - calX - world1X;
		bornWorldY[3] = centerY + calY - world1Y;
		bornWorldX[4] = centerX - calX + world1X;
		bornWorldY[4] = centerY + calY + world1Y;
		bornWorldX[5] = centerX;
		bornWorldY[5] = centerY;
		bornWorldX[6] = centerX - calX + world1X;
		bornWorldY[6] = centerY - calY - world1Y;
		bornWorldX[7] = centerX - calX - world1X;
		bornWorldY[7] = centerY - calY + world1Y;
		bornWorldX[8] = centerX;
		bornWorldY[8] = centerY;
		bornWorldX[9] = centerX + calX - world1X;
		bornWorldY[9] = centerY + calY + world1Y;
		bornWorldX[10] = centerX + calX + world1X;
		bornWorldY[10] = centerY + calY - world1Y;
		path.moveTo(centerX, centerY);
		path.lineTo(bornWorldX[0], bornWorldY[0]);
		path.lineTo(bornWorldX[1], bornWorldY[1]);
		path.lineTo(bornWorldX[2], bornWorldY[2]);
		path.lineTo(bornWorldX[3], bornWorldY[3]);
		path.lineTo(bornWorldX[4], bornWorldY[4]);
		path.lineTo(bornWorldX[5], bornWorldY[5]);
		path.lineTo(bornWorldX[6], bornWorldY[6]);
		path.lineTo(bornWorldX[7], bornWorldY[7]);
		path.lineTo(bornWorldX[8], bornWorldY[8]);
		path.lineTo(bornWorldX[9], bornWorldY[9]);
		path.lineTo(bornWorldX[10], bornWorldY[10]);

        // The matrix is applied to the finished path in world coordinates. It must come after all
        // points are added so every point turns by the same amount.
        if (mRolling) {
            if (target == 0) {
                path.transform(mMatrixLove);
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    path.transform(mMatrixLoveEx1);
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    path.transform(mMatrixLoveEx2);
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    path.transform(mMatrixLoveEx3);
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    path.transform(mMatrixLoveEx4);
                }
            }
        }

		canvas.drawPath(path, paintOut);
		path.reset();
		// The eight circles of radius size/4 sit at each bone end, offset by two thirds of
		// bornWidth to either side, giving the knobbed ends.
		path.addCircle(centerX + calX - world1X / 1.5f, centerY - calY - world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX + calX + world1X / 1.5f, centerY - calY + world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX - calX - world1X / 1.5f, centerY + calY - world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX - calX + world1X / 1.5f, centerY + calY + world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX - calX + world1X / 1.5f, centerY - calY - world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX - calX - world1X / 1.5f, centerY - calY + world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX + calX - world1X / 1.5f, centerY + calY + world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX + calX + world1X / 1.5f, centerY + calY - world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);

        if (mRolling) {
            if (target == 0) {
                path.transform(mMatrixLove);
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    path.transform(mMatrixLoveEx1);
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    path.transform(mMatrixLoveEx2);
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    path.transform(mMatrixLoveEx3);
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    path.transform(mMatrixLoveEx4);
                }
            }
        }

		canvas.drawPath(path, paintLittleShadow);

		// The jaw uses new angles. For size 10, calX = 5 and calY ≈ 8.66 at 30 degrees. world1X ≈
		// 6.47 and world1Y ≈ 8.90 at 36 degrees with a 1.1 factor, so the outline rectangle is
		// wider than the fill.
		mSizeF = size * 1.2f;
		calX = (float) (size * Math.sin((float) Math.PI / 6));
		calY = (float) (size * Math.cos((float) Math.PI / 6));
		world1X = (float) (size * 1.1f * Math.sin((float) Math.PI / 5));
		world1Y = (float) (size * 1.1f * Math.cos((float) Math.PI / 5));
		// These discs are drawn straight to the canvas and never go through the matrix. They are
		// centered on the point stored as the rotation point.
		canvas.drawCircle(centerX, centerY, mSizeF, paintOut);
		canvas.drawCircle(centerX, centerY, size, paint);
		path.reset();
		// The outline rectangle hangs size/1.8 below the face disc. The filled rectangle drawn
		// next is narrower and shorter (size/2.8), leaving a rim in paintOut.
		path.moveTo(centerX - world1X, centerY + world1Y);
		path.lineTo(centerX - world1X, centerY + world1Y + size / 1.8f);
		path.lineTo(centerX + world1X, centerY + world1Y + size / 1.8f);
		path.lineTo(centerX + world1X, centerY + world1Y);
		path.close();

        if (mRolling) {
            if (target == 0) {
                path.transform(mMatrixLove);
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    path.transform(mMatrixLoveEx1);
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    path.transform(mMatrixLoveEx2);
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    path.transform(mMatrixLoveEx3);
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    path.transform(mMatrixLoveEx4);
                }
            }
        }

		canvas.drawPath(path, paintOut);
		
		path.reset();
		path.moveTo(centerX - calX, centerY + calY);
		path.lineTo(centerX - calX, centerY + calY + size / 2.8f);
		path.lineTo(centerX + calX, centerY + calY + size / 2.8f);
		path.lineTo(centerX + calX, centerY + calY);
		path.close();

        if (mRolling) {
            if (target == 0) {
                path.transform(mMatrixLove);
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    path.transform(mMatrixLoveEx1);
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    path.transform(mMatrixLoveEx2);
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    path.transform(mMatrixLoveEx3);
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    path.transform(mMatrixLoveEx4);
                }
            }
        }

		canvas.drawPath(path, paint);

		/*
		 * Eye
		 */
		path.reset();
		// The eyes differ on purpose: the right one has radius size/3.2 and sits higher, the left
		// one has radius size/5.5 and sits lower.
		path.addCircle(centerX + size / 2.5f, centerY + size / 2.6f, size / 3.2f,
				Path.Direction.CW);
		path.addCircle(centerX - size / 2.8f, centerY + size / 1.9f, size / 5.5f,
				Path.Direction.CW);

        if (mRolling) {
            if (target == 0) {
                path.transform(mMatrixLove);
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    path.transform(mMatrixLoveEx1);
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    path.transform(mMatrixLoveEx2);
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    path.transform(mMatrixLoveEx3);
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    path.transform(mMatrixLoveEx4);
                }
            }
        }

		canvas.drawPath(path, paintNoShadow);

		/*
		 * Nose
		 */
		path.reset();
		// The nose is a triangle with 60 degree sides. For size 10, bornWidth ≈ 2.63, calX ≈ 2.28
		// and calY ≈ 1.32. Its tip is 1.8 widths below the center and its base is calY plus one
		// width lower.
		bornTheta = (float) (Math.PI * 2.0f / 6.0f);
		bornDiv = 3.8f;
		bornWidth = size / bornDiv;
		calX = (float) (bornWidth * Math.sin(bornTheta));
		calY = (float) (bornWidth * Math.cos(bornTheta));
		path.moveTo(centerX, centerY + 1.8f * bornWidth);
		path.lineTo(centerX - calX, centerY + calY + bornWidth + 1.8f * bornWidth);
		path.lineTo(centerX + calX, centerY + calY + bornWidth + 1.8f * bornWidth);
		path.lineTo(centerX, centerY + 1.8f * bornWidth);
		path.close();

        if (mRolling) {
            if (target == 0) {
                path.transform(mMatrixLove);
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    path.transform(mMatrixLoveEx1);
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    path.transform(mMatrixLoveEx2);
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    path.transform(mMatrixLoveEx3);
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    path.transform(mMatrixLoveEx4);
                }
            }
        }

		canvas.drawPath(path, paintNoShadow);
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
	}

}
