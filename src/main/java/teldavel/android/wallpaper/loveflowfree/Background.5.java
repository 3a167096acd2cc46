package teldavel.android.wallpaper.loveflowfree;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws skull faces onto a Canvas. The Path and Matrix fields are reused by every draw call, so
 * one instance should draw on only one thread at a time.
 */
public class Background  {

	private Path mPath = new Path();
	private Matrix mMatrix = new Matrix();

	/**
	 * Skull with crossed bones behind it and glaring eyes,
	 * rotated by the given angle about (cx, cy).
	 */
	private void drawGlowerSkull(Canvas canvas, float cx, float cy, float size,
			Path path, Paint inPaint, Paint outPaint, float rad) {
		float theta = 0.0f;
		float r = 0.0f;
		float x1 = 0.0f;
		float y1 = 0.0f;
		float x2 = 0.0f;
		float y2 = 0.0f;

		// At 45 degrees x1 equals y1, so the bones lie on the diagonals. For size 100, r is 160
		// and x1 = y1 ≈ 113.1.
		theta = (float) (45 * Math.PI / 180);
		r = size * 1.6f;
		x1 = (float) (r * Math.sin(theta));
		y1 = (float) (r * Math.cos(theta));

		// Half-width of each bone end, about 18.2 for size 100. The two points of an end sit this
		// far to either side of the diagonal.
		float sq = size / 5.5f;		//矩形（角）

		// Each part starts with reset(), because the shared path still holds the previous part and
		// would otherwise be drawn again.
		mPath.reset();
		mPath.moveTo(cx, cy);
		mPath.lineTo(cx + x1 - sq, cy - y1 - sq); // 右上	
		mPath.lineTo(cx + x1 + sq, cy - y1 + sq); // 右上				
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx - x1 - sq, cy + y1 - sq); // 左下
		mPath.lineTo(cx - x1 + sq, cy + y1 + sq); // 左下
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx - x1 + sq, cy - y1 - sq); // 左上
		mPath.lineTo(cx - x1 - sq, cy - y1 + sq); // 左上
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx + x1 - sq, cy + y1 + sq); // 右下
		mPath.lineTo(cx + x1 + sq, cy + y1 - sq); // 右下

		// setRotate replaces the matrix rather than adding to it, so the rotation does not build
		// up across parts. Android's Matrix takes degrees here, so rad is an angle in degrees.
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		// The bones go down first so the head circles drawn later cover the point where they
		// cross.
		canvas.drawPath(mPath, outPaint);


		//（丸）
		mPath.reset();
		// The knobs of radius size/4 are shifted by sq/1.5 (about 12.1 for size 100) toward each
		// bone corner, giving the doubled bone-end look.
		mPath.addCircle(cx + x1 - sq / 1.5f, cy - y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右上
		mPath.addCircle(cx + x1 + sq / 1.5f, cy - y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右上
		mPath.addCircle(cx - x1 - sq / 1.5f, cy + y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左下
		mPath.addCircle(cx - x1 + sq / 1.5f, cy + y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左下
		mPath.addCircle(cx - x1 + sq / 1.5f, cy - y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左上
		mPath.addCircle(cx - x1 - sq / 1.5f, cy - y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左上
		mPath.addCircle(cx + x1 - sq / 1.5f, cy + y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右下
		mPath.addCircle(cx + x1 + sq / 1.5f, cy + y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右下

		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

		//口
		theta = (float) (30 * Math.PI / 180);
		r = size * 2.4f;
		x1 = (float) (size * Math.sin(theta));
		y1 = (float) (size * Math.cos(theta));
		//上の口
		theta = (float) (36 * Math.PI / 180);	
		x2 = (float) (1.1f * size * Math.sin(theta));
		y2 = (float) (1.1f * size * Math.cos(theta));
		float tmp = size * 1.2f;
		// A circle is unchanged by rotation about its own centre, so the head is drawn without the
		// matrix. The outPaint disc of radius 1.2*size becomes a ring once the inPaint disc below
		// covers its middle.
		canvas.drawCircle(cx,cy,tmp, outPaint);

		//背景
		canvas.drawCircle(cx,cy,size,inPaint);

		//口	
		mPath.reset();
		// The upper mouth spans x ±0.647*size and y from 0.89*size to 1.446*size, so it pokes
		// below the head ring, which reaches 1.2*size.
		mPath.moveTo(cx - x2, cy + y2);
		mPath.lineTo(cx - x2, cy + y2 + size / 1.8f); 
		mPath.lineTo(cx + x2, cy + y2 + size / 1.8f);
		mPath.lineTo(cx + x2, cy + y2);
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//下の口
		mPath.reset();
		// The lower mouth (x ±0.5*size, y 0.866 to 1.223*size) lies inside the upper mouth and
		// uses inPaint. It must be drawn after the upper mouth so that an outPaint frame stays
		// visible around it.
		mPath.moveTo(cx - x1, cy + y1);
		mPath.lineTo(cx - x1, cy + y1 + size / 2.8f); 
		mPath.lineTo(cx + x1, cy + y1 + size / 2.8f); 
		mPath.lineTo(cx + x1, cy + y1); 
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, inPaint);

		//Mad
		//右目
		mPath.reset();
		// Canvas y grows downward, so the eyes, nose and mouth all sit below the centre. Each
		// curve step is size/6.5. The curve ends 3 steps left and 3 down, and close() draws a
		// straight edge back to the start.
		mPath.moveTo(cx + size / 1.7f , cy + size / 12.0f ); 
		mPath.rCubicTo(size/6.5f * 2.0f, size/6.5f * 2.0f,size/6.5f * -1.0f, size/6.5f * 5.0f,size/6.5f *-3.0f, size/6.5f * 3.0f );
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//左目
		mPath.reset();
		// Mirror of the right eye: every x offset has its sign flipped.
		mPath.moveTo(cx - size / 1.7f , cy + size / 12.0f ); 
		mPath.rCubicTo(size/6.5f * -2.0f, size/6.5f * 2.0f,size/6.5f * 1.0f, size/6.5f * 5.0f,size/6.5f *3.0f, size/6.5f * 3.0f );
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

		// Nose
		mPath.reset();
		theta = (float) ((60 * Math.PI) / 180);
		// For size 100, r ≈ 26.3. The apex is at cy+47.4 and the base is at 1.8r+0.5r+r ≈ 86.8
		// below cy, with half-width x1 ≈ 22.8.
		r = size / 3.8f;
		x1 = (float) (r * Math.sin(theta));
		y1 = (float) (r * Math.cos(theta));

		mPath.moveTo(cx, cy + r * 1.8f);
		mPath.lineTo(cx - x1, cy + y1 + r + r * 1.8f);
		mPath.lineTo(cx + x1, cy + y1 + r + r * 1.8f);
		mPath.lineTo(cx, cy + r * 1.8f);
		mPath.close();		
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

	}

	//Mad2
	private void drawTooGlowerSkull(Canvas canvas, float cx, float cy, float size,
			Path path, Paint inPaint, Paint outPaint, float rad) {
		float theta = 0.0f;
		float r = 0.0f;
		float x1 = 0.0f;
		float y1 = 0.0f;
		float x2 = 0.0f;
		float y2 = 0.0f;

		theta = (float) (45 * Math.PI / 180);
		r = size * 1.6f;
		x1 = (float) (r * Math.sin(theta));
		y1 = (float) (r * Math.cos(theta));

		float sq = size / 5.5f;		//矩形（角）

		mPath.reset();
		mPath.moveTo(cx, cy);
		mPath.lineTo(cx + x1 - sq, cy - y1 - sq); // 右上	
		mPath.lineTo(cx + x1 + sq, cy - y1 + sq); // 右上				
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx - x1 - sq, cy + y1 - sq); // 左下
		mPath.lineTo(cx - x1 + sq, cy + y1 + sq); // 左下
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx - x1 + sq, cy - y1 - sq); // 左上
		mPath.lineTo(cx - x1 - sq, cy - y1 + sq); // 左上
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx + x1 - sq, cy + y1 + sq); // 右下
		mPath.lineTo(cx + x1 + sq, cy + y1 - sq); // 右下

		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//（丸）
		mPath.reset();
		mPath.addCircle(cx + x1 - sq / 1.5f, cy - y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右上
		mPath.addCircle(cx + x1 + sq / 1.5f, cy - y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右上
		mPath.addCircle(cx - x1 - sq / 1.5f, cy + y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左下
		mPath.addCircle(cx - x1 + sq / 1.5f, cy + y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左下
		mPath.addCircle(cx - x1 + sq / 1.5f, cy - y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左上
		mPath.addCircle(cx - x1 - sq / 1.5f, cy - y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左上
		mPath.addCircle(cx + x1 - sq / 1.5f, cy + y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右下
		mPath.addCircle(cx + x1 + sq / 1.5f, cy + y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右下

		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

		//口
		theta = (float) (30 * Math.PI / 180);
		r = size * 2.4f;
		x1 = (float) (size * Math.sin(theta));
		y1 = (float) (size * Math.cos(theta));
		//上の口
		theta = (float) (36 * Math.PI / 180);	
		x2 = (float) (1.1f * size * Math.sin(theta));
		y2 = (float) (1.1f * size * Math.cos(theta));
		float tmp = size * 1.2f;
		canvas.drawCircle(cx,cy,tmp, outPaint);

		//背景
		canvas.drawCircle(cx,cy,size,inPaint);

		//口	
		mPath.reset();
		mPath.moveTo(cx - x2, cy + y2);
		mPath.lineTo(cx - x2, cy + y2 + size / 1.8f); 
		mPath.lineTo(cx + x2, cy + y2 + size / 1.8f);
		mPath.lineTo(cx + x2, cy + y2);
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//下の口
		mPath.reset();
		mPath.moveTo(cx - x1, cy + y1);
		mPath.lineTo(cx - x1, cy + y1 + size / 2.8f); 
		mPath.lineTo(cx + x1, cy + y1 + size / 2.8f); 
		mPath.lineTo(cx + x1, cy + y1); 
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, inPaint);

		//Mad
		//右目
		mPath.reset();
		// Each curve step here is size/5. The first curve ends at (-3, +1) steps and the second at
		// (+3, -1), so the outline returns to its start before close().
		mPath.moveTo(cx + size / 1.6f , cy + size / 12.0f ); 
		mPath.rCubicTo(size/5.0f * 1.0f, size/5.0f * 2.0f,size/5.0f * -2.0f, size/5.0f * 4.0f,size/5.0f *-3.0f, size/5.0f * 1.0f );
		mPath.rCubicTo(size/5.0f * 0.5f, size/5.0f * 0.5f,size/5.0f * 3.0f, size/5.0f * -0.5f,size/5.0f *3.0f, size/5.0f * -1.0f );
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//左目
		mPath.reset();
		// Mirror of the right eye, with the x offsets negated in both curves.
		mPath.moveTo(cx - size / 1.6f , cy + size / 12.0f ); 
		mPath.rCubicTo(size/5.0f * -1.0f, size/5.0f * 2.0f,size/5.0f * 2.0f, size/5.0f * 4.0f,size/5.0f *3.0f, size/5.0f * 1.0f );
		mPath.rCubicTo(size/5.0f * -0.5f, size/5.0f * 0.5f,size/5.0f * -3.0f, size/5.0f * -0.5f,size/5.0f * -3.0f, size/5.0f * -1.0f );
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

		// Nose
		mPath.reset();
		theta = (float) ((60 * Math.PI) / 180);
		r = size / 3.8f;
		x1 = (float) (r * Math.sin(theta));
		y1 = (float) (r * Math.cos(theta));

		mPath.moveTo(cx, cy + r * 1.8f);
		mPath.lineTo(cx - x1, cy + y1 + r + r * 1.8f);
		mPath.lineTo(cx + x1, cy + y1 + r + r * 1.8f);
		mPath.lineTo(cx, cy + r * 1.8f);
		mPath.close();		
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

	}

	//眠そう
	private void drawUnbalanceEyeSkull(Canvas canvas, float cx, float cy, float size,
			Path path, Paint inPaint, Paint outPaint, float rad) {
		float theta = 0.0f;
		float r = 0.0f;
		float x1 = 0.0f;
		float y1 = 0.0f;
		float x2 = 0.0f;
		float y2 = 0.0f;

		theta = (float) (45 * Math.PI / 180);
		r = size * 1.6f;
		x1 = (float) (r * Math.sin(theta));
		y1 = (float) (r * Math.cos(theta));

		float sq = size / 5.5f;		//矩形（角）

		mPath.reset();
		mPath.moveTo(cx, cy);
		mPath.lineTo(cx + x1 - sq, cy - y1 - sq); // 右上	
		mPath.lineTo(cx + x1 + sq, cy - y1 + sq); // 右上				
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx - x1 - sq, cy + y1 - sq); // 左下
		mPath.lineTo(cx - x1 + sq, cy + y1 + sq); // 左下
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx - x1 + sq, cy - y1 - sq); // 左上
		mPath.lineTo(cx - x1 - sq, cy - y1 + sq); // 左上
		mPath.lineTo(cx, cy);
		mPath.lineTo(cx + x1 - sq, cy + y1 + sq); // 右下
		mPath.lineTo(cx + x1 + sq, cy + y1 - sq); // 右下

		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//（丸）
		mPath.reset();
		mPath.addCircle(cx + x1 - sq / 1.5f, cy - y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右上
		mPath.addCircle(cx + x1 + sq / 1.5f, cy - y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右上
		mPath.addCircle(cx - x1 - sq / 1.5f, cy + y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左下
		mPath.addCircle(cx - x1 + sq / 1.5f, cy + y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左下
		mPath.addCircle(cx - x1 + sq / 1.5f, cy - y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左上
		mPath.addCircle(cx - x1 - sq / 1.5f, cy - y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 左上
		mPath.addCircle(cx + x1 - sq / 1.5f, cy + y1 + sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右下
		mPath.addCircle(cx + x1 + sq / 1.5f, cy + y1 - sq / 1.5f, size / 4.0f,
				Path.Direction.CW); // 右下

		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);

		//口
		theta = (float) (30 * Math.PI / 180);
		r = size * 2.4f;
		x1 = (float) (size * Math.sin(theta));
		y1 = (float) (size * Math.cos(theta));
		//上の口
		theta = (float) (36 * Math.PI / 180);	
		x2 = (float) (1.1f * size * Math.sin(theta));
		y2 = (float) (1.1f * size * Math.cos(theta));
		float tmp = size * 1.2f;
		canvas.drawCircle(cx,cy,tmp, outPaint);

		//背景
		canvas.drawCircle(cx,cy,size,inPaint);

		//口	
		mPath.reset();
		mPath.moveTo(cx - x2, cy + y2);
		mPath.lineTo(cx - x2, cy + y2 + size / 1.8f); 
		mPath.lineTo(cx + x2, cy + y2 + size / 1.8f);
		mPath.lineTo(cx + x2, cy + y2);
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);


		//下の口
		mPath.reset();
		mPath.moveTo(cx - x1, cy + y1);
		mPath.lineTo(cx - x1, cy + y1 + size / 2.8f); 
		mPath.lineTo(cx + x1, cy + y1 + size / 2.8f); 
		mPath.lineTo(cx + x1, cy + y1); 
		mPath.close();
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, inPaint);


		//目
		mPath.reset();
		// The eyes differ on purpose: the radii are size/3.2 (about 31.3 for size 100) and
		// size/5.5 (about 18.2), and the heights differ too.
		mPath.addCircle(cx + size / 2.5f , cy + size / 2.6f , size / 3.2f, Path.Direction.CW);
		mPath.addCircle(cx - size / 2.8f , cy + size / 1.9f , size / 5.5f, Path.Direction.CW);
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);		 		 

		// Nose
		mPath.reset();
		theta = (float) ((60 * Math.PI) / 180);
		r = size / 3.8f;
		x1 = (float) (r * Math.sin(theta));
		y1 = (float) (r * Math.cos(theta));

		mPath.moveTo(cx, cy + r * 1.8f);
		mPath.lineTo(cx - x1, cy + y1 + r + r * 1.8f);
		mPath.lineTo(cx + x1, cy + y1 + r + r * 1.8f);
		mPath.lineTo(cx, cy + r * 1.8f);
		mPath.close();		
		mMatrix.setRotate(rad, cx, cy);
		mPath.transform(mMatrix);
		canvas.drawPath(mPath, outPaint);
		mPath.close();

		mPath.close();
		mPath.close();
		mPath.close();
		mPath.close();
		mPath.close();
	}

}
