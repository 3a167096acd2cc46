/*
 * Shows the popular designs in a grid that keeps loading more as the user scrolls. Whenever the
 * last cell comes into view, onScroll starts an HttpPostTask that posts the session id and the
 * page counter mLoadCount. The task parses the returned JSON array into ImageGridItem objects and,
 * on the UI thread, appends them to mItems, which the adapter shows. mLoading blocks a second
 * request while one is running, and mLoadFinish stops paging once the server returns an empty
 * array. Tapping a cell opens the preview screen with the data stored in that cell's view holder.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import teldavel.android.wallpaper.loveflowfree.Const;
import teldavel.android.wallpaper.loveflowfree.R;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class SMFPopular extends Activity {
	private GridView mGridView;
	/**
	 * Page number sent as load_count. The first request sends 1, and the counter goes up only
	 * after a whole response has been parsed.
	 */
	private int mLoadCount = 1;
	private ArrayList<ImageGridItem> mItems = new ArrayList<ImageGridItem>();
	ImageGridViewAdapter mAdapter;
	ImageView mImageNext;
	private boolean mLoadFinish = false;
	private boolean mLoading = false;
	private LoadingImageView mIcon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.smf_list);
		SMFUtility.setAdv(this);

		this.mGridView = (GridView) findViewById(R.id.gv);
		// The adapter holds mItems itself, so appending to that list and calling
		// notifyDataSetChanged is enough to refresh the grid.
		this.mAdapter = new ImageGridViewAdapter(this, this.mItems);
		this.mGridView.setAdapter(this.mAdapter);

		mIcon = new LoadingImageView((ImageView) findViewById(R.id.image_loading_icon));

		this.mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// True when the last cell is visible. With 12 items, the first visible at 6 and 6
				// visible, 12 == 6 + 6 starts a load. With an empty grid, 0 == 0 + 0, so the first
				// page loads on the first onScroll call.
				if ((totalItemCount == (firstVisibleItem + visibleItemCount)) && !mLoadFinish && !mLoading) {
					mLoading = true;
					HttpPostTask task = new HttpPostTask();
					task.execute("");
				}
			}

			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
		});

		this.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				ImageGridViewHolder holder = new ImageGridViewHolder();
				// The holder created above is replaced by the tag that the adapter stored on the
				// cell view.
				holder = (ImageGridViewHolder)v.getTag();
				Intent intent = new Intent();
				intent.setClassName("teldavel.android.wallpaper.loveflowfree",
										"teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFPreview");
				intent.putExtra("design_id", holder.design_id);
				intent.putExtra("image_url", holder.image_url);
				intent.putExtra("thumb_url", holder.thumb_url);
				intent.putExtra("user_id",   holder.user_id);
				intent.putExtra("design_number",   holder.design_number);
				startActivity(intent);
			}
		});
	}

	protected class HttpPostTask extends AsyncTask<String, String, String> {
		private boolean bTaskCanceled = false;
		/**
		 * Items are collected off the UI thread and merged into mItems only in onPostExecute.
		 */
		private ArrayList<ImageGridItem> mNewItems = new ArrayList<ImageGridItem>();

		@Override
		protected void onPreExecute() {
			mIcon.startAnimation();
		}

		@Override
		protected String doInBackground(String... params) {
			String html = "";
			synchronized (this) {
				try {
					html = doPost("https://design-gallery.example/?api=get_populars", "PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID+"&load_count="+mLoadCount);
				} catch (Exception e) {}

				try {
					// A null result from a failed doPost skips parsing and leaves mLoadCount
					// unchanged, so the next scroll asks for the same page again.
					if (html != null && html != "") {
						// json_decordした後画面に表示する
						Const.Log("SMFPopular", html);
						JSONArray jsonArray = new JSONArray(html);
						int arrayLength = jsonArray.length();
						// An empty array marks the end of the list; mLoadCount is still
						// incremented below.
						if (arrayLength == 0) {mLoadFinish = true;}
						for (int i = 0; i < arrayLength; i++) {
							JSONObject jsonObj = jsonArray.getJSONObject(i);
							mNewItems.add(new ImageGridItem(jsonObj.getInt("user_id"),
														jsonObj.getInt("id"),
														jsonObj.getInt("design_number"),
														jsonObj.getString("thumb_path"),
														jsonObj.getString("image_path")));
							Const.Log("SMFPopular", "design_number="+jsonObj.getInt("design_number"));
						}
						mLoadCount++;
					}
				} catch (Exception e) {
					Const.Log("SMFPopular", e.toString());
				}
			}
			return html;
		}

		@Override
		protected void onPostExecute(String result) {
			// When the task has been cancelled, its items are dropped and mLoading stays true,
			// which blocks any further loads.
			if (!bTaskCanceled) {
				mItems.addAll(mNewItems);
				mAdapter.notifyDataSetChanged();
				mLoading = false;
			}
			mIcon.stopAnimation();
		}

		@Override
		protected void onCancelled() {
			bTaskCanceled = true;
			Const.Log("SMFPopular", "Cancel");
		}

    	private String doPost(String url, String params) {
    		String html = null;
    		try {
    			HttpPost method = new HttpPost(url);
    			DefaultHttpClient client = new DefaultHttpClient();
    			StringEntity ent = new StringEntity(params);
    			ent.setChunked(false);
    			ent.setContentType("application/x-www-form-urlencoded");
    			method.setEntity(ent);
    			HttpResponse response = client.execute(method);
    			int status = response.getStatusLine().getStatusCode();
    			Const.Log("SMFPopular", "status = " + status);
    			if (status != 200) {
    				throw new Exception("");
    			}
    			html = EntityUtils.toString(response.getEntity(), "UTF-8");
    			Const.Log("SMFPopular", "html = " + html);
    		} catch (Exception e) {
    			html = null;
    		}
    		return html;
    	}
	}
}
