/*
 * Filled by ImageGridViewAdapter.getView on every bind, so it always matches the design the cell
 * currently shows.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.widget.ImageView;

/**
 * Tag of each grid cell: the design it shows, read by the grids' click handlers.
 */
public class ImageGridViewHolder {
	ImageView image;
	int design_id;
	int user_id;
	int design_number;
	String image_url;
	String thumb_url;
}
