/*
 * Lets the user name the current design and upload it, with its image files and preference data,
 * to a remote service, and redraws the local preview images on request. onCreate reads the display
 * size and the image paths passed in the launching intent, shows the previews and wires the
 * buttons. The upload button runs HttpUploadTask only when the title is non-empty; the task shows
 * a progress dialog, sends a multipart POST in the background and turns the JSON status of the
 * reply into a message on the UI thread. The reload controls run HttpReloadScreenshot, which
 * writes preference entries, waits and then reloads the previews from the same file paths.
 * Session, user id, preference data and file paths all come from static fields of SMFUtility,
 * which this screen reads but never sets.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import teldavel.android.wallpaper.loveflowfree.Const;
import teldavel.android.wallpaper.loveflowfree.R;

import java.io.File;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class SMFUpload extends Activity {

	Button mBtnUpload;
	Button mBtnBack = null;
	Button mBtnReload = null;
	EditText mEditTitle = null;
	private WindowManager windowManager;
    private Display mDisplay;
    private int mWidth;
    private int mHeight;
    /**
     * Shorter and longer display sides, sent as display_width and display_height so the values do
     * not depend on orientation; a 1280x720 landscape display gives mMin 720 and mMax 1280, and so
     * does a 720x1280 portrait one.
     */
    private int mMin;
    private int mMax;
    private String mPathImage;
    private String mPathThumb;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 // Keeps the soft keyboard closed when the screen opens, so the previews are visible
		 // first.
		 getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.smf_upload);

	    windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
	    mDisplay = windowManager.getDefaultDisplay();

	    mWidth = mDisplay.getWidth();
	    mHeight = mDisplay.getHeight();;
	    mMax = mHeight;
	    mMin = mWidth;
	    if (mWidth > mHeight){
	      mMax = mWidth;
	      mMin = mHeight;
	    }
		Intent intent = getIntent();
		if (intent != null){
			// mPathImage is kept in a field so HttpReloadScreenshot can redraw the previews with
			// the same paths later.
			mPathImage = intent.getStringExtra("pathImage");
			mPathThumb = intent.getStringExtra("pathThumb");
			Const.Log("SMFUpload", mPathImage);
			setUploadImage(mPathImage, mPathThumb);
		}

		mBtnUpload = (Button)this.findViewById(R.id.btn_pref_upload);
		mBtnUpload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// mEditTitle is assigned further down in onCreate, but this listener can only run
				// after onCreate returns, so the field is set by then.
				if (mEditTitle.getText().length() > 0){
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
					// An AsyncTask instance can be executed only once, so each click creates a new
					// task; doInBackground ignores the empty argument.
					HttpUploadTask upload = new HttpUploadTask();
					upload.execute("");
				} else {
					Toast.makeText(SMFUpload.this, R.string.title_upload_design_title, Toast.LENGTH_LONG).show();
				}
			}
		});

		mBtnBack = (Button)this.findViewById(R.id.btn_pref_cancel);
		mBtnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		mEditTitle = (EditText)this.findViewById(R.id.edit_design_title);
		mEditTitle.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				// Typing only ever enables the button; clearing the text leaves it enabled, and
				// the length check in the click handler then stops an upload with an empty title.
				if (s.length() > 0){
					mBtnUpload.setEnabled(true);
				}
			}
		});

		ImageView imgLoad = (ImageView)this.findViewById(R.id.image_upload_reload_preview_icon);
		imgLoad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				HttpReloadScreenshot connect = new HttpReloadScreenshot();
				connect.execute("");
			}
		});

		mBtnReload = (Button)this.findViewById(R.id.btn_upload_preview_reload);
		mBtnReload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SharedPreferences pref = getSharedPreferences(
						"teldavel.android.wallpaper.loveflowfree",
						Activity.MODE_PRIVATE);
				// Stores this flag before starting the same reload task that the preview icon
				// starts.
				pref.edit()
				.putBoolean("smf_sharemyflow_upload_preview", true)
				.commit();
				HttpReloadScreenshot connect = new HttpReloadScreenshot();
				connect.execute("");
			}
		});

	}

	private void setUploadImage(String pathImage ,String pathThumb){
		// One try covers all five loads, so the first failure leaves that view and every later
		// view showing whatever they showed before. The large and small previews both load from
		// pathImage, and the other three come from fixed SMFUtility paths.
		try{	
			Bitmap image = Const.getBitmap(getContentResolver(),
						Uri.parse("file://" + pathImage));
			ImageView iv = (ImageView)findViewById(R.id.image_upload);
			iv.setImageBitmap(image);
			image = Const.getBitmap(getContentResolver(),
							Uri.parse("file://" + pathImage));
			iv = (ImageView)findViewById(R.id.image_upload_small);
			iv.setImageBitmap(image);
			image = Const.getBitmap(getContentResolver(),
						Uri.parse("file://" + SMFUtility.SMF_CURRENT_DESIGN_THUMB_PATH));
			iv = (ImageView)findViewById(R.id.image_upload_thumb);
			iv.setImageBitmap(image);
			image = Const.getBitmap(getContentResolver(),
						Uri.parse("file://" + SMFUtility.SMF_CURRENT_DESIGN_NOCLOCKS_PATH));
			iv = (ImageView)findViewById(R.id.image_upload_small_noclocks);
			iv.setImageBitmap(image);
			image = Const.getBitmap(getContentResolver(),
						Uri.parse("file://" + SMFUtility.SMF_CURRENT_DESIGN_THUMB_NOCLOCKS_PATH));
			iv = (ImageView)findViewById(R.id.image_upload_thumb_noclocks);
			iv.setImageBitmap(image);			
		} catch (Exception ex){
		}
	}

	/**
	 * Runs the upload: a progress dialog on the UI thread, the network call in doInBackground and
	 * the handling of the reply in onPostExecute, which also closes the dialog.
	 */
	protected class HttpUploadTask extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null; 
		protected void onPreExecute() { 
			dialog = new ProgressDialog(SMFUpload.this); 
			dialog.setTitle(R.string.title_connect_start); 
			dialog.setMessage(getResources().getString(R.string.msg_connect_start)); 
			dialog.show();
		}
		protected String doInBackground(String... params) {
			synchronized (this)
			{
				String result = "";
				try{
					SpannableStringBuilder sb = (SpannableStringBuilder) mEditTitle.getText();
					// If the request fails, doMultiPost returns null and the combined string is
					// not valid JSON. The parse in onPostExecute then throws, and its catch block
					// shows the error toast.
					result = doMultiPost("https://sharemyflow.example/?api=upload_pref",
										"&PHPSESSID="  + SMFUtility.SMF_USER_SESSION_ID +
										"&user_id=" + SMFUtility.SMF_USER_ID +
										"&design_name=" + sb +
										"&pref_data=" + SMFUtility.SMF_CURRENT_PREF_DATA)
							+ "&display_width=" + mMin
							+ "&display_height=" + mMax;
					// Logs the endpoint with the session id masked, so the session value never
					// reaches the log.
					Const.Log("SMFMenu", "https://sharemyflow.example/?api=upload_pref&PHPSESSID=***" +
							"&user_id=" + SMFUtility.SMF_USER_ID +
							"&app_type=0"
							);
				} catch (Exception ex){
				}
				return result;
			}
		}
		protected void onPostExecute(String result){
			try{
				// A blank reply skips status handling and shows the generic upload error.
				if (result != null && result != ""){
					JSONObject obj = new JSONObject(result);
					String status = obj.getString("status");
					// Each status is checked on its own, so a status not listed here gets no
					// message, although the reply is still logged and the dialog still closes. The
					// handled statuses disable the upload button, so the same design cannot be
					// sent twice unless the title is edited again.
					if (status.equals("20000")){
						Toast.makeText(SMFUpload.this, R.string.msg_upload_success, Toast.LENGTH_LONG).show();
						mBtnUpload.setEnabled(false);
					}
					if (status.equals("60001")){
						Toast.makeText(SMFUpload.this, R.string.msg_upload_duplication, Toast.LENGTH_LONG).show();
						mBtnUpload.setEnabled(false);
					}
					if (status.equals("41001")){
						AlertDialog.Builder dlg = new AlertDialog.Builder(SMFUpload.this);
						dlg.setTitle(R.string.title_smf_maintenance);
						// The message includes the reply's "term" field; if that field is missing,
						// getString throws and the catch shows the error toast instead.
						String msg = getResources().getString(R.string.msg_smf_maintenance_upload) + "\n" + 
							obj.getString("term") + "\n" +
							getResources().getString(R.string.msg_smf_maintenance_upload2);
						dlg.setMessage(msg);
						dlg.setPositiveButton("OK", null);
						dlg.show();
						mBtnUpload.setEnabled(false);
					}					
					if (status.equals("40006")){
						AlertDialog.Builder dlg = new AlertDialog.Builder(SMFUpload.this);
						dlg.setTitle(R.string.msg_upload_error);
						String msg = getResources().getString(R.string.msg_upload_error);
						dlg.setMessage(msg);
						dlg.setPositiveButton("OK", null);
						dlg.show();
						mBtnUpload.setEnabled(false);
					}
				} else {
					Toast.makeText(SMFUpload.this, R.string.msg_upload_error, Toast.LENGTH_LONG).show();
				}
				Const.Log("SMFMenu", "session : " + result);
			} catch (Exception ex){
				Toast.makeText(SMFUpload.this, R.string.msg_upload_error, Toast.LENGTH_LONG).show();
				Const.Log("SMFMenu", ex.toString());
			}
			// Sits after the try/catch, so the dialog is dismissed whether parsing succeeded or
			// threw.
			dialog.dismiss();
		}
		/**
		 * Builds a multipart POST with four image files and string fields read straight from
		 * SMFUtility and this activity. It returns the UTF-8 body on HTTP 200 and null on any
		 * other status or exception.
		 */
		private String doMultiPost(String pathUrl, String query){
			String html = null;
			try{
		        SharedPreferences pref = getSharedPreferences(
	            		"teldavel.android.wallpaper.loveflowfree",
	    		    	Activity.MODE_PRIVATE);	
				// A stored value that is not numeric makes parseInt throw; the request is then
				// never sent and null is returned.
				int background_type = Integer.parseInt(
						pref.getString("key_background_type", "0")
						);
				
				DefaultHttpClient mHttp = new DefaultHttpClient();
				Const.Log("SMFUpload", pathUrl);
				HttpPost mPost = new HttpPost(pathUrl);
				File upfileImage = new File(SMFUtility.SMF_CURRENT_DESIGN_PATH);
				File upfileThumb = new File(SMFUtility.SMF_CURRENT_DESIGN_THUMB_PATH);
				File upfileImageNoClocks = new File(SMFUtility.SMF_CURRENT_DESIGN_NOCLOCKS_PATH);
				File upfileThumbNoClocks = new File(SMFUtility.SMF_CURRENT_DESIGN_THUMB_NOCLOCKS_PATH);
				MultipartEntity entity = new MultipartEntity();
				entity.addPart("file_image", new FileBody(upfileImage));
				entity.addPart("file_thumb", new FileBody(upfileThumb));
				entity.addPart("file_image_noclocks", new FileBody(upfileImageNoClocks));
				entity.addPart("file_thumb_noclocks", new FileBody(upfileThumbNoClocks));
				entity.addPart("pref_data", new StringBody(SMFUtility.SMF_CURRENT_PREF_DATA, Charset.forName("UTF-8")));
				entity.addPart("user_id", new StringBody(String.valueOf(SMFUtility.SMF_USER_ID), Charset.forName("UTF-8")));
				entity.addPart("display_width", new StringBody(String.valueOf(mMin), Charset.forName("UTF-8")));
				entity.addPart("display_height", new StringBody(String.valueOf(mMax), Charset.forName("UTF-8")));
				entity.addPart("PHPSESSID", new StringBody(SMFUtility.SMF_USER_SESSION_ID, Charset.forName("UTF-8")));
				SpannableStringBuilder sb = (SpannableStringBuilder) mEditTitle.getText();
				entity.addPart("design_name", new StringBody(sb.toString(), Charset.forName("UTF-8")));
				// Background types 4, 31 and 3 each attach file_image_background from a different
				// source, and any other type sends no background file.
				if (background_type == 4){
					String backgroundImagePath = pref.getString("key_background_image", "");
					// The stored value is a URI string, so the scheme is removed to give File a
					// plain path.
					backgroundImagePath = backgroundImagePath.replace("file://", "");
					File upfileBgImage = new File(backgroundImagePath);
					entity.addPart("file_image_background", new FileBody(upfileBgImage));
				}
				if (background_type == 31){
					String backgroundImagePath = pref.getString("key_background_image_fixing", "");
					backgroundImagePath = backgroundImagePath.replace("file://", "");
					File upfileBgImage = new File(backgroundImagePath);
					entity.addPart("file_image_background", new FileBody(upfileBgImage));
				}				
				if (background_type == 3){
					String backgroundImagePath = Environment.getExternalStorageDirectory() + "/ILoveFlowFree/current_background_image.jpg";
					File upfileBgImage = new File(backgroundImagePath);
					entity.addPart("file_image_background", new FileBody(upfileBgImage));					
				}
				mPost.setEntity(entity);
				HttpResponse response = mHttp.execute(mPost);
				int status = response.getStatusLine().getStatusCode();
				Const.Log("SMFUpload", "status = " + status);
				if (status == HttpStatus.SC_OK){
					html = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
					Const.Log("SMFUpload", "html = " + html );
				} else {
					// Throwing on a non-200 status sends it down the same catch path as network
					// errors, leaving html null.
					throw new Exception("");
				}
			} catch (Exception ex){
				Const.Log("SMFUpload", "U@pload Error:" + ex.toString());
			}
			return html;
		}
		/**
		 * HTTP GET URLを取得
		 */
		public String doGet(String pathUrl){
			// Returns the UTF-8 body for HTTP 200, and null for any other status or any exception,
			// which is swallowed without logging.
			String html = null;
			try{
				HttpGet mGet = new HttpGet(pathUrl);
				DefaultHttpClient mHttp = new DefaultHttpClient();
				mGet.setHeader("Connection", "Keep-Alive");
				HttpResponse response = mHttp.execute(mGet);
				int status = response.getStatusLine().getStatusCode();
				if (status == HttpStatus.SC_OK){
					html = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
				} else {
					throw new Exception("");
				}
			} catch (Exception ex){
			}
			return html;
		}
	}

	/**
	 * Despite its name, this task makes no network call: it records save names and times in
	 * preferences, pauses, and then redraws the previews.
	 */
	protected class HttpReloadScreenshot extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null; 
		protected void onPreExecute() { 
			dialog = new ProgressDialog(SMFUpload.this); 
			dialog.setTitle(R.string.title_connect_start); 
			dialog.setMessage(getResources().getString(R.string.msg_connect_start)); 
			dialog.show();
		}
		protected String doInBackground(String... params) {
			synchronized (this)
			{
				String result = "";
				try{
					SharedPreferences pref = getSharedPreferences(
							"teldavel.android.wallpaper.loveflowfree",
							Activity.MODE_PRIVATE);

					// Each time comes from a separate currentTimeMillis call, so the four stored
					// times can differ by a few milliseconds.
					SharedPreferences.Editor editor = pref.edit();
					editor.putString("smf_save_upload_name", "saved_smf_pref_data_current_design");
					editor.putString("smf_save_upload_time", String.valueOf(System.currentTimeMillis()));
					editor.putString("smf_save_upload_thumb_name", "saved_smf_pref_data_current_design_thumb");
					editor.putString("smf_save_upload_thumb_time", String.valueOf(System.currentTimeMillis()));
					editor.putString("smf_save_upload_noclocks_name", "saved_smf_pref_data_current_design_noclocks");
					editor.putString("smf_save_upload_noclocks_time", String.valueOf(System.currentTimeMillis()));
					editor.putString("smf_save_upload_noclocks_thumb_name", "saved_smf_pref_data_current_design_thumb_noclocks");
					editor.putString("smf_save_upload_noclocks_thumb_time", String.valueOf(System.currentTimeMillis()));
					editor.commit();
				} catch (Exception ex){
					// If writing the preferences fails, the task returns at once and skips the
					// wait.
					return result;
				}
                try {
                	// The progress dialog stays up for these four seconds before onPostExecute
                	// reloads the images.
                	Thread.sleep(4000);
                } catch (Exception ex){
                }
				return result;
			}
		}
		protected void onPostExecute(String result){
			try{
				// Reads the same files again, so any changes on disk since the screen opened now
				// appear in the previews.
				setUploadImage(mPathImage, mPathThumb);
				Const.Log("SMFUpload", "result = " + result);
			} catch (Exception e){
				Const.Log("SMFLogin", e.toString());
			}
			dialog.dismiss();
		}
	}

}
