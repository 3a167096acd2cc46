package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.Display;
import android.view.WindowManager;

/**
 * Holds the state for the animated background and sets up the display metrics,
 * stripe and gradient paints, and the current wallpaper bitmap.
 */
public class Background {

	private Context mContext;

	private SharedPreferences mPrefs;

	private WindowManager windowManager;
	private Display mDisplay;
	private float mDisplayWidth;
	private float mDisplayHeight;
	private float mDisplayMax;
	private float mDisplayMin;

	private float mStripeWidth;
	private float mStripeSpacingRatio;

	private int mBgType = 0;
	private boolean mBgTypeChanged = true;

	private int mHourCurr = -1;
	private int mHourLast = -1;

	private boolean mNoImage = false;

	private int mBgColor;
	private int mBgColorStripe1;
	private int mBgColorStripe2;
	private int mBgColorStripe3;
	private int mBgColorStripe4;
	private int mBgColorStripe5;
	private int mBgColorGrad1;
	private int mBgColorGrad2;
	private int mBgColorGrad3;
	private int mBgColorGrad4;
	private int mBgColorGrad5;

	private float mWallpaperStartX;

	private Matrix mMatrix = new Matrix();
	private Path mPath = new Path();
	private Paint mPaintStripe1;
	private Paint mPaintStripe2;
	private Paint mPaintStripe3;
	private Paint mPaintStripe4;
	private Paint mPaintStripe5;
	private Paint mPaintGrad;
	private BitmapDrawable mWallpaper;
	private Bitmap mCurrentWallpaper;
	private Bitmap mBitmap;

	public Background( Context context, SharedPreferences prefs ) {

	    mPrefs = prefs;
	    mContext = context;

		windowManager = ( WindowManager ) mContext.getSystemService( Context.WINDOW_SERVICE );
		mDisplay = windowManager.getDefaultDisplay();
		// Display size is read only once, when the object is built.
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();
		// Max and min do not depend on orientation: 480x800 and 800x480 both give max 800 and min
		// 480.
		if( mDisplayWidth < mDisplayHeight ) {
			mDisplayMax = mDisplayHeight;
			mDisplayMin = mDisplayWidth;
		} else {
			mDisplayMax = mDisplayWidth;
			mDisplayMin = mDisplayHeight;
		}

		mBgColor = Color.BLACK;
		// Stripe 1 uses the same colour as the background.
		mBgColorStripe1 = mBgColor;
		mBgColorStripe2 = Color.WHITE;
		mBgColorGrad1 = Color.rgb( 0xFF, 0x69, 0xB4 );// HOTPINK
		mBgColorGrad2 = Color.WHITE;

		// The wallpaper starts one full display width to the left of the origin.
		mWallpaperStartX = -mDisplayWidth;

		// Newer settings store the stripe width as an integer, older ones as a string
		try {
			// Integer setting path: a width of 480 and 30 stripes gives 480 / 30 + 2 = 18 px. A
			// stored 0 gives Infinity rather than an exception, because this is float division.
			mStripeWidth = mDisplayWidth / mPrefs.getInt( "key_background_stripe_width_integer", 30 ) + 2.0f;
		} catch( Exception e ) {
		    // This fallback adds no 2 px. A non-numeric string throws NumberFormatException, which
		    // leaves the constructor.
		    mStripeWidth = mDisplayWidth / Float.parseFloat( mPrefs.getString( "key_background_stripe_width", "30" ) );
		}
		mStripeSpacingRatio = Float.parseFloat( mPrefs.getString( "key_background_stripe_ratio", "2" ) );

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

		mPaintGrad = new Paint();

		// The cast assumes the system wallpaper is a BitmapDrawable. Any other drawable throws
		// ClassCastException here.
		mWallpaper = ( BitmapDrawable ) mContext.getWallpaper();
		mCurrentWallpaper = mWallpaper.getBitmap();
		Const.addImageAsCurrentBgImage( mContext.getContentResolver(), Environment.getExternalStorageDirectory() + "/ILoveFlowFree", mCurrentWallpaper, "current_background_image", true );
	}
}
