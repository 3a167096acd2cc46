/*
 * Runs a live wallpaper's render loop on its own thread. Each frame draws a background, touch
 * effects, a symbol layer, an optional digital clock, calendar and analog clock, then a purchase
 * button into the canvas locked from the SurfaceHolder. The engine side feeds in touch,
 * double-tap, tilt and home-screen slide events, and pushes preference changes through setters
 * that forward to the drawing components. After start(), the loop is paused, resumed and stopped
 * through notify-based methods that share this object's monitor. The save methods render into the
 * off-screen mBitmap and hand the result to Const.addImageAsApplication.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.util.Calendar;

public class LivePaint extends Thread {

	private SurfaceHolder mSurfaceHolder;
	private Context mContext;
	private SharedPreferences mPrefs;

	/**
	 * Time snapshot refreshed at the start of each full frame in doDraw. The auto-effect check in
	 * run reads the previous frame's value, and the no-clock and screenshot paths draw with
	 * whatever time it last held.
	 */
	private Calendar mCal;

	private TouchEffectSet mTouchEffectSet;

	private int mWidth;
	private int mHeight;
	private WindowManager windowManager;
	private Display mDisplay;
	/**
	 * Whole-number multiple of a 480-pixel reference width, never below 1, used to scale effect
	 * sizes.
	 */
	private float mDisplayRate = 1.0f;

	private Background mBackground;
	private WallClock mWallClock;
	private WallCalendar mWallCalendar;
	private AnalogClock mAnalogClock;
	private ILovePaint mILovePaint;
	private PaymentButton mPaymentButton;
	
	/**
	 * mRunning keeps run looping; mWaiting makes the loop block on this object's monitor after
	 * each frame until it is notified.
	 */
	private boolean mRunning;
	private boolean mWaiting;

	private boolean mShowClock = true;
	private boolean mShowDate = true;
	private boolean mShowAnalogClock = false;
	private boolean mShowAutoEffect = true;

	private int mEffectStyle = 0;
	private int mEffectDirection = 0;
	private int mEffectSize = 20;
	private int mEffectUnit = 1;
	private String mEffectText = "LOVE";
	
	/**
	 * Set when the azimuth read back from the effect set is out of range, and cleared by each
	 * onInclination call. While it is set, touches reset the effect gravity to a fixed direction
	 * based on screen shape.
	 */
	private boolean mSensorError = false;
	private String mEffectTypes = "";
	
	private boolean mSetEffectWithScreenOrientation = false;
	
	/**
	 * xOffset from the previous slide event, starting at 1.0. It is used to tell the slide
	 * direction and to size the tilt nudge.
	 */
	private float mLastXOffset = 1.0f;

	/**
	 * Off-screen target shared by all save methods; each one recycles the previous bitmap before
	 * allocating a new one.
	 */
	private Bitmap mBitmap;
	private Canvas mBitmapCanvas;
	/**
	 * Both flags are written only by setPreviewState and read in run before each frame is drawn.
	 */
	private boolean mIsPreview = false;
	private boolean mDrawOK = true;

	public LivePaint(SurfaceHolder holder, Context context,
			SharedPreferences preference) {

		mSurfaceHolder = holder;
		mContext = context;

		mPrefs = preference;

		mCal = Calendar.getInstance();

		// get display size
		windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		mWidth = mDisplay.getWidth();
		mHeight = mDisplay.getHeight();

		// calc effect size rate
		mDisplayRate = mWidth / 480;
		// The division is done in integers before the float assignment: 1080 / 480 gives 2, 720 /
		// 480 gives 1, and 320 / 480 gives 0, which this clamp raises to 1.
		if (mDisplayRate < 1.0f) {
			mDisplayRate = 1.0f;
		}
		// The default size 20 becomes 40 on a 1080-wide display and stays 20 on a 480-wide one.
		mEffectSize = (int) (mEffectSize * mDisplayRate);

		mShowClock = mPrefs.getBoolean("key_showclock", true);
		mShowDate = mPrefs.getBoolean("key_showdate", true);
		mShowAnalogClock = mPrefs.getBoolean("key_showanalogclock", false);

		// The effect set starts from the current field values; doTouchEvent and the effect setters
		// push later changes into it.
		mTouchEffectSet = new TouchEffectSet(180, 1, mWidth, mHeight,
				mEffectStyle, mEffectDirection, mEffectSize,mEffectTypes,
				mPrefs, mContext);

		// Every component gets the same context and preference store and reads its own settings
		// from it.
		mWallClock = new WallClock(mContext, mPrefs);
		mAnalogClock = new AnalogClock(mContext, mPrefs);
		mWallCalendar = new WallCalendar(mContext, mPrefs);
		mBackground = new Background(mContext, mPrefs);
		mILovePaint = new ILovePaint(mContext, mPrefs);
		mPaymentButton = new PaymentButton(mContext, mPrefs);

	}

	/**
	 * Paints one full frame back to front, so later layers cover earlier ones: background, touch
	 * effects, symbol layer, then each enabled clock or calendar. Any exception is swallowed, so a
	 * failing component only loses the rest of that frame instead of ending the render thread.
	 */
	private void doDraw(Canvas canvas) {
		try {
		mCal = Calendar.getInstance();

		mBackground.drawBackground(canvas,mCal);

		// effects
		mTouchEffectSet.drawEffects(canvas);

		mILovePaint.draw(canvas);

		if (mShowClock) {
			mWallClock.onDraw(canvas, mCal);
		}

		if (mShowDate) {
			mWallCalendar.onDraw(canvas, mCal);
		}

		if (mShowAnalogClock) {
			mAnalogClock.onDraw(canvas, mCal);
		}

		} catch (Exception e) {
		}
	}

	private void doDrawForThumbnail(Canvas canvas,int width,int height) {
		try {
		mCal = Calendar.getInstance();

		mBackground.drawBackgroundForThumbnail(canvas,mCal,width,height);

		// effects
		mTouchEffectSet.drawEffects(canvas);

		mILovePaint.draw(canvas);

		if (mShowClock) {
			mWallClock.onDraw(canvas, mCal);
		}

		if (mShowDate) {
			mWallCalendar.onDraw(canvas, mCal);
		}

		if (mShowAnalogClock) {
			mAnalogClock.onDraw(canvas, mCal);
		}

		} catch (Exception e) {
		}
	}

	private void doDrawForThumbnailNoClocks(Canvas canvas,int width,int height) {
		try {
		mBackground.drawBackgroundForThumbnail(canvas,mCal,width,height);

		mILovePaint.draw(canvas);

		} catch (Exception e) {
		}
	}

	/**
	 * Draws only the background and the symbol layer. mCal is not refreshed here, so the
	 * background uses the time of the last full frame.
	 */
	private void doDrawNoClocks(Canvas canvas) {
		try {
		mBackground.drawBackground(canvas,mCal);

		mILovePaint.draw(canvas);
		} catch (Exception e) {
		}
	}

	@Override
	public void run() {

		mRunning = true;
		Canvas c = null;
		while (mRunning) {

			try {
				Surface surface = mSurfaceHolder.getSurface();
				if (surface != null && surface.isValid()) {
					c = mSurfaceHolder.lockCanvas();
					synchronized (mSurfaceHolder) {
						try {
							// This timed wait doubles as the frame delay; a notify on the holder
							// would cut it short.
							mSurfaceHolder.wait(40);
						} catch (InterruptedException e) {
							e.printStackTrace();
						} finally {
							// mCal was set by the previous frame's doDraw. Throughout seconds 0,
							// 20 and 40 of each minute, every frame adds an effect at a random
							// point, up to about 25 per such second.
							if (mShowAutoEffect) {
								if (mCal.get(Calendar.SECOND) % 20 == 0) {
									mTouchEffectSet.setAutoEffect(
											(float) Math.random() * mWidth,
											(float) Math.random() * mHeight);
								}
							}
							if (mIsPreview == true && mDrawOK == false) {
								if (mIsPreview == true) {
									doDraw(c);
								}
							} else {
								doDraw(c);
							}
							// The purchase button is drawn on the live frame only, so the saved
							// images leave it out.
							if (c != null) {
								mPaymentButton.onDraw(c);
							}
						}
					}
				}
			} finally {
				try {
					if (c != null) {
						// Every successful lockCanvas must be matched by a post, or the surface
						// stays locked; errors while posting are ignored.
						mSurfaceHolder.unlockCanvasAndPost(c);
					}
				} catch (Exception e) {

				}
			}
			// Pause point, checked only between frames, so a pause takes effect after the current
			// frame has been posted.
			synchronized (this) {
				if (mWaiting) {
					try {
						wait();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		}

	}

	/**
	 * Sets the flag before notifying, so the loop blocks at its next pause check. The notify wakes
	 * nothing unless the thread is already waiting.
	 */
	public void pausePainting() {
		mWaiting = true;

		synchronized (this) {
			this.notify();
		}
	}

	/**
	 * Clears the flag and wakes the loop from its wait on this object; the loop continues with the
	 * next frame.
	 */
	public void resumePainting() {
		mWaiting = false;

		synchronized (this) {
			this.notify();
		}
	}

	/**
	 * Clearing mRunning and then notifying lets a paused thread wake, fail the loop condition and
	 * end run. A running thread exits once its current frame is posted.
	 */
	public void stopPainting() {
		mRunning = false;
		synchronized (this) {
			this.notify();
		}
	}

	/**
	 * Pushes the current effect settings into the effect set before spawning effects at the touch
	 * point, so setter changes since the last touch apply here. Only down and move events add
	 * effects. Every action, including up, reaches the four components' multi-touch handlers.
	 */
	public void doTouchEvent(MotionEvent event) {
		synchronized (this) {
			if (event.getAction() == MotionEvent.ACTION_DOWN
					|| event.getAction() == MotionEvent.ACTION_MOVE) {
				mTouchEffectSet.setEffectStyle(mEffectStyle);
				mTouchEffectSet.setEffectDirection(mEffectDirection);
				mTouchEffectSet.setEffectSize(mEffectSize);
				mTouchEffectSet.setEffectUnit(mEffectUnit);
				mTouchEffectSet.setEffectText(mEffectText);
				mTouchEffectSet.setEffectTypes(mEffectTypes);
				mTouchEffectSet.setEffects(event.getX(), event.getY());
				// Without usable tilt data, or when effects should not follow orientation, gravity
				// is fixed by screen shape: a portrait display (width < height) gets (0, 9.0) and
				// a landscape one gets (9.0, 0).
				if(mSensorError || mSetEffectWithScreenOrientation != true){
					if (mWidth < mHeight) {
						mTouchEffectSet.setSensorOrientation(0f, 9.0f);
					} else {
						mTouchEffectSet.setSensorOrientation(9.0f, 0f);
					}			
				}
			}

			mILovePaint.onMultiTouch(event);
			mWallClock.onMultiTouch(event);
			mWallCalendar.onMultiTouch(event);
			mAnalogClock.onMultiTouch(event);
		}
	}

	/**
	 * Any fresh sensor reading clears the error flag that onSlideEvent may have set.
	 */
	public void onInclination(float azimuth, float pitch) {
		mSensorError = false;
		mTouchEffectSet.setSensorOrientation(azimuth, pitch);
	}

	/**
	 * Turns a home-screen swipe into a push on the effect flow and the symbols. Portrait nudges
	 * the azimuth and landscape nudges the pitch; directions other than up and down leave the tilt
	 * unchanged. The nudge is a ratio of offsets: going from 0.25 to 0.5 with direction down in
	 * portrait adds 0.5 / 0.25 = 2 to the azimuth.
	 */
	public void onSlideEvent(float xOffset, float yOffset,
			float xOffsetSteps, float yOffstSteps, int xPixels, int yPixels) {

		float azimuth = mTouchEffectSet.getAzimuth();
		float pitch = mTouchEffectSet.getPitch();
		// An azimuth that is not finite, or that lies outside -20 to 20, marks the sensor as
		// unreliable, so later touches fall back to fixed gravity.
		if (Float.isNaN(azimuth) || Float.isInfinite(azimuth) || azimuth > 20
				|| azimuth < -20) {
			mSensorError = true;
		}
		if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (mEffectDirection == Const.EFFECT_DIRECTION_DOWN) {
				if (mLastXOffset < xOffset) {
					mTouchEffectSet.setSensorOrientation(azimuth
							+ ((xOffset / mLastXOffset) * 1f), pitch);
				} else {
					mTouchEffectSet.setSensorOrientation(azimuth
							- ((mLastXOffset / xOffset) * 1f), pitch);
				}
			} else if (mEffectDirection == Const.EFFECT_DIRECTION_UP) {
				if (mLastXOffset < xOffset) {
					mTouchEffectSet.setSensorOrientation(azimuth
							- ((mLastXOffset / xOffset) * 1f), pitch);
				} else {
					mTouchEffectSet.setSensorOrientation(azimuth
							+ ((mLastXOffset / xOffset) * 1f), pitch);
				}
			}
		} else {
			if (mEffectDirection == Const.EFFECT_DIRECTION_DOWN) {
				if (mLastXOffset < xOffset) {
					mTouchEffectSet.setSensorOrientation(azimuth, pitch
							- ((xOffset / mLastXOffset) * 1f));
				} else {
					mTouchEffectSet.setSensorOrientation(azimuth, pitch
							+ ((xOffset / mLastXOffset) * 1f));
				}
			} else if (mEffectDirection == Const.EFFECT_DIRECTION_UP) {
				if (mLastXOffset < xOffset) {
					mTouchEffectSet.setSensorOrientation(azimuth, pitch
							+ ((mLastXOffset / xOffset) * 1f));
				} else {
					mTouchEffectSet.setSensorOrientation(azimuth, pitch
							- ((mLastXOffset / xOffset) * 1f));
				}
			}
		}
		// The symbols get -0.3 when the offset grows and 0.3 otherwise, whatever the distance
		// moved.
		if (mLastXOffset < xOffset) {
			mILovePaint.onSlide(-0.3f);
		} else {
			mILovePaint.onSlide(0.3f);
		}
		// The background scrolls by the raw pixel offset rather than by the fractional one.
		mBackground.onSlide(xPixels);

		// Stored last, so the comparisons above always see the previous event's offset.
		mLastXOffset = xOffset;
	}

	/**
	 * Re-reads every display preference and reapplies it through the public setters while holding
	 * this object's monitor. List preferences are stored as strings and go through
	 * Integer.parseInt, so a non-numeric value throws NumberFormatException out of this method.
	 * The width and height come from the default display, not from the arguments.
	 */
	public void setSurfaceSize(int width, int height) {
		synchronized (this) {

			mShowClock = mPrefs.getBoolean("key_showclock", true);
			mShowDate = mPrefs.getBoolean("key_showdate", true);
			mShowAnalogClock = mPrefs.getBoolean("key_showanalogclock", false);
			
			String strFontType = mPrefs.getString("key_digitalclock_font", "0");
			String strCalendarFontType = mPrefs.getString("key_calendar_font", "0");
			String strSelectColor = mPrefs.getString("key_colorlist", "0");	
			String strEffectDirection = mPrefs.getString("key_directionlist", "0");
			String strEffectSize = mPrefs.getString("key_circlesizelist", "20");
			String strEffectUnit = mPrefs.getString("key_numberofdotslist", "1");

			setShowClock(mShowClock);
			setShowDate(mShowDate);
			setShowAnalogClock(mShowAnalogClock);
			setClockFont(Integer.parseInt(strFontType));
			setCalendarFont(Integer.parseInt(strCalendarFontType));
			setEffectStyle(Integer.parseInt(strSelectColor));
			setEffectDirection(Integer.parseInt(strEffectDirection));
			// setEffectSize multiplies by mDisplayRate, so the preference holds the unscaled size.
			setEffectSize(Integer.parseInt(strEffectSize));
			setEffectUnit(Integer.parseInt(strEffectUnit));
			
			// Passes an empty color index here, while setBgColor passes the caller's index.
			mBackground.setBackgroundPreferences(mPrefs, "");

			String strFontIType = mPrefs.getString("key_symbol_i_font", "0");
			String strFontYouType = mPrefs.getString("key_symbol_you_font", "0");
			String strFontOpMsgType = mPrefs.getString("key_symbol_option_msg_font", "0");
			String strFontExMsgType = mPrefs.getString("key_symbol_extra_msg_font", "0");

			setFontI(Integer.parseInt(strFontIType));
			setFontYou(Integer.parseInt(strFontYouType));
			setFontOptionMsg(Integer.parseInt(strFontOpMsgType));
			setFontExtraMsg(Integer.parseInt(strFontExMsgType));
			Const.Log("LivePaint","setFontExtraMsg");
			
			// get display size
			mDisplay = ((WindowManager) mContext
					.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			mWidth = mDisplay.getWidth();
			mHeight = mDisplay.getHeight();

			// The components recompute their layout for the new size only while this preference is
			// on; the background's surfaceChanged runs either way.
			if (mPrefs.getBoolean("key_set_symbol_change_on", true)) {
				mWallClock.surfaceChanged(mWidth, mHeight);
				mAnalogClock.surfaceChanged(mWidth, mHeight);
				mWallCalendar.surfaceChanged(mWidth, mHeight);
				mILovePaint.surfaceChanged(mWidth, mHeight);
			}
			mBackground.surfaceChanged();

			// wake the painting thread
			notify();

		}

	}

	/**
	 * Forwards to the components that lay out by orientation; the effect set is not told.
	 */
	public void setOrientation(int orientation) {
		mWallClock.setOrientation(orientation);
		mAnalogClock.setOrientation(orientation);
		mWallCalendar.setOrientation(orientation);

		mBackground.setOrientation(orientation);
		mILovePaint.setOrientation(orientation);
	}

	public void setShowClock(boolean showClock) {
		mShowClock = showClock;
	}

	public void setShowDate(boolean showDate) {
		mShowDate = showDate;
	}

	public void setClockFont(int index) {
		mWallClock.setFontForClock(index);
	}

	public void setCalendarFont(int index) {
		mWallCalendar.setFontForCalendar(index);
	}
	
	public void setFontI(int index) {
		mILovePaint.setFontI(index);
	}

	public void setFontYou(int index) {
		mILovePaint.setFontYou(index);
	}

	public void setFontOptionMsg(int index) {
		mILovePaint.setFontOptionMsg(index);
	}

	public void setFontExtraMsg(int index) {
		mILovePaint.setFontExtraMsg(index);
	}
	
	public void setClockFormat(int index) {
		mWallClock.setClockFormat(index);
	}

	public void setAnalogClockFormat(int index) {
		mAnalogClock.setClockFormat(index);
	}
	
	public void setDateFormat(int index) {
		mWallCalendar.setDateFormat(index);
	}

	public void setShowAnalogClock(boolean showAnalogClock) {
		mShowAnalogClock = showAnalogClock;
	}

	public void setShowAutoEffect(boolean showAutoEffect) {
		mShowAutoEffect = showAutoEffect;
	}

	public void setRollingEffect(boolean showRollingEffect) {

	}

	public void setBlurEffect(boolean showBlurEffect) {

	}

	public void setEffectStyle(int index) {
		mEffectStyle = index;
		mTouchEffectSet.setEffectStyle(mEffectStyle);
	}

	public void setEffectDirection(int index) {
		mEffectDirection = index;
		mTouchEffectSet.setEffectDirection(mEffectDirection);
	}

	/**
	 * Scales the raw size by mDisplayRate: 30 on a 960-wide display (rate 2) is stored as 60.
	 * doTouchEvent pushes this scaled value again on each touch.
	 */
	public void setEffectSize(int indexIs) {
		mEffectSize = indexIs;
		mEffectSize = (int) (mEffectSize * mDisplayRate);
		mTouchEffectSet.setEffectSize(mEffectSize);
	}

	public void setEffectUnit(int indexIs) {
		mEffectUnit = indexIs;
		mTouchEffectSet.setEffectUnit(mEffectUnit);
	}

	/**
	 * The text is kept so that doTouchEvent can reapply it on each touch.
	 */
	public void setEffectText(String text) {
		mEffectText = text;
		mTouchEffectSet.setEffectText(mEffectText);
	}

	public void setDrawOrder(String order) {
		mILovePaint.setDrawOrder(order);
	}

	/**
	 * Reapplies the background preferences with the given color index.
	 */
	public void setBgColor(String index) {
		mBackground.setBackgroundPreferences(mPrefs, index);
		Const.Log("LivePaint","setBgColor");
	}
	
	/**
	 * Resets the symbol layer, both clocks and the calendar to their initial parameters.
	 */
	public void setInitParams(SharedPreferences manager) {
		mILovePaint.setInitParams();
		mWallClock.setInitParams();
		mWallCalendar.setInitParams();
		mAnalogClock.setInitParams();
		Const.Log("initStatus","initStatus");
	}
	
	/**
	 * Loads the preferences and the symbol type from the given store before setPosition places the
	 * symbols.
	 */
	public void setILovePrefParams(SharedPreferences manager){
		mILovePaint.setPrefParams(manager);
		mILovePaint.setSymbolType(manager);
		mILovePaint.setPosition();
		Const.Log("setILovePrefParams","setILovePrefParams");
	}

	/**
	 * Clears the one-shot request flag and commits it before rendering, so it stays cleared even
	 * if the save then fails. Draws only the background and symbols, with no effects, clocks or
	 * purchase button, into an ARGB bitmap twice the screen width, then stores it under the
	 * ILoveFlowFree folder on external storage. All exceptions, including allocation failure, are
	 * swallowed.
	 */
	public void saveScreenShot() {
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putBoolean("key_save_screenshot", false);
		editor.commit();

		Const.Log("LivePaint", "screenshot");

		try {

			System.gc();
			if (mBitmap != null) {
				mBitmap.recycle();
			}
			System.gc();
			System.gc();
			System.gc();
			System.gc();
			// Double width: a 720 x 1280 display gives a 1440 x 1280 bitmap at 4 bytes per pixel.
			mBitmap = Bitmap.createBitmap(mWidth * 2, mHeight,
					Bitmap.Config.ARGB_8888);
			mBitmapCanvas = new Canvas(mBitmap);

			mBackground.drawBackgroundForScreenShot(mBitmapCanvas, mCal);

			mILovePaint.drawForScreenShot(mBitmapCanvas);

			System.gc();

			Const.addImageAsApplication(mContext.getContentResolver(),
					Environment.getExternalStorageDirectory()
							+ "/ILoveFlowFree", mBitmap);

			mBitmapCanvas = null;
		} catch (Exception e) {

		}

	}

	/**
	 * Same flow as saveScreenShot, with its own request flag, a single screen width and the symbol
	 * layer's horizontal screenshot drawing.
	 */
	public void saveScreenShotHorizontal() {
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putBoolean("key_save_screenshot_horizontal",
		false); editor.commit();
		
		Const.Log("LivePaint", "screenshot");

		try {

			System.gc();
			if (mBitmap != null) {
				mBitmap.recycle();
			}
			System.gc();
			System.gc();
			System.gc();
			System.gc();
			mBitmap = Bitmap.createBitmap(mWidth, mHeight,
					Bitmap.Config.ARGB_8888);
			mBitmapCanvas = new Canvas(mBitmap);

			mBackground.drawBackgroundForScreenShot(mBitmapCanvas, mCal);

			mILovePaint.drawForScreenShotHorizontal(mBitmapCanvas);

			System.gc();

			Const.addImageAsApplication(mContext.getContentResolver(),
			Environment.getExternalStorageDirectory()
			+"/ILoveFlowFree", mBitmap);

			mBitmapCanvas = null;
		} catch (Exception e) {

		}
		
	}
	
	/**
	 * Renders a full frame, including touch effects and clocks but not the purchase button, into
	 * an RGB_565 bitmap the size of the display. It then scales the bitmap to scale_x by scale_y
	 * with filtering and stores it under resourceName. Failures are logged and otherwise dropped.
	 */
	public void saveThumbnail(String resourceName, int scale_x, int scale_y) {
		
		try {
			if (mBitmap != null) {
				mBitmap.recycle();
			}
			System.gc();

			mBitmap = Bitmap
					.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);

			mBitmapCanvas = new Canvas(mBitmap);

			doDraw(mBitmapCanvas);

			Matrix matrix = new Matrix();
			// 元のサイズを取得する
			int width = mBitmap.getWidth();
			int height = mBitmap.getHeight();
			// 実効Bitmapの幅と高さを計算する
			float scaleWidth = ((float) scale_x) / width;
			float scaleHeight = ((float) scale_y) / height;

			// 拡大・縮小の比率にしたがってBitmapをリサイズする
			matrix.postScale(scaleWidth, scaleHeight);

			Bitmap resizedBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width,
					height, matrix, true);

			Const.Log("LivePaint", "fileDir:"
					+ mContext.getFilesDir().toString());
			String[] fileList = mContext.fileList();
			for (String file : fileList) {
				Const.Log("LivePaint", "file:" + file.toString());
			}

			Const.addImageAsApplication(mContext.getContentResolver(),
					Environment.getExternalStorageDirectory()
					+ "/ILoveFlowFree", resizedBitmap, resourceName, true);

			mBitmapCanvas = null;
			System.gc();
		} catch (Exception ex) {
			Const.Log("LivePaint", "save image error" + ex.toString());
		}
	}

	/**
	 * Same as saveThumbnail, but only the background and symbol layer are drawn, with the time
	 * from the last full frame.
	 */
	public void saveThumbnailNoClocks(String resourceName, int scale_x, int scale_y) {
		
		try {
			if (mBitmap != null) {
				mBitmap.recycle();
			}
			System.gc();

			mBitmap = Bitmap
					.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);

			mBitmapCanvas = new Canvas(mBitmap);

			doDrawNoClocks(mBitmapCanvas);

			Matrix matrix = new Matrix();
			// 元のサイズを取得する
			int width = mBitmap.getWidth();
			int height = mBitmap.getHeight();
			// 実効Bitmapの幅と高さを計算する
			float scaleWidth = ((float) scale_x) / width;
			float scaleHeight = ((float) scale_y) / height;

			// 拡大・縮小の比率にしたがってBitmapをリサイズする
			matrix.postScale(scaleWidth, scaleHeight);

			Bitmap resizedBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width,
					height, matrix, true);

			Const.Log("LivePaint", "fileDir:"
					+ mContext.getFilesDir().toString());
			String[] fileList = mContext.fileList();
			for (String file : fileList) {
				Const.Log("LivePaint", "file:" + file.toString());
			}

			Const.addImageAsApplication(mContext.getContentResolver(),
					Environment.getExternalStorageDirectory()
					+ "/ILoveFlowFree", resizedBitmap, resourceName, true);

			mBitmapCanvas = null;
			System.gc();
		} catch (Exception ex) {
			Const.Log("LivePaint", "save image error" + ex.toString());
		}
	}
	
	
	/**
	 * Crops a centered square whose side equals the display width and scales it evenly by scale_x
	 * / width. On a 480 x 800 display the crop starts at y = 160 and covers 480 x 480; scale_x 120
	 * gives 0.25 and a 120 x 120 image. When the display is wider than tall, the crop's y is
	 * negative, createBitmap throws, and the error is only logged.
	 */
	public void saveThumbnailSquare(String resourceName, int scale_x,int scale_y){
	
		try {
			if (mBitmap != null) {
				mBitmap.recycle();
			}
			mBitmap = Bitmap.createBitmap(mWidth, mHeight,
					Bitmap.Config.RGB_565);

			mBitmapCanvas = new Canvas(mBitmap);
			System.gc();
			System.gc();
			System.gc();

			doDraw(mBitmapCanvas);

			Matrix matrix = new Matrix();
			// 元のサイズを取得する
			int width = mBitmap.getWidth();
			int height = mBitmap.getHeight();
			// 実効Bitmapの幅と高さを計算する
			float scaleWidth = ((float) scale_x) / width;
			float scaleHeight = ((float) scale_y) / height;

			// 拡大・縮小の比率にしたがってBitmapをリサイズする
			matrix.postScale(scaleWidth, scaleWidth);

			Bitmap resizedBitmap = Bitmap.createBitmap(mBitmap, 0,
					(height - width) / 2, width, width, matrix, true);

			Const.Log("LivePaint", "fileDir:"
					+ mContext.getFilesDir().toString());
			String[] fileList = mContext.fileList();
			for (String file : fileList) {
				Const.Log("LivePaint", "file:" + file.toString());
			}
			Const.addImageAsApplication(mContext.getContentResolver(),
					Environment.getExternalStorageDirectory()
					+ "/ILoveFlowFree", resizedBitmap, resourceName, true);
			

			mBitmapCanvas = null;
			System.gc();
			System.gc();
		} catch (Exception ex) {
			Const.Log("LivePaint", "save image error" + ex.toString());
		}		
	}

	/**
	 * Square crop as in saveThumbnailSquare, drawn with the background and symbol layer only.
	 */
	public void saveThumbnailSquareNoClocks(String resourceName, int scale_x,int scale_y){
		
		try {
			if (mBitmap != null) {
				mBitmap.recycle();
			}
			mBitmap = Bitmap.createBitmap(mWidth, mHeight,
					Bitmap.Config.RGB_565);

			mBitmapCanvas = new Canvas(mBitmap);
			System.gc();
			System.gc();
			System.gc();

			doDrawNoClocks(mBitmapCanvas);

			Matrix matrix = new Matrix();
			// 元のサイズを取得する
			int width = mBitmap.getWidth();
			int height = mBitmap.getHeight();
			// 実効Bitmapの幅と高さを計算する
			float scaleWidth = ((float) scale_x) / width;
			float scaleHeight = ((float) scale_y) / height;

			// 拡大・縮小の比率にしたがってBitmapをリサイズする
			matrix.postScale(scaleWidth, scaleWidth);

			Bitmap resizedBitmap = Bitmap.createBitmap(mBitmap, 0,
					(height - width) / 2, width, width, matrix, true);

			Const.Log("LivePaint", "fileDir:"
					+ mContext.getFilesDir().toString());
			String[] fileList = mContext.fileList();
			for (String file : fileList) {
				Const.Log("LivePaint", "file:" + file.toString());
			}
			Const.addImageAsApplication(mContext.getContentResolver(),
					Environment.getExternalStorageDirectory()
					+ "/ILoveFlowFree", resizedBitmap, resourceName, true);
			

			mBitmapCanvas = null;
			System.gc();
			System.gc();
		} catch (Exception ex) {
			Const.Log("LivePaint", "save image error" + ex.toString());
		}		
	}
	
	/**
	 * Colors the clocks and calendar with the current effect style index, so it reflects the
	 * latest setEffectStyle call.
	 */
	public void setClockColor(){
		mWallClock.setClockColor(mEffectStyle);
		mAnalogClock.setBarsColor(mEffectStyle);
		mWallCalendar.setCalendarColor(mEffectStyle);
	}
	
	/**
	 * Each clock and the calendar reload their own stored parameters.
	 */
	public void setPrefParams(){
		mWallClock.setPrefParams();
		mWallCalendar.setPrefParams();
		mAnalogClock.setPrefParams();
	}

	public void setShadowing(){
		mWallClock.setShadowing();
		mWallCalendar.setShadowing();
		mAnalogClock.setShadowing();
	}

	/**
	 * Offers the tap to each visible clock and calendar, and always to the symbol layer, then
	 * keeps one selection by priority: calendar, digital clock, analog clock, symbol layer. A
	 * selected higher item clears the flags below it and resets the symbol layer's mChangeType to
	 * 0. The return value checks all four flags without regard to visibility.
	 */
	public boolean onDoubleTapping(MotionEvent e) {
		if (mShowClock) {
			mWallClock.onDoubleTapping(e);
		}
		if (mShowDate) {
			mWallCalendar.onDoubleTapping(e);
		}
		if (mShowAnalogClock) {
			mAnalogClock.onDoubleTapping(e);
		}
		mILovePaint.onDoubleTapping(e);

		if (mWallCalendar.mSelected == true && mShowDate) {
			mWallClock.mSelected = false;
			mAnalogClock.mSelected = false;
			mILovePaint.mSelected = false;
			mILovePaint.mChangeType = 0;
		} else if (mWallClock.mSelected == true && mShowClock) {
			mAnalogClock.mSelected = false;
			mILovePaint.mSelected = false;
			mILovePaint.mChangeType = 0;
		} else if (mAnalogClock.mSelected == true && mShowAnalogClock) {
			mILovePaint.mSelected = false;
			mILovePaint.mChangeType = 0;
		}

		if (mWallClock.mSelected || mWallCalendar.mSelected
				|| mAnalogClock.mSelected || mILovePaint.mSelected) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The types are also reapplied by doTouchEvent on every touch.
	 */
	public void setEffectTypes(String types) {
		mEffectTypes = types;
		mTouchEffectSet.setEffectTypes(mEffectTypes);
	}
	
	/**
	 * When false, doTouchEvent resets gravity by screen shape on every touch.
	 */
	public void setEffectOrientation(boolean orientation){
		mSetEffectWithScreenOrientation = orientation;
		mTouchEffectSet.setEffectOrientation(orientation);
	}

	/**
	 * Stored for run's per-frame drawing decision.
	 */
	public void setPreviewState(boolean previewState, boolean drawOK) {
		mIsPreview = previewState;
		mDrawOK = drawOK;
	}

	/**
	 * Single taps go only to the purchase button, which is drawn only on the live frame.
	 */
	public void onSingleTap(MotionEvent e) {
		mPaymentButton.tapPurchaseButton(e);
	}

}
