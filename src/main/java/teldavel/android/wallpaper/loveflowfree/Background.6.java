package teldavel.android.wallpaper.loveflowfree;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

// Draws skull figures on a canvas, building their outlines in shared path and matrix fields
// and rotating them about a point.
public class Background {
    /**
     * These two objects are scratch space shared by every drawing step, so calls on one instance
     * must not overlap. Each step resets the path and uses setRotate, which replaces the matrix,
     * so nothing carries over between steps.
     */
    private Path mPath = new Path();
    private Matrix mMatrix = new Matrix();

    /**
     * Draws a skull with star eyes centred on (x, y), rotated by angle degrees about that centre.
     * Bones go first in paintOut, then the head, then the features. With size 10, the bone ends
     * reach about 18.6 from the centre.
     */
    private void drawDoubleStarSkull(Canvas canvas, float x, float y,
            float size, Path path, Paint paint,
            Paint paintOut, float angle) {

        final float PI = (float) (Math.PI);

        float PI_DIV_4 = PI / 4f;

        float r2 = size * 1.6f;

        float d2 = size  / 5.5f;

        // At 45 degrees dx2 equals dy2, about 1.131 * size, so the four bones run along the
        // diagonals.
        float dx2 = (float) (r2 * Math.sin(PI_DIV_4));
        float dy2 = (float) (r2 * Math.cos(PI_DIV_4));

        // crossed bones
        mPath.reset();
        mPath.moveTo(x, y);
        // Each bone is a triangle from the centre. Its two far corners are offset by plus and
        // minus d2 across the diagonal, giving a width of about 0.51 * size.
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
        // Every part is built unrotated and then turned about the centre. This keeps the offsets
        // simple, and it is why the centred circles below need no transform.
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);

        // The bones are drawn before the head so that the head circles cover where they cross.
        canvas.drawPath(mPath, paintOut);

        // bone ends
        mPath.reset();

        // Each pair of end circles sits on the two far corners, pulled outward by d2 / 1.5.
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
            dx2 = (float) (size * Math.sin(PI_DIV_6));
            dy2 = (float) (size * Math.cos(PI_DIV_6));;

        float dxl = (float) (size * 1.1f * Math.sin(PI_DIV_5));
        float dyl = (float) (size * 1.1f * Math.cos(PI_DIV_5));

        float r4 = size * 1.2f;

        // The paintOut disc is drawn first and the paint disc on top. This leaves a ring 0.2 *
        // size wide.
        canvas.drawCircle(x, y, r4, paintOut);
        canvas.drawCircle(x, y, size, paint);

        // mouth
        mPath.reset();
        // The outer mouth is 2 * 1.1 * sin(36) * size, about 1.29 * size wide, and size / 1.8
        // tall. Its top edge is about 0.89 * size below the centre.
        mPath.moveTo(x - dxl, y + dyl);
        mPath.lineTo(x - dxl, y + dyl + size / 1.8f);
        mPath.lineTo(x + dxl, y + dyl + size / 1.8f);
        mPath.lineTo(x + dxl, y + dyl);
        mPath.close();
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);

        canvas.drawPath(mPath, paintOut);

        // The inner mouth is drawn in paint over the outer one. It is size wide, starts 0.866 *
        // size below the centre and is size / 2.8 tall.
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
        float size2 = size / 3f;
        final float PI2 = PI * 2f;
        final float ONE = PI2 / 5f;
        // These are the five star points at multiples of 72 degrees, with radius size / 3.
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

        float eyeX = x + size / 2.5f;
        float eyeY = y + size / 3f;
        mPath.moveTo(eyeX + dx2_0,
                eyeY - dy2_0);
        // Inner vertices reuse an outer sine and cosine at half radius with the y sign flipped.
        // This mirrors angle a to 180 - a, so the value for point 2 (144) lands at 36, between
        // points 0 and 1. The ten vertices then run 0, 36, 72, up to 324.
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

        float PI_DIV_3 = PI / 3f;
        r2 = size / 3.8f;

        dx2 = (float) (r2 * Math.sin(PI_DIV_3));
        dy2 = (float) (r2 * Math.cos(PI_DIV_3));;

        // With size 38, r2 is 10. The apex is 18 below the centre, and the base is 1.5 * r2 lower,
        // at 33, with a half-width of 8.66.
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
     * This draws the same skull as drawDoubleStarSkull, except that the eyes are hearts.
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

        float eyeX = x - size / 2.4f;
        float eyeY = y + size / 4.5f;

        // The first curve makes the right lobe and ends 7 * size / 15 below the start. rCubicTo
        // offsets are relative to the current point.
        mPath.moveTo(eyeX, eyeY);
        mPath.rCubicTo(2f * size / 15f, -5f * size / 15f, 10f * size / 15f, 0f * size / 15f,
                        0f, 7f * size / 15f);
        // These offsets are relative to the lower point. From the start they equal (-10, 0) and
        // (-2, -5) in fifteenths of size, mirroring the first curve and closing back at the top.
        mPath.rCubicTo(-10f * size / 15f, -7f * size / 15f, -2f * size / 15f, -12f * size / 15f,
                        0f, -7f * size / 15f);
        mPath.close();
        mMatrix.setRotate(angle, x, y);
        mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        mPath.reset();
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
