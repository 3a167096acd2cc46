/*
 * Runs a sign-up screen. Four text fields each keep a flag and a cached value up to date through
 * their TextWatchers, and the submit button is enabled once all four flags are true. The email
 * field is prefilled with the first Google account found on the device. Submit starts
 * HttpPostTask, which checks the password length, form-encodes the cached values into a POST body
 * and sends it off the UI thread. onPostExecute then reads the JSON status: on success it saves
 * the credentials, copies session data into SMFUtility's static fields and opens SMFMenu, and
 * otherwise it shows an alert.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import teldavel.android.wallpaper.loveflowfree.Const;
import teldavel.android.wallpaper.loveflowfree.R;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

// ユーザー登録画面
public class SMFRegister extends Activity{
	
	private EditText mEditEmail;
	private EditText mEditUserName;
	private EditText mEditRealName;
	private EditText mEditPassword;
	private TextView mTvTerms;
	private TextView mTvPrivacy;
	
	/**
	 * Each flag is true while its field is non-empty, and the submit button needs all four to be
	 * true.
	 */
	private boolean mEditedRealName = false;
	private boolean mEditedUserName = false;
	private boolean mEditedPassword = false;
	private boolean mEditedEmail = false;
	
	/**
	 * These hold the last non-empty text of each field and are read by HttpPostTask when it builds
	 * the request. When a field is emptied, only its flag is cleared and its previous value stays
	 * here.
	 */
	private CharSequence mEmail;
	private CharSequence mUserName; 
	private CharSequence mPassword;
	private CharSequence mRealName; 
	
	// 入力フィルタ
	private InputFilter[] mFilters = {
            new alphaNumberSymbolFilter()
	    };
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.smf_register);
	    
	    setEditTexts();
	}	
	
	private void setEditTexts()
	{
		final Button btnCreate = (Button)findViewById(R.id.btn_submit_register); 
		// The button starts disabled and is enabled only from the TextWatchers below, once every
		// field has been seen with text.
		btnCreate.setEnabled(false);
		btnCreate.setOnClickListener(
				new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						
						Const.Log("SMFRegister", "start post");
						
						InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
						
						  inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
						
						HttpPostTask task = new HttpPostTask();
				        // doInBackground never reads this argument array; all input comes from the
				        // cached m* fields.
				        task.execute(new String[] {""});
					}} 
		);
		
		// getGmailAccount returns "" when no Google account exists, so the email flag then starts
		// false and the user must type an address.
		String gmailAccount = getGmailAccount(); 
		mEditEmail = (EditText)findViewById(R.id.edit_register_email); 
		mEditEmail.setText(gmailAccount);

		mEmail = gmailAccount;
		// A prefilled account counts as input, so only the other three fields then need text to
		// enable the button.
		if(gmailAccount != null && gmailAccount.length() > 0)
		{
			mEditedEmail = true;
		}
		
		mEditEmail.addTextChangedListener(
				new TextWatcher() {

					@Override
					public void beforeTextChanged(CharSequence s,
							int start, int count, int after) {
						
					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						
					}

					@Override
					public void afterTextChanged(Editable editable) {

						if(editable.length() > 0)
						{
							mEditedEmail  = true;
							mEmail = editable;
							Const.Log("SMFRegister", "editEmail input:" + editable);
						}
						else
						{
							mEditedEmail  = false;
						}
						
						// This check runs after every edit in any field, so the button is enabled
						// as soon as the last missing field gets its first character, whatever
						// order the fields are filled in.
						if (mEditedRealName && mEditedUserName && mEditedPassword && mEditedEmail) 
						{
							btnCreate.setEnabled(true);
							Const.Log("SMFRegister", "editEmail:" + editable);
						}
					}});

		
		mEditRealName = (EditText)findViewById(R.id.edit_register_realname); 
		mEditRealName.addTextChangedListener(
				new TextWatcher() {

					@Override
					public void beforeTextChanged(CharSequence s,
							int start, int count, int after) {
						
					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						
					}

					@Override
					public void afterTextChanged(Editable editable) {

						if(editable.length() > 0)
						{
							mEditedRealName  = true;
							mRealName = editable;
							Const.Log("SMFRegister", "mEditedRealName input:" + editable);
						}
						else
						{
							mEditedRealName  = false;
						}
						
						if (mEditedRealName && mEditedUserName && mEditedPassword && mEditedEmail) 
						{
							btnCreate.setEnabled(true);
						}
					}});

		
		mEditUserName = (EditText)findViewById(R.id.edit_register_username);
		// Only the user name carries the character filter; email, real name and password accept
		// any input.
		mEditUserName.setFilters(mFilters);
		mEditUserName.addTextChangedListener(
				new TextWatcher() {

					@Override
					public void beforeTextChanged(CharSequence s,
							int start, int count, int after) {
						
					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						
					}

					@Override
					public void afterTextChanged(Editable editable) {

						if(editable.length() > 0)
						{
							mEditedUserName  = true;
							mUserName = editable;
						}
						else
						{
							mEditedUserName  = false;
						}
						
						if (mEditedRealName && mEditedUserName && mEditedPassword && mEditedEmail) 
						{
							btnCreate.setEnabled(true);
						}
					}});

		
		mEditPassword = (EditText)findViewById(R.id.edit_register_password); 
		mEditPassword.addTextChangedListener(
				new TextWatcher() {

					@Override
					public void beforeTextChanged(CharSequence s,
							int start, int count, int after) {
						
					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						
					}

					@Override
					public void afterTextChanged(Editable editable) {

						if(editable.length() > 0)
						{
							mEditedPassword  = true;
							mPassword = editable;
						}
						else
						{
							mEditedPassword  = false;
						}
						
						if (mEditedRealName && mEditedUserName && mEditedPassword && mEditedEmail) 
						{
							btnCreate.setEnabled(true);
							Const.Log("SMFRegister", "editPassword entered");
						}
					}});

		
		mTvTerms = (TextView)findViewById(R.id.text_register_terms); 
		mTvTerms.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view){
						 // ブラウザのIntentを生成
						 Intent iTerms = new Intent(Intent.ACTION_VIEW, Uri.parse("http://flow-service.example/terms"));
						 // インテントの発行
						 startActivity(iTerms);
					}
		});
		
		mTvPrivacy = (TextView)findViewById(R.id.text_register_privacy); 
		mTvPrivacy.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view){
						 // ブラウザのIntentを生成
						 Intent iPriv = new Intent(Intent.ACTION_VIEW, Uri.parse("http://flow-service.example/privacy"));
						 // インテントの発行
						 startActivity(iPriv);
					}}
		);
	}

	// gmailアカウントの取得
	private String getGmailAccount() 
	    {
	        // The value is reset to "" at the start of the try, so having no Google account or a
	        // failing lookup returns an empty string that the caller tests by length.
	        String userName = null;
	        try {
	            userName = "";
	 
	            // アカウントマネージャーの生成
	            AccountManager am = AccountManager.get(this);
	            // アカウントの一覧取得
	            Account[] accounts = am.getAccounts();
	            // The first account of type com.google wins, and later ones are ignored.
	            for ( Account account : accounts) {
	                // アカウントの種別を判定
	                if( account.type.equals("com.google") ) {
	                	userName = account.name;
	                	break;
	                }
	            }
	        } catch (Exception e)
	        {        	
	        	
	        }
	        
	        return userName;        
	    } 
	
	// ASyncTask
	protected class HttpPostTask extends AsyncTask<String, String, String> 
    {
        /**
         * The dialog is created in onPreExecute and dismissed at the end of onPostExecute, both on
         * the UI thread.
         */
        private ProgressDialog dialog = null;
        
        @Override
        protected void onPreExecute() 
        {
            // ダイアログの開始
            dialog = new ProgressDialog(SMFRegister.this);
	    	dialog.setTitle(R.string.title_connect_start);
	    	dialog.setMessage(SMFRegister.this.getResources().getString(R.string.msg_connect_start));
	    	dialog.show();
        }
    	
    	@Override
    	protected String doInBackground(String... params) 
    	{
    		Const.Log("SMFRegister", "doInBackground start");

    		String json = ""; 
    		synchronized (this) {
    			// パスワードが4桁未満ならエラー扱い
    			if(mPassword.length() < 4)
    			{
	    			// A locally built status of 40010 goes through the same branch in
	    			// onPostExecute as a server reply, so a password shorter than 4 characters
	    			// shows its alert without any request being sent.
	    			json = "{\"status\":\"40010\"}";
    			}
    			else
    			{
	    			try{
	    				// Each user value goes through formEncode so that characters like & or =
	    				// in a name or password cannot split the form fields. app_type and
	    				// member_type are fixed at 0, and locale is the current configuration's
	    				// language code, for example "ja".
	    				json = doPost("https://flow-service.example/?api=register_user", 
	    						"email=" + 		formEncode(mEmail) + 
	    						"&password=" + 	formEncode(mPassword) + 
	    						"&username=" + formEncode(mUserName) +
	    						"&realname=" + 	formEncode(mRealName) + 
	    						"&app_type=" + 	"0" + 
	    						"&member_type=" + 	"0" +
	    						"&locale=" + formEncode(getResources().getConfiguration().locale.getLanguage()));
	    			}
	    			catch(Exception e){
	    				// After an exception json stays "", which onPostExecute handles like a
	    				// failed connection.
	    				Const.Log("SMFRegister", "doInBackground error" + e.toString());
	    			}
    			}
    	    	return json;
    		}
    	}
    	
    	@Override
    	protected void onPostExecute(String json) {
    		
    		try {
    			// doPost returns null on a non-200 reply or a network error; both null and "" lead
    			// to the timeout alert below.
    			if(json != null && json.length() > 0)
	    		{
    				JSONObject jobj = new JSONObject(json);
	    			String status = jobj.getString("status");
					// Only the four statuses below are handled. Any other status string shows
					// nothing and just closes the progress dialog.
					if(status.equals("20000"))
					{
						// ユーザ情報の保存
						SharedPreferences objPref = getSharedPreferences("teldavel.android.wallpaper.loveflowfree",MODE_PRIVATE);
				   		SharedPreferences.Editor objEdit = objPref.edit(); 
				   		// The email and password go into private preferences under keys
				   		// smf_user_email and smf_user_password.
				   		objEdit.putString("smf_user_email", mEmail.toString()); 
				   		objEdit.putString("smf_user_password", mPassword.toString()); 
		   				objEdit.commit(); 
		   				
		   				// セッションの取得
		   				String session = jobj.getString("session_id");
		   				Intent intent = new Intent();
		   				intent.putExtra("session_id", session); 
		   				
		   				SMFUtility.SMF_USER_SESSION_ID = session; 
		   				// Integer.parseInt throws on a non-numeric id. The catch below then only
		   				// logs it and SMFMenu is not started, although SMF_USER_SESSION_ID has
		   				// already been set.
		   				SMFUtility.SMF_USER_ID = Integer.parseInt(jobj.getString("id"));   				
		   				SMFUtility.SMF_USER_EMAIL = mEmail.toString();
		   				SMFUtility.SMF_USER_NAME = jobj.getString("user_name");
		   				 
		   				
		   				// メニュー画面の呼び出し
		   				intent.setClassName(
		   						"teldavel.android.wallpaper.loveflowfree", 
		   						"teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFMenu");
		    			startActivity(intent);   				
		   				
					}
					else if(status.equals("41000"))
					{
						AlertDialog.Builder dlg = new AlertDialog.Builder(SMFRegister.this);
			    	    dlg.setTitle(R.string.title_smf_maintenance);
			    	    String msg = getResources().getString(R.string.msg_smf_maintenance) + "\n\n";
			    	    // The server's "term" value is placed between the two resource messages,
			    	    // separated by blank lines.
			    	    msg += jobj.getString("term") + "\n\n";
			    	    msg += getResources().getString(R.string.msg_smf_maintenance2);
			    	    dlg.setMessage(msg);
			    	    dlg.setPositiveButton("OK", null);
			    	    dlg.show();
					}
					else if(status.equals("40003"))
					{
						AlertDialog.Builder dlg = new AlertDialog.Builder(SMFRegister.this);
			    	    dlg.setTitle(R.string.title_smf_maintenance);
			    	    String msg = getResources().getString(R.string.smf_register_error_dupulicate_email);
			    	    dlg.setMessage(msg);
			    	    dlg.setPositiveButton("OK", null);
			    	    dlg.show();
					}
					else if(status.equals("40010"))
					{
						AlertDialog.Builder dlg = new AlertDialog.Builder(SMFRegister.this);
			    	    dlg.setTitle(R.string.title_smf_maintenance);
			    	    String msg = getResources().getString(R.string.msg_smf_check_password_length);
			    	    dlg.setMessage(msg);
			    	    dlg.setPositiveButton("OK", null);
			    	    dlg.show();
					}
	    		}
	    		else
	    		{
	    			Const.Log("SMFStart", "else null result = " + json);
	    			AlertDialog.Builder dlg = new AlertDialog.Builder(SMFRegister.this);
		    	    dlg.setTitle(R.string.title_smf_connection_timeout);
		    	    String msg = getResources().getString(R.string.msg_smf_connection_timeout);
		    	    dlg.setMessage(msg);
		    	    dlg.setPositiveButton("OK", null);
		    	    dlg.show();
	    			
	    		}
    		} catch(Exception e){
    			// Errors such as malformed JSON or a missing key are only logged. Execution then
    			// falls through, so the progress dialog is still dismissed.
    			Const.Log("SMFRegister", e.toString());
    			
    		}	
    		
    		 // ダイアログの終了
            dialog.dismiss();
    		
    	}
    	
    	// POST処理
    	private String doPost(String geturl, String params){
    		Const.Log("SMFRegister", "doPost:" + geturl);
    	    
    	    String html = null;
    		HttpPost method;
    		
    		try {
    			method = new HttpPost(geturl);
    		
    			DefaultHttpClient client = new DefaultHttpClient();
              // The body is the already-encoded form string, sent as UTF-8 with a fixed length
              // rather than chunked.
              StringEntity paramEntity = new StringEntity(params, HTTP.UTF_8);
              paramEntity.setChunked(false);
              paramEntity.setContentType("application/x-www-form-urlencoded");      
              paramEntity.setContentEncoding(new BasicHeader(HTTP.CONTENT_TYPE, "text/plain;charset=UTF-8"));
              method.setEntity(paramEntity);
			  
              // HttpResponseを引数にレスポンスを受け取るexecuteメソッドをコール
              HttpResponse response = client.execute(method);
            
              // レスポンスからHTTPステータスコードを取得
              int status = response.getStatusLine().getStatusCode();
              Const.Log("SMFRegister", "status = " + status);
              
              // Any status other than 200 is turned into an exception so that it reaches the same
              // catch as network errors and yields null.
              if(status != 200){
            	  throw new Exception("");
              }
              html = EntityUtils.toString(response.getEntity(), "UTF-8");
              Const.Log("SMFRegister", "html received");
            
    		}
    		catch(Exception e){
    			html = null;
    		}
    		
    		return html;		
    	}  	
    }
    
    // フォーム値のエンコード
    private static String formEncode(CharSequence value) throws UnsupportedEncodingException {
    	// String.valueOf turns null into "null" rather than throwing. For example, "a b&c" becomes
    	// "a+b%26c".
    	return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }
    
    // 入力フィルタクラス
    private class alphaNumberSymbolFilter implements InputFilter {
	    @Override
	    public CharSequence filter(
	            CharSequence source,
	            int start, int end,
	            Spanned dest,
	            int dstart, int dend) {
	        // 入力された値が許可された文字に合致しない場合、空白を返す。
	    	String value = source.toString();
	    	// The whole inserted chunk must match, so a paste with one disallowed character is
	    	// dropped entirely rather than stripped. For a deletion, source is empty and the match
	    	// fails, but the "" returned is the same as source, so backspace still works.
	    	if (value.matches("^[a-zA-Z0-9@!#$%&+-=()]+$") == false) {
	    	    return "";
	    	}
	    	return source;        
	    }
	}
}
