/*
 * Draws one cloud shape on a Canvas, moves it sideways each frame, and wraps it around a track
 * twice the display's longer side. setValues(float, float, int, float, int, int,
 * SharedPreferences) must run before drawing: it stores position, size, speed, direction and
 * prefs, reads the display size for the wrap bound, and resolves the fill color. Each onDraw makes
 * a new paint, moves the cloud with moveImage, then traces drawCloudComplex at the new spot. The
 * color is resolved again from the stored type on setColorType or setWeatherColor: 0 is random,
 * 500 is the weather color, 999 picks among preference colors, and anything else is black.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Display;
import android.view.WindowManager;

public class ScrollEffect {

	// setup params
	private Context mContext = null;
	private float mPosX;
	private float mPosY;
	private float mSize;
	private float mVX;
 	/**
 	 * A positive value moves the cloud right; zero or negative moves it left (ScrollEffectSet
 	 * passes 1 or 0).
 	 */
 	private int mDirection = 1;
 	private int mColorType;
	private int mEffectColor = Color.WHITE;
	private int mWeatherColor = Color.WHITE;
	private int mDisplayWidth;
	private int mDisplayHeight;
	/**
	 * Wrap bound for mPosX. A right-moving cloud resets once it passes this, and a left-moving one
	 * jumps here.
	 */
	private int mEffectTerm;
	private WindowManager windowManager;
	private Display mDisplay;
	private SharedPreferences mPrefs;

	// setup effect parameters and context
	public ScrollEffect(Context context) {
		mContext = context;
	}

	/**
	 * The int size is widened to float. The parameters shadow the fields, so each one is assigned
	 * through this.
	 */
	public void setValues(float mPosX, float mPosY, int mSize, float mVX,
			int mEffectColorType, int direction, SharedPreferences mPrefs) {
		this.mPosX = mPosX;
		this.mPosY = mPosY;
		this.mSize = mSize;
		this.mVX = mVX;
		this.mDirection = direction;
		this.mPrefs = mPrefs;
		this.mColorType = mEffectColorType;
		// For type 500 this uses the current mWeatherColor, which is white until setWeatherColor
		// has run. Type 999 reads mPrefs, so the prefs must be stored before this line.
		this.mEffectColor = getEffectColor(mEffectColorType);

		/* to get display height and display width */
		windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();

		// Picks the longer side, e.g. 1080x1920 portrait gives 3840. A square display takes the
		// width branch, which gives the same value.
		if (mDisplayWidth < mDisplayHeight) {
			/* portrait */
			mEffectTerm = 2 * mDisplayHeight;
		} else {
			/* landscape */
			mEffectTerm = 2 * mDisplayWidth;
		}

	}

	/**
	 * Changes only the color. mColorType keeps its old value, so a later setWeatherColor resolves
	 * the color from the older type.
	 */
	public void setValues(int mEffectColorType) {
		this.mEffectColor = getEffectColor(mEffectColorType);
	}

	// called cloud drawing method
	public void onDraw(Canvas canvas) {
		Paint mPaint = new Paint();
		mPaint.setColor(mEffectColor);
		mPaint.setAntiAlias(true);
		// Grey shadow offset 10 px right and down with blur 5, drawn under the cloud fill.
		mPaint.setShadowLayer(5, 10, 10, Color.DKGRAY);

		// called move cloud method
		moveImage();
		// call drawCloudComplex method
		drawCloudComplex(canvas, mPaint);
	}

	// move cloud method
	public void moveImage() {
		// Example: mSize 20, mVX 1.5, mEffectTerm 3840. A right-moving cloud at 3839 steps to
		// 3840.5, passes the bound and restarts at -20, just off the left edge. A left-moving
		// cloud below -20 reappears at 3840.
		if (mDirection > 0) {
			mPosX += mVX;
			if (mPosX > mEffectTerm) {
				mPosX = -mSize;
			}
		} else {
			mPosX -= mVX;
			if (mPosX < -mSize) {
				mPosX = mEffectTerm;
			}
		}
	}

	/**
	 * xStep is added in either direction and is not bounds-checked here. Any wrap happens on the
	 * next moveImage.
	 */
	public void onSlideEvent(float xStep) {
		if (mDirection > 0) {
			mPosX+=xStep;
		} else {
			mPosX+=xStep;
		}
	}

	private int getEffectColor(int effectType) {
		int ret = 0;

		switch (effectType) {
		// random RGB color
		case 0:
			// Math.random() is below 1, so each channel is truncated to the range 0..254.
			ret = Color.rgb((int) (Math.random() * 255.0d),
					(int) (Math.random() * 255.0d),
					(int) (Math.random() * 255.0d));
			break;
		// custom color
		case 999:
			ret = getCustomColors();
			break;
		// weather color
		case 500:
			ret = mWeatherColor;
			break;
		default: // black
			ret = Color.BLACK;
		}
		return ret;
	}

	// 99999999 marks an unset custom color
	private int getCustomColors() {
		// Slot 0 defaults to opaque white; slots 1-3 default to the unset marker.
		int[] icmColors = new int[4];
		int i = 0;
		int ret = 0;
		icmColors[i] = mPrefs.getInt("key_cloud_customcolor_effect", 0xFFFFFFFF);
		i++;
		icmColors[i] = mPrefs.getInt("key_cloud_customcolor_effect2",
				99999999);
		i++;
		icmColors[i] = mPrefs.getInt("key_cloud_customcolor_effect3",
				99999999);
		i++;
		icmColors[i] = mPrefs.getInt("key_cloud_customcolor_effect4",
				99999999);

		// an unset first color falls back to white
		if (icmColors[0] == 99999999)
			icmColors[0] = 0xFFFFFFFF;

		// The eight branches cover every set/unset pattern of slots 1-3. Each picks uniformly
		// among slot 0 and the set slots; e.g. with slots 1 and 3 set, a random 0..2 selects slot
		// 0, 1 or 3.
		if (icmColors[1] == 99999999
				&& icmColors[2] == 99999999
				&& icmColors[3] == 99999999) {
			ret = icmColors[0];
		} else if (icmColors[1] != 99999999
				&& icmColors[2] == 99999999
				&& icmColors[3] == 99999999) {
			int icmRand2 = (int) (Math.random() * 2.0d);
			switch (icmRand2) {
			case 0:
				ret = icmColors[0];
				break;
			case 1:
				ret = icmColors[1];
				break;
			}
		} else if (icmColors[1] == 99999999
				&& icmColors[2] != 99999999
				&& icmColors[3] == 99999999) {
			int icmRand2 = (int) (Math.random() * 2.0d);
			switch (icmRand2) {
			case 0:
				ret = icmColors[0];
				break;
			case 1:
				ret = icmColors[2];
				break;
			}
		} else if (icmColors[1] == 99999999
				&& icmColors[2] == 99999999
				&& icmColors[3] != 99999999) {
			int icmRand2 = (int) (Math.random() * 2.0d);
			switch (icmRand2) {
			case 0:
				ret = icmColors[0];
				break;
			case 1:
				ret = icmColors[3];
				break;
			}
		} else if (icmColors[1] != 99999999
				&& icmColors[2] != 99999999
				&& icmColors[3] == 99999999) {
			int icmRand3 = (int) (Math.random() * 3.0d);
			switch (icmRand3) {
			case 0:
				ret = icmColors[0];
				break;
			case 1:
				ret = icmColors[1];
				break;
			case 2:
				ret = icmColors[2];
				break;
			}
		} else if (icmColors[1] != 99999999
				&& icmColors[2] == 99999999
				&& icmColors[3] != 99999999) {
			int icmRand3 = (int) (Math.random() * 3.0d);
			switch (icmRand3) {
			case 0:
				ret = icmColors[0];
				break;
			case 1:
				ret = icmColors[1];
				break;
			case 2:
				ret = icmColors[3];
				break;
			}
		} else if (icmColors[1] == 99999999
				&& icmColors[2] != 99999999
				&& icmColors[3] != 99999999) {
			int icmRand3 = (int) (Math.random() * 3.0d);
			switch (icmRand3) {
			case 0:
				ret = icmColors[0];
				break;
			case 1:
				ret = icmColors[2];
				break;
			case 2:
				ret = icmColors[3];
				break;
			}
		} else if (icmColors[1] != 99999999
				&& icmColors[2] != 99999999
				&& icmColors[3] != 99999999) {
			int icmRand4 = (int) (Math.random() * 4.0d);
			switch (icmRand4) {
			case 0:
				ret = icmColors[0];
				break;
			case 1:
				ret = icmColors[1];
				break;
			case 2:
				ret = icmColors[2];
				break;
			case 3:
				ret = icmColors[3];
				break;
			}
		}

		return ret;
	}

	// effect shape method 1
	public void drawCloudSimple(Canvas canvas, Paint mPaint) {
		// set path
		Path mPath = new Path();

		// draw effect (cloud)
		mPath.moveTo(mPosX - mSize / 2, mPosY - mSize / 2);
		// All control points are relative and scaled by mSize/6, so the shape grows linearly with
		// size. The path starts half a size up and left of (mPosX, mPosY).
		mPath.rCubicTo((-5.706f * mSize / 6f), (-1.854f * mSize / 6f),
				(-3.234f * mSize / 6f), (-9.462f * mSize / 6f),
				(2.472f * mSize / 6f), (-7.608f * mSize / 6f));
		mPath.rCubicTo((0.000f * mSize / 6f), (-6.000f * mSize / 6f),
				(8.000f * mSize / 6f), (-6.000f * mSize / 6f),
				(8.000f * mSize / 6f), (0.000f * mSize / 6f));
		mPath.rCubicTo((5.706f * mSize / 6f), (-1.854f * mSize / 6f),
				(8.178f * mSize / 6f), (5.754f * mSize / 6f),
				(2.472f * mSize / 6f), (7.608f * mSize / 6f));
		mPath.close();

		/* Draw each path, Always draw according to sequence */
		canvas.drawPath(mPath, mPaint);
	}

	// effect shape method 2
	private void drawCloudComplex(Canvas canvas, Paint mPaint) {
		// set parent path
		Path mPathParent = new Path();

		// The six relative curves sum to zero displacement: two top bumps of 4/5 size each, a
		// right side 3/5 down, two bottom bumps back, and a left side 3/5 up. So close() joins
		// exactly. With mSize 20 this starts at (mPosX-8, mPosY-28) and spans 32 px across.
		mPathParent.moveTo(mPosX - 2 * mSize / 5, mPosY - mSize - 2 * mSize / 5);
		mPathParent.rCubicTo((-1f * mSize / 5f), (-4f * mSize / 5f),
				(5f * mSize / 5f), (-4f * mSize / 5f),
				(4f * mSize / 5f), (0f * mSize / 5f));
		mPathParent.rCubicTo((-1f * mSize / 5f), (-4f * mSize / 5f),
				(5f * mSize / 5f), (-4f * mSize / 5f),
				(4f * mSize / 5f), (0f * mSize / 5f));
		mPathParent.rCubicTo((3f * mSize / 5f), (-1f * mSize / 5f),
				(3f * mSize / 5f), (4f * mSize / 5f),
				(0f * mSize / 5f), (3f * mSize / 5f));
		mPathParent.rCubicTo((1f * mSize / 5f), (4f * mSize / 5f),
				(-5f * mSize / 5f), (4f * mSize / 5f),
				(-4f * mSize / 5f), (0f * mSize / 5f));
		mPathParent.rCubicTo((1f * mSize / 5f), (4f * mSize / 5f),
				(-5f * mSize / 5f), (4f * mSize / 5f),
				(-4f * mSize / 5f), (0f * mSize / 5f));
		mPathParent.rCubicTo((-3f * mSize / 5f), (1f * mSize / 5f),
				(-3f * mSize / 5f), (-4f * mSize / 5f),
				(0f * mSize / 5f), (-3f * mSize / 5f));
		mPathParent.close();

		/* Draw path, Always draw according to sequence */
		canvas.drawPath(mPathParent, mPaint);
	}

	// setter/getter CloudColorType
	public void setColorType(int mColorType) {
		// The type is stored so setWeatherColor can resolve it again. Type 0 draws a new random
		// color on every call.
		this.mColorType = mColorType;
		mEffectColor = getEffectColor(mColorType);
	}

	// call from ScrollEffectSet method
	public void setWeatherColor(int mWeatherColor) {
		// Resolving the color again makes weather-type clouds show the new color on the next
		// frame. Random and custom types also pick again here.
		this.mWeatherColor = mWeatherColor;
		setColorType(this.mColorType);
	}
}
