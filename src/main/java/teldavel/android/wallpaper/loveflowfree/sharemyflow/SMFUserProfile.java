/*
 * Shows one community user's profile and lets the viewer follow or unfollow that user. onCreate
 * reads the target user id and name from the launching intent, wires the buttons and list, and
 * starts HttpPostUserProfTask. That task posts to the profile API, parses the JSON reply, rebuilds
 * mListItems and chooses which follow button is visible. HttpFollowTask posts a follow or unfollow
 * request, choosing by the shared mFollowed flag, and resets the buttons from the server's reply.
 * onResume fetches the profile again whenever SMFUtility.CHANGE_PROFILE is set, then clears that
 * flag.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import teldavel.android.wallpaper.loveflowfree.Const;
import teldavel.android.wallpaper.loveflowfree.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class SMFUserProfile extends Activity {
	/**
	 * Row ids 0 to 6 are stored in ListItem.id and matched in onItemClick. Ids 101 and 102 are
	 * added only when the profile is the viewer's own. The trailing filler row uses 999, which
	 * matches no case.
	 */
	private static final int USERPROFILE_ITEM_BIO = 0;
	private static final int USERPROFILE_ITEM_FLOW = 1;
	private static final int USERPROFILE_ITEM_FOLLOWING = 2;
	private static final int USERPROFILE_ITEM_FOLLOWER = 3;
	private static final int USERPROFILE_ITEM_WEB = 4;
	private static final int USERPROFILE_ITEM_LOCATION = 5;
	private static final int USERPROFILE_ITEM_CREATED_AT = 6;
	private static final int USERPROFILE_ITEM_TERMS = 101;
	private static final int USERPROFILE_ITEM_PRIVACY = 102;
	/**
	 * Starts at -1, but onCreate overwrites it with the intent's "user_id", which defaults to 0
	 * when absent. Every own-profile decision compares it with SMFUtility.SMF_USER_ID.
	 */
	private int mUserId=-1;
	/**
	 * Selects the endpoint HttpFollowTask calls: true sends unfollow, false sends follow. Only
	 * server replies set it, never a button press on its own.
	 */
	private boolean mFollowed=false;
	/**
	 * These three flags are read from the reply only for the viewer's own profile and are
	 * forwarded unchanged to the settings page.
	 */
	private boolean mNotifyFollower;
	private boolean mNotifyComment;
	private boolean mNotifyLike;
	private ListView mUserProfileListView;
	private ImageView mIvIcon;
	private Button mBtnFollow;
	private Button mBtnUnfollow;
	private TextView mTVUserName;
	private TextView mTVUserRealName;
	private CustomAdapter mAdapter;
	/**
	 * Backing list shared with mAdapter. It is only changed in onPostExecute on the UI thread, and
	 * every change is followed by notifyDataSetChanged.
	 */
	private ArrayList<ListItem> mListItems = new ArrayList<ListItem>();
	/**
	 * These fields stay null until the first successful profile fetch. A settings click before
	 * then passes null extras.
	 */
	private String mUserName;
	private String mUserRealName;
	private String mUserUrl;
	private String mUserDescription;
	private String mUserLocation;
	private String mUserCreatedAt;
	/**
	 * One list row: id picks the click action, while title and summary are the two texts the row
	 * shows.
	 */
	public class ListItem {
		int id;
		String title;
		String summary;
		public ListItem(int id,String title,String summary)
		{
			this.id = id;
			this.title = title;
			this.summary = summary;
		}
	}

	/**
	 * Stored as each row view's tag, so the click handler can read the row's item id straight from
	 * the clicked view.
	 */
	public class ViewHolder {
		int id;
		TextView tvTitle;
		TextView tvSummary;
	}
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.smf_userprofile);
	    SMFUtility.setAdv(this);

	    mTVUserName = (TextView) findViewById(R.id.text_username);
	    mTVUserRealName = (TextView) findViewById(R.id.text_user_realname);
	    mIvIcon = (ImageView) findViewById(R.id.image_userprofile_usericon);

	    Intent i = getIntent();
	    if(i!=null)
	    {
	    	// A missing "user_id" extra gives 0, and the profile request is then sent for user 0.
	    	this.mUserId = i.getIntExtra("user_id", 0);
	    	mTVUserName.setText(i.getStringExtra("user_name"));

	    }
	    // Control Settings button
	    if(mUserId==SMFUtility.SMF_USER_ID)
	    {
	    	Button btnSettingsProf = (Button) findViewById(R.id.btn_setting_myprofile);
	    	btnSettingsProf.setVisibility(View.VISIBLE);
	    	// The extras carry the cached values from the latest profile reply, so the settings
	    	// page opens already filled in.
	    	btnSettingsProf.setOnClickListener(new OnClickListener() {
	            // Open the profile settings page
	            @Override
	            public void onClick(View v) {
	                Intent i = new Intent();
	                i.putExtra("user_id", mUserId);
	                i.putExtra("user_name", mUserName);
	                i.putExtra("real_name", mUserRealName);
	                i.putExtra("url", mUserUrl);
	                i.putExtra("description", mUserDescription);
	                i.putExtra("location", mUserLocation);
	                i.putExtra("notify_follower", mNotifyFollower);
	                i.putExtra("notify_comment", mNotifyComment);
	                i.putExtra("notify_like", mNotifyLike);
	                i.setClassName("teldavel.android.wallpaper.loveflowfree","teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFMypage");
	                startActivity(i);

	            }
	        });
	    }
	    else
	    {
	    	Button btnSettingsProf = (Button) findViewById(R.id.btn_setting_myprofile);
	    	btnSettingsProf.setVisibility(View.GONE);
	    }

	    // Both follow buttons stay hidden until the profile reply reveals the current follow
	    // state.
	    mBtnFollow = (Button) findViewById(R.id.btn_follow_user);
	    mBtnFollow.setVisibility(View.GONE);
	    mBtnFollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Follow
            	HttpFollowTask task = new HttpFollowTask();
                task.execute("");
            }
	    });
	    mBtnUnfollow = (Button) findViewById(R.id.btn_unfollow_user);
	    mBtnUnfollow.setVisibility(View.GONE);
	    mBtnUnfollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Unfollow
            	HttpFollowTask task = new HttpFollowTask();
                task.execute("");
            }
	    });
		this.mUserProfileListView = (ListView) findViewById(R.id.lv_userprofile);
		// The adapter wraps the still-empty list; rows appear once the profile task fills
		// mListItems.
		mAdapter = new CustomAdapter(this,R.layout.smf_userprofile_item,mListItems);
		mAdapter.notifyDataSetChanged();
		mUserProfileListView.setAdapter(mAdapter);
		this.mUserProfileListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Depends on the tag set in CustomAdapter.getView. holder.id is rebound each time
				// the row is reused, so it names the item shown now.
				ViewHolder vh = (ViewHolder) view.getTag();
				Const.Log("SMFUserProfile", "Click:"+vh.id+" "+vh.tvTitle.getText());
				Intent iLaunch;  
				switch(vh.id)
				{
				case USERPROFILE_ITEM_FOLLOWING:
					// Launch following activity
					iLaunch = new Intent();
					iLaunch.setClassName("teldavel.android.wallpaper.loveflowfree","teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFUserList");
					// "list_type" selects the list on the SMFUserList screen: 0 here for
					// following, 1 in the next case for followers.
					iLaunch.putExtra("list_type", 0);// 0:follwing
					iLaunch.putExtra("user_id", mUserId);// user id
				    startActivity(iLaunch);
					break;
				case USERPROFILE_ITEM_FOLLOWER:
					// Launch follower activity
					iLaunch = new Intent();
					iLaunch.setClassName("teldavel.android.wallpaper.loveflowfree","teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFUserList");
					iLaunch.putExtra("list_type", 1);// 1:follwer
					iLaunch.putExtra("user_id", mUserId);// user id
				    startActivity(iLaunch);
					break;
				case USERPROFILE_ITEM_FLOW:
					// Launch flowlist activity
					iLaunch = new Intent();
					iLaunch.setClassName("teldavel.android.wallpaper.loveflowfree","teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFList");
					iLaunch.putExtra("user_id", mUserId);// user id
					iLaunch.putExtra("flow_list_type", 0);
				    startActivity(iLaunch);
					break;
				// The URL comes from the last profile reply. Any exception thrown while parsing it
				// or starting a viewer is caught and ignored, so the tap has no visible effect.
				case USERPROFILE_ITEM_WEB:
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUserUrl));
		                startActivity(intent);					
					} catch (Exception e) {
						// Don't care
					}
					break;
				case USERPROFILE_ITEM_TERMS:
                	iLaunch = new Intent(Intent.ACTION_VIEW,  
                            Uri.parse("http://community-api.example/terms"));
                    startActivity(iLaunch); 
					break;
				case USERPROFILE_ITEM_PRIVACY:
                	iLaunch = new Intent(Intent.ACTION_VIEW,  
                            Uri.parse("http://community-api.example/privacy"));
                    startActivity(iLaunch); 
					break;
				}
			}});
		
		// Initial fetch; the list, header texts, icon and follow buttons are all filled when it
		// completes.
		HttpPostUserProfTask task = new HttpPostUserProfTask();
        task.execute("");	
	  }
	  
	  @Override
	  protected void onResume(){
	  	// When the shared flag is set, the profile is fetched again and the flag is cleared, so
	  	// later resumes skip the request until something sets the flag again.
	  	if(SMFUtility.CHANGE_PROFILE)
	  	{

	  		HttpPostUserProfTask task = new HttpPostUserProfTask();
	        task.execute("");	
	  		
	  		SMFUtility.CHANGE_PROFILE = false;
	  	}
	  	super.onResume();
	  }	
	  
	  private class CustomAdapter extends ArrayAdapter<ListItem> {
		  private LayoutInflater mInflater;
			private int layoutId;
			CustomAdapter(Context context, int resource, List<ListItem> items) {
				// Passes 0 as the layout resource because getView inflates every row itself and
				// never falls back to ArrayAdapter's own inflation.
				super(context, 0, items);
				mInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				layoutId = resource;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = convertView;
				ViewHolder holder;
				// A null convertView means no recycled row exists, so a new row is inflated and
				// its holder cached in the tag. Otherwise the cached holder is reused.
				if (v == null) {
					v = mInflater.inflate(R.layout.smf_userprofile_item, null);
					holder = new ViewHolder();
					holder.tvTitle = (TextView) v.findViewById(R.id.text_userprofile_title);
					holder.tvSummary = (TextView) v.findViewById(R.id.text_userprofile_summary);
					v.setTag(holder);
				} else {
					holder = (ViewHolder) v.getTag();
				}

		        ListItem item = this.getItem(position);
		        // Every field is rebound each time because a recycled row may last have shown a
		        // different item.
		        holder.id = item.id;
		        holder.tvTitle.setText(item.title);
		        holder.tvSummary.setText(item.summary);
				return v;
			}
	  }
	  
	  /** 
	    * Class for HttpPost Task
	    */  
	    protected class HttpFollowTask extends AsyncTask<String, String, String> {  
	        /**
	         * A new dialog is made in onPreExecute and dismissed in onPostExecute, so each task
	         * run shows exactly one progress dialog.
	         */
	        private ProgressDialog dialog = null;  
	  
	        @Override  
	        protected void onPreExecute() {  
	            dialog = new ProgressDialog(SMFUserProfile.this);  
	            dialog.setTitle(R.string.title_connect_start);   
	            dialog.setMessage(getResources().getString(R.string.msg_connect_start));  
	            dialog.show();  
	        }  
	  
	        @Override  
	        protected String doInBackground(String... params) {  
	            synchronized(this) {
	    	        String result = "";  
	    	        try {  
	            	   // mFollowed is read here on the worker thread. Its value at that moment
	            	   // picks between the unfollow and follow endpoints, and the session id and
	            	   // both user ids go in the form body.
	            	   if(mFollowed)
	            	   {
		                   // unfollow
		                   result = doPost("https://community-api.example/?api=unfollow_user"
		           	                    ,    "PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID
		           	                    +"&user_id="+mUserId
		           	                    +"&my_user_id="+SMFUtility.SMF_USER_ID);
	            	   }
	            	   else
	            	   {
		                   // follow
		                   result = doPost("https://community-api.example/?api=follow_user"
		           	                    ,    "PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID
		           	                    +"&user_id="+mUserId
		           	                    +"&my_user_id="+SMFUtility.SMF_USER_ID);
	            	   }
	    	        } catch (Exception ex) {
	    	        }  
	    	        // Stays "" only if doPost throws. doPost returns null on any HTTP or network
	    	        // failure, so the result is usually either the reply text or null.
	    	        return result;
	            }
	        }
	  
	        @Override  
	        protected void onPostExecute(String result) {  
	            try {  
	                // A null result skips parsing entirely. The dialog is still dismissed after
	                // the try block.
	                if (result != null && result != "") {  
		            	Const.Log("SMFUserProfile", "desgins="+result);

	                    JSONObject jsonObj = new JSONObject(result);  
	                    String status= jsonObj.getString("status");
	                    // A missing "followed" key makes getBoolean throw. The catch block below
	                    // logs it and leaves the buttons and mFollowed unchanged.
	                    boolean  followed = jsonObj.getBoolean("followed");
	                    // Only a reply whose status string equals "20000" changes state. Any other
	                    // status leaves mFollowed and the buttons as they were.
	                    if(status.equals("20000"))
	                    {
	                    	mFollowed = followed;
		    	    		if(mFollowed)
		    	    		{
		    	    			mBtnFollow.setVisibility(View.GONE);
		    	    			mBtnUnfollow.setVisibility(View.VISIBLE);
		    	    		}
		    	    		else
		    	    		{
		    	    			mBtnFollow.setVisibility(View.VISIBLE);
		    	    			mBtnUnfollow.setVisibility(View.GONE);
		    	    		}
	    	            	// Applied after the follow-state branch so it overrides it: the owner
	    	            	// of the profile never sees either follow button.
	    	            	if(mUserId == SMFUtility.SMF_USER_ID)
	    	            	{
	    	            		mBtnFollow.setVisibility(View.GONE);
	    	            		mBtnUnfollow.setVisibility(View.GONE);
	    	            	}
	                    }  
	                }  
	            } catch (Exception ex) {  
	                Const.Log("SMFUserProfile", ex.toString());  
	            }  
	            // Outside the try block so the dialog closes even when parsing fails or the
	            // request returned nothing.
	            dialog.dismiss();  
	        }  
	
	        /**
	         * Sends params as the raw form body, not URL-encoded here. A non-200 status is turned
	         * into an exception so that it takes the same path as a network error. For example, a
	         * 404 reply returns null.
	         */
	        private String doPost(String urlString,String params) {  
	            String html;
	            try {  
	                HttpPost method = new HttpPost(urlString);  
	                DefaultHttpClient client = new DefaultHttpClient();
	
	                StringEntity paramEntity = new StringEntity(params);  
	                // Turning chunking off makes the request send a Content-Length header instead
	                // of chunked transfer encoding.
	                paramEntity.setChunked(false);  
	                paramEntity.setContentType("application/x-www-form-urlencoded");  
                    method.setEntity(paramEntity);  
	  
	                HttpResponse response = client.execute(method);  
	                int status = response.getStatusLine().getStatusCode();  
	                Const.Log("SMFUserProfile", "status = " + status);  
	                if (status == HttpStatus.SC_OK) {  
	                    // The reply body is decoded as UTF-8 whatever charset the response
	                    // declares.
	                    html = EntityUtils.toString(response.getEntity(), "UTF-8");  
	                    Const.Log("SMFUserProfile", "html = " + html);  
	                } else {  
	                    html = null;  
	                    throw new Exception("");  
	                }  
	  
	            } catch (Exception ex) {  
	                html = null;  
	            }  
	  
	            return html;  
	        }  
	  
	    }  
	    
		  /** 
		    * Class for HttpPost Task
		    */  
		    protected class HttpPostUserProfTask extends AsyncTask<String, String, String> {  
		        private ProgressDialog dialog = null;  
		  
		        @Override  
		        protected void onPreExecute() {  
		            dialog = new ProgressDialog(SMFUserProfile.this);  
		            dialog.setTitle(R.string.title_connect_start);   
		            dialog.setMessage(getResources().getString(R.string.msg_connect_start));  
		            dialog.show();  
		        }  
		  
		        @Override  
		        protected String doInBackground(String... params) {  
		            synchronized(this) {
		    	        String result = "";  
		    	        try {  
		                    // Post
		                    result = doPost("https://community-api.example/?api=get_user_profile"
		            	                    ,    "user_id="+mUserId
		            	                    +"&my_user_id="+SMFUtility.SMF_USER_ID
		            	                    +"&PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID);  
		    	        } catch (Exception ex) {  
		    	        }  
		    	        return result;
		            }
		        }
		  
		        @Override  
		        protected void onPostExecute(String result) {  
		            try {  
		                if (result != null && result != "") {  
		                    JSONObject jsonObj = new JSONObject(result);  
		                    // The list is cleared before the status check, so a reply with any
		                    // other status leaves it empty while the error dialog is shown.
		                    mListItems.clear();
		                    mAdapter.notifyDataSetChanged();
		                    if (jsonObj.getString("status").equals("20000")) 
		                    {

		                    	// These values are cached in fields because the settings button
		                    	// and the web row read them later. A missing key throws and skips
		                    	// everything after it in this block.
		                    	mUserName = jsonObj.getString("user_name");
		                    	mUserRealName = jsonObj.getString("real_name");
		                    	mUserUrl = jsonObj.getString("url");
		                    	mUserDescription = jsonObj.getString("description");
		                    	mFollowed = jsonObj.getBoolean("followed");
		                    	mUserLocation=jsonObj.getString("location");
		                    	mUserCreatedAt=jsonObj.getString("created_at");
		    	            	// fill out listview
		    	            	mListItems.add(new ListItem(USERPROFILE_ITEM_BIO,getResources().getString(R.string.text_mypage_bio),mUserDescription));
		    	            	// Rows are added in the order bio, flows, following, followers,
		    	            	// web, location and registration date. The three counts are copied
		    	            	// as the server's strings, not as parsed numbers.
		    	            	mListItems.add(new ListItem(USERPROFILE_ITEM_FLOW,getResources().getString(R.string.text_userprofile_myflow),jsonObj.getString("flow")));
		    	            	mListItems.add(new ListItem(USERPROFILE_ITEM_FOLLOWING,getResources().getString(R.string.text_userprofile_following),jsonObj.getString("following")));
		    	            	mListItems.add(new ListItem(USERPROFILE_ITEM_FOLLOWER,getResources().getString(R.string.text_userprofile_follower),jsonObj.getString("follower")));
		    	            	mListItems.add(new ListItem(USERPROFILE_ITEM_WEB,getResources().getString(R.string.text_mypage_web), mUserUrl));
		    	            	mListItems.add(new ListItem(USERPROFILE_ITEM_LOCATION,getResources().getString(R.string.text_mypage_location), mUserLocation));
		    	            	mListItems.add(new ListItem(USERPROFILE_ITEM_CREATED_AT,getResources().getString(R.string.text_userprofile_registerdate),mUserCreatedAt));
                  
                    											
                                // The terms and privacy rows appear only on the viewer's own
                                // profile. Both show the same website label as their summary.
                                if(mUserId == SMFUtility.SMF_USER_ID)
                                {
    		    	            	mListItems.add(new ListItem(USERPROFILE_ITEM_TERMS,getResources().getString(R.string.text_userprofile_terms),getResources().getString(R.string.text_userprofile_website)));
    		    	            	mListItems.add(new ListItem(USERPROFILE_ITEM_PRIVACY,getResources().getString(R.string.text_userprofile_privacy),getResources().getString(R.string.text_userprofile_website)));
                                }

                                // A blank filler row with id 999 closes the list. Tapping it
                                // matches no case in onItemClick.
                                mListItems.add(new ListItem(999,"",""));

    		    	            mAdapter.notifyDataSetChanged();

  
    	                    	mTVUserName.setText(mUserName);
    	                    	mTVUserRealName.setText(mUserRealName);
		                		// The icon URL is built from the user id, e.g. user 42 gives
		                		// .../users/42/profile/icon.jpg. When getHttpImage returns null,
		                		// the current image is left as it is.
		                		String spath="http://community-api.example/smf.dir/users/"+mUserId+"/profile/icon.jpg";
		                		Bitmap bmp2 = SMFUtility.getHttpImage(spath);
		                		if (bmp2 != null) mIvIcon.setImageBitmap(bmp2);                		
    		    	            Const.Log("SMFUserProfile", "End Icon");
    		    	            Const.Log("SMFUserProfile", "mFollowed:"+mFollowed);
    		    	    		if(mFollowed)
    		    	    		{
    		    	    			mBtnFollow.setVisibility(View.GONE);
    		    	    			mBtnUnfollow.setVisibility(View.VISIBLE);
    		    	    		}
    		    	    		else
    		    	    		{
    		    	    			mBtnFollow.setVisibility(View.VISIBLE);
    		    	    			mBtnUnfollow.setVisibility(View.GONE);
    		    	    		}
	    	            	// On the viewer's own profile this hides both buttons, overriding the
	    	            	// follow-state branch above, and reads the notification flags that the
	    	            	// settings page needs.
	    	            	if(mUserId == SMFUtility.SMF_USER_ID)
	    	            	{
	    	            		mBtnFollow.setVisibility(View.GONE);
	    	            		mBtnUnfollow.setVisibility(View.GONE);
		                    	mNotifyFollower = jsonObj.getBoolean("notify_follower");
		                    	mNotifyComment = jsonObj.getBoolean("notify_comment");
		                    	mNotifyLike = jsonObj.getBoolean("notify_like");
	    	            	}
                        } else {  
                            // Any status other than "20000" shows a connection error dialog. Its
                            // OK handler does nothing beyond closing the dialog.
                            AlertDialog.Builder dlg = new AlertDialog.Builder(SMFUserProfile.this);  
                            dlg.setTitle(R.string.title_connection_error);  
                            dlg.setMessage(R.string.msg_connection_error);  
                            dlg.setPositiveButton("OK",  
                                    new DialogInterface.OnClickListener() {  
                                        @Override  
                                        public void onClick(  
                                                DialogInterface dialog, int which) {  
                                        }  
                                    });  
                            dlg.show();
                        }    	            	
	                }  
		        } catch (Exception ex) {  
		            // JSON errors, including a missing key, end up here. Rows already added stay
		            // in the list, though notifyDataSetChanged may not have run for them yet.
		            Const.Log("SMFUserProfile", ex.toString());  
		            ex.printStackTrace();
		        }  
		        dialog.dismiss();  
		    }  
		  
		    /**
		     * Same contract as HttpFollowTask.doPost: the reply text on HTTP 200, otherwise null.
		     */
		    private String doPost(String urlString,String params) {  
		        String html;  
		  
		        try {  
		            HttpPost method = new HttpPost(urlString);  
		            DefaultHttpClient client = new DefaultHttpClient();
		
		            StringEntity paramEntity = new StringEntity(params);  
		            paramEntity.setChunked(false);  
		            paramEntity.setContentType("application/x-www-form-urlencoded");  
                    method.setEntity(paramEntity);  

		  
		            HttpResponse response = client.execute(method);  
		            int status = response.getStatusLine().getStatusCode();  
		            Const.Log("SMFUserProfile", "status = " + status);  
		            if (status == HttpStatus.SC_OK) {  
		                html = EntityUtils.toString(response.getEntity(), "UTF-8");  
		                Const.Log("SMFUserProfile", "html = " + html);  
		            } else {  
		                html = null;  
		                throw new Exception("");  
		            }  
		  
		        } catch (Exception ex) {  
		            html = null;  
		        }  
		  
		        return html;  
		    }  
		  
		}  
}
