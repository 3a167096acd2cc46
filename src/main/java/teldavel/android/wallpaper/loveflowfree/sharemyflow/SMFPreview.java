/*
 * Shows one shared design loaded from a server and lets the user apply it as their settings,
 * download its background, like or unlike it, comment on it, and, when they own it, rename or
 * delete it. onCreate reads the design id and preview image from the launching Intent, starts
 * GetDesignDataTask and wires the buttons to dialogs, other activities or AsyncTasks. Each task
 * shows a progress dialog in onPreExecute, posts to the server on a worker thread, and updates
 * views in onPostExecute on the UI thread. GetDesignDataTask fills the fields (owner, names,
 * pref_data, background path, size ratios) that the other tasks and the launched activities then
 * read. The set button stays disabled until that load succeeds, so SetPrefTask only runs on data
 * the server has returned.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import teldavel.android.wallpaper.loveflowfree.Const;
import teldavel.android.wallpaper.loveflowfree.ImageCache;
import teldavel.android.wallpaper.loveflowfree.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class SMFPreview extends Activity {

	/**
	 * Server id of the previewed design, from the "design_id" extra (0 when the extra is absent);
	 * every request in this activity sends it.
	 */
	private int mDesignId = -1;
	/**
	 * Id of the design's creator: first taken from the Intent, then replaced by the server's
	 * "user_id" once GetDesignDataTask succeeds, and passed to the profile, like-list and
	 * comment-list activities.
	 */
	private int mUserId = -1;
	/**
	 * Creator's display name; empty until GetDesignDataTask fills it, so anything that reads it
	 * earlier gets an empty string.
	 */
	private String mUserName = "";
	private int mDesignNumber = -1;
	private String mDesignName = "";
	private String mImageBackgroundPath = "";
	/**
	 * Raw settings of the design as returned by the server: records separated by tabs, each
	 * "key,value,type"; SetPrefTask parses it.
	 */
	private String mPrefData = "";
	private String mThumbUrl = "";
	/**
	 * True when the server says the current user already likes this design; it picks which of the
	 * like/dislike buttons is visible and which endpoint HttpLikeTask calls.
	 */
	boolean mAlreadyLike = false;
	
	/**
	 * Screen size normalised to portrait in onCreate, so mWidth is always the shorter side and
	 * mHeight the longer.
	 */
	private int mWidth;
	private int mHeight;
	/**
	 * mMax and mMin repeat the longer and shorter screen side; SetPrefTask caps scaled sizes and
	 * positions against them.
	 */
	private int mMax;
	private int mMin;
	/**
	 * Device side divided by the matching side the design was created on, set by
	 * GetDesignDataTask; 1 when the server reports a side of 0.
	 */
	private float mRatioWidth;
	private float mRatioHeight;
    private int mDesignWidth;
    private int mDesignHeight;
    private boolean mFollowed = false;

	private Button mBtnSet;
	private Button mBtnDLImage;
	private Button mBtnLike;
	private Button mBtnDislike;
	private Button mBtnFollow;
	private Button mBtnUnfollow;
	private Button mBtnChangeTitle;
	private Button mBtnDeleteDesign;
	private Button mBtnComment;
	private Button mBtnShowProfile;
	TextView mTextTilte;
	TextView mTextUsernamae;
	TextView mTextLikes;
	TextView mTextComments;
	EditText mEditChangeDesignName;
	EditText mEditComment;
	ImageView mIconImage;
	/**
	 * Scale chosen in the set dialog; its default of 1.0 matches mRatios[1], the item the dialog
	 * preselects.
	 */
	private float mSelectedRatio = 1.0f;
	/**
	 * Indexed by the position tapped in the size list, so this array must keep the same length and
	 * order as the entries_smfpreview_sizelist resource.
	 */
	private float[] mRatios = { 1.2f, 1.0f, 0.66f, 0.5f, 0.33f };
	/**
	 * Keys that SetPrefTask never writes, even when the design's data contains them.
	 */
	private ArrayList<String> mUnsetKeyTypeTalbe = new ArrayList<String>();
	/**
	 * Keys whose incoming values SetPrefTask clamps before storing them.
	 */
	private ArrayList<String> mLimitKeyTypeTalbe = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, which is why the window feature and soft-input mode come
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.smf_preview);
		
		WindowManager wm = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();
		mWidth = disp.getWidth();			
		mHeight = disp.getHeight();
		// Swaps the sides when the device is in landscape; for example 800x480 becomes mWidth 480,
		// mHeight 800, mMax 800 and mMin 480. Both branches end with the same mMax and mMin.
		if(mWidth>mHeight){
			int temp = mWidth;
			mWidth = mHeight;
			mHeight = temp;
			mMax = mHeight;
			mMin = mWidth;
		}
		else{
			mMax = mHeight;
			mMin = mWidth;
		}

		mTextUsernamae = (TextView) findViewById(R.id.text_preview_username);
		mTextTilte = (TextView) findViewById(R.id.text_preview_title);

		String prevewImagePath = "";
		Intent intent = getIntent();
		if (intent != null) {
			// Missing int extras fall back to 0; mUserId is later replaced by the server value.
			mDesignId = intent.getIntExtra("design_id", 0);
			prevewImagePath = intent.getStringExtra("image_url");
			mUserId = intent.getIntExtra("user_id", 0);
			mDesignNumber = intent.getIntExtra("design_number", 0);
			mThumbUrl = intent.getStringExtra("thumb_url");
			Const.Log("SMFPreview","design_number="+mDesignNumber);
		}

		Const.Log("SMFPreview","START");
		// Both key tables must be filled before the set button can start SetPrefTask, which reads
		// them; filling them here guarantees that.
		setUnsetKeyTypeTable();
		setLimitKeyTypeTable();
		// Get design data from server
		GetDesignDataTask task = new GetDesignDataTask();
		String[] params = { "" };
		task.execute(params);

		Bitmap bitmap = null;
		try {
			// Uses the cached bitmap when there is one; on a miss SMFUtility.setHttpImage fills
			// the preview view itself and bitmap stays null.
			System.gc();
			bitmap = ImageCache.getImage(prevewImagePath);
			if(bitmap==null){
				SMFUtility.setHttpImage((ImageView) findViewById(R.id.image_preview), prevewImagePath);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// SET BUTTON
        mBtnSet = (Button) findViewById(R.id.btn_set_design);
        // Enabled only by GetDesignDataTask.onPostExecute after the design data has been parsed.
        mBtnSet.setEnabled(false);
        mBtnSet.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {         
				AlertDialog.Builder dlg = new AlertDialog.Builder(SMFPreview.this);
				dlg.setTitle(R.string.title_set_this_flow);
				// Item 1 is preselected to match the default mSelectedRatio; each tap stores
				// mRatios[which] at once, so the last tapped size is kept even if the dialog is
				// cancelled.
				dlg.setSingleChoiceItems(R.array.entries_smfpreview_sizelist, 1, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						mSelectedRatio = mRatios[which];
						Const.Log("SMFPreview",
								"mSelectedRatio:" + mSelectedRatio);
					}
				});
				dlg.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// A new task on every OK, because an AsyncTask instance can only be
						// executed once.
						SetPrefTask task = new SetPrefTask();
						task.execute("");
					}
				});
				dlg.setNegativeButton("Cancel", null);
				dlg.show();
			}
        });
        mBtnDLImage = (Button) findViewById(R.id.btn_download_background_image);
        // Stays hidden until the server reports a non-empty background image path.
        mBtnDLImage.setVisibility(View.INVISIBLE);
        mBtnDLImage.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				DownloadTask task = new DownloadTask();
				// The stored background path is passed as the full URL to download.
				task.execute(mImageBackgroundPath);
			}
		});
				
        Button btnBack = (Button) findViewById(R.id.btn_preview_back);
        btnBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		ImageView preview = (ImageView) findViewById(R.id.image_preview);
		preview.setImageBitmap(bitmap);

		// The name, the title, the icon and the profile button all open the same profile activity,
		// passing the current mUserId and mUserName, which hold server values once loading has
		// finished.
		mTextUsernamae.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				Intent intent = new Intent();
				intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFUserProfile");
				intent.putExtra("user_id", mUserId);
				intent.putExtra("user_name", mUserName);
				startActivity(intent);
			}
		});
		mTextTilte.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				Intent intent = new Intent();
				intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFUserProfile");
				intent.putExtra("user_id", mUserId);
				intent.putExtra("user_name", mUserName);
				startActivity(intent);
			}
		});
		mIconImage = (ImageView)findViewById(R.id.image_preview_usericon);
		mIconImage.setBackgroundResource(R.drawable.icon_border_normal );
		// Shows the focus border while pressed and launches the profile on ACTION_UP; returning
		// true consumes every touch event on the icon.
		mIconImage.setOnTouchListener(new View.OnTouchListener() {
		    public boolean onTouch(View v, MotionEvent event) {
		        switch (event.getAction()) {
		            case MotionEvent.ACTION_DOWN: {
		                mIconImage.setBackgroundResource(R.drawable.icon_border_focus );
		                break;
		            }
		            case MotionEvent.ACTION_UP: {
		                mIconImage.setBackgroundResource(R.drawable.icon_border_normal );
		                Intent intent = new Intent();
		                intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFUserProfile");
		                intent.putExtra("user_id", mUserId);
		                intent.putExtra("user_name", mUserName);
		                startActivity(intent);
		                break;
		            }
		        }
		        return true;
		    }
		    
		});
        
        // Compares against the creator id from the Intent, because the server's value arrives only
        // after onCreate; the owner gets rename and delete, anyone else gets the profile button.
        if(SMFUtility.SMF_USER_ID == mUserId){
        	mBtnChangeTitle = (Button)findViewById(R.id.btn_change_title_design);
        	mBtnChangeTitle.setVisibility(View.VISIBLE);
        	mBtnChangeTitle.setOnClickListener(new View.OnClickListener() {
    			public void onClick(View v) {   
    				LayoutInflater factory = LayoutInflater.from(SMFPreview.this);
    				View mView = factory.inflate(R.layout.smf_dialog_change_design_name, null );
    				// Kept in a field because ChangeTitleTask reads this EditText's text on its
    				// worker thread when it builds the request.
    				mEditChangeDesignName = (EditText)mView.findViewById(R.id.edit_change_design_name);	
    				mEditChangeDesignName.setText(mDesignName);
    				
    				AlertDialog.Builder dlgDel = new AlertDialog.Builder(SMFPreview.this);
    				dlgDel.setTitle(R.string.title_change_design_name);
    				dlgDel.setView(mView);
    				dlgDel.setMessage(R.string.msg_change_design_name);
    				dlgDel.setPositiveButton("OK",new DialogInterface.OnClickListener() {
    					public void onClick(DialogInterface dialog, int which) {
    						ChangeTitleTask task = new ChangeTitleTask();
    						String[] params = { "" };
    						task.execute(params);
    					}
    				});
    				dlgDel.setNegativeButton("Cancel", null);
    				dlgDel.show();	    				
    			}
            }); 
        	mBtnDeleteDesign = (Button) findViewById(R.id.btn_delete_design);
        	mBtnDeleteDesign.setVisibility(View.VISIBLE);
        	mBtnDeleteDesign.setOnClickListener(new View.OnClickListener() {
    			public void onClick(View v) {   
    				AlertDialog.Builder dlgDel = new AlertDialog.Builder(SMFPreview.this);
    				dlgDel.setTitle(R.string.title_delete_design);
    				dlgDel.setMessage(R.string.msg_delete_design);
    				dlgDel.setPositiveButton("OK",new DialogInterface.OnClickListener() {
    					public void onClick(DialogInterface dialog, int which) {
    						DeleteDesignTask task = new DeleteDesignTask();
    						String[] params = { "" };
    						task.execute(params);
    					}
    				});
    				dlgDel.setNegativeButton("Cancel", null);
    				dlgDel.show();
    			}
            }); 
        	mBtnShowProfile = (Button)findViewById(R.id.btn_show_user_profile);
        	mBtnShowProfile.setVisibility(View.GONE);
        }
        else{
        	mBtnChangeTitle = (Button)findViewById(R.id.btn_change_title_design);
        	mBtnChangeTitle.setVisibility(View.GONE);
        	mBtnDeleteDesign = (Button) findViewById(R.id.btn_delete_design);
        	mBtnDeleteDesign.setVisibility(View.GONE);   
        	
        	mBtnShowProfile = (Button)findViewById(R.id.btn_show_user_profile);
        	// mUserName is normally still empty here; GetDesignDataTask sets this label again once
        	// the name is known.
        	mBtnShowProfile.setText(mUserName + getResources().getString(R.string.text_preview_show_user_profile));
        	mBtnShowProfile.setVisibility(View.VISIBLE);
        	mBtnShowProfile.setOnClickListener(new OnClickListener(){
    			public void onClick(View v){   
    				Intent intent = new Intent();
    				intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFUserProfile");
    				intent.putExtra("user_id", mUserId);
    				intent.putExtra("user_name", mUserName);
                    startActivity(intent);
    			}
    		});
        }
        mBtnLike = (Button)findViewById(R.id.btn_like_design);
        mBtnLike.setVisibility(View.VISIBLE);
        // The like and dislike buttons run the same task; HttpLikeTask picks add or delete from
        // mAlreadyLike.
        mBtnLike.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {   				
                HttpLikeTask task = new HttpLikeTask();
                String[] params = { "" };
				task.execute(params);
			}
        }); 
        mBtnDislike = (Button)findViewById(R.id.btn_dislike_design);
        mBtnDislike.setVisibility(View.GONE);
        mBtnDislike.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {   				
                HttpLikeTask task = new HttpLikeTask();
                String[] params = { "" };
				task.execute(params);
			}
        }); 
        mBtnComment = (Button)findViewById(R.id.btn_add_design_comment);
        mBtnComment.setVisibility(View.VISIBLE);
        // Starts disabled; only the TextWatcher below enables it, while the comment box holds at
        // least one character.
        mBtnComment.setEnabled(false);
        mBtnComment.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {   			
            	// Hides the soft keyboard before the post so the progress dialog and result toast
            	// are not covered.
            	InputMethodManager inputMethodManager = (InputMethodManager)SMFPreview.this.getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                HttpCommentPostTask task = new HttpCommentPostTask();
                String[] params = { "" };
				task.execute(params);
			}
        }); 
        mEditComment = (EditText) findViewById(R.id.edit_add_design_comment);  
        mEditComment.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                	mBtnComment.setEnabled(true);
                } else {
                	mBtnComment.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                    int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }
        });    
        // The likes and comments counters act as buttons: press shows the focus border and release
        // opens the like list or comment list for this design.
        mTextLikes = (TextView)findViewById(R.id.text_design_likes);
        mTextLikes.setBackgroundResource(R.drawable.icon_border_normal );
        // Returning true consumes all touch events, so the action happens on ACTION_UP rather than
        // through a click listener.
        mTextLikes.setOnTouchListener(new View.OnTouchListener() {
		    public boolean onTouch(View v, MotionEvent event) {
		        switch (event.getAction()) {
		            case MotionEvent.ACTION_DOWN: {
		                mTextLikes.setBackgroundResource(R.drawable.icon_border_focus );
		                break;
		            }
		            case MotionEvent.ACTION_UP: {
		                mTextLikes.setBackgroundResource(R.drawable.icon_border_normal );
		                Intent intent = new Intent();
		                intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFLikeList");
		                intent.putExtra("user_id", mUserId);
		                intent.putExtra("design_id", mDesignId);
		                intent.putExtra("thumb_url", mThumbUrl);
		                intent.putExtra("design_name", mDesignName);
		                intent.putExtra("user_name", mUserName);
		                startActivity(intent);
		                break;
		            }
		        }
		        return true;
		    }
		});
        mTextComments = (TextView)findViewById(R.id.text_design_comments);
        mTextComments.setBackgroundResource(R.drawable.icon_border_normal );
        mTextComments.setOnTouchListener(new View.OnTouchListener() {
		    public boolean onTouch(View v, MotionEvent event) {
		        switch (event.getAction()) {
		            case MotionEvent.ACTION_DOWN: {
		                mTextComments.setBackgroundResource(R.drawable.icon_border_focus );
		                break;
		            }
		            case MotionEvent.ACTION_UP: {
		                mTextComments.setBackgroundResource(R.drawable.icon_border_normal );
		                Intent intent = new Intent();
		                intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFCommentList");
		                intent.putExtra("user_id", mUserId);
		                intent.putExtra("design_id", mDesignId);
		                intent.putExtra("thumb_url", mThumbUrl);
		                intent.putExtra("design_name", mDesignName);
		                intent.putExtra("user_name", mUserName);
		                startActivity(intent);
		                break;
		            }
		        }
		        return true;
		    }
		});
	
        ImageView imgLoad=(ImageView)findViewById(R.id.image_load_icon);
        // Tapping the load icon starts a new GetDesignDataTask, refreshing names, counts and like
        // state.
        imgLoad.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {   
                GetDesignDataTask task = new GetDesignDataTask();
                String[] params = { "" };
				task.execute(params);
			}
        });
        
		Button btnInfo = (Button) findViewById(R.id.btn_show_information_for_freeversion);
        btnInfo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {   
    				Intent intent = new Intent();
    				intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFInformationForFreeversion");
    				startActivity(intent);			    
			}
        });
        
	}

	/**
	 * Fills the skip list; these keys are ignored by SetPrefTask even when present in the design's
	 * data.
	 */
	private void setUnsetKeyTypeTable() {
		mUnsetKeyTypeTalbe.add("key_set_shadowing_on");
		mUnsetKeyTypeTalbe.add("key_show_option_message");
		mUnsetKeyTypeTalbe.add("key_symbol_option_msg");
		mUnsetKeyTypeTalbe.add("key_symbol_option_msg_font");
		mUnsetKeyTypeTalbe.add("key_symbol_option_msg_color1");
		mUnsetKeyTypeTalbe.add("key_symbol_option_msg_color2");
		
		mUnsetKeyTypeTalbe.add("key_show_love_ex1");
		mUnsetKeyTypeTalbe.add("key_symbol_love_ex1_color1");
		mUnsetKeyTypeTalbe.add("key_symbol_love_ex1_color2");
		
		mUnsetKeyTypeTalbe.add("key_show_love_ex2");
		mUnsetKeyTypeTalbe.add("key_symbol_love_ex2_color1");
		mUnsetKeyTypeTalbe.add("key_symbol_love_ex2_color2");

		mUnsetKeyTypeTalbe.add("key_show_love_ex3");
		mUnsetKeyTypeTalbe.add("key_symbol_love_ex3_color1");
		mUnsetKeyTypeTalbe.add("key_symbol_love_ex3_color2");
		
		mUnsetKeyTypeTalbe.add("key_show_love_ex4");
		mUnsetKeyTypeTalbe.add("key_symbol_love_ex4_color1");
		mUnsetKeyTypeTalbe.add("key_symbol_love_ex4_color2");

		mUnsetKeyTypeTalbe.add("key_showanalogclock");
		mUnsetKeyTypeTalbe.add("key_analogclock_color1");
		mUnsetKeyTypeTalbe.add("key_analogclock_color2");
		mUnsetKeyTypeTalbe.add("key_analogclock_format");

		mUnsetKeyTypeTalbe.add("key_circlesizelist");
		
		mUnsetKeyTypeTalbe.add("key_option_effect_dot_outline");
		mUnsetKeyTypeTalbe.add("key_option_effect_star");
		mUnsetKeyTypeTalbe.add("key_option_effect_heart");
		mUnsetKeyTypeTalbe.add("key_option_effect_twinkle");
		mUnsetKeyTypeTalbe.add("key_option_effect_message");
		mUnsetKeyTypeTalbe.add("key_effecttext");
		mUnsetKeyTypeTalbe.add("key_customcolor_effect3");
		mUnsetKeyTypeTalbe.add("key_customcolor_effect4");
		
		mUnsetKeyTypeTalbe.add("key_customcolor_background3");
		mUnsetKeyTypeTalbe.add("key_customcolor_background4");
		mUnsetKeyTypeTalbe.add("key_customcolor_background5");
		
		mUnsetKeyTypeTalbe.add("key_background_image");
		mUnsetKeyTypeTalbe.add("key_background_image_fixing");
	}

	/**
	 * Fills the clamp list; SetPrefTask limits these keys' values (clock format to 0, background
	 * type to 0, 1 or 8, the rest to 0 to 2).
	 */
	private void setLimitKeyTypeTable() {
		mLimitKeyTypeTalbe.add("key_symbol_i_font");
		mLimitKeyTypeTalbe.add("key_symbol_you_font");
		mLimitKeyTypeTalbe.add("key_digitalclock_font");
		mLimitKeyTypeTalbe.add("key_calendar_font");
		mLimitKeyTypeTalbe.add("key_clock_format");
		mLimitKeyTypeTalbe.add("key_date_format");
		mLimitKeyTypeTalbe.add("key_background_type");
	}

	/**
	 * Applies the design's settings to the app's SharedPreferences, scaling sizes and positions to
	 * this screen, then reports the download to the server. These two fields shadow the activity's
	 * ratio fields with copies multiplied by the chosen scale.
	 */
	protected class SetPrefTask extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null;
		private float mRatioWidth;
		private float mRatioHeight;

		@Override
		protected void onPreExecute() {
			
			// For example a width ratio of 0.75 (480 over 640) with the 0.5 size choice gives
			// 0.375. Computed on the UI thread before the background work starts.
			mRatioWidth = SMFPreview.this.mRatioWidth * mSelectedRatio;
			mRatioHeight = SMFPreview.this.mRatioHeight * mSelectedRatio;
			dialog = new ProgressDialog(SMFPreview.this);
			dialog.setTitle(R.string.title_connect_start);
			dialog.setMessage(getResources().getString(R.string.msg_connect_start));
			dialog.show();	
			
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			// Locks only this task instance, so it does not order separate tasks against each
			// other.
			synchronized (this) {
				try {
					SharedPreferences pref = getSharedPreferences("teldavel.android.wallpaper.loveflowfree", MODE_PRIVATE);
					SharedPreferences.Editor edt = pref.edit();
					// Records split on tabs, fields on commas; a record that does not yield
					// exactly three fields is skipped at the length check below.
					String[] prefDatas = mPrefData.split("\t");
					for (int i = 0; i < prefDatas.length; i++) {
						String[] value = prefDatas[i].split(",");
						Const.Log("SMFPreview",""+ prefDatas[i]);

						// Clamping happens before the type dispatch, so a limited value is
						// rewritten before it is parsed and stored. Each value parsed here must be
						// an integer; a parse error jumps to the outer catch, which skips the
						// commit and the server log call for the whole design.
						if(mLimitKeyTypeTalbe.contains(value[0])){
							// Any positive clock format becomes "0".
							if(value[0].equals("key_clock_format")){
								if(Integer.parseInt(value[1])>0){
									value[1]="0";
								}
							}
							else if(value[0].equals("key_background_type")){
								// A background type other than 0, 1 or 8 is stored as "0".
								if(!(Integer.parseInt(value[1])==0||Integer.parseInt(value[1])==1||Integer.parseInt(value[1])==8)){
									value[1]="0";
									if(Integer.parseInt(value[1])>0){
										value[1]="8";
									}
								}									
							}
							else{
								// The remaining limited keys (fonts and date format) reset to "0"
								// when above 2; for example "5" becomes "0" and "2" is kept.
								if(Integer.parseInt(value[1])>2){
									value[1]="0";
								}	
							}
						}
						
						if (value.length == 3) {
							// Skips keys on the unset list and keys whose "key" substring starts
							// after the first character, so such keys keep their current local
							// values.
							if(value[0].indexOf("key")>0 || mUnsetKeyTypeTalbe.contains(value[0])){
								continue;
							}
							else if (value[2].equals("String")) {
								edt.putString(value[0], value[1]);
								Const.Log("SaveTemplates","save prefs = " + value[0] + "," + value[1]);			
							}
							else if (value[2].equals("Int")) {
								edt.putInt(value[0], Integer.parseInt(value[1]));
								Const.Log("SaveTemplates","save prefs = " + value[0] + "," + value[1]);
							}
							else if (value[2].equals("Boolean")) {
								edt.putBoolean(value[0], Boolean.parseBoolean(value[1]));
								Const.Log("SaveTemplates","save prefs = " + value[0] + "," + value[1]);
							}
							else if (value[2].equals("Float")) {
								float val = Float.parseFloat(value[1]);
								// The checks run in order size, posx, posy, pos, so a key that
								// contains "size" always gets the size rule even if it also
								// contains "pos".
								if(value[0].contains("size")){
									// Sizes scale by the width ratio and are capped at the short
									// screen side; for example 400 with ratio 1.5 gives 600, which
									// is capped to 480 when mMin is 480.
									val = Float.parseFloat(value[1])*mRatioWidth;
									Const.Log("SMFPreview", "ratio size:"+ value[1]+ " = "+ value[1]+ " val ="+val);
									if(val>mMin){
										val = mMin;
									}								
									Const.Log("SMFPreview", "ratio size:"+ value[1]+ " = "+ value[1]+ " val ="+val);
								}
								else if(value[0].contains("posx")){
									// When the scaled x reaches the short side, a raw value
									// already at or past it becomes 1.25 times mMin (600 for 480),
									// otherwise the unscaled raw value is kept; for example raw
									// 400 at ratio 1.5 gives 600, so 400 is stored.
									val = Float.parseFloat(value[1])*mRatioWidth;
									if(val>=mMin){
										if(Float.parseFloat(value[1])>=mMin){
											val = mMin*5.0f/4.0f;
										}
										else{
											val = Float.parseFloat(value[1]);
										}
									}
									Const.Log("SMFPreview", "ratio posx:"+ value[1]+ " = "+ value[1]+ " val ="+val);
								}
								else if(value[0].contains("posy")){
									// Same rule as posx but against the height ratio and the long
									// side mMax; with mMax 800, a raw 900 becomes 1000.
									val = Float.parseFloat(value[1])*mRatioHeight;
									if(val>=mMax){
										if(Float.parseFloat(value[1])>=mMax){
											val = mMax*5.0f/4.0f;
										}
										else{
											val = Float.parseFloat(value[1]);
										}
									}
									Const.Log("SMFPreview", "ratio posy:"+ value[1]+ " = "+ value[1]+ " val ="+val);									
								}
								else if(value[0].contains("pos")){
									// Other position keys follow the posx rule, using the width
									// ratio and mMin.
									val = Float.parseFloat(value[1])*mRatioWidth;
									if(val>=mMin){
										if(Float.parseFloat(value[1])>=mMin){
											val = mMin*5.0f/4.0f;
										}
										else{
											val = Float.parseFloat(value[1]);
										}
									}
									Const.Log("SMFPreview", "ratio pos:"+ value[1]+ " = "+ value[1]+ " val ="+val);
								}
								else{
									
									// Float keys that are neither sizes nor positions are stored
									// unscaled.
									Const.Log("SMFPreview", "ratio none:"+ value[1]+ " = "+ value[1]+ " val ="+val);
								}
								edt.putFloat(value[0], val);
								Const.Log("SaveTemplates","save prefs = " + value[0] + "," + value[1]);
							}
							else if (value[2].equals("Long")) {
								edt.putLong(value[0], Long.parseLong(value[1]));
								Const.Log("SaveTemplates","save prefs = " + value[0] + "," + value[1]);
							}
						}
					}
					// All puts are applied together here; an exception earlier in the loop means
					// none are written.
					edt.commit();
					Const.Log("SMFPreview","pref commit");

					// Reports the download after the settings are saved; onPostExecute shows the
					// success toast whatever this returns, including null.
					String request = "design_id=" + mDesignId + "&user_id="
							+ SMFUtility.SMF_USER_ID + "&PHPSESSID="
							+ SMFUtility.SMF_USER_SESSION_ID;
					
					result = doPost("https://wallpaper-hub.example/?api=log_download",
							request);
					
				} catch (Exception ex) {
					Const.Log("SMFPreview","pref commit error:"+ex.toString());
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				Toast.makeText(SMFPreview.this,
						R.string.msg_set_flow_success, Toast.LENGTH_LONG)
						.show();					
			} catch (Exception ex) {
				Const.Log("SMFPreview", ex.toString());
			}
			dialog.dismiss();
		}
		
		 /**
		  * Sends params as a non-chunked form-urlencoded body with a new client, returning the
		  * response body for status 200 and null for any other status or exception.
		  */
		 private String doPost(String url, String params) {
		        String html = null;

		        try {
		        	Const.Log("SMFPreview","url = " + url + params);
		            HttpPost method = new HttpPost(url);

		            DefaultHttpClient client = new DefaultHttpClient();
		            
		            StringEntity paramEntity = new StringEntity(params);
		            
		            paramEntity.setChunked(false);
		            paramEntity.setContentType("application/x-www-form-urlencoded");
		            method.setEntity(paramEntity);
		            
		            
		            HttpResponse response = client.execute(method);

		            int status = response.getStatusLine().getStatusCode();		            
		            Const.Log("SMFPreview","status = " + status);
		            
		            // The throw reaches the empty catch, so the caller gets null and no error
		            // detail.
		            if (status != HttpStatus.SC_OK) {
		                throw new Exception("");
		            }

		            html = EntityUtils.toString(response.getEntity(), "UTF-8");
		            Const.Log("SMFPreview","html = " + html);
		        } catch(Exception ex) {	        	
		        }

		        return html;
		    }

	}	
	
	/**
	 * Loads the design's metadata and settings and fills the activity's fields and views from the
	 * JSON reply.
	 */
	protected class GetDesignDataTask extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null;

		@Override
		protected void onPreExecute() {

			dialog = new ProgressDialog(SMFPreview.this);
			dialog.setTitle(R.string.title_connect_start);
			dialog.setMessage(getResources().getString(R.string.msg_connect_start));
			dialog.show();	
			
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			synchronized (this) {
				try {
					// Request text starts with "&"; the server receives session, user id and
					// design id as form fields.
					String request = "&PHPSESSID=" + SMFUtility.SMF_USER_SESSION_ID + "&user_id=" + SMFUtility.SMF_USER_ID + "&design_id=" + mDesignId;
					
					result = doPost("https://wallpaper-hub.example/?api=get_design_data", request);
					
				} catch (Exception ex) {
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				// result is null when doPost failed, and then no field or view changes.
				if (result != null && result != "") {
					Const.Log("SMFPreview", result);
					JSONObject jsonObj = new JSONObject(result);
					// user_id and design_number come as strings and are parsed; a missing or
					// malformed field throws, the rest of the block is skipped, and fields already
					// assigned keep their new values.
					mUserId = Integer.parseInt(jsonObj.getString("user_id"));
					mDesignNumber = Integer.parseInt(jsonObj.getString("design_number"));
					mDesignName = jsonObj.getString("design_name");
					mImageBackgroundPath = jsonObj.getString("image_background_path");
					mPrefData = jsonObj.getString("pref_data");
					mUserName = jsonObj.getString("user_name");
					mDesignWidth = jsonObj.getInt("display_width");
					mDesignHeight = jsonObj.getInt("display_height");
					// Ratios map the design's recorded screen to this one; for example a 720x1280
					// design on a 480x800 device gives 0.667 and 0.625.
					if(mDesignWidth==0){
						mRatioWidth =1;
					}
					else{
						mRatioWidth = (float)mWidth/mDesignWidth;
					}
					if(mDesignHeight==0){
						mRatioHeight =1;
					}
					else{
						mRatioHeight = (float)mHeight/mDesignHeight;
					}
					// Enabled only after pref_data and both ratios are set, so SetPrefTask always
					// sees loaded data.
					mBtnSet.setEnabled(true);
					Const.Log("SMFPreview", "mUserName:"+mUserName);
					Const.Log("SMFPreview", "mDesignName:"+mDesignName);
					mTextUsernamae.setText(mUserName);
					mTextTilte.setText(mDesignName);   
		        	mBtnShowProfile.setText(mUserName +getResources().getString(R.string.text_preview_show_user_profile));
		        	// The creator's icon URL is built from the creator id just received; the icon
		        	// view keeps its current image when the fetch returns null.
		        	String imagePath = "http://wallpaper-hub.example/smf.dir/users/" + mUserId + "/profile/icon.jpg";
		        	Bitmap icon = SMFUtility.getHttpImage(imagePath);
					if(icon!=null){
						mIconImage.setImageBitmap(icon);		
					}
		        	if (mImageBackgroundPath.length() > 0) {
		        		mBtnDLImage.setVisibility(View.VISIBLE);		        	
		        	}   
		        	// Read after the views above are updated, so a missing "already_like" leaves
		        	// the like buttons and counters unchanged.
		        	mAlreadyLike = jsonObj.getBoolean("already_like");			        	
		        	if(mAlreadyLike){
		        		mBtnLike.setVisibility(View.GONE);
		        		mBtnDislike.setVisibility(View.VISIBLE);
		        	}
		        	else{
		        		mBtnLike.setVisibility(View.VISIBLE);
		        		mBtnDislike.setVisibility(View.GONE);
		        	}
		        	// Shows each count on one line and its label on the next.
		        	mTextLikes.setText(jsonObj.getString("count_likes") + "\n" +  getResources().getString(R.string.text_preview_likes));
		        	mTextComments.setText(jsonObj.getString("count_comments") + "\n" + getResources().getString(R.string.text_preview_comments));
				}
			} catch (Exception ex) {
				Const.Log("SMFPreview", ex.toString());
			}
			// Reached after both success and exceptions, so the progress dialog is always closed.
			dialog.dismiss();
		}
		
		 /**
		  * Same form-urlencoded POST as SetPrefTask's: body on status 200, null on any other
		  * status or exception.
		  */
		 private String doPost(String url, String params) {
		        String html = null;

		        try {
		            HttpPost method = new HttpPost(url);

		            DefaultHttpClient client = new DefaultHttpClient();
		            
		            StringEntity paramEntity = new StringEntity(params);
		            
		            paramEntity.setChunked(false);
		            paramEntity.setContentType("application/x-www-form-urlencoded");
		            method.setEntity(paramEntity);
		            HttpResponse response = client.execute(method);

		            int status = response.getStatusLine().getStatusCode();		            
		            Const.Log("SMFPreview","status = " + status);
		            
		            if (status != HttpStatus.SC_OK) {
		                throw new Exception("");
		            }

		            html = EntityUtils.toString(response.getEntity(), "UTF-8");
		            Const.Log("SMFPreview","html = " + html);
		        } catch(Exception ex) {		            
		        }
		        return html;
		    }
	}	
	/**
	 * Sends the name typed in the rename dialog and reports the outcome by toast; mDesignName and
	 * the title view are left as they were until the next GetDesignDataTask.
	 */
	protected class ChangeTitleTask extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null;

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(SMFPreview.this);
			dialog.setTitle(R.string.title_connect_start);
			dialog.setMessage(getResources().getString(R.string.msg_connect_start));
			dialog.show();	
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			synchronized (this) {
				try {
					String request = "";
			
					result = doMultiPost("https://wallpaper-hub.example/?api=change_design_name",request);
				} catch (Exception ex) {
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
	        	// Success toast only for status "20000"; any other status shows nothing, while a
	        	// null reply or unparsable JSON shows the error toast.
	        	if (result != null && result != "") {
	        		JSONObject json = new JSONObject(result);
	        		String resultStatus = json.getString("status");
	        		if(resultStatus.equals("20000")){
                		Toast.makeText(SMFPreview.this, R.string.msg_change_title_success, Toast.LENGTH_LONG).show();
	        		}
	        	}
	        	else{
                	Toast.makeText(SMFPreview.this,
                			R.string.msg_change_title_error, Toast.LENGTH_LONG).show();			        		
	        	}
	        	Const.Log("SMFMenu", "session : " + result);
			} catch (Exception ex) {
				Toast.makeText(SMFPreview.this,R.string.msg_change_title_error, Toast.LENGTH_LONG).show();			        		
				Const.Log("SMFMenu", ex.toString());
			}
			dialog.dismiss();
		}
		/**
		 * Builds a multipart request with the session, design id and the rename dialog's current
		 * text, read at send time; returns the body on status 200, otherwise null.
		 */
		private String doMultiPost(String url, String params) {
			String html = null;
			try {
				DefaultHttpClient client = new DefaultHttpClient();
				
				Const.Log("SMFPreview", url);
		
				HttpPost httpPost = new HttpPost(url);
				MultipartEntity entity = new MultipartEntity();
		
				entity.addPart("PHPSESSID", new StringBody(SMFUtility.SMF_USER_SESSION_ID, Charset
						.forName("UTF-8")));
				entity.addPart("design_id", new StringBody(Integer.toString(mDesignId), Charset
						.forName("UTF-8")));
				entity.addPart("design_name", new StringBody(mEditChangeDesignName.getText()+"", Charset
						.forName("UTF-8")));
				httpPost.setEntity(entity);
				
				HttpResponse response = client.execute(httpPost);
		
				int status = response.getStatusLine().getStatusCode();		            
				Const.Log("SMFPreview", "status = " + status);
				
				if (status != HttpStatus.SC_OK) {
					throw new Exception("");
				}

				html = EntityUtils.toString(response.getEntity(), "UTF-8");
				Const.Log("SMFPreview", "html = " + html);
			} catch (Exception ex) {
				Const.Log("SMFPreview", "Upload Error:" + ex.toString());
			}

			return html;
		}
	}	
	
	/**
	 * Asks the server to delete this design and reports the result by toast; the activity stays
	 * open afterwards.
	 */
	protected class DeleteDesignTask extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null;
		
		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(SMFPreview.this);
			dialog.setTitle(R.string.title_connect_start);
			dialog.setMessage(getResources().getString(R.string.msg_connect_start));
			dialog.show();	
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			synchronized (this) {
				try {
					// Sends design id, the current user's id, design number and session as form
					// fields.
					String request = "&design_id=" + mDesignId + "&user_id=" + SMFUtility.SMF_USER_ID+ "&design_number=" + mDesignNumber + "&PHPSESSID=" + SMFUtility.SMF_USER_SESSION_ID;
					
					result = doPost("https://wallpaper-hub.example/?api=delete_design", request);
				} catch (Exception ex) {
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
	        	if (result != null && result != "") {
	        		JSONObject json = new JSONObject(result);
	        		String resultStatus = json.getString("status");
	        		// Only status "20000" gives the success toast; a null reply or bad JSON gives
	        		// the error toast.
	        		if(resultStatus.equals("20000")){
                		Toast.makeText(SMFPreview.this, R.string.msg_delete_flow_success, Toast.LENGTH_LONG).show();
	        		}
	        	}
	        	else{
                	Toast.makeText(SMFPreview.this,
                			R.string.msg_delete_flow_error, Toast.LENGTH_LONG).show();			        		
	        	}
	        	Const.Log("SMFMenu", "session : " + result);
			} catch (Exception ex) {
				Toast.makeText(SMFPreview.this,R.string.msg_delete_flow_error, Toast.LENGTH_LONG).show();			        		
				Const.Log("SMFMenu", ex.toString());
			}
			dialog.dismiss();
	
		}
		
		/**
		 * Same form-urlencoded POST as the other tasks: body on status 200, null otherwise.
		 */
		private String doPost(String url, String params) {
			String html = null;
	
			try {
				Const.Log("SMFPreview", "url = " + url + params);
	
				HttpPost method = new HttpPost(url);
	
				DefaultHttpClient client = new DefaultHttpClient();
	
				StringEntity paramEntity = new StringEntity(params);
	
				paramEntity.setChunked(false);
				paramEntity.setContentType("application/x-www-form-urlencoded");
				method.setEntity(paramEntity);
				HttpResponse response = client.execute(method);
	
				int status = response.getStatusLine().getStatusCode();		            
				Const.Log("SMFPreview", "status = " + status);
				
				if (status != HttpStatus.SC_OK) {
					throw new Exception("");
				}
	
				html = EntityUtils.toString(response.getEntity(), "UTF-8");
				Const.Log("SMFPreview", "html = " + html);
			} catch (Exception ex) {
			}
	
			return html;
		}
	}
	
	/**
	 * Toggles the current user's like on this design and swaps the like and dislike buttons to the
	 * server's reported state.
	 */
	protected class HttpLikeTask extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null;

		@Override
		protected void onPreExecute() {

			dialog = new ProgressDialog(SMFPreview.this);
			dialog.setTitle(R.string.title_connect_start);
			dialog.setMessage(getResources().getString(R.string.msg_connect_start));
			dialog.show();	
			
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			synchronized (this) {
				try {
					String request = "";
					
					// The branch follows the state last reported by the server: delete the like
					// when already liked, otherwise add one with the creator's id.
					if(mAlreadyLike){
						request = "&PHPSESSID=" + SMFUtility.SMF_USER_SESSION_ID + "&user_id=" + SMFUtility.SMF_USER_ID + "&design_id=" + mDesignId;
						result = doPost("https://wallpaper-hub.example/?api=delete_design_like", request);
						Const.Log("SMFPreview", "dislike");
					}		
					else{
						request = "&PHPSESSID=" + SMFUtility.SMF_USER_SESSION_ID + "&user_id=" + SMFUtility.SMF_USER_ID + "&creator_id=" + mUserId+ "&design_id=" + mDesignId;											
						result = doPost("https://wallpaper-hub.example/?api=add_design_like", request);
					}		
					
				} catch (Exception ex) {
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				if (result != null && result != "") {
					Const.Log("SMFPreview", "desgins="+result);
					JSONObject jsonObj = new JSONObject(result);
					String status = jsonObj.getString("status");
					// mAlreadyLike is updated from the reply before the status check, but the
					// buttons change only when the status is "20000".
					mAlreadyLike = jsonObj.getBoolean("already_like");			        	
					if(status.equals("20000")){
						if(mAlreadyLike){
			        		mBtnLike.setVisibility(View.GONE);
			        		mBtnDislike.setVisibility(View.VISIBLE);
			        	}
			        	else{
			        		mBtnLike.setVisibility(View.VISIBLE);
			        		mBtnDislike.setVisibility(View.GONE);
			        	}
					}					
				}
			} catch (Exception ex) {
				Const.Log("SMFPreview", ex.toString());
			}
			dialog.dismiss();
	
		}
		
		/**
		 * Form-urlencoded POST that logs non-200 statuses and exceptions and returns null for
		 * them, or the body on success.
		 */
		private String doPost(String url, String params) {
			String html = null;
	
			try {
				HttpPost method = new HttpPost(url);
	
				DefaultHttpClient client = new DefaultHttpClient();
	
				StringEntity paramEntity = new StringEntity(params);
	
				paramEntity.setChunked(false);
				paramEntity.setContentType("application/x-www-form-urlencoded");
				method.setEntity(paramEntity);
				HttpResponse response = client.execute(method);
	
				int status = response.getStatusLine().getStatusCode();		            
				Const.Log("SMFPreview", "status = " + status);
				
				if (status != HttpStatus.SC_OK) {
					Const.Log("SMFPreview", "status error = " + status);
					throw new Exception("");
				}
	
				html = EntityUtils.toString(response.getEntity(), "UTF-8");
				Const.Log("SMFPreview", "html = " + html);
			} catch (Exception ex) {
				Const.Log("SMFPreview", "error = " + ex.toString());
			}
	
			return html;
		}
	}
	
	/**
	 * Posts the text in the comment box and clears it on success.
	 */
	protected class HttpCommentPostTask extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null;

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(SMFPreview.this);
			dialog.setTitle(R.string.title_connect_start);
			dialog.setMessage(getResources().getString(R.string.msg_connect_start));
			dialog.show();	
		}

		@Override
		protected String doInBackground(String... params) {
			String result = "";
			synchronized (this) {
				try {
					String request = "";
			
					result = doMultiPost("https://wallpaper-hub.example/?api=add_design_comment",request);
				} catch (Exception ex) {
				}
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
	        	if (result != null && result != "") {
	        		JSONObject json = new JSONObject(result);
	        		String resultStatus = json.getString("status");
	        		if(resultStatus.equals("20000")){
                		Toast.makeText(SMFPreview.this, R.string.msg_comment_success, Toast.LENGTH_LONG).show();
		    			// Clearing the text fires the TextWatcher, which disables the comment
		    			// button again.
		    			mEditComment.setText("");
	        		}
	        	}
	        	else{
                	Toast.makeText(SMFPreview.this,
                			R.string.msg_comment_error, Toast.LENGTH_LONG).show();			        		
	        	}
	        	Const.Log("SMFMenu", "session : " + result);
			} catch (Exception ex) {
				Toast.makeText(SMFPreview.this,R.string.msg_comment_error, Toast.LENGTH_LONG).show();			        		
				Const.Log("SMFMenu", ex.toString());
			}
			dialog.dismiss();
		}
		/**
		 * Multipart request with session, design id, current user id, creator id and the comment
		 * text read at send time; returns the body on status 200, otherwise null.
		 */
		private String doMultiPost(String url, String params) {
			String html = null;
			try {
				DefaultHttpClient client = new DefaultHttpClient();
				
				Const.Log("SMFPreview", url);
		
				HttpPost httpPost = new HttpPost(url);
				MultipartEntity entity = new MultipartEntity();
		
				entity.addPart("PHPSESSID", new StringBody(SMFUtility.SMF_USER_SESSION_ID, Charset
						.forName("UTF-8")));
				entity.addPart("design_id", new StringBody(Integer.toString(mDesignId), Charset
						.forName("UTF-8")));
				entity.addPart("user_id", new StringBody(SMFUtility.SMF_USER_ID+"", Charset
						.forName("UTF-8")));
				entity.addPart("creator_id", new StringBody(mUserId+"", Charset
						.forName("UTF-8")));
				entity.addPart("comment", new StringBody(mEditComment.getText()+"", Charset
						.forName("UTF-8")));
				httpPost.setEntity(entity);
				
				HttpResponse response = client.execute(httpPost);
		
				int status = response.getStatusLine().getStatusCode();		            
				Const.Log("SMFPreview", "status = " + status);
				
				if (status != HttpStatus.SC_OK) {
					throw new Exception("");
				}

				html = EntityUtils.toString(response.getEntity(), "UTF-8");
				Const.Log("SMFPreview", "html = " + html);
			} catch (Exception ex) {
				Const.Log("SMFPreview", "U@pload Error:" + ex.toString());
			}

			return html;
		}
	}	
	
	/**
	 * Downloads the background image and saves it to external storage through
	 * Const.addImageAsApplication. The client and GET request are built once per task, in the
	 * constructor.
	 */
	public class DownloadTask extends AsyncTask<String, Integer, Bitmap> {
		private HttpClient mClient;
		private HttpGet mGetMethod;

		public DownloadTask() {
			mClient = new DefaultHttpClient();
			mGetMethod = new HttpGet();
		}

		Bitmap downloadImage(String uri) {
			try {
				mGetMethod.setURI(new URI(uri));
				HttpResponse resp = mClient.execute(mGetMethod);
				// Any status below 400 is decoded as an image; otherwise, or on an exception, null
				// is returned.
				if (resp.getStatusLine().getStatusCode() < 400) {
					InputStream is = resp.getEntity().getContent();
					// BitmapFactory.decodeStream returns null when the bytes are not a decodable
					// image.
					Bitmap bitmap = createBitmap(is);
					is.close();
					return bitmap;
				}
			}catch (Exception ex) {
				ex.printStackTrace();
			}
			return null;
		}		

		private Bitmap createBitmap(InputStream is) {
			return BitmapFactory.decodeStream(is);
		}
		
		@Override
		protected Bitmap doInBackground(String... params) {
			String uri = params[0];
			return downloadImage(uri);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Saves into a folder under the external storage root and then shows the download
			// toast.
			Const.addImageAsApplication(getContentResolver(),
					Environment.getExternalStorageDirectory() + "/ILoveFlowFree", result);
        	Toast.makeText(SMFPreview.this, R.string.msg_download_background_image, Toast.LENGTH_LONG).show();	
		}
	}

}
