/*
 * Draws the current date, and optionally a three-letter day of week, as a label on a wallpaper
 * canvas that can be moved and resized. Its size, position, colours and one of eight draw styles
 * are kept in SharedPreferences. The constructor and the set methods load or refresh state from
 * preferences and set mChanged; onDraw then rebuilds the style's paints and, while the label is
 * not selected, cached bitmaps of the text, before drawDate or drawDate2 paints it. A double tap
 * on the label selects it, further taps step through the styles, and a tap elsewhere deselects it.
 * While it is selected, text is drawn directly so that two-finger pinches passed through
 * onMultiTouch show live, and the new size and centre are saved when a finger lifts.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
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

public class WallCalendar {


	private Context mContext;
	/** Preference */
	private SharedPreferences	mPrefs;
	private WindowManager windowManager;
	private Display mDisplay;
	private int mDisplayWidth;
	private int mDisplayHeight;
	private int mDisplayMax;
	private int mDisplayMin;
	/**
	 * Aspect ratios of the display's short and long sides. For example, 480x800 gives mRateMin 0.6
	 * and mRateMax about 1.667; they move the stored position between orientations.
	 */
	private float mRateMin;
	private float mRateMax;
	private float mPosX;
	private float mPosY;
	private float mSize=50;
	private Typeface mFont;
	private int mFontNo;
	private int mDateFormatNo;
	private Paint mPaint;
	private Paint mPaint2;
	private Paint mPaintDOW;
	private Paint mPaintDOW2;
	private Paint.FontMetrics mFontMtrx;
    private int mLastWidth;
	/**
	 * True while the label is picked by a double tap. onDraw then shows pinch handles and a focus
	 * box, the text is drawn directly instead of from bitmaps, and pinch gestures resize it.
	 */
	public boolean mSelected=false;
	Paint mMTPaint;
	private float mBlurLevel = 7f;
	private BlurMaskFilter mBlurMask  = new BlurMaskFilter(mBlurLevel,BlurMaskFilter.Blur.NORMAL);
	private EmbossMaskFilter mEmbossMask = new EmbossMaskFilter(new float[]{1, 1, 1}, 0.4f, 1.1f, 8.2f);
	private boolean mShadowing = false;
	/**
	 * Set by changes to colours, style, size or shadowing; onDraw reapplies paint settings only
	 * when it is true and clears it afterwards. It starts true so the first frame configures every
	 * paint.
	 */
	private boolean mChanged = true;
	/**
	 * Pinch state: the change, previous spacing and current spacing of the first two pointers, all
	 * reset to zero when a finger lifts.
	 */
	private float mDiffDistance=0;
	private float mLastDistance=0;
	private float mCurrDistance=0;
	/**
	 * Ends of the handle line drawn while selected, set from the focus box on selection and from
	 * the two pointers during a pinch.
	 */
	private float mM1X;
	private float mM1Y;
	private float mM2X;
	private float mM2Y;
	/**
	 * Text drawn on the previous frame; drawDate and drawDate2 compare the new text with these to
	 * decide whether a cached bitmap must be rebuilt.
	 */
	private String mYmd = "";
	private String mDow = "";
	private Paint mPaintChangeRectStroke;
	private Paint mPaintChangeRect;
	private RectF mRectF = new RectF();
	private RectF mFocusRectF = new RectF();
	/**
	 * Cached renderings of the date and day-of-week text, drawn while not selected so the text
	 * paints do not run every frame.
	 */
	private Bitmap mBitmapDate;
	private Bitmap mBitmapDOW;
	private int mColor;
	private int mColor2;
	private int mCalendarDrawType = 0; // 0-7
	/**
	 * Highest style index, not a count: onDoubleTapping advances while the index is below it, so
	 * styles 0 to 7 can be reached.
	 */
	private static final int CALENDAR_DRAW_TYPE_NUM = 7;

	/* constructor */
	public WallCalendar(Context context, SharedPreferences prefs) {
		mContext = context;

		/* Preference */
		mPrefs   = prefs;

		mFont =Typeface.create(Typeface.SERIF,Typeface.BOLD);

		/* Parameters for Surface scaling */
		windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
	    mDisplayHeight = mDisplay.getHeight();
	    // Sorts the display sides into long and short so that mRateMin is at most 1 and mRateMax
	    // at least 1, whatever the orientation at creation.
	    if(mDisplayHeight > mDisplayWidth){
	    	mDisplayMax = mDisplayHeight;
	    	mDisplayMin = mDisplayWidth;
	    }else{
	    	mDisplayMin = mDisplayHeight;
	    	mDisplayMax = mDisplayWidth;
	    }
	    mRateMin =(float)mDisplayMin / (float)mDisplayMax;
	    mRateMax =(float)mDisplayMax / (float)mDisplayMin;
		
	    mColor = prefs.getInt("key_wallcalendar_color1",Color.WHITE);
	    mColor2 = prefs.getInt("key_wallcalendar_color2",Color.rgb(0xFF, 0x00, 0x98));
	    mShadowing = prefs.getBoolean("key_set_shadowing_on",false);
	    
		// Defaults scale with the short side and use integer division first: a 480 px short side
		// gives size 40, x 160 and y 480.
		mSize  = mPrefs.getFloat("key_background_wallcalendar_size",mDisplayMin/12);
		mPosX  = mPrefs.getFloat("key_background_wallcalendar_posx",mDisplayMin/3);
		mPosY  = mPrefs.getFloat("key_background_wallcalendar_posy",(float)mDisplayMin);
	    
		// These paints start with fixed settings; because mChanged starts true, onDraw
		// reconfigures all four through setPaintParams on the first frame.
		mPaint = new Paint();
		mPaint.setColor(Color.WHITE);
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setAntiAlias(true);
		mPaint.setTypeface(mFont);
		mPaint.setTextSize(mSize);
		mPaint.setShadowLayer(5, 5, 5, Color.DKGRAY);

    	mPaint2 = new Paint();
    	mPaint2.setColor(mColor2);
    	mPaint2.setTextAlign(Paint.Align.CENTER);
    	mPaint2.setAntiAlias(true);
    	mPaint2.setTypeface(mFont);
    	mPaint2.setTextSize(mSize);
    	mPaint2.setShadowLayer(5, 5, 5, Color.DKGRAY);
    	
		mPaintDOW = new Paint();
		mPaintDOW.setColor(mColor);
		mPaintDOW.setTextAlign(Paint.Align.CENTER);
		mPaintDOW.setAntiAlias(true);
		mPaintDOW.setTypeface(mFont);
		mPaintDOW.setTextSize(mSize);
		mPaintDOW.setShadowLayer(5, 5, 5, Color.DKGRAY);

		mPaintDOW2 = new Paint();
		mPaintDOW2.setColor(mColor2);
		mPaintDOW2.setTextAlign(Paint.Align.CENTER);
		mPaintDOW2.setAntiAlias(true);
		mPaintDOW2.setTypeface(mFont);
		mPaintDOW2.setTextSize(mSize);
		mPaintDOW2.setShadowLayer(5, 5, 5, Color.DKGRAY);

		
    	// Metrics of the date paint at the starting size, used for the hit box in onDoubleTapping
    	// and for the focus box; changeSize refreshes them.
    	mFontMtrx = mPaint.getFontMetrics();
    	mPaintChangeRectStroke = new Paint();
    	// Handle and focus-box paints: a 5 px stroke outline and a white fill at alpha 200, drawn
    	// one after the other so the box shows as a framed translucent panel.
    	this.setPaintParams(mPaintChangeRectStroke, Color.rgb(0xFF, 0x00, 0x98), null, -1f, Paint.Align.CENTER, -1, -1f, -1f, 5.0f, Paint.Style.STROKE, -1,false,false,false);
    	mPaintChangeRect = new Paint();
    	this.setPaintParams(mPaintChangeRect, Color.WHITE, null, -1f, Paint.Align.CENTER, -1, -1f, -1f, -1f, Paint.Style.FILL, 200,false,false,false);

    	// Starting reference width for surfaceChanged, so a first call with the same width leaves
    	// the position untouched.
    	mLastWidth = mDisplayWidth;
    	mCalendarDrawType = prefs.getInt("key_wallcalendar_draw_type", 0);
    }


	public void setColor(int color){
		// Changes only the date paint's colour; the next onDraw pass that finds mChanged set
		// resets it to the stored style colour.
		mPaint.setColor(color);
	}
	
	public void setCalendarColor(int colorState){
		// Rereads both style colours from preferences and marks the label for restyling on the
		// next onDraw.
		mColor = mPrefs.getInt("key_wallcalendar_color1",Color.WHITE);
		mColor2 = mPrefs.getInt("key_wallcalendar_color2",Color.rgb(0xFF, 0x00, 0x98));
		// A stored 99999999 in either key falls back to white.
		if(mColor == 99999999){
			mColor = Color.WHITE;
		}
		if(mColor2 == 99999999){
			mColor2 = Color.WHITE;
		}
		mChanged = true;
	}

	/**
	 * Returns the first custom colour, or with equal chance one of the other slots that are set,
	 * where 99999999 marks a slot as unset. For example, with color2 and color4 set and color3
	 * unset, Math.random()*3 truncates to 0, 1 or 2, giving color, color2 or color4 about a third
	 * of the time each.
	 */
	@Deprecated
	private int  getCustomColors(){
		int color;
		int color2;
		int color3;
		int color4;
		int custom;
		color = mPrefs.getInt("key_customcolor_effect",Color.WHITE);
		color2 = mPrefs.getInt("key_customcolor_effect2",99999999);
		color3 = mPrefs.getInt("key_customcolor_effect3",99999999);
		color4 = mPrefs.getInt("key_customcolor_effect4",99999999);
		if(color==99999999){
			color = Color.WHITE;
		}

		// Each branch below covers one pattern of set slots; when no extra slot is set, the base
		// colour is returned unchanged.
		if(color2!=99999999 || color3!=99999999 || color4!=99999999){
			if(color2!=99999999 && color3==99999999 && color4==99999999){
				custom=(int)(Math.random()*2);
	    		  switch (custom){

	    		  case 0: break;
	    		  case 1:
	    			  color=color2;
	    			  break;
	    		  }
			
			}else if(color2==99999999 && color3!=99999999 && color4==99999999){
				custom=(int)(Math.random()*2);
	    		  switch (custom){

	    		  case 0: break;
	    		  case 1:
	    			  color=color3;
	    			  break;
	    		  }
			}else if(color2==99999999 && color3==99999999 && color4!=99999999){
				custom=(int)(Math.random()*2);
	    		  switch (custom){

	    		  case 0: break;
	    		  case 1:
	    			  color=color4;
	    			  break;
	    		  }
			}else if(color2!=99999999 && color3!=99999999 && color4==99999999){
				custom=(int)(Math.random()*3);
	    		  switch (custom){

	    		  case 0: break;
	    		  case 1:
	    			  color=color2;
	    			  break;
	    		  case 2:
	    			  color=color3;
	    			  break;
	    		  }
			    
			}else if(color2!=99999999 && color3==99999999 && color4!=99999999){
				custom=(int)(Math.random()*3);
	    		  switch (custom){

	    		  case 0: break;
	    		  case 1:
	    			  color=color2;
	    			  break;
	    		  case 2:
	    			  color=color4;
	    			  break;
	    		  }
			}else if(color2==99999999 && color3!=99999999 && color4!=99999999){
				custom=(int)(Math.random()*3);
	    		  switch (custom){

	    		  case 0: break;
	    		  case 1:
	    			  color=color3;
	    			  break;
	    		  case 2:
	    			  color=color4;
	    			  break;
	    		  }
			}else if(color2!=99999999 && color3!=99999999 && color4!=99999999){
				custom=(int)(Math.random()*4);
	    		  switch (custom){

	    		  case 0: break;
	    		  case 1:
	    			  color=color2;
	    			  break;
	    		  case 2:
	    			  color=color3;
	    			  break;
	    		  case 3:
	    			  color=color4;
	    			  break;
	    		  }
			}
		}
		return color;
	}

	/**
	 * Draws the selection overlay, then the label in the stored style. Style settings and bitmaps
	 * are rebuilt only when mChanged is set, so most frames cost only a date lookup and one bitmap
	 * or text draw.
	 */
	public void onDraw(Canvas canvas,Calendar calendar) {

		// The overlay goes first so the date text lands on top of the focus box.
		if(mSelected){
			canvas.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			canvas.drawCircle(mM1X, mM1Y, 20f, mPaintChangeRectStroke);
			canvas.drawCircle(mM2X, mM2Y, 20f, mPaintChangeRectStroke);

			canvas.drawCircle(mM1X, mM1Y, 20f, mPaintChangeRect);
			canvas.drawCircle(mM2X, mM2Y, 20f, mPaintChangeRect);

			// The focus box is sized from mYmd, the text drawn on the previous frame.
			this.drawFocusRectForMsg(canvas,mRectF, mYmd, mPosX, mPosY, mPaint, mPaintChangeRect, mPaintChangeRectStroke, mFontMtrx);
		}

		// Style 0 uses one paint and drawDate; styles 1 to 7 pair a main paint with a second paint
		// drawn beneath it and use drawDate2. A value outside 0 to 7 draws nothing.
		switch (mCalendarDrawType){
		case 0:
			if (mChanged) {// only when something changed
				setPaintParams(mPaint, mColor, mFont, mSize, Paint.Align.LEFT, Color.DKGRAY, 5.0f,5.0f ,-1f, Paint.Style.FILL, -1,false,false,false);
				setPaintParams(mPaintDOW, mColor, mFont, mSize/2, Paint.Align.LEFT, Color.DKGRAY, 5.0f,5.0f ,-1f, Paint.Style.FILL, -1,false,false,false);
				// Bitmaps are skipped while selected because the text is then drawn directly; they
				// are rebuilt when selection ends.
				if(!mSelected){
					mBitmapDate = createBitmapMsg(mBitmapDate,mYmd, mSize, mPaint,null);
					mBitmapDOW = createBitmapMsg(mBitmapDOW,mDow, mSize/2, mPaintDOW,null);

				}
				mChanged = false;
			}
			this.drawDate(canvas,calendar);
			break;
		case 1:
			if (mChanged) {// only when something changed
				// Style 1: embossed main text over a copy in the second colour, which carries the
				// shadow when shadowing is on.
				setPaintParams(mPaint, mColor, mFont, mSize, Paint.Align.CENTER, -1, -1f,-1f ,-1f, Paint.Style.FILL, -1,false,true,false);
				setPaintParams(mPaint2, mColor2, mFont, mSize, Paint.Align.CENTER, Color.DKGRAY, 5.0f,5.0f ,-1f, null, -1,false,false,false);
		    	setPaintParams(mPaintDOW, mColor, mFont, mSize/2, Paint.Align.LEFT, -1, -1f,-1f ,-1f, Paint.Style.FILL, -1,false,true,false);
		    	setPaintParams(mPaintDOW2, mColor2, mFont, mSize/2, Paint.Align.LEFT, Color.DKGRAY, 5.0f,5.0f ,-1f, Paint.Style.FILL, -1,false,false,false);
				if(!mSelected){
					mBitmapDate = createBitmapMsg(mBitmapDate,mYmd, mSize, mPaint,mPaint2);
					mBitmapDOW = createBitmapMsg(mBitmapDOW,mDow, mSize/2, mPaintDOW,mPaintDOW2);
				}
				mChanged = false;
			}
			this.drawDate2(canvas,calendar);
			break;
		case 2:
			// inner paint = mColor
			// stroke paint = mColor2
			if (mChanged) {// only when something changed
				// Styles 2 and 3: a fill over a stroke one eighth of the size wide with round
				// joins, so size 40 gives a 5 px outline; style 3 swaps the two colours.
				setPaintParams(mPaint, mColor, mFont, mSize, Paint.Align.CENTER, -1, 10.0f,10.0f ,-1f, Paint.Style.FILL, -1,false,false,false);
				setPaintParams(mPaint2, mColor2, mFont, mSize, Paint.Align.CENTER, Color.DKGRAY, 5.0f,5.0f ,mSize/8f, Paint.Style.STROKE, -1,false,false,true);
		    	setPaintParams(mPaintDOW, mColor, mFont, mSize/2, Paint.Align.LEFT, -1, 10.0f,10.0f ,-1f, Paint.Style.FILL, -1,false,false,false);
		    	setPaintParams(mPaintDOW2, mColor2, mFont, mSize/2, Paint.Align.LEFT, Color.DKGRAY, 5.0f,5.0f ,mSize/8f, Paint.Style.STROKE, -1,false,false,true);
				if(!mSelected){
					mBitmapDate = createBitmapMsg(mBitmapDate,mYmd, mSize, mPaint,mPaint2);
					mBitmapDOW = createBitmapMsg(mBitmapDOW,mDow, mSize/2, mPaintDOW,mPaintDOW2);
				}
				mChanged = false;
			}
			this.drawDate2(canvas,calendar);
			break;
		case 3:
			// inner paint = mColor2
			// stroke paint = mColor
			if (mChanged) {// only when something changed
				setPaintParams(mPaint, mColor2, mFont, mSize, Paint.Align.CENTER, -1, 10.0f,10.0f ,-1f, Paint.Style.FILL, -1,false,false,false);
				setPaintParams(mPaint2, mColor, mFont, mSize, Paint.Align.CENTER, Color.DKGRAY, 5.0f,5.0f ,mSize/8f, Paint.Style.STROKE, -1,false,false,true);
		    	setPaintParams(mPaintDOW, mColor2, mFont, mSize/2, Paint.Align.LEFT, -1, 10.0f,10.0f ,-1f, Paint.Style.FILL, -1, false,false,false);
		    	setPaintParams(mPaintDOW2, mColor, mFont, mSize/2, Paint.Align.LEFT, Color.DKGRAY, 5.0f,5.0f ,mSize/8f, Paint.Style.STROKE, -1, false,false,true);
				if(!mSelected){
					mBitmapDate = createBitmapMsg(mBitmapDate,mYmd, mSize, mPaint,mPaint2);
					mBitmapDOW = createBitmapMsg(mBitmapDOW,mDow, mSize/2, mPaintDOW,mPaintDOW2);
				}

				mChanged = false;
			}
			this.drawDate2(canvas,calendar);
			break;
		case 4:
			// fill = mColor stroke=WHITE
			if (mChanged) {// only when something changed
				// Styles 4 and 5: a blurred fill-and-stroke base one tenth of the size wide, under
				// white text (-1 is opaque white) with a radius-16 shadow in the style colour when
				// shadowing is on; style 5 uses the second colour.
				setPaintParams(mPaint2, mColor, mFont, mSize, Paint.Align.CENTER, -1, -1f,-1f ,mSize/10f, Paint.Style.FILL_AND_STROKE, -1,true,false,false);
				setPaintParams(mPaint, -1, mFont, mSize, Paint.Align.CENTER, mColor, 16.0f,16.0f ,-1f, Paint.Style.STROKE, -1,false,false,false);
				setPaintParams(mPaintDOW2, mColor, mFont, mSize/2, Paint.Align.LEFT, -1, -1f,-1f ,mSize/10f, Paint.Style.FILL_AND_STROKE, -1,true,false,false);
		    	setPaintParams(mPaintDOW, -1, mFont, mSize/2, Paint.Align.LEFT, mColor, 16.0f,16.0f ,-1f, Paint.Style.STROKE, -1,false,false,false);
				if(!mSelected){
					mBitmapDate = createBitmapMsg(mBitmapDate,mYmd, mSize, mPaint,mPaint2);
					mBitmapDOW = createBitmapMsg(mBitmapDOW,mDow, mSize/2, mPaintDOW,mPaintDOW2);
				}
				mChanged = false;
			}
			this.drawDate2(canvas,calendar);
			break;
		case 5:
			// fill = mColor2 stroke=WHITE
			if (mChanged) {// only when something changed
				setPaintParams(mPaint2, mColor2, mFont, mSize, Paint.Align.CENTER, -1, -1f,-1f ,mSize/10f, Paint.Style.FILL_AND_STROKE, -1,true,false,false);
				setPaintParams(mPaint, -1, mFont, mSize, Paint.Align.CENTER, mColor2, 16.0f,16.0f ,-1f, Paint.Style.STROKE, -1,false,false,false);
				setPaintParams(mPaintDOW2, mColor2, mFont, mSize/2, Paint.Align.LEFT, -1, -1f,-1f ,mSize/10f, Paint.Style.FILL_AND_STROKE, -1,true,false,false);
		    	setPaintParams(mPaintDOW, -1, mFont, mSize/2, Paint.Align.LEFT, mColor2, 16.0f,16.0f ,-1f, Paint.Style.STROKE, -1,false,false,false);
				if(!mSelected){
					mBitmapDate = createBitmapMsg(mBitmapDate,mYmd, mSize, mPaint,mPaint2);
					mBitmapDOW = createBitmapMsg(mBitmapDOW,mDow, mSize/2, mPaintDOW,mPaintDOW2);
				}
				mChanged = false;
			}
			this.drawDate2(canvas,calendar);
			break;
		case 6:
			// outer stroke = mColor, inner stroke = WHITE
			if (mChanged) {// only when something changed
				// Styles 6 and 7: a blurred outline one tenth of the size wide under a white
				// outline one thirtieth wide, so size 60 gives 6 px and 2 px; style 7 uses the
				// second colour for the outer outline.
				setPaintParams(mPaint2, mColor, mFont, mSize, Paint.Align.CENTER, -1, -1f,-1f ,mSize/10f, Paint.Style.STROKE, -1,true,false,false);
				setPaintParams(mPaint, -1, mFont, mSize, Paint.Align.CENTER, -1, 16.0f,16.0f ,mSize/30f, Paint.Style.STROKE, -1,false,false,false);
				setPaintParams(mPaintDOW2, mColor, mFont, mSize/2, Paint.Align.LEFT, -1, -1f,-1f ,mSize/10f, Paint.Style.STROKE, -1,true,false,false);
		    	setPaintParams(mPaintDOW, -1, mFont, mSize/2, Paint.Align.LEFT, -1, 16.0f,16.0f ,mSize/30f, Paint.Style.STROKE, -1,false,false,false);
				if(!mSelected){
					mBitmapDate = createBitmapMsg(mBitmapDate,mYmd, mSize, mPaint,mPaint2);
					mBitmapDOW = createBitmapMsg(mBitmapDOW,mDow, mSize/2, mPaintDOW,mPaintDOW2);
				}
				mChanged = false;
			}
			this.drawDate2(canvas,calendar);
			break;
		case 7:
			// outer stroke = mColor2, inner stroke = WHITE
			if (mChanged) {// only when something changed
				setPaintParams(mPaint2, mColor2, mFont, mSize, Paint.Align.CENTER, -1, -1f,-1f ,mSize/10f, Paint.Style.STROKE, -1,true,false,false);
				setPaintParams(mPaint, -1, mFont, mSize, Paint.Align.CENTER, -1, 16.0f,16.0f ,mSize/30f, Paint.Style.STROKE, -1,false,false,false);
				setPaintParams(mPaintDOW2, mColor2, mFont, mSize/2, Paint.Align.LEFT, -1, -1f,-1f ,mSize/10f, Paint.Style.STROKE, -1,true,false,false);
		    	setPaintParams(mPaintDOW, -1, mFont, mSize/2, Paint.Align.LEFT, -1, 16.0f,16.0f ,mSize/30f, Paint.Style.STROKE, -1,false,false,false);
				if(!mSelected){
					mBitmapDate = createBitmapMsg(mBitmapDate,mYmd, mSize, mPaint,mPaint2);
					mBitmapDOW = createBitmapMsg(mBitmapDOW,mDow, mSize/2, mPaintDOW,mPaintDOW2);
				}
				mChanged = false;
			}
			this.drawDate2(canvas,calendar);
			break;
		}
	}

	/**
	 * Formats the date for style 0, then draws it as live text while selected or from the cached
	 * bitmap otherwise, adding the day of week for formats 3 to 5. Calendar.MONTH counts from
	 * zero, so one is added, and no part is zero-padded: day 7 of month 2 starts as 2.7. in format
	 * 0.
	 */
	public void drawDate(Canvas canvas,Calendar calendar) {

	  int year = calendar.get(Calendar.YEAR);
	  int month = (calendar.get(Calendar.MONTH)+1);
	  int day = calendar.get(Calendar.DATE);
	  String dow ="";
	  switch (calendar.get(Calendar.DAY_OF_WEEK)){
	  case Calendar.SUNDAY:
		  dow = "Sun";
		  break;
	  case Calendar.MONDAY:
		  dow = "Mon";
		  break;
	  case Calendar.TUESDAY:
		  dow = "Tue";
		  break;
	  case Calendar.WEDNESDAY:
		  dow = "Wed";
		  break;
	  case Calendar.THURSDAY:
		  dow = "Thu";
		  break;
	  case Calendar.FRIDAY:
		  dow = "Fri";
		  break;
	  case Calendar.SATURDAY:
		  dow = "Sat";
		  break;
	  }
	  String ymd = "";
	  String bar = ".";
	  // Formats 0 and 3 put the month first, 1 and 4 the day, and 2 and 5 the year; any other
	  // number leaves the text empty.
	  switch (mDateFormatNo){
	  case 0:
	  case 3:
		  ymd = month + bar + day + bar + year;
		  break;
	  case 1:
	  case 4:
		  ymd = day + bar + month + bar + year;
		  break;
	  case 2:
	  case 5:
		  ymd = year + bar + month + bar + day;
		  break;

	  }

    if(mSelected){
    		// Live text starts at mPosX minus half its width plus 0.2 size, with its baseline 0.1
    		// size above mPosY, close to where the bitmap's text lands.
    		canvas.drawText(ymd, mPosX-(mPaint.measureText(ymd)/2)+(mSize*0.2f), mPosY - (mSize * 0.1f),mPaint);
		}else{
			// Rebuilt only when the text differs from the previous frame or no bitmap exists yet.
			if(!mYmd.equals(ymd)||mBitmapDate==null){
				mBitmapDate = this.createBitmapMsg(mBitmapDate,ymd, mSize, mPaint,null);
				Const.Log("WallCalendar","drawDate Calendar");
			}
			// The bitmap holds its text baseline at 1.4 size, so raising the bitmap by 1.5 size
			// puts that baseline 0.1 size above mPosY.
			canvas.drawBitmap(mBitmapDate, mPosX-(mPaint.measureText(ymd)/1.9f), mPosY-(mSize*1.5f), null);
		}

    	switch (mDateFormatNo){
	    case 3:
	    case 4:
	    case 5:

	    		if(mSelected){
	    			// The day of week starts at the date's right edge, on the mPosY baseline.
	    			canvas.drawText(dow, mPosX+(mPaint.measureText(ymd)/2), mPosY,mPaintDOW);
	    		}else{
	    			if(!mDow.equals(dow)||mBitmapDate==null){
					mBitmapDOW = this.createBitmapMsg(mBitmapDOW,dow, mSize/2, mPaintDOW,null);
					Const.Log("WallCalendar","drawDate DOW");
	    			}
					canvas.drawBitmap(mBitmapDOW, mPosX+(mPaint.measureText(ymd)/2), mPosY-((mSize/2)*1.5f), null);

	    		}

	    		break;

	    		default:
	    	    	break;
		 }

    	// Stored last so the next frame can tell whether the text changed.
    	mDow = dow;
    	mYmd = ymd;
	}

	/**
	 * Same layout and formats as drawDate but with upper-case day names, and at each step the
	 * second paint is drawn under the main one so outlines and shadows sit behind the fill.
	 */
	public void drawDate2(Canvas canvas,Calendar calendar) {
		  int year = calendar.get(Calendar.YEAR);
		  int month = (calendar.get(Calendar.MONTH)+1);
		  int day = calendar.get(Calendar.DATE);
		  String dow ="";
		  switch (calendar.get(Calendar.DAY_OF_WEEK)){
		  case Calendar.SUNDAY:
			  dow = "SUN";
			  break;
		  case Calendar.MONDAY:
			  dow = "MON";
			  break;
		  case Calendar.TUESDAY:
			  dow = "TUE";
			  break;
		  case Calendar.WEDNESDAY:
			  dow = "WED";
			  break;
		  case Calendar.THURSDAY:
			  dow = "THU";
			  break;
		  case Calendar.FRIDAY:
			  dow = "FRI";
			  break;
		  case Calendar.SATURDAY:
			  dow = "SAT";
			  break;
		  }
		  String ymd = "";
		  String bar = ".";
		  switch (mDateFormatNo){
		  case 0:
		  case 3:
			  ymd = month + bar + day + bar + year;
			  break;
		  case 1:
		  case 4:
			  ymd = day + bar + month + bar + year;
			  break;
		  case 2:
		  case 5:
			  ymd = year + bar + month + bar + day;
			  break;

		  }

      if(mSelected){
  			// The second paint goes first; whatever is drawn later covers it.
  			canvas.drawText(ymd, mPosX-(mPaint2.measureText(ymd)/2)+(mSize*0.2f), mPosY - (mSize * 0.1f),mPaint2);
			canvas.drawText(ymd, mPosX-(mPaint.measureText(ymd)/2)+(mSize*0.2f), mPosY - (mSize * 0.1f),mPaint);
		}else{
			if(!mYmd.equals(ymd)||mBitmapDate==null){
				mBitmapDate = this.createBitmapMsg(mBitmapDate,ymd, mSize, mPaint,mPaint2);
			}
			// These offsets match the live text: the bitmap draws its text 0.2 size in from a left
			// edge half the text width left of mPosX, with the baseline 0.1 size above mPosY.
			canvas.drawBitmap(mBitmapDate, mPosX-(mPaint.measureText(ymd)/2), mPosY-(mSize*1.5f), null);
		}

      switch (mDateFormatNo){
	    case 3:
	    case 4:
	    case 5:
	    	 
		    	if(mSelected){
		    			canvas.drawText(dow, mPosX+(mPaint2.measureText(ymd)/2), mPosY,mPaintDOW2);
			    		canvas.drawText(dow, mPosX+(mPaint.measureText(ymd)/2), mPosY,mPaintDOW);
		    		}else{
		    			if(!mDow.equals(dow)||mBitmapDate==null){
						mBitmapDOW = this.createBitmapMsg(mBitmapDOW,dow, mSize/2, mPaintDOW,mPaintDOW2);
		    			}
						// The half-size text has its baseline at 0.7 size inside its bitmap, and
						// the bitmap is raised by 0.75 size, so the baseline ends 0.05 size above
						// mPosY.
						canvas.drawBitmap(mBitmapDOW, mPosX+(mPaint.measureText(ymd)/1.9f), mPosY-((mSize/2)*1.5f), null);

		    		}

	    		break;
	    		default:
	    	    	break;
		 }

      mDow = dow;
      mYmd = ymd;

	}


	public void setFontForCalendar(int fontNo) {
		// mPaint takes the font at once; the other paints take it the next time onDraw rebuilds
		// the style, since setPaintParams is passed mFont.
		mFontNo = fontNo;
		mFont = Const.getClockFont(mContext,mFontNo);
		mPaint.setTypeface(mFont);
	}

	public void setDateFormat(int formatNo){
		// Selects one of the six layouts handled by drawDate and drawDate2; formats 3 to 5 add the
		// day of week.
		mDateFormatNo = formatNo;
	}
	
    /**
     * Uses the change in surface width as the signal to move the label between portrait and
     * landscape, and saves the result. On a 480x800 display, a wider surface turns (160, 480) into
     * about (266.7, 288); a narrower one applies the ratios the other way round. An unchanged
     * width only updates the reference.
     */
    public void surfaceChanged(int width,int height){
	    Const.Log("surfaceChaged1",mPosX +"," + mPosY);
	    if(mLastWidth < width){
			mPosX = mPosX * mRateMax;
	    	mPosY = mPosY * mRateMin;
			Const.Log("surfaceChaged < ",mPosX +"," + mPosY);
			SharedPreferences.Editor edit = mPrefs.edit();
    		edit.putFloat("key_background_wallcalendar_posx", mPosX);
    		edit.putFloat("key_background_wallcalendar_posy", mPosY);
			edit.commit();
	    }else if(mLastWidth > width){
			mPosX = mPosX * mRateMin;
	    	mPosY = mPosY * mRateMax;
			Const.Log("surfaceChaged > ",mPosX +"," + mPosY);
			SharedPreferences.Editor edit = mPrefs.edit();
			edit.putFloat("key_background_wallcalendar_posx", mPosX);
			edit.putFloat("key_background_wallcalendar_posy", mPosY);
			edit.commit();
	    }
		Const.Log("surfaceChaged2",mPosX +"," + mPosY);
	    // Remembered so the next call compares against this surface.
	    mLastWidth = width;
    }
    
    /**
     * Same rescaling as surfaceChanged, driven by an orientation code: 2 scales x up and y down, 1
     * does the reverse, and any other value leaves the position and preferences unchanged.
     */
    public void setOrientation(int orientation){
    	
    	Const.Log("WallCalendar","orientation "+mPosX+","+mPosY);
    	SharedPreferences.Editor edit = mPrefs.edit();
        if(orientation == 2){// landscape
        	mPosX = mPosX * mRateMax;
        	mPosY = mPosY * mRateMin;
        	edit.putFloat("key_background_wallcalendar_posx", mPosX);
        	edit.putFloat("key_background_wallcalendar_posy", mPosY);
        	edit.commit();
        }else if(orientation == 1){// portrait
        	mPosX = mPosX * mRateMin;
        	mPosY = mPosY * mRateMax;
        	edit.putFloat("key_background_wallcalendar_posx", mPosX);
        	edit.putFloat("key_background_wallcalendar_posy", mPosY);
        	edit.commit();
        }
    }


    public void onMultiTouch(MotionEvent event) {
        // Pinches reach changeSize only with two or more pointers and only while the label is
        // selected.
        if(event.getPointerCount() > 1 && mSelected){
            changeSize(event);
    	}
    }

    /**
     * Resets size to a twelfth of the short side and x to half of it, keeping the saved y; the new
     * values are not written to preferences here. The display sides are read again, but
     * mDisplayMin, which these sizes use, keeps its constructor value.
     */
    public void setDefault(){

		windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
	    mDisplayHeight = mDisplay.getHeight();

	    mSize = mDisplayMin/12;
	    mPaint.setTextSize(mSize);
	    mPosX = mDisplayMin/2;
	    mPosY  = mPrefs.getFloat("key_background_wallcalendar_posy",(float)(mDisplayMin));

    }

    /**
     * Reloads size and position with the constructor's defaults; paints and bitmaps are left as
     * they are.
     */
    public void setInitParams(){
	    
		mSize  = mPrefs.getFloat("key_background_wallcalendar_size",mDisplayMin/12);
		mPosX  = mPrefs.getFloat("key_background_wallcalendar_posx",mDisplayMin/3);
		mPosY  = mPrefs.getFloat("key_background_wallcalendar_posy",(float)mDisplayMin);

    }

    /**
     * Reloads style, size and position, keeping the current style when none is stored, renders
     * both bitmaps again with the paint pairs and flags a full restyle for the next onDraw.
     */
    public void setPrefParams(){
		mCalendarDrawType = mPrefs.getInt("key_wallcalendar_draw_type", mCalendarDrawType);
		mSize  = mPrefs.getFloat("key_background_wallcalendar_size",mDisplayMin/12);
		mPosX  = mPrefs.getFloat("key_background_wallcalendar_posx",mDisplayMin/3);
		mPosY  = mPrefs.getFloat("key_background_wallcalendar_posy",(float)mDisplayMin);
		mBitmapDate = this.createBitmapMsg(mBitmapDate,mYmd, mSize, mPaint,mPaint2);
		mBitmapDOW = this.createBitmapMsg(mBitmapDOW,mDow, mSize/2, mPaintDOW,mPaintDOW2);
	    mChanged = true;
    }
    
    /**
     * setPaintParams adds shadow layers only while this switch is on, so mChanged forces the
     * paints to be rebuilt with or without them.
     */
    public void setShadowing(){
    	System.gc();
    	mShadowing = mPrefs.getBoolean("key_set_shadowing_on",false);
        mChanged = true;
    }

    /**
     * Handles a double tap and returns whether the label is selected afterwards. Inside the hit
     * box, the first tap selects, later taps step the style up and save it, and a tap on style 7
     * returns to 0 and deselects. A tap outside while selected deselects, saves the style and
     * renders the bitmaps again.
     */
    public boolean onDoubleTapping(MotionEvent e){

    		float x = e.getX();
    		float y = e.getY();

    		// The hit box is built from the date text drawn last, around the stored position; the
    		// bottom test allows 10 percent extra.
    		mFocusRectF = this.getMsgRect(mFocusRectF,mYmd, mPosX,
    				mPosY, mPaint, mFontMtrx);
    		if(x >= mFocusRectF.left && x <= mFocusRectF.right && y >= mFocusRectF.top && y <= mFocusRectF.bottom*1.1f){
    			if(!mSelected){
    	    			mSelected = true;
    	    			// Handles start just outside the box by scaling its edges, so a left edge
    	    			// of 100 and a right edge of 300 give 90 and 330.
    	    			mM1X = mFocusRectF.left*0.9f;
    	    			mM2X = mFocusRectF.right*1.1f;
    	    			mM1Y = mFocusRectF.top*0.9f;
    	    			mM2Y = mFocusRectF.bottom*1.1f;
    			}else if(mCalendarDrawType<CALENDAR_DRAW_TYPE_NUM){
	    				mCalendarDrawType++;
	    				mSelected = true;
	    				mPrefs.edit().putInt("key_wallcalendar_draw_type", mCalendarDrawType).commit();
    			}else{
    				mCalendarDrawType = 0;
    				mSelected = false;
	    			mPrefs.edit().putInt("key_wallcalendar_draw_type", mCalendarDrawType).commit();
    			}
    		    mChanged = true;
    		}else if(mSelected){
    			mSelected = false;
			mPrefs.edit().putInt("key_wallcalendar_draw_type", mCalendarDrawType).commit();
    			if(mCalendarDrawType == 0){
    				mBitmapDate = this.createBitmapMsg(mBitmapDate,mYmd, mSize, mPaint,null);
    				mBitmapDOW = this.createBitmapMsg(mBitmapDOW,mDow, mSize/2, mPaintDOW,null);
    			}else{
    				mBitmapDate = this.createBitmapMsg(mBitmapDate,mYmd, mSize, mPaint,mPaint2);
    				mBitmapDOW = this.createBitmapMsg(mBitmapDOW,mDow, mSize/2, mPaintDOW,mPaintDOW2);
    			}

    		}

    		return mSelected;
    	}


	/**
	 * Turns pinch movement into a new text size and position. Spacing changes of 3 px or less are
	 * ignored as jitter; larger ones change the size by a quarter of the change, kept between a
	 * sixteenth of the short side and the whole short side. With a 480 px short side, size 40 and
	 * spacing going from 200 to 240 give 50, inside the range 30 to 480.
	 */
	private void changeSize(MotionEvent event) {

			Paint p  = null;

            float size = mSize;

            float mx = mPosX;
            float my = mPosY;

    		// p is the same object as mPaint, so setTextSize here resizes the date paint directly.
    		mMTPaint = mPaint;
    		p = mMTPaint;

    		switch (event.getAction() & MotionEvent.ACTION_MASK) {
    		case MotionEvent.ACTION_POINTER_DOWN:
   	    		 Const.Log("onMultiTouch","ACTION_POINTER_DOWN");
    	    	break;
    		case MotionEvent.ACTION_MOVE:
    			if(event.getPointerCount() > 1){
    				mCurrDistance = Const.calcDistance(event);

	    			// The first move of a gesture only records the spacing, so the size does not
	    			// jump.
	    			if(mLastDistance==0){
	    				mLastDistance=mCurrDistance;
	    			}

	    			if(Math.abs(mCurrDistance-mLastDistance)>3){
	    		    	mDiffDistance=mCurrDistance - mLastDistance;
	    			}else{
	    		    	mDiffDistance=0;
	    			}


	        		if((mDiffDistance/4 + size) >= mDisplayMin/16 && (mDiffDistance/4 + size) <= mDisplayMin){

	        			size = mDiffDistance/4 + size;
	        			p.setTextSize(size);

	        		}

	        		if((mDiffDistance/4 + size) < mDisplayMin/16 ){

	        			size = mDisplayMin/16;
	        			p.setTextSize(size);

	        		}

	        		if((mDiffDistance/4 + size) > mDisplayMin){

	        			size = mDisplayMin;

	        		}


	                mLastDistance = mCurrDistance;

	                // The label centre follows the midpoint of the two fingers, moved down by half
	                // the text size.
	                int mcX = (int) (event.getX(0) + event.getX(1)) / 2;
	                int mcY = (int) (event.getY(0) + event.getY(1)) / 2;

	                mcY = mcY + (int)p.getTextSize()/2;

		    		mM1X = event.getX(0);
		    		mM2X = event.getX(1);
		    		mM1Y = event.getY(0);
		    		mM2Y = event.getY(1);

                    mSize = size;
                    mPosX = mcX;
                    mPosY = mcY;

	                mPaint = mMTPaint;

	                // Metrics are refreshed so the hit and focus boxes follow the new size.
	                mFontMtrx = p.getFontMetrics();

	                mChanged = true;

    			}

    			break;
    		case MotionEvent.ACTION_POINTER_UP:
    		case MotionEvent.ACTION_UP:
    		     // Lifting any finger ends the gesture: spacing resets so the next pinch starts
    		     // fresh, and size, position and style are saved.
    		     mLastDistance = 0;
    		     mDiffDistance=0;
    		     mCurrDistance=0;
		    		SharedPreferences.Editor edit = mPrefs.edit();
		    		edit.putFloat("key_background_wallcalendar_size", mSize);
		    		edit.putFloat("key_background_wallcalendar_posx", mPosX);
		    		edit.putFloat("key_background_wallcalendar_posy", mPosY);
				edit.putInt("key_wallcalendar_draw_type", mCalendarDrawType);
		    		edit.commit();
		    	mChanged = true;
	    		break;
    		}
    			mMTPaint = null;

    	}

    /** Get text rect */
    	public RectF getMsgRect(RectF rectF, String msg, float x, float y, Paint p, Paint.FontMetrics fm) {
    		// Fills and returns the given rect. Each side extends by the widest line's width
    		// divided by 1.5, so 120 px text spans x-80 to x+80, from the ascent above y down to
    		// the descent plus one text size per extra line. String.split returns no pieces only
    		// for text made up entirely of line breaks, which takes the other branch.
    		if(msg.split(_n).length != 0){

    			String[] msgs = msg.split(_n);
    			String maxmsg = "";
    			for(String m : msgs ){
    				if(maxmsg.length() < m.length()){
    					maxmsg = m;
    				}
    			}
    			rectF.set(x - (p.measureText(maxmsg)/1.5f), y + fm.ascent,
    					x + (p.measureText(maxmsg)/1.5f), y + fm.descent + (p.getTextSize() * (msg.split(_n).length-1)));

    		}else{
    			rectF.set(x - (p.measureText(msg)/1.5f), y + fm.ascent,
    					x + (p.measureText(msg)/1.5f), y + fm.descent - (mSize*0.3f));
    		}
    		return rectF;

    	}

		/**
		 * Rebuilds a paint from scratch, so settings from a previous style never carry over. A
		 * value of -1 for text size, shadow colour, stroke or alpha keeps the reset default, and
		 * the style is applied only together with a stroke width. Alignment is always left
		 * whatever align is passed, which the x offsets in drawDate and drawDate2 assume. A shadow
		 * needs both a colour and the mShadowing switch.
		 */
		private void setPaintParams(final Paint p, final int color, final Typeface font, final float textSize, final Paint.Align align,
				final int shadowColor, final float shadowSize, final float shadowPosition, final float stroke, final Paint.Style style,final int alpha, boolean Blur, boolean Emboss, boolean strokeJoinRound) {
			p.reset();
			p.setColor(color);
			p.setTextAlign(Paint.Align.LEFT);
			p.setAntiAlias(true);
			if (font != null) {
				p.setTypeface(font);
			}
			if (textSize != -1.0f) {
				p.setTextSize(textSize);
			}
			if (shadowColor != -1 && mShadowing) {
				p.setShadowLayer(shadowSize, shadowPosition, shadowPosition, shadowColor);
			}
			if (stroke != -1.0f) {
				p.setStyle(style);
				p.setStrokeWidth(stroke);
				p.setStrokeCap(Paint.Cap.ROUND);
			}
			if(strokeJoinRound)p.setStrokeJoin(Paint.Join.ROUND);
			else p.setStrokeJoin(Paint.Join.MITER);
			
			// A paint holds one mask filter, so when both are requested the emboss filter, set
			// second, is the one kept.
			if(Emboss && Blur){

				p.setMaskFilter(mBlurMask);
				p.setMaskFilter(mEmbossMask);

			}else if(Emboss && !Blur){

				p.setMaskFilter(mEmbossMask);

			}else if(!Emboss && Blur){

				p.setMaskFilter(mBlurMask);
				
			}else{
				
				p.setMaskFilter(null);	
				
			}
			

			if(alpha!=-1){
				p.setAlpha(alpha);
			}

		}

		/** Draw focus rect of WallCalendar */
		public void drawFocusRectForMsg(Canvas canvas, RectF rectF, String msg, float x, float y,
				Paint p, Paint pRect, Paint pStroke, Paint.FontMetrics fm) {

			// Uses the same box rule as getMsgRect; the box is filled first and then outlined,
			// with 10 px corner radii.
			if(msg.split(_n).length != 0){

				String[] msgs = msg.split(_n);
				String maxmsg = "";
				for(String m : msgs ){
					if(maxmsg.length() < m.length()){
						maxmsg = m;
					}
				}
				rectF.set(x - (p.measureText(maxmsg)/1.5f), y + fm.ascent,
						x + (p.measureText(maxmsg)/1.5f), y + fm.descent + (p.getTextSize() * (msg.split(_n).length-1)));
			}else{
				rectF.set(x - (p.measureText(msg)/1.5f), y + fm.ascent,
							x + (p.measureText(msg)/1.5f), y + fm.descent);
			}

			canvas.drawRoundRect(rectF, 10, 10, pRect);
			canvas.drawRoundRect(rectF, 10, 10, pStroke);
		}

		/**
		 * Renders text into a new ARGB bitmap sized to the text plus margin: width is text width
		 * plus 80, height is font height plus 80 plus size, so 200 px text, 50 px font height and
		 * size 40 give 280x170. paint2 is drawn first so paint lies on top, both at x 0.2 size
		 * with the baseline at 1.4 size. Width and height come from paint's own metrics, so paint
		 * must already carry the matching text size.
		 */
		private Bitmap createBitmapMsg(Bitmap bmp, String msg, float size, Paint paint ,Paint paint2) {

			Const.Log("WallCalendar","createBitmap running");
			Paint.FontMetrics fmI = paint.getFontMetrics();
			int mtwI = (int) (paint.measureText(msg));
			int fmIHeight = (int) (Math.abs(fmI.top) + fmI.bottom);

			Bitmap bitmap = Bitmap.createBitmap(mtwI + 80, fmIHeight + 80 + (int)size, Bitmap.Config.ARGB_8888);// The extra 80 px is the space for shadow etc.
			Canvas cv = new Canvas(bitmap);
			if(paint2!=null){
				cv.drawText(msg, (size*0.2f), (size*1.4f), paint2);
			}
			cv.drawText(msg, (size*0.2f), (size*1.4f), paint);

			return bitmap;
		}

	    /**
	     * Line separator used to split multi-line messages when sizing boxes.
	     */
	    private static final String _n = "\n";


}
