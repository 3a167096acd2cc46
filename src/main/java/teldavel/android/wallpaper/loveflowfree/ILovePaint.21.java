package teldavel.android.wallpaper.loveflowfree;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws a skull-and-crossbones figure for one of five targets (0 to 4), each with its own matrix,
 * pivot and visibility flag.
 */
public class ILovePaint {


	/**
	 * One transform per target; while rolling, every shape drawn for that target except the plain
	 * circles passes through it.
	 */
	private Matrix mMatrixLove;
	private Matrix mMatrixLoveEx1;
	private Matrix mMatrixLoveEx2;
	private Matrix mMatrixLoveEx3;
	private Matrix mMatrixLoveEx4;
	
	/**
	 * Starts true, so shapes are transformed from the first draw unless this is cleared.
	 */
	private boolean mRolling = true;
	private float mRotateXLove;
	private float mRotateYLove;
	/**
	 * Targets 1 to 4 start hidden; while hidden, their shapes are drawn without a transform.
	 */
	private boolean mShowLoveEx1 = false;
	private float mRotateXLoveEx1;
	private float mRotateYLoveEx1;
	private boolean mShowLoveEx2 = false;
	private float mRotateXLoveEx2;
	private float mRotateYLoveEx2;
	private boolean mShowLoveEx3 = false;
	private float mRotateXLoveEx3;
	private float mRotateYLoveEx3;
	private boolean mShowLoveEx4 = false;
	private float mRotateXLoveEx4;
	private float mRotateYLoveEx4;
	
	
	// Draws a skull with crossed bones; while rolling, each shape is transformed by the matrix of the given target.
	private void drawTooGlowerSkull(Canvas canvas, float x, float y, float z, Path mPath, 
			Paint paintBornCircle, Paint paintBornCircleShadow, Paint paintSkullOutside,
			Paint paintBornCircleLittleShadow, int drawTarget) {
		final float centerX = x;
		// The skull sits above the base point, and all sizes scale with z. Example: z = 16 gives
		// centerY = y - 8.89 and mSize = 10.
		final float centerY = y - z / 1.8f;
		final float mSize = z / 1.6f;
		// Records the skull center as the pivot for the target. Target 0 always records it;
		// targets 1 to 4 only when shown. Any other drawTarget records nothing and its shapes are
		// never transformed.
		if (mRolling==true) {
			if (drawTarget == 0) {
				mRotateXLove = centerX;
				mRotateYLove = centerY;
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = centerX;
					mRotateYLoveEx1 = centerY;
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = centerX;
					mRotateYLoveEx2 = centerY;
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = centerX;
					mRotateYLoveEx3 = centerY;
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = centerX;
					mRotateYLoveEx4 = centerY;
				}
			}
		}
		// 45 degrees in radians (6.28318... is 2 pi), about 0.785.
		final float mRad45 = (float) ((45/360.0)*(6.28318530717959));
		
		// Example with mSize = 10: mSize8 = 1.82, and sin45x8 = cos45x8 = 11.31, so each bone
		// reaches about 16 units diagonally from the center.
		final float mSize8 = mSize/5.5f;
		final float sin45x8 = (float)(mSize*1.6f*Math.sin(mRad45));
		final float cos45x8 = (float)(mSize*1.6f*Math.cos(mRad45));
		
		// Four arms run from the center to the diagonal corners. Each arm ends in a short segment
		// across the diagonal, and the path returns to the center before starting the next arm.
		mPath.reset();
		mPath.moveTo(centerX, centerY);
		mPath.lineTo(centerX+sin45x8-mSize8, centerY-cos45x8-mSize8);
		mPath.lineTo(centerX+sin45x8+mSize8, centerY-cos45x8+mSize8);

		mPath.lineTo(centerX, centerY);
		mPath.lineTo(centerX-sin45x8-mSize8, centerY+cos45x8-mSize8);
		mPath.lineTo(centerX-sin45x8+mSize8, centerY+cos45x8+mSize8);

		mPath.lineTo(centerX, centerY);
		mPath.lineTo(centerX-sin45x8+mSize8, centerY-cos45x8-mSize8);
		mPath.lineTo(centerX-sin45x8-mSize8, centerY-cos45x8+mSize8);

		mPath.lineTo(centerX, centerY);
		mPath.lineTo(centerX+sin45x8-mSize8, centerY+cos45x8+mSize8);
		mPath.lineTo(centerX+sin45x8+mSize8, centerY+cos45x8-mSize8);
		
		// The matrix is applied after the path is built in untransformed coordinates. Building it
		// after the transform would leave points added later unrotated.
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}

		// The bones are drawn before the skull so the skull circles cover their middle.
		canvas.drawPath(mPath, paintBornCircleShadow);
				
		// Two knobs sit at each bone end, offset by mSize8/1.5 on either side of the diagonal,
		// each with radius mSize/4.
		mPath.reset();
		mPath.addCircle(centerX+sin45x8-mSize8/1.5f, centerY-cos45x8-mSize8/1.5f, mSize/4, Path.Direction.CW);
		mPath.addCircle(centerX+sin45x8+mSize8/1.5f, centerY-cos45x8+mSize8/1.5f, mSize/4, Path.Direction.CW);
		mPath.addCircle(centerX-sin45x8-mSize8/1.5f, centerY+cos45x8-mSize8/1.5f, mSize/4, Path.Direction.CW);
		mPath.addCircle(centerX-sin45x8+mSize8/1.5f, centerY+cos45x8+mSize8/1.5f, mSize/4, Path.Direction.CW);

		mPath.addCircle(centerX-sin45x8+mSize8/1.5f, centerY-cos45x8-mSize8/1.5f, mSize/4, Path.Direction.CW);
		mPath.addCircle(centerX-sin45x8-mSize8/1.5f, centerY-cos45x8+mSize8/1.5f, mSize/4, Path.Direction.CW);
		mPath.addCircle(centerX+sin45x8-mSize8/1.5f, centerY+cos45x8+mSize8/1.5f, mSize/4, Path.Direction.CW);
		mPath.addCircle(centerX+sin45x8+mSize8/1.5f, centerY+cos45x8-mSize8/1.5f, mSize/4, Path.Direction.CW);
		
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}

		canvas.drawPath(mPath, paintBornCircleLittleShadow);

		final float mRad30 = (float) ((30/360.0)*(6.28318530717959));
		final float mRad36 = (float) ((36/360.0)*(6.28318530717959));
		final float mRad60 = (float) ((60/360.0)*(6.28318530717959));
		
		final float sin30x10 = (float)(mSize*Math.sin(mRad30));
		final float cos30x10 = (float)(mSize*Math.cos(mRad30));
		final float sin36x12 = (float)(mSize*1.1f*Math.sin(mRad36));
		final float cos36x12 = (float)(mSize*1.1f*Math.cos(mRad36));
		final float mSizeF = mSize*1.2f;
		
		// The larger shadow circle (1.2 x mSize) goes first so the face circle leaves a ring of it
		// visible.
		canvas.drawCircle(centerX, centerY, mSizeF, paintBornCircleShadow);
		canvas.drawCircle(centerX, centerY, mSize, paintBornCircle);
		mPath.reset();
		// Jaw block below the face. Example with mSize = 10: half-width 6.47, top at centerY +
		// 8.90, height 5.56.
		mPath.moveTo(centerX-sin36x12, centerY+cos36x12);
		mPath.lineTo(centerX-sin36x12, centerY+cos36x12+(mSize/1.8f));
		mPath.lineTo(centerX+sin36x12, centerY+cos36x12+(mSize/1.8f));
		mPath.lineTo(centerX+sin36x12, centerY+cos36x12);
		mPath.close();
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}
		// The shadow jaw is drawn before the narrower fill-paint jaw below, so it shows as an
		// outline.
		canvas.drawPath(mPath, paintBornCircleShadow);
		mPath.reset();
		// Inner jaw: half-width mSize x sin30 (5 for mSize = 10), height mSize/2.8.
		mPath.moveTo(centerX-sin30x10, centerY+cos30x10);
		mPath.lineTo(centerX-sin30x10, centerY+cos30x10+(mSize/2.8f));
		mPath.lineTo(centerX+sin30x10, centerY+cos30x10+(mSize/2.8f));
		mPath.lineTo(centerX+sin30x10, centerY+cos30x10);
		mPath.close();
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(mPath, paintBornCircle);
		
		mPath.reset();
		// Right eye socket as two relative cubics back to the start. The left one below mirrors it
		// by negating every x offset.
		mPath.moveTo(centerX+(mSize/1.6f), centerY+(mSize/12));
		mPath.rCubicTo(1 * mSize/5, 2 * mSize/5, -2 * mSize/5, 4 * mSize/5, -3 * mSize/5, 1 * mSize/5);
		mPath.rCubicTo(0.5f * mSize/5, 0.5f * mSize/5, 3 * mSize/5, -0.5f * mSize/5, 3 * mSize/5, -1 * mSize/5);
		mPath.close();
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(mPath, paintSkullOutside);
		mPath.reset();
		mPath.moveTo(centerX-(mSize/1.6f), centerY+(mSize/12));
		mPath.rCubicTo(-1 * mSize/5, 2 * mSize/5, 2 * mSize/5, 4 * mSize/5, 3 * mSize/5, 1 * mSize/5);
		mPath.rCubicTo(-0.5f * mSize/5, 0.5f * mSize/5, -3 * mSize/5, -0.5f * mSize/5, -3 * mSize/5, -1 * mSize/5);
		mPath.close();
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(mPath, paintSkullOutside);
		
		// Nose triangle with side mSize/3.8. Its apex sits 1.8 sides below the center.
		final float sin60x4 = (float)((mSize/3.8f)*Math.sin(mRad60));
		final float cos60x4 = (float)((mSize/3.8f)*Math.cos(mRad60));
		mPath.reset();
		mPath.moveTo(centerX, centerY+(mSize/3.8f*1.8f));
		mPath.lineTo(centerX-sin60x4, centerY+cos60x4+mSize/3.8f+mSize/3.8f*1.8f);
		mPath.lineTo(centerX+sin60x4, centerY+cos60x4+mSize/3.8f+mSize/3.8f*1.8f);
		mPath.lineTo(centerX, centerY+(mSize/3.8f*1.8f));
		mPath.close();
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(mPath, paintSkullOutside);
		
		mPath.close();
		mPath.close();
	}
	

}
