package teldavel.android.wallpaper.loveflowfree;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Holds the paints, fonts, matrices, sizes, colours, positions and symbol choices for the I, LOVE,
 * YOU, option message and four extra LOVE symbols, all filled from SharedPreferences by init.
 */
public class ILovePaint {
	
	/**
	 * Starts at 4 and is raised to 42 only when the premium flag is set in prefs; nothing here
	 * lowers it again, so a later init with premium off on the same instance keeps 42.
	 */
	private int LOVE_TYPE_NUM = 4;
	
	Matrix mMatrixLove = null;
	Matrix mMatrixLoveEx1 = null;
	Matrix mMatrixLoveEx2 = null;
	Matrix mMatrixLoveEx3 = null;
	Matrix mMatrixLoveEx4 = null;
	
	private Typeface mFontI = null;
	private Typeface mFontYou = null;
	private Typeface mFontOp = null;
	private Typeface mFontEx = null;
	
	/**
	 * The main symbol positions are static, so every instance shares them and the last init call
	 * wins for all of them; the extra LOVE positions below are per instance.
	 */
	private static float mPosXI = 0.0f;
	private static float mPosYI = 0.0f;
	private static float mPosXYou = 0.0f;
	private static float mPosYYou = 0.0f;
	private static float mPosXLove = 0.0f;
	private static float mPosYLove = 0.0f;
	private static float mPosXOp = 0.0f; 
	private static float mPosYOp = 0.0f; 
	private float mPosXLoveEx1 = 0.0f; 
	private float mPosYLoveEx1 = 0.0f; 
	private float mPosXLoveEx2 = 0.0f; 
	private float mPosYLoveEx2 = 0.0f; 
	private float mPosXLoveEx3 = 0.0f; 
	private float mPosYLoveEx3 = 0.0f; 
	private float mPosXLoveEx4 = 0.0f; 
	private float mPosYLoveEx4 = 0.0f; 
	
	private float mSizeI = 50.0f;
	private float mSizeYou = 50.0f;
	private float mSizeLove = 30.0f;
	private float mSizeOp = 30.0f;
	private float mSizeEx = 30.0f;
	private int mColorI = Color.WHITE;
	private int mColorYou = Color.WHITE;
	private int mColorI2 = Color.WHITE;
	private int mColorYou2 = Color.WHITE;
	private int mColorLove = Color.WHITE;
	private int mColorLove2 = Color.BLACK;
	private int mColorOp = Color.WHITE;
	private int mColorOp2 = Color.WHITE;
	private int mColorEx = Color.WHITE;
	private int mColorEx2 = Color.WHITE;
	private int mLoveSymbolType = 0;
	private int mISymbolType = 0;
	private int mYouSymbolType = 0;
	private int mOpSymbolType = 0;
	
	private String mMsgI = "I";
	private String mMsgYou = "YOU";
	private String mMsgOp = "Message";
	
	private boolean mShowOptionMsg = false;
	private boolean mRolling = true;
	private boolean mShadowing = false;
	
	public Paint mPaintLove = null;
	public Paint mPaintChangeRect = null;
	public Paint mPaintChangeRectStroke = null;
	public Paint mPaintLove2 = null;
	public Paint mPaintLove3 = null;
	public Paint mPaintLove4 = null;
	public Paint mPaintLittleShadow = null;
	public Paint mPaintNoShadow = null; 
	public Paint mPaintI = null;
	public Paint mPaintYou = null;
	public Paint mPaintOp = null;
	public Paint mPaintEx = null;
	public Paint mPaintI2 = null;
	public Paint mPaintYou2 = null;
	public Paint mPaintOp2 = null;
	public Paint mPaintEx2 = null;
	public Paint mPaintShadow = null;
	
	private Paint.FontMetrics mFontMtrxI = null;
	private Paint.FontMetrics mFontMtrxYou = null;
	private Paint.FontMetrics mFontMtrxOp = null;
	private Paint.FontMetrics mFontMtrxEx = null;
	
	private float mSizeLoveEx1 = 30.0f;
	private int mColorLoveEx1_1 = Color.WHITE;
	private int mColorLoveEx1_2 = Color.BLACK;
	private int mLoveEx1SymbolType = 0;
	private boolean mShowLoveEx1 = false;
	
	private float mSizeLoveEx2 = 30.0f;
	private int mColorLoveEx2_1 = Color.WHITE;
	private int mColorLoveEx2_2 = Color.BLACK;
	private int mLoveEx2SymbolType = 0;
	private boolean mShowLoveEx2 = false;
	
	private float mSizeLoveEx3 = 30.0f;
	private int mColorLoveEx3_1 = Color.WHITE;
	private int mColorLoveEx3_2 = Color.BLACK;
	private int mLoveEx3SymbolType = 0;
	private boolean mShowLoveEx3 = false;
	
	private float mSizeLoveEx4 = 30.0f;
	private int mColorLoveEx4_1 = Color.WHITE;
	private int mColorLoveEx4_2 = Color.BLACK;
	private int mLoveEx4SymbolType = 0;
	private boolean mShowLoveEx4 = false;
	
	public Paint mPaintLoveEx1_1 = null;
	public Paint mPaintLoveEx1_2 = null;
	public Paint mPaintLoveEx1_3 = null;
	public Paint mPaintLoveEx1_4 = null;
	public Paint mPaintLoveEx1LittleShadow = null;
	public Paint mPaintLoveEx1NoShadow = null; 
	public Paint mPaintLoveEx2_1 = null;
	public Paint mPaintLoveEx2_2 = null;
	public Paint mPaintLoveEx2_3 = null;
	public Paint mPaintLoveEx2_4 = null;
	public Paint mPaintLoveEx2LittleShadow = null;
	public Paint mPaintLoveEx2NoShadow = null; 
	public Paint mPaintLoveEx3_1 = null;
	public Paint mPaintLoveEx3_2 = null;
	public Paint mPaintLoveEx3_3 = null;
	public Paint mPaintLoveEx3_4 = null;
	public Paint mPaintLoveEx3LittleShadow = null;
	public Paint mPaintLoveEx3NoShadow = null; 
	public Paint mPaintLoveEx4_1 = null;
	public Paint mPaintLoveEx4_2 = null;
	public Paint mPaintLoveEx4_3 = null;
	public Paint mPaintLoveEx4_4 = null;
	public Paint mPaintLoveEx4LittleShadow = null;
	public Paint mPaintLoveEx4NoShadow = null; 
	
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
}
