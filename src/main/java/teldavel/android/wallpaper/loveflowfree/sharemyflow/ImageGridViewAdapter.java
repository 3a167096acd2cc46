/*
 * getView inflates a cell only when no recycled one is given, keeps an ImageGridViewHolder as the
 * view's tag, and rewrites that holder with the current item so click handlers read the design
 * actually shown. A cached thumbnail is shown at once. Otherwise the picture is cleared and a
 * ThumbnailTask fetches it off the UI thread, checking on return that the cell still shows the
 * same address.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import teldavel.android.wallpaper.loveflowfree.ImageCache;
import teldavel.android.wallpaper.loveflowfree.R;

import java.util.ArrayList;

/**
 * Adapter of the design grids over the caller's own list: the caller adds items and calls
 * notifyDataSetChanged. Thumbnails load in the background and are cached by their address.
 */
public class ImageGridViewAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * The caller's own list, not a copy, so its changes show after notifyDataSetChanged.
	 */
	private ArrayList<ImageGridItem> mItems;

	public ImageGridViewAdapter(Context context, ArrayList<ImageGridItem> items) {
		mInflater = LayoutInflater.from(context);
		mItems = items;
	}

	public int getCount() {
		return mItems.size();
	}

	public Object getItem(int position) {
		return mItems.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so ids do not stay with a design when the list changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageGridViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.smf_imagegridview, parent, false);
			holder = new ImageGridViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.imagegridview_iv_image);
			convertView.setTag(holder);
		} else {
			holder = (ImageGridViewHolder) convertView.getTag();
		}
		ImageGridItem item = mItems.get(position);
		// Rewritten on every call, because a recycled cell's holder still carries the previous
		// design.
		holder.design_id = item.designId;
		holder.user_id = item.userId;
		holder.design_number = item.designNumber;
		holder.image_url = item.imagePath;
		holder.thumb_url = item.thumbPath;

		Bitmap bmp = ImageCache.getImage(item.thumbPath);
		// Setting null on a cache miss clears the picture left over from a recycled cell.
		holder.image.setImageBitmap(bmp);
		if (bmp == null) {
			new ThumbnailTask(holder, item.thumbPath).execute();
		}
		return convertView;
	}

	/** Fetches one thumbnail; a cell reused for another design in the meantime keeps its own. */
	private class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
		private ImageGridViewHolder mHolder;
		private String mUrl;

		ThumbnailTask(ImageGridViewHolder holder, String url) {
			mHolder = holder;
			mUrl = url;
		}

		protected Bitmap doInBackground(Void... params) {
			Bitmap bmp = SMFUtility.getHttpImage(mUrl);
			if (bmp != null) {
				// Only real bitmaps are cached, so a failed fetch is tried again the next time the
				// cell is bound.
				ImageCache.setImage(mUrl, bmp);
			}
			return bmp;
		}

		protected void onPostExecute(Bitmap bmp) {
			// A mismatch means getView has since rebound the cell to another address.
			if (bmp != null && mUrl.equals(mHolder.thumb_url)) {
				mHolder.image.setImageBitmap(bmp);
			}
		}
	}
}
