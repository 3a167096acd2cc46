package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

/**
 * Holds the paints, fonts, matrices, sizes, colours, positions and symbol choices for the I, LOVE,
 * YOU, option message and four extra LOVE symbols, all filled from SharedPreferences by init.
 * <p>
 * Draws one of the selectable symbols (hearts, stars, skulls, thunder, flowers) with a set of
 * shared Paint objects. The paints are set up lazily for the current symbol type and then reused
 * on every frame.
 * <p>
 * Draws one configurable symbol, "LoveEx1", onto a canvas. Paint objects are public so that the
 * caller can create them. This class only reconfigures them per symbol type.
 * <p>
 * Draws one symbol (heart, star, skull, thunder or flower) from one of many paint presets, with
 * optional edit handles and a drop shadow. The public Paint fields must be set before drawing,
 * because every draw path uses them directly.
 * <p>
 * Draws one configurable symbol (hearts, stars, skulls, thunder, flowers) at the
 * mPosXLoveEx4/mPosYLoveEx4 anchor. The Paint fields are public and are assigned from outside; the
 * draw code reconfigures them in place through setPaintParams.
 * <p>
 * Holds the size, position, symbol type and paint for each of eight text symbols, and lets a
 * two-finger pinch resize and move one of them, saving the result to SharedPreferences.
 * <p>
 * Holds the text, colors, sizes, positions, symbol types and visibility flags for the I, LOVE,
 * YOU, option message and four extra LOVE symbols, loaded from SharedPreferences; the Paint fields
 * are public and are only recolored here, so they must be assigned before setPrefParams runs.
 * <p>
 * All symbol positions are static, so every instance of this class reads and rescales the same
 * coordinates. The extra heart positions are per instance.
 * <p>
 * Drawing routines for heart and star outlines, with their rolling transforms.
 * The fields are the matrices, rotation offsets and visibility flags those
 * routines read and write.
 * <p>
 * Drawing routines for the star and skull shapes, which rotate and transform their paths
 * according to the rolling state and the selected target.
 * <p>
 * Keeps per-figure rolling state for up to five figures: index 0 uses the mMatrixLove fields, and
 * indices 1 to 4 use the Ex1 to Ex4 fields, which only take effect while their mShowLoveEx flag is
 * set.
 * <p>
 * Draws the skull-and-crossbones figure used for the main item and up to four extra items, each
 * with its own rotation matrix and pivot.
 * <p>
 * Draws a skull-and-crossbones figure for one of five targets (0 to 4), each with its own matrix,
 * pivot and visibility flag.
 * <p>
 * Holds per-figure rotation state for up to five skull figures: id 0 uses the base fields, ids 1
 * to 4 use the Ex1 to Ex4 fields, and each Ex slot takes part only while its mShowLoveEx flag is
 * set.
 * <p>
 * Draws flower-shaped badges, multi-line messages and their backing rectangles, and builds the
 * Paint objects used for them. Each flower slot (main plus Ex1 to Ex4) has its own matrix, pivot
 * and path.
 */
public class ILovePaint {

	private static final int LOVE_TARGET_BASE = 0;
	private static final int LOVE_TARGET_EX1 = 1;
	private static final int LOVE_TARGET_EX2 = 2;
	private static final int LOVE_TARGET_EX3 = 3;
	private static final int LOVE_TARGET_EX4 = 4;

	private static final int I_TYPE_NUM = 7;
	private static final int YOU_TYPE_NUM = 7;
	private static final int OPTION_MSG_TYPE_NUM = 7;

	/**
	 * Static, so these positions are shared by every instance of this class.
	 *
	 * The main symbol positions are static, so every instance shares them and the last init call
	 * wins for all of them; the extra LOVE positions below are per instance.
	 *
	 * Position is static, so every ILovePaint instance shares and draws at the same point.
	 *
	 * These positions are static, so every instance of this class shares them. The LoveEx positions
	 * are per instance.
	 *
	 * These eight position fields are static, so every instance shares the I, LOVE, YOU and option
	 * message positions, while the four extra LOVE positions below are per instance.
	 */
	private static float mPosXI, mPosYI, mPosXYou, mPosYYou, mPosXLove,
			mPosYLove, mPosXOp, mPosYOp;

	private Bitmap mBitmapI, mBitmapOp, mBitmapYou;

	private Typeface mFontEx, mFontI, mFontYou, mFontOp;
	private Paint.FontMetrics mFontMtrxEx, mFontMtrxI, mFontMtrxOp, mFontMtrxYou;

	/**
	 * This rectangle is reused every frame so that drawing does not allocate.
	 */
	private RectF mRectF = new RectF();

	Paint mMTPaint;

	public Paint mPaintEx, mPaintI, mPaintYou, mPaintOp, mPaintLove;
	public Paint mPaintLove2, mPaintLove3, mPaintLove4;
	public Paint mPaintLoveEx1_1, mPaintLoveEx1_2, mPaintLoveEx1_3,
			mPaintLoveEx1_4;
	public Paint mPaintLoveEx1LittleShadow, mPaintLoveEx1NoShadow;
	public Paint mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3,
			mPaintLoveEx2_4;
	public Paint mPaintLoveEx2LittleShadow, mPaintLoveEx2NoShadow;
	public Paint mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3,
			mPaintLoveEx3_4;
	public Paint mPaintLoveEx3LittleShadow, mPaintLoveEx3NoShadow;
	public Paint mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3,
			mPaintLoveEx4_4;
	public Paint mPaintLoveEx4LittleShadow, mPaintLoveEx4NoShadow;

	public Paint mPaintEx2, mPaintI2, mPaintOp2, mPaintYou2;
	// paint to draw focused I/YOU
	public Paint mPaintShadow, mPaintLittleShadow, mPaintNoShadow,
			mPaintChangeRect, mPaintChangeRectStroke;

	// Matrix used for drawing rotation
	// ILOVE
	// 移動回転
	// 各種パスのMatrix
	/**
	 * One transform per target; while rolling, every shape drawn for that target except the plain
	 * circles passes through it.
	 */
	private Matrix mMatrixLove;
	private Matrix mMatrixLoveEx1;
	private Matrix mMatrixLoveEx2;
	private Matrix mMatrixLoveEx3;
	private Matrix mMatrixLoveEx4;

	// Rotation centers for each target
	// 移動のための座標
	// まわる軸
	/**
	 * These pivots are written by the draw methods whenever rolling is on. They always hold the
	 * centre of the flower's circle, so rotation turns the flower about its own centre.
	 */
	private float mRotateXLove, mRotateYLove;
	private float mRotateXLoveEx1, mRotateYLoveEx1;
	private float mRotateXLoveEx2, mRotateYLoveEx2;
	private float mRotateXLoveEx3, mRotateYLoveEx3;
	private float mRotateXLoveEx4, mRotateYLoveEx4;

	/**
	 * Counts the base target plus the four extra targets, LOVE_TARGET_BASE through
	 * LOVE_TARGET_EX4.
	 *
	 * Starts at 4 and is raised to 42 only when the premium flag is set in prefs; nothing here
	 * lowers it again, so a later init with premium off on the same instance keeps 42.
	 */
	private int LOVE_TYPE_NUM = 4;

	// end points of the line drawn while a message is being changed
	/**
	 * mM1X/mM1Y and mM2X/mM2Y are the two handle end points. They are only drawn while mChangeType
	 * is 6.
	 *
	 * Endpoints of the editing handles. They are read only when mChangeType is 8.
	 */
	private float mM1X, mM1Y, mM2X, mM2Y;

	/**
	 * These starting sizes stay in effect until setPrefParams replaces them with stored or
	 * display-based values.
	 */
	private float mSizeI = 50;
	private float mSizeYou = 50;
	private float mSizeLove = 30;
	private float mSizeOp = 30;
	private float mSizeEx = 30;

	private int mColorI = 0xffffffff;
	private int mColorYou = 0xffffffff;
	private int mColorI2 = 0xffffffff;
	private int mColorYou2 = 0xffffffff;
	private int mColorLove = 0xffffffff;
	/**
	 * Some second colors start as black, but setPrefParams replaces them with white or a stored
	 * value.
	 */
	private int mColorLove2 = 0xff000000;
	private int mColorOp = 0xffffffff;
	private int mColorOp2 = 0xffffffff;
	private int mColorEx = 0xffffffff;
	private int mColorEx2 = 0xffffffff;

	private int mLoveSymbolType = 0;
	private int mISymbolType = 0;
	private int mYouSymbolType = 0;
	private int mOpSymbolType = 0;

	private String mMsgI = "I";
	private String mMsgYou = "YOU";
	private String mMsgOp = "Message";

	private boolean mShowOptionMsg = false;

	private float mDegree = 0;
	/**
	 * Running total of slide degrees fed to onSlide. Nothing shown here resets it.
	 */
	private float mVDegree = 0;

	// 動画一時停止の設定
	/** まわるフラグ */
	/**
	 * Starts true, so shapes are transformed from the first draw unless this is cleared.
	 */
	private boolean mRolling = true;

	/**
	 * When true, most symbol types draw a copy offset to the lower right with mPaintShadow before
	 * the real symbol.
	 *
	 * When true, symbol types that support it draw a copy with mPaintShadow before the symbol
	 * itself. The neon-style types (3, 4, 8, 9, 13, 14, 17, 21, 23, 25, 27, 29, 31, 33, 37, 42)
	 * ignore this flag and never draw that extra copy.
	 */
	private boolean mShadowing = false;

	private float mBlurLevel = 7;
	/**
	 * Built from the initial mBlurLevel of 7, so changing mBlurLevel later does not alter this
	 * filter unless a new one is made.
	 */
	private BlurMaskFilter mBlurMask = new BlurMaskFilter(mBlurLevel,
			BlurMaskFilter.Blur.NORMAL);
	/**
	 * The light direction {1,1,1} lights the embossed shapes from one corner; 0.4 is ambient
	 * light, 1.1 the specular term and 8.2 the blur radius.
	 */
	private EmbossMaskFilter mEmbossMask = new EmbossMaskFilter(new float[] { 1, 1, 1 },
			0.4f, 1.1f, 8.2f);

	private float mCirclesTerm = 1;

	/**
	 * This path is only used for the shadow copy. It is kept separate from mPathLoveEx2 so the two
	 * draws of one frame never share a Path.
	 */
	private Path mPath = new Path();

	private int mFontNo = 0;

	private Context mContext;

	//for change the size of symbol by multi-touch
	//8:love ex4, 7:love ex3, 6:love ex2, 5:love ex1,  4:optionmsg, 3:you, 2:love, 1:I, 0:none
	/**
	 * The value 6 turns on the edit overlay (handles and bounding box) in drawLoveEx2.
	 *
	 * Value 7 turns on drawing the handles and the selection frame around the symbol.
	 *
	 * The value 8 switches on the editing overlay drawn at the start of drawLoveEx4.
	 */
	public int mChangeType = 0;
	public boolean mSelected = false;

	private SharedPreferences mPrefs;

	/**
	 * Only raised by onSlide, from 2 up to 17, as the slide total grows.
	 */
	public int mRollingCount = 1;
	public int mDrawOrder = 0;

	private float mSizeLoveEx1 = 30;
	private int mColorLoveEx1_1 = 0xffffffff;
	private int mColorLoveEx1_2 = 0xff000000;
	private int mLoveEx1SymbolType = 0;
	// ILOVE
	// 拡張キャラの出現有無
	/**
	 * Targets 1 to 4 start hidden; while hidden, their shapes are drawn without a transform.
	 */
	private boolean mShowLoveEx1 = false;
	private Path mPathLoveEx1 = new Path();

	/**
	 * Symbol size in pixels. Several paint presets derive stroke widths from it (size / 3, / 9, /
	 * 10 ...), so changing it must also set mChangedLoveEx2.
	 */
	private float mSizeLoveEx2 = 30;
	/**
	 * -1 is 0xFFFFFFFF (opaque white) and -16777216 is 0xFF000000 (opaque black) in ARGB.
	 */
	private int mColorLoveEx2_1 = 0xffffffff;
	private int mColorLoveEx2_2 = 0xff000000;
	/**
	 * Selects the switch branch in drawLoveEx2. Values outside 0..42 draw no symbol.
	 */
	private int mLoveEx2SymbolType = 0;
	// ILOVE
	private boolean mShowLoveEx2 = false;
	private Path mPathLoveEx2 = new Path();

	/**
	 * Default scale for the symbol. Stroke widths and the shadow offset are derived from it when
	 * paints are rebuilt.
	 */
	private float mSizeLoveEx3 = 30;
	private int mColorLoveEx3_1 = 0xffffffff;
	private int mColorLoveEx3_2 = 0xff000000;
	private int mLoveEx3SymbolType = 0;
	// ILOVE
	private boolean mShowLoveEx3 = false;
	/**
	 * Path reused by every symbol drawer each frame. The shadow pass uses mPath instead.
	 */
	private Path mPathLoveEx3 = new Path();

	/**
	 * Base size for every symbol. The frame, the shadow offset and several paint parameters are
	 * all derived from it, for example 30 / 3 = 10 and 30 / 9 ≈ 3.33. Division is in float, so
	 * nothing is truncated.
	 */
	private float mSizeLoveEx4 = 30;
	private int mColorLoveEx4_1 = 0xffffffff;
	private int mColorLoveEx4_2 = 0xff000000;
	/**
	 * Selects the switch case in drawLoveEx4. A value with no matching case draws nothing, and the
	 * mChangedLoveEx4 flag then stays set.
	 */
	private int mLoveEx4SymbolType = 0;
	// ILOVE
	private boolean mShowLoveEx4 = false;
	private Path mPathLoveEx4 = new Path();

	// love-flow.ex3
	// LoveEx4
	private float mPosXLoveEx1, mPosYLoveEx1, mPosXLoveEx2, mPosYLoveEx2,
			mPosXLoveEx3, mPosYLoveEx3, mPosXLoveEx4, mPosYLoveEx4;

	// 変更を知らせる
	/**
	 * All start true so every element is laid out on the first draw.
	 *
	 * Set whenever the matching font changes. The extra-message font has no such flag.
	 */
	private boolean mChangedI = true;
	private boolean mChangedYou = true;
	/**
	 * Starts true so the first drawLove call sets up the paints. Every switch case clears it after
	 * setup, so paints are only set up again when something sets it back to true.
	 */
	private boolean mChangedLove = true;
	/**
	 * True means the paints for the current symbol type still need to be set up. The switch clears
	 * it after configuring, so it must be set true again whenever the type, colours or size
	 * change.
	 */
	private boolean mChangedLoveEx1 = true;
	/**
	 * Starts true so that the first draw configures the paints. After the presets are applied it
	 * is cleared, and it must be set true again whenever the symbol type, the colors or the size
	 * change. Otherwise stale paint settings stay in effect, because the same Paint objects are
	 * shared by every branch.
	 */
	private boolean mChangedLoveEx2 = true;
	/**
	 * Starts true so the first draw builds the paints for the current symbol type.
	 */
	private boolean mChangedLoveEx3 = true;
	/**
	 * Dirty flag for paint setup. Each case configures its paints only on the first draw after
	 * this is true, then clears it. Anything that changes the colors, the symbol type or
	 * mSizeLoveEx4 must set it back to true. Otherwise the old colors stay, and so do the
	 * size-derived values: widths computed for size 30 would be kept after a resize. The paints
	 * are shared between cases, so switching type without setting this flag leaves the previous
	 * type's settings in place.
	 */
	private boolean mChangedLoveEx4 = true;
	private boolean mChangedOp = true;

	private float mDiffDistance = 0;
	private float mLastDistance = 0;
	private float mCurrDistance = 0;

	RectF rectI = new RectF();
	RectF rectYou = new RectF();
	RectF rectOp = new RectF();
	RectF rectEx = new RectF();

	private WindowManager mWindowManager;
	private Display mDisplay;

	/**
	 * Display sizes are never assigned here, so they remain 0 until set elsewhere; while 0, every
	 * default position reduces to size or text size terms alone.
	 */
	private int mDisplayWidth;
	private int mDisplayHeight;
	/**
	 * Starts at 0, so the first surfaceChanged call with any positive width takes the widening
	 * branch and scales by mRateMax.
	 */
	private int mLastWidth;

	private int mDisplayMax;
	//shorter side of the display
	private int mDisplayMin;

	private float mRateMin;
	private float mRateMax;

	/**
	 * Reads the default display size once, derives the min/max ratios, then loads settings through
	 * init; the display fields must be set before init runs.
	 */
	public ILovePaint(Context context, SharedPreferences prefs) {

		mContext = context;
		mPrefs = prefs;

		mWindowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = mWindowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();

		// The width at construction time is recorded so a later width can be compared against it,
		// for example after a rotation.
		mLastWidth = mDisplayWidth;

		// Whichever side is longer becomes mDisplayMax, so the two ratios below hold for portrait
		// and landscape alike; on a square display both branches give the same result.
		if (mDisplayHeight > mDisplayWidth) {
			mDisplayMax = mDisplayHeight;
			mDisplayMin = mDisplayWidth;
		} else {
			mDisplayMin = mDisplayHeight;
			mDisplayMax = mDisplayWidth;
		}
		// mRateMin is never above 1 and mRateMax is never below 1, since they are reciprocals of
		// each other; a 480x800 display gives 0.6 and about 1.667.
		mRateMin = (float) mDisplayMin / (float) mDisplayMax;
		// A zero-sized display makes one of these divisions by zero, and float division then
		// yields Infinity or NaN rather than throwing.
		mRateMax = (float) mDisplayMax / (float) mDisplayMin;

		// Called last so the display size and ratios are already set when the settings are read.
		init(prefs);
	}

	/**
	 * Reads every setting from prefs and builds the paints; mDisplayMin must be set first because
	 * the default sizes and positions are fractions of it.
	 */
	private void init(SharedPreferences prefs){
		//ペイントのサイズを取得
		mSizeI = prefs.getFloat(
				"key_symbol_i_size", 
				mDisplayMin / 3);
		mSizeLove  = prefs.getFloat(
				"key_symbol_love_size", 
				mDisplayMin / 5);
		mSizeYou  = prefs.getFloat(
				"key_symbol_you_size", 
				mDisplayMin / 4);
		mSizeOp  = prefs.getFloat(
				"key_symbol_option_msg_size", 
				mDisplayMin / 5);
		
		mSizeLoveEx1  = prefs.getFloat(
				"key_symbol_love_ex1_size", 
				mDisplayMin / 4);
		mSizeLoveEx2  = prefs.getFloat(
				"key_symbol_love_ex2_size", 
				mDisplayMin / 4);
		mSizeLoveEx3  = prefs.getFloat(
				"key_symbol_love_ex3_size", 
				mDisplayMin / 4);
		mSizeLoveEx4  = prefs.getFloat(
				"key_symbol_love_ex4_size", 
				mDisplayMin / 4);
		
		//ペイントの色を取得
		mColorI  = prefs.getInt(
				"key_symbol_i_color1", 
				Color.WHITE);
		mColorLove = prefs.getInt(
				"key_symbol_love_color1",
				Color.rgb( 255, 0, 152 ));
		mColorYou  = prefs.getInt(
				"key_symbol_you_color1",
				Color.WHITE);
		mColorI2  = prefs.getInt(
				"key_symbol_i_color2",
				Color.BLACK);
		mColorYou2 = prefs.getInt(
				"key_symbol_you_color2",
				Color.BLACK);
		mColorLove2 =   prefs.getInt(
				"key_symbol_love_color2",
				Color.BLACK);
		mColorOp = prefs.getInt(
				"key_symbol_option_msg_color1",
				Color.WHITE);
		mColorOp2 = prefs.getInt(
				"key_symbol_option_msg_color2",
				Color.BLACK);
		
		mColorLoveEx1_1 = prefs.getInt(
				"key_symbol_love_ex1_color1",
				Color.rgb( 255, 0, 152 ));
		mColorLoveEx1_2 = prefs.getInt(
				"key_symbol_love_ex1_color2",
				Color.rgb( 255, 0, 152 ));
		
		mColorLoveEx2_1 = prefs.getInt(
				"key_symbol_love_ex2_color1",
				Color.rgb( 255, 0, 152 ));
		mColorLoveEx2_2 = prefs.getInt(
				"key_symbol_love_ex2_color2",
				Color.rgb( 255, 0, 152 ));
		
		mColorLoveEx3_1 = prefs.getInt(
				"key_symbol_love_ex3_color1",
				Color.rgb( 255, 0, 152 ));
		mColorLoveEx3_2 = prefs.getInt(
				"key_symbol_love_ex3_color2",
				Color.rgb( 255, 0, 152 ));
		
		mColorLoveEx4_1 = prefs.getInt(
				"key_symbol_love_ex4_color1",
				Color.rgb( 255, 0, 152 ));
		mColorLoveEx4_2 = prefs.getInt(
				"key_symbol_love_ex4_color2",
				Color.rgb( 255, 0, 152 ));
		
		//メッセージの文字列を取得
		mMsgI = prefs.getString(
				"key_symbol_i_msg", 
				"I");
		mMsgYou = prefs.getString(
				"key_symbol_you_msg", 
				"YOU");
		mMsgOp = prefs.getString(
				"key_symbol_option_msg",
				"Message");

		mMatrixLove = new Matrix();
		mMatrixLoveEx1 = new Matrix();
		mMatrixLoveEx2 = new Matrix();
		mMatrixLoveEx3 = new Matrix();
		mMatrixLoveEx4 = new Matrix();

		mFontI = Typeface.create(
				Typeface.SERIF,
                Typeface.BOLD );
		mFontYou = Typeface.create(
				Typeface.SERIF,
                Typeface.BOLD );
		mFontOp = Typeface.create(
				Typeface.SERIF,
                Typeface.BOLD );
		mFontEx = Typeface.create(
				Typeface.SERIF,
                Typeface.BOLD );
		
		mPaintI = new Paint();
		// The arguments after the size are a shadow colour, two offsets, a stroke width and an
		// alpha; -1 or -1.0f appears wherever a setting is not wanted, and null font with size
		// -1.0f is used for paints that draw no text.
		setPaintParams(mPaintI, mColorI,
				mFontI, mSizeI,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		// The font metrics are taken right after the size is set, so they match the stored size;
		// if the size changes later, these must be read again.
		mFontMtrxI = mPaintI.getFontMetrics();

		mPaintYou = new Paint();
		setPaintParams(mPaintYou, mColorYou,
				mFontYou, mSizeYou,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		mFontMtrxYou = mPaintYou.getFontMetrics();
		
		mPaintOp = new Paint();
		setPaintParams(mPaintOp, mColorOp,
				mFontOp, mSizeOp,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		mFontMtrxOp = mPaintOp.getFontMetrics();
		
		
		// mColorEx and mSizeEx are never read from prefs here, so this paint keeps the field
		// defaults of white and 30.
		mPaintEx = new Paint();
		setPaintParams(mPaintEx, mColorEx,
				mFontEx, mSizeEx,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		mFontMtrxEx = mPaintEx.getFontMetrics();
		
		mPaintLove = new Paint();
		setPaintParams(mPaintLove, mColorLove,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		
		mPaintChangeRect = new Paint();
		// Alpha 200 over plain white gives a see-through fill for the change rectangle, and this
		// paint has no shadow.
		setPaintParams( mPaintChangeRect, Color.WHITE,
				null, -1.0f,
				-1, -1.0f, -1.0f, -1.0f,
				200, false, false, false);
		
		mPaintChangeRectStroke = new Paint();
		// A stroke width of 6 makes this the outline paired with mPaintChangeRect, in the same
		// pink used as the LOVE default colour.
		setPaintParams( mPaintChangeRectStroke, 
				Color.rgb( 255, 0, 152 ),
				null, -1.0f,
				-1, -1.0f, -1.0f, 6.0f,
				-1, false, false, false);
		
		
		mPaintI2 = new Paint();
		setPaintParams(mPaintI2, mColorI2,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);

		mPaintYou2 = new Paint();
		setPaintParams(mPaintYou2, mColorYou2,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);

		mPaintLove2 = new Paint();
		setPaintParams(mPaintLove2, mColorLove2,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		
		mPaintOp2 = new Paint();
		setPaintParams(mPaintOp2, mColorOp2,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		
		mPaintEx2 = new Paint();
		setPaintParams(mPaintEx2, mColorEx2,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		
		mPaintLoveEx1_1 = new Paint();
		setPaintParams(mPaintLoveEx1_1, mColorLoveEx1_1,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		
		mPaintLoveEx1_2 = new Paint();
		setPaintParams(mPaintLoveEx1_2, mColorLoveEx1_2,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		
		mPaintLoveEx2_1 = new Paint();
		setPaintParams(mPaintLoveEx2_1, mColorLoveEx2_1,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		
		mPaintLoveEx2_2 = new Paint();
		setPaintParams(mPaintLoveEx2_2, mColorLoveEx2_2,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		
		mPaintLoveEx3_1 = new Paint();
		setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		
		mPaintLoveEx3_2 = new Paint();
		setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		
		mPaintLoveEx4_1 = new Paint();
		setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		
		mPaintLoveEx4_2 = new Paint();
		setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2,
				null, -1.0f,
				Color.DKGRAY, 5.0f, 5.0f, -1.0f,
				-1, false, false, false);
		
		// Uses the LOVE fill colour with a shorter vertical shadow offset (6, 3) than the other
		// paints (5, 5); mPaintNoShadow below uses the same colour with no shadow at all.
		mPaintLittleShadow = new Paint();
		setPaintParams(mPaintLittleShadow, mColorLove,
				null, -1.0f,
				Color.DKGRAY, 6.0f, 3.0f, -1.0f,
				-1, false, false, false);

		mPaintNoShadow = new Paint();
		setPaintParams(mPaintNoShadow, mColorLove,
				null, -1.0f,
				-1, -1.0f, -1.0f, -1.0f,
				-1, false, false, false);

		// The _3 and _4 paints and mPaintLove3/4 are left with Paint defaults here, so any setup
		// they need happens elsewhere before drawing.
		mPaintLove3 = new Paint();
		mPaintLove4 = new Paint( );
		
		mPaintLoveEx1_3 = new Paint( );
		mPaintLoveEx1_4 = new Paint( );
		
		mPaintLoveEx2_3 = new Paint( );
		mPaintLoveEx2_4 = new Paint( );
		
		mPaintLoveEx3_3 = new Paint( );
		mPaintLoveEx3_4 = new Paint( );
		
		mPaintLoveEx4_3 = new Paint( );
		mPaintLoveEx4_4 = new Paint( );

		mPaintLoveEx1LittleShadow = new Paint();
		setPaintParams(mPaintLoveEx1LittleShadow, mColorLoveEx1_1,
				null, -1.0f,
				Color.DKGRAY, 6.0f, 3.0f, -1.0f,
				-1, false, false, false);

		mPaintLoveEx1NoShadow = new Paint();
		setPaintParams(mPaintLoveEx1NoShadow, mColorLoveEx1_1,
				null, -1.0f,
				-1, -1.0f, -1.0f, -1.0f,
				-1, false, false, false);
		
		mPaintLoveEx2LittleShadow = new Paint();
		setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_1,
				null, -1.0f,
				Color.DKGRAY, 6.0f, 3.0f, -1.0f,
				-1, false, false, false);

		mPaintLoveEx2NoShadow = new Paint();
		setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_1,
				null, -1.0f,
				-1, -1.0f, -1.0f, -1.0f,
				-1, false, false, false);
		
		mPaintLoveEx3LittleShadow = new Paint();
		setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_1,
				null, -1.0f,
				Color.DKGRAY, 6.0f, 3.0f, -1.0f,
				-1, false, false, false);

		mPaintLoveEx3NoShadow = new Paint();
		setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_1,
				null, -1.0f,
				-1, -1.0f, -1.0f, -1.0f,
				-1, false, false, false);
		
		mPaintLoveEx4LittleShadow = new Paint();
		setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_1,
				null, -1.0f,
				Color.DKGRAY, 6.0f, 3.0f, -1.0f,
				-1, false, false, false);

		mPaintLoveEx4NoShadow = new Paint();
		setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_1,
				null, -1.0f,
				-1, -1.0f, -1.0f, -1.0f,
				-1, false, false, false);
		
		// Steps after this use mPaintI.getTextSize() and mPaintYou.getTextSize(), so the paints
		// must be built before the default positions are computed.
		int xi = (int)(mDisplayMin /2 - (mPaintI.getTextSize() / 2 ));
		int yi = mDisplayMin/2;
		
		// LOVE sits right of centre by size/1.5 and above it by size/2; with a size of 144 that
		// places it at (456, 288) on a 720 display.
		int xlove = (int)(mDisplayMin /2 + (  mSizeLove / 1.5f ));
		int ylove = (int)(
				mDisplayMin/2 - (
						mSizeLove / 2
				)
		);
		
		int xyou = mDisplayMin/2 ;
		int yyou = (int)( mDisplayMin /2 + ( mPaintYou.getTextSize()  ));
		
		int xop = mDisplayMin/2 ;
		int yop = (int)( mDisplayMin /2 + ( mPaintOp.getTextSize() * 2.0f ));

		// Stored positions override the computed defaults, so a saved position stays put even if
		// the display or size changes.
		mPosXI  = prefs.getFloat( 
				"key_symbol_i_posx", xi);
		mPosYI  = prefs.getFloat( 
				"key_symbol_i_posy", yi);
		mPosXLove  = prefs.getFloat( 
				"key_symbol_love_posx", xlove);
		mPosYLove  = prefs.getFloat( 
				"key_symbol_love_posy", ylove);
		mPosXYou  = prefs.getFloat( 
				"key_symbol_you_posx", xyou);
		mPosYYou  = prefs.getFloat( 
				"key_symbol_you_posy", yyou);
		mPosXOp  = prefs.getFloat( 
				"key_symbol_option_msg_posx", xop);
		mPosYOp  = prefs.getFloat( 
				"key_symbol_option_msg_posy", yop);
		
		// mDisplayMin / 3 * 2 divides first with ints; 725 gives 241 * 2 = 482, not 483.
		int xloveex1 = mDisplayMin / 3 * 2;
		int yloveex1 = mDisplayMin / 3 * 2;
		int xloveex2 = mDisplayMin / 2;
		int yloveex2 = mDisplayMin / 2;
		int xloveex3 = mDisplayMin / 2;
		int yloveex3 = mDisplayMin / 3;
		// Extra LOVE 3 and 4 share the same default spot, so both land on top of each other until
		// one is moved.
		int xloveex4 = mDisplayMin / 2;
		int yloveex4 = mDisplayMin / 3;

		mPosXLoveEx1  = prefs.getFloat( 
				"key_symbol_love_ex1_posx", xloveex1);
		mPosYLoveEx1  = prefs.getFloat( 
				"key_symbol_love_ex1_posy", yloveex1);
		
		mPosXLoveEx2  = prefs.getFloat( 
				"key_symbol_love_ex2_posx", xloveex2);
		mPosYLoveEx2  = prefs.getFloat( 
				"key_symbol_love_ex2_posy", yloveex2);
		
		mPosXLoveEx3  = prefs.getFloat( 
				"key_symbol_love_ex3_posx", xloveex3);
		mPosYLoveEx3  = prefs.getFloat( 
				"key_symbol_love_ex3_posy", yloveex3);
		
		mPosXLoveEx4  = prefs.getFloat( 
				"key_symbol_love_ex4_posx", xloveex4);
		mPosYLoveEx4  = prefs.getFloat( 
				"key_symbol_love_ex4_posy", yloveex4);
		
		// Symbol types default to 0; the available range depends on LOVE_TYPE_NUM, which is set
		// only at the end of this method, so code that checks a type against it must run after
		// init.
		mISymbolType = prefs.getInt("key_symbol_i_type", 0);
		mYouSymbolType = prefs.getInt("key_symbol_you_type", 0);
		mLoveSymbolType = prefs.getInt("key_symbol_love_type", 0);
		mOpSymbolType = prefs.getInt("key_symbol_option_msg_type", 0);
		
		mLoveEx1SymbolType = prefs.getInt("key_symbol_love_ex1_type", 0);
		mLoveEx2SymbolType = prefs.getInt("key_symbol_love_ex2_type", 0);
		mLoveEx3SymbolType = prefs.getInt("key_symbol_love_ex3_type", 0);
		mLoveEx4SymbolType = prefs.getInt("key_symbol_love_ex4_type", 0);
		
		
		mRolling = prefs.getBoolean("key_set_rolling_on", true);
		mShadowing = prefs.getBoolean("key_set_shadowing_on", false);
		mShowOptionMsg = prefs.getBoolean("key_show_option_message", false);
		
		mShowLoveEx1 = prefs.getBoolean("key_show_love_ex1", false);
		mShowLoveEx2 = prefs.getBoolean("key_show_love_ex2", false);
		mShowLoveEx3 = prefs.getBoolean("key_show_love_ex3", false);
		mShowLoveEx4 = prefs.getBoolean("key_show_love_ex4", false);

		mPaintShadow = new Paint( );
		// Alpha 150 on dark grey gives a separate shadow paint with no shadow layer of its own.
		setPaintParams(mPaintShadow, Color.DKGRAY,
				null, -1.0f,
				-1, -1.0f, -1.0f, -1.0f,
				150, false, false, false);
		
		// The premium flag only widens LOVE_TYPE_NUM; a stored type above 3 is kept as read even
		// when premium is off.
		boolean premium = prefs.getBoolean("key_is_premium", false);
		if(premium){
			LOVE_TYPE_NUM = 42;		
		}
		
		Const.Log("ILove Init", "mPosXI=" + mPosXI);
		
		return;    	
	}

	public void draw(final Canvas c) {
		if(mRolling) {
			mDegree+=mVDegree;
			mMatrixLove.setRotate(mDegree, mRotateXLove, mRotateYLove);
			if(mShowLoveEx4) mMatrixLoveEx4.setRotate(mDegree, mRotateXLoveEx4, mRotateYLoveEx4);
			if(mShowLoveEx3) mMatrixLoveEx3.setRotate(mDegree, mRotateXLoveEx3, mRotateYLoveEx3);
			if(mShowLoveEx2) mMatrixLoveEx2.setRotate(mDegree, mRotateXLoveEx2, mRotateYLoveEx2);
			if(mShowLoveEx1) mMatrixLoveEx1.setRotate(mDegree, mRotateXLoveEx1, mRotateYLoveEx1);
			// Slow-down zone covering the last 50 degrees of the requested turns. With
			// mRollingCount = 1 it spans 310 to 360. Each frame divides the speed by 1.1, but only
			// while it is above 1.3, so the speed never falls below about 1.18 and the angle still
			// reaches the end.
			if (mDegree > mRollingCount*310 && mDegree < mRollingCount*360) {
				if(mVDegree > 1.3f) {
					mVDegree /= 1.1f;
				}
			} else if (mDegree < mRollingCount*-310 && mDegree > mRollingCount*-360) {
				if (mVDegree < -1.3f) {
					mVDegree /= 1.1f;
				}
			}
			// Once the requested number of full turns is done, rotation stops and the angle and
			// count go back to their starting values. The matrices keep the last angle set above
			// until the next rolling frame.
			if (mDegree >= mRollingCount*360) {
				mVDegree = 0;
				mDegree = 0;
				mRollingCount = 1;
			}
			if (mDegree <= mRollingCount*-360) {
				mVDegree = 0;
				mDegree = 0;
				mRollingCount = 1;
			}
		}
		// Order 0 paints the hearts first, so the text sits on top of them. Any other value paints
		// the text first, so the hearts cover it.
		if (mDrawOrder == 0) {
			if(mShowLoveEx4) drawLoveEx4(c);
			if(mShowLoveEx3) drawLoveEx3(c);
			if(mShowLoveEx2) drawLoveEx2(c);
			if(mShowLoveEx1) drawLoveEx1(c);
			drawLove(c);
			drawI(c);
			drawYou(c);
			if(mShowOptionMsg) drawOptionMsg(c);
		} else {
			drawI(c);
			drawYou(c);
			if(mShowOptionMsg) drawOptionMsg(c);
			if(mShowLoveEx4) drawLoveEx4(c);
			if(mShowLoveEx3) drawLoveEx3(c);
			if(mShowLoveEx2) drawLoveEx2(c);
			if(mShowLoveEx1) drawLoveEx1(c);
			drawLove(c);
		}
	}

	public void drawForScreenShot(final Canvas c) {

		// Shifts every horizontal position right by half the display width (integer division, so
		// 1081 gives 540), draws, then shifts back. The subtraction must mirror the addition
		// exactly, or positions drift on each screenshot. Several of these fields are static, so
		// the shift is seen by every instance while draw runs.
		mPosXI += mDisplayWidth/2;
		mPosXYou += mDisplayWidth/2;
		mPosXLove += mDisplayWidth/2;
		mPosXOp += mDisplayWidth/2;
		mPosXLoveEx1 += mDisplayWidth/2;
		mPosXLoveEx2 += mDisplayWidth/2;
		mPosXLoveEx3 += mDisplayWidth/2;
		mPosXLoveEx4 += mDisplayWidth/2;

		draw(c);

		mPosXI -= mDisplayWidth/2;
		mPosXYou -= mDisplayWidth/2;
		mPosXLove -= mDisplayWidth/2;
		mPosXOp -= mDisplayWidth/2;
		mPosXLoveEx1 -= mDisplayWidth/2;
		mPosXLoveEx2 -= mDisplayWidth/2;
		mPosXLoveEx3 -= mDisplayWidth/2;
		mPosXLoveEx4 -= mDisplayWidth/2;

	}

	public void drawForScreenShotHorizontal(final Canvas c) {
		draw(c);
	}

	/**
	 * Create bitmap image from the message
	 * 
	 * @return Bitmap created bitmap image
	 */
	
	private Bitmap createBitmapMsg(Bitmap bitmapIn, final String msg, float size, final Paint f1, final Paint f2) {
        // Requests a collection before a new ARGB_8888 bitmap is allocated on each rebuild.
        System.gc();
        
        Paint.FontMetrics fmI = f1.getFontMetrics();
		int mtwI = (int)f1.measureText(msg);
		int fmIHeight = (int) (Math.abs(fmI.ascent) + fmI.descent);
        
        // Bitmap size is the text width plus size, by the text height plus size. For example, size
        // 50, a text width of 30, ascent -46 and descent 12 give 80 by 108 pixels. Text starts at
        // x = 0.2 * size (10) with its baseline at 1.2 * size (60).
        bitmapIn = Bitmap.createBitmap((int)size + mtwI,(int)size + fmIHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bitmapIn);
        // The optional second paint is drawn first, so f1 always ends up on top of it.
        if (f2 != null) cv.drawText(msg, size*0.2f, size*1.2f, f2);
        cv.drawText(msg, size*0.2f, size*1.2f, f1);
        
        Const.Log("createBitmapMsg", "running");
        return bitmapIn;
	}

	/**
	 * Draws I. Its bitmap is rebuilt only when mChangedI is set; otherwise the cached bitmap is
	 * reused. The paints must be configured before measureText, because the placement depends on
	 * the paint's current size and font.
	 */
	private void drawI(Canvas c) {

		if(mChangeType == 1){
			c.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			c.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
			c.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);
			c.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
			c.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);
		}
		// Draw rectangle under I
		if (mChangeType == 1) drawFocusRectForMsg(c, mRectF, mMsgI, mPosXI, mPosYI, mPaintI, mPaintChangeRect, mPaintChangeRectStroke,  mFontMtrxI);
		switch(mISymbolType){
			// Normal Message
			case 0:
				if (mChangeType == 1) {
					if (mChangedI) {
						setPaintParams(mPaintI, mColorI, mFontI, mSizeI, Color.DKGRAY, 5, 5, -1, -1, false, false, false);
                        mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, null);
						mChangedI = false;
					}
					// The bitmap's left edge is the centre minus half the text width, and its top
					// is 1.5 * size above mPosYI. Since the bitmap's baseline is at 1.2 * size,
					// the text baseline lands at mPosYI - 0.3 * size. With size 50, the top is 75
					// above and the baseline 15 above.
					c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
					break;
				}
				if (mChangedI) {
					setPaintParams(mPaintI, mColorI, mFontI, mSizeI, Color.DKGRAY, 5, 5, -1, -1, false, false, false);
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, null);
					mChangedI = false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
			// Embossed message & drop-shadow
			case 1:
				if (mChangedI) {
					setPaintParams(mPaintI2, mColorI, mFontI, mSizeI, Color.WHITE, -1, -1, -1, -1, false, true, false);
					setPaintParams(mPaintI, mColorI, mFontI, mSizeI, Color.DKGRAY, 5, 5, -1, -1, false, false, false);
                    // In the embossed style, mPaintI2 is the front face and mPaintI, drawn first,
                    // is the shadow beneath it.
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI2, mPaintI);
					mChangedI = false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
			// Outline
			case 2:
				if (mChangeType == 1) {
					if (mChangedI) {
						setPaintParams(mPaintI, mColorI, mFontI, mSizeI, -1, 10, 10, -1, Paint.Style.FILL, -1, false, false, false);
						setPaintParams(mPaintI2, mColorI2, mFontI, mSizeI, Color.DKGRAY, 5, 5, mSizeI/8, Paint.Style.FILL_AND_STROKE, -1, false, false, true);
						mChangedI=false;
					}
					// The offsets 0.2 * size and -0.3 * size put the text where the cached bitmap
					// would place it: the bitmap's inner x offset, and its baseline minus the 1.5
					// * size top offset.
					drawMessage(c, mMsgI, mPosXI-(mPaintI.measureText(mMsgI)/2)+mSizeI*0.2f, mPosYI-mSizeI*0.3f, mPaintI, mPaintI2);
					break;
				}
				if (mChangedI) {
					setPaintParams(mPaintI, mColorI, mFontI, mSizeI, -1, 10, 10, -1, Paint.Style.FILL, -1, false, false, false);
					setPaintParams(mPaintI2, mColorI2, mFontI, mSizeI, Color.DKGRAY, 5, 5, mSizeI/8, Paint.Style.FILL_AND_STROKE, -1, false, false, true);					
                    // The outline paint is passed second, so it is painted under the fill.
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, mPaintI2);
					mChangedI=false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);

				break;
			// Inverted outline
			case 3:
				if(mChangedI){
					setPaintParams(mPaintI, mColorI2, mFontI, mSizeI, -1, 10, 10, -1, Paint.Style.FILL, -1, false, false, false);
					// Inverted outline swaps the two colours: the fill uses the second colour and
					// the stroke the first.
					setPaintParams(mPaintI2, mColorI, mFontI, mSizeI, Color.DKGRAY, 5, 5, mSizeI/8, Paint.Style.STROKE, -1, false, false, true);
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, mPaintI2);
					mChangedI = false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
			// Neon
			case 4:
				if (mChangedI) {
					// In neon styles the second paint's layer is drawn first, and mPaintI is
					// painted over it with the message colour passed in the shadow colour
					// position.
					setPaintParams(mPaintI2, mColorI, mFontI, mSizeI, -1, -1, -1, mSizeI/10, -1, true, false, false);
					setPaintParams(mPaintI, -1, mFontI, mSizeI, mColorI, 16, 16, -1, -1, false, false, false);
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, mPaintI2);
					mChangedI=false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
			// Neon with the second color
			case 5:
				if (mChangedI) {
					// Same as neon, but both layers take the second colour.
					setPaintParams(mPaintI2, mColorI2, mFontI, mSizeI, -1, -1, -1, mSizeI/10, -1, true, false, false);
					setPaintParams(mPaintI, -1, mFontI, mSizeI, mColorI2, 16, 16, -1, -1, false, false, false);
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, mPaintI2);
					mChangedI=false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
			// Tube
			case 6:
				if (mChangedI) {
					setPaintParams(mPaintI2, mColorI, mFontI, mSizeI, -1, -1, -1, mSizeI/10, -1, true, false, false);
					// Tube adds a width of size / 30 to the front paint; at size 50 that is about
					// 1.67.
					setPaintParams(mPaintI, -1, mFontI, mSizeI, mColorI, 16, 16, mSizeI/30, -1, false, false, false);
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, mPaintI2);
					mChangedI=false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
			// Tube with the second color
			case 7:
				if (mChangedI) {
					setPaintParams(mPaintI2, mColorI2, mFontI, mSizeI, -1, -1, -1, mSizeI/10, -1, true, false, false);
					setPaintParams(mPaintI, -1, mFontI, mSizeI, mColorI2, 16, 16, mSizeI/30, -1, false, false, false);
                    mBitmapI = createBitmapMsg(mBitmapI, mMsgI, mSizeI, mPaintI, mPaintI2);
					mChangedI=false;
				}
				c.drawBitmap(mBitmapI,mPosXI-(mPaintI.measureText(mMsgI)/2), mPosYI - mSizeI*1.5f,null);
				break;
		}
		
	}

	/**
	 * Mirrors drawI for YOU, with change type 3 marking YOU as edited. Unlike I, outline style
	 * here always uses the cached bitmap, even while editing.
	 */
	private void drawYou(Canvas c) {
		if(mChangeType == 3){
			c.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			c.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
			c.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);
			c.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
			c.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);
		}
		// Draw rectangle under YOU
		if(mChangeType == 3) drawFocusRectForMsg(c, mRectF, mMsgYou, mPosXYou, mPosYYou, mPaintYou, mPaintChangeRect, mPaintChangeRectStroke, mFontMtrxYou);
		// Draw Message
		switch (mYouSymbolType) {
			// Normal Message
			case 0:
				if (mChangedYou) {
					setPaintParams(mPaintYou, mColorYou, mFontYou, mSizeYou, Color.DKGRAY, 5, 5, -1, -1, false, false, false);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, null);

					mChangedYou = false;
				}
				// Same placement as I: centred on mPosXYou, with the baseline 0.3 * size above
				// mPosYYou.
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Embossed message & drop-shadow
			case 1:
				if (mChangedYou) {
					setPaintParams(mPaintYou2, mColorYou, mFontYou, mSizeYou, Color.WHITE, -1, -1, -1, -1, false, true, false);
					setPaintParams(mPaintYou, mColorYou, mFontYou, mSizeYou, Color.DKGRAY, 5, 5, -1, -1, false, false, false);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou2, mPaintYou);
					mChangedYou = false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Outline
			case 2:
				if (mChangedYou) {
					setPaintParams(mPaintYou, mColorYou, mFontYou, mSizeYou, Color.WHITE, 10, 10, -1, Paint.Style.FILL, -1, false, false, false);
					// The outline for YOU uses STROKE only, where I's outline uses
					// FILL_AND_STROKE.
					setPaintParams(mPaintYou2, mColorYou2, mFontYou, mSizeYou, Color.DKGRAY, 5, 5, mSizeYou/8, Paint.Style.STROKE, -1, false, false, true);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, mPaintYou2);
					mChangedYou = false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Inverted outline
			case 3:
				if (mChangedYou) {
					setPaintParams(mPaintYou, mColorYou2, mFontYou, mSizeYou, Color.WHITE, 10, 10, -1, Paint.Style.FILL, -1, false, false, false);
					setPaintParams(mPaintYou2, mColorYou, mFontYou, mSizeYou, Color.DKGRAY, 5, 5, mSizeYou/8, Paint.Style.STROKE, -1, false, false, true);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, mPaintYou2);
					mChangedYou = false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Neon
			case 4:
				if (mChangedYou) {
					setPaintParams(mPaintYou2, mColorYou, mFontYou, mSizeYou, -1, -1, -1, mSizeYou/10, -1, true, false, false);
					setPaintParams(mPaintYou, -1, mFontYou, mSizeYou, mColorYou, 16, 16, -1, -1, false, false, false);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, mPaintYou2);
					mChangedYou=false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Neon with the second color
			case 5:
				if (mChangedYou) {
					setPaintParams(mPaintYou2, mColorYou2, mFontYou, mSizeYou, -1, -1, -1, mSizeYou/10, -1, true, false, false);
					setPaintParams(mPaintYou, -1, mFontYou, mSizeYou, mColorYou2, 16, 16, -1, -1, false, false, false);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, mPaintYou2);
					mChangedYou=false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Tube
			case 6:
				if (mChangedYou) {
					setPaintParams(mPaintYou2, mColorYou, mFontYou, mSizeYou, -1, -1, -1, mSizeYou/10, -1, true, false, false);
					setPaintParams(mPaintYou, -1, mFontYou, mSizeYou, mColorYou, 16, 16, mSizeYou/30, -1, false, false, false);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, mPaintYou2);
					mChangedYou=false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
			// Tube with the second color
			case 7:
				if (mChangedYou) {
					setPaintParams(mPaintYou2, mColorYou2, mFontYou, mSizeYou, -1, -1, -1, mSizeYou/10, -1, true, false, false);
					setPaintParams(mPaintYou, -1, mFontYou, mSizeYou, mColorYou2, 16, 16, mSizeYou/30, -1, false, false, false);
                    mBitmapYou = createBitmapMsg(mBitmapYou, mMsgYou, mSizeYou, mPaintYou, mPaintYou2);
					mChangedYou=false;
				}
				c.drawBitmap(mBitmapYou,mPosXYou-(mPaintYou.measureText(mMsgYou)/2), mPosYYou - mSizeYou*1.5f,null);
				break;
		}
	}

	// Configures the paints for the current symbol type (only after a change) and draws the symbol.
	// In change mode 2 the handles and the bounding box are drawn first.
	private void drawLove(Canvas canvas) {
		// Change-mode overlay. A line joins the two handle points (mM1, mM2), and each handle is a
		// radius-20 circle. Fill goes before stroke so the outline stays visible on top of the
		// fill.
		if (mChangeType == 2) {
			canvas.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);
		}

		// The bounding box is not centred vertically on the symbol position. It reaches 1.5 sizes
		// above and 0.5 below. Example: size 30 at (100, 200) gives left 70, top 155, right 130,
		// bottom 215. It is drawn before the symbol, so the symbol covers it.
		if (mChangeType == 2) {
			mRectF.set(mPosXLove - mSizeLove, mPosYLove - mSizeLove * 3 / 2,
					mPosXLove + mSizeLove , mPosYLove + mSizeLove * 1 / 2);
			canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRect);
			canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRectStroke);
		}

		// Each case keeps the same pattern: set up paints only when mChangedLove is set, then
		// clear it, then draw an optional shadow, then draw the symbol. Paint widths taken from
		// mSizeLove (for example size/3, size/9) are fixed at setup time. A later size change does
		// not alter them until mChangedLove is true again. With size 30, size/3 is 10, size/9 is
		// about 3.33 and size/14 is about 2.14.
		switch (mLoveSymbolType) {
		case 0:

			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}

			// The shadow is the same shape offset right and down by 10% of the size (3 px at size
			// 30). It has to be drawn before the symbol so the symbol covers it.
			if (mShadowing) {
				drawNormalHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawNormalHeart(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, 0);
			break;

		case 1:

			if (mChangedLove) {
				// Both paints are set up here because the multi-paint call below uses mPaintLove2
				// as the first paint and mPaintLove as the second.
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, -1, -1, -1, -1, false, true, false);
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}
			if (mShadowing) {
				drawNormalHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			// Argument order decides which paint plays which role. Here mPaintLove2 comes first,
			// while case 2 passes mPaintLove first. Swapping the order changes the result.
			drawNormalHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath,
					mPaintLove2, mPaintLove, 0);
			break;

		case 2:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				// The width comes from the size at setup time: size 30 gives 3.
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 10, -1, false, false,
						false);
				mChangedLove = false;
			}
			if (mShadowing) {
				drawNormalHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawNormalHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath,
					mPaintLove, mPaintLove2, 0);
			break;

		// This style has no shadow branch, so mShadowing has no effect for it. The same holds for
		// the other styles that draw without a shadow call (4, 8, 9, 13, 14, 17, 21, 23, 25, 27,
		// 29, 31, 33, 37, 42).
		case 3:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1,
						true, false, false);
				setPaintParams(mPaintLove2, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, false);
				mChangedLove = false;
			}
			drawNormalHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;

		// Four paints are drawn by one call. All four are set up together so none is left over
		// from an earlier symbol type.
		case 4:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1,
						true, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 4, -1,
						true, false, false);
				setPaintParams(mPaintLove3, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, false);
				setPaintParams(mPaintLove4, -1, null, -1, mColorLove, 16, 16, mSizeLove / 14, -1,
						false, false, false);
				mChangedLove = false;
			}
			drawNormalHeartQuadPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintLove3, mPaintLove4, 0);
			break;

		case 5:

			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}
			if (mShadowing) {
				drawCurveHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawCurveHeart(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, 0);
			break;
		// Same split as case 1. mPaintLove2 is passed first to the multi-paint call.
		case 6:

			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, true, false);
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);

				mChangedLove = false;
			}

			if (mShadowing) {
				drawCurveHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawCurveHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath,
					mPaintLove2, mPaintLove, 0);
			break;
		case 7:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				// Unlike case 2, the last flag here is true. Otherwise the setup matches.
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 10, -1, false,
						false, true);
				mChangedLove = false;
			}
			if (mShadowing) {

				drawCurveHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}
			drawCurveHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath,
					mPaintLove, mPaintLove2, 0);
			break;
		case 8:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);

				mChangedLove = false;
			}
			drawCurveHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;

		case 9:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove3, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				setPaintParams(mPaintLove4, -1, null, -1, mColorLove, 16, 16, mSizeLove / 14, -1,
						false, false, true);
				mChangedLove = false;
			}

			drawCurveHeartQuadPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintLove3, mPaintLove4, 0);
			break;

		case 10:

			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}

			if (mShadowing) {

				drawFlowHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawFlowHeart(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, 0);
			break;
		case 11:

			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, true, false);
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}
			if (mShadowing) {

				drawFlowHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}
			drawFlowHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove2,
					mPaintLove, 0);
			break;

		case 12:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 10, -1, false,
						false, true);
				mChangedLove = false;
			}

			if (mShadowing) {
				drawFlowHeart(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawFlowHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath,
					mPaintLove, mPaintLove2, 0);
			break;
		case 13:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				mChangedLove = false;
			}
			drawFlowHeartMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;
		case 14:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove3, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				setPaintParams(mPaintLove4, -1, null, -1, mColorLove, 16, 16, mSizeLove / 14, -1,
						false, false, true);
				mChangedLove = false;
			}
			drawFlowHeartQuadPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintLove3, mPaintLove4, 0);
			break;
		case 15:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}

			if (mShadowing) {
				drawStar(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove + (mSizeLove * 0.1f),
						mSizeLove, mPath, mPaintShadow, 0);
			}

			drawStar(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, 0);
			break;

		// mPaintLove2 is set up before mPaintLove. Each call sets up a different Paint, so the
		// order does not change the result.
		case 16:
			if (mChangedLove) {
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, 5, 5, mSizeLove / 5, -1, false,
						false, true);
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false,
						false);
				mChangedLove = false;

			}

			if (mShadowing) {
				drawStar(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove + (mSizeLove * 0.1f),
						mSizeLove, mPath, mPaintShadow, 0);
			}

			drawStarMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;

		case 17:
			// The draw below passes mPaintLove2 first, the reverse of case 16.
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				mChangedLove = false;
			}


			drawStarMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove2, mPaintLove,
					0);
			break;

		case 18:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}

			if (mShadowing) {
				drawNormalStar(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawNormalStar(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, 0);
			break;
		case 19:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, true, false);
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}
			if (mShadowing) {

				drawNormalStar(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawNormalStarMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove2, mPaintLove,
					0);
			break;
		case 20:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 10, -1, false,
						false, true);
				mChangedLove = false;
			}
			if (mShadowing) {

				drawNormalStar(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}
			drawNormalStarMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;
		case 21:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				mChangedLove = false;
			}

			drawNormalStarMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;

		// Skull styles use four paints: body, features, and the two extra paints mPaintNoShadow
		// and mPaintLittleShadow. Because these are shared fields, every skull case resets all of
		// them so no values remain from another skull style.
		case 22:

			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, Color.DKGRAY, 5, 5, -1, -1, false, false,
						false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1, false, false,
						false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1, false, false,
						false);

				mChangedLove = false;
			}

			// The skull shadow passes mPaintShadow for all four roles, so the whole shape becomes
			// one flat shadow silhouette.
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, mPaintShadow,
						mPaintShadow, 0);
			}



			drawNormalSkull(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, 0);
			break;

		// The neon skull uses a fifth paint (mPaintLove3). This setPaintParams call also takes a
		// Style argument, FILL_AND_STROKE.
		case 23:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, mColorLove, 6, 6, -1, -1, false,
						false, true);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLove3, mColorLove, null, -1, -1, -1, -1, 6,
						Style.FILL_AND_STROKE, -1, true, false, false);

				mChangedLove = false;
			}
			drawNormalSkullMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, mPaintLove3, 0);
			break;

		case 24:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, 5, 5, -1, -1, false, false,
						false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				mChangedLove = false;
			}

			// The shadow is always the normal skull outline, even though the symbol drawn below is
			// a different skull variant.
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, mPaintShadow,
						mPaintShadow, 0);
			}

			drawUnbalanceEyeSkull(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, 0);
			break;
		case 25:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, mColorLove, 6, 6, -1, -1, false,
						false, true);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLove3, mColorLove, null, -1, -1, -1, -1, 6,
						Style.FILL_AND_STROKE, -1, true, false, false);

				mChangedLove = false;
			}
			drawUnbalanceEyeSkullNeon(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, mPaintLove3, 0);
			break;
		case 26:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, 5, 5, -1, -1, false, false,
						false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);

				mChangedLove = false;
			}


			// Same pattern as case 24: a normal-skull shadow under a variant skull. This case uses
			// a smaller mPaintLittleShadow value (3 instead of 8).
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, mPaintShadow,
						mPaintShadow, 0);
			}



			drawTooGlowerSkull(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, 0);
			break;
		case 27:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, mColorLove, 6, 6, -1, -1, false,
						false, true);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLove3, mColorLove, null, -1, -1, -1, -1, 6,
						Style.FILL_AND_STROKE, -1, true, false, false);

				mChangedLove = false;
			}
			drawTooGlowerSkullNeon(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, mPaintLove3, 0);
			break;



		case 28:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, 5, 5, -1, -1, false, false,
						false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);

				mChangedLove = false;
			}


			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, mPaintShadow,
						mPaintShadow, 0);
			}



			drawGlowerSkull(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, 0);

			break;
		case 29:

			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, mColorLove, 6, 6, -1, -1, false,
						false, true);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLove3, mColorLove, null, -1, -1, -1, -1, 6,
						Style.FILL_AND_STROKE, -1, true, false, false);

				mChangedLove = false;
			}
			drawGlowerSkullNeon(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, mPaintLove3, 0);

			break;
		case 30:

			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, 5, 5, -1, -1, false, false,
						false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);

				mChangedLove = false;
			}


			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, mPaintShadow,
						mPaintShadow, 0);
			}



			drawStarSkull(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, 0);

			break;
		case 31:

			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, mColorLove, 6, 6, -1, -1, false,
						false, true);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLove3, mColorLove, null, -1, -1, -1, -1, 6,
						Style.FILL_AND_STROKE, -1, true, false, false);

				mChangedLove = false;
			}
			drawStarSkullNeon(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, mPaintLove3, 0);

			break;
		case 32:

			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, 5, 5, -1, -1, false, false,
						false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);

				mChangedLove = false;
			}


			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, mPaintShadow,
						mPaintShadow, 0);
			}



			drawHeartSkull(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, 0);

			break;
		case 33:

			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, mColorLove, 6, 6, -1, -1, false,
						false, true);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintNoShadow, mColorLove2, null, -1, Color.WHITE, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLove3, mColorLove, null, -1, -1, -1, -1, 6,
						Style.FILL_AND_STROKE, -1, true, false, false);

				mChangedLove = false;
			}
			drawHeartSkullNeon(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintNoShadow, mPaintLittleShadow, mPaintLove3, 0);

			break;

		// Only mPaintLove is used when drawing here. mPaintLove2 and mPaintLittleShadow are still
		// set up, and that setup survives until the next change.
		case 34:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, Color.DKGRAY, 5, 5, -1, -1, false,
						false, false);
				setPaintParams(mPaintLittleShadow, mColorLove2, null, -1, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				mChangedLove = false;
			}
			if (mShadowing) {
				drawThunder(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawThunder(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, 0);
			break;
		case 35:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, true, false);
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				mChangedLove = false;
			}
			if (mShadowing) {

				drawThunder(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}

			drawThunderMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove2, mPaintLove,
					0);
			break;
		case 36:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, Color.DKGRAY, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 10, -1, false,
						false, true);
				mChangedLove = false;
			}
			if (mShadowing) {
				drawThunder(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, 0);
			}
			drawThunderMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;
		case 37:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				mChangedLove = false;
			}
			drawThunderMultiPaint(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					0);
			break;

		case 38:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, -1, -1, false, false,
						false);
				mChangedLove = false;
			}

			if (mShadowing) {
				// The flower shadow passes null as the third paint, so the shadow is drawn without
				// the third paint.
				drawMaryQuantFlower(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, null,
						0);
			}
			drawMaryQuantFlower(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2, null,
					0);
			break;

		case 39:
			if (mChangedLove) {

				// Colours are swapped compared with case 38: the first paint takes mColorLove2 and
				// the second takes mColorLove.
				setPaintParams(mPaintLove, mColorLove2, null, -1, -1, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false,
						false);
				mChangedLove = false;
			}

			if (mShadowing) {
				drawMaryQuantFlower(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, null,
						0);
			}
			drawMaryQuantFlower(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2, null,
					0);
			break;
		case 40:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, -1, -1, false, true, false);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, -1, -1, false, false,
						false);
				setPaintParams(mPaintLove3, Color.DKGRAY, null, -1, -1, 5, 5, -1, -1, false, false,
						false);

				mChangedLove = false;
			}
			// The shadow still passes null as the third paint, while the main draw below passes
			// mPaintLove3.
			if (mShadowing) {
				drawMaryQuantFlower(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, null,
						0);
			}
			drawMaryQuantFlower(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintLove3, 0);
			break;
		case 41:
			if (mChangedLove) {
				setPaintParams(mPaintLove, mColorLove, null, -1, -1, 5, 5, -1, -1, false, false, false);
				setPaintParams(mPaintLove2, mColorLove, null, -1, -1, -1, -1, -1, -1, false, false,
						false);
				// mPaintLove3 and mPaintLove4 get the same setup. Width at size 30 is 3.75.
				setPaintParams(mPaintLove3, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 8, -1,
						false, false, true);
				setPaintParams(mPaintLove4, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 8, -1,
						false, false, true);
				mChangedLove = false;
			}

			if (mShadowing) {
				drawMaryQuantFlower(canvas, mPosXLove + (mSizeLove * 0.1f), mPosYLove
						+ (mSizeLove * 0.1f), mSizeLove, mPath, mPaintShadow, mPaintShadow, null,
						0);
			}
			drawMaryQuantFlowerWithOutline(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove,
					mPaintLove2, mPaintLove3, mPaintLove4, 0);
			break;
		case 42:
			if (mChangedLove) {

				setPaintParams(mPaintLove, mColorLove, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove2, mColorLove2, null, -1, -1, -1, -1, mSizeLove / 3, -1, true,
						false, true);
				setPaintParams(mPaintLove3, -1, null, -1, mColorLove, 16, 16, mSizeLove / 9, -1, false,
						false, true);
				setPaintParams(mPaintLove4, -1, null, -1, mColorLove2, 16, 16, mSizeLove / 9, -1, false,
						false, true);

				mChangedLove = false;
			}
			drawMaryQuantFlowerNeon(canvas, mPosXLove, mPosYLove, mSizeLove, mPath, mPaintLove, mPaintLove2,
					mPaintLove3,mPaintLove4, 0);
			break;
		// An unknown type falls back to 0, but nothing is drawn in this frame. mChangedLove is not
		// changed here, so type-0 paint setup happens on the next frame only if the flag is still
		// true.
		default:
			mLoveSymbolType = 0;
			break;
		}
	}

    /**
     * LoveEx1のDraw
     * @param cv キャンバス
     */
    private void drawLoveEx1(Canvas cv){
        // In change mode 5, draw the line between the two handle points and a 20px handle circle
        // at each end. Each handle is filled first and then stroked, so the outline stays visible
        // on top of the fill.
        if(mChangeType == 5){
            cv.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
            cv.drawCircle(mM1X, mM1Y, 20.0f, mPaintChangeRect);
            cv.drawCircle(mM2X, mM2Y, 20.0f, mPaintChangeRect);
            cv.drawCircle(mM1X, mM1Y, 20.0f, mPaintChangeRectStroke);
            cv.drawCircle(mM2X, mM2Y, 20.0f, mPaintChangeRectStroke);
        }
        // This block is kept apart from the handles so that the selection box is drawn after them
        // but before the symbol. The symbol then always paints over the box.
        if(mChangeType == 5){
            // The box spans ±size horizontally, and from 1.5×size above to 0.5×size below the
            // position. With size 30 at (100,100), this gives left 70, top 55, right 130, bottom
            // 115.
            mRectF.set(mPosXLoveEx1 - mSizeLoveEx1,
                mPosYLoveEx1 - mSizeLoveEx1*3/2,
                mPosXLoveEx1 + mSizeLoveEx1,
                mPosYLoveEx1 + mSizeLoveEx1*1/2);
            cv.drawRoundRect(mRectF, 10, 10, mPaintChangeRect);
            cv.drawRoundRect(mRectF, 10, 10, mPaintChangeRectStroke);
        }

        // Each case sets its paints only once per change, then draws the shape. Stroke widths such
        // as size/3 or size/10 are fixed when the paints are set. A later size change keeps the
        // old widths until mChangedLoveEx1 is set true again.
        switch(mLoveEx1SymbolType){
        // For a size of 30, the shadow offset size×0.1 moves the copy 3px right and 3px down. The
        // shadow is drawn before the symbol so that the symbol covers it.
        case 0:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                // The shadow is built in the scratch path mPath, so it does not disturb
                // mPathLoveEx1, which the visible symbol reuses.
                drawNormalHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawNormalHeart(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,1);
            break;
        case 1:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,true,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            // The paint order is swapped relative to the setup. mPaintLoveEx1_2 is passed first
            // and mPaintLoveEx1_1 second, as in cases 6, 11, 19 and 35. Keep the order if the
            // setup lines change.
            drawNormalHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_2,mPaintLoveEx1_1,1);
            break;
        case 2:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/10,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawNormalHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        // Types 3 and 4 have no shadow pass. The same holds for 8, 9, 13, 14, 17 and 21.
        case 3:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,false);
                // Passing -1 as the first colour means this paint takes mColorLoveEx1_1 through
                // another argument. The glow-style paints in the later cases follow the same
                // pattern.
                setPaintParams(mPaintLoveEx1_2,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            drawNormalHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 4:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/4,-1,true,false,false);
                setPaintParams(mPaintLoveEx1_3,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_4,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/14,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            // The four paints are passed in their setup order. The first two use the wider stroke
            // widths (size/3 and size/4) and the last two the narrower ones (size/9 and size/14).
            drawNormalHeartQuadPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1_3,mPaintLoveEx1_4,1);
            break;
        case 5:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawCurveHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawCurveHeart(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,1);
            break;
        case 6:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,true,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawCurveHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawCurveHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_2,mPaintLoveEx1_1,1);
            break;
        case 7:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/10,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawCurveHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawCurveHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 8:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawCurveHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 9:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_3,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                setPaintParams(mPaintLoveEx1_4,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/14,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawCurveHeartQuadPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1_3,mPaintLoveEx1_4,1);
            break;
        case 10:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawFlowHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawFlowHeart(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,1);
            break;
        case 11:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,true,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawFlowHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawFlowHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_2,mPaintLoveEx1_1,1);
            break;
        case 12:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/10,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawFlowHeart(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawFlowHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 13:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawFlowHeartMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 14:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_3,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                setPaintParams(mPaintLoveEx1_4,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/14,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawFlowHeartQuadPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1_3,mPaintLoveEx1_4,1);
            break;
        case 15:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawStar(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawStar(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,1);
            break;
        case 16:
            if(mChangedLoveEx1){
                // This case configures mPaintLoveEx1_2 before mPaintLoveEx1_1. Only the flag reset
                // has to come last.
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,mSizeLoveEx1/5,-1,false,false,true);
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawStar(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawStarMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 17:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            // As with the other swapped cases, mPaintLoveEx1_2 is passed ahead of mPaintLoveEx1_1.
            drawStarMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_2,mPaintLoveEx1_1,1);
            break;
        case 18:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalStar(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawNormalStar(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,1);
            break;
        case 19:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,true,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalStar(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawNormalStarMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_2,mPaintLoveEx1_1,1);
            break;
        case 20:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/10,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalStar(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawNormalStarMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 21:
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawNormalStarMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 22:
            // ドクロ白
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                // The skull types configure two extra paints, mPaintLoveEx1LittleShadow and
                // mPaintLoveEx1NoShadow. Both use mColorLoveEx1_2, so a change to that colour
                // needs the flag reset as well.
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                // All four paints of the shadow pass are mPaintShadow, so the shadow is a
                // single-colour silhouette of the skull.
                drawNormalSkull(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,mPaintShadow,mPaintShadow,1);
            }
            drawNormalSkull(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,1);
            break;
        case 23:
            // ドクロ黒
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,mColorLoveEx1_1,6,6,-1,-1,false,false,true);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                // This call passes a Style argument that the other setup calls do not. The black
                // skull variants 25, 27, 29, 31 and 33 use the same extra mPaintLoveEx1_3 setup.
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_1,null,-1,-1,-1,-1,6,Style.FILL_AND_STROKE,-1,true,false,false);
                mChangedLoveEx1 = false;
            }
            // The black skull variants have no shadow pass and pass mPaintLoveEx1_3 as a fifth
            // paint.
            drawNormalSkullMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,mPaintLoveEx1_3,1);
            break;
        case 24:
            // 目玉(白)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                // The shadow uses the plain skull outline, even though the visible symbol is a
                // different skull variant. The same applies to types 26, 28, 30 and 32.
                drawNormalSkull(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,mPaintShadow,mPaintShadow,1);
            }
            drawUnbalanceEyeSkull(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,1);
            break;
        case 25:
            // 目玉(黒)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,mColorLoveEx1_1,6,6,-1,-1,false,false,true);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_1,null,-1,-1,-1,-1,6,Style.FILL_AND_STROKE,-1,true,false,false);
                mChangedLoveEx1 = false;
            }
            drawUnbalanceEyeSkullNeon(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,mPaintLoveEx1_3,1);
            break;
        case 26:
            // エネルギー足りなさすぎのドクロ（白塗り）
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                // Types 26, 28, 30 and 32 pass 3 instead of 8 to the LittleShadow paint. Their
                // black counterparts keep 8.
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,3,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalSkull(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,mPaintShadow,mPaintShadow,1);
            }
            drawTooGlowerSkull(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,1);
            break;
        case 27:
            // エネルギー足りなさすぎのドクロ（黒塗り）
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,mColorLoveEx1_1,6,6,-1,-1,false,false,true);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_1,null,-1,-1,-1,-1,6,Style.FILL_AND_STROKE,-1,true,false,false);
                mChangedLoveEx1 = false;
            }
            drawTooGlowerSkullNeon(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,mPaintLoveEx1_3,1);
            break;
        case 28:
            // あわてんぼうのドクロ白
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,3,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalSkull(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,mPaintShadow,mPaintShadow,1);
            }
            drawGlowerSkull(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,1);
            break;
        case 29:
            // あわてんぼうのドクロ黒
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,mColorLoveEx1_1,6,6,-1,-1,false,false,true);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_1,null,-1,-1,-1,-1,6,Style.FILL_AND_STROKE,-1,true,false,false);
                mChangedLoveEx1 = false;
            }
            drawGlowerSkullNeon(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,mPaintLoveEx1_3,1);
            break;
        case 30:
            // わらいじょうごのドクロ(白)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,3,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalSkull(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,mPaintShadow,mPaintShadow,1);
            }
            drawStarSkull(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,1);
            break;
        case 31:
            // わらいじょうごのドクロ(黒)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,mColorLoveEx1_1,6,6,-1,-1,false,false,true);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_1,null,-1,-1,-1,-1,6,Style.FILL_AND_STROKE,-1,true,false,false);
                mChangedLoveEx1 = false;
            }
            drawStarSkullNeon(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,mPaintLoveEx1_3,1);
            break;
        case 32:
            // ハートのドクロ(白)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,3,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawNormalSkull(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,mPaintShadow,mPaintShadow,1);
            }
            drawHeartSkull(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,1);
            break;
        case 33:
            // ハートのドクロ(黒)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,mColorLoveEx1_1,6,6,-1,-1,false,false,true);
                setPaintParams(mPaintLoveEx1LittleShadow,mColorLoveEx1_2,null,-1,Color.DKGRAY,8,6,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1NoShadow,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_1,null,-1,-1,-1,-1,6,Style.FILL_AND_STROKE,-1,true,false,false);
                mChangedLoveEx1 = false;
            }
            drawHeartSkullNeon(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1NoShadow,mPaintLoveEx1LittleShadow,mPaintLoveEx1_3,1);
            break;
        case 34:
            // かみなり
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawThunder(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawThunder(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,1);
            break;
        case 35:
            // かみなり(塗りつぶし)
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,true,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawThunder(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawThunderMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_2,mPaintLoveEx1_1,1);
            break;
        case 36:
            // かみなり白黒
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/10,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawThunder(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,1);
            }
            drawThunderMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 37:
            // かみなり枠線
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawThunderMultiPaint(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,1);
            break;
        case 38:
            // マリモ
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                // Both shadow paints are mPaintShadow and the third paint is null, so the shadow
                // is a silhouette with no extra layer.
                drawMaryQuantFlower(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,null,1);
            }
            drawMaryQuantFlower(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,null,1);
            break;
        case 39:
            // マリモ反転
            if(mChangedLoveEx1){
                // This case swaps the two colours compared with type 38, which inverts the fill.
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_2,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawMaryQuantFlower(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,null,1);
            }
            drawMaryQuantFlower(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,null,1);
            break;
        case 40:
            // マリモ黒
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,true,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,-1,-1,false,false,false);
                // The third paint passes -1 as its colour. It is only used as the extra layer in
                // the visible draw, not in the shadow.
                setPaintParams(mPaintLoveEx1_3,-1,null,-1,-1,5,5,-1,-1,false,false,false);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawMaryQuantFlower(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,null,1);
            }
            drawMaryQuantFlower(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1_3,1);
            break;
        case 41:
            // マリモ枠線
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,5,5,-1,-1,false,false,false);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_1,null,-1,-1,-1,-1,-1,-1,false,false,false);
                // Both outline paints use mColorLoveEx1_2 with a size/8 stroke. For a size of 30,
                // that is 3.75px.
                setPaintParams(mPaintLoveEx1_3,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/8,-1,false,false,true);
                setPaintParams(mPaintLoveEx1_4,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/8,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            if(mShadowing){
                drawMaryQuantFlower(cv,mPosXLoveEx1 + mSizeLoveEx1*0.1f, mPosYLoveEx1 + mSizeLoveEx1*0.1f,mSizeLoveEx1,mPath,mPaintShadow,mPaintShadow,null,1);
            }
            drawMaryQuantFlowerWithOutline(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1_3,mPaintLoveEx1_4,1);
            break;
        case 42:
            // マリモネオン
            if(mChangedLoveEx1){
                setPaintParams(mPaintLoveEx1_1,mColorLoveEx1_1,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_2,mColorLoveEx1_2,null,-1,-1,-1,-1,mSizeLoveEx1/3,-1,true,false,true);
                setPaintParams(mPaintLoveEx1_3,-1,null,-1,mColorLoveEx1_1,16,16,mSizeLoveEx1/9,-1,false,false,true);
                setPaintParams(mPaintLoveEx1_4,-1,null,-1,mColorLoveEx1_2,16,16,mSizeLoveEx1/9,-1,false,false,true);
                mChangedLoveEx1 = false;
            }
            drawMaryQuantFlowerNeon(cv,mPosXLoveEx1,mPosYLoveEx1,mSizeLoveEx1,mPathLoveEx1,mPaintLoveEx1_1,mPaintLoveEx1_2,mPaintLoveEx1_3,mPaintLoveEx1_4,1);
            break;
        // Any other symbol type draws nothing beyond the change-mode overlay. It also leaves
        // mChangedLoveEx1 unchanged.
        default:
            break;
        }
    }

    /**
     * Draws the overlay when editing, then the selected symbol. Paint presets are applied only on
     * a frame where mChangedLoveEx2 is set. Shadowed branches draw the shadow first so that the
     * symbol covers it.
     */
    private void drawLoveEx2(Canvas canvas)
    {
        if (mChangeType == 6) {
            // 操作用ハンドル描画
            canvas.drawLine(mM1X,  mM1Y, mM2X,  mM2Y, mPaintChangeRectStroke);
            // Each handle is a filled circle with a 20 px radius. The fill is drawn before the
            // stroke so the outline stays visible on top.
            canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
            canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);
            canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
            canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);
        }

        // 矩形描画
        if (mChangeType == 6) {
            // The box spans size to each side horizontally, and from 1.5 * size above to 0.5 *
            // size below the position. For example, with size 30 at (100, 100) the box is (70,
            // 55)-(130, 115).
            mRectF.set(mPosXLoveEx2 - mSizeLoveEx2, mPosYLoveEx2 - 3 * mSizeLoveEx2 / 2,
                       mPosXLoveEx2 + mSizeLoveEx2, mPosYLoveEx2 + 1 * mSizeLoveEx2 / 2);
            // The box is filled first, then outlined, using the same 10 px corner radius for both.
            canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRect);
            canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRectStroke);
        }

        // シンボル類描画
        switch (mLoveEx2SymbolType)
        {
            // Single paint heart. This is the same pattern as 5, 10, 15 and 18, each with its own
            // shape.
            case 0 :
                if (mChangedLoveEx2) {
                    // Presets are applied once per change. The flag is cleared only inside a
                    // matched case, so an unknown type leaves it set.
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    // The shadow offset is 10% of the size in both axes. For example, size 30
                    // gives 3 px right and 3 px down.
                    drawNormalHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalHeart(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                mPaintLoveEx2_1, 2);
                break;
            // Two paints configured with the same base color, drawn as a pair. The second paint
            // passed to the draw call is the one set up with the first boolean option.
            case 1 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1,  -1, -1,            -1,    false, true, false);
                    // The argument order in the draw call below is paint 2 before paint 1. Keep it
                    // matched to how each paint is configured here.
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                          mPaintLoveEx2_2, mPaintLoveEx2_1, 2);
                break;
            // The base color is used for the first paint and the second color for a stroke sized
            // at one tenth of the symbol. For example, size 30 gives 3.
            case 2 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5,            -1,   -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1,  -1,            mSizeLoveEx2 / 10,   -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                          mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // This preset pair has no second color. The outer paint width is size / 3 and the
            // inner is size / 9; for example, size 30 gives 10 and about 3.33.
            case 3 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1,  -1,         mSizeLoveEx2 / 3,   -1,    true,  false, false);
                    setPaintParams(mPaintLoveEx2_2,  -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9,   -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                          mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // Four-paint variant: two wide layers (size / 3 and size / 4) and two narrower ones
            // (size / 9 and size / 14). For example, size 30 gives 10, 7.5, 3.33 and 2.14. No
            // shadow is drawn here, even when mShadowing is true.
            case 4 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1, mColorLoveEx2_1,
                            null,   -1, -1, -1,  -1, mSizeLoveEx2 / 3,  -1,    true, false, false);
                    setPaintParams(mPaintLoveEx2_2, mColorLoveEx2_2,
                            null,   -1, -1, -1,  -1, mSizeLoveEx2 / 4,  -1,    true, false, false);
                    setPaintParams(mPaintLoveEx2_3, -1,
                            null, -1, mColorLoveEx2_1, 16, 16, mSizeLoveEx2 / 9, -1, false, false, false);
                    setPaintParams(mPaintLoveEx2_4, -1,
                            null, -1, mColorLoveEx2_1, 16, 16, mSizeLoveEx2 / 14,-1, false, false, false);
                    mChangedLoveEx2 = false;
                }
                // Without a shadow branch, mShadowing has no effect for this type.
                drawNormalHeartQuadPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3, mPaintLoveEx2_4, 2);
                break;
            case 5 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawCurveHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawCurveHeart(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                               mPaintLoveEx2_1, 2);
                break;
            case 6 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1,  -1, -1,            -1,    false, true, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawCurveHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawCurveHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_2, mPaintLoveEx2_1, 2);
                break;
            case 7 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5,           -1,   -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1,  -1,         mSizeLoveEx2 / 10,   -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawCurveHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawCurveHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // Same layered presets as 3, with the last boolean option set on both paints. No
            // shadow is drawn for this type.
            case 8 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2, -1,
                            null,   -1, mColorLoveEx2_1, 16, 16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                drawCurveHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                          mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // Four-paint curve heart. No shadow is drawn for this type.
            case 9 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_3, -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2_4, -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 14, -1,   false, false, true);
                    mChangedLoveEx2 = false;
                }
                drawCurveHeartQuadPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                        mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3, mPaintLoveEx2_4, 2);
                break;
            case 10 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawFlowHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                          mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawFlowHeart(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                              mPaintLoveEx2_1, 2);
                break;
            case 11 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1,  -1, -1,            -1,    false, true, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawFlowHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                          mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawFlowHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                        mPaintLoveEx2_2, mPaintLoveEx2_1, 2);
                break;
            case 12 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5,           -1,   -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1,  -1,         mSizeLoveEx2 / 10,   -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawFlowHeart(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                          mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawFlowHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // Flow heart counterpart of 8. No shadow is drawn.
            case 13 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                drawFlowHeartMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // Flow heart counterpart of 9. No shadow is drawn.
            case 14 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_3, -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2_4, -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 14, -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                drawFlowHeartQuadPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                       mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3, mPaintLoveEx2_4, 2);
                break;
            case 15:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1, mColorLoveEx2_1,
                            null,   -1, -1, 5,  5,           -1,      -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawStar(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                     mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2,
                                    mPath, mPaintShadow, 2);
                }
                drawStar(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                         mPaintLoveEx2_1, 2);
                break;
            // Paint 2 is configured before paint 1 here. The order does not matter because they
            // are separate Paint objects.
            case 16:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_2, mColorLoveEx2_2,
                            null,   -1, -1, 5,  5,   mSizeLoveEx2 / 5, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2_1, mColorLoveEx2_1,
                            null,   -1, -1, -1, -1,           -1,      -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawStar(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                     mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2,
                                    mPath, mPaintShadow, 2);
                }
                drawStarMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // The paints go to drawStarMultiPaint in the order 2, 1, the reverse of 8 and 13. No
            // shadow is drawn.
            case 17:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }

                drawStarMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_2, mPaintLoveEx2_1, 2);
                break;
            case 18 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalStar(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalStar(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                               mPaintLoveEx2_1, 2);
                break;
            case 19 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1,  -1, -1,            -1,    false, true, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5, -1,              -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalStar(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalStarMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_2, mPaintLoveEx2_1, 2);
                break;
            case 20 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, 5,  5,           -1,   -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1,  -1,         mSizeLoveEx2 / 10,   -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalStar(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalStarMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            case 21 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalStar(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                           mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawNormalStarMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
            // Skull types use four paints. LittleShadow and NoShadow both carry the second color
            // and differ only in their extra settings (DKGRAY with 8, 6 here). Types 26, 28, 30
            // and 32 use 3, 6 instead.
            case 22:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,          -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1,  5,   5,          -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6, -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1, -1,       false, false, false);
                    mChangedLoveEx2 = false;
                }
                
                if (mShadowing) {
                    // The shadow always uses the plain skull outline, with mPaintShadow for all
                    // four slots, even for the variant skulls in 24, 26, 28, 30 and 32.
                    drawNormalSkull(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath,
                                    mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 2);
                }
                drawNormalSkull(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, 2);

                break;
            // Neon skull: paint 3 is given an explicit FILL_AND_STROKE style and width 6. No
            // shadow is drawn.
            case 23:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,           -1,   -1, false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, mColorLoveEx2_1,  6,   6, -1,       -1, false, false, true);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6,  -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1, -1,       false, false, false);
                    // This call takes one more argument than the others, the Style, so its column
                    // positions differ from the neighboring presets.
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,           6,   Style.FILL_AND_STROKE, -1, true, false, false);
                    mChangedLoveEx2 = false;
                }
                
                drawNormalSkullMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                          mPaintLoveEx2_1, mPaintLoveEx2_2,
                                          mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, mPaintLoveEx2_3, 2);
                break;
            case 24 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,          -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1,  5,   5,          -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6, -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1, -1,       false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalSkull(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath,
                                    mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 2);
                }
                // The shadow is the normal skull, but the visible symbol is the unbalanced-eye
                // variant.
                drawUnbalanceEyeSkull(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                      mPaintLoveEx2_1, mPaintLoveEx2_2,
                                      mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, 2);
                break;
            // Neon counterpart of 24. No shadow is drawn.
            case 25:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,           -1,   -1, false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, mColorLoveEx2_1,  6,   6, -1,       -1, false, false, true);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6,  -1,       -1, false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1, -1,       false, false, false);
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,           6,   Style.FILL_AND_STROKE, -1, true, false, false);
                    mChangedLoveEx2 = false;
                }
                drawUnbalanceEyeSkullNeon(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                          mPaintLoveEx2_1, mPaintLoveEx2_2,
                                          mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, mPaintLoveEx2_3, 2);
                break;
            case 26:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1,  5,   5, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 3, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalSkull(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath,
                                    mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 2);
                }
                drawTooGlowerSkull(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                   mPaintLoveEx2_1, mPaintLoveEx2_2,
                                   mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, 2);
                break;
            // Neon counterpart of 26. No shadow is drawn.
            case 27 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, mColorLoveEx2_1, 6, 6, -1, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_1,  null,   -1, -1,  -1,  -1, 6, Style.FILL_AND_STROKE, -1,    true, false, false);
                    mChangedLoveEx2 = false;
                }
                drawTooGlowerSkullNeon(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                       mPaintLoveEx2_1, mPaintLoveEx2_2,
                                       mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, mPaintLoveEx2_3, 2);
                break;
            case 28:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1,  5,   5, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 3, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    mChangedLoveEx2 = false;
                }
                
                if (mShadowing) {
                    drawNormalSkull(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath,
                                    mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 2);
                }
                drawGlowerSkull(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                mPaintLoveEx2_1, mPaintLoveEx2_2,
                                mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, 2);
                break;
            // Neon counterpart of 28. No shadow is drawn.
            case 29:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, mColorLoveEx2_1, 6, 6, -1, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_1,  null,   -1, -1,  -1,  -1, 6, Style.FILL_AND_STROKE, -1,    true, false, false);
                    mChangedLoveEx2 = false;
                }
                
                drawGlowerSkullNeon(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                    mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, mPaintLoveEx2_3, 2);
                break;
            case 30:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1,  5,   5, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 3, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalSkull(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath,
                                    mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 2);
                }
                drawStarSkull(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                              mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, 2);
                break;
            // Neon counterpart of 30. No shadow is drawn.
            case 31 :
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, mColorLoveEx2_1, 6, 6, -1, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_1,  null,   -1, -1,  -1,  -1, 6, Style.FILL_AND_STROKE, -1,    true, false, false);
                    mChangedLoveEx2 = false;
                }
                
                drawStarSkullNeon(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                  mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, mPaintLoveEx2_3, 2);
                break;
            case 32:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1,  5,   5, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 3, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow,     mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawNormalSkull(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                            mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath,
                                    mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 2);
                }
                drawHeartSkull(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                               mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, 2);
                break;                
            // Neon counterpart of 32. No shadow is drawn.
            case 33:
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, mColorLoveEx2_1, 6, 6, -1, -1,    false, false, true);
                    setPaintParams(mPaintLoveEx2LittleShadow, mColorLoveEx2_2, null, -1, Color.DKGRAY, 8, 6, -1, -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2NoShadow, mColorLoveEx2_2, null, -1, -1, -1, -1, -1,    -1,   false, false, false);
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_1,  null,   -1, -1,  -1,  -1, 6, Style.FILL_AND_STROKE, -1,    true, false, false);
                    mChangedLoveEx2 = false;
                }
                
                drawHeartSkullNeon(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                  mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2NoShadow, mPaintLoveEx2LittleShadow, mPaintLoveEx2_3, 2);
                break;
            
            // Both thunder paints are configured, but only paint 1 is drawn.
            case 34: // 雷1
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, 5,  5,           -1,   -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1, 5,  5,           -1,   -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawThunder(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawThunder(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                            mPaintLoveEx2_1, 2);
                break;                
            case 35: // 雷2
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, -1,  -1,           -1,   -1,    false, true, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,  null,   -1, -1, 5,  5,           -1,   -1,    false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawThunder(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawThunderMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                      mPaintLoveEx2_2, mPaintLoveEx2_1, 2);
                break;
                
            case 36: // 雷3
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null,   -1, -1, 5,  5,           -1,       -1,    false, false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null,   -1, -1, -1,  -1, mSizeLoveEx2 / 10,-1,    false, false, true);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawThunder(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                    mSizeLoveEx2, mPath, mPaintShadow, 2);
                }
                drawThunderMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                      mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;                
            case 37 : // 雷4
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  -1,
                            null,   -1, mColorLoveEx2_1, 16,  16,     mSizeLoveEx2 / 9, -1,    false, false, true);
                    mChangedLoveEx2 = false;
                }

                drawThunderMultiPaint(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                         mPaintLoveEx2_1, mPaintLoveEx2_2, 2);
                break;
                
            // The third paint argument is null for this type, and the shadow path passes null
            // there in every flower case.
            case 38 : // メアリークァントのイラスト1
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null, -1, -1,  5, 5,  -1, -1, false,  false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null, -1, -1, -1, -1, -1, -1, false,  false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawMaryQuantFlower(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                                mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mSizeLoveEx2, mPath,
                                        mPaintShadow, mPaintShadow, null, 2);
                }                
                drawMaryQuantFlower(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                    mPaintLoveEx2_1, mPaintLoveEx2_2, null, 2);
                break;
                
            // Same as 38, but with the two colors swapped between the paints.
            case 39 : // メアリークァントのイラスト2
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_2,  null, -1, -1,  5, 5,  -1, -1, false,  false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,  null, -1, -1, -1, -1, -1, -1, false,  false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawMaryQuantFlower(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                                mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mSizeLoveEx2, mPath,
                                        mPaintShadow, mPaintShadow, null, 2);
                }                
                drawMaryQuantFlower(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                    mPaintLoveEx2_1, mPaintLoveEx2_2, null, 2);
                break;
                
            // Paint 3 is passed only for the visible draw. The shadow call still gets null.
            case 40 : // メアリークァントのイラスト3
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null, -1, -1, -1,  -1,  -1, -1, false,  true, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,  null, -1, -1, -1,  -1,  -1, -1, false,  false, false);
                    setPaintParams(mPaintLoveEx2_3,  -1,  null, -1, -1,  5,   5, -1, -1, false, false, false);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawMaryQuantFlower(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                                mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mSizeLoveEx2, mPath,
                                        mPaintShadow, mPaintShadow, null, 2);
                }                
                drawMaryQuantFlower(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                    mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3, 2);
                break;
                
            // The shadow is the plain flower, while the visible symbol adds outlines drawn with
            // paints 3 and 4 at size / 8 (for example, 3.75 at size 30).
            case 41 : // メアリークァントのイラスト4
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,  null, -1, -1,  5, 5, -1,              -1,   false,     false, false);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_1,  null, -1, -1, -1, -1, -1,              -1,   false,     false, false);
                    setPaintParams(mPaintLoveEx2_3,  mColorLoveEx2_2,  null, -1, -1, -1, -1, mSizeLoveEx2 / 8, -1,   false,     false, true);
                    setPaintParams(mPaintLoveEx2_4,  mColorLoveEx2_2,  null, -1, -1, -1, -1, mSizeLoveEx2 / 8, -1,   false,     false, true);
                    mChangedLoveEx2 = false;
                }
                if (mShadowing) {
                    drawMaryQuantFlower(canvas, mPosXLoveEx2 + mSizeLoveEx2 * 0.1f,
                                                mPosYLoveEx2 + mSizeLoveEx2 * 0.1f,
                                        mSizeLoveEx2, mPath,
                                        mPaintShadow, mPaintShadow, null, 2);
                }                
                drawMaryQuantFlowerWithOutline(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                               mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3, mPaintLoveEx2_4, 2);
                break;
                
            // Neon flower: paints 3 and 4 take their extra color from color 1 and color 2
            // respectively. No shadow is drawn.
            case 42: // メアリークァントのイラスト5
                if (mChangedLoveEx2) {
                    setPaintParams(mPaintLoveEx2_1,  mColorLoveEx2_1,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_2,  mColorLoveEx2_2,
                            null,   -1, -1, -1, -1, mSizeLoveEx2 / 3, -1,    true,  false, true);
                    setPaintParams(mPaintLoveEx2_3,  -1,
                            null, -1, mColorLoveEx2_1, 16, 16, mSizeLoveEx2 / 9, -1, false, false, true);
                    setPaintParams(mPaintLoveEx2_4,  -1,
                            null, -1, mColorLoveEx2_2, 16, 16, mSizeLoveEx2 / 9, -1, false, false, true);
                    mChangedLoveEx2 = false;
                }
                drawMaryQuantFlowerNeon(canvas, mPosXLoveEx2, mPosYLoveEx2, mSizeLoveEx2, mPathLoveEx2,
                                        mPaintLoveEx2_1, mPaintLoveEx2_2, mPaintLoveEx2_3, mPaintLoveEx2_4, 2);
                break;                
        }
    }    

	/*
	 * love-flow.ex3
	 *
	 * @param canvas キャンバス
	 */
	private void drawLoveEx3(Canvas canvas) {
		// change mode 7: draw the two handles and the selection frame
		if (mChangeType == 7) {
			canvas.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			// Each handle is a filled circle of radius 20 with a stroke drawn over it after both
			// fills. The line between the handles goes underneath both circles.
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);
		}
		if (mChangeType == 7) {
			// The frame spans one size either side of X, and from 1.5 sizes above Y to 0.5 size
			// below it. For example, size 30 at (100, 200) gives left 70, top 155, right 130,
			// bottom 215.
			mRectF.set(mPosXLoveEx3 - mSizeLoveEx3, mPosYLoveEx3 - mSizeLoveEx3
					* 3 / 2, mPosXLoveEx3 + mSizeLoveEx3, mPosYLoveEx3
					+ mSizeLoveEx3 * 1 / 2);
			// Fill first, then stroke, so the outline stays visible on top of the fill.
			canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRect);
			canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRectStroke);
		}

		// Paints are rebuilt only while mChangedLoveEx3 is true, and each case clears it once its
		// paints are set. Anything that changes the symbol type, the colours or mSizeLoveEx3 must
		// set the flag again. Otherwise the widths derived from the size (size / 3, / 9, / 14 and
		// so on) stay at the values from the last rebuild. With no matching case nothing is drawn
		// and the flag stays true.
		switch (mLoveEx3SymbolType) {
			case 0:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				// The shadow pass goes before the symbol so the symbol covers it. It is offset by
				// a tenth of the size on both axes; size 30 shifts it 3 right and 3 down. It uses
				// the shared mPath, so mPathLoveEx3 is left for the symbol itself.
				if (mShadowing) {
					drawNormalHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawNormalHeart(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, 3);
				break;
			case 1:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, true, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				// The two paints are passed in the reverse order from case 2. Paint _2 is passed
				// first here, so swapping them changes which look is drawn.
				drawNormalHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_2, mPaintLoveEx3_1, 3);
				break;
			case 2:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					// The second paint's width is derived from the size: size 30 gives 3.0.
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 10.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawNormalHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 3:
				if (mChangedLoveEx3) {
					// Symbol types 3, 4, 8, 9, 13, 14, 17, 21, 37 and 42 have no mShadowing pass.
					// Their look comes only from the paints set here.
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, false);
					// -1 is passed in the colour slot and mColorLoveEx3_1 in a later slot. The
					// same pattern is used in every case that pairs a wide paint with a 16/16 one.
					setPaintParams(mPaintLoveEx3_2, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				drawNormalHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 4:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 4.0f, -1, true, false, false);
					// This case fills four paints, all of which drawNormalHeartQuadPaint receives.
					// The widths shrink from size / 3 through size / 4 and size / 9 to size / 14;
					// size 30 gives 10, 7.5, about 3.33 and about 2.14.
					setPaintParams(mPaintLoveEx3_3, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_4, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 14.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				drawNormalHeartQuadPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3, mPaintLoveEx3_4, 3);
				break;
			case 5:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawCurveHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawCurveHeart(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, 3);
				break;
			case 6:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, true, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawCurveHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawCurveHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_2, mPaintLoveEx3_1, 3);
				break;
			case 7:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 10.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawCurveHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawCurveHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 8:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawCurveHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 9:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					// Paints _1 and _2 share width size / 3 here, unlike case 4, where _2 uses
					// size / 4.
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_3, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3_4, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 14.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawCurveHeartQuadPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3, mPaintLoveEx3_4, 3);
				break;
			case 10:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawFlowHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawFlowHeart(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, 3);
				break;
			case 11:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, true, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawFlowHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawFlowHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_2, mPaintLoveEx3_1, 3);
				break;
			case 12:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 10.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawFlowHeart(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawFlowHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 13:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawFlowHeartMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 14:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_3, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3_4, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 14.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawFlowHeartQuadPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3, mPaintLoveEx3_4, 3);
				break;
			case 15:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawStar(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawStar(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, 3);
				break;
			case 16:
				if (mChangedLoveEx3) {
					// Paint _2 is set before _1 in this case. They are separate objects, so the
					// order of these two calls does not matter.
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, mSizeLoveEx3 / 5.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawStar(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawStarMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 17:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				// Paint _2 is passed before _1, the reverse of the other two-paint star calls.
				drawStarMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_2, mPaintLoveEx3_1, 3);
				break;
			case 18:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalStar(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawNormalStar(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, 3);
				break;
			case 19:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, true, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalStar(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawNormalStarMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_2, mPaintLoveEx3_1, 3);
				break;
			case 20:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 10.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalStar(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawNormalStarMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 21:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawNormalStarMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 22:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					// The skull cases keep their own LittleShadow and NoShadow paints next to _1
					// and _2, and all four go to the skull drawer. LittleShadow takes Color.DKGRAY
					// in the slot where the neon cases pass mColorLoveEx3_1.
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					// The skull shadow passes mPaintShadow for all four paint slots, so every part
					// of the shadow gets the same paint. Cases 24 to 32 reuse this drawNormalSkull
					// shadow even though they draw other skull variants.
					drawNormalSkull(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 3);
				}
				drawNormalSkull(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, 3);
				break;
			case 23:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, mColorLoveEx3_1, 6.0f, 6.0f, -1.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					// This call uses the overload that also takes a Paint.Style. Here it is
					// FILL_AND_STROKE with a fixed width of 6.0, not one derived from the size.
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, 6.0f, Paint.Style.FILL_AND_STROKE, -1, true, false, false);
					mChangedLoveEx3 = false;
				}
				// The neon skull variants (23, 25, 27, 29, 31, 33) take a fifth paint, _3, and
				// have no mShadowing pass.
				drawNormalSkullMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3NoShadow,
						mPaintLoveEx3LittleShadow, mPaintLoveEx3_3, 3);
				break;
			case 24:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalSkull(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 3);
				}
				drawUnbalanceEyeSkull(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, 3);
				break;
			case 25:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, mColorLoveEx3_1, 6.0f, 6.0f, -1.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, 6.0f, Paint.Style.FILL_AND_STROKE, -1, true, false, false);
					mChangedLoveEx3 = false;
				}
				drawUnbalanceEyeSkullNeon(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, mPaintLoveEx3_3, 3);
				break;
			case 26:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					// Types 26, 28, 30 and 32 set LittleShadow with 3.0/6.0 where the other skull
					// cases use 8.0/6.0.
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 3.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalSkull(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 3);
				}
				drawTooGlowerSkull(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, 3);
				break;
			case 27:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, mColorLoveEx3_1, 6.0f, 6.0f, -1.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, 6.0f, Paint.Style.FILL_AND_STROKE, -1, true, false, false);
					mChangedLoveEx3 = false;
				}
				drawTooGlowerSkullNeon(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, mPaintLoveEx3_3, 3);
				break;
			case 28:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 3.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalSkull(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 3);
				}
				drawGlowerSkull(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, 3);
				break;
			case 29:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, mColorLoveEx3_1, 6.0f, 6.0f, -1.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, 6.0f, Paint.Style.FILL_AND_STROKE, -1, true, false, false);
					mChangedLoveEx3 = false;
				}
				drawGlowerSkullNeon(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, mPaintLoveEx3_3, 3);
				break;
			case 30:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 3.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalSkull(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 3);
				}
				drawStarSkull(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, 3);
				break;
			case 31:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, mColorLoveEx3_1, 6.0f, 6.0f, -1.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, 6.0f, Paint.Style.FILL_AND_STROKE, -1, true, false, false);
					mChangedLoveEx3 = false;
				}
				drawStarSkullNeon(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, mPaintLoveEx3_3, 3);
				break;
			case 32:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 3.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawNormalSkull(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 3);
				}
				drawHeartSkull(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, 3);
				break;
			case 33:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, mColorLoveEx3_1, 6.0f, 6.0f, -1.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 8.0f, 6.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3NoShadow, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, 6.0f, Paint.Style.FILL_AND_STROKE, -1, true, false, false);
					mChangedLoveEx3 = false;
				}
				drawHeartSkullNeon(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2,
						mPaintLoveEx3NoShadow, mPaintLoveEx3LittleShadow, mPaintLoveEx3_3, 3);
				break;
			case 34:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					// Only _1 reaches drawThunder below. The values set on _2 and LittleShadow are
					// kept for when another case uses those paints.
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3LittleShadow, mColorLoveEx3_2, null, -1.0f, Color.DKGRAY, 3.0f, 6.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawThunder(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawThunder(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, 3);
				break;
			case 35:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, true, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawThunder(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawThunderMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_2, mPaintLoveEx3_1, 3);
				break;
			case 36:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 10.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawThunder(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, 3);
				}
				drawThunderMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 37:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawThunderMultiPaint(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, 3);
				break;
			case 38:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					// The flower drawer takes a third paint, which may be null. Both the shadow
					// and the plain flower pass null; only case 40 passes _3.
					drawMaryQuantFlower(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, null, 3);
				}
				drawMaryQuantFlower(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, null, 3);
				break;
			case 39:
				if (mChangedLoveEx3) {
					// Compared with case 38, the two colours are swapped between _1 and _2, while
					// each paint keeps the same other settings.
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_2, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawMaryQuantFlower(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, null, 3);
				}
				drawMaryQuantFlower(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, null, 3);
				break;
			case 40:
				if (mChangedLoveEx3) {
					// Paint _3 is set with -1 as its colour and is passed only to the non-shadow
					// flower call.
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, true, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_3, -1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					drawMaryQuantFlower(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, null, 3);
				}
				drawMaryQuantFlower(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3, 3);
				break;
			case 41:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, 5.0f, 5.0f, -1.0f, -1, false, false, false);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, -1.0f, -1, false, false, false);
					// Paints _3 and _4 both take width size / 8 (3.75 at size 30) and the second
					// colour, as the outline paints of drawMaryQuantFlowerWithOutline.
					setPaintParams(mPaintLoveEx3_3, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 8.0f, -1, false, false, true);
					setPaintParams(mPaintLoveEx3_4, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 8.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				if (mShadowing) {
					// The shadow uses the plain flower shape, not the outlined one.
					drawMaryQuantFlower(canvas, mPosXLoveEx3 + mSizeLoveEx3 * 0.1f, mPosYLoveEx3 + mSizeLoveEx3 * 0.1f, mSizeLoveEx3, mPath, mPaintShadow, mPaintShadow, null, 3);
				}
				drawMaryQuantFlowerWithOutline(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3, mPaintLoveEx3_4, 3);
				break;
			case 42:
				if (mChangedLoveEx3) {
					setPaintParams(mPaintLoveEx3_1, mColorLoveEx3_1, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_2, mColorLoveEx3_2, null, -1.0f, -1, -1.0f, -1.0f, mSizeLoveEx3 / 3.0f, -1, true, false, true);
					setPaintParams(mPaintLoveEx3_3, -1, null, -1.0f, mColorLoveEx3_1, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					// Unlike the other quad-paint neon cases, _4 takes mColorLoveEx3_2, so each
					// colour gets its own glow paint.
					setPaintParams(mPaintLoveEx3_4, -1, null, -1.0f, mColorLoveEx3_2, 16.0f, 16.0f, mSizeLoveEx3 / 9.0f, -1, false, false, true);
					mChangedLoveEx3 = false;
				}
				drawMaryQuantFlowerNeon(canvas, mPosXLoveEx3, mPosYLoveEx3, mSizeLoveEx3, mPathLoveEx3, mPaintLoveEx3_1, mPaintLoveEx3_2, mPaintLoveEx3_3, mPaintLoveEx3_4, 3);
				break;
		}
	}

	/**
	 * Draws the editing overlay when mChangeType is 8, then the symbol chosen by
	 * mLoveEx4SymbolType. The overlay is drawn first, so the symbol paints over it.
	 */
	private void drawLoveEx4(final Canvas canvas) {
		// Change mode: handle line and handle circles
		if (mChangeType == 8) {
			canvas.drawLine(mM1X, mM1Y, mM2X, mM2Y,
					mPaintChangeRectStroke);
			// Both circles are filled first and stroked afterward, so neither fill can cover the
			// other circle's outline.
			canvas.drawCircle(mM1X, mM1Y, 20,
					mPaintChangeRect);
			canvas.drawCircle(mM2X, mM2Y, 20,
					mPaintChangeRect);
			canvas.drawCircle(mM1X, mM1Y, 20,
					mPaintChangeRectStroke);
			canvas.drawCircle(mM2X, mM2Y, 20,
					mPaintChangeRectStroke);

		}
		// Change mode: frame around the symbol
		if (mChangeType == 8) {
			// The frame is not centered on the anchor. It spans 2 sizes across but 1.5 sizes above
			// and 0.5 below. With size 30 at (0, 0) the rectangle is x -30..30, y -45..15.
			mRectF.set(mPosXLoveEx4 - mSizeLoveEx4, mPosYLoveEx4 - mSizeLoveEx4 * 3 / 2,
					mPosXLoveEx4 + mSizeLoveEx4, mPosYLoveEx4 + mSizeLoveEx4 * 1 / 2);
			// Fill before stroke so the outline stays on top.
			canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRect);
			canvas.drawRoundRect(mRectF, 10, 10, mPaintChangeRectStroke);
		}

		switch(mLoveEx4SymbolType) {
		case 0:{
			// Paint setup runs once per change. See mChangedLoveEx4.
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1, false, false, false);
				mChangedLoveEx4 = false;
			}
			// The shadow copy is offset down and right by a tenth of the size (3 px at size 30).
			// It is drawn before the symbol so the symbol covers it. It is built in mPath rather
			// than mPathLoveEx4, so each copy has its own Path object.
			if (mShadowing) {
				drawNormalHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawNormalHeart(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, 4);	
			
			break;
		}
		case 1:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, true, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawNormalHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			// The paint order here is _2 then _1, the reverse of the setup order above. Swapping
			// the arguments changes which paint the drawing method applies in which role.
			drawNormalHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_2, mPaintLoveEx4_1, 4);						
			break;
		}
		case 2:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 10,
						-1, false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawNormalHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawNormalHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 3:{
			if (mChangedLoveEx4) {
				// Neon variants configure their paints with values derived from mSizeLoveEx4 (size
				// 30 gives 10 and about 3.33) and never draw the mShadowing copy.
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, false);				
				// The color argument is -1 here while mColorLoveEx4_1 goes to a different
				// parameter, unlike the solid cases.
				setPaintParams(mPaintLoveEx4_2, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, false);
				mChangedLoveEx4 = false;
			}
			drawNormalHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);
			
			break;
		}
		case 4:{
			if (mChangedLoveEx4) {
				// The four-paint variant uses size / 3, size / 4, size / 9 and size / 14. At size
				// 30 these are 10, 7.5, about 3.33 and about 2.14, each fixed until
				// mChangedLoveEx4 is set again.
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, false);		
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 4,
						-1, true, false, false);			
				setPaintParams(mPaintLoveEx4_3, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, false);
				setPaintParams(mPaintLoveEx4_4, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 14,
						-1, false, false, false);			
				mChangedLoveEx4 = false;
			}
			drawNormalHeartQuadPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3, mPaintLoveEx4_4, 4);			
			
			break;
		}
		case 5:{		
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawCurveHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawCurveHeart(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, 4);			
					
			break;
		}
		case 6:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, true, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawCurveHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawCurveHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_2, mPaintLoveEx4_1, 4);						
			
			break;
		}
		case 7:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				// The last boolean is true here, unlike the first paint in this case. Each case
				// passes its own combination.
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 10, -1,
						false, false, true);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawCurveHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawCurveHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 8:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);				
				setPaintParams(mPaintLoveEx4_2, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
			
			drawCurveHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);	
			
			break;
		}
		case 9:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);
				setPaintParams(mPaintLoveEx4_3, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				setPaintParams(mPaintLoveEx4_4, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 14,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
			drawCurveHeartQuadPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3, mPaintLoveEx4_4, 4);			
			
			break;
		}
		case 10:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawFlowHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawFlowHeart(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, 4);
			
			break;
		}
		case 11:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, true, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;				
			}
			if (mShadowing) {
				drawFlowHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}				
			drawFlowHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_2, mPaintLoveEx4_1, 4);			
			
			break;
		}
		case 12:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 10, -1,
						false, false, true);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawFlowHeart(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawFlowHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 13:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);				
				setPaintParams(mPaintLoveEx4_2, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}			
			drawFlowHeartMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 14:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);
				setPaintParams(mPaintLoveEx4_3, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				setPaintParams(mPaintLoveEx4_4, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 14,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
			drawFlowHeartQuadPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3, mPaintLoveEx4_4, 4);			
			
			break;
		}
		case 15:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawStar(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawStar(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, 4);			
			
			break;
		}
		case 16:{
			if (mChangedLoveEx4) {
				// This case configures _2 before _1. Both are done before the flag is cleared, so
				// the symbol never draws with one paint updated and the other stale.
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, mSizeLoveEx4 / 5, -1,
						false, false, true);				
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawStar(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawStarMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);
			
			break;
		}		

		case 17:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);				
				setPaintParams(mPaintLoveEx4_2, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
			drawStarMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_2, mPaintLoveEx4_1, 4);			
			
			break;
		}
		case 18:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;									
			}
			if (mShadowing) {
				drawNormalStar(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawNormalStar(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, 4);
				
			break;
		}
		case 19:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, true, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;				
			}
			if (mShadowing) {
				drawNormalStar(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawNormalStarMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_2, mPaintLoveEx4_1, 4);
			
			
			break;
		}
		case 20:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 10, -1,
						false, false, true);
				mChangedLoveEx4 = false;				
			}
			if (mShadowing) {
				drawNormalStar(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawNormalStarMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);
			
			break;
		}
		case 21:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);				
				setPaintParams(mPaintLoveEx4_2, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
			drawNormalStarMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 22:{			
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				// Skull cases also configure the two extra paints mPaintLoveEx4LittleShadow and
				// mPaintLoveEx4NoShadow. These are shared with the other skull cases, so they too
				// rely on mChangedLoveEx4 being set when the type changes.
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;				
			}
			if (mShadowing) {
				// The skull shadow passes mPaintShadow in all four paint slots, so the whole
				// outline of the copy is drawn in the shadow paint.
				drawNormalSkull(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 4);
			}
			drawNormalSkull(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow,
					mPaintLoveEx4LittleShadow, 4);
			
			break;
		}
		case 23:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, mColorLoveEx4_1, 6, 6, -1, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, 6, Paint.Style.FILL_AND_STROKE,
						-1, true, false, false);
				mChangedLoveEx4 = false;
			}
			drawNormalSkullMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, mPaintLoveEx4_3, 4);			
			
			break;
		}
		case 24:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				// The shadow for this skull variant is drawn with drawNormalSkull, not the
				// variant's own shape. So mShadowing gives the normal skull outline under it.
				drawNormalSkull(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 4);
			}
			drawUnbalanceEyeSkull(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, 4);
			
			break;
		}
		case 25:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, mColorLoveEx4_1, 6, 6, -1, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, 6, Paint.Style.FILL_AND_STROKE,
						-1, true, false, false);
				mChangedLoveEx4 = false;
			}
			drawUnbalanceEyeSkullNeon(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, mPaintLoveEx4_3, 4);			
			
			break;
		}
		case 26:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 4);
			}
			drawTooGlowerSkull(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, 4);
			
			break;
		}
		case 27:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, mColorLoveEx4_1, 6, 6, -1, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, 6, Paint.Style.FILL_AND_STROKE,
						-1, true, false, false);
				mChangedLoveEx4 = false;
			}
			drawTooGlowerSkullNeon(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, mPaintLoveEx4_3, 4);			
			
			break;
		}
		case 28:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 4);
			}
			drawGlowerSkull(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, 4);
			
			break;
		}
		case 29:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, mColorLoveEx4_1, 6, 6, -1, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, 6, Paint.Style.FILL_AND_STROKE,
						-1, true, false, false);
				mChangedLoveEx4 = false;
			}
			drawGlowerSkullNeon(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, mPaintLoveEx4_3, 4);			
			
			break;
		}
		case 30:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 4);
			}
			drawStarSkull(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, 4);
			
			break;
		}
		case 31:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, mColorLoveEx4_1, 6, 6, -1, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, 6, Paint.Style.FILL_AND_STROKE,
						-1, true, false, false);
				mChangedLoveEx4 = false;
			}
			drawStarSkullNeon(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, mPaintLoveEx4_3, 4);
			
			break;
		}
		case 32:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 3, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawNormalSkull(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, mPaintShadow, mPaintShadow, 4);
			}
			drawHeartSkull(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, 4);
			
			break;
		}
		case 33:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, mColorLoveEx4_1, 6, 6, -1, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4LittleShadow, mColorLoveEx4_2, null,
						-1.0f, Color.DKGRAY, 8, 6, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4NoShadow, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, 6, Paint.Style.FILL_AND_STROKE,
						-1, true, false, false);
				mChangedLoveEx4 = false;
			}
			drawHeartSkullNeon(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4NoShadow, mPaintLoveEx4LittleShadow, mPaintLoveEx4_3, 4);
			
			break;
		}
		case 34:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			
			if (mShadowing) {
				drawThunder(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}			
			drawThunder(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, 4);			
			
			break;
		}
		case 35:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, true, false);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
					
			if (mShadowing) {
				drawThunder(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}			
			drawThunderMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_2, mPaintLoveEx4_1, 4);			
			
			break;
		}
		case 36:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 10, -1,
						false, false, true);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawThunder(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, 4);
			}
			drawThunderMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 37:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);				
				setPaintParams(mPaintLoveEx4_2, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
					
			drawThunderMultiPaint(canvas,
					mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, 4);			
			
			break;
		}
		case 38:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				// The flower takes a third paint argument that may be null. Its shadow and the
				// plain flower cases pass null, and only case 40 passes mPaintLoveEx4_3.
				drawMaryQuantFlower(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, null, 4);
			}
			drawMaryQuantFlower(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, null, 4);
			
			break;
		}
		case 39:{
			if (mChangedLoveEx4) {
				// Same flower as case 38, but with the two colors swapped between the paints.
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_2, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				drawMaryQuantFlower(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, null, 4);
			}
			drawMaryQuantFlower(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, null, 4);
			break;
		}
		case 40:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, true, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_3, -1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				mChangedLoveEx4 = false;				
			}
			if (mShadowing) {
				drawMaryQuantFlower(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, null, 4);
			}
			drawMaryQuantFlower(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3, 4);
			
			break;
		}
		case 41:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, 5, 5, -1, -1,
						false, false, false);
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, -1, -1,
						false, false, false);
				// Both outline paints use size / 8 (3.75 at size 30), again fixed until
				// mChangedLoveEx4 is set.
				setPaintParams(mPaintLoveEx4_3, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 8, -1,
						false, false, true);
				setPaintParams(mPaintLoveEx4_4, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 8, -1,
						false, false, true);
				mChangedLoveEx4 = false;
			}
			if (mShadowing) {
				// The outlined flower's shadow uses the plain flower shape with null as its third
				// paint.
				drawMaryQuantFlower(canvas, mPosXLoveEx4 + mSizeLoveEx4 * 0.1f,
						mPosYLoveEx4 + mSizeLoveEx4 * 0.1f, mSizeLoveEx4,
						mPath, mPaintShadow, mPaintShadow, null, 4);
			}
			drawMaryQuantFlowerWithOutline(canvas, mPosXLoveEx4, mPosYLoveEx4,
					mSizeLoveEx4, mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3, mPaintLoveEx4_4, 4);
			break;
		}	
		case 42:{
			if (mChangedLoveEx4) {
				setPaintParams(mPaintLoveEx4_1, mColorLoveEx4_1, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);				
				setPaintParams(mPaintLoveEx4_2, mColorLoveEx4_2, null,
						-1.0f, -1, -1, -1, mSizeLoveEx4 / 3,
						-1, true, false, true);
				setPaintParams(mPaintLoveEx4_3, -1, null,
						-1.0f, mColorLoveEx4_1, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				// Unlike the other neon cases, the fourth paint takes mColorLoveEx4_2 and size /
				// 9, not mColorLoveEx4_1 and size / 14.
				setPaintParams(mPaintLoveEx4_4, -1, null,
						-1.0f, mColorLoveEx4_2, 16, 16, mSizeLoveEx4 / 9,
						-1, false, false, true);
				mChangedLoveEx4 = false;
			}
			drawMaryQuantFlowerNeon(canvas, mPosXLoveEx4, mPosYLoveEx4, mSizeLoveEx4,
					mPathLoveEx4, mPaintLoveEx4_1, mPaintLoveEx4_2, mPaintLoveEx4_3, mPaintLoveEx4_4, 4);			
			
			break;
		}	

		}
	}

    // Draws the message in the selected style; the bitmap is rebuilt only after a change.
    // Change type 4 is the message resize mode, which also shows the resize handles.
    private void drawOptionMsg(Canvas canvas) {
    	// Handles are drawn before the message bitmap, so the message covers them where they
    	// overlap.
    	if(mChangeType==4) {
			canvas.drawLine(mM1X, mM1Y, mM2X, mM2Y, mPaintChangeRectStroke);
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRect);
			canvas.drawCircle(mM1X, mM1Y, 20, mPaintChangeRectStroke);
			canvas.drawCircle(mM2X, mM2Y, 20, mPaintChangeRectStroke);
    	}
		if(mChangeType==4)drawFocusRectForMsg(canvas, mRectF, mMsgOp, mPosXOp, mPosYOp, mPaintOp, mPaintChangeRect, mPaintChangeRectStroke, mFontMtrxOp);
		switch (mOpSymbolType) {
		case 0: {
			// The message bitmap is rebuilt only while mChangedOp is true. Any change to the text,
			// size, colours, font or symbol type must set it again, or the old bitmap keeps being
			// drawn.
			if(mChangedOp) {
				setPaintParams(mPaintOp, mColorOp, mFontOp, mSizeOp, Color.DKGRAY, 5,5, -1, Color.WHITE, false, false, false);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, null);
				mChangedOp = false;
			}
			// Centres the bitmap horizontally on mPosXOp using the measured text width and lifts
			// it by 1.5 times the size. With size 30 and a text width of 120, the left edge is at
			// mPosXOp-60 and the top at mPosYOp-45.
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 1: {
			if(mChangedOp) {
				// Both paints are set before the bitmap is built, because createBitmapMsg takes
				// them as its two paint arguments.
				setPaintParams(mPaintOp2, mColorOp, mFontOp, mSizeOp, Color.WHITE, -1,-1, -1, Color.WHITE, false, true, false);
				setPaintParams(mPaintOp, mColorOp, mFontOp, mSizeOp, Color.DKGRAY, 5,5, -1, Color.WHITE, false, false, false);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp2, mPaintOp);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 2: {
			if(mChangedOp) {
				setPaintParams(mPaintOp, mColorOp, mFontOp, mSizeOp, Color.WHITE, 10,10, -1, Paint.Style.FILL, Color.WHITE, false, false, false);
				// The outline width scales with the size, so a size of 40 gives a 5 pixel stroke.
				setPaintParams(mPaintOp2, mColorOp2, mFontOp, mSizeOp, Color.DKGRAY, 5,5, mSizeOp/8f, Paint.Style.STROKE, Color.WHITE, false, false, true);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, mPaintOp2);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 3: {
			if(mChangedOp) {
				// Same as type 2 but with the two colours swapped between the fill and the
				// outline.
				setPaintParams(mPaintOp, mColorOp2, mFontOp, mSizeOp, Color.WHITE, 10,10, -1, Paint.Style.FILL, Color.WHITE, false, false, false);
				setPaintParams(mPaintOp2, mColorOp, mFontOp, mSizeOp, Color.DKGRAY, 5,5, mSizeOp/8f, Paint.Style.STROKE, Color.WHITE, false, false, true);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, mPaintOp2);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 4: {
			if(mChangedOp) {
				setPaintParams(mPaintOp2, mColorOp, mFontOp, mSizeOp, Color.WHITE, -1,-1, mSizeOp/10f, Color.WHITE, true, false, false);
				// The text is white and the chosen colour is passed as the shadow colour. The
				// offset of 16 is larger than the 5 used by the plain styles.
				setPaintParams(mPaintOp, Color.WHITE, mFontOp, mSizeOp, mColorOp, 16,16, -1, Color.WHITE, false, false, false);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, mPaintOp2);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 5: {
			if(mChangedOp) {
				setPaintParams(mPaintOp2, mColorOp2, mFontOp, mSizeOp, Color.WHITE, -1,-1, mSizeOp/10f, Color.WHITE, true, false, false);
				setPaintParams(mPaintOp, Color.WHITE, mFontOp, mSizeOp, mColorOp2, 16,16, -1, Color.WHITE, false, false, false);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, mPaintOp2);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 6: {
			if(mChangedOp) {
				setPaintParams(mPaintOp2, mColorOp, mFontOp, mSizeOp, Color.WHITE, -1,-1, mSizeOp/10f, Color.WHITE, true, false, false);
				// Unlike type 4, this paint also gets a thin stroke of size/30, so a size of 30
				// gives a width of 1.
				setPaintParams(mPaintOp, Color.WHITE, mFontOp, mSizeOp, mColorOp, 16,16, mSizeOp/30f, Color.WHITE, false, false, false);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, mPaintOp2);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
		case 7: {
			if(mChangedOp) {
				setPaintParams(mPaintOp2, mColorOp2, mFontOp, mSizeOp, Color.WHITE, -1,-1, mSizeOp/10f, Color.WHITE, true, false, false);
				setPaintParams(mPaintOp, Color.WHITE, mFontOp, mSizeOp, mColorOp2, 16,16, mSizeOp/30f, Color.WHITE, false, false, false);
				mBitmapOp = createBitmapMsg(mBitmapOp, mMsgOp, mSizeOp, mPaintOp, mPaintOp2);
				mChangedOp = false;
			}
			canvas.drawBitmap(mBitmapOp, mPosXOp-mPaintOp.measureText(mMsgOp)/2, mPosYOp-mSizeOp*1.5f, null);
			}
			break;
        }
    }

	public void onMultiTouch(MotionEvent event) {
			// Resizing needs two fingers, so single-pointer events are ignored here. Any exception
			// thrown by changeSize is discarded, so a failed resize leaves the size as it was.
			if(event.getPointerCount()>1)
				try {
					changeSize(event);
				} catch (Exception e) {}
	}

  /**
   * Resizes and moves the symbol chosen by mChangeType (1 to 8) during a pinch, and writes its
   * size, position and all symbol types to preferences when a finger lifts.
   */
  private void changeSize(MotionEvent event) {
    float PosX = 0,PosY = 0;
    float size = 0;

    // This picks the working size, position and paint for the symbol being changed. Any value
    // outside 1 to 8 leaves size and position at 0.
    switch (mChangeType) {
      case 1:
        size = mSizeI;
        PosX = mPosXI;
        PosY = mPosYI;
        mMTPaint = mPaintI;
        break;
      case 2:
        size = mSizeLove;
        PosX = mPosXLove;
        PosY = mPosYLove;
        mMTPaint = mPaintLove;
        break;
      case 3:
        size = mSizeYou;
        PosX = mPosXYou;
        PosY = mPosYYou;
        mMTPaint = mPaintYou;
        break;
      case 4:
        size = mSizeOp;
        PosX = mPosXOp;
        PosY = mPosYOp;
        mMTPaint = mPaintOp;
        mChangedOp = true;
        break;
      case 5:
        size = mSizeLoveEx1;
        PosX = mPosXLoveEx1;
        PosY = mPosYLoveEx1;
        mMTPaint = mPaintLoveEx1_1;
        break;
      case 6:
        size = mSizeLoveEx2;
        PosX = mPosXLoveEx2;
        PosY = mPosYLoveEx2;
        mMTPaint = mPaintLoveEx2_1;
        break;
      case 7:
        size = mSizeLoveEx3;
        PosX = mPosXLoveEx3;
        PosY = mPosYLoveEx3;
        mMTPaint = mPaintLoveEx3_1;
        break;
      case 8:
        size = mSizeLoveEx4;
        PosX = mPosXLoveEx4;
        PosY = mPosYLoveEx4;
        mMTPaint = mPaintLoveEx4_1;
    }

    // ACTION_MASK strips the pointer index bits, so a second finger going down or up is matched to
    // its plain action.
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP:
        // Clearing the distances makes the next pinch start from zero instead of jumping from
        // where the last one ended.
        mLastDistance = 0;
        mDiffDistance = 0;
        mCurrDistance = 0;
        SharedPreferences.Editor editor = mPrefs.edit();
        // Every branch rewrites all eight symbol types along with the chosen symbol's size and
        // position, so the stored types always match the current fields.
        switch (mChangeType) {
          case 1:
            editor.putFloat("key_symbol_i_size", size);
            editor.putFloat("key_symbol_i_posx", PosX);
            editor.putFloat("key_symbol_i_posy", PosY);
            editor.putInt("key_symbol_i_type", mISymbolType);
            editor.putInt("key_symbol_love_type", mLoveSymbolType);
            editor.putInt("key_symbol_you_type", mYouSymbolType);
            editor.putInt("key_symbol_option_msg_type", mOpSymbolType);
            editor.putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType);
            editor.putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType);
            editor.putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType);
            editor.putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType);
            // commit() writes synchronously on the calling thread before the touch handling
            // continues.
            editor.commit();
            Const.Log("onMultiTouch I", "onMultiTOuch I UP");
            mChangedI = true;
            break;
          case 2:
            editor.putFloat("key_symbol_love_size", size);
            editor.putFloat("key_symbol_love_posx", PosX);
            editor.putFloat("key_symbol_love_posy", PosY);
            editor.putInt("key_symbol_i_type", mISymbolType);
            editor.putInt("key_symbol_love_type", mLoveSymbolType);
            editor.putInt("key_symbol_you_type", mYouSymbolType);
            editor.putInt("key_symbol_option_msg_type", mOpSymbolType);
            editor.putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType);
            editor.putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType);
            editor.putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType);
            editor.putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType);
            editor.commit();
            mChangedLove = true;
            break;
          case 3:
            editor.putFloat("key_symbol_you_size", size);
            editor.putFloat("key_symbol_you_posx", PosX);
            editor.putFloat("key_symbol_you_posy", PosY);
            editor.putInt("key_symbol_i_type", mISymbolType);
            editor.putInt("key_symbol_love_type", mLoveSymbolType);
            editor.putInt("key_symbol_you_type", mYouSymbolType);
            editor.putInt("key_symbol_option_msg_type", mOpSymbolType);
            editor.putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType);
            editor.putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType);
            editor.putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType);
            editor.putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType);
            editor.commit();
            mChangedYou = true;
            break;
          case 4:
            editor.putFloat("key_symbol_option_msg_size", size);
            editor.putFloat("key_symbol_option_msg_posx", PosX);
            editor.putFloat("key_symbol_option_msg_posy", PosY);
            editor.putInt("key_symbol_i_type", mISymbolType);
            editor.putInt("key_symbol_love_type", mLoveSymbolType);
            editor.putInt("key_symbol_you_type", mYouSymbolType);
            editor.putInt("key_symbol_option_msg_type", mOpSymbolType);
            editor.putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType);
            editor.putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType);
            editor.putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType);
            editor.putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType);
            editor.commit();
            mChangedOp = true;
            break;
          case 5:
            // For symbols 5 to 8 the fields are stored directly. They hold the same values the
            // locals were loaded from, or the values set by the last move.
            editor.putFloat("key_symbol_love_ex1_size", mSizeLoveEx1);
            editor.putFloat("key_symbol_love_ex1_posx", mPosXLoveEx1);
            editor.putFloat("key_symbol_love_ex1_posy", mPosYLoveEx1);
            editor.putInt("key_symbol_i_type", mISymbolType);
            editor.putInt("key_symbol_love_type", mLoveSymbolType);
            editor.putInt("key_symbol_you_type", mYouSymbolType);
            editor.putInt("key_symbol_option_msg_type", mOpSymbolType);
            editor.putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType);
            editor.putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType);
            editor.putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType);
            editor.putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType);
            editor.commit();
            mChangedLoveEx1 = true;
            break;
          case 6:
            editor.putFloat("key_symbol_love_ex2_size", mSizeLoveEx2);
            editor.putFloat("key_symbol_love_ex2_posx", mPosXLoveEx2);
            editor.putFloat("key_symbol_love_ex2_posy", mPosYLoveEx2);
            editor.putInt("key_symbol_i_type", mISymbolType);
            editor.putInt("key_symbol_love_type", mLoveSymbolType);
            editor.putInt("key_symbol_you_type", mYouSymbolType);
            editor.putInt("key_symbol_option_msg_type", mOpSymbolType);
            editor.putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType);
            editor.putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType);
            editor.putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType);
            editor.putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType);
            editor.commit();
            mChangedLoveEx2 = true;
            break;
          case 7:
            editor.putFloat("key_symbol_love_ex3_size", mSizeLoveEx3);
            editor.putFloat("key_symbol_love_ex3_posx", mPosXLoveEx3);
            editor.putFloat("key_symbol_love_ex3_posy", mPosYLoveEx3);
            editor.putInt("key_symbol_i_type", mISymbolType);
            editor.putInt("key_symbol_love_type", mLoveSymbolType);
            editor.putInt("key_symbol_you_type", mYouSymbolType);
            editor.putInt("key_symbol_option_msg_type", mOpSymbolType);
            editor.putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType);
            editor.putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType);
            editor.putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType);
            editor.putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType);
            editor.commit();
            mChangedLoveEx3 = true;
            break;
          case 8:
            editor.putFloat("key_symbol_love_ex4_size", mSizeLoveEx4);
            editor.putFloat("key_symbol_love_ex4_posx", mPosXLoveEx4);
            editor.putFloat("key_symbol_love_ex4_posy", mPosYLoveEx4);
            editor.putInt("key_symbol_i_type", mISymbolType);
            editor.putInt("key_symbol_love_type", mLoveSymbolType);
            editor.putInt("key_symbol_you_type", mYouSymbolType);
            editor.putInt("key_symbol_option_msg_type", mOpSymbolType);
            editor.putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType);
            editor.putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType);
            editor.putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType);
            editor.putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType);
            editor.commit();
            mChangedLoveEx4 = true;
        }
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        Const.Log("onMultiTouch", "ACTION_POINTER_DOWN");
        break;
      case MotionEvent.ACTION_MOVE:
        // Only moves with at least two pointers resize the symbol. One-finger moves leave size and
        // position as they are.
        if (event.getPointerCount() > 1) {
          mCurrDistance = Const.calcDistance(event);
          // On the first move of a new pinch there is no earlier distance, so it is seeded with
          // the current one to make the first step zero.
          if (mLastDistance == 0f) {
            mLastDistance = mCurrDistance;
          }
          
          //ignore small change of distance
          if(Math.abs(mCurrDistance - mLastDistance) > 3){
            mDiffDistance = mCurrDistance - mLastDistance;
          }else{
            mDiffDistance = 0;
          }
          
          // Size changes by a quarter of the change in finger distance and must stay between
          // mDisplayMin/16 and mDisplayMin. mDisplayMin/16 is integer division, so with
          // mDisplayMin 720 the range is 45 to 720, and spreading the fingers 40 px further apart
          // adds 10.
          if ((mDiffDistance / 4f) + size >= mDisplayMin/16 && (mDiffDistance / 4f + size <= mDisplayMin)) {
            size += mDiffDistance / 4f;
            mMTPaint.setTextSize(size);
          }
          if (mDiffDistance / 4f + size < mDisplayMin/16) {
            size = mDisplayMin/16;
          }
          if (mDiffDistance / 4f + size > mDisplayMin) {
            size = mDisplayMin;
          }
          mLastDistance = mCurrDistance;
          // The cast applies to the sum, and the division by 2 is then integer division, so the
          // centre lands on a whole pixel. For example, (101.6 + 200) gives 301, and 301 / 2 gives
          // 150.
          PosX = (int) (event.getX(0) + event.getX(1)) / 2;
          PosY = (int) (event.getY(0) + event.getY(1)) / 2;
          // The raw coordinates of both fingers are kept so other code can read where the pinch
          // currently is.
          mM1X = event.getX(0);
          mM2X = event.getX(1);
          mM1Y = event.getY(0);
          mM2Y = event.getY(1);
          switch (mChangeType) {
            case 1:
              mSizeI = size;
              mPosXI = PosX;
              // The text symbols I, You and Op are shifted down by half the font's bottom metric.
              // The Love symbols below are shifted by half their size.
              mPosYI = PosY+mMTPaint.getFontMetrics().bottom/2;
              // The paint whose text size was just set is stored back, so the symbol is drawn at
              // the new size.
              mPaintI = mMTPaint;
              // Font metrics are cached here because the text size may have changed.
              mFontMtrxI = mMTPaint.getFontMetrics();
              // Setting the changed flag marks the symbol as modified after this move.
              mChangedI = true;
              break;
            case 2:
              mSizeLove = size;
              mPosXLove = PosX;
              mPosYLove = PosY+size/2;
              mPaintLove = mMTPaint;
              mChangedLove = true;
              break;
            case 3:
              mSizeYou = size;
              mPosXYou = PosX;
              mPosYYou = PosY+mMTPaint.getFontMetrics().bottom/2;
              mPaintYou = mMTPaint;
              mFontMtrxYou = mMTPaint.getFontMetrics();
              mChangedYou = true;
              break;
            case 4:
              mSizeOp = size;
              mPosXOp = PosX;
              mPosYOp = PosY+mMTPaint.getFontMetrics().bottom/2;
              mPaintOp = mMTPaint;
              mFontMtrxOp = mMTPaint.getFontMetrics();
              mChangedOp = true;
              break;
            case 5:
              mSizeLoveEx1 = size;
              mPosXLoveEx1 = PosX;
              mPosYLoveEx1 = PosY+size/2;
              mPaintLoveEx1_1 = mMTPaint;
              mChangedLoveEx1 = true;
              break;
            case 6:
              mSizeLoveEx2 = size;
              mPosXLoveEx2 = PosX;
              mPosYLoveEx2 = PosY+size/2;
              mPaintLoveEx2_1 = mMTPaint;
              mChangedLoveEx2 = true;
              break;
            case 7:
              mSizeLoveEx3 = size;
              mPosXLoveEx3 = PosX;
              mPosYLoveEx3 = PosY+size/2;
              mPaintLoveEx3_1 = mMTPaint;
              mChangedLoveEx3 = true;
              break;
            case 8:
              mSizeLoveEx4 = size;
              mPosXLoveEx4 = PosX;
              mPosYLoveEx4 = PosY+size/2;
              mPaintLoveEx4_1 = mMTPaint;
              mChangedLoveEx4 = true;
              break;
          }
        }
        break;
    }
  }

	/**
	 * Reloads every symbol setting from prefs and marks all symbols changed; mDisplayMin and the
	 * Paint fields must already be set, because the size and position defaults are derived from
	 * them.
	 */
	public void setPrefParams(SharedPreferences prefs)
	{
		String msgHead 		   		= prefs.getString("key_symbol_i_msg", "I");
		String msgYou	   			= prefs.getString("key_symbol_you_msg", "YOU");
		String msgOp 				= prefs.getString("key_symbol_option_msg", "Message");
		
		mMsgI = msgHead;
		mMsgYou = msgYou;
		mMsgOp = msgOp;
		
		int colorI		    = prefs.getInt("key_symbol_i_color1", Color.WHITE);
		int colorI2			= prefs.getInt("key_symbol_i_color2", Color.rgb(0xFF, 0x0, 0x98));
		// A stored color equal to 99999999 is replaced by white; this test runs on the stored
		// value only, so a missing key still yields the default given to getInt.
		if(colorI == 99999999)colorI = Color.WHITE;
		if(colorI2 == 99999999)colorI2 = Color.WHITE;
		
		mColorI = colorI;
		mColorI2 = colorI2;
		
		int colorLove 		        = prefs.getInt("key_symbol_love_color1", Color.rgb(0xFF, 0x0, 0x98));
		int	colorLove2           	= prefs.getInt("key_symbol_love_color2", Color.WHITE);
		if(colorLove == 99999999)colorLove = Color.WHITE;
		if(colorLove2 == 99999999)colorLove2 = Color.WHITE;

		mColorLove = colorLove;
		mColorLove2 = colorLove2;
		
		// Only the primary LOVE color reaches the two LOVE paints here; the second color is just
		// kept in mColorLove2.
		mPaintLittleShadow.setColor(mColorLove);
		mPaintNoShadow.setColor(mColorLove);
		
		int colorYou		        = prefs.getInt("key_symbol_you_color1", Color.WHITE);
		int	colorYou2          = prefs.getInt("key_symbol_you_color2", Color.rgb(0xFF, 0x0, 0x98));
		if(colorYou == 99999999)colorYou = Color.WHITE;
		if(colorYou2 == 99999999)colorYou2 = Color.WHITE;
		
		mColorYou = colorYou;
		mColorYou2 = colorYou2;
		
		int colorOp		       = prefs.getInt("key_symbol_option_msg_color1", Color.WHITE);
		int	colorOp2          = prefs.getInt("key_symbol_option_msg_color2", Color.rgb(0xFF, 0x0, 0x98));
		if(colorOp == 99999999)colorOp = Color.WHITE;
		if(colorOp2 == 99999999)colorOp2 = Color.WHITE;
				
		mColorOp = colorOp;
		mColorOp2 = colorOp2;
		
		int colorLoveEx1_1        = prefs.getInt("key_symbol_love_ex1_color1", Color.rgb(0xFF, 0x0, 0x98));
		int	colorLoveEx1_2        = prefs.getInt("key_symbol_love_ex1_color2", Color.WHITE);
		
		int colorLoveEx2_1        = prefs.getInt("key_symbol_love_ex2_color1", Color.rgb(0xFF, 0x0, 0x98));
		int	colorLoveEx2_2        = prefs.getInt("key_symbol_love_ex2_color2", Color.WHITE);
		
		int colorLoveEx3_1        = prefs.getInt("key_symbol_love_ex3_color1", Color.rgb(0xFF, 0x0, 0x98));
		int	colorLoveEx3_2        = prefs.getInt("key_symbol_love_ex3_color2", Color.WHITE);
		
		int colorLoveEx4_1        = prefs.getInt("key_symbol_love_ex4_color1", Color.rgb(0xFF, 0x0, 0x98));
		int	colorLoveEx4_2        = prefs.getInt("key_symbol_love_ex4_color2", Color.WHITE);
		
		
		if(colorLoveEx1_1 == 99999999)colorLoveEx1_1 = Color.WHITE;
		if(colorLoveEx1_2 == 99999999)colorLoveEx1_2 = Color.WHITE;
		mColorLoveEx1_1 = colorLoveEx1_1;
		mColorLoveEx1_2 = colorLoveEx1_2;
		
		if(colorLoveEx2_1 == 99999999)colorLoveEx2_1 = Color.WHITE;
		if(colorLoveEx2_2 == 99999999)colorLoveEx2_2 = Color.WHITE;
		mColorLoveEx2_1 = colorLoveEx2_1;
		mColorLoveEx2_2 = colorLoveEx2_2;
		
		if(colorLoveEx3_1 == 99999999)colorLoveEx3_1 = Color.WHITE;
		if(colorLoveEx3_2 == 99999999)colorLoveEx3_2 = Color.WHITE;
		mColorLoveEx3_1 = colorLoveEx3_1;
		mColorLoveEx3_2 = colorLoveEx3_2;
		
		if(colorLoveEx4_1 == 99999999)colorLoveEx4_1 = Color.WHITE;
		if(colorLoveEx4_2 == 99999999)colorLoveEx4_2 = Color.WHITE;
		mColorLoveEx4_1 = colorLoveEx4_1;
		mColorLoveEx4_2 = colorLoveEx4_2;

		mPaintLoveEx1LittleShadow.setColor(mColorLoveEx1_1);
		mPaintLoveEx1NoShadow.setColor(mColorLoveEx1_1);
		
		mPaintLoveEx2LittleShadow.setColor(mColorLoveEx2_1);
		mPaintLoveEx2NoShadow.setColor(mColorLoveEx2_1);
		
		mPaintLoveEx3LittleShadow.setColor(mColorLoveEx3_1);
		mPaintLoveEx3NoShadow.setColor(mColorLoveEx3_1);
		
		mPaintLoveEx4LittleShadow.setColor(mColorLoveEx4_1);
		mPaintLoveEx4NoShadow.setColor(mColorLoveEx4_1);
		
		mSizeI = prefs.getFloat("key_symbol_i_size", mDisplayMin/3);
		mSizeLove = prefs.getFloat("key_symbol_love_size", mDisplayMin/5);

		
		mSizeYou = prefs.getFloat("key_symbol_you_size", mDisplayMin/4);
		mSizeOp = prefs.getFloat("key_symbol_option_msg_size", mDisplayMin/5);
		
		mSizeLoveEx1 = prefs.getFloat("key_symbol_love_ex1_size", mDisplayMin/5);
		
		mSizeLoveEx2 = prefs.getFloat("key_symbol_love_ex2_size", mDisplayMin/5);
		
		mSizeLoveEx3 = prefs.getFloat("key_symbol_love_ex3_size", mDisplayMin/5);
		
		mSizeLoveEx4 = prefs.getFloat("key_symbol_love_ex4_size", mDisplayMin/5);
		
		
		Const.Log("ILovePaint", "setPrefParams:true");
		
		// プリファレンスに位置が保存されていない場合のデフォルトの値を計算する。
		int xi = (int)(mDisplayMin/2 - mPaintI.getTextSize()/2);
		int yi = mDisplayMin/2;	
		
		// With mDisplayMin 480 and mSizeLove 96 the default LOVE position is (304, 192).
		int xlove = (int)(mDisplayMin/2 + mSizeLove/1.5F);
		int ylove = (int)(mDisplayMin/2 - mSizeLove/2);
		
	    int xyou = mDisplayMin/2;
		int yyou = (int)(mDisplayMin/2 + mPaintYou.getTextSize());
		
		int xop = mDisplayMin/2;
		int yop = (int)(mDisplayMin/2 + mPaintOp.getTextSize()*2);

		int xloveex1 = (int)(mDisplayMin/2 + mSizeLoveEx1/2);
		int yloveex1 = (int)(mDisplayMin/2);
		
		int xloveex2 = (int)(mDisplayMin/3 + mSizeLoveEx2/2);
		int yloveex2 = (int)(mDisplayMin/2);
		
		int xloveex3 = (int)(mDisplayMin/2 + mSizeLoveEx3/2);
		int yloveex3 = (int)(mDisplayMin/3);
	
		// This x default uses a quarter of mDisplayMin, while setPosition uses a third for the
		// same key, so the fallback differs with the caller.
		int xloveex4 = (int)(mDisplayMin/4 + mSizeLoveEx4/2);
		int yloveex4 = (int)(mDisplayMin/2);
		
		// Stored positions override the defaults; getFloat widens the int defaults to float.
		mPosXI = prefs.getFloat("key_symbol_i_posx", xi);
		mPosYI = prefs.getFloat("key_symbol_i_posy", yi);
		mPosXLove = prefs.getFloat("key_symbol_love_posx", xlove);
		mPosYLove = prefs.getFloat("key_symbol_love_posy", ylove);
		mPosXYou = prefs.getFloat("key_symbol_you_posx", xyou);
		
		mPosYYou = prefs.getFloat("key_symbol_you_posy", yyou);
		mPosXOp = prefs.getFloat("key_symbol_option_msg_posx", xop);
		mPosYOp = prefs.getFloat("key_symbol_option_msg_posy", yop);
		
		mPosXLoveEx1 = prefs.getFloat("key_symbol_love_ex1_posx", xloveex1);
		mPosYLoveEx1 = prefs.getFloat("key_symbol_love_ex1_posy", yloveex1);
		
		mPosXLoveEx2 = prefs.getFloat("key_symbol_love_ex2_posx", xloveex2);
		mPosYLoveEx2 = prefs.getFloat("key_symbol_love_ex2_posy", yloveex2);
		
		mPosXLoveEx3 = prefs.getFloat("key_symbol_love_ex3_posx", xloveex3);
		mPosYLoveEx3 = prefs.getFloat("key_symbol_love_ex3_posy", yloveex3);
		
		mPosXLoveEx4 = prefs.getFloat("key_symbol_love_ex4_posx", xloveex4);
		mPosYLoveEx4 = prefs.getFloat("key_symbol_love_ex4_posy", yloveex4);
		
		// Symbol types fall back to 0 when no value is stored.
		mISymbolType = prefs.getInt("key_symbol_i_type", 0);
		mYouSymbolType = prefs.getInt("key_symbol_you_type", 0);
		mLoveSymbolType = prefs.getInt("key_symbol_love_type", 0);
		mOpSymbolType = prefs.getInt("key_symbol_option_msg_type", 0);
		mLoveEx1SymbolType = prefs.getInt("key_symbol_love_ex1_type", 0);	
		mLoveEx2SymbolType = prefs.getInt("key_symbol_love_ex2_type", 0);
		mLoveEx3SymbolType = prefs.getInt("key_symbol_love_ex3_type", 0);
		mLoveEx4SymbolType = prefs.getInt("key_symbol_love_ex4_type", 0);
		
		mRolling = prefs.getBoolean("key_set_rolling_on", true);
		mShadowing = prefs.getBoolean("key_set_shadowing_on", false);
		
		mShowOptionMsg = prefs.getBoolean("key_show_option_message", false);
		
		mShowLoveEx1 = prefs.getBoolean("key_show_love_ex1", false);
		mShowLoveEx2 = prefs.getBoolean("key_show_love_ex2", false);
		mShowLoveEx3 = prefs.getBoolean("key_show_love_ex3", false);
		mShowLoveEx4 = prefs.getBoolean("key_show_love_ex4", false);
		
		// 変更を知らせる
		mChangedI = true;
		mChangedYou = true;
		mChangedLove = true;
		mChangedOp = true;
		
		mChangedLoveEx1 = true;
		mChangedLoveEx2 = true;
		mChangedLoveEx3 = true;
		mChangedLoveEx4 = true;
		
	}

	// 中心、スクリーン中心に位置を設定する
	// 設定した座標をプリファレンスに保存する
	public void setInitParams()
	{
		Const.Log("ILovePaint", "setInitParams:true");
		
		// Each value is truncated to int before it is stored, so saved positions are whole pixels.
		mPosXI = (int)(mDisplayWidth/2 - mPaintI.getTextSize()/2);
		mPosYI = (int)(mDisplayHeight/2);	
		
		
		mPosXLove = (int)(mDisplayWidth/2 + mSizeLove/2); // 右にずらして置く。
		mPosYLove = (int)(mDisplayHeight/2);
		
		mPosXYou = (int)(mDisplayWidth/2);
		mPosYYou = (int)(mDisplayHeight/2 + mPaintYou.getTextSize());
		
		mPosXOp = (int)(mDisplayWidth/2);
		mPosYOp = (int)(mDisplayHeight/2 + mPaintOp.getTextSize()*2);
		
		Const.Log("ILovePaint", "initStatus ILOVE:mPosXLoveEx1=" + mPosXLoveEx1);
		
		
		mPosXLoveEx1 = (int)(mDisplayWidth/2 + mSizeLoveEx1);
		mPosYLoveEx1 = (int)(mDisplayHeight/4);
		
		mPosXLoveEx2 = (int)(mDisplayWidth/3 + mSizeLoveEx2);
		mPosYLoveEx2 = (int)(mDisplayHeight/3);
		
		mPosXLoveEx3 = (int)(mDisplayWidth/2 + mSizeLoveEx3);
		mPosYLoveEx3 = (int)(mDisplayHeight/4);
		
		mPosXLoveEx4 = (int)(mDisplayWidth/3 + mSizeLoveEx4);
		mPosYLoveEx4 = (int)(mDisplayHeight/3);
		
		Const.Log("ILovePaint", "initStatus ILOVE:mPosXLoveEx1=" + mPosXLoveEx1);
		
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putFloat("key_symbol_i_posx",mPosXI);
		editor.putFloat("key_symbol_i_posy", mPosYI);
		editor.putFloat("key_symbol_love_posx",mPosXLove);
		editor.putFloat("key_symbol_love_posy", mPosYLove);
		editor.putFloat("key_symbol_you_posx",mPosXYou);
		editor.putFloat("key_symbol_you_posy", mPosYYou);
		editor.putFloat("key_symbol_option_msg_posx",mPosXOp);
		editor.putFloat("key_symbol_option_msg_posy",mPosYOp);
		editor.putFloat("key_symbol_love_ex1_posx",mPosXLoveEx1);
		editor.putFloat("key_symbol_love_ex1_posy", mPosYLoveEx1);
		editor.putFloat("key_symbol_love_ex2_posx",mPosXLoveEx2);
		editor.putFloat("key_symbol_love_ex2_posy", mPosYLoveEx2);
		editor.putFloat("key_symbol_love_ex3_posx",mPosXLoveEx3);
		editor.putFloat("key_symbol_love_ex3_posy", mPosYLoveEx3);
		editor.putFloat("key_symbol_love_ex4_posx",mPosXLoveEx4);
		editor.putFloat("key_symbol_love_ex4_posy", mPosYLoveEx4);
		// commit() writes synchronously, so the stored positions are readable as soon as this
		// returns.
		editor.commit();
		
	}

	// プリファレンスから位置を読み出す
	// 保存されていなければデフォルトの位置を使う
	public void setPosition()
	{
		
		
		int xi = (int)(mDisplayMin/2 - mPaintI.getTextSize()/2);
		int yi = (int)(mDisplayMin/2);	
		
		
		int xlove = (int)(mDisplayMin/2 + mSizeLove/1.5F);
		int ylove = (int)(mDisplayMin/2 - mSizeLove/2);
		
	    int xyou = (int)(mDisplayMin/2);
		int yyou = (int)(mDisplayMin/2 + mPaintYou.getTextSize());
		
		int xop = (int)(mDisplayMin/2);
		int yop = (int)(mDisplayMin/2 + mPaintOp.getTextSize()*2);
		
		int xloveex1 = (int)(mDisplayMin/2 + mSizeLoveEx1/2);
		int yloveex1 = (int)(mDisplayMin/2);
		
		int xloveex2 = (int)(mDisplayMin/3 + mSizeLoveEx2/2);
		int yloveex2 = (int)(mDisplayMin/2);
		
		int xloveex3 = (int)(mDisplayMin/2 + mSizeLoveEx3/2);
		int yloveex3 = (int)(mDisplayMin/3);
		
		int xloveex4 = (int)(mDisplayMin/3 + mSizeLoveEx4/2);
		int yloveex4 = (int)(mDisplayMin/3);
		
		
		Const.Log("ILovePaint", "setPosition ILOVE:xi=" + xi + ", mPosXI=" + mPosXI);
	    Const.Log("ILovePaint", "setPosition ILOVE:mPosXLoveEx1=" + mPosXLoveEx1);
		
		// Values saved by setInitParams take precedence over these defaults.
		mPosXI = mPrefs.getFloat("key_symbol_i_posx", xi);
		mPosYI = mPrefs.getFloat("key_symbol_i_posy", yi);
		mPosXLove = mPrefs.getFloat("key_symbol_love_posx", xlove);
		mPosYLove = mPrefs.getFloat("key_symbol_love_posy", ylove);
		mPosXYou = mPrefs.getFloat("key_symbol_you_posx", xyou);
		mPosYYou = mPrefs.getFloat("key_symbol_you_posy", yyou);
		mPosXOp = mPrefs.getFloat("key_symbol_option_msg_posx", xop);
		mPosYOp = mPrefs.getFloat("key_symbol_option_msg_posy", yop);
		
		mPosXLoveEx1 = mPrefs.getFloat("key_symbol_love_ex1_posx", xloveex1);
		mPosYLoveEx1 = mPrefs.getFloat("key_symbol_love_ex1_posy", yloveex1);
		
		
        mPosXLoveEx2 = mPrefs.getFloat("key_symbol_love_ex2_posx", xloveex2);
		mPosYLoveEx2 = mPrefs.getFloat("key_symbol_love_ex2_posy", yloveex2);
		
		mPosXLoveEx3 = mPrefs.getFloat("key_symbol_love_ex3_posx", xloveex3);
		mPosYLoveEx3 = mPrefs.getFloat("key_symbol_love_ex3_posy", yloveex3);
		
		mPosXLoveEx4 = mPrefs.getFloat("key_symbol_love_ex4_posx", xloveex4);
		mPosYLoveEx4 = mPrefs.getFloat("key_symbol_love_ex4_posy", yloveex4);
		
		
		Const.Log("ILovePaint", "setPosition ILOVE:xi=" + xi + ", mPosXI=" + mPosXI);
		Const.Log("ILovePaint", "setPosition ILOVE:mPosXLoveEx1=" + mPosXLoveEx1);
		
		
		Const.Log("initStatus", "initStatus ILOVE:" + xi + "," + mPosXI);
		Const.Log("ILovePaint initStatus", "mPosXI="+ mPosXI);
	}

	// 描画順を設定する
	public void setDrawOrder(String val)
	{
		String order = val;
		
		mDrawOrder = Integer.parseInt(order);

		
	}

	// シンボルの種類をプリファレンスから読み出す
	public void setSymbolType(SharedPreferences prefs)
	{
		Const.Log("mOpSymbolType", "mOpSymbolType=" + mOpSymbolType);
		
		mPrefs = prefs;
		
		// The current field value is the fallback, so a missing key keeps the last loaded type
		// instead of resetting it to 0.
		mISymbolType = mPrefs.getInt("key_symbol_i_type", mISymbolType);
		mLoveSymbolType = mPrefs.getInt("key_symbol_love_type", mLoveSymbolType);
		mYouSymbolType = mPrefs.getInt("key_symbol_you_type", mYouSymbolType);
		mOpSymbolType = mPrefs.getInt("key_symbol_option_msg_type", mOpSymbolType);
		mLoveEx1SymbolType = mPrefs.getInt("key_symbol_love_ex1_type", mLoveEx1SymbolType);
		mLoveEx2SymbolType = mPrefs.getInt("key_symbol_love_ex2_type", mLoveEx2SymbolType);
		mLoveEx3SymbolType = mPrefs.getInt("key_symbol_love_ex3_type", mLoveEx3SymbolType);
		mLoveEx4SymbolType = mPrefs.getInt("key_symbol_love_ex4_type", mLoveEx4SymbolType);
		
		Const.Log("mOpSymbolType", "mOpSymbolType=" + mOpSymbolType);
	}

	// Decides which symbol was hit, selects it or cycles its type, and saves the choice.
	public boolean onDoubleTapping(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		
		// The text rectangles are computed again on every tap from the current message, position,
		// paint and font metrics, so their hit areas follow whatever was last drawn.
		rectI = getMsgRect(rectI, mMsgI, mPosXI, mPosYI, mPaintI, mFontMtrxI);
		rectYou = getMsgRect(rectYou, mMsgYou, mPosXYou, mPosYYou, mPaintYou, mFontMtrxYou);
		rectOp = getMsgRect(rectOp, mMsgOp, mPosXOp, mPosYOp, mPaintOp, mFontMtrxOp);
		float left = rectYou.left;
		float right = rectYou.right;
		float top = rectYou.top;
		float bottom = rectYou.bottom;
		Const.Log("ILovePaint", left+" < "+x+" < "+right);
		Const.Log("ILovePaint", top+" < "+y+" < "+bottom);

		// Love-symbol hit box: x spans the symbol's size on either side; y runs 1.5 sizes above
		// the anchor and 0.5 below, so with size 30 and anchor y 100 a tap counts from y 55 to
		// 115.
		if((x >= mPosXLove - mSizeLove) && (x <= mPosXLove + mSizeLove) &&
				(y >= mPosYLove - mSizeLove * 3/2) && (y <= mPosYLove + mSizeLove * 1/2) && (mDrawOrder == 1)) {
			mSelected = true;
			// The first double tap on a symbol only selects it; each following double tap on the
			// same symbol moves it to its next type.
			if(mChangeType != 2) {
				mChangeType = 2;
				// The bounds scale the hit box by 0.9 for the near edge and 1.1 for the far edge,
				// so the margin grows with the distance from the origin: left 70 becomes 63 and
				// right 130 becomes 143.
				mM1X = (mPosXLove - mSizeLove) * 0.9F;
				mM2X = (mPosXLove + mSizeLove) * 1.1F;
				mM1Y = (mPosYLove - mSizeLove * 3/2) * 0.9F;
				mM2Y = (mPosYLove + mSizeLove * 1/2) * 1.1F;
			} else {
				// Love types run from 0 to LOVE_TYPE_NUM, 0 to 4 with the default value; the tap
				// after the last type resets the type to 0, clears the selection and sets
				// mChangeType to 0.
				if(mLoveSymbolType < LOVE_TYPE_NUM) {
					mLoveSymbolType++;
					// commit() writes synchronously, so the new type is stored before this method
					// returns.
					mPrefs.edit().putInt("key_symbol_love_type", mLoveSymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveSymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_type", mLoveSymbolType).commit();
				}
			}
			mChangedLove = true;
		} else if((x >= mPosXLoveEx1 - mSizeLoveEx1) && (x <= mPosXLoveEx1 + mSizeLoveEx1) &&
				(y >= mPosYLoveEx1 - mSizeLoveEx1 * 3/2) && (y <= mPosYLoveEx1 + mSizeLoveEx1 * 1/2) && mShowLoveEx1 && (mDrawOrder == 1)) {
			mSelected = true;
			if(mChangeType != 5) {
				mChangeType = 5;
				mM1X = (mPosXLoveEx1 - mSizeLoveEx1) * 0.9F;
				mM2X = (mPosXLoveEx1 + mSizeLoveEx1) * 1.1F;
				mM1Y = (mPosYLoveEx1 - mSizeLoveEx1 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx1 + mSizeLoveEx1 * 1/2) * 1.1F;
			} else {
				if(mLoveEx1SymbolType < LOVE_TYPE_NUM) {
					mLoveEx1SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx1SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType).commit();
				}
			}
			mChangedLoveEx1 = true;
		} else if((x >= mPosXLoveEx2 - mSizeLoveEx2) && (x <= mPosXLoveEx2 + mSizeLoveEx2) &&
				(y >= mPosYLoveEx2 - mSizeLoveEx2 * 3/2) && (y <= mPosYLoveEx2 + mSizeLoveEx2 * 1/2) && mShowLoveEx2 && (mDrawOrder == 1)) {
			mSelected = true;
			if(mChangeType != 6) {
				mChangeType = 6;
				mM1X = (mPosXLoveEx2 - mSizeLoveEx2) * 0.9F;
				mM2X = (mPosXLoveEx2 + mSizeLoveEx2) * 1.1F;
				mM1Y = (mPosYLoveEx2 - mSizeLoveEx2 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx2 + mSizeLoveEx2 * 1/2) * 1.1F;
			} else {
				if(mLoveEx2SymbolType < LOVE_TYPE_NUM) {
					mLoveEx2SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx2SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType).commit();
				}
			}
			mChangedLoveEx2 = true;
		} else if((x >= mPosXLoveEx3 - mSizeLoveEx3) && (x <= mPosXLoveEx3 + mSizeLoveEx3) &&
				(y >= mPosYLoveEx3 - mSizeLoveEx3 * 3/2) && (y <= mPosYLoveEx3 + mSizeLoveEx3 * 1/2) && mShowLoveEx3 && (mDrawOrder == 1)) {
			mSelected = true;
			if(mChangeType != 7) {
				mChangeType = 7;
				mM1X = (mPosXLoveEx3 - mSizeLoveEx3) * 0.9F;
				mM2X = (mPosXLoveEx3 + mSizeLoveEx3) * 1.1F;
				mM1Y = (mPosYLoveEx3 - mSizeLoveEx3 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx3 + mSizeLoveEx3 * 1/2) * 1.1F;
			} else {
				if(mLoveEx3SymbolType < LOVE_TYPE_NUM) {
					mLoveEx3SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx3SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType).commit();
				}
			}
			mChangedLoveEx3 = true;
		} else if((x >= mPosXLoveEx4 - mSizeLoveEx4) && (x <= mPosXLoveEx4 + mSizeLoveEx4) &&
				(y >= mPosYLoveEx4 - mSizeLoveEx4 * 3/2) && (y <= mPosYLoveEx4 + mSizeLoveEx4 * 1/2) && mShowLoveEx4 && (mDrawOrder == 1)) {
			mSelected = true;
			if(mChangeType != 8) {
				mChangeType = 8;
				mM1X = (mPosXLoveEx4 - mSizeLoveEx4) * 0.9F;
				mM2X = (mPosXLoveEx4 + mSizeLoveEx4) * 1.1F;
				mM1Y = (mPosYLoveEx4 - mSizeLoveEx4 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx4 + mSizeLoveEx4 * 1/2) * 1.1F;
			} else {
				if(mLoveEx4SymbolType < LOVE_TYPE_NUM) {
					mLoveEx4SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx4SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType).commit();
				}
			}
			mChangedLoveEx4 = true;
		} else if((x >= rectOp.left) && (x <= rectOp.right) &&
				(y >= rectOp.top) && (y <= rectOp.bottom) && mShowOptionMsg ) {
			mSelected = true;
			if(mChangeType != 4) {
				mChangeType = 4;
				mM1X = (rectOp.left) * 0.9F;
				mM2X = (rectOp.right) * 1.1F;
				mM1Y = (rectOp.top) * 0.9F;
				mM2Y = (rectOp.bottom) * 1.1F;
			} else {
				if(mOpSymbolType < 7) {
					mOpSymbolType++;
					mPrefs.edit().putInt("key_symbol_option_msg_type", mOpSymbolType).commit();
				} else {
					mOpSymbolType = 0;
					mChangeType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_option_msg_type", mOpSymbolType).commit();
				}
			}
			mChangedOp = true;
		} else if((x >= rectI.left) && (x <= rectI.right) &&
				(y >= rectI.top) && (y <= rectI.bottom)) {
			mSelected = true;
			if(mChangeType != 1) {
				mChangeType = 1;
				mM1X = (rectI.left) * 0.9F;
				mM2X = (rectI.right) * 1.1F;
				mM1Y = (rectI.top) * 0.9F;
				mM2Y = (rectI.bottom) * 1.1F;
			} else {
				if(mISymbolType < 7) {
					mISymbolType++;
					mChangedI = true;
					mPrefs.edit().putInt("key_symbol_i_type", mISymbolType).commit();
				} else {
					mSelected = false;
					mISymbolType = 0;
					mChangeType = 0;
					mPrefs.edit().putInt("key_symbol_i_type", mISymbolType).commit();
				}
			}
		} else if((x >= rectYou.left) && (x <= rectYou.right) &&
				(y >= rectYou.top) && (y <= rectYou.bottom) ) {
			mSelected = true;
			if(mChangeType != 3) {
				mChangeType = 3;
				mM1X = (rectYou.left) * 0.9F;
				mM2X = (rectYou.right) * 1.1F;
				mM1Y = (rectYou.top) * 0.9F;
				mM2Y = (rectYou.bottom) * 1.1F;
			} else {
				if(mYouSymbolType < 7) {
					mYouSymbolType++;
					mPrefs.edit().putInt("key_symbol_you_type", mYouSymbolType).commit();
				} else {
					mSelected = false;
					mYouSymbolType = 0;
					mChangeType = 0;
					mPrefs.edit().putInt("key_symbol_you_type", mYouSymbolType).commit();
				}
			}
		} else if((x >= mPosXLove - mSizeLove) && (x <= mPosXLove + mSizeLove) &&
				(y >= mPosYLove - mSizeLove * 3/2) && (y <= mPosYLove + mSizeLove * 1/2)) {
			mSelected = true;
			if(mChangeType != 2) {
				mChangeType = 2;
				mM1X = (mPosXLove - mSizeLove) * 0.9F;
				mM2X = (mPosXLove + mSizeLove) * 1.1F;
				mM1Y = (mPosYLove - mSizeLove * 3/2) * 0.9F;
				mM2Y = (mPosYLove + mSizeLove * 1/2) * 1.1F;
			} else {
				if(mLoveSymbolType < LOVE_TYPE_NUM) {
					mLoveSymbolType++;
					mPrefs.edit().putInt("key_symbol_love_type", mLoveSymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveSymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_type", mLoveSymbolType).commit();
				}
			}
		} else if((x >= mPosXLoveEx1 - mSizeLoveEx1) && (x <= mPosXLoveEx1 + mSizeLoveEx1) &&
				(y >= mPosYLoveEx1 - mSizeLoveEx1 * 3/2) && (y <= mPosYLoveEx1 + mSizeLoveEx1 * 1/2) && mShowLoveEx1) {
			mSelected = true;
			if(mChangeType != 5) {
				mChangeType = 5;
				mM1X = (mPosXLoveEx1 - mSizeLoveEx1) * 0.9F;
				mM2X = (mPosXLoveEx1 + mSizeLoveEx1) * 1.1F;
				mM1Y = (mPosYLoveEx1 - mSizeLoveEx1 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx1 + mSizeLoveEx1 * 1/2) * 1.1F;
			} else {
				if(mLoveEx1SymbolType < LOVE_TYPE_NUM) {
					mLoveEx1SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx1SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex1_type", mLoveEx1SymbolType).commit();
				}
			}
			mChangedLoveEx1 = true;
		} else if((x >= mPosXLoveEx2 - mSizeLoveEx2) && (x <= mPosXLoveEx2 + mSizeLoveEx2) &&
				(y >= mPosYLoveEx2 - mSizeLoveEx2 * 3/2) && (y <= mPosYLoveEx2 + mSizeLoveEx2 * 1/2) && mShowLoveEx2) {
			mSelected = true;
			if(mChangeType != 6) {
				mChangeType = 6;
				mM1X = (mPosXLoveEx2 - mSizeLoveEx2) * 0.9F;
				mM2X = (mPosXLoveEx2 + mSizeLoveEx2) * 1.1F;
				mM1Y = (mPosYLoveEx2 - mSizeLoveEx2 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx2 + mSizeLoveEx2 * 1/2) * 1.1F;
			} else {
				if(mLoveEx2SymbolType < LOVE_TYPE_NUM) {
					mLoveEx2SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx2SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex2_type", mLoveEx2SymbolType).commit();
				}
			}
			mChangedLoveEx2 = true;
		} else if((x >= mPosXLoveEx3 - mSizeLoveEx3) && (x <= mPosXLoveEx3 + mSizeLoveEx3) &&
				(y >= mPosYLoveEx3 - mSizeLoveEx3 * 3/2) && (y <= mPosYLoveEx3 + mSizeLoveEx3 * 1/2) && mShowLoveEx3) {
			mSelected = true;
			if(mChangeType != 7) {
				mChangeType = 7;
				mM1X = (mPosXLoveEx3 - mSizeLoveEx3) * 0.9F;
				mM2X = (mPosXLoveEx3 + mSizeLoveEx3) * 1.1F;
				mM1Y = (mPosYLoveEx3 - mSizeLoveEx3 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx3 + mSizeLoveEx3 * 1/2) * 1.1F;
			} else {
				if(mLoveEx3SymbolType < LOVE_TYPE_NUM) {
					mLoveEx3SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx3SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex3_type", mLoveEx3SymbolType).commit();
				}
			}
			mChangedLoveEx3 = true;
		} else if((x >= mPosXLoveEx4 - mSizeLoveEx4) && (x <= mPosXLoveEx4 + mSizeLoveEx4) &&
				(y >= mPosYLoveEx4 - mSizeLoveEx4 * 3/2) && (y <= mPosYLoveEx4 + mSizeLoveEx4 * 1/2) && mShowLoveEx4) {
			mSelected = true;
			if(mChangeType != 8) {
				mChangeType = 8;
				mM1X = (mPosXLoveEx4 - mSizeLoveEx4) * 0.9F;
				mM2X = (mPosXLoveEx4 + mSizeLoveEx4) * 1.1F;
				mM1Y = (mPosYLoveEx4 - mSizeLoveEx4 * 3/2) * 0.9F;
				mM2Y = (mPosYLoveEx4 + mSizeLoveEx4 * 1/2) * 1.1F;
			} else {
				if(mLoveEx4SymbolType < LOVE_TYPE_NUM) {
					mLoveEx4SymbolType++;
					mPrefs.edit().putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType).commit();
				} else {
					mChangeType = 0;
					mLoveEx4SymbolType = 0;
					mSelected = false;
					mPrefs.edit().putInt("key_symbol_love_ex4_type", mLoveEx4SymbolType).commit();
				}
			}
			mChangedLoveEx4 = true;
		} else {
			// A tap that hits nothing ends any selection; if something was selected, the I, YOU,
			// love and option types are saved again. The extra love types are not written in this
			// branch.
			if(mSelected) {
				mPrefs.edit().putInt("key_symbol_i_type", mISymbolType).commit();
				mPrefs.edit().putInt("key_symbol_you_type", mYouSymbolType).commit();
				mPrefs.edit().putInt("key_symbol_love_type", mLoveSymbolType).commit();
				mPrefs.edit().putInt("key_symbol_option_msg_type", mOpSymbolType).commit();
			}
			mSelected = false;
		}
		Const.Log("ILOve onMultiTouch", "onMultiTOuch");
		// Any path that ends with no selection also clears mChangeType, so the value 0 always goes
		// together with mSelected being false.
		if(!mSelected) mChangeType = 0;
		
		// These four flags are set on every double tap, hit or miss, so those elements are
		// refreshed even when nothing changed; the extra love flags are set only in their own
		// branches.
		mChangedI = true;
		mChangedYou = true;
		mChangedLove = true;
		mChangedOp = true;
		// Returns true while a symbol stays selected, and false after a miss or after a type cycle
		// wraps back to 0.
		return mSelected;
	}

    // Rescales and saves the symbol positions when the surface width grows or shrinks
    public void surfaceChanged(int width, int height) {
		Const.Log("surfaceChanged", "onsurfaceChanged 00:" + width + "," + height + "," +
				mLastWidth + "," + mRateMin + "/" + "mPosXI=" + ((float)mPosXI *mRateMin)
				+ "|" + "mPosYLove=" + mPosYLove + "," + ((float)mPosYLove *mRateMax));
		
		// Only the direction of the width change is used, not its size. Any widening applies the
		// same fixed rates.
		if(mLastWidth < width) {
			Const.Log("surfaceChanged", "onsurfaceChanged1:" + width + "," + height + "," +
					mLastWidth + "," + mRateMin + "/" + mPosXI + "=" + ((float)mPosXI *mRateMin)
					+ "|" + "mPosYLove=" + mPosYLove + "," + ((float)mPosYLove *mRateMax));
			mPosXI = (float)mPosXI * mRateMax;
			mPosXLove = (float)mPosXLove * mRateMax;
			mPosXYou = (float)mPosXYou * mRateMax;
			mPosXOp = (float)mPosXOp * mRateMax; 
			mPosXLoveEx1 = (float)mPosXLoveEx1 * mRateMax;
			mPosXLoveEx2 = (float)mPosXLoveEx2 * mRateMax;
			mPosXLoveEx3 = (float)mPosXLoveEx3 * mRateMax;
			mPosXLoveEx4 = (float)mPosXLoveEx4 * mRateMax;
			mPosYI = (float)mPosYI * mRateMin;
			mPosYLove = (float)mPosYLove * mRateMin;
			mPosYYou = (float)mPosYYou * mRateMin;
			mPosYOp = (float)mPosYOp * mRateMin;
			mPosYLoveEx1 = (float)mPosYLoveEx1 * mRateMin;
			mPosYLoveEx2 = (float)mPosYLoveEx2 * mRateMin;
			mPosYLoveEx3 = (float)mPosYLoveEx3 * mRateMin;
			mPosYLoveEx4 = (float)mPosYLoveEx4 * mRateMin;
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putFloat("key_symbol_i_posx", mPosXI);
			editor.putFloat("key_symbol_i_posy", mPosYI);
			editor.putFloat("key_symbol_love_posx", mPosXLove);
			editor.putFloat("key_symbol_love_posy", mPosYLove);
			editor.putFloat("key_symbol_you_posx", mPosXYou);
			editor.putFloat("key_symbol_you_posy", mPosYYou);
			editor.putFloat("key_symbol_option_msg_posx", mPosXOp);
			editor.putFloat("key_symbol_option_msg_posy", mPosYOp);
			editor.putFloat("key_symbol_love_ex1_posx", mPosXLoveEx1);
			editor.putFloat("key_symbol_love_ex1_posy", mPosYLoveEx1);
			editor.putFloat("key_symbol_love_ex2_posx", mPosXLoveEx2);
			editor.putFloat("key_symbol_love_ex2_posy", mPosYLoveEx2);
			editor.putFloat("key_symbol_love_ex3_posx", mPosXLoveEx3);
			editor.putFloat("key_symbol_love_ex3_posy", mPosYLoveEx3);
			editor.putFloat("key_symbol_love_ex4_posx", mPosXLoveEx4);
			editor.putFloat("key_symbol_love_ex4_posy", mPosYLoveEx4);
			// The write is synchronous, so the stored positions match the fields before this
			// method returns.
			editor.commit();
			Const.Log("surfaceChanged", "onsurfaceChanged2:" + width + "," + height + "," +
					mLastWidth + "," + mRateMin + "/" + mPosXI + "=" + ((float)mPosXI *mRateMin)
					+ "|" + "mPosYLove=" + mPosYLove + "," + ((float)mPosYLove *mRateMax));
		}
		else if(mLastWidth > width) {
			Const.Log("surfaceChanged", "onsurfaceChanged3:" + width + "," + height + "," +
					mLastWidth + "," + mRateMin + "/" + "mPosXI=" + ((float)mPosXI *mRateMin)
					+ "|" + "mPosYLove=" + mPosYLove + "," + ((float)mPosYLove *mRateMax));
			mPosXI = (float)mPosXI *mRateMin;
			mPosXLove = (float)mPosXLove *mRateMin;
			mPosXYou = (float)mPosXYou * mRateMin;
			mPosXOp = (float)mPosXOp * mRateMin;
			mPosXLoveEx1 = (float)mPosXLoveEx1 * mRateMin;
			mPosXLoveEx2 = (float)mPosXLoveEx2 * mRateMin;
			mPosXLoveEx3 = (float)mPosXLoveEx3 * mRateMin;
			mPosXLoveEx4 = (float)mPosXLoveEx4 * mRateMin;
			mPosYI = (float)mPosYI *mRateMax;
			mPosYLove = (float)mPosYLove * mRateMax;
			mPosYYou = (float)mPosYYou * mRateMax;
			mPosYOp = (float)mPosYOp * mRateMax;
			mPosYLoveEx1 = (float)mPosYLoveEx1 * mRateMax;
			mPosYLoveEx2 = (float)mPosYLoveEx2 * mRateMax;
			mPosYLoveEx3 = (float)mPosYLoveEx3 * mRateMax;
			mPosYLoveEx4 = (float)mPosYLoveEx4 * mRateMax;
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putFloat("key_symbol_i_posx", mPosXI);
			editor.putFloat("key_symbol_i_posy", mPosYI);
			editor.putFloat("key_symbol_love_posx", mPosXLove);
			editor.putFloat("key_symbol_love_posy", mPosYLove);
			editor.putFloat("key_symbol_you_posx", mPosXYou);
			editor.putFloat("key_symbol_you_posy", mPosYYou);
			editor.putFloat("key_symbol_option_msg_posx", mPosXOp);
			editor.putFloat("key_symbol_option_msg_posy", mPosYOp);
			editor.putFloat("key_symbol_love_ex1_posx", mPosXLoveEx1);
			editor.putFloat("key_symbol_love_ex1_posy", mPosYLoveEx1);
			editor.putFloat("key_symbol_love_ex2_posx", mPosXLoveEx2);
			editor.putFloat("key_symbol_love_ex2_posy", mPosYLoveEx2);
			editor.putFloat("key_symbol_love_ex3_posx", mPosXLoveEx3);
			editor.putFloat("key_symbol_love_ex3_posy", mPosYLoveEx3);
			editor.putFloat("key_symbol_love_ex4_posx", mPosXLoveEx4);
			editor.putFloat("key_symbol_love_ex4_posy", mPosYLoveEx4);
			editor.commit();
			Const.Log("surfaceChanged", "onsurfaceChanged4:" + width + "," + height + "," +
					mLastWidth + "," + mRateMin + "/" + "mPosXI=" + ((float)mPosXI *mRateMin)
					+ "|" + "mPosYLove=" + mPosYLove + "," + ((float)mPosYLove *mRateMax));
		}
		// This must stay after both branches, so the next call compares against the width just
		// handled.
		mLastWidth = width;
	}

	/************************************************************************************
	 * 画面をまわして画面変えちゃった
	 ************************************************************************************/
	public void setOrientation (int orientation){
    	Const.Log(
    		"ILovePaint", 
    		"orientation ");
    	
    	// The editor is taken before the branch, but it is only committed inside one of the two
    	// branches.
    	SharedPreferences.Editor editor = mPrefs.edit();
    	if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
    		mPosXI = (float)mPosXI * mRateMax;
    		mPosXLove = (float)mPosXLove * mRateMax;
    		mPosXYou = (float)mPosXYou * mRateMax;
    		mPosXOp = (float)mPosXOp * mRateMax;
    		mPosXLoveEx1 = (float)mPosXLoveEx1 * mRateMax;
    		mPosXLoveEx2 = (float)mPosXLoveEx2 * mRateMax;
    		mPosXLoveEx3 = (float)mPosXLoveEx3 * mRateMax;
    		mPosXLoveEx4 = (float)mPosXLoveEx4 * mRateMax;
    		mPosYI = (float)mPosYI * mRateMin;
    		mPosYLove = (float)mPosYLove * mRateMin;
    		mPosYYou = (float)mPosYYou * mRateMin;
    		mPosYOp = (float)mPosYOp * mRateMin;
    		mPosYLoveEx1 = (float)mPosYLoveEx1 * mRateMin;
    		mPosYLoveEx2 = (float)mPosYLoveEx2 * mRateMin;
    		mPosYLoveEx3 = (float)mPosYLoveEx3 * mRateMin;
    		mPosYLoveEx4 = (float)mPosYLoveEx4 * mRateMin;
    		editor.putFloat("key_symbol_i_posx", mPosXI);
    		editor.putFloat("key_symbol_i_posy", mPosYI);
    		editor.putFloat("key_symbol_love_posx", mPosXLove);
    		editor.putFloat("key_symbol_love_posy", mPosYLove);
    		editor.putFloat("key_symbol_you_posx", mPosXYou);
    		editor.putFloat("key_symbol_you_posy", mPosYYou);
    		editor.putFloat("key_symbol_option_msg_posx", mPosXOp);
    		editor.putFloat("key_symbol_option_msg_posy", mPosYOp);
    		editor.putFloat("key_symbol_love_ex1_posx", mPosXLoveEx1);
    		editor.putFloat("key_symbol_love_ex1_posy", mPosYLoveEx1);
    		editor.putFloat("key_symbol_love_ex2_posx", mPosXLoveEx2);
    		editor.putFloat("key_symbol_love_ex2_posy", mPosYLoveEx2);
    		editor.putFloat("key_symbol_love_ex3_posx", mPosXLoveEx3);
    		editor.putFloat("key_symbol_love_ex3_posy", mPosYLoveEx3);
    		editor.putFloat("key_symbol_love_ex4_posx", mPosXLoveEx4);
    		editor.putFloat("key_symbol_love_ex4_posy", mPosYLoveEx4);
    		editor.commit();
    	}
    	else if(orientation == Configuration.ORIENTATION_PORTRAIT) {
    		mPosXI = (float)mPosXI * mRateMin;
    		mPosXLove = (float)mPosXLove * mRateMin;
    		mPosXYou = (float)mPosXYou * mRateMin;
    		mPosXOp = (float)mPosXOp * mRateMin;
    		mPosXLoveEx1 = (float)mPosXLoveEx1 * mRateMin;
    		mPosXLoveEx2 = (float)mPosXLoveEx2 * mRateMin;
    		mPosXLoveEx3 = (float)mPosXLoveEx3 * mRateMin;
    		mPosXLoveEx4 = (float)mPosXLoveEx4 * mRateMin;
    		mPosYI = (float)mPosYI * mRateMax;
    		mPosYLove = (float)mPosYLove * mRateMax;
    		mPosYYou = (float)mPosYYou * mRateMax;
    		mPosYOp = (float)mPosYOp * mRateMax;
    		mPosYLoveEx1 = (float)mPosYLoveEx1 * mRateMax;
    		mPosYLoveEx2 = (float)mPosYLoveEx2 * mRateMax;
    		mPosYLoveEx3 = (float)mPosYLoveEx3 * mRateMax;
    		mPosYLoveEx4 = (float)mPosYLoveEx4 * mRateMax;
    		editor.putFloat("key_symbol_i_posx", mPosXI);
    		editor.putFloat("key_symbol_i_posy", mPosYI);
    		editor.putFloat("key_symbol_love_posx", mPosXLove);
    		editor.putFloat("key_symbol_love_posy", mPosYLove);
    		editor.putFloat("key_symbol_you_posx", mPosXYou);
    		editor.putFloat("key_symbol_you_posy", mPosYYou);
    		editor.putFloat("key_symbol_option_msg_posx", mPosXOp);
    		editor.putFloat("key_symbol_option_msg_posy", mPosYOp);
    		editor.putFloat("key_symbol_love_ex1_posx", mPosXLoveEx1);
    		editor.putFloat("key_symbol_love_ex1_posy", mPosYLoveEx1);
    		editor.putFloat("key_symbol_love_ex2_posx", mPosXLoveEx2);
    		editor.putFloat("key_symbol_love_ex2_posy", mPosYLoveEx2);
    		editor.putFloat("key_symbol_love_ex3_posx", mPosXLoveEx3);
    		editor.putFloat("key_symbol_love_ex3_posy", mPosYLoveEx3);
    		editor.putFloat("key_symbol_love_ex4_posx", mPosXLoveEx4);
    		editor.putFloat("key_symbol_love_ex4_posy", mPosYLoveEx4);
    		editor.commit();
    	}
    }

    // ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
    //				Heart
    // ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
	// normal Heart
	public void drawNormalHeart(Canvas c, float x, float y, float size, Path path, Paint paint, int set) {
		path.reset();
	    
	    float xl = x;
	    float yl = y - size;
	    path.moveTo(xl, yl);
	    float x1 = 2 * size / 5;
	    float y1 = -5 * size / 5;
	    float x2 = 10 * size / 5;
	    float y2 = 0 * size / 5;
	    float x3 = 0;
	    float y3 = 7 * size / 5;
	    path.rCubicTo(x1, y1, x2, y2, x3, y3);
	    float x4 = -10 * size / 5;
	    float y4 = -7 * size / 5;
	    float x5 = -2* size / 5;
	    float y5 = -12 * size / 5;
	    float x6 = 0;
	    float y6 = -7 * size / 5;
	    path.rCubicTo(x4, y4, x5, y5, x6, y6); // 相対座標による描画
	    
	    // Set 0 is the main heart and sets 1 to 4 are the extra hearts. Any other set value is
	    // drawn without rotation. Extra hearts rotate only while their show flag is on.
	    if(mRolling) {
	    	if(set == 0) {
	    		mRotateXLove = x;
	    		// The pivot is stored 0.6 of size above y, inside the heart body. For size 5 that
	    		// is y-3. The matrix applied is whatever this set's matrix already holds.
	    		mRotateYLove = y - 0.6f* size;
	    		path.transform(mMatrixLove);
	    	}
	    	else if(set == 1) {
	    		if(mShowLoveEx1) {
	    			mRotateXLoveEx1 = x;
	    			mRotateYLoveEx1 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx1);
	    		}
	    	}
	    	else if(set == 2) {
	    		if(mShowLoveEx2) {
	    			mRotateXLoveEx2 = x;
	    			mRotateYLoveEx2 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx2);
	    		}
	    	}
	    	else if(set == 3) {
	    		if(mShowLoveEx3) {
	    			mRotateXLoveEx3 = x;
	    			mRotateYLoveEx3 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx3);
	    		}
	    	}
	    	else if(set == 4) {
	    		if(mShowLoveEx4) {
	    			mRotateXLoveEx4 = x;
	    			mRotateYLoveEx4 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx4);
	    		}
	    	}
	    }
	    
	    // Closing the path joins the end back to the start point, so the fill has no gap at the
	    // notch.
	    path.close();
	    c.drawPath(path, paint);
	}

	// normal Heart _ 複数paint塗る
	public void drawNormalHeartMultiPaint(Canvas c, float x, float y, float size, Path path, Paint paint1, Paint paint2, int set) {
		path.reset();
	    
		float xl = x;
	    float yl = y - size;
	    path.moveTo(xl, yl);
	    float x1 = 2 * size / 5;
	    float y1 = -5 * size / 5;
	    float x2 = 10 * size / 5;
	    float y2 = 0 * size / 5;
	    float x3 = 0;
	    float y3 = 7 * size / 5;
	    path.rCubicTo(x1, y1, x2, y2, x3, y3);
	    float x4 = -10 * size / 5;
	    float y4 = -7 * size / 5;
	    float x5 = -2* size / 5;
	    float y5 = -12 * size / 5;
	    float x6 = 0;
	    float y6 = -7 * size / 5;
	    path.rCubicTo(x4, y4, x5, y5, x6, y6); // 相対座標による描画
	    
	    if(mRolling) {
	    	if(set == 0) {
	    		mRotateXLove = x;
	    		mRotateYLove = y - 0.6f* size;
	    		path.transform(mMatrixLove);
	    	}
	    	else if(set == 1) {
	    		if(mShowLoveEx1) {
	    			mRotateXLoveEx1 = x;
	    			mRotateYLoveEx1 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx1);
	    		}
	    	}
	    	else if(set == 2) {
	    		if(mShowLoveEx2) {
	    			mRotateXLoveEx2 = x;
	    			mRotateYLoveEx2 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx2);
	    		}
	    	}
	    	else if(set == 3) {
	    		if(mShowLoveEx3) {
	    			mRotateXLoveEx3 = x;
	    			mRotateYLoveEx3 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx3);
	    		}
	    	}
	    	else if(set == 4) {
	    		if(mShowLoveEx4) {
	    			mRotateXLoveEx4 = x;
	    			mRotateYLoveEx4 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx4);
	    		}
	    	}
	    }
	    
	    path.close();
	    // The order matters: paint2 is drawn over paint1 on the same path.
	    c.drawPath(path, paint1);
	    c.drawPath(path, paint2);
	}

	// normal Heart _ 4ブロック塗る
	public void drawNormalHeartQuadPaint(
			Canvas c, float x, float y, float size, Path path, Paint paintColor1,
			Paint paintColor2, Paint paintWhite1, Paint paintWhite2,
			int set) {
		// パス1
		path.reset();
		float xl = x;
	    float yl = y - size;
	    path.moveTo(xl, yl);
	    float x1 = 2 * size / 5;
	    float y1 = -5 * size / 5;
	    float x2 = 10 * size / 5;
	    float y2 = 0 * size / 5;
	    float x3 = 0;
	    float y3 = 7 * size / 5;
	    path.rCubicTo(x1, y1, x2, y2, x3, y3);
	    float x4 = -10 * size / 5;
	    float y4 = -7 * size / 5;
	    float x5 = -2* size / 5;
	    float y5 = -12 * size / 5;
	    float x6 = 0;
	    float y6 = -7 * size / 5;
	    path.rCubicTo(x4, y4, x5, y5, x6, y6); // 相対座標による描画
	    
	    if(mRolling) {
	    	if(set == 0) {
	    		mRotateXLove = x;
	    		mRotateYLove = y - 0.6f* size;
	    		path.transform(mMatrixLove);
	    	}
	    	else if(set == 1) {
	    		mRotateXLoveEx1 = x;
	    		mRotateYLoveEx1 = y - 0.6f* size;
	    		path.transform(mMatrixLoveEx1);
	    	}
	    	else if(set == 2) {
	    		mRotateXLoveEx2 = x;
	    		mRotateYLoveEx2 = y - 0.6f* size;
	    		path.transform(mMatrixLoveEx2);
	    	}
	    	else if(set == 3) {
	    		mRotateXLoveEx3 = x;
	    		mRotateYLoveEx3 = y - 0.6f* size;
	    		path.transform(mMatrixLoveEx3);
	    	}
	    	else if(set == 4) {
	    		mRotateXLoveEx4 = x;
	    		mRotateYLoveEx4 = y - 0.6f* size;
	    		path.transform(mMatrixLoveEx4);
	    	}
	    }
	    
	    path.close();
	    // The color is drawn first so that the white paint lands on top of it.
	    c.drawPath(path, paintColor1);
	    c.drawPath(path, paintWhite1);
	    
	    // パス2
	    path.reset();
		xl = x;
	    // The inner heart uses size/10 units, which makes it half the outer scale, and it starts
	    // lower at y - size/1.6. For size 10 the outer heart runs from y-10 to y+4, and the inner
	    // heart runs from y-6.25 to y+0.75.
	    yl = y - size/1.6f;
	    path.moveTo(xl, yl);
	    x1 = 2 * size / 10;
	    y1 = -5 * size / 10;
	    x2 = 10 * size / 10;
	    y2 = 0 * size / 10;
	    x3 = 0;
	    y3 = 7 * size / 10;
	    path.rCubicTo(x1, y1, x2, y2, x3, y3);
	    x4 = -10 * size / 10;
	    y4 = -7 * size / 10;
	    x5 = -2* size / 10;
	    y5 = -12 * size / 10;
	    x6 = 0;
	    y6 = -7 * size / 10;
	    path.rCubicTo(x4, y4, x5, y5, x6, y6); // 相対座標による描画
	    
	    if(mRolling) {
	    	if(set == 0) {
	    		mRotateXLove = x;
	    		// The inner heart uses the same pivot as the outer one, so both turn together
	    		// around one point.
	    		mRotateYLove = y - 0.6f* size;
	    		path.transform(mMatrixLove);
	    	}
	    	else if(set == 1) {
	    		if(mShowLoveEx1) {
	    			mRotateXLoveEx1 = x;
	    			mRotateYLoveEx1 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx1);
	    		}
	    	}
	    	else if(set == 2) {
	    		if(mShowLoveEx2) {
	    			mRotateXLoveEx2 = x;
	    			mRotateYLoveEx2 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx2);
	    		}
	    	}
	    	else if(set == 3) {
	    		if(mShowLoveEx3) {
	    			mRotateXLoveEx3 = x;
	    			mRotateYLoveEx3 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx3);
	    		}
	    	}
	    	else if(set == 4) {
	    		if(mShowLoveEx4) {
	    			mRotateXLoveEx4 = x;
	    			mRotateYLoveEx4 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx4);
	    		}
	    	}
	    }
	    
	    path.close();
	    c.drawPath(path, paintColor2);
	    c.drawPath(path, paintWhite2);
	}

	// Curve Heart
	public void drawCurveHeart(Canvas c, float x, float y, float size, Path path, Paint paint, int set) {
		path.reset();
	    
		float xl = x;
	    float yl = y - size/5*4;
	    
	    path.moveTo(xl, yl);
	    float x1 = 0 * size/10;
	    float y1 = -8 * size/10;
	    float x2 = 10 * size/10;
	    float y2 = -8 * size/10;
	    float x3 = 10 * size/10;
	    float y3 = 0 * size/10;
	    path.rCubicTo(x1, y1, x2, y2, x3, y3);
	    float x4 = -1 * size/10;
	    float y4 = 7 * size/10;
	    float x5 = -6 * size/10;
	    float y5 = 6 * size/10;
	    float x6 = -10 * size/10;
	    float y6 = 12 * size/10;
	    path.rCubicTo(x4, y4, x5, y5, x6, y6); // 相対座標による描画
	    float x7 = -4 * size/10;
	    float y7 = -6 * size/10;
	    float x8 = -9* size/10;
	    float y8 = -5 * size/10, x9 = -10 * size/10, y9 = -12 * size/10;
	    path.rCubicTo(x7, y7, x8, y8, x9, y9);
	    float x10 = 0 * size/10;
	    float y10 = -8 * size/10;
	    float x11 = 10 * size/10;
	    float y11 = -8 * size/10;
	    float x12 = 10 * size/10;
	    float y12 = 0 * size/10;
	    path.rCubicTo(x10, y10, x11, y11, x12, y12);
	    
	    if(mRolling) {
	    	if(set == 0) {
	    		mRotateXLove = x;
	    		// This uses the same 0.6 × size pivot as the normal heart, even though this
	    		// shape's top starts at 0.8 × size above y.
	    		mRotateYLove = y - 0.6f* size;
	    		path.transform(mMatrixLove);
	    	}
	    	else if(set == 1) {
	    		if(mShowLoveEx1) {
	    			mRotateXLoveEx1 = x;
	    			mRotateYLoveEx1 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx1);
	    		}
	    	}
	    	else if(set == 2) {
	    		if(mShowLoveEx2) {
	    			mRotateXLoveEx2 = x;
	    			mRotateYLoveEx2 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx2);
	    		}
	    	}
	    	else if(set == 3) {
	    		if(mShowLoveEx3) {
	    			mRotateXLoveEx3 = x;
	    			mRotateYLoveEx3 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx3);
	    		}
	    	}
	    	else if(set == 4) {
	    		if(mShowLoveEx4) {
	    			mRotateXLoveEx4 = x;
	    			mRotateYLoveEx4 = y - 0.6f* size;
	    			path.transform(mMatrixLoveEx4);
	    		}
	    	}
	    }
	    
	    path.close();
	    c.drawPath(path, paint);
	}

   	/**
   	 * Draws one symmetric heart twice, first with paint and then with paint2, so paint2 lands on
   	 * top. The shape is centred on x and spans x - size to x + size. The lobes start at y -
   	 * 0.8*size and the tip is at y + 0.4*size. For size = 10 at (0,0), the curve ends are (0,-8),
   	 * (10,-8), (0,4), (-10,-8) and back to (0,-8).
   	 */
   	public void drawCurveHeartMultiPaint(Canvas canvas, float x, float y, float size, Path heart, Paint paint,Paint paint2,int subject) {
   		// The path is reused, so it is cleared before each shape is built.
   		heart.reset();

        // heart
    	heart.moveTo(x, y - size / 5 * 4 );
        
        heart.rCubicTo(0*size/10, -8*size/10, 10*size/10, -8*size/10, 10*size/10, 0*size/10);
        heart.rCubicTo(-1*size/10, 7*size/10, -6*size/10, 6*size/10, -10*size/10, 12*size/10);
        heart.rCubicTo(-4*size/10, -6*size/10, -9*size/10, -5*size/10, -10*size/10, -12*size/10);
        heart.rCubicTo(0*size/10, -8*size/10, 10*size/10, -8*size/10, 10*size/10, 0*size/10);
        
        // The heart is rotated about (x, y - 0.6*size), which is the pivot stored for the chosen
        // subject. The matrix is applied as it already stands, so the pivot written here is not
        // used by this call. Subject 0 is always transformed. Subjects 1 to 4 are transformed only
        // when their show flag is set. Any other subject, or mRolling false, draws the heart
        // unrotated.
        if (mRolling) {
        	if (subject == 0) {
		    	mRotateXLove = x;
		    	mRotateYLove = y -0.6f*size;
		        heart.transform(mMatrixLove);
        	} else if (subject == 1) {
		        if (mShowLoveEx1) {
			    	mRotateXLoveEx1 = x;
			    	mRotateYLoveEx1 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx1);
		        }
        	} else if (subject == 2) {
		        if (mShowLoveEx2) {
			    	mRotateXLoveEx2 = x;
			    	mRotateYLoveEx2 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx2);
		        }
        	} else if (subject == 3) {
		        if (mShowLoveEx3) {
			    	mRotateXLoveEx3 = x;
			    	mRotateYLoveEx3 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx3);
		        }
        	} else if (subject == 4) {
		        if (mShowLoveEx4) {
			    	mRotateXLoveEx4 = x;
			    	mRotateYLoveEx4 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx4);
		        }
        	}
        }
        // The transform runs before close() and drawPath(), so both paints stroke or fill the same
        // rotated outline.
        heart.close();
    	canvas.drawPath(heart, paint);
    	canvas.drawPath(heart, paint2);
      
	}

   	/**
   	 * Draws a full-size heart with paintRed and paintRedWhite. It then draws a half-size heart
   	 * inside it with paintPink and paintPinkWhite.
   	 */
   	public void drawCurveHeartQuadPaint(Canvas canvas, float x, float y, float size, Path heart, Paint paintRed, Paint paintPink,Paint paintRedWhite,Paint paintPinkWhite,int subject) {
   		heart.reset();

        // heart
    	heart.moveTo(x, y - size / 5 * 4 );
        
        heart.rCubicTo(0*size/10, -8*size/10, 10*size/10, -8*size/10, 10*size/10, 0*size/10);
        heart.rCubicTo(-1*size/10, 7*size/10, -6*size/10, 6*size/10, -10*size/10, 12*size/10);
        heart.rCubicTo(-4*size/10, -6*size/10, -9*size/10, -5*size/10, -10*size/10, -12*size/10);
        heart.rCubicTo(0*size/10, -8*size/10, 10*size/10, -8*size/10, 10*size/10, 0*size/10);
    	
        if (mRolling) {
        	if (subject == 0) {
		    	mRotateXLove = x;
		    	mRotateYLove = y -0.6f*size;
		        heart.transform(mMatrixLove);
        	} else if (subject == 1) {
		        if (mShowLoveEx1) {
			    	mRotateXLoveEx1 = x;
			    	mRotateYLoveEx1 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx1);
		        }
        	} else if (subject == 2) {
		        if (mShowLoveEx2) {
			    	mRotateXLoveEx2 = x;
			    	mRotateYLoveEx2 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx2);
		        }
        	} else if (subject == 3) {
		        if (mShowLoveEx3) {
			    	mRotateXLoveEx3 = x;
			    	mRotateYLoveEx3 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx3);
		        }
        	} else if (subject == 4) {
		        if (mShowLoveEx4) {
			    	mRotateXLoveEx4 = x;
			    	mRotateYLoveEx4 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx4);
		        }
        	}
        }
        heart.close();
        canvas.drawPath(heart, paintRed);
    	canvas.drawPath(heart, paintRedWhite);
        
        // This reset wipes the outer heart out of the shared path. The outer heart has to be drawn
        // before this point.
        heart.reset();

        // heart
    	heart.moveTo(x, y - size / 5 * 3 );
        
        heart.rCubicTo(0*size/20, -8*size/20, 10*size/20, -8*size/20, 10*size/20, 0*size/20);
        heart.rCubicTo(-1*size/20, 7*size/20, -6*size/20, 6*size/20, -10*size/20, 12*size/20);
        heart.rCubicTo(-4*size/20, -6*size/20, -9*size/20, -5*size/20, -10*size/20, -12*size/20);
        heart.rCubicTo(0*size/20, -8*size/20, 10*size/20, -8*size/20, 10*size/20, 0*size/20);
    	
        // The same pivot and matrix as the outer heart are used, so both hearts turn together
        // about one point.
        if (mRolling) {
        	if (subject == 0) {
		    	mRotateXLove = x;
		    	mRotateYLove = y -0.6f*size;
		        heart.transform(mMatrixLove);
        	} else if (subject == 1) {
		        if (mShowLoveEx1) {
			    	mRotateXLoveEx1 = x;
			    	mRotateYLoveEx1 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx1);
		        }
        	} else if (subject == 2) {
		        if (mShowLoveEx2) {
			    	mRotateXLoveEx2 = x;
			    	mRotateYLoveEx2 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx2);
		        }
        	} else if (subject == 3) {
		        if (mShowLoveEx3) {
			    	mRotateXLoveEx3 = x;
			    	mRotateYLoveEx3 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx3);
		        }
        	} else if (subject == 4) {
		        if (mShowLoveEx4) {
			    	mRotateXLoveEx4 = x;
			    	mRotateYLoveEx4 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx4);
		        }
        	}
        }
        heart.close();
        canvas.drawPath(heart, paintPink);
    	canvas.drawPath(heart, paintPinkWhite);
    	
}

   	/**
   	 * Draws a lopsided heart whose tip is pulled left, with a single paint. In size units from (x,
   	 * y), the curve ends are (0,-0.8), (1,-0.8), (-0.6,0.4), (-1,-0.8) and back to (0,-0.8). So
   	 * the tip sits at x - 0.6*size, y + 0.4*size.
   	 */
   	public void drawFlowHeart(Canvas canvas, float x, float y, float size, Path heart, Paint paint, int subject) {
        heart.reset();
    	heart.moveTo(x, y - size / 5 * 4 );
        heart.rCubicTo(0*size/10, -8*size/10, 10*size/10, -8*size/10, 10*size/10, 0*size/10);
        heart.rCubicTo(-0*size/10, 4*size/10, -6*size/10, 9*size/10, -16*size/10, 12*size/10);
        heart.rCubicTo(4.5f*size/10, -8*size/10, -4*size/10, -5*size/10, -4*size/10, -12*size/10);
        heart.rCubicTo(0*size/10, -8*size/10, 10*size/10, -8*size/10, 10*size/10, 0*size/10);
        // Same rotation rule as the symmetric heart: the pivot is (x, y - 0.6*size), and unknown
        // subjects or hidden extra subjects draw unrotated.
        if (mRolling) {
        	if (subject == 0) {
		    	mRotateXLove = x;
		    	mRotateYLove = y -0.6f*size;
		        heart.transform(mMatrixLove);
        	} else if (subject == 1) {
		        if (mShowLoveEx1) {
			    	mRotateXLoveEx1 = x;
			    	mRotateYLoveEx1 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx1);
		        }
        	} else if (subject == 2) {
		        if (mShowLoveEx2) {
			    	mRotateXLoveEx2 = x;
			    	mRotateYLoveEx2 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx2);
		        }
        	} else if (subject == 3) {
		        if (mShowLoveEx3) {
			    	mRotateXLoveEx3 = x;
			    	mRotateYLoveEx3 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx3);
		        }
        	} else if (subject == 4) {
		        if (mShowLoveEx4) {
			    	mRotateXLoveEx4 = x;
			    	mRotateYLoveEx4 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx4);
		        }
        	}
        }
        heart.close();
    	canvas.drawPath(heart, paint);
   	}

   	/**
   	 * The same lopsided heart, drawn with paint and then paint2, so paint2 is on top.
   	 */
   	public void drawFlowHeartMultiPaint(Canvas canvas, float x, float y, float size, Path heart, Paint paint,Paint paint2,int subject) {
        heart.reset();
    	heart.moveTo(x, y - size / 5 * 4 );
        heart.rCubicTo(0*size/10, -8*size/10, 10*size/10, -8*size/10, 10*size/10, 0*size/10);
        heart.rCubicTo(-0*size/10, 4*size/10, -6*size/10, 9*size/10, -16*size/10, 12*size/10);
        heart.rCubicTo(4.5f*size/10, -8*size/10, -4*size/10, -5*size/10, -4*size/10, -12*size/10);
        heart.rCubicTo(0*size/10, -8*size/10, 10*size/10, -8*size/10, 10*size/10, 0*size/10);
        if (mRolling) {
        	if (subject == 0) {
		    	mRotateXLove = x;
		    	mRotateYLove = y -0.6f*size;
		        heart.transform(mMatrixLove);
        	} else if (subject == 1) {
		        if (mShowLoveEx1) {
			    	mRotateXLoveEx1 = x;
			    	mRotateYLoveEx1 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx1);
		        }
        	} else if (subject == 2) {
		        if (mShowLoveEx2) {
			    	mRotateXLoveEx2 = x;
			    	mRotateYLoveEx2 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx2);
		        }
        	} else if (subject == 3) {
		        if (mShowLoveEx3) {
			    	mRotateXLoveEx3 = x;
			    	mRotateYLoveEx3 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx3);
		        }
        	} else if (subject == 4) {
		        if (mShowLoveEx4) {
			    	mRotateXLoveEx4 = x;
			    	mRotateYLoveEx4 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx4);
		        }
        	}
        }
        heart.close();
    	canvas.drawPath(heart, paint);
    	canvas.drawPath(heart, paint2);
   	}

   	/**
   	 * A lopsided outer heart, then a half-scale lopsided inner heart, in red then pink. Both share
   	 * the pivot y - 0.6*size.
   	 */
   	public void drawFlowHeartQuadPaint(Canvas canvas, float x, float y, float size, Path heart, Paint paintRed, Paint paintPink,Paint paintRedWhite,Paint paintPinkWhite,int subject) {
   		heart.reset();

        // heart
    	heart.moveTo(x, y - size / 5 * 4 );
        
        heart.rCubicTo(0*size/10, -8*size/10, 10*size/10, -8*size/10, 10*size/10, 0*size/10);
        heart.rCubicTo(-0*size/10, 4*size/10, -6*size/10, 9*size/10, -16*size/10, 12*size/10);
        heart.rCubicTo(4.5f*size/10, -8*size/10, -4*size/10, -5*size/10, -4*size/10, -12*size/10);
        heart.rCubicTo(0*size/10, -8*size/10, 10*size/10, -8*size/10, 10*size/10, 0*size/10);
        
    	
        if (mRolling) {
        	if (subject == 0) {
		    	mRotateXLove = x;
		    	mRotateYLove = y -0.6f*size;
		        heart.transform(mMatrixLove);
        	} else if (subject == 1) {
		        if (mShowLoveEx1) {
			    	mRotateXLoveEx1 = x;
			    	mRotateYLoveEx1 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx1);
		        }
        	} else if (subject == 2) {
		        if (mShowLoveEx2) {
			    	mRotateXLoveEx2 = x;
			    	mRotateYLoveEx2 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx2);
		        }
        	} else if (subject == 3) {
		        if (mShowLoveEx3) {
			    	mRotateXLoveEx3 = x;
			    	mRotateYLoveEx3 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx3);
		        }
        	} else if (subject == 4) {
		        if (mShowLoveEx4) {
			    	mRotateXLoveEx4 = x;
			    	mRotateYLoveEx4 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx4);
		        }
        	}
        }
        heart.close();
        canvas.drawPath(heart, paintRed);
    	canvas.drawPath(heart, paintRedWhite);
        
        // The outer heart must already be drawn, because the shared path is cleared here.
        heart.reset();

        // heart
    	heart.moveTo(x, y - size / 5 * 3 );
        
        heart.rCubicTo(0*size/20, -8*size/20, 10*size/20, -8*size/20, 10*size/20, 0*size/20);
        heart.rCubicTo(-0*size/20, 4*size/20, -6*size/20, 9*size/20, -16*size/20, 12*size/20);
        heart.rCubicTo(4.5f*size/20, -8*size/20, -4*size/20, -5*size/20, -4*size/20, -12*size/20);
        heart.rCubicTo(0*size/20, -8*size/20, 10*size/20, -8*size/20, 10*size/20, 0*size/20);
    	
        if (mRolling) {
        	if (subject == 0) {
		    	mRotateXLove = x;
		    	mRotateYLove = y -0.6f*size;
		        heart.transform(mMatrixLove);
        	} else if (subject == 1) {
		        if (mShowLoveEx1) {
			    	mRotateXLoveEx1 = x;
			    	mRotateYLoveEx1 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx1);
		        }
        	} else if (subject == 2) {
		        if (mShowLoveEx2) {
			    	mRotateXLoveEx2 = x;
			    	mRotateYLoveEx2 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx2);
		        }
        	} else if (subject == 3) {
		        if (mShowLoveEx3) {
			    	mRotateXLoveEx3 = x;
			    	mRotateYLoveEx3 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx3);
		        }
        	} else if (subject == 4) {
		        if (mShowLoveEx4) {
			    	mRotateXLoveEx4 = x;
			    	mRotateYLoveEx4 = y -0.6f*size;
			        heart.transform(mMatrixLoveEx4);
		        }
        	}
        }
        heart.close();
        canvas.drawPath(heart, paintPink);
    	canvas.drawPath(heart, paintPinkWhite);
}

    /**
     * Draws a five-point star as one stroked-through polygon. Its centre is (x, y - r/2), and its
     * top point is r above the centre.
     */
    private void drawStar(Canvas canvas, float x, float y, float r, Path path, Paint paint, int subject) {
    	path.reset();
    	// 0.4*PI is 72 degrees, the angle between neighbouring star points.
    	float angle = (float)(0.4 * Math.PI);
    	// For r = 10: rx ≈ 9.51, ry ≈ 3.09, rsx ≈ 5.88, rsy ≈ -8.09. The bottom points therefore
    	// sit about 8.09 below the centre, and the side points about 3.09 above it.
    	float rx = (float)(r * Math.sin(angle));
    	float rsx= (float)(r * Math.sin(2*angle));
    	float ry = (float)(r * Math.cos(angle));
    	float rsy= (float)(r * Math.cos(2*angle));
    	path.moveTo(x, y - 3*r / 2);
    	// The points are visited as top, bottom-left, right, left, bottom-right and top again.
    	// This skips every other point, which traces a pentagram instead of a pentagon.
    	path.lineTo(x - rsx, y - rsy - r / 2);
		path.lineTo(x + rx, y -ry - r / 2);
		path.lineTo(x - rx, y -ry - r / 2);
		path.lineTo(x + rsx, y - rsy - r / 2);
		// The outline ends back at its start by an explicit lineTo. No close() is called.
		path.lineTo(x , y -3*r / 2);
		// The plain star rotates about its own centre, (x, y - r/2).
		if (mRolling) {
        	if (subject == 0) {
		    	mRotateXLove = x;
		    	mRotateYLove = y - r /2;
		        path.transform(mMatrixLove);
        	} else if (subject == 1) {
		        if (mShowLoveEx1) {
			    	mRotateXLoveEx1 = x;
			    	mRotateYLoveEx1 = y -r /2;
			        path.transform(mMatrixLoveEx1);
		        }
        	} else if (subject == 2) {
		        if (mShowLoveEx2) {
			    	mRotateXLoveEx2 = x;
			    	mRotateYLoveEx2 = y -r /2;
			        path.transform(mMatrixLoveEx2);
		        }
        	} else if (subject == 3) {
		        if (mShowLoveEx3) {
			    	mRotateXLoveEx3 = x;
			    	mRotateYLoveEx3 = y -r /2;
			        path.transform(mMatrixLoveEx3);
		        }
        	} else if (subject == 4) {
		        if (mShowLoveEx4) {
			    	mRotateXLoveEx4 = x;
			    	mRotateYLoveEx4 = y -r /2;
			        path.transform(mMatrixLoveEx4);
		        }
        	}
        }
    	canvas.drawPath(path, paint);
    }

    /**
     * The same star, drawn with paint2 first and paint second. This is the reverse of the heart
     * methods' paint order.
     */
    private void drawStarMultiPaint(Canvas canvas, float x, float y, float r, Path path, Paint paint,Paint paint2, int subject) {
    	path.reset();
    	float angle = (float)(0.4 * Math.PI);
    	float rx = (float)(r * Math.sin(angle));
    	float rsx= (float)(r * Math.sin(2*angle));
    	float ry = (float)(r * Math.cos(angle));
    	float rsy= (float)(r * Math.cos(2*angle));
    	path.moveTo(x, y - 3*r / 2);
    	path.lineTo(x - rsx, y - rsy - r / 2);
		path.lineTo(x + rx, y -ry - r / 2);
		path.lineTo(x - rx, y -ry - r / 2);
		path.lineTo(x + rsx, y - rsy - r / 2);
		path.lineTo(x , y -3*r / 2);
		// This variant stores its pivot as y - 0.6*r, not the star centre y - r/2 that drawStar
		// uses.
		if (mRolling) {
        	if (subject == 0) {
		    	mRotateXLove = x;
		    	mRotateYLove = y -0.6f*r;
		        path.transform(mMatrixLove);
        	} else if (subject == 1) {
		        if (mShowLoveEx1) {
			    	mRotateXLoveEx1 = x;
			    	mRotateYLoveEx1 = y -0.6f*r;
			        path.transform(mMatrixLoveEx1);
		        }
        	} else if (subject == 2) {
		        if (mShowLoveEx2) {
			    	mRotateXLoveEx2 = x;
			    	mRotateYLoveEx2 = y -0.6f*r;
			        path.transform(mMatrixLoveEx2);
		        }
        	} else if (subject == 3) {
		        if (mShowLoveEx3) {
			    	mRotateXLoveEx3 = x;
			    	mRotateYLoveEx3 = y -0.6f*r;
			        path.transform(mMatrixLoveEx3);
		        }
        	} else if (subject == 4) {
		        if (mShowLoveEx4) {
			    	mRotateXLoveEx4 = x;
			    	mRotateYLoveEx4 = y -0.6f*r;
			        path.transform(mMatrixLoveEx4);
		        }
        	}
        }
    	canvas.drawPath(path, paint2);
    	canvas.drawPath(path, paint);
    }

	/*
	 *  Generic method for star drawing
	 */
	private void drawNormalStar(Canvas canvas,
			float locationX,
			float locationY,
			float length,
			Path path,
			Paint paint,
			int target) {

		// reset path
		path.reset();

		float centerX = locationX;
		float centerY = locationY - length/2.0f;
		// 72 degrees between neighbouring tips; sin and cos are measured from straight up, so the
		// first tip points up.
		float theta = 2.0f * (float)Math.PI / 5.0f;

		// Create vertex offsets for star shape
		float dx1 = (float)(length*Math.sin(theta*0));
		float dx2 = (float)(length*Math.sin(theta*1));
		float dx3 = (float)(length*Math.sin(theta*2));
		float dx4 = (float)(length*Math.sin(theta*3));
		float dx5 = (float)(length*Math.sin(theta*4));
		float dy1 = (float)(length*Math.cos(theta*0));
		float dy2 = (float)(length*Math.cos(theta*1));
		float dy3 = (float)(length*Math.cos(theta*2));
		float dy4 = (float)(length*Math.cos(theta*3));
		float dy5 = (float)(length*Math.cos(theta*4));

		// draw stars
		path.moveTo(centerX + dx1, centerY - dy1);
		path.lineTo(centerX + dx3/2.0f, centerY + dy3/2.0f);
		path.lineTo(centerX + dx2, centerY - dy2);
		path.lineTo(centerX + dx2/2.0f, centerY + dy2/2.0f);
		path.lineTo(centerX + dx3, centerY - dy3);
		path.lineTo(centerX + dx1/2.0f, centerY + dy1/2.0f);
		path.lineTo(centerX + dx4, centerY - dy4);
		path.lineTo(centerX + dx5/2.0f, centerY + dy5/2.0f);
		path.lineTo(centerX + dx5, centerY - dy5);
		path.lineTo(centerX + dx4/2.0f, centerY + dy4/2.0f);

		// add rotation factors
		if(mRolling){
			if(target == 0){
				mRotateXLove = locationX;
				mRotateYLove = locationY - 0.6f*length;
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					mRotateXLoveEx1 = locationX;
					mRotateYLoveEx1 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					mRotateXLoveEx2 = locationX;
					mRotateYLoveEx2 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					mRotateXLoveEx3 = locationX;
					mRotateYLoveEx3 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					mRotateXLoveEx4 = locationX;
					mRotateYLoveEx4 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		// The path is transformed before closing. Closing after the transform joins the rotated
		// last corner back to the rotated first tip.
		path.close();
		canvas.drawPath(path, paint);

	}

	/*
	 * Generic method for star drawing (2 colour paint)
	 */
	private void drawNormalStarMultiPaint(Canvas canvas,
			float locationX,
			float locationY,
			float length,
			Path path,
			Paint paint1,
			Paint paint2,
			int target) {

		// reset path
		path.reset();

		float centerX = locationX;
		float centerY = locationY - length/2.0f;
		float theta = 2.0f * (float)Math.PI / 5.0f;

		// Create vertex offsets for star shape
		float dx1 = (float)(length*Math.sin(theta*0));
		float dx2 = (float)(length*Math.sin(theta*1));
		float dx3 = (float)(length*Math.sin(theta*2));
		float dx4 = (float)(length*Math.sin(theta*3));
		float dx5 = (float)(length*Math.sin(theta*4));
		float dy1 = (float)(length*Math.cos(theta*0));
		float dy2 = (float)(length*Math.cos(theta*1));
		float dy3 = (float)(length*Math.cos(theta*2));
		float dy4 = (float)(length*Math.cos(theta*3));
		float dy5 = (float)(length*Math.cos(theta*4));

		// draw stars
		path.moveTo(centerX + dx1, centerY - dy1);
		path.lineTo(centerX + dx3/2.0f, centerY + dy3/2.0f);
		path.lineTo(centerX + dx2, centerY - dy2);
		path.lineTo(centerX + dx2/2.0f, centerY + dy2/2.0f);
		path.lineTo(centerX + dx3, centerY - dy3);
		path.lineTo(centerX + dx1/2.0f, centerY + dy1/2.0f);
		path.lineTo(centerX + dx4, centerY - dy4);
		path.lineTo(centerX + dx5/2.0f, centerY + dy5/2.0f);
		path.lineTo(centerX + dx5, centerY - dy5);
		path.lineTo(centerX + dx4/2.0f, centerY + dy4/2.0f);

		// add rotation factors
		if(mRolling){
			if(target == 0){
				mRotateXLove = locationX;
				mRotateYLove = locationY - 0.6f*length;
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					mRotateXLoveEx1 = locationX;
					mRotateYLoveEx1 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					mRotateXLoveEx2 = locationX;
					mRotateYLoveEx2 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					mRotateXLoveEx3 = locationX;
					mRotateYLoveEx3 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					mRotateXLoveEx4 = locationX;
					mRotateYLoveEx4 = locationY - 0.6f*length;
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		path.close();
		canvas.drawPath(path, paint1);
		canvas.drawPath(path, paint2);
	}

	/*
	 * Generic method for skull drawing
	 */
	private void drawNormalSkull(Canvas canvas,
			float locationX,
			float locationY,
			float length,
			Path path,
			Paint paint1,
			Paint paintBorder,
			Paint paint2,
			Paint paint3,
			int target){

		float centerX = locationX;
		float centerY = locationY - length/1.8f;

		float distCentertoSide = length/1.6f;

		// The skull rotates about the head center, so the pivot matches the circles drawn there.
		if(mRolling){
			if(target == 0){
				mRotateXLove = centerX;
				mRotateYLove = centerY;
			}else if(target == 1){
				if(mShowLoveEx1){
					mRotateXLoveEx1 = centerX;
					mRotateYLoveEx1 = centerY;
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					mRotateXLoveEx2 = centerX;
					mRotateYLoveEx2 = centerY;
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					mRotateXLoveEx3 = centerX;
					mRotateYLoveEx3 = centerY;
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					mRotateXLoveEx4 = centerX;
					mRotateYLoveEx4 = centerY;
				}
			}
		}

		// At 45 degrees sin equals cos, so each bone reaches equally far in x and y. With radius
		// 100, that is 113.1 each way, from 1.6 times 100 times 0.707, and each bone end is
		// widened by 18.2.
		float mTheta4Bone = (float)Math.PI*1/4;
		float mSizeLBone = distCentertoSide*1.6f;
		float mSizeWBone = distCentertoSide/5.5f;
		float mSideXBone = (float)(mSizeLBone*Math.sin(mTheta4Bone));
		float mSideYBone = (float)(mSizeLBone*Math.cos(mTheta4Bone));

		path.reset();

		// bone Border
		path.moveTo(centerX, centerY);
		path.lineTo(centerX+mSideXBone-mSizeWBone, centerY-mSideYBone-mSizeWBone);
		path.lineTo(centerX+mSideXBone+mSizeWBone, centerY-mSideYBone+mSizeWBone);
		path.lineTo(centerX, centerY);
		path.lineTo(centerX-mSideXBone-mSizeWBone, centerY+mSideYBone-mSizeWBone);
		path.lineTo(centerX-mSideXBone+mSizeWBone, centerY+mSideYBone+mSizeWBone);
		path.lineTo(centerX, centerY);
		path.lineTo(centerX-mSideXBone+mSizeWBone, centerY-mSideYBone-mSizeWBone);
		path.lineTo(centerX-mSideXBone-mSizeWBone, centerY-mSideYBone+mSizeWBone);
		path.lineTo(centerX, centerY);
		path.lineTo(centerX+mSideXBone-mSizeWBone, centerY+mSideYBone+mSizeWBone);
		path.lineTo(centerX+mSideXBone+mSizeWBone, centerY+mSideYBone-mSizeWBone);
		if(mRolling){
			if(target == 0){
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					path.transform(mMatrixLoveEx4);
				}
			}
		}

		// Drawn before the head, so the head circles later hide the inner ends of the bones.
		canvas.drawPath(path, paintBorder);

		// bone little shadow border
		path.reset();

		// Two knobs at each of the four bone tips, offset to either side across the bone's width.
		path.addCircle(centerX+mSideXBone-mSizeWBone/1.5f, 
				centerY-mSideYBone-mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX+mSideXBone+mSizeWBone/1.5f, 
				centerY-mSideYBone+mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX-mSideXBone-mSizeWBone/1.5f, 
				centerY+mSideYBone-mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX-mSideXBone+mSizeWBone/1.5f, 
				centerY+mSideYBone+mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);

		path.addCircle(centerX-mSideXBone+mSizeWBone/1.5f, 
				centerY-mSideYBone-mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX-mSideXBone-mSizeWBone/1.5f, 
				centerY-mSideYBone+mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX+mSideXBone-mSizeWBone/1.5f, 
				centerY+mSideYBone+mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX+mSideXBone+mSizeWBone/1.5f, 
				centerY+mSideYBone-mSizeWBone/1.5f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		if(mRolling){
			if(target == 0){
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paint3);

		// Mouth edges are taken at 36 degrees and 1.1 times the radius. Teeth edges are at 30
		// degrees and the radius. So the teeth are narrower than the mouth and sit inside it.
		float mTheta4JI = (float)Math.PI*1/6;
		float mTheta4App1 = (float)Math.PI*2/10;
		float mSizeJI = distCentertoSide*2f;
		float mJIX = (float)(distCentertoSide*Math.sin(mTheta4JI));
		float mJIY = (float)(distCentertoSide*Math.cos(mTheta4JI));
		float mAppX1 = (float)(distCentertoSide*1.1f*Math.sin(mTheta4App1));
		float mAppY1 = (float)(distCentertoSide*1.1f*Math.cos(mTheta4App1));

		// skin
		float mScaleSkin = 1.2f;
		float mSizeSkin = distCentertoSide*mScaleSkin;

		// drawCircle draws directly on the canvas, so these circles never pass through the
		// matrices. They stay round and centered on the pivot.
		canvas.drawCircle(centerX, centerY, mSizeSkin, paintBorder);
		// The inner face is drawn over the larger border circle, which leaves a ring of border 0.2
		// radius wide.
		canvas.drawCircle(centerX, centerY, distCentertoSide, paint1);

		// mouth
		path.reset();

		path.moveTo(centerX-mAppX1, centerY + mAppY1);
		path.lineTo(centerX-mAppX1, centerY + mAppY1 + distCentertoSide/1.8f);
		path.lineTo(centerX+mAppX1, centerY + mAppY1 + distCentertoSide/1.8f);
		path.lineTo(centerX+mAppX1, centerY + mAppY1);
		path.close();

		if(mRolling){
			if(target == 0){
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					path.transform(mMatrixLoveEx4);
				}
			}
		}

		// The border paint goes first, so the teeth filled with paint1 next appear on top of the
		// mouth.
		canvas.drawPath(path, paintBorder);

		// mouth teeth
		path.reset();

		path.moveTo(centerX-mJIX, centerY+mJIY);
		path.lineTo(centerX-mJIX, centerY+mJIY+distCentertoSide/2.8f);
		path.lineTo(centerX+mJIX, centerY+mJIY+distCentertoSide/2.8f);
		path.lineTo(centerX+mJIX, centerY+mJIY);
		path.close();

		if(mRolling){
			if(target == 0){
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					path.transform(mMatrixLoveEx4);
				}
			}
		}

		canvas.drawPath(path, paint1);

		// eyes
		path.reset();

		// The eyes sit below the center (y grows downward) because this shape is drawn upside down
		// relative to its bones' order; each eye radius is a quarter of the head radius.
		path.addCircle(centerX+distCentertoSide/2.8f, 
				centerY+distCentertoSide/2.3f, 
				distCentertoSide/4.0f, Path.Direction.CW);
		path.addCircle(centerX-distCentertoSide/2.8f, 
				centerY+distCentertoSide/2.3f, 
				distCentertoSide/4.0f, Path.Direction.CW);

		if(mRolling){
			if(target == 0){
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					path.transform(mMatrixLoveEx4);
				}
			}
		}

		canvas.drawPath(path, paint2);

		// nose
		path.reset();

		float mTheta4JICtrl = (float)Math.PI*1/3;
		// With radius 100, dis is 26.3. The nose apex is 47.4 below the center, and the base is
		// 47.4 below the apex, from dy + dis at 60 degrees.
		float dis = distCentertoSide/3.8f;
		float dx = (float)(dis*Math.sin(mTheta4JICtrl));
		float dy = (float)(dis*Math.cos(mTheta4JICtrl));

		path.moveTo(centerX, centerY+dis*1.8f);
		path.lineTo(centerX-dx, centerY+dy+dis+dis*1.8f);
		path.lineTo(centerX+dx, centerY+dy+dis+dis*1.8f);
		path.lineTo(centerX, centerY+dis*1.8f);
		path.close();

		if(mRolling){
			if(target == 0){
				path.transform(mMatrixLove);
			}else if(target == 1){
				if(mShowLoveEx1){
					path.transform(mMatrixLoveEx1);
				}
			}else if(target == 2){
				if(mShowLoveEx2){
					path.transform(mMatrixLoveEx2);
				}
			}else if(target == 3){
				if(mShowLoveEx3){
					path.transform(mMatrixLoveEx3);
				}
			}else if(target == 4){
				if(mShowLoveEx4){
					path.transform(mMatrixLoveEx4);
				}
			}
		}

		// Drawn last so the nose stays visible over the face.
		canvas.drawPath(path, paint2);

		// close path
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
	}

    /**
     * Draws one skull figure centred above (x, y) into canvas, reusing the caller's work path for
     * every shape; show selects which matrix (0 main, 1 to 4 the extra figures) rotates it while
     * mRolling is true.
     */
    private void drawNormalSkullMultiPaint(Canvas canvas, float x, float y, float size, Path work, Paint paintIn, Paint paintOut, Paint paint, Paint paintDotShadow, Paint paintDotNoShadow, int show) {
        // X, Y座標とgroudの半径Radiusを与えれば描きます
        float hitX = x;
        // The skull centre sits above the given point, e.g. size 18 puts hitY 10 pixels above y
        // and gives radius 11.25.
        float hitY = y - size / 1.8F;
        float radius = size / 1.6F;

        // 回転時の中心座標設定
        if (mRolling) {
            // Records this frame's centre so the matching matrix can be built around it; the extra
            // figures only update when their show flag is on, so a hidden figure keeps its last
            // centre.
            if (show == 0) {
                mRotateXLove = hitX;
                mRotateYLove = hitY;
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    mRotateXLoveEx1 = hitX;
                    mRotateYLoveEx1 = hitY;
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    mRotateXLoveEx2 = hitX;
                    mRotateYLoveEx2 = hitY;
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    mRotateXLoveEx3 = hitX;
                    mRotateYLoveEx3 = hitY;
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    mRotateXLoveEx4 = hitX;
                    mRotateYLoveEx4 = hitY;
                }
            }
        }

        // 頭の角度
        float th = (float)Math.PI / 4;
        // 中心とあたまの長さ
        float leng = radius * 1.6F;
        // 頭の四角形の半径
        float sHandR = radius / 5.5F;
        // 頭の四角
        float sLenX = (float)(leng * Math.sin(th));
        float sLenY = (float)(leng * Math.cos(th));
        // The shared path must be reset before every shape, or earlier shapes would be drawn again
        // under the new paint.
        work.reset();
        Path p;
        p = work;
        // Two crossed bones through the centre: each pair of lines goes out to a small offset
        // square at 45 degrees and returns to the centre, so one path holds all four bone arms.
        p.moveTo(hitX, hitY);
        p.lineTo(hitX + sLenX - sHandR, hitY - sLenY - sHandR);
        p.lineTo(hitX + sLenX + sHandR, hitY - sLenY + sHandR);
        p.lineTo(hitX, hitY);
        p.lineTo(hitX - sLenX - sHandR, hitY + sLenY - sHandR);
        p.lineTo(hitX - sLenX + sHandR, hitY + sLenY + sHandR);
        p.lineTo(hitX, hitY);
        p.lineTo(hitX - sLenX + sHandR, hitY - sLenY - sHandR);
        p.lineTo(hitX - sLenX - sHandR, hitY - sLenY + sHandR);
        p.lineTo(hitX, hitY);
        p.lineTo(hitX + sLenX - sHandR, hitY + sLenY + sHandR);
        p.lineTo(hitX + sLenX + sHandR, hitY + sLenY - sHandR);
        // ロールしていたら変形してあげる
        if (mRolling) {
            // The transform is applied after the path is built in unrotated coordinates; a show
            // value outside 0 to 4, or a hidden extra figure, draws the shape untransformed.
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }
        }
        // The same bone path is drawn twice, filled first and outlined second, so the outline
        // stays on top.
        canvas.drawPath(p, paintDotNoShadow);
        canvas.drawPath(p, paintOut);

        // 頭の外側の線のリング
        work.reset();
        p = work;
        // Each bone end gets two knobs offset by sHandR / 1.5 to either side of the arm, eight
        // circles in all; this larger ring is the dark backing for the smaller ring that follows.
        p.addCircle(hitX + sLenX - sHandR / 1.5F, hitY - sLenY - sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX + sLenX + sHandR / 1.5F, hitY - sLenY + sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX - sLenX - sHandR / 1.5F, hitY + sLenY - sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX - sLenX + sHandR / 1.5F, hitY + sLenY + sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX - sLenX + sHandR / 1.5F, hitY - sLenY - sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX - sLenX - sHandR / 1.5F, hitY - sLenY + sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX + sLenX - sHandR / 1.5F, hitY + sLenY + sHandR / 1.5F, radius/3.0F, Direction.CW);
        p.addCircle(hitX + sLenX + sHandR / 1.5F, hitY + sLenY - sHandR / 1.5F, radius/3.0F, Direction.CW);
        // ロールしていたら変形してあげる
        if (mRolling) {
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(p, paintDotNoShadow);

        // 頭の線のリング
        work.reset();
        p = work;
        // Same eight knob centres as the backing ring but a quarter radius instead of a third, so
        // a band of the backing shows around each knob.
        p.addCircle(hitX + sLenX - sHandR / 1.5F, hitY - sLenY - sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX + sLenX + sHandR / 1.5F, hitY - sLenY + sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX - sLenX - sHandR / 1.5F, hitY + sLenY - sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX - sLenX + sHandR / 1.5F, hitY + sLenY + sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX - sLenX + sHandR / 1.5F, hitY - sLenY - sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX - sLenX - sHandR / 1.5F, hitY - sLenY + sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX + sLenX - sHandR / 1.5F, hitY + sLenY + sHandR / 1.5F, radius/4.0F, Direction.CW);
        p.addCircle(hitX + sLenX + sHandR / 1.5F, hitY + sLenY - sHandR / 1.5F, radius/4.0F, Direction.CW);
        // ロールしていたら変形してあげる
        if (mRolling) {
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }

            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }

            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }

        }
        // The knob ring is the only shape drawn with paintDotShadow.
        canvas.drawPath(p, paintDotShadow);

        // あたまの中からちらっと見える口
        // 頭の角度
        float thm = (float)Math.PI / 6;
        float thb = (float)Math.PI / 5;
        // 中心とあたまの長さ
        float lenm = radius * 2;
        // 頭の四角
        float ldx = (float)(radius * Math.sin(thm));
        float ldy = (float)(radius * Math.cos(thm));
        // 頭の四角
        float ldxb = (float)(radius * 1.1F * Math.sin(thb));
        float ldyb = (float)(radius * 1.1F * Math.cos(thb));

        float mSizeF = 1.2F;
        // 頭の後面
        canvas.drawCircle(hitX, hitY, radius * mSizeF * 1.1F, paintDotNoShadow);
        // 正面の口
        work.reset();
        p = work;
        // The back jaw box hangs from just below the head circle and must be drawn before the head
        // circles so they cover its top.
        p.moveTo(hitX - ldxb, hitY + ldyb);
        p.lineTo(hitX - ldxb, hitY + ldyb + radius / 1.8F);
        p.lineTo(hitX + ldxb, hitY + ldyb + radius / 1.8F);
        p.lineTo(hitX + ldxb, hitY + ldyb);
        p.close();
        // ロールしていたら変形してあげる
        if (mRolling) {
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }
        }
        // Order matters: the jaw fill, then the head outline and fill over it, then the jaw
        // outline again so its edge still shows outside the head.
        canvas.drawPath(p, paintDotNoShadow);
        canvas.drawCircle(hitX, hitY, radius * mSizeF, paintOut);
        canvas.drawCircle(hitX, hitY, radius, paintIn);
        // 口の外側の線
        canvas.drawPath(p, paintOut);

        // 正面の口
        work.reset();
        p = work;
        // The front teeth box is narrower than the back jaw and is filled with the head colour, so
        // only the back jaw's edge shows around it.
        p.moveTo(hitX - ldx, hitY + ldy);
        p.lineTo(hitX - ldx, hitY + ldy + radius / 2.8F);
        p.lineTo(hitX + ldx, hitY + ldy + radius / 2.8F);
        p.lineTo(hitX + ldx, hitY + ldy);
        p.close();
        // ロールしていたら変形してあげる
        if (mRolling) {
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(p, paintIn);

        // 目
        work.reset();
        p = work;
        // The eyes sit below the centre, at a third of the radius to each side.
        float eyer = radius / 4.0F;
        p.addCircle(hitX + radius / 2.8F, hitY + radius / 2.3F, eyer, Direction.CW);
        p.addCircle(hitX - radius / 2.8F, hitY + radius / 2.3F, eyer, Direction.CW);
        // Roolしていたら変形してあげる
        if (mRolling) {
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }

        }
        canvas.drawPath(p, paint);

        // 鼻
        work.reset();
        p = work;
        // The nose is a triangle pointing up from below the eyes, its sides at 60 degrees from
        // vertical; eyer is reused here with a slightly larger value.
        float nose = (float) (Math.PI * 2 / 6);
        eyer = radius / 3.8F;
        ldx = (float)(eyer * Math.sin(nose));
        ldy = (float)(eyer * Math.cos(nose));
        p.moveTo(hitX, hitY + eyer * 1.8F);
        p.lineTo(hitX - ldx, hitY + ldy + eyer + eyer * 1.8F);
        p.lineTo(hitX + ldx, hitY + ldy + eyer + eyer * 1.8F);
        p.lineTo(hitX, hitY + eyer * 1.8F);
        p.close();
        // ロールしていたら変形してあげる
        if (mRolling) {
            if (show == 0) {
                p.transform(mMatrixLove);
            } else if (show == 1) {
                if (mShowLoveEx1) {
                    p.transform(mMatrixLoveEx1);
                }
            } else if (show == 2) {
                if (mShowLoveEx2) {
                    p.transform(mMatrixLoveEx2);
                }
            } else if (show == 3) {
                if (mShowLoveEx3) {
                    p.transform(mMatrixLoveEx3);
                }
            } else if (show == 4) {
                if (mShowLoveEx4) {
                    p.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(p, paint);


        // Closing the path after it has been drawn has no visible effect on this frame.
        p.close();
    }

	/**
	 * Draws one skull over crossed bones at (x, y), painted back to front: bone outline, bone-end
	 * circles, outer and inner head discs, jaw outline and fill, eyes, nose. Later shapes cover
	 * earlier ones. When rolling, target picks the matrix used: 0 is the main figure and 1 to 4
	 * are the extra figures, each only while its show flag is set. Any other target, or rolling
	 * off, draws untransformed.
	 */
	private void drawUnbalanceEyeSkull(Canvas canvas, float x, float y,
			float size, Path path, Paint paint, Paint paintOut,
			Paint paintNoShadow, Paint paintLittleShadow,int target) {
          
		
		float mSizeF = 0.0f;
		float calX = 0.0f;
		float calY = 0.0f;
		float world1X = 0.0f;
		float world1Y = 0.0f;
		float bornWorldX[] = new float[11];
		float bornWorldY[] = new float[11];
		float bornWidth = 0.0f;
		final float bornR = 1.6f;
		float bornTheta = (float) (Math.PI / 4.0f);
		float bornDiv = 5.5f; // Born Width is cercle size/bornDiv.
		float bornCercleDiv = 4.0f; // Born Cercle is cercle size/bornCercleDiv.

		// centerY uses the size before it is scaled down, so the head sits above y. For example,
		// size 16 lifts the center by about 8.89 and then scales size to 10.
		float centerX = x;
		float centerY = y - size / (1.8f);
		size = size / (1.6f);

		/*
		 * Born
		 */
		calX = (float) (bornR * size * Math.sin(bornTheta));
		// With bornR 1.6 and 45 degrees, calX equals calY, about 11.31 for size 10. The bone ends
		// then lie on the two diagonals around the center.
		calY = (float) (bornR * size * Math.cos(bornTheta));
		// For size 10 this gives about 1.82, the half-offset that gives each bone end its width.
		bornWidth = size / bornDiv;

        /*
         * Get Rotate Point
         */
        if (mRolling) {
            // The center is stored as the rotation point only while rolling and, for targets 1 to
            // 4, only while that figure is shown. Otherwise the last stored point stays.
            if (target == 0) {
                mRotateXLove = centerX;
                mRotateYLove = centerY;
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    mRotateXLoveEx1 = centerX;
                    mRotateYLoveEx1 = centerY;
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    mRotateXLoveEx2 = centerX;
                    mRotateYLoveEx2 = centerY;
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    mRotateXLoveEx3 = centerX;
                    mRotateYLoveEx3 = centerY;
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    mRotateXLoveEx4 = centerX;
                    mRotateYLoveEx4 = centerY;
                }
            }
        }
		// Every shape starts from a reset path so that a transform applied to an earlier shape is
		// not applied again.
		path.reset();
		world1X = bornWidth;
		world1Y = bornWidth;
		// Points 0 to 10 trace the four bone arms out from the center. Each arm returns to the
		// center (points 2, 5 and 8) before the next starts, so one outline stroke draws the whole
		// cross.
		bornWorldX[0] = centerX + calX - world1X;
		bornWorldY[0] = centerY - calY - world1Y;
		bornWorldX[1] = centerX + calX + world1X;
		bornWorldY[1] = centerY - calY + world1Y;
		bornWorldX[2] = centerX;
		bornWorldY[2] = centerY;
		bornWorldX[3] = centerX - calX - world1X;
		bornWorldY[3] = centerY + calY - world1Y;
		bornWorldX[4] = centerX - calX + world1X;
		bornWorldY[4] = centerY + calY + world1Y;
		bornWorldX[5] = centerX;
		bornWorldY[5] = centerY;
		bornWorldX[6] = centerX - calX + world1X;
		bornWorldY[6] = centerY - calY - world1Y;
		bornWorldX[7] = centerX - calX - world1X;
		bornWorldY[7] = centerY - calY + world1Y;
		bornWorldX[8] = centerX;
		bornWorldY[8] = centerY;
		bornWorldX[9] = centerX + calX - world1X;
		bornWorldY[9] = centerY + calY + world1Y;
		bornWorldX[10] = centerX + calX + world1X;
		bornWorldY[10] = centerY + calY - world1Y;
		path.moveTo(centerX, centerY);
		path.lineTo(bornWorldX[0], bornWorldY[0]);
		path.lineTo(bornWorldX[1], bornWorldY[1]);
		path.lineTo(bornWorldX[2], bornWorldY[2]);
		path.lineTo(bornWorldX[3], bornWorldY[3]);
		path.lineTo(bornWorldX[4], bornWorldY[4]);
		path.lineTo(bornWorldX[5], bornWorldY[5]);
		path.lineTo(bornWorldX[6], bornWorldY[6]);
		path.lineTo(bornWorldX[7], bornWorldY[7]);
		path.lineTo(bornWorldX[8], bornWorldY[8]);
		path.lineTo(bornWorldX[9], bornWorldY[9]);
		path.lineTo(bornWorldX[10], bornWorldY[10]);

        // The matrix is applied to the finished path in world coordinates. It must come after all
        // points are added so every point turns by the same amount.
        if (mRolling) {
            if (target == 0) {
                path.transform(mMatrixLove);
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    path.transform(mMatrixLoveEx1);
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    path.transform(mMatrixLoveEx2);
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    path.transform(mMatrixLoveEx3);
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    path.transform(mMatrixLoveEx4);
                }
            }
        }

		canvas.drawPath(path, paintOut);
		path.reset();
		// The eight circles of radius size/4 sit at each bone end, offset by two thirds of
		// bornWidth to either side, giving the knobbed ends.
		path.addCircle(centerX + calX - world1X / 1.5f, centerY - calY - world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX + calX + world1X / 1.5f, centerY - calY + world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX - calX - world1X / 1.5f, centerY + calY - world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX - calX + world1X / 1.5f, centerY + calY + world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX - calX + world1X / 1.5f, centerY - calY - world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX - calX - world1X / 1.5f, centerY - calY + world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX + calX - world1X / 1.5f, centerY + calY + world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);
		path.addCircle(centerX + calX + world1X / 1.5f, centerY + calY - world1Y
				/ 1.5f, size / bornCercleDiv, Path.Direction.CW);

        if (mRolling) {
            if (target == 0) {
                path.transform(mMatrixLove);
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    path.transform(mMatrixLoveEx1);
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    path.transform(mMatrixLoveEx2);
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    path.transform(mMatrixLoveEx3);
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    path.transform(mMatrixLoveEx4);
                }
            }
        }

		canvas.drawPath(path, paintLittleShadow);

		// The jaw uses new angles. For size 10, calX = 5 and calY ≈ 8.66 at 30 degrees. world1X ≈
		// 6.47 and world1Y ≈ 8.90 at 36 degrees with a 1.1 factor, so the outline rectangle is
		// wider than the fill.
		mSizeF = size * 1.2f;
		calX = (float) (size * Math.sin((float) Math.PI / 6));
		calY = (float) (size * Math.cos((float) Math.PI / 6));
		world1X = (float) (size * 1.1f * Math.sin((float) Math.PI / 5));
		world1Y = (float) (size * 1.1f * Math.cos((float) Math.PI / 5));
		// These discs are drawn straight to the canvas and never go through the matrix. They are
		// centered on the point stored as the rotation point.
		canvas.drawCircle(centerX, centerY, mSizeF, paintOut);
		canvas.drawCircle(centerX, centerY, size, paint);
		path.reset();
		// The outline rectangle hangs size/1.8 below the face disc. The filled rectangle drawn
		// next is narrower and shorter (size/2.8), leaving a rim in paintOut.
		path.moveTo(centerX - world1X, centerY + world1Y);
		path.lineTo(centerX - world1X, centerY + world1Y + size / 1.8f);
		path.lineTo(centerX + world1X, centerY + world1Y + size / 1.8f);
		path.lineTo(centerX + world1X, centerY + world1Y);
		path.close();

        if (mRolling) {
            if (target == 0) {
                path.transform(mMatrixLove);
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    path.transform(mMatrixLoveEx1);
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    path.transform(mMatrixLoveEx2);
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    path.transform(mMatrixLoveEx3);
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    path.transform(mMatrixLoveEx4);
                }
            }
        }

		canvas.drawPath(path, paintOut);
		
		path.reset();
		path.moveTo(centerX - calX, centerY + calY);
		path.lineTo(centerX - calX, centerY + calY + size / 2.8f);
		path.lineTo(centerX + calX, centerY + calY + size / 2.8f);
		path.lineTo(centerX + calX, centerY + calY);
		path.close();

        if (mRolling) {
            if (target == 0) {
                path.transform(mMatrixLove);
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    path.transform(mMatrixLoveEx1);
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    path.transform(mMatrixLoveEx2);
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    path.transform(mMatrixLoveEx3);
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    path.transform(mMatrixLoveEx4);
                }
            }
        }

		canvas.drawPath(path, paint);

		/*
		 * Eye
		 */
		path.reset();
		// The eyes differ on purpose: the right one has radius size/3.2 and sits higher, the left
		// one has radius size/5.5 and sits lower.
		path.addCircle(centerX + size / 2.5f, centerY + size / 2.6f, size / 3.2f,
				Path.Direction.CW);
		path.addCircle(centerX - size / 2.8f, centerY + size / 1.9f, size / 5.5f,
				Path.Direction.CW);

        if (mRolling) {
            if (target == 0) {
                path.transform(mMatrixLove);
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    path.transform(mMatrixLoveEx1);
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    path.transform(mMatrixLoveEx2);
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    path.transform(mMatrixLoveEx3);
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    path.transform(mMatrixLoveEx4);
                }
            }
        }

		canvas.drawPath(path, paintNoShadow);

		/*
		 * Nose
		 */
		path.reset();
		// The nose is a triangle with 60 degree sides. For size 10, bornWidth ≈ 2.63, calX ≈ 2.28
		// and calY ≈ 1.32. Its tip is 1.8 widths below the center and its base is calY plus one
		// width lower.
		bornTheta = (float) (Math.PI * 2.0f / 6.0f);
		bornDiv = 3.8f;
		bornWidth = size / bornDiv;
		calX = (float) (bornWidth * Math.sin(bornTheta));
		calY = (float) (bornWidth * Math.cos(bornTheta));
		path.moveTo(centerX, centerY + 1.8f * bornWidth);
		path.lineTo(centerX - calX, centerY + calY + bornWidth + 1.8f * bornWidth);
		path.lineTo(centerX + calX, centerY + calY + bornWidth + 1.8f * bornWidth);
		path.lineTo(centerX, centerY + 1.8f * bornWidth);
		path.close();

        if (mRolling) {
            if (target == 0) {
                path.transform(mMatrixLove);
            } else if (target == 1) {
                if (mShowLoveEx1) {
                    path.transform(mMatrixLoveEx1);
                }
            } else if (target == 2) {
                if (mShowLoveEx2) {
                    path.transform(mMatrixLoveEx2);
                }
            } else if (target == 3) {
                if (mShowLoveEx3) {
                    path.transform(mMatrixLoveEx3);
                }
            } else if (target == 4) {
                if (mShowLoveEx4) {
                    path.transform(mMatrixLoveEx4);
                }
            }
        }

		canvas.drawPath(path, paintNoShadow);
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
	}

	/**
	 * Draws one crossed-bones skull with uneven eyes, centred above (startX, startY). loveMode 0
	 * uses mMatrixLove. Modes 1 to 4 use the matching Ex matrix, and only while that Ex flag is
	 * set. Any other mode, or mRolling false, draws every piece untransformed.
	 */
	private void drawUnbalanceEyeSkullNeon(Canvas canvas, float startX, float startY,
							     float iLoveSize,
							     Path shapePathNeon,
							     Paint shapePaint,
							     Paint shapeOutPaint,
							     Paint shapeNoShadowPaint,
							     Paint shapeLittleShadowPaint,
							     Paint shapeNeonPaint,
							     int loveMode){
		
		float cx = startX;
		// The skull centre sits iLoveSize/1.8 above startY. For example, a size of 90 gives cy =
		// startY - 50.
		float cy = startY-iLoveSize/1.8f;
		
		//ローリング中は回転の中心を記録する。
		if(mRolling) {
			
			if(loveMode == 0) {
				mRotateXLove=cx;
				mRotateYLove=cy;
			}
			else if(loveMode == 1){
				if(mShowLoveEx1) {
					mRotateXLoveEx1=cx;
					mRotateYLoveEx1=cy;
				}
			}
			else if(loveMode == 2){
				if(mShowLoveEx2) {				
					mRotateXLoveEx2=cx;
					mRotateYLoveEx2=cy;
				}
			}			
			else if(loveMode == 3){
				if(mShowLoveEx3) {				
					mRotateXLoveEx3=cx;
					mRotateYLoveEx3=cy;
				}
			}
			else if(loveMode == 4){
				if(mShowLoveEx4) {				
					mRotateXLoveEx4=cx;
					mRotateYLoveEx4=cy;
				}
			}	
		}
		
		// Both values scale from iLoveSize. A size of 96 gives eyeHorizontalPoint 60 and
		// eyeVerticalPoint about 10.9.
		float eyeHorizontalPoint = iLoveSize/1.6f;
		float eyeVerticalPoint = eyeHorizontalPoint/5.5f;
					
		//交差した骨
		float theta = (float)(Math.PI/4.f);		
		float xBegin = (float)(1.6f*eyeHorizontalPoint*Math.sin(theta));
		float yBegin = (float)(1.6f*eyeHorizontalPoint*Math.cos(theta));
		
		// shapePathNeon is shared by every stage and the caller. Each stage must reset it, or
		// earlier geometry would be drawn and transformed again.
		shapePathNeon.reset();
		// Four strokes leave the centre toward the diagonal corners. Each stroke ends in a pair of
		// points offset by ±eyeVerticalPoint, so the bone ends are split. The path returns to (cx,
		// cy) between strokes.
		shapePathNeon.moveTo(cx, cy);
		shapePathNeon.lineTo(cx+xBegin-eyeVerticalPoint  , cy   - yBegin-eyeVerticalPoint);
		shapePathNeon.lineTo(cx+xBegin+eyeVerticalPoint  , cy   - yBegin+eyeVerticalPoint);
		shapePathNeon.lineTo(cx, cy);
		shapePathNeon.lineTo(cx-xBegin-eyeVerticalPoint  , cy   + yBegin-eyeVerticalPoint);
		shapePathNeon.lineTo(cx-xBegin+eyeVerticalPoint  , cy   + yBegin+eyeVerticalPoint);
		shapePathNeon.lineTo(cx, cy);
		shapePathNeon.lineTo(cx-xBegin+eyeVerticalPoint  , cy   - yBegin-eyeVerticalPoint);
		shapePathNeon.lineTo(cx-xBegin-eyeVerticalPoint  , cy-  yBegin+eyeVerticalPoint);
		shapePathNeon.lineTo(cx, cy);
		shapePathNeon.lineTo(cx+xBegin-eyeVerticalPoint  , cy   + yBegin+eyeVerticalPoint);
		shapePathNeon.lineTo(cx+xBegin+eyeVerticalPoint  , cy   + yBegin-eyeVerticalPoint);

		// The path is built in unrotated coordinates and transformed only after it is complete.
		// Transforming earlier would let later segments escape the rotation. The same selection
		// block is repeated after every stage for the same reason.
		if(mRolling) {
			if(loveMode== 0		) shapePathNeon.transform(mMatrixLove);
			else if(loveMode==1 ){
				if(mShowLoveEx1)shapePathNeon.transform(mMatrixLoveEx1);
			}
			else if(loveMode==2){
				if(mShowLoveEx2)shapePathNeon.transform(mMatrixLoveEx2);				
			}
			else if(loveMode==3){
				if(mShowLoveEx3)shapePathNeon.transform(mMatrixLoveEx3);
			}
			else if(loveMode==4){
				if(mShowLoveEx4)shapePathNeon.transform(mMatrixLoveEx4);				
			}				
		}
		// The neon paint goes first and the outline paint second, so the outline stays on top of
		// the glow.
		canvas.drawPath(shapePathNeon, shapeNeonPaint);
		canvas.drawPath(shapePathNeon, shapeOutPaint);

		
		// These are the knobs at the eight split bone ends. Each is offset by
		// eyeVerticalPoint/1.5, with radius eyeHorizontalPoint/3. They are drawn with the neon
		// paint, then redrawn below at radius /4 with the little-shadow paint.
		shapePathNeon.reset();
		shapePathNeon.addCircle(
			cx+xBegin-eyeVerticalPoint/1.5f  , cy   - yBegin-eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/3.f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx+xBegin+eyeVerticalPoint/1.5f, cy   - yBegin+eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/3.f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx-xBegin-eyeVerticalPoint/1.5f  , cy   + yBegin-eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/3.f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx-xBegin+eyeVerticalPoint/1.5f  , cy   + yBegin+eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/3.f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx-xBegin+eyeVerticalPoint/1.5f  , cy   - yBegin-eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/3.f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx-xBegin-eyeVerticalPoint/1.5f  , cy   - yBegin+eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/3.f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx+xBegin-eyeVerticalPoint/1.5f  , cy   + yBegin+eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/3.f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx+xBegin+eyeVerticalPoint/1.5f  , cy   + yBegin-eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/3.f,Path.Direction.CW);

		if(mRolling) {
			if(loveMode== 0		) shapePathNeon.transform(mMatrixLove);
			else if(loveMode==1 ){
				if(mShowLoveEx1)shapePathNeon.transform(mMatrixLoveEx1);
			}
			else if(loveMode==2){
				if(mShowLoveEx2)shapePathNeon.transform(mMatrixLoveEx2);				
			}
			else if(loveMode==3){
				if(mShowLoveEx3)shapePathNeon.transform(mMatrixLoveEx3);
			}
			else if(loveMode==4){
				if(mShowLoveEx4)shapePathNeon.transform(mMatrixLoveEx4);				
			}				
		}
		
		
		canvas.drawPath(shapePathNeon,shapeNeonPaint);

		shapePathNeon.reset();
		shapePathNeon.addCircle(
			cx+xBegin-eyeVerticalPoint/1.5f  , cy   - yBegin-eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/4.0f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx+xBegin+eyeVerticalPoint/1.5f, cy   - yBegin+eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/4.0f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx-xBegin-eyeVerticalPoint/1.5f  , cy   + yBegin-eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/4.0f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx-xBegin+eyeVerticalPoint/1.5f  , cy   + yBegin+eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/4.0f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx-xBegin+eyeVerticalPoint/1.5f  , cy   - yBegin-eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/4.0f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx-xBegin-eyeVerticalPoint/1.5f  , cy   - yBegin+eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/4.0f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx+xBegin-eyeVerticalPoint/1.5f  , cy   + yBegin+eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/4.0f,Path.Direction.CW);
		shapePathNeon.addCircle(
			cx+xBegin+eyeVerticalPoint/1.5f  , cy   + yBegin-eyeVerticalPoint/1.5f
			,eyeHorizontalPoint/4.0f,Path.Direction.CW);
		
		if(mRolling) {
			if(loveMode== 0		) shapePathNeon.transform(mMatrixLove);
			else if(loveMode==1 ){
				if(mShowLoveEx1)shapePathNeon.transform(mMatrixLoveEx1);
			}
			else if(loveMode==2){
				if(mShowLoveEx2)shapePathNeon.transform(mMatrixLoveEx2);				
			}
			else if(loveMode==3){
				if(mShowLoveEx3)shapePathNeon.transform(mMatrixLoveEx3);
			}
			else if(loveMode==4){
				if(mShowLoveEx4)shapePathNeon.transform(mMatrixLoveEx4);				
			}				
		}
		canvas.drawPath(shapePathNeon, shapeLittleShadowPaint);
		

		// theta is pi/6 and theta2 is pi/5. They set the half-widths of the inner and outer mouth
		// bands below the centre.
		theta = (float)(0.5235987755982989f);		
		float theta2 = (float)(0.62831853071795862f);	

		float eyeDoubleSize = eyeHorizontalPoint*2.0f;
		
		// With eyeHorizontalPoint 60, xBegin is 30 and yBegin is about 52. xBegin2 is about 38.8
		// and yBegin2 about 53.4.
		xBegin = (float)(eyeHorizontalPoint*Math.sin(theta));
		yBegin = (float)(eyeHorizontalPoint*Math.cos(theta));
		
		float xBegin2 = (float)(1.1f*eyeHorizontalPoint*Math.sin(theta2));
		float yBegin2 = (float)(1.1f*eyeHorizontalPoint*Math.cos(theta2));


		//Mouth


		float mSizeF=eyeHorizontalPoint*1.2f;
		// These circles go straight to the canvas and never pass through any matrix. Only the path
		// pieces are transformed.
		canvas.drawCircle(cx, cy, mSizeF*1.1f, shapeNeonPaint);
		canvas.drawCircle(cx,cy, eyeHorizontalPoint,shapePaint);
		// This is the outer mouth band. It is eyeHorizontalPoint/1.8 tall and 2*xBegin2 wide, and
		// is closed so the fill paints a rectangle.
		shapePathNeon.reset();
		shapePathNeon.moveTo(cx-xBegin2  , cy+yBegin2);
		shapePathNeon.lineTo(cx-xBegin2  , cy+yBegin2+eyeHorizontalPoint/1.8f);
		shapePathNeon.lineTo(cx+xBegin2  , cy+yBegin2+eyeHorizontalPoint/1.8f);
		shapePathNeon.lineTo(cx+xBegin2  , cy+yBegin2);
		shapePathNeon.close();
		
		if(mRolling) {
			if(loveMode== 0		) shapePathNeon.transform(mMatrixLove);
			else if(loveMode==1 ){
				if(mShowLoveEx1)shapePathNeon.transform(mMatrixLoveEx1);
			}
			else if(loveMode==2){
				if(mShowLoveEx2)shapePathNeon.transform(mMatrixLoveEx2);				
			}
			else if(loveMode==3){
				if(mShowLoveEx3)shapePathNeon.transform(mMatrixLoveEx3);
			}
			else if(loveMode==4){
				if(mShowLoveEx4)shapePathNeon.transform(mMatrixLoveEx4);				
			}				
		}
		
		canvas.drawPath(shapePathNeon, shapeNeonPaint);
		
		// The outline circle and face fill are drawn after the neon mouth band. The fill covers
		// the part of the band inside the face, and the band outline is then stroked on top.
		canvas.drawCircle(cx, cy, mSizeF, shapeOutPaint);
		canvas.drawCircle(cx,cy, eyeHorizontalPoint,shapePaint);
		canvas.drawPath(shapePathNeon, shapeOutPaint);
		
		shapePathNeon.reset();
		
		// This inner band is shorter (eyeHorizontalPoint/2.8) and narrower (2*xBegin). It is
		// filled with shapePaint over the outer band.
		shapePathNeon.moveTo(cx-xBegin  , cy+yBegin);
		shapePathNeon.lineTo(cx-xBegin  , cy+yBegin+eyeHorizontalPoint/2.8f);
		shapePathNeon.lineTo(cx+xBegin  , cy+yBegin+eyeHorizontalPoint/2.8f);
		shapePathNeon.lineTo(cx+xBegin  , cy+yBegin);
		shapePathNeon.close();
		
		if(mRolling) {
			if(loveMode== 0		) shapePathNeon.transform(mMatrixLove);
			else if(loveMode==1 ){
				if(mShowLoveEx1)shapePathNeon.transform(mMatrixLoveEx1);
			}
			else if(loveMode==2){
				if(mShowLoveEx2)shapePathNeon.transform(mMatrixLoveEx2);				
			}
			else if(loveMode==3){
				if(mShowLoveEx3)shapePathNeon.transform(mMatrixLoveEx3);
			}
			else if(loveMode==4){
				if(mShowLoveEx4)shapePathNeon.transform(mMatrixLoveEx4);				
			}				
		}
		
		canvas.drawPath(shapePathNeon, shapePaint);

		//Eye
		shapePathNeon.reset();
		//左目
		shapePathNeon.addCircle(
			cx + (float)eyeHorizontalPoint/2.5f, cy + (float)eyeHorizontalPoint/2.6f, eyeHorizontalPoint/3.2f,Path.Direction.CW);
		//右目
		shapePathNeon.addCircle(
			cx - (float)eyeHorizontalPoint/2.8f, cy + (float)eyeHorizontalPoint/1.9f, eyeHorizontalPoint/5.5f,Path.Direction.CW);
		
		if(mRolling) {
			if(loveMode== 0		) shapePathNeon.transform(mMatrixLove);
			else if(loveMode==1 ){
				if(mShowLoveEx1)shapePathNeon.transform(mMatrixLoveEx1);
			}
			else if(loveMode==2){
				if(mShowLoveEx2)shapePathNeon.transform(mMatrixLoveEx2);				
			}
			else if(loveMode==3){
				if(mShowLoveEx3)shapePathNeon.transform(mMatrixLoveEx3);
			}
			else if(loveMode==4){
				if(mShowLoveEx4)shapePathNeon.transform(mMatrixLoveEx4);				
			}
		}
		
		canvas.drawPath(shapePathNeon, shapeNoShadowPaint);

		shapePathNeon.reset();
		//鼻
		theta = (float)(1.0471975511965976);		
		// eyeHorizontalPoint is rescaled here, and every later use means the nose scale. For
		// example, 60 becomes about 15.8. Any code added after this line that expects the eye
		// scale must read it before this point.
		eyeHorizontalPoint = eyeHorizontalPoint/3.8f;
		xBegin = (float)(eyeHorizontalPoint*Math.sin(theta));
		yBegin = (float)(eyeHorizontalPoint*Math.cos(theta));
		
		shapePathNeon.moveTo(cx, cy+eyeHorizontalPoint*1.8f);
		shapePathNeon.lineTo(cx-xBegin, cy+yBegin +eyeHorizontalPoint+eyeHorizontalPoint*1.8f);
		shapePathNeon.lineTo(cx+xBegin, cy+yBegin +eyeHorizontalPoint+eyeHorizontalPoint*1.8f);
		shapePathNeon.lineTo(cx, cy+eyeHorizontalPoint*1.8f);
		shapePathNeon.close();
		
		if(mRolling) {
			if(loveMode== 0		) shapePathNeon.transform(mMatrixLove);
			else if(loveMode==1 ){
				if(mShowLoveEx1)shapePathNeon.transform(mMatrixLoveEx1);
			}
			else if(loveMode==2){
				if(mShowLoveEx2)shapePathNeon.transform(mMatrixLoveEx2);				
			}
			else if(loveMode==3){
				if(mShowLoveEx3)shapePathNeon.transform(mMatrixLoveEx3);
			}
			else if(loveMode==4){
				if(mShowLoveEx4)shapePathNeon.transform(mMatrixLoveEx4);				
			}				
		}
		
		canvas.drawPath(shapePathNeon, shapeNoShadowPaint);
				
	    // These closes come after the last draw, so they change nothing on screen. The next call
	    // resets the path before use.
	    shapePathNeon.close();
		shapePathNeon.close();
		shapePathNeon.close();
		shapePathNeon.close();
		shapePathNeon.close();
		shapePathNeon.close();
	}

	/**
	 * Draws one figure centred on (x, y - size/1.8): a four-armed cross with round tips, a ringed
	 * disc, two mouth bars, two curved strokes and a nose. When rolling, every part except the two
	 * circles drawn directly on the canvas is transformed by the matrix chosen by count, and count
	 * values outside 0 to 4 leave the parts untransformed.
	 */
	private void drawGlowerSkull(Canvas canvas, float x, float y, float size,
			Path path, Paint fillPaint, Paint strokePaint,
			Paint strokePaintNormal, Paint strokePaintSmall, int count) {

		// For example, size 16 gives sizef 10 and puts y_sh 8.89 above y.
		float sizef = size / 1.6f;
		float y_sh = y - size / 1.8f;

		// ローリング前の人型エリアの中心点を得る
		if (mRolling) {
			// Records the centre before any transform so the matrix for this count can be built
			// around it. For indices 1 to 4 the centre is only updated while that figure is shown.
			if (count == 0) {
				mRotateXLove = x;
				mRotateYLove = y_sh;
			} else if (count == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = x;
					mRotateYLoveEx1 = y_sh;
				}
			} else if (count == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = x;
					mRotateYLoveEx2 = y_sh;
				}
			} else if (count == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = x;
					mRotateYLoveEx3 = y_sh;
				}
			} else if (count == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = x;
					mRotateYLoveEx4 = y_sh;
				}
			}
		}

		// 生まれた区域
		float mBornAng = 45f;
		// Converts the 45 degree arm angle to radians. The arms are sizef*1.6 long, so sizef 10
		// gives X1 = Y1 ≈ 11.31.
		float mBornAng_org = (float) Math.PI * mBornAng / 180.0f;
		float mBornSize_org = sizef * 1.6f;
		float mBornBarSize = sizef / 5.5f;

		// 生まれた区域_青
		float mBornSizeX1 = (float) (mBornSize_org * Math.sin(mBornAng_org));
		float mBornSizeY1 = (float) (mBornSize_org * Math.cos(mBornAng_org));
		path.reset();
		path.moveTo(x, y_sh);
		// Each arm ends in a short bar of half-width sizef/5.5, offset on both axes. The path
		// returns to the centre between arms so all four arms share one stroke.
		path.lineTo(x + mBornSizeX1 - mBornBarSize, y_sh - mBornSizeY1
				- mBornBarSize);
		path.lineTo(x + mBornSizeX1 + mBornBarSize, y_sh - mBornSizeY1
				+ mBornBarSize);
		path.lineTo(x, y_sh);
		path.lineTo(x - mBornSizeX1 - mBornBarSize, y_sh + mBornSizeY1
				- mBornBarSize);
		path.lineTo(x - mBornSizeX1 + mBornBarSize, y_sh + mBornSizeY1
				+ mBornBarSize);
		path.lineTo(x, y_sh);
		path.lineTo(x - mBornSizeX1 + mBornBarSize, y_sh - mBornSizeY1
				- mBornBarSize);
		path.lineTo(x - mBornSizeX1 - mBornBarSize, y_sh - mBornSizeY1
				+ mBornBarSize);
		path.lineTo(x, y_sh);
		path.lineTo(x + mBornSizeX1 - mBornBarSize, y_sh + mBornSizeY1
				+ mBornBarSize);
		path.lineTo(x + mBornSizeX1 + mBornBarSize, y_sh + mBornSizeY1
				- mBornBarSize);
		// ローリング
		if (mRolling) {
			if (count == 0) {
				// mMatrixLove is used without a null check, so it must be set before rolling
				// starts with count 0. The same applies to each Ex matrix while its flag is on.
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		// The arms are transformed before drawing, so the matrix must already be current for this
		// frame.
		canvas.drawPath(path, strokePaint);

		// 生まれた区域_青(四隅の丸)
		path.reset();
		// The eight circles have radius sizef/4 and sit at the two ends of each arm's bar, pulled
		// in to BarSize/1.5 from the bar ends.
		path.addCircle(x + mBornSizeX1 - mBornBarSize / 1.5f, y_sh
				- mBornSizeY1 - mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);
		path.addCircle(x + mBornSizeX1 + mBornBarSize / 1.5f, y_sh
				- mBornSizeY1 + mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);
		path.addCircle(x - mBornSizeX1 - mBornBarSize / 1.5f, y_sh
				+ mBornSizeY1 - mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);
		path.addCircle(x - mBornSizeX1 + mBornBarSize / 1.5f, y_sh
				+ mBornSizeY1 + mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);
		path.addCircle(x - mBornSizeX1 + mBornBarSize / 1.5f, y_sh
				- mBornSizeY1 - mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);
		path.addCircle(x - mBornSizeX1 - mBornBarSize / 1.5f, y_sh
				- mBornSizeY1 + mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);

		path.addCircle(x + mBornSizeX1 - mBornBarSize / 1.5f, y_sh
				+ mBornSizeY1 + mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);
		path.addCircle(x + mBornSizeX1 + mBornBarSize / 1.5f, y_sh
				+ mBornSizeY1 - mBornBarSize / 1.5f, sizef / 4f,
				Path.Direction.CW);

		// ローリング
		if (mRolling) {
			if (count == 0) {
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		canvas.drawPath(path, strokePaintSmall);

		float mMouthAng1_org = (float) Math.PI * 30.0f / 180.0f;
		float mMouthAng2_org = (float) Math.PI * 36.0f / 180.0f;
		float mMouthSize_org = sizef * 2.0f;
		float mMouthSize_red = sizef * 1.2f;

		float mMouthSizeX1 = (float) (sizef * Math.sin(mMouthAng1_org));
		float mMouthSizeY1 = (float) (sizef * Math.cos(mMouthAng1_org));
		float mMouthSizeX2 = (float) (1.1f * sizef * Math.sin(mMouthAng2_org));
		float mMouthSizeY2 = (float) (1.1f * sizef * Math.cos(mMouthAng2_org));

		// These two circles are drawn straight onto the canvas without the matrix. They stay
		// upright under rolling, which works because a rotation about the recorded centre leaves a
		// circle at that centre unchanged.
		canvas.drawCircle(x, y_sh, mMouthSize_red, strokePaint);
		canvas.drawCircle(x, y_sh, sizef, fillPaint);

		// 口
		path.reset();
		// The outer mouth bar uses 36 degrees at 1.1*sizef and is sizef/1.8 tall. The inner bar
		// below uses 30 degrees at sizef and is sizef/2.8 tall, and is filled so it is drawn over
		// the outer outline.
		path.moveTo(x - mMouthSizeX2, y_sh + mMouthSizeY2);
		path.lineTo(x - mMouthSizeX2, y_sh + mMouthSizeY2 + sizef / 1.8f);
		path.lineTo(x + mMouthSizeX2, y_sh + mMouthSizeY2 + sizef / 1.8f);
		path.lineTo(x + mMouthSizeX2, y_sh + mMouthSizeY2);
		path.close();
		// ローリング
		if (mRolling) {
			if (count == 0) {
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		canvas.drawPath(path, strokePaint);

		// ここから口
		path.reset();
		path.moveTo(x - mMouthSizeX1, y_sh + mMouthSizeY1);
		path.lineTo(x - mMouthSizeX1, y_sh + mMouthSizeY1 + sizef / 2.8f);
		path.lineTo(x + mMouthSizeX1, y_sh + mMouthSizeY1 + sizef / 2.8f);
		path.lineTo(x + mMouthSizeX1, y_sh + mMouthSizeY1);
		path.close();
		// ローリング
		if (mRolling) {
			if (count == 0) {
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		canvas.drawPath(path, fillPaint);
		path.reset();

		// 左
		path.moveTo(x + (sizef / 1.7f), y_sh + (sizef / 12.0f));
		// This stroke and the next are mirror images. They start sizef/1.7 either side of the
		// centre, with the x offsets negated between them.
		path.rCubicTo(2.0f * sizef / 6.5f, 2.0f * sizef / 6.5f, -1.0f * sizef
				/ 6.5f, 5.0f * sizef / 6.5f, -3.0f * sizef / 6.5f, 3.0f * sizef
				/ 6.5f);
		path.close();
		// ローリング
		if (mRolling) {
			if (count == 0) {
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		canvas.drawPath(path, strokePaintNormal);
		path.reset();
		// 右
		path.moveTo(x - (sizef / 1.7f), y_sh + (sizef / 12.0f));
		path.rCubicTo(-2.0f * sizef / 6.5f, 2.0f * sizef / 6.5f, 1.0f * sizef
				/ 6.5f, 5.0f * sizef / 6.5f, 3.0f * sizef / 6.5f, 3.0f * sizef
				/ 6.5f);
		path.close();
		// ローリング
		if (mRolling) {
			if (count == 0) {
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		canvas.drawPath(path, strokePaintNormal);
		path.reset();
		// 鼻
		float mNoseAng = 60.0f;
		// The nose is a triangle at 60 degrees with apex sizef/3.8*1.8 below the centre. For sizef
		// 10 the apex is 4.74 down and the base 2.63 wide.
		float mNoseAng_org = (float) Math.PI * mNoseAng / 180.0f;
		float mNoseSize_org = sizef / 3.8f;
		float mNoseSizeX1 = (float) (mNoseSize_org * Math.sin(mNoseAng_org));
		float mNoseSizeY1 = (float) (mNoseSize_org * Math.cos(mNoseAng_org));
		path.moveTo(x, y_sh + mNoseSize_org * 1.8f);
		path.lineTo(x - mNoseSizeX1,
				y_sh + mNoseSizeY1 + mNoseSize_org + mNoseSize_org * 1.8f);
		path.lineTo(x + mNoseSizeX1,
				y_sh + mNoseSizeY1 + mNoseSize_org + mNoseSize_org * 1.8f);
		path.lineTo(x, y_sh + mNoseSize_org * 1.8f);
		path.close();

		// ローリング
		if (mRolling) {
			if (count == 0) {
				path.transform(mMatrixLove);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 1) {
				if (mShowLoveEx1)
					path.transform(mMatrixLoveEx1);
			} else if (count == 2) {
				if (mShowLoveEx2)
					path.transform(mMatrixLoveEx2);
			} else if (count == 3) {
				if (mShowLoveEx3)
					path.transform(mMatrixLoveEx3);
			} else if (count == 4) {
				if (mShowLoveEx4)
					path.transform(mMatrixLoveEx4);
			}
		}
		canvas.drawPath(path, strokePaintNormal);
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
	}

	/**
	 * eneNumber picks the target: 0 is the main item, 1 to 4 the extras; any other value draws the
	 * figure with no rotation and stores no pivot.
	 */
	private void drawGlowerSkullNeon(Canvas canvas, float x, float y, float sizeF, Path path, Paint pantSkull, Paint paintOut, Paint paintNoShadow, Paint paintLittleShadow, Paint paintNeon, int eneNumber) {
		// The head centre sits sizeF / 1.8 above y, so y marks a point below the head. Example:
		// sizeF 90 gives cy = y - 50 and small = 56.25.
		float cx = x;
		float cy = y - sizeF / 1.8f;
		float small = sizeF / 1.6f;

		// 中心座標設定
		if (mRolling) {
			// The centre is stored as the rotation pivot before anything is drawn, so the matrix
			// built from it matches this frame's position. An extra only stores it while its show
			// flag is set.
			if (eneNumber == 0) {
				mRotateXLove = cx;
				mRotateYLove = cy;
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = cx;
					mRotateYLoveEx1 = cy;
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = cx;
					mRotateYLoveEx2 = cy;
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = cx;
					mRotateYLoveEx3 = cy;
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = cx;
					mRotateYLoveEx4 = cy;
				}
			}
		}

		// 骨 ////////////////////////////

		// 骨４角度
		float skullRad = 0.7853982f;

		// 骨長さ
		float skullLong = small * 1.6f;

		// 骨幅
		float skullSmall = small / 5.5f;

		// 各座標
		float skullX = (float) (skullLong * (Math.sin(skullRad)));
		// At 45 degrees sin and cos are equal, so skullX equals skullY and the bones form an X.
		// Example: small 56.25 gives skullLong 90 and both offsets about 63.6.
		float skullY = (float) (skullLong * (Math.cos(skullRad)));

		// 描画
		path.reset();
		// Each bone is a thin triangle from the centre out to a tip 2 * skullSmall wide; returning
		// to the centre before each new bone keeps the four wedges joined at one point.
		path.moveTo(cx, cy);
		path.lineTo(cx + skullX - skullSmall, cy - skullY - skullSmall);
		path.lineTo(cx + skullX + skullSmall, cy - skullY + skullSmall);
		path.lineTo(cx, cy);
		path.lineTo(cx - skullX - skullSmall, cy + skullY - skullSmall);
		path.lineTo(cx - skullX + skullSmall, cy + skullY + skullSmall);
		path.lineTo(cx, cy);
		path.lineTo(cx - skullX + skullSmall, cy - skullY - skullSmall);
		path.lineTo(cx - skullX - skullSmall, cy - skullY + skullSmall);
		path.lineTo(cx, cy);
		path.lineTo(cx + skullX - skullSmall, cy + skullY + skullSmall);
		path.lineTo(cx + skullX + skullSmall, cy + skullY - skullSmall);
		// 回転
		if (mRolling) {
			// Every path part goes through the same if-chain so that all parts of one figure turn
			// with the same matrix. When mRolling is false or the extra is hidden, the path is
			// drawn unrotated.
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		// The neon stroke is drawn first and the outline over it, so the outline stays visible on
		// top of the glow.
		canvas.drawPath(path, paintNeon);
		canvas.drawPath(path, paintOut);

		// The bone-end knobs sit at each tip, pushed out by skullSmall / 1.5. They are drawn
		// twice, radius small / 3 in neon and then small / 4 with a light shadow, giving a rim.
		path.reset();
		path.addCircle(cx + skullX - skullSmall / 1.5f, cy - skullY - skullSmall / 1.5f, small / 3, Path.Direction.CW);
		path.addCircle(cx + skullX + skullSmall / 1.5f, cy - skullY + skullSmall / 1.5f, small / 3, Path.Direction.CW);
		path.addCircle(cx - skullX - skullSmall / 1.5f, cy + skullY - skullSmall / 1.5f, small / 3, Path.Direction.CW);
		path.addCircle(cx - skullX + skullSmall / 1.5f, cy + skullY + skullSmall / 1.5f, small / 3, Path.Direction.CW);

		path.addCircle(cx - skullX + skullSmall / 1.5f, cy - skullY - skullSmall / 1.5f, small / 3, Path.Direction.CW);
		path.addCircle(cx - skullX - skullSmall / 1.5f, cy - skullY + skullSmall / 1.5f, small / 3, Path.Direction.CW);
		path.addCircle(cx + skullX - skullSmall / 1.5f, cy + skullY + skullSmall / 1.5f, small / 3, Path.Direction.CW);
		path.addCircle(cx + skullX + skullSmall / 1.5f, cy + skullY - skullSmall / 1.5f, small / 3, Path.Direction.CW);
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paintNeon);

		path.reset();
		path.addCircle(cx + skullX - skullSmall / 1.5f, cy - skullY - skullSmall / 1.5f, small / 4, Path.Direction.CW);
		path.addCircle(cx + skullX + skullSmall / 1.5f, cy - skullY + skullSmall / 1.5f, small / 4, Path.Direction.CW);
		path.addCircle(cx - skullX - skullSmall / 1.5f, cy + skullY - skullSmall / 1.5f, small / 4, Path.Direction.CW);
		path.addCircle(cx - skullX + skullSmall / 1.5f, cy + skullY + skullSmall / 1.5f, small / 4, Path.Direction.CW);

		path.addCircle(cx - skullX + skullSmall / 1.5f, cy - skullY - skullSmall / 1.5f, small / 4, Path.Direction.CW);
		path.addCircle(cx - skullX - skullSmall / 1.5f, cy - skullY + skullSmall / 1.5f, small / 4, Path.Direction.CW);
		path.addCircle(cx + skullX - skullSmall / 1.5f, cy + skullY + skullSmall / 1.5f, small / 4, Path.Direction.CW);
		path.addCircle(cx + skullX + skullSmall / 1.5f, cy + skullY - skullSmall / 1.5f, small / 4, Path.Direction.CW);
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paintLittleShadow);

		// The mouth corners use 30 degrees and the back of the mouth 36 degrees. The wider angle
		// and the 1.1 factor make the back wider than the teeth.
		float rad = 0.5235988f;
		float radb = 0.62831855f;

		// 円の大きさ
		float big = small * 2;

		// 各座標
		float benkiX = (float) (small * (Math.sin(rad)));
		float benkiY = (float) (small * (Math.cos(rad)));
		float tubasaX = (float) (small * 1.1f * (Math.sin(radb)));
		float tubasaY = (float) (small * 1.1f * (Math.cos(radb)));

		// 背景
		float mSizeF = small * 1.2f;
		// Circles centred on the pivot need no matrix, because a rotation about cx, cy leaves them
		// unchanged.
		canvas.drawCircle(cx, cy, mSizeF * 1.1f, paintNeon);

		// 円　頭
		canvas.drawCircle(cx, cy, small, pantSkull);

		// 口奥
		path.reset();
		path.moveTo(cx - tubasaX, cy + tubasaY);
		path.lineTo(cx - tubasaX, cy + tubasaY + small / 1.8f);
		path.lineTo(cx + tubasaX, cy + tubasaY + small / 1.8f);
		path.lineTo(cx + tubasaX, cy + tubasaY);
		path.close();
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		// This path keeps its rotated form, so the outline drawn below uses the same shape without
		// being transformed a second time.
		canvas.drawPath(path, paintNeon);

		// 円　輪郭
		canvas.drawCircle(cx, cy, mSizeF, paintOut);
		// 円　頭
		canvas.drawCircle(cx, cy, small, pantSkull);
		// 口奥　輪郭
		canvas.drawPath(path, paintOut);

		// 口//////////////////////
		path.reset();
		// The teeth block spans 2 * benkiX across and small / 2.8 down, starting at the 30-degree
		// point on the head circle.
		path.moveTo(cx - benkiX, cy + benkiY);
		path.lineTo(cx - benkiX, cy + benkiY + small / 2.8f);
		path.lineTo(cx + benkiX, cy + benkiY + small / 2.8f);
		path.lineTo(cx + benkiX, cy + benkiY);
		path.close();
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, pantSkull);

		// 目///////////////////
		path.reset();
		// The two eye curves are mirror images: the x values of the start point and all control
		// offsets flip sign, while the y values stay the same.
		path.moveTo(cx + small / 1.7f, cy + small / 12);
		path.rCubicTo(2 * small / 6.5f, 2 * small / 6.5f, -1 * small / 6.5f, 5 * small / 6.5f, -3 * small / 6.5f, 3 * small / 6.5f);
		path.close();
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paintNoShadow);

		path.reset();
		path.moveTo(cx - small / 1.7f, cy + small / 12);
		path.rCubicTo(-2 * small / 6.5f, 2 * small / 6.5f, 1 * small / 6.5f, 5 * small / 6.5f, 3 * small / 6.5f, 3 * small / 6.5f);
		path.close();
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paintNoShadow);

		// 鼻///////////////////
		path.reset();
		float wideRad = 1.0471976f;
		float wide = small / 3.8f;
		float naX = (float) (wide * (Math.sin(wideRad)));
		float naY = (float) (wide * (Math.cos(wideRad)));
		// The nose is a triangle with its apex wide * 1.8 below the centre and its base at 60
		// degrees each side. Example: small 56.25 gives wide about 14.8 and a base half-width near
		// 12.8.
		path.moveTo(cx, cy + wide * 1.8f);
		path.lineTo(cx - naX, cy + naY + wide + wide * 1.8f);
		path.lineTo(cx + naX, cy + naY + wide + wide * 1.8f);
		path.lineTo(cx, cy + wide * 1.8f);
		path.close();
		// 回転
		if (mRolling) {
			if (eneNumber == 0) {
				path.transform(mMatrixLove);
			} else if (eneNumber == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (eneNumber == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (eneNumber == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (eneNumber == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paintNoShadow);

		// These close calls only act on the nose path, which has already been drawn, so they
		// change nothing on screen.
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
		path.close();
	}

	// Draws a skull with crossed bones; while rolling, each shape is transformed by the matrix of the given target.
	private void drawTooGlowerSkull(Canvas canvas, float x, float y, float z, Path mPath, 
			Paint paintBornCircle, Paint paintBornCircleShadow, Paint paintSkullOutside,
			Paint paintBornCircleLittleShadow, int drawTarget) {
		final float centerX = x;
		// The skull sits above the base point, and all sizes scale with z. Example: z = 16 gives
		// centerY = y - 8.89 and mSize = 10.
		final float centerY = y - z / 1.8f;
		final float mSize = z / 1.6f;
		// Records the skull center as the pivot for the target. Target 0 always records it;
		// targets 1 to 4 only when shown. Any other drawTarget records nothing and its shapes are
		// never transformed.
		if (mRolling==true) {
			if (drawTarget == 0) {
				mRotateXLove = centerX;
				mRotateYLove = centerY;
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = centerX;
					mRotateYLoveEx1 = centerY;
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = centerX;
					mRotateYLoveEx2 = centerY;
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = centerX;
					mRotateYLoveEx3 = centerY;
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = centerX;
					mRotateYLoveEx4 = centerY;
				}
			}
		}
		// 45 degrees in radians (6.28318... is 2 pi), about 0.785.
		final float mRad45 = (float) ((45/360.0)*(6.28318530717959));
		
		// Example with mSize = 10: mSize8 = 1.82, and sin45x8 = cos45x8 = 11.31, so each bone
		// reaches about 16 units diagonally from the center.
		final float mSize8 = mSize/5.5f;
		final float sin45x8 = (float)(mSize*1.6f*Math.sin(mRad45));
		final float cos45x8 = (float)(mSize*1.6f*Math.cos(mRad45));
		
		// Four arms run from the center to the diagonal corners. Each arm ends in a short segment
		// across the diagonal, and the path returns to the center before starting the next arm.
		mPath.reset();
		mPath.moveTo(centerX, centerY);
		mPath.lineTo(centerX+sin45x8-mSize8, centerY-cos45x8-mSize8);
		mPath.lineTo(centerX+sin45x8+mSize8, centerY-cos45x8+mSize8);

		mPath.lineTo(centerX, centerY);
		mPath.lineTo(centerX-sin45x8-mSize8, centerY+cos45x8-mSize8);
		mPath.lineTo(centerX-sin45x8+mSize8, centerY+cos45x8+mSize8);

		mPath.lineTo(centerX, centerY);
		mPath.lineTo(centerX-sin45x8+mSize8, centerY-cos45x8-mSize8);
		mPath.lineTo(centerX-sin45x8-mSize8, centerY-cos45x8+mSize8);

		mPath.lineTo(centerX, centerY);
		mPath.lineTo(centerX+sin45x8-mSize8, centerY+cos45x8+mSize8);
		mPath.lineTo(centerX+sin45x8+mSize8, centerY+cos45x8-mSize8);
		
		// The matrix is applied after the path is built in untransformed coordinates. Building it
		// after the transform would leave points added later unrotated.
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}

		// The bones are drawn before the skull so the skull circles cover their middle.
		canvas.drawPath(mPath, paintBornCircleShadow);
				
		// Two knobs sit at each bone end, offset by mSize8/1.5 on either side of the diagonal,
		// each with radius mSize/4.
		mPath.reset();
		mPath.addCircle(centerX+sin45x8-mSize8/1.5f, centerY-cos45x8-mSize8/1.5f, mSize/4, Path.Direction.CW);
		mPath.addCircle(centerX+sin45x8+mSize8/1.5f, centerY-cos45x8+mSize8/1.5f, mSize/4, Path.Direction.CW);
		mPath.addCircle(centerX-sin45x8-mSize8/1.5f, centerY+cos45x8-mSize8/1.5f, mSize/4, Path.Direction.CW);
		mPath.addCircle(centerX-sin45x8+mSize8/1.5f, centerY+cos45x8+mSize8/1.5f, mSize/4, Path.Direction.CW);

		mPath.addCircle(centerX-sin45x8+mSize8/1.5f, centerY-cos45x8-mSize8/1.5f, mSize/4, Path.Direction.CW);
		mPath.addCircle(centerX-sin45x8-mSize8/1.5f, centerY-cos45x8+mSize8/1.5f, mSize/4, Path.Direction.CW);
		mPath.addCircle(centerX+sin45x8-mSize8/1.5f, centerY+cos45x8+mSize8/1.5f, mSize/4, Path.Direction.CW);
		mPath.addCircle(centerX+sin45x8+mSize8/1.5f, centerY+cos45x8-mSize8/1.5f, mSize/4, Path.Direction.CW);
		
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}

		canvas.drawPath(mPath, paintBornCircleLittleShadow);

		final float mRad30 = (float) ((30/360.0)*(6.28318530717959));
		final float mRad36 = (float) ((36/360.0)*(6.28318530717959));
		final float mRad60 = (float) ((60/360.0)*(6.28318530717959));
		
		final float sin30x10 = (float)(mSize*Math.sin(mRad30));
		final float cos30x10 = (float)(mSize*Math.cos(mRad30));
		final float sin36x12 = (float)(mSize*1.1f*Math.sin(mRad36));
		final float cos36x12 = (float)(mSize*1.1f*Math.cos(mRad36));
		final float mSizeF = mSize*1.2f;
		
		// The larger shadow circle (1.2 x mSize) goes first so the face circle leaves a ring of it
		// visible.
		canvas.drawCircle(centerX, centerY, mSizeF, paintBornCircleShadow);
		canvas.drawCircle(centerX, centerY, mSize, paintBornCircle);
		mPath.reset();
		// Jaw block below the face. Example with mSize = 10: half-width 6.47, top at centerY +
		// 8.90, height 5.56.
		mPath.moveTo(centerX-sin36x12, centerY+cos36x12);
		mPath.lineTo(centerX-sin36x12, centerY+cos36x12+(mSize/1.8f));
		mPath.lineTo(centerX+sin36x12, centerY+cos36x12+(mSize/1.8f));
		mPath.lineTo(centerX+sin36x12, centerY+cos36x12);
		mPath.close();
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}
		// The shadow jaw is drawn before the narrower fill-paint jaw below, so it shows as an
		// outline.
		canvas.drawPath(mPath, paintBornCircleShadow);
		mPath.reset();
		// Inner jaw: half-width mSize x sin30 (5 for mSize = 10), height mSize/2.8.
		mPath.moveTo(centerX-sin30x10, centerY+cos30x10);
		mPath.lineTo(centerX-sin30x10, centerY+cos30x10+(mSize/2.8f));
		mPath.lineTo(centerX+sin30x10, centerY+cos30x10+(mSize/2.8f));
		mPath.lineTo(centerX+sin30x10, centerY+cos30x10);
		mPath.close();
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(mPath, paintBornCircle);
		
		mPath.reset();
		// Right eye socket as two relative cubics back to the start. The left one below mirrors it
		// by negating every x offset.
		mPath.moveTo(centerX+(mSize/1.6f), centerY+(mSize/12));
		mPath.rCubicTo(1 * mSize/5, 2 * mSize/5, -2 * mSize/5, 4 * mSize/5, -3 * mSize/5, 1 * mSize/5);
		mPath.rCubicTo(0.5f * mSize/5, 0.5f * mSize/5, 3 * mSize/5, -0.5f * mSize/5, 3 * mSize/5, -1 * mSize/5);
		mPath.close();
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(mPath, paintSkullOutside);
		mPath.reset();
		mPath.moveTo(centerX-(mSize/1.6f), centerY+(mSize/12));
		mPath.rCubicTo(-1 * mSize/5, 2 * mSize/5, 2 * mSize/5, 4 * mSize/5, 3 * mSize/5, 1 * mSize/5);
		mPath.rCubicTo(-0.5f * mSize/5, 0.5f * mSize/5, -3 * mSize/5, -0.5f * mSize/5, -3 * mSize/5, -1 * mSize/5);
		mPath.close();
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(mPath, paintSkullOutside);
		
		// Nose triangle with side mSize/3.8. Its apex sits 1.8 sides below the center.
		final float sin60x4 = (float)((mSize/3.8f)*Math.sin(mRad60));
		final float cos60x4 = (float)((mSize/3.8f)*Math.cos(mRad60));
		mPath.reset();
		mPath.moveTo(centerX, centerY+(mSize/3.8f*1.8f));
		mPath.lineTo(centerX-sin60x4, centerY+cos60x4+mSize/3.8f+mSize/3.8f*1.8f);
		mPath.lineTo(centerX+sin60x4, centerY+cos60x4+mSize/3.8f+mSize/3.8f*1.8f);
		mPath.lineTo(centerX, centerY+(mSize/3.8f*1.8f));
		mPath.close();
		if (mRolling==true) {
			if (drawTarget == 0) {
				mPath.transform(mMatrixLove);
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 1) {
				if (mShowLoveEx1) {
					mPath.transform(mMatrixLoveEx1);
				}
			} else if (drawTarget == 2) {
				if (mShowLoveEx2) {
					mPath.transform(mMatrixLoveEx2);
				}
			} else if (drawTarget == 3) {
				if (mShowLoveEx3) {
					mPath.transform(mMatrixLoveEx3);
				}
			} else if (drawTarget == 4) {
				if (mShowLoveEx4) {
					mPath.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(mPath, paintSkullOutside);
		
		mPath.close();
		mPath.close();
	}

    /*
     * Draws the neon skull with crossed bones, eyes, mouth and nose. While rolling, the
     * rotation center of the chosen target is stored and its matrix is applied to each path.
     */
    private void drawTooGlowerSkullNeon(Canvas canvas, float x, float y, float size, Path path, Paint paint, Paint paintOut, Paint paintNoShadow, 
            Paint paintLittleShadow, Paint paintNeon, int target) {
        // The skull center sits size/1.8 above y, so the stored rotation center is the skull
        // center rather than the point passed in.
        float yy = y - size/1.8f;
        float mSizeF = size/1.6f;
        
        // The rotation center is recorded only while rolling and only for a shown slot; with
        // rolling off, or a hidden slot, the stored center keeps its earlier value.
        if(mRolling) {
            if(target == 0) {
                mRotateXLove = x;
                mRotateYLove = yy;
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    mRotateXLoveEx1 = x;
                    mRotateYLoveEx1 =yy;
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    mRotateXLoveEx2 = x;
                    mRotateYLoveEx2 =yy;
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    mRotateXLoveEx3 = x;
                    mRotateYLoveEx3 =yy;
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    mRotateXLoveEx4 = x;
                    mRotateYLoveEx4 =yy;
                }                    
            }
        }            
        
        // Crossed bones lie on the diagonals: at 45 degrees sin and cos are equal, so xr == yr,
        // about 0.707 * r. With size 16, mSizeF is 10, r is 16 and xr, yr are about 11.3.
        float theta = (float)(Math.PI/4);
        float r = 1.6f * mSizeF;
        float xr = (float)(r*Math.sin(theta));
        float yr = (float)(r*Math.cos(theta));
        // Half the bone width; with mSizeF 10, lr is about 1.82, giving each bone end two corners
        // offset by plus and minus lr across the diagonal.
        float lr = mSizeF/5.5f;

        path.reset();
        // All the named Path locals (pathBorn, pathMouthBack, pathEyeR and so on) alias the one
        // caller-supplied path, so each reset clears the previous shape; draw each shape before
        // the next reset.
        Path pathBorn = path;
        // Each bone leg returns to the center before the next, so the four legs form one connected
        // open outline.
        pathBorn.moveTo(x, yy);
        pathBorn.lineTo(x + xr - lr, yy - yr - lr);
        pathBorn.lineTo(x + xr + lr, yy - yr + lr);
        pathBorn.lineTo(x, yy);
        pathBorn.lineTo(x - xr - lr, yy + yr - lr);
        pathBorn.lineTo(x - xr + lr, yy + yr + lr);
        pathBorn.lineTo(x, yy);
        pathBorn.lineTo(x - xr + lr, yy - yr - lr);
        pathBorn.lineTo(x - xr - lr, yy - yr + lr);
        pathBorn.lineTo(x, yy);
        pathBorn.lineTo(x + xr - lr, yy + yr + lr);
        pathBorn.lineTo(x + xr + lr, yy + yr - lr);
        // Each path is drawn at its given coordinates when not rolling, when target is outside
        // 0..4, or when the chosen extra slot is hidden; otherwise the target's matrix is applied
        // before drawing. The matrix fields must be non-null before a shown target is drawn while
        // rolling.
        if(mRolling) {
            if(target == 0) {
                pathBorn.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathBorn.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathBorn.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathBorn.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathBorn.transform(mMatrixLoveEx4);
                }
            }
        }
        // The neon glow is drawn first and the outline over it, so the outline stays on top.
        canvas.drawPath(pathBorn, paintNeon);
        canvas.drawPath(pathBorn, paintOut);

        path.reset();
        Path pathBornCircleNeon = path;
        // The knuckle circles sit at the bone ends pulled in by lr/1.5, one pair per end; the
        // radius mSizeF/3 is the glow size and mSizeF/4 below is the inner circle.
        pathBornCircleNeon.addCircle(x + xr - lr/1.5f, yy - yr - lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x + xr + lr/1.5f, yy - yr + lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x - xr - lr/1.5f, yy + yr - lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x - xr + lr/1.5f, yy + yr + lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x - xr + lr/1.5f, yy - yr - lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x - xr - lr/1.5f, yy - yr + lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x + xr - lr/1.5f, yy + yr + lr/1.5f, mSizeF/3, Path.Direction.CW);
        pathBornCircleNeon.addCircle(x + xr + lr/1.5f, yy + yr - lr/1.5f, mSizeF/3, Path.Direction.CW);
        if(mRolling) {
            if(target == 0) {
                pathBornCircleNeon.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathBornCircleNeon.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathBornCircleNeon.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathBornCircleNeon.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathBornCircleNeon.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(pathBornCircleNeon, paintNeon);

        path.reset();
        Path pathBornCircle = path;
        pathBornCircle.addCircle(x + xr - lr/1.5f, yy - yr - lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x + xr + lr/1.5f, yy - yr + lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x - xr - lr/1.5f, yy + yr - lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x - xr + lr/1.5f, yy + yr + lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x - xr + lr/1.5f, yy - yr - lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x - xr - lr/1.5f, yy - yr + lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x + xr - lr/1.5f, yy + yr + lr/1.5f, mSizeF/4, Path.Direction.CW);
        pathBornCircle.addCircle(x + xr + lr/1.5f, yy + yr - lr/1.5f, mSizeF/4, Path.Direction.CW);
        if(mRolling) {
            if(target == 0) {
                pathBornCircle.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathBornCircle.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathBornCircle.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathBornCircle.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathBornCircle.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(pathBornCircle, paintLittleShadow);

        // The angle is reused: pi/6 sets the inner mouth half-width ww = mSizeF/2 and the top
        // offset hh of about 0.866 * mSizeF; thetaBack (pi/5) sets the wider backing.
        theta = (float)(Math.PI/6);
        float thetaBack = (float)(2*Math.PI/10);
        float wxyy = mSizeF*2;
        float ww = (float)(mSizeF*Math.sin(theta));
        float hh = (float)(mSizeF*Math.cos(theta));
        float www = (float)(mSizeF*1.1f*Math.sin(thetaBack));
        float hhh = (float)(mSizeF*1.1f*Math.cos(thetaBack));
        float mSizeFOut = mSizeF*1.2f;
        // The glow circle (mSizeF * 1.32) and the face fill go down before the mouth backing, so
        // the backing's glow lies over the face and is then covered again below.
        canvas.drawCircle(x, yy, mSizeFOut*1.1f, paintNeon);
        canvas.drawCircle(x, yy, mSizeF, paint);
        
        path.reset();
        Path pathMouthBack = path;
        pathMouthBack.moveTo(x - www, yy + hhh);
        pathMouthBack.lineTo(x - www, yy + hhh + mSizeF/1.8f);
        pathMouthBack.lineTo(x + www, yy + hhh + mSizeF/1.8f);
        pathMouthBack.lineTo(x + www, yy + hhh);
        pathMouthBack.close();
        if(mRolling) {
            if(target == 0) {
                pathMouthBack.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathMouthBack.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathMouthBack.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathMouthBack.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathMouthBack.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(pathMouthBack, paintNeon);
        // The outer ring and the face are drawn again so they cover the glow of the mouth backing,
        // leaving only its outline to show on top.
        canvas.drawCircle(x, yy, mSizeFOut, paintOut);
        canvas.drawCircle(x, yy, mSizeF, paint);
        canvas.drawPath(pathMouthBack, paintOut);
        
        path.reset();
        Path pathMouth = path;
        pathMouth.moveTo(x - ww, yy + hh);
        pathMouth.lineTo(x - ww, yy + hh + mSizeF/2.8f);
        pathMouth.lineTo(x + ww, yy + hh + mSizeF/2.8f);
        pathMouth.lineTo(x + ww, yy + hh);
        pathMouth.close();
        if(mRolling) {
            if(target == 0) {
                pathMouth.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathMouth.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathMouth.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathMouth.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathMouth.transform(mMatrixLoveEx4);
                }
            }
        }
        // The inner mouth uses the face paint, cutting a lighter block into the backing.
        canvas.drawPath(pathMouth, paint);
        
        path.reset();
        Path pathEyeR = path;
        // The right eye starts right of center by mSizeF/1.6; the left eye mirrors every x offset
        // so both stay symmetric about x.
        pathEyeR.moveTo(mSizeF/1.6f + x, mSizeF/12 + yy);
        pathEyeR.rCubicTo(1 * mSizeF/5, 2 * mSizeF/5, (-2) * mSizeF/5, 4 * mSizeF/5, (-3) * mSizeF/5, 1 * mSizeF/5);
        pathEyeR.rCubicTo(0.5f * mSizeF/5, 0.5f * mSizeF/5, 3 * mSizeF/5, (-0.5f) * mSizeF/5, 3 * mSizeF/5, (-1) * mSizeF/5);
        pathEyeR.close();
        if(mRolling) {
            if(target == 0) {
                pathEyeR.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathEyeR.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathEyeR.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathEyeR.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathEyeR.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(pathEyeR, paintNoShadow);
        
        path.reset();
        Path pathEyeL = path;
        pathEyeL.moveTo(x - mSizeF/1.6f, mSizeF/12 + yy);
        pathEyeL.rCubicTo((-1) * mSizeF/5, 2 * mSizeF/5, 2 * mSizeF/5, 4 * mSizeF/5, 3 * mSizeF/5, 1 * mSizeF/5);
        pathEyeL.rCubicTo((-0.5f) * mSizeF/5, 0.5f * mSizeF/5, (-3) * mSizeF/5, (-0.5f) * mSizeF/5, (-3) * mSizeF/5, (-1) * mSizeF/5);
        pathEyeL.close();
        if(mRolling) {
            if(target == 0) {
                pathEyeL.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathEyeL.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathEyeL.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathEyeL.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathEyeL.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(pathEyeL, paintNoShadow);
        
        path.reset();
        Path pathNose = path;
        // The nose is a small triangle under the center: at pi/3 its half-width is about 0.23 *
        // mSizeF, and it starts 1.8 radii (mSizeF/3.8 each) below yy.
        theta = (float)(Math.PI/3);
        ww = (float)(mSizeF/3.8f*Math.sin(theta));
        hh = (float)(mSizeF/3.8f*Math.cos(theta));
        r = mSizeF/3.8f;
        pathNose.moveTo(x, r*1.8f + yy);
        pathNose.lineTo(x - ww, yy + hh + r + r*1.8f);
        pathNose.lineTo(x + ww, yy + hh + r + r*1.8f);
        pathNose.lineTo(x, r*1.8f + yy);
        pathNose.close();
        if(mRolling) {
            if(target == 0) {
                pathNose.transform(mMatrixLove);
            } else if(target == 1) {
                if(mShowLoveEx1) {
                    pathNose.transform(mMatrixLoveEx1);
                }
            } else if(target == 2) {
                if(mShowLoveEx2) {
                    pathNose.transform(mMatrixLoveEx2);
                }
            } else if(target == 3) {
                if(mShowLoveEx3) {
                    pathNose.transform(mMatrixLoveEx3);
                }
            } else if(target == 4) {
                if(mShowLoveEx4) {
                    pathNose.transform(mMatrixLoveEx4);
                }
            }
        }
        canvas.drawPath(pathNose, paintNoShadow);
        // These close calls run after all drawing and act on the shared path, which now holds only
        // the nose, so they do not change anything already drawn.
        pathNose.close();
        
        pathBorn.close();
        pathBornCircle.close();
        pathMouthBack.close();
        pathMouth.close();
        pathEyeL.close();
        pathEyeR.close();
    }

/**
 * Draw star's skull.
 * @param canvas
 * @param px:starPosx
 * @param py:starPosy
 * @param size
 * @param path
 * @param id:identifier star
 */
private void drawStarSkull(Canvas canvas,float px,float py,float size,Path path,Paint paint,Paint paintOut,Paint paintNoShadow,Paint paintLittleShadow,int id) {
    // The head centre is moved up by size/1.8 of the incoming size and the size is then shrunk by
    // 1.6, so the order matters: with size 18 and py 100 the centre becomes 90 and the radius
    // 11.25.
    py = py - size / 1.8f;
    size = size / 1.6f;

    // When rolling, the pivot is recorded as the adjusted head centre, so the rotation matrices
    // can turn the figure about its own head; ids outside 0 to 4, or hidden Ex slots, record
    // nothing.
    if(mRolling) {
      if(id == 0) {mRotateXLove = px;mRotateYLove = py;}
      else if(id == 1) {
        if(mShowLoveEx1) {mRotateXLoveEx1 = px;mRotateYLoveEx1 = py;}
      }
      else if(id == 2) {
        if(mShowLoveEx2) {mRotateXLoveEx2 = px;mRotateYLoveEx2 = py;}
      }
      else if(id == 3) {
        if(mShowLoveEx3) {mRotateXLoveEx3 = px;mRotateYLoveEx3 = py;}
      }
      else if(id == 4) {
        if(mShowLoveEx4) {mRotateXLoveEx4 = px;mRotateYLoveEx4 = py;}
      }
    }
    
    //draw star
    float theta = (float)Math.PI / 4;
    float diff = 1.6f;
    float bar = size / 5.5f;
    // With theta at a quarter turn, dx1 equals dy1, so the four bones lie on the two diagonals;
    // for size 10 each arm reaches about 11.3 from the centre.
    float dx1 = (float)(size * diff * Math.sin(theta));
    float dy1 = (float)(size * diff * Math.cos(theta));

    path.reset();
    path.moveTo(px, py);
    // Each pair of points is offset by plus and minus bar, giving every arm a width of two bars,
    // and each return to the centre starts the next arm.
    path.lineTo(px + dx1 - bar, py - dy1 - bar);
    path.lineTo(px + dx1 + bar, py - dy1 + bar);
    path.lineTo(px, py);
    path.lineTo(px - dx1 - bar, py + dy1 - bar);
    path.lineTo(px - dx1 + bar, py + dy1 + bar);
    path.lineTo(px, py);
    path.lineTo(px - dx1 + bar, py - dy1 - bar);
    path.lineTo(px - dx1 - bar, py - dy1 + bar);
    path.lineTo(px, py);
    path.lineTo(px + dx1 - bar, py + dy1 + bar);
    path.lineTo(px + dx1 + bar, py + dy1 - bar);
    if(mRolling) {
      // The same matrix is applied to every sub-path of a figure, so all parts turn together; with
      // mRolling false, or an Ex slot hidden, the shape is drawn unrotated.
      if(id == 0) path.transform(mMatrixLove);
      else if(id == 1) {
        if(mShowLoveEx1) path.transform(mMatrixLoveEx1);
      }
      else if(id == 2) {
        if(mShowLoveEx2) path.transform(mMatrixLoveEx2);
      }
      else if(id == 3) {
        if(mShowLoveEx3) path.transform(mMatrixLoveEx3);
      }
      else if(id == 4) {
        if(mShowLoveEx4) path.transform(mMatrixLoveEx4);
      }
    }
    canvas.drawPath(path, paintOut);
    //draw cross
    path.reset();
    // Two circles sit at each bone end, pulled in by bar/1.5 from the arm's corners, forming the
    // knobbed ends.
    path.addCircle(px + dx1 - bar/1.5f, py - dy1 - bar/1.5f, size/4.0f, Path.Direction.CW);
    path.addCircle(px + dx1 + bar/1.5f, py - dy1 + bar/1.5f, size/4.0f, Path.Direction.CW);
    path.addCircle(px - dx1 - bar/1.5f, py + dy1 - bar/1.5f, size/4.0f, Path.Direction.CW);
    path.addCircle(px - dx1 + bar/1.5f, py + dy1 + bar/1.5f, size/4.0f, Path.Direction.CW);
    path.addCircle(px - dx1 + bar/1.5f, py - dy1 - bar/1.5f, size/4.0f, Path.Direction.CW);
    path.addCircle(px - dx1 - bar/1.5f, py - dy1 + bar/1.5f, size/4.0f, Path.Direction.CW);
    path.addCircle(px + dx1 - bar/1.5f, py + dy1 + bar/1.5f, size/4.0f, Path.Direction.CW);
    path.addCircle(px + dx1 + bar/1.5f, py + dy1 - bar/1.5f, size/4.0f, Path.Direction.CW);
    if(mRolling) {
      if(id == 0) path.transform(mMatrixLove);
      else if(id == 1) {
        if(mShowLoveEx1) path.transform(mMatrixLoveEx1);
      }
      else if(id == 2) {
        if(mShowLoveEx2) path.transform(mMatrixLoveEx2);
      }
      else if(id == 3) {
        if(mShowLoveEx3) path.transform(mMatrixLoveEx3);
      }
      else if(id == 4) {
        if(mShowLoveEx4) path.transform(mMatrixLoveEx4);
      }
    }
    canvas.drawPath(path, paintLittleShadow);
    //draw head
    theta = (float)Math.PI / 6;
    float theta2 = (float)Math.PI / 5;
    diff = 2.0f;
    dx1 = (float)(size * Math.sin(theta));
    dy1 = (float)(size * Math.cos(theta));
    float dx2 = (float)(size * 1.1f * Math.sin(theta2));
    float dy2 = (float)(size * 1.1f * Math.cos(theta2));
    //outline
    float ratio = 1.2f;
    // These circles are drawn without the matrix; a circle about the pivot looks the same under a
    // rotation about that pivot, so the outline and head stay aligned with the rotated parts.
    canvas.drawCircle(px, py, size * ratio, paintOut);
    //head
    canvas.drawCircle(px, py, size, paint);
    //draw mouth
    path.reset();
    // The wider teeth block uses dx2, about 0.65 of size, and is drawn first with paintOut so the
    // narrower block drawn next with paint leaves a border.
    path.moveTo(px - dx2, py + dy2);
    path.lineTo(px - dx2, py + dy2 + size/1.8f);
    path.lineTo(px + dx2, py + dy2 + size/1.8f);
    path.lineTo(px + dx2, py + dy2);
    path.close();
    if(mRolling) {
      if(id == 0) path.transform(mMatrixLove);
      else if(id == 1) {
        if(mShowLoveEx1) path.transform(mMatrixLoveEx1);
      }
      else if(id == 2) {
        if(mShowLoveEx2) path.transform(mMatrixLoveEx2);
      }
      else if(id == 3) {
        if(mShowLoveEx3) path.transform(mMatrixLoveEx3);
      }
      else if(id == 4) {
        if(mShowLoveEx4) path.transform(mMatrixLoveEx4);
      }
    }
    canvas.drawPath(path,paintOut);
    path.reset();
    path.moveTo(px - dx1, py + dy1);
    path.lineTo(px - dx1, py + dy1 + size/2.8f);
    path.lineTo(px + dx1, py + dy1 + size/2.8f);
    path.lineTo(px + dx1, py + dy1);
    path.close();
    if(mRolling) {
      if(id == 0) path.transform(mMatrixLove);
      else if(id == 1) {
        if(mShowLoveEx1) path.transform(mMatrixLoveEx1);
      }
      else if(id == 2) {
        if(mShowLoveEx2) path.transform(mMatrixLoveEx2);
      }
      else if(id == 3) {
        if(mShowLoveEx3) path.transform(mMatrixLoveEx3);
      }
      else if(id == 4) {
        if(mShowLoveEx4) path.transform(mMatrixLoveEx4);
      }
    }
    canvas.drawPath(path,paint);
    //draw eye
    path.reset();
    float ex = size / 3.0f;
    // Five points at a fifth of a turn apart, alternating between full radius ex and half radius,
    // give a five-pointed star for each eye.
    float eyeTh = (float)Math.PI * 2 / 5;
    dx1 = (float)(ex * Math.sin(eyeTh * 0));
    dx2 = (float)(ex * Math.sin(eyeTh * 1));
    float dx3 = (float)(ex * Math.sin(eyeTh * 2));
    float dx4 = (float)(ex * Math.sin(eyeTh * 3));
    float dx5 = (float)(ex * Math.sin(eyeTh * 4));
    dy1 = (float)(ex * Math.cos(eyeTh * 0));
    dy2 = (float)(ex * Math.cos(eyeTh * 1));
    float dy3 = (float)(ex * Math.cos(eyeTh * 2));
    float dy4 = (float)(ex * Math.cos(eyeTh * 3));
    float dy5 = (float)(ex * Math.cos(eyeTh * 4));

    // The eye centre sits size/2.5 to the side and size/3 below the head centre; the second eye
    // mirrors only the x offset and reuses the same star offsets.
    float fixx = px + size/2.5f;
    float fixy = py + size/3.0f;
    path.moveTo(fixx + dx1, fixy - dy1);
    path.lineTo(fixx + dx3/2.0f, fixy + dy3/2.0f);
    path.lineTo(fixx + dx2, fixy - dy2);
    path.lineTo(fixx + dx2/2.0f, fixy + dy2/2.0f);
    path.lineTo(fixx + dx3, fixy - dy3);
    path.lineTo(fixx + dx1/2.0f, fixy + dy1/2.0f);
    path.lineTo(fixx + dx4, fixy - dy4);
    path.lineTo(fixx + dx5/2.0f, fixy + dy5/2.0f);
    path.lineTo(fixx + dx5, fixy - dy5);
    path.lineTo(fixx + dx4/2.0f, fixy + dy4/2.0f);
    path.close();
    if(mRolling) {
      if(id == 0) path.transform(mMatrixLove);
      else if(id == 1) {
        if(mShowLoveEx1) path.transform(mMatrixLoveEx1);
      }
      else if(id == 2) {
        if(mShowLoveEx2) path.transform(mMatrixLoveEx2);
      }
      else if(id == 3) {
        if(mShowLoveEx3) path.transform(mMatrixLoveEx3);
      }
      else if(id == 4) {
        if(mShowLoveEx4) path.transform(mMatrixLoveEx4);
      }
    }
    canvas.drawPath(path, paintNoShadow);
    path.reset();

    fixx = px - size/2.5f;
    fixy = py + size/3.0f;
    path.moveTo(fixx + dx1, fixy - dy1);
    path.lineTo(fixx + dx3/2.0f, fixy + dy3/2.0f);
    path.lineTo(fixx + dx2, fixy - dy2);
    path.lineTo(fixx + dx2/2.0f, fixy + dy2/2.0f);
    path.lineTo(fixx + dx3, fixy - dy3);
    path.lineTo(fixx + dx1/2.0f, fixy + dy1/2.0f);
    path.lineTo(fixx + dx4, fixy - dy4);
    path.lineTo(fixx + dx5/2.0f, fixy + dy5/2.0f);
    path.lineTo(fixx + dx5, fixy - dy5);
    path.lineTo(fixx + dx4/2.0f, fixy + dy4/2.0f);
    path.close();
    if(mRolling) {
      if(id == 0) path.transform(mMatrixLove);
      else if(id == 1) {
        if(mShowLoveEx1) path.transform(mMatrixLoveEx1);
      }
      else if(id == 2) {
        if(mShowLoveEx2) path.transform(mMatrixLoveEx2);
      }
      else if(id == 3) {
        if(mShowLoveEx3) path.transform(mMatrixLoveEx3);
      }
      else if(id == 4) {
        if(mShowLoveEx4) path.transform(mMatrixLoveEx4);
      }
    }
    canvas.drawPath(path, paintNoShadow);
    //draw nose
    path.reset();
    theta = (float)Math.PI / 3;
    dx1 = (float)((size / 3.8f) * Math.sin(theta));
    dy1 = (float)((size / 3.8f) * Math.cos(theta));
    // The nose tip starts 1.8 units of size/3.8 below the centre and the triangle opens downward,
    // with a half-width of sin(60°) times size/3.8.
    path.moveTo(px,py + (size/3.8f) * 1.8f);
    path.lineTo(px - dx1, py + dy1 + (size/3.8f) + (size/3.8f) * 1.8f);
    path.lineTo(px + dx1, py + dy1 + (size/3.8f) + (size/3.8f) * 1.8f);
    path.lineTo(px,py + (size/3.8f) * 1.8f);
    path.close();
    if(mRolling) {
      if(id == 0) path.transform(mMatrixLove);
      else if(id == 1) {
        if(mShowLoveEx1) path.transform(mMatrixLoveEx1);
      }
      else if(id == 2) {
        if(mShowLoveEx2) path.transform(mMatrixLoveEx2);
      }
      else if(id == 3) {
        if(mShowLoveEx3) path.transform(mMatrixLoveEx3);
      }
      else if(id == 4) {
        if(mShowLoveEx4) path.transform(mMatrixLoveEx4);
      }
    }
    canvas.drawPath(path, paintNoShadow);
    path.close();
    
    path.close();
    path.close();
    path.close();
    path.close();
    path.close();
    path.close();
}

	/**
	 * Draws one skull-and-crossbones figure centred near (ix, iy) into the shared Path p, which is
	 * reset before each shape and left holding the last shape drawn. Index i picks which matrix
	 * and pivot fields apply: 0 uses the main set, 1 to 4 use Ex1 to Ex4, and any other value
	 * draws untransformed.
	 */
	private void drawStarSkullNeon(Canvas c, float ix, float iy, float mSizeH,
			Path p, Paint paintInner, Paint paintOuter, Paint paintNoShadow,
			Paint paintLittleShadow, Paint paintStarNeon, int i) {

		float x = ix;
		// The skull centre sits above the anchor by mSizeH / 1.8; with mSizeH 90 the centre is 50
		// above iy and diameter is 56.25.
		float y = iy - mSizeH / 1.8f;
		float diameter = mSizeH / 1.6f;

		float r;

		// While rolling, the unrotated centre of this figure is stored as its rotation pivot, and
		// for i of 1 to 4 only when that extra figure is shown. The matrices applied below are not
		// rebuilt here, so they rotate with whatever state they already hold.
		if (mRolling) {
			if (i == 0) {
				mRotateXLove = x;
				mRotateYLove = y;
			} else if (i == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = x;
					mRotateYLoveEx1 = y;
				}
			} else if (i == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = x;
					mRotateYLoveEx2 = y;
				}
			} else if (i == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = x;
					mRotateYLoveEx3 = y;
				}
			} else if (i == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = x;
					mRotateYLoveEx4 = y;
				}
			}
		}

		{
			// The bones reach 1.6 diameters along the 45 degree diagonals (theta is one eighth of
			// a turn), so xx and yy are equal; with diameter 56.25, r is 90 and xx and yy are
			// about 63.6.
			r = (float) (diameter * 1.6f);
			float theta = (float) (0.125f * 2 * Math.PI);

			float xx = (float) (r * Math.sin(theta));
			float yy = (float) (r * Math.cos(theta));
			float xl = (float) (diameter / 5.5f);
			float yl = (float) (diameter / 5.5f);

			// Each bone is a thin triangle out from the centre, its far end spread by xl on either
			// side, and the four triangles form the crossed-bones X behind the skull.
			p.reset();
			p.moveTo(x, y);
			p.lineTo(x + xx - xl, y - yy - yl);
			p.lineTo(x + xx + xl, y - yy + yl);
			p.lineTo(x, y);
			p.lineTo(x - xx - xl, y + yy - yl);
			p.lineTo(x - xx + xl, y + yy + yl);
			p.lineTo(x, y);
			p.lineTo(x - xx + xl, y - yy - yl);
			p.lineTo(x - xx - xl, y - yy + yl);
			p.lineTo(x, y);
			p.lineTo(x + xx - xl, y + yy + yl);
			p.lineTo(x + xx + xl, y + yy - yl);

			// Every path is transformed before drawing, and the same selection is repeated for
			// each shape, because p is reset and rebuilt in unrotated coordinates every time; a
			// shape that skips this step would stay upright while the rest rotates.
			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}

			// The neon pass is drawn before the outline so the outline stays on top of the glow.
			c.drawPath(p, paintStarNeon);
			c.drawPath(p, paintOuter);

			// The bone-end knobs sit slightly inside the triangle tips, at xl / 1.5 rather than
			// xl, with two circles per bone end; radius diameter / 3 draws the glow and diameter /
			// 4 draws the knob over it.
			p.reset();
			p.addCircle((float) (x + xx - xl / 1.5f),
					(float) (y - yy - yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x + xx + xl / 1.5f),
					(float) (y - yy + yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx - xl / 1.5f),
					(float) (y + yy - yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx + xl / 1.5f),
					(float) (y + yy + yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx + xl / 1.5f),
					(float) (y - yy - yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx - xl / 1.5f),
					(float) (y - yy + yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x + xx - xl / 1.5f),
					(float) (y + yy + yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			p.addCircle((float) (x + xx + xl / 1.5f),
					(float) (y + yy - yl / 1.5f), (float) (diameter / 3.0f),
					Path.Direction.CW);
			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			c.drawPath(p, paintStarNeon);

			p.reset();
			p.addCircle((float) (x + xx - xl / 1.5f),
					(float) (y - yy - yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x + xx + xl / 1.5f),
					(float) (y - yy + yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx - xl / 1.5f),
					(float) (y + yy - yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx + xl / 1.5f),
					(float) (y + yy + yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx + xl / 1.5f),
					(float) (y - yy - yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x - xx - xl / 1.5f),
					(float) (y - yy + yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x + xx - xl / 1.5f),
					(float) (y + yy + yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			p.addCircle((float) (x + xx + xl / 1.5f),
					(float) (y + yy - yl / 1.5f), (float) (diameter / 4.0f),
					Path.Direction.CW);
			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			c.drawPath(p, paintLittleShadow);
		}

		{
			// Jaw widths come from sines of one twelfth and one tenth of a turn: the outer jaw is
			// about 0.65 diameters wide at a 1.1 scale, and the inner one exactly one diameter
			// wide.
			float theta0 = (float) (1 / 12f * 2 * Math.PI);
			float theta2 = (float) (1 / 10f * 2 * Math.PI);
			float r0 = diameter * 2.0f;
			float xx0 = (float) (diameter * Math.sin(theta0));
			float yy0 = (float) (diameter * Math.cos(theta0));
			float xx2 = (float) (1.1f * diameter * Math.sin(theta2));
			float yy2 = (float) (1.1f * diameter * Math.cos(theta2));

			float t = diameter * 1.2f;
			// The glow ring is 1.32 diameters, drawn before the skull fill so the fill covers its
			// inner part.
			c.drawCircle(x, y, t * 1.1f, paintStarNeon);
			c.drawCircle(x, y, diameter, paintInner);

			p.reset();
			p.moveTo(x - xx2, y + yy2);
			p.lineTo(x - xx2, y + yy2 + diameter / 1.8f);
			p.lineTo(x + xx2, y + yy2 + diameter / 1.8f);
			p.lineTo(x + xx2, y + yy2);
			p.close();
			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			// The outer jaw is drawn in neon first, then the skull outline and fill are drawn
			// again over it, then the jaw outline, so the fill hides the neon where jaw and skull
			// overlap.
			c.drawPath(p, paintStarNeon);

			c.drawCircle(x, y, t, paintOuter);
			c.drawCircle(x, y, diameter, paintInner);
			c.drawPath(p, paintOuter);

			p.reset();
			p.moveTo(x - xx0, y + yy0);
			p.lineTo(x - xx0, y + yy0 + diameter / 2.8f);
			p.lineTo(x + xx0, y + yy0 + diameter / 2.8f);
			p.lineTo(x + xx0, y + yy0);
			p.close();
			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			c.drawPath(p, paintInner);
		}

		{
			// The eyes are mirrored about the centre, offset diameter / 2.5 sideways and diameter
			// / 3 down.
			float xl0;
			float yl0;
			xl0 = diameter / 2.5f;
			yl0 = diameter / 3.0f;

			p.reset();
			// Each eye is a five-pointed star of radius diameter / 3: points at fifths of a turn
			// alternate with inner points at half radius on the opposite side of the centre, so
			// the outline crosses itself rather than forming a plain star.
			float theta = (float) (1 / 5f * 2 * Math.PI);
			float loveR = diameter / 3.0f;
			float x1 = (float) (loveR * Math.sin(0 * theta));
			float y1 = (float) (loveR * Math.cos(0 * theta));
			float x2 = (float) (loveR * Math.sin(1 * theta));
			float y2 = (float) (loveR * Math.cos(1 * theta));
			float x3 = (float) (loveR * Math.sin(2 * theta));
			float y3 = (float) (loveR * Math.cos(2 * theta));
			float x4 = (float) (loveR * Math.sin(3 * theta));
			float y4 = (float) (loveR * Math.cos(3 * theta));
			float x5 = (float) (loveR * Math.sin(4 * theta));
			float y5 = (float) (loveR * Math.cos(4 * theta));

			{
				p.moveTo(xl0 + x + x1, yl0 + y - y1);
				p.lineTo(xl0 + x + x3 / 2.0f, yl0 + y + y3 / 2.0f);
				p.lineTo(xl0 + x + x2, yl0 + y - y2);
				p.lineTo(xl0 + x + x2 / 2.0f, yl0 + y + y2 / 2.0f);
				p.lineTo(xl0 + x + x3, yl0 + y - y3);
				p.lineTo(xl0 + x + x1 / 2.0f, yl0 + y + y1 / 2.0f);
				p.lineTo(xl0 + x + x4, yl0 + y - y4);
				p.lineTo(xl0 + x + x5 / 2.0f, yl0 + y + y5 / 2.0f);
				p.lineTo(xl0 + x + x5, yl0 + y - y5);
				p.lineTo(xl0 + x + x4 / 2.0f, yl0 + y + y4 / 2.0f);
				p.close();
			}

			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			c.drawPath(p, paintNoShadow);

			p.reset();
			{
				p.moveTo(-xl0 + x + x1, yl0 + y - y1);
				p.lineTo(-xl0 + x + x3 / 2.0f, yl0 + y + y3 / 2.0f);
				p.lineTo(-xl0 + x + x2, yl0 + y - y2);
				p.lineTo(-xl0 + x + x2 / 2.0f, yl0 + y + y2 / 2.0f);
				p.lineTo(-xl0 + x + x3, yl0 + y - y3);
				p.lineTo(-xl0 + x + x1 / 2.0f, yl0 + y + y1 / 2.0f);
				p.lineTo(-xl0 + x + x4, yl0 + y - y4);
				p.lineTo(-xl0 + x + x5 / 2.0f, yl0 + y + y5 / 2.0f);
				p.lineTo(-xl0 + x + x5, yl0 + y - y5);
				p.lineTo(-xl0 + x + x4 / 2.0f, yl0 + y + y4 / 2.0f);
				p.close();
			}
			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			c.drawPath(p, paintNoShadow);
		}

		{
			p.reset();
			float theta = (float) (1 / 6f * 2 * Math.PI);
			// With diameter 56.25, r is about 14.8, so the nose tip sits about 26.6 below the
			// centre and its base a further r plus r·cos 60, about 22.2, below that.
			r = diameter / 3.8f;
			float xx = (float) (r * Math.sin(theta));
			float yy = (float) (r * Math.cos(theta));
			// triangular nose below the center
			p.moveTo(x, 1.8f * r + y);
			p.lineTo(x - xx, y + yy + r + 1.8f * r);
			p.lineTo(x + xx, y + yy + r + 1.8f * r);
			p.lineTo(x, 1.8f * r + y);
			p.close();

			if (mRolling) {
				if (i == 0) {
					p.transform(mMatrixLove);
				} else if (i == 1) {
					if (mShowLoveEx1)
						p.transform(mMatrixLoveEx1);
				} else if (i == 2) {
					if (mShowLoveEx2)
						p.transform(mMatrixLoveEx2);
				} else if (i == 3) {
					if (mShowLoveEx3)
						p.transform(mMatrixLoveEx3);
				} else if (i == 4) {
					if (mShowLoveEx4)
						p.transform(mMatrixLoveEx4);
				}
			}
			c.drawPath(p, paintNoShadow);
			// These close calls come after the last draw, so they change nothing already on the
			// canvas and only affect the path left in p.
			p.close();
		}
		p.close();
	}

    /**
     * Draws a skull and crossbones centred above (x, y). flag selects which matrix rotates the
     * shapes: 0 uses mMatrixLove and 1 to 4 use mMatrixLoveEx1 to Ex4, but only while mRolling is
     * set and, for 1 to 4, the matching mShowLoveEx flag is set. Any other flag draws unrotated.
     * path is reset and reused for every part, so its earlier contents are lost.
     */
    private void drawHeartSkull(Canvas canvas, float x, float y, float size, Path path, Paint paint, Paint paintOut, Paint paintNoShadow, Paint paintLittleShadow, int flag){
        // The skull centre sits size / 1.8 above y. With size 36, center_y is y - 20 and radius is
        // 22.5.
        float center_x = x, center_y = y - size / 1.8f, theta, diameter;
        // radius of the skull itself
        float radius = size / 1.6f;
		float outside;
		float outside2;
        // With radius 22.5, outside is 36, the reach of each crossbone arm, and outside2 is about
        // 4.09, the half-offset that splits each bone end into two points.
        outside = radius * 1.6f;
		outside2 = radius / 5.5f;
        // 0.7853982 is pi/4, so both components equal outside * 0.7071, putting the bones on the
        // diagonals. With outside 36, each is about 25.46.
        float outside2_x = (float) (outside * Math.sin(1.0f * 0.7853982f)),
              outside2_y = (float) (outside * Math.cos(1.0f * 0.7853982f));

        // crossbones
        path.reset();
        // Each arm goes out from the centre and back, so the four diagonal bones form one path
        // without a close() call.
        path.moveTo(center_x, center_y);
        path.lineTo(center_x + outside2_x - outside2, center_y - outside2_y - outside2);
        path.lineTo(center_x + outside2_x + outside2, center_y - outside2_y + outside2);
        path.lineTo(center_x, center_y);
        path.lineTo(center_x - outside2_x - outside2, center_y + outside2_y - outside2);
        path.lineTo(center_x - outside2_x + outside2, center_y + outside2_y + outside2);
        path.lineTo(center_x, center_y);
        path.lineTo(center_x - outside2_x + outside2, center_y - outside2_y - outside2);
        path.lineTo(center_x - outside2_x - outside2, center_y - outside2_y + outside2);
        path.lineTo(center_x, center_y);
        path.lineTo(center_x + outside2_x - outside2, center_y + outside2_y + outside2);
        path.lineTo(center_x + outside2_x + outside2, center_y + outside2_y - outside2);
		// The pivot for the flag's rotation is stored here, from the centre of this call. Shapes
		// drawn later in the method use the same matrix, so they rotate together with the bones.
		if (mRolling) {
			if (flag == 0) {
				mRotateXLove = center_x;
				mRotateYLove = center_y;
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = center_x;
					mRotateYLoveEx1 = center_y;
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = center_x;
					mRotateYLoveEx2 = center_y;
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = center_x;
					mRotateYLoveEx3 = center_y;
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = center_x;
					mRotateYLoveEx4 = center_y;
					path.transform(mMatrixLoveEx4);
				}
			}
		}

        // The bones are drawn with paintOut before the skull circles, so the skull covers their
        // middle and only the ends show.
        canvas.drawPath(path, paintOut);
        // bone ends
        path.reset();
        // Eight knob circles, two per bone end, are offset by outside2 / 1.5 on each side of the
        // arm tip. Each has radius / 4.
        path.addCircle(center_x + outside2_x - outside2 / 1.5f, center_y - outside2_y - outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x + outside2_x + outside2 / 1.5f, center_y - outside2_y + outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x - outside2_x - outside2 / 1.5f, center_y + outside2_y - outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x - outside2_x + outside2 / 1.5f, center_y + outside2_y + outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x - outside2_x + outside2 / 1.5f, center_y - outside2_y - outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x - outside2_x - outside2 / 1.5f, center_y - outside2_y + outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x + outside2_x - outside2 / 1.5f, center_y + outside2_y + outside2 / 1.5f, radius / 4f, Path.Direction.CW);
        path.addCircle(center_x + outside2_x + outside2 / 1.5f, center_y + outside2_y - outside2 / 1.5f, radius / 4f, Path.Direction.CW);
		if (mRolling) {
			if (flag == 0) {
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(path, paintLittleShadow);
		// 0.5235988 is pi/6 (30 degrees) for the jaw's front edge. 0.62831855 is pi/5 (36 degrees)
		// for its wider back edge.
		theta = 1.0f * 0.5235988f;
        diameter = radius * 2f;
		// outside is reused here as the outline ring radius, 1.2 * radius, so it no longer holds
		// the bone length.
		outside = radius * 1.2f;

        float mouth_x = (float) (radius * Math.sin(theta)),
              mouth_y = (float) (radius * Math.cos(theta)),
              mouth_back_x = (float) (1.1f * radius * Math.sin(0.62831855f)),
              mouth_back_y = (float) (1.1f * radius * Math.cos(0.62831855f));

        // skull
        canvas.drawCircle(center_x, center_y, outside, paintOut);
        canvas.drawCircle(center_x, center_y, radius, paint);
        // jaw outline
        path.reset();
        // The jaw outline uses the wider pi/5 points and a depth of radius / 1.8. It is drawn with
        // paintOut behind the narrower inner jaw.
        path.moveTo(center_x - mouth_back_x, center_y + mouth_back_y);
        path.lineTo(center_x - mouth_back_x, center_y + mouth_back_y + (radius / 1.8f));
        path.lineTo(center_x + mouth_back_x, center_y + mouth_back_y + (radius / 1.8f));
        path.lineTo(center_x + mouth_back_x, center_y + mouth_back_y);
        path.close();

		if (mRolling) {
			if (flag == 0) {
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}

        // This matrix step must come after path.close() and before drawPath. If the transform ran
        // earlier, reset would discard it. If it were left out, the part would not rotate with the
        // bones.
        canvas.drawPath(path, paintOut);
        // jaw
        path.reset();
        // The inner jaw uses the pi/6 points and a shallower depth of radius / 2.8, so a border of
        // the outline shows around it.
        path.moveTo(center_x - mouth_x, center_y + mouth_y);
        path.lineTo(center_x - mouth_x, center_y + mouth_y + (radius / 2.8f));
        path.lineTo(center_x + mouth_x, center_y + mouth_y + (radius / 2.8f));
        path.lineTo(center_x + mouth_x, center_y + mouth_y);
        path.close();

        if (mRolling) {
			if (flag == 0) {
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}

        canvas.drawPath(path, paint);

		// The eye curve offsets are in fifteenths of radius. Each eye is two relative cubics that
		// go down 7/15 radius and then return to the start point.
		float outside_x = 2.0f * radius / 15f;
        float outside_y = 5.0f * radius / 15f;
        float inside_x = 10.0f * radius / 15f;
        float inside_y = 0.0f * radius / 15f;
        float outside_back_x = 2.0f * radius / 15f;
        float outside_back_y = 12.0f * radius / 15f;
        float inside2_x = 10.0f * radius / 15f;
        float inside2_y = 7.0f * radius / 15f;

		float noseTheta;
		float noseRadius;
		float noseA1;
		float noseA2;

		// left eye
        path.reset();
        path.moveTo(center_x - radius / 2.4f, center_y + radius / 4.5f);
        path.rCubicTo(outside_x, -outside_y, inside_x, inside_y, 0.0f, 7.0f * radius / 15f);
        path.rCubicTo(-inside2_x, -inside2_y, -outside_back_x, -outside_back_y, 0.0f, -7.0f * radius / 15f);
        path.close();

		if (mRolling) {
			if (flag == 0) {
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
        canvas.drawPath(path, paintNoShadow);

        // right eye
        path.reset();
        // The right eye reuses the left eye's offsets without mirroring, so both eyes have the
        // same orientation.
        path.moveTo(center_x + radius / 2.4f, center_y + radius / 4.5f);
        path.rCubicTo(outside_x, -outside_y, inside_x, inside_y, 0.0f, 7.0f * radius / 15f);
        path.rCubicTo(-inside2_x, -inside2_y, -outside_back_x, -outside_back_y, 0.0f, -7.0f * radius / 15f);
        path.close();

		if (mRolling) {
			if (flag == 0) {
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
        canvas.drawPath(path, paintNoShadow);

        // nose
        noseTheta = 1.0f * 1.0471976f;
        noseRadius = radius / 3.8f;
        noseA1 = (float) (noseRadius * Math.sin(noseTheta * 1.0f));
        noseA2 = (float) (noseRadius * Math.cos(noseTheta * 1.0f));
        path.reset();
        path.moveTo(center_x,
                center_y + 0.0f + (noseRadius * 1.8f));
        path.lineTo(center_x - noseA1,
                center_y + noseA2 + noseRadius + (noseRadius * 1.8f));
        path.lineTo(center_x + noseA1,
                center_y + noseA2 + noseRadius + (noseRadius * 1.8f));
        path.lineTo(center_x,
                center_y + 0.0f + (noseRadius * 1.8f));
        path.close();

		if (mRolling) {
			if (flag == 0) {
				path.transform(mMatrixLove);
			} else if (flag == 1) {
				if (mShowLoveEx1) {
					path.transform(mMatrixLoveEx1);
				}
			} else if (flag == 2) {
				if (mShowLoveEx2) {
					path.transform(mMatrixLoveEx2);
				}
			} else if (flag == 3) {
				if (mShowLoveEx3) {
					path.transform(mMatrixLoveEx3);
				}
			} else if (flag == 4) {
				if (mShowLoveEx4) {
					path.transform(mMatrixLoveEx4);
				}
			}
		}
        canvas.drawPath(path, paintNoShadow);

        // These close() calls follow the last drawPath, so they do not affect anything drawn in
        // this call.
        path.close();
        path.close();
        path.close();
        path.close();
        path.close();
        path.close();
        path.close();
    }

	/**
	 * ハートの頭蓋骨を生成。
	 */
	private void drawHeartSkullNeon(Canvas canvas, float x, float y, float sizeF,
			Path pathTemp, Paint paint, Paint loveLineNeonEffect,
			Paint paintNoShadow, Paint loveSkullLittleShadowDraw, Paint paintNeon,
			int love_index) {

		// 頭蓋骨キャラの上下左右などのサイズ
		float lovePositionX = x;
		// The skull centre sits above the given point. For example, sizeF 16 moves it up by about
		// 8.89, and the head radius is loveSizeF = 10.
		float lovePositionY = y - sizeF / 1.8F;
		float loveSizeF = sizeF / 1.6F;

		// The bone angle is π/4, so bornX equals bornY and the four bones lie on the two
		// diagonals. For example, sizeF 16 gives loveSizeF 10, rBorn 16, lBorn about 1.82, and
		// bornX = bornY ≈ 11.31.
		float radBorn = 0.78539816F;
		float rBorn = 1.6F * loveSizeF;
		float lBorn = loveSizeF / 5.5F;

		// 大の後ろの骨
		float bornX = (float) (rBorn * Math.sin(radBorn));// ボーンの実際の位置
		float bornY = (float) (rBorn * Math.cos(radBorn));
		pathTemp.reset();

		// 回転軸のx-y座標を保持
		if (mRolling) {
			if (love_index == 0) {
				mRotateXLove = lovePositionX;
				mRotateYLove = lovePositionY;
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = lovePositionX;
					mRotateYLoveEx1 = lovePositionY;
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = lovePositionX;
					mRotateYLoveEx2 = lovePositionY;
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = lovePositionX;
					mRotateYLoveEx3 = lovePositionY;
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = lovePositionX;
					mRotateYLoveEx4 = lovePositionY;
				}
			}
		}

		// Each bone is a thin loop that starts and ends at the centre. Each lineTo pair offsets
		// its end by ±lBorn across the diagonal, so the bone has width.
		pathTemp.moveTo(lovePositionX, lovePositionY);

		pathTemp.lineTo(lovePositionX + bornX - lBorn,
				lovePositionY - bornY - lBorn);
		pathTemp.lineTo(lovePositionX + bornX + lBorn,
				lovePositionY - bornY + lBorn);
		pathTemp.lineTo(lovePositionX, lovePositionY);
		pathTemp.lineTo(lovePositionX - bornX - lBorn,
				lovePositionY + bornY - lBorn);
		pathTemp.lineTo(lovePositionX - bornX + lBorn,
				lovePositionY + bornY + lBorn);
		pathTemp.lineTo(lovePositionX, lovePositionY);
		pathTemp.lineTo(lovePositionX - bornX + lBorn,
				lovePositionY - bornY - lBorn);
		pathTemp.lineTo(lovePositionX - bornX - lBorn,
				lovePositionY - bornY + lBorn);
		pathTemp.lineTo(lovePositionX, lovePositionY);
		pathTemp.lineTo(lovePositionX + bornX - lBorn,
				lovePositionY + bornY + lBorn);
		pathTemp.lineTo(lovePositionX + bornX + lBorn,
				lovePositionY + bornY - lBorn);
		// パスの並びでこのキャラが後ろにあるか前にあるかなどの順番が決まる。
		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		// The bones are drawn first so the head circles drawn later cover their inner ends.
		canvas.drawPath(pathTemp, paintNeon);
		canvas.drawPath(pathTemp, loveLineNeonEffect);

		pathTemp.reset();
		// 骨頭の丸キャラ
		pathTemp.addCircle(lovePositionX + bornX - lBorn / 1.5F,
				lovePositionY - bornY - lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX + bornX + lBorn / 1.5F,
				lovePositionY - bornY + lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX - lBorn / 1.5F,
				lovePositionY + bornY - lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX + lBorn / 1.5F,
				lovePositionY + bornY + lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX + lBorn / 1.5F,
				lovePositionY - bornY - lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX - lBorn / 1.5F,
				lovePositionY - bornY + lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX + bornX - lBorn / 1.5F,
				lovePositionY + bornY + lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX + bornX + lBorn / 1.5F,
				lovePositionY + bornY - lBorn / 1.5F, loveSizeF / 3.0F,
				Path.Direction.CW);

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paintNeon);

		// This is the same eight knob centres as above, with radius loveSizeF/4 instead of /3. The
		// smaller pass with the shadow paint sits inside the larger neon pass.
		pathTemp.reset();
		// 骨頭の丸キャラ
		pathTemp.addCircle(lovePositionX + bornX - lBorn / 1.5F,
				lovePositionY - bornY - lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX + bornX + lBorn / 1.5F,
				lovePositionY - bornY + lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX - lBorn / 1.5F,
				lovePositionY + bornY - lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX + lBorn / 1.5F,
				lovePositionY + bornY + lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX + lBorn / 1.5F,
				lovePositionY - bornY - lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX - bornX - lBorn / 1.5F,
				lovePositionY - bornY + lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX + bornX - lBorn / 1.5F,
				lovePositionY + bornY + lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);
		pathTemp.addCircle(lovePositionX + bornX + lBorn / 1.5F,
				lovePositionY + bornY - lBorn / 1.5F, loveSizeF / 4.0F,
				Path.Direction.CW);

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, loveSkullLittleShadowDraw);

		// mark頭の大きなはーと
		float radVertical = 0.5235988F;
		float radHorizontal = 0.62831855F;
		float rVertical = loveSizeF;
		float heartVertSin = (float) (rVertical * Math.sin(radVertical));
		float heartVertCos = (float) (rVertical * Math.cos(radVertical));
		float heartHorizSin = (float) (1.1F * loveSizeF * Math
				.sin(radHorizontal));
		float heartHorizCos = (float) (1.1F * loveSizeF * Math
				.cos(radHorizontal));
		float mSizeF = 1.2F * loveSizeF;

		// These head circles are drawn without the matrix, because a rotation about the head
		// centre leaves a circle unchanged.
		canvas.drawCircle(lovePositionX, lovePositionY, 1.1F * mSizeF, paintNeon);
		canvas.drawCircle(lovePositionX, lovePositionY, loveSizeF, paint);

		// 口のバック
		pathTemp.reset();
		// The mouth back is a rectangle hanging below the head circle, loveSizeF/1.8 tall and
		// 2·heartHorizSin wide. For loveSizeF 10, heartHorizSin ≈ 6.47 and heartHorizCos ≈ 8.90.
		pathTemp.moveTo(lovePositionX - heartHorizSin, lovePositionY
				+ heartHorizCos);
		pathTemp.lineTo(lovePositionX - heartHorizSin, lovePositionY
				+ heartHorizCos + loveSizeF / 1.8F);
		pathTemp.lineTo(lovePositionX + heartHorizSin, lovePositionY
				+ heartHorizCos + loveSizeF / 1.8F);
		pathTemp.lineTo(lovePositionX + heartHorizSin, lovePositionY
				+ heartHorizCos);
		pathTemp.close();

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paintNeon);

		// The head is redrawn over the mouth back so the circle's lower edge covers the
		// rectangle's top. Then the effect paint strokes the rectangle again on top.
		canvas.drawCircle(lovePositionX, lovePositionY, mSizeF, loveLineNeonEffect);
		canvas.drawCircle(lovePositionX, lovePositionY, loveSizeF, paint);

		canvas.drawPath(pathTemp, loveLineNeonEffect);

		// mark口
		pathTemp.reset();
		// The inner mouth is a smaller rectangle, loveSizeF/2.8 tall, starting at the π/6 point on
		// the head circle. For loveSizeF 10 its half-width is 5.
		pathTemp.moveTo(lovePositionX - heartVertSin, lovePositionY
				+ heartVertCos);
		pathTemp.lineTo(lovePositionX - heartVertSin, lovePositionY
				+ heartVertCos + loveSizeF / 2.8F);
		pathTemp.lineTo(lovePositionX + heartVertSin, lovePositionY
				+ heartVertCos + loveSizeF / 2.8F);
		pathTemp.lineTo(lovePositionX + heartVertSin, lovePositionY
				+ heartVertCos);
		pathTemp.close();

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paint);

		// mark左目
		pathTemp.reset();

		// The eye starts at (-s/2.4, +s/4.5) from the centre. The first curve ends 7s/15 lower and
		// the second returns by the same amount, so the two curves form one closed teardrop. The
		// right eye uses the same offsets mirrored in x only, so both eyes lean the same way.
		pathTemp.moveTo(lovePositionX - loveSizeF / 2.4F, lovePositionY + loveSizeF
				/ 4.5F);
		pathTemp.rCubicTo(2.0F * loveSizeF / 15.0F, -5.0F * loveSizeF / 15.0F,
				10.0F * loveSizeF / 15.0F, 0.0F * loveSizeF / 15.0F, 0,
				7.0F * loveSizeF / 15.0F);
		pathTemp.rCubicTo(-10.0F * loveSizeF / 15.0F,
				-7.0F * loveSizeF / 15.0F, -2.0F * loveSizeF / 15.0F,
				-12.0F * loveSizeF / 15.0F, 0, -7.0F * loveSizeF / 15.0F);
		pathTemp.close();

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paintNoShadow);

		// mark右目
		pathTemp.reset();
		pathTemp.moveTo(lovePositionX + loveSizeF / 2.4F, lovePositionY + loveSizeF
				/ 4.5F);
		pathTemp.rCubicTo(2.0F * loveSizeF / 15.0F, -5.0F * loveSizeF / 15.0F,
				10.0F * loveSizeF / 15.0F, 0.0F * loveSizeF / 15.0F, 0,
				7.0F * loveSizeF / 15.0F);
		pathTemp.rCubicTo(-10.0F * loveSizeF / 15.0F,
				-7.0F * loveSizeF / 15.0F, -2.0F * loveSizeF / 15.0F,
				-12.0F * loveSizeF / 15.0F, 0, -7.0F * loveSizeF / 15.0F);
		pathTemp.close();

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paintNoShadow);

		// mark鼻
		pathTemp.reset();
		// The nose reuses the vertical variables with π/3 and radius loveSizeF/3.8. For loveSizeF
		// 10, r ≈ 2.63, the apex is 1.8r ≈ 4.74 below the centre, and the base is 3.3r ≈ 8.68
		// below it with a half-width of about 2.28.
		radVertical = 1.0471976F;
		rVertical = loveSizeF / 3.8F;
		heartVertSin = (float) (rVertical * Math.sin(radVertical));
		heartVertCos = (float) (rVertical * Math.cos(radVertical));

		pathTemp.moveTo(lovePositionX, 1.8F * rVertical + lovePositionY);
		pathTemp.lineTo(lovePositionX - heartVertSin, lovePositionY
				+ heartVertCos + rVertical + 1.8F * rVertical);
		pathTemp.lineTo(lovePositionX + heartVertSin, lovePositionY
				+ heartVertCos + rVertical + 1.8F * rVertical);
		pathTemp.lineTo(lovePositionX, 1.8F * rVertical + lovePositionY);
		pathTemp.close();

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paintNoShadow);

		// These close calls come after the final draw, so they have no effect on anything drawn
		// here.
		pathTemp.close();
		pathTemp.close();
		pathTemp.close();
		pathTemp.close();
		pathTemp.close();
		pathTemp.close();
		pathTemp.close();
	}

	/**
	 * 雷キャラの生成。
	 */
	private void drawThunder(Canvas canvas, float x, float y, float dirlChange,
			Path pathTemp, Paint paint, int love_index) {
		pathTemp.reset();

		float xDistance = x;
		float yDistance = y - 3.0F * dirlChange / 2.0F;

		// Distance is three quarters of dirlChange, and it sets the bolt's step height and
		// half-widths.
		float Distance = 3.0F * dirlChange / 4.0F;

		// In this method the pivot y uses Distance/2. The two-paint variant uses dirlChange/2
		// instead, so the same arguments spin about a different point in that variant.
		if (mRolling) {
			if (love_index == 0) {
				mRotateXLove = xDistance;
				mRotateYLove = y - 1.0F * Distance / 2.0F;
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = xDistance;
					mRotateYLoveEx1 = y - 1.0F * Distance / 2.0F;
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = xDistance;
					mRotateYLoveEx2 = y - 1.0F * Distance / 2.0F;
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = xDistance;
					mRotateYLoveEx3 = y - 1.0F * Distance / 2.0F;
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = xDistance;
					mRotateYLoveEx4 = y - 1.0F * Distance / 2.0F;
				}
			}
		}

		// The outline goes down the left side to the tip, back up the right side, and across the
		// top. The last lineTo returns to the start, so the fill shape is closed without calling
		// close().
		pathTemp.moveTo(xDistance, yDistance);
		pathTemp.lineTo(xDistance - Distance / 2.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance - Distance / 6.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance - Distance / 3.0F * 2.0F,
				yDistance + Distance * 5.0F / 2.0F);
		pathTemp.lineTo(xDistance + Distance / 2.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance + Distance / 6.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance + Distance, yDistance);
		pathTemp.lineTo(xDistance, yDistance);

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}
		canvas.drawPath(pathTemp, paint);
	}

	/**
	 * 雷キャラの生成。2つのペイントで重ねて描画します。
	 */
	private void drawThunderMultiPaint(Canvas canvas, float x, float y,
			float dirlChange, Path pathTemp, Paint paint, Paint paint2,
			int love_index) {
		pathTemp.reset();

		float xDistance = x;
		float yDistance = y - 3.0F * dirlChange / 2.0F;

		if (mRolling) {
			if (love_index == 0) {
				mRotateXLove = xDistance;
				mRotateYLove = y - 1.0F * dirlChange / 2.0F;
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					mRotateXLoveEx1 = xDistance;
					mRotateYLoveEx1 = y - 1.0F * dirlChange / 2.0F;
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					mRotateXLoveEx2 = xDistance;
					mRotateYLoveEx2 = y - 1.0F * dirlChange / 2.0F;
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					mRotateXLoveEx3 = xDistance;
					mRotateYLoveEx3 = y - 1.0F * dirlChange / 2.0F;
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					mRotateXLoveEx4 = xDistance;
					mRotateYLoveEx4 = y - 1.0F * dirlChange / 2.0F;
				}
			}
		}
		// Distance is computed after the pivot is stored here, and the pivot does not depend on
		// it.
		float Distance = 3.0F * dirlChange / 4.0F;

		pathTemp.moveTo(xDistance, yDistance);
		pathTemp.lineTo(xDistance - Distance / 2.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance - Distance / 6.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance - Distance / 3.0F * 2.0F,
				yDistance + Distance * 5.0F / 2.0F);
		pathTemp.lineTo(xDistance + Distance / 2.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance + Distance / 6.0F, yDistance + Distance);
		pathTemp.lineTo(xDistance + Distance, yDistance);
		pathTemp.lineTo(xDistance, yDistance);

		if (mRolling) {
			if (love_index == 0) {
				pathTemp.transform(mMatrixLove);
			} else if (love_index == 1) {
				if (mShowLoveEx1) {
					pathTemp.transform(mMatrixLoveEx1);
				}
			} else if (love_index == 2) {
				if (mShowLoveEx2) {
					pathTemp.transform(mMatrixLoveEx2);
				}
			} else if (love_index == 3) {
				if (mShowLoveEx3) {
					pathTemp.transform(mMatrixLoveEx3);
				}
			} else if (love_index == 4) {
				if (mShowLoveEx4) {
					pathTemp.transform(mMatrixLoveEx4);
				}
			}
		}

		canvas.drawPath(pathTemp, paint);
		canvas.drawPath(pathTemp, paint2);
	}

	/**
	 * Builds a five-lobed outline from relative cubic curves, then fills a centre circle over it.
	 * With size 30, xscale and yscale are 20 and y0 is y + 4. The circle is centred at (x, y - 16)
	 * with radius 12.5. The five x end deltas sum to about zero, and close() joins the small gap
	 * that remains. A null shadow paint skips the shadow pass, which is drawn first so it sits
	 * under the stroke.
	 */
	private void drawMaryQuantFlower(Canvas canvas, float x, float y,
			float size, Path path, Paint stroke, Paint fill, Paint shadow, int target) {
		path.reset();

		float xscale = size / 3 * 2;
		float yscale = size / 3 * 2;
		float x0 = x;
		float y0 = y + xscale / 5;

		float r = xscale;

		float start = 0.0f;
		path.moveTo(x0 - r * (4.0f / 6.0f), y0 - r
				* (5.81f / 6.0f) - yscale);

		path.rCubicTo((r * start), (-yscale * (6.0f / 6.0f)), (r * (8.00f / 6.0f)),
				(-yscale * (6.0f / 6.0f)), (r * (8.00f / 6.0f)), (r * start));
		path.rCubicTo((r * (5.706f / 6.0f)), (-yscale * (1.854f / 6.0f)), (r * (8.178f / 6.0f)),
				(yscale * (5.754f / 6.0f)), (r * (2.472f / 6.0f)), (yscale * (7.608f / 6.0f)));
		path.rCubicTo((r * (3.526f / 6.0f)), (yscale * (4.854f / 6.0f)), (-r * (2.946f / 6.0f)),
				(yscale * (9.556f / 6.0f)), (-r * (6.472f / 6.0f)), (yscale * (4.702f / 6.0f)));
		path.rCubicTo((-r * (3.526f / 6.0f)), (yscale * (4.854f / 6.0f)), (-r * (9.998f / 6.0f)),
				(-r * start), (-r * (6.471f / 6.0f)), (-yscale * (4.854f / 6.0f)));
		path.rCubicTo((-r * (5.706f / 6.0f)), (-yscale * (1.854f / 6.0f)), (-r * (3.234f / 6.0f)),
				(-yscale * (9.462f / 6.0f)), (r * (2.472f / 6.0f)), (-yscale * (7.608f / 6.0f)));

		// target picks the slot, 0 for the main flower and 1 to 4 for the extras. An extra slot is
		// only touched while its show flag is set. Any other target value records nothing.
		if (mRolling) {
			// 回転しているときにはここで回転をかける
            if ( target == 0 ) {
            	mRotateXLove = x0;
            	mRotateYLove = y0 - yscale;
                mPath.transform(mMatrixLove);
            } else if ( target == 1 ) {
                if ( mShowLoveEx1 ) {
                	mRotateXLoveEx1 = x0;
                	mRotateYLoveEx1 = y0 - yscale;
                    mPathLoveEx1.transform(mMatrixLoveEx1);
                }
            } else if ( target == 2 ) {
                if ( mShowLoveEx2 ) {
                	mRotateXLoveEx2 = x0;
                	mRotateYLoveEx2 = y0 - yscale;
                    mPathLoveEx2.transform(mMatrixLoveEx2);
                }
            } else if ( target == 3 ) {
                if ( mShowLoveEx3 ) {
                	mRotateXLoveEx3 = x0;
                	mRotateYLoveEx3 = y0 - yscale;
                    mPathLoveEx3.transform(mMatrixLoveEx3);
                }
            } else if ( target == 4  ) {
                if ( mShowLoveEx4 ) {
                	mRotateXLoveEx4 = x0;
                	mRotateYLoveEx4 = y0 - yscale;
                    mPathLoveEx4.transform(mMatrixLoveEx4);
                }
            }

		}

		path.close();
		if (shadow != null) {
			canvas.drawPath(path, shadow);
		}
		canvas.drawPath(path, stroke);

		canvas.drawCircle(x, y0 - yscale, yscale / 1.6f, fill);

	}

	/**
	 * Same geometry as drawMaryQuantFlower. It draws two layers, and the second pair of paints
	 * lands on top of the first, so pass the wider or outer paint first.
	 */
	private void drawMaryQuantFlowerWithOutline(Canvas canvas, float x,
			float y, float size, Path path, Paint stroke, Paint fill,
			Paint stroke2, Paint fill2, int target) {
		path.reset();

		float xscale = size / 3 * 2;
		float yscale = size / 3 * 2;
		float x0 = x;
		float y0 = y + xscale / 5;

		float r = xscale;

		float start = 0.0f;
		path.moveTo(x0 - r * (4.0f / 6.0f), y0 - r
				* (5.81f / 6.0f) - yscale);

		path.rCubicTo((r * start), (-yscale * (6.0f / 6.0f)), (r * (8.00f / 6.0f)),
				(-yscale * (6.0f / 6.0f)), (r * (8.00f / 6.0f)), (r * start));
		path.rCubicTo((r * (5.706f / 6.0f)), (-yscale * (1.854f / 6.0f)), (r * (8.178f / 6.0f)),
				(yscale * (5.754f / 6.0f)), (r * (2.472f / 6.0f)), (yscale * (7.608f / 6.0f)));
		path.rCubicTo((r * (3.526f / 6.0f)), (yscale * (4.854f / 6.0f)), (-r * (2.946f / 6.0f)),
				(yscale * (9.556f / 6.0f)), (-r * (6.472f / 6.0f)), (yscale * (4.702f / 6.0f)));
		path.rCubicTo((-r * (3.526f / 6.0f)), (yscale * (4.854f / 6.0f)), (-r * (9.998f / 6.0f)),
				(-r * start), (-r * (6.471f / 6.0f)), (-yscale * (4.854f / 6.0f)));
		path.rCubicTo((-r * (5.706f / 6.0f)), (-yscale * (1.854f / 6.0f)), (-r * (3.234f / 6.0f)),
				(-yscale * (9.462f / 6.0f)), (r * (2.472f / 6.0f)), (-yscale * (7.608f / 6.0f)));

		if (mRolling) {
			// 回転しているときにはここで回転をかける
            if ( target == 0 ) {
            	mRotateXLove = x0;
            	mRotateYLove = y0 - yscale;
                mPath.transform(mMatrixLove);
            } else if ( target == 1 ) {
                if ( mShowLoveEx1 ) {
                	mRotateXLoveEx1 = x0;
                	mRotateYLoveEx1 = y0 - yscale;
                    mPathLoveEx1.transform(mMatrixLoveEx1);
                }
            } else if ( target == 2 ) {
                if ( mShowLoveEx2 ) {
                	mRotateXLoveEx2 = x0;
                	mRotateYLoveEx2 = y0 - yscale;
                    mPathLoveEx2.transform(mMatrixLoveEx2);
                }
            } else if ( target == 3 ) {
                if ( mShowLoveEx3 ) {
                	mRotateXLoveEx3 = x0;
                	mRotateYLoveEx3 = y0 - yscale;
                    mPathLoveEx3.transform(mMatrixLoveEx3);
                }
            } else if ( target == 4  ) {
                if ( mShowLoveEx4 ) {
                	mRotateXLoveEx4 = x0;
                	mRotateYLoveEx4 = y0 - yscale;
                    mPathLoveEx4.transform(mMatrixLoveEx4);
                }
            }

		}

		path.close();
		canvas.drawPath(path, stroke);
		canvas.drawCircle(x, y0 - yscale, yscale / 1.6f, fill);
		canvas.drawPath(path, stroke2);
		canvas.drawCircle(x, y0 - yscale, yscale / 1.6f, fill2);
	}

	/**
	 * Same geometry again. The glow paints go down first, then the wstroke and wfill pass is
	 * painted over them.
	 */
	private void drawMaryQuantFlowerNeon(Canvas canvas, float x,
			float y, float size, Path path, Paint stroke, Paint fill,
			Paint wstroke, Paint wfill, int target) {
		Paint wStroke  = wstroke;
		Paint wFill = wfill;
		path.reset();

		float xscale = size / 3 * 2;
		float yscale = size / 3 * 2;
		float x0 = x;
		float y0 = y + xscale / 5;

		float r = xscale;

		float start = 0.0f;
		path.moveTo(x0 - r * (4.0f / 6.0f), y0 - r
				* (5.81f / 6.0f) - yscale);

		path.rCubicTo((r * start), (-yscale * (6.0f / 6.0f)), (r * (8.00f / 6.0f)),
				(-yscale * (6.0f / 6.0f)), (r * (8.00f / 6.0f)), (r * start));
		path.rCubicTo((r * (5.706f / 6.0f)), (-yscale * (1.854f / 6.0f)), (r * (8.178f / 6.0f)),
				(yscale * (5.754f / 6.0f)), (r * (2.472f / 6.0f)), (yscale * (7.608f / 6.0f)));
		path.rCubicTo((r * (3.526f / 6.0f)), (yscale * (4.854f / 6.0f)), (-r * (2.946f / 6.0f)),
				(yscale * (9.556f / 6.0f)), (-r * (6.472f / 6.0f)), (yscale * (4.702f / 6.0f)));
		path.rCubicTo((-r * (3.526f / 6.0f)), (yscale * (4.854f / 6.0f)), (-r * (9.998f / 6.0f)),
				(-r * start), (-r * (6.471f / 6.0f)), (-yscale * (4.854f / 6.0f)));
		path.rCubicTo((-r * (5.706f / 6.0f)), (-yscale * (1.854f / 6.0f)), (-r * (3.234f / 6.0f)),
				(-yscale * (9.462f / 6.0f)), (r * (2.472f / 6.0f)), (-yscale * (7.608f / 6.0f)));

		if (mRolling) {
			// 回転しているときにはここで回転をかける
            if ( target == 0 ) {
            	mRotateXLove = x0;
            	mRotateYLove = y0 - yscale;
                mPath.transform(mMatrixLove);
            } else if ( target == 1 ) {
                if ( mShowLoveEx1 ) {
                	mRotateXLoveEx1 = x0;
                	mRotateYLoveEx1 = y0 - yscale;
                    mPathLoveEx1.transform(mMatrixLoveEx1);
                }
            } else if ( target == 2 ) {
                if ( mShowLoveEx2 ) {
                	mRotateXLoveEx2 = x0;
                	mRotateYLoveEx2 = y0 - yscale;
                    mPathLoveEx2.transform(mMatrixLoveEx2);
                }
            } else if ( target == 3 ) {
                if ( mShowLoveEx3 ) {
                	mRotateXLoveEx3 = x0;
                	mRotateYLoveEx3 = y0 - yscale;
                    mPathLoveEx3.transform(mMatrixLoveEx3);
                }
            } else if ( target == 4  ) {
                if ( mShowLoveEx4 ) {
                	mRotateXLoveEx4 = x0;
                	mRotateYLoveEx4 = y0 - yscale;
                    mPathLoveEx4.transform(mMatrixLoveEx4);
                }
            }

		}

		path.close();
		canvas.drawPath(path, stroke);

		canvas.drawCircle(x, y0 - yscale, yscale / 1.6f, fill);
		canvas.drawPath(path, wStroke);
		canvas.drawCircle(x, y0 - yscale, yscale / 1.6f, wFill);
	}

	/**
	 * y is the baseline of the first line, and each following line sits one text size lower.
	 * String.split drops trailing empty pieces, so "a\n" splits to one piece. That case takes the
	 * else branch and draws the raw text, newline included. An empty msg also takes the else
	 * branch.
	 */
	public void drawMessage(Canvas canvas, String msg, float x, float y,
			Paint pmsg) {
		String[] textSet = msg.split("\n"); // 改行で分割

		if (textSet.length > 1) {
			for (int i = 0; i < textSet.length; i++) {
				canvas.drawText(textSet[i], x, y+(pmsg.getTextSize()*i), pmsg);
			}
		} else {
			canvas.drawText(msg, x, y, pmsg);
		}
	}

	/**
	 * Same layout, but each line is drawn twice at the same spot, spmsg under pmsg, so spmsg acts
	 * as a backdrop.
	 */
	public void drawMessage(Canvas canvas, String msg, float x, float y,
			Paint pmsg, Paint spmsg) {
		String[] textSet = msg.split("\n"); // 改行で分割

		if (textSet.length > 1) {
			for (int i = 0; i < textSet.length; i++) {
				canvas.drawText(textSet[i], x,  y+(pmsg.getTextSize()*i), spmsg);
				canvas.drawText(textSet[i], x,  y+(pmsg.getTextSize()*i), pmsg);
			}
		} else {
			canvas.drawText(msg, x, y, spmsg);
			canvas.drawText(msg, x, y, pmsg);
		}
	}

	/**
	 * Sizes the rectangle from the longest line by character count, not by measured width. Halving
	 * the width over 1.5 adds padding. A line measuring 120 px gives a box from x - 80 to x + 80.
	 * Extra lines add one text size each to the bottom. Rectangles narrower than 50 px are widened
	 * by scaling their left and right coordinates.
	 */
	public void drawFocusRectForMsg(Canvas canvas, RectF msgrect, String msg, float x, float y,
			Paint ptext, Paint pRect, Paint pStroke, Paint.FontMetrics ptextFontMetrics) {

		if (msg.split("\n").length >= 2) {
			String msgs[] = msg.split("\n");
			String maxmsg = "";
			for ( String m : msgs ) {
				if ( maxmsg.length() < m.length() ) {
					maxmsg = m;
				}
			}
			msgrect.set(x - ptext.measureText(maxmsg) / 1.5f, y
					+ptextFontMetrics.ascent, x
					+ ptext.measureText(maxmsg) / 1.5f, y
					+ptextFontMetrics.descent+ptext.getTextSize()*(msg.split("\n").length-1));
		} else {
			msgrect.set(x - ptext.measureText(msg) / 1.5f, y
					+ptextFontMetrics.ascent, x
					+ ptext.measureText(msg) / 1.5f, y
					+ptextFontMetrics.descent/2);
		}

		if (msgrect.right - msgrect.left < 50) {
			msgrect.left = msgrect.left*0.8f;
			msgrect.right = msgrect.right*1.1f;
		}
		canvas.drawRoundRect(msgrect, 10, 10, pRect);
		canvas.drawRoundRect(msgrect, 10, 10, pStroke);
	}

	/**
	 * Fills and returns the caller's msgrect, so no new object is created. The first branch
	 * centres the box exactly on x using half the measured width. split returns a zero-length
	 * array only when msg is made of newlines alone, and only that case reaches the else branch.
	 */
	public RectF getMsgRect(RectF msgrect, String msg, float x, float y, Paint ptext, Paint.FontMetrics ptextFontMetrics) {
		if (msg.split("\n").length != 0) {
			String msgs[] = msg.split("\n");
			String maxmsg = "";
			for ( String m : msgs ) {
				if ( maxmsg.length() < m.length() ) {
					maxmsg = m;
				}
			}
			msgrect.set(x - ptext.measureText(maxmsg)/ 2, y
					+ptextFontMetrics.ascent, x
					+ ptext.measureText(maxmsg) / 2, y
					+ptextFontMetrics.descent + ptext.getTextSize()*(msg.split("\n").length-1));
		} else {
			msgrect.set(x - ptext.measureText(msg) / 1.5f, y
					+ptextFontMetrics.ascent, x
					+ ptext.measureText(msg) / 1.5f, y
					+ptextFontMetrics.descent);
		}

		if (msgrect.right - msgrect.left < 50) {
			msgrect.left = msgrect.left*0.8f;
			msgrect.right = msgrect.right*1.1f;
		}

		return msgrect;
	}

	/**
	 * All four font setters share mFontNo, so it holds whichever font number was set last.
	 */
	public void setFontI(int fontNo) {
		this.mFontNo = fontNo;
		this.mFontI = Const.getMsgFont(mContext, mFontNo);
		mPaintI.setTypeface(mFontI);
		this.mChangedI = true;
	}

	public void setFontYou(int fontNo) {
		this.mFontNo = fontNo;
		mFontYou = Const.getMsgFont(mContext, mFontNo);
		mPaintYou.setTypeface(mFontYou);
		this.mChangedYou = true;
	}

	public void setFontOptionMsg(int fontNo) {
		this.mFontNo = fontNo;
		mFontOp = Const.getMsgFont(mContext, mFontNo);
		mPaintOp.setTypeface(mFontOp);
		this.mChangedOp = true;
	}

	public void setFontExtraMsg(int fontNo) {
		this.mFontNo = fontNo;
		mFontEx = Const.getMsgFont(mContext, mFontNo);
		mPaintEx.setTypeface(mFontEx);
		Const.Log("ILovePaint", "setFintExtraMsg");
	}

	/**
	 * Uses the absolute total, so sliding either way counts. The thresholds rise in order, so the
	 * last one passed decides the count. Below 8 degrees the count is left as it was.
	 */
	public void onSlide(float degree) {
		mVDegree += degree;
		if ( Math.abs(mVDegree) > 8.0f ) {
			mRollingCount = 2;
		}
		if ( Math.abs(mVDegree) > 16.0f ) {
			mRollingCount = 3;
		}
		if ( Math.abs(mVDegree) > 20.0f ) {
			mRollingCount = 4;
		}
		if ( Math.abs(mVDegree) > 24.0f ) {
			mRollingCount = 5;
		}
		if ( Math.abs(mVDegree) > 29.0f ) {
			mRollingCount = 6;
		}

		if ( Math.abs(mVDegree) > 34.0f ) {
			mRollingCount = 7;
		}
		if ( Math.abs(mVDegree) > 38.0f ) {
			mRollingCount = 8;
		}
		if ( Math.abs(mVDegree) > 42.0f ) {
			mRollingCount = 9;
		}
		if ( Math.abs(mVDegree) > 47.0f ) {
			mRollingCount = 10;
		}
		if ( Math.abs(mVDegree) > 52.0f ) {
			mRollingCount = 11;
		}

		if ( Math.abs(mVDegree) > 56.0f ) {
			mRollingCount = 12;
		}
		if ( Math.abs(mVDegree) > 62.0f ) {
			mRollingCount = 13;
		}
		if ( Math.abs(mVDegree) > 66.0f ) {
			mRollingCount = 14;
		}
		if ( Math.abs(mVDegree) > 70.0f ) {
			mRollingCount = 15;
		}
		if ( Math.abs(mVDegree) > 75.0f ) {
			mRollingCount = 16;
		}

		if ( Math.abs(mVDegree) > 79.0f ) {
			mRollingCount = 17;
		}
	}

	/**
	 * reset() comes first so no setting from an earlier use carries over. Passing -1 for size,
	 * shadowColor, strokeWidth or alpha skips that setting. Because of this, 0xFFFFFFFF (int -1)
	 * can never be chosen as a shadow colour. The shadow uses shadowX as the radius and shadowY as
	 * both offsets, and is only applied while mShadowing is on. setMaskFilter keeps only one
	 * filter, so with both flags set the emboss filter is the one that stays.
	 */
	private void setPaintParams(Paint paint, int color, Typeface typeface,
			float size, int shadowColor, float shadowX, float shadowY,
			float strokeWidth, int alpha, boolean blur, boolean emboss, boolean join) {
		paint.reset();
		paint.setColor(color);
		paint.setTextAlign(Paint.Align.LEFT); // 左から書き始めるようにしておく
		paint.setAntiAlias(true);

		if ( typeface != null ) {
			paint.setTypeface(typeface);
		}
		if ( size != -1f ) {
			paint.setTextSize(size);
		}
		if ( shadowColor != -1 && mShadowing ) {
			paint.setShadowLayer(shadowX, shadowY, shadowY, shadowColor);
		}
		if ( strokeWidth != -1 ) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strokeWidth);
			paint.setStrokeCap(Paint.Cap.ROUND);
		}
		if ( join ) {
			paint.setStrokeJoin(Paint.Join.ROUND);
		} else {
			paint.setStrokeJoin(Paint.Join.MITER);
		}

		if ( emboss == true && blur == true ) {
			paint.setMaskFilter(mBlurMask);
			paint.setMaskFilter(mEmbossMask);
		} else if ( emboss == true && blur == false ) {
			paint.setMaskFilter(mEmbossMask);
		} else if ( emboss == false && blur == true ) {
			paint.setMaskFilter(mBlurMask);
		} else if ( emboss == false && blur == false ) {
			paint.setMaskFilter(null);
		}

		// Must follow setColor, which replaces alpha along with the colour.
		if ( alpha != -1 ) {
			paint.setAlpha(alpha);
		}

	}

	/**
	 * Like the overload above, but with a caller-chosen style. The style is applied only when
	 * strokeWidth is not -1, so it is otherwise left at the value reset() gives it.
	 */
	private void setPaintParams(Paint paint, int color, Typeface typeface,
			float size, int shadowColor, float shadowX, float shadowY,
			float strokeWidth, Paint.Style style, int alpha, boolean blur, boolean emboss, boolean join) {
		paint.reset();
		paint.setColor(color);
		paint.setTextAlign(Paint.Align.LEFT); // 左から書き始めるようにしておく
		paint.setAntiAlias(true);

		if ( typeface != null ) {
			paint.setTypeface(typeface);
		}
		if ( size != -1f ) {
			paint.setTextSize(size);
		}
		if ( shadowColor != -1 && mShadowing ) {
			paint.setShadowLayer(shadowX, shadowY, shadowY, shadowColor);
		}
		if ( strokeWidth != -1 ) {
			paint.setStyle(style);
			paint.setStrokeWidth(strokeWidth);
			paint.setStrokeCap(Paint.Cap.ROUND);
		}
		if ( join ) {
			paint.setStrokeJoin(Paint.Join.ROUND);
		} else {
			paint.setStrokeJoin(Paint.Join.MITER);
		}

		if ( emboss == true && blur == true ) {
			paint.setMaskFilter(mBlurMask);
			paint.setMaskFilter(mEmbossMask);
		} else if ( emboss == true && blur == false ) {
			paint.setMaskFilter(mEmbossMask);
		} else if ( emboss == false && blur == true ) {
			paint.setMaskFilter(mBlurMask);
		} else if ( emboss == false && blur == false ) {
			paint.setMaskFilter(null);
		}

		// Kept after setColor for the same reason, since setColor would overwrite an earlier
		// alpha.
		if ( alpha != -1 ) {
			paint.setAlpha(alpha);
		}

	}

}
