/*
 * Lets the signed-in user view and edit their profile. onCreate reads the current values from the
 * launching intent's extras, and initResources copies them into the edit fields and check boxes
 * and wires the four buttons. Save runs HttpSaveProfileTask, which posts the edited text fields
 * and then the three notify flags as two form-encoded requests, and closes the screen when the
 * first answer carries status 20000. Changing the icon chains two activity results: a gallery pick
 * feeds a crop request that writes a 100x100 image to mIconLocalPath, and a successful crop starts
 * HttpSaveIconTask to upload that file as multipart data.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import teldavel.android.wallpaper.loveflowfree.Const;
import teldavel.android.wallpaper.loveflowfree.R;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class SMFMypage extends Activity {
	private TextView mTextUserName;
	private TextView mTextUserRealName;
	private EditText mEditUserName;
	private EditText mEditUserRealName;
	private EditText mEditUserUrl;
	private EditText mEditUserDescription;
	private EditText mEditUserLocation;
	private CheckBox mCbNotifyFollower;
	private CheckBox mCbNotifyComment;
	private CheckBox mCbNotifyLike;
	/**
	 * Stays -1 only when there is no launching intent; with an intent that lacks the user_id
	 * extra, onCreate sets it to 0. The value keys both the icon URL and the profile requests.
	 */
	private int mUserId = -1;
	private String mUserName;
	private String mUserRealName;
	private String mUserUrl;
	private String mUserDescription;
	private String mUserLocation;
	/**
	 * Shared file path: the crop step writes its output here and HttpSaveIconTask uploads from
	 * here, so both steps must see the same value set in initResources.
	 */
	private String mIconLocalPath;
	private boolean mNotifyFollower;
	private boolean mNotifyComment;
	private boolean mNotifyLike;

	/**
	 * Request codes that let onActivityResult tell a gallery pick from a crop result.
	 */
	private final static int PICKUP_GALLERY = 0;
	private final static int CROP_IMAGE = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the keyboard closed when the screen opens, even though the layout starts with edit
		// fields.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.smf_mypage);

		SMFUtility.setAdv(this);

		Intent intent = getIntent();
		if (intent != null) {
			// Missing notify extras default to true, so a caller that passes no flags shows all
			// three boxes checked.
			this.mUserId = intent.getIntExtra("user_id", 0);
			this.mUserName = intent.getStringExtra("user_name");
			this.mUserRealName = intent.getStringExtra("real_name");
			this.mUserUrl = intent.getStringExtra("url");
			this.mUserDescription = intent.getStringExtra("description");
			this.mUserLocation = intent.getStringExtra("location");
			this.mNotifyFollower = intent.getBooleanExtra("notify_follower", true);
			this.mNotifyComment = intent.getBooleanExtra("notify_comment", true);
			this.mNotifyLike = intent.getBooleanExtra("notify_like", true);
			Const.Log("SMFMypage", "f="+this.mNotifyFollower+"c="+this.mNotifyComment+"l="+this.mNotifyLike);
		}

		// Must run after the extras are read, because it copies those fields into the views.
		initResources();
	}

	private void initResources() {
		mEditUserName = (EditText) findViewById(R.id.edit_myprofile_username);
		mEditUserName.setText(mUserName);

		mEditUserRealName = (EditText) findViewById(R.id.edit_myprofile_realname);
		mEditUserRealName.setText(mUserRealName);

		mEditUserUrl = (EditText) findViewById(R.id.edit_myprofile_url);
		mEditUserUrl.setText(mUserUrl);

		mEditUserDescription = (EditText) findViewById(R.id.edit_myprofile_description);
		mEditUserDescription.setText(mUserDescription);

		mEditUserLocation = (EditText) findViewById(R.id.edit_myprofile_location);
		mEditUserLocation.setText(mUserLocation);

		mTextUserName = (TextView) findViewById(R.id.text_mypage_username);
		mTextUserName.setText(mUserName);

		mTextUserRealName = (TextView) findViewById(R.id.text_mypage_realname);
		mTextUserRealName.setText(mUserRealName);

		this.mCbNotifyFollower = (CheckBox) findViewById(R.id.cb_notify_follower);
		mCbNotifyFollower.setChecked(this.mNotifyFollower);

		this.mCbNotifyComment = (CheckBox) findViewById(R.id.cb_notify_comment);
		mCbNotifyComment.setChecked(this.mNotifyComment);

		this.mCbNotifyLike = (CheckBox) findViewById(R.id.cb_notify_like);
		mCbNotifyLike.setChecked(this.mNotifyLike);

		// The icon is fetched from a path built from the user id, so the picture shown depends on
		// the id read in onCreate.
		String imagePath = "http://design-gallery.example/smf.dir/users/" + this.mUserId + "/profile/icon.jpg";

		mIvIcon = (ImageView) findViewById(R.id.image_myprofile_usericon);
        mIvIcon.setImageBitmap(SMFUtility.getHttpImage(imagePath));

		Button btnSave = (Button)findViewById(R.id.btn_myprofile_save);
		btnSave.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				// Each button first hides the soft keyboard, using the clicked view's window
				// token.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				HttpSaveProfileTask task = new HttpSaveProfileTask();
				// The string argument is not read by doInBackground.
				task.execute("");
				// Set as soon as the task is started, whatever the server later answers.
				SMFUtility.CHANGE_PROFILE = true;
			}
		});

		Button btnCancel = (Button)findViewById(R.id.btn_myprofile_cancel);
		btnCancel.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				finish();
			}
		});

		// The icon file lives under the external storage root, in an app-named folder.
		mIconLocalPath = Environment.getExternalStorageDirectory() + "/ILoveFlowFree/icon.jpg";
		Button btnChangeIcon = (Button)findViewById(R.id.btn_myprofile_change_icon);
		btnChangeIcon.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				// The chosen image comes back to onActivityResult with the PICKUP_GALLERY code.
				startActivityForResult(intent, PICKUP_GALLERY);
			}
		});

		Button btnChangePassword = (Button)findViewById(R.id.btn_myprofile_change_password);
		btnChangePassword.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				Intent intent = new Intent();
				// Opens the password screen by explicit package and class name.
				intent.setClassName("teldavel.android.wallpaper.loveflowfree",
										"teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFChangePassword");
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent resIntent) {
		super.onActivityResult(requestCode, resultCode, resIntent);

		// Only a pick that returned an intent reaches the crop step; every other result falls to
		// the else branch, which acts only on CROP_IMAGE.
		if (requestCode == PICKUP_GALLERY && resIntent != null) {
			Intent intent = new Intent("com.android.camera.action.CROP");
			File mFile = new File(mIconLocalPath);
			intent.setData(resIntent.getData());
			// outputX and outputY ask for a 100x100 image, and equal aspectX and aspectY values
			// ask for a square crop.
			intent.putExtra("outputX", 100);
			intent.putExtra("outputY", 100);
			intent.putExtra("aspectX", 100);
			intent.putExtra("aspectY", 100);
			intent.putExtra("scale", true);
			// 「output」の値によって生成される画像の保存場所を変更できる
			intent.putExtra("output", Uri.parse("file://" + mFile.getAbsolutePath()));

			startActivityForResult(intent, CROP_IMAGE);
		} else {
			try {
				if (requestCode == CROP_IMAGE && resIntent != null) {
					if (resultCode == RESULT_OK) {
						// The upload starts only when the crop result carries an action string;
						// the task reads the image from mIconLocalPath, not from this Uri.
						if (resIntent.getAction() != null) {
							Uri croppedImageUri = Uri.parse(resIntent.getAction());
							croppedImageUri.toString();
							HttpSaveIconTask task = new HttpSaveIconTask();
							task.execute("");
						}
					}
				}
			} catch (Exception e) {
				// Failures here are only logged, and no upload starts.
				Const.Log("croppedImageUri err 200", e.toString());
			}
		}
	}

	/**
	 * Saves the edited profile in the background and closes the screen when the save succeeds.
	 */
	protected class HttpSaveProfileTask extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null;
		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(SMFMypage.this);
			dialog.setTitle(R.string.title_connect_start);
			dialog.setMessage(getResources().getString(R.string.msg_connect_start));
			dialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			Const.Log("SMFMypage", "doInBackground start");
			String html = "";
			// Locks on the task instance itself for the whole request sequence.
			synchronized (this) {
				try {
					SpannableStringBuilder sb;
					// Each field is URL-encoded as UTF-8 so that characters such as & and = in
					// user input cannot split the form body; "a&b" is sent as "a%26b".
					sb = (SpannableStringBuilder)mEditUserName.getText();
					String username = URLEncoder.encode(sb.toString(), "UTF-8");
					sb = (SpannableStringBuilder)mEditUserRealName.getText();
					String realname = URLEncoder.encode(sb.toString(), "UTF-8");
					sb = (SpannableStringBuilder)mEditUserLocation.getText();
					String location = URLEncoder.encode(sb.toString(), "UTF-8");
					sb = (SpannableStringBuilder)mEditUserUrl.getText();
					String url = URLEncoder.encode(sb.toString(), "UTF-8");
					sb = (SpannableStringBuilder)mEditUserDescription.getText();
					String description = URLEncoder.encode(sb.toString(), "UTF-8");
					// Only this first response is returned; onPostExecute decides success on it
					// alone, and the notify response below is just logged.
					html = doPost("https://design-gallery.example/?api=update_user",
											"PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID+
											"&user_id="+mUserId+
											"&user_name="+username+
											"&real_name="+realname+
											"&location="+location+
											"&url="+url+
											"&description="+description);
					// Each check box is sent as "1" when checked and "0" otherwise.
					String nfollower = "0";
					String ncomment = "0";
					String nlike = "0";
					if (mCbNotifyFollower.isChecked()) {nfollower = "1";}
					if (mCbNotifyComment.isChecked()) {ncomment = "1";}
					if (mCbNotifyLike.isChecked())    {nlike = "1";}
					String res = doPost("https://design-gallery.example/?api=update_user_notify",
																		"PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID+
																		"&user_id="+mUserId+
																		"&notify_follower="+nfollower+
																		"&notify_comment="+ncomment+
																		"&notify_like="+nlike);
					Const.Log("SMFMypage", "res="+res);
				} catch (Exception e) {
					Const.Log("SMFMypage", "doInBackground error" + e.toString());
				}
			}
			return html;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				Const.Log("SMFMypage", result);
				// A null result (doPost failed) or an empty one skips parsing and leaves the
				// screen as it is.
				if (result != null && result != "") {
					JSONObject json = new JSONObject(result);
					String status = json.getString("status");
					// Status "20000" counts as success: a toast is shown and the screen closes.
					// Any other status leaves the screen open with no message.
					if (status.equals("20000")) {
						Toast.makeText(SMFMypage.this, getResources().getString(R.string.msg_save_success), Toast.LENGTH_LONG).show();					
						SMFMypage.this.finish();
					} else if (status.equals("")) {
					} else {
					}
				}
			} catch (Exception e) {
				Const.Log("SMFMypage", e.toString());
			}
			// Runs after the try block, so the dialog also closes when parsing fails.
			dialog.dismiss();
		}

    	/**
    	 * Sends params as a non-chunked UTF-8 form body and returns the response text, or null for
    	 * any non-200 status or exception.
    	 */
    	private String doPost(String url, String params) {
    		Const.Log("SMFMypage", "doPost:" + url);
    		String html = null;
    		try {
    			HttpPost method = new HttpPost(url);
    			DefaultHttpClient client = new DefaultHttpClient();
    			StringEntity ent = new StringEntity(params, "UTF-8");
    			ent.setChunked(false);
    			ent.setContentType("application/x-www-form-urlencoded");
    			method.setEntity(ent);
    			HttpResponse response = client.execute(method);
    			int status = response.getStatusLine().getStatusCode();
    			Const.Log("SMFMypage", "status = " + status);
    			if (status != 200) {
    				// Thrown only to reach the catch block, which turns the failure into a null
    				// result.
    				throw new Exception("");
    			}
    			html = EntityUtils.toString(response.getEntity(), "UTF-8");
    			Const.Log("SMFMypage", "html = " + html);
    		} catch (Exception e) {
    			html = null;
    		}
    		return html;
    	}
	}

	/**
	 * Uploads the cropped icon file and reports the outcome with a toast.
	 */
	protected class HttpSaveIconTask extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null;
		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(SMFMypage.this);
			dialog.setTitle(R.string.title_connect_start);
			dialog.setMessage(getResources().getString(R.string.msg_connect_start));
			dialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String html = "";
			synchronized (this) {
				try {
					// The params string is not used by doMultiPost, which reads the session id and
					// SMFUtility.SMF_USER_ID again, so the upload uses that user id rather than
					// mUserId.
					html = doMultiPost("https://design-gallery.example/?api=upload_icon",
										"&PHPSESSID="+SMFUtility.SMF_USER_SESSION_ID+
										"&user_id="+SMFUtility.SMF_USER_ID);
	            	Const.Log("SMFMypage", "https://design-gallery.example/?api=upload_icon"+
	            									"&user_id="+SMFUtility.SMF_USER_ID+
                                                    "&app_type="+"0");
				} catch (Exception e) {}
			}
			return html;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				// A null or empty result shows the error toast. A body whose status is not "20000"
				// shows nothing.
				if (result != null && result != "") {
					JSONObject json = new JSONObject(result);
					String status = json.getString("status");
					if (status.equals("20000")) {
						Toast.makeText(SMFMypage.this, getResources().getString(R.string.msg_change_icon_success), Toast.LENGTH_LONG).show();					
						// Unlike the profile save, this flag is set only after the server confirms
						// success.
						SMFUtility.CHANGE_PROFILE = true;
					}
				} else {
					Toast.makeText(SMFMypage.this, getResources().getString(R.string.msg_change_icon_error), Toast.LENGTH_LONG).show();					
				}
            	Const.Log("SMFMypage", "session : " + result);
			} catch (Exception e) {
				Toast.makeText(SMFMypage.this, getResources().getString(R.string.msg_change_icon_error), Toast.LENGTH_LONG).show();					
            	Const.Log("SMFMypage", e.toString());
			}
			// Sits outside the try block, so the dialog closes on every path.
			dialog.dismiss();
        }

    	/**
    	 * Builds a multipart body with the icon file and two text parts and posts it to url.
    	 * Returns the response text, or null for a non-200 status or any exception, including a
    	 * missing icon file.
    	 */
    	private String doMultiPost(String url, String params) {
    		String html = null;

    		try {
    			DefaultHttpClient client = new DefaultHttpClient();
            	Const.Log("SMFMypage", url);
    			HttpPost httppost = new HttpPost(url);

                //upload file
                File upfileIcon = new File(mIconLocalPath);

                //add multi part entity data
                MultipartEntity entity = new MultipartEntity();
                // Reads the file the crop step wrote to mIconLocalPath.
                FileBody contentFile = new FileBody(upfileIcon);
                entity.addPart("file_icon", contentFile);
    			entity.addPart("PHPSESSID", new StringBody(SMFUtility.SMF_USER_SESSION_ID, Charset.forName("UTF-8")));
    			entity.addPart("user_id", new StringBody(Integer.toString(SMFUtility.SMF_USER_ID), Charset.forName("UTF-8")));

    			httppost.setEntity(entity);
    			HttpResponse response = client.execute(httppost);

    			int status = response.getStatusLine().getStatusCode();
         		Const.Log("SMFMypage", "status = " + status);
    			if (status != 200)
    				throw new Exception("");

    			html = EntityUtils.toString(response.getEntity(), "UTF-8");
        		Const.Log("SMFMypage", "html = " + html);
    		} catch (Exception e) {
        		Const.Log("SMFMypage", "U@pload Error:" + e.toString());
    			html = null;
    		}

    		return html;
    	}
	}

	/**
	 * Set in initResources, and shows the icon loaded from the server.
	 */
	ImageView mIvIcon;
}
