/*
 * Forwards every surface event, touch, scroll offset, tilt reading and preference change to the
 * current LivePaint. That object is null between surfaces, so most entry points check it first.
 * Each new surface gets a fresh LivePaint, which is fed the start keys and then started;
 * destroying the surface stops and joins its thread before the engine lets go of it. Preference
 * changes are applied under the surface holder's lock by one long if-else chain that maps each key
 * to the setter that applies it.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

/**
 * The live wallpaper. Its engine runs one LivePaint thread per surface, hands it the touches,
 * the home screen scrolling and the accelerometer, and passes each change of the preference file
 * that the settings screens write on to the LivePaint method that applies it.
 */
public class LoveFlowWallpaper extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new LoveFlowEngine();
	}

	class LoveFlowEngine extends Engine implements
			OnSharedPreferenceChangeListener, SensorEventListener {

		private SharedPreferences mPrefs;
		private LivePaint mLivePaint;
		/**
		 * This is the lock for preference updates, and it is set before the first update in
		 * onSurfaceCreated.
		 */
		private SurfaceHolder mHolder;
		private GestureDetector mGestureDetector;
		private SensorManager mSensorManager;
		/**
		 * The last surface size, used to size the saved thumbnails.
		 */
		private int mWidth;
		private int mHeight;

		// keys that only the engine hands to LivePaint, pushed once for each new surface
		private final String[] mStartKeys = { "key_clock_format",
				"key_analogclock_format", "key_date_format", "key_effecttext",
				"key_option_effect_dot", "key_autoeffect", "key_effect_rolling",
				"key_effect_orientation_on", "key_draw_orderlist" };

		// effect type switches and the type codes they add to the list
		private final String[] mEffectKeys = { "key_option_effect_dot",
				"key_option_effect_star", "key_option_effect_heart",
				"key_option_effect_dot_outline", "key_option_effect_twinkle",
				"key_option_effect_message" };
		/**
		 * Paired by index with mEffectKeys: the switch at i adds the code at i.
		 */
		private final int[] mEffectTypes = { Const.EFFECT_TYPE_DOT,
				Const.EFFECT_TYPE_STAR, Const.EFFECT_TYPE_HEART,
				Const.EFFECT_TYPE_DOT_OUTLINE, Const.EFFECT_TYPE_TWINKLE,
				Const.EFFECT_TYPE_MESSAGE };

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			// Without this the engine receives no onTouchEvent calls.
			setTouchEventsEnabled(true);

			mPrefs = getSharedPreferences(Const.SHARED_PREFS_NAME, MODE_PRIVATE);
			// The listener stays registered for the engine's whole life and is removed in
			// onDestroy.
			mPrefs.registerOnSharedPreferenceChangeListener(this);

			mGestureDetector = new GestureDetector(LoveFlowWallpaper.this,
					new GestureDetector.SimpleOnGestureListener() {
						@Override
						public boolean onDoubleTap(MotionEvent e) {
							return mLivePaint != null && mLivePaint.onDoubleTapping(e);
						}

						@Override
						public boolean onSingleTapConfirmed(MotionEvent e) {
							if (mLivePaint != null) {
								mLivePaint.onSingleTap(e);
							}
							return true;
						}
					});

			mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		}

		@Override
		public void onDestroy() {
			mPrefs.unregisterOnSharedPreferenceChangeListener(this);
			// This also covers an engine destroyed while still visible, when the sensor listener
			// is still registered.
			mSensorManager.unregisterListener(this);
			super.onDestroy();
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			// mHolder must be set before the start keys are pushed, because
			// onSharedPreferenceChanged locks on it.
			mHolder = holder;
			// A thread cannot start twice, so every surface gets its own LivePaint.
			mLivePaint = new LivePaint(holder, LoveFlowWallpaper.this, mPrefs);
			// The keys are pushed before start(), so the thread's first frame already has the
			// formats, effect text and draw order. key_option_effect_dot goes through the
			// key_option_effect_ prefix branch, which rebuilds the whole effect type list.
			for (String key : mStartKeys) {
				onSharedPreferenceChanged(mPrefs, key);
			}
			mLivePaint.start();
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			mWidth = width;
			mHeight = height;

			// On a rotation setSurfaceSize moves the clocks and symbols by the change of width
			// when key_set_symbol_change_on is set (the default); setOrientation would move them a
			// second time, so it runs only when that is off.
			int orientation = getResources().getConfiguration().orientation;
			// LAST_ORIENTATION is static and starts at 0, so the first surface only records it.
			// Because it lasts across engines, a preview engine and the home-screen engine see
			// each other's last orientation.
			if (Const.LAST_ORIENTATION != 0 && orientation != Const.LAST_ORIENTATION
					&& !mPrefs.getBoolean("key_set_symbol_change_on", true)) {
				mLivePaint.setOrientation(orientation);
			}
			Const.LAST_ORIENTATION = orientation;

			// The new size always reaches LivePaint, after any setOrientation call.
			mLivePaint.setSurfaceSize(width, height);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			// The thread must be gone before the surface is, or it may still lock its canvas.
			mLivePaint.stopPainting();
			boolean retry = true;
			// join is retried until it returns, so this method never exits with the thread still
			// alive.
			while (retry) {
				try {
					mLivePaint.join();
					retry = false;
				} catch (InterruptedException e) {
				}
			}
			// With the field null, every other entry point does nothing until the next surface
			// appears.
			mLivePaint = null;
			super.onSurfaceDestroyed(holder);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (mLivePaint == null) {
				return;
			}
			// LivePaint gets the preview flag on every visibility change, whether the wallpaper is
			// shown or hidden.
			mLivePaint.setPreviewState(isPreview(), visible);
			if (visible) {
				// The accelerometer is listened to only while the wallpaper is visible; a device
				// without one simply gets no tilt.
				Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
				if (sensor != null) {
					mSensorManager.registerListener(this, sensor,
							SensorManager.SENSOR_DELAY_UI);
				}
				mLivePaint.resumePainting();
			} else {
				mSensorManager.unregisterListener(this);
				mLivePaint.pausePainting();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixels, int yPixels) {
			if (mLivePaint != null) {
				mLivePaint.onSlideEvent(xOffset, yOffset, xOffsetStep,
						yOffsetStep, xPixels, yPixels);
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			if (mLivePaint != null) {
				// The detector sees each event first, so taps are classified, and then LivePaint
				// receives the raw event as well.
				mGestureDetector.onTouchEvent(event);
				mLivePaint.doTouchEvent(event);
			}
			super.onTouchEvent(event);
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			if (mLivePaint != null) {
				// Only the first two accelerometer axes are passed on.
				mLivePaint.onInclination(event.values[0], event.values[1]);
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		/**
		 * Runs under the holder's lock, so nothing changes while LivePaint's thread draws a
		 * frame. The drawing classes write some keys themselves (positions, symbol types, the
		 * screenshot flag); those come back here and only reload what they already hold.
		 */
		@Override
		public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
			// Changes that arrive before the first surface or after the last one are dropped,
			// because the start keys are pushed again when a surface appears.
			if (mLivePaint == null || key == null) {
				return;
			}
			synchronized (mHolder) {
				// The initialise dialogs set the flag and then write the new positions.
				if (Const.INIT_STATE && (key.startsWith("key_symbol_")
						|| key.startsWith("key_background_"))) {
					// The flag is cleared first, so only the first symbol or background key
					// written by an initialise run reloads the init params.
					Const.INIT_STATE = false;
					mLivePaint.setInitParams(prefs);
				}

				// The order of the tests matters. Exact keys such as key_symbol_i_font must come
				// before the key_symbol_ prefix branch. Also, a key_background_ key ending in
				// _draw_type is caught by the setPrefParams branch before the background colour
				// branch can see it.
				if (key.equals("key_showclock")) {
					mLivePaint.setShowClock(prefs.getBoolean(key, true));
				} else if (key.equals("key_showdate")) {
					mLivePaint.setShowDate(prefs.getBoolean(key, true));
				} else if (key.equals("key_showanalogclock")) {
					mLivePaint.setShowAnalogClock(prefs.getBoolean(key, false));
				} else if (key.equals("key_digitalclock_font")) {
					// getInt parses the stored string, and the default is parsed the same way, so
					// "0" gives 0.
					mLivePaint.setClockFont(getInt(prefs, key, "0"));
					// the clock and calendar redraw their cached text only once marked changed
					mLivePaint.setPrefParams();
				} else if (key.equals("key_calendar_font")) {
					mLivePaint.setCalendarFont(getInt(prefs, key, "0"));
					mLivePaint.setPrefParams();
				} else if (key.equals("key_symbol_i_font")) {
					mLivePaint.setFontI(getInt(prefs, key, "0"));
				} else if (key.equals("key_symbol_you_font")) {
					mLivePaint.setFontYou(getInt(prefs, key, "0"));
				} else if (key.equals("key_symbol_option_msg_font")) {
					mLivePaint.setFontOptionMsg(getInt(prefs, key, "0"));
				} else if (key.equals("key_symbol_extra_msg_font")) {
					mLivePaint.setFontExtraMsg(getInt(prefs, key, "0"));
				} else if (key.equals("key_clock_format")) {
					mLivePaint.setClockFormat(getInt(prefs, key, "0"));
				} else if (key.equals("key_analogclock_format")) {
					mLivePaint.setAnalogClockFormat(getInt(prefs, key, "0"));
				} else if (key.equals("key_date_format")) {
					mLivePaint.setDateFormat(getInt(prefs, key, "0"));
					mLivePaint.setPrefParams();
				} else if (key.equals("key_colorlist")) {
					// The colour style affects the clock colours too, so both are applied again.
					mLivePaint.setEffectStyle(getInt(prefs, key, "0"));
					mLivePaint.setClockColor();
				} else if (key.equals("key_directionlist")) {
					mLivePaint.setEffectDirection(getInt(prefs, key, "0"));
				} else if (key.equals("key_circlesizelist")) {
					mLivePaint.setEffectSize(getInt(prefs, key, "20"));
				} else if (key.equals("key_numberofdotslist")) {
					mLivePaint.setEffectUnit(getInt(prefs, key, "1"));
				} else if (key.equals("key_effecttext")) {
					mLivePaint.setEffectText(prefs.getString(key, "LOVE"));
				} else if (key.startsWith("key_option_effect_")) {
					mLivePaint.setEffectTypes(getEffectTypes(prefs));
				} else if (key.equals("key_autoeffect")) {
					mLivePaint.setShowAutoEffect(prefs.getBoolean(key, true));
				} else if (key.equals("key_effect_rolling")) {
					mLivePaint.setRollingEffect(prefs.getBoolean(key, false));
				} else if (key.equals("key_effect_orientation_on")) {
					mLivePaint.setEffectOrientation(prefs.getBoolean(key, false));
				} else if (key.equals("key_draw_orderlist")) {
					mLivePaint.setDrawOrder(prefs.getString(key, "0"));
				} else if (key.startsWith("key_digitalclock_color")
						|| key.startsWith("key_wallcalendar_color")
						|| key.startsWith("key_analogclock_color")) {
					mLivePaint.setClockColor();
				} else if (key.equals("key_set_shadowing_on")) {
					mLivePaint.setShadowing();
					mLivePaint.setILovePrefParams(prefs);
				} else if (key.startsWith("key_background_wallclock_")
						|| key.startsWith("key_background_wallcalendar_")
						|| key.startsWith("key_background_analogclock_")
						|| key.endsWith("_draw_type")) {
					mLivePaint.setPrefParams();
				} else if (key.equals("key_background_type")
						|| key.startsWith("key_backcolorslist")
						|| key.startsWith("key_customcolor_background")
						|| key.startsWith("key_background_stripe_")
						|| key.startsWith("key_background_image")) {
					mLivePaint.setBgColor(key);
				} else if (key.startsWith("key_symbol_")
						|| key.equals("key_show_option_message")
						|| key.startsWith("key_show_love_ex")
						|| key.equals("key_set_rolling_on")) {
					mLivePaint.setILovePrefParams(prefs);
				} else if (key.equals("key_save_screenshot")) {
					// The dialog writes false and then true; LivePaint writes false when done.
					if (prefs.getBoolean(key, false)) {
						// Only a true value acts; the later false write from LivePaint lands here
						// and does nothing.
						mLivePaint.saveScreenShot();
					}
				} else if (key.equals("key_save_screenshot_horizontal")) {
					if (prefs.getBoolean(key, false)) {
						mLivePaint.saveScreenShotHorizontal();
					}
				} else if (key.equals("key_save_thumbnail_time")) {
					// the template thumbnail that SaveTemplates lists
					mLivePaint.saveThumbnail(
							prefs.getString("key_save_thumbnail_name", ""), mWidth, mHeight);
				} else if (key.equals("smf_save_upload_time")) {
					// The four images of the current design, which the Share My Flow upload
					// reads about four seconds later.
					mLivePaint.saveThumbnail(
							prefs.getString("smf_save_upload_name", ""), mWidth, mHeight);
				} else if (key.equals("smf_save_upload_thumb_time")) {
					// Square thumbnails are a third of the surface width on each side, for example
					// 160 by 160 on a 480-wide surface.
					mLivePaint.saveThumbnailSquare(
							prefs.getString("smf_save_upload_thumb_name", ""),
							mWidth / 3, mWidth / 3);
				} else if (key.equals("smf_save_upload_noclocks_time")) {
					mLivePaint.saveThumbnailNoClocks(
							prefs.getString("smf_save_upload_noclocks_name", ""),
							mWidth, mHeight);
				} else if (key.equals("smf_save_upload_noclocks_thumb_time")) {
					mLivePaint.saveThumbnailSquareNoClocks(
							prefs.getString("smf_save_upload_noclocks_thumb_name", ""),
							mWidth / 3, mWidth / 3);
				}
			}
		}

		private int getInt(SharedPreferences prefs, String key, String defValue) {
			// Throws NumberFormatException when the stored string is not a number.
			return Integer.parseInt(prefs.getString(key, defValue));
		}

		/**
		 * The comma list of the effect types switched on, e.g. "0,2" for dots and hearts. With
		 * none on it is empty, and new effects draw nothing.
		 */
		private String getEffectTypes(SharedPreferences prefs) {
			StringBuilder types = new StringBuilder();
			for (int i = 0; i < mEffectKeys.length; i++) {
				// dots are on until switched off
				if (prefs.getBoolean(mEffectKeys[i], i == 0)) {
					// A comma goes only between codes, so a single switch that is on gives one
					// code with no comma.
					if (types.length() > 0) {
						types.append(",");
					}
					types.append(mEffectTypes[i]);
				}
			}
			return types.toString();
		}
	}
}
