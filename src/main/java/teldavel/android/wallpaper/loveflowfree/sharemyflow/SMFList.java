/*
 * Shows a paged grid of designs from one of three server lists, chosen by the flow_list_type
 * extra: 1 asks for new designs, 2 for the signed-in user's timeline, and 0 for the designs of the
 * user id passed in. HttpPostTask sends the session id and page counter, parses the returned JSON
 * array into ImageGridItem entries, and appends them on the main thread. Scrolling to the end
 * starts the next page unless loading is finished, already running or paused. Tapping a design
 * pauses scroll loading and opens the preview for a result; on return the pause is cleared and
 * another page is requested.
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
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class SMFList extends Activity {
	ImageGridViewAdapter mAdapter;
	ImageView mImageNext;
	private GridView mGridView;
	/**
	 * Page number sent as load_count, starting at 1.
	 */
	private int mLoadCount = 1;
	int mFlowListType     = 0;
	int mUserId           = -1;
	private ArrayList<ImageGridItem> mItems = new ArrayList<ImageGridItem>();
	private boolean mLoadFinish   = false;
	private boolean mLoading      = false;
	/**
	 * True while a preview started from this grid is open, so scroll callbacks then start no
	 * loads.
	 */
	private boolean mLoadPending  = false;

	// Rotating icon
	private LoadingImageView mIcon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.smf_list);
		SMFUtility.setAdv(this);

		mIcon = new LoadingImageView(((ImageView)	findViewById(R.id.image_loading_icon)));

		Intent intent = getIntent();
		if (intent != null){
			mFlowListType = intent.getIntExtra("flow_list_type", 0);
			// Defaults to 0 here when the extra is missing, unlike the field's initial -1.
			mUserId = intent.getIntExtra("user_id", 0);
		}

		mGridView = (GridView)findViewById(R.id.gv);
		mAdapter = new ImageGridViewAdapter(this, mItems);
		mGridView.setAdapter(mAdapter);
		mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			public void onScroll(AbsListView view, int firstVisibleItem,
								int visibleItemCount, int totalItemCount) {
			  if (totalItemCount == firstVisibleItem + visibleItemCount) {
					// Same end-of-list test as the like list, e.g. 12 + 8 == 20, plus the pause
					// flag.
					if (!mLoadFinish &&  !mLoading &&  !mLoadPending){
						mLoading = true;
						final HttpPostTask task = new HttpPostTask();
						task.execute(mFlowListType);
					}
				}
			}
		});

		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				ImageGridViewHolder ih = new ImageGridViewHolder();
				// The holder made on the line above is replaced at once by the one stored on the
				// tapped cell.
				ih = (ImageGridViewHolder)v.getTag();

				mLoadPending = true;

				Intent intent = new Intent();
				intent.setClassName("teldavel.android.wallpaper.loveflowfree",
						"teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFPreview");
				intent.putExtra("design_id", ih.design_id);
				intent.putExtra("image_url", ih.image_url);
				intent.putExtra("thumb_url", ih.thumb_url);
				intent.putExtra("user_id", ih.user_id);
				intent.putExtra("design_number", ih.design_number);
				startActivityForResult(intent, 0);
			}
		});
	}

	/**
	 * intentからの戻りの場合の処理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent resIntent){
		super.onActivityResult(requestCode, resultCode, resIntent);
		// On return from the preview, the pause is cleared and a page request is started directly.
		mLoadPending = false;
		final HttpPostTask task = new HttpPostTask();
		task.execute(mFlowListType);
	}

	protected class HttpPostTask extends AsyncTask<Integer, String, String>{
		/**
		 * Set in onCancelled; onPostExecute then skips the append and leaves mLoading true, which
		 * keeps scroll loading off.
		 */
		private boolean bTaskCanceled = false;
		private ArrayList<ImageGridItem> mNewItems = new ArrayList<ImageGridItem>();

		@Override
		protected void onPreExecute(){
			mIcon.startAnimation();
		}

		@Override
		protected String doInBackground(Integer... params){
			int loadType = params[0];
			String html = "";
			Const.Log("SMFList", "loadType="+loadType);
			synchronized (this) {
				try{
					switch (loadType){
					case 1:
						// 新着
						html = doPost("https://designhub.example/?api=get_new_list",
									  "PHPSESSID=" + SMFUtility.SMF_USER_SESSION_ID
						    		+ "&load_count=" + mLoadCount);
						break;
					case 2:
						// 登録一覧
						html = doPost("https://designhub.example/?api=user_timeline",
									  "PHPSESSID=" + SMFUtility.SMF_USER_SESSION_ID
									+ "&user_id="  + SMFUtility.SMF_USER_ID
						    		+ "&load_count=" + mLoadCount);
						break;
					case 0:
						// Profile デザイン一覧
						html = doPost("https://designhub.example/?api=get_user_designs",
									   "PHPSESSID=" + SMFUtility.SMF_USER_SESSION_ID
									   + "&user_id=" + mUserId
									   + "&load_count=" + mLoadCount);
						break;
					// An unknown type leaves html empty, so no parsing happens and the counter
					// does not advance.
					default:
						break;
					} // switch
				} catch (Exception e){
				}

				// Kept apart from the request block so that a failed post, which leaves html null,
				// simply skips parsing.
				try{
					if (html != null && html != ""){
						Const.Log("SMFList", html);
						JSONArray jsonArray = new JSONArray(html);

						int len = jsonArray.length();
						// An empty array marks the last page and stops later scroll loads.
						if (len == 0){
							// これ以上読み込むデータがない
							mLoadFinish = true;
						}

						for (int i = 0;i < len;i++){
						    JSONObject jsonObj = jsonArray.getJSONObject(i);
						    mNewItems.add(new ImageGridItem(jsonObj.getInt("user_id"),
						    						     jsonObj.getInt("id"),
						    						     jsonObj.getInt("design_number"),
						    						     jsonObj.getString("thumb_path"),
						    							 jsonObj.getString("image_path")));
							Const.Log("SMFList", "design_number=" + jsonObj.getInt("design_number"));
						}
						// Advanced only after every entry parses; a parse error leaves it
						// unchanged so the same page is requested next time.
						++mLoadCount;
					}
				} catch (Exception e){
					Const.Log("SMFList", e.toString());
				}

				return html;
			}
		}

		@Override
		protected void onPostExecute(String html){
			// The spinner stops whether or not the results are applied.
			mIcon.stopAnimation();
			if(!bTaskCanceled){
				//GridViewに値をセットする
				mItems.addAll(mNewItems);
				mAdapter.notifyDataSetChanged();
				mLoading = false;
			}
		}

		@Override
		protected void onCancelled(){
			bTaskCanceled = true;
			Const.Log("SMFList", "Cancel");
		}

		/**
		 * Returns the UTF-8 body only for HTTP 200; any other status or any exception yields null.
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
		        s.setChunked(false);
		        s.setContentType("application/x-www-form-urlencoded");
		        post.setEntity(s);
		    	res = client.execute(post);
				int status = res.getStatusLine().getStatusCode();
				Const.Log("SMFList", "status = " + status);
				if (status == HttpStatus.SC_OK) {
					//レスポンスをString型で取得
					html = EntityUtils.toString(res.getEntity(), "UTF-8");
					Const.Log("SMFList", "html = " + html);
				}else{
					throw new Exception("");
				}
			}catch(Exception e){
				html = null;
			}

			return html;
		}
	}
}
