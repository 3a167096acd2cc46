package teldavel.android.wallpaper.loveflowfree;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class Background {
    private Context mContext = null;

    // 表示設定
    private Display mDisplay;
    private float mDisplayWidth;
    private float mDisplayHeight;
    private WindowManager windowManager;
    private SharedPreferences mPrefs;

    private int mBgType = 0;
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
    private float mStripeWidth;
    private float mStripeSpacingRatio;
    private boolean mBgTypeChanged = true;
    private Bitmap mBitmap;

    private boolean mNoImage = false;

    private float mDisplayMax;
    private float mDisplayMin;

    // path
    private Path mPath = new Path();

    private Matrix mMatrix = new Matrix();

    public void setBackgroundPreferences(SharedPreferences prefs, String key) {
        mPrefs = prefs;
        // A non-numeric stored value throws NumberFormatException out of this method.
        mBgType = Integer.parseInt(mPrefs.getString("key_background_type", "0"));
        mBgTypeChanged = true;
        setBgColor(Integer.parseInt(mPrefs.getString("key_backcolorslist", "0")));
        setBgColor2(Integer.parseInt(mPrefs.getString("key_backcolorslist2", "1")));
        setBgColor3();
        setBgColor4();
        setBgColor5();

        windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();
        if (mDisplayHeight > mDisplayWidth) {
            try {
                // getInt throws ClassCastException when the stored value is a String, so the catch
                // falls back to the string-typed key. The +2f forces float division, e.g. a 1080
                // px short side with the default 30 gives 1080 / 32 = 33.75 px.
                mStripeWidth = mDisplayWidth / (mPrefs.getInt("key_background_stripe_width_integer", 30) + 2f);
            } catch (Exception e) {
                // The fallback divides by the stored value without the +2, so "30" on 1080 px
                // gives 36 px.
                mStripeWidth = (mDisplayWidth / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30")));
            }
        } else {
            try {
                mStripeWidth = mDisplayHeight / (mPrefs.getInt("key_background_stripe_width_integer", 30) + 2f);
            } catch (Exception e) {
                mStripeWidth = (mDisplayWidth / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30")));
            }
        }

        mStripeSpacingRatio = Float.parseFloat(mPrefs.getString("key_background_stripe_ratio", "2"));

        System.gc();
        mBgTypeChanged = true;

        Const.Log("Background", "mStripeWidth = " + mStripeWidth);
    }

    private void setBgImage() {
        String uriStr = mPrefs.getString("key_background_image", "");
        try {
            mBitmap = getBitmap(mContext.getContentResolver(), Uri.parse(uriStr));
            mNoImage = false;
        } catch (Exception e) {
            mNoImage = true;
        }
    }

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
                int customColor = mPrefs.getInt("key_customcolor_background", Color.BLACK);
                // 99999999 は未設定を表す
                if (customColor == 99999999)
                    mBgColor = Color.argb(255, 0, 0, 0);
                else
                    mBgColor = customColor;
                break;
            // An unknown id leaves mBgColor as it was, but stripe 1 and gradient 1 are still
            // copied from it below.
            default:
                break;
        }
        // Stripe 1 and gradient 1 always mirror the base colour.
        mBgColorStripe1 = mBgColor;
        mBgColorGrad1 = mBgColor;
    }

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
                int customColor = mPrefs.getInt("key_customcolor_background2", Color.WHITE);
                if (customColor == 99999999)
                    mBgColorStripe2 = Color.argb(255, 255, 255, 255);
                else
                    mBgColorStripe2 = customColor;
                break;
            default:
                break;
        }
        mBgColorGrad2 = mBgColorStripe2;
    }

    public void setBgColor3() {
        // The 99999999 default stays in the field unchanged, unlike setBgColor and setBgColor2,
        // which swap it for black or white.
        mBgColorStripe3 = mPrefs.getInt("key_customcolor_background3", 99999999);
        mBgColorGrad3 = mBgColorStripe3;
        Const.Log("Background", "setBgColor3:"+mBgColorStripe3);
    }

    public void setBgColor4() {
        mBgColorStripe4 = mPrefs.getInt("key_customcolor_background4", 99999999);
        mBgColorGrad4 = mBgColorStripe4;
    }

    public void setBgColor5() {
        mBgColorStripe5 = mPrefs.getInt("key_customcolor_background5", 99999999);
        mBgColorGrad5 = mBgColorStripe5;
    }

    /**
     * 背景画像の設定
     */
    public Bitmap getBitmap(ContentResolver cr, Uri uri) throws IOException {
        BitmapFactory.Options mOptions = new BitmapFactory.Options();
        // A sample size of 1 decodes the image at full resolution.
        mOptions.inSampleSize = 1;
        InputStream is = cr.openInputStream(uri);
        Bitmap resizeBitmap = BitmapFactory.decodeStream(is, null, mOptions);
        is.close();
        return resizeBitmap;
    }

    public void surfaceChanged() {
        windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();
        // A square display takes the else branch, so max and min are both the same value.
        if (mDisplayWidth < mDisplayHeight) {
            mDisplayMax = mDisplayHeight;
            mDisplayMin = mDisplayWidth;
        } else {
            mDisplayMax = mDisplayWidth;
            mDisplayMin = mDisplayHeight;
        }
        try {
            // Stripe width follows the shorter side, so it stays the same when the device rotates.
            mStripeWidth = mDisplayMin / (mPrefs.getInt("key_background_stripe_width_integer", 30) + 2f);
        } catch (Exception e) {
            mStripeWidth = (mDisplayWidth / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30")));
        }
        mBgTypeChanged = true;
        System.gc();
    }

    public void setOrientation(int orientation) {
        windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();
        // Only landscape and portrait update the extents; any other orientation value keeps
        // mDisplayMax and mDisplayMin from the previous call.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mDisplayMax = mDisplayWidth;
            mDisplayMin = mDisplayHeight;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mDisplayMax = mDisplayHeight;
            mDisplayMin = mDisplayWidth;
        }
        try {
            mStripeWidth = mDisplayMin / (mPrefs.getInt("key_background_stripe_width_integer", 30) + 2f);
        } catch (Exception e) {
            mStripeWidth = (mDisplayWidth / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30")));
        }
        System.gc();
        mBgTypeChanged = true;
    }

    private float mWallpaperStartX;
    public void onSlide(float wallpaperStartX) {
        mWallpaperStartX = wallpaperStartX;
    }

    public void drawBackgroundForScreenShot(Canvas c, Calendar calendar) {
        // Width is doubled only for this draw and halved again afterwards, e.g. 1080 becomes 2160
        // and then 1080.
        mDisplayWidth *= 2;
        drawBackground(c, calendar);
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
        path.moveTo(originX,originY- rParam);
        // Ends at the tip (x, y + r/6). The second curve's control points mirror the first across
        // x and return -7r/6 to the start point.
        path.rCubicTo(2 * rParam / 6f, -5 * rParam / 6f, 10 * rParam / 6f, 0 * rParam / 6f, 0, 7 * rParam / 6f);
        path.rCubicTo(-10 * rParam / 6f, -7 * rParam / 6f, -2 * rParam / 6f, -12 * rParam / 6f, 0, -7 * rParam / 6f);
        // setRotate replaces the shared matrix instead of adding to it, so a rotation left from an
        // earlier shape never builds up. The pivot at y - 5r/6 lies inside the heart body.
        mMatrix.setRotate(angle, originX, originY - rParam/1.2f);
        path.transform(mMatrix);
        path.close();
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
        // 72 degrees between points. Vertices are joined in the order 0, 2, 4, 1, 3, 0 so the
        // lines cross into a pentagram centred at (x, y - r/2) with circumradius r.
        final float theta = (float) Math.PI * 2f / 5f;
        final float dx1 = (float) (radius * Math.sin(theta));
        final float dx2 = (float) (radius * Math.sin(theta * 2));
        final float dy1 = (float) (radius * Math.cos(theta));
        final float dy2 = (float) (radius * Math.cos(theta * 2));

        // There is no rotation parameter, so the star is always drawn point-up.
        path.moveTo(originX, originY - (3 * radius / 2f));
        path.lineTo(originX - dx2, originY - dy2 - (radius / 2f));
        path.lineTo(originX + dx1, originY - dy1 - (radius / 2f));

        path.lineTo(originX - dx1, originY - dy1 - (radius / 2f));
        path.lineTo(originX + dx2, originY - dy2 - (radius / 2f));
        path.lineTo(originX, originY - (3 * radius / 2f));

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
        path.moveTo(originX,originY- rParam);
        // Outline runs start (x, y - r), right lobe to (x + r, y - r), tip (x, y + 0.2r), left
        // lobe (x - r, y - r), then back to the start.
        path.rCubicTo(0 * rParam / 10f, -8 * rParam / 10f, 10 * rParam / 10f, -8 * rParam / 10f, 10 * rParam / 10f, 0 * rParam / 10f);
        path.rCubicTo(-1 * rParam / 10f, 7 * rParam / 10f, -6 * rParam / 10f, 6 * rParam / 10f, -10 * rParam / 10f, 12 * rParam / 10f);

        path.rCubicTo(-4 * rParam / 10f, -6 * rParam / 10f, -9 * rParam / 10f, -5 * rParam / 10f, -10 * rParam / 10f, -12 * rParam / 10f);
        path.rCubicTo(0 * rParam / 10f, -8 * rParam / 10f, 10 * rParam / 10f, -8 * rParam / 10f, 10 * rParam / 10f, 0 * rParam / 10f);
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
        final float ox = originX;
        final float oy = originY;

        // 骨の角度 (π/4)
        final float theta = 0.7853982f;
        // With theta π/4, dxBorn equals dyBorn. For size 10, bR is 16, each offset is about 11.31,
        // and dBorn is about 1.82.
        final float bR = size * 1.6f;
        final float dBorn = size / 5.5f;
        final float dxBorn = (float) (bR * Math.sin(theta));
        final float dyBorn = (float) (bR * Math.cos(theta));

        // 交差した骨
        mPath.reset();
        // Four thin triangles fan out from the centre to form the crossed bones. Each returns to
        // (ox, oy) before the next one starts.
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

        mMatrix.setRotate(angle, originX, originY);
        mPath.transform(mMatrix);

        c.drawPath(mPath, paintback);

        // 骨の端
        mPath.reset();
        // One knob sits at each corner of the four bone tips. The same pivot keeps them lined up
        // with the rotated bones.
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
        final float dxbinner = (float) (size * Math.sin(innerTheta));
        final float dybinner = (float) (size * Math.cos(innerTheta));
        // The outer jaw spans 36 degrees either side of the vertical at 1.1 × size. The inner cut
        // spans 30 degrees at size.
        final float dxinj = (float) (size * 1.1f * Math.sin(injawTheta));
        final float dyinj = (float) (size * 1.1f * Math.cos(injawTheta));

        // 頭蓋骨
        c.drawCircle(ox, oy, size * 1.2f, paintback);
        c.drawCircle(ox, oy, size, paintDef);

        // 下顎
        mPath.reset();
        mPath.moveTo(ox - dxinj, oy + dyinj);
        mPath.lineTo(ox - dxinj, oy + dyinj + size / 1.8f);
        mPath.lineTo(ox + dxinj, oy + dyinj + size / 1.8f);
        mPath.lineTo(ox + dxinj, oy + dyinj);
        mPath.close();
        mMatrix.setRotate(angle, originX, originY);
        mPath.transform(mMatrix);

        c.drawPath(mPath, paintback);

        mPath.reset();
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
        // Positive y is downward, so the eyes sit below the skull centre.
        mPath.addCircle(size / 2.8f + ox, size / 2.3f + oy, size / 4f, Path.Direction.CW);
        mPath.addCircle(ox - size / 2.8f, size / 2.3f + oy, size / 4f, Path.Direction.CW);
        mMatrix.setRotate(angle, originX, originY);
        mPath.transform(mMatrix);

        c.drawPath(mPath, paintback);

        // 鼻
        mPath.reset();
        final float ntheta = (float) Math.PI * 2f / 6f;
        final float nDr = size / 3.8f;
        final float dxn = (float) (nDr * Math.sin(ntheta));
        final float dyn = (float) (nDr * Math.cos(ntheta));

        // Triangle with 60-degree half-angle, starting 1.8 × nDr below the centre.
        mPath.moveTo(ox, oy + (1.8f * nDr));
        mPath.lineTo(ox - dxn, oy + dyn + nDr + (1.8f * nDr));
        mPath.lineTo(ox + dxn, oy + dyn + nDr + (1.8f * nDr));
        mPath.lineTo(ox, oy + (1.8f * nDr));
        mPath.close();

        mMatrix.setRotate(angle, originX, originY);
        mPath.transform(mMatrix);

        c.drawPath(mPath, paintback);
    }
}
