/*
 * Draws a rounded purchase button near the bottom of the screen and opens the GetFullVersion
 * activity when a touch lands inside it. The constructor fixes the button rectangle, the paints
 * and the label from the display size and density. That way the hit test in tapPurchaseButton and
 * the drawing in onDraw share the same mRectF. surfaceChanged separately rescales a stored
 * position by the screen's aspect ratio and commits it to the preferences passed in.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

public class PaymentButton{
	
    private SharedPreferences mPrefs;

    private float mTextSize=70;
    private float mButtonWidth=70;
    private float mButtonHeight=10;
    private String mButtonText="";
    private RectF mRectF = new RectF();
    private Context mContext;

    
    private WindowManager windowManager;
    private Display mDisplay;
    
    private int mDisplayWidth;
    private int mDisplayHeight;
    private int mDisplayMax;
    private int mDisplayMin;
	
    /**
     * Ratios of the short side to the long side and back, taken once at construction. A 720x1280
     * screen gives 0.5625 and about 1.778.
     */
    private float mRateMin;
    private float mRateMax;
    
    private Typeface mFont;
    private int mColor;
    private float mPosX, mPosY, mPosButtonX, mPosButtonY;

    private Paint mPaint, mPaintChangeRectStroke,mPaintChangeRect;
    private int mLastWidth;
	
    public PaymentButton(Context context, SharedPreferences mPrefs){
		super();
	    this.mPrefs = mPrefs;
		mContext = context;
		
		windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();

        if(mDisplayHeight > mDisplayWidth ){
        	mDisplayMax = mDisplayHeight;
        	mDisplayMin = mDisplayWidth;
        }else{
        	mDisplayMin = mDisplayHeight;
        	mDisplayMax = mDisplayWidth;
        }
		
        mRateMin = (float)mDisplayMin/mDisplayMax;
		mRateMax = (float)mDisplayMax/mDisplayMin;
		
        mFont = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        mColor = Color.WHITE;
		mButtonText = mContext.getResources().getString(R.string.purchase_button);
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // 20 density-independent pixels, which is 40 pixels at density 2.
        mTextSize = ((20)*metrics.density);
        
        mPosX = mDisplayWidth/3;
        mPosY = mDisplayHeight * 0.9f;
        mPosButtonX = mDisplayWidth/2.0f;
        // The top of the button sits two 52 dp steps above the bottom edge: 1280 - 208 = 1072 at
        // density 2.
        mPosButtonY = (mDisplayHeight - ((52)*metrics.density)*2.f);
        mButtonWidth = mDisplayMin * 0.9f;
        mButtonHeight = ((50)*metrics.density);

        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setAntiAlias(true);
        mPaint.setTypeface(mFont);
        mPaint.setTextSize(mTextSize);
        mPaint.setShadowLayer(5, 5, 5, Color.DKGRAY);

        mPaintChangeRectStroke = new Paint();
        setPaintParams(mPaintChangeRectStroke, Color.rgb(95,106,112),null,-1,Paint.Align.CENTER,-1,-1,-1,5,Paint.Style.STROKE,-1,false,false,false);
        mPaintChangeRect = new Paint();
        setPaintParams(mPaintChangeRect, Color.rgb(95,106,112),null,-1,Paint.Align.CENTER,Color.rgb(255,255,255),5,5,-1,Paint.Style.FILL,200,false,false,false);
        
        mLastWidth = mDisplayWidth;
        
        // The rectangle spans 94% of mButtonWidth around the centre. On a 720x1280 portrait screen
        // at density 2, the button is 648 wide, so the rectangle runs from 55.44 to 664.56 across
        // and from 1072 to 1172 down.
        mRectF.set(mPosButtonX - mButtonWidth*0.94f/2, mPosButtonY, mPosButtonX + mButtonWidth*0.94f/2, mPosButtonY + mButtonHeight);
        
    }
    
    public void setColor(int color){
    	mPaint.setColor(color);
    }
    
    public void onDraw(Canvas canvas){
        // The background is drawn first, so the label drawn after it sits on top.
        drawFocusRectForMsg(canvas, mRectF, mButtonText, mPosButtonX, mPosButtonY, mPaint,mPaintChangeRect ,mPaintChangeRectStroke);
        // Rebuilds mPaint from mColor, the font and the text size on every frame, with a dark gray
        // shadow, before the label is drawn.
        setPaintParams(mPaint, mColor,mFont,mTextSize,Paint.Align.CENTER,android.graphics.Color.DKGRAY,5,5,-1,Paint.Style.FILL,-1,false,false,false);
        // The baseline is the rectangle's middle plus half the text size, which roughly centres
        // the glyphs vertically: 1072 + 50 + 20 = 1142 in the example above.
        canvas.drawText(mButtonText, mPosButtonX, mPosButtonY + mButtonHeight/2 + mTextSize/2, mPaint);
    }

    public void surfaceChanged(int width,int height){
    	Const.Log("surfaceChaged1",""+mPosX+","+mPosY);
 
    	// Only a change in width counts. An unchanged width writes nothing but still updates
    	// mLastWidth. With the 720x1280 ratios, turning to width 1280 moves (240, 1152) to about
    	// (426.7, 648).
    	if(mLastWidth < width){
    		// surface became wider
    		mPosX = mPosX*mRateMax;
    		mPosY = mPosY*mRateMin;
        	Const.Log("surfaceChaged < ",""+mPosX+","+mPosY);
    		SharedPreferences.Editor editor = mPrefs.edit();
    		editor.putFloat("key_background_wallclock_posx", mPosX);
    		editor.putFloat("key_background_wallclock_posy", mPosY);
    		editor.commit();
    	}else if(mLastWidth > width){
    		// surface became narrower
    		mPosX = mPosX*mRateMin;
    		mPosY = mPosY*mRateMax;
        	Const.Log("surfaceChaged > ",""+mPosX+","+mPosY);
    		SharedPreferences.Editor editor = mPrefs.edit();
    		editor.putFloat("key_background_wallclock_posx", mPosX);
    		editor.putFloat("key_background_wallclock_posy", mPosY);
    		editor.commit();
    	}
    	
    	Const.Log("surfaceChaged2",""+mPosX+","+mPosY);
    	mLastWidth = width;
    }
    
    
    /**
     * Resets the paint first, so anything not set here returns to Paint defaults. A value of -1
     * means skip for size, shadow color, stroke width and alpha. Opaque white is also -1 as an int
     * color, so it cannot be used as a shadow color here. The style is applied only together with
     * a stroke width. Alpha is set after the color because setColor replaces the alpha.
     */
    private void setPaintParams(Paint paint, int color,Typeface type, float size, Paint.Align alignStyle,int shadowColor,float shadowRadius,float shadowPos,float strokeWidth,Paint.Style paintStyle,int alpha,boolean maskFilter,boolean emboss,boolean strokeJoin){
        paint.reset();
        paint.setColor(color);
        paint.setTextAlign(alignStyle);
        paint.setAntiAlias(true);
        if(type != null)paint.setTypeface(type);
        if(size != -1)paint.setTextSize(size);
        if(shadowColor != -1)paint.setShadowLayer(shadowRadius, shadowPos, shadowPos, shadowColor);
        if(strokeWidth != -1){
            paint.setStyle(paintStyle);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);   // set the paint cap style
        }
        if(strokeJoin){
            paint.setStrokeJoin(Paint.Join.ROUND);
        }else{
            paint.setStrokeJoin(Paint.Join.MITER);
        }
        if(alpha != -1)paint.setAlpha(alpha);
    }
    
    public void drawFocusRectForMsg(Canvas canvas,RectF drawRect,String targetMsg, float x, float y,Paint paint,Paint pChange,Paint pStroke){
        // The fill goes first, then the outline on top of it.
        canvas.drawRoundRect(drawRect, 5, 5, pChange);
        canvas.drawRoundRect(drawRect, 5, 5, pStroke);
    }
    /**
     * Bounds are inclusive on all four edges. NEW_TASK is set because Android requires that flag
     * to start an activity from a Context that is not an Activity.
     */
    public boolean tapPurchaseButton(MotionEvent event){
    	boolean isTap = false;
    	float x = event.getX();
    	float y = event.getY();
    	if(x>=mRectF.left && x<=mRectF.right && y>=mRectF.top && y<=mRectF.bottom){
			Intent marketIntent = new Intent(mContext, GetFullVersion.class);
			marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(marketIntent);
            
            isTap = true;
    	}
    	return isTap;
    }
    

}
