/*
 * Draws an analog clock onto a caller-supplied Canvas, and lets the user move, resize and restyle
 * it with touch gestures. The clock has twelve dots, triangular hour and minute hands and an
 * optional second hand. Position, radius, draw style and two colours are read from
 * SharedPreferences in the constructor and setPrefParams, and written back after double taps,
 * pinches and rotations. onDraw reads the time from the given Calendar and uses the mChanged flag
 * to rebuild the paints only when it is set; setters and gesture handlers raise that flag. Touch
 * input reaches the class through onDoubleTapping, which selects the clock, and onMultiTouch,
 * which resizes it while it is selected.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.Calendar;

public class AnalogClock {


	/**
	 * Read by both hand-drawing methods and changed only by setClockFormat.
	 */
	private boolean mShowSecond = false;

	/**
	 * onDoubleTapping increments the style index while it is below this value and wraps to 0
	 * otherwise, so indices 0 to 5 are reachable, matching the six cases in onDraw.
	 */
	private static final int CLOCK_DRAW_TYPE_NUM = 5;

	private float mRadiusClock = 120;
	/**
	 * Radius of each hour dot. The constructor, setDefault, setPrefParams and the pinch handler
	 * set it to a radius divided by 8. Draw types 2 to 5 also derive their outline stroke width
	 * from it.
	 */
	private float mRadiusClockPoint = 120 / 12;
	/**
	 * Scratch rectangle that drawFocusRect overwrites on every frame drawn while the clock is
	 * selected.
	 */
	private RectF mRectF = new RectF();


	/**
	 * Chooses the paint setup in onDraw; persisted under key_analogclock_draw_type.
	 */
	private int mClockDrawType = 0;

	/**
	 * True while the clock is in edit mode. In edit mode onDraw paints the handles and the focus
	 * square, and onMultiTouch accepts pinch gestures.
	 */
	public boolean mSelected = false;

	private float mBlurLevel = 7;
	/**
	 * Both mask filters are built once and shared by setPaintParams, so changing mBlurLevel after
	 * construction does not alter mBlurMask.
	 */
	private BlurMaskFilter mBlurMask = new BlurMaskFilter(mBlurLevel, BlurMaskFilter.Blur.NORMAL);
	private EmbossMaskFilter mEmbossMask = new EmbossMaskFilter( new float[] {1, 1, 1}, 0.4f, 1.1f, 8.2f);

	/**
	 * centerPoint holds the absolute clock centre. Each corner array holds three offsets relative
	 * to it: two base points and the tip of a hand. They are overwritten every frame instead of
	 * being reallocated.
	 */
	PointF centerPoint = new PointF();
	PointF[] cornerPointMin = new PointF[3];
	PointF[] cornerPointHour = new PointF[3];
	PointF[] cornerPointSec = new PointF[3];

	/**
	 * While false, setPaintParams adds no shadow layer to any paint.
	 */
	private boolean mShadowing = false;


	/**
	 * Screen positions of the two edit handles. They are set from the focus square when the clock
	 * is selected and from the two pointers while pinching.
	 */
	private float mM1X, mM1Y, mM2X, mM2Y;
	/**
	 * Starts true so the first onDraw rebuilds the paints. Each setter or gesture that affects
	 * colour, style, shadow or size sets it again.
	 */
	private boolean mChanged = true;
	Path path = new Path();
	/**
	 * Pinch state: an mLastDistance of 0 means no baseline has been taken yet. All three values
	 * are zeroed when a pointer lifts.
	 */
	private float mDiffDistance = 0;
	private float mLastDistance = 0;
	private float mCurrDistance = 0;
	/**
	 * Hit-test square for double taps, rebuilt from the current centre and radius on each tap.
	 */
	private RectF mFocusRectF = new RectF();

	private SharedPreferences mPrefs;

	private Context mContext;
	private WindowManager windowManager;
	private Display mDisplay;

	/**
	 * Display sides at construction, sorted into larger and smaller so the values do not depend on
	 * the current orientation.
	 */
	private int mDisplayWidth, mDisplayHeight, mDisplayMax, mDisplayMin;
	private float  mRateMin, mRateMax;
	private float mPosX, mPosY;

	private int mColor, mColor2;

	private Paint mPaintClock, mPaintClock2, mPaintHourBar, mPaintMinuteBar, mPaintSecondBar, mPaintChangeRectStroke, mPaintChangeRect;

	/**
	 * Surface width from the previous surfaceChanged call; a change in width is treated as a
	 * rotation.
	 */
	private int mLastWidth;



	private int mHour, mMin, mSec;

	/**
	 * Temporary alias for mPaintClock inside changeSize, set back to null before changeSize
	 * returns.
	 */
	private Paint mMTPaint;

	/**
	 * Needs a Context that provides the window service, since the display size is read from the
	 * default display here and is never re-read afterwards.
	 */
	public AnalogClock (Context context, SharedPreferences prefs) {

		this.mPrefs = prefs;
		this.mContext = context;

		windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
		mDisplay  = windowManager.getDefaultDisplay();
		mDisplayWidth  = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();

		// Example: a 1080 x 1920 display gives mDisplayMin 1080 and mDisplayMax 1920, so mRateMin
		// is 0.5625 and mRateMax is about 1.778. surfaceChanged and setOrientation use these two
		// ratios to move the centre between orientations.
		if (mDisplayHeight > mDisplayWidth) {
			mDisplayMax = mDisplayHeight;
			mDisplayMin = mDisplayWidth;
		} else {
			mDisplayMin = mDisplayHeight;
			mDisplayMax = mDisplayWidth;
		}

		// 短い場合の画面比率
		mRateMin = (float)mDisplayMin /(float)mDisplayMax;
		mRateMax = (float)mDisplayMax /(float)mDisplayMin;

		// Both colours default to opaque white when nothing is stored.
		mColor = prefs.getInt("key_analogclock_color1", 0xffffffff);
		mColor2 = prefs.getInt("key_analogclock_color2", 0xffffffff);

		mClockDrawType = prefs.getInt("key_analogclock_draw_type", 0);

		mPaintClock = new Paint();
		mPaintClock.setColor(mColor);
		mPaintClock.setAntiAlias(true);
		// These shadow layers last only until the first onDraw. mChanged starts true, and
		// setPaintParams resets mPaintClock and mPaintClock2 before configuring them again.
		mPaintClock.setShadowLayer(10, 10, 10, 0xff888888);

		mPaintClock2 = new Paint();
		mPaintClock2.setColor(mColor2);
		mPaintClock2.setAntiAlias(true);
		mPaintClock2.setShadowLayer(10, 10, 10, 0xff888888);


		mPaintHourBar = new Paint();
		mPaintHourBar.setColor(0xffffffff);//White
		mPaintHourBar.setAntiAlias(true);
		mPaintHourBar.setShadowLayer(10, 10, 10, 0xff888888);

		mPaintMinuteBar = new Paint();
		mPaintMinuteBar.setColor(0xffffffff);//White
		mPaintMinuteBar.setAntiAlias(true);
		mPaintMinuteBar.setShadowLayer(10, 10, 10, 0xff888888);

		mPaintSecondBar = new Paint();
		mPaintSecondBar.setColor(0xffffffff);//White
		mPaintSecondBar.setAntiAlias(true);
		mPaintSecondBar.setShadowLayer(10, 10, 10, 0xff888888);




		// With nothing stored, the centre defaults to half the short side on both axes, for
		// example (540, 540) on a 1080-wide display.
		mPosX = mPrefs.getFloat("key_background_analogclock_posx", mDisplayMin/2);
		mPosY = mPrefs.getFloat("key_background_analogclock_posy", mDisplayMin/2);

		// Integer division happens before the multiplication: 1080 / 5 * 2 gives 432, but 1078
		// gives 430 rather than 431.2. The stored radius on the next line replaces this value when
		// one exists.
		mRadiusClock = mDisplayMin /5*2;

		mRadiusClock  =  mPrefs.getFloat("key_background_analogclock_radius", mRadiusClock);

		mRadiusClockPoint = mRadiusClock /8;


		mPaintChangeRectStroke = new Paint();
		// Magenta 5-pixel outline for the edit handles and the focus square. Arguments of -1 tell
		// setPaintParams to skip that setting.
		setPaintParams(mPaintChangeRectStroke,
				Color.rgb(255, 0, 152),//FG color
				null,//FirstFont
				-1f,//FirstSize
				-1,//Shadow color
				-1f,//Shadow radiuas
				-1f,//Shadow dx
				5f,//stroke
				Paint.Style.STROKE,
				-1,//alpha
				false,//Blur
				false,//Emboss
				false);


		// Translucent white fill (alpha 200) drawn under the magenta outline.
		mPaintChangeRect = new Paint();
		setPaintParams(mPaintChangeRect,
				Color.WHITE,//FG color
				null,//FirstFont
				-1f,//FirstSize
				-1,//Shadow color
				-1f,//Shadow radiuas
				-1f,//Shadow dx
				-1f,//stroke
				Paint.Style.FILL,
				200,//alpha
				false,//Blur
				false,//Emboss
				false);

		mLastWidth = mDisplayWidth;


		cornerPointMin[0] = new PointF();
		cornerPointMin[1] = new PointF();
		cornerPointMin[2] = new PointF();

		cornerPointHour[0] = new PointF();
		cornerPointHour[1] = new PointF();
		cornerPointHour[2] = new PointF();

		cornerPointSec[0] = new PointF();
		cornerPointSec[1] = new PointF();
		cornerPointSec[2] = new PointF();

		// Shodowing
		mShadowing = prefs.getBoolean("key_set_shadowing_on", false);
	}

	/**
	 * Draws the edit overlay if the clock is selected, then the clock in the current style. Any
	 * draw-type value outside 0 to 5, for example one read from preferences, matches no case and
	 * draws no clock.
	 */
	public void onDraw(Canvas canvas, Calendar calendar) {

		// The overlay is drawn before the clock, so the clock face covers it where they overlap.
		if(mSelected) {

			canvas.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);

			// The translucent fill is painted over the stroked circles, so half of each 5-pixel
			// ring stays visible outside the fill.
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);


			drawFocusRect(canvas, mRectF,
					mPosX, mPosY, mRadiusClock,
					mPaintChangeRect,
					mPaintChangeRectStroke);
		}



		switch(mClockDrawType) {

		case 0:
			// Paints are reconfigured only on the first frame after a change; later frames reuse
			// them until mChanged is set again.
			if(mChanged) {

				// Style 0 uses a single paint: filled dots and hands, with a dark-grey shadow
				// offset by 10 pixels when shadowing is on.
				setPaintParams(mPaintClock,
						mColor,//FG color
						null,//FirstFont
						-1f,//FirstSize
						Color.DKGRAY,//Shadow color
						10f,//Shadow radiuas
						10f,//Shadow dx
						-1f,//stroke
						Paint.Style.FILL,
						-1,//alpha
						false,//Blur
						false,//Emboss
						false);
				mChanged = false;


			}

			drawClockBars(canvas, calendar);

			break;

		case 1:

			if(mChanged) {

				// Style 1 uses an embossed fill on top and mColor2 with a shadow underneath. The
				// null style for mPaintClock2 is harmless because a stroke of -1 means
				// setPaintParams never applies a style.
				setPaintParams(mPaintClock,
						mColor,//FG color
						null,//FirstFont
						-1f,//FirstSize
						-1,//Shadow color
						-1,//Shadow radiuas
						-1,//Shadow dx
						-1f,//stroke
						Paint.Style.FILL,
						-1,//alpha
						false,//Blur
						true,//Emboss
						false);

				setPaintParams(mPaintClock2,
						mColor2,//FG color
						null,//FirstFont
						-1f,//FirstSize
						Color.DKGRAY,//Shadow color
						10f,//Shadow radiuas
						10f,//Shadow dx
						-1f,//stroke
						null,
						-1,//alpha
						false,//Blur
						false,//Emboss
						false);

				mChanged = false;
			}
			drawClockBars2(canvas, calendar);

			break;

		case 2:

			if(mChanged) {

				// Styles 2 and 3 draw a round-joined outline under a filled top paint. The outline
				// width is mRadiusClockPoint / 1.4, for example 54 / 1.4 ≈ 38.6. Style 3 swaps the
				// two colours. Color.WHITE equals -1 as an int, so the white shadow colour matches
				// setPaintParams' skip value.
				setPaintParams(mPaintClock,
						mColor,//FG color
						null,//FirstFont
						-1f,//FirstSize
						Color.WHITE,//Shadow color
						10f,//Shadow radiuas
						10f,//Shadow dx
						-1f,//stroke
						Paint.Style.FILL,
						-1,//alpha
						false,//Blur
						false,//Emboss
						false);

				setPaintParams(mPaintClock2,
						mColor2,//FG color
						null,//FirstFont
						-1f,//FirstSize
						Color.DKGRAY,//Shadow color
						10f,//Shadow radiuas
						10f,//Shadow dx
						mRadiusClockPoint /(float)1.4,//stroke
						Paint.Style.STROKE,
						-1,//alpha
						false,//Blur
						false,//Emboss
						true);


				mChanged = false;
			}

			drawClockBars2(canvas, calendar);

			break;

		case 3:

			if(mChanged) {

				setPaintParams(mPaintClock,
						mColor2,//FG color
						null,//FirstFont
						-1f,//FirstSize
						Color.WHITE,//Shadow color
						10f,//Shadow radiuas
						10f,//Shadow dx
						-1f,//stroke
						Paint.Style.FILL,
						-1,//alpha
						false,//Blur
						false,//Emboss
						false);

				setPaintParams(mPaintClock2,
						mColor,//FG color
						null,//FirstFont
						-1f,//FirstSize
						Color.DKGRAY,//Shadow color
						10f,//Shadow radiuas
						10f,//Shadow dx
						mRadiusClockPoint /(float)1.4,//stroke
						Paint.Style.STROKE,
						-1,//alpha
						false,//Blur
						false,//Emboss
						true);


				mChanged = false;
			}

			drawClockBars2(canvas, calendar);

			break;

		case 4:

			if(mChanged) {

				// Styles 4 and 5 draw a blurred fill-and-stroke glow in the chosen colour under a
				// white top paint, which gets a 16-pixel shadow in that same colour. Style 5 uses
				// mColor2 where style 4 uses mColor.
				setPaintParams(mPaintClock2,
						mColor,//FG color
						null,//FirstFont
						-1,//FirstSize
						-1,//Shadow color
						-1,//Shadow radiuas
						-1,//Shadow dx
						(float)mRadiusClockPoint /(float)1.4,//stroke
						Paint.Style.FILL_AND_STROKE,
						-1,//alpha
						true,//Blur
						false,//Emboss
						false);

				setPaintParams(mPaintClock,
						Color.WHITE,//FG color
						null,//FirstFont
						-1,//FirstSize
						mColor,//Shadow color
						16f,//Shadow radiuas
						16f,//Shadow dx
						-1f,//stroke
						Paint.Style.STROKE,
						-1,//alpha
						false,//Blur
						false,//Emboss
						false);

				mChanged = false;
				Const.Log("AnalogClock ", "mChanged case 4");
			}
			drawClockBars2(canvas, calendar);

			break;


		case 5:

			if(mChanged) {

				setPaintParams(mPaintClock2,
						mColor2,//FG color
						null,//FirstFont
						-1,//FirstSize
						-1,//Shadow color
						-1,//Shadow radiuas
						-1,//Shadow dx
						(float)mRadiusClockPoint /(float)1.4,//stroke
						Paint.Style.FILL_AND_STROKE,
						-1,//alpha
						true,//Blur
						false,//Emboss
						false);

				setPaintParams(mPaintClock,
						Color.WHITE,//FG color
						null,//FirstFont
						-1,//FirstSize
						mColor2,//Shadow color
						16f,//Shadow radiuas
						16f,//Shadow dx
						-1f,//stroke
						Paint.Style.STROKE,
						-1,//alpha
						false,//Blur
						false,//Emboss
						false);

				mChanged = false;
			}

			drawClockBars2(canvas, calendar);

			break;
		}
	}

	/**
	 * Single-paint renderer used by style 0. It stores the current time, draws the twelve dots,
	 * computes each hand's triangle as offsets from the centre, and then fills the hour, minute
	 * and, if enabled, second triangles in that order.
	 */
	private void drawClockBars(Canvas canvas, Calendar calendar) {


		mHour = calendar.get(Calendar.HOUR_OF_DAY);//
		mMin  = calendar.get(Calendar.MINUTE);
		mSec  = calendar.get(Calendar.SECOND);


		// i takes the values 0, 5, …, 55, giving twelve dots 30 degrees apart at angle iπ/30.
		for(int i = 0; i < 60; i = i +5){
			//Circle
			float x = mRadiusClock *(float)Math.cos(((double)i)*Math.PI /30);
			// The y value is negated because canvas y grows downward, so a positive angle turns
			// toward the top of the screen.
			float y = -mRadiusClock *(float)Math.sin(((double)i)*Math.PI /30);

			canvas.drawCircle(mPosX +x, mPosY +y, mRadiusClockPoint, mPaintClock);
		}

		float  hH, mH, sH;

		// Hand lengths are 2/3, 7/8 and all of the radius. With a radius of 432 they are 288, 378
		// and 432.
		hH =  mRadiusClock /3*2;
		mH =  mRadiusClock /8*7;
		sH =  mRadiusClock;

		centerPoint.set(mPosX, mPosY);


		double offsetXX = 8;

		int step = 30;

		// One minute is π/30, and the 15 places minute 0 at π/2, straight up. At minute 15 the
		// angle is 0, to the right. Each base corner sits 8 minutes (48 degrees) to either side of
		// the tip direction.
		double start0 = Math.PI /(double)step *((double)15 -(double)mMin + (double)offsetXX);
		double end0 = Math.PI /(double)step *((double)15 -(double)mMin -(double)offsetXX);
		double start1 = Math.PI /(double)step *((double)15-(double)mMin);
		int endX1 =(int)((double)mH *Math.cos(start1));
		int endY1 = -(int)((double)mH *Math.sin(start1));



		// The two base corners lie on a circle of one sixth of the minute-hand length, and the tip
		// lies at the full minute-hand length.
		int startX0= (int)((double)mH /(double)6 *Math.cos(start0));
		int startY0= -(int)((double)mH /(double)6 *Math.sin(start0));

		int endX0= (int)((double)mH /(double)6 *Math.cos(end0));
		int endY0= -(int)((double)mH /(double)6 *Math.sin(end0));


		cornerPointMin[0].set(startX0, startY0);
		cornerPointMin[1].set(endX0, endY0);
		cornerPointMin[2].set(endX1, endY1);

		offsetXX = 10;
		step = 6;
		// One hour is π/6, and the 3 places hour 0 at the top. HOUR_OF_DAY 13 and 1 differ by 2π
		// and land on the same angle. start1 still holds the minute angle here, so its twelfth
		// advances the hour hand by π/360 (half a degree) per minute. An offset of 10 hours (±300
		// degrees) puts the base corners 60 degrees from the tip.
		start0 = Math.PI /(double)step *((double)3 -(double)mHour + (double)offsetXX) +(double)start1 /(double)12;
		end0 = Math.PI /(double)step* ((double)3 -(double)mHour -(double)offsetXX) +(double)start1 /(double)12;
		// start1 is overwritten only after both hour base angles have used the minute angle;
		// reordering these lines would break the minute correction.
		start1 = Math.PI /(double)step* ((double)3 -(double)mHour) +(double)start1 /(double)12;
		endX1 =(int)((double)hH *Math.cos(start1));
		endY1 = -(int)((double)hH *Math.sin(start1));

		// The hour-hand base corners use a quarter of the hour-hand length rather than a sixth.
		startX0= (int)((double)hH /(double)4 *Math.cos(start0));
		startY0= -(int)((double)hH /(double)4 *Math.sin(start0));

		endX0= (int)((double)hH /(double)4 *Math.cos(end0));
		endY0= -(int)((double)hH /(double)4 *Math.sin(end0));

		cornerPointHour[0].set(startX0, startY0);
		cornerPointHour[1].set(endX0, endY0);
		cornerPointHour[2].set(endX1, endY1);

		// For the second hand the base corners are 4 seconds (24 degrees) to either side of the
		// tip, at one sixth of the radius.
		offsetXX = 4;
		step = 30;
		start0 = Math.PI /(double)step *((double)15 -(double)mSec + (double)offsetXX);
		end0 = Math.PI /(double)step *((double)15 -(double)mSec -(double)offsetXX);
		start1 = Math.PI /(double)step *((double)15-(double)mSec);
		endX1 =(int)((double)sH *Math.cos(start1));
		endY1 = -(int)((double)sH *Math.sin(start1));


		startX0= (int)((double)sH /(double)6 *Math.cos(start0));
		startY0= -(int)((double)sH /(double)6 *Math.sin(start0));

		endX0= (int)((double)sH /(double)6 *Math.cos(end0));
		endY0= -(int)((double)sH /(double)6 *Math.sin(end0));

		cornerPointSec[0].set(startX0, startY0);
		cornerPointSec[1].set(endX0, endY0);
		cornerPointSec[2].set(endX1, endY1);


		// The hour hand is filled first so the minute hand covers it at the hub.
		drawShape(canvas, centerPoint, cornerPointHour, mPaintClock);
		drawShape(canvas, centerPoint, cornerPointMin, mPaintClock);
		if (mShowSecond) {
			drawShape(canvas, centerPoint, cornerPointSec, mPaintClock);
		}



	}

	/**
	 * Renderer for styles 1 to 5. Its geometry is the same as drawClockBars, so a change to hand
	 * shape must be made in both methods. Each dot and hand is drawn twice, first with
	 * mPaintClock2 and then with mPaintClock, so the second paint shows as an outline or glow
	 * beneath the first.
	 */
	private void drawClockBars2(Canvas canvas, Calendar calendar) {


		mHour = calendar.get(Calendar.HOUR_OF_DAY);//
		mMin  = calendar.get(Calendar.MINUTE);
		mSec  = calendar.get(Calendar.SECOND);


		for(int i = 0; i < 60; i = i +5){
			//Circle
			float x = mRadiusClock *(float)Math.cos(((double)i)*Math.PI /30);
			float y = -mRadiusClock *(float)Math.sin(((double)i)*Math.PI /30);
			// Lower layer first, so mPaintClock is always the visible top layer.
			canvas.drawCircle(mPosX +x, mPosY +y, mRadiusClockPoint, mPaintClock2);
			canvas.drawCircle(mPosX +x, mPosY +y, mRadiusClockPoint, mPaintClock);
		}






		float  hH, mH, sH;

		hH =  mRadiusClock /3*2;
		mH =  mRadiusClock /8*7;
		sH =  mRadiusClock;

		centerPoint.set(mPosX, mPosY);

		double offsetXX = 8;

		int step = 30;

		double start0 = Math.PI /(double)step *((double)15 -(double)mMin + (double)offsetXX);
		double end0 = Math.PI /(double)step *((double)15 -(double)mMin -(double)offsetXX);
		double start1 = Math.PI /(double)step *((double)15-(double)mMin);
		int endX1 =(int)((double)mH *Math.cos(start1));
		int endY1 = -(int)((double)mH *Math.sin(start1));

		int startX0= (int)((double)mH /(double)6 *Math.cos(start0));
		int startY0= -(int)((double)mH /(double)6 *Math.sin(start0));

		int endX0= (int)((double)mH /(double)6 *Math.cos(end0));
		int endY0= -(int)((double)mH /(double)6 *Math.sin(end0));


		cornerPointMin[0].set(startX0, startY0);
		cornerPointMin[1].set(endX0, endY0);
		cornerPointMin[2].set(endX1, endY1);

		offsetXX = 10;
		step = 6;
		start0 = Math.PI /(double)step *((double)3 -(double)mHour + (double)offsetXX) +(double)start1 /(double)12;
		end0 = Math.PI /(double)step* ((double)3 -(double)mHour -(double)offsetXX) +(double)start1 /(double)12;
		start1 = Math.PI /(double)step* ((double)3 -(double)mHour) +(double)start1 /(double)12;
		endX1 =(int)((double)hH *Math.cos(start1));
		endY1 = -(int)((double)hH *Math.sin(start1));

		startX0= (int)((double)hH /(double)4 *Math.cos(start0));
		startY0= -(int)((double)hH /(double)4 *Math.sin(start0));

		endX0= (int)((double)hH /(double)4 *Math.cos(end0));
		endY0= -(int)((double)hH /(double)4 *Math.sin(end0));

		cornerPointHour[0].set(startX0, startY0);
		cornerPointHour[1].set(endX0, endY0);
		cornerPointHour[2].set(endX1, endY1);

		offsetXX = 4;
		step = 30;
		start0 = Math.PI /(double)step *((double)15 -(double)mSec + (double)offsetXX);
		end0 = Math.PI /(double)step *((double)15 -(double)mSec -(double)offsetXX);
		start1 = Math.PI /(double)step *((double)15-(double)mSec);
		endX1 =(int)((double)sH *Math.cos(start1));
		endY1 = -(int)((double)sH *Math.sin(start1));

		startX0= (int)((double)sH /(double)6 *Math.cos(start0));
		startY0= -(int)((double)sH /(double)6 *Math.sin(start0));

		endX0= (int)((double)sH /(double)6 *Math.cos(end0));
		endY0= -(int)((double)sH /(double)6 *Math.sin(end0));

		cornerPointSec[0].set(startX0, startY0);
		cornerPointSec[1].set(endX0, endY0);
		cornerPointSec[2].set(endX1, endY1);


		// Layers are paired per hand, so the lower layer of the minute hand is painted over the
		// upper layer of the hour hand.
		drawShape(canvas, centerPoint, cornerPointHour, mPaintClock2);
		drawShape(canvas, centerPoint, cornerPointHour, mPaintClock);

		drawShape(canvas, centerPoint, cornerPointMin, mPaintClock2);
		drawShape(canvas, centerPoint, cornerPointMin, mPaintClock);

		if (mShowSecond) {
			drawShape(canvas, centerPoint, cornerPointSec, mPaintClock2);

		}

		if (mShowSecond) {
			drawShape(canvas, centerPoint, cornerPointSec, mPaintClock);

		}
	}

	/**
	 * Builds a closed polygon through the corners. Each corner is an offset that is added to the
	 * centre, and the polygon is filled or stroked with the given paint. The shared path field is
	 * reset first, so each call draws only its own shape.
	 */
	private void drawShape(Canvas canvas, PointF centerPoint, PointF[] corners, Paint paint) {
		float maxWidth = 0, maxHeight = 0;
		path.reset();
		for (int cornerCnt = 0;cornerCnt < corners.length; cornerCnt++) {
			float x = corners[cornerCnt].x + centerPoint.x;
			float y = corners[cornerCnt].y + centerPoint.y;
			if (cornerCnt == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
			if (maxWidth < x) { maxWidth = x; }
			if (maxHeight < y) { maxHeight = y; }

		}
		path.close();
		canvas.drawPath(path, paint);
	}

	/**
	 * Reloads both colours from preferences and sets mChanged, so the next onDraw rebuilds every
	 * paint with the new colours.
	 */
	public void setBarsColor(int colorState) {

			mColor = mPrefs.getInt("key_analogclock_color1", 0xffffffff);
			mColor2 = mPrefs.getInt("key_analogclock_color2", 0xffffffff);
			// A stored 99999999 is mapped to white for either colour.
			if(mColor == 99999999) {
				mColor = Color.WHITE;
			}
			if(mColor2 == 99999999) {
				mColor2 = Color.WHITE;
			}

			mChanged = true;

			Const.Log("AnalogClock setBarsColor", "AnalogClock setBarsColor");

	}

	/**
	 * Returns the primary effect colour or one of up to three extra colours, chosen at random. An
	 * extra colour counts as set only when it differs from 99999999; a stored c1 of 99999999
	 * becomes white.
	 */
	@Deprecated
	private int getCustomColors() {
		int c1 = mPrefs.getInt("key_customcolor_effect", 0xffffffff);
		int c2 = mPrefs.getInt("key_customcolor_effect2", 99999999);
		int c3 = mPrefs.getInt("key_customcolor_effect3", 99999999);
		int c4 = mPrefs.getInt("key_customcolor_effect4", 99999999);
		if(c1 == 99999999) {
			c1 = Color.WHITE;
		}
		int custom = 0;
		if (c2 == 99999999 && c3 == 99999999 && c4 == 99999999) {
			// Only default
			return c1;
		}
		// Each branch draws an index with an equal chance for c1 and every set extra. For example,
		// with c2 and c4 set, Math.random()*3 truncates to 0, 1 or 2, which keeps c1, picks c2 or
		// picks c4.
		if (c2 != 99999999 && c3 == 99999999 && c4 == 99999999) {
			// 2 Clors
			custom = (int)(Math.random()*2);
			switch (custom) {
			case 1:
				c1 = c2;
				break;
			}
		} else if (c2 == 99999999 && c3 != 99999999 && c4 == 99999999) {
			// 2 Clors
			custom = (int)(Math.random()*2);
			switch (custom) {
			case 1:
				c1 = c3;
				break;
			}
		} else if (c2 == 99999999 && c3 == 99999999 && c4 != 99999999) {
			// 2 Clors
			custom = (int)(Math.random()*2);
			switch (custom) {
			case 1:
				c1 = c4;
				break;
			}
		} else if (c2 != 99999999 && c3 != 99999999 && c4 == 99999999) {
			custom = (int)(Math.random()*3);
			switch (custom) {
			case 1:
				c1 = c2;
				break;
			case 2:
				c1 = c3;
				break;
			}
		} else if (c2 != 99999999 && c3 == 99999999 && c4 != 99999999) {
			custom = (int)(Math.random()*3);
			switch (custom) {
			case 1:
				c1 = c2;
				break;
			case 2:
				c1 = c4;
				break;
			}

		} else if (c2 == 99999999 && c3 != 99999999 && c4 != 99999999) {
			custom = (int)(Math.random()*3);
			switch (custom) {
			case 1:
				c1 = c3;
				break;
			case 2:
				c1 = c4;
				break;
			}
		} else if (c2 != 99999999 && c3 != 99999999 && c4 != 99999999) {
			custom = (int)(Math.random()*4);
			switch (custom) {
			case 1:
				c1 = c2;
				break;
			case 2:
				c1 = c3;
				break;
			case 3:
				c1 = c4;
				break;

			}
		}
		return c1;
	}

	/**
	 * Fills a heart outline that starts at (x, y) and scales with size. A new Path is allocated on
	 * every call.
	 */
	@Deprecated
	public void drawNormalHeart(Canvas canvas, Paint paint, float x, float y, float size)
	{
		Path path = new Path();
		path.moveTo (x, y);

		// The first curve ends 7·size/5 below the start and the second curve ends 7·size/5 above
		// its own start, so the outline returns to (x, y) before close().
		path.rCubicTo (2*size/5, -5*size/5, 10*size/5, 0*size/5, 0, 7*size/5);
		path.rCubicTo(-10*size/5, -7*size/5, -2*size/5, -12*size/5, 0, -7*size/5);

		path.close();

		canvas.drawPath(path, paint);
	}

	/**
	 * Moves the clock centre when the surface width changes and saves the new position. An
	 * unchanged width leaves both position and preferences untouched.
	 */
	public void surfaceChanged(int width, int height) {

		Const.Log("surfaceChaged1", mPosX+","+mPosY+"");

		// Example on 1080 x 1920: growing from 1080 to 1920 wide turns a centre of (540, 960) into
		// (960, 540). Shrinking back applies the inverse ratios and restores (540, 960).
		if (mLastWidth < width) {
			mPosX  =   mPosX *mRateMax;
			mPosY  =   mPosY *mRateMin;
			Const.Log("surfaceChaged < ", mPosX+","+mPosY+"");

			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putFloat("key_background_analogclock_posx", mPosX);
			editor.putFloat("key_background_analogclock_posy", mPosY);
			editor.commit();

		} else if (mLastWidth > width) {
			mPosX  =  mPosX *mRateMin;
			mPosY  =  mPosY *mRateMax;
			Const.Log("surfaceChaged > ", mPosX+","+mPosY+"");

			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putFloat("key_background_analogclock_posx", mPosX);
			editor.putFloat("key_background_analogclock_posy", mPosY);
			editor.commit();
		}
		Const.Log("surfaceChaged2", mPosX+","+mPosY+"");
		mLastWidth = width;
	}

	/**
	 * Scales the centre with the same ratios as surfaceChanged, but keyed on the orientation
	 * constant. Any other orientation value changes nothing and commits nothing.
	 */
	public void setOrientation(int orientation) {
		Const.Log("AnalogClock", "orientation ");

		SharedPreferences.Editor editor = mPrefs.edit();
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			mPosX  =   mPosX *mRateMax ;
			mPosY  =   mPosY *mRateMin ;
			Const.Log("AnalogClock < ", "orientation "+ mPosX +","+ mPosY +"");

			editor.putFloat("key_background_analogclock_posx", mPosX);
			editor.putFloat("key_background_analogclock_posy", mPosY);
			editor.commit();
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			mPosX  =  mPosX *mRateMin ;
			mPosY  =  mPosY *mRateMax ;
			Const.Log("AnalogClock > ", "orientation "+mPosX+","+mPosY+"");

			editor.putFloat("key_background_analogclock_posx", mPosX);
			editor.putFloat("key_background_analogclock_posy", mPosY);
			editor.commit();
		}
	}

	/**
	 * 0 hides the second hand and 1 shows it; any other value leaves the current setting
	 * unchanged.
	 */
	public void setClockFormat (int  clockFormat) {

		switch(clockFormat) {
		case 0:
			mShowSecond = false;
			break;
		case 1:
			mShowSecond = true;
			break;
		}
	}

	/**
	 * Forwards an event to changeSize only while the clock is selected and more than one pointer
	 * is down.
	 */
	public void onMultiTouch(MotionEvent event) {
		if (event.getPointerCount() > 1  && mSelected) {
			changeSize(event);
		}
	}

	/**
	 * Centres the clock on the screen in portrait coordinates and restores the default radius and
	 * dot size. Nothing is saved to preferences.
	 */
	public void setDefault() {
		mPosX = mDisplayMin / 2;
		mPosY = mDisplayMax / 2;
		mRadiusClock = mDisplayMin /5*2;
		mRadiusClockPoint = mRadiusClock /8;
	}

	/**
	 * Like setDefault, except the centre uses half the short side on both axes and the dot radius
	 * is not recomputed.
	 */
	public void setInitParams() {
		mPosX = mDisplayMin / 2;
		mPosY = mDisplayMin / 2;
		mRadiusClock = mDisplayMin /5*2;
	}

	/**
	 * Reloads position, draw type and radius. A missing stored radius keeps the current one rather
	 * than the display-based default.
	 */
	public void setPrefParams() {

		mPosX  =  mPrefs.getFloat("key_background_analogclock_posx", mDisplayMin /2);
		mPosY  =  mPrefs.getFloat("key_background_analogclock_posy", mDisplayMin /2);

		mClockDrawType = mPrefs.getInt("key_analogclock_draw_type", 0);

		mRadiusClock = mPrefs.getFloat("key_background_analogclock_radius", mRadiusClock);
		mRadiusClockPoint = mRadiusClock /8;

		mChanged = true;
		Const.Log("AnalogClock set", "setPrefParams");
	}

	/**
	 * Shadow layers are added only inside setPaintParams, so mChanged must be raised for the new
	 * setting to reach the paints.
	 */
	public void setShadowing() {
		mShadowing = mPrefs.getBoolean("key_set_shadowing_on", false);
		mChanged = true;
	}

	/**
	 * Handles a double tap. The hit test is a square of side 2·radius around the centre. A tap
	 * inside selects the clock, or advances its style if it is already selected. A tap outside a
	 * selected clock deselects it and saves the style.
	 */
	public void onDoubleTapping(MotionEvent e) {

		float x, y ;
		x = e.getX();
		y = e.getY();

		// RectF
		mFocusRectF.set(
				mPosX  -mRadiusClock,
				mPosY  -mRadiusClock,
				mPosX  + mRadiusClock,
				mPosY  + mRadiusClock);

		// Is it inside the clock region?
		if (x >= mFocusRectF.left &&
				x <= mFocusRectF.right &&
				y >= mFocusRectF.top &&
				y <= mFocusRectF.bottom) {

			if (!mSelected) {
				mSelected = true;
				// The handles are the focus corners scaled by 0.9 and 1.1 in screen coordinates.
				// With a centre of 540 and a radius of 432, left 108 becomes 97.2 and right 972
				// becomes 1069.2.
				mM1X = mFocusRectF.left * 0.9f;
				mM2X = mFocusRectF.right * 1.1f;
				mM1Y = mFocusRectF.top * 0.9f;
				mM2Y = mFocusRectF.bottom * 1.1f;
			} else {

				// Cycles 0 → 1 → … → 5 → 0 and saves the index on each step.
				if(mClockDrawType < CLOCK_DRAW_TYPE_NUM) {
					mClockDrawType = mClockDrawType + 1;
					mSelected = true;
					mPrefs.edit()
					.putInt("key_analogclock_draw_type", mClockDrawType)
					.commit();
				} else {
					mClockDrawType = 0;
					mPrefs.edit()
					.putInt("key_analogclock_draw_type", mClockDrawType)
					.commit();
				}

			}
			mChanged = true;
		} else if (mSelected) {
			// Leaving edit mode saves the draw type. Position and radius were already saved when
			// the last pinch pointer lifted.
			mSelected = false;
			mPrefs.edit()
			.putInt("key_analogclock_draw_type", mClockDrawType)
			.commit();
			Const.Log("AnalogClock DoubleTapping",  "onDoubleTapping putShared");
		} 
	}

	/**
	 * Pinch handler. While two pointers move, it scales the radius by the change in
	 * Const.calcDistance and moves the centre to the pointers' midpoint. When a pointer lifts, it
	 * resets the pinch state and saves radius, position and style.
	 */
	private void changeSize(MotionEvent event) {

		float size 		= mRadiusClock;
		// The locals shadow the fields, so the up branch saves the position as it was when the
		// event arrived.
		float mPosX = this.mPosX;
		float mPosY = this.mPosY;
		mMTPaint = mPaintClock;

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			mLastDistance = 0;
			mDiffDistance = 0;
			mCurrDistance = 0;
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putFloat("key_background_analogclock_radius", mRadiusClock);
			editor.putFloat("key_background_analogclock_posx", mPosX);
			editor.putFloat("key_background_analogclock_posy", mPosY);
			editor.putInt("key_analogclock_draw_type", mClockDrawType);
			editor.commit();
			mChanged = true;
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1) {


				mCurrDistance = Const.calcDistance(event);
				// The first move after a reset only sets the baseline, so the radius does not jump
				// on the first move.
				if (mLastDistance == 0) {
					mLastDistance = mCurrDistance;
				}
				// Changes of 3 or less count as no change, which filters out finger jitter.
				if (Math.abs(mCurrDistance - mLastDistance) > 3) {
					mDiffDistance = mCurrDistance - mLastDistance;
				} else {
					mDiffDistance = 0;
				}
				// The radius is kept between mDisplayMin / 16 (integer division) and mDisplayMin;
				// on a 1080-wide display that is 67 to 1080. The two checks below clamp an
				// out-of-range result to those limits.
				if ((mDiffDistance /(float)1.0 + size >= mDisplayMin /16) && mDiffDistance /(float)1.0 + size  <= mDisplayMin) {
					size  += mDiffDistance /(float)1.0; 
					mRadiusClockPoint  = size /8; 
					Const.Log("mRadiusClockPoint", "mRadiusClockPoint=" +mRadiusClockPoint);

				}
				// After a large pinch-in, the size is clamped to mDisplayMin/16.
				if (mDiffDistance /(float)1.0 + size < mDisplayMin /16) {
					size = mDisplayMin /16;
				}
				if (mDiffDistance /(float)1.0 + size > mDisplayMin) { 
					size = mDisplayMin;
				}
				mLastDistance = mCurrDistance;
				// The new centre is the truncated midpoint of the first two pointers. The y value
				// is also shifted down by half of mPaintClock's text size.
				float  x =(int)(event.getX(0) + event.getX(1)) / 2;


				float  y =(int)(event.getY(0) + event.getY(1)) / 2
						+ (int)(mMTPaint.getTextSize() / 2);

				mM1X = event.getX(0);
				mM2X = event.getX(1);
				mM1Y = event.getY(0);
				mM2Y = event.getY(1);

				mRadiusClock = size;
				this.mPosX = x;
				this.mPosY = y;
				mPaintClock = mMTPaint;
				// mChanged is needed here because the outline width of styles 2 to 5 depends on
				// mRadiusClockPoint.
				mChanged = true;

			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			Const.Log("onMultiTouch", "ACTION_POINTER_DOWN");
		}
		mMTPaint = null;
	}


	/**
	 * Resets the target paint and applies the given settings. Each numeric argument equal to -1 is
	 * skipped. A shadow is added only while mShadowing is true. Style, stroke width and round caps
	 * are applied together and only when a stroke is given.
	 */
	private void setPaintParams(Paint target,
			int color, Typeface font, float textSize,
			int shadowColor, float shadowSize, float shadowPosition,
			float stroke, Paint.Style style, int alpha, boolean Blur, boolean Emboss, boolean roundStroke){

		target.reset();

		//Color
		target.setColor(color);

		//Start point
		target.setTextAlign(Paint.Align.CENTER);

		//Anti-Aliasing
		target.setAntiAlias(true);

		//Custom Font
		if(font != null) {
			target.setTypeface(font);
		}
		//Font Size
		if(textSize != -1) {
			target.setTextSize(textSize);
		}
		//Shadow
		if(shadowColor != -1 && mShadowing) {
			// A shadow colour of Color.WHITE is -1 as an int, so a white shadow is treated the
			// same as no shadow.
			target.setShadowLayer(shadowSize, shadowPosition, shadowPosition, shadowColor);
		}
		//Stroke
		if(stroke != -1) {
			target.setStyle(style);
			target.setStrokeWidth(stroke);
			target.setStrokeCap(Paint.Cap.ROUND);
		}
		if (roundStroke) {
			target.setStrokeJoin(Paint.Join.ROUND);
		} else {
			target.setStrokeJoin(Paint.Join.MITER);
		}
		//Mask filter
		if(Emboss && Blur) {
			target.setMaskFilter(mBlurMask);
			target.setMaskFilter(mEmbossMask);
		} else if (Emboss && !Blur) {
			target.setMaskFilter(mEmbossMask);
		} else if (!Emboss && Blur) {
			target.setMaskFilter(mBlurMask);
		} else {
			target.setMaskFilter(null);
		}
		//Alpha
		if(alpha != -1) {
			target.setAlpha(alpha);
		}
	}

	/**
	 * Writes a square of half-side size around (x, y) into rectF, then draws it as a filled
	 * rounded rectangle with an outline on top, both with 10-pixel corners.
	 */
	public void drawFocusRect(Canvas canvas, RectF rectF,
			float x, float y, float size,
			Paint pRect, Paint pStroke) {

		rectF.left = x - size;
		rectF.top = y - size;
		rectF.right = x + size;
		rectF.bottom = y + size;

		canvas.drawRoundRect(rectF, 10, 10, pRect);
		canvas.drawRoundRect(rectF, 10, 10, pStroke);
		Const.Log("RectF", "RectF = " +rectF.toString());
	}


}
