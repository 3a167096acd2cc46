/*
 * Shows the users who liked one design and lets the viewer open any of their profiles. The
 * launching Intent supplies the design, its thumbnail and its names. Reaching the bottom of the
 * list starts HttpLikeListTask, which posts the session id, design id and page counter and parses
 * the JSON array it gets back into ListItem rows. The task appends those rows and refreshes the
 * adapter on the main thread. CustomAdapter reuses row views through ViewHolder and starts an
 * ImageGetTask for each icon that is not cached; the task applies its bitmap only if the row's
 * ImageView still carries the same URL tag.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import teldavel.android.wallpaper.loveflowfree.Const;
import teldavel.android.wallpaper.loveflowfree.ImageCache;
import teldavel.android.wallpaper.loveflowfree.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class SMFLikeList extends Activity {
	private ListView mLikeListView;
	private ArrayList<ListItem> mListItems = new ArrayList<ListItem>();
	private CustomAdapter mAdapter;
	private int mUserId;
	private int mDesignId;
	private String mThumbUrl;
	private String mDesignName;
	private String mUserName;
	private TextView mTextUserName;
	private int mListType;
	/**
	 * Page number sent as load_count, starting at 1 and advanced once per parsed response.
	 */
	private int mLoadCount = 1;
	/**
	 * Set once the server returns an empty array; after that, scrolling starts no more requests.
	 */
	private boolean mLoadFinish = false;
	/**
	 * True from the moment a request starts until its onPostExecute runs, so only one page request
	 * is in flight at a time.
	 */
	private boolean mLoading = false;
	private LoadingImageView mIcon;
	private View mViewFooter;

	public class ListItem{
		public ListItem(int id, String url, String name, String like){
			userId = id;
			iconUrl = url;
			userName = name;
			this.like = like;
		}
		int userId;
		String iconUrl;
		String userName;
		String like;
	}

	public class ViewHolder {
		ImageView ivIcon ;
		TextView  tvName;
		TextView  tvLike;
		int userId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.smf_likelist);

		SMFUtility.setAdv(this);

		// Wraps the rotating icon that runs while a page request is in flight.
		mIcon = new LoadingImageView(((ImageView) findViewById(R.id.image_loading_icon)));

		mLikeListView = (ListView) findViewById(R.id.lv_likelist);

		Intent intent = getIntent();
		if (intent != null){
			// Missing integer extras become -1; missing string extras stay null.
			mUserId     = intent.getIntExtra("user_id", -1);
			mDesignId   = intent.getIntExtra("design_id", -1);
			mThumbUrl   = intent.getStringExtra("thumb_url");
			mDesignName = intent.getStringExtra("design_name");
			mUserName   = intent.getStringExtra("user_name");
		}

		Bitmap bitmap = null;
		try {
			System.gc();

			// A cached thumbnail is used directly; on a cache miss the download is handed to
			// SMFUtility for the thumbnail view.
			bitmap = ImageCache.getImage(mThumbUrl);

			if (bitmap == null) {
				SMFUtility.setHttpImage((ImageView) findViewById(R.id.image_likelist_thumbnail), mThumbUrl);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		ImageView thumbnail = (ImageView) findViewById(R.id.image_likelist_thumbnail);
		thumbnail.setImageBitmap(bitmap);

		TextView tvTitle = (TextView) findViewById(R.id.text_likelist_title);
		// Concatenating with an empty string turns a null extra into the text "null" instead of
		// passing null to setText.
		tvTitle.setText(""+mDesignName);
		TextView tvUserName = (TextView) findViewById(R.id.text_likelist_username);
		tvUserName.setText(""+mUserName);

		LayoutInflater inflater = LayoutInflater.from(this);
		mAdapter = new CustomAdapter(this, R.layout.smf_likelist_item, mListItems);
		mLikeListView.setAdapter(mAdapter);

		mLikeListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// True when the last row is on screen, e.g. 20 rows with first visible 12 and 8
				// visible gives 20 == 12 + 8; an empty list also matches, since 0 == 0 + 0.
				if (totalItemCount == firstVisibleItem + visibleItemCount) {
					if (!mLoadFinish && !mLoading){
						// Set before execute so further onScroll callbacks that arrive before the
						// task finishes do not start a second request.
						mLoading = true;

						final HttpLikeListTask task = new HttpLikeListTask();
						task.execute("https://designhub.example/?api=get_design_like_list");
					}
				}
			}
		});

		mLikeListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tag is the ViewHolder attached in getView, which carries the user id that
				// the visible name alone does not.
				ViewHolder vh = (ViewHolder)view.getTag();
				String UserName = "" + vh.tvName.getText();
				int userId = vh.userId;
				Const.Log("SMFLikeList",
						  "UserName="+UserName+":userId="+userId);

				Intent startIntent = new Intent();
				startIntent.setClassName("teldavel.android.wallpaper.loveflowfree",
										 "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFUserProfile");
				startIntent.putExtra("user_id", userId);
				startIntent.putExtra("user_name", UserName);
				startActivity(startIntent);
			}
		});
	}

	private class CustomAdapter extends ArrayAdapter<ListItem>{
		private LayoutInflater mInflater;
		private int layoutId;

		CustomAdapter(Context context, int layoutId, List<ListItem> objects){
			// Resource id 0 goes to the superclass because getView inflates each row itself.
			super(context, 0, objects);
			mInflater = (LayoutInflater)context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			this.layoutId = layoutId;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			ViewHolder vh;
			// A null convertView means a fresh row; otherwise the recycled row's holder is reused.
			if(convertView == null){
				convertView = mInflater.inflate(R.layout.smf_likelist_item, null);
				vh = new ViewHolder();
				vh.tvName = (TextView) convertView.findViewById(R.id.text_likelist_username);
				vh.ivIcon = (ImageView) convertView.findViewById(R.id.image_likelist_usericon);
				vh.tvLike = (TextView) convertView.findViewById(R.id.text_likelist_comment);
				convertView.setTag(vh);
			}else{
				vh = (ViewHolder)convertView.getTag();
			}
			final ListItem item = this.getItem(position);
			vh.tvName.setText(item.userName);
			vh.userId = item.userId;
			vh.tvLike.setText(item.like);
			// The default icon is set first so a recycled row never shows the previous user's
			// picture while the new icon loads.
			vh.ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_user_def));

			// Load the user icon
			Bitmap image = ImageCache.getImage(item.iconUrl);
			if (image == null) {
				// Tag the view with the URL so a recycled view ignores stale results
				vh.ivIcon.setTag(item.iconUrl);

				try {
					// The constructor reads the tag with toString, so the URL tag must be set
					// before the task is created.
					final ImageGetTask task = new ImageGetTask(vh);
					task.execute(item.iconUrl);
				} catch (RejectedExecutionException e) {
					Const.Log("SMFLikeList",
							  "error RejectedExecutionException"+e.toString());
				}
			} else {
				vh.ivIcon.setImageBitmap(image);
			}

			return convertView;
		}
	}

	protected class HttpLikeListTask extends AsyncTask<String, String, String>{
		private ProgressDialog dialog = null;
		private ArrayList<ListItem> mNewItems = new ArrayList<ListItem>();

		@Override
		protected void onPreExecute(){
			mIcon.startAnimation();
		}

		@Override
		protected String doInBackground(String... url){
			synchronized (this) {
				String html = "";
				try {
					String postUrl    = url[0];
					// Form body, e.g. load_count=1 for the first request and 2 for the next.
					String postString = "PHPSESSID=" + SMFUtility.SMF_USER_SESSION_ID +
										"&design_id=" + mDesignId +
										"&load_count=" + mLoadCount;

					html = doPost(postUrl, postString);
					if (html != null && html != ""){
						Const.Log("SMFLikeList", html);
						JSONArray jsonArray = new JSONArray(html);

						int len = jsonArray.length();
						if (len == 0){
							mLoadFinish = true;
						}

						for (int i = 0;i < len;i++){
							JSONObject jsonObj = jsonArray.getJSONObject(i);

							int userId = jsonObj.getInt("user_id");
							String username = jsonObj.getString("user_name");
							// Each icon URL is built from the user id, and every row shows the
							// same "like" string resource.
							mNewItems.add(new ListItem(userId, "http://designhub.example/smf.dir/users/" + userId + "/profile/icon.jpg", username, getResources().getString(R.string.text_preview_likethis)));
							Const.Log("SMFLikeList",
									  "userId=" + userId + ": url=http://designhub.example/smf.dir/users/"
									  + userId + "/profile/icon.jpg : "
									  + jsonObj.getString("user_name"));
						}
						// Reached only if the whole array parses; if parsing throws, the counter
						// stays put and the same page is asked for again, while rows already
						// collected are still appended.
						++mLoadCount;
					}
				} catch (Exception e){
				}
				return html;
			}
		}

		@Override
		protected void onPostExecute(String html){
			//ListViewに値をセットする
			mListItems.addAll(mNewItems);
			mAdapter.notifyDataSetChanged();
			// Clearing the flag here, on the main thread, lets the next scroll to the bottom
			// request another page.
			mLoading = false;
			mIcon.stopAnimation();
		}

		/**
		 * Returns the UTF-8 body only for HTTP 200; any other status or any exception yields null,
		 * which doInBackground treats as no data.
		 */
		private String doPost(String url, String str){
			HttpPost post;
			HttpResponse res = null;
			StringEntity s;
			String html = null;
			try{
				post = new HttpPost(url);
			   	DefaultHttpClient client = new DefaultHttpClient();
		    	s = new StringEntity(str);
		        // A non-chunked entity is sent with a fixed Content-Length.
		        s.setChunked(false);
		        s.setContentType("application/x-www-form-urlencoded");
		        post.setEntity(s);
		    	res = client.execute(post);
				int status = res.getStatusLine().getStatusCode();
				Const.Log("SMFLikeList", "status = " + status);
				if (status == HttpStatus.SC_OK) {
					//レスポンスをString型で取得
					html = EntityUtils.toString(res.getEntity(), "UTF-8");
					Const.Log("SMFLikeList", "html = " + html);
				}else{
					throw new Exception("");
				}
			}catch(Exception e){
				html = null;
			}

			return html;
		}
	}

	class ImageGetTask extends AsyncTask<String, Void, Bitmap>{
		private ViewHolder holder;
		private ImageView image;
		private String tag;

		public ImageGetTask(ViewHolder _holder) {
			holder = _holder;
			image = _holder.ivIcon;
			// Captures the URL the view carried when the task started, for comparison in
			// onPostExecute.
			tag = image.getTag().toString();
		}

		@Override
		protected Bitmap doInBackground(String... params){
			synchronized (this) {
				//メインの処理
				//ネットワークから画像を取得してBitmapで返す
				Bitmap image;
				// The cache is checked again because another row's task may have fetched the same
				// URL in the meantime.
				image = ImageCache.getImage(params[0]);
				if (image == null) {
					image = SMFUtility.getHttpImage(params[0]);
					ImageCache.setImage(params[0], image);
				}
				return image;
			}
		}

		@Override
		protected void onPostExecute(Bitmap result){
			// If the view has since been rebound to a different URL, the result is dropped; tag
			// equality compares the URL strings' contents.
			if(tag.equals(image.getTag())){
				if(result!=null){
					image.setImageBitmap(result);
				}else{
					// A failed download falls back to the default user icon.
					image.setImageDrawable(getResources().getDrawable(R.drawable.icon_user_def));
				}
				image.setVisibility(View.VISIBLE);
			}
		}

	}

}
