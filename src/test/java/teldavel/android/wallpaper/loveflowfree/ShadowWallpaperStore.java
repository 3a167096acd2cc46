/*
 * Holds one static bitmap as the wallpaper. setBitmap stores it, getDrawable wraps it in a new
 * BitmapDrawable on every call, and reset clears it so that tests start with no wallpaper.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the phone's wallpaper store, on the host side only (tests and the start runner):
 * WallpaperManager.setBitmap keeps the bitmap, and getDrawable, which Context.getWallpaper()
 * calls, hands it back as the system wallpaper. Robolectric 4.18.1's own WallpaperManager shadow
 * does not load at SDK 35 (it names a class of a later SDK), and nothing else serves the
 * wallpaper there.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperStore {

	/**
	 * Shared by every WallpaperManager instance; it stays null until setBitmap runs after the last
	 * reset.
	 */
	private static Bitmap wallpaper;

	@Implementation
	protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
		// The crop hint, backup flag and which-wallpaper selector are ignored, so every target
		// shares one image. The caller's own bitmap object is kept as it is.
		wallpaper = bitmap;
		// Always answers with the same positive id, whatever was set.
		return 1;
	}

	@Implementation
	protected Drawable getDrawable(int which) {
		// When nothing has been stored since the last reset, callers get null rather than a
		// drawable.
		return wallpaper == null ? null
				: new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), wallpaper);
	}

	@Resetter
	public static void reset() {
		wallpaper = null;
	}
}
