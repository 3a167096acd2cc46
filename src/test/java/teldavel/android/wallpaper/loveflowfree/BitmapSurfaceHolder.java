/*
 * Gives the wallpaper engine a drawing surface backed by one mutable ARGB bitmap, and lets a test
 * thread wait for the frames drawn on it. The engine calls lockCanvas, draws, then
 * unlockCanvasAndPost, which snapshots the bitmap and wakes any waiter. nextFrame blocks on the
 * holder's monitor until the frame counter has moved on. The bitmap is reused, so each frame
 * starts with the previous frame's pixels.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * The host's surface for the wallpaper engine under Robolectric: lockCanvas draws into a Bitmap,
 * and each posted frame is kept as a copy, so a reader never sees a frame half drawn.
 */
public class BitmapSurfaceHolder implements SurfaceHolder {

	final int width;
	final int height;
	private final Bitmap bitmap;
	private Bitmap posted;
	/**
	 * Counts posts since construction; like posted, it is read and written only under the holder's
	 * monitor.
	 */
	private int frames;
	private final Surface surface = new Surface() {
		@Override
		public boolean isValid() {
			return true;
		}
	};

	public BitmapSurfaceHolder(int width, int height) {
		this.width = width;
		this.height = height;
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	/** Waits until n more frames are posted and returns a copy of the last one. */
	synchronized Bitmap nextFrame(int n) throws InterruptedException {
		// Counts from the current total, so n = 3 with 5 frames posted waits for the eighth. wait
		// releases the monitor so posts can get in, and the loop gives up after 20 seconds.
		int until = frames + n;
		long end = System.currentTimeMillis() + 20000;
		while (frames < until && System.currentTimeMillis() < end) {
			wait(100);
		}
		if (frames < until) {
			throw new AssertionError("no frame posted");
		}
		return posted;
	}

	@Override
	public Canvas lockCanvas() {
		return new Canvas(bitmap);
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		return lockCanvas();
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		// Copied before the lock is taken, so a waiter is not held up by the copy; the copy is
		// immutable.
		Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
		synchronized (this) {
			posted = copy;
			frames++;
			notifyAll();
		}
	}

	@Override
	public Surface getSurface() {
		return surface;
	}

	@Override
	public Rect getSurfaceFrame() {
		return new Rect(0, 0, width, height);
	}

	@Override
	public void addCallback(Callback callback) {
	}

	@Override
	public void removeCallback(Callback callback) {
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	@Override
	public void setType(int type) {
	}

	@Override
	public void setFixedSize(int width, int height) {
	}

	@Override
	public void setSizeFromLayout() {
	}

	@Override
	public void setFormat(int format) {
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}
}
