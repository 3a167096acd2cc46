/*
 * Draws a digital clock onto a wallpaper canvas and lets the user move, resize and restyle it with
 * touch gestures, saving size, position and style to SharedPreferences. Each frame the host calls
 * onDraw with a Calendar. When mChanged is set, onDraw first reconfigures the Paint objects
 * through setPaintParams. It then hands off to drawClock for style 0 (one layer) or drawClock2 for
 * styles 1 to 7 (two stacked layers). While the clock is not selected, its text is rendered into
 * cached bitmaps by createBitmapMsg and rebuilt only when the text changes; while selected, it is
 * drawn live with a focus box and two handles. onDoubleTapping toggles selection and cycles
 * styles, onMultiTouch pinches to resize and move, and surfaceChanged or setOrientation rescale
 * the stored position on rotation.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.Calendar;

public class WallClock {
	private Context mContext;
	private SharedPreferences mPrefs;

	private WindowManager windowManager;
	private Display mDisplay;

	/**
	 * Last time text drawn. Each frame compares against it to decide whether the cached bitmap
	 * must be rebuilt; it starts empty, so the first frame always rebuilds. The hit test and focus
	 * box also measure it.
	 */
	private String mClock = "";
	/**
	 * AM/PM suffix last chosen. Only the AM/PM formats assign it; the other formats leave its
	 * previous value in place.
	 */
	private String mAMPM = "";

	private int mDisplayWidth;
	private int mDisplayHeight;

	/**
	 * Longer and shorter display sides, fixed at construction. Default size, default position and
	 * pinch limits derive from the shorter side.
	 */
	private int mDisplayMax;
	private int mDisplayMin;

	/**
	 * Text size in pixels of the time; the AM/PM text uses half of it.
	 */
	private float mSize = 70f;
	/**
	 * Layout chosen through setClockFormat: 0 is HH:mm, 1 and 2 are h:mm with AM/PM or am/pm, 3 is
	 * h:mm:ss, 4 and 5 are h:mm:ss with AM/PM or am/pm. Any other value draws nothing.
	 */
	private int mClockFormat = 0;
	/**
	 * Anchor of the time text: horizontally its center, vertically just below its baseline, which
	 * lands at mPosY minus a tenth of mSize.
	 */
	private float mPosX, mPosY;

	/**
	 * Reused rectangle for the focus box drawn around the selected clock.
	 */
	private RectF mRectF = new RectF();

	/**
	 * Style index chosen in onDraw: 0 draws one layer through drawClock, and 1 to 7 draw two
	 * stacked layers through drawClock2.
	 */
	private int mClockDrawType = 0;
	/**
	 * Last style a double tap advances to. A further double tap wraps back to 0 and ends
	 * selection, so eight styles cycle.
	 */
	private static final int CLOCK_DRAW_TYPE_NUM = 7;

	/**
	 * Ratios of the display sides, used to rescale the position on rotation. For a 1080 by 1920
	 * display, mRateMin is 0.5625 and mRateMax is about 1.778.
	 */
	private float mRateMin, mRateMax;

	private Typeface mFont;
	private int mFontNo = 0;
	private int mColor, mColor2;

	/**
	 * Edit-mode flag set by onDoubleTapping. While it is true, onDraw draws handles and a focus
	 * box, text is drawn live instead of from bitmaps, and pinches resize the clock.
	 */
	public boolean mSelected = false;

	/**
	 * mPaint is the top layer of the time text, and mPaint2 is drawn beneath it in styles 1 to 7.
	 * The AMPM pair plays the same roles at half size.
	 */
	private Paint mPaint, mPaint2;
	private Paint mPaintAMPM, mPaintAMPM2;
	/**
	 * Temporary alias of mPaint, used only inside changeSize and set to null at its end.
	 */
	Paint mMTPaint;
	/**
	 * Metrics of mPaint, used by the hit test and focus box; refreshed after a pinch changes the
	 * text size.
	 */
	private Paint.FontMetrics mFontMtrx;

	private Paint mPaintChangeRectStroke;
	private Paint mPaintChangeRect;

	/**
	 * Cached renderings of the time and AM/PM text, used while not selected.
	 */
	private Bitmap mBitmapClock, mBitmapAMPM;

	/**
	 * Mask filters shared by the paints through setPaintParams. The blur has a 7-pixel radius and
	 * NORMAL style.
	 */
	private float mBlurLevel = 7f;
	private BlurMaskFilter mBlurMask = new BlurMaskFilter(mBlurLevel,
			BlurMaskFilter.Blur.NORMAL);
	private EmbossMaskFilter mEmbossMask = new EmbossMaskFilter(
			new float[] { 1, 1, 1 }, 0.4f, 1.1f, 8.2f);

	/**
	 * When false, setPaintParams adds no shadow layer, whatever shadow color is passed.
	 */
	private boolean mShadowing = false;
	/**
	 * Dirty flag. When set, the next onDraw reapplies the current style to the four text paints
	 * and rebuilds bitmaps, then clears it. Color, shadow, preference and gesture changes all set
	 * it.
	 */
	private boolean mChanged = true;

	/**
	 * Surface width last seen by surfaceChanged; a wider or narrower new width is treated as a
	 * rotation.
	 */
	private int mLastWidth;

	/**
	 * Screen points of the two edit handles. They are set from the focus box on selection and from
	 * the finger positions during a pinch.
	 */
	private float mM1X, mM1Y, mM2X, mM2Y;

	/**
	 * Pinch state: finger distance on the previous and current move, and their difference once it
	 * exceeds 3 pixels. All three reset to 0 when a finger lifts, so the next pinch starts fresh.
	 */
	private float mDiffDistance = 0;
	private float mLastDistance = 0;
	private float mCurrDistance = 0;
	private boolean mPressDown = false;

	/**
	 * Hit area for double taps, recomputed from mClock and the current position on every tap.
	 */
	private RectF mFocusRectF = new RectF();

	@SuppressWarnings("deprecation")
	public WallClock(Context context, SharedPreferences prefs) {

		mPrefs = prefs;

		mContext = context;
		windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		// Width and height are read once here, so mDisplayMin and mDisplayMax keep the sizes seen
		// at construction.
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();

		// Orders the two sides so the later ratios and defaults do not depend on the orientation
		// at start-up.
		if (mDisplayHeight > mDisplayWidth) {
			mDisplayMax = mDisplayHeight;
			mDisplayMin = mDisplayWidth;
		} else {
			mDisplayMin = mDisplayHeight;
			mDisplayMax = mDisplayWidth;
		}

		// Defaults use integer division of the shorter side; 1080 gives size 135 and x 360.
		// getFloat throws ClassCastException when a key holds another type; the catch then logs,
		// and fields not yet read keep their declared values (size 70, position 0).
		try {
			mSize = mPrefs.getFloat("key_background_wallclock_size",
					mDisplayMin / 8);
			mPosX = mPrefs.getFloat("key_background_wallclock_posx",
					mDisplayMin / 3);
			// The y default uses the size just read, e.g. 1080 - 135 = 945, so a saved size shifts
			// the default baseline.
			mPosY = mPrefs.getFloat("key_background_wallclock_posy",
					(float) mDisplayMin - mSize);
		} catch (Exception ex) {
			Const.Log("WallClock", ex.toString());
		}

		mRateMin = (float) mDisplayMin / (float) mDisplayMax;
		mRateMax = (float) mDisplayMax / (float) mDisplayMin;

		mFont = Typeface.create(Typeface.SERIF, Typeface.BOLD);

		mColor = prefs.getInt("key_digitalclock_color1", Color.rgb(255, 0, 152));
		mColor2 = prefs.getInt("key_digitalclock_color2", 0xffffffff);

		mShadowing = prefs.getBoolean("key_set_shadowing_on", false);

		// Initial paints always carry a shadow. For styles 0 to 7, the first onDraw replaces them
		// through setPaintParams, because mChanged starts true.
		mPaint = new Paint();
		mPaint.setColor(mColor);
		mPaint.setTextAlign(Paint.Align.LEFT);
		mPaint.setAntiAlias(true);
		mPaint.setTypeface(mFont);
		mPaint.setTextSize(mSize);
		mPaint.setShadowLayer(5f, 5f, 5f, Color.DKGRAY); // color of
															// shadow

		mPaintAMPM = new Paint();
		mPaintAMPM.setColor(mColor);
		mPaintAMPM.setTextAlign(Paint.Align.LEFT);
		mPaintAMPM.setAntiAlias(true);
		mPaintAMPM.setTypeface(mFont);
		mPaintAMPM.setTextSize(mSize / 2);
		mPaintAMPM.setShadowLayer(5f, 5f, 5f, Color.DKGRAY);

		mPaint2 = new Paint();
		mPaint2.setColor(mColor2);
		mPaint2.setTextAlign(Paint.Align.LEFT);
		mPaint2.setAntiAlias(true);
		mPaint2.setTypeface(mFont);
		mPaint2.setTextSize(mSize);
		mPaint2.setShadowLayer(5f, 5f, 5f, Color.DKGRAY);

		mPaintAMPM2 = new Paint();
		mPaintAMPM2.setColor(mColor2);
		mPaintAMPM2.setTextAlign(Paint.Align.LEFT);
		mPaintAMPM2.setAntiAlias(true);
		mPaintAMPM2.setTypeface(mFont);
		mPaintAMPM2.setTextSize(mSize / 2);
		mPaintAMPM2.setShadowLayer(5f, 5f, 5f, Color.DKGRAY);

		// Metrics are taken at the initial size, so hit testing works before any pinch.
		mFontMtrx = mPaint.getFontMetrics();

		mPaintChangeRectStroke = new Paint();
		// Outline for handles and focus box: a 5-pixel stroke with no shadow, since the shadow
		// color argument is -1.
		setPaintParams(mPaintChangeRectStroke, Color.rgb(255, 0, 152), null,
				-1f, Paint.Align.LEFT, -1, -1f, -1f, 5.0f,
				Paint.Style.STROKE, -1, false, false, false);

		mPaintChangeRect = new Paint();
		// Fill for handles and focus box: white at alpha 200 of 255. It is drawn before the clock,
		// so the time stays on top.
		setPaintParams(mPaintChangeRect, Color.WHITE, null, -1f,
				Paint.Align.LEFT, -1, -1f, -1f, -1f, Paint.Style.FILL, 200,
				false, false, false);

		mLastWidth = mDisplayWidth;

		mClockDrawType = prefs.getInt("key_clock_draw_type", 0);
	}

	public void setColor(int color) {
		// Changes only the top-layer color. The next reapply in onDraw under mChanged resets it to
		// the style's color.
		mPaint.setColor(color);
	}

	/**
	 * 外部から変更を発行させる
	 */
	public void setClockColor(int colorState) {
		// Rereads both colors from preferences. They take effect only when onDraw next reapplies
		// the style, which setting mChanged below triggers.
		mColor = mPrefs.getInt("key_digitalclock_color1", Color.rgb(255, 0, 152));
		mColor2 = mPrefs.getInt("key_digitalclock_color2", 0xffffffff);

		// 一見おかしいが literal は int なのでこうする
		if (mColor == 99999999) {
			// A stored value of 99999999 in either key is replaced by opaque white.
			mColor = 0xffffffff;
		}
		if (mColor2 == 99999999) {
			mColor2 = 0xffffffff;
		}

		mChanged = true;
	}

	/**
	 * 設定色を選択する
	 */
	@SuppressWarnings("unused")
	@Deprecated
	private int getCustomColors() {

		int custom = 4;
		int selColor = mPrefs.getInt("key_customcolor_effect", 0xffffffff);
		int selColor2 = mPrefs.getInt("key_customcolor_effect2", 99999999);
		int selColor3 = mPrefs.getInt("key_customcolor_effect3", 99999999);
		int selColor4 = mPrefs.getInt("key_customcolor_effect4", 99999999);

		if (selColor == 99999999) {
			selColor = 0xffffffff;
		}

		// 設定ベタ
		if ((selColor2 == 99999999) && (selColor3 == 99999999)
				&& (selColor4 == 99999999)) {
			return selColor;
		}

		// 2つオプション設定
		if ((selColor2 != 99999999) && (selColor3 == 99999999)
				&& (selColor4 == 99999999)) {
			custom = (int) (Math.random() * 2);
			switch (custom) {
			case 0:
				selColor = selColor;
				break;
			case 1:
				selColor = selColor2;
				break;
			}
			return selColor;
		} else if ((selColor2 == 99999999) && (selColor3 != 99999999)
				&& (selColor4 == 99999999)) {
			custom = (int) (Math.random() * 2);
			switch (custom) {
			case 0:
				selColor = selColor;
				break;
			case 1:
				selColor = selColor3;
				break;
			}
			return selColor;
		} else if ((selColor2 == 99999999) && (selColor3 == 99999999)
				&& (selColor4 != 99999999)) {
			custom = (int) (Math.random() * 2);
			switch (custom) {
			case 0:
				selColor = selColor;
				break;
			case 1:
				selColor = selColor4;
				break;
			}
			return selColor;
		}

		// 3つオプション設定
		if ((selColor2 != 99999999) && (selColor3 != 99999999)
				&& (selColor4 == 99999999)) {
			custom = (int) (Math.random() * 3);
			switch (custom) {
			case 0:
				selColor = selColor;
				break;
			case 1:
				selColor = selColor2;
				break;
			case 2:
				selColor = selColor3;
				break;
			}
			return selColor;
		} else if ((selColor2 != 99999999) && (selColor3 == 99999999)
				&& (selColor4 != 99999999)) {
			custom = (int) (Math.random() * 3);
			switch (custom) {
			case 0:
				selColor = selColor;
				break;
			case 1:
				selColor = selColor2;
				break;
			case 2:
				selColor = selColor4;
				break;
			}
			return selColor;
		} else if ((selColor2 == 99999999) && (selColor3 != 99999999)
				&& (selColor4 != 99999999)) {
			custom = (int) (Math.random() * 3);
			switch (custom) {
			case 0:
				selColor = selColor;
				break;
			case 1:
				selColor = selColor3;
				break;
			case 2:
				selColor = selColor4;
				break;
			}
			return selColor;
		}

		// 4つオプション設定
		if ((selColor2 != 99999999) && (selColor3 != 99999999)
				&& (selColor4 != 99999999)) {
			custom = (int) (Math.random() * 4);
			switch (custom) {
			case 0:
				selColor = selColor;
				break;
			case 1:
				selColor = selColor2;
				break;
			case 2:
				selColor = selColor3;
				break;
			case 3:
				selColor = selColor4;
				break;
			}
			return selColor;
		}

		return selColor;
	}

	// //////////////////////////////////////////////////////////////////////////////
	public void onDraw(Canvas canvas, Calendar cal) {

		// change mode フォーカス
		if (mSelected) {
			// Edit decorations come before the clock: a line joining the handles, then each handle
			// outlined and then filled, then the focus box.
			canvas.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			canvas.drawCircle(mM1X, mM1Y, 20f, mPaintChangeRectStroke);
			canvas.drawCircle(mM2X, mM2Y, 20f, mPaintChangeRectStroke);
			canvas.drawCircle(mM1X, mM1Y, 20f, mPaintChangeRect);
			canvas.drawCircle(mM2X, mM2Y, 20f, mPaintChangeRect);

			// The focus box is centered a fifth of the current text width to the right of mPosX.
			// Its vertical extent comes from mFontMtrx.
			drawFocusRectForMsg(canvas, mRectF, mClock, (mPosX
					+ (mPaint.measureText(mClock) * 0.2f)), mPosY,
					mPaint, mPaintChangeRect, mPaintChangeRectStroke,
					mFontMtrx);
		}

		// Every style case follows the same pattern. On mChanged it reconfigures the paints,
		// rebuilds bitmaps only when not selected (selected mode draws live text), and clears the
		// flag; then it draws. An index outside 0 to 7 draws no clock.
		switch (mClockDrawType) {

		case 0:
			if (mChanged) {

				// 色および影をを再設定
				setPaintParams(mPaint, mColor, mFont, mSize,
						Paint.Align.LEFT, Color.DKGRAY, 5.0f, 5.0f, -1f,
						Paint.Style.FILL, -1, false, false, false);

				// 色および影をを再設定
				setPaintParams(mPaintAMPM, mColor, mFont, (mSize / 2),
						Paint.Align.LEFT, Color.DKGRAY, 5.0f, 5.0f, -1f,
						Paint.Style.FILL, -1, false, false, false);

				if (!mSelected) {
					// These bitmaps are built from mClock, the previous frame's text. drawClock
					// rebuilds again if the time text has changed since.
					mBitmapClock = createBitmapMsg(mBitmapClock, mClock, mSize,
							mPaint, null);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, null);
				}
				mChanged = false;
			}
			drawClock(canvas, cal);
			break;

		case 1:
			if (mChanged) {
				// Style 1: an embossed mColor top layer over an mColor2 layer that carries the
				// shadow. mPaint2's null style is never applied, because no stroke width is
				// passed.
				setPaintParams(mPaint, mColor, mFont, mSize,
						Paint.Align.LEFT, -1, -1f, -1f, -1f,
						Paint.Style.FILL, -1, false, true, false);
				setPaintParams(mPaint2, mColor2, mFont, mSize,
						Paint.Align.LEFT, Color.DKGRAY, 5.0f, 5.0f, -1f,
						null, -1, false, false, false);
				setPaintParams(mPaintAMPM, mColor, mFont, (mSize / 2),
						Paint.Align.LEFT, -1, -1f, -1f, -1f,
						Paint.Style.FILL, -1, false, true, false);
				setPaintParams(mPaintAMPM2, mColor2, mFont, (mSize / 2),
						Paint.Align.LEFT, Color.DKGRAY, 5.0f, 5.0f, -1f,
						null, -1, false, false, false);

				if (!mSelected) {
					mBitmapClock = createBitmapMsg(mBitmapClock, mClock, mSize,
							mPaint, mPaint2);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, mPaintAMPM2);
				}
				mChanged = false;
			}
			drawClock2(canvas, cal);
			break;

		case 2:
			if (mChanged) {
				// Style 2: solid mColor over a round-joined mColor2 outline of width mSize/8,
				// about 17 pixels for size 135. The top layer's 10f offsets are unused because its
				// shadow color is -1.
				setPaintParams(mPaint, mColor, mFont, mSize,
						Paint.Align.LEFT, -1, 10f, 10f, -1f,
						Paint.Style.FILL, -1, false, false, false);
				setPaintParams(mPaint2, mColor2, mFont, mSize,
						Paint.Align.LEFT, Color.DKGRAY, 5.0f, 5.0f, mSize / 8f,
						Paint.Style.STROKE, -1, false, false, true);
				setPaintParams(mPaintAMPM, mColor, mFont, (mSize / 2),
						Paint.Align.LEFT, -1, 10f, 10f, -1f,
						Paint.Style.FILL, -1, false, false, false);
				setPaintParams(mPaintAMPM2, mColor2, mFont, (mSize / 2),
						Paint.Align.LEFT, Color.DKGRAY, 5.0f, 5.0f, mSize / 8f,
						Paint.Style.STROKE, -1, false, false, true);

				if (!mSelected) {
					mBitmapClock = createBitmapMsg(mBitmapClock, mClock, mSize,
							mPaint, mPaint2);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, mPaintAMPM2);
				}
				mChanged = false;
			}
			drawClock2(canvas, cal);
			break;

		case 3:
			if (mChanged) {
				// Style 3 is style 2 with the two colors swapped.
				setPaintParams(mPaint, mColor2, mFont, mSize,
						Paint.Align.LEFT, -1, 10f, 10f, -1f,
						Paint.Style.FILL, -1, false, false, false);
				setPaintParams(mPaint2, mColor, mFont, mSize,
						Paint.Align.LEFT, Color.DKGRAY, 5.0f, 5.0f, mSize / 8f,
						Paint.Style.STROKE, -1, false, false, true);
				setPaintParams(mPaintAMPM, mColor2, mFont, (mSize / 2),
						Paint.Align.LEFT, -1, -1f, -1f, -1f,
						Paint.Style.FILL, -1, false, false, false);
				setPaintParams(mPaintAMPM2, mColor, mFont, (mSize / 2),
						Paint.Align.LEFT, Color.DKGRAY, 5.0f, 5.0f, mSize / 8f,
						Paint.Style.STROKE, -1, false, false, true);

				if (!mSelected) {
					mBitmapClock = createBitmapMsg(mBitmapClock, mClock, mSize,
							mPaint, mPaint2);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, mPaintAMPM2);
				}
				mChanged = false;
			}
			drawClock2(canvas, cal);
			break;

		case 4:
			if (mChanged) {
				// Style 4: a blurred mColor fill-and-stroke of width mSize/10 under a white
				// outline. When shadowing is on, the outline's shadow is tinted mColor with radius
				// and offset 16.
				setPaintParams(mPaint2, mColor, mFont, mSize,
						Paint.Align.LEFT, -1, -1f, -1f, mSize / 10f,
						Paint.Style.FILL_AND_STROKE, -1, true, false, false);
				setPaintParams(mPaint, Color.WHITE, mFont, mSize,
						Paint.Align.LEFT, mColor, 16f, 16f, -1f,
						Paint.Style.STROKE, -1, false, false, false);
				setPaintParams(mPaintAMPM2, mColor, mFont, (mSize / 2),
						Paint.Align.LEFT, -1, -1f, -1f, mSize / 10f,
						Paint.Style.FILL_AND_STROKE, -1, true, false, false);
				setPaintParams(mPaintAMPM, Color.WHITE, mFont, (mSize / 2),
						Paint.Align.LEFT, mColor, 16f, 16f, -1f,
						Paint.Style.STROKE, -1, false, false, false);

				if (!mSelected) {
					mBitmapClock = createBitmapMsg(mBitmapClock, mClock, mSize,
							mPaint, mPaint2);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, mPaintAMPM2);
				}
				mChanged = false;
			}
			drawClock2(canvas, cal);
			break;

		case 5:
			if (mChanged) {
				// Style 5 is style 4 drawn with mColor2.
				setPaintParams(mPaint2, mColor2, mFont, mSize,
						Paint.Align.LEFT, -1, -1f, -1f, mSize / 10f,
						Paint.Style.FILL_AND_STROKE, -1, true, false, false);
				setPaintParams(mPaint, Color.WHITE, mFont, mSize,
						Paint.Align.LEFT, mColor2, 16f, 16f, -1f,
						Paint.Style.STROKE, -1, false, false, false);
				setPaintParams(mPaintAMPM2, mColor2, mFont, (mSize / 2),
						Paint.Align.LEFT, -1, -1f, -1f, mSize / 10f,
						Paint.Style.FILL_AND_STROKE, -1, true, false, false);
				setPaintParams(mPaintAMPM, Color.WHITE, mFont, (mSize / 2),
						Paint.Align.LEFT, mColor2, 16f, 16f, -1f,
						Paint.Style.STROKE, -1, false, false, false);

				if (!mSelected) {
					mBitmapClock = createBitmapMsg(mBitmapClock, mClock, mSize,
							mPaint, mPaint2);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, mPaintAMPM2);
				}
				mChanged = false;
			}
			drawClock2(canvas, cal);
			break;

		case 6:
			if (mChanged) {
				// Style 6: a blurred mColor outline of width mSize/10 under a thin white outline
				// of width mSize/30, i.e. 13.5 and 4.5 pixels for size 135. Neither layer gets a
				// shadow.
				setPaintParams(mPaint2, mColor, mFont, mSize,
						Paint.Align.LEFT, -1, -1f, -1f, mSize / 10f,
						Paint.Style.STROKE, -1, true, false, false);
				setPaintParams(mPaint, Color.WHITE, mFont, mSize,
						Paint.Align.LEFT, -1, 16f, 16f, mSize / 30f,
						Paint.Style.STROKE, -1, false, false, false);
				setPaintParams(mPaintAMPM2, mColor, mFont, (mSize / 2),
						Paint.Align.LEFT, -1, -1f, -1f, mSize / 10f,
						Paint.Style.STROKE, -1, true, false, false);
				setPaintParams(mPaintAMPM, Color.WHITE, mFont, (mSize / 2),
						Paint.Align.LEFT, -1, 16f, 16f, mSize / 30f,
						Paint.Style.STROKE, -1, false, false, false);

				if (!mSelected) {
					mBitmapClock = createBitmapMsg(mBitmapClock, mClock, mSize,
							mPaint, mPaint2);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, mPaintAMPM2);
				}
				mChanged = false;
			}
			drawClock2(canvas, cal);
			break;

		case 7:
			if (mChanged) {
				// Style 7 is style 6 drawn with mColor2.
				setPaintParams(mPaint2, mColor2, mFont, mSize,
						Paint.Align.LEFT, -1, -1f, -1f, mSize / 10f,
						Paint.Style.STROKE, -1, true, false, false);
				setPaintParams(mPaint, Color.WHITE, mFont, mSize,
						Paint.Align.LEFT, -1, 16f, 16f, mSize / 30f,
						Paint.Style.STROKE, -1, false, false, false);
				setPaintParams(mPaintAMPM2, mColor2, mFont, (mSize / 2),
						Paint.Align.LEFT, -1, -1f, -1f, mSize / 10f,
						Paint.Style.STROKE, -1, true, false, false);
				setPaintParams(mPaintAMPM, Color.WHITE, mFont, (mSize / 2),
						Paint.Align.LEFT, -1, 16f, 16f, mSize / 30f,
						Paint.Style.STROKE, -1, false, false, false);

				if (!mSelected) {
					mBitmapClock = createBitmapMsg(mBitmapClock, mClock, mSize,
							mPaint, mPaint2);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, mPaintAMPM2);
				}
				mChanged = false;
			}
			drawClock2(canvas, cal);
			break;

		default:
			break;
		}
	}

	// //////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////

	private void drawClock(Canvas canvas, Calendar cal) {

		// Calendar.HOUR runs 0 to 11, so 0 shows as 12; both 00:05 and 12:05 give hour "12".
		String hour = cal.get(Calendar.HOUR) + "";
		if (cal.get(Calendar.HOUR) == 0) {
			hour = "12";
		}
		// The 24-hour hour is zero-padded (9 becomes "09"), while the 12-hour hour above is not,
		// so 9:05 stays "9:05".
		String hour2 = cal.get(Calendar.HOUR_OF_DAY) + "";
		if (hour2.length() < 2) {
			hour2 = "0" + hour2;
		}
		String minute = cal.get(Calendar.MINUTE) + "";
		if (minute.length() < 2) {
			minute = "0" + minute;
		}
		String second = cal.get(Calendar.SECOND) + "";
		if (second.length() < 2) {
			second = "0" + second;
		}
		String am = "AM";
		String am2 = "am";
		if (cal.get(Calendar.AM_PM) == Calendar.PM) {
			am = "PM";
		}
		if (cal.get(Calendar.AM_PM) == Calendar.PM) {
			am2 = "pm";
		}
		// Fallback for a format outside 0 to 5: nothing is drawn, but mClock still becomes h:mm.
		String text = hour + ":" + minute;

		// The AM/PM paint copies size, color and typeface from mPaint every frame, so a pinch or
		// font change reaches the suffix without a reconfigure.
		mPaintAMPM.setTextSize(mPaint.getTextSize() / 2);
		mPaintAMPM.setColor(mPaint.getColor());
		mPaintAMPM.setTypeface(mPaint.getTypeface());

		switch (mClockFormat) {

		// 24時間表示 hh:mm
		case 0:
			text = hour2 + ":" + minute;
			// When selected, the text is drawn live with its baseline at mPosY - 0.1 * mSize, so
			// it follows pinch changes every frame.
			if (mSelected) {
				canvas.drawText(text, mPosX
						- (mPaint.measureText(text)) / 2
						+ (mSize * 0.2f), mPosY - (mSize * 0.1f),
						mPaint);
			} else { // 非選択のときはBitmap描画とする
				// When not selected, the bitmap is rebuilt only when the text differs from the
				// last frame, e.g. once a minute for HH:mm.
				if (!mClock.equals(text) || mBitmapClock == null) {
					mBitmapClock = createBitmapMsg(mBitmapClock, text, mSize,
							mPaint, null);
				}
				// The bitmap holds its text at x = 0.2 * size and baseline 1.4 * size. Drawing its
				// top at mPosY - 1.5 * size therefore puts the baseline at mPosY - 0.1 * size;
				// with size 70 that is 105 up and 98 down, 7 pixels above mPosY.
				canvas.drawBitmap(mBitmapClock,
						mPosX - (mPaint.measureText(text)) / 2,
						mPosY - (mSize * 1.5f), null);
			}
			break;

		// 12時間表示 h:mm (AM/PM)
		case 1:
			text = hour + ":" + minute;
			mAMPM = am;
			if (mSelected) {
				// 12-hour live text sits 0.4 * size right of center. The suffix starts half the
				// time width right of mPosX, plus half its own width, on baseline mPosY.
				canvas.drawText(text, mPosX
						- (mPaint.measureText(text)) / 2
						+ (mSize * 0.4f), mPosY - (mSize * 0.1f),
						mPaint);
				canvas.drawText(mAMPM, mPosX
						+ (mPaint.measureText(text)) / 2
						+ (mPaintAMPM.measureText(mAMPM)) / 2, mPosY,
						mPaintAMPM);
			} else {
				if (!mClock.equals(text) || mBitmapClock == null
						|| mBitmapAMPM == null) {
					mBitmapClock = createBitmapMsg(mBitmapClock, text, mSize,
							mPaint, null);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, null);
				}
				// Adding 0.2 * size here to the bitmap's internal 0.2 * size matches the 0.4 *
				// size shift of the live path.
				canvas.drawBitmap(mBitmapClock, mPosX
						- (mPaint.measureText(text)) / 2
						+ (mSize * 0.2f), mPosY - (mSize * 1.5f), null);
				// The suffix bitmap is half size. Its top at mPosY - 0.75 * size plus an inner
				// baseline of 0.7 * size puts its baseline at mPosY - 0.05 * size.
				canvas.drawBitmap(mBitmapAMPM, mPosX
						+ (mPaint.measureText(text)) / 2
						+ (mPaintAMPM.measureText(mAMPM)) / 2, mPosY
						- ((mSize / 2f) * 1.5f), null);
			}
			break;

		// 12時間表示 h:mm (am/pm)
		case 2:
			text = hour + ":" + minute;
			mAMPM = am2;
			if (mSelected) {
				canvas.drawText(text, mPosX
						- (mPaint.measureText(text)) / 2
						+ (mSize * 0.4f), mPosY - (mSize * 0.1f),
						mPaint);
				canvas.drawText(mAMPM, mPosX
						+ (mPaint.measureText(text)) / 2
						+ (mPaintAMPM.measureText(mAMPM)) / 2, mPosY,
						mPaintAMPM);
			} else {
				if (!mClock.equals(text) || mBitmapClock == null
						|| mBitmapAMPM == null) {
					mBitmapClock = createBitmapMsg(mBitmapClock, text, mSize,
							mPaint, null);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, null);
				}
				canvas.drawBitmap(mBitmapClock, mPosX
						- (mPaint.measureText(text)) / 2
						+ (mSize * 0.2f), mPosY - (mSize * 1.5f), null);
				canvas.drawBitmap(mBitmapAMPM, mPosX
						+ (mPaint.measureText(text)) / 2
						+ (mPaintAMPM.measureText(mAMPM)) / 2, mPosY
						- ((mSize / 2f) * 1.5f), null);
			}
			break;

		// h:mm:ss
		case 3:
			// Formats with seconds draw live text every frame, with no bitmap cache.
			text = hour + ":" + minute + ":" + second;

			canvas.drawText(text, mPosX
					- (mPaint.measureText(text)) / 2
					+ (mSize * 0.4f), mPosY - (mSize * 0.1f), mPaint);

			break;

		// h:mm:ss (AM/PM)
		case 4:
			text = hour + ":" + minute + ":" + second;
			mAMPM = am;

			canvas.drawText(text, mPosX
					- (mPaint.measureText(text)) / 2
					+ (mSize * 0.4f), mPosY - (mSize * 0.1f), mPaint);
			canvas.drawText(mAMPM, mPosX
					+ (mPaint.measureText(text)) / 2
					+ (mPaintAMPM.measureText(mAMPM)) / 2, mPosY, mPaintAMPM);

			break;

		// h:mm:ss (am/pm)
		case 5:
			text = hour + ":" + minute + ":" + second;
			mAMPM = am2;
			canvas.drawText(text, mPosX
					- (mPaint.measureText(text)) / 2
					+ (mSize * 0.4f), mPosY - (mSize * 0.1f), mPaint);
			canvas.drawText(mAMPM, mPosX
					+ (mPaint.measureText(text)) / 2
					+ (mPaintAMPM.measureText(mAMPM)) / 2, mPosY, mPaintAMPM);
			break;

		default:
			break;

		}

		// Recorded for the next frame's comparison and for the hit test and focus box.
		mClock = text;
	}

	// //////////////////////////////////////////////////////////////////////////

	private void drawClock2(Canvas canvas, Calendar cal) {
		// Same time formatting as drawClock. Each text is drawn twice, mPaint2 first and mPaint
		// over it, so outlines and glows sit beneath the top layer.
		String hour = cal.get(Calendar.HOUR) + "";
		if (cal.get(Calendar.HOUR) == 0) {
			hour = "12";
		}
		String hour2 = cal.get(Calendar.HOUR_OF_DAY) + "";
		if (hour2.length() < 2) {
			hour2 = "0" + hour2;
		}
		String minute = cal.get(Calendar.MINUTE) + "";
		if (minute.length() < 2) {
			minute = "0" + minute;
		}
		String second = cal.get(Calendar.SECOND) + "";
		if (second.length() < 2) {
			second = "0" + second;
		}
		String am = "AM";
		String am2 = "am";
		if (cal.get(Calendar.AM_PM) == Calendar.PM) {
			am = "PM";
		}
		if (cal.get(Calendar.AM_PM) == Calendar.PM) {
			am2 = "pm";
		}
		String text = hour + ":" + minute;

		mPaintAMPM.setTextSize(mPaint.getTextSize() / 2);
		mPaintAMPM.setColor(mPaint.getColor());
		mPaintAMPM.setTypeface(mPaint.getTypeface());

		switch (mClockFormat) {

		// 24時間表示 hh:mm
		case 0:
			text = hour2 + ":" + minute;
			if (mSelected) {
				canvas.drawText(text, mPosX
						- (mPaint2.measureText(text)) / 2
						+ (mSize * 0.4f), mPosY - (mSize * 0.1f),
						mPaint2);
				canvas.drawText(text, mPosX
						- (mPaint.measureText(text)) / 2
						+ (mSize * 0.4f), mPosY - (mSize * 0.1f),
						mPaint);
			} else { // 非選択のときはBitmap描画とする
				if (!mClock.equals(text) || mBitmapClock == null) {
					mBitmapClock = createBitmapMsg(mBitmapClock, text, mSize,
							mPaint, mPaint2);
				}
				// Centered on mPaint2's measured width plus 0.2 * size, unlike format 0 in
				// drawClock, which adds no extra shift.
				canvas.drawBitmap(mBitmapClock,
						mPosX - (mPaint2.measureText(text)) / 2
								+ (mSize * 0.2f), mPosY - (mSize * 1.5f), null);
			}
			break;

		// 12時間表示 h:mm (AM/PM) 2枚
		case 1:
			text = hour + ":" + minute;
			mAMPM = am;
			if (mSelected) {
				canvas.drawText(text, mPosX
						- (mPaint2.measureText(text)) / 2
						+ (mSize * 0.4f), mPosY - (mSize * 0.1f),
						mPaint2);
				canvas.drawText(text, mPosX
						- (mPaint.measureText(text)) / 2
						+ (mSize * 0.4f), mPosY - (mSize * 0.1f),
						mPaint);
				canvas.drawText(mAMPM, mPosX
						+ (mPaint2.measureText(text)) / 2
						+ (mPaintAMPM2.measureText(mAMPM)) / 2, mPosY,
						mPaintAMPM2);
				canvas.drawText(mAMPM, mPosX
						+ (mPaint.measureText(text)) / 2
						+ (mPaintAMPM.measureText(mAMPM)) / 2, mPosY,
						mPaintAMPM);
			} else {
				// The time and suffix bitmaps are rebuilt together when the time text changes or
				// the clock bitmap is missing.
				if (!mClock.equals(text) || mBitmapClock == null) {
					mBitmapClock = createBitmapMsg(mBitmapClock, text, mSize,
							mPaint, mPaint2);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, mPaintAMPM2);
				}
				canvas.drawBitmap(mBitmapClock, mPosX
						- (mPaint2.measureText(text)) / 2
						+ (mSize * 0.2f), mPosY - (mSize * 1.5f), null);
				canvas.drawBitmap(mBitmapAMPM, mPosX
						+ (mPaint.measureText(text)) / 2
						+ (mPaintAMPM.measureText(mAMPM)) / 2, mPosY
						- ((mSize / 2f) * 1.5f), null);
			}
			break;

		// 12時間表示 h:mm (am/pm) 2枚
		case 2:
			text = hour + ":" + minute;
			mAMPM = am2;
			if (mSelected) {
				canvas.drawText(text, mPosX
						- (mPaint2.measureText(text)) / 2
						+ (mSize * 0.4f), mPosY - (mSize * 0.1f),
						mPaint2);
				canvas.drawText(text, mPosX
						- (mPaint.measureText(text)) / 2
						+ (mSize * 0.4f), mPosY - (mSize * 0.1f), mPaint);
				canvas.drawText(mAMPM, mPosX
						+ (mPaint2.measureText(text)) / 2
						+ (mPaintAMPM2.measureText(mAMPM)) / 2, mPosY,
						mPaintAMPM2);
				canvas.drawText(mAMPM, mPosX
						+ (mPaint.measureText(text)) / 2
						+ (mPaintAMPM.measureText(mAMPM)) / 2, mPosY,
						mPaintAMPM);
			} else {
				if (!mClock.equals(text) || mBitmapClock == null) {
					mBitmapClock = createBitmapMsg(mBitmapClock, text, mSize,
							mPaint, mPaint2);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, mPaintAMPM2);
				}
				canvas.drawBitmap(mBitmapClock, mPosX
						- (mPaint2.measureText(text)) / 2
						+ (mSize * 0.2f), mPosY - (mSize * 1.5f), null);
				canvas.drawBitmap(mBitmapAMPM, mPosX
						+ (mPaint.measureText(text)) / 2
						+ (mPaintAMPM.measureText(mAMPM)) / 2, mPosY
						- ((mSize / 2f) * 1.5f), null);
			}
			break;

		// h:mm:ss
		case 3:
			text = hour + ":" + minute + ":" + second;

			// Seconds formats draw both layers live every frame.
			canvas.drawText(text, mPosX
					- (mPaint2.measureText(text)) / 2
					+ (mSize * 0.4f), mPosY - (mSize * 0.1f), mPaint2);
			canvas.drawText(text, mPosX
					- (mPaint.measureText(text)) / 2
					+ (mSize * 0.4f), mPosY - (mSize * 0.1f), mPaint);
			break;

		// h:mm:ss (AM/PM)
		case 4:
			text = hour + ":" + minute + ":" + second;
			mAMPM = am;
			canvas.drawText(text, mPosX
					- (mPaint2.measureText(text)) / 2
					+ (mSize * 0.4f), mPosY - (mSize * 0.1f), mPaint2);
			canvas.drawText(text, mPosX
					- (mPaint.measureText(text)) / 2
					+ (mSize * 0.4f), mPosY - (mSize * 0.1f), mPaint);
			canvas.drawText(mAMPM, mPosX
					+ (mPaint2.measureText(text)) / 2
					+ (mPaintAMPM2.measureText(mAMPM)) / 2, mPosY,
					mPaintAMPM2);
			canvas.drawText(mAMPM, mPosX
					+ (mPaint.measureText(text)) / 2
					+ (mPaintAMPM.measureText(mAMPM)) / 2, mPosY, mPaintAMPM);

			break;

		// h:mm:ss (am/pm)
		case 5:
			text = hour + ":" + minute + ":" + second;
			mAMPM = am2;
			canvas.drawText(text, mPosX
					- (mPaint2.measureText(text)) / 2
					+ (mSize * 0.4f), mPosY - (mSize * 0.1f), mPaint2);
			canvas.drawText(text, mPosX
					- (mPaint.measureText(text)) / 2
					+ (mSize * 0.4f), mPosY - (mSize * 0.1f), mPaint);
			canvas.drawText(mAMPM, mPosX
					+ (mPaint2.measureText(text)) / 2
					+ (mPaintAMPM2.measureText(mAMPM)) / 2, mPosY,
					mPaintAMPM2);
			canvas.drawText(mAMPM, mPosX
					+ (mPaint.measureText(text)) / 2
					+ (mPaintAMPM.measureText(mAMPM)) / 2, mPosY, mPaintAMPM);
			break;

		default:
			break;

		}

		// Recorded for the next frame's comparison and for the hit test and focus box.
		mClock = text;
	}

	// //////////////////////////////////////////////////////////////////////////////

	public void setFontForClock(int fontNo) {
		mFontNo = fontNo;
		// The font is looked up by number through Const and set on mPaint. mPaintAMPM copies it on
		// the next draw, and the other paints receive mFont when onDraw next reapplies a style.
		mFont = Const.getClockFont(mContext, mFontNo);
		mPaint.setTypeface(mFont);// mPaint設定のみでOK
	}

	// ///////////////////////////////////////////////////////

	public void setClockFormat(int format) {
		// Takes effect on the next frame; values outside 0 to 5 hide the clock.
		mClockFormat = format;
	}

	// ///////////////////////////////////////////////////////

	public void surfaceChanged(int width, int height) {
		Const.Log("surfaceChaged1", (String.valueOf(mPosX) + ","
				+ String.valueOf(mPosY)));

		// 回転後が幅広 == LANDSCAPE == 回転前が縦 == PORTRAIT
		if (mLastWidth < width) {
			mPosX *= (mRateMax);
			mPosY *= (mRateMin);
			Const.Log("surfaceChaged < ", (String.valueOf(mPosX) + ","
					+ String.valueOf(mPosY)));
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putFloat("key_background_wallclock_posx", mPosX);
			editor.putFloat("key_background_wallclock_posy", mPosY);
			editor.commit();
		}

		// 前が幅広 == LANDSCAPE
		else if (mLastWidth > width) {
			// A narrower surface reverses the scaling, e.g. (640, 532) returns to about (360,
			// 946).
			mPosX *= mRateMin;
			mPosY *= mRateMax;
			Const.Log("surfaceChaged > ", (String.valueOf(mPosX) + ","
					+ String.valueOf(mPosY)));
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putFloat("key_background_wallclock_posx", mPosX);
			editor.putFloat("key_background_wallclock_posy", mPosY);
			editor.commit();
		}
		Const.Log("surfaceChaged2", (String.valueOf(mPosX) + ","
				+ String.valueOf(mPosY)));

		// An equal width changes nothing, so a repeated callback at the same size does not rescale
		// twice.
		mLastWidth = width;
	}

	/**
	 * 外部からの向き変更のトリガに対して xy を変更
	 * 
	 * @param orientation
	 */
	public void setOrientation(int orientation) {

		// Applies the same scaling as surfaceChanged, keyed on a configuration value instead of a
		// width comparison, and leaves mLastWidth unchanged. Each call multiplies again: landscape
		// then portrait returns to the start, while two landscape calls compound. Other
		// orientation values only open an editor.
		SharedPreferences.Editor editor = mPrefs.edit();
		Const.Log("WallClock", "orientation " + mPosX + "," + mPosY);

		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			mPosX *= (mRateMax);
			mPosY *= (mRateMin);
			Const.Log("surfaceChaged < ", (String.valueOf(mPosX) + ","
					+ String.valueOf(mPosY)));
			Const.Log("WallClock < ", "orientation " + mPosX + "," + mPosY);
			editor.putFloat("key_background_wallclock_posx", mPosX);
			editor.putFloat("key_background_wallclock_posy", mPosY);
			editor.commit();
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			mPosX *= (mRateMin);
			mPosY *= (mRateMax);
			Const.Log("surfaceChaged > ", (String.valueOf(mPosX) + ","
					+ String.valueOf(mPosY)));
			Const.Log("WallClock > ", "orientation " + mPosX + "," + mPosY);
			editor.putFloat("key_background_wallclock_posx", mPosX);
			editor.putFloat("key_background_wallclock_posy", mPosY);
			editor.commit();
		}
	}

	@SuppressWarnings("deprecation")
	public void setDefault() {
		// Width and height are re-read, but mDisplayMin keeps its construction value. With min
		// 1080 and width 1920 this gives size 135, x 960 and y 945. Nothing is saved, and mChanged
		// is not set.
		windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();

		mSize = mDisplayMin / 8;
		mPaint.setTextSize(mSize);

		mPosX = mDisplayWidth / 2;
		mPosY = mDisplayMin - (mPaint.getTextSize());

	}

	public void setInitParams() {
		// Size becomes a sixth of the shorter side. The y uses mPaint's current text size, not the
		// new mSize; paints and preferences are not updated here.
		mSize = mDisplayMin / 6;
		mPosX = mDisplayMin / 3;
		mPosY = mDisplayMin - (mPaint.getTextSize());
	}

	public void setPrefParams() {

		// Reloads style, size, position and shadow flag with the constructor's defaults, except
		// that the y default uses mPaint's text size.
		mClockDrawType = mPrefs.getInt("key_clock_draw_type",
				mClockDrawType);

		mSize = mPrefs.getFloat("key_background_wallclock_size", mDisplayMin / 8);
		mPosX = mPrefs.getFloat("key_background_wallclock_posx", mDisplayMin
				/ 3);
		mPosY = mPrefs.getFloat("key_background_wallclock_posy", mDisplayMin
				- (mPaint.getTextSize()));

		mShadowing = mPrefs.getBoolean("key_set_shadowing_on", false);

		// Rebuilds the clock bitmap at once with the current paints. mChanged then makes the next
		// onDraw reapply the style at the reloaded size.
		mBitmapClock = createBitmapMsg(mBitmapClock, mClock, mSize, mPaint,
				mPaint2);

		mChanged = true;
	}

	public void setShadowing() {
		System.gc();

		// Shadow layers change only when onDraw next runs setPaintParams under the mChanged set
		// below.
		mShadowing = mPrefs.getBoolean("key_set_shadowing_on", false);

		mChanged = true;
	}

	public void onMultiTouch(MotionEvent event) {

		// Pinch resizing needs the clock selected and at least two pointers.
		if (event.getPointerCount() > 1 && mSelected) {
			changeSize(event);
		}

	}

	public boolean onDoubleTapping(MotionEvent e) {

		float x = e.getX();
		float y = e.getY();

		// The hit area is the text bounds centered on mPosX, from ascent to descent around mPosY.
		// The bottom test multiplies the bottom coordinate by 1.1, so a bottom of 900 accepts taps
		// down to 990.
		mFocusRectF = getMsgRect(mFocusRectF, mClock, (mPosX), mPosY, mPaint,
				mFontMtrx);

		if (x >= mFocusRectF.left && x <= mFocusRectF.right
				&& y >= mFocusRectF.top && y <= mFocusRectF.bottom * 1.1f) {

			// 大きさを変更
			if (!mSelected) {
				// The first hit selects and places the handles just outside the box by scaling its
				// corners; left 300 and right 700 give handle x values of 270 and 770.
				mSelected = true;
				mM1X = mFocusRectF.left * 0.9f;
				mM2X = mFocusRectF.right * 1.1f;
				mM1Y = mFocusRectF.top * 0.9f;
				mM2Y = mFocusRectF.bottom * 1.1f;
			}

			// 描画タイプ変更
			else if (mSelected && mClockDrawType < CLOCK_DRAW_TYPE_NUM) {
				// Each further hit advances the style and saves it, up to 7.
				mClockDrawType++;
				mSelected = true;
				mChanged = true;
				mPrefs.edit()
						.putInt("key_clock_draw_type", mClockDrawType)
						.commit();
			} else {
				// A hit at style 7 wraps to 0 and leaves edit mode.
				mClockDrawType = 0;
				mChanged = true;
				mSelected = false;
				mPrefs.edit()
						.putInt("key_clock_draw_type", mClockDrawType)
						.commit();
			}
		} else {
			if (mSelected) {
				// A tap outside while selected leaves edit mode and saves the style. It then
				// rebuilds the bitmaps that onDraw skipped while selected: single-layer for style
				// 0, two-layer otherwise.
				mSelected = false;
				SharedPreferences.Editor editor = mPrefs.edit();
				editor.putInt("key_clock_draw_type", mClockDrawType);
				editor.commit();

				Const.Log("DigitalClock DoubleTapping", "onDoubleTapping putShared");
				if (mClockDrawType == 0) {
					mBitmapClock = createBitmapMsg(mBitmapClock, mClock, mSize,
							mPaint, null);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, null);
				} else {
					mBitmapClock = createBitmapMsg(mBitmapClock, mClock, mSize,
							mPaint, mPaint2);
					mBitmapAMPM = createBitmapMsg(mBitmapAMPM, mAMPM,
							(mSize / 2f), mPaintAMPM, mPaintAMPM2);
				}
			}
		}

		// True means the clock is now in edit mode.
		return mSelected;
	}

	// //////////////////////////////////////////////////////////////////////

	// マルチタッチ

	private void changeSize(MotionEvent event) {
		// Works on local copies of size and position, written back only after a two-finger move is
		// processed.
		float size = mSize;
		float mPosX = this.mPosX;
		float mPosY = this.mPosY;
		// mMTPaint is the same object as mPaint, so the text-size changes below apply directly to
		// the top-layer paint.
		mMTPaint = mPaint;

		int pointCount = event.getPointerCount();

		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		// ACTION_MOVE
		case 2: {
			if (pointCount > 1) {
				mCurrDistance = Const.calcDistance(event);
				// The first move of a pinch seeds the previous distance, so it produces no size
				// change.
				if (mLastDistance == 0)
					mLastDistance = mCurrDistance;

				// Distance changes of 3 pixels or less count as zero, so a small wobble leaves the
				// size unchanged.
				if (Math.abs(mCurrDistance - mLastDistance) > 3)
					mDiffDistance = (mCurrDistance - mLastDistance);
				else
					mDiffDistance = 0;

				// Size moves by a quarter of the distance change, kept between a sixteenth of the
				// shorter side and the whole side. With 1080, a 40-pixel spread adds 10 pixels,
				// and the bounds are 67 and 1080.
				if (mDiffDistance / 4f + size >= mDisplayMin / 16
						&& mDiffDistance / 4f + size <= mDisplayMin) {
					size += (mDiffDistance / 4f);
					mMTPaint.setTextSize(size);
				}
				if (mDiffDistance / 4f + size < mDisplayMin / 16)
					size = mDisplayMin / 16;
				if (mDiffDistance / 4f + size > mDisplayMin)
					size = mDisplayMin;

				mLastDistance = mCurrDistance;

				// 2本の指の中点へ移動
				mPosX = (int) (event.getX(0) + event.getX(1)) / 2;
				// The clock centers on the fingers' midpoint, with its baseline half a text size
				// below it. Each sum is truncated to whole pixels before the integer halving.
				mPosY = ((int) (event.getY(0) + event.getY(1)) / 2)
						+ ((int) mMTPaint.getTextSize() / 2);

				// The handles follow the two fingers.
				mM1X = event.getX(0);
				mM2X = event.getX(1);
				mM1Y = event.getY(0);
				mM2Y = event.getY(1);

				mSize = size;
				this.mPosX = mPosX;
				this.mPosY = mPosY;

				mPaint = mMTPaint;
				// Metrics are refreshed so the hit test and focus box use the new size.
				mFontMtrx = mMTPaint.getFontMetrics();

				mChanged = true;
			}
			break;
		}

		// ACTION_UP
		case 1:

		// ACTION_POINTER_UP
		case 6: {
			// Lifting any finger ends the gesture. Distances reset, and size, position and style
			// are saved.
			mLastDistance = 0;
			mDiffDistance = 0;
			mCurrDistance = 0;

			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putFloat("key_background_wallclock_size", mSize);
			editor.putFloat("key_background_wallclock_posx", mPosX);
			editor.putFloat("key_background_wallclock_posy", mPosY);
			editor.putInt("key_clock_draw_type", mClockDrawType);
			editor.commit();

			mChanged = true;

			break;
		}

		// ACTION_POINTER_DOWN
		case 5: {
			Const.Log("onMultiTouch", "ACTION_POINTER_DOWN");
			break;
		}
		}
		// Clears only the alias; mPaint keeps the same paint object.
		mMTPaint = null;

	}

	// /////////////////////////////////////////////////////////////////////////////////////
	public RectF getMsgRect(RectF rectF, String msg, float x, float y, Paint p,
			Paint.FontMetrics fm) {

		// String.split drops trailing empty strings, so this branch runs for any text not made
		// only of newlines. The rectangle spans the longest line by character count, centered on
		// x, from y + ascent to y + descent plus one text size per extra line.
		if (msg.split("\n").length != 0) {
			String[] msgs = msg.split("\n");

			String maxmsg = "";
			for (String m : msgs) {
				if (maxmsg.length() < m.length()) {
					maxmsg = m;
				}
			}

			rectF
					.set(x - (p.measureText(maxmsg) / 2), fm.ascent + y,
							p.measureText(maxmsg) / 2 + x, fm.descent
									+ y
									+ p.getTextSize()
									* (msg.split("\n").length - 1));

			return rectF;

		} else {
			// Reached only by text consisting solely of newlines, which is measured whole.
			rectF.set(x - (p.measureText(msg) / 2), fm.ascent + y,
					p.measureText(msg) / 2 + x, fm.descent + y);
			return rectF;
		}
	}

	// //////////////////////////////////////////////////////////////////////////////

	private void setPaintParams(Paint p, int textColor, Typeface font,
			float size, Paint.Align align, int color, float x, float y, float shadow,
			Paint.Style style, int alpha, boolean blur, boolean emboss, boolean friend) {
		// Resetting first returns every property not set below to the Paint default. -1 skips
		// size, shadow color, stroke width (the shadow argument) and alpha. Since -1 as an int is
		// opaque white, a white shadow color is skipped too.
		p.reset();
		p.setColor(textColor);
		p.setTextAlign(align);
		p.setAntiAlias(true);
		if (font != null)
			p.setTypeface(font);
		if (size != -1)
			p.setTextSize(size);
		// The shadow layer uses radius x and offset (y, y), and is added only when shadowing is
		// on.
		if (color != -1 && mShadowing)
			p.setShadowLayer(x, y, y, color); // color of shadow
		// Style and round caps apply only with a stroke width. A style passed with width -1 is
		// ignored, and the paint stays FILL.
		if (shadow != -1) {
			p.setStyle(style);
			p.setStrokeWidth(shadow);
			p.setStrokeCap(Paint.Cap.ROUND);
		}
		// friend selects round joins; otherwise joins are sharp miters.
		if (friend) {
			p.setStrokeJoin(Paint.Join.ROUND);
		} else {
			p.setStrokeJoin(Paint.Join.MITER);
		}
		// The mask filter follows the emboss and blur flags and is cleared when neither is set.
		if (emboss && blur) {
			p.setMaskFilter(mBlurMask);
			p.setMaskFilter(mEmbossMask);
		} else if (emboss && !blur) {
			p.setMaskFilter(mEmbossMask);
		} else if (!emboss && blur) {
			p.setMaskFilter(mBlurMask);
		} else {
			p.setMaskFilter(null);
		}
		// Alpha 0 to 255 overrides the alpha of the color set above.
		if (alpha != -1)
			p.setAlpha(alpha);
	}

	// /////////////////////////////////////////////////////////////
	public void drawFocusRectForMsg(Canvas canvas, RectF rectF, String msg,
			float x, float y, Paint p, Paint pRect, Paint pStroke,
			Paint.FontMetrics fm) {

		// Same line logic as getMsgRect, but wider and lower. The half-width is the longest line's
		// width divided by 1.6, so 200-pixel text gives a 250-pixel box, and the bottom uses
		// fm.bottom scaled by 1.1.
		if (msg.split("\n").length != 0) {
			String[] msgs = msg.split("\n");

			String maxmsg = "";
			for (String m : msgs) {
				if (maxmsg.length() < m.length()) {
					maxmsg = m;
				}
			}

			rectF
					.set(
							x - (p.measureText(maxmsg) / 1.6f),
							fm.ascent + y,
							p.measureText(maxmsg) / 1.6f + x,
							fm.bottom * 1.1f + y + p.getTextSize()
									* (msg.split("\n").length - 1));

		} else {
			rectF.set(x - (p.measureText(msg) / 1.5f), fm.ascent + y,
					p.measureText(msg) / 1.5f + x, fm.bottom * 1.1f + y);
		}

		// Fill first, then outline, both with 10-pixel corner radii.
		canvas.drawRoundRect(rectF, 10f, 10f, pRect);
		canvas.drawRoundRect(rectF, 10f, 10f, pStroke);

	}

	// /////////////////////////////////////////////////////////////

	private Bitmap createBitmapMsg(Bitmap bmp, String msg, float size,
			Paint p1, Paint p2) {
		System.gc();
		Const.Log("WallClock", "createBitmapMsg");

		// Sized from p1: text width plus 80, by full font height (|top| + bottom) plus 80 plus
		// size. Width 300, top -140, bottom 35 and size 135 give 380 by 390.
		Paint.FontMetrics fmI = p1.getFontMetrics();
		int mtwI = (int) p1.measureText(msg);
		int fmIHeight = (int) (Math.abs(fmI.top) + fmI.bottom);
		Bitmap bitmap = Bitmap.createBitmap((mtwI + 80), (fmIHeight + 80 + (int) size),
				Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(bitmap);
		// p2 is drawn first so p1 lies on top. Both use x = 0.2 * size and baseline 1.4 * size,
		// which the bitmap offsets in drawClock and drawClock2 depend on.
		if (p2 != null) {
			cv.drawText(msg, size * 0.2f, (size * 1.4f), p2);
		}
		cv.drawText(msg, size * 0.2f, (size * 1.4f), p1);

		// Each call returns a new bitmap, which the caller stores in its field.
		return bitmap;
	}

}
