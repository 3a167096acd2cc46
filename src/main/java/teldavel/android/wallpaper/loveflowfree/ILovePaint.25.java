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

	private boolean mRolling = true;
	private boolean mShowLoveEx1 = false;
	private boolean mShowLoveEx2 = false;
	private boolean mShowLoveEx3 = false;
	private boolean mShowLoveEx4 = false;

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
     * Draws a skull and crossbones centred above (x, y). flag selects which matrix rotates the
     * shapes: 0 uses mMatrixLove and 1 to 4 use mMatrixLoveEx1 to Ex4, but only while mRolling is
     * set and, for 1 to 4, the matching mShowLoveEx flag is set. Any other flag draws unrotated.
     * path is reset and reused for every part, so its earlier contents are lost.
     */
    private void drawHeartSkull(Canvas canvas, float x, float y, float size, Path path, Paint paint, Paint paintOut, Paint paintNoShadow, Paint paintLittleShadow, int flag){
        // The skull centre sits size / 1.8 above y. With size 36, center_y is y - 20 and radius is
        // 22.5.
        float center_x = x, center_y = y - size / 1.8f, theta, diameter;
        // radius of the skull itself
        float radius = size / 1.6f;
		float outside;
		float outside2;
        // With radius 22.5, outside is 36, the reach of each crossbone arm, and outside2 is about
        // 4.09, the half-offset that splits each bone end into two points.
        outside = radius * 1.6f;
		outside2 = radius / 5.5f;
        // 0.7853982 is pi/4, so both components equal outside * 0.7071, putting the bones on the
        // diagonals. With outside 36, each is about 25.46.
        float outside2_x = (float) (outside * Math.sin(1.0f * 0.7853982f)),
              outside2_y = (float) (outside * Math.cos(1.0f * 0.7853982f));

        // crossbones
        path.reset();
        // Each arm goes out from the centre and back, so the four diagonal bones form one path
        // without a close() call.
        path.moveTo(center_x, center_y);
        path.lineTo(center_x + outside2_x - outside2, center_y - outside2_y - outside2);
        path.lineTo(center_x + outside2_x + outside2, center_y - outside2_y + outside2);
        path.lineTo(center_x, center_y);
        path.lineTo(center_x - outside2_x - outside2, center_y + outside2_y - outside2);
        path.lineTo(center_x - outside2_x + outside2, center_y + outside2_y + outside2);
        path.lineTo(center_x, center_y);
        path.lineTo(center_x - outside2_x + outside2, center_y - outside2_y - outside2);
        path.lineTo(center_x - outside2_x - outside2, center_y - outside2_y + outside2);
        path.lineTo(center_x, center_y);
        path.lineTo(center_x + outside2_x - outside2, center_y + outside2_y + outside2);
        path.lineTo(center_x + outside2_x + outside2, center_y + outside2_y - outside2);
		// The pivot for the flag's rotation is stored here, from the centre of this call. Shapes
		// drawn later in the method use the same matrix, so they rotate together with the bones.
		if (mRolling) {
			if (flag == 0) {
				mRotateXLove = center_x;
				mRotateYLove = center_y;
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = center_x;
					mRotateYLoveEx1 = center_y;
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = center_x;
					mRotateYLoveEx2 = center_y;
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = center_x;
					mRotateYLoveEx3 = center_y;
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = center_x;
					mRotateYLoveEx4 = center_y;
					path.transform(mMatrixLoveEx4);
				}
			}
		}

        // The bones are drawn with paintOut before the skull circles, so the skull covers their
        // middle and only the ends show.
        canvas.drawPath(path, paintOut);
        // bone ends
        path.reset();
        // Eight knob circles, two per bone end, are offset by outside2 / 1.5 on each side of the
        // arm tip. Each has radius / 4.
        path.addCircle(center_x + outside2_x - outside2 / 1.5f, center_y - outside2_y - outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x + outside2_x + outside2 / 1.5f, center_y - outside2_y + outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x - outside2_x - outside2 / 1.5f, center_y + outside2_y - outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x - outside2_x + outside2 / 1.5f, center_y + outside2_y + outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x - outside2_x + outside2 / 1.5f, center_y - outside2_y - outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x - outside2_x - outside2 / 1.5f, center_y - outside2_y + outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x + outside2_x - outside2 / 1.5f, center_y + outside2_y + outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x + outside2_x + outside2 / 1.5f, center_y + outside2_y - outside2 / 1.5f, radius / 4f, Path.Direction.CW);
		if (mRolling) {
			if (flag == 0) {
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paintLittleShadow);
		// 0.5235988 is pi/6 (30 degrees) for the jaw's front edge. 0.62831855 is pi/5 (36 degrees)
		// for its wider back edge.
		theta = 1.0f * 0.5235988f;
        diameter = radius * 2f;
		// outside is reused here as the outline ring radius, 1.2 * radius, so it no longer holds
		// the bone length.
		outside = radius * 1.2f;

        float mouth_x = (float) (radius * Math.sin(theta)),
              mouth_y = (float) (radius * Math.cos(theta)),
              mouth_back_x = (float) (1.1f * radius * Math.sin(0.62831855f)),
              mouth_back_y = (float) (1.1f * radius * Math.cos(0.62831855f));

        // skull
        canvas.drawCircle(center_x, center_y, outside, paintOut);
        canvas.drawCircle(center_x, center_y, radius, paint);
        // jaw outline
        path.reset();
        // The jaw outline uses the wider pi/5 points and a depth of radius / 1.8. It is drawn with
        // paintOut behind the narrower inner jaw.
        path.moveTo(center_x - mouth_back_x, center_y + mouth_back_y);
        path.lineTo(center_x - mouth_back_x, center_y + mouth_back_y + (radius / 1.8f));
        path.lineTo(center_x + mouth_back_x, center_y + mouth_back_y + (radius / 1.8f));
        path.lineTo(center_x + mouth_back_x, center_y + mouth_back_y);
        path.close();

		if (mRolling) {
			if (flag == 0) {
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}

        // This matrix step must come after path.close() and before drawPath. If the transform ran
        // earlier, reset would discard it. If it were left out, the part would not rotate with the
        // bones.
        canvas.drawPath(path, paintOut);
        // jaw
        path.reset();
        // The inner jaw uses the pi/6 points and a shallower depth of radius / 2.8, so a border of
        // the outline shows around it.
        path.moveTo(center_x - mouth_x, center_y + mouth_y);
        path.lineTo(center_x - mouth_x, center_y + mouth_y + (radius / 2.8f));
        path.lineTo(center_x + mouth_x, center_y + mouth_y + (radius / 2.8f));
        path.lineTo(center_x + mouth_x, center_y + mouth_y);
        path.close();

        if (mRolling) {
			if (flag == 0) {
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}

        canvas.drawPath(path, paint);

		// The eye curve offsets are in fifteenths of radius. Each eye is two relative cubics that
		// go down 7/15 radius and then return to the start point.
		float outside_x = 2.0f * radius / 15f;
        float outside_y = 5.0f * radius / 15f;
        float inside_x = 10.0f * radius / 15f;
        float inside_y = 0.0f * radius / 15f;
        float outside_back_x = 2.0f * radius / 15f;
        float outside_back_y = 12.0f * radius / 15f;
        float inside2_x = 10.0f * radius / 15f;
        float inside2_y = 7.0f * radius / 15f;

		float noseTheta;
		float noseRadius;
		float noseA1;
		float noseA2;

		// left eye
        path.reset();
        path.moveTo(center_x - radius / 2.4f, center_y + radius / 4.5f);
        path.rCubicTo(outside_x, -outside_y, inside_x, inside_y, 0.0f, 7.0f * radius / 15f);
        path.rCubicTo(-inside2_x, -inside2_y, -outside_back_x, -outside_back_y, 0.0f, -7.0f * radius / 15f);
        path.close();

		if (mRolling) {
			if (flag == 0) {
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
        canvas.drawPath(path, paintNoShadow);

        // right eye
        path.reset();
        // The right eye reuses the left eye's offsets without mirroring, so both eyes have the
        // same orientation.
        path.moveTo(center_x + radius / 2.4f, center_y + radius / 4.5f);
        path.rCubicTo(outside_x, -outside_y, inside_x, inside_y, 0.0f, 7.0f * radius / 15f);
        path.rCubicTo(-inside2_x, -inside2_y, -outside_back_x, -outside_back_y, 0.0f, -7.0f * radius / 15f);
        path.close();

		if (mRolling) {
			if (flag == 0) {
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
        canvas.drawPath(path, paintNoShadow);

        // nose
        noseTheta = 1.0f * 1.0471976f;
        noseRadius = radius / 3.8f;
        noseA1 = (float) (noseRadius * Math.sin(noseTheta * 1.0f));
        noseA2 = (float) (noseRadius * Math.cos(noseTheta * 1.0f));
        path.reset();
        path.moveTo(center_x,
                center_y + 0.0f + (noseRadius * 1.8f));
        path.lineTo(center_x - noseA1,
                center_y + noseA2 + noseRadius + (noseRadius * 1.8f));
        path.lineTo(center_x + noseA1,
                center_y + noseA2 + noseRadius + (noseRadius * 1.8f));
        path.lineTo(center_x,
                center_y + 0.0f + (noseRadius * 1.8f));
        path.close();

		if (mRolling) {
			if (flag == 0) {
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
        canvas.drawPath(path, paintNoShadow);

        // These close() calls follow the last drawPath, so they do not affect anything drawn in
        // this call.
        path.close();
        path.close();
        path.close();
        path.close();
        path.close();
        path.close();
        path.close();
    }
}
