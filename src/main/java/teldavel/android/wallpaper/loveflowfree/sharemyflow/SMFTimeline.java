/*
 * Shows the signed-in user's timeline as a grid of designs and opens a preview of the tapped one.
 * When the grid reaches its end, HttpPostTask posts the user id, session id and page counter. Its
 * onPostExecute then parses the returned JSON array on the UI thread, appends one ImageGridItem
 * per entry to the list the adapter shares, and refreshes the grid. The shared mLoading and
 * mLoadFinish flags allow one request at a time from the listener and stop requests after an empty
 * page.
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

public class SMFTimeline extends Activity
{
    ImageGridViewAdapter    mAdapter;
    ImageView               mImageNext;
    private LoadingImageView mIcon;
    private GridView                mGridView;
    /**
     * Starts at 1 and is sent as load_count; onPostExecute advances it only after a page parses,
     * so a failed request asks for the same page again.
     */
    private int mLoadCount = 1;     //ロードしたデータ数によって読み込むデータを変える
    private ArrayList<ImageGridItem> mItems = new ArrayList<ImageGridItem>();
    private boolean mLoadFinish = false;
    /**
     * Keeps the listener from starting a second task while one runs; cleared in onPostExecute.
     */
    private boolean mLoading = false;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.smf_list);

        SMFUtility.setAdv(this);

        mGridView = (GridView) findViewById(R.id.gv);
        // The adapter shares mItems, so appending to it and calling notifyDataSetChanged adds
        // cells.
        mAdapter  = new ImageGridViewAdapter(this, mItems);
        mGridView.setAdapter(mAdapter);
		mIcon = new LoadingImageView((ImageView)findViewById(R.id.image_loading_icon));

        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
    	    @Override
    	    public void onScrollStateChanged(AbsListView view, int scrollState) {
    	    }
    	    //スクロール時に発生するイベント
    	    @Override
    	    public void onScroll(AbsListView view, int firstVisibleItem, int visibleitemcount, int totalitemcount) {
    			// Also true for an empty grid (0 == 0 + 0), so the first page is requested as soon
    			// as onScroll is called.
    			if (totalitemcount == (firstVisibleItem + visibleitemcount))
    			{
    			    //すべての要素を読み込んだ場合、ロード不要
    				if(mLoadFinish == true)
    				{
        				return;
    				}

    				//読み込み中ではない場合、読み込みを開始する
    				if(mLoading == false)
    				{
    					mLoading = true;
    					HttpPostTask httptask = new HttpPostTask();
    					// The argument is ignored; the request is built from fields.
    					httptask.execute("");
    				}
    			}
    	    }
    	});

        //クリックしたらイメージの詳細情報画面に遷移
        mGridView.setOnItemClickListener(new GridView.OnItemClickListener()
    	{
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				ImageGridViewHolder holder = new ImageGridViewHolder();
				// The cell's tag is taken as an ImageGridViewHolder carrying the design's ids and
				// image paths for the preview screen.
				holder = (ImageGridViewHolder)v.getTag();

            	Intent intent = new Intent();
				intent.setClassName("teldavel.android.wallpaper.loveflowfree","teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFPreview");

				intent.putExtra("design_id", holder.design_id);
				intent.putExtra("image_url", holder.image_url);
				intent.putExtra("thumb_url", holder.thumb_url);
				intent.putExtra("user_id", holder.user_id);
				intent.putExtra("design_number", holder.design_number);
            	startActivity(intent);
			}
    	});
    }

	//HTTP POSTのタスク
    protected class HttpPostTask extends AsyncTask<String, String, String> {
    	/**
    	 * Set by onCancelled; when true, onPostExecute leaves the items and flags alone and only
    	 * stops the indicator.
    	 */
    	private boolean bTaskCanceled = false;	// タスクがキャンセルされたか否かのフラグ

		protected void onPreExecute() {
			mIcon.startAnimation();
    	}

    	protected String doInBackground(String... params) {
			String result = "";
			synchronized ( this )
			{
				try
				{

					// A failed POST returns null here, which makes the JSONArray constructor in
					// onPostExecute throw.
					result = doPost("https://designhub.example/?api=user_timeline",
							"PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID
							+"&user_id="+SMFUtility.SMF_USER_ID
							+"&load_count="+mLoadCount);
				}
				catch(Exception ex)
				{}
				return result;
			}
    	}

    	protected void onPostExecute(String result)
    	{
    		if(bTaskCanceled != true)
    		{
    			try
    			{
    				// A null or malformed result lands in the empty catch, so mLoadCount stays
    				// put, yet the grid is still refreshed and mLoading cleared.
    				JSONArray jsonArray = new JSONArray(result);
    				if(jsonArray.length() == 0)
    				{
    					mLoadFinish = true;
    				}
    				for(int i = 0; i < jsonArray.length(); i++)
    				{
    					JSONObject jsonObj = jsonArray.getJSONObject(i);
    					// Each entry becomes one cell from its user_id, id, design_number,
    					// thumb_path and image_path fields; an entry missing any of them ends the
    					// loop, and earlier entries stay.
    					mItems.add(new ImageGridItem(jsonObj.getInt("user_id"), jsonObj.getInt("id"),
    							jsonObj.getInt("design_number"), jsonObj.getString("thumb_path"), jsonObj.getString("image_path")));
    				}
    				++mLoadCount;
    			}
    			catch(Exception ex)
    			{}
    	        mAdapter.notifyDataSetChanged();
           		mLoading = false;
    		}
   			// Stopped even after cancellation, matching the start in onPreExecute.
   			mIcon.stopAnimation();
    	}

    	protected void onCancelled()
    	{
    		bTaskCanceled = true;
    		Const.Log("SMFList", "Cancel");
    	}

    	/**
    	 * Posts params as a non-chunked form body and returns the response text on status 200, or
    	 * null on any exception or other status.
    	 */
    	private String doPost(String postUrl, String params)
    	{
    		String html;
        	try
        	{
                HttpPost post = new HttpPost(postUrl);
    			DefaultHttpClient httpClient = new DefaultHttpClient();
    			StringEntity entity = new StringEntity(params);
    			entity.setChunked(false); // チャンク符号化禁止
    			entity.setContentType("application/x-www-form-urlencoded");
    			post.setEntity(entity);
    			// --- POSTを実行し、ステータスコードを取得
    			HttpResponse response = httpClient.execute(post);

    			int status = response.getStatusLine().getStatusCode();
                Const.Log("SMFTimeline", "status = " + status);
    			if (status != 200)
    			{
    				// Sends non-200 statuses to the catch so they also yield null.
    				throw new Exception("");
    			}

    			html = EntityUtils.toString(response.getEntity(), "UTF-8");
    			Const.Log("SMFTimeline", "html = "+html);
    		}
    		catch (Exception e)
    		{
    			html = null;
    		}
    		return html;
    	}
    }
}
