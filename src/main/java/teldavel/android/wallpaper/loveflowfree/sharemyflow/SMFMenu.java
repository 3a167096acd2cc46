/*
 * Runs the sharing menu screen and holds helpers for sharing the current wallpaper design.
 * onCreate reads a session id from the launching intent, wires six buttons that each start another
 * sharing screen by explicit class name with its extras, and then calls SMFUtility.setAdv.
 * getCurrentDesign turns every preference whose key starts with "key_" into a tab-separated
 * "key,value,type" record, and the type comes from the table that setKeyTypeTable fills, so that
 * table must be filled first. HttpPostTask posts the session id to a session-check endpoint off
 * the UI thread, shows a progress dialog while it runs, and logs the reply.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import teldavel.android.wallpaper.loveflowfree.Const;
import teldavel.android.wallpaper.loveflowfree.R;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Activity for the sharing menu; besides the buttons it keeps the session id used by HttpPostTask
 * and the key-to-type table used by getCurrentDesign.
 */
public class SMFMenu extends Activity{
	
	/**
	 * Replaced in onCreate by the "session_id" extra; if the intent lacks that extra,
	 * getStringExtra returns null and the session check would send "PHPSESSID=null".
	 */
	String mSessionId = "";

	/**
	 * Maps each design preference key to the type name written as the third field of a serialized
	 * record; it is empty until setKeyTypeTable runs.
	 */
	private Hashtable<String, String>  mKeyTypeTalbe = new Hashtable<String, String>();

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
        // Android requires window features to be requested before setContentView, otherwise this
        // call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		
        setContentView(R.layout.smf_menu);

		mSessionId = getIntent().getStringExtra("session_id");
		
		// Starts the upload screen with the image and thumbnail paths; their base names match the
		// upload names that getCurrentDesign stores in preferences.
		Button upload = (Button)findViewById(R.id.btn_upload);
		upload.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            	Intent intent = new Intent();
	    		intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFUpload");
	    		intent.putExtra("pathImage",Environment.getExternalStorageDirectory() + "/ILoveFlowFree/saved_smf_pref_data_current_design"+ ".jpg");
	    		intent.putExtra("pathThumb",Environment.getExternalStorageDirectory() + "/ILoveFlowFree/saved_smf_pref_data_current_design_thumb"+ ".jpg");
	    		startActivity(intent);
            }
        });
		
		// Opens the list screen with flow_list_type 1; the timeline button below opens the same
		// screen with 2, so this value alone selects which list is shown.
		Button new_list = (Button)findViewById(R.id.btn_new_list);
		new_list.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

            	Intent intent = new Intent();
	    		intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFList");
	    		intent.putExtra("flow_list_type",1);
	    		startActivity(intent);  
            }
        });
		
		Button timelime = (Button)findViewById(R.id.btn_timeline);
		timelime.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {         	
            	
            	Intent intent = new Intent();
	    		intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFList");
	    		intent.putExtra("flow_list_type",2);
	    		startActivity(intent);
	    		
            }
        });

		// Opens the profile screen for the user id held in SMFUtility.SMF_USER_ID.
		Button my_profile = (Button)findViewById(R.id.btn_myprofile);
		my_profile.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {         	
            	
            	Intent intent = new Intent();
            	intent.putExtra("user_id",SMFUtility.SMF_USER_ID);
	    		intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFUserProfile");
	    		startActivity(intent);
	    		
            }
        });
		
		// Opens the friend search screen with no extras.
		Button search_friends = (Button)findViewById(R.id.btn_searchfriends);
		search_friends.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {         	
            	
            	Intent intent = new Intent();
	    		intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFSearchFriends");
	    		startActivity(intent);
	    		
            }
        });
		
		// Opens the popular screen with no extras.
		Button popular = (Button)findViewById(R.id.btn_popular);
		popular.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {         	
            	
            	Intent intent = new Intent();
	    		intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFPopular");
	    		startActivity(intent);
            }
        });
		
		SMFUtility.setAdv(SMFMenu.this);
	}
	
	// Serializes the "key_" preferences and stores them as the current design
	private String getCurrentDesign(){

		// Mode 0 is MODE_PRIVATE; this is the same preference file whose "key_" entries hold the
		// design settings.
		SharedPreferences pref = this.getSharedPreferences("teldavel.android.wallpaper.loveflowfree", 0);
		Map<String, ?> all = pref.getAll();
		Iterator<?> mapIter = all.entrySet().iterator();
		StringBuilder sbPrefs = new StringBuilder();
		// The Map returned by getAll promises no order, so the record order in the output string
		// can change between calls.
		while(mapIter.hasNext()){
			Map.Entry entry = (Map.Entry)mapIter.next();
			// indexOf equal to 0 means the key begins with "key_"; "key_showclock" passes, while
			// "smf_save_upload_name" gives -1 and is skipped, so the bookkeeping entries written
			// below never enter the record.
			if(((String)entry.getKey()).indexOf("key_") == 0){
				//key_index_text_color,72,Int\tkey_index_text_color2,72,Int
				sbPrefs.append((String)entry.getKey()+",");
				// The value is written with its toString form, so a Boolean true for key_showclock
				// with type Boolean yields "key_showclock,true,Boolean\t"; a key missing from the
				// type table appends the text "null" as its type.
				sbPrefs.append((Object)entry.getValue()+",");
				sbPrefs.append(getKeyType((String)entry.getKey())+"\t");
			}
		}
		
		// Shared through a static field so other sharing screens can read the latest serialized
		// design without reading preferences again.
		SMFUtility.SMF_CURRENT_PREF_DATA = sbPrefs.toString();
		
		// Stores the serialized design together with the base names and timestamps for the image,
		// thumbnail and no-clocks variants.
		SharedPreferences.Editor edit  = pref.edit();
		edit.putString("saved_smf_pref_data_current_design", sbPrefs.toString());
		edit.putString("smf_save_upload_name", "saved_smf_pref_data_current_design");
		// Each timestamp is taken by its own currentTimeMillis call, so the four times can differ
		// by a few milliseconds.
		edit.putString("smf_save_upload_time", ""+System.currentTimeMillis());
		edit.putString("smf_save_upload_thumb_name", "saved_smf_pref_data_current_design_thumb");
		edit.putString("smf_save_upload_thumb_time", ""+System.currentTimeMillis());
		edit.putString("smf_save_upload_noclocks_name", "saved_smf_pref_data_current_design_noclocks");
		edit.putString("smf_save_upload_noclocks_time", ""+System.currentTimeMillis());
		edit.putString("smf_save_upload_noclocks_thumb_name", "saved_smf_pref_data_current_design_thumb_noclocks");
		edit.putString("smf_save_upload_noclocks_thumb_time", ""+System.currentTimeMillis());
		// commit writes synchronously and returns a success flag, which is not checked here.
		edit.commit();
		
		Const.Log("SMFMenu", "CURRENT_RREF DATA 0:" + sbPrefs.toString());
		Const.Log("SMFMenu", "CURRENT_RREF DATA:" + SMFUtility.SMF_CURRENT_PREF_DATA);
		
		// Returns the same image path that the upload button passes as pathImage; this method
		// builds the path but does not write the image file.
		return Environment.getExternalStorageDirectory() + "/ILoveFlowFree/saved_smf_pref_data_current_design.jpg";
	}
	
	
    /**
     * Must run before getCurrentDesign, or every record gets "null" as its type; calling it again
     * only overwrites the same entries.
     */
    private void setKeyTypeTable()
    {
    	mKeyTypeTalbe.put("key_analogclock_color1", "Int");
    	mKeyTypeTalbe.put("key_analogclock_color2", "Int");
    	mKeyTypeTalbe.put("key_analogclock_format", "String");
    	mKeyTypeTalbe.put("key_background_analogclock_radius", "Float");
    	mKeyTypeTalbe.put("key_autoeffect", "Boolean");
    	mKeyTypeTalbe.put("key_backcolorslist", "String");
    	mKeyTypeTalbe.put("key_backcolorslist2", "String");
    	mKeyTypeTalbe.put("key_background_type", "String");
    	mKeyTypeTalbe.put("key_background_wallclock_size", "Float");
    	mKeyTypeTalbe.put("key_clock_format", "String");
    	mKeyTypeTalbe.put("key_colorlist", "String");
    	mKeyTypeTalbe.put("key_customcolor_background", "Int");
    	mKeyTypeTalbe.put("key_customcolor_background2", "Int");
    	mKeyTypeTalbe.put("key_draw_orderlist", "String");
    	mKeyTypeTalbe.put("key_effect_blinking", "Boolean");
    	mKeyTypeTalbe.put("key_effecttext", "String");
    	mKeyTypeTalbe.put("key_numberofdotslist", "String");
    	mKeyTypeTalbe.put("key_option_effect_dot", "Boolean");
    	mKeyTypeTalbe.put("key_set_rolling_on", "Boolean");
    	mKeyTypeTalbe.put("key_show_option_message", "Boolean");
    	mKeyTypeTalbe.put("key_showanalogclock", "Boolean");
    	mKeyTypeTalbe.put("key_showclock", "Boolean");
    	mKeyTypeTalbe.put("key_showdate", "Boolean");
    	mKeyTypeTalbe.put("key_symbol_i_msg", "String");
    	mKeyTypeTalbe.put("key_symbol_i_posx", "Float");
    	mKeyTypeTalbe.put("key_symbol_i_posy", "Float");
    	mKeyTypeTalbe.put("key_symbol_i_size", "Float");
    	mKeyTypeTalbe.put("key_symbol_i_type", "Int");
    	mKeyTypeTalbe.put("key_symbol_love_size", "Float");
    	mKeyTypeTalbe.put("key_symbol_love_type", "Int");
    	mKeyTypeTalbe.put("key_symbol_option_msg", "String");
    	mKeyTypeTalbe.put("key_symbol_option_msg_color1", "Int");
    	mKeyTypeTalbe.put("key_symbol_option_msg_color2", "Int");
    	mKeyTypeTalbe.put("key_symbol_option_msg_font", "String");
    	mKeyTypeTalbe.put("key_symbol_option_msg_size", "Float");
    	mKeyTypeTalbe.put("key_symbol_option_msg_type", "Int");
    	mKeyTypeTalbe.put("key_symbol_you_color1", "Int");
    	mKeyTypeTalbe.put("key_symbol_you_color2", "Int");
    	mKeyTypeTalbe.put("key_symbol_you_msg", "String");
    	mKeyTypeTalbe.put("key_symbol_you_size", "Float");
    	mKeyTypeTalbe.put("key_customcolor_effect", "Int");
    	mKeyTypeTalbe.put("key_customcolor_effect2", "Int");
    	mKeyTypeTalbe.put("key_customcolor_effect3", "Int");
    	mKeyTypeTalbe.put("key_customcolor_effect4", "Int");
    	mKeyTypeTalbe.put("key_date_format", "String");
    	mKeyTypeTalbe.put("key_digitalclock_color1", "Int");
    	mKeyTypeTalbe.put("key_digitalclock_color2", "Int");
    	mKeyTypeTalbe.put("key_digitalclock_font", "String");
    	mKeyTypeTalbe.put("key_directionlist", "String");
    	mKeyTypeTalbe.put("key_option_effect_dot_outline", "Boolean");
    	mKeyTypeTalbe.put("key_option_effect_heart", "Boolean");
    	mKeyTypeTalbe.put("key_option_effect_message", "Boolean");
    	mKeyTypeTalbe.put("key_option_effect_star", "Boolean");
    	mKeyTypeTalbe.put("key_option_effect_twinkle", "Boolean");
    	mKeyTypeTalbe.put("key_symbol_i_color1", "Int");
    	mKeyTypeTalbe.put("key_symbol_i_color2", "Int");
    	mKeyTypeTalbe.put("key_symbol_i_font", "String");
    	mKeyTypeTalbe.put("key_symbol_love_color1", "Int");
    	mKeyTypeTalbe.put("key_symbol_love_color2", "Int");
    	mKeyTypeTalbe.put("key_symbol_you_font", "String");
    	mKeyTypeTalbe.put("key_wallcalendar_color1", "Int");
    	mKeyTypeTalbe.put("key_wallcalendar_color2", "Int");
    	mKeyTypeTalbe.put("key_background_image", "String");
    	mKeyTypeTalbe.put("key_background_stripe_ratio", "String");
    	mKeyTypeTalbe.put("key_clock_draw_type", "Int");
    	mKeyTypeTalbe.put("key_circlesizelist", "String");
    	mKeyTypeTalbe.put("key_symbol_you_type", "Int");
    	mKeyTypeTalbe.put("key_background_wallcalendar_posx", "Float");
    	mKeyTypeTalbe.put("key_background_wallcalendar_posy", "Float");
    	mKeyTypeTalbe.put("key_background_wallclock_posx", "Float");
    	mKeyTypeTalbe.put("key_background_wallclock_posy", "Float");
    	mKeyTypeTalbe.put("key_calendar_font", "String");
    	mKeyTypeTalbe.put("key_wallcalendar_draw_type", "Int");
    	mKeyTypeTalbe.put("key_background_wallcalendar_size", "Float");
    	mKeyTypeTalbe.put("key_background_analogclock_posx", "Float");
    	mKeyTypeTalbe.put("key_background_analogclock_posy", "Float");
    	mKeyTypeTalbe.put("key_analogclock_draw_type", "Int");
    	mKeyTypeTalbe.put("key_symbol_love_posy", "Float");
    	mKeyTypeTalbe.put("key_symbol_love_posx", "Float");
    	mKeyTypeTalbe.put("key_symbol_you_posx", "Float");
    	mKeyTypeTalbe.put("key_symbol_you_posy", "Float");
    	mKeyTypeTalbe.put("key_set_shadowing_on", "Boolean");
    	mKeyTypeTalbe.put("key_symbol_option_msg_posy", "Float");
    	mKeyTypeTalbe.put("key_symbol_option_msg_posx", "Float");
    	mKeyTypeTalbe.put("key_background_stripe_width_integer", "Int");
    }
    
    /**
     * Empties the table, after which getKeyType returns null for every key until setKeyTypeTable
     * runs again.
     */
    private void deleteKeyTypeTable()
    {
    	mKeyTypeTalbe.clear();
    }
    
    /**
     * Returns null for any key that is not in the table.
     */
    private String getKeyType(String key)
    {
    	return mKeyTypeTalbe.get(key);
    }

	/**
	 * Checks the session with the server: onPreExecute shows a dialog on the UI thread,
	 * doInBackground posts on a worker thread, and onPostExecute logs the reply and dismisses the
	 * dialog.
	 */
	protected class HttpPostTask extends AsyncTask<String, String, String>{
		
		/**
		 * Created in onPreExecute and dismissed in onPostExecute, so both run on the UI thread for
		 * the same instance.
		 */
		private ProgressDialog dialog = null;
		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(SMFMenu.this);
			dialog.setTitle(R.string.title_connect_start);
			dialog.setMessage(SMFMenu.this.getResources().getString(R.string.msg_connect_start));
			dialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String data = "";
			// Locks on the task instance for the whole request.
			synchronized (this) {
				try{
					// Sends the form-encoded body "PHPSESSID=<session id>"; doPost returns null on
					// failure, so the result may be null even though data started as "".
					data = this.doPost("https://share-service.example/?api=check_session_auth","PHPSESSID=" + SMFMenu.this.mSessionId);
					Const.Log("SMFMenu","https://share-service.example/?api=check_session_auth");
				}catch(Exception e){
				}
				return data;
			}
		}

		@Override
		protected void onPostExecute(String result) {
			try{
				// Concatenation turns a null result into the text "null", so a failed post is
				// logged here rather than thrown.
				Const.Log("SMFMenu","session : " + result);
			}catch (Exception e) {
				Const.Log("SMFMenu", e.toString());
			}
			// Dismisses the dialog after the log attempt, whatever the log step did.
			dialog.dismiss();
		}
		
		private String doPost(String url,String param){
			String data = null;
			try {
				// A new client is created for every request; nothing is reused between calls.
				HttpPost post = new HttpPost(url);
				DefaultHttpClient client = new DefaultHttpClient();
		        
		        StringEntity entity = new StringEntity(param);
		        // Turning off chunking makes the client send a Content-Length header for this
		        // short form body.
		        entity.setChunked(false);
		        entity.setContentType("application/x-www-form-urlencoded");
		        post.setEntity(entity);
		       
		        HttpResponse response = client.execute(post);

				int status = response.getStatusLine().getStatusCode();
				
				Const.Log("SMFMenu","status = " + status);

				// Any non-200 status throws into the catch below, so the method returns null both
				// for a bad status and for network errors.
				if (status != 200) {
					throw new Exception("");
				}
				
				// The body is decoded as UTF-8 before it is returned and logged.
				data = EntityUtils.toString(response.getEntity(), "UTF-8");
				Const.Log("SMFMenu","html = " + data);
			} catch (Exception e) {
				data = null;
			}
			return data;
		}

		
		/**
		 * Same pattern as doPost but for a plain GET with a Keep-Alive header; any exception or
		 * non-200 status leaves data null.
		 */
		public String doGet(String url) {
			String data = null;
			try {
			    HttpGet get = new HttpGet(url);
			    DefaultHttpClient client = new DefaultHttpClient();
			    get.setHeader("Connection", "Keep-Alive");

			    HttpResponse response = client.execute(get);
			    if (response.getStatusLine().getStatusCode() != 200) {
			        throw new Exception("");
			    }
			    // Only reached after a 200 status, so a non-null return always holds the full body
			    // as a UTF-8 string.
			    data = EntityUtils.toString(response.getEntity(), "UTF-8");
			}catch (Exception e) {
			}
			return data;
		}
	}
}
