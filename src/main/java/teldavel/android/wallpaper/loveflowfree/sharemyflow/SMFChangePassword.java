/*
 * Checks locally that both entries match, then posts the new password from a background task, with
 * the session id and user id held in SMFUtility, while a progress dialog shows. The reply counts
 * as success only when it parses as JSON with status "20000". On success any saved password is
 * replaced and the screen closes; otherwise an error toast shows and the user can try again.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import teldavel.android.wallpaper.loveflowfree.Const;
import teldavel.android.wallpaper.loveflowfree.R;

import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Changes the signed-in user's password (opened from SMFMypage).
 */
public class SMFChangePassword extends Activity {
	private EditText mEditNewPassword;
	private EditText mEditRetypePassword;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.smf_changepassword);

		mEditNewPassword = (EditText) findViewById(R.id.edit_changepassword_newpassword);
		mEditRetypePassword = (EditText) findViewById(R.id.edit_changepassword_retype_newpassword);

		Button btnSave = (Button) findViewById(R.id.btn_changepassword_save);
		btnSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// The keyboard is closed on every press, whether or not the entries match.
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				// The two fields must match before anything is sent.
				if (!mEditNewPassword.getText().toString().equals(mEditRetypePassword.getText().toString())) {
					Toast.makeText(SMFChangePassword.this, R.string.msg_change_password_error, Toast.LENGTH_LONG).show();
					return;
				}
				HttpChangePasswordTask task = new HttpChangePasswordTask();
				// The argument is never read; the task takes the password from the field itself.
				task.execute("");
			}
		});

		Button btnCancel = (Button) findViewById(R.id.btn_changepassword_cancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	protected class HttpChangePasswordTask extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null;

		@Override
		protected void onPreExecute() {
			// Shown before the request and dismissed at the end of onPostExecute.
			dialog = new ProgressDialog(SMFChangePassword.this);
			dialog.setTitle(R.string.title_connect_start);
			dialog.setMessage(getResources().getString(R.string.msg_connect_start));
			dialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// Stays empty if encoding throws, and becomes null if the post fails; onPostExecute
			// treats both as failure.
			String html = "";
			synchronized (this) {
				try {
					// A form-encoded body in which only the password is URL-encoded; the session
					// id and user id are sent as they are held.
					html = doPost("https://design-gallery.example/?api=change_password",
							"PHPSESSID=" + SMFUtility.SMF_USER_SESSION_ID
							+ "&user_id=" + SMFUtility.SMF_USER_ID
							+ "&password=" + URLEncoder.encode(mEditNewPassword.getText().toString(), "UTF-8"));
				} catch (Exception e) {
					Const.Log("SMFChangePassword", e.toString());
				}
			}
			return html;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				// A null or empty reply, a reply that is not JSON, or one without a status all end
				// in the error toast.
				if (result != null && result.length() > 0
						&& new JSONObject(result).getString("status").equals("20000")) {
					// A saved password (SMFLogin's save box, SMFRegister) is what the next start
					// logs in with, so it takes the new one.
					SharedPreferences prefs = getSharedPreferences("teldavel.android.wallpaper.loveflowfree", MODE_PRIVATE);
					// The password is written only where one was stored before, so a user who
					// chose not to save it still has none saved.
					if (prefs.contains("smf_user_password")) {
						prefs.edit().putString("smf_user_password", mEditNewPassword.getText().toString()).commit();
					}
					Toast.makeText(SMFChangePassword.this, R.string.msg_change_password_success, Toast.LENGTH_LONG).show();
					SMFChangePassword.this.finish();
				} else {
					Toast.makeText(SMFChangePassword.this, R.string.msg_change_password_error, Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				Toast.makeText(SMFChangePassword.this, R.string.msg_change_password_error, Toast.LENGTH_LONG).show();
				Const.Log("SMFChangePassword", e.toString());
			}
			// Reached on every path, so the dialog never stays up.
			dialog.dismiss();
		}

		private String doPost(String url, String params) {
			String html = null;
			try {
				HttpPost method = new HttpPost(url);
				DefaultHttpClient client = new DefaultHttpClient();
				StringEntity ent = new StringEntity(params, "UTF-8");
				// Not chunked, so the body is sent with a Content-Length.
				ent.setChunked(false);
				ent.setContentType("application/x-www-form-urlencoded");
				method.setEntity(ent);
				HttpResponse response = client.execute(method);
				int status = response.getStatusLine().getStatusCode();
				Const.Log("SMFChangePassword", "status = " + status);
				// Any status other than 200 is thrown into the catch below, and the method returns
				// null.
				if (status != 200) {
					throw new Exception("");
				}
				html = EntityUtils.toString(response.getEntity(), "UTF-8");
			} catch (Exception e) {
				html = null;
			}
			return html;
		}
	}
}
