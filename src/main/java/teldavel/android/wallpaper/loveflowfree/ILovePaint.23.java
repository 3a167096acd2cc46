package teldavel.android.wallpaper.loveflowfree;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Holds per-figure rotation state for up to five skull figures: id 0 uses the base fields, ids 1
 * to 4 use the Ex1 to Ex4 fields, and each Ex slot takes part only while its mShowLoveEx flag is
 * set.
 */
public class ILovePaint {
private boolean mRolling = true;
private boolean mShowLoveEx1 = false;
private boolean mShowLoveEx2 = false;
private boolean mShowLoveEx3 = false;
private boolean mShowLoveEx4 = false;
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
private Matrix mMatrixLove;
private Matrix mMatrixLoveEx1;
private Matrix mMatrixLoveEx2;
private Matrix mMatrixLoveEx3;
private Matrix mMatrixLoveEx4;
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
}
