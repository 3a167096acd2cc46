package teldavel.android.wallpaper.loveflowfree;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Drawing routines for heart and star outlines, with their rolling transforms.
 * The fields are the matrices, rotation offsets and visibility flags those
 * routines read and write.
 */
public class ILovePaint {
	
	private boolean mRolling = true;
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
	
	private boolean mShowLoveEx1 = false;
	private boolean mShowLoveEx2 = false;
	private boolean mShowLoveEx3 = false;
	private boolean mShowLoveEx4 = false;
	
	private Matrix mMatrixLove;
	private Matrix mMatrixLoveEx1;
	private Matrix mMatrixLoveEx2;
	private Matrix mMatrixLoveEx3;
	private Matrix mMatrixLoveEx4;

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

}
