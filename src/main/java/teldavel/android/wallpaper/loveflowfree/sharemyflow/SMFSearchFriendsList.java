/*
 * Shows friend-search results as a scrolling list of users and opens a user's profile when a row
 * is tapped. onCreate reads the search type (email, user name or real name) and its value from the
 * launching intent, then wires the adapter, a scroll listener and a click listener. Each time the
 * list reaches its end, HttpSearchFriendsTask posts the search with a page counter, parses the
 * JSON reply in the background into its own list, then appends it to mListItems on the UI thread.
 * The shared mLoading and mLoadFinish flags keep the listener to one request at a time and stop
 * requests after an empty page.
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

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class SMFSearchFriendsList extends Activity
{
	private ListView mSearchFriendsListView;
	private CustomAdapter mAdapter;
    /**
     * Backing list handed to the adapter in onCreate; only onPostExecute appends to it, so rows
     * grow page by page and are never removed here.
     */
    private ArrayList<ListItem> mListItems = new ArrayList<ListItem>();

	private int mListType;
	/**
	 * Sent as load_count; starts at 1 and rises by one after each page that parses, so a failed
	 * request asks for the same page again.
	 */
	private int mLoadCount = 1;     //ロードしたデータ数によって読み込むデータを変える
	/**
	 * Set once a page comes back empty; after that the scroll listener never starts another
	 * request.
	 */
	private boolean mLoadFinish = false;
	/**
	 * True from the moment the listener starts a task until its onPostExecute adds the rows, so
	 * repeated onScroll calls at the end do not start parallel requests.
	 */
	private boolean mLoading = false;
	/**
	 * Chooses the request field in doInBackground; a value outside 0 to 2 sends no request.
	 */
	private int mSearchFriendsType = 0; //0:email,1:username,2:realname
	/**
	 * Search value for the chosen type; a missing extra stays null and encodeParam sends it as the
	 * text null.
	 */
	private String mEmail;
	private String mUserName;
	private String mRealName;

    private View mViewFooter;
    /**
     * Wraps the loading indicator; started in onPreExecute and stopped once the new rows are
     * shown.
     */
    private LoadingImageView mIcon;

	/* onCreate メソッド */
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.smf_searchfriendslist);

		SMFUtility.setAdv(this);

		mSearchFriendsListView = (ListView)findViewById(R.id.lv_searchfriendslist);
		mIcon = new LoadingImageView((ImageView)findViewById(R.id.image_loading_icon));

		Intent intent = getIntent();
		if(intent != null)
		{
    		// Defaults to 0, an email search, when the extra is absent.
    		mSearchFriendsType = intent.getIntExtra("search_friends_type", 0);
    		mEmail = intent.getStringExtra("email");
    		mUserName = intent.getStringExtra("user_name");
    		mRealName = intent.getStringExtra("real_name");
		}
		
        // 検索結果リスト
		LayoutInflater inflater = LayoutInflater.from(this);
        // The adapter shares mListItems, so appending to that list and calling
        // notifyDataSetChanged is how new results appear.
        mAdapter = new CustomAdapter(this, R.layout.smf_searchfriendslist_item, mListItems);
    	mSearchFriendsListView.setAdapter(mAdapter);

    	//スクロールで次のデータを読み込む
    	mSearchFriendsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
    	    @Override
    	    public void onScrollStateChanged(AbsListView view, int scrollState) {
    	    }
    	    //スクロール時に発生するイベント
    	    @Override
    	    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    			// True when the last row is visible; an empty list also passes (0 == 0 + 0), so
    			// the first page is requested as soon as onScroll is called.
    			if (totalItemCount == (firstVisibleItem + visibleItemCount))
    			{
    			    //すべての要素を読み込んだ場合、ロード不要
    				if(mLoadFinish == true)
    				{
        				return;
    				}

    				//読み込み中ではない場合、読み込みを開始する
    				if(mLoading == false)
    				{
    					// Set before execute so later onScroll calls at the same position see a
    					// load in progress.
    					mLoading = true;
    					HttpSearchFriendsTask httptask = new HttpSearchFriendsTask();
    					// The search type travels as the task parameter and selects the POST
    					// field.
    					httptask.execute(mSearchFriendsType);
    				}
    			}
    	    }
    	});

    	//クリックしたらユーザプロフィールに遷移
    	mSearchFriendsListView.setOnItemClickListener(new ListView.OnItemClickListener() {
    	    @Override
    	    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    			//ユーザプロフィールへ
    	    	ViewHolder holder = (ViewHolder)v.getTag();

    			String UserName = "" + holder.tvName.getText(); //ユーザ名取得
    	    	int userId = holder.userId; //ユーザID取得
                Const.Log("SMFSearchFriendsListList", "UserName=" + UserName + ":userId=" + userId);

    	    	Intent intent;
    			intent = new Intent();
    			// Targets the profile screen by explicit class name; it receives the id and the
    			// name shown in the row.
    			intent.setClassName("teldavel.android.wallpaper.loveflowfree","teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFUserProfile");

    			intent.putExtra("user_id", userId);
    			intent.putExtra("user_name", UserName);
                startActivity(intent);
    	    }
    	});

	}

    /* ListView 用のアダプター */
    private class CustomAdapter extends ArrayAdapter<ListItem>
    {
        private LayoutInflater mInflater;
        private int layoutId;

        @SuppressWarnings("unused")
		CustomAdapter(Context context, int viewId, List<ListItem> list)
        {
            // The 0 resource is never used, since getView builds every row itself.
            super(context, 0, list);
            mInflater = (LayoutInflater)context
            	.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layoutId = viewId;
        }

        public View getView(int position, View convertView, ViewGroup parent)
        {
        	ViewHolder holder;
        	// A recycled row already holds its ViewHolder, so only new rows are inflated and
        	// looked up.
        	if (convertView != null)
        	{
                holder = (ViewHolder)convertView.getTag();
        	}
        	else
        	{
                convertView = mInflater.inflate(R.layout.smf_searchfriendslist_item, null);

                //確保したアイテムの各パーツを保持
                holder = new ViewHolder();
                holder.tvName = (TextView)convertView.findViewById(R.id.text_searchfriendslist_username);
                holder.ivIcon = (ImageView)convertView.findViewById(R.id.image_searchfriendslist_usericon);
                holder.tvLike = (TextView)convertView.findViewById(R.id.text_searchfriendslist_comment);

                convertView.setTag(holder);
        	}

            //このビューの表示データを指定する
            ListItem item = getItem(position);
            holder.tvName.setText(item.userName);
            holder.userId = item.userId;
            holder.tvLike.setText(item.like);

            //URL画像添付
            holder.ivIcon.setTag(item.iconUrl);
            Bitmap tmpImage = ImageCache.getImage(item.iconUrl);
            // On a cache miss the default icon is shown first and SMFUtility.setHttpImage is given
            // the URL; a malformed URL leaves the default icon.
            if(tmpImage == null)
            {
        		holder.ivIcon.setImageResource(R.drawable.icon_user_def);
        		try
        		{
        			SMFUtility.setHttpImage(holder.ivIcon, item.iconUrl);
        		}
        		catch (MalformedURLException e)
        		{
        			e.printStackTrace();
        		}
            }
            else
            {
            	holder.ivIcon.setImageBitmap(tmpImage);
            }

            return convertView;
        }
    }

	/**
	 * Cached child views of one row plus its user id, attached as the row's tag.
	 */
	public class ViewHolder
    {
    	TextView tvName;
    	ImageView ivIcon;
    	TextView tvLike;
    	int userId;
    }

	/* ユーザ・リスト */
	public class ListItem
	{
		/**
		 * Server id of the user; used to build the icon URL and passed on to the profile screen.
		 */
		int userId;
		String iconUrl; //ユーザアイコンUrl
		String userName; //ユーザ名
		/**
		 * Shown in the row's comment text view.
		 */
		String like; //実名

	    public ListItem(int argUserId, String argUrl,  String argUserName,  String argLike)
	    {
	    	userId = argUserId;
	    	iconUrl = argUrl;
	        userName = argUserName;
	        like = argLike;
	    }
	}

	/* サーバ送受信タスク */
	protected class HttpSearchFriendsTask extends AsyncTask<Integer, String, String> {
		private ProgressDialog dialog = null;
		/**
		 * Rows parsed by this task, kept apart from mListItems so the background thread never
		 * touches the list the adapter reads.
		 */
		private ArrayList<ListItem> mNewItems = new ArrayList<ListItem>();

		protected void onPreExecute() {
			mIcon.startAnimation();
    	}

		protected String doInBackground(Integer... params) {
			Const.Log("SMFSearchFriendsList", "doInBackground start");

			String result = "";
			synchronized ( this )
			{
				try
				{
					// Each case posts the same endpoint with the session id, one search field and
					// the page number; e.g. type 1, name ab, second page gives
					// PHPSESSID=…&user_name=ab&load_count=2.
					switch(params[0])
					{
					case 0:
						result = doPost("https://designhub.example/?api=search_friends",
								"PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID
								+"&email="+encodeParam(mEmail)
								+"&load_count="+mLoadCount);
						break;
					case 1:
						result = doPost("https://designhub.example/?api=search_friends",
								"PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID
								+"&user_name="+encodeParam(mUserName)
								+"&load_count="+mLoadCount);
						break;
					case 2:
						result = doPost("https://designhub.example/?api=search_friends",
								"PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID
								+"&real_name="+encodeParam(mRealName)
								+"&load_count="+mLoadCount);
						break;
					}

					// A failed POST returns null and an unknown type leaves the empty string, so
					// nothing is parsed, no rows are added and mLoadCount is not advanced.
					if(result == null || result == "")
					{
						return result;
					}

					Const.Log("SMFSearchFriendsList", result);
	    			JSONArray jsonArray = new JSONArray(result);
	    			int size = jsonArray.length();
	    			// An empty array marks the end of results; the counter still advances, but the
	    			// listener stops requesting.
	    			if(size == 0)
	    			{
	    				//データなし＝すべて読み込む
	    				mLoadFinish = true;
	    			}

					for (int i = 0; i < size; i++)
					{
						//各ユーザ要素からユーザ情報取得
		    			JSONObject json = jsonArray.getJSONObject(i);
		    			int userId = json.getInt("user_id");
		    			String userName = json.getString("user_name");
						String like = json.getString("real_name");
		    			// The icon URL is derived from the id, e.g. user_id 42 gives
		    			// …/users/42/profile/icon.jpg.
		    			mNewItems.add(new ListItem(userId, "http://designhub.example/data.dir/users/"+userId+"/profile/icon.jpg", userName, like));
		                Const.Log("SMFSearchFriendsListList", "userId="+userId+": url=http://designhub.example/data.dir/users/"+userId+"/profile/icon.jpg : "+json.getString("user_name"));
					}
	    			// Only reached when the whole page parsed; a JSON error jumps to the catch,
	    			// and rows already added to mNewItems are still appended later.
	    			mLoadCount++; //次のデータ読み込みのためインクリメント
				}
	    		catch(Exception ex)
	    		{
					Const.Log("SMFSearchFriendsList", "doInBackground error"+ex.toString());
				}
				return result;
			}
    	}

    	protected void onPostExecute(String result)
    	{
        	try
        	{
        		//リストビュー更新
        		mListItems.addAll(mNewItems);
        		mAdapter.notifyDataSetChanged();
           		// Clearing the flag lets the next scroll to the end request the following page.
           		mLoading = false;
       			mIcon.stopAnimation();
    		}
    		catch(Exception ex)
    		{
    			Const.Log("SMFSearchFriendsList", ex.toString());
    		}
    	}

    	//フォーム送信用に値をURLエンコードする
    	private String encodeParam(String value) throws UnsupportedEncodingException
    	{
    		// Encodes as UTF-8 form data; String.valueOf turns a null value into the text null.
    		return URLEncoder.encode(String.valueOf(value), "UTF-8");
    	}

    	/**
    	 * Posts params as a non-chunked UTF-8 form body and returns the response text, or null on
    	 * any exception or non-200 status.
    	 */
    	private String doPost(String postUrl, String params)
    	{
    		Const.Log("SMFSearchFriendsList", "doPost:" + postUrl);
    		String html;
        	try
        	{
                HttpPost post = new HttpPost(postUrl);
    			DefaultHttpClient httpClient = new DefaultHttpClient();
    			StringEntity entity = new StringEntity(params, "UTF-8");
    			entity.setChunked(false); // チャンク符号化禁止
    			entity.setContentType("application/x-www-form-urlencoded");
    			post.setEntity(entity);
    			// --- POSTを実行し、ステータスコードを取得
    			HttpResponse response = httpClient.execute(post);

    			int status = response.getStatusLine().getStatusCode();
                Const.Log("SMFSearchFriendsList", "status = " + status);
    			if (status != 200)
    			{
    				// Sends non-200 responses into the same catch as network errors, so both yield
    				// null.
    				throw new Exception("");
    			}

    			html = EntityUtils.toString(response.getEntity(), "UTF-8");
    			Const.Log("SMFSearchFriendsList", "html = "+html);
    		}
    		catch (Exception e)
    		{
    			html = null;
    		}
    		return html;
    	}
	}
}
