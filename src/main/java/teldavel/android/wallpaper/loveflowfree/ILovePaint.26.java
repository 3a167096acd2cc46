package teldavel.android.wallpaper.loveflowfree;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class ILovePaint {

	/** まわるフラグ */
	private boolean mRolling = true;

	// 各種パスのMatrix
	private Matrix mMatrixLove = null;
	private Matrix mMatrixLoveEx1 = null;
	private Matrix mMatrixLoveEx2 = null;
	private Matrix mMatrixLoveEx3 = null;
	private Matrix mMatrixLoveEx4 = null;
	// まわる軸

	private float mRotateXLove;
	private float mRotateXLoveEx1;
	private float mRotateXLoveEx2;
	private float mRotateXLoveEx3;
	private float mRotateXLoveEx4;
	private float mRotateYLove;
	private float mRotateYLoveEx1;
	private float mRotateYLoveEx2;
	private float mRotateYLoveEx3;
	private float mRotateYLoveEx4;

	// 拡張キャラの出現有無

	private boolean mShowLoveEx1 = false;
	private boolean mShowLoveEx2 = false;
	private boolean mShowLoveEx3 = false;
	private boolean mShowLoveEx4 = false;

	
	/**
	 * ハートの頭蓋骨を生成。
	 */
	private void drawHeartSkullNeon(Canvas canvas, float x, float y, float sizeF,
			Path pathTemp, Paint paint, Paint loveLineNeonEffect,
			Paint paintNoShadow, Paint loveSkullLittleShadowDraw, Paint paintNeon,
			int love_index) {

		// 頭蓋骨キャラの上下左右などのサイズ
		float lovePositionX = x;
		// The skull centre sits above the given point. For example, sizeF 16 moves it up by about
		// 8.89, and the head radius is loveSizeF = 10.
		float lovePositionY = y - sizeF / 1.8F;
		float loveSizeF = sizeF / 1.6F;

		// The bone angle is π/4, so bornX equals bornY and the four bones lie on the two
		// diagonals. For example, sizeF 16 gives loveSizeF 10, rBorn 16, lBorn about 1.82, and
		// bornX = bornY ≈ 11.31.
		float radBorn = 0.78539816F;
		float rBorn = 1.6F * loveSizeF;
		float lBorn = loveSizeF / 5.5F;

		// 大の後ろの骨
		float bornX = (float) (rBorn * Math.sin(radBorn));// ボーンの実際の位置
		float bornY = (float) (rBorn * Math.cos(radBorn));
		pathTemp.reset();

		// 回転軸のx-y座標を保持
		if (mRolling) {
			if (love_index == 0) {
				mRotateXLove = lovePositionX;
				mRotateYLove = lovePositionY;
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = lovePositionX;
					mRotateYLoveEx1 = lovePositionY;
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = lovePositionX;
					mRotateYLoveEx2 = lovePositionY;
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = lovePositionX;
					mRotateYLoveEx3 = lovePositionY;
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = lovePositionX;
					mRotateYLoveEx4 = lovePositionY;
				}
			}
		}

		// Each bone is a thin loop that starts and ends at the centre. Each lineTo pair offsets
		// its end by ±lBorn across the diagonal, so the bone has width.
		pathTemp.moveTo(lovePositionX, lovePositionY);

		pathTemp.lineTo(lovePositionX + bornX - lBorn,
				lovePositionY - bornY - lBorn);
		pathTemp.lineTo(lovePositionX + bornX + lBorn,
				lovePositionY - bornY + lBorn);
		pathTemp.lineTo(lovePositionX, lovePositionY);
		pathTemp.lineTo(lovePositionX - bornX - lBorn,
				lovePositionY + bornY - lBorn);
		pathTemp.lineTo(lovePositionX - bornX + lBorn,
				lovePositionY + bornY + lBorn);
		pathTemp.lineTo(lovePositionX, lovePositionY);
		pathTemp.lineTo(lovePositionX - bornX + lBorn,
				lovePositionY - bornY - lBorn);
		pathTemp.lineTo(lovePositionX - bornX - lBorn,
				lovePositionY - bornY + lBorn);
		pathTemp.lineTo(lovePositionX, lovePositionY);
		pathTemp.lineTo(lovePositionX + bornX - lBorn,
				lovePositionY + bornY + lBorn);
		pathTemp.lineTo(lovePositionX + bornX + lBorn,
				lovePositionY + bornY - lBorn);
		// パスの並びでこのキャラが後ろにあるか前にあるかなどの順番が決まる。
		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		// The bones are drawn first so the head circles drawn later cover their inner ends.
		canvas.drawPath(pathTemp, paintNeon);
		canvas.drawPath(pathTemp, loveLineNeonEffect);

		pathTemp.reset();
		// 骨頭の丸キャラ
		pathTemp.addCircle(lovePositionX + bornX - lBorn / 1.5F,
				lovePositionY - bornY - lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX + bornX + lBorn / 1.5F,
				lovePositionY - bornY + lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX - lBorn / 1.5F,
				lovePositionY + bornY - lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX + lBorn / 1.5F,
				lovePositionY + bornY + lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX + lBorn / 1.5F,
				lovePositionY - bornY - lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX - lBorn / 1.5F,
				lovePositionY - bornY + lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX + bornX - lBorn / 1.5F,
				lovePositionY + bornY + lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX + bornX + lBorn / 1.5F,
				lovePositionY + bornY - lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paintNeon);

		// This is the same eight knob centres as above, with radius loveSizeF/4 instead of /3. The
		// smaller pass with the shadow paint sits inside the larger neon pass.
		pathTemp.reset();
		// 骨頭の丸キャラ
		pathTemp.addCircle(lovePositionX + bornX - lBorn / 1.5F,
				lovePositionY - bornY - lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX + bornX + lBorn / 1.5F,
				lovePositionY - bornY + lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX - lBorn / 1.5F,
				lovePositionY + bornY - lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX + lBorn / 1.5F,
				lovePositionY + bornY + lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX + lBorn / 1.5F,
				lovePositionY - bornY - lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX - lBorn / 1.5F,
				lovePositionY - bornY + lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX + bornX - lBorn / 1.5F,
				lovePositionY + bornY + lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX + bornX + lBorn / 1.5F,
				lovePositionY + bornY - lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, loveSkullLittleShadowDraw);

		// mark頭の大きなはーと
		float radVertical = 0.5235988F;
		float radHorizontal = 0.62831855F;
		float rVertical = loveSizeF;
		float heartVertSin = (float) (rVertical * Math.sin(radVertical));
		float heartVertCos = (float) (rVertical * Math.cos(radVertical));
		float heartHorizSin = (float) (1.1F * loveSizeF * Math
				.sin(radHorizontal));
		float heartHorizCos = (float) (1.1F * loveSizeF * Math
				.cos(radHorizontal));
		float mSizeF = 1.2F * loveSizeF;

		// These head circles are drawn without the matrix, because a rotation about the head
		// centre leaves a circle unchanged.
		canvas.drawCircle(lovePositionX, lovePositionY, 1.1F * mSizeF, paintNeon);
		canvas.drawCircle(lovePositionX, lovePositionY, loveSizeF, paint);

		// 口のバック
		pathTemp.reset();
		// The mouth back is a rectangle hanging below the head circle, loveSizeF/1.8 tall and
		// 2·heartHorizSin wide. For loveSizeF 10, heartHorizSin ≈ 6.47 and heartHorizCos ≈ 8.90.
		pathTemp.moveTo(lovePositionX - heartHorizSin, lovePositionY
				+ heartHorizCos);
		pathTemp.lineTo(lovePositionX - heartHorizSin, lovePositionY
				+ heartHorizCos + loveSizeF / 1.8F);
		pathTemp.lineTo(lovePositionX + heartHorizSin, lovePositionY
				+ heartHorizCos + loveSizeF / 1.8F);
		pathTemp.lineTo(lovePositionX + heartHorizSin, lovePositionY
				+ heartHorizCos);
		pathTemp.close();

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paintNeon);

		// The head is redrawn over the mouth back so the circle's lower edge covers the
		// rectangle's top. Then the effect paint strokes the rectangle again on top.
		canvas.drawCircle(lovePositionX, lovePositionY, mSizeF, loveLineNeonEffect);
		canvas.drawCircle(lovePositionX, lovePositionY, loveSizeF, paint);

		canvas.drawPath(pathTemp, loveLineNeonEffect);

		// mark口
		pathTemp.reset();
		// The inner mouth is a smaller rectangle, loveSizeF/2.8 tall, starting at the π/6 point on
		// the head circle. For loveSizeF 10 its half-width is 5.
		pathTemp.moveTo(lovePositionX - heartVertSin, lovePositionY
				+ heartVertCos);
		pathTemp.lineTo(lovePositionX - heartVertSin, lovePositionY
				+ heartVertCos + loveSizeF / 2.8F);
		pathTemp.lineTo(lovePositionX + heartVertSin, lovePositionY
				+ heartVertCos + loveSizeF / 2.8F);
		pathTemp.lineTo(lovePositionX + heartVertSin, lovePositionY
				+ heartVertCos);
		pathTemp.close();

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paint);

		// mark左目
		pathTemp.reset();

		// The eye starts at (-s/2.4, +s/4.5) from the centre. The first curve ends 7s/15 lower and
		// the second returns by the same amount, so the two curves form one closed teardrop. The
		// right eye uses the same offsets mirrored in x only, so both eyes lean the same way.
		pathTemp.moveTo(lovePositionX - loveSizeF / 2.4F, lovePositionY + loveSizeF
				/ 4.5F);
		pathTemp.rCubicTo(2.0F * loveSizeF / 15.0F, -5.0F * loveSizeF / 15.0F,
				10.0F * loveSizeF / 15.0F, 0.0F * loveSizeF / 15.0F, 0,
				7.0F * loveSizeF / 15.0F);
		pathTemp.rCubicTo(-10.0F * loveSizeF / 15.0F,
				-7.0F * loveSizeF / 15.0F, -2.0F * loveSizeF / 15.0F,
				-12.0F * loveSizeF / 15.0F, 0, -7.0F * loveSizeF / 15.0F);
		pathTemp.close();

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paintNoShadow);

		// mark右目
		pathTemp.reset();
		pathTemp.moveTo(lovePositionX + loveSizeF / 2.4F, lovePositionY + loveSizeF
				/ 4.5F);
		pathTemp.rCubicTo(2.0F * loveSizeF / 15.0F, -5.0F * loveSizeF / 15.0F,
				10.0F * loveSizeF / 15.0F, 0.0F * loveSizeF / 15.0F, 0,
				7.0F * loveSizeF / 15.0F);
		pathTemp.rCubicTo(-10.0F * loveSizeF / 15.0F,
				-7.0F * loveSizeF / 15.0F, -2.0F * loveSizeF / 15.0F,
				-12.0F * loveSizeF / 15.0F, 0, -7.0F * loveSizeF / 15.0F);
		pathTemp.close();

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paintNoShadow);

		// mark鼻
		pathTemp.reset();
		// The nose reuses the vertical variables with π/3 and radius loveSizeF/3.8. For loveSizeF
		// 10, r ≈ 2.63, the apex is 1.8r ≈ 4.74 below the centre, and the base is 3.3r ≈ 8.68
		// below it with a half-width of about 2.28.
		radVertical = 1.0471976F;
		rVertical = loveSizeF / 3.8F;
		heartVertSin = (float) (rVertical * Math.sin(radVertical));
		heartVertCos = (float) (rVertical * Math.cos(radVertical));

		pathTemp.moveTo(lovePositionX, 1.8F * rVertical + lovePositionY);
		pathTemp.lineTo(lovePositionX - heartVertSin, lovePositionY
				+ heartVertCos + rVertical + 1.8F * rVertical);
		pathTemp.lineTo(lovePositionX + heartVertSin, lovePositionY
				+ heartVertCos + rVertical + 1.8F * rVertical);
		pathTemp.lineTo(lovePositionX, 1.8F * rVertical + lovePositionY);
		pathTemp.close();

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paintNoShadow);

		// These close calls come after the final draw, so they have no effect on anything drawn
		// here.
		pathTemp.close();
		pathTemp.close();
		pathTemp.close();
		pathTemp.close();
		pathTemp.close();
		pathTemp.close();
		pathTemp.close();
	}

	/**
	 * 雷キャラの生成。
	 */
	private void drawThunder(Canvas canvas, float x, float y, float dirlChange,
			Path pathTemp, Paint paint, int love_index) {
		pathTemp.reset();

		float xDistance = x;
		float yDistance = y - 3.0F * dirlChange / 2.0F;

		// Distance is three quarters of dirlChange, and it sets the bolt's step height and
		// half-widths.
		float Distance = 3.0F * dirlChange / 4.0F;

		// In this method the pivot y uses Distance/2. The two-paint variant uses dirlChange/2
		// instead, so the same arguments spin about a different point in that variant.
		if (mRolling) {
			if (love_index == 0) {
				mRotateXLove = xDistance;
				mRotateYLove = y - 1.0F * Distance / 2.0F;
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = xDistance;
					mRotateYLoveEx1 = y - 1.0F * Distance / 2.0F;
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = xDistance;
					mRotateYLoveEx2 = y - 1.0F * Distance / 2.0F;
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = xDistance;
					mRotateYLoveEx3 = y - 1.0F * Distance / 2.0F;
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = xDistance;
					mRotateYLoveEx4 = y - 1.0F * Distance / 2.0F;
				}
			}
		}

		// The outline goes down the left side to the tip, back up the right side, and across the
		// top. The last lineTo returns to the start, so the fill shape is closed without calling
		// close().
		pathTemp.moveTo(xDistance, yDistance);
		pathTemp.lineTo(xDistance - Distance / 2.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance - Distance / 6.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance - Distance / 3.0F * 2.0F,
				yDistance + Distance * 5.0F / 2.0F);
		pathTemp.lineTo(xDistance + Distance / 2.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance + Distance / 6.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance + Distance, yDistance);
		pathTemp.lineTo(xDistance, yDistance);

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paint);
	}

	/**
	 * 雷キャラの生成。2つのペイントで重ねて描画します。
	 */
	private void drawThunderMultiPaint(Canvas canvas, float x, float y,
			float dirlChange, Path pathTemp, Paint paint, Paint paint2,
			int love_index) {
		pathTemp.reset();

		float xDistance = x;
		float yDistance = y - 3.0F * dirlChange / 2.0F;

		if (mRolling) {
			if (love_index == 0) {
				mRotateXLove = xDistance;
				mRotateYLove = y - 1.0F * dirlChange / 2.0F;
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = xDistance;
					mRotateYLoveEx1 = y - 1.0F * dirlChange / 2.0F;
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = xDistance;
					mRotateYLoveEx2 = y - 1.0F * dirlChange / 2.0F;
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = xDistance;
					mRotateYLoveEx3 = y - 1.0F * dirlChange / 2.0F;
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = xDistance;
					mRotateYLoveEx4 = y - 1.0F * dirlChange / 2.0F;
				}
			}
		}
		// Distance is computed after the pivot is stored here, and the pivot does not depend on
		// it.
		float Distance = 3.0F * dirlChange / 4.0F;

		pathTemp.moveTo(xDistance, yDistance);
		pathTemp.lineTo(xDistance - Distance / 2.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance - Distance / 6.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance - Distance / 3.0F * 2.0F,
				yDistance + Distance * 5.0F / 2.0F);
		pathTemp.lineTo(xDistance + Distance / 2.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance + Distance / 6.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance + Distance, yDistance);
		pathTemp.lineTo(xDistance, yDistance);

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}

		canvas.drawPath(pathTemp, paint);
		canvas.drawPath(pathTemp, paint2);
	}
}
