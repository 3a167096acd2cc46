/*
 * Shows a login screen prefilled from shared preferences, and on a button press runs a background
 * task that posts the email and password as a form body and parses the JSON reply. A success
 * status writes the email back to those preferences, plus the password and an auto-login flag when
 * the checkbox is ticked. It then copies session fields into static SMFUtility fields and starts
 * SMFMenu. Other known statuses, or an empty reply, show alert dialogs instead. A second task
 * resets upload-history preference entries, and an input filter limits the email field to letters,
 * digits and symbols.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import teldavel.android.wallpaper.loveflowfree.Const;
import teldavel.android.wallpaper.loveflowfree.R;

import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class SMFLogin extends Activity {

	EditText mEditEmail;
	EditText mEditPassword;
	CheckBox mCheckSaveIDPW;

	/**
	 * The filter is attached only to the email field, so the password field accepts any
	 * characters.
	 */
	private InputFilter[] mFilters = {new alphaNumberSymbolFilter()};

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.smf_login);

        // The same preference file is opened again in both tasks; the keys read here are written
        // back in onPostExecute after a successful login.
        SharedPreferences data = getSharedPreferences("teldavel.android.wallpaper.loveflowfree", Context.MODE_PRIVATE);

        mEditEmail = (EditText) findViewById(R.id.edit_login_email);
        mEditEmail.setFilters(mFilters);
        mEditEmail.setText(data.getString("smf_user_email", ""));
        mEditPassword = (EditText) findViewById(R.id.edit_login_password);
        mEditPassword.setText(data.getString("smf_user_password", ""));
        mCheckSaveIDPW = (CheckBox) findViewById(R.id.checkbox_save_idpassword);
        // The checkbox mirrors the stored auto-login flag, and its state later decides whether the
        // password is kept.
        if(data.getBoolean("smf_auto_login", false) == true) {
        	mCheckSaveIDPW.setChecked(true);
        }

        Button btnLogin = (Button) findViewById(R.id.btn_submit_login);
        btnLogin.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
            	Const.Log("SMFLogin", "Login");
            	// The keyboard is hidden before the progress dialog from onPreExecute appears.
            	InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
            	inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

            	HttpLoginTask httpTask = new HttpLoginTask();
            	// A new task is made on each click because an AsyncTask can execute only once;
            	// doInBackground ignores the argument string.
            	httpTask.execute("");
          	}
        });
    }

	protected class HttpLoginTask extends AsyncTask<String, String, String> {

		/**
		 * Created in onPreExecute and dismissed at the end of onPostExecute, so it brackets the
		 * whole request on the UI thread.
		 */
		private ProgressDialog dialog = null;

		@Override
		protected void onPreExecute() {
		    dialog = new ProgressDialog(SMFLogin.this);
		    dialog.setTitle(R.string.title_connect_start);
		    dialog.setMessage(getResources().getString(R.string.msg_connect_start));
		    dialog.show();
		}

		@Override
		protected String doInBackground(String... url) {
	    	synchronized (this) {
	    		String result = "";
				try {
					SpannableStringBuilder email = (SpannableStringBuilder) mEditEmail.getText();
					SpannableStringBuilder pass = (SpannableStringBuilder) mEditPassword.getText();

					// Both values are URL-encoded as UTF-8 so that a & or = inside them cannot
					// split the form body; for example, the password "a&b" is sent as "a%26b".
					result = doPost("https://sharemyflow.example/?api=login",
							  "email="+ URLEncoder.encode(email.toString(), "UTF-8")
							+ "&password=" + URLEncoder.encode(pass.toString(), "UTF-8")
							);
				} catch(Exception ex) {
				}
				// An exception leaves the result as "", while doPost returns null on failure, so
				// onPostExecute must treat both null and "" as no reply.
				return result;
			}
		}

        @Override
        protected void onPostExecute(String str) {
        	try {
        		Const.Log("SMFLogin", "login response received");
            	String session_id = "";
        		// Both a null and an empty reply lead to the connection timeout dialog below.
        		if(str != null && !str.equals("")) {
	            	JSONObject json = new JSONObject(str);
	            	String status = json.getString("status");
	            	// Only these exact status strings are handled; any other value shows nothing
	            	// and only closes the progress dialog.
	            	if(status.equals("20000")) {
	            		SpannableStringBuilder email = (SpannableStringBuilder) mEditEmail.getText();
	            		SpannableStringBuilder pass = (SpannableStringBuilder) mEditPassword.getText();

	            		SharedPreferences data = getSharedPreferences("teldavel.android.wallpaper.loveflowfree", Context.MODE_PRIVATE);
	            		SharedPreferences.Editor editor = data.edit();

	            		// ログイン情報を保存
	            		editor.putString("smf_user_email", email.toString());
	            		if(mCheckSaveIDPW.isChecked() == true) {
	            			editor.putString("smf_user_password", pass.toString());
	            			editor.putBoolean("smf_auto_login", true);
	            		} else {
	            			// When the box is unchecked, a previously saved password is removed,
	            			// so the next onCreate shows an empty password field.
	            			editor.remove("smf_user_password");
		            		editor.putBoolean("smf_auto_login", false);
	            		}
	            		editor.commit();

	            		// ログインに成功したのでセッション情報を保持する
		            	session_id = json.getString("session_id");
		            	int user_id = json.getInt("user_id");
		            	String user_name = json.getString("user_name");
		            	// The static fields keep the session for other screens, and session_id is
		            	// also passed to SMFMenu as an intent extra.
		            	SMFUtility.SMF_USER_SESSION_ID = session_id;
		            	SMFUtility.SMF_USER_ID = user_id;
		            	SMFUtility.SMF_USER_EMAIL = email.toString();
		            	SMFUtility.SMF_USER_NAME = user_name;

		            	Const.Log("SMFLogin", "session id received");
		        		Intent intent = new Intent();
		                intent.putExtra("session_id", session_id);
		                intent.setClassName("teldavel.android.wallpaper.loveflowfree", "teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFMenu");
		                startActivity(intent);
	            	} else
					if(status.equals("40001")) {
						AlertDialog.Builder dialog = new AlertDialog.Builder(SMFLogin.this);
						dialog.setTitle(R.string.title_login_error);
						dialog.setMessage(R.string.msg_login_error);
						dialog.setIcon(R.drawable.icon_user_def);
						dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						dialog.show();
					} else
					if(status.equals("41000")) {
						AlertDialog.Builder dlg = new AlertDialog.Builder(SMFLogin.this);
						dlg.setTitle(R.string.title_smf_maintenance);
						// The maintenance message puts the server's "term" value between two
						// resource strings, each on its own line.
						String msg = getResources().getString(R.string.msg_smf_maintenance) + "\n" + json.getString("term") + "\n" + getResources().getString(R.string.msg_smf_maintenance2);
						dlg.setMessage( msg );
						dlg.setPositiveButton("OK", null);
						dlg.show();
					}
        		} else {
        			Const.Log("SMFStart", "else null result = " + str);
					AlertDialog.Builder dlg = new AlertDialog.Builder(SMFLogin.this);
					dlg.setTitle(R.string.title_smf_connection_timeout);
					String msg = getResources().getString(R.string.msg_smf_connection_timeout);
					dlg.setMessage( msg );
					dlg.setPositiveButton("OK", null);
					dlg.show();
        		}
	    	} catch(Exception ex) {
	    		Const.Log("SMFLogin", ex.toString());
	    	}
	    	// This sits after the catch, so the progress dialog is closed on every path, including
	    	// JSON errors.
	    	dialog.dismiss();
        }
        private String doPost(String url, String body) {
            String html = null;
            try {
            	HttpPost httpMethod = new HttpPost(url);
            	DefaultHttpClient httpclient = new DefaultHttpClient();
                StringEntity postEntity = new StringEntity(body);
                // Chunked transfer is turned off, so the string body goes out with a fixed length.
                postEntity.setChunked(false);
                postEntity.setContentType("application/x-www-form-urlencoded");
                httpMethod.setEntity(postEntity);

                HttpResponse response = httpclient.execute(httpMethod);
                int status = response.getStatusLine().getStatusCode();
                Const.Log("SMFLogin", "status = " + status);
                // A non-200 status is thrown into the catch below, so the caller gets null exactly
                // as it does for a network error.
                if (status != 200) {
                	throw new Exception("");
                }
                html = EntityUtils.toString(response.getEntity(),"UTF-8");
                Const.Log("SMFLogin", "html received");
			} catch (Exception e) {
				html = null;
			}
            return html;
        }
    }
	protected class HttpReloadScreenshot extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... url) {
	    	synchronized (this) {
				try {
	            	// Each upload-history name is pointed at a current-design entry, and every
	            	// time is stamped with the current milliseconds.
	            	SharedPreferences data = getSharedPreferences("teldavel.android.wallpaper.loveflowfree", Context.MODE_PRIVATE);
	            	SharedPreferences.Editor edit = data.edit();

	        		// アップロード履歴を現在のデザインでリセット
	        		edit.putString("smf_save_upload_name", "saved_smf_pref_data_current_design");
	        		// Each time value comes from its own currentTimeMillis call, so the four
	        		// stored times can differ by a few milliseconds.
	        		edit.putString("smf_save_upload_time", String.valueOf(System.currentTimeMillis()));
	        		edit.putString("smf_save_upload_thumb_name", "saved_smf_pref_data_current_design_thumb");
	        		edit.putString("smf_save_upload_thumb_time", String.valueOf(System.currentTimeMillis()));
	        		edit.putString("smf_save_upload_noclocks_name", "saved_smf_pref_data_current_design_noclocks");
	        		edit.putString("smf_save_upload_noclocks_time", String.valueOf(System.currentTimeMillis()));
	        		edit.putString("smf_save_upload_noclocks_thumb_name", "saved_smf_pref_data_current_design_thumb_noclocks");
	        		edit.putString("smf_save_upload_noclocks_thumb_time", String.valueOf(System.currentTimeMillis()));

	        		edit.commit();
				} catch(Exception ex) {
				}
	    	}
			// Always returns "", so onPostExecute only ever logs "result = ".
			return "";
		}

	    @Override
	    protected void onPostExecute(String str) {
	    	try {
		    	Const.Log("SMFLogin", "result = " + str);
	    	} catch(Exception ex) {
	    		Const.Log("SMFLogin", ex.toString());
	    	}
	    }
	}
	private class alphaNumberSymbolFilter implements InputFilter {
		@Override
	    public CharSequence filter(CharSequence src,
			int start, int end, Spanned dst, int dstart, int dend) {
	        // どんなときもこの関数は呼ばれてるわけで空文字列も
	        // 呼ばれてるわけ
			// 英数字と記号のみ許可
			String str = src.toString();
            // The whole inserted chunk is tested at once: a typed character is checked alone, but
            // pasting "ab cd" is dropped entirely because the space fails. Inside the class, "+-/"
            // is a range, so a comma also passes. Empty src fails the "+" and returns "", which
            // inserts the same nothing src would.
            if (!str.matches("^[a-zA-Z0-9@!#$%&'*+-/=?^_{}|~.]+$")) {
               return "";
            } else {
                return src;
            }
	    }
	}
}
