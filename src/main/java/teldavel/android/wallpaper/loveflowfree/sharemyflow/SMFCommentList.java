/*
 * Shows the comments on one design, loads them page by page from a server and lets the signed-in
 * user post a new one. Intent extras fill the header, and the scroll listener starts
 * HttpCommentListTask whenever the last row is visible. That task posts the session, design id and
 * page number, then parses a JSON array into ListItem objects that are appended to mListItems on
 * the UI thread. CustomAdapter binds each ListItem to a recycled row through a ViewHolder, and
 * ImageGetTask fetches icons via ImageCache. The post button first inserts the new comment
 * locally, then HttpCommentPostTask sends it as a multipart request.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import teldavel.android.wallpaper.loveflowfree.Const;
import teldavel.android.wallpaper.loveflowfree.ImageCache;
import teldavel.android.wallpaper.loveflowfree.R;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class SMFCommentList extends Activity {

	/**
	 * Backing list shared with mAdapter. It is changed only on the UI thread (onPostExecute and
	 * the post button), and each change is followed by notifyDataSetChanged.
	 */
	private ArrayList<ListItem> mListItems = new ArrayList();

	private ListView mCommentListView;
	private CustomAdapter mAdapter;
	private View mViewFooter;
	private TextView mTextUserName;
	private LoadingImageView mIcon;
	
	private Button mBtnComment;
	private EditText mEditComment;
	
	private int mUserId;
	/**
	 * Defaults to -1 when the extra is absent. It is sent as design_id by both the list request
	 * and the post request.
	 */
	private int mDesignId;
	private int mListType;

	/**
	 * Page number sent as load_count. It starts at 1 and advances only after a response has been
	 * fully parsed.
	 */
	private int mLoadCount = 1;
	/**
	 * Set once the server returns an empty array, which stops all further page loads for this
	 * screen.
	 */
	private boolean mLoadFinish = false;
	/**
	 * Guards against overlapping loads, because onScroll fires many times while the bottom stays
	 * visible. It is cleared in HttpCommentListTask.onPostExecute.
	 */
	private boolean mLoading    = false;

	
	private String mThumbUrl;
	private String mDesignName;
	private String mUserName;

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the keyboard hidden on entry even though the screen contains the comment EditText.
        getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.smf_commentlist);
        
        mIcon = new LoadingImageView((ImageView) findViewById(R.id.image_loading_icon));
        mCommentListView = (ListView) findViewById(R.id.lv_commentlist);

        
        Intent intent = getIntent();
		if (intent != null) 
		{	
			mUserId     = intent.getIntExtra("user_id",-1);
			mDesignId   = intent.getIntExtra("design_id",-1);
			mThumbUrl   = intent.getStringExtra("thumb_url");
			mDesignName = intent.getStringExtra("design_name");
			mUserName   = intent.getStringExtra("user_name");			
			
		}
		
        // Used Image Cache
		Bitmap bitmap = null;
		// Uses a cached thumbnail when one exists. On a cache miss, loading into the same
		// ImageView is handed to SMFUtility.setHttpImage.
		try 
		{
            System.gc();
            
            bitmap =ImageCache.getImage(mThumbUrl);;
            if (bitmap == null)
            {
    			SMFUtility.setHttpImage((ImageView)findViewById(R.id.image_commentlist_thumbnail), mThumbUrl);
            }
		} catch (IOException e) {
			e.printStackTrace();
		}
        ImageView thumbnail = (ImageView)findViewById(R.id.image_commentlist_thumbnail);
        thumbnail.setImageBitmap(bitmap);
        
        TextView tvTitle = (TextView)findViewById(R.id.text_commentlist_title);
        // Concatenating an empty string converts the extra to a String, so a missing extra shows
        // as the text null.
        tvTitle.setText(mDesignName + "");

        TextView tvUserName = (TextView)findViewById(R.id.text_commentlist_username);
        tvUserName.setText(mUserName + "");
        
        LayoutInflater inflater = LayoutInflater.from(this);
        // The adapter wraps mListItems itself, so rows change as soon as that list changes and
        // notifyDataSetChanged is called.
        mAdapter = new CustomAdapter(SMFCommentList.this, R.layout.smf_commentlist_item, mListItems);
        mCommentListView.setAdapter(mAdapter);
        
        mCommentListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{
				// True when the last row is on screen. For example, with 20 items, first visible
				// 12 and 8 visible, 20 == 12 + 8. An empty list also satisfies it (0 == 0 + 0), so
				// the first page can be requested before any rows exist.
				if (totalItemCount == firstVisibleItem + visibleItemCount)
				{
					if(!mLoadFinish && !mLoading)
					{
						// Set before execute so that the next onScroll call cannot start a second
						// task for the same page.
						mLoading = true;
						HttpCommentListTask likelisk = new HttpCommentListTask();
						likelisk.execute("https://wallpaperhub.example/?api=get_design_comment_list");
					}
				}
			}

			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}
			});

        mCommentListView.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				// The tag is the ViewHolder attached in getView. userId comes from the bound
				// ListItem, and the name is read back from the displayed text.
				ViewHolder holder = (ViewHolder) view.getTag();
				String UserName = "" + holder.tvName.getText();
				int userId = holder.userId;
				
				Const.Log("SMFCommentList","UserName="+UserName +":userId="+userId);
				
				Intent intent = new Intent();
				// Opens the profile screen by explicit class name, passing the tapped row's
				// user_id and user_name.
				intent.setClassName("teldavel.android.wallpaper.loveflowfree", 
						"teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFUserProfile");
				intent.putExtra("user_id", userId);
				intent.putExtra("user_name", UserName);
				startActivity(intent);
			}
		});
		
        mBtnComment = (Button)findViewById(R.id.btn_add_design_comment_in_commentlist);
        mBtnComment.setVisibility(View.VISIBLE);
        // Starts disabled; the TextWatcher below enables it once the field has text.
        mBtnComment.setEnabled(false);
        mBtnComment.setOnClickListener(new View.OnClickListener() 
        {
			public void onClick(View v) 
			{
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the keyboard using the clicked button's window token before the comment is
				// added.
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				
				// Builds the icon URL the same way as HttpCommentListTask does. Inserting at index
				// 0 shows the new comment at the top immediately, before the server has answered.
				ListItem item = new ListItem(SMFUtility.SMF_USER_ID,
			  			 "http://wallpaperhub.example/smf.dir/users/"+SMFUtility.SMF_USER_ID+"/profile/icon.jpg",
			  			 SMFUtility.SMF_USER_NAME,""+mEditComment.getText() );
				mListItems.add(0,item);
				mAdapter.notifyDataSetChanged();
					
				HttpCommentPostTask task = new HttpCommentPostTask();
				// The argument is not read. The task uses its own fixed URL and reads the comment
				// from mEditComment again when it builds the request.
				task.execute("");
			}
		});

        // Assigned after the click listener is registered. That order works because the listener
        // reads the field only when a click happens.
        mEditComment = (EditText)findViewById(R.id.edit_add_design_comment_in_commentlist);

        
        mEditComment.addTextChangedListener(new TextWatcher()
        {
			public void afterTextChanged(Editable s) 
			{
				// Any non-empty text enables posting; for example, a single space gives a length
				// of 1.
				int count = s.length();
				if (count > 0)
				{
					mBtnComment.setEnabled(true);
				}
				else
				{
					mBtnComment.setEnabled(false);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
        });
        
        
    }

    private class CustomAdapter extends ArrayAdapter<ListItem> 
    {        
        private LayoutInflater mInflater;
        private int layoutId;
        
        CustomAdapter(Context context, int resource, List<ListItem> objects) {
            // Passes 0 as the resource because getView inflates rows itself, so ArrayAdapter's own
            // view creation is never used.
            super(context, 0, objects);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.layoutId = resource;
        }
    
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	
        	ViewHolder holder = null;
        	// A new row is inflated and its child views are cached in the tag. A recycled row
        	// reuses its holder and skips the findViewById lookups.
        	if (convertView == null) 
    		{
    			convertView = mInflater.inflate(R.layout.smf_commentlist_item, null);
    			holder      = new ViewHolder();

    			holder.tvName = (TextView) convertView.findViewById(R.id.text_commentlist_username);
    			holder.ivIcon = (ImageView) convertView.findViewById(R.id.image_commentlist_usericon);
    			holder.tvComment = (TextView) convertView.findViewById(R.id.text_commentlist_comment);

    			convertView.setTag(holder);
    		} 
    		else
    		{
    			holder = (ViewHolder) convertView.getTag();
    		}
 
 
          	ListItem item = getItem(position);
       		holder.tvName.setText(item.userName);	
       		holder.userId = item.userId;
       		holder.tvComment.setText(item.comment);

       		// Resets the icon first so that a recycled row does not keep showing the previous
       		// user's picture while the new one loads.
       		holder.ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_user_def)); 
       		final ViewHolder vh = holder;

       		final Bitmap image = ImageCache.getImage(item.iconUrl);
       		if (image == null) 
       		{
       			// Records the URL this row now wants. ImageGetTask compares it on completion to
       			// drop results meant for a row that has since been rebound.
       			holder.ivIcon.setTag(item.iconUrl);
       			try
       			{
       				// Must run after setTag above, because the ImageGetTask constructor reads the
       				// ImageView's tag.
       				ImageGetTask task = new ImageGetTask(vh);
       				task.execute(item.iconUrl);
       			}
       			catch(RejectedExecutionException e) 
       			{
       				Const.Log("SMFLikeList","error RejectedExecutionException" + e.toString());
       			}
       		}
       		else
       		{
          		holder.ivIcon.setImageBitmap(image); 
       		}
            return convertView;
        }
    }
    /**
     * Loads one page of comments. Parsing happens off the UI thread into mNewItems, and the
     * results are merged into the shared list in onPostExecute.
     */
    protected class HttpCommentListTask extends AsyncTask<String,String,String> 
    {
    	private ProgressDialog dialog = null;
    	private ArrayList<ListItem> mNewItems = new ArrayList<ListItem>();

    	@Override
    	protected void onPreExecute()
    	{
    		// Paired with stopAnimation in onPostExecute.
    		mIcon.startAnimation();
	        
    	}

		@Override
		protected String doInBackground(String... params) {

			String body = "";

			synchronized (this) 
			{
				try
				{
					// Form-encoded body. For example, session abc, design 7 and page 2 give
					// PHPSESSID=abc&design_id=7&load_count=2.
					body = doPost(params[0], "PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID + "&design_id=" + mDesignId + "&load_count=" + mLoadCount);

					// A failed request returns early without touching mLoadFinish or mLoadCount,
					// so the same page is requested again on the next scroll to the bottom.
					if (body==null || body=="")return body;

	        		Const.Log("SMFCommentList",body);
					// Expects a top-level array of objects with user_id, comment and user_name. A
					// parse error is swallowed, which keeps the items parsed so far and leaves
					// mLoadCount unchanged.
					JSONArray jsonArray = new JSONArray(body);
					int n = jsonArray.length();
					if (n==0)
					{
						mLoadFinish = true;
					}
					for (int i = 0; i < n; i++) 
					{
				    
					   JSONObject jsonObj = jsonArray.getJSONObject(i);
					   int userId          = jsonObj.getInt("user_id");
					   String comment      = jsonObj.getString("comment");
					   String username     = jsonObj.getString("user_name");
		
					   mNewItems.add(new ListItem(userId,
							   "http://wallpaperhub.example/smf.dir/users/"+userId+"/profile/icon.jpg",
							   username,comment ));
					   Const.Log("SMFCommentList","userId=" + userId +  ": url=http://wallpaperhub.example/smf.dir/users/"+userId+"/profile/icon.jpg : " + jsonObj.getString("user_name") );
					}
					// Reached only when the whole array parsed, including an empty one.
					mLoadCount++;
				}
				catch(Exception e)
				{
				}
			}		
			return body;
		}

		@Override
		protected void onPostExecute(String body)
		{
			// Runs on the UI thread, so changing the adapter's list here matches the rest of the
			// screen. Clearing mLoading lets the next bottom scroll load again.
			mListItems.addAll(mNewItems);
			mAdapter.notifyDataSetChanged();
			mLoading = false;
	        mIcon.stopAnimation();

		}
		
		
		/**
		 * Returns the response body for HTTP 200, or null for any other status or any exception.
		 */
		private String doPost(String url, String param) {
		    
			String html = null;
			try
			{
			    HttpPost request = new HttpPost(url);
			    DefaultHttpClient httpClient = new DefaultHttpClient();

				StringEntity paramEntity = new StringEntity(param);
				paramEntity.setChunked(false);
				// Sent as a non-chunked form body.
				paramEntity.setContentType("application/x-www-form-urlencoded");
				request.setEntity(paramEntity);
				
				HttpResponse response = httpClient.execute(request);
				int status = response.getStatusLine().getStatusCode();
	    		Const.Log("SMFCommentList","status = "+status);
				if (status != HttpStatus.SC_OK)
				{
					// Routes a non-200 status into the shared catch so the method returns null.
					throw new Exception("");
				}
				else
				{
					html = EntityUtils.toString(response.getEntity(),"UTF-8");
	    			Const.Log("SMFCommentList","html = "+html);
				}
			} 
			catch (Exception e)
			{
			}
		    return html;
		}

    }

	/**
	 * Sends the typed comment as a multipart POST while a progress dialog is shown.
	 */
	protected class HttpCommentPostTask extends AsyncTask<String,String,String> 
	{
		private ProgressDialog dialog = null;

		@Override
		protected void onPreExecute()
		{
			
    		// Created here and dismissed at the end of onPostExecute on every path.
    		dialog = new ProgressDialog(SMFCommentList.this);
            dialog.setTitle(R.string.title_connect_start);
            dialog.setMessage(getResources().getString(R.string.msg_connect_start));
            dialog.show();

		}

		@Override
		protected String doInBackground(String... params) 
		{
			String url = "https://wallpaperhub.example/?api=add_design_comment";
			String body = "";

			synchronized (this) 
			{
		    	try 
		    	{
					body = doMultiPost(url,"");
		    	} 
		    	catch (Exception e) 
		    	{
		    	} 
			}
			return body;
		}
		
		@Override
		protected void onPostExecute(String body) 
		{
            try
            {
	            // A null or empty body shows the error toast. A status of "20000" shows success
	            // and clears the field; any other status shows nothing and keeps the text.
	            if ( body!=null && body!="")
	            {
					JSONObject obj = new JSONObject(body);
					String status = obj.getString("status");
					if (status.equals("20000"))
					{
						Toast.makeText(SMFCommentList.this, R.string.msg_comment_success, Toast.LENGTH_LONG).show();
						mEditComment.setText("");
					}

	            }
	            else
	            {
	            	Toast.makeText(SMFCommentList.this, R.string.msg_comment_error, Toast.LENGTH_LONG).show();
	            }
            	
        		Const.Log("SMFMenu","session : " + body );
            }
            catch (Exception ex)
            {
            	// Also covers a body that is not JSON or has no status key.
            	Toast.makeText(SMFCommentList.this, R.string.msg_comment_error, Toast.LENGTH_LONG).show();
            	Const.Log("SMFMenu", ex.toString());
            }
            dialog.dismiss();

		}

		/**
		 * Builds four UTF-8 parts: session id, design id, user id and the current comment text.
		 * Returns the body for HTTP 200, otherwise null.
		 */
		private String doMultiPost(String url,String param) 
		{
			String html = null;
			try
			{
				DefaultHttpClient httpClient = new DefaultHttpClient();
				Const.Log("SMFCommentList",url);    			
				HttpPost request = new HttpPost(url);
				MultipartEntity reqEntity = new MultipartEntity();
				reqEntity.addPart("PHPSESSID", new StringBody(SMFUtility.SMF_USER_SESSION_ID,Charset.forName("UTF-8")));
				reqEntity.addPart("design_id", new StringBody(Integer.toString(mDesignId), Charset.forName("UTF-8")));
				reqEntity.addPart("user_id", new StringBody(SMFUtility.SMF_USER_ID+"",Charset.forName("UTF-8")));
				// Reads the EditText at send time. The field is still filled here because it is
				// cleared only after a successful response.
				reqEntity.addPart("comment", new StringBody(""+mEditComment.getText(),Charset.forName("UTF-8")));

				request.setEntity(reqEntity);

				HttpResponse response = httpClient.execute(request);
				int status = response.getStatusLine().getStatusCode();
	    		Const.Log("SMFCommentList","status = "+status);
				if (status != HttpStatus.SC_OK) 
				{
					throw new Exception("");
				} else 
				{
					html = EntityUtils.toString(response.getEntity(),"UTF-8");
	    			Const.Log("SMFCommentList","html = "+html);
				}
			} 
			catch (Exception e) 
			{
				Const.Log("SMFCommentList","U@pload Error:" + e.toString());
			}
			return html;

		}
	}

/**
 * Row data shared by the loader, the post button and the adapter. Its fields are package-private
 * and read directly by CustomAdapter.getView.
 */
public class ListItem
{
	public ListItem(int id, String url,String name ,String comment)
	{
		userId = id;
		iconUrl = url;
		userName = name;
		this.comment = comment;
	}

	int userId;
	String iconUrl;
	String userName;
	String comment;
}

/**
 * Cached row views plus the user id, which the item click listener reads to open the profile.
 */
public class ViewHolder
 {
    int userId;
    ImageView ivIcon;
    TextView tvName;
    TextView tvComment;
 
 }
	/**
	 * Fetches one user icon for a row and applies it only if that row still wants the same URL.
	 */
	class ImageGetTask extends AsyncTask<String, Void, Bitmap>
	{	
		private ImageView image;
		private ViewHolder holder = null;
		private String tag;
		public ImageGetTask(ViewHolder _holder)
		{
			this.holder = _holder;
			this.image = _holder.ivIcon;

			// Snapshot of the URL tag at creation. It requires the tag to be set first, which
			// getView does before constructing the task.
			tag = image.getTag().toString();
		}
 	
		@Override
		protected Bitmap doInBackground(String... params)
		{
			synchronized (this) 
			{
				// Checks the cache again because another task may have stored the same icon
				// meanwhile. On a miss it downloads the icon and stores the result.
				Bitmap image = ImageCache.getImage(params[0]);
	    		if (image == null)
	    		{
	    			image = SMFUtility.getHttpImage(params[0]);
	    			ImageCache.setImage(params[0], image);
	    		}
	    		return image;
			}
		}
	
		@Override
		protected void onPostExecute(Bitmap result)
		{
			// タグをチェック（画像とViewHolderのずれ検出用）			
			if(tag.equals(image.getTag()))
			{
				if (result != null)
				{
					image.setImageBitmap(result);
				}
				else
				{
					// A failed download leaves the row showing the default user icon.
					image.setImageDrawable(getResources().getDrawable(R.drawable.icon_user_def));
				}

				// 画像表示			
				image.setVisibility(View.VISIBLE);
			}
		}
	}
}
