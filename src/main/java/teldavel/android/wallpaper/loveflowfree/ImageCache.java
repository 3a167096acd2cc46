/*
 * Static cache of bitmaps by key, held through weak references so the garbage collector may
 * reclaim any image.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ImageCache {
	private static HashMap<String, WeakReference<Bitmap>> cache =
		new HashMap<String, WeakReference<Bitmap>>();

	public static Bitmap getImage(String key) {
		WeakReference<Bitmap> ref = cache.get(key);
		if(ref != null) {
			// Null once the bitmap has been collected.
			return ref.get();
		}

		return null;
	}

	public static void setImage(String key, Bitmap image) {
		cache.put(key, new WeakReference<Bitmap>(image));
	}
}
