/*
 * Paints a wallpaper background and its thumbnail from user settings. The background can be a flat
 * colour, a vertical gradient, the device wallpaper, a picked image, or a repeating pattern of
 * stripes, bands, dots, hearts, stars or skulls, chosen by mBgType. The constructor and
 * setBackgroundPreferences, surfaceChanged and setOrientation read display sizes and preference
 * keys into fields and set mBgTypeChanged. On the next call to drawBackground or
 * drawBackgroundForThumbnail, the selected branch recycles the old mBitmap, paints the pattern
 * into a new one and clears the flag. Later calls only blit that bitmap at mWallpaperStartX, which
 * onSlide updates. The shape helpers build outlines in the shared mPath and mMatrix fields and
 * draw them into the cache, and both draw methods read and write the same cache and flag.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Display;
import android.view.WindowManager;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

// Draws skull figures on a canvas, building their outlines in shared path and matrix fields
// and rotating them about a point.
/**
 * Holds the state for the animated background and sets up the display metrics,
 * stripe and gradient paints, and the current wallpaper bitmap.
 * <p>
 * Renders the wallpaper background for the selected mBgType. Most types paint their pattern once
 * into a cached RGB_565 bitmap 2.4 display widths wide. After that, each frame only blits it at
 * mWallpaperStartX, so scrolling needs no redraw. Type 5 also rebuilds when the hour changes. Type
 * 0 paints a flat colour, and type 3 draws mCurrentWallpaper directly without a cache.
 * <p>
 * Renders the selected background into a thumbnail canvas. For most types the pattern is built
 * once into the mBitmap cache and then only copied on later calls. mBgType, mBgTypeChanged, the
 * colour fields and the cache are read and written without any locking, so every call on one
 * instance has to come from the same thread.
 * <p>
 * Draws skull faces onto a Canvas. The Path and Matrix fields are reused by every draw call, so
 * one instance should draw on only one thread at a time.
 */
public class Background {

	/**
	 * Source of the window manager, the system wallpaper, the content resolver used to open picked
	 * images, and the resources that hold the placeholder drawable.
	 */
	private Context mContext;

	/**
	 * Settings store read by the constructor, the colour setters, setBgImage and the image
	 * branches. setBackgroundPreferences swaps in whatever instance it is given before it reads
	 * anything.
	 */
	private SharedPreferences mPrefs;

	/**
	 * Fetched again by setBackgroundPreferences, surfaceChanged and setOrientation before each of
	 * them reads the display size.
	 */
	private WindowManager windowManager;
	// 表示設定
	private Display mDisplay;
	/**
	 * Pixel width of the default display at the last size read. The 2.4-times cache width and most
	 * horizontal pattern bounds come from it, and drawBackgroundForScreenShot doubles it for the
	 * length of one call.
	 */
	private float mDisplayWidth;
	/**
	 * Pixel height at the last size read. The full-size caches are this tall, and vertical stripes
	 * and gradients run from 0 to this value.
	 */
	private float mDisplayHeight;
	/**
	 * Extent used by the oblique patterns of types 7 and 15.
	 *
	 * The square extent covered by the crosshatch of type 7 and the left start of the type 15
	 * bands.
	 */
	private float mDisplayMax;
	/**
	 * Shorter display side. surfaceChanged and setOrientation divide it by the stripe setting plus
	 * 2 to get mStripeWidth; the drawing branches don't read it.
	 */
	private float mDisplayMin;

	/**
	 * Stroke width of every stripe paint, and the size passed to the shape drawers.
	 *
	 * The stroke width and dot and shape size. Together with mStripeSpacingRatio, it sets every
	 * step. Both must be positive, or the loops never advance.
	 */
	private float mStripeWidth;
	/**
	 * Multiplier on mStripeWidth that gives the pattern pitch p. It is parsed as a float from
	 * key_background_stripe_ratio, with a default of "2". With a stripe width of 24 and a ratio of
	 * 2, single-colour stripes repeat every 48 pixels.
	 */
	private float mStripeSpacingRatio;

	/**
	 * Selects the case in drawBackground. The values 18, 19 and 30 are rewritten to 17, 20 and 29
	 * by the first call that sees them.
	 *
	 * Selects the branch in the switch. Values 18, 19 and 30 are rewritten to 17, 20 and 29 on
	 * their first call.
	 */
	private int mBgType = 0;
	/**
	 * True means the cached bitmap no longer matches the settings. The next drawBackground
	 * rebuilds it and then clears the flag. It starts true so the very first frame builds the
	 * bitmap.
	 *
	 * Starts true so the first call builds the cache. Each type that builds a bitmap clears it,
	 * and so does type 0, which builds nothing. Changing mBgType without setting this flag again
	 * keeps showing the old cached image under the new type.
	 */
	private boolean mBgTypeChanged = true;

	/**
	 * Hour of day, 0 to 23, read from the calendar on each type 5 call by either draw method.
	 */
	private int mHourCurr = -1;
	/**
	 * Hour that the type 5 gradient was last built for. Because it starts at -1, the first type 5
	 * call differs from any real hour. Both draw methods share it, so calls whose calendars fall
	 * in different hours rebuild the gradient each time they alternate.
	 */
	private int mHourLast = -1;

	/**
	 * Set when the type-4 or type-31 image can't be loaded and the bundled placeholder is shown;
	 * cleared once setBgImage() has run.
	 *
	 * Set when a type 4 or type 31 image load fails, then cleared after setBgImage runs.
	 */
	private boolean mNoImage = false;

	/**
	 * Flat colour painted over the whole canvas at the start of every frame, before any pattern.
	 *
	 * A solid colour filled under every type. It is the only colour drawn for types 0, 18, 19 and
	 * 30.
	 */
	private int mBgColor;
	/**
	 * Base fill of every stripe and shape bitmap. Stripe 2 is the first pattern colour.
	 *
	 * Slot 1 is always used as the ground colour of the stripe, dot and shape types, and slot 2 is
	 * always used for drawing. Slots 3 to 5 may hold 99999999 to mark them unused.
	 */
	private int mBgColorStripe1;
	/**
	 * Second pattern colour, set by setBgColor2 from a fixed list or a custom preference. It
	 * starts as white from the constructor.
	 */
	private int mBgColorStripe2;
	/**
	 * Optional third colour. Before setBackgroundPreferences runs it holds 0, which the in-use
	 * tests treat as a set colour rather than as the 99999999 marker. setBgColor3 stores the
	 * preference value or the marker.
	 */
	private int mBgColorStripe3;
	/**
	 * Optional fourth colour, loaded by setBgColor4, with the same marker rules as slot 3.
	 */
	private int mBgColorStripe4;
	/**
	 * Optional fifth colour, loaded by setBgColor5, with the same marker rules as slot 3.
	 */
	private int mBgColorStripe5;
	/**
	 * Gradient end colours for type 2 when no optional gradient colour is in use; otherwise they
	 * are the first two stops.
	 *
	 * Gradient colours for type 2. Slots 1 and 2 are always used, and slots 3 to 5 follow the same
	 * unused marker as the stripes.
	 */
	private int mBgColorGrad1;
	/**
	 * Second gradient stop. setBgColor2 copies it from mBgColorStripe2, so the gradient and the
	 * stripes share their first two colours.
	 */
	private int mBgColorGrad2;
	/**
	 * Optional stops 3 to 5 mirror stripe slots 3 to 5. Any that hold 99999999 are left out of the
	 * colour array that type 2 builds.
	 */
	private int mBgColorGrad3;
	private int mBgColorGrad4;
	private int mBgColorGrad5;

	/**
	 * Horizontal offset at which the cached bitmap is blitted on every frame. Types 6 and 15 also
	 * add it to their stripe starts, using its value at rebuild time.
	 *
	 * The horizontal offset the cache is drawn at. Types 6 and 15 also bake its value at build
	 * time into the stripe phase.
	 */
	private float mWallpaperStartX;

	/**
	 * Rotation used by the shape drawers. setRotate replaces its whole state before each use, so
	 * no transform carries over from the shape drawn before.
	 */
	private Matrix mMatrix = new Matrix();
	// path
	/**
	 * Scratch path handed to every shape drawer. Shapes are drawn one after another, so one
	 * instance serves them all.
	 *
	 * Shared by every shape drawing call rather than allocated per shape.
	 *
	 * These two objects are scratch space shared by every drawing step, so calls on one instance
	 * must not overlap. Each step resets the path and uses setRotate, which replaces the matrix,
	 * so nothing carries over between steps.
	 */
	private Path mPath = new Path();
	/**
	 * Ground paint, set to mBgColorStripe1 on each build. Band types 13, 14 and 15 stroke with it
	 * as one of the band colours, and the skull types fill faces with it in most colour mixes.
	 */
	private Paint mPaintStripe1;
	/**
	 * First pattern paint; each build resets its colour from mBgColorStripe2. Paint.setColor
	 * replaces alpha as well, so the alpha of 180 that type 7 sets lasts only until the next build
	 * that calls setColor.
	 */
	private Paint mPaintStripe2;
	/**
	 * Optional pattern paints. A build sets their colour and width only when the matching slot
	 * does not hold the marker, so an unused paint keeps whatever an earlier build left in it.
	 */
	private Paint mPaintStripe3;
	private Paint mPaintStripe4;
	private Paint mPaintStripe5;
	/**
	 * Its shader is replaced on every gradient rebuild in types 2 and 5.
	 *
	 * Holds the shader of the last gradient built, by type 2 or type 5.
	 */
	private Paint mPaintGrad;
	/**
	 * System wallpaper drawable, read once in the constructor; its bitmap becomes
	 * mCurrentWallpaper.
	 */
	private BitmapDrawable mWallpaper;
	/**
	 * Drawn directly by type 3 on every frame; it is not copied into mBitmap.
	 *
	 * Drawn directly by type 3 on each call and never released here.
	 */
	private Bitmap mCurrentWallpaper;
	/**
	 * Cache shared by every bitmap-backed type. Each rebuild recycles the previous bitmap before
	 * allocating the next.
	 *
	 * The cached pattern or image, twice the thumbnail width for generated types. It is released
	 * and replaced on each rebuild.
	 */
	private Bitmap mBitmap;

	/**
	 * Reads the display size, sets default colours, computes the stripe size from the preferences,
	 * creates the five stroke paints and takes the current system wallpaper. mBgType and optional
	 * colours 3 to 5 stay at their field defaults until setBackgroundPreferences runs.
	 */
	public Background( Context context, SharedPreferences prefs ) {

	    mPrefs = prefs;
	    mContext = context;

		// The display is read once here. Later size changes arrive through surfaceChanged,
		// setOrientation or setBackgroundPreferences.
		windowManager = ( WindowManager ) mContext.getSystemService( Context.WINDOW_SERVICE );
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();
		// mDisplayMax takes the longer side and mDisplayMin the shorter. On a square display the
		// else branch makes both equal to the width.
		if( mDisplayWidth < mDisplayHeight ) {
			mDisplayMax = mDisplayHeight;
			mDisplayMin = mDisplayWidth;
		} else {
			mDisplayMax = mDisplayWidth;
			mDisplayMin = mDisplayHeight;
		}

		// These defaults apply until setBgColor and setBgColor2 run. The fill and the ground
		// colour match, so a stripe build before then draws white lines on black.
		mBgColor = Color.BLACK;
		mBgColorStripe1 = mBgColor;
		mBgColorStripe2 = Color.WHITE;
		mBgColorGrad1 = Color.rgb( 0xFF, 0x69, 0xB4 );// HOTPINK
		mBgColorGrad2 = Color.WHITE;

		// Starts the blit one display width to the left, so the first frame shows the cache from x
		// = W to 2W; onSlide replaces this value. For a 720-wide display, the 1728-wide cache is
		// drawn from x = -720.
		mWallpaperStartX = -mDisplayWidth;

		// Newer settings store the stripe width as an integer, older ones as a string
		try {
			// Division binds before the addition here. With a 720-wide display and the default of
			// 30, this gives 720 / 30 + 2 = 26, whereas setBackgroundPreferences divides by 30 + 2
			// and gets 22.5.
			mStripeWidth = mDisplayWidth / mPrefs.getInt( "key_background_stripe_width_integer", 30 ) + 2.0f;
		} catch( Exception e ) {
		    // Reached when the int read throws, as the comment above the try describes. No 2 is
		    // added on this path, so the default string gives 720 / 30 = 24.
		    mStripeWidth = mDisplayWidth / Float.parseFloat( mPrefs.getString( "key_background_stripe_width", "30" ) );
		}
		// Nothing catches a parse failure here, so a value that isn't a float throws
		// NumberFormatException out of the constructor.
		mStripeSpacingRatio = Float.parseFloat( mPrefs.getString( "key_background_stripe_ratio", "2" ) );

		// All five stroke paints start anti-aliased with the same width. Each build sets colour
		// and width again before drawing.
		mPaintStripe1 = new Paint();
		mPaintStripe1.setStrokeWidth( mStripeWidth );
		mPaintStripe1.setAntiAlias( true );

		mPaintStripe2 = new Paint();
		mPaintStripe2.setStrokeWidth( mStripeWidth );
		mPaintStripe2.setAntiAlias( true );

		mPaintStripe3 = new Paint();
        mPaintStripe3.setStrokeWidth( mStripeWidth );
        mPaintStripe3.setAntiAlias( true );

        mPaintStripe4 = new Paint();
        mPaintStripe4.setStrokeWidth( mStripeWidth );
        mPaintStripe4.setAntiAlias( true );

        mPaintStripe5 = new Paint();
        mPaintStripe5.setStrokeWidth( mStripeWidth );
        mPaintStripe5.setAntiAlias( true );

		// Gradient paint with no stroke settings. Types 2 and 5 give it a shader before each
		// rectangle fill.
		mPaintGrad = new Paint();

		// Type 3 draws the bitmap taken from this drawable as it is, with no scaling.
		mWallpaper = ( BitmapDrawable ) mContext.getWallpaper();
		mCurrentWallpaper = mWallpaper.getBitmap();
		// Passes the wallpaper bitmap, a folder path under external storage, the name
		// current_background_image and true to Const.addImageAsCurrentBgImage.
		Const.addImageAsCurrentBgImage( mContext.getContentResolver(), Environment.getExternalStorageDirectory() + "/ILoveFlowFree", mCurrentWallpaper, "current_background_image", true );
	}

	// 99999999 marks an unused optional colour
	public void drawBackground(Canvas canvas, Calendar calendar) {

		// Fills the canvas first, so any part the cached bitmap leaves uncovered shows mBgColor
		// instead of the previous frame. An example is a left strip when mWallpaperStartX is
		// positive.
		canvas.drawColor(mBgColor);

		// Branches 18, 19 and 30 only rewrite mBgType and leave mBgTypeChanged set. That frame
		// shows just the fill, and the next call builds the target type. Values outside 0 to 31
		// reach default and also show just the fill.
		switch(mBgType) {
			case 0:
				// A flat colour needs no cache; this repeats the fill above.
				canvas.drawColor(mBgColor);
				if (mBgTypeChanged) {
					System.gc();
					System.gc();
					// Clearing the flag leaves mBitmap as it was; nothing in this branch reads it.
					mBgTypeChanged = false;
				}
				break;

			// Vertical stripes. The cache is painted on the first call after a change and only
			// blitted on later calls.
			case 1:
				if (mBgTypeChanged) {
					// Recycling frees the old pixels before a new bitmap about 2.4 screens wide is
					// allocated. mBitmap is reassigned right after this, so the recycled object
					// isn't drawn.
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					// The bitmap is 2.4 display widths wide, so the blit at mWallpaperStartX can
					// move across several widths and stay on the pattern; a 720 x 1280 display
					// gives a 1728 x 1280 bitmap. RGB_565 has no alpha and uses half the memory of
					// ARGB_8888.
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					// Ground colour under the stripes. If no stripes are drawn, this is the whole
					// pattern.
					cx.drawColor(mBgColorStripe1);
					// Paints 1 and 2 get their colour and width on every build, because
					// mStripeWidth may have changed since the last one.
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					// The marker 99999999 means unused, so that paint keeps its old colour. In
					// this type the branches below draw only with paints whose slot is in use.
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					// Picks one of seven layouts by which optional slots are in use. With n
					// colours in play, the step is n times the pitch p = mStripeWidth *
					// mStripeSpacingRatio, and colour k starts at k * p, so the stripes cycle
					// through the colours in slot order.
					if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
						if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
							// Worked case with width 24, ratio 2 and only slot 3 set: p = 48.
							// Paint 2 lines fall at x = 0, 96, 192 and paint 3 lines at 48, 144,
							// 240, continuing up to 2.4 display widths.
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe3);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe4);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe5);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							// Two optional colours give a step of 3p. With p = 48 the three
							// colours fall at 0, 48 and 96 and repeat from 144.
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe3);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe4);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe3);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe5);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe4);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe5);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							// All three optional colours give a step of 4p, with four interleaved
							// colour families.
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe3);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe4);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 3.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe5);
							}
						}
					} else {
						Const.Log("Background","1");
						// No optional colour: one family in paint 2 at pitch p, starting at x = 0.
						for(float i=0;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio) {
							cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
						}
					}
					// Clearing the flag ends the build. Later frames go straight to the blit until
					// a setter sets the flag again.
					mBgTypeChanged = false;
				}
				// Copies the cache with its left edge at mWallpaperStartX. A null paint draws the
				// pixels unchanged.
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Vertical gradient from the selected stops, rendered once into the cache.
			case 2:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					Shader sh;
					// Builds a colour array from stops 1 and 2 plus whichever of stops 3 to 5 are
					// in use, in slot order. Passing null for the positions spreads the stops
					// evenly from top to bottom.
					if(mBgColorGrad3 != 99999999 || mBgColorGrad4 != 99999999 || mBgColorGrad5 != 99999999) {
						if(mBgColorGrad3 != 99999999 && mBgColorGrad4 == 99999999 && mBgColorGrad5 == 99999999) {
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad3};
							// The gradient runs from y = 0 to the display height, and CLAMP holds
							// the end colours beyond that range. With three stops they sit at the
							// top, the middle and the bottom.
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						} else if(mBgColorGrad3 == 99999999 && mBgColorGrad4 != 99999999 && mBgColorGrad5 == 99999999) {
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad4};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						} else if(mBgColorGrad3 == 99999999 && mBgColorGrad4 == 99999999 && mBgColorGrad5 != 99999999) {
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad5};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						} else if(mBgColorGrad3 != 99999999 && mBgColorGrad4 != 99999999 && mBgColorGrad5 == 99999999) {
							// With four stops they land at 0, one third, two thirds and the full
							// height.
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad3, mBgColorGrad4};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						} else if(mBgColorGrad3 != 99999999 && mBgColorGrad4 == 99999999 && mBgColorGrad5 != 99999999) {
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad3, mBgColorGrad5};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						} else if(mBgColorGrad3 == 99999999 && mBgColorGrad4 != 99999999 && mBgColorGrad5 != 99999999) {
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad4, mBgColorGrad5};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						} else {
							// Reached only when all three optional stops are in use, since the six
							// branches above cover every other mix that has at least one set.
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad3, mBgColorGrad4, mBgColorGrad5};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						}
					} else {
						// No optional stop: a plain two-colour gradient, mBgColorGrad1 at the top
						// and mBgColorGrad2 at the bottom.
						sh = new LinearGradient(0, 0, 0, mDisplayHeight, mBgColorGrad1, mBgColorGrad2, Shader.TileMode.CLAMP);
					}
					// The shader stays on mPaintGrad after this call; type 5 replaces it when it
					// builds.
					mPaintGrad.setShader(sh);
					// Fills from x = 0 to two display widths. The gradient changes only with y, so
					// the fill looks the same at any blit offset within that span.
					cx.drawRect(0, 0, mDisplayWidth*2,mDisplayHeight, mPaintGrad);
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Device wallpaper, drawn directly from mCurrentWallpaper on each frame, with no cache
			// and no flag handling.
			case 3:
				canvas.drawColor(mBgColor);
				System.gc();
				try {
					// The bitmap is placed at its own size with its left edge at mWallpaperStartX.
					// A bitmap narrower than the canvas leaves the fill showing beside it.
					canvas.drawBitmap(mCurrentWallpaper, mWallpaperStartX, 0, null);
				} catch(Exception ex) {
					// Any exception from the draw is logged, and the frame keeps only the fill.
					Const.Log("Background case 3","ex=" + ex.toString());
				}
				break;

			// Image picked by the user, stored as a content URI under key_background_image and
			// shown at full resolution starting at mWallpaperStartX.
			case 4:
				canvas.drawColor(mBgColor);
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					System.gc();
					// getBitmap opens the URI through the content resolver. Any exception, such as
					// a file that can't be opened, sends control to the placeholder path below.
					ContentResolver conReslv = mContext.getContentResolver();
					try {
						mBitmap = getBitmap(conReslv,Uri.parse(mPrefs.getString("key_background_image","")));
						mNoImage = false;
					} catch(Exception ex) {
						mNoImage = true;
					}
					// On failure, the old cache is recycled again, which is harmless because
					// recycling an already recycled Bitmap does nothing. The bundled
					// selectimageinfo drawable then takes its place.
					if(mNoImage) {
						if (mBitmap != null) {
							mBitmap.recycle();
						}
						mBitmap = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.selectimageinfo);
					}
					// Cleared whether the image or the placeholder was loaded, so this block
					// doesn't retry a failed load until the flag is set again.
					mBgTypeChanged = false;
				}
				// Right after a failure, setBgImage tries the same key once more. If that works,
				// its image replaces the placeholder; if not, mBitmap keeps the placeholder.
				// mNoImage is then forced to false, so later frames don't retry.
				if (mNoImage) {
					System.gc();
					System.gc();
					setBgImage();
					mNoImage = false;
				}
				// Drawn at the picked image's own size; nothing here scales it to the display.
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Time-of-day gradient. It is rebuilt when the hour read from the calendar differs
			// from the hour of the last build, or after a settings change.
			case 5:
				mHourCurr = calendar.get(Calendar.HOUR_OF_DAY);
				// Because the built hour is kept in mHourLast, a call at 17:59 followed by one at
				// 18:00 rebuilds once, switching from the 16-to-17 gradient to the 18-to-23 one.
				if(mHourCurr != mHourLast || mBgTypeChanged) {
					mHourLast = mHourCurr;
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					Shader sh;
					// Hours map to five bands: 0-5, 6-11, 12-15, 16-17 and 18-23. The 6-11 and
					// 12-15 bands use identical colours, so the rebuild at 12:00 paints the same
					// image again.
					if(mHourCurr >= 0 && mHourCurr < 6) {
						sh = new LinearGradient(0, 0, 0, mDisplayHeight, Color.BLACK, Color.rgb(0,30,67), Shader.TileMode.CLAMP);
					} else if(mHourCurr >= 6 && mHourCurr < 12) {
						sh = new LinearGradient(0, 0, 0, mDisplayHeight, Color.CYAN, Color.WHITE, Shader.TileMode.CLAMP);
					} else if(mHourCurr >= 12 && mHourCurr < 16) {
						sh = new LinearGradient(0, 0, 0, mDisplayHeight, Color.CYAN, Color.WHITE, Shader.TileMode.CLAMP);
					} else if(mHourCurr >= 16 && mHourCurr < 18) {
						sh = new LinearGradient(0, 0, 0, mDisplayHeight, Color.rgb(234,85,58), Color.rgb(255, 243, 184), Shader.TileMode.CLAMP);
					} else if(mHourCurr >= 18 && mHourCurr < 24) {
						sh = new LinearGradient(0, 0, 0, mDisplayHeight, Color.BLACK, Color.BLUE, Shader.TileMode.CLAMP);
					} else {
						sh = new LinearGradient(0, 0, 0, mDisplayHeight, Color.CYAN, Color.WHITE, Shader.TileMode.CLAMP);
					}
					// Gradient height and fill width match type 2; only the stop colours depend on
					// the hour.
					mPaintGrad.setShader(sh);
					cx.drawRect(0, 0, mDisplayWidth*2,mDisplayHeight, mPaintGrad);
					if (mBgTypeChanged) {
						mBgTypeChanged = false;
					}
				}
				// Between hour changes, each frame only blits the cached gradient.
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Steep diagonal stripes. Each line runs from (i, -W) to (i + W, H + W), dropping H +
			// 2W pixels while moving W to the right. On a 720 x 1280 display that is 2720 down for
			// 720 across, about 3.8 to 1.
			case 6:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
						if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
							// Start positions include mWallpaperStartX - W as read at build time,
							// which fixes the stripe phase in the cache. With W = 720, the initial
							// offset of -720 and p = 48, the first paint-2 line starts at x =
							// -1392.
							for(float i=mStripeWidth*mStripeSpacingRatio * 1.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 2.0F) {
								// The endpoints reach W past the top and bottom, so each stroke
								// crosses the whole bitmap height without an end cap inside it.
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							// The second family is offset by one more pitch, so the two paints
							// alternate along x at spacing p with a period of 2p.
							for(float i=mStripeWidth*mStripeSpacingRatio * 2.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 2.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe3);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							for(float i=mStripeWidth*mStripeSpacingRatio * 1.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 2.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth*mStripeSpacingRatio * 2.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 2.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe4);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth*mStripeSpacingRatio * 1.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 2.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth*mStripeSpacingRatio * 2.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 2.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe5);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							// Two optional colours: period 3p, with three families at offsets p,
							// 2p and 3p.
							for(float i=mStripeWidth*mStripeSpacingRatio * 1.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth*mStripeSpacingRatio * 2.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe3);
							}
							for(float i=mStripeWidth*mStripeSpacingRatio * 3.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe4);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth*mStripeSpacingRatio * 1.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth*mStripeSpacingRatio * 2.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe3);
							}
							for(float i=mStripeWidth*mStripeSpacingRatio * 3.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe5);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth*mStripeSpacingRatio * 1.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth*mStripeSpacingRatio * 2.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe4);
							}
							for(float i=mStripeWidth*mStripeSpacingRatio * 3.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe5);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							// All three optional colours: period 4p, with families at p to 4p.
							for(float i=mStripeWidth*mStripeSpacingRatio * 1.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth*mStripeSpacingRatio * 2.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe3);
							}
							for(float i=mStripeWidth*mStripeSpacingRatio * 3.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe4);
							}
							for(float i=mStripeWidth*mStripeSpacingRatio * 4.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe5);
							}
						}
					} else {
						// No optional colour: a single family spaced 1.1p apart, starting one
						// width left of the build-time offset.
						for(float i=mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.1F) {
							cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Crosshatch: one family of falling lines and one of rising lines, drawn with alpha
			// 180 so crossings show a blend of the two colours over the ground.
			case 7:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					// Alpha is set after setColor because setColor also replaces alpha; in the
					// reverse order the lines would be drawn opaque.
					mPaintStripe2.setAlpha(180);
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
						mPaintStripe3.setAlpha(180);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
						mPaintStripe4.setAlpha(180);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
						mPaintStripe5.setAlpha(180);
					}
					Const.Log("Background","oblique");
					// Both families step x by 1.5p from -mDisplayMax to twice mDisplayMax. Their y
					// span runs from just above 0 to just below mDisplayMax, which covers the full
					// bitmap height.
					if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
						if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
							// A falling line spans M + w/2 across and M + w down, slightly steeper
							// than 45 degrees. With M = 1280 and w = 24 it drops 1304 over 1292,
							// and with ratio 2 the lines are 72 apart.
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								cx.drawLine(i,- mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,mDisplayMax + mStripeWidth/2f, mPaintStripe2);
							}
							// The rising family mirrors the falling one: same x endpoints, with y
							// going from M + w/2 up to -w/2.
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								cx.drawLine(i,mDisplayMax + mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,- mStripeWidth/2f, mPaintStripe3);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								cx.drawLine(i,- mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,mDisplayMax + mStripeWidth/2f, mPaintStripe2);
							}
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								cx.drawLine(i,mDisplayMax + mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,- mStripeWidth/2f, mPaintStripe4);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								cx.drawLine(i,- mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,mDisplayMax + mStripeWidth/2f, mPaintStripe2);
							}
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								cx.drawLine(i,mDisplayMax + mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,- mStripeWidth/2f, mPaintStripe5);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							// c alternates the rising family between the two optional paints line
							// by line. With a step of 72, the first paint's lines start at -M, -M
							// + 144 and so on, and the second's at -M + 72.
							int c=0;
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								cx.drawLine(i,- mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,mDisplayMax + mStripeWidth/2f, mPaintStripe2);
							}
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								if(c%2==0) {
									cx.drawLine(i,mDisplayMax + mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,- mStripeWidth/2f, mPaintStripe3);
								}
								if(c%2!=0) {
									cx.drawLine(i,mDisplayMax + mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,- mStripeWidth/2f, mPaintStripe4);
								}
								c++;
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							int c=0;
							Const.Log("Background","oblique 35");
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								cx.drawLine(i,- mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,mDisplayMax + mStripeWidth/2f, mPaintStripe2);
							}
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								if(c%2==0) {
									cx.drawLine(i,mDisplayMax + mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,- mStripeWidth/2f, mPaintStripe3);
								}
								if(c%2!=0) {
									cx.drawLine(i,mDisplayMax + mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,- mStripeWidth/2f, mPaintStripe5);
								}
								c++;
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							int c=0;
							Const.Log("Background","oblique 45");
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								cx.drawLine(i,- mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,mDisplayMax + mStripeWidth/2f, mPaintStripe2);
							}
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								if(c%2==0) {
									cx.drawLine(i,mDisplayMax + mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,- mStripeWidth/2f, mPaintStripe4);
								}
								if(c%2!=0) {
									cx.drawLine(i,mDisplayMax + mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,- mStripeWidth/2f, mPaintStripe5);
								}
								c++;
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							// All three optional colours: the falling family alternates paints 2
							// and 3, and the rising family alternates paints 4 and 5.
							int c=0;
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								if(c%2==0) {
									cx.drawLine(i,- mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,mDisplayMax + mStripeWidth/2f, mPaintStripe2);
								}
								if(c%2!=0) {
									cx.drawLine(i,- mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,mDisplayMax + mStripeWidth/2f, mPaintStripe3);
								}
								c++;
							}
							// The counter restarts so the first rising line also takes the even
							// paint.
							c=0;
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								if(c%2==0) {
									cx.drawLine(i,mDisplayMax + mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,- mStripeWidth/2f, mPaintStripe4);
								}
								if(c%2!=0) {
									cx.drawLine(i,mDisplayMax + mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,- mStripeWidth/2f, mPaintStripe5);
								}
								c++;
							}
						}
					} else {
						// No optional colour: both families use paint 2, giving a single-colour
						// crosshatch.
						for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
							cx.drawLine(i,- mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,mDisplayMax + mStripeWidth/2f, mPaintStripe2);
						}
						for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
							cx.drawLine(i,mDisplayMax + mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,- mStripeWidth/2f, mPaintStripe2);
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Horizontal stripes: lines from x = 0 to two display widths, placed at heights
			// stepping by the pitch, with the colour rotation of type 1 turned on its side.
			case 8:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
						if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
							// The loop bound here is 2.4 display widths. Rows below the bitmap's
							// height fall outside the canvas and leave no pixels.
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe3);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe4);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe5);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe3);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe4);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe3);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe5);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe4);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe5);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * mStripeSpacingRatio * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe3);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe4);
							}
							for(float i=mStripeWidth * mStripeSpacingRatio * 3.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe5);
							}
						}
					} else {
						Const.Log("Background","1");
						// Single colour: rows at 0, p, 2p and so on, up to the display height.
						for(float i=0;i<=mDisplayHeight;i+=mStripeWidth*mStripeSpacingRatio) {
							cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Staggered dots: columns every p across, dots every 2p down, with alternate columns
			// moved up by p so neighbouring columns interleave.
			case 9:
				if (mBgTypeChanged) {
					Const.Log("Background","BackgroundType=9 changed");
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					// y counts columns for the stagger and for the two-colour parity; c cycles 0
					// to 2 for three colours, and d cycles 0 to 3 for four.
					int y=0;
					int c=0;
					int d=0;
					for(float i=0;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F) {
						// Even columns start at -p, so their first dot straddles the top edge; odd
						// columns start at 0.
						float startY=0;
						if(y%2==0) {
							startY=- mStripeWidth*mStripeSpacingRatio * 1.0F;
						}
						// Rows run one pitch past the bottom edge. With p = 48 and a height of
						// 1280, column 0 gets dots at -48, 48, ..., 1296, and column 1 at 0, 96,
						// ..., 1248.
						for(float j=startY;j<=mDisplayHeight + mStripeWidth*mStripeSpacingRatio;j+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
							if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
								if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
									// With one optional colour, odd columns use that colour and
									// even columns use paint 2.
									if(y%2!=0) {
										// The dot radius is 0.6 of the stripe width. With w = 24
										// each dot is 28.8 across, which leaves gaps of 67.2 along
										// a column when p = 48.
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe3);
									} else {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe2);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
									if(y%2!=0) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe4);
									} else {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe2);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
									if(y%2!=0) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe5);
									} else {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe2);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
									// Two optional colours: c assigns successive columns paint 2,
									// then the first optional paint, then the second.
									if(c==0) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe2);
									}
									if(c==1) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe3);
									}
									if(c==2) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe4);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
									if(c==0) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe2);
									}
									if(c==1) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe3);
									}
									if(c==2) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe5);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
									if(c==0) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe2);
									}
									if(c==1) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe4);
									}
									if(c==2) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe5);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
									// Three optional colours: d rotates the columns through paints
									// 2 to 5.
									if(d==0) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe2);
									}
									if(d==1) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe3);
									}
									if(d==2) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe4);
									}
									if(d==3) {
										cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe5);
									}
								}
							} else {
								cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe2);
							}
						}
						// The counters advance once per column, after all of that column's dots
						// are drawn.
						y++;
						c++;
						d++;
						// c wraps to 0 after 2 and d after 3, giving colour periods of three and
						// four columns.
						if(c>2) {
							c=0;
						}
						if(d>3) {
							d=0;
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Hearts laid out like the dots but further apart: columns every 1.3p, hearts every
			// 2.6p down, even columns moved up by 1.3p, all upright.
			case 10:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					int y=0;
					int c=0;
					int d=0;
					for(float i=0;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.3F) {
						float startY=0;
						// The angle stays 0 in this type; type 11 sets it for even columns.
						float angle=0;
						if(y%2==0) {
							startY=- mStripeWidth*mStripeSpacingRatio * 1.3F;
						}
						for(float j=startY;j<=mDisplayHeight + mStripeWidth*mStripeSpacingRatio;j+=mStripeWidth*mStripeSpacingRatio * 2.6F) {
							if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
								if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
									if(y%2!=0) {
										// drawNormalHeart takes mStripeWidth as its size and fills
										// with the paint's colour, writing into the shared mPath
										// and mMatrix.
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe3,angle);
									} else {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
									if(y%2!=0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe4,angle);
									} else {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
									if(y%2!=0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe5,angle);
									} else {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
									if(c==0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
									if(c==1) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe3,angle);
									}
									if(c==2) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe4,angle);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
									if(c==0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
									if(c==1) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe3,angle);
									}
									if(c==2) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe5,angle);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
									if(c==0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
									if(c==1) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe4,angle);
									}
									if(c==2) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe5,angle);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
									if(d==0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
									if(d==1) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe3,angle);
									}
									if(d==2) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe4,angle);
									}
									if(d==3) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe5,angle);
									}
								}
							} else {
								drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
							}
						}
						// Per-column counters, wrapped the same way as in the dot pattern.
						y++;
						c++;
						d++;
						if(c>2) {
							c=0;
						}
						if(d>3) {
							d=0;
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Same grid as type 10, but even columns are rotated 180 degrees, giving alternating
			// upright and inverted columns.
			case 11:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					int y=0;
					int c=0;
					int d=0;
					for(float i=0;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.3F) {
						float startY=0;
						float angle=0;
						if(y%2==0) {
							startY=- mStripeWidth*mStripeSpacingRatio * 1.3F;
							// The rotation pivots on a point just above the heart's origin, so an
							// inverted heart sits higher than an upright one; drawNormalHeart has
							// the numbers.
							angle=180;
						}
						for(float j=startY;j<=mDisplayHeight + mStripeWidth*mStripeSpacingRatio;j+=mStripeWidth*mStripeSpacingRatio * 2.6F) {
							if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
								if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
									if(y%2!=0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe3,angle);
									} else {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
									if(y%2!=0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe4,angle);
									} else {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
									if(y%2!=0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe5,angle);
									} else {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
									if(c==0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
									if(c==1) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe3,angle);
									}
									if(c==2) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe4,angle);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
									if(c==0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
									if(c==1) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe3,angle);
									}
									if(c==2) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe5,angle);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
									if(c==0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
									if(c==1) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe4,angle);
									}
									if(c==2) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe5,angle);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
									if(d==0) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
									if(d==1) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe3,angle);
									}
									if(d==2) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe4,angle);
									}
									if(d==3) {
										drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe5,angle);
									}
								}
							} else {
								drawNormalHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
							}
						}
						y++;
						c++;
						d++;
						if(c>2) {
							c=0;
						}
						if(d>3) {
							d=0;
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Stars on the type 10 grid. drawStar takes no angle, so every column is upright.
			case 12:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					int y=0;
					int c=0;
					int d=0;
					for(float i=0;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.3F) {
						float startY=0;
						if(y%2==0) {
							startY=- mStripeWidth*mStripeSpacingRatio * 1.3F;
						}
						// Rows step 2.6p and run one pitch past the bottom, as in the heart types.
						for(float j=startY;j<=mDisplayHeight + mStripeWidth*mStripeSpacingRatio;j+=mStripeWidth*mStripeSpacingRatio * 2.6F) {
							if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
								if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
									if(y%2!=0) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe3);
									} else {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe2);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
									if(y%2!=0) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe4);
									} else {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe2);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
									if(y%2!=0) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe5);
									} else {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe2);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
									if(c==0) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe2);
									}
									if(c==1) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe3);
									}
									if(c==2) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe4);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
									if(c==0) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe2);
									}
									if(c==1) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe3);
									}
									if(c==2) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe5);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
									if(c==0) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe2);
									}
									if(c==1) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe4);
									}
									if(c==2) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe5);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
									if(d==0) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe2);
									}
									if(d==1) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe3);
									}
									if(d==2) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe4);
									}
									if(d==3) {
										drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe5);
									}
								}
							} else {
								drawStar(cx,i,j,mStripeWidth,mPath,mPaintStripe2);
							}
						}
						y++;
						c++;
						d++;
						if(c>2) {
							c=0;
						}
						if(d>3) {
							d=0;
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Touching vertical bands one stripe width wide. The ground paint is drawn as a band
			// too, so with one optional colour the pattern repeats every 3w as ground, paint 2,
			// then the optional colour. The spacing ratio is used only in the single-colour
			// branch.
			case 13:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
						if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
							// Worked case with w = 24 and slot 3 set: paint 1 at x = 0, 72, ...,
							// paint 2 at 24, 96, ..., paint 3 at 48, 120, .... Each stroke is 24
							// wide and centred on x, so the bands meet edge to edge.
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe3);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe4);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe5);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							// Two optional colours: period 4w, with four bands.
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe3);
							}
							for(float i=mStripeWidth * 3.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe4);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe3);
							}
							for(float i=mStripeWidth * 3.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe5);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe4);
							}
							for(float i=mStripeWidth * 3.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe5);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							// All three optional colours: period 5w, with five bands.
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe3);
							}
							for(float i=mStripeWidth * 3.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe4);
							}
							for(float i=mStripeWidth * 4.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe5);
							}
						}
					} else {
						// No optional colour: lines in paint 2 spaced by p, as in type 1.
						for(float i=0;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio) {
							cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Horizontal version of type 13: touching bands from x = 0 to two display widths,
			// stacked downward in stripe-width steps.
			case 14:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
						if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
							// Rows are tested against 2.4 display widths; any below the bitmap
							// height draw nothing visible.
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe3);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe4);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe4);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe3);
							}
							for(float i=mStripeWidth * 3.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe4);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe3);
							}
							for(float i=mStripeWidth * 3.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe5);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe4);
							}
							for(float i=mStripeWidth * 3.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe5);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=mStripeWidth * 0.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe3);
							}
							for(float i=mStripeWidth * 3.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe4);
							}
							for(float i=mStripeWidth * 4.0F;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe5);
							}
						}
					} else {
						Const.Log("Background","1");
						// Single colour: rows at pitch p, up to the display height.
						for(float i=0;i<=mDisplayHeight;i+=mStripeWidth*mStripeSpacingRatio) {
							cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Diagonal version of the touching bands, using the steep line shape of type 6. The
			// ground family runs from -mDisplayMax to twice mDisplayMax, and the other families
			// from their offset minus mDisplayMax up to 2.4 display widths.
			case 15:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
						if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
							for(float i=-mDisplayMax;i<=mDisplayMax*2.0f;i+=mStripeWidth * 3.0F) {
								// Worked case with w = 24, M = 1280 and slot 3 set: ground bands
								// start at -1280, -1208, ..., paint 2 at -1256 and paint 3 at
								// -1232, so along any row the three colours sit 24 apart in x.
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe3);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							for(float i=-mDisplayMax;i<=mDisplayMax*2.0f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 3.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe4);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=-mDisplayMax;i<=mDisplayMax*2.0f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth * 3.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe5);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
							for(float i=-mDisplayMax;i<=mDisplayMax*2.0f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe3);
							}
							for(float i=mStripeWidth * 3.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe4);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=-mDisplayMax;i<=mDisplayMax*2.0f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe3);
							}
							for(float i=mStripeWidth * 3.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe5);
							}
						} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=-mDisplayMax;i<=mDisplayMax*2.0f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe4);
							}
							for(float i=mStripeWidth * 3.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe5);
							}
						} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
							for(float i=-mDisplayMax;i<=mDisplayMax*2.0f;i+=mStripeWidth * 4.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe1);
							}
							for(float i=mStripeWidth * 1.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
							for(float i=mStripeWidth * 2.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe3);
							}
							for(float i=mStripeWidth * 3.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe4);
							}
							for(float i=mStripeWidth * 4.0F - mDisplayMax;i<=mDisplayWidth*2.4f;i+=mStripeWidth * 5.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe5);
							}
						}
					} else {
						// No optional colour: the same single-colour family as type 6, including
						// the offset fixed at build time.
						for(float i=mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.1F) {
							cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Curved hearts on the type 10 grid. Type 16 keeps every heart upright and moves even
			// columns up by 1.3p; type 17 changes this as marked below.
			case 16:
			case 17:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					int y=0;
					int c=0;
					int d=0;
					// Columns every 1.3p across 2.4 display widths; y counts columns for parity, c
					// cycles three colours and d cycles four.
					for(float i=0;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.3F) {
						float startY=0;
						float angle=0;
						if(y%2==0) {
							if(mBgType == 17) {
								// alternate columns are shifted further and drawn upside down
								startY=- mStripeWidth*mStripeSpacingRatio * 1.5F;
								angle=180;
							} else {
								startY=- mStripeWidth*mStripeSpacingRatio * 1.3F;
							}
						}
						for(float j=startY;j<=mDisplayHeight + mStripeWidth*mStripeSpacingRatio;j+=mStripeWidth*mStripeSpacingRatio * 2.6F) {
							if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
								if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
									if(y%2!=0) {
										// drawCurveHeart uses the same size and pivot rule as
										// drawNormalHeart, so a 180-degree angle from type 17
										// turns each heart about a point just above its origin.
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe3,angle);
									} else {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
									if(y%2!=0) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe4,angle);
									} else {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
									if(y%2!=0) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe5,angle);
									} else {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
									if(c==0) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
									if(c==1) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe3,angle);
									}
									if(c==2) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe4,angle);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
									if(c==0) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
									if(c==1) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe3,angle);
									}
									if(c==2) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe5,angle);
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
									if(c==0) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
									if(c==1) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe4,angle);
									}
									if(c==2) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe5,angle);
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
									if(d==0) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
									}
									if(d==1) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe3,angle);
									}
									if(d==2) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe4,angle);
									}
									if(d==3) {
										drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe5,angle);
									}
								}
							} else {
								drawCurveHeart(cx,i,j,mStripeWidth,mPath,mPaintStripe2,angle);
							}
						}
						y++;
						c++;
						d++;
						if(c>2) {
							c=0;
						}
						if(d>3) {
							d=0;
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			case 18:
				// Remaps to 17 and leaves the flag set, so the next call falls into case 17 and
				// builds it.
				mBgType = 17;
				break;

			case 19:
				// Remaps to 20 the same way. The stored preference still reads 19, so the next
				// setBackgroundPreferences brings 19 back and this remap runs again.
				mBgType = 20;
				break;

			// Skull grid for types 20 to 29: columns every 2.2p and rows every 2.4p, with even
			// columns moved up by 1.3p. Even type numbers turn those moved columns upside down.
			// The type picks which skull drawer is called, and the colours pick a face paint and
			// an outline paint for each column.
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					if(mBgColorStripe3 != 99999999) {
						mPaintStripe3.setColor(mBgColorStripe3);
						mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe4 != 99999999) {
						mPaintStripe4.setColor(mBgColorStripe4);
						mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if(mBgColorStripe5 != 99999999) {
						mPaintStripe5.setColor(mBgColorStripe5);
						mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					int y=0;
					int c=0;
					for(float i=0;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 2.2F) {
						float startY=0;
						float angle=0;
						if(y%2==0) {
							// The shift of 1.3p is slightly more than half the 2.4p row step, so
							// the shifted columns don't sit exactly halfway between their
							// neighbours' rows.
							startY=- mStripeWidth*mStripeSpacingRatio * 1.3F;
							// even skull types draw every other column upside down
							if(mBgType % 2 == 0) {
								angle=180;
							}
						}
						// With p = 48 and a height of 1280, the shifted columns get rows at -62.4,
						// 52.8, 168 and so on, and the others at 0, 115.2, 230.4, with the loop
						// ending one pitch past the bottom.
						for(float j=startY;j<=mDisplayHeight + mStripeWidth*mStripeSpacingRatio;j+=mStripeWidth*mStripeSpacingRatio * 2.4F) {
							// paint fills the skull face and the inner jaw; paintOut draws the
							// bones, the outer ring, the jaw outline, the eyes and the nose.
							Paint paint;
							Paint paintOut;
							// With one optional colour, odd columns change only the outline to
							// that colour, while even columns keep paints 1 and 2.
							if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
								if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
									if(y%2!=0) {
										paint = mPaintStripe1; paintOut = mPaintStripe3;
									} else {
										paint = mPaintStripe1; paintOut = mPaintStripe2;
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
									if(y%2!=0) {
										paint = mPaintStripe1; paintOut = mPaintStripe4;
									} else {
										paint = mPaintStripe1; paintOut = mPaintStripe2;
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
									if(y%2!=0) {
										paint = mPaintStripe1; paintOut = mPaintStripe5;
									} else {
										paint = mPaintStripe1; paintOut = mPaintStripe2;
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 == 99999999) {
									// With two or more optional colours, odd columns change both
									// the face and the outline paint, to the pair named in each
									// branch.
									if(y%2!=0) {
										paint = mPaintStripe4; paintOut = mPaintStripe5;
									} else {
										paint = mPaintStripe1; paintOut = mPaintStripe2;
									}
								} else if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 != 99999999) {
									if(y%2!=0) {
										paint = mPaintStripe5; paintOut = mPaintStripe3;
									} else {
										paint = mPaintStripe1; paintOut = mPaintStripe2;
									}
								} else if(mBgColorStripe3 == 99999999 && mBgColorStripe4 != 99999999 && mBgColorStripe5 != 99999999) {
									if(y%2!=0) {
										paint = mPaintStripe5; paintOut = mPaintStripe4;
									} else {
										paint = mPaintStripe1; paintOut = mPaintStripe2;
									}
								} else {
									// All three optional colours: this is the one mix in which
									// even columns also leave the ground paint, using paints 4 and
									// 2.
									if(y%2!=0) {
										paint = mPaintStripe5; paintOut = mPaintStripe3;
									} else {
										paint = mPaintStripe4; paintOut = mPaintStripe2;
									}
								}
							} else {
								// With no optional colour, the face takes the ground paint, so it
								// merges with the background and only the outline colour stands
								// out.
								paint = mPaintStripe1; paintOut = mPaintStripe2;
							}
							// Dispatch by type: 20 gets round eyes, 21-22 single-curve slanted
							// eyes, 23-24 two-curve eyes, 25-26 unequal circles, and 27-28 star
							// eyes. The else branch covers 29, the only other value that reaches
							// this case, which gets heart eyes.
							if(mBgType == 20) {
								drawNormalSkull(cx,i,j,mStripeWidth,mPath,paint,paintOut,angle);
							} else if(mBgType == 21 || mBgType == 22) {
								drawGlowerSkull(cx,i,j,mStripeWidth,mPath,paint,paintOut,angle);
							} else if(mBgType == 23 || mBgType == 24) {
								drawTooGlowerSkull(cx,i,j,mStripeWidth,mPath,paint,paintOut,angle);
							} else if(mBgType == 25 || mBgType == 26) {
								drawUnbalanceEyeSkull(cx,i,j,mStripeWidth,mPath,paint,paintOut,angle);
							} else if(mBgType == 27 || mBgType == 28) {
								drawDoubleStarSkull(cx,i,j,mStripeWidth,mPath,paint,paintOut,angle);
							} else {
								drawDoubleHeartSkull(cx,i,j,mStripeWidth,mPath,paint,paintOut,angle);
							}
						}
						// Column counters advance after each column's rows are drawn.
						y++;
						c++;
						if(c>2) {
							c=0;
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			case 30:
				// Remaps to 29, which shares the 20-29 branch; the flag stays set, so the next
				// call builds it.
				mBgType = 29;
				break;

			// Fixed image from key_background_image_fixing, drawn at (0, 0) instead of at
			// mWallpaperStartX, so it doesn't move with onSlide.
			case 31:
				canvas.drawColor(mBgColor);
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					System.gc();
					ContentResolver conReslv = mContext.getContentResolver();
					try {
						// Same load and placeholder fallback as type 4, but with this preference
						// key.
						mBitmap = getBitmap(conReslv,Uri.parse(mPrefs.getString("key_background_image_fixing","")));
						mNoImage = false;
					} catch(Exception ex) {
						mNoImage = true;
					}
					if(mNoImage) {
						if (mBitmap != null) {
							mBitmap.recycle();
						}
						mBitmap = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.selectimageinfo);
					}
					mBgTypeChanged = false;
				}
				// A failed load leads to one retry through setBgImage, after which mNoImage is
				// forced to false.
				if (mNoImage) {
					System.gc();
					System.gc();
					setBgImage();
					mNoImage = false;
				}
				canvas.drawBitmap(mBitmap, 0, 0, null);
				break;

			// Unknown values leave just the mBgColor fill on the canvas.
			default:
				break;
		}

	}

    /**
	 * サムネイル用の背景を描画する（時間帯の背景はthumbCalの時刻を使う）
	 * 色が 99999999 のストライプは未使用扱い
	 */
    public void drawBackgroundForThumbnail(Canvas canvasThumbnailBackground, Calendar thumbCal, int widthThumbnail, int heightThumbnail)
    {
		// Thumbnail version of drawBackground, with the same fill-then-switch flow; here the
		// generated caches are twice widthThumbnail wide and heightThumbnail tall. It shares
		// mBitmap, mBgTypeChanged and mHourLast with drawBackground, so whichever method builds
		// first after a change sets the cache size both methods blit until the flag is set again.
		canvasThumbnailBackground.drawColor(mBgColor);
    	// Stripe width, pitch and blit offset come from the display-sized fields and aren't scaled
    	// to the thumbnail, so a pattern appears at screen scale on the smaller canvas.
    	switch (mBgType)
    	{
    		case 0:
    			// Flat colour; as in drawBackground's type 0, the branch only clears the flag.
    			canvasThumbnailBackground.drawColor(mBgColor);
				// 背景を変更した最初の描画?
				if (mBgTypeChanged)
				{
					System.gc();
					System.gc();
					mBgTypeChanged = false;
				}
				break;
	
			// Vertical stripes with the colour rules of drawBackground's type 1, except that the
			// multi-colour layouts start one pitch in: paint 2 at p, the next colour at 2p, and so
			// on.
			case 1:
				// 背景を変更した最初の描画?
				if (mBgTypeChanged)
				{
					// 以前のイメージを解放
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}

					System.gc();
					System.gc();

					// 新規のイメージを生成
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					// Ground colour over the whole 2 * widthThumbnail bitmap before any stripes
					// are drawn.
					canvas.drawColor(mBgColorStripe1);
	
				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
					if (mBgColorStripe3 != 99999999)
					{
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
					}
					if (mBgColorStripe4 != 99999999)
					{
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
					}
					if (mBgColorStripe5 != 99999999)
					{
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
					}
					// This method tests the all-unused case first and then the six mixes, so the
					// final else is reached only when all three optional colours are set.
					if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					{
					    Const.Log("Background", "1");
					    // Worked case with w = 24, ratio 2 and a thumbnail 180 wide: lines fall at
					    // x = 0, 48, ..., 336 across the 360-wide bitmap.
					    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					}
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					{
					    // One optional colour: paint 2 at p, 3p, 5p, ... and the optional colour
					    // at 2p, 4p, ..., so the pair alternates every p.
					    for (float x = mStripeWidth * mStripeSpacingRatio * 1; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * mStripeSpacingRatio * 2; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe3 );
					    }
					}
					else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
					{
					    for (float x = mStripeWidth * mStripeSpacingRatio * 1; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * mStripeSpacingRatio * 2; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe4 );
					    }
					}
					else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
					{
					    for (float x = mStripeWidth * mStripeSpacingRatio * 1; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * mStripeSpacingRatio * 2; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe5 );
					    }
					}
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
					{
					    // Two optional colours: step 3p, from offsets p, 2p and 3p.
					    for (float x = mStripeWidth * mStripeSpacingRatio * 1; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * mStripeSpacingRatio * 2; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe3 );
					    }
					    for (float x = mStripeWidth * mStripeSpacingRatio * 3; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe4 );
					    }
					}
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
					{
					    for (float x = mStripeWidth * mStripeSpacingRatio * 1; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * mStripeSpacingRatio * 2; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe3 );
					    }
					    for (float x = mStripeWidth * mStripeSpacingRatio * 3; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe5 );
					    }
					}
					else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
					{
					    for (float x = mStripeWidth * mStripeSpacingRatio * 1; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * mStripeSpacingRatio * 2; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe4 );
					    }
					    for (float x = mStripeWidth * mStripeSpacingRatio * 3; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe5 );
					    }
					}
					else
					{
					    // All three optional colours: step 4p, from offsets p to 4p.
					    for (float x = mStripeWidth * mStripeSpacingRatio * 1; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * mStripeSpacingRatio * 2; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe3 );
					    }
					    for (float x = mStripeWidth * mStripeSpacingRatio * 3; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe4 );
					    }
					    for (float x = mStripeWidth * mStripeSpacingRatio * 4; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe5 );
					    }
					}

					mBgTypeChanged = false;
				}
				// 生成済みのイメージを描画
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Gradient over heightThumbnail, with the same stop selection as drawBackground's type
			// 2.
			case 2:
				// 背景を変更した最初の描画?
				if (mBgTypeChanged)
				{
					// 以前のイメージを解放
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}

					System.gc();
					System.gc();

					// 新規のイメージを生成
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					Shader shader;
					if ((mBgColorGrad3 != 99999999) || (mBgColorGrad4 != 99999999) || (mBgColorGrad5 != 99999999))
					{
						if ((mBgColorGrad3 != 99999999) && (mBgColorGrad4 == 99999999) && (mBgColorGrad5 == 99999999)) 
						{
							int[] gradient = {mBgColorGrad1, mBgColorGrad2, mBgColorGrad3};
							// The stops spread evenly from y = 0 to heightThumbnail, and the
							// shader replaces whatever the last gradient build left on mPaintGrad.
							shader = new LinearGradient(0, 0, 0, heightThumbnail, gradient, null, Shader.TileMode.CLAMP);
						}
						else if ((mBgColorGrad3 == 99999999) && (mBgColorGrad4 != 99999999) && (mBgColorGrad5 == 99999999)) 
						{
							int[] gradient = {mBgColorGrad1, mBgColorGrad2, mBgColorGrad4};
							shader = new LinearGradient(0, 0, 0, heightThumbnail, gradient, null, Shader.TileMode.CLAMP);
						}
						else if ((mBgColorGrad3 == 99999999) && (mBgColorGrad4 == 99999999) && (mBgColorGrad5 != 99999999)) 
						{
							int[] gradient = {mBgColorGrad1, mBgColorGrad2, mBgColorGrad5};
							shader = new LinearGradient(0, 0, 0, heightThumbnail, gradient, null, Shader.TileMode.CLAMP);
						}
						else if ((mBgColorGrad3 != 99999999) && (mBgColorGrad4 != 99999999) && (mBgColorGrad5 == 99999999)) 
						{
							int[] gradient = {mBgColorGrad1, mBgColorGrad2, mBgColorGrad3, mBgColorGrad4};
							shader = new LinearGradient(0, 0, 0, heightThumbnail, gradient, null, Shader.TileMode.CLAMP);
						}
						else if ((mBgColorGrad3 != 99999999) && (mBgColorGrad4 == 99999999) && (mBgColorGrad5 != 99999999)) 
						{
							int[] gradient = {mBgColorGrad1, mBgColorGrad2, mBgColorGrad3, mBgColorGrad5};
							shader = new LinearGradient(0, 0, 0, heightThumbnail, gradient, null, Shader.TileMode.CLAMP);
						}
						else if ((mBgColorGrad3 == 99999999) && (mBgColorGrad4 != 99999999) && (mBgColorGrad5 != 99999999)) 
						{
							int[] gradient = {mBgColorGrad1, mBgColorGrad2, mBgColorGrad4, mBgColorGrad5};
							shader = new LinearGradient(0, 0, 0, heightThumbnail, gradient, null, Shader.TileMode.CLAMP);
						}
						else
						{
							int[] gradient = {mBgColorGrad1, mBgColorGrad2, mBgColorGrad3, mBgColorGrad4, mBgColorGrad5};
							shader = new LinearGradient(0, 0, 0, heightThumbnail, gradient, null, Shader.TileMode.CLAMP);
						}
					}
					else
					{
						shader = new LinearGradient(0, 0, 0, heightThumbnail, mBgColorGrad1, mBgColorGrad2, Shader.TileMode.CLAMP);
					}
					mPaintGrad.setShader(shader);
					// Covers the whole 2 * widthThumbnail width of the bitmap.
					canvas.drawRect(0, 0, widthThumbnail*2, heightThumbnail, mPaintGrad);

					mBgTypeChanged = false;
				}
				// 生成済みのイメージを描画
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);

				break;

    		// Device wallpaper drawn at full size onto the thumbnail canvas, offset by
    		// mWallpaperStartX.
    		case 3:
    			canvasThumbnailBackground.drawColor(mBgColor);
    	    	System.gc();

    			// 生成済みのイメージを描画
	    		try
				{
					// Any exception from the draw is logged, and the thumbnail keeps only the
					// fill.
					canvasThumbnailBackground.drawBitmap(mCurrentWallpaper, mWallpaperStartX, 0, null);
				}
				catch (Exception e)
				{
					Const.Log("Background case 3", "ex="+e.toString());
				}

    			break;
    			
    		// Picked image, as in drawBackground's type 4. Here the placeholder decode is also
    		// wrapped, and an exception from it is caught without further action.
    		case 4:
    			canvasThumbnailBackground.drawColor(mBgColor);
    			
    			// 背景を変更した最初の描画?
	    		if (mBgTypeChanged)
	    		{
	    	    	// まず以前のイメージをクリア
	    	    	if (mBitmap != null)
	    	    	{
	    	    		mBitmap.recycle();
	    	    	}
	    	    	System.gc();
	    	    	System.gc();
	    	    	System.gc();

	    	    	// 次に新規イメージを生成
	    	    	ContentResolver conReslv = mContext.getContentResolver();
	    	    	try
	    	    	{
	    	    		// Loads the full-resolution image from key_background_image; any exception
	    	    		// marks mNoImage.
	    	    		mBitmap = getBitmap(conReslv, Uri.parse(mPrefs.getString("key_background_image", "")));
	    	    		mNoImage = false;
	    			}
	    	    	catch (Exception ex)
	    	    	{
	    	    		mNoImage = true;
	    			}
	    	    	if (mNoImage)
	    	    	{
						// 以前のイメージを解放
						if (mBitmap != null)
						{
							mBitmap.recycle();
						}

		    			try
		    			{
	    					mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.selectimageinfo);
		    			}
		    			catch (Exception e)
		    			{
		    			}
	    	    	}
	    	    	mBgTypeChanged = false;
	    		}
	    		if (mNoImage)
	    		{
	    			System.gc();
	    	    	System.gc();
	    			// A single retry through setBgImage, as in the full-size path.
	    			setBgImage();
	    			mNoImage = false;
	    		}
    			// 生成済みのイメージを描画
    			canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
    	    	break;
    	    	
				// Time-of-day gradient driven by thumbCal rather than the calendar that
				// drawBackground receives.
				case 5:
					Calendar tempCal = thumbCal;
					mHourCurr = tempCal.get(Calendar.HOUR_OF_DAY);
					// mHourLast is shared with drawBackground, so thumbnail calls and live frames
					// in different hours rebuild each time they alternate.
					if ((mHourCurr != mHourLast) || (mBgTypeChanged))
					{
						// 時間が変わった or 背景を変更した最初の描画?
						mHourLast = mHourCurr;
						
				    	// 以前のイメージをクリア
				    	if (mBitmap != null)
				    	{
				    		mBitmap.recycle();
				    	}
				    	System.gc();

				    	// 時間帯に応じたグラデーションを作成
						mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
						Canvas canvas = new Canvas(mBitmap);

						Shader shader;
						// Same hour bands and colours as the full-size gradient, spread over
						// heightThumbnail.
						if ((0 <= mHourCurr) && (mHourCurr < 6))
						{
							//夜中
    				    	shader = new LinearGradient(0, 0, 0, heightThumbnail, Color.BLACK, Color.rgb(0, 0x1E, 0x43), Shader.TileMode.CLAMP);
						}
						else if ((6 <= mHourCurr) && (mHourCurr < 12))
						{
							//朝
    				    	shader = new LinearGradient(0, 0, 0, heightThumbnail, Color.CYAN, Color.WHITE, Shader.TileMode.CLAMP);
						}
						else if ((12 <= mHourCurr) && (mHourCurr < 16))
						{
							//昼
    				    	shader = new LinearGradient(0, 0, 0, heightThumbnail, Color.CYAN, Color.WHITE, Shader.TileMode.CLAMP);
						}
						else if ((16 <= mHourCurr) && (mHourCurr < 18))
						{
							//夕方
    				    	shader = new LinearGradient(0, 0, 0, heightThumbnail, Color.rgb(234, 85, 58), Color.rgb(255, 243, 184), Shader.TileMode.CLAMP);
						}
						else if ((18 <= mHourCurr) && (mHourCurr < 24))
						{
							//夜
    				    	shader = new LinearGradient(0, 0, 0, heightThumbnail, Color.BLACK, Color.BLUE, Shader.TileMode.CLAMP);
						}
						else
						{
							//どれでもなければ青空
    				    	shader = new LinearGradient(0, 0, 0, heightThumbnail, Color.CYAN, Color.WHITE, Shader.TileMode.CLAMP);
						}
						mPaintGrad.setShader(shader);
						canvas.drawRect(0, 0, widthThumbnail*2, heightThumbnail, mPaintGrad);

						if (mBgTypeChanged)
						{
							mBgTypeChanged = false;
						}
					}
					canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
					break;
					    	
				// Steep diagonals scaled to the thumbnail: each line runs from (x,
				// -widthThumbnail) to (x + widthThumbnail, heightThumbnail + widthThumbnail).
				case 6:
					if (mBgTypeChanged)
					{
						if (mBitmap != null)
						{
							mBitmap.recycle();
						}
						System.gc();
						System.gc();
						mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
						Canvas canvas = new Canvas(mBitmap);

						canvas.drawColor(mBgColorStripe1);
	
					    mPaintStripe1.setColor(mBgColorStripe1);
					    mPaintStripe1.setStrokeWidth(mStripeWidth);
					    mPaintStripe2.setColor(mBgColorStripe2);
					    mPaintStripe2.setStrokeWidth(mStripeWidth);
					    if (mBgColorStripe3 != 99999999)
					    {
						    mPaintStripe3.setColor(mBgColorStripe3);
						    mPaintStripe3.setStrokeWidth(mStripeWidth);
					    }
					    if (mBgColorStripe4 != 99999999)
					    {
						    mPaintStripe4.setColor(mBgColorStripe4);
						    mPaintStripe4.setStrokeWidth(mStripeWidth);
					    }
					    if (mBgColorStripe5 != 99999999)
					    {
						    mPaintStripe5.setColor(mBgColorStripe5);
						    mPaintStripe5.setStrokeWidth(mStripeWidth);
					    }
					    // All-unused case first: one family spaced 1.1p apart, starting at
					    // mWallpaperStartX - widthThumbnail.
					    if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					    {
							for (float x2 = mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1.1f )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
						    }
					    }
					    else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    // One optional colour: families at offsets p and 2p with a period of
						    // 2p, shifted by the same offset read at build time.
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 1 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 2 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
						    }
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 2 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 2 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe3 );
						    }
					    }
					    else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 1 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 2 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
						    }
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 2 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 2 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe4 );
						    }
					    }
					    else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
					    {
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 1 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 2 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
						    }
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 2 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 2 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe5 );
						    }
					    }
					    else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 1 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 3 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
						    }
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 2 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 3 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe3 );
						    }
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 3 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 3 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe4 );
						    }
					    }
					    else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
					    {
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 1 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 3 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
						    }
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 2 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 3 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe3 );
						    }
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 3 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 3 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe5 );
						    }
					    }
					    else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
					    {
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 1 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 3 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
						    }
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 2 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 3 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe4 );
						    }
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 3 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 3 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe5 );
						    }
					    }
					    else
					    {
						    // Final else, reached with all three optional colours: period 4p.
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 1 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 4 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
						    }
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 2 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 4 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe3 );
						    }
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 3 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 4 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe4 );
						    }
						    for (float x2 = mStripeWidth * mStripeSpacingRatio * 4 + mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1 * 4 )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe5 );
						    }
					    }
					    mBgTypeChanged = false;
					}
					canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
					break;
					    	
				// Crosshatch as in drawBackground's type 7, with alpha 180 and the display-sized
				// extent mDisplayMax. The canvas clips whatever falls outside the 2 *
				// widthThumbnail bitmap.
				case 7:
					if (mBgTypeChanged)
					{
						if (mBitmap != null)
						{
							mBitmap.recycle();
						}
						System.gc();
						System.gc();

						mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
						Canvas canvas = new Canvas(mBitmap);

						canvas.drawColor(mBgColorStripe1);
	
					    mPaintStripe1.setColor(mBgColorStripe1);
					    mPaintStripe1.setStrokeWidth(mStripeWidth);
					    mPaintStripe2.setColor(mBgColorStripe2);
					    mPaintStripe2.setStrokeWidth(mStripeWidth);
					    // Alpha goes on after setColor, because setColor resets it.
					    mPaintStripe2.setAlpha(180);
					    if (mBgColorStripe3 != 99999999)
					    {
						    mPaintStripe3.setColor(mBgColorStripe3);
						    mPaintStripe3.setStrokeWidth(mStripeWidth);
						    mPaintStripe3.setAlpha(180);
					    }
					    if (mBgColorStripe4 != 99999999)
					    {
						    mPaintStripe4.setColor(mBgColorStripe4);
						    mPaintStripe4.setStrokeWidth(mStripeWidth);
						    mPaintStripe4.setAlpha(180);
					    }
					    if (mBgColorStripe5 != 99999999)
					    {
						    mPaintStripe5.setColor(mBgColorStripe5);
						    mPaintStripe5.setStrokeWidth(mStripeWidth);
						    mPaintStripe5.setAlpha(180);
					    }
					    Const.Log("Background", "oblique");
					    // No optional colour: both families in paint 2.
					    if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	canvas.drawLine( x2, -mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, mDisplayMax+mStripeWidth/2, mPaintStripe2 );
						    }
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	canvas.drawLine( x2, mDisplayMax+mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, -mStripeWidth/2, mPaintStripe2 );
						    }
					    }
					    else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	canvas.drawLine( x2, -mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, mDisplayMax+mStripeWidth/2, mPaintStripe2 );
						    }
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	canvas.drawLine( x2, mDisplayMax+mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, -mStripeWidth/2, mPaintStripe3 );
						    }
					    }
					    else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	canvas.drawLine( x2, -mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, mDisplayMax+mStripeWidth/2, mPaintStripe2 );
						    }
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	canvas.drawLine( x2, mDisplayMax+mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, -mStripeWidth/2, mPaintStripe4 );
						    }
					    }
					    else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
					    {
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	canvas.drawLine( x2, -mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, mDisplayMax+mStripeWidth/2, mPaintStripe2 );
						    }
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	canvas.drawLine( x2, mDisplayMax+mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, -mStripeWidth/2, mPaintStripe5 );
						    }
					    }
					    else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	canvas.drawLine( x2, -mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, mDisplayMax+mStripeWidth/2, mPaintStripe2 );
						    }
						    // The counter alternates the rising family between the two optional
						    // paints, starting with the lower-numbered one.
						    int x2Count = 0;
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	if (x2Count%2 == 0)
						    	{
						    		canvas.drawLine( x2, mDisplayMax+mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, -mStripeWidth/2, mPaintStripe3 );
						    	}
						    	if (x2Count%2 != 0)
						    	{
						    		canvas.drawLine( x2, mDisplayMax+mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, -mStripeWidth/2, mPaintStripe4 );
						    	}
						    	x2Count++;
						    }
					    }
					    else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
					    {
					    	Const.Log("Background", "oblique 35");
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	canvas.drawLine( x2, -mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, mDisplayMax+mStripeWidth/2, mPaintStripe2 );
						    }
						    int x2Count = 0;
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	if (x2Count%2 == 0)
						    	{
						    		canvas.drawLine( x2, mDisplayMax+mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, -mStripeWidth/2, mPaintStripe3 );
						    	}
						    	if (x2Count%2 != 0)
						    	{
						    		canvas.drawLine( x2, mDisplayMax+mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, -mStripeWidth/2, mPaintStripe5 );
						    	}
						    	x2Count++;
						    }
					    }
					    else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
					    {
					    	Const.Log("Background", "oblique 45");
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	canvas.drawLine( x2, -mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, mDisplayMax+mStripeWidth/2, mPaintStripe2 );
						    }
						    int x2Count = 0;
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	if (x2Count%2 == 0)
						    	{
						    		canvas.drawLine( x2, mDisplayMax+mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, -mStripeWidth/2, mPaintStripe4 );
						    	}
						    	if (x2Count%2 != 0)
						    	{
						    		canvas.drawLine( x2, mDisplayMax+mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, -mStripeWidth/2, mPaintStripe5 );
						    	}
						    	x2Count++;
						    }
					    }
					    else if ( (mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999) )
					    {
					    	// All three optional colours: the falling family alternates paints 2
					    	// and 3 and the rising family alternates 4 and 5, each counter
					    	// starting at 0.
					    	int x2Count = 0;
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	if (x2Count%2 == 0)
						    	{
						    		canvas.drawLine( x2, -mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, mDisplayMax+mStripeWidth/2, mPaintStripe2 );
						    	}
						    	if (x2Count%2 != 0)
						    	{
						    		canvas.drawLine( x2, -mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, mDisplayMax+mStripeWidth/2, mPaintStripe3 );
						    	}
						    	x2Count++;
						    }
						    int yCount = 0;
						    for (float y = 0 - mDisplayMax; y <= mDisplayMax*2; y += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	if (yCount%2 == 0)
						    	{
						    		canvas.drawLine( y, mDisplayMax+mStripeWidth/2, mDisplayMax+y+mStripeWidth/2, -mStripeWidth/2, mPaintStripe4 );
						    	}
						    	if (yCount%2 != 0)
						    	{
						    		canvas.drawLine( y, mDisplayMax+mStripeWidth/2, mDisplayMax+y+mStripeWidth/2, -mStripeWidth/2, mPaintStripe5 );
						    	}
						    	yCount++;
						    }
					    }
					    mBgTypeChanged = false;
					}
					canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
					break;
					    	
				// Horizontal stripes across 2 * widthThumbnail.
				case 8:
					if (mBgTypeChanged)
					{
						if (mBitmap != null)
						{
							mBitmap.recycle();
						}
						System.gc();
						System.gc();
						mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
						Canvas canvas = new Canvas(mBitmap);

						canvas.drawColor(mBgColorStripe1);
	
					    mPaintStripe1.setColor(mBgColorStripe1);
					    mPaintStripe1.setStrokeWidth(mStripeWidth);
					    mPaintStripe2.setColor(mBgColorStripe2);
					    mPaintStripe2.setStrokeWidth(mStripeWidth);
					    if (mBgColorStripe3 != 99999999)
					    {
						    mPaintStripe3.setColor(mBgColorStripe3);
						    mPaintStripe3.setStrokeWidth(mStripeWidth);
					    }
					    if (mBgColorStripe4 != 99999999)
					    {
						    mPaintStripe4.setColor(mBgColorStripe4);
						    mPaintStripe4.setStrokeWidth(mStripeWidth);
					    }
					    if (mBgColorStripe5 != 99999999)
					    {
						    mPaintStripe5.setColor(mBgColorStripe5);
						    mPaintStripe5.setStrokeWidth(mStripeWidth);
					    }
					    if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					    {
					    	Const.Log("Background", "1");
							// Single colour: rows at 0, p, 2p and so on, up to heightThumbnail.
							for (float y = 0; y <= heightThumbnail; y += mStripeWidth * mStripeSpacingRatio )
							{
							    canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
							}
					    }
					    else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    // With optional colours, rows start at p and repeat every n * p,
						    // tested against 2 * widthThumbnail; rows below heightThumbnail fall
						    // off the bitmap.
						    for (float y = mStripeWidth * mStripeSpacingRatio * 1; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 2 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
						    }
						    for (float y = mStripeWidth * mStripeSpacingRatio * 2; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 2 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe3 );
						    }
					    }
					    else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    for (float y = mStripeWidth * mStripeSpacingRatio * 1; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 2 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
						    }
						    for (float y = mStripeWidth * mStripeSpacingRatio * 2; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 2 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe4 );
						    }
					    }
					    else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
					    {
						    for (float y = mStripeWidth * mStripeSpacingRatio * 1; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 2 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
						    }
						    for (float y = mStripeWidth * mStripeSpacingRatio * 2; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 2 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe5 );
						    }
					    }
					    else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    for (float y = mStripeWidth * mStripeSpacingRatio * 1; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 3 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
						    }
						    for (float y = mStripeWidth * mStripeSpacingRatio * 2; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 3 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe3 );
						    }
						    for (float y = mStripeWidth * mStripeSpacingRatio * 3; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 3 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe4 );
						    }
					    }
					    else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
					    {
						    for (float y = mStripeWidth * mStripeSpacingRatio * 1; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 3 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
						    }
						    for (float y = mStripeWidth * mStripeSpacingRatio * 2; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 3 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe3 );
						    }
						    for (float y = mStripeWidth * mStripeSpacingRatio * 3; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 3 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe5 );
						    }
					    }
					    else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
					    {
						    for (float y = mStripeWidth * mStripeSpacingRatio * 1; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 3 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
						    }
						    for (float y = mStripeWidth * mStripeSpacingRatio * 2; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 3 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe4 );
						    }
						    for (float y = mStripeWidth * mStripeSpacingRatio * 3; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 3 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe5 );
						    }
					    }
					    else
					    {
						    for (float y = mStripeWidth * mStripeSpacingRatio * 1; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 4 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
						    }
						    for (float y = mStripeWidth * mStripeSpacingRatio * 2; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 4 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe3 );
						    }
						    for (float y = mStripeWidth * mStripeSpacingRatio * 3; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 4 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe4 );
						    }
						    for (float y = mStripeWidth * mStripeSpacingRatio * 4; y <= widthThumbnail * 2; y += mStripeWidth * mStripeSpacingRatio * 4 )
						    {
						    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe5 );
						    }
					    }
	
					    mBgTypeChanged = false;
					}
					canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
					break;

				// Staggered dots as in drawBackground's type 9, sized from mStripeWidth and
				// bounded by the thumbnail size.
				case 9:
					if (mBgTypeChanged)
					{
						Const.Log("Background", "BackgroundType=9 changed");
						
						if (mBitmap != null)
						{
							mBitmap.recycle();
						}
						System.gc();
						System.gc();
						mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
						Canvas canvas = new Canvas(mBitmap);

						canvas.drawColor(mBgColorStripe1);

					    mPaintStripe1.setColor(mBgColorStripe1);
					    mPaintStripe1.setStrokeWidth(mStripeWidth);
					    mPaintStripe2.setColor(mBgColorStripe2);
					    mPaintStripe2.setStrokeWidth(mStripeWidth);
					    if (mBgColorStripe3 != 99999999)
					    {
						    mPaintStripe3.setColor(mBgColorStripe3);
						    mPaintStripe3.setStrokeWidth(mStripeWidth);
					    }
					    if (mBgColorStripe4 != 99999999)
					    {
						    mPaintStripe4.setColor(mBgColorStripe4);
						    mPaintStripe4.setStrokeWidth(mStripeWidth);
					    }
					    if (mBgColorStripe5 != 99999999)
					    {
						    mPaintStripe5.setColor(mBgColorStripe5);
						    mPaintStripe5.setStrokeWidth(mStripeWidth);
					    }
	
					    // i: 列番号, k: 3色の巡回, kk: 4色の巡回
					    int i = 0, k = 0, kk = 0;
					    // Columns every p. i counts columns for parity, k cycles three colours and
					    // kk cycles four.
					    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 1  )
					    {
					    	float y = 0;
					    	if (i%2 == 0)
					    	{
					    		y = -mStripeWidth * mStripeSpacingRatio * 1;
					    	}
					    	// Even columns start at -p, and dots step 2p down to one pitch past
					    	// heightThumbnail.
					    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2)
					    	{
								// The all-unused test comes first; each dot then takes paint 2.
								if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
								{
									canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe2 );
								}
								else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
								{
									if (i%2 != 0)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe3 );
									}
									else
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe2 );
									}
								}
								else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
								{
									if (i%2 != 0)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe4 );
									}
									else
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe2 );
									}
								}
								else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
								{
									if (i%2 != 0)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe5 );
									}
									else
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe2 );
									}
								}
								else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
								{
									// Two optional colours: k picks paint 2, then the first
									// optional paint, then the second, column by column.
									if (k == 0)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe2 );
									}
									if (k == 1)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe3 );
									}
									if (k == 2)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe4 );
									}
								}
								else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
								{
									if (k == 0)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe2 );
									}
									if (k == 1)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe3 );
									}
									if (k == 2)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe5 );
									}
								}
								else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
								{
									if (k == 0)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe2 );
									}
									if (k == 1)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe4 );
									}
									if (k == 2)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe5 );
									}
								}
								else
								{
									// Final else, with all three optional colours: kk rotates the
									// columns through paints 2 to 5.
									if (kk == 0)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe2 );
									}
									if (kk == 1)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe3 );
									}
									if (kk == 2)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe4 );
									}
									if (kk == 3)
									{
										canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe5 );
									}
								}
					    	}
					    	// The counters advance once per column; k wraps after 2 and kk after
					    	// 3.
					    	i++;
					    	k++;
					    	if (k > 2)
					    	{
					    		k = 0;
					    	}
					    	kk++;
					    	if (kk > 3)
					    	{
					    		kk = 0;
					    	}
					    }
	
					    mBgTypeChanged = false;
					}
					canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
					break;

			// Upright hearts on the grid of 1.3p columns and 2.6p rows, with the same colour
			// rotation as the dots.
			case 10:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    int i = 0, k = 0, kk = 0;
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 1.3f  )
				    {
				    	float y = 0;
				    	// The angle stays 0 for type 10.
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    	}
				    	// Even columns start 1.3p above the top, and rows run one pitch past
				    	// heightThumbnail.
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.6f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								else
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
								else
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
								else
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (k == 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (k == 1)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								if (k == 2)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (k == 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (k == 1)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								if (k == 2)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (k == 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (k == 1)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
								if (k == 2)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
							}
							else
							{
								if (kk == 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (kk == 1)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								if (kk == 2)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
								if (kk == 3)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    	kk++;
				    	if (kk > 3)
				    	{
				    		kk = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;


			// Type 11: the same hearts, with even columns turned 180 degrees.
			case 11:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    int i = 0, k = 0, kk = 0;
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 1.3f  )
				    {
				    	float y = 0;
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    		// The flip and the upward shift apply to the same columns.
				    		angle = 180;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.6f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								else
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
								else
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
								else
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (k == 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (k == 1)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								if (k == 2)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (k == 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (k == 1)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								if (k == 2)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (k == 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (k == 1)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
								if (k == 2)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
							}
							else
							{
								if (kk == 0)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (kk == 1)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								if (kk == 2)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
								if (kk == 3)
								{
									drawNormalHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    	kk++;
				    	if (kk > 3)
				    	{
				    		kk = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Stars on the heart grid; drawStar has no angle parameter.
			case 12:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    int i = 0, k = 0, kk = 0;
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 1.3f  )
				    {
				    	float y = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.6f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe2);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe3);
								}
								else
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe2);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe4);
								}
								else
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe2);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe5);
								}
								else
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe2);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (k == 0)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe2);
								}
								if (k == 1)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe3);
								}
								if (k == 2)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe4);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (k == 0)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe2);
								}
								if (k == 1)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe3);
								}
								if (k == 2)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe5);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (k == 0)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe2);
								}
								if (k == 1)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe4);
								}
								if (k == 2)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe5);
								}
							}
							else
							{
								if (kk == 0)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe2);
								}
								if (kk == 1)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe3);
								}
								if (kk == 2)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe4);
								}
								if (kk == 3)
								{
									drawStar(canvas, x, y, mStripeWidth, mPath, mPaintStripe5);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    	kk++;
				    	if (kk > 3)
				    	{
				    		kk = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Touching bands one stripe width wide, starting at w rather than 0. With slot 3 set
			// and w = 24, paint 1 sits at 24, 96, ..., paint 2 at 48, 120, ... and paint 3 at 72,
			// 144, ....
			case 13:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);
	
				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }
					// No optional colour: lines in paint 2 spaced by p, starting at x = 0.
					if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					{
						for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio )
						{
							canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
						}
					}
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
				    {
					    for (float x = mStripeWidth * 1; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 2; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 3; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe3 );
					    }
				    }
					else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
				    {
					    for (float x = mStripeWidth * 1; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 2; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 3; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe4 );
					    }
				    }
					else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
				    {
					    for (float x = mStripeWidth * 1; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 2; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 3; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe5 );
					    }
				    }
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
				    {
					    for (float x = mStripeWidth * 1; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 2; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 3; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe3 );
					    }
					    for (float x = mStripeWidth * 4; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe4 );
					    }
				    }
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
				    {
					    for (float x = mStripeWidth * 1; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 2; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 3; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe3 );
					    }
					    for (float x = mStripeWidth * 4; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe5 );
					    }
				    }
					else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
				    {
					    for (float x = mStripeWidth * 1; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 2; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 3; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe4 );
					    }
					    for (float x = mStripeWidth * 4; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe5 );
					    }
				    }
				    else
				    {
					    // All three optional colours: five bands with a period of 5w.
					    for (float x = mStripeWidth * 1; x <= widthThumbnail * 2; x += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 2; x <= widthThumbnail * 2; x += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 3; x <= widthThumbnail * 2; x += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe3 );
					    }
					    for (float x = mStripeWidth * 4; x <= widthThumbnail * 2; x += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe4 );
					    }
					    for (float x = mStripeWidth * 5; x <= widthThumbnail * 2; x += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe5 );
					    }
				    }
	
				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Horizontal touching bands; the single-colour branch spaces its rows by p instead.
			case 14:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);
	
				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }
				    if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
				    {
					    Const.Log("Background", "1");
						for (float y = 0; y <= heightThumbnail; y += mStripeWidth * mStripeSpacingRatio )
						{
							canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
						}
				    }
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					{
					    // Band rows start at w and are tested against 2 * widthThumbnail; rows
					    // below heightThumbnail leave no pixels.
					    for (float y = mStripeWidth * 1; y <= widthThumbnail * 2; y += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe1 );
					    }
					    for (float y = mStripeWidth * 2; y <= widthThumbnail * 2; y += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
					    }
					    for (float y = mStripeWidth * 3; y <= widthThumbnail * 2; y += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe3 );
					    }
					}
					else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
					{
					    for (float y = mStripeWidth * 1; y <= widthThumbnail * 2; y += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe1 );
					    }
					    for (float y = mStripeWidth * 2; y <= widthThumbnail * 2; y += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
					    }
					    for (float y = mStripeWidth * 3; y <= widthThumbnail * 2; y += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe4 );
					    }
					}
					else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
					{
					    for (float y = mStripeWidth * 1; y <= widthThumbnail * 2; y += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe1 );
					    }
					    for (float y = mStripeWidth * 2; y <= widthThumbnail * 2; y += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
					    }
					    for (float y = mStripeWidth * 3; y <= widthThumbnail * 2; y += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe5 );
					    }
					}
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
				    {
					    for (float y = mStripeWidth * 1; y <= widthThumbnail * 2; y += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe1 );
					    }
					    for (float y = mStripeWidth * 2; y <= widthThumbnail * 2; y += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
					    }
					    for (float y = mStripeWidth * 3; y <= widthThumbnail * 2; y += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe3 );
					    }
					    for (float y = mStripeWidth * 4; y <= widthThumbnail * 2; y += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe4 );
					    }
				    }
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
				    {
					    for (float y = mStripeWidth * 1; y <= widthThumbnail * 2; y += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe1 );
					    }
					    for (float y = mStripeWidth * 2; y <= widthThumbnail * 2; y += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
					    }
					    for (float y = mStripeWidth * 3; y <= widthThumbnail * 2; y += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe3 );
					    }
					    for (float y = mStripeWidth * 4; y <= widthThumbnail * 2; y += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe5 );
					    }
				    }
					else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
				    {
					    for (float y = mStripeWidth * 1; y <= widthThumbnail * 2; y += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe1 );
					    }
					    for (float y = mStripeWidth * 2; y <= widthThumbnail * 2; y += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
					    }
					    for (float y = mStripeWidth * 3; y <= widthThumbnail * 2; y += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe4 );
					    }
					    for (float y = mStripeWidth * 4; y <= widthThumbnail * 2; y += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe5 );
					    }
				    }
					else
					{
					    for (float y = mStripeWidth * 1; y <= widthThumbnail * 2; y += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe1 );
					    }
					    for (float y = mStripeWidth * 2; y <= widthThumbnail * 2; y += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
					    }
					    for (float y = mStripeWidth * 3; y <= widthThumbnail * 2; y += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe3 );
					    }
					    for (float y = mStripeWidth * 4; y <= widthThumbnail * 2; y += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe4 );
					    }
					    for (float y = mStripeWidth * 5; y <= widthThumbnail * 2; y += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe5 );
					    }
					}
					mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Diagonal touching bands with the steep thumbnail line shape; band starts are
			// measured from -mDisplayMax, the display extent.
			case 15:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();

					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);
	
				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }
					if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					{
						// No optional colour: one family spaced 1.1p apart, starting at
						// mWallpaperStartX - widthThumbnail, as in type 6.
						for (float x = mWallpaperStartX - widthThumbnail; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 1.1f )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
					    }
				    }
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
				    {
					    // The ground band family steps 3w from -mDisplayMax up to twice
					    // mDisplayMax.
					    for (float x = -mDisplayMax; x <= mDisplayMax*2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 1 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 2 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe3 );
					    }
				    }
					else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
				    {
					    for (float x = -mDisplayMax; x <= mDisplayMax*2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 1 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 2 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 3 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe4 );
					    }
				    }
					else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
				    {
					    for (float x = -mDisplayMax; x <= mDisplayMax*2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 1 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 3 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe5 );
					    }
				    }
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
				    {
					    for (float x = -mDisplayMax; x <= mDisplayMax*2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 1 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 2 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe3 );
					    }
					    for (float x = mStripeWidth * 3 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe4 );
					    }
				    }
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
				    {
					    for (float x = -mDisplayMax; x <= mDisplayMax*2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 1 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 2 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe3 );
					    }
					    for (float x = mStripeWidth * 3 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe5 );
					    }
				    }
					else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
				    {
					    for (float x = -mDisplayMax; x <= mDisplayMax*2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 1 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 2 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe4 );
					    }
					    for (float x = mStripeWidth * 3 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe5 );
					    }
				    }
				    else
				    {
					    for (float x = -mDisplayMax; x <= mDisplayMax*2; x += mStripeWidth * 4 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe1 );
					    }
					    for (float x = mStripeWidth * 1 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
					    }
					    for (float x = mStripeWidth * 2 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe3 );
					    }
					    for (float x = mStripeWidth * 3 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe4 );
					    }
					    for (float x = mStripeWidth * 4 - mDisplayMax; x <= widthThumbnail * 2; x += mStripeWidth * 5 )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe5 );
					    }
				    }
	
				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Upright curved hearts, with even columns moved up by 1.3p.
			case 16:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    int i = 0, k = 0, kk = 0;
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 1.3f  )
				    {
				    	float y = 0;
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.6f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								else
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
								else
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
								else
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (k == 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (k == 1)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								if (k == 2)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (k == 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (k == 1)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								if (k == 2)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (k == 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (k == 1)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
								if (k == 2)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
							}
							else
							{
								if (kk == 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (kk == 1)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								if (kk == 2)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
								if (kk == 3)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    	kk++;
				    	if (kk > 3)
				    	{
				    		kk = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Curved hearts with even columns moved up by 1.5p and turned 180 degrees, matching
			// drawBackground's type 17.
			case 17:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    int i = 0, k = 0, kk = 0;
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 1.3f  )
				    {
				    	float y = 0;
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.5f;
				    		angle = 180;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.6f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								else
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
								else
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
								else
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (k == 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (k == 1)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								if (k == 2)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (k == 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (k == 1)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								if (k == 2)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (k == 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (k == 1)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
								if (k == 2)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
							}
							else
							{
								if (kk == 0)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe2, angle);
								}
								if (kk == 1)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe3, angle);
								}
								if (kk == 2)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, angle);
								}
								if (kk == 3)
								{
									drawCurveHeart(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, angle);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    	kk++;
				    	if (kk > 3)
				    	{
				    		kk = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Remap only; the flag stays set, so the next call builds type 17.
			case 18:
				mBgType = 17;
				break;
				
			// Remap to 20, built on the next call.
			case 19:
				mBgType = 20;
				break;
				
			// Round-eyed skulls with even columns flipped: column step 2.2p, row step 2.4p, even
			// columns starting 1.3p above the top.
			case 20:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    // i counts columns, and the paint pair chosen below depends on whether the
				    // column is odd.
				    int i = 0, k = 0;
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2.2f  )
				    {
				    	float y = 0;
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    		angle = 180;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.4f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								// With no optional colour, the face takes the ground paint and the
								// outline takes paint 2.
								drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe3, angle);
								}
								else
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe4, angle);
								}
								else
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe5, angle);
								}
								else
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe5, angle);
								}
								else
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe4, angle);
								}
								else
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else
							{
								// All three optional colours: odd columns use paints 5 and 3 and
								// even columns 4 and 2, the one mix in which even columns leave
								// the ground paint.
								if (i%2 != 0)
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe2, angle);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;
				
			// Single-curve slanted-eye skulls, all upright; the angle stays 0 for type 21.
			case 21:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    int i = 0, k = 0;
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2.2f  )
				    {
				    	float y = 0;
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.4f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe3, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe4, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe5, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe5, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe4, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe2, angle);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;
				
			// Type 22: the type 21 skull with even columns flipped.
			case 22:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    int i = 0, k = 0;
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2.2f  )
				    {
				    	float y = 0;
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    		angle = 180;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.4f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe3, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe4, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe5, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe5, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe4, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else
							{
								if (i%2 != 0)
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe2, angle);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;
				
			// Type 23: skulls with two-curve eyes, upright.
			case 23:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    int i = 0, k = 0;
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2.2f  )
				    {
				    	float y = 0;
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.4f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe3, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe4, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe5, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe5, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe4, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe2, angle);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Type 24: type 23 with even columns flipped.
			case 24:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    int i = 0, k = 0;

				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2.2f  )
				    {
				    	float y = 0;
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    		angle = 180;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.4f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe3, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe4, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe5, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe5, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe4, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else
							{
								if (i%2 != 0)
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawTooGlowerSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe2, angle);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;
				
			// Type 25: skulls with unequal circle eyes, upright.
			case 25:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();

					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);

					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    int i = 0, k = 0;
 
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2.2f  )
				    {
				    	float y = 0;
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.4f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe3, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe4, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe5, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe5, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe4, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe2, angle);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;
				
			// Type 26: type 25 with even columns flipped.
			case 26:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();

					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);

					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    int i = 0, k = 0;
 
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2.2f  )
				    {
				    	float y = 0;
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    		angle = 180;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.4f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe3, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe4, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe5, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe5, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe4, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else
							{
								if (i%2 != 0)
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawUnbalanceEyeSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe2, angle);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;
				
			// Type 27: skulls with ten-point star eyes, upright.
			case 27:
				if (mBgTypeChanged)
				{
					if (mBitmap != null)
					{
						mBitmap.recycle();
					}
					System.gc();
					System.gc();

					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);

					Canvas canvas = new Canvas(mBitmap);

					canvas.drawColor(mBgColorStripe1);

				    mPaintStripe1.setColor(mBgColorStripe1);
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
				    if (mBgColorStripe3 != 99999999)
				    {
					    mPaintStripe3.setColor(mBgColorStripe3);
					    mPaintStripe3.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe4 != 99999999)
				    {
					    mPaintStripe4.setColor(mBgColorStripe4);
					    mPaintStripe4.setStrokeWidth(mStripeWidth);
				    }
				    if (mBgColorStripe5 != 99999999)
				    {
					    mPaintStripe5.setColor(mBgColorStripe5);
					    mPaintStripe5.setStrokeWidth(mStripeWidth);
				    }

				    int i = 0, k = 0;
 
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2.2f  )
				    {
				    	float y = 0;
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.4f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe3, angle);
								}
								else
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe4, angle);
								}
								else
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe5, angle);
								}
								else
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
							{
								if (i%2 != 0)
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe5, angle);
								}
								else
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
							{
								if (i%2 != 0)
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe4, angle);
								}
								else
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
							}
							else
							{
								if (i%2 != 0)
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
								}
								else
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe2, angle);
								}
							}
				    	}
				    	i++;
				    	k++;
				    	if (k > 2)
				    	{
				    		k = 0;
				    	}
				    }

				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;
				
				// Type 28: type 27 with even columns flipped.
				case 28:
					if (mBgTypeChanged)
					{
						if (mBitmap != null)
						{
							mBitmap.recycle();
						}
						System.gc();
						System.gc();

						mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);

						Canvas canvas = new Canvas(mBitmap);

						canvas.drawColor(mBgColorStripe1);

					    mPaintStripe1.setColor(mBgColorStripe1);
					    mPaintStripe1.setStrokeWidth(mStripeWidth);
					    mPaintStripe2.setColor(mBgColorStripe2);
					    mPaintStripe2.setStrokeWidth(mStripeWidth);
					    if (mBgColorStripe3 != 99999999)
					    {
						    mPaintStripe3.setColor(mBgColorStripe3);
						    mPaintStripe3.setStrokeWidth(mStripeWidth);
					    }
					    if (mBgColorStripe4 != 99999999)
					    {
						    mPaintStripe4.setColor(mBgColorStripe4);
						    mPaintStripe4.setStrokeWidth(mStripeWidth);
					    }
					    if (mBgColorStripe5 != 99999999)
					    {
						    mPaintStripe5.setColor(mBgColorStripe5);
						    mPaintStripe5.setStrokeWidth(mStripeWidth);
					    }

					    int i = 0, k = 0;
	 
					    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2.2f  )
					    {
					    	float y = 0;
					    	float angle = 0;
					    	if (i%2 == 0)
					    	{
					    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
					    		angle = 180;
					    	}
					    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.4f)
					    	{
								if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
								{
									drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
								else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
								{
									if (i%2 != 0)
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe3, angle);
									}
									else
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
									}
								}
								else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
								{
									if (i%2 != 0)
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe4, angle);
									}
									else
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
									}
								}
								else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
								{
									if (i%2 != 0)
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe5, angle);
									}
									else
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
									}
								}
								else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
								{
									if (i%2 != 0)
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe5, angle);
									}
									else
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
									}
								}
								else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
								{
									if (i%2 != 0)
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
									}
									else
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
									}
								}
								else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
								{
									if (i%2 != 0)
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe4, angle);
									}
									else
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
									}
								}
								else
								{
									if (i%2 != 0)
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
									}
									else
									{
										drawDoubleStarSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe2, angle);
									}
								}
					    	}
					    	i++;
					    	k++;
					    	if (k > 2)
					    	{
					    		k = 0;
					    	}
					    }

					    mBgTypeChanged = false;
					}
					canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
					break;
					
				// Type 29: skulls with heart eyes, upright; type 30 remaps here.
				case 29:
					if (mBgTypeChanged)
					{
						if (mBitmap != null)
						{
							mBitmap.recycle();
						}
						System.gc();
						System.gc();

						mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);

						Canvas canvas = new Canvas(mBitmap);

						canvas.drawColor(mBgColorStripe1);

					    mPaintStripe1.setColor(mBgColorStripe1);
					    mPaintStripe1.setStrokeWidth(mStripeWidth);
					    mPaintStripe2.setColor(mBgColorStripe2);
					    mPaintStripe2.setStrokeWidth(mStripeWidth);
					    if (mBgColorStripe3 != 99999999)
					    {
						    mPaintStripe3.setColor(mBgColorStripe3);
						    mPaintStripe3.setStrokeWidth(mStripeWidth);
					    }
					    if (mBgColorStripe4 != 99999999)
					    {
						    mPaintStripe4.setColor(mBgColorStripe4);
						    mPaintStripe4.setStrokeWidth(mStripeWidth);
					    }
					    if (mBgColorStripe5 != 99999999)
					    {
						    mPaintStripe5.setColor(mBgColorStripe5);
						    mPaintStripe5.setStrokeWidth(mStripeWidth);
					    }

					    int i = 0, k = 0;
	 
					    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2.2f  )
					    {
					    	float y = 0;
					    	float angle = 0;
					    	if (i%2 == 0)
					    	{
					    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
					    	}
					    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.4f)
					    	{
								if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
								{
									drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
								}
								else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
								{
									if (i%2 != 0)
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe3, angle);
									}
									else
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
									}
								}
								else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
								{
									if (i%2 != 0)
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe4, angle);
									}
									else
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
									}
								}
								else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
								{
									if (i%2 != 0)
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe5, angle);
									}
									else
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
									}
								}
								else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 == 99999999))
								{
									if (i%2 != 0)
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe5, angle);
									}
									else
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
									}
								}
								else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 != 99999999))
								{
									if (i%2 != 0)
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
									}
									else
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
									}
								}
								else if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 != 99999999) && (mBgColorStripe5 != 99999999))
								{
									if (i%2 != 0)
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe4, angle);
									}
									else
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
									}
								}
								else
								{
									if (i%2 != 0)
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe5, mPaintStripe3, angle);
									}
									else
									{
										drawDoubleHeartSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe4, mPaintStripe2, angle);
									}
								}
					    	}
					    	i++;
					    	k++;
					    	if (k > 2)
					    	{
					    		k = 0;
					    	}
					    }

					    mBgTypeChanged = false;
					}
					canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
					break;
					
				// Remap to 29, built on the next call.
				case 30:
					mBgType = 29;
					break;
					
				// Fixed image drawn at (0, 0) on the thumbnail, without mWallpaperStartX.
				case 31:
	    			canvasThumbnailBackground.drawColor(mBgColor);
	    			
	    			// 背景を変更した最初の描画?
		    		if (mBgTypeChanged)
		    		{
		    	    	// まず以前のイメージをクリア
		    	    	if (mBitmap != null)
		    	    	{
		    	    		mBitmap.recycle();
		    	    	}
		    	    	System.gc();
		    	    	System.gc();
		    	    	System.gc();

		    	    	// 次に新規イメージを生成
		    	    	ContentResolver conReslv = mContext.getContentResolver();
		    	    	try
		    	    	{
		    	    		// Loads from key_background_image_fixing at full resolution; any
		    	    		// exception selects the placeholder.
		    	    		mBitmap = getBitmap(conReslv, Uri.parse(mPrefs.getString("key_background_image_fixing", "")));
		    	    		mNoImage = false;
		    			}
		    	    	catch (Exception ex)
		    	    	{
		    	    		mNoImage = true;
		    			}
		    	    	if (mNoImage)
		    	    	{
							// 以前のイメージを解放
							if (mBitmap != null)
							{
								mBitmap.recycle();
							}

		    				mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.selectimageinfo);
		    	    	}
		    	    	
		    	    	mBgTypeChanged = false;
		    		}
		    		// One retry through setBgImage, then mNoImage is forced to false.
		    		if (mNoImage)
		    		{
		    			System.gc();
		    	    	System.gc();
		    			setBgImage();
		    			mNoImage = false;
		    		}
	    			// 生成済みのイメージを描画
	    			canvasThumbnailBackground.drawBitmap(mBitmap, 0, 0, null);
	    	    	break;

				// Other values leave the thumbnail with just the mBgColor fill.
				default:
					break;
    	}
    }

    /**
     * Reloads the type, colours, display size and stripe size from prefs, and marks the cache
     * stale so the next call to either draw method rebuilds.
     */
    public void setBackgroundPreferences(SharedPreferences prefs, String key) {
        mPrefs = prefs;
        // Types are stored as strings. A non-numeric value throws NumberFormatException out of
        // this method after mPrefs has already been replaced.
        mBgType = Integer.parseInt(mPrefs.getString("key_background_type", "0"));
        mBgTypeChanged = true;
        // Colour list ids are stored as strings too; setBgColor also copies its result into the
        // ground stripe and the first gradient stop.
        setBgColor(Integer.parseInt(mPrefs.getString("key_backcolorslist", "0")));
        setBgColor2(Integer.parseInt(mPrefs.getString("key_backcolorslist2", "1")));
        // Slots 3 to 5 are read directly from custom-colour ints, and absent keys give the
        // 99999999 marker.
        setBgColor3();
        setBgColor4();
        setBgColor5();

        // mDisplayMax and mDisplayMin aren't recomputed here; they keep their values from the
        // constructor, surfaceChanged or setOrientation.
        windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();
        // The stripe size divides the shorter side by the setting plus 2. A 720 x 1280 portrait
        // display with a setting of 30 gives 720 / 32 = 22.5, and the same display in landscape at
        // 1280 x 720 gives 720 / 32 = 22.5 as well.
        if (mDisplayHeight > mDisplayWidth) {
            try {
                mStripeWidth = mDisplayWidth / (mPrefs.getInt("key_background_stripe_width_integer", 30) + 2f);
            } catch (Exception e) {
                // Fallback for a setting stored as a string: the width is divided by it with
                // nothing added, so the default gives 720 / 30 = 24.
                mStripeWidth = (mDisplayWidth / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30")));
            }
        } else {
            try {
                // In landscape the height, again the shorter side, is divided by the setting plus
                // 2.
                mStripeWidth = mDisplayHeight / (mPrefs.getInt("key_background_stripe_width_integer", 30) + 2f);
            } catch (Exception e) {
                mStripeWidth = (mDisplayWidth / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30")));
            }
        }

        mStripeSpacingRatio = Float.parseFloat(mPrefs.getString("key_background_stripe_ratio", "2"));

        System.gc();
        // The next call to either draw method rebuilds from the new settings.
        mBgTypeChanged = true;

        Const.Log("Background", "mStripeWidth = " + mStripeWidth);
    }

    /**
     * Reloads the key_background_image picture into mBitmap; the image types use it as a one-time
     * retry after a failed load.
     */
    private void setBgImage() {
        String uriStr = mPrefs.getString("key_background_image", "");
        try {
            // On success mBitmap points to the new image. If an exception is thrown the assignment
            // doesn't happen, and mBitmap keeps what it held.
            mBitmap = getBitmap(mContext.getContentResolver(), Uri.parse(uriStr));
            mNoImage = false;
        } catch (Exception e) {
            mNoImage = true;
        }
    }

    /**
     * Maps a colour list id to mBgColor: ids 0 to 4 pick fixed opaque colours, 999 reads a custom
     * int, and any other id keeps the current colour. The result is copied into the ground stripe
     * and the first gradient stop in every case.
     */
    public void setBgColor(int id) {
        switch (id) {
            case 0:
                mBgColor = Color.argb(255, 0, 0, 0);
                break;
            case 1:
                mBgColor = Color.argb(255, 255, 255, 255);
                break;
            case 2:
                mBgColor = Color.argb(255, 255, 151, 193);
                break;
            case 3:
                mBgColor = Color.argb(255, 0, 96, 141);
                break;
            case 4:
                mBgColor = Color.argb(255, 255, 204, 51);
                break;
            case 999:
                // The custom colour falls back to black when the key is absent; a stored 99999999
                // also gives opaque black.
                int customColor = mPrefs.getInt("key_customcolor_background", Color.BLACK);
                // 99999999 は未設定を表す
                if (customColor == 99999999)
                    mBgColor = Color.argb(255, 0, 0, 0);
                else
                    mBgColor = customColor;
                break;
            default:
                break;
        }
        // These copies run after the switch, so an unknown id still pushes the existing mBgColor
        // into both fields.
        mBgColorStripe1 = mBgColor;
        mBgColorGrad1 = mBgColor;
    }

    /**
     * Same id mapping for the second pattern colour; 999 reads key_customcolor_background2.
     */
    public void setBgColor2(int id) {
        switch (id) {
            case 0:
                mBgColorStripe2 = Color.argb(255, 0, 0, 0);
                break;
            case 1:
                mBgColorStripe2 = Color.argb(255, 255, 255, 255);
                break;
            case 2:
                mBgColorStripe2 = Color.argb(255, 255, 151, 193);
                break;
            case 3:
                mBgColorStripe2 = Color.argb(255, 0, 96, 141);
                break;
            case 4:
                mBgColorStripe2 = Color.argb(255, 255, 204, 51);
                break;
            case 999:
                // The default is white when the key is absent.
                int customColor = mPrefs.getInt("key_customcolor_background2", Color.WHITE);
                // A stored 99999999 falls back to opaque white.
                if (customColor == 99999999)
                    mBgColorStripe2 = Color.argb(255, 255, 255, 255);
                else
                    mBgColorStripe2 = customColor;
                break;
            default:
                break;
        }
        // Keeps the second gradient stop equal to the second stripe colour.
        mBgColorGrad2 = mBgColorStripe2;
    }

    /**
     * Reads slot 3 as a raw int, with the marker as the default, and mirrors it into the gradient
     * stop.
     */
    public void setBgColor3() {
        mBgColorStripe3 = mPrefs.getInt("key_customcolor_background3", 99999999);
        mBgColorGrad3 = mBgColorStripe3;
        Const.Log("Background", "setBgColor3:"+mBgColorStripe3);
    }

    /**
     * Same as setBgColor3, for slot 4.
     */
    public void setBgColor4() {
        mBgColorStripe4 = mPrefs.getInt("key_customcolor_background4", 99999999);
        mBgColorGrad4 = mBgColorStripe4;
    }

    /**
     * Same as setBgColor3, for slot 5.
     */
    public void setBgColor5() {
        mBgColorStripe5 = mPrefs.getInt("key_customcolor_background5", 99999999);
        mBgColorGrad5 = mBgColorStripe5;
    }

    /**
     * 背景画像の設定
     */
    public Bitmap getBitmap(ContentResolver cr, Uri uri) throws IOException {
        // Decodes the image behind uri at its full size. An inSampleSize of 1 means no
        // downscaling, so a large photo takes its full pixel count in memory.
        BitmapFactory.Options mOptions = new BitmapFactory.Options();
        mOptions.inSampleSize = 1;
        // openInputStream throws FileNotFoundException, which is an IOException, when the content
        // can't be opened. The callers catch any exception and fall back to the placeholder.
        InputStream is = cr.openInputStream(uri);
        // decodeStream returns null instead of throwing when the data isn't a decodable image.
        Bitmap resizeBitmap = BitmapFactory.decodeStream(is, null, mOptions);
        is.close();
        return resizeBitmap;
    }

    /**
     * Reads the display size again after a surface change, recomputes the long and short sides and
     * the stripe size, and marks the cache stale. The ratio and the colours are left unchanged.
     */
    public void surfaceChanged() {
        windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();
        // mDisplayMax takes the longer side and mDisplayMin the shorter.
        if (mDisplayWidth < mDisplayHeight) {
            mDisplayMax = mDisplayHeight;
            mDisplayMin = mDisplayWidth;
        } else {
            mDisplayMax = mDisplayWidth;
            mDisplayMin = mDisplayHeight;
        }
        try {
            // Divides the shorter side by the setting plus 2, matching setBackgroundPreferences:
            // 720 / 32 = 22.5.
            mStripeWidth = mDisplayMin / (mPrefs.getInt("key_background_stripe_width_integer", 30) + 2f);
        } catch (Exception e) {
            mStripeWidth = (mDisplayWidth / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30")));
        }
        // Makes both draw methods rebuild at the new size on their next call.
        mBgTypeChanged = true;
        System.gc();
    }

    /**
     * Works like surfaceChanged, but the orientation constant decides which current dimension
     * counts as the long side, with no size comparison. Any other constant keeps the previous
     * mDisplayMax and mDisplayMin.
     */
    public void setOrientation(int orientation) {
        windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();
        // In landscape the reported width is taken as the long side as it stands.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mDisplayMax = mDisplayWidth;
            mDisplayMin = mDisplayHeight;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mDisplayMax = mDisplayHeight;
            mDisplayMin = mDisplayWidth;
        }
        try {
            // The stripe size comes from mDisplayMin as set just above, or as left by an earlier
            // call when the orientation isn't recognised.
            mStripeWidth = mDisplayMin / (mPrefs.getInt("key_background_stripe_width_integer", 30) + 2f);
        } catch (Exception e) {
            mStripeWidth = (mDisplayWidth / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30")));
        }
        System.gc();
        mBgTypeChanged = true;
    }

    /**
     * Stores the horizontal blit offset and triggers no rebuild; the next draw simply blits the
     * existing cache at the new position.
     */
    public void onSlide(float wallpaperStartX) {
        mWallpaperStartX = wallpaperStartX;
    }

    /**
     * Draws one frame with the width doubled. Only a build that happens during this call sees the
     * doubled value, which makes a cache 4.8 original widths wide, 3456 for a 720 display. If the
     * cache is already built, the call only blits it and the doubling has no effect.
     */
    public void drawBackgroundForScreenShot(Canvas c, Calendar calendar) {
        mDisplayWidth *= 2;
        drawBackground(c, calendar);
        // Restores the width. A cache built during the call keeps its doubled size until the next
        // rebuild.
        mDisplayWidth /= 2;
    }

    /**
     * ハートの描画
     *
     * @param originX　X軸原点
     * @param originY　Y軸原点
     * @param rParam　ハートの大きさのパラメータ
     * @param angle　回転角度
     */
    public void drawNormalHeart(Canvas c, float originX, float originY, float rParam, Path path, Paint paint, float angle) {
        // ハート本体の描画
        path.reset();
        // Starts at the notch, r above the origin. The two cubics form the right and left lobes,
        // meet at the tip r/6 below the origin and return to the notch; with r = 24 the notch is
        // at y - 24 and the tip at y + 4.
        path.moveTo(originX,originY- rParam);
        // Right lobe: the controls at (+r/3, -5r/6) and (+5r/3, 0), relative to the notch, pull
        // the curve out to the right before it comes back to the centre line.
        path.rCubicTo(2 * rParam / 6f, -5 * rParam / 6f, 10 * rParam / 6f, 0 * rParam / 6f, 0, 7 * rParam / 6f);
        // Left lobe, relative to the tip: controls at (-5r/3, -7r/6) and (-r/3, -2r), ending back
        // at the notch. These are the right lobe's controls mirrored and in reverse order, so the
        // heart is symmetric about its vertical axis.
        path.rCubicTo(-10 * rParam / 6f, -7 * rParam / 6f, -2 * rParam / 6f, -12 * rParam / 6f, 0, -7 * rParam / 6f);
        // The pivot sits r/1.2 above the origin. With an angle of 180 and r = 24 the pivot is at y
        // - 20, the notch moves to y - 16 and the tip to y - 44, so an inverted heart lies higher
        // than an upright one.
        mMatrix.setRotate(angle, originX, originY - rParam/1.2f);
        // The transform runs before close, so the closing segment is added to the already rotated
        // outline.
        path.transform(mMatrix);
        path.close();
        // Paint style decides between fill and stroke. The stripe paints keep the default fill
        // style, so the heart is drawn solid.
        c.drawPath(path, paint);
    }

    /**
     * 星の描画
     *
     * @param originX　X軸原点
     * @param originY　Y軸原点
     * @param radius　大きさのパラメータ
     */
     private void drawStar(Canvas c, float originX, float originY, float radius, Path path, Paint paint) {
        path.reset();
        // 72 degrees, the angle between neighbouring points of a five-pointed star.
        final float theta = (float) Math.PI * 2f / 5f;
        // Offsets of the points on a circle of radius r: dx1 and dy1 at 72 degrees, dx2 and dy2 at
        // 144 degrees, where the cosine is negative.
        final float dx1 = (float) (radius * Math.sin(theta));
        final float dx2 = (float) (radius * Math.sin(theta * 2));
        final float dy1 = (float) (radius * Math.cos(theta));
        final float dy2 = (float) (radius * Math.cos(theta * 2));

        // The circle is centred r/2 above the origin, so the top point is at y - 1.5r; with r = 24
        // that is y - 36, around a centre at y - 12.
        path.moveTo(originX, originY - (3 * radius / 2f));
        // Visits every second vertex in turn: top, lower left, upper right, upper left, lower
        // right, then top again, tracing a pentagram. Under the default winding fill the inner
        // pentagon is filled too.
        path.lineTo(originX - dx2, originY - dy2 - (radius / 2f));
        path.lineTo(originX + dx1, originY - dy1 - (radius / 2f));

        path.lineTo(originX - dx1, originY - dy1 - (radius / 2f));
        path.lineTo(originX + dx2, originY - dy2 - (radius / 2f));
        path.lineTo(originX, originY - (3 * radius / 2f));

        // No rotation is applied, so stars don't take the column angle used by the heart and skull
        // types.
        c.drawPath(path, paint);
    }

    /**
     * フリーハンドハートの描画
     *
     * @param originX　X軸原点
     * @param originY　Y軸原点
     * @param rParam　パラメータ
     * @param angle　回転角度
     */
    public void drawCurveHeart(Canvas c, float originX, float originY, float rParam, Path path, Paint paint, float angle) {
        // ハート本体の描画
        path.reset();
        // Starts at the same notch as drawNormalHeart but uses four cubics: notch to right
        // shoulder, shoulder to tip, tip to left shoulder, and left shoulder back to the notch.
        path.moveTo(originX,originY- rParam);
        // Right arch: it ends r to the right at notch height, and both controls sit 0.8r higher,
        // which lifts the top of the curve about 0.6r above the notch.
        path.rCubicTo(0 * rParam / 10f, -8 * rParam / 10f, 10 * rParam / 10f, -8 * rParam / 10f, 10 * rParam / 10f, 0 * rParam / 10f);
        // Right side down to the tip, which lands at y + 0.2r, or y + 4.8 when r = 24.
        path.rCubicTo(-1 * rParam / 10f, 7 * rParam / 10f, -6 * rParam / 10f, 6 * rParam / 10f, -10 * rParam / 10f, 12 * rParam / 10f);

        // Mirror of the right side, from the tip up to a point r left of the notch.
        path.rCubicTo(-4 * rParam / 10f, -6 * rParam / 10f, -9 * rParam / 10f, -5 * rParam / 10f, -10 * rParam / 10f, -12 * rParam / 10f);
        path.rCubicTo(0 * rParam / 10f, -8 * rParam / 10f, 10 * rParam / 10f, -8 * rParam / 10f, 10 * rParam / 10f, 0 * rParam / 10f);
        // Same pivot rule as drawNormalHeart, r/1.2 above the origin.
        mMatrix.setRotate(angle, originX, originY - rParam/1.2f);

        path.transform(mMatrix);
        path.close();
        c.drawPath(path, paint);
    }

    /**
     * Mary Quantの花の描画
     *
     * @param originX　X軸原点
     * @param originY　Y軸原点
     * @param parameter　サイズ
     * @param paint　花弁
     * @param paint2　花の中心
     * @param angle　回転角度
     */
    private void drawMaryQuantFlower(Canvas c, float originX, float originY, float parameter, Path path, Paint paint, Paint paint2, float angle) {
        // 花弁
        mPath.reset();
        // Five-petal outline built from five cubics in the shared mPath and rotated about the
        // point one size unit above the origin. A centre disc of radius parameter / 1.6 is then
        // drawn in the second paint without rotation, since it sits on the pivot.
        mPath.moveTo(originX - 4 * parameter / 6f, originY - parameter - 5.81f * parameter / 6f);
        mPath.rCubicTo(0 * parameter / 6f, -6 * parameter / 6f, 8 * parameter / 6f, -6 * parameter / 6f, 8
                * parameter / 6f, 0 * parameter / 6f);
        mPath.rCubicTo(5.706f * parameter / 6f, -1.854f * parameter / 6f, 8.178f * parameter / 6f, 5.754f
                * parameter / 6f, 2.472f * parameter / 6f, 7.608f * parameter / 6f);
        mPath.rCubicTo(3.526f * parameter / 6f, 4.854f * parameter / 6f, -2.946f * parameter / 6f, 9.556f
                * parameter / 6f, -6.472f * parameter / 6f, 4.702f * parameter / 6f);
        mPath.rCubicTo(-3.526f * parameter / 6f, 4.854f * parameter / 6f, -9.998f * parameter / 6f, 0 * parameter / 6f,
                -6.471f * parameter / 6f, -4.854f * parameter / 6f);
        mPath.rCubicTo(-5.706f * parameter / 6f, -1.854f * parameter / 6f, -3.234f * parameter / 6f, -9.462f * parameter / 6f,
                2.472f * parameter / 6f, -7.608f * parameter / 6f);

        // The rotation is applied to the finished petal outline only; the centre disc drawn
        // afterwards is unaffected.
        mMatrix.setRotate(angle, originX, originY - parameter);
        mPath.transform(mMatrix);
        mPath.close();
        c.drawPath(mPath, paint);
        // 花の中心
        c.drawCircle(originX, originY - parameter, parameter / 1.6f, paint2);
    }

    /**
     * 髑髏の描画
     *
     * @param originX　X軸原点
     * @param originY　Y軸原点
     * @param size　サイズ
     * @param angle　回転角度
     */
    private void drawNormalSkull(Canvas c, float originX, float originY, float size, Path path, Paint paintDef, Paint paintback, float angle) {
        // Layers are drawn back to front: crossed bones, bone ends, outer skull disc, face disc,
        // jaw, inner jaw, eyes, nose. Each later layer covers the earlier ones, so the face disc
        // hides where the bones meet, and the inner jaw cuts a gap into the jaw.
        final float ox = originX;
        final float oy = originY;

        // 骨の角度 (π/4)
        final float theta = 0.7853982f;
        // Bone length and half-thickness. With size 24 the bones reach 38.4 from the centre,
        // giving offsets of about 27.2 in x and y, and dBorn is about 4.36.
        final float bR = size * 1.6f;
        final float dBorn = size / 5.5f;
        final float dxBorn = (float) (bR * Math.sin(theta));
        final float dyBorn = (float) (bR * Math.cos(theta));

        // 交差した骨
        mPath.reset();
        // Each bone is a thin triangle from the centre to a short segment across the bone's far
        // end, at right angles to the bone. The four triangles point to the four diagonals.
        mPath.moveTo(ox, oy);
        mPath.lineTo(ox + dxBorn - dBorn, oy - dyBorn - dBorn);
        mPath.lineTo(ox + dxBorn + dBorn, oy - dyBorn + dBorn);

        mPath.lineTo(ox, oy);
        mPath.lineTo(ox - dxBorn - dBorn, oy + dyBorn - dBorn);
        mPath.lineTo(ox - dxBorn + dBorn, oy + dyBorn + dBorn);

        mPath.lineTo(ox, oy);
        mPath.lineTo(ox - dxBorn + dBorn, oy - dyBorn - dBorn);
        mPath.lineTo(ox - dxBorn - dBorn, oy - dyBorn + dBorn);

        mPath.lineTo(ox, oy);
        mPath.lineTo(ox + dxBorn - dBorn, oy + dyBorn + dBorn);
        mPath.lineTo(ox + dxBorn + dBorn, oy + dyBorn - dBorn);

        // The rotation is applied after the outline is built, about the skull centre. setRotate
        // replaces the matrix, so angles from earlier calls don't accumulate.
        mMatrix.setRotate(angle, originX, originY);
        mPath.transform(mMatrix);

        c.drawPath(mPath, paintback);

        // 骨の端
        mPath.reset();
        // Two knobs per bone end, each with radius size/4 and set dBorn/1.5 to either side, give
        // the bone tips their rounded shape.
        mPath.addCircle(ox + dxBorn - dBorn / 1.5f, oy - dyBorn - dBorn / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(ox + dxBorn + dBorn / 1.5f, oy - dyBorn + dBorn / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(ox - dxBorn - dBorn / 1.5f, oy + dyBorn - dBorn / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(ox - dxBorn + dBorn / 1.5f, oy + dyBorn + dBorn / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(ox - dxBorn + dBorn / 1.5f, oy - dyBorn - dBorn / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(ox - dxBorn - dBorn / 1.5f, oy - dyBorn + dBorn / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(ox + dxBorn - dBorn / 1.5f, oy + dyBorn + dBorn / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(ox + dxBorn + dBorn / 1.5f, oy + dyBorn - dBorn / 1.5f, size / 4f, Path.Direction.CW);

        mMatrix.setRotate(angle, originX, originY);
        mPath.transform(mMatrix);

        c.drawPath(mPath, paintback);

        // 下顎
        final float innerTheta = (float) Math.PI * 2f / 12f;
        final float injawTheta = 0.62831855f;
        final float sqr = size * 2.4f;
        // Inner jaw half-width and top at 2π/12, which is 30 degrees. Size 24 gives x ±12 and a
        // top edge at y + 20.8.
        final float dxbinner = (float) (size * Math.sin(innerTheta));
        final float dybinner = (float) (size * Math.cos(innerTheta));
        // The outer jaw's top corners lie 1.1 size from the centre, at the angle injawTheta
        // measured from straight down.
        final float dxinj = (float) (size * 1.1f * Math.sin(injawTheta));
        final float dyinj = (float) (size * 1.1f * Math.cos(injawTheta));

        // 頭蓋骨
        c.drawCircle(ox, oy, size * 1.2f, paintback);
        // The face disc of radius size, drawn over the outline disc of radius 1.2 size, leaves a
        // ring 0.2 size wide in paintback, 4.8 wide when size is 24. The discs need no rotation
        // because they are centred on the pivot.
        c.drawCircle(ox, oy, size, paintDef);

        // 下顎
        mPath.reset();
        // The jaw block hangs size/1.8 below its corner points.
        mPath.moveTo(ox - dxinj, oy + dyinj);
        mPath.lineTo(ox - dxinj, oy + dyinj + size / 1.8f);
        mPath.lineTo(ox + dxinj, oy + dyinj + size / 1.8f);
        mPath.lineTo(ox + dxinj, oy + dyinj);
        mPath.close();
        mMatrix.setRotate(angle, originX, originY);
        mPath.transform(mMatrix);

        c.drawPath(mPath, paintback);

        mPath.reset();
        // Inner jaw block, size/2.8 tall and drawn in paintDef after the jaw, so the face colour
        // wins wherever the two overlap.
        mPath.moveTo(ox - dxbinner, oy + dybinner);
        mPath.lineTo(ox - dxbinner, oy + dybinner + size / 2.8f);
        mPath.lineTo(ox + dxbinner, oy + dybinner + size / 2.8f);
        mPath.lineTo(ox + dxbinner, oy + dybinner);
        mPath.close();
        mMatrix.setRotate(angle, originX, originY);
        mPath.transform(mMatrix);

        c.drawPath(mPath, paintDef);

        // 目
        mPath.reset();
        // The eyes sit below the centre in screen coordinates, at x ±size/2.8 and y + size/2.3,
        // with radius size/4. Size 24 gives centres at (±8.6, +10.4) and a radius of 6.
        mPath.addCircle(size / 2.8f + ox, size / 2.3f + oy, size / 4f, Path.Direction.CW);
        mPath.addCircle(ox - size / 2.8f, size / 2.3f + oy, size / 4f, Path.Direction.CW);
        mMatrix.setRotate(angle, originX, originY);
        mPath.transform(mMatrix);

        c.drawPath(mPath, paintback);

        // 鼻
        mPath.reset();
        final float ntheta = (float) Math.PI * 2f / 6f;
        // Nose triangle: nDr = size/3.8, apex 1.8 nDr below the centre, base 3.3 nDr below with a
        // half-width of 0.87 nDr. Size 24 gives the apex at y + 11.4, the base at y + 20.8 and a
        // half-width of 5.5, so the base sits about where the inner jaw begins.
        final float nDr = size / 3.8f;
        final float dxn = (float) (nDr * Math.sin(ntheta));
        final float dyn = (float) (nDr * Math.cos(ntheta));

        mPath.moveTo(ox, oy + (1.8f * nDr));
        mPath.lineTo(ox - dxn, oy + dyn + nDr + (1.8f * nDr));
        mPath.lineTo(ox + dxn, oy + dyn + nDr + (1.8f * nDr));
        mPath.lineTo(ox, oy + (1.8f * nDr));
        mPath.close();

        mMatrix.setRotate(angle, originX, originY);
        mPath.transform(mMatrix);

        c.drawPath(mPath, paintback);
    }

	/**
	 * Skull with crossed bones behind it and glaring eyes,
	 * rotated by the given angle about (cx, cy).
	 */
	private void drawGlowerSkull(Canvas canvas, float cx, float cy, float size,
			Path path, Paint inPaint, Paint outPaint, float rad) {
		// Bones, knobs, discs, jaw and nose are the same as in drawNormalSkull; only the eyes
		// differ, as two closed single-curve shapes slanting in from the sides.
		float theta = 0.0f;
		float r = 0.0f;
		float x1 = 0.0f;
		float y1 = 0.0f;
		float x2 = 0.0f;
		float y2 = 0.0f;

		// 45 degrees, the same bone angle as in drawNormalSkull.
		theta = (float) (45 * Math.PI / 180);
		r = size * 1.6f;
		x1 = (float) (r * Math.sin(theta));
		y1 = (float) (r * Math.cos(theta));

		float sq = size / 5.5f;		//矩形（角）

		mPath.reset();
		mPath.moveTo(cx, cy);
		mPath.lineTo(cx + x1 - sq, cy - y1 - sq); // 右上	
		mPath.lineTo(cx + x1 + sq, cy - y1 + sq); // 右上				
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx - x1 - sq, cy + y1 - sq); // 左下
		mPath.lineTo(cx - x1 + sq, cy + y1 + sq); // 左下
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx - x1 + sq, cy - y1 - sq); // 左上
		mPath.lineTo(cx - x1 - sq, cy - y1 + sq); // 左上
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx + x1 - sq, cy + y1 + sq); // 右下
		mPath.lineTo(cx + x1 + sq, cy + y1 - sq); // 右下

		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//（丸）
		mPath.reset();
		mPath.addCircle(cx + x1 - sq / 1.5f, cy - y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右上
		mPath.addCircle(cx + x1 + sq / 1.5f, cy - y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右上
		mPath.addCircle(cx - x1 - sq / 1.5f, cy + y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左下
		mPath.addCircle(cx - x1 + sq / 1.5f, cy + y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左下
		mPath.addCircle(cx - x1 + sq / 1.5f, cy - y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左上
		mPath.addCircle(cx - x1 - sq / 1.5f, cy - y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左上
		mPath.addCircle(cx + x1 - sq / 1.5f, cy + y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右下
		mPath.addCircle(cx + x1 + sq / 1.5f, cy + y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右下

		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

		//口
		theta = (float) (30 * Math.PI / 180);
		r = size * 2.4f;
		// The inner jaw offsets at 30 degrees reuse x1 and y1, overwriting the bone offsets, which
		// the remaining steps don't need.
		x1 = (float) (size * Math.sin(theta));
		y1 = (float) (size * Math.cos(theta));
		//上の口
		theta = (float) (36 * Math.PI / 180);	
		// Outer jaw offsets at 36 degrees and 1.1 size.
		x2 = (float) (1.1f * size * Math.sin(theta));
		y2 = (float) (1.1f * size * Math.cos(theta));
		float tmp = size * 1.2f;
		// Outline disc, then face disc, leaving a ring 0.2 size wide.
		canvas.drawCircle(cx,cy,tmp, outPaint);

		//背景
		canvas.drawCircle(cx,cy,size,inPaint);

		//口	
		mPath.reset();
		mPath.moveTo(cx - x2, cy + y2);
		mPath.lineTo(cx - x2, cy + y2 + size / 1.8f); 
		mPath.lineTo(cx + x2, cy + y2 + size / 1.8f);
		mPath.lineTo(cx + x2, cy + y2);
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//下の口
		mPath.reset();
		mPath.moveTo(cx - x1, cy + y1);
		mPath.lineTo(cx - x1, cy + y1 + size / 2.8f); 
		mPath.lineTo(cx + x1, cy + y1 + size / 2.8f); 
		mPath.lineTo(cx + x1, cy + y1); 
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, inPaint);

		//Mad
		//右目
		mPath.reset();
		// The right eye starts size/1.7 right of the centre and just below it. One cubic ends 3u
		// left and 3u down, with u = size/6.5, and close draws the straight edge back. With size
		// 24, u is about 3.7 and the eye runs from (x + 14.1, y + 2) to (x + 3, y + 13.1).
		mPath.moveTo(cx + size / 1.7f , cy + size / 12.0f ); 
		mPath.rCubicTo(size/6.5f * 2.0f, size/6.5f * 2.0f,size/6.5f * -1.0f, size/6.5f * 5.0f,size/6.5f *-3.0f, size/6.5f * 3.0f );
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//左目
		mPath.reset();
		// The left eye mirrors the right eye across the vertical axis.
		mPath.moveTo(cx - size / 1.7f , cy + size / 12.0f ); 
		mPath.rCubicTo(size/6.5f * -2.0f, size/6.5f * 2.0f,size/6.5f * 1.0f, size/6.5f * 5.0f,size/6.5f *3.0f, size/6.5f * 3.0f );
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

		// Nose
		mPath.reset();
		// Same nose triangle as drawNormalSkull, with x1 and y1 reused once more for its offsets.
		theta = (float) ((60 * Math.PI) / 180);
		r = size / 3.8f;
		x1 = (float) (r * Math.sin(theta));
		y1 = (float) (r * Math.cos(theta));

		mPath.moveTo(cx, cy + r * 1.8f);
		mPath.lineTo(cx - x1, cy + y1 + r + r * 1.8f);
		mPath.lineTo(cx + x1, cy + y1 + r + r * 1.8f);
		mPath.lineTo(cx, cy + r * 1.8f);
		mPath.close();		
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

	}

	//Mad2
	private void drawTooGlowerSkull(Canvas canvas, float cx, float cy, float size,
			Path path, Paint inPaint, Paint outPaint, float rad) {
		// Same body as drawGlowerSkull; here each eye is two cubics forming a closed leaf that
		// starts and ends at the same point.
		float theta = 0.0f;
		float r = 0.0f;
		float x1 = 0.0f;
		float y1 = 0.0f;
		float x2 = 0.0f;
		float y2 = 0.0f;

		theta = (float) (45 * Math.PI / 180);
		r = size * 1.6f;
		x1 = (float) (r * Math.sin(theta));
		y1 = (float) (r * Math.cos(theta));

		float sq = size / 5.5f;		//矩形（角）

		mPath.reset();
		mPath.moveTo(cx, cy);
		mPath.lineTo(cx + x1 - sq, cy - y1 - sq); // 右上	
		mPath.lineTo(cx + x1 + sq, cy - y1 + sq); // 右上				
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx - x1 - sq, cy + y1 - sq); // 左下
		mPath.lineTo(cx - x1 + sq, cy + y1 + sq); // 左下
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx - x1 + sq, cy - y1 - sq); // 左上
		mPath.lineTo(cx - x1 - sq, cy - y1 + sq); // 左上
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx + x1 - sq, cy + y1 + sq); // 右下
		mPath.lineTo(cx + x1 + sq, cy + y1 - sq); // 右下

		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//（丸）
		mPath.reset();
		mPath.addCircle(cx + x1 - sq / 1.5f, cy - y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右上
		mPath.addCircle(cx + x1 + sq / 1.5f, cy - y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右上
		mPath.addCircle(cx - x1 - sq / 1.5f, cy + y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左下
		mPath.addCircle(cx - x1 + sq / 1.5f, cy + y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左下
		mPath.addCircle(cx - x1 + sq / 1.5f, cy - y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左上
		mPath.addCircle(cx - x1 - sq / 1.5f, cy - y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左上
		mPath.addCircle(cx + x1 - sq / 1.5f, cy + y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右下
		mPath.addCircle(cx + x1 + sq / 1.5f, cy + y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右下

		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

		//口
		theta = (float) (30 * Math.PI / 180);
		r = size * 2.4f;
		x1 = (float) (size * Math.sin(theta));
		y1 = (float) (size * Math.cos(theta));
		//上の口
		theta = (float) (36 * Math.PI / 180);	
		x2 = (float) (1.1f * size * Math.sin(theta));
		y2 = (float) (1.1f * size * Math.cos(theta));
		float tmp = size * 1.2f;
		canvas.drawCircle(cx,cy,tmp, outPaint);

		//背景
		canvas.drawCircle(cx,cy,size,inPaint);

		//口	
		mPath.reset();
		mPath.moveTo(cx - x2, cy + y2);
		mPath.lineTo(cx - x2, cy + y2 + size / 1.8f); 
		mPath.lineTo(cx + x2, cy + y2 + size / 1.8f);
		mPath.lineTo(cx + x2, cy + y2);
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//下の口
		mPath.reset();
		mPath.moveTo(cx - x1, cy + y1);
		mPath.lineTo(cx - x1, cy + y1 + size / 2.8f); 
		mPath.lineTo(cx + x1, cy + y1 + size / 2.8f); 
		mPath.lineTo(cx + x1, cy + y1); 
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, inPaint);

		//Mad
		//右目
		mPath.reset();
		// Right eye with u = size/5. The first cubic ends 3u left and u down, and the second
		// returns 3u right and u up to the start. Size 24 gives u = 4.8, a start at (x + 15, y +
		// 2) and a turning point at (x + 0.6, y + 6.8).
		mPath.moveTo(cx + size / 1.6f , cy + size / 12.0f ); 
		mPath.rCubicTo(size/5.0f * 1.0f, size/5.0f * 2.0f,size/5.0f * -2.0f, size/5.0f * 4.0f,size/5.0f *-3.0f, size/5.0f * 1.0f );
		mPath.rCubicTo(size/5.0f * 0.5f, size/5.0f * 0.5f,size/5.0f * 3.0f, size/5.0f * -0.5f,size/5.0f *3.0f, size/5.0f * -1.0f );
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//左目
		mPath.reset();
		// Mirror image of the right eye, for the left side.
		mPath.moveTo(cx - size / 1.6f , cy + size / 12.0f ); 
		mPath.rCubicTo(size/5.0f * -1.0f, size/5.0f * 2.0f,size/5.0f * 2.0f, size/5.0f * 4.0f,size/5.0f *3.0f, size/5.0f * 1.0f );
		mPath.rCubicTo(size/5.0f * -0.5f, size/5.0f * 0.5f,size/5.0f * -3.0f, size/5.0f * -0.5f,size/5.0f * -3.0f, size/5.0f * -1.0f );
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

		// Nose
		mPath.reset();
		theta = (float) ((60 * Math.PI) / 180);
		r = size / 3.8f;
		x1 = (float) (r * Math.sin(theta));
		y1 = (float) (r * Math.cos(theta));

		mPath.moveTo(cx, cy + r * 1.8f);
		mPath.lineTo(cx - x1, cy + y1 + r + r * 1.8f);
		mPath.lineTo(cx + x1, cy + y1 + r + r * 1.8f);
		mPath.lineTo(cx, cy + r * 1.8f);
		mPath.close();		
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

	}

	//眠そう
	private void drawUnbalanceEyeSkull(Canvas canvas, float cx, float cy, float size,
			Path path, Paint inPaint, Paint outPaint, float rad) {
		// Same body as the other skulls; the eyes are two circles of different size and height.
		float theta = 0.0f;
		float r = 0.0f;
		float x1 = 0.0f;
		float y1 = 0.0f;
		float x2 = 0.0f;
		float y2 = 0.0f;

		theta = (float) (45 * Math.PI / 180);
		r = size * 1.6f;
		x1 = (float) (r * Math.sin(theta));
		y1 = (float) (r * Math.cos(theta));

		float sq = size / 5.5f;		//矩形（角）

		mPath.reset();
		mPath.moveTo(cx, cy);
		mPath.lineTo(cx + x1 - sq, cy - y1 - sq); // 右上	
		mPath.lineTo(cx + x1 + sq, cy - y1 + sq); // 右上				
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx - x1 - sq, cy + y1 - sq); // 左下
		mPath.lineTo(cx - x1 + sq, cy + y1 + sq); // 左下
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx - x1 + sq, cy - y1 - sq); // 左上
		mPath.lineTo(cx - x1 - sq, cy - y1 + sq); // 左上
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx + x1 - sq, cy + y1 + sq); // 右下
		mPath.lineTo(cx + x1 + sq, cy + y1 - sq); // 右下

		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//（丸）
		mPath.reset();
		mPath.addCircle(cx + x1 - sq / 1.5f, cy - y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右上
		mPath.addCircle(cx + x1 + sq / 1.5f, cy - y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右上
		mPath.addCircle(cx - x1 - sq / 1.5f, cy + y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左下
		mPath.addCircle(cx - x1 + sq / 1.5f, cy + y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左下
		mPath.addCircle(cx - x1 + sq / 1.5f, cy - y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左上
		mPath.addCircle(cx - x1 - sq / 1.5f, cy - y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左上
		mPath.addCircle(cx + x1 - sq / 1.5f, cy + y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右下
		mPath.addCircle(cx + x1 + sq / 1.5f, cy + y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右下

		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

		//口
		theta = (float) (30 * Math.PI / 180);
		r = size * 2.4f;
		x1 = (float) (size * Math.sin(theta));
		y1 = (float) (size * Math.cos(theta));
		//上の口
		theta = (float) (36 * Math.PI / 180);	
		x2 = (float) (1.1f * size * Math.sin(theta));
		y2 = (float) (1.1f * size * Math.cos(theta));
		float tmp = size * 1.2f;
		canvas.drawCircle(cx,cy,tmp, outPaint);

		//背景
		canvas.drawCircle(cx,cy,size,inPaint);

		//口	
		mPath.reset();
		mPath.moveTo(cx - x2, cy + y2);
		mPath.lineTo(cx - x2, cy + y2 + size / 1.8f); 
		mPath.lineTo(cx + x2, cy + y2 + size / 1.8f);
		mPath.lineTo(cx + x2, cy + y2);
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//下の口
		mPath.reset();
		mPath.moveTo(cx - x1, cy + y1);
		mPath.lineTo(cx - x1, cy + y1 + size / 2.8f); 
		mPath.lineTo(cx + x1, cy + y1 + size / 2.8f); 
		mPath.lineTo(cx + x1, cy + y1); 
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, inPaint);


		//目
		mPath.reset();
		// Right eye at (size/2.5, size/2.6) with radius size/3.2, left eye at (-size/2.8,
		// size/1.9) with radius size/5.5. Size 24 gives a radius-7.5 eye at (9.6, 9.2) and a
		// radius-4.4 eye at (-8.6, 12.6).
		mPath.addCircle(cx + size / 2.5f , cy + size / 2.6f , size / 3.2f, Path.Direction.CW);
		mPath.addCircle(cx - size / 2.8f , cy + size / 1.9f , size / 5.5f, Path.Direction.CW);
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		// Both eyes go out in one drawPath call, since they share a paint.
		canvas.drawPath(mPath, outPaint);		 		 

		// Nose
		mPath.reset();
		theta = (float) ((60 * Math.PI) / 180);
		r = size / 3.8f;
		x1 = (float) (r * Math.sin(theta));
		y1 = (float) (r * Math.cos(theta));

		mPath.moveTo(cx, cy + r * 1.8f);
		mPath.lineTo(cx - x1, cy + y1 + r + r * 1.8f);
		mPath.lineTo(cx + x1, cy + y1 + r + r * 1.8f);
		mPath.lineTo(cx, cy + r * 1.8f);
		mPath.close();		
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);
		mPath.close();

		mPath.close();
		mPath.close();
		mPath.close();
		mPath.close();
		mPath.close();
	}

    /**
     * Same skull body as the other drawers, with star-shaped eyes built as ten-point polygons.
     */
    private void drawDoubleStarSkull(Canvas canvas, float x, float y,
            float size, Path path, Paint paint,
            Paint paintOut, float angle) {

        final float PI = (float) (Math.PI);

        float PI_DIV_4 = PI / 4f;

        float r2 = size * 1.6f;

        float d2 = size  / 5.5f;

        float dx2 = (float) (r2 * Math.sin(PI_DIV_4));
        float dy2 = (float) (r2 * Math.cos(PI_DIV_4));

        // crossed bones
        mPath.reset();
        // Four bone triangles and eight knobs, the same as in drawNormalSkull, with d2 as the
        // half-thickness.
        mPath.moveTo(x, y);
        mPath.lineTo(x + dx2 - d2, y - dy2 - d2);
        mPath.lineTo(x + dx2 + d2, y - dy2 + d2);

        mPath.lineTo(x, y);
        mPath.lineTo(x - dx2 - d2, y + dy2 - d2);
        mPath.lineTo(x - dx2 + d2, y + dy2 + d2);

        mPath.lineTo(x, y);
        mPath.lineTo(x - dx2 + d2, y - dy2 - d2);
        mPath.lineTo(x - dx2 - d2, y - dy2 + d2);

        mPath.lineTo(x, y);
        mPath.lineTo(x + dx2 - d2, y + dy2 + d2);
        mPath.lineTo(x + dx2 + d2, y + dy2 - d2);
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);

        canvas.drawPath(mPath, paintOut);

        // bone ends
        mPath.reset();

        mPath.addCircle(x + dx2 - d2 / 1.5f ,y - dy2 - d2 / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(x + dx2 + d2 / 1.5f, y - dy2 + d2 / 1.5f, size / 4f, Path.Direction.CW);

        mPath.addCircle(x - dx2 - d2 / 1.5f ,y + dy2 - d2 / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(x - dx2 + d2 / 1.5f, y + dy2 + d2 / 1.5f, size / 4f, Path.Direction.CW);

        mPath.addCircle(x - dx2 + d2 / 1.5f ,y - dy2 - d2 / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(x - dx2 - d2 / 1.5f, y - dy2 + d2 / 1.5f, size / 4f, Path.Direction.CW);

        mPath.addCircle(x + dx2 - d2 / 1.5f ,y + dy2 + d2 / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(x + dx2 + d2 / 1.5f, y + dy2 - d2 / 1.5f, size / 4f, Path.Direction.CW);
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);

        canvas.drawPath(mPath, paintOut);

        final float PI_DIV_6 = PI / 6f;
        final float PI_DIV_5 = PI / 5f;

        r2 = size * 2.4f;
            // The inner jaw offsets at π/6 overwrite the bone offsets.
            dx2 = (float) (size * Math.sin(PI_DIV_6));
            dy2 = (float) (size * Math.cos(PI_DIV_6));;

        // Outer jaw offsets at π/5 and 1.1 size.
        float dxl = (float) (size * 1.1f * Math.sin(PI_DIV_5));
        float dyl = (float) (size * 1.1f * Math.cos(PI_DIV_5));

        float r4 = size * 1.2f;

        // Outline disc, then face disc, leaving a ring 0.2 size wide.
        canvas.drawCircle(x, y, r4, paintOut);
        canvas.drawCircle(x, y, size, paint);

        // mouth
        mPath.reset();
        mPath.moveTo(x - dxl, y + dyl);
        mPath.lineTo(x - dxl, y + dyl + size / 1.8f);
        mPath.lineTo(x + dxl, y + dyl + size / 1.8f);
        mPath.lineTo(x + dxl, y + dyl);
        mPath.close();
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);

        canvas.drawPath(mPath, paintOut);

        mPath.reset();
        mPath.moveTo(x - dx2, y + dy2);
        mPath.lineTo(x - dx2, y + dy2 + size / 2.8f);
        mPath.lineTo(x + dx2, y + dy2 + size / 2.8f);
        mPath.lineTo(x + dx2, y + dy2);
        mPath.close();
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);
        canvas.drawPath(mPath, paint);

        // eyes
        mPath.reset();
        // Star eyes: the outer points lie on a radius of size/3, at multiples of 72 degrees
        // measured clockwise from straight up.
        float size2 = size / 3f;
        final float PI2 = PI * 2f;
        final float ONE = PI2 / 5f;
        float dx2_0 = (float) (size2 * Math.sin(0f * ONE));;
        float dx2_1 = (float) (size2 * Math.sin(1f * ONE));
        float dx2_2 = (float) (size2 * Math.sin(2f * ONE));
        float dx2_3 = (float) (size2 * Math.sin(3f * ONE));
        float dx2_4 = (float) (size2 * Math.sin(4f * ONE));
        float dy2_0 = (float) (size2 * Math.cos(0f * ONE));;
        float dy2_1 = (float) (size2 * Math.cos(1f * ONE));;
        float dy2_2 = (float) (size2 * Math.cos(2f * ONE));;
        float dy2_3 = (float) (size2 * Math.cos(3f * ONE));;
        float dy2_4 = (float) (size2 * Math.cos(4f * ONE));;

        // The right eye's centre is size/2.5 right of and size/3 below the skull centre; with size
        // 24 that is (x + 9.6, y + 8), with an outer radius of 8.
        float eyeX = x + size / 2.5f;
        float eyeY = y + size / 3f;
        // The outline alternates outer point k with an inner point at half radius. Because the
        // inner point flips the sign of the y term, each one falls midway between two outer
        // points, at 36, 108, 180, 252 and 324 degrees, on a radius of size/6.
        mPath.moveTo(eyeX + dx2_0,
                eyeY - dy2_0);
        mPath.lineTo(eyeX + dx2_2 / 2f,
                eyeY + dy2_2 / 2f);
        mPath.lineTo(eyeX + dx2_1,
                eyeY - dy2_1);
        mPath.lineTo(eyeX + dx2_1 / 2f,
                eyeY + dy2_1 / 2f);
        mPath.lineTo(eyeX + dx2_2,
                eyeY - dy2_2);
        mPath.lineTo(eyeX + dx2_0 / 2f,
                eyeY + dy2_0 / 2f);
        mPath.lineTo(eyeX + dx2_3,
                eyeY - dy2_3);
        mPath.lineTo(eyeX + dx2_4 / 2f,
                eyeY + dy2_4 / 2f);
        mPath.lineTo(eyeX + dx2_4,
                eyeY - dy2_4);
        mPath.lineTo(eyeX + dx2_3 / 2f,
                eyeY + dy2_3 / 2f);
        mPath.close();
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        // Left eye: the same star at x - size/2.5, built after resetting the path.
        eyeX = x - size / 2.5f;
        eyeY = y + size / 3f;
        mPath.reset();
        mPath.moveTo(eyeX + dx2_0,
                eyeY - dy2_0);
        mPath.lineTo(eyeX + dx2_2 / 2f,
                eyeY + dy2_2 / 2f);
        mPath.lineTo(eyeX + dx2_1,
                eyeY - dy2_1);
        mPath.lineTo(eyeX + dx2_1 / 2f,
                eyeY + dy2_1 / 2f);
        mPath.lineTo(eyeX + dx2_2,
                eyeY - dy2_2);
        mPath.lineTo(eyeX + dx2_0 / 2f,
                eyeY + dy2_0 / 2f);
        mPath.lineTo(eyeX + dx2_3,
                eyeY - dy2_3);
        mPath.lineTo(eyeX + dx2_4 / 2f,
                eyeY + dy2_4 / 2f);
        mPath.lineTo(eyeX + dx2_4,
                eyeY - dy2_4);
        mPath.lineTo(eyeX + dx2_3 / 2f,
                eyeY + dy2_3 / 2f);
        mPath.close();
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        // nose
        mPath.reset();

        // Same nose triangle as drawNormalSkull.
        float PI_DIV_3 = PI / 3f;
        r2 = size / 3.8f;

        dx2 = (float) (r2 * Math.sin(PI_DIV_3));
        dy2 = (float) (r2 * Math.cos(PI_DIV_3));;

        mPath.moveTo(x, y + r2 * 1.8f);
        mPath.lineTo(x - dx2, y + dy2 + r2 + r2 * 1.8f);
        mPath.lineTo(x + dx2, y + dy2 + r2 + r2 * 1.8f);
        mPath.lineTo(x, y + r2 * 1.8f);
        mPath.close();
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        mPath.close();
    }

    /**
     * Same skull body as the other drawers, with heart-shaped eyes.
     */
    private void drawDoubleHeartSkull(Canvas canvas, float x, float y,
            float size, Path path, Paint paint,
            Paint paintOut, float angle) {

        final float PI = (float) (Math.PI);
        float PI_DIV_4 = PI / 4f;

        float r2 = size * 1.6f;

        float d2 = size  / 5.5f;

        float dx2 = (float) (r2 * Math.sin(PI_DIV_4));
        float dy2 = (float) (r2 * Math.cos(PI_DIV_4));

        // crossed bones
        mPath.reset();
        mPath.moveTo(x, y);
        mPath.lineTo(x + dx2 - d2, y - dy2 - d2);
        mPath.lineTo(x + dx2 + d2, y - dy2 + d2);

        mPath.lineTo(x, y);
        mPath.lineTo(x - dx2 - d2, y + dy2 - d2);
        mPath.lineTo(x - dx2 + d2, y + dy2 + d2);

        mPath.lineTo(x, y);
        mPath.lineTo(x - dx2 + d2, y - dy2 - d2);
        mPath.lineTo(x - dx2 - d2, y - dy2 + d2);

        mPath.lineTo(x, y);
        mPath.lineTo(x + dx2 - d2, y + dy2 + d2);
        mPath.lineTo(x + dx2 + d2, y + dy2 - d2);
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);

        canvas.drawPath(mPath, paintOut);

        // bone ends
        mPath.reset();

        mPath.addCircle(x + dx2 - d2 / 1.5f ,y - dy2 - d2 / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(x + dx2 + d2 / 1.5f, y - dy2 + d2 / 1.5f, size / 4f, Path.Direction.CW);

        mPath.addCircle(x - dx2 - d2 / 1.5f ,y + dy2 - d2 / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(x - dx2 + d2 / 1.5f, y + dy2 + d2 / 1.5f, size / 4f, Path.Direction.CW);

        mPath.addCircle(x - dx2 + d2 / 1.5f ,y - dy2 - d2 / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(x - dx2 - d2 / 1.5f, y - dy2 + d2 / 1.5f, size / 4f, Path.Direction.CW);

        mPath.addCircle(x + dx2 - d2 / 1.5f ,y + dy2 + d2 / 1.5f, size / 4f, Path.Direction.CW);
        mPath.addCircle(x + dx2 + d2 / 1.5f, y + dy2 - d2 / 1.5f, size / 4f, Path.Direction.CW);
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);

        canvas.drawPath(mPath, paintOut);

        final float PI_DIV_6 = PI / 6f;
        final float PI_DIV_5 = PI / 5f;

        r2 = size * 2f;
        // Inner jaw offsets at π/6.
        dx2 = (float) (size * Math.sin(PI_DIV_6));
        dy2 = (float) (size * Math.cos(PI_DIV_6));;

        float dxl = (float) (size * 1.1f * Math.sin(PI_DIV_5));
        float dyl = (float) (size * 1.1f * Math.cos(PI_DIV_5));

        float r4 = size * 1.2f;

        canvas.drawCircle(x, y, r4, paintOut);
        canvas.drawCircle(x, y, size, paint);

        // mouth
        mPath.reset();
        mPath.moveTo(x - dxl, y + dyl);
        mPath.lineTo(x - dxl, y + dyl + size / 1.8f);
        mPath.lineTo(x + dxl, y + dyl + size / 1.8f);
        mPath.lineTo(x + dxl, y + dyl);
        mPath.close();
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);

        canvas.drawPath(mPath, paintOut);

        mPath.reset();
        mPath.moveTo(x - dx2, y + dy2);
        mPath.lineTo(x - dx2, y + dy2 + size / 2.8f);
        mPath.lineTo(x + dx2, y + dy2 + size / 2.8f);
        mPath.lineTo(x + dx2, y + dy2);
        mPath.close();
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);
        canvas.drawPath(mPath, paint);

        // eyes
        mPath.reset();

        // The left eye's origin is size/2.4 left of and size/4.5 below the centre, which is (x -
        // 10, y + 5.3) when size is 24.
        float eyeX = x - size / 2.4f;
        float eyeY = y + size / 4.5f;

        mPath.moveTo(eyeX, eyeY);
        // The eye uses drawNormalHeart's outline with a unit of size/15 instead of r/6. It starts
        // at the notch and drops 7 units to the tip; with size 24 a unit is 1.6, so the tip lies
        // 11.2 below the notch.
        mPath.rCubicTo(2f * size / 15f, -5f * size / 15f, 10f * size / 15f, 0f * size / 15f,
                        0f, 7f * size / 15f);
        mPath.rCubicTo(-10f * size / 15f, -7f * size / 15f, -2f * size / 15f, -12f * size / 15f,
                        0f, -7f * size / 15f);
        mPath.close();
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        mPath.reset();
        // Right eye: the same heart, size/2.4 right of the centre.
        eyeX = x + size / 2.4f;
        eyeY = y + size / 4.5f;
        mPath.moveTo(eyeX, eyeY);
        mPath.rCubicTo(2f * size / 15f, -5f * size / 15f, 10f * size / 15f, 0f * size / 15f,
                        0f, 7f * size / 15f);
        mPath.rCubicTo(-10f * size / 15f, -7f * size / 15f, -2f * size / 15f, -12f * size / 15f,
                        0f, -7f * size / 15f);
        mPath.close();
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        // nose
        mPath.reset();

        // Same nose triangle as drawNormalSkull.
        float PI_DIV_3 = PI / 3f;
        r2 = size / 3.8f;

        dx2 = (float) (r2 * Math.sin(PI_DIV_3));
        dy2 = (float) (r2 * Math.cos(PI_DIV_3));;

        mPath.moveTo(x, y + r2 * 1.8f);
        mPath.lineTo(x - dx2, y + dy2 + r2 + r2 * 1.8f);
        mPath.lineTo(x + dx2, y + dy2 + r2 + r2 * 1.8f);
        mPath.lineTo(x, y + r2 * 1.8f);
        mPath.close();
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        mPath.close();
    }

}
