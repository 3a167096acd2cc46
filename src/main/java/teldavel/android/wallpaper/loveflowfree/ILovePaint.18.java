package teldavel.android.wallpaper.loveflowfree;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class ILovePaint {
	private boolean mRolling				= true;


	private float	mRotateXLove		= 0.f;
	private float	mRotateYLove		= 0.f;
	
	private boolean mShowLoveEx1 	= false;
	private boolean mShowLoveEx2 	= false;
	private boolean mShowLoveEx3 	= false;
	private boolean mShowLoveEx4  = false;	
	private float	mRotateXLoveEx1		= 0.f;
	private float	mRotateYLoveEx1		= 0.f;
	private float	mRotateXLoveEx2		= 0.f;
	private float	mRotateYLoveEx2		= 0.f;
	private float	mRotateXLoveEx3		= 0.f;
	private float	mRotateYLoveEx3		= 0.f;
	private float	mRotateXLoveEx4		= 0.f;
	private float	mRotateYLoveEx4		= 0.f;	

	private Matrix 	mMatrixLove;
	private Matrix 	mMatrixLoveEx1;
	private Matrix 	mMatrixLoveEx2;
	private Matrix 	mMatrixLoveEx3;
	private Matrix 	mMatrixLoveEx4;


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
	
}
