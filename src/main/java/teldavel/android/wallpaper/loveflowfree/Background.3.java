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
 * Renders the selected background into a thumbnail canvas. For most types the pattern is built
 * once into the mBitmap cache and then only copied on later calls. mBgType, mBgTypeChanged, the
 * colour fields and the cache are read and written without any locking, so every call on one
 * instance has to come from the same thread.
 */
public class Background {

	/**
	 * Selects the branch in the switch. Values 18, 19 and 30 are rewritten to 17, 20 and 29 on
	 * their first call.
	 */
	private int mBgType = 0;
	/**
	 * Starts true so the first call builds the cache. Each type that builds a bitmap clears it,
	 * and so does type 0, which builds nothing. Changing mBgType without setting this flag again
	 * keeps showing the old cached image under the new type.
	 */
	private boolean mBgTypeChanged = true;

	/**
	 * A solid colour filled under every type. It is the only colour drawn for types 0, 18, 19 and
	 * 30.
	 */
	private int mBgColor;
	/**
	 * Slot 1 is always used as the ground colour of the stripe, dot and shape types, and slot 2 is
	 * always used for drawing. Slots 3 to 5 may hold 99999999 to mark them unused.
	 */
	private int mBgColorStripe1;
	private int mBgColorStripe2;
	private int mBgColorStripe3;
	private int mBgColorStripe4;
	private int mBgColorStripe5;
    /**
     * Gradient colours for type 2. Slots 1 and 2 are always used, and slots 3 to 5 follow the same
     * unused marker as the stripes.
     */
    private int mBgColorGrad1;
    private int mBgColorGrad2;
    private int mBgColorGrad3;
    private int mBgColorGrad4;
    private int mBgColorGrad5;
    /**
     * The horizontal offset the cache is drawn at. Types 6 and 15 also bake its value at build
     * time into the stripe phase.
     */
    private float mWallpaperStartX;

	/**
	 * The stroke width and dot and shape size. Together with mStripeSpacingRatio, it sets every
	 * step. Both must be positive, or the loops never advance.
	 */
	private float mStripeWidth;
	private float mStripeSpacingRatio;

	private Context mContext;
    private SharedPreferences mPrefs;

	private Paint mPaintStripe1;
	private Paint mPaintStripe2;
	private Paint mPaintStripe3;
	private Paint mPaintStripe4;
	private Paint mPaintStripe5;
	/**
	 * Holds the shader of the last gradient built, by type 2 or type 5.
	 */
	private Paint mPaintGrad;
	/**
	 * Shared by every shape drawing call rather than allocated per shape.
	 */
	private Path mPath = new Path();

	/**
	 * The cached pattern or image, twice the thumbnail width for generated types. It is released
	 * and replaced on each rebuild.
	 */
	private Bitmap mBitmap;
	/**
	 * The hour of the last type 5 build. -1 guarantees the first call builds.
	 */
	private int mHourCurr = -1;
	private int mHourLast = -1;
	/**
	 * Drawn directly by type 3 on each call and never released here.
	 */
	private Bitmap mCurrentWallpaper;
	/**
	 * Set when a type 4 or type 31 image load fails, then cleared after setBgImage runs.
	 */
	private boolean mNoImage = false;

	/**
	 * The square extent covered by the crosshatch of type 7 and the left start of the type 15
	 * bands.
	 */
	private float mDisplayMax;

    /**
	 * サムネイル用の背景を描画する（時間帯の背景はthumbCalの時刻を使う）
	 * 色が 99999999 のストライプは未使用扱い
	 */
    public void drawBackgroundForThumbnail(Canvas canvasThumbnailBackground, Calendar thumbCal, int widthThumbnail, int heightThumbnail)
    {
		// Every type starts from this fill. It stays visible wherever the cached bitmap, drawn at
		// mWallpaperStartX, does not reach. It is also the whole output for types 18, 19 and 30
		// and for unknown mBgType values.
		canvasThumbnailBackground.drawColor(mBgColor);
    	switch (mBgType)
    	{
    		case 0:
    			canvasThumbnailBackground.drawColor(mBgColor);
				// 背景を変更した最初の描画?
				if (mBgTypeChanged)
				{
					// Type 0 keeps no cache but still clears the flag. A type switched to
					// afterwards has to raise it again to get a fresh build.
					System.gc();
					System.gc();
					mBgTypeChanged = false;
				}
				break;
	
			case 1:
				// 背景を変更した最初の描画?
				if (mBgTypeChanged)
				{
					// 以前のイメージを解放
					if (mBitmap != null)
					{
						// The old cache is released before a new one is allocated, so the two
						// never coexist. mBitmap is reassigned before the draw at the end of this
						// case, so the released bitmap is never drawn.
						mBitmap.recycle();
					}

					System.gc();
					System.gc();

					// 新規のイメージを生成
					mBitmap = Bitmap.createBitmap(widthThumbnail*2, heightThumbnail, Bitmap.Config.RGB_565);
					Canvas canvas = new Canvas(mBitmap);

					// Stripe colour 1 is the ground: it fills the whole cache and is never drawn
					// as a line in this type, so it shows only in the gaps between lines. A line's
					// stroke is centred on x, so the gap is mStripeWidth times
					// (mStripeSpacingRatio - 1). For example, width 8 with ratio 2 leaves 8
					// pixels, and a ratio of 1 or less leaves none.
					canvas.drawColor(mBgColorStripe1);
	
				    mPaintStripe1.setColor(mBgColorStripe1);
				    // The paints are shared by every pattern type, so each rebuild sets colour and
				    // stroke width again instead of relying on what a previous type left behind.
				    mPaintStripe1.setStrokeWidth(mStripeWidth);
				    mPaintStripe2.setColor(mBgColorStripe2);
				    mPaintStripe2.setStrokeWidth(mStripeWidth);
					// A slot holding 99999999 counts as unused. Its paint is left untouched, and
					// the branch below picks a layout that never draws with it.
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
					// Slots 3 to 5 can be set or unused independently, which gives eight
					// combinations. Each branch handles exactly one of them, and the final else is
					// the case where all three are set.
					if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					{
					    Const.Log("Background", "1");
					    // The loop step is mStripeWidth * mStripeSpacingRatio and must be
					    // positive, since a zero step never advances x and the loop never ends.
					    // With width 8 and ratio 2, the step is 16 and stripe 2 lines sit at 0,
					    // 16, 32 and so on up to twice the thumbnail width.
					    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio )
					    {
					    	canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
					    }
					}
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					{
					    // Two line colours alternate with a period of two steps. With a step of
					    // 16, stripe 2 sits at 16, 48, 80 and stripe 3 at 32, 64, 96. Unlike the
					    // one-colour case, no line sits at x 0.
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
					    // Three line colours repeat every three steps: stripe 2 at s, 4s, 7s,
					    // stripe 3 at 2s, 5s, and stripe 4 at 3s, 6s. Whichever slot is unused is
					    // simply left out of the rotation.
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
					    // All five slots are in use, so four line colours repeat every four steps
					    // over the stripe 1 ground. With a step of 16, the period is 64 pixels.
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

					// Clearing the flag here makes later calls reuse the cache. New colours, a new
					// stripe width or a different thumbnail size show only after the flag is set
					// again.
					mBgTypeChanged = false;
				}
				// 生成済みのイメージを描画
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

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
					// Gradient slots 3 to 5 use the same 99999999 marker as the stripes. A
					// gradient with only slots 1 and 2 set takes the two-colour constructor
					// further down.
					if ((mBgColorGrad3 != 99999999) || (mBgColorGrad4 != 99999999) || (mBgColorGrad5 != 99999999))
					{
						if ((mBgColorGrad3 != 99999999) && (mBgColorGrad4 == 99999999) && (mBgColorGrad5 == 99999999)) 
						{
							// Passing null positions spaces the colours evenly from top to bottom:
							// three colours sit at 0, half and full height. Unused slots are
							// dropped but the order is kept, so slot 4 still follows slot 2 in the
							// next branch.
							int[] gradient = {mBgColorGrad1, mBgColorGrad2, mBgColorGrad3};
							// The gradient runs from y 0 to heightThumbnail at a fixed x, so every
							// column is identical and the horizontal offset changes nothing
							// visible. CLAMP holds the end colours past both ends, although the
							// rectangle below is exactly that tall.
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
							// With all five slots set and a height of 400, the colour stops fall
							// at 0, 100, 200, 300 and 400.
							int[] gradient = {mBgColorGrad1, mBgColorGrad2, mBgColorGrad3, mBgColorGrad4, mBgColorGrad5};
							shader = new LinearGradient(0, 0, 0, heightThumbnail, gradient, null, Shader.TileMode.CLAMP);
						}
					}
					else
					{
						shader = new LinearGradient(0, 0, 0, heightThumbnail, mBgColorGrad1, mBgColorGrad2, Shader.TileMode.CLAMP);
					}
					// mPaintGrad's shader is replaced on every rebuild, and type 5 writes the same
					// paint, so neither type may rely on the shader the other left behind.
					mPaintGrad.setShader(shader);
					// The rectangle covers the whole double-width cache, so none of the bitmap's
					// initial contents remain.
					canvas.drawRect(0, 0, widthThumbnail*2, heightThumbnail, mPaintGrad);

					mBgTypeChanged = false;
				}
				// 生成済みのイメージを描画
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);

				break;

    		case 3:
    			canvasThumbnailBackground.drawColor(mBgColor);
    	    	// Type 3 keeps no cache, so this collection request and the draw below run on
    	    	// every call, not just after a change. System.gc only requests a collection and
    	    	// the runtime may ignore it.
    	    	System.gc();

    			// 生成済みのイメージを描画
	    		try
				{
					// mCurrentWallpaper is drawn as it is at mWallpaperStartX and is neither
					// copied nor rebuilt here. Any exception from drawing it, including a null
					// field, is logged and leaves the mBgColor fill as the thumbnail. Type 3 never
					// clears mBgTypeChanged.
					canvasThumbnailBackground.drawBitmap(mCurrentWallpaper, mWallpaperStartX, 0, null);
				}
				catch (Exception e)
				{
					Const.Log("Background case 3", "ex="+e.toString());
				}

    			break;
    			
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
	    	    		// The image reference comes from the key_background_image preference. Any
	    	    		// exception thrown while loading it, of whatever kind, is treated the same
	    	    		// as having no image.
	    	    		mBitmap = getBitmap(conReslv, Uri.parse(mPrefs.getString("key_background_image", "")));
	    	    		mNoImage = false;
	    			}
	    	    	catch (Exception ex)
	    	    	{
	    	    		// When loading fails, the assignment above never ran, so mBitmap still
	    	    		// refers to the previous, already released image until the placeholder
	    	    		// replaces it.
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
	    					// The placeholder resource selectimageinfo stands in for a missing
	    					// image. A failure to decode it is swallowed, leaving mBitmap as it
	    					// was.
	    					mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.selectimageinfo);
		    			}
		    			catch (Exception e)
		    			{
		    			}
	    	    	}
	    	    	// The flag is cleared even after a failed load, so the preference is not read
	    	    	// again until the flag is raised once more.
	    	    	mBgTypeChanged = false;
	    		}
	    		// setBgImage runs once after a failed load and mNoImage is then reset, so later
	    		// calls only draw whatever mBitmap holds. mNoImage is shared with type 31.
	    		if (mNoImage)
	    		{
	    			System.gc();
	    	    	System.gc();
	    			setBgImage();
	    			mNoImage = false;
	    		}
    			// 生成済みのイメージを描画
    			canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
    	    	break;
    	    	
				case 5:
					// thumbCal supplies the hour, so the thumbnail can show a time other than the
					// current one. It is only read here.
					Calendar tempCal = thumbCal;
					mHourCurr = tempCal.get(Calendar.HOUR_OF_DAY);
					// The cache is rebuilt when the hour differs from the one last built or when
					// the type has just changed. mHourLast starts at -1, so the very first call
					// always builds.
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
						// Hour bands are 0–5, 6–11, 12–15, 16–17 and 18–23. The 6–11 and 12–15
						// bands share the same cyan-to-white gradient, so crossing from 11 to 12
						// rebuilds an identical image.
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
						// This overwrites the shader that type 2 may have left on mPaintGrad. The
						// rectangle then covers the full double-width cache.
						mPaintGrad.setShader(shader);
						canvas.drawRect(0, 0, widthThumbnail*2, heightThumbnail, mPaintGrad);

						// The flag is cleared only inside a rebuild. An hour change alone never
						// touches it.
						if (mBgTypeChanged)
						{
							mBgTypeChanged = false;
						}
					}
					// Between hour changes this only copies the cached gradient, so a thumbCal
					// that moves within the same hour costs no redraw.
					canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
					break;
					    	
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

						// Type 6 uses the same stripe 1 ground and paint setup as type 1. Only the
						// line geometry differs.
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
							// Each line runs from (x, -widthThumbnail) to (x + widthThumbnail,
							// heightThumbnail + widthThumbnail), overshooting top and bottom so
							// the stroke ends fall outside the cache. For a 240x400 thumbnail,
							// that is 240 across over 880 down, about 15 degrees off vertical.
							// Starting at mWallpaperStartX - widthThumbnail keeps the left edge
							// covered by lines that lean right. Because mWallpaperStartX is read
							// at build time, the stripe phase follows the offset of that moment
							// and later offsets do not redraw it.
							for (float x2 = mWallpaperStartX - widthThumbnail; x2 <= widthThumbnail * 2; x2 += mStripeWidth * mStripeSpacingRatio * 1.1f )
						    {
						    	canvas.drawLine( x2, -widthThumbnail, x2+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
						    }
					    }
					    else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    // Two colours alternate every two steps from the same left start. With
						    // a width of 240, an offset of 0 and a step of 16, stripe 2 begins at
						    // -224 and stripe 3 at -208.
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
						    // Three colours repeat every three steps, each family shifted one step
						    // from the previous one.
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
						    // All five slots set: four line colours repeat every four steps over
						    // the stripe 1 ground.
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
					    // As with every cached type, a later change of mWallpaperStartX moves the
					    // copied slice but leaves the baked-in stripe phase where it was.
					    mBgTypeChanged = false;
					}
					canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
					break;
					    	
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

						// The translucent lines below blend with this ground when drawn. The
						// RGB_565 cache then stores the blended result as an opaque colour.
						canvas.drawColor(mBgColorStripe1);
	
					    mPaintStripe1.setColor(mBgColorStripe1);
					    mPaintStripe1.setStrokeWidth(mStripeWidth);
					    mPaintStripe2.setColor(mBgColorStripe2);
					    mPaintStripe2.setStrokeWidth(mStripeWidth);
					    // setAlpha must come after setColor, because setColor replaces the alpha
					    // with the colour's own. For the same reason, the setColor calls every
					    // other type makes on rebuild undo this 180/255 translucency, so it stays
					    // within type 7.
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
					    if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    // This is the first family of a crosshatch. Each line falls from (x,
						    // -w/2) to (x + mDisplayMax + w/2, mDisplayMax + w/2), where w is
						    // mStripeWidth, so it sits close to 45 degrees. The half-width
						    // overshoot covers the stroke's square ends. Starts run from
						    // -mDisplayMax to twice mDisplayMax, every 1.5 steps. Only y from -w/2
						    // to mDisplayMax + w/2 is covered, so cache rows below that keep the
						    // stripe 1 ground. mDisplayMax must be set before this type is built.
						    for (float x2 = 0 - mDisplayMax; x2 <= mDisplayMax*2; x2 += mStripeWidth * mStripeSpacingRatio * 1.5f )
						    {
						    	canvas.drawLine( x2, -mStripeWidth/2, mDisplayMax+x2+mStripeWidth/2, mDisplayMax+mStripeWidth/2, mPaintStripe2 );
						    }
						    // The second family mirrors the first, rising from the bottom to the
						    // top. Both use the same start and step, so they cross on a regular
						    // lattice.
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
						    // On the mirrored family, successive lines alternate between stripes 3
						    // and 4 by counter parity, while the first family stays stripe 2.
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
					    	// With all five slots set, both families alternate: the falling lines
					    	// between stripes 2 and 3, and the rising lines between 4 and 5. Each
					    	// family has its own counter, so both begin with their even colour at
					    	// -mDisplayMax.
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

						// Type 8 lays horizontal rows over the stripe 1 ground with the same step
						// rules as type 1's columns.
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
							// One line colour: rows at y 0, s, 2s and so on up to heightThumbnail,
							// each spanning the full double width.
							for (float y = 0; y <= heightThumbnail; y += mStripeWidth * mStripeSpacingRatio )
							{
							    canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
							}
					    }
					    else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					    {
						    // From here on, rows run up to twice the thumbnail width instead of
						    // its height. Rows beyond heightThumbnail fall outside the cache and
						    // are clipped.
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
						    // All five slots set: four row colours repeat every four steps from y
						    // = s.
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
					    // Dots are placed column by column, one step apart in x. The column
					    // counters below choose the colours.
					    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 1  )
					    {
					    	float y = 0;
					    	// Even columns start one step above the top and odd columns at 0, with
					    	// rows two steps apart. This staggers the dots: even columns at -s, s,
					    	// 3s and odd columns at 0, 2s, 4s.
					    	if (i%2 == 0)
					    	{
					    		y = -mStripeWidth * mStripeSpacingRatio * 1;
					    	}
					    	// Reusing y keeps the start chosen just above. The bound of
					    	// heightThumbnail + s lets a dot centred below the bottom edge still
					    	// show its upper part.
					    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2)
					    	{
								if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
								{
									// The radius is 0.6 times mStripeWidth. With width 10, dots
									// are 12 across, and dots in the same column, two steps apart,
									// touch only when mStripeSpacingRatio is 0.6 or less.
									canvas.drawCircle( x, y, mStripeWidth * 0.6f, mPaintStripe2 );
								}
								else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
								{
									// With one extra colour, odd columns use it and even columns
									// keep stripe 2, so colour changes per column, not per dot.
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
									// k cycles 0, 1, 2 per column, so columns 0 to 5 are coloured
									// 2, 3, 4, 2, 3, 4 when slots 3 and 4 are set.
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
									// kk cycles 0 to 3, giving four column colours in turn when
									// all five slots are set.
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
					    	// The counters advance once per column, after all of its dots, which
					    	// keeps each column a single colour.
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
				    // Hearts sit on a staggered grid: columns 1.3 steps apart and rows 2.6 steps
				    // apart, with even columns raised by half a row. With a step of 20, columns
				    // are 26 apart, rows 52 apart, and even columns start at -26.
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 1.3f  )
				    {
				    	float y = 0;
				    	// The angle stays 0 for every heart of type 10, so all hearts share one
				    	// orientation. Type 11 differs only in flipping the even columns.
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.6f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								// mPath is the same shared Path for every call here and in the
								// other shape types.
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
								// Three colours go by column through k, the same way as the dots
								// of type 9.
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

				    // The hearts are baked into the cache here. Changing the stripe width or
				    // colours later needs the flag raised again.
				    mBgTypeChanged = false;
				}
				canvasThumbnailBackground.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;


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
				    		// Even columns are drawn at 180 degrees and odd columns at 0, so
				    		// alternate columns are upside down on the same staggered grid as type
				    		// 10.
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
				    // Stars use the same 1.3 and 2.6 step grid as hearts.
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
								// drawStar takes no angle, so every star shares one orientation,
								// including those in raised columns.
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

					// Type 13 stripes touch each other. Apart from the one-colour case, positions
					// are multiples of mStripeWidth alone and ignore the spacing ratio.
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
						// The one-colour case still spaces lines by the ratio, exactly as in type
						// 1.
						for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio )
						{
							canvas.drawLine( x, 0, x, heightThumbnail, mPaintStripe2 );
						}
					}
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
				    {
					    // Here stripe 1 is also drawn as a line, so three solid bands repeat every
					    // three widths. With width 10, stripe 1 sits at 10, 40, stripe 2 at 20, 50
					    // and stripe 3 at 30, 60.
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
					    // Two extra slots give four touching bands with a period of four widths.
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
					    // All five slots give five touching bands, one per colour, with a period
					    // of five widths.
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

					// Type 14 is the horizontal form of type 13: touching rows spaced by
					// mStripeWidth alone.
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
						// The one-colour case runs to heightThumbnail and uses the spacing ratio.
						for (float y = 0; y <= heightThumbnail; y += mStripeWidth * mStripeSpacingRatio )
						{
							canvas.drawLine( 0, y, widthThumbnail*2, y, mPaintStripe2 );
						}
				    }
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
					{
					    // These rows run up to twice the thumbnail width. Those past
					    // heightThumbnail are clipped by the cache.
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
					    // All five slots give five touching rows per period of five widths.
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
						// The one-colour case matches type 6, including its dependence on
						// mWallpaperStartX at build time.
						for (float x = mWallpaperStartX - widthThumbnail; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 1.1f )
					    {
					    	canvas.drawLine( x, -widthThumbnail, x+widthThumbnail, heightThumbnail+widthThumbnail, mPaintStripe2 );
					    }
				    }
					else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
				    {
					    // The multi-colour cases start every family at -mDisplayMax, so
					    // mDisplayMax fixes the phase instead of mWallpaperStartX. Bands repeat
					    // every three widths: stripe 1 at -mDisplayMax, stripe 2 one width later
					    // and stripe 3 two widths later.
					    for (float x = -mDisplayMax; x <= mDisplayMax*2; x += mStripeWidth * 3 )
					    {
					    	// The lines have the same slant as type 6: widthThumbnail across over
					    	// heightThumbnail + 2 * widthThumbnail down.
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
					    // Two extra slots: four slanted bands repeat every four widths.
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
				    // Curved hearts use the same staggered grid as type 10: 1.3-step columns,
				    // 2.6-step rows, even columns raised half a row.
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
								// The angle is 0 for every heart in type 16. Type 17 flips the
								// even columns.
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
				    		// Even columns start 1.5 steps up instead of 1.3 and are drawn at 180
				    		// degrees. With a step of 20, they start at -30 rather than -26, so
				    		// the flipped hearts sit slightly higher.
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

			case 18:
				// Type 18 only rewrites mBgType to 17 and draws nothing more on this call, so the
				// thumbnail is just the mBgColor fill. mBgTypeChanged is left as it was, so the
				// next call renders type 17 and rebuilds the cache if the flag is still set.
				mBgType = 17;
				break;
				
			case 19:
				// Type 19 only rewrites mBgType to 20. This call shows nothing but the mBgColor
				// fill, and the skull pattern appears on the next call.
				mBgType = 20;
				break;
				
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

				    int i = 0, k = 0;
				    // Skulls need a wider grid: columns 2.2 steps apart and rows 2.4 steps apart,
				    // with even columns raised 1.3 steps. With a step of 20, that is 44 by 48 with
				    // a 26-pixel lift.
				    for (float x = 0; x <= widthThumbnail * 2; x += mStripeWidth * mStripeSpacingRatio * 2.2f  )
				    {
				    	float y = 0;
				    	float angle = 0;
				    	if (i%2 == 0)
				    	{
				    		y = -mStripeWidth * mStripeSpacingRatio * 1.3f;
				    		// Types 20, 22, 24, 26 and 28 draw even columns at 180 degrees. Types
				    		// 21, 23, 25, 27 and 29 keep every skull at 0.
				    		angle = 180;
				    	}
				    	for (y = y; y <= heightThumbnail + mStripeWidth * mStripeSpacingRatio; y += mStripeWidth * mStripeSpacingRatio * 2.4f)
				    	{
							if ((mBgColorStripe3 == 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								// Each skull takes two paints. With no extra slot, every skull
								// gets stripe 1 and stripe 2, so stripe 1 is used for drawing
								// here, not only as the ground.
								drawNormalSkull(canvas, x, y, mStripeWidth, mPath, mPaintStripe1, mPaintStripe2, angle);
							}
							else if ((mBgColorStripe3 != 99999999) && (mBgColorStripe4 == 99999999) && (mBgColorStripe5 == 99999999))
							{
								// With one extra slot, odd columns swap stripe 2 for that colour,
								// while stripe 1 stays the first paint.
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
								// With all five slots set, odd columns use stripes 5 and 3 and
								// even columns use stripes 4 and 2, so stripe 1 appears only as
								// the ground.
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
				    	// Only the column parity from i chooses paints in the skull types.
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
				    // Type 21 uses the skull grid with no flipping: every column at angle 0, even
				    // columns still raised 1.3 steps.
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
								// The glower skull gets the same paint pairs as type 20.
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
				    		// Type 22 is type 21 with even columns drawn at 180 degrees.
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
				    // Type 23 uses the same grid and paint pairs with drawTooGlowerSkull, all at
				    // angle 0.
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
				    		// Type 24 flips the even columns of type 23.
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
 
				    // Type 25 uses the same grid with drawUnbalanceEyeSkull, all at angle 0.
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
				    		// Type 26 flips the even columns of type 25.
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
 
				    // Type 27 uses the same grid with drawDoubleStarSkull, all at angle 0.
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
					    		// Type 28 flips the even columns of type 27.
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
	 
					    // Type 29 uses drawDoubleHeartSkull at angle 0. Type 30 is redirected
					    // here.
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
					
				case 30:
					// Type 30 only rewrites mBgType to 29. This call shows the mBgColor fill
					// alone, and type 29 is drawn from the next call onward.
					mBgType = 29;
					break;
					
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
		    	    		// The fixed background reads the key_background_image_fixing
		    	    		// preference, not type 4's key. Any exception counts as no image.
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

		    				// Unlike type 4, a failure to decode the placeholder here is not
		    				// caught and reaches the caller.
		    				mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.selectimageinfo);
		    	    	}
		    	    	
		    	    	// As in type 4, the flag clears even after a failed load, so the
		    	    	// preference is read again only after the flag is raised.
		    	    	mBgTypeChanged = false;
		    		}
		    		// setBgImage runs once after a failed load. The image is then drawn at x 0,
		    		// ignoring mWallpaperStartX, so this background does not scroll.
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

				// Unknown types draw nothing beyond the mBgColor fill and leave mBgTypeChanged
				// untouched.
				default:
					break;
    	}
    }
}
