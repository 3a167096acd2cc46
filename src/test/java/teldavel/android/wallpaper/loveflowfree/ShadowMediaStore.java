/*
 * Replaces ContentResolver.insert so that inserts into the media authority succeed and return a
 * content URI, while inserts for any other authority go to the inherited resolver. The rows live
 * in one static list that every resolver and every test in the JVM shares.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Stand-in for the phone's media store, on the host side only (tests and the start runner,
 * through robolectric.properties): an insert into the media authority is kept as a row with the
 * values it is given, the _data path that Const.addImageAsApplication writes among them, as
 * phones of the app's target SDK accept, and is answered with the new row's content URI.
 * Robolectric's own FakeMediaProvider refuses a _data column. Every other call goes on to
 * Robolectric's content resolver.
 */
@Implements(ContentResolver.class)
public class ShadowMediaStore extends ShadowContentResolver {

	/**
	 * Each entry is a copy of the values passed in. The list only grows and this class has no
	 * resetter, so ids keep rising across tests in the same JVM.
	 */
	private static final List<ContentValues> rows = new ArrayList<ContentValues>();

	@Implementation
	@Override
	protected Uri insert(Uri uri, ContentValues values) {
		if (!MediaStore.AUTHORITY.equals(uri.getAuthority())) {
			return super.insert(uri, values);
		}
		// The add and the size read happen under one lock, so each insert gets its own id: the
		// first insert gets 1 and the second gets 2, because the id is the list size right after
		// the add.
		synchronized (rows) {
			rows.add(new ContentValues(values));
			return ContentUris.withAppendedId(uri, rows.size());
		}
	}
}
