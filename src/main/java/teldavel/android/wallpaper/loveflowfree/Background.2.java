package teldavel.android.wallpaper.loveflowfree;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.net.Uri;
import java.util.Calendar;

/**
 * Renders the wallpaper background for the selected mBgType. Most types paint their pattern once
 * into a cached RGB_565 bitmap 2.4 display widths wide. After that, each frame only blits it at
 * mWallpaperStartX, so scrolling needs no redraw. Type 5 also rebuilds when the hour changes. Type
 * 0 paints a flat colour, and type 3 draws mCurrentWallpaper directly without a cache.
 */
public class Background {

	/**
	 * Optional gradient colours for type 2. Any of them may hold the unused-colour value, and only
	 * the others join the gradient.
	 */
	private int mBgColorGrad3;
	private int mBgColorGrad4;
	private int mBgColorGrad5;
	/**
	 * Optional stripe colours. Their paints are configured only when the colour is in use, and the
	 * number in use sets each pattern's period.
	 */
	private int mBgColorStripe3;
	private int mBgColorStripe4;
	private int mBgColorStripe5;
	/**
	 * Cache shared by every bitmap-backed type. Each rebuild recycles the previous bitmap before
	 * allocating the next.
	 */
	private Bitmap mBitmap;
	/**
	 * Scratch path handed to every shape drawer. Shapes are drawn one after another, so one
	 * instance serves them all.
	 */
	private Path mPath = new Path();
	/**
	 * Selects the case in drawBackground. The values 18, 19 and 30 are rewritten to 17, 20 and 29
	 * by the first call that sees them.
	 */
	private int mBgType = 0;
	/**
	 * True means the cached bitmap no longer matches the settings. The next drawBackground
	 * rebuilds it and then clears the flag. It starts true so the very first frame builds the
	 * bitmap.
	 */
	private boolean mBgTypeChanged = true;
	private int mHourCurr = -1;
	/**
	 * Hour the type-5 gradient was last built for. The initial −1 never equals a real hour, so the
	 * first type-5 frame always builds.
	 */
	private int mHourLast = -1;
	/**
	 * Set when the type-4 or type-31 image can't be loaded and the bundled placeholder is shown;
	 * cleared once setBgImage() has run.
	 */
	private boolean mNoImage = false;
	private SharedPreferences mPrefs;
	private Context mContext;
	/**
	 * Display width as a float. Every cached bitmap is (int)(width × 2.4) by (int)height; for
	 * example, 720 × 1280 gives 1728 × 1280.
	 */
	private float mDisplayWidth;
	private float mDisplayHeight;
	/**
	 * Extent used by the oblique patterns of types 7 and 15.
	 */
	private float mDisplayMax;
	/**
	 * Flat colour painted over the whole canvas at the start of every frame, before any pattern.
	 */
	private int mBgColor;
	/**
	 * Base fill of every stripe and shape bitmap. Stripe 2 is the first pattern colour.
	 */
	private int mBgColorStripe1;
	private int mBgColorStripe2;
	/**
	 * Gradient end colours for type 2 when no optional gradient colour is in use; otherwise they
	 * are the first two stops.
	 */
	private int mBgColorGrad1;
	private int mBgColorGrad2;
	/**
	 * Horizontal offset at which the cached bitmap is blitted on every frame. Types 6 and 15 also
	 * add it to their stripe starts, using its value at rebuild time.
	 */
	private float mWallpaperStartX;
	/**
	 * Stroke width of every stripe paint, and the size passed to the shape drawers.
	 */
	private float mStripeWidth;
	/**
	 * Multiplier on mStripeWidth that gives the pattern step. Strokes stay mStripeWidth wide, so
	 * with alternating stripes a ratio of 1 makes neighbours touch, and 2 leaves a stripe-1 gap as
	 * wide as a stripe.
	 */
	private float mStripeSpacingRatio;
	/**
	 * Most types set only its colour. It is drawn as a band in types 13–15 and passed as the fill
	 * paint to the skull drawers.
	 */
	private Paint mPaintStripe1;
	private Paint mPaintStripe2;
	private Paint mPaintStripe3;
	private Paint mPaintStripe4;
	private Paint mPaintStripe5;
	/**
	 * Its shader is replaced on every gradient rebuild in types 2 and 5.
	 */
	private Paint mPaintGrad;
	/**
	 * Drawn directly by type 3 on every frame; it is not copied into mBitmap.
	 */
	private Bitmap mCurrentWallpaper;

	// 99999999 marks an unused optional colour
	public void drawBackground(Canvas canvas, Calendar calendar) {

		// Every frame first covers the whole canvas with mBgColor. Frames that only rewrite
		// mBgType, and frames of an unknown type, show just this fill.
		canvas.drawColor(mBgColor);

		switch(mBgType) {
			case 0:
				canvas.drawColor(mBgColor);
				// Garbage collection is requested once after switching to this type. The flag is
				// then cleared, so later frames only fill.
				if (mBgTypeChanged) {
					System.gc();
					System.gc();
					mBgTypeChanged = false;
				}
				break;

			case 1:
				if (mBgTypeChanged) {
					if (mBitmap != null) {
						// The old pixel buffer is released before the new one is allocated, so two
						// full-size bitmaps are not held together.
						mBitmap.recycle();
					}
					// System.gc() is only a request to the runtime. It is issued before the large
					// allocation below.
					System.gc();
					System.gc();
					// RGB_565 stores 2 bytes per pixel and no alpha. A 1080 × 1920 display gives a
					// 2592 × 1920 bitmap of 9,953,280 bytes, about 9.5 MiB.
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					// Stripe 1 is the fill between stripes; the lines below draw only colours 2 to
					// 5.
					cx.drawColor(mBgColorStripe1);
					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe1.setStrokeWidth(mStripeWidth);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					// Optional paints are set only when their colour is in use. Each branch below
					// draws only with paints whose colour is in use.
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
					// Each combination of optional colours in use gets its own branch. The step
					// mStripeWidth × mStripeSpacingRatio must be positive, or i never reaches the
					// bound and the loop never ends.
					if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
						if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
							// Example with mStripeWidth 10 and ratio 2: the step is 20 and the
							// period 40. Stripe 2 sits at x = 0, 40, 80 … and stripe 3 at 20, 60,
							// 100 …. Each stripe is 10 wide, with a 10-wide band of stripe 1
							// between them.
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
							// Two optional colours give a period of 3 steps. With step 20, lines
							// fall at 0, 60 … for stripe 2, at 20, 80 … for stripe 3, and at 40,
							// 100 … for stripe 4.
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
							// All three optional colours give a period of 4 steps, with offsets 0
							// to 3.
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
						// No optional colour: stripe 2 every step on the stripe 1 fill. Using <=
						// also draws a line lying exactly on the bound.
						for(float i=0;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio) {
							cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
						}
					}
					// The flag is cleared only after the bitmap is fully drawn. If anything above
					// throws, the flag stays true and the next call rebuilds again.
					mBgTypeChanged = false;
				}
				// Each frame blits only the cached bitmap, so moving mWallpaperStartX scrolls it
				// without redrawing the pattern.
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Vertical gradient from y = 0 to mDisplayHeight. With no positions given, colours are
			// spaced evenly; three colours sit at 0, H/2 and H. CLAMP holds the end colours
			// outside that range.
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
					// Unused optional gradient colours are left out, and the rest keep their order
					// from 1 to 5.
					if(mBgColorGrad3 != 99999999 || mBgColorGrad4 != 99999999 || mBgColorGrad5 != 99999999) {
						if(mBgColorGrad3 != 99999999 && mBgColorGrad4 == 99999999 && mBgColorGrad5 == 99999999) {
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad3};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						} else if(mBgColorGrad3 == 99999999 && mBgColorGrad4 != 99999999 && mBgColorGrad5 == 99999999) {
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad4};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						} else if(mBgColorGrad3 == 99999999 && mBgColorGrad4 == 99999999 && mBgColorGrad5 != 99999999) {
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad5};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						} else if(mBgColorGrad3 != 99999999 && mBgColorGrad4 != 99999999 && mBgColorGrad5 == 99999999) {
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad3, mBgColorGrad4};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						} else if(mBgColorGrad3 != 99999999 && mBgColorGrad4 == 99999999 && mBgColorGrad5 != 99999999) {
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad3, mBgColorGrad5};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						} else if(mBgColorGrad3 == 99999999 && mBgColorGrad4 != 99999999 && mBgColorGrad5 != 99999999) {
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad4, mBgColorGrad5};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						} else {
							// Reached only when all three optional colours are in use: five stops
							// at 0, H/4, H/2, 3H/4 and H.
							int c3[] = { mBgColorGrad1, mBgColorGrad2, mBgColorGrad3, mBgColorGrad4, mBgColorGrad5};
							sh = new LinearGradient(0, 0, 0, mDisplayHeight, c3, null, Shader.TileMode.CLAMP);
						}
					} else {
						// No optional colour: a plain two-colour gradient from colour 1 at the top
						// to colour 2 at the bottom.
						sh = new LinearGradient(0, 0, 0, mDisplayHeight, mBgColorGrad1, mBgColorGrad2, Shader.TileMode.CLAMP);
					}
					mPaintGrad.setShader(sh);
					cx.drawRect(0, 0, mDisplayWidth*2,mDisplayHeight, mPaintGrad);
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// No cache here: mCurrentWallpaper is drawn and garbage collection is requested on
			// every frame.
			case 3:
				canvas.drawColor(mBgColor);
				System.gc();
				try {
					// Any exception from the draw is logged, and the frame then keeps only the
					// mBgColor fill.
					canvas.drawBitmap(mCurrentWallpaper, mWallpaperStartX, 0, null);
				} catch(Exception ex) {
					Const.Log("Background case 3","ex=" + ex.toString());
				}
				break;

			// User-chosen image from the preference key_background_image. It is loaded once per
			// rebuild through the content resolver.
			case 4:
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
						// Any exception while loading leads to the bundled placeholder below, and
						// mNoImage records that the placeholder is showing.
						mBitmap = getBitmap(conReslv,Uri.parse(mPrefs.getString("key_background_image","")));
						mNoImage = false;
					} catch(Exception ex) {
						mNoImage = true;
					}
					if(mNoImage) {
						// mBitmap is recycled before it is replaced by the placeholder.
						if (mBitmap != null) {
							mBitmap.recycle();
						}
						mBitmap = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.selectimageinfo);
					}
					mBgTypeChanged = false;
				}
				// This runs on the same frame the placeholder was loaded. mNoImage is cleared
				// straight after, so setBgImage() is called once per failed load, not on every
				// frame.
				if (mNoImage) {
					System.gc();
					System.gc();
					setBgImage();
					mNoImage = false;
				}
				// This image scrolls with mWallpaperStartX, while type 31 draws at a fixed origin.
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Time-of-day gradient. The bitmap is rebuilt when the hour differs from the last
			// build or the type has just changed. During steady drawing that is at most once per
			// hour.
			case 5:
				// HOUR_OF_DAY gives 0–23.
				mHourCurr = calendar.get(Calendar.HOUR_OF_DAY);
				if(mHourCurr != mHourLast || mBgTypeChanged) {
					mHourLast = mHourCurr;
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					System.gc();
					// A new bitmap is built for each hour, after the previous one is recycled just
					// above.
					mBitmap = Bitmap.createBitmap((int)(mDisplayWidth*2.4f),(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas cx = new Canvas(mBitmap);
					Shader sh;
					// Bands are hours 0–5, 6–11, 12–15, 16–17 and 18–23. Hours 6–15 share the same
					// cyan-to-white gradient.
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
					mPaintGrad.setShader(sh);
					cx.drawRect(0, 0, mDisplayWidth*2,mDisplayHeight, mPaintGrad);
					if (mBgTypeChanged) {
						mBgTypeChanged = false;
					}
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Diagonal stripes. Each line runs from (x, −W) to (x + W, H + W), where W and H are
			// the display width and height. So every line overshoots the top and bottom by W and
			// leans right by W across the full height. Starting W to the left lets lines that
			// begin before the bitmap still cross its lower-left corner.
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
							// Stripe starts include mWallpaperStartX as it was at rebuild time.
							// Later scrolling moves only the blit, not these lines. Unlike type 1,
							// the first colour starts one step in. Example: with step 20 and one
							// optional colour, stripe 2 starts at 20 + mWallpaperStartX − W and
							// stripe 3 at 40 + mWallpaperStartX − W, and both repeat every 40.
							for(float i=mStripeWidth*mStripeSpacingRatio * 1.0F + mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F * 2.0F) {
								cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
							}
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
						// No optional colour: stripe 2 every 1.1 steps.
						for(float i=mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.1F) {
							cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Two crossing sets of near-45° lines over a square of side mDisplayMax, drawn
			// semi-transparent.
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
					// setAlpha has to come after setColor, because setColor replaces alpha with
					// the colour's own. 180 of 255 is about 70 % opaque, so crossing lines blend.
					// Every rebuild calls setColor on mPaintStripe2 before drawing, so this alpha
					// does not carry over to other types.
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
					if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
						if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
							// x runs from −mDisplayMax to 2 × mDisplayMax in steps of 1.5 × step,
							// so lines starting off either side still cross the bitmap. Each line
							// reaches half a stroke past y = 0 and past y = mDisplayMax.
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								cx.drawLine(i,- mStripeWidth/2f,mDisplayMax+i+mStripeWidth/2f,mDisplayMax + mStripeWidth/2f, mPaintStripe2);
							}
							for(float i=0-mDisplayMax;i<=mDisplayMax*2f;i+=mStripeWidth*mStripeSpacingRatio * 1.5F) {
								// The second set uses the same x starts but runs from bottom-left
								// to top-right, crossing the first set.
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
							// With two optional colours, the rising lines alternate between them
							// by the line count c, while the falling lines stay stripe 2.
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
							// With all three optional colours, both sets alternate: the falling
							// lines use stripes 2 and 3, the rising lines stripes 4 and 5.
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
							// c restarts so the rising set begins with stripe 4, however many
							// falling lines there were.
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
						// No optional colour: both directions use stripe 2, giving a lattice.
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

			// Horizontal stripes spanning x from 0 to twice the display width. They use the same
			// periods and offsets as type 1, applied to y.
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
						// No optional colour: stripe 2 every step from y = 0 to the display
						// height.
						for(float i=0;i<=mDisplayHeight;i+=mStripeWidth*mStripeSpacingRatio) {
							cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Staggered dot grid. Columns are one step apart and rows two steps apart.
			// Even-numbered columns start one step higher, so neighbouring columns interleave. y
			// counts columns, while c cycles 0–2 and d cycles 0–3 per column to pick colours.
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
					int y=0;
					int c=0;
					int d=0;
					for(float i=0;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.0F) {
						float startY=0;
						if(y%2==0) {
							// Example with step 20: column 0 (even) has dots at y = −20, 20, 60 …,
							// and column 1 has dots at 0, 40, 80 ….
							startY=- mStripeWidth*mStripeSpacingRatio * 1.0F;
						}
						// Rows run one step past the display height, so dots cut by the bottom
						// edge are still drawn.
						for(float j=startY;j<=mDisplayHeight + mStripeWidth*mStripeSpacingRatio;j+=mStripeWidth*mStripeSpacingRatio * 2.0F) {
							if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
								if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
									// With one optional colour, odd columns use it and even
									// columns use stripe 2.
									if(y%2!=0) {
										// The radius is 0.6 × mStripeWidth, so each dot is 1.2
										// stripe widths across.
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
									// With two optional colours, a three-column cycle runs through
									// stripe 2 and the two colours in use.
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
									// With all three optional colours, the cycle is four columns
									// long.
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
								// No optional colour: every dot is stripe 2.
								cx.drawCircle(i,j, mStripeWidth * 0.6F,mPaintStripe2);
							}
						}
						y++;
						c++;
						d++;
						// c and d wrap after 2 and 3, giving the three-column and four-column
						// colour cycles.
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

			// Heart grid. Columns are 1.3 steps apart and rows 2.6 steps, with even columns raised
			// by 1.3 steps. With step 20 that is columns 26 apart, rows 52 apart and a raise of
			// 26. Colours are chosen as in type 9, and angle stays 0.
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
						float angle=0;
						if(y%2==0) {
							startY=- mStripeWidth*mStripeSpacingRatio * 1.3F;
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

			// Same grid as type 10, except that every even column passes angle 180 to
			// drawNormalHeart.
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

			// Star grid with the same spacing as type 10; drawStar takes no angle.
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

			// Touching vertical bands. Spacing is mStripeWidth with no ratio, so each stroke
			// exactly fills its slot, and stripe 1 is drawn as a band too. For k optional colours
			// in use, the period is (k + 2) × mStripeWidth.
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
							// Example with two optional colours and mStripeWidth 10: bands of
							// stripe 1, 2, 3 and 4 are centred at 0, 10, 20 and 30, repeating
							// every 40.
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
						// No optional colour: the ratio applies again, so the stripe 1 fill shows
						// between the stripe 2 lines.
						for(float i=0;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio) {
							cx.drawLine(i,0,i,mDisplayHeight, mPaintStripe2);
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Horizontal version of type 13: touching bands spanning x from 0 to twice the display
			// width.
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
						// No optional colour: stripe 2 every step down to the display height.
						for(float i=0;i<=mDisplayHeight;i+=mStripeWidth*mStripeSpacingRatio) {
							cx.drawLine(0,i,mDisplayWidth*2.0f,i, mPaintStripe2);
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Touching diagonal bands with the same slope as type 6. The stripe 1 set spans x from
			// −mDisplayMax to 2 × mDisplayMax. The other colours start mDisplayMax to the left and
			// run to 2.4 display widths.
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
						// No optional colour: the same as the type-6 fallback, offset by
						// mWallpaperStartX as it was at rebuild time.
						for(float i=mWallpaperStartX - mDisplayWidth;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.1F) {
							cx.drawLine(i,-mDisplayWidth,i+mDisplayWidth,mDisplayHeight+mDisplayWidth, mPaintStripe2);
						}
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Curved-heart grid with the same spacing as type 10. Type 17 changes the shift and
			// angle of the even columns.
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
					for(float i=0;i<=mDisplayWidth*2.4f;i+=mStripeWidth*mStripeSpacingRatio * 1.3F) {
						float startY=0;
						float angle=0;
						if(y%2==0) {
							if(mBgType == 17) {
								// alternate columns are shifted further and drawn upside down
								startY=- mStripeWidth*mStripeSpacingRatio * 1.5F;
								angle=180;
							} else {
								// Type 16 raises even columns by 1.3 steps and keeps the hearts
								// upright.
								startY=- mStripeWidth*mStripeSpacingRatio * 1.3F;
							}
						}
						for(float j=startY;j<=mDisplayHeight + mStripeWidth*mStripeSpacingRatio;j+=mStripeWidth*mStripeSpacingRatio * 2.6F) {
							if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
								if(mBgColorStripe3 != 99999999 && mBgColorStripe4 == 99999999 && mBgColorStripe5 == 99999999) {
									if(y%2!=0) {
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

			// Type 18 is shown as type 17. On this frame only the mBgColor fill from the top of
			// the method is drawn, and the next call renders type 17. mBgTypeChanged is left as it
			// is, so a pending rebuild happens under the new type.
			case 18:
				mBgType = 17;
				break;

			// Type 19 is shown as type 20, in the same way as type 18 above.
			case 19:
				mBgType = 20;
				break;

			// Skull grid. Columns are 2.2 steps apart and rows 2.4 steps, with even columns raised
			// by 1.3 steps. With step 20 that is columns 44 apart, rows 48 apart and a raise of
			// 26. mBgType picks the drawer: 20 alone, then the pairs 21–22, 23–24, 25–26 and
			// 27–28, with 29 taking the last branch.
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
							startY=- mStripeWidth*mStripeSpacingRatio * 1.3F;
							// even skull types draw every other column upside down
							if(mBgType % 2 == 0) {
								angle=180;
							}
						}
						for(float j=startY;j<=mDisplayHeight + mStripeWidth*mStripeSpacingRatio;j+=mStripeWidth*mStripeSpacingRatio * 2.4F) {
							// Each skull gets two paints. With no optional colour they are stripe
							// 1, the fill colour, and stripe 2.
							Paint paint;
							Paint paintOut;
							if(mBgColorStripe3 != 99999999 || mBgColorStripe4 != 99999999 || mBgColorStripe5 != 99999999) {
								// With one optional colour, odd columns switch paintOut to that
								// colour, while even columns keep stripe 1 and stripe 2.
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
									// Reached only when all three optional colours are in use: odd
									// columns get 5 and 3, even columns 4 and 2.
									if(y%2!=0) {
										paint = mPaintStripe5; paintOut = mPaintStripe3;
									} else {
										paint = mPaintStripe4; paintOut = mPaintStripe2;
									}
								}
							} else {
								paint = mPaintStripe1; paintOut = mPaintStripe2;
							}
							// Only types 20 to 29 reach here, so the last branch covers 29 alone.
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

			// Type 30 is shown as type 29, in the same way as type 18 above.
			case 30:
				mBgType = 29;
				break;

			// Fixed user image from key_background_image_fixing. It is loaded the same way as type
			// 4 but blitted at (0, 0), so it does not follow mWallpaperStartX.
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
				if (mNoImage) {
					System.gc();
					System.gc();
					setBgImage();
					mNoImage = false;
				}
				canvas.drawBitmap(mBitmap, 0, 0, null);
				break;

			// Unknown types keep only the mBgColor fill.
			default:
				break;
		}

	}

}
