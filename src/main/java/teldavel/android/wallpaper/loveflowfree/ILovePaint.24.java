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
	private float mRotateXLoveEx1;
	private float mRotateXLoveEx2;
	private float mRotateXLoveEx3;
	private float mRotateXLoveEx4;
	private float mRotateYLove;
	private float mRotateYLoveEx1;
	private float mRotateYLoveEx2;
	private float mRotateYLoveEx3;
	private float mRotateYLoveEx4;
	private boolean mRolling = true;
	private boolean mShowLoveEx1 = false;
	private boolean mShowLoveEx2 = false;
	private boolean mShowLoveEx3 = false;
	private boolean mShowLoveEx4 = false;

	/**
	 * Draws one skull-and-crossbones figure centred near (ix, iy) into the shared Path p, which is
	 * reset before each shape and left holding the last shape drawn. Index i picks which matrix
	 * and pivot fields apply: 0 uses the main set, 1 to 4 use Ex1 to Ex4, and any other value
	 * draws untransformed.
	 */
	private void drawStarSkullNeon(Canvas c, float ix, float iy, float mSizeH,
			Path p, Paint paintInner, Paint paintOuter, Paint paintNoShadow,
			Paint paintLittleShadow, Paint paintStarNeon, int i) {

		float x = ix;
		// The skull centre sits above the anchor by mSizeH / 1.8; with mSizeH 90 the centre is 50
		// above iy and diameter is 56.25.
		float y = iy - mSizeH / 1.8f;
		float diameter = mSizeH / 1.6f;

		float r;

		// While rolling, the unrotated centre of this figure is stored as its rotation pivot, and
		// for i of 1 to 4 only when that extra figure is shown. The matrices applied below are not
		// rebuilt here, so they rotate with whatever state they already hold.
		if (mRolling) {
			if (i == 0) {
				mRotateXLove = x;
				mRotateYLove = y;
			} else if (i == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = x;
					mRotateYLoveEx1 = y;
				}
			} else if (i == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = x;
					mRotateYLoveEx2 = y;
				}
			} else if (i == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = x;
					mRotateYLoveEx3 = y;
				}
			} else if (i == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = x;
					mRotateYLoveEx4 = y;
				}
			}
		}

		{
			// The bones reach 1.6 diameters along the 45 degree diagonals (theta is one eighth of
			// a turn), so xx and yy are equal; with diameter 56.25, r is 90 and xx and yy are
			// about 63.6.
			r = (float) (diameter * 1.6f);
			float theta = (float) (0.125f * 2 * Math.PI);

			float xx = (float) (r * Math.sin(theta));
			float yy = (float) (r * Math.cos(theta));
			float xl = (float) (diameter / 5.5f);
			float yl = (float) (diameter / 5.5f);

			// Each bone is a thin triangle out from the centre, its far end spread by xl on either
			// side, and the four triangles form the crossed-bones X behind the skull.
			p.reset();
			p.moveTo(x, y);
			p.lineTo(x + xx - xl, y - yy - yl);
			p.lineTo(x + xx + xl, y - yy + yl);
			p.lineTo(x, y);
			p.lineTo(x - xx - xl, y + yy - yl);
			p.lineTo(x - xx + xl, y + yy + yl);
			p.lineTo(x, y);
			p.lineTo(x - xx + xl, y - yy - yl);
			p.lineTo(x - xx - xl, y - yy + yl);
			p.lineTo(x, y);
			p.lineTo(x + xx - xl, y + yy + yl);
			p.lineTo(x + xx + xl, y + yy - yl);

			// Every path is transformed before drawing, and the same selection is repeated for
			// each shape, because p is reset and rebuilt in unrotated coordinates every time; a
			// shape that skips this step would stay upright while the rest rotates.
			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}

			// The neon pass is drawn before the outline so the outline stays on top of the glow.
			c.drawPath(p, paintStarNeon);
			c.drawPath(p, paintOuter);

			// The bone-end knobs sit slightly inside the triangle tips, at xl / 1.5 rather than
			// xl, with two circles per bone end; radius diameter / 3 draws the glow and diameter /
			// 4 draws the knob over it.
			p.reset();
			p.addCircle((float) (x + xx - xl / 1.5f),
					(float) (y - yy - yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x + xx + xl / 1.5f),
					(float) (y - yy + yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx - xl / 1.5f),
					(float) (y + yy - yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx + xl / 1.5f),
					(float) (y + yy + yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx + xl / 1.5f),
					(float) (y - yy - yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx - xl / 1.5f),
					(float) (y - yy + yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x + xx - xl / 1.5f),
					(float) (y + yy + yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x + xx + xl / 1.5f),
					(float) (y + yy - yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			c.drawPath(p, paintStarNeon);

			p.reset();
			p.addCircle((float) (x + xx - xl / 1.5f),
					(float) (y - yy - yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x + xx + xl / 1.5f),
					(float) (y - yy + yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx - xl / 1.5f),
					(float) (y + yy - yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx + xl / 1.5f),
					(float) (y + yy + yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx + xl / 1.5f),
					(float) (y - yy - yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx - xl / 1.5f),
					(float) (y - yy + yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x + xx - xl / 1.5f),
					(float) (y + yy + yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x + xx + xl / 1.5f),
					(float) (y + yy - yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			c.drawPath(p, paintLittleShadow);
		}

		{
			// Jaw widths come from sines of one twelfth and one tenth of a turn: the outer jaw is
			// about 0.65 diameters wide at a 1.1 scale, and the inner one exactly one diameter
			// wide.
			float theta0 = (float) (1 / 12f * 2 * Math.PI);
			float theta2 = (float) (1 / 10f * 2 * Math.PI);
			float r0 = diameter * 2.0f;
			float xx0 = (float) (diameter * Math.sin(theta0));
			float yy0 = (float) (diameter * Math.cos(theta0));
			float xx2 = (float) (1.1f * diameter * Math.sin(theta2));
			float yy2 = (float) (1.1f * diameter * Math.cos(theta2));

			float t = diameter * 1.2f;
			// The glow ring is 1.32 diameters, drawn before the skull fill so the fill covers its
			// inner part.
			c.drawCircle(x, y, t * 1.1f, paintStarNeon);
			c.drawCircle(x, y, diameter, paintInner);

			p.reset();
			p.moveTo(x - xx2, y + yy2);
			p.lineTo(x - xx2, y + yy2 + diameter / 1.8f);
			p.lineTo(x + xx2, y + yy2 + diameter / 1.8f);
			p.lineTo(x + xx2, y + yy2);
			p.close();
			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			// The outer jaw is drawn in neon first, then the skull outline and fill are drawn
			// again over it, then the jaw outline, so the fill hides the neon where jaw and skull
			// overlap.
			c.drawPath(p, paintStarNeon);

			c.drawCircle(x, y, t, paintOuter);
			c.drawCircle(x, y, diameter, paintInner);
			c.drawPath(p, paintOuter);

			p.reset();
			p.moveTo(x - xx0, y + yy0);
			p.lineTo(x - xx0, y + yy0 + diameter / 2.8f);
			p.lineTo(x + xx0, y + yy0 + diameter / 2.8f);
			p.lineTo(x + xx0, y + yy0);
			p.close();
			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			c.drawPath(p, paintInner);
		}

		{
			// The eyes are mirrored about the centre, offset diameter / 2.5 sideways and diameter
			// / 3 down.
			float xl0;
			float yl0;
			xl0 = diameter / 2.5f;
			yl0 = diameter / 3.0f;

			p.reset();
			// Each eye is a five-pointed star of radius diameter / 3: points at fifths of a turn
			// alternate with inner points at half radius on the opposite side of the centre, so
			// the outline crosses itself rather than forming a plain star.
			float theta = (float) (1 / 5f * 2 * Math.PI);
			float loveR = diameter / 3.0f;
			float x1 = (float) (loveR * Math.sin(0 * theta));
			float y1 = (float) (loveR * Math.cos(0 * theta));
			float x2 = (float) (loveR * Math.sin(1 * theta));
			float y2 = (float) (loveR * Math.cos(1 * theta));
			float x3 = (float) (loveR * Math.sin(2 * theta));
			float y3 = (float) (loveR * Math.cos(2 * theta));
			float x4 = (float) (loveR * Math.sin(3 * theta));
			float y4 = (float) (loveR * Math.cos(3 * theta));
			float x5 = (float) (loveR * Math.sin(4 * theta));
			float y5 = (float) (loveR * Math.cos(4 * theta));

			{
				p.moveTo(xl0 + x + x1, yl0 + y - y1);
				p.lineTo(xl0 + x + x3 / 2.0f, yl0 + y + y3 / 2.0f);
				p.lineTo(xl0 + x + x2, yl0 + y - y2);
				p.lineTo(xl0 + x + x2 / 2.0f, yl0 + y + y2 / 2.0f);
				p.lineTo(xl0 + x + x3, yl0 + y - y3);
				p.lineTo(xl0 + x + x1 / 2.0f, yl0 + y + y1 / 2.0f);
				p.lineTo(xl0 + x + x4, yl0 + y - y4);
				p.lineTo(xl0 + x + x5 / 2.0f, yl0 + y + y5 / 2.0f);
				p.lineTo(xl0 + x + x5, yl0 + y - y5);
				p.lineTo(xl0 + x + x4 / 2.0f, yl0 + y + y4 / 2.0f);
				p.close();
			}

			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			c.drawPath(p, paintNoShadow);

			p.reset();
			{
				p.moveTo(-xl0 + x + x1, yl0 + y - y1);
				p.lineTo(-xl0 + x + x3 / 2.0f, yl0 + y + y3 / 2.0f);
				p.lineTo(-xl0 + x + x2, yl0 + y - y2);
				p.lineTo(-xl0 + x + x2 / 2.0f, yl0 + y + y2 / 2.0f);
				p.lineTo(-xl0 + x + x3, yl0 + y - y3);
				p.lineTo(-xl0 + x + x1 / 2.0f, yl0 + y + y1 / 2.0f);
				p.lineTo(-xl0 + x + x4, yl0 + y - y4);
				p.lineTo(-xl0 + x + x5 / 2.0f, yl0 + y + y5 / 2.0f);
				p.lineTo(-xl0 + x + x5, yl0 + y - y5);
				p.lineTo(-xl0 + x + x4 / 2.0f, yl0 + y + y4 / 2.0f);
				p.close();
			}
			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			c.drawPath(p, paintNoShadow);
		}

		{
			p.reset();
			float theta = (float) (1 / 6f * 2 * Math.PI);
			// With diameter 56.25, r is about 14.8, so the nose tip sits about 26.6 below the
			// centre and its base a further r plus r·cos 60, about 22.2, below that.
			r = diameter / 3.8f;
			float xx = (float) (r * Math.sin(theta));
			float yy = (float) (r * Math.cos(theta));
			// triangular nose below the center
			p.moveTo(x, 1.8f * r + y);
			p.lineTo(x - xx, y + yy + r + 1.8f * r);
			p.lineTo(x + xx, y + yy + r + 1.8f * r);
			p.lineTo(x, 1.8f * r + y);
			p.close();

			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			c.drawPath(p, paintNoShadow);
			// These close calls come after the last draw, so they change nothing already on the
			// canvas and only affect the path left in p.
			p.close();
		}
		p.close();
	}
}
