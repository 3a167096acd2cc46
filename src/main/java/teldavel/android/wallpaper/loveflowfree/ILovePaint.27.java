package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * Draws flower-shaped badges, multi-line messages and their backing rectangles, and builds the
 * Paint objects used for them. Each flower slot (main plus Ex1 to Ex4) has its own matrix, pivot
 * and path.
 */
public class ILovePaint {
	private Matrix mMatrixLove;
	private Matrix mMatrixLoveEx1;
	private Matrix mMatrixLoveEx2;
	private Matrix mMatrixLoveEx3;
	private Matrix mMatrixLoveEx4;
	/**
	 * These pivots are written by the draw methods whenever rolling is on. They always hold the
	 * centre of the flower's circle, so rotation turns the flower about its own centre.
	 */
	private float mRotateXLove;
	private float mRotateYLove;
	private float mRotateXLoveEx1;
	private float mRotateYLoveEx1;
	private float mRotateXLoveEx2;
	private float mRotateYLoveEx2;
	private float mRotateXLoveEx3;
	private float mRotateYLoveEx3;
	private float mRotateXLoveEx4;
	private float mRotateYLoveEx4;

	public Paint mPaintI;
	public Paint mPaintYou;
	public Paint mPaintOp;
	public Paint mPaintEx;
	private Typeface mFontI;
	private Typeface mFontYou;
	private Typeface mFontOp;
	private Typeface mFontEx;

	/**
	 * Running total of slide degrees fed to onSlide. Nothing shown here resets it.
	 */
	private float mVDegree = 0;
	private boolean mRolling = true;
	private boolean mShadowing = false;
	private Context mContext;
	private BlurMaskFilter mBlurMask = new BlurMaskFilter(mBlurLevel,
			BlurMaskFilter.Blur.NORMAL);
	private EmbossMaskFilter mEmbossMask = new EmbossMaskFilter(new float[] {
			1.0f, 1.0f, 1.0f }, 0.4f, 1.1f, 8.2f);

	private Path mPath = new Path();

	private int mFontNo = 0;

	/**
	 * Only raised by onSlide, from 2 up to 17, as the slide total grows.
	 */
	public int mRollingCount = 1;

	private boolean mShowLoveEx1 = false;
	private Path mPathLoveEx1 = new Path();
	private boolean mShowLoveEx2 = false;
	private Path mPathLoveEx2 = new Path();
	private boolean mShowLoveEx3 = false;
	private Path mPathLoveEx3 = new Path();
	private boolean mShowLoveEx4 = false;
	private Path mPathLoveEx4 = new Path();

	/**
	 * Set whenever the matching font changes. The extra-message font has no such flag.
	 */
	private boolean mChangedI = true;
	private boolean mChangedYou = true;
	private boolean mChangedOp = true;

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
