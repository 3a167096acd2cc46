/*
 * Shows a friend-search screen with three text fields, each paired with a button. Clicking a
 * button while its field has text hides the keyboard and starts SMFSearchFriendsList. The extras
 * sent are search_friends_type 0, 1 or 2 for email, user name or real name, plus the entered text
 * under a matching key. The fields' editor-action listeners only hide the keyboard when Enter is
 * pressed. onCreate builds the views first and then calls SMFUtility.setAdv to show the ad.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import teldavel.android.wallpaper.loveflowfree.R;

// フレンド検索画面
public class SMFSearchFriends extends Activity{
	
	private EditText	mEditEmail;
	private EditText	mEditUserName;
	private EditText	mEditRealName;
	private Button		mBtnEmail;
	private Button		mBtnUserName;
	private Button		mBtnRealName;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.smf_searchfriends);
	    
	    // The layout must be set by setContentView before initResources looks up its views with
	    // findViewById.
	    initResources();
	    
	    // 広告の表示
		SMFUtility.setAdv(this);
	}
	
	private void initResources()
	{
		mEditEmail = (EditText)findViewById(R.id.edit_searchfriends_email);
		mEditEmail.setText("");
		mEditEmail.setOnEditorActionListener(new TextView.OnEditorActionListener(){

			@Override
			public boolean onEditorAction(
					TextView view, 
					int actionId, 
					KeyEvent event) {

				// A null event comes from an IME action rather than a key. Returning false there
				// leaves it to default handling, while key events return true and are consumed.
				boolean ret = true;
				if(event == null)
				{
					ret = false;
				}
				else if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
			        // Two hide requests are made with different flags, HIDE_IMPLICIT_ONLY and then
			        // HIDE_NOT_ALWAYS, so the keyboard closes whichever way it was opened.
			        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			        // ソフトキーボード非表示
			        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
			        		InputMethodManager.HIDE_IMPLICIT_ONLY); 
			        // ソフトキーボードを隠す 
			        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
			        		InputMethodManager.HIDE_NOT_ALWAYS); 
				}
			return ret;				
		}});

		mEditUserName = (EditText)findViewById(R.id.edit_searchfriends_username);
		mEditUserName.setText("");
		mEditUserName.setOnEditorActionListener(new TextView.OnEditorActionListener(){

			@Override
			public boolean onEditorAction(
					TextView view, 
					int actionId, 
					KeyEvent event) {

				// Handled the same way as the email field: a null event returns false, and Enter
				// hides the keyboard.
				boolean ret = true;
				if(event == null)
				{
					ret = false;
				}
				else if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
			        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			        // ソフトキーボード非表示
			        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
			        		InputMethodManager.HIDE_IMPLICIT_ONLY); 
			     // ソフトキーボードを隠す 
			        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
			        		InputMethodManager.HIDE_NOT_ALWAYS); 
			        
				}
				
				return ret;				
		}});
		
		mEditRealName = (EditText)findViewById(R.id.edit_searchfriends_realname);
		mEditRealName.setText("");
		mEditRealName.setOnEditorActionListener(new TextView.OnEditorActionListener(){

			@Override
			public boolean onEditorAction(
					TextView view, 
					int actionId, 
					KeyEvent event) {

				// Same handling as the other two fields.
				boolean ret = true;
				if(event == null)
				{
					ret = false;
				}
				else if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
			        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			        // ソフトキーボード非表示
			        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
			        		InputMethodManager.HIDE_IMPLICIT_ONLY); 
			        // ソフトキーボードを隠す 
			        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
			        		InputMethodManager.HIDE_NOT_ALWAYS); 
				}
				
				
				return ret;				
		}});		
		
		mBtnEmail =(Button)findViewById(R.id.btn_searchfriends_email); 
		mBtnEmail.setOnClickListener(
				new View.OnClickListener(){

					@Override
					public void onClick(View v) {	
						
						// Emailが入力されている場合
						if(mEditEmail.getText().length() > 0)
						{
							// ソフトキーボードを隠す
							InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);					
							// The keyboard is hidden before the list screen is started, so it does
							// not stay over the next activity.
							inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
							
							Intent intent = new Intent();
							intent.setClassName(
									"teldavel.android.wallpaper.loveflowfree", 
									"teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFSearchFriendsList");
							
							// Type 0 marks an email search, and the text goes under the key
							// "email". The "" + prefix converts the Editable to a String.
							intent.putExtra("search_friends_type", 0);
							intent.putExtra("email", "" + mEditEmail.getText());
							
			    			startActivity(intent);
						}							
					}
				});
		
		mBtnUserName =(Button)findViewById(R.id.btn_searchfriends_username); 
		mBtnUserName.setOnClickListener(
				new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						// Usernameが入力されている場合
						if(mEditUserName.getText().length() > 0)
						{
							// ソフトキーボードを隠す
							InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);					
							inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
							
							Intent intent = new Intent();
							intent.setClassName(
									"teldavel.android.wallpaper.loveflowfree", 
									"teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFSearchFriendsList");
							// Type 1 marks a user-name search, with the text under "user_name".
							intent.putExtra("search_friends_type", 1);
							intent.putExtra("user_name", "" + mEditUserName.getText());							
			    			startActivity(intent);
						}
						
					}
				});
		
		mBtnRealName =(Button)findViewById(R.id.btn_searchfriends_realname); 
		mBtnRealName.setOnClickListener(
				new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						
						// Realnameが入力されている場合
						if(mEditRealName.getText().length() > 0)
						{
							// ソフトキーボードを隠す
							InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);					
							inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
							
							Intent intent = new Intent();
							intent.setClassName(
									"teldavel.android.wallpaper.loveflowfree", 
									"teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFSearchFriendsList");
							// Type 2 marks a real-name search, with the text under "real_name".
							intent.putExtra("search_friends_type", 2);
							intent.putExtra("real_name", "" + mEditRealName.getText());
							
			    			startActivity(intent);
						}						
					}
				});
	}
}
