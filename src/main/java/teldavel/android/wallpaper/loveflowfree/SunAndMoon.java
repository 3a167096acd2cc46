package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.Display;
import android.view.WindowManager;

import java.util.Calendar;

/**
 * 
 * This class render for sun and moon draw.
 * 
 */
public class SunAndMoon {
	private Context mContext;
	private float mPosX = 50.0f;
	private float mPosY = 50.0f;
	private float mSize = 80.0f;
	private float mDistance = 0.0f; // distance from the center
	private int mColorSun = Color.YELLOW;
	private int mColorMoon = Color.YELLOW;
	private int mHour; // 0 <= hour <= 23
	private int mMin;
	private float mCirclesTerm = 1.0f;
	// 500: weather color
	private int mColorTypeSun = 500;
	private int mColorTypeMoon = 500;
	private Display mDisplay;
	private WindowManager windowManager;
	private int mDisplayWidth;
	private int mDisplayHeight;
	private int mDisplayMin;
	private SharedPreferences mPrefs;

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param prefs
	 */
	public SunAndMoon(Context context, SharedPreferences prefs) {
		mContext = context;
		mPrefs = prefs;
		// A starting rotation phase between 0.05 and 1.05, so separate instances do not turn in
		// step.
		mCirclesTerm = (float) Math.random() + 0.05f;

		Calendar c = Calendar.getInstance();
		mHour = c.get(Calendar.HOUR_OF_DAY);

		/* to get display height and display width */
		windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();

		/* for moving sun and moon */
		if (mDisplayWidth < mDisplayHeight) {
			mDisplayMin = mDisplayWidth;
		} else {
			mDisplayMin = mDisplayHeight;
		}
		// Integer division comes before scaling; e.g. a shorter side of 481 gives 240 * 0.95 =
		// 228.
		mDistance = mDisplayMin / 2 * 0.95f; // 95% of half the shorter side
	}

	/**
	 * return sun color
	 * 
	 * @param sunAndMoonMod
	 * @return ret
	 */
	private int getColorSun(int sunAndMoonMod) {
		int ret;
		switch (sunAndMoonMod) {
		case 500: // weather color
			// The hours picked out here are 06:00 to 17:59; any other hour falls back to yellow.
			if (mHour >= 6 && mHour < 10){// 06:00 - 09:59
				ret = Color.rgb(0xff, 0xf7, 0x99);// 黄
				}
			else if (mHour >= 10 && mHour < 13) {// 10:00 - 12:59
				ret = Color.rgb(0xff, 0xed, 0xab);// 黄
				}
			else if (mHour >= 13 && mHour < 15) {// 13:00〜14:59
				ret = Color.rgb(0xfd, 0xd3, 0x5c);// 黄
				}
			else if (mHour >= 15 && mHour < 18) {// 15:00〜17:59
				ret = Color.rgb(0xea, 0x55, 0x50);// 黄
				}
				else ret = Color.YELLOW;
			break;
		case 999: // custom color
			ret = mPrefs.getInt("key_sun_customcolor_effect",
					Color.YELLOW);
			break;
		default: // else, yellow
			ret = Color.YELLOW;
			break;
		}

		return ret;
	}

	/**
	 * return moon color
	 * 
	 * @param sunAndMoonMod
	 * @return ret
	 */
	private int getColorMoon(int sunAndMoonMod) {
		int ret;
		switch (sunAndMoonMod) {
		case 500: // weather color
			if (mHour >= 18 && mHour < 24){// 18:00 - 23:59
				ret = Color.rgb(0xff, 0xdc, 0x00);// 黄
				}
				else if (mHour >= 0 && mHour < 6) {// 00:00 - 05:59
				ret = Color.rgb(0xFC, 0xC8, 0x00);// 黄
				}
				else ret = Color.YELLOW;
			break;
		case 999: // custom color
			ret = mPrefs.getInt("key_moon_customcolor_effect",
					Color.YELLOW);
			break;
		default: // else, yellow
			ret = Color.YELLOW;
			break;
		}

		return ret;
	}

	/**
	 * sun & moon draw
	 * 
	 * @param canvas
	 * @param calendar
	 */
	public void onDraw(Canvas canvas, Calendar calendar) {

		draw(canvas, calendar);

	}

	/**
	 * draw method by sun or moon with rotation
	 * 
	 * @param canvas
	 * @param calendar
	 */
	private void draw(Canvas canvas, Calendar calendar) {
		// Grows by 0.1 per frame and goes back to 1 after 60, the length of one turn of the ray
		// ring.
		mCirclesTerm += 0.1; // sun rotate speed
		/* set sun rotate angle max 60 */
		if (mCirclesTerm > 60) {
			mCirclesTerm = 1;
		}

		// set paint 02
		Paint mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setShadowLayer(5, 10, 10, Color.DKGRAY);

		// sun & moon drecton
		mHour = calendar.get(Calendar.HOUR_OF_DAY);
		mMin = calendar.get(Calendar.MINUTE);
		// Minutes in radians, turned negative; divided by 24 below, so the minutes add only a
		// small shift to each hour's angle.
		final double minAngle = Math.PI / 30 * (0 - mMin);

		// draw sun & moon by rotation
		if (mHour >= 18 && mHour < 24) {// 18:00 - 23:59
			// The angle steps by pi/12 per hour, giving one full circle over 24 hours around the
			// screen centre.
			final double thetaSunMoon = Math.PI / 12 * (0 - mHour - 18) + minAngle / 24;
			mPosX = (int) (mDistance * Math.cos(thetaSunMoon)) + mDisplayWidth
					/ 2;
			// Sine is negated because the canvas y axis points down.
			mPosY = -(int) (mDistance * Math.sin(thetaSunMoon)) + mDisplayHeight
					/ 2;

			mColorMoon = getColorMoon(mColorTypeMoon); // get moon color

			// call drawMoon method
			mPaint.setColor(mColorMoon);
			drawMoon(canvas, mPaint);

		} else if (mHour >= 0 && mHour < 6) {// 00:00 - 05:59
			final double thetaSunMoon = Math.PI / 12 * (0 - mHour + 6) + minAngle / 24;
			mPosX = (int) (mDistance * Math.cos(thetaSunMoon)) + mDisplayWidth
					/ 2;
			mPosY = -(int) (mDistance * Math.sin(thetaSunMoon)) + mDisplayHeight
					/ 2;

			mColorMoon = getColorMoon(mColorTypeMoon); // get moon color

			// call drawMoon method
			mPaint.setColor(mColorMoon);
			drawMoon(canvas, mPaint);

		} else if (mHour >= 6 && mHour < 12) { // 06:00 - 11:59
			// The morning and afternoon branches use the same formula, so the sun's path runs
			// straight on from 06:00 to 17:59.
			final double thetaSunMoon = Math.PI / 12 * (0 - mHour - 6) + minAngle / 24;
			mPosX = (int) (mDistance * Math.cos(thetaSunMoon)) + mDisplayWidth
					/ 2;
			mPosY = -(int) (mDistance * Math.sin(thetaSunMoon)) + mDisplayHeight
					/ 2;

			mColorSun = getColorSun(mColorTypeSun); // get sun color

			// call drawSunCircle method
			mPaint.setColor(mColorSun);
			drawSunCircle(canvas, mPaint);

		} else if (mHour >= 12 && mHour < 18) {// 12:00 - 17:59
			final double thetaSunMoon = Math.PI / 12 * (0 - mHour - 6) + minAngle / 24;
			mPosX = (int) (mDistance * Math.cos(thetaSunMoon)) + mDisplayWidth
					/ 2;
			mPosY = -(int) (mDistance * Math.sin(thetaSunMoon)) + mDisplayHeight
					/ 2;

			mColorSun = getColorSun(mColorTypeSun); // get sun color

			// call drawSunCircle method
			mPaint.setColor(mColorSun);
			drawSunCircle(canvas, mPaint);
		}

	}

	/**
	 * Call this when the surface size changes; it updates only width and height, so mDistance
	 * stays based on the size read in the constructor.
	 */
	public void surfaceChanged() {
		/* to get display height and display width */
		windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();
	}

	// sun shape method
	private void drawSun(Canvas canvas, Paint paint) {

		PointF centerPoint = new PointF(mPosX, mPosY);
		PointF[] cornerPoint = new PointF[3];
		final float FOLD_SIZE = 60; // control size of shape and rotate shape

		// Ten spikes spaced 6 units apart over a 60-unit turn, moved round by mCirclesTerm.
		for (float n = mCirclesTerm; n < FOLD_SIZE + mCirclesTerm; n += (FOLD_SIZE / 10)) {
			final double sec0 = ((2 * Math.PI) / FOLD_SIZE) * (15.0 - n + 2.0);
			final double sec1 = ((2 * Math.PI) / FOLD_SIZE) * (15.0 - n - 2.0);
			final double sec2 = ((2 * Math.PI) / FOLD_SIZE) * (15.0 - n);
			final int secx2 = (int) (mSize * Math.cos(sec2));
			final int secy2 = -(int) (mSize * Math.sin(sec2));
			final int secx0 = (int) (mSize / 5 * 4 * Math.cos(sec0));
			final int secy0 = -(int) (mSize / 5 * 4 * Math.sin(sec0));

			final int secx1 = (int) (mSize / 5 * 4 * Math.cos(sec1));
			final int secy1 = -(int) (mSize / 5 * 4 * Math.sin(sec1));
			cornerPoint[0] = new PointF((int) secx0, (int) secy0);
			cornerPoint[1] = new PointF((int) secx1, (int) secy1);
			cornerPoint[2] = new PointF((int) secx2, (int) secy2);
			// sun shape
			drawShape(canvas, centerPoint, cornerPoint, paint);

		}
		final float RAD_SIZE = 1.5f;
		drawCenterCircle(canvas, paint, RAD_SIZE);
		// clear
		cornerPoint = null;
	}

	// sun shape method
	private void drawSunCircle(Canvas canvas, Paint paint) {

		final float FOLD_SIZE = 60; // control size of shape and rotate shape

		// Twelve small circles, one every 5 units of a 60-unit turn, i.e. every 30 degrees.
		for (float n = mCirclesTerm; n < FOLD_SIZE + mCirclesTerm; n += 5) {
			/* angle of each surrounding circle */
			final double arc = n * ((2 * Math.PI) / FOLD_SIZE);
			final float circleX = mSize / 5 * 4 * (float) Math.cos(arc);
			final float circleY = -mSize / 5 * 4 * (float) Math.sin(arc);

			canvas.drawCircle(mPosX + circleX, mPosY + circleY, mSize / 8,
					paint);
		}
		// Centre radius is mSize / 1.8, about 44 for the default size of 80.
		final float RAD_SIZE = 1.8f;
		drawCenterCircle(canvas, paint, RAD_SIZE);
	}

	// sun shape draw method
	private void drawShape(Canvas canvas, PointF centerPoint,
			PointF[] cornerPoint, Paint paint) {

		// maxX and maxY are worked out but not used to draw.
		float maxX = 0;
		float maxY = 0;
		Path path = new Path();

		for (int cornerCNT = 0; cornerCNT < cornerPoint.length; cornerCNT++) {
			final float x = centerPoint.x + cornerPoint[cornerCNT].x;
			final float y = centerPoint.y + cornerPoint[cornerCNT].y;
			if (cornerCNT == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
			if (maxX < x) {
				maxX = x;
			}
			if (maxY < y) {
				maxY = y;
			}
		}
		path.close();
		canvas.drawPath(path, paint);
	}

	// draw circle method
	private void drawCenterCircle(Canvas canvas, Paint paintCenter,
			float sizeRate) {
		paintCenter.setAntiAlias(true);
		canvas.drawCircle(mPosX, mPosY, mSize / sizeRate, paintCenter);
	}

	/**
	 * draw moon shape
	 * 
	 * @param canvas
	 * @param mPaint
	 */
	private void drawMoon(Canvas canvas, Paint mPaint) {

		// set paths
		Path mPath = new Path();

		// draw moon
		mPath.moveTo(mPosX - mSize / 2, mPosY - mSize / 2);
		// Two curves, in halves of mSize, form the crescent's outer and inner edges; close() joins
		// the last point back to the start.
		mPath.rCubicTo((3.0f * mSize / 2.0f), (0.6f * mSize / 2.0f),
				(2.0f * mSize / 2.0f), (4.4f * mSize / 2.0f),
				(-1.0f * mSize / 2.0f), (3.0f * mSize / 2.0f));
		mPath.rCubicTo((1.5f * mSize / 2.0f), (-0.2f * mSize / 2.0f),
				(1.8f * mSize / 2.0f), (-2.2f * mSize / 2.0f),
				(1.0f * mSize / 2.0f), (-3.0f * mSize / 2.0f));
		mPath.close();

		/* Draw each path, Always draw according to sequence */
		canvas.drawPath(mPath, mPaint);

	}

	// setter
	public void setColorTypeSun(int sunColorType) {
		this.mColorTypeSun = sunColorType;
	}

	// setter
	public void setColorTypeMoon(int moonColorType) {
		this.mColorTypeMoon = moonColorType;
	}

	// getter
	public int getHour() {
		return mHour;
	}

	public boolean isNight() {
		// The night hours match the ones in draw where the moon is shown.
		return mHour >= 18 || (mHour >= 0 && mHour < 6);
	}

}
