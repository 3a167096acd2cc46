package teldavel.android.wallpaper.loveflowfree;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * Holds the size, position, symbol type and paint for each of eight text symbols, and lets a
 * two-finger pinch resize and move one of them, saving the result to SharedPreferences.
 */
public class ILovePaint {
  //for change the size of symbol by multi-touch
  public int mChangeType = 0;
  Paint mMTPaint;
  /**
   * These positions are static, so every instance of this class shares them. The LoveEx positions
   * are per instance.
   */
  private static float mPosXI;
  private static float mPosYI;
  private static float mPosXYou;
  private static float mPosYYou;
  private static float mPosXLove;
  private static float mPosYLove;
  private static float mPosXOp;
  private static float mPosYOp;
  private float mPosXLoveEx1;
  private float mPosXLoveEx2;
  private float mPosXLoveEx3;
  private float mPosXLoveEx4;
  private float mPosYLoveEx1;
  private float mPosYLoveEx2;
  private float mPosYLoveEx3;
  private float mPosYLoveEx4;
  private float mSizeI = 50;
  private float mSizeYou = 50;
  private float mSizeLove = 30;
  private float mSizeOp = 30;
  private float mSizeLoveEx1 = 30;
  private float mSizeLoveEx2 = 30;
  private float mSizeLoveEx3 = 30;
  private float mSizeLoveEx4 = 30;
  private int mLoveSymbolType = 0;
  private int mISymbolType = 0;
  private int mYouSymbolType = 0;
  private int mOpSymbolType = 0;
  private int mLoveEx1SymbolType = 0;
  private int mLoveEx2SymbolType = 0;
  private int mLoveEx3SymbolType = 0;
  private int mLoveEx4SymbolType = 0;
  private boolean mChangedI = true;
  private boolean mChangedYou = true;
  private boolean mChangedLove = true;
  private boolean mChangedLoveEx1 = true;
  private boolean mChangedLoveEx2 = true;
  private boolean mChangedLoveEx3 = true;
  private boolean mChangedLoveEx4 = true;
  private boolean mChangedOp = true;
  private Paint.FontMetrics mFontMtrxI;
  private Paint.FontMetrics mFontMtrxOp;
  private Paint.FontMetrics mFontMtrxYou;
  private float mM1X;
  private float mM1Y;
  private float mM2X;
  private float mM2Y;
  public Paint mPaintI;
  public Paint mPaintLove;
  public Paint mPaintLoveEx1_1;
  public Paint mPaintLoveEx2_1;
  public Paint mPaintLoveEx3_1;
  public Paint mPaintLoveEx4_1;
  public Paint mPaintOp;
  public Paint mPaintYou;

  private float mDiffDistance = 0;
  private float mLastDistance = 0;
  private float mCurrDistance = 0;
  private SharedPreferences mPrefs;
  private int mDisplayMin;  //shorter side of the display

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
            size = (float) (mDisplayMin/16 + (mDiffDistance/4f));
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
}
