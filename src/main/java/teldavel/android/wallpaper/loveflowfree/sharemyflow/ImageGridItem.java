/*
 * A plain data holder filled from a list reply; the adapter copies it into the cell's
 * ImageGridViewHolder on every bind.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

/**
 * One design of a grid page, as the list replies give it.
 */
public class ImageGridItem {
	int userId;
	int designId;
	int designNumber;
	String thumbPath;
	String imagePath;

	public ImageGridItem(int userId, int designId, int designNumber, String thumbPath, String imagePath) {
		this.userId = userId;
		this.designId = designId;
		this.designNumber = designNumber;
		this.thumbPath = thumbPath;
		this.imagePath = imagePath;
	}
}
