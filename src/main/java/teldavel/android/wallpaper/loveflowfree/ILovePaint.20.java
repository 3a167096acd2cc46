package teldavel.android.wallpaper.loveflowfree;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws the skull-and-crossbones figure used for the main item and up to four extra items, each
 * with its own rotation matrix and pivot.
 */
public class ILovePaint {

	// 動画一時停止の設定
	private boolean mRolling = true;
	private boolean mShowLoveEx1 = false;
	private boolean mShowLoveEx2 = false;
	private boolean mShowLoveEx3 = false;
	private boolean mShowLoveEx4 = false;

	// 移動回転
	private Matrix mMatrixLove;
	private Matrix mMatrixLoveEx1;
	private Matrix mMatrixLoveEx2;
	private Matrix mMatrixLoveEx3;
	private Matrix mMatrixLoveEx4;

	// 移動のための座標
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

	/**
	 * eneNumber picks the target: 0 is the main item, 1 to 4 the extras; any other value draws the
	 * figure with no rotation and stores no pivot.
	 */
	private void drawGlowerSkullNeon(Canvas canvas, float x, float y, float sizeF, Path path, Paint pantSkull, Paint paintOut, Paint paintNoShadow, Paint paintLittleShadow, Paint paintNeon, int eneNumber) {
		// The head centre sits sizeF / 1.8 above y, so y marks a point below the head. Example:
		// sizeF 90 gives cy = y - 50 and small = 56.25.
		float cx = x;
		float cy = y - sizeF / 1.8f;
		float small = sizeF / 1.6f;

		// 中心座標設定
		if (mRolling) {
			// The centre is stored as the rotation pivot before anything is drawn, so the matrix
			// built from it matches this frame's position. An extra only stores it while its show
			// flag is set.
			if (eneNumber == 0) {
				mRotateXLove = cx;
				mRotateYLove = cy;
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = cx;
					mRotateYLoveEx1 = cy;
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = cx;
					mRotateYLoveEx2 = cy;
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = cx;
					mRotateYLoveEx3 = cy;
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = cx;
					mRotateYLoveEx4 = cy;
				}
			}
		}

		// 骨 ////////////////////////////

		// 骨４角度
		float skullRad = 0.7853982f;

		// 骨長さ
		float skullLong = small * 1.6f;

		// 骨幅
		float skullSmall = small / 5.5f;

		// 各座標
		float skullX = (float) (skullLong * (Math.sin(skullRad)));
		// At 45 degrees sin and cos are equal, so skullX equals skullY and the bones form an X.
		// Example: small 56.25 gives skullLong 90 and both offsets about 63.6.
		float skullY = (float) (skullLong * (Math.cos(skullRad)));

		// 描画
		path.reset();
		// Each bone is a thin triangle from the centre out to a tip 2 * skullSmall wide; returning
		// to the centre before each new bone keeps the four wedges joined at one point.
		path.moveTo(cx, cy);
		path.lineTo(cx + skullX - skullSmall, cy - skullY - skullSmall);
		path.lineTo(cx + skullX + skullSmall, cy - skullY + skullSmall);
		path.lineTo(cx, cy);
		path.lineTo(cx - skullX - skullSmall, cy + skullY - skullSmall);
		path.lineTo(cx - skullX + skullSmall, cy + skullY + skullSmall);
		path.lineTo(cx, cy);
		path.lineTo(cx - skullX + skullSmall, cy - skullY - skullSmall);
		path.lineTo(cx - skullX - skullSmall, cy - skullY + skullSmall);
		path.lineTo(cx, cy);
		path.lineTo(cx + skullX - skullSmall, cy + skullY + skullSmall);
		path.lineTo(cx + skullX + skullSmall, cy + skullY - skullSmall);
		// 回転
		if (mRolling) {
			// Every path part goes through the same if-chain so that all parts of one figure turn
			// with the same matrix. When mRolling is false or the extra is hidden, the path is
			// drawn unrotated.
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		// The neon stroke is drawn first and the outline over it, so the outline stays visible on
		// top of the glow.
		canvas.drawPath(path, paintNeon);
		canvas.drawPath(path, paintOut);

		// The bone-end knobs sit at each tip, pushed out by skullSmall / 1.5. They are drawn
		// twice, radius small / 3 in neon and then small / 4 with a light shadow, giving a rim.
		path.reset();
		path.addCircle(cx + skullX - skullSmall / 1.5f, cy - skullY - skullSmall / 1.5f, small / 3, Path.Direction.CW);
		path.addCircle(cx + skullX + skullSmall / 1.5f, cy - skullY + skullSmall / 1.5f, small / 3, Path.Direction.CW);
		path.addCircle(cx - skullX - skullSmall / 1.5f, cy + skullY - skullSmall / 1.5f, small / 3, Path.Direction.CW);
		path.addCircle(cx - skullX + skullSmall / 1.5f, cy + skullY + skullSmall / 1.5f, small / 3, Path.Direction.CW);

		path.addCircle(cx - skullX + skullSmall / 1.5f, cy - skullY - skullSmall / 1.5f, small / 3, Path.Direction.CW);
		path.addCircle(cx - skullX - skullSmall / 1.5f, cy - skullY + skullSmall / 1.5f, small / 3, Path.Direction.CW);
		path.addCircle(cx + skullX - skullSmall / 1.5f, cy + skullY + skullSmall / 1.5f, small / 3, Path.Direction.CW);
		path.addCircle(cx + skullX + skullSmall / 1.5f, cy + skullY - skullSmall / 1.5f, small / 3, Path.Direction.CW);
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paintNeon);

		path.reset();
		path.addCircle(cx + skullX - skullSmall / 1.5f, cy - skullY - skullSmall / 1.5f, small / 4, Path.Direction.CW);
		path.addCircle(cx + skullX + skullSmall / 1.5f, cy - skullY + skullSmall / 1.5f, small / 4, Path.Direction.CW);
		path.addCircle(cx - skullX - skullSmall / 1.5f, cy + skullY - skullSmall / 1.5f, small / 4, Path.Direction.CW);
		path.addCircle(cx - skullX + skullSmall / 1.5f, cy + skullY + skullSmall / 1.5f, small / 4, Path.Direction.CW);

		path.addCircle(cx - skullX + skullSmall / 1.5f, cy - skullY - skullSmall / 1.5f, small / 4, Path.Direction.CW);
		path.addCircle(cx - skullX - skullSmall / 1.5f, cy - skullY + skullSmall / 1.5f, small / 4, Path.Direction.CW);
		path.addCircle(cx + skullX - skullSmall / 1.5f, cy + skullY + skullSmall / 1.5f, small / 4, Path.Direction.CW);
		path.addCircle(cx + skullX + skullSmall / 1.5f, cy + skullY - skullSmall / 1.5f, small / 4, Path.Direction.CW);
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paintLittleShadow);

		// The mouth corners use 30 degrees and the back of the mouth 36 degrees. The wider angle
		// and the 1.1 factor make the back wider than the teeth.
		float rad = 0.5235988f;
		float radb = 0.62831855f;

		// 円の大きさ
		float big = small * 2;

		// 各座標
		float benkiX = (float) (small * (Math.sin(rad)));
		float benkiY = (float) (small * (Math.cos(rad)));
		float tubasaX = (float) (small * 1.1f * (Math.sin(radb)));
		float tubasaY = (float) (small * 1.1f * (Math.cos(radb)));

		// 背景
		float mSizeF = small * 1.2f;
		// Circles centred on the pivot need no matrix, because a rotation about cx, cy leaves them
		// unchanged.
		canvas.drawCircle(cx, cy, mSizeF * 1.1f, paintNeon);

		// 円　頭
		canvas.drawCircle(cx, cy, small, pantSkull);

		// 口奥
		path.reset();
		path.moveTo(cx - tubasaX, cy + tubasaY);
		path.lineTo(cx - tubasaX, cy + tubasaY + small / 1.8f);
		path.lineTo(cx + tubasaX, cy + tubasaY + small / 1.8f);
		path.lineTo(cx + tubasaX, cy + tubasaY);
		path.close();
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		// This path keeps its rotated form, so the outline drawn below uses the same shape without
		// being transformed a second time.
		canvas.drawPath(path, paintNeon);

		// 円　輪郭
		canvas.drawCircle(cx, cy, mSizeF, paintOut);
		// 円　頭
		canvas.drawCircle(cx, cy, small, pantSkull);
		// 口奥　輪郭
		canvas.drawPath(path, paintOut);

		// 口//////////////////////
		path.reset();
		// The teeth block spans 2 * benkiX across and small / 2.8 down, starting at the 30-degree
		// point on the head circle.
		path.moveTo(cx - benkiX, cy + benkiY);
		path.lineTo(cx - benkiX, cy + benkiY + small / 2.8f);
		path.lineTo(cx + benkiX, cy + benkiY + small / 2.8f);
		path.lineTo(cx + benkiX, cy + benkiY);
		path.close();
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, pantSkull);

		// 目///////////////////
		path.reset();
		// The two eye curves are mirror images: the x values of the start point and all control
		// offsets flip sign, while the y values stay the same.
		path.moveTo(cx + small / 1.7f, cy + small / 12);
		path.rCubicTo(2 * small / 6.5f, 2 * small / 6.5f, -1 * small / 6.5f, 5 * small / 6.5f, -3 * small / 6.5f, 3 * small / 6.5f);
		path.close();
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paintNoShadow);

		path.reset();
		path.moveTo(cx - small / 1.7f, cy + small / 12);
		path.rCubicTo(-2 * small / 6.5f, 2 * small / 6.5f, 1 * small / 6.5f, 5 * small / 6.5f, 3 * small / 6.5f, 3 * small / 6.5f);
		path.close();
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paintNoShadow);

		// 鼻///////////////////
		path.reset();
		float wideRad = 1.0471976f;
		float wide = small / 3.8f;
		float naX = (float) (wide * (Math.sin(wideRad)));
		float naY = (float) (wide * (Math.cos(wideRad)));
		// The nose is a triangle with its apex wide * 1.8 below the centre and its base at 60
		// degrees each side. Example: small 56.25 gives wide about 14.8 and a base half-width near
		// 12.8.
		path.moveTo(cx, cy + wide * 1.8f);
		path.lineTo(cx - naX, cy + naY + wide + wide * 1.8f);
		path.lineTo(cx + naX, cy + naY + wide + wide * 1.8f);
		path.lineTo(cx, cy + wide * 1.8f);
		path.close();
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paintNoShadow);

		// These close calls only act on the nose path, which has already been drawn, so they
		// change nothing on screen.
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
	}
}
