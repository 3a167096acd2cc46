package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.view.Display;
import android.view.WindowManager;

/**
 * Holds mMax shapes but draws only the first mNumberOfEffects of them.
 */
public class ScrollEffectSet {

	private ScrollEffect mScrollEffects[];
	private Context mContext;
	private WindowManager windowManager;
	private Display mDisplay;
	private int mWidth;
	private int mHeight;
	private int mMax;
	/**
	 * Must not exceed the max given to the constructor, or drawEffects reads past the array.
	 */
	private int mNumberOfEffects = 20;
	// 500: weather color
	private int mEffectColorType = 500;
	private SharedPreferences mPrefs;

	// invoke ScrollEffect class method
	public ScrollEffectSet(Context context, SharedPreferences prefs, int max) {
		// A max of 0 builds an empty array, so drawEffects then fails on its first read unless the
		// draw count is also 0.
		this.mMax = max;
		mScrollEffects = new ScrollEffect[mMax];
		mContext = context;
		windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		mWidth = mDisplay.getWidth();
		mHeight = mDisplay.getHeight();
		for (int i = 0; i < mMax; i++) {
			// setup each cloud arrays
			mScrollEffects[i] = new ScrollEffect(context);
			/* creates a draft for each cloud */
			int iSize = (int) (Math.random() * 30) + 15; // cloud size 15 to 44
			// Starts anywhere across twice the screen width, so some shapes begin off screen.
			float posX = (float) Math.random() * mWidth * 2.0f;
			// upper 4/7 of the display, shifted down by the cloud size
			float posY = (float) Math.random() * mHeight / 7.0f * 4.0f
					+ iSize;
			// A speed near 0 leaves a shape nearly still.
			float vx = (float) Math.random() * 2.0f; // cloud speed 0 to 2
			int direction = 1;
			if (Math.random() < 0.5) { // 50:50 probability whether cloud
										// direction is
										// right or left
				direction = 0;
			}

			mPrefs = prefs;
			mScrollEffects[i].setValues(posX, posY, iSize, vx,
					mEffectColorType, direction, mPrefs); // call setValues
		}
	}

	/**
	 * Uses mNumberOfEffects, whereas the setters below go through all mMax shapes so hidden ones
	 * stay in step.
	 */
	public void drawEffects(Canvas canvas) {
		for (int i = 0; i < mNumberOfEffects; i++) {
			mScrollEffects[i].onDraw(canvas);
		}
	}

	// setter
	public void setNumberOfEffects(int number) {
		// Values above the array size are not checked here.
		this.mNumberOfEffects = number;
	}

	public void onSlide(float xStep){
		for (int i = 0; i < mMax; i++) {
			mScrollEffects[i].onSlideEvent(xStep);
		}
	}
	
	public void setEffectColor(int mEffectColorType) {
		this.mEffectColorType = mEffectColorType;

		for (int i = 0; i < mMax; i++) {
			// setup each cloud arrays
			mScrollEffects[i].setColorType(this.mEffectColorType);
		}

	}

	public void setWeatherColor(int mWeatherColor) {

		for (int i = 0; i < mMax; i++) {
			// setup each cloud arrays
			mScrollEffects[i].setWeatherColor(mWeatherColor);
		}
		// The log call runs after every shape has been updated.
		Const.Log("setWeatherColor in ScrollEffectSet",
				"setWeatherColor in ScrollEffectSet");
	}

}
