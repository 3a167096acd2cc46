package teldavel.android.wallpaper.loveflowfree;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Keeps per-figure rolling state for up to five figures: index 0 uses the mMatrixLove fields, and
 * indices 1 to 4 use the Ex1 to Ex4 fields, which only take effect while their mShowLoveEx flag is
 * set.
 */
public class ILovePaint {

	private boolean mRolling = true;

	// ILOVE
	private Matrix mMatrixLove = null;
	private float mRotateXLove = 0;
	private float mRotateYLove = 0;
	// ILOVE
	private boolean mShowLoveEx1 = false;
	private Matrix mMatrixLoveEx1 = null;
	private float mRotateXLoveEx1 = 0;
	private float mRotateYLoveEx1 = 0;
	// ILOVE
	private boolean mShowLoveEx2 = false;
	private Matrix mMatrixLoveEx2 = null;
	private float mRotateXLoveEx2 = 0;
	private float mRotateYLoveEx2 = 0;
	// ILOVE
	private boolean mShowLoveEx3 = false;
	private Matrix mMatrixLoveEx3 = null;
	private float mRotateXLoveEx3 = 0;
	private float mRotateYLoveEx3 = 0;
	// ILOVE
	private boolean mShowLoveEx4 = false;
	private Matrix mMatrixLoveEx4 = null;
	private float mRotateXLoveEx4 = 0;
	private float mRotateYLoveEx4 = 0;

	/**
	 * Draws one figure centred on (x, y - size/1.8): a four-armed cross with round tips, a ringed
	 * disc, two mouth bars, two curved strokes and a nose. When rolling, every part except the two
	 * circles drawn directly on the canvas is transformed by the matrix chosen by count, and count
	 * values outside 0 to 4 leave the parts untransformed.
	 */
	private void drawGlowerSkull(Canvas canvas, float x, float y, float size,
			Path path, Paint fillPaint, Paint strokePaint,
			Paint strokePaintNormal, Paint strokePaintSmall, int count) {

		// For example, size 16 gives sizef 10 and puts y_sh 8.89 above y.
		float sizef = size / 1.6f;
		float y_sh = y - size / 1.8f;

		// ローリング前の人型エリアの中心点を得る
		if (mRolling) {
			// Records the centre before any transform so the matrix for this count can be built
			// around it. For indices 1 to 4 the centre is only updated while that figure is shown.
			if (count == 0) {
				mRotateXLove = x;
				mRotateYLove = y_sh;
			} else if (count == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = x;
					mRotateYLoveEx1 = y_sh;
				}
			} else if (count == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = x;
					mRotateYLoveEx2 = y_sh;
				}
			} else if (count == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = x;
					mRotateYLoveEx3 = y_sh;
				}
			} else if (count == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = x;
					mRotateYLoveEx4 = y_sh;
				}
			}
		}

		// 生まれた区域
		float mBornAng = 45f;
		// Converts the 45 degree arm angle to radians. The arms are sizef*1.6 long, so sizef 10
		// gives X1 = Y1 ≈ 11.31.
		float mBornAng_org = (float) Math.PI * mBornAng / 180.0f;
		float mBornSize_org = sizef * 1.6f;
		float mBornBarSize = sizef / 5.5f;

		// 生まれた区域_青
		float mBornSizeX1 = (float) (mBornSize_org * Math.sin(mBornAng_org));
		float mBornSizeY1 = (float) (mBornSize_org * Math.cos(mBornAng_org));
		path.reset();
		path.moveTo(x, y_sh);
		// Each arm ends in a short bar of half-width sizef/5.5, offset on both axes. The path
		// returns to the centre between arms so all four arms share one stroke.
		path.lineTo(x + mBornSizeX1 - mBornBarSize, y_sh - mBornSizeY1
				- mBornBarSize);
		path.lineTo(x + mBornSizeX1 + mBornBarSize, y_sh - mBornSizeY1
				+ mBornBarSize);
		path.lineTo(x, y_sh);
		path.lineTo(x - mBornSizeX1 - mBornBarSize, y_sh + mBornSizeY1
				- mBornBarSize);
		path.lineTo(x - mBornSizeX1 + mBornBarSize, y_sh + mBornSizeY1
				+ mBornBarSize);
		path.lineTo(x, y_sh);
		path.lineTo(x - mBornSizeX1 + mBornBarSize, y_sh - mBornSizeY1
				- mBornBarSize);
		path.lineTo(x - mBornSizeX1 - mBornBarSize, y_sh - mBornSizeY1
				+ mBornBarSize);
		path.lineTo(x, y_sh);
		path.lineTo(x + mBornSizeX1 - mBornBarSize, y_sh + mBornSizeY1
				+ mBornBarSize);
		path.lineTo(x + mBornSizeX1 + mBornBarSize, y_sh + mBornSizeY1
				- mBornBarSize);
		// ローリング
		if (mRolling) {
			if (count == 0) {
				// mMatrixLove is used without a null check, so it must be set before rolling
				// starts with count 0. The same applies to each Ex matrix while its flag is on.
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		// The arms are transformed before drawing, so the matrix must already be current for this
		// frame.
		canvas.drawPath(path, strokePaint);

		// 生まれた区域_青(四隅の丸)
		path.reset();
		// The eight circles have radius sizef/4 and sit at the two ends of each arm's bar, pulled
		// in to BarSize/1.5 from the bar ends.
		path.addCircle(x + mBornSizeX1 - mBornBarSize / 1.5f, y_sh
				- mBornSizeY1 - mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);
		path.addCircle(x + mBornSizeX1 + mBornBarSize / 1.5f, y_sh
				- mBornSizeY1 + mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);
		path.addCircle(x - mBornSizeX1 - mBornBarSize / 1.5f, y_sh
				+ mBornSizeY1 - mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);
		path.addCircle(x - mBornSizeX1 + mBornBarSize / 1.5f, y_sh
				+ mBornSizeY1 + mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);
		path.addCircle(x - mBornSizeX1 + mBornBarSize / 1.5f, y_sh
				- mBornSizeY1 - mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);
		path.addCircle(x - mBornSizeX1 - mBornBarSize / 1.5f, y_sh
				- mBornSizeY1 + mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);

		path.addCircle(x + mBornSizeX1 - mBornBarSize / 1.5f, y_sh
				+ mBornSizeY1 + mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);
		path.addCircle(x + mBornSizeX1 + mBornBarSize / 1.5f, y_sh
				+ mBornSizeY1 - mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);

		// ローリング
		if (mRolling) {
			if (count == 0) {
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		canvas.drawPath(path, strokePaintSmall);

		float mMouthAng1_org = (float) Math.PI * 30.0f / 180.0f;
		float mMouthAng2_org = (float) Math.PI * 36.0f / 180.0f;
		float mMouthSize_org = sizef * 2.0f;
		float mMouthSize_red = sizef * 1.2f;

		float mMouthSizeX1 = (float) (sizef * Math.sin(mMouthAng1_org));
		float mMouthSizeY1 = (float) (sizef * Math.cos(mMouthAng1_org));
		float mMouthSizeX2 = (float) (1.1f * sizef * Math.sin(mMouthAng2_org));
		float mMouthSizeY2 = (float) (1.1f * sizef * Math.cos(mMouthAng2_org));

		// These two circles are drawn straight onto the canvas without the matrix. They stay
		// upright under rolling, which works because a rotation about the recorded centre leaves a
		// circle at that centre unchanged.
		canvas.drawCircle(x, y_sh, mMouthSize_red, strokePaint);
		canvas.drawCircle(x, y_sh, sizef, fillPaint);

		// 口
		path.reset();
		// The outer mouth bar uses 36 degrees at 1.1*sizef and is sizef/1.8 tall. The inner bar
		// below uses 30 degrees at sizef and is sizef/2.8 tall, and is filled so it is drawn over
		// the outer outline.
		path.moveTo(x - mMouthSizeX2, y_sh + mMouthSizeY2);
		path.lineTo(x - mMouthSizeX2, y_sh + mMouthSizeY2 + sizef / 1.8f);
		path.lineTo(x + mMouthSizeX2, y_sh + mMouthSizeY2 + sizef / 1.8f);
		path.lineTo(x + mMouthSizeX2, y_sh + mMouthSizeY2);
		path.close();
		// ローリング
		if (mRolling) {
			if (count == 0) {
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		canvas.drawPath(path, strokePaint);

		// ここから口
		path.reset();
		path.moveTo(x - mMouthSizeX1, y_sh + mMouthSizeY1);
		path.lineTo(x - mMouthSizeX1, y_sh + mMouthSizeY1 + sizef / 2.8f);
		path.lineTo(x + mMouthSizeX1, y_sh + mMouthSizeY1 + sizef / 2.8f);
		path.lineTo(x + mMouthSizeX1, y_sh + mMouthSizeY1);
		path.close();
		// ローリング
		if (mRolling) {
			if (count == 0) {
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		canvas.drawPath(path, fillPaint);
		path.reset();

		// 左
		path.moveTo(x + (sizef / 1.7f), y_sh + (sizef / 12.0f));
		// This stroke and the next are mirror images. They start sizef/1.7 either side of the
		// centre, with the x offsets negated between them.
		path.rCubicTo(2.0f * sizef / 6.5f, 2.0f * sizef / 6.5f, -1.0f * sizef
				/ 6.5f, 5.0f * sizef / 6.5f, -3.0f * sizef / 6.5f, 3.0f * sizef
				/ 6.5f);
		path.close();
		// ローリング
		if (mRolling) {
			if (count == 0) {
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		canvas.drawPath(path, strokePaintNormal);
		path.reset();
		// 右
		path.moveTo(x - (sizef / 1.7f), y_sh + (sizef / 12.0f));
		path.rCubicTo(-2.0f * sizef / 6.5f, 2.0f * sizef / 6.5f, 1.0f * sizef
				/ 6.5f, 5.0f * sizef / 6.5f, 3.0f * sizef / 6.5f, 3.0f * sizef
				/ 6.5f);
		path.close();
		// ローリング
		if (mRolling) {
			if (count == 0) {
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		canvas.drawPath(path, strokePaintNormal);
		path.reset();
		// 鼻
		float mNoseAng = 60.0f;
		// The nose is a triangle at 60 degrees with apex sizef/3.8*1.8 below the centre. For sizef
		// 10 the apex is 4.74 down and the base 2.63 wide.
		float mNoseAng_org = (float) Math.PI * mNoseAng / 180.0f;
		float mNoseSize_org = sizef / 3.8f;
		float mNoseSizeX1 = (float) (mNoseSize_org * Math.sin(mNoseAng_org));
		float mNoseSizeY1 = (float) (mNoseSize_org * Math.cos(mNoseAng_org));
		path.moveTo(x, y_sh + mNoseSize_org * 1.8f);
		path.lineTo(x - mNoseSizeX1,
				y_sh + mNoseSizeY1 + mNoseSize_org + mNoseSize_org * 1.8f);
		path.lineTo(x + mNoseSizeX1,
				y_sh + mNoseSizeY1 + mNoseSize_org + mNoseSize_org * 1.8f);
		path.lineTo(x, y_sh + mNoseSize_org * 1.8f);
		path.close();

		// ローリング
		if (mRolling) {
			if (count == 0) {
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		canvas.drawPath(path, strokePaintNormal);
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
	}
}
