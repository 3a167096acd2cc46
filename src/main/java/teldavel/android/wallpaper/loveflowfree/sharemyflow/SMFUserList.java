/*
 * Shows a paged list of users, either the ones a user follows or that user's followers depending
 * on the list_type extra, loading each page by HTTP POST when the list is scrolled to its end. The
 * scroll listener starts an HttpPostTask, whose background step parses a JSON array into ListItems
 * held inside the task; onPostExecute then appends them to mListItems, which backs the adapter, on
 * the UI thread. mLoading allows one page request at a time, mLoadCount is the page number sent
 * next, and mLoadFinish stops requests once an empty page comes back. Each row shows a name and an
 * icon taken from ImageCache or downloaded by ImageGetTask, and tapping a row opens the profile
 * screen with that row's id and name.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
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

public class SMFUserList extends Activity
{
    /**
     * Backing list shared with the adapter; it is only appended to in onPostExecute on the UI
     * thread, followed by notifyDataSetChanged.
     */
    private ArrayList<ListItem> mListItems = new ArrayList<ListItem>();
    private int mUserId;
    private int mListType;
    private ListView mUserListView;
    private CustomAdapter mAdapter;
    private LoadingImageView mIcon;
    private View mViewFooter;
    private TextView mTextUserName;
    /**
     * Page number sent as load_count; it starts at 1 and goes up by one after each response that
     * parses as a JSON array, an empty one included.
     */
    private int  mLoadCount=1;
    /**
     * Set once the server returns an empty array; after that onScroll starts no more requests.
     */
    private  boolean mLoadFinish = false;
    /**
     * Set in onScroll before a task starts and cleared in onPostExecute, so the many onScroll
     * calls made while a page loads do not start a second request.
     */
    private boolean mLoading = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.smf_userlist);
        
		SMFUtility.setAdv(this);

        mUserListView = (ListView) this.findViewById(R.id.lv_userlist);

        //Get Extra Info 
        Intent intent = getIntent();
        // With no intent, list type 0 (following) is used and mUserId keeps its default of 0; an
        // intent without user_id gives -1.
        mListType = 0;
        if(intent != null)
        {
            mUserId = intent.getIntExtra("user_id", -1);
            mListType = intent.getIntExtra("list_type", 0);
        }
        
        mIcon = new LoadingImageView((ImageView) this.findViewById(R.id.image_loading_icon));
        
        mViewFooter = LayoutInflater.from(this).inflate(R.layout.smf_userlist_footer, null);
        mAdapter = new CustomAdapter(this, R.layout.smf_userlist_item, mListItems);
        mUserListView.setAdapter(mAdapter);
        
        mUserListView.setOnScrollListener(new AbsListView.OnScrollListener(){

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
                // True when the last item is visible. Example: 20 items, first visible 12, 8
                // visible gives 20 == 12 + 8, so a load starts; with the list still empty, 0 == 0
                // + 0 also holds, which is how the first page gets requested.
                if(totalItemCount == firstVisibleItem + visibleItemCount && !mLoadFinish && !mLoading)
                {
                    //Need more load
                    mLoading = true;
                
                    HttpPostTask httpPostTask = new HttpPostTask();
                    // Only types 0 and 1 start a request; for any other value mLoading stays true,
                    // so this listener starts nothing more.
                    switch(mListType)
                    {
                        case 0:
                            httpPostTask.execute("https://service.example/?api=get_following_list");
                            break;
                        case 1:
                            httpPostTask.execute("https://service.example/?api=get_follower_list");
                            break;
                    }
                    
                }
				
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
        	
        });
        
        mUserListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The tag is the ViewHolder set in getView, and its userId was written when the
				// row was last bound, so it matches the tapped row even for a recycled view.
				ViewHolder vh = (ViewHolder)view.getTag();
				String UserName = ""+vh.tvName.getText();
				int userId = vh.userId;
				Const.Log("SMFUserlist", "UserName=" + UserName+":userId=" + userId);
				Intent intent = new Intent();
				intent.setClassName( "teldavel.android.wallpaper.loveflowfree" , 
								    "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFUserProfile");
				intent.putExtra("user_id", userId);
				intent.putExtra("user_name", UserName);
				startActivity(intent);
				
			}
        });
    }

    /**
     * A new task is created for every page, since an AsyncTask instance can run only once; items
     * collect in mNewItems off the UI thread and reach the adapter's list only in onPostExecute.
     */
    protected class HttpPostTask extends AsyncTask<String, String, String>
    {
        private ArrayList<ListItem> mNewItems = new ArrayList<ListItem>();
        protected void onPreExecute(){
            mIcon.startAnimation();        	
        }
        @Override
        protected String doInBackground(String... params)
        {
            synchronized(this)
            {
                String html = "";

                try{
                    html = doPost(params[0], "PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID+"&user_id=" + mUserId+"&load_count=" + mLoadCount  );
                    // doPost returns null on a non-200 status or any exception, so parsing is
                    // skipped and mLoadCount is not advanced; the next scroll to the end asks for
                    // the same page again.
                    if( ( html != null ) &&( html != "") ) {
                        Const.Log("SMFUserList", html);
						JSONArray jsonArray = new JSONArray(html);
						int length = jsonArray.length();
						if(length == 0)
                        {
                            mLoadFinish = true;
                        }
                        for(int i = 0; i < length; i++)
                        	{
								JSONObject jsonObj = jsonArray.getJSONObject(i);

								int userId = jsonObj.getInt("id");
                                // The JSON gives only id and user_name; the icon address is built
                                // from the id.
                                mNewItems.add(new ListItem(userId,
                                                            "http://service.example/smf.dir/users/"+userId+"/profile/icon.jpg",
                                                            jsonObj.getString("user_name")));
                                Const.Log("SMFUserList", "id=" + userId+": url=http://service.example/smf.dir/users/"+userId+"/profile/icon.jpg : " + jsonObj.getString("user_name"));
                            }
                        // Example: after pages 1 and 2 have parsed, the next request sends
                        // load_count=3.
                        mLoadCount++;
                    }
                }
                catch (Exception e) {
  
                }
                // Any exception while parsing lands in the catch above with the items added before
                // it still in mNewItems, which onPostExecute appends anyway, and with mLoadCount
                // unchanged.
                return (html);
            }
        }

        /**
         * Runs on the UI thread after every request, even a failed or empty one, so mLoading is
         * always cleared and the spinner always stopped.
         */
        protected void onPostExecute(String html) {
            
            mListItems.addAll(mNewItems);
            mAdapter.notifyDataSetChanged();
            mLoading = false;
            mIcon.stopAnimation();
        }
        
        /**
         * Sends query as the form-encoded body of a POST and returns the body decoded as UTF-8 on
         * status 200; any other status is thrown into the catch, so the caller gets null for it as
         * for any other failure.
         */
        private String doPost(String urlstr, String query ) {
            String text =null;
            HttpResponse response =null;
            int status;
            try {
                // Make POST request to Web server
                HttpPost method = new HttpPost(urlstr);
                DefaultHttpClient httpClient = new DefaultHttpClient();
                StringEntity entity = new StringEntity(query);
                
                // Not chunked, so the request carries a Content-Length for the form body.
                entity.setChunked(false);
                entity.setContentType("application/x-www-form-urlencoded");
                method.setEntity(entity);
    
                // Receive response from the server
                response = httpClient.execute(method);
                status = response.getStatusLine().getStatusCode();
                Const.Log("SMFUserList", "status = " + status);
               
                if (status == HttpStatus.SC_OK) {
                    text = EntityUtils.toString(response.getEntity(),"UTF-8");
                    Const.Log("SMFUserList", "html = " + text);
                }
                else {
                    throw new Exception("");
                }
            
            }catch( Exception ex) 
        {
            text = null;
        }
            return text;
        }
    }
    
    /**
     * One row of the list; url serves as the ImageCache key and as the tag placed on the row's
     * ImageView.
     */
    public class ListItem {
        int userId;
        String name;
        String url;
 
        public ListItem(int userId, String url, String name) {
            this.userId = userId;
            this.url = url;
            this.name = name;
        }
    }
    
    
    /**
     * Stored as the row view's tag so recycled views skip findViewById; userId is the id of the
     * item last bound to the row.
     */
    public class ViewHolder { 
        TextView tvName;
        ImageView ivIcon;
        int userId;
    } 
    
    private class CustomAdapter extends ArrayAdapter<ListItem> {
        private LayoutInflater inflater;
        private int layoutId;
        CustomAdapter(Context context, int layoutId, List<ListItem> objects) {
                        super(context, 0, objects);
                        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        this.layoutId = layoutId;
        }
 
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                        ViewHolder holder;
                        //convertViewがnullの場合,新規作成
                        if (null == convertView){
                                      convertView = inflater.inflate(R.layout.smf_userlist_item, null);
                                      //新規作成されたときだけviewの書き換えをする
                                      holder = new ViewHolder();
                                      //芋づる式にviewを取得・書き換えする
                                      holder.tvName = (TextView)convertView.findViewById(R.id.text_userlist_username);
                                      holder.ivIcon = (ImageView)convertView.findViewById(R.id.image_userlist_usericon);
                                      convertView.setTag(holder);
                        }
                        else{
                                      //null以外の場合、再利用
                                      holder = (ViewHolder)convertView.getTag();
                        }
                        
                        ListItem item = getItem(position);
                        holder.tvName.setText(item.name);
                        holder.userId = item.userId;
                        // Reset to the default icon first, because a recycled view still shows the
                        // image of the row it held before.
                        holder.ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_user_def));
                        
                        // A cached bitmap is shown at once; on a miss the view is tagged with the
                        // url and a download is started.
                        Bitmap b = ImageCache.getImage(item.url);
                        if(b == null)
                        {
                            // The tag is what ImageGetTask compares when it finishes, so a result
                            // that arrives after this view is rebound to another url is dropped.
                            holder.ivIcon.setTag(item.url);
	                        try{
        	                    new ImageGetTask(holder).execute(item.url);
                            }
                            catch(RejectedExecutionException e)
                            {
                                // Thrown when the AsyncTask executor cannot accept another task;
                                // the row keeps the default icon.
                                Const.Log("SMFUserList", "error RejectedExecutionException" +e.toString());
                            }
                        }
                        else
                        	holder.ivIcon.setImageBitmap(b);
                        
                        return convertView;
        }
    }
    
    class ImageGetTask extends AsyncTask<String, Void, Bitmap>
    {
        private ImageView image;
        private String tag;
        private ViewHolder holder;

        public ImageGetTask(ViewHolder v)
        {
            holder = v;
            image = (ImageView)v.ivIcon;
            // Captured at construction, so it holds the url that getView set as the tag just
            // before starting this task.
            tag = image.getTag().toString();
        }

        protected Bitmap doInBackground(String... params)
        {
            synchronized(this)
            {
                // 指定されたURIから画像のビットマップを作成
                Bitmap b = ImageCache.getImage(params[0]);
                if(b == null)
                {
                    b = SMFUtility.getHttpImage(params[0]);
                    ImageCache.setImage(params[0], b);
                }
                return b;
            }
        }

        protected void onPostExecute(Bitmap result)
        {
            // Example: a view tagged with url a starts a download, then is recycled and tagged b;
            // when the a task finishes, b does not equal a and the result is discarded.
            if (tag.equals(image.getTag()))  
            {
                if ( result != null)
                    image.setImageBitmap(result);
                else{
                    // A failed download shows the default icon.
                    image.setImageDrawable(getResources().getDrawable(R.drawable.icon_user_def));
                }
                image.setVisibility(View.VISIBLE);
            }
        }
    }
}
