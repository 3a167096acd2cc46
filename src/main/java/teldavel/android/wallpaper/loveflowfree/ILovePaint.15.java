package teldavel.android.wallpaper.loveflowfree;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Drawing routines for the star and skull shapes, which rotate and transform their paths
 * according to the rolling state and the selected target.
 */
public class ILovePaint {
	private boolean mRolling = true;
	private boolean mShowLoveEx1 = false;
	private boolean mShowLoveEx2 = false;
	private boolean mShowLoveEx3 = false;
	private boolean mShowLoveEx4 = false;

	// Rotation centers for each target
	private float mRotateXLove = 0;
	private float mRotateYLove = 0;
	private float mRotateXLoveEx1 = 0;
	private float mRotateYLoveEx1 = 0;
	private float mRotateXLoveEx2 = 0;
	private float mRotateYLoveEx2 = 0;
	private float mRotateXLoveEx3 = 0;
	private float mRotateYLoveEx3 = 0;
	private float mRotateXLoveEx4 = 0;
	private float mRotateYLoveEx4 = 0;

	// Matrix used for drawing rotation
	private Matrix mMatrixLove;
	private Matrix mMatrixLoveEx1;
	private Matrix mMatrixLoveEx2;
	private Matrix mMatrixLoveEx3;
	private Matrix mMatrixLoveEx4;

	/*
	 *  Generic method for star drawing
	 */
	private void drawNormalStar(Canvas canvas,
			float locationX,
			float locationY,
			float length,
			Path path,
			Paint paint,
			int target) {

		// reset path
		path.reset();

		float centerX = locationX;
		float centerY = locationY - length/2.0f;
		// 72 degrees between neighbouring tips; sin and cos are measured from straight up, so the
		// first tip points up.
		float theta = 2.0f * (float)Math.PI / 5.0f;

		// Create vertex offsets for star shape
		float dx1 = (float)(length*Math.sin(theta*0));
		float dx2 = (float)(length*Math.sin(theta*1));
		float dx3 = (float)(length*Math.sin(theta*2));
		float dx4 = (float)(length*Math.sin(theta*3));
		float dx5 = (float)(length*Math.sin(theta*4));
		float dy1 = (float)(length*Math.cos(theta*0));
		float dy2 = (float)(length*Math.cos(theta*1));
		float dy3 = (float)(length*Math.cos(theta*2));
		float dy4 = (float)(length*Math.cos(theta*3));
		float dy5 = (float)(length*Math.cos(theta*4));

		// draw stars
		path.moveTo(centerX + dx1, centerY - dy1);
		path.lineTo(centerX + dx3/2.0f, centerY + dy3/2.0f);
		path.lineTo(centerX + dx2, centerY - dy2);
		path.lineTo(centerX + dx2/2.0f, centerY + dy2/2.0f);
		path.lineTo(centerX + dx3, centerY - dy3);
		path.lineTo(centerX + dx1/2.0f, centerY + dy1/2.0f);
		path.lineTo(centerX + dx4, centerY - dy4);
		path.lineTo(centerX + dx5/2.0f, centerY + dy5/2.0f);
		path.lineTo(centerX + dx5, centerY - dy5);
		path.lineTo(centerX + dx4/2.0f, centerY + dy4/2.0f);

		// add rotation factors
		if(mRolling){
			if(target == 0){
				mRotateXLove = locationX;
				mRotateYLove = locationY - 0.6f*length;
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					mRotateXLoveEx1 = locationX;
					mRotateYLoveEx1 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					mRotateXLoveEx2 = locationX;
					mRotateYLoveEx2 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					mRotateXLoveEx3 = locationX;
					mRotateYLoveEx3 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					mRotateXLoveEx4 = locationX;
					mRotateYLoveEx4 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		// The path is transformed before closing. Closing after the transform joins the rotated
		// last corner back to the rotated first tip.
		path.close();
		canvas.drawPath(path, paint);

	}

	/*
	 * Generic method for star drawing (2 colour paint)
	 */
	private void drawNormalStarMultiPaint(Canvas canvas,
			float locationX,
			float locationY,
			float length,
			Path path,
			Paint paint1,
			Paint paint2,
			int target) {

		// reset path
		path.reset();

		float centerX = locationX;
		float centerY = locationY - length/2.0f;
		float theta = 2.0f * (float)Math.PI / 5.0f;

		// Create vertex offsets for star shape
		float dx1 = (float)(length*Math.sin(theta*0));
		float dx2 = (float)(length*Math.sin(theta*1));
		float dx3 = (float)(length*Math.sin(theta*2));
		float dx4 = (float)(length*Math.sin(theta*3));
		float dx5 = (float)(length*Math.sin(theta*4));
		float dy1 = (float)(length*Math.cos(theta*0));
		float dy2 = (float)(length*Math.cos(theta*1));
		float dy3 = (float)(length*Math.cos(theta*2));
		float dy4 = (float)(length*Math.cos(theta*3));
		float dy5 = (float)(length*Math.cos(theta*4));

		// draw stars
		path.moveTo(centerX + dx1, centerY - dy1);
		path.lineTo(centerX + dx3/2.0f, centerY + dy3/2.0f);
		path.lineTo(centerX + dx2, centerY - dy2);
		path.lineTo(centerX + dx2/2.0f, centerY + dy2/2.0f);
		path.lineTo(centerX + dx3, centerY - dy3);
		path.lineTo(centerX + dx1/2.0f, centerY + dy1/2.0f);
		path.lineTo(centerX + dx4, centerY - dy4);
		path.lineTo(centerX + dx5/2.0f, centerY + dy5/2.0f);
		path.lineTo(centerX + dx5, centerY - dy5);
		path.lineTo(centerX + dx4/2.0f, centerY + dy4/2.0f);

		// add rotation factors
		if(mRolling){
			if(target == 0){
				mRotateXLove = locationX;
				mRotateYLove = locationY - 0.6f*length;
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					mRotateXLoveEx1 = locationX;
					mRotateYLoveEx1 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					mRotateXLoveEx2 = locationX;
					mRotateYLoveEx2 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					mRotateXLoveEx3 = locationX;
					mRotateYLoveEx3 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					mRotateXLoveEx4 = locationX;
					mRotateYLoveEx4 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		path.close();
		canvas.drawPath(path, paint1);
		canvas.drawPath(path, paint2);
	}

	/*
	 * Generic method for skull drawing
	 */
	private void drawNormalSkull(Canvas canvas,
			float locationX,
			float locationY,
			float length,
			Path path,
			Paint paint1,
			Paint paintBorder,
			Paint paint2,
			Paint paint3,
			int target){

		float centerX = locationX;
		float centerY = locationY - length/1.8f;

		float distCentertoSide = length/1.6f;

		// The skull rotates about the head center, so the pivot matches the circles drawn there.
		if(mRolling){
			if(target == 0){
				mRotateXLove = centerX;
				mRotateYLove = centerY;
			}else if(target == 1){
				if(mShowLoveEx1){
					mRotateXLoveEx1 = centerX;
					mRotateYLoveEx1 = centerY;
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					mRotateXLoveEx2 = centerX;
					mRotateYLoveEx2 = centerY;
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					mRotateXLoveEx3 = centerX;
					mRotateYLoveEx3 = centerY;
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					mRotateXLoveEx4 = centerX;
					mRotateYLoveEx4 = centerY;
				}
			}
		}

		// At 45 degrees sin equals cos, so each bone reaches equally far in x and y. With radius
		// 100, that is 113.1 each way, from 1.6 times 100 times 0.707, and each bone end is
		// widened by 18.2.
		float mTheta4Bone = (float)Math.PI*1/4;
		float mSizeLBone = distCentertoSide*1.6f;
		float mSizeWBone = distCentertoSide/5.5f;
		float mSideXBone = (float)(mSizeLBone*Math.sin(mTheta4Bone));
		float mSideYBone = (float)(mSizeLBone*Math.cos(mTheta4Bone));

		path.reset();

		// bone Border
		path.moveTo(centerX, centerY);
		path.lineTo(centerX+mSideXBone-mSizeWBone, centerY-mSideYBone-mSizeWBone);
		path.lineTo(centerX+mSideXBone+mSizeWBone, centerY-mSideYBone+mSizeWBone);
		path.lineTo(centerX, centerY);
		path.lineTo(centerX-mSideXBone-mSizeWBone, centerY+mSideYBone-mSizeWBone);
		path.lineTo(centerX-mSideXBone+mSizeWBone, centerY+mSideYBone+mSizeWBone);
		path.lineTo(centerX, centerY);
		path.lineTo(centerX-mSideXBone+mSizeWBone, centerY-mSideYBone-mSizeWBone);
		path.lineTo(centerX-mSideXBone-mSizeWBone, centerY-mSideYBone+mSizeWBone);
		path.lineTo(centerX, centerY);
		path.lineTo(centerX+mSideXBone-mSizeWBone, centerY+mSideYBone+mSizeWBone);
		path.lineTo(centerX+mSideXBone+mSizeWBone, centerY+mSideYBone-mSizeWBone);
		if(mRolling){
			if(target == 0){
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					path.transform(mMatrixLoveEx4);
				}
			}
		}

		// Drawn before the head, so the head circles later hide the inner ends of the bones.
		canvas.drawPath(path, paintBorder);

		// bone little shadow border
		path.reset();

		// Two knobs at each of the four bone tips, offset to either side across the bone's width.
		path.addCircle(centerX+mSideXBone-mSizeWBone/1.5f, 
				centerY-mSideYBone-mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX+mSideXBone+mSizeWBone/1.5f, 
				centerY-mSideYBone+mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX-mSideXBone-mSizeWBone/1.5f, 
				centerY+mSideYBone-mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX-mSideXBone+mSizeWBone/1.5f, 
				centerY+mSideYBone+mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);

		path.addCircle(centerX-mSideXBone+mSizeWBone/1.5f, 
				centerY-mSideYBone-mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX-mSideXBone-mSizeWBone/1.5f, 
				centerY-mSideYBone+mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX+mSideXBone-mSizeWBone/1.5f, 
				centerY+mSideYBone+mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX+mSideXBone+mSizeWBone/1.5f, 
				centerY+mSideYBone-mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		if(mRolling){
			if(target == 0){
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paint3);

		// Mouth edges are taken at 36 degrees and 1.1 times the radius. Teeth edges are at 30
		// degrees and the radius. So the teeth are narrower than the mouth and sit inside it.
		float mTheta4JI = (float)Math.PI*1/6;
		float mTheta4App1 = (float)Math.PI*2/10;
		float mSizeJI = distCentertoSide*2f;
		float mJIX = (float)(distCentertoSide*Math.sin(mTheta4JI));
		float mJIY = (float)(distCentertoSide*Math.cos(mTheta4JI));
		float mAppX1 = (float)(distCentertoSide*1.1f*Math.sin(mTheta4App1));
		float mAppY1 = (float)(distCentertoSide*1.1f*Math.cos(mTheta4App1));

		// skin
		float mScaleSkin = 1.2f;
		float mSizeSkin = distCentertoSide*mScaleSkin;

		// drawCircle draws directly on the canvas, so these circles never pass through the
		// matrices. They stay round and centered on the pivot.
		canvas.drawCircle(centerX, centerY, mSizeSkin, paintBorder);
		// The inner face is drawn over the larger border circle, which leaves a ring of border 0.2
		// radius wide.
		canvas.drawCircle(centerX, centerY, distCentertoSide, paint1);

		// mouth
		path.reset();

		path.moveTo(centerX-mAppX1, centerY + mAppY1);
		path.lineTo(centerX-mAppX1, centerY + mAppY1 + distCentertoSide/1.8f);
		path.lineTo(centerX+mAppX1, centerY + mAppY1 + distCentertoSide/1.8f);
		path.lineTo(centerX+mAppX1, centerY + mAppY1);
		path.close();

		if(mRolling){
			if(target == 0){
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					path.transform(mMatrixLoveEx4);
				}
			}
		}

		// The border paint goes first, so the teeth filled with paint1 next appear on top of the
		// mouth.
		canvas.drawPath(path, paintBorder);

		// mouth teeth
		path.reset();

		path.moveTo(centerX-mJIX, centerY+mJIY);
		path.lineTo(centerX-mJIX, centerY+mJIY+distCentertoSide/2.8f);
		path.lineTo(centerX+mJIX, centerY+mJIY+distCentertoSide/2.8f);
		path.lineTo(centerX+mJIX, centerY+mJIY);
		path.close();

		if(mRolling){
			if(target == 0){
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					path.transform(mMatrixLoveEx4);
				}
			}
		}

		canvas.drawPath(path, paint1);

		// eyes
		path.reset();

		// The eyes sit below the center (y grows downward) because this shape is drawn upside down
		// relative to its bones' order; each eye radius is a quarter of the head radius.
		path.addCircle(centerX+distCentertoSide/2.8f, 
				centerY+distCentertoSide/2.3f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX-distCentertoSide/2.8f, 
				centerY+distCentertoSide/2.3f, 
				distCentertoSide/4.0f, Path.Direction.CW);

		if(mRolling){
			if(target == 0){
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					path.transform(mMatrixLoveEx4);
				}
			}
		}

		canvas.drawPath(path, paint2);

		// nose
		path.reset();

		float mTheta4JICtrl = (float)Math.PI*1/3;
		// With radius 100, dis is 26.3. The nose apex is 47.4 below the center, and the base is
		// 47.4 below the apex, from dy + dis at 60 degrees.
		float dis = distCentertoSide/3.8f;
		float dx = (float)(dis*Math.sin(mTheta4JICtrl));
		float dy = (float)(dis*Math.cos(mTheta4JICtrl));

		path.moveTo(centerX, centerY+dis*1.8f);
		path.lineTo(centerX-dx, centerY+dy+dis+dis*1.8f);
		path.lineTo(centerX+dx, centerY+dy+dis+dis*1.8f);
		path.lineTo(centerX, centerY+dis*1.8f);
		path.close();

		if(mRolling){
			if(target == 0){
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					path.transform(mMatrixLoveEx4);
				}
			}
		}

		// Drawn last so the nose stays visible over the face.
		canvas.drawPath(path, paint2);

		// close path
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
	}

}
