/*
 * LivePaint passes touch points to setEffects or setAutoEffect and calls drawEffects on each
 * frame. The setters store settings that only effects started afterwards pick up; the tilt is the
 * exception, because setSensorOrientation pushes it into every effect at once. All TouchEffect
 * objects are made in the constructor and reused through setValues, so touching allocates nothing.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;

/**
 * Holds mMax touch effects, made once, and hands them out in turn: each new effect takes the
 * next slot, so when all are busy the oldest one starts again. Touches spawn effects on the main
 * thread while LivePaint's thread draws them, so the methods lock the set itself.
 */
public class TouchEffectSet {

	private TouchEffect mTouchEffects[];
	private SharedPreferences mPrefs;
	/**
	 * Must be at least 1, because startEffect takes the next slot modulo mMax.
	 */
	private int mMax;
	// next slot to hand out
	private int mNext = 0;

	/**
	 * These settings are copied into each effect as it starts; changing them leaves running
	 * effects as they are.
	 */
	private int mEffectUnit;
	private int mEffectStyle;
	private int mEffectDirection;
	private int mEffectSize;
	private String mEffectTypes;
	private String mEffectText = "LOVE";

	/**
	 * The last tilt reading, handed to every newly started effect.
	 */
	private float mAzimuth = 0.0f;
	private float mPitch = 0.0f;
	// whether the effects also drift with the tilt (key_effect_orientation_on)
	private boolean mEffectOrientation = false;

	/**
	 * width and height go unused: each effect reads the display size itself when it starts.
	 */
	public TouchEffectSet(int max, int unit, int width, int height, int style,
			int direction, int size, String types, SharedPreferences prefs,
			Context context) {
		this.mMax = max;
		mTouchEffects = new TouchEffect[mMax];
		mPrefs = prefs;
		mEffectUnit = unit;
		mEffectStyle = style;
		mEffectDirection = direction;
		mEffectSize = size;
		mEffectTypes = types;
		for (int i = 0; i < mMax; i++) {
			mTouchEffects[i] = new TouchEffect(context);
		}
	}

	/**
	 * Each effect draws only while it is running, then moves and fades by one step. With the
	 * tilt setting on, the last azimuth and pitch move it a further step.
	 */
	public synchronized void drawEffects(Canvas canvas) {
		for (int i = 0; i < mMax; i++) {
			mTouchEffects[i].drawEffect(canvas);
			if (mEffectOrientation) {
				mTouchEffects[i].doEffectWithOrientation();
			}
		}
	}

	/**
	 * Starts mEffectUnit effects at the touch point. The first one starts on the point itself;
	 * the others start a random distance away, up to one size per unit.
	 */
	public synchronized void setEffects(float x, float y) {
		for (int i = 0; i < mEffectUnit; i++) {
			// dist grows with i: with size 20 and 3 units the distances are 0, up to 20 and up to
			// 40. A unit count above mMax wraps around and overwrites effects started by the same
			// touch.
			startEffect(x, y, (int) (Math.random() * mEffectSize * i));
		}
	}

	/**
	 * One effect at the given point; LivePaint calls it on every frame of an auto-effect second.
	 */
	public synchronized void setAutoEffect(float x, float y) {
		startEffect(x, y, 0);
	}

	private void startEffect(float x, float y, int dist) {
		// Sideways drift of up to 2 px either way and a fall of 2 to 6 px per frame; the
		// direction setting decides whether the effect falls or rises.
		float vx = (float) Math.random() * 4.0f - 2.0f;
		float vy = (float) Math.random() * 4.0f + 2.0f;

		// The slot is overwritten whether or not its previous effect has finished.
		mTouchEffects[mNext].setValues(x, y, mEffectSize, dist, 40, vx, vy,
				mEffectStyle, mEffectDirection, mEffectTypes, mEffectText, mPrefs);
		// The current tilt is set at start, so a new effect does not wait for the next sensor
		// reading.
		mTouchEffects[mNext].setAzimuthPitch(mAzimuth, mPitch);
		// With mMax 3 the slots are handed out as 0, 1, 2, 0 and so on.
		mNext = (mNext + 1) % mMax;
	}

	// setter
	public synchronized void setEffectStyle(int style) {
		mEffectStyle = style;
	}

	public synchronized void setEffectDirection(int direction) {
		mEffectDirection = direction;
	}

	/**
	 * The size is in pixels, already scaled to the display by LivePaint.
	 */
	public synchronized void setEffectSize(int size) {
		mEffectSize = size;
	}

	public synchronized void setEffectUnit(int unit) {
		mEffectUnit = unit;
	}

	public synchronized void setEffectText(String text) {
		mEffectText = text;
	}

	/**
	 * Comma list of effect type codes; each new effect picks one of them at random.
	 */
	public synchronized void setEffectTypes(String types) {
		mEffectTypes = types;
	}

	public synchronized void setEffectOrientation(boolean orientation) {
		mEffectOrientation = orientation;
	}

	public synchronized void setSensorOrientation(float azimuth, float pitch) {
		mAzimuth = azimuth;
		mPitch = pitch;
		for (int i = 0; i < mMax; i++) {
			// Running effects take the new tilt at once.
			mTouchEffects[i].setAzimuthPitch(mAzimuth, mPitch);
		}
	}

	public synchronized float getAzimuth() {
		return mAzimuth;
	}

	public synchronized float getPitch() {
		return mPitch;
	}

}
