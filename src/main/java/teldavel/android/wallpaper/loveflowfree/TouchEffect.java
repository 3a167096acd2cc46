/*
 * Animates one touch particle on a Canvas: a shape or text that drifts each frame, spins and
 * blinks, then ends when it leaves the screen or runs out of fade cycles. setValues must be called
 * first. It turns the particle on, picks a random shape type and color, and stores the preferences
 * that drawEffect and the custom-color lookup read. Each drawEffect call applies alpha and
 * rotation to the shared paint and matrix, draws the chosen shape through the shared mPath, then
 * calls moveEffect to advance position and fade. The shape methods all build into the single
 * mPath, so they are not meant to run at the same time from different threads.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.view.Display;
import android.view.WindowManager;

public class TouchEffect {

	// 位置
	private float mPosX;
	private float mPosY;

	/**
	 * Per-frame step, added or subtracted in moveEffect depending on mEffectDirection.
	 */
	private float mVX;
	private float mVY;

	/**
	 * mSize scales every shape (radius, text size, stroke width); mDist is added to both
	 * coordinates of the anchor for non-circle shapes.
	 */
	private int mSize;
	private int mDist;

	/**
	 * mAlpha drops by mVAlpha on every move; mEffectCount counts how many times it has been
	 * refilled after going below zero.
	 */
	private int mAlpha;
	private int mVAlpha;
	private int mEffectCount;

	private int mEffectColor = Color.WHITE;

	private Context mContext;
	private Display mDisplay;
	private int mDisplayWidth;
	private int mDisplayHeight;
	private WindowManager windowManager;

	private int mEffectDirection = Const.EFFECT_DIRECTION_DOWN;
	/**
	 * Parsed from the comma list in setValues; 99999 marks an empty list and matches no drawEffect
	 * case, so nothing is drawn while the particle still moves.
	 */
	private int mEffectType = 0;
	private String mEffectTypes = "";

	/**
	 * Refill cap used by moveEffect; doEffectWithOrientation uses its own cap of 10.
	 */
	private int mMaxEffectShowCount = 20;

	/**
	 * Written by setAzimuthPitch and read only in doEffectWithOrientation.
	 */
	private float mCurAzimuth = 0.0f;
	private float mCurPitch = 0.0f;

	private String mEffectText = "LOVE";

	/**
	 * Gate for drawing and moving; set true only by setValues and cleared by fade exhaustion or
	 * leaving the screen.
	 */
	private boolean mEffecting = false;

	/**
	 * Rotation reused by every rotating shape, rebuilt each frame around (mPosX + mDist, mPosY +
	 * mDist - mSize).
	 */
	private Matrix mMatrix;

	/**
	 * mDegree grows by mVDegree on each drawn frame; setValues sets mVDegree in [1, 4).
	 */
	private float mDegree = 0.0f;
	private float mVDegree = 1.0f;
	private boolean mRolling = true;

	private boolean mOutlineEffect = false;

	/**
	 * Random value in [0.1, 1.1), used as the start angle and radius nudge by the flare drawers.
	 */
	private float mCirclesTerm = 1.0f;

	private SharedPreferences mPrefs;

	/**
	 * mPaint fills shapes and text; mPaintOutline strokes at width mSize / 10.
	 */
	private Paint mPaint = new Paint();
	private Paint mPaintOutline = new Paint();

	/**
	 * Shared scratch path; every drawer resets it before building.
	 */
	private Path mPath = new Path();
	
	/**
	 * Receives the RGB triple from Const.getRainbowColor for palette 9.
	 */
	private int[] arr = new int[3]; 
	
	/** Constructor */
	public TouchEffect(Context context) {
		this.mContext = context;

		// Screen size read here sets the off-screen bounds before the first setValues; setValues
		// reads it again.
		windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();

		// At -10 the point is above and left of the screen, and mEffecting is false, so a fresh
		// instance draws nothing.
		mPosX = -10; // 画面外の座標で初期化
		mPosY = -10;
		
		// Defaults that stay in place until setValues replaces them.
		mVY = 5;
		mVAlpha = 40;
		
		mMatrix = new Matrix();

	}

	/**
	 * Restarts this particle with new parameters; a pooled instance can be reused by calling this
	 * again.
	 */
	public void setValues(float posX, float posY, int size, int dist,
			int alpha, float vx, float vy, int effectColor,
			int effectDirection, String effectTypes, String effectText,
			SharedPreferences prefs) {

		mEffecting = true;
		
		// Full opacity and zero refills, so every restart gets the whole fade sequence.
		mAlpha = 255;
		mEffectCount = 0;

		mPosX = posX;
		mPosY = posY;

		mSize = size;
		mDist = dist;

		mVAlpha = alpha;

		// 向きによりエフェクトの方向を変える
		Configuration conf = mContext.getResources().getConfiguration();
		// In landscape the axes are swapped and X is negated, e.g. vx=3, vy=5 gives mVX=5, mVY=-3.
		// Any other orientation value keeps the previous velocity.
		if (conf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// 横の時
			mVX = vy;
			mVY = vx * -1;

		} else if (conf.orientation == Configuration.ORIENTATION_PORTRAIT) {
			// 縦の時
			mVX = vx;
			mVY = vy;
		}

		mEffectDirection = effectDirection;
		
		mEffectTypes = effectTypes;
		// Math.random() is in [0, 1), so the result is in [0.1, 1.1).
		mCirclesTerm = (float) Math.random() + 0.1f;

		// For "0,2,4", split gives three tokens, effIdx is 0..2, and one of 0, 2 or 4 is parsed. A
		// non-numeric token or a null string lands in the catch, which only logs and keeps the
		// previous mEffectType.
		try {
			String[] arrTypes = effectTypes.split(",");
			int shapeSize = effectTypes.split(",").length;

			// An empty string still splits into one empty token, so this check is what keeps it
			// from being parsed.
			if (!effectTypes.isEmpty()) {
				int effIdx = (int) (Math.random() * shapeSize);
				mEffectType = Integer.parseInt(arrTypes[effIdx]);
			} else {
				// 形状の指定なし
				mEffectType = 99999;
			}
		} catch (Exception ex) {
			Const.Log("TouchEffect", "touchEffect : ex=" + ex.toString());
		}

		// mPrefs must be stored before getEffectColor, because palette 999 reads it through
		// getCustomColors.
		mEffectText = effectText;
		mPrefs = prefs;
		
		// ランダム色決定方法
		mEffectColor = getEffectColor(effectColor);
		mVDegree = 1.0f + (float) Math.random() * (float) 3;

		// Re-reading the display here lets the off-screen bounds follow a rotation that happened
		// since construction.
		windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();

		mPaint.setColor(mEffectColor);
		mPaint.setTypeface(Typeface.SERIF);
		mPaint.setAntiAlias(true);
		
		mPaintOutline.setTypeface(Typeface.SERIF);
		mPaintOutline.setStyle(Paint.Style.STROKE);
		mPaintOutline.setAntiAlias(true);
		mPaintOutline.setColor(mEffectColor);
		
		// The stroke width scales with size, e.g. mSize 20 gives a 2px outline.
		mPaintOutline.setStrokeWidth(mSize / 10f);
	}

	public void setAzimuthPitch(float azimuth, float pitch) {
		mCurAzimuth = azimuth;
		mCurPitch = pitch;
	}

	
	/**
	 * Maps a palette number to one random color; Math.random() * 255 yields 0..254 for a channel.
	 * Palette numbers with no case fall through to black (0, 0, 0).
	 */
	private int getEffectColor(int effectColor) {
		int colorR = 0;
		int colorG = 0;
		int colorB = 0;
		
		int colorTriple = 0;
		int rnd = 0;

		switch (effectColor) {

		case 0: // 全部スペクトル拡散
			colorR = (int) (Math.random() * 255);
			colorG = (int) (Math.random() * 255);
			colorB = (int) (Math.random() * 255);
			return Color.rgb(colorR, colorG, colorB);
		case 1: // ピンク系
			// Red is fixed, green is 0..229 and blue is 226..255.
			colorR = (int) 255;
			colorG = (int) (Math.random() * 230);
			colorB = 255 - (int) (Math.random() * 30);
			return Color.rgb(colorR, colorG, colorB);
		case 2: // 水色系
			colorR = (int) (Math.random() * 250);
			colorG = (int) 255;
			colorB = (int) 255;
			return Color.rgb(colorR, colorG, colorB);
		case 3: // 黄色系
			colorR = (int) 255;
			colorG = (int) 255;
			colorB = (int) (Math.random() * 250);
			return Color.rgb(colorR, colorG, colorB);
		case 4: // 白色系
			colorR = (int) 255;
			colorG = (int) 255;
			colorB = (int) 255;
			return Color.rgb(colorR, colorG, colorB);
		case 5: // 青系
			colorR = (int) (Math.random() * 55);
			// Blue is 100..154, and green sits 100 above it, at 200..254.
			colorB = 100 + (int) (Math.random() * 55);
			colorG = colorB + 100;
			return Color.rgb(colorR, colorG, colorB);
		case 6: // ゴールド系
			// One shared offset keeps the channels related, e.g. rnd 10 gives (240, 200, 100).
			rnd = (int) (Math.random() * 25);
			colorR = 230 + rnd;
			colorG = 190 + rnd;
			colorB = 90 + rnd;
			return Color.rgb(colorR, colorG, colorB);
		case 7: // フランス国旗風
			// Picks one of the three fixed colors below with roughly equal chance.
			colorTriple = (int) (Math.random() * 3);
			switch (colorTriple) {
			case 0:
				colorR = (int) 233;
				colorG = (int) 83;
				colorB = (int) 136;
				break;				
			case 1: // 白
				colorR = (int) 255;
				colorG = (int) 255;
				colorB = (int) 255;
				break;
			case 2: // 青
				colorR = (int) 0;
				colorG = (int) 104;
				colorB = (int) 183;
				break;
			}
			return Color.rgb(colorR, colorG, colorB);
		case 8: // 紫系
			// Red 120..239 and blue 130..249 move together, and green stays 0.
			rnd = (int) (Math.random() * 120);
			colorR = 120 + rnd;
			colorG = 0;
			colorB = 130 + rnd;
			return Color.rgb(colorR, colorG, colorB);
		case 9: // 虹色
			arr = Const.getRainbowColor();
			colorR = arr[0];
			colorG = arr[1];
			colorB = arr[2];			
			return Color.rgb(colorR, colorG, colorB);
		case 999:
			return getCustomColors();
		default:
			break;
		}

		return Color.rgb(colorR, colorG, colorB);
	}

	/**
	 * Slots 2-4 holding 99999999 count as unset. With n slots set, custom is drawn from [0, n),
	 * and 0 keeps the first color. For example, with slots 2 and 4 set, 0, 1 and 2 give the first
	 * color, color 2 and color 4, about a third each.
	 */
	private int getCustomColors() {
		int customColor = mPrefs.getInt("key_customcolor_effect",
				Color.WHITE);
		int customColor2 = mPrefs.getInt(
				"key_customcolor_effect2", 99999999);
		int customColor3 = mPrefs.getInt(
				"key_customcolor_effect3", 99999999);
		int customColor4 = mPrefs.getInt(
				"key_customcolor_effect4", 99999999);

		// The first slot can also hold the sentinel; it then falls back to white.
		if (customColor == 99999999) {
			customColor = Color.WHITE; // 初期値 白
		}

		if (customColor2 != 99999999
				&& customColor3 == 99999999
				&& customColor4 == 99999999) {

			// ランダムで選択
			int custom = (int) (Math.random() * 2); // 2個の1色しか選択するなら2にする
			switch (custom) {
			case 1:
				customColor = customColor2;
				break;
			}
		} else if (customColor2 == 99999999
				&& customColor3 != 99999999
				&& customColor4 == 99999999) {

			// ランダムで選択
			int custom = (int) (Math.random() * 2); // 2個の1色しか選択するなら2にする
			switch (custom) {
			case 1:
				customColor = customColor3;
				break;
			}
		} else if (customColor2 == 99999999
				&& customColor3 == 99999999
				&& customColor4 != 99999999) {

			// ランダムで選択
			int custom = (int) (Math.random() * 2); // 2個の1色しか選択するなら2にする
			switch (custom) {
			case 1:
				customColor = customColor4;
				break;
			}

		} else if (customColor2 != 99999999
				&& customColor3 != 99999999
				&& customColor4 == 99999999) {

			// ランダムで選択
			int custom = (int) (Math.random() * 3); // 3個の1色しか選択しないなら3にする
			switch (custom) {
			case 1:
				customColor = customColor2;
				break;
			case 2:
				customColor = customColor3;
				break;
			}
		} else if (customColor2 != 99999999
				&& customColor3 == 99999999
				&& customColor4 != 99999999) {

			// ランダムで選択
			int custom = (int) (Math.random() * 3); // 3個の1色しか選択しないなら3にする
			switch (custom) {
			case 1:
				customColor = customColor2;
				break;
			case 2:
				customColor = customColor4;
				break;
			}
		} else if (customColor2 == 99999999
				&& customColor3 != 99999999
				&& customColor4 != 99999999) {

			// ランダムで選択
			int custom = (int) (Math.random() * 3); // 3個の1色しか選択しないなら3にする
			switch (custom) {
			case 1:
				customColor = customColor3;
				break;
			case 2:
				customColor = customColor4;
				break;
			}
		} else if (customColor2 != 99999999
				&& customColor3 != 99999999
				&& customColor4 != 99999999) {

			// ランダムで選択
			int custom = (int) (Math.random() * 4); // 4個の1色しか選択しないなら4にする
			switch (custom) {
			case 1:
				customColor = customColor2;
				break;
			case 2:
				customColor = customColor3;
				break;
			case 3:
				customColor = customColor4;
				break;
			}
		}
		return customColor;
	}

	/**
	 * Draws one frame and advances it. Each call does this only while active; the off-screen tests
	 * below run every time.
	 */
	public void drawEffect(Canvas canvas) {
		if (this.mEffecting) {
			
			// With blinking on, the fading mAlpha is applied; otherwise the particle stays opaque
			// while mAlpha still counts down toward the end of the effect.
			if (mPrefs.getBoolean("key_effect_blinking", true)) {
				mPaint.setAlpha(mAlpha);
			} else {
				mPaint.setAlpha(255);
			}
			
			// Rotation is updated before drawing, so each rotating shape uses this frame's angle
			// around the point mSize above the offset anchor.
			if (mRolling) {
				mDegree += mVDegree;
				mMatrix.setRotate(mDegree, mPosX + mDist, mPosY + mDist - mSize);
			}

			// Type values not listed, including 99999 from an empty list, draw nothing but still
			// move.
			switch (mEffectType) {

			case 0: // 丸
				drawCircle(canvas, mPaint);
				break;
			case 1: // 星
				drawNormalStar(canvas, mPaint);
				break;				
			case 2: // 普通のハート
				drawNormalHeart(canvas, mPaint);
				break;
			case 3: // 丸（縁取り）
				drawCircleWithOutline(canvas, mPaint, mPaintOutline);
				break;
			case 4: // 点滅星
				drawTwinkleStar(canvas, mPaint);
				break;				
			case 100: // マイメッセージ
				drawMessage(canvas, mPaint); // 自由に設定したテキストを表示
				break;
			default:
				break;
			}

			// エフェクト移動
			moveEffect();
		}

		// 画面外に出たらエフェクト終了
		if (mDisplayHeight < mPosY) {
			mEffecting = false;
		}

		if ((-mSize) > mPosY) {
			mEffecting = false;
		}
		if (mDisplayWidth < mPosX) {

			mEffecting = false;
		}

		if ((-mSize) > mPosX) {
			mEffecting = false;
		}
	}

	/**
	 * Moves by one velocity step and runs the fade. A direction that is neither DOWN nor UP leaves
	 * the position unchanged.
	 */
	public void moveEffect() {
		// 位置を更新

		if (this.mEffectDirection == Const.EFFECT_DIRECTION_DOWN) {
			mPosY += mVY;
			mPosX += mVX;
		} else if (this.mEffectDirection == Const.EFFECT_DIRECTION_UP) {
			mPosY -= mVY;
			mPosX -= mVX;
		}

		mAlpha -= this.mVAlpha;

		// Refill values shrink by 35 per cycle: 255, 220, ..., 10. From the eighth refill on they
		// are negative (255 - 280 = -25), so each later frame uses up one more refill until the
		// count reaches 20.
		if (mAlpha < 0) {
			if (mEffectCount < mMaxEffectShowCount) {
				mAlpha = 255 - (35 * mEffectCount);
				mEffectCount = mEffectCount + 1;
			} else {
				mEffecting = false;
			}
		}
	}

	/**
	 * Sensor-driven move. X changes by -0.5 * mVX * azimuth and Y by 0.5 * mVY * pitch; e.g. mVX 4
	 * and azimuth 2 move X by -4. The fade runs like moveEffect but stops after 10 refills.
	 */
	public void doEffectWithOrientation() {
		// 位置を更新

		// X方向はマイナス
		float effectMagnification = 0.5f;

		mPosX += (mVX * mCurAzimuth) * -1 * effectMagnification;
		mPosY += (mVY * mCurPitch) * effectMagnification;

		mAlpha -= this.mVAlpha;

		if (mAlpha < 0) {
			if (mEffectCount < 10) {
				mAlpha = 255 - (35 * mEffectCount);
				mEffectCount = mEffectCount + 1;
			} else {
				mEffecting = false;
			}
		}
	}	

	/**
	 * Text size is twice mSize. Text with line breaks is drawn one line per row; a single line
	 * follows a horizontal path that is not rotated.
	 */
	public void drawMessage(Canvas canvas, Paint paint) {

		paint.setTextSize(mSize * 2);
		paint.setTypeface(Typeface.SERIF);
		String[] textSet = mEffectText.split("\n");

		mPath.reset();
		mPath.moveTo(mPosX + mDist, mPosY + mDist - mSize);
		// The path runs from the pivot point for character count times text size pixels, long
		// enough to hold the text at this size.
		mPath.lineTo(mPosX + mDist + (mEffectText.length() * paint.getTextSize()) , mPosY + mDist - mSize );				
		mPath.close();
		
		if (textSet.length  > 1) {
			
			for (int i = 0 ; i < textSet.length; i = i +1) {
				
				String msg = textSet[i];
				
				// Each row i sits (i + 1) text heights below the offset anchor. All rows shift
				// left by a quarter of the whole text's length times the text size, newlines
				// included.
				canvas.drawText(msg, mPosX + mDist - ((float)mEffectText.length() * paint.getTextSize()) / 4 , mPosY + mDist + paint.getTextSize() * (i + 1), paint);
				
			}
						
			
		} else {
			canvas.drawTextOnPath(mEffectText, mPath, 0, 0, paint);
		}

	}

	/**
	 * 多角形表示
	 */
	@Deprecated
	private void drawShape(Canvas canvas, PointF center, PointF[] vertices,
			Paint paint) {

		float maxWidth = 0;
		float maxHeight = 0;

		mPath.reset();

		for (int i = 0; i < vertices.length; ++i) { // 角の数だけ繰り返し

			float dX = center.x + vertices[i].x;
			float dY = center.y + vertices[i].y;

			if (i == 0) {
				mPath.moveTo(dX, dY);
			} else {
				mPath.lineTo(dX, dY);
			}

			if (maxWidth < dX) {
				maxWidth = dX;
			}

			if (maxHeight < dY) {
				maxHeight = dY;
			}
		}
		mPath.close();
		canvas.drawPath(mPath, paint);
	}

	/**
	 * Four-pointed star built from four relative cubics. Each one moves mSize across and mSize
	 * down or up (m2 / 6 = 1), so the path visits the top, right, bottom and left points around
	 * the rotation pivot. Control offsets use int division; e.g. mSize 7 gives 7 * -5 / 6 = -5.
	 */
	private void drawTwinkleStar(Canvas canvas, Paint paint) {
		int m1 = 5;
		int m2 = 6;
		
		mPath.reset(); 
		// Starts mSize above the pivot, at mPosY + mDist - 2 * mSize.
		mPath.moveTo(mPosX + mDist, mPosY + mDist - mSize - ( m2 * mSize / 6));
		mPath.rCubicTo(0,5.5f * mSize / 6, 0.5f * mSize / 6, mSize * m2 / 6, mSize * m2 / 6 ,mSize * m2 / 6);
		mPath.rCubicTo(mSize * (-1) * m1 / 6	, 0 ,	mSize * (-1) * m2 / 6 ,	mSize * 0.5f / 6	,	mSize * (-1) * m2 / 6	, mSize * m2 / 6);
		mPath.rCubicTo(mSize * (0) * m1 / 6		,(-5.5f) * mSize / 6, 	mSize * (-0.5f) / 6		,	mSize * (-1) * m2 / 6	, mSize * (-1) *  m2 / 6	, mSize * (-1) * m2 / 6);
		mPath.rCubicTo(mSize * (1) * m1 /6 		, mSize * (0) * m1 /6,	mSize * (1) * m2 /6		,mSize * 	(-0.5f) / 6		,	mSize *  m2	/ 6	, mSize * ( -1 ) * m2 / 6);	
		if (mRolling) {
			mPath.transform(mMatrix);
		}
		mPath.close();
		canvas.drawPath(mPath, paint);		
	}
	
	@Deprecated
	private void drawNormalSkull(Canvas canvas, Paint paint, Paint paintOut) {
		
		float centerX = mPosX + mDist;
		float centerY = mPosY + mDist;
		
		// 0.7853982 is pi / 4, so dxBorn and dyBorn are equal, each about 1.13 * mSize.
		float theta = 0.7853982f;
		
		float rBorn =  1.6f * mSize;
		float bornWidth = mSize / 5.5f;
		
		float dxBorn = (float) (rBorn * Math.sin(theta));
		float dyBorn = (float) (rBorn * Math.cos(theta));
		
		Path mPathBorn = new Path();
		
		mPathBorn.moveTo(centerX		, centerY);
		mPathBorn.lineTo(centerX		+ dxBorn - bornWidth	, centerY 	- dyBorn - bornWidth );
		mPathBorn.lineTo(centerX 	+ dxBorn + bornWidth	, centerY	- dyBorn + bornWidth );
		
		mPathBorn.lineTo(centerX		, centerY);
		
		mPathBorn.lineTo(centerX		- dxBorn - bornWidth	, centerY 	+ dyBorn - bornWidth);
		mPathBorn.lineTo(centerX		- dxBorn + bornWidth	,centerY		+ dyBorn + bornWidth);			
		mPathBorn.lineTo(centerX		, centerY);
		
		mPathBorn.lineTo(centerX		- dxBorn + bornWidth	, centerY 	- dyBorn - bornWidth);
		mPathBorn.lineTo(centerX		- dxBorn - bornWidth	,centerY		- dyBorn + bornWidth);
		mPathBorn.lineTo(centerX		, centerY);
		
		mPathBorn.lineTo(centerX		+ dxBorn - bornWidth	, centerY 	+ dyBorn + bornWidth);
		mPathBorn.lineTo(centerX		+ dxBorn + bornWidth	,centerY		+ dyBorn - bornWidth);

		Path mPathBornCircle = new Path();
		
		mPathBornCircle.addCircle(centerX + dxBorn - (bornWidth / 1.5f) , centerY - dyBorn - (bornWidth / 1.5f), mSize / 4f, Direction.CW);	
		mPathBornCircle.addCircle(centerX + dxBorn + (bornWidth / 1.5f), centerY - dyBorn + (bornWidth / 1.5f), mSize / 4f, Direction.CW);
		
		mPathBornCircle.addCircle(centerX - dxBorn - (bornWidth / 1.5f) , centerY + dyBorn - (bornWidth / 1.5f), mSize / 4f, Direction.CW);
		mPathBornCircle.addCircle(centerX - dxBorn + (bornWidth / 1.5f) , centerY + dyBorn + (bornWidth / 1.5f), mSize / 4f, Direction.CW);
		
		mPathBornCircle.addCircle(centerX - dxBorn + (bornWidth / 1.5f) , centerY - dyBorn - (bornWidth / 1.5f), mSize / 4f, Direction.CW);
		mPathBornCircle.addCircle(centerX - dxBorn - (bornWidth / 1.5f) , centerY - dyBorn + (bornWidth / 1.5f), mSize / 4f, Direction.CW);
		
		mPathBornCircle.addCircle(centerX + dxBorn - (bornWidth / 1.5f) , centerY + dyBorn + (bornWidth / 1.5f), mSize / 4f, Direction.CW);
		mPathBornCircle.addCircle(centerX + dxBorn + (bornWidth / 1.5f) , centerY + dyBorn - (bornWidth / 1.5f), mSize / 4f, Direction.CW);
			
		// The mouth corners use 30 degrees (pi / 6) and the back plate uses 36 degrees (pi / 5).
		theta = 0.5235988f;
		float thetaBack = 0.62831855f;
		
		float rejectHead = mSize * 2f;
		
		float dx1 = (float) (mSize * Math.sin(theta));
		float dy1 = (float) (mSize * Math.cos(theta));

		float dxBack = (float) (mSize * 1.1f * Math.sin(thetaBack));
		float dyBack = (float) (mSize * 1.1f * Math.cos(thetaBack));
		
		float mSizeF = mSize * 1.2f;
	
		Path mPathMouthBack = new Path();
		mPathMouthBack.moveTo(centerX 	- dxBack				, centerY 			+ dyBack);
		mPathMouthBack.lineTo(centerX 	- dxBack				, centerY 			+ dyBack + (mSize) / 1.8f);
		mPathMouthBack.lineTo(centerX	+ dxBack				, centerY			+ dyBack + (mSize) / 1.8f);
		mPathMouthBack.lineTo(centerX     + dxBack				, centerY 			+ dyBack);				
		mPathMouthBack.close();

		Path mPathMouth = new Path();
		mPathMouth.moveTo(centerX 	- dx1			, centerY 			+ dy1);
		mPathMouth.lineTo(centerX 	- dx1			, centerY 			+ dy1 + (mSize) / 2.8f);
		mPathMouth.lineTo(centerX	+ dx1			, centerY			+ dy1 + (mSize) / 2.8f);
		mPathMouth.lineTo(centerX     + dx1			, centerY 			+ dy1);				
		mPathMouth.close();			
		
		Path mPathEye = new Path();
		mPathEye.addCircle(centerX + mSize / 2.8f, centerY + mSize / 2.3f, mSize / 4f, Direction.CW);
		mPathEye.addCircle(centerX - mSize / 2.8f, centerY + mSize / 2.3f, mSize / 4f, Direction.CW);
		
		Path mPathNose = new Path();
		// pi / 3 makes the nose a small triangle of side about r * sqrt(3) below center.
		theta = 1.0471976f;
		
		float r = mSize / 3.8f;
		
		dx1 = (float) (r * Math.sin(theta));
		dy1 = (float) (r * Math.cos(theta));
		
		mPathNose.moveTo(centerX		, centerY 			+ (1.8f * r));
		mPathNose.lineTo(centerX 	- dx1			, centerY 			+ dy1 + r + (1.8f * r));
		mPathNose.lineTo(centerX	+ dx1			, centerY			+ dy1 + r + (1.8f * r));
		mPathNose.lineTo(centerX     , centerY 			+ (1.8f * r));				
		mPathNose.close();
	
		if (mRolling) {	
			mPathNose.transform(mMatrix);
			mPathBorn.transform(mMatrix);
			mPathBornCircle.transform(mMatrix);
			mPathMouthBack.transform(mMatrix);
			mPathMouth.transform(mMatrix);
			mPathEye.transform(mMatrix);
		}
		mPathNose.close();		
		mPathBorn.close();
		mPathBornCircle.close();
		mPathMouthBack.close();
		mPathMouth.close();
		mPathEye.close();

		canvas.drawPath(mPathBorn, paintOut);
		canvas.drawPath(mPathBornCircle, paintOut);
		
		canvas.drawCircle(centerX, centerY, mSizeF, paintOut);
		canvas.drawCircle(centerX, centerY, mSize, paint);
		canvas.drawPath(mPathMouthBack, paintOut);
		canvas.drawPath(mPathMouth, paint);
		canvas.drawPath(mPathEye, paintOut);
		canvas.drawPath(mPathNose, paintOut);
	}
	
	/**
	 * Six-pointed star from two triangles with circumradius mSize. With 60 degrees, dx1 is about
	 * 0.866 * r and dy1 is 0.5 * r. The star is centered on the offset anchor, mSize below the
	 * rotation pivot, so rotation swings it around that pivot.
	 */
	public void drawHexStar(Canvas canvas, Paint paint) {

		// 移動の開放
		mPath.reset();
		Path mPath2 = new Path();
		float theta = 1.0471976f;
		float r = mSize;
		
		float dx1 = (float) (r * Math.sin(theta));
		float dy1 = (float) (r * Math.cos(theta));
		
		mPath.moveTo(mPosX + mDist							, mPosY + mDist - r);
		mPath.lineTo(mPosX + mDist	- dx1		, mPosY + mDist + dy1);
		mPath.lineTo(mPosX + mDist	+ dx1		, mPosY + mDist + dy1);
		mPath.lineTo(mPosX + mDist							, mPosY + mDist - r);							
		mPath.close();

		mPath2.moveTo(mPosX + mDist								, mPosY + mDist + r);
		mPath2.lineTo(mPosX + mDist	- dx1		, mPosY + mDist - dy1);
		mPath2.lineTo(mPosX + mDist	+ dx1		, mPosY + mDist - dy1);
		mPath2.lineTo(mPosX + mDist								, mPosY + mDist + r);
		mPath2.close();

		if (mRolling) {
			mPath.transform(mMatrix);
			mPath2.transform(mMatrix);							
		}
		canvas.drawPath(mPath, paint);
		canvas.drawPath(mPath2, paint);
	}


	@Deprecated
	private void drawSharpStar(Canvas canvas, Paint paint) {
		float centerX = mPosX + mDist;
		float centerY = mPosY + mDist;

		mPath.reset();

		// 星の場合は交互に高さが変わるのでマイナスを掛けない。y
		float rad72 = 1.2566371f;

		float x0 = ((float) (mSize * Math.sin(rad72 * 0)));
		float x1 = ((float) (mSize * Math.sin(rad72 * 1)));
		float x2 = ((float) (mSize * Math.sin(rad72 * 2)));
		float x3 = ((float) (mSize * Math.sin(rad72 * 3)));
		float x4 = ((float) (mSize * Math.sin(rad72 * 4)));
		float x5 = ((float) (mSize * Math.sin(rad72 * 5)));

		float y0 = (float) ((mSize * Math.cos(rad72 * 0)));
		float y1 = (float) ((mSize * Math.cos(rad72 * 1)));
		float y2 = (float) ((mSize * Math.cos(rad72 * 2)));
		float y3 = (float) ((mSize * Math.cos(rad72 * 3)));
		float y4 = (float) ((mSize * Math.cos(rad72 * 4)));
		float y5 = (float) ((mSize * Math.cos(rad72 * 5)));

		// Cx + r * cos((72 x i) * M_PI / 180);
		// Cy + r * sin((72 x i) * M_PI / 180);

		// 座標をセット
		mPath.moveTo(centerX + x0, centerY - y0);
		mPath.lineTo(centerX + x2 / 3, centerY + y2 / 3);
		mPath.lineTo(centerX + x1, centerY - y1);
		mPath.lineTo(centerX + x1 / 3, centerY + y1 / 3);
		mPath.lineTo(centerX + x2, centerY - y2);
		mPath.lineTo(centerX + x0 / 3, centerY + y0 / 3);
		mPath.lineTo(centerX + x3, centerY - y3);
		mPath.lineTo(centerX + x4 / 3, centerY + y4 / 3);
		mPath.lineTo(centerX + x4, centerY - y4);
		mPath.lineTo(centerX + x3 / 3, centerY + y3 / 3);

		if (mRolling) {	
			mPath.transform(mMatrix);
		}
		mPath.close();		
		canvas.drawPath(mPath, paint);		
	}

	@Deprecated
	private void drawCircleFlare(Canvas canvas, Paint paint) {
		float x = 0;
		float y = 0;
		float dX = 0;

		dX = mCirclesTerm;

		// 6度刻みの角度で円周上に配置
		for (float i = dX; i < dX + 60; i = i + 5) {

			x = (mSize / 3 + (mCirclesTerm / 2)) * ((float) Math.cos(i
					* 0.10471975511965977));
			y = -1 * (mSize / 3 + (mCirclesTerm / 2))
					* ((float) Math.sin(i * 0.10471975511965977));

			canvas.drawCircle((mPosX + x), (mPosY + y), mSize * (0.15f), paint);

		}
	}

	@Deprecated
	private void drawHeartFlare(Canvas canvas, Paint paint) {
		float x = 0;
		float y = 0;
		float dX = 0;

		dX = mCirclesTerm;

		// 6度刻みの角度で円周上に配置
		for (float i = dX; i < dX + 60; i = i + 5) {

			x = (mSize / 2 + (mCirclesTerm / 2)) * ((float) Math.cos(i
					* 0.10471975511965977));
			y = -1 * (mSize / 2 + (mCirclesTerm / 2))
					* ((float) Math.sin(i * 0.10471975511965977));

			drawHeart(canvas, paint, mPosX + x, mPosY + y, mSize * (0.05f));
		}
	}

	/**
	 * Heart whose top notch is at (dX, dY). The first curve bulges right to the tip 7 units below;
	 * the second returns through mirrored control points, so the shape is symmetric about x = dX.
	 */
	public void drawHeart(Canvas canvas, Paint paint, float dX,
			float dY, float mHeartLength) {

		mPath.reset();

		mPath.moveTo(dX, dY); 
		mPath.rCubicTo(2 * mHeartLength, -5 * mHeartLength, 10
				* mHeartLength, 0 * mHeartLength, 0, 7 * mHeartLength);
		mPath.rCubicTo(-10 * mHeartLength, -7 * mHeartLength, -2
				* mHeartLength, -12 * mHeartLength, 0, -7 * mHeartLength);
		mPath.close();		
		canvas.drawPath(mPath, paint);
	}

	/**
	 * Five-pointed star using the same vertex order as drawSharpStar. Inner points are at half the
	 * radius, and the center is raised by mSize so it coincides with the rotation pivot.
	 */
	private void drawNormalStar(Canvas canvas, Paint paint) {
		
		float centerX = mPosX + mDist;
		// Screen y grows downward, so outer points use centerY - y to put point 0 at the top.
		float centerY = mPosY + mDist - mSize;
				
		mPath.reset();

		// 星の場合は交互に高さが変わるのでマイナスを掛けない。y
		float rad72 = 1.2566371f;

		float x0 = ((float) (mSize * Math.sin(rad72 * 0)));
		float x1 = ((float) (mSize * Math.sin(rad72 * 1)));
		float x2 = ((float) (mSize * Math.sin(rad72 * 2)));
		float x3 = ((float) (mSize * Math.sin(rad72 * 3)));
		float x4 = ((float) (mSize * Math.sin(rad72 * 4)));

		float y0 = (float) ((mSize * Math.cos(rad72 * 0)));
		float y1 = (float) ((mSize * Math.cos(rad72 * 1)));
		float y2 = (float) ((mSize * Math.cos(rad72 * 2)));
		float y3 = (float) ((mSize * Math.cos(rad72 * 3)));
		float y4 = (float) ((mSize * Math.cos(rad72 * 4)));

		// Cx + r * cos((72 x i) * M_PI / 180);
		// Cy + r * sin((72 x i) * M_PI / 180);

		// 座標をセット
		mPath.moveTo(centerX + x0, centerY - y0);
		mPath.lineTo(centerX + x2 / 2, centerY + y2 / 2);
		mPath.lineTo(centerX + x1, centerY - y1);
		mPath.lineTo(centerX + x1 / 2, centerY + y1 / 2);
		mPath.lineTo(centerX + x2, centerY - y2);
		mPath.lineTo(centerX + x0 / 2, centerY + y0 / 2);
		mPath.lineTo(centerX + x3, centerY - y3);
		mPath.lineTo(centerX + x4 / 2, centerY + y4 / 2);
		mPath.lineTo(centerX + x4, centerY - y4);
		mPath.lineTo(centerX + x3 / 2, centerY + y3 / 2);

		if (mRolling) {	
			mPath.transform(mMatrix);
		}
		mPath.close();		
		canvas.drawPath(mPath, paint);		
	}

	private void drawCircle(Canvas canvas, Paint paint) {
		// Centered on the raw anchor, without mDist and without rotation.
		canvas.drawCircle(mPosX, mPosY, mSize, paint);
	}

	private void drawCircleWithOutline(Canvas canvas, Paint paint,
			Paint paintOutline) {
		canvas.drawCircle(mPosX, mPosY, mSize, paint);
		// The stroke is drawn over the fill at the same radius, so the outline straddles the
		// circle's edge.
		canvas.drawCircle(mPosX, mPosY, mSize, paintOutline);
	}

	public void drawNormalHeart(Canvas canvas, Paint paint) {
		mPath.reset();
		// Same curves as drawHeart with unit mSize / 5, so the heart is 1.4 * mSize tall; its
		// notch is the rotation pivot.
		mPath.moveTo(mPosX + mDist, mPosY + mDist - mSize);
		mPath.rCubicTo(2 * mSize / 5f, -5 * mSize / 5f, 10 * mSize / 5f,
				0 * mSize / 5, 0, 7 * mSize / 5f);
		mPath.rCubicTo(-10 * mSize / 5f, -7 * mSize / 5f, -2 * mSize / 5f,
				-12 * mSize / 5f, 0, -7 * mSize / 5f);

		if (mRolling) {	
			mPath.transform(mMatrix);
		}
		mPath.close();
		canvas.drawPath(mPath, paint);
	}

	/**
	 * Four curves in units of mSize / 7: notch, then the right point (+10, 0), the tip (0, +10),
	 * the left point (-10, 0), and back to the notch. The heart is 20/7 * mSize wide, and the
	 * first and last curves arch up into the lobes.
	 */
	public void drawCurveHeart(Canvas canvas, Paint paint) {
		mPath.reset();
		mPath.moveTo(mPosX + mDist, mPosY + mDist - mSize);
		mPath.rCubicTo(0 * mSize / 7f, -8 * mSize / 7f, 10 * mSize / 7f, -8
				* mSize / 7f, 10 * mSize / 7f, 0 * mSize / 7);
		mPath.rCubicTo(-1 * mSize / 7f, 6 * mSize / 7f, -6 * mSize / 7f,
				4 * mSize / 7f, -10 * mSize / 7f, 10 * mSize / 7f);
		mPath.rCubicTo(-2 * mSize / 7f, -6 * mSize / 7f, -8 * mSize / 7f,
				-4 * mSize / 7f, -10 * mSize / 7f, -10 * mSize / 7f);
		mPath.rCubicTo(0 * mSize / 7f, -8 * mSize / 7f, 10 * mSize / 7f, -8
				* mSize / 7f, 10 * mSize / 7f, 0 * mSize / 7);

		if (mRolling) {	
			mPath.transform(mMatrix);
		}
		mPath.close();		
		canvas.drawPath(mPath, paint);
	}

	public void setColor(int color) {
		// Only the field changes; the paints keep the color set in setValues until it runs again.
		this.mEffectColor = color;
	}

	public float getPosX() {
		return mPosX;
	}

	public float getPosY() {
		return mPosY;
	}

	public float getVX() {
		return mVX;
	}

	public float getVY() {
		return mVY;
	}

	public int getAlpha() {
		return mAlpha;
	}

	public int getVAlpha() {
		return mVAlpha;
	}

	public int getSize() {
		return mSize;
	}

	public int getDist() {
		return mDist;
	}

	/**
	 * Resets p, then applies settings; a value of -1 skips text size, shadow, stroke or alpha.
	 * Because opaque white is also -1 as an int, passing white as the shadow color adds no shadow.
	 */
	@Deprecated
	private void setPaintParams(Paint p, int color, Typeface font,
			float textSize, int shadowColor, float shadowRadius,
			float shadowLocation, float stroke, Style strokeStyle, int alpha,
			boolean strokeJoinRound) {
		p.reset();

		Paint paint = p;

		paint.setColor(color);
		// Text is centered on its x coordinate whenever this helper is used.
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);

		if (font != null) {
			p.setTypeface(font);
		}

		if (textSize != -1) {
			p.setTextSize(textSize);
		}

		if (shadowColor != -1) {
			p.setShadowLayer(shadowRadius, shadowLocation, shadowLocation,
					shadowColor);
		}

		if (stroke != -1) {
			paint.setStyle(strokeStyle);
			paint.setStrokeWidth(stroke);
			paint.setStrokeCap(Paint.Cap.ROUND);
		}

		if (strokeJoinRound) {
			paint.setStrokeJoin(Paint.Join.ROUND);
		} else {
			paint.setStrokeJoin(Paint.Join.MITER);
		}

		if (alpha != -1) {
			paint.setAlpha(alpha);
		}
	}

}
