/*
 * Backs the wallpaper's settings screen. It binds the preference XML to one named
 * SharedPreferences file, then listens for changes to that file. Each change first refreshes the
 * coloured summary of any colour preference with that key. When the limit flag is unset, it then
 * checks font, format and background choices against allowed ranges. An out-of-range choice gets a
 * dialog and is written back as "0". A background type of "4" or "31" opens a gallery activity.
 * onCreate also places a banner ad over the bottom of the list. The listener is registered in
 * onCreate and removed in onDestroy.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * 設定画面
 */
public class Settings extends PreferenceActivity 
implements OnSharedPreferenceChangeListener {

    /**
     * Same object that the PreferenceManager hands out after the name is set in onCreate. The
     * listener reads current values from it, and checkFullversion writes through it.
     */
    private SharedPreferences mPrefs;
	
	
	/**
	 * The order of steps matters. The file name is set before the hierarchy is loaded, and the
	 * hierarchy is loaded before setCustomColors("all") calls findPreference. All steps sit in one
	 * try, so an exception in any of them skips the rest, including the ad.
	 */
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		try{
			// Must run before addPreferencesFromResource so the loaded preferences read and write
			// this named file instead of the default one.
			getPreferenceManager().setSharedPreferencesName("teldavel.android.wallpaper.loveflowfree");
			mPrefs = getPreferenceManager().getSharedPreferences();
			// From here on every commit to this file calls onSharedPreferenceChanged, including
			// the commits checkFullversion makes itself.
			mPrefs.registerOnSharedPreferenceChangeListener(this);
			
 			//リソースからプリファレンスを追加
	    	addPreferencesFromResource(R.xml.settings);
	    	//すべてのプリファレンスの文字色をカスタム色に更新
	    	setCustomColors("all");
	    	
	
			
			//バナー広告追記AdView作成
			AdView ad =new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
			// Full width and wrap-content height, so the banner's height comes from the ad itself.
			ViewGroup.LayoutParams adParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			ad.setLayoutParams(adParam);

			
			//背景が透明になる他、画面下方にて表示する。
			LinearLayout linearlayout = new LinearLayout(Settings.this);
			// The wrapper layout exists only to push the ad down. With Gravity.BOTTOM and a
			// match-parent size, its single child sits at the bottom edge.
			linearlayout.addView(ad);
			linearlayout.setGravity(Gravity.BOTTOM);
		    // Match-parent in both directions, so the layer added with addContentView covers the
		    // whole window above the preference list.
		    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
		                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			
			//リニアレイアウトを貼り付け
			Settings.this.addContentView(linearlayout, params);

			//広告リクエスト
			AdRequest ar = new AdRequest();
			// A default AdRequest carries no targeting, and the load starts only after the view is
			// attached to the window.
			ad.loadAd(ar);
			      
		
		}catch(Exception err){
			// Any failure above ends up here. It is only logged, and the screen stays open with
			// whatever steps finished before the throw.
			Const.Log("settgin error", err.toString());	
		}
	}
	/**
	 * Does nothing beyond the base class. Summaries are refreshed in onCreate and in the change
	 * listener, not on resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * Removes the listener registered in onCreate. It looks up the same named file through the
	 * PreferenceManager, so it unregisters from the object held in mPrefs.
	 */
	@Override
	protected void onDestroy() {
		// プリファレンスの変更を監視するリスナーの解除
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		
		super.onDestroy();
	}
    /** 
     * プリファレンス値の変更が通知された時の処理
     */
    public void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String key) {
    	
		    	// Runs for every changed key. Only a colour key, or "all", matches a block in
		    	// setCustomColors; for any other key only its log line runs.
		    	setCustomColors(key);
	
	    	    	
		    	Const.Log("Settings", "key=" + key);
		    	if (mPrefs.getBoolean("key_set_limit_prefs_data", false) == false){
		    		checkFullversion(mPrefs, key);
	    		}
		    	// The value is read back from mPrefs rather than taken from the listener argument.
		    	// Suppose the limit check reset "4" to "0": neither branch below fires, and no
		    	// gallery opens.
		    	if(key.equals("key_background_type")){
		    		// Value "4" opens this app's own GalleryActivity with gallery_type 0.
		    		if(mPrefs.getString("key_background_type", "0").equals("4")){
		    			//ギャラリーをなりたたせる為、ギャラリーを起動
		            	String className = "teldavel.android.wallpaper.loveflowfree.GalleryActivity";
		            	// ACTION_MAIN plus an explicit class name sends the intent to exactly one
		            	// activity, with no intent-filter resolution.
		            	Intent intent = new Intent(Intent.ACTION_MAIN);
		            	//ギャラリーの背景設定を行う旨を記載
		            	intent.putExtra("gallery_type", 0);
		            	// The package is the class name cut at its last dot. For example,
		            	// "teldavel.android.wallpaper.loveflowfree.GalleryActivity" gives
		            	// "teldavel.android.wallpaper.loveflowfree".
		            	int pos = className.lastIndexOf('.');
		        		String packageName = className.substring(0, pos);
		        		// setClassName takes the package and the full class name as two strings,
		        		// so the package is cut from the class name just above.
		        		intent.setClassName(packageName, className);
			    		// This call starts from the listener rather than a user tap, so the flag
			    		// starts the gallery in a new task.
			    		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    		startActivityForResult(intent,0);	    			
		    		}else if(mPrefs.getString("key_background_type", "0").equals("31")){
		    			
		    			//ギャラリーをなりたたせる為、ギャラリーを起動
		            	String className = "teldavel.android.wallpaper.loveflow.GalleryActivity";

		            	// Value "31" opens the GalleryActivity in package
		            	// "teldavel.android.wallpaper.loveflow" with gallery_type 10, a different
		            	// package from this app's own.
		            	Intent intent = new Intent(Intent.ACTION_MAIN);
		            	
		            	//ギャラリーの背景設定を行う旨を記載
		            	intent.putExtra("gallery_type", 10);
		            	// Same cut as above: everything before the last dot, here
		            	// "teldavel.android.wallpaper.loveflow".
		            	int pos = className.lastIndexOf('.');
		        		String packageName = className.substring(0, pos);
		        		intent.setClassName(packageName, className);
			    		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    		startActivityForResult(intent,0);	    				    			
		    		}
		    	}   	
		 	
		 	

		 	// Always logs the i-font value, whatever key changed, so it also shows the value after
		 	// a reset by checkFullversion.
		 	Const.Log("Settings", "onSharedPreferenceChanged:key=" + key + " val = " + mPrefs.getString("key_symbol_i_font", "0"));


    }	
	
	
	/**
	 * フルバージョンを告知する
	 */
	private void GetFullVersion(){
		
		// Builds and shows the full-version dialog from four string resources and one icon. The
		// dialog is not modal to the caller: checkFullversion goes on to reset the value while it
		// is on screen.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		Resources res = getResources();
		String sGetFullversion = res.getString(R.string.title_dialog_get_fullversion);
		String sSummary = res.getString(R.string.summary_dialog_get_fullversion);
		String sGetFull = res.getString(R.string.button_get_fullversion);
		String sContinue = res.getString(R.string.button_continue);

		//アラートダイアログのタイトルを設定します
		alertDialogBuilder.setTitle(sGetFullversion);
        // アラートダイアログのメッセージを設定します
        alertDialogBuilder.setMessage(sSummary);
        // アラートダイアログのアイコンを設定します
        alertDialogBuilder.setIcon(R.drawable.full_version);
        // アラートダイアログのPositiveButtonを設定します
        alertDialogBuilder.setPositiveButton(sGetFull, new DialogInterface.OnClickListener() {
                        // Opens a market: search for the package name. The catch below keeps a
                        // device with no market handler from crashing on the tap.
                        public void onClick(DialogInterface dialog, int which) {
                                Uri uri = Uri.parse("market://search?q=pname:teldavel.android.wallpaper.loveflow");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                        startActivityForResult(intent,0);
                                } catch (ActivityNotFoundException e) {
                                        /* No app handles market: URIs on this device. */
                                }
                        }
                });
        
        // アラートダイアログのNegativeButtonを設定します
        alertDialogBuilder.setNegativeButton(sContinue, new DialogInterface.OnClickListener() {
                        // The empty handler still gives the button a label. A tap on either button
                        // closes the dialog, and nothing else happens here.
                        public void onClick(DialogInterface dialog, int which) {
                        }
                });

        // create() then show() puts the dialog up at once, on top of the settings list.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        
		
	}

	



        	
	/**
	 * Resets out-of-range choices for one changed key to "0". Each value must be a decimal string,
	 * since Integer.parseInt throws on anything else. Only the block whose key matches runs.
	 * Committing "0" calls the listener again for the same key; that pass reads "0", which is
	 * inside every range, so no second dialog opens.
	 */
	private void checkFullversion(SharedPreferences pref, String key){

		// One editor serves every branch. At most one branch matches a given key, so at most one
		// commit happens per call.
		Editor editor = pref.edit();
		
		
		// Font choices 0 to 6 are allowed. For example, "7" parses to 7, which is greater than 6,
		// so the dialog shows and "0" is stored.
		if(key.equals("key_symbol_i_font")){
			String strVal = pref.getString("key_symbol_i_font", "0");
        	if(Integer.parseInt(strVal) > 6){

        		GetFullVersion();
        		
				// commit() writes synchronously and fires the listener before it returns. The log
				// on the next lines therefore already reads "0".
				editor.putString("key_symbol_i_font","0");
				editor.commit();  
				
        	    // Logged only on the reset path; the log two lines below runs for every i-font
        	    // change.
        	    Const.Log("Settings", "onSharedPreferenceChanged:key 0 =" + key + " val = " + pref.getString("key_symbol_i_font", "0"));
			
        	}
        	    // Runs whether or not a reset happened, so the logged value is either the accepted
        	    // choice or "0".
        	    Const.Log("Settings", "onSharedPreferenceChanged:key 1 =" + key + " val = " + pref.getString("key_symbol_i_font", "0"));
	   
		}
	
		// Same 0 to 6 rule as the i font, applied to the you-symbol font.
		if(key.equals("key_symbol_you_font")){
			String strVal = pref.getString("key_symbol_you_font", "0");
        	if(Integer.parseInt(strVal) > 6){

        		GetFullVersion();
        		
				editor.putString("key_symbol_you_font","0");
				editor.commit();  
        	}
	   
		}
		// Same 0 to 6 font rule, for the digital clock.
		if(key.equals("key_digitalclock_font")){
			String strVal = pref.getString("key_digitalclock_font", "0");
        	if(Integer.parseInt(strVal) > 6){

        		GetFullVersion();
        		
				editor.putString("key_digitalclock_font","0");
				editor.commit();  
        	}
	   
		}
		// Same 0 to 6 font rule, for the calendar.
		if(key.equals("key_calendar_font")){
			String strVal = pref.getString("key_calendar_font", "0");
        	if(Integer.parseInt(strVal) > 6){

        		GetFullVersion();
        		
				editor.putString("key_calendar_font","0");
				editor.commit();  
        	}
	   
		}
		// Only clock format 0 is allowed; "1" or any higher value is reset to "0".
		if(key.equals("key_clock_format")){
			String strVal = pref.getString("key_clock_format", "0");
        	if(Integer.parseInt(strVal) > 0){

        		GetFullVersion();
        		
				editor.putString("key_clock_format","0");
				editor.commit();  
        	}
	   
		}
		// Date formats 0 to 4 pass. For example, "5" is greater than 4 and is reset.
		if(key.equals("key_date_format")){
			String strVal = pref.getString("key_date_format", "0");
        	if(Integer.parseInt(strVal) > 4){
        		GetFullVersion();
				editor.putString("key_date_format","0");
				editor.commit();  
        	}	   
		}
		
		// Only background types 0, 1, 2 and 8 pass. Any other value, such as "4" or "31", is reset
		// here before onSharedPreferenceChanged checks it for the gallery.
		if(key.equals("key_background_type")){
			String strVal = pref.getString("key_background_type", "0");
        	// The string is parsed up to four times, once per comparison. The result is the same
        	// each time, so only the set membership matters.
        	if(Integer.parseInt(strVal) != 0 
        		&& Integer.parseInt(strVal) != 1 
        			&& Integer.parseInt(strVal) != 8 
        			&& Integer.parseInt(strVal) != 2){

        		GetFullVersion();
        		
				editor.putString("key_background_type","0");
				editor.commit();  
        	}
	   
		}
		
	}
	
	
	/**
	 * Called for each tap on a preference in the tree. One key also closes the screen; every tap
	 * still reaches the base handling.
	 */
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		
	    // getKey() is called on every tapped preference, and equals is called on its result, so
	    // this relies on each preference having a key.
	    if (preference.getKey().equals("key_sharemyflow_start")){
	    	finish();
    	}
	    
	    // Runs even after finish(), so the base class still handles the tapped preference the
	    // usual way.
	    return super.onPreferenceTreeClick(preferenceScreen, preference);
	}	
	
	
 	
	/**
	 * Redraws the summary of each colour preference that key names, or of every colour preference
	 * when key is "all". The summary is the text "COLOR #n", bold and drawn in the stored colour.
	 * Each key must name a DialogPreference in the loaded hierarchy, because the result of
	 * findPreference is cast and used directly.
	 */
	private void setCustomColors(String key){
		// Locals for the first fourteen blocks; the later blocks declare their own inside the
		// block.
		DialogPreference dpI1, dpI2, dpYou1, dpYou2, dpLove1, dpLove2, dpOp1, dpOp2, dpAnalog1, dpAnalog2, dpDigital1, dpDigital2, dpCalendar1, dpCalendar2;
		SpannableString sumI1, sumI2, sumYou1, sumYou2, sumLove1, sumLove2, sumOp1, sumOp2, sumAnalog1, sumAnalog2, sumDigital1, sumDigital2, sumCalendar1, sumCalendar2;
		
		
    	// Here "all" is the value onCreate passes. It makes every block run once, so each summary
    	// shows its stored colour when the screen opens.
    	if(key.equals("key_symbol_i_color1") || key.equals("all")){
        	//アプリがI字型カスタムカラー１を変えた時点でgetPref
        	int col = mPrefs.getInt("key_symbol_i_color1", Color.WHITE);
    		sumI1 = new SpannableString("COLOR #1");
        	// 99999999 is handled as the "off" value: the text gets an " OFF" suffix and is drawn
        	// in white. An unset key also reads as white, through the getInt default, but keeps
        	// the plain text.
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumI1 = new SpannableString("COLOR #1 OFF");
        	}

           	//太文字設定
        	sumI1.setSpan(new StyleSpan(Typeface.BOLD), 0,sumI1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);      
        	
    		//色変更
    		dpI1 = (DialogPreference) findPreference("key_symbol_i_color1");
    		// Flags 0 here, while the bold span uses EXCLUSIVE_EXCLUSIVE. Both spans run from 0 to
    		// length(), which is 8 for "COLOR #1" and 12 for "COLOR #1 OFF".
    		sumI1.setSpan(new ForegroundColorSpan(col),0, 
   				 sumI1.length(), 0);
    		// The styled SpannableString replaces the summary, so the colour shows in the list row
    		// without the dialog being opened.
    		dpI1.setSummary(sumI1);
   		
    		
    		Const.Log("Settings", "dpI1");
    	}
    	

    	// Logged on every call, whether or not a block matched.
    	Const.Log("Settings setCustomColors","Custom key=" + key);
		
		
    	// Second colour of the same symbol, with the same sentinel and span steps as the block
    	// above.
    	if((key.equals("key_symbol_i_color2")) || key.equals("all")){
        	//アプリがI字型カスタムカラー２を変えた時点でgetPref
        	int col = mPrefs.getInt("key_symbol_i_color2",Color.WHITE);
    		sumI2 = new SpannableString("COLOR #2");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumI2 = new SpannableString("COLOR #2 OFF");
        	}
        	
        	
    		//太文字設定
        	sumI2.setSpan(new StyleSpan(Typeface.BOLD), 0,sumI2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
    		
    		//色変更
    		dpI2 = (DialogPreference) findPreference("key_symbol_i_color2");
    		sumI2.setSpan(new ForegroundColorSpan(col),0, 
    				 sumI2.length(), 0);
    		dpI2.setSummary(sumI2);
   		
    		
    		Const.Log("Settings", "dpI2");
    	}
		
		
    	// Blocks from here down follow the same read, sentinel check, bold span, colour span and
    	// setSummary order, each for its own key.
    	if(key.equals("key_symbol_you_color1") || key.equals("all")){
        	//アプリがYou字型カスタムカラー１を変えた時点でgetPref
        	int col = mPrefs.getInt("key_symbol_you_color1", Color.WHITE);
    		sumYou1 = new SpannableString("COLOR #1");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumYou1 = new SpannableString("COLOR #1 OFF");
        	}
        	
        	
    		//太文字設定
    		sumYou1.setSpan(new StyleSpan(Typeface.BOLD), 0,sumYou1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);      
    		
    		//色変更
    		dpYou1 = (DialogPreference) findPreference("key_symbol_you_color1");
    		sumYou1.setSpan(new ForegroundColorSpan(col),0, 
    				 sumYou1.length(), 0);
    		dpYou1.setSummary(sumYou1);
   		
    		
    	}
    	if(key.equals("key_symbol_you_color2") || key.equals("all")){
        	//アプリがYou字型カスタムカラー２を変えた時点でgetPref
        	int col = mPrefs.getInt("key_symbol_you_color2", Color.WHITE);
    		sumYou2 = new SpannableString("COLOR #2");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumYou2 = new SpannableString("COLOR #2 OFF");
        	}
        	
        	
    		//太文字設定
    		sumYou2.setSpan(new StyleSpan(Typeface.BOLD), 0,sumYou2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);     
    		
    		//色変更
    		dpYou2 = (DialogPreference) findPreference("key_symbol_you_color2");
    		sumYou2.setSpan(new ForegroundColorSpan(col),0, 
    				 sumYou2.length(), 0);
    		dpYou2.setSummary(sumYou2);
   		
    		
    	}
    	
    	// The love-symbol colours keep the same "COLOR #1" and "COLOR #2" labels, so the label
    	// alone does not say which group a row belongs to.
    	if((key.equals("key_symbol_love_color1")) || key.equals("all")){
        	//アプリがLove内カスタムカラー１を変えた時点でgetPref
        	int col = mPrefs.getInt("key_symbol_love_color1", Color.WHITE);
    		sumLove1 = new SpannableString("COLOR #1");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumLove1 = new SpannableString("COLOR #1 OFF");
        	}

        	
        	//太文字設定
            sumLove1.setSpan(new StyleSpan(Typeface.BOLD), 0, sumLove1.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            //色変更
    		dpLove1 = (DialogPreference) findPreference("key_symbol_love_color1");
    		sumLove1.setSpan(new ForegroundColorSpan(col),0, 
    				 sumLove1.length(), 0);
    		dpLove1.setSummary(sumLove1);
   						
    	}

    	if(key.equals("key_symbol_love_color2") || key.equals("all")){
        	//アプリがLove内カスタムカラー２を変えた時点でgetPref
        	int col = mPrefs.getInt("key_symbol_love_color2", Color.WHITE);
    		sumLove2 = new SpannableString("COLOR #2");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumLove2 = new SpannableString("COLOR #2 OFF");
        	}
        	
        	
        	//太文字設定
        	sumLove2.setSpan(new StyleSpan(Typeface.BOLD), 0, sumLove2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
    		
    		//色変更
    		dpLove2 = (DialogPreference) findPreference("key_symbol_love_color2");
    		sumLove2.setSpan(new ForegroundColorSpan(col),0, 
    				 sumLove2.length(), 0);
    		dpLove2.setSummary(sumLove2);
    	}
    	
    	// Option-message colour one. The sentinel check has to come before the colour span;
    	// otherwise the raw value 99999999 would be used as a colour.
    	if(key.equals("key_symbol_option_msg_color1") || key.equals("all")){
        	//アプリがカスタムカラー１を変えた時点でgetPref
        	int col = mPrefs.getInt("key_symbol_option_msg_color1", Color.WHITE);
    		sumOp1 = new SpannableString("COLOR #1");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumOp1 = new SpannableString("COLOR #1 OFF");
        	}
        	
        	//太文字設定
        	sumOp1.setSpan(new StyleSpan(Typeface.BOLD), 0, sumOp1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);          	
    		
        	
    		//色変更
    		dpOp1 = (DialogPreference) findPreference("key_symbol_option_msg_color1");
    		sumOp1.setSpan(new ForegroundColorSpan(col),0, 
    				 sumOp1.length(), 0);
    		dpOp1.setSummary(sumOp1);   		
    	}
    	
	   	if(key.equals("key_symbol_option_msg_color2") || key.equals("all")){
        	//アプリがカスタムカラー２を変えた時点でgetPref
        	int col = mPrefs.getInt("key_symbol_option_msg_color2", Color.WHITE);
    		sumOp2 = new SpannableString("COLOR #2");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumOp2 = new SpannableString("COLOR #2 OFF");
        	}
        	
    		//太文字設定
        	sumOp2.setSpan(new StyleSpan(Typeface.BOLD), 0, sumOp2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
        	
    		//色変更
    		dpOp2 = (DialogPreference) findPreference("key_symbol_option_msg_color2");
    		sumOp2.setSpan(new ForegroundColorSpan(col),0, 
    				 sumOp2.length(), 0);
    		dpOp2.setSummary(sumOp2);   		
    	}
    	
	   	
	   	// Analog clock colours one and two follow here.
	   	if(key.equals("key_analogclock_color1") || key.equals("all")){
        	//アプリがカスタムカラー１を変えた時点でgetPref
        	int col = mPrefs.getInt("key_analogclock_color1", Color.WHITE);
    		sumAnalog1 = new SpannableString("COLOR #1");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumAnalog1 = new SpannableString("COLOR #1 OFF");
        	}
        	
        	//太文字設定
        	sumAnalog1.setSpan(new StyleSpan(Typeface.BOLD), 0, sumAnalog1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);          
	   		
    		//色変更
    		dpAnalog1 = (DialogPreference) findPreference("key_analogclock_color1");
    		sumAnalog1.setSpan(new ForegroundColorSpan(col),0, 
    				 sumAnalog1.length(), 0);
    		dpAnalog1.setSummary(sumAnalog1);   		
    	}
	   	
	   	if(key.equals("key_analogclock_color2") || key.equals("all")){
        	//アプリがカスタムカラー２を変えた時点でgetPref
        	int col = mPrefs.getInt("key_analogclock_color2", Color.WHITE);
       		sumAnalog2 = new SpannableString("COLOR #2");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumAnalog2 = new SpannableString("COLOR #2 OFF");
        	}
        	
    		//太文字設定
        	sumAnalog2.setSpan(new StyleSpan(Typeface.BOLD), 0, sumAnalog2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
        	
    		//色変更
    		dpAnalog2 = (DialogPreference) findPreference("key_analogclock_color2");
    		sumAnalog2.setSpan(new ForegroundColorSpan(col),0, 
    				 sumAnalog2.length(), 0);
    		dpAnalog2.setSummary(sumAnalog2);   		
    	}
	   	
	   	// Digital clock colours one and two follow here.
	   	if(key.equals("key_digitalclock_color1") || key.equals("all")){
        	//アプリがカスタムカラー１を変えた時点でgetPref
        	int col = mPrefs.getInt("key_digitalclock_color1", Color.WHITE);
     		sumDigital1 = new SpannableString("COLOR #1");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumDigital1 = new SpannableString("COLOR #1 OFF");
        	}
        	
    		//太文字設定
        	sumDigital1.setSpan(new StyleSpan(Typeface.BOLD), 0, sumDigital1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  

        	
    		//色変更
    		dpDigital1 = (DialogPreference) findPreference("key_digitalclock_color1");
    		sumDigital1.setSpan(new ForegroundColorSpan(col),0, 
    				 sumDigital1.length(), 0);
    		dpDigital1.setSummary(sumDigital1);   		
    	}
	   	
	   	if(key.equals("key_digitalclock_color2") || key.equals("all")){
        	//アプリがカスタムカラー２を変えた時点でgetPref
        	int col = mPrefs.getInt("key_digitalclock_color2", Color.WHITE);
     		sumDigital2 = new SpannableString("COLOR #2");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumDigital2 = new SpannableString("COLOR #2 OFF");
        	}
        	
    		//太文字設定
        	sumDigital2.setSpan(new StyleSpan(Typeface.BOLD), 0, sumDigital2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
        	
        	
    		//色変更
    		dpDigital2 = (DialogPreference) findPreference("key_digitalclock_color2");
    		sumDigital2.setSpan(new ForegroundColorSpan(col),0, 
    				 sumDigital2.length(), 0);
    		dpDigital2.setSummary(sumDigital2);   		
    	}
	   	
	   	// Wall calendar colours one and two follow here.
	   	if(key.equals("key_wallcalendar_color1") || key.equals("all")){
        	//アプリがカスタムカラー１を変えた時点でgetPref
        	int col = mPrefs.getInt("key_wallcalendar_color1", Color.WHITE);
     		sumCalendar1 = new SpannableString("COLOR #1");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumCalendar1 = new SpannableString("COLOR #1 OFF");
        	}
        	
        	
    		//太文字設定
        	sumCalendar1.setSpan(new StyleSpan(Typeface.BOLD), 0, sumCalendar1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
        	
    		//色変更
    		dpCalendar1 = (DialogPreference) findPreference("key_wallcalendar_color1");
    		sumCalendar1.setSpan(new ForegroundColorSpan(col),0, 
    				 sumCalendar1.length(), 0);
    		dpCalendar1.setSummary(sumCalendar1);   		
    	}
	   	
	   	if(key.equals("key_wallcalendar_color2") || key.equals("all")){
        	//アプリがカスタムカラー２を変えた時点でgetPref
        	int col = mPrefs.getInt("key_wallcalendar_color2", Color.WHITE);
    		sumCalendar2 = new SpannableString("COLOR #2");
        	if(col == 99999999){
        		col = Color.WHITE;
        		//OFF文字を追記
        		sumCalendar2 = new SpannableString("COLOR #2 OFF");
        	}
        	
    		//太文字設定
        	sumCalendar2.setSpan(new StyleSpan(Typeface.BOLD), 0, sumCalendar2.length(),
                   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
        	
        	
    		//色変更
    		dpCalendar2 = (DialogPreference) findPreference("key_wallcalendar_color2");
    		sumCalendar2.setSpan(new ForegroundColorSpan(col),0, 
    				 sumCalendar2.length(), 0);
    		dpCalendar2.setSummary(sumCalendar2);   		
    	}		
 	
	    
 	   // The effect colours number up to 4, and the label number follows the key's suffix.
 	   if(key.equals("key_customcolor_effect") || key.equals("all")){
        	//アプリがカスタムカラー１を変えた時点でgetPref
        	int color = mPrefs.getInt("key_customcolor_effect", Color.WHITE);
     		SpannableString sumCustomColor1 = new SpannableString("COLOR #1");
     		
        	// In this block the off value only switches the colour to white. The text stays "COLOR
        	// #1" with no " OFF" suffix, unlike in every other block.
        	if(color == 99999999){
        		color = Color.WHITE;
        	}
        	
    		//太文字設定
        	sumCustomColor1.setSpan(new StyleSpan(Typeface.BOLD), 0, sumCustomColor1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
        	
    		//色変更
    		DialogPreference dpCustomColor1 = (DialogPreference) findPreference("key_customcolor_effect");
    		sumCustomColor1.setSpan(new ForegroundColorSpan(color),0, 
    				 sumCustomColor1.length(), 0);
    		dpCustomColor1.setSummary(sumCustomColor1);   		
    	}
 	
		 // Effect colour 2 shows " OFF" for the off value, as the earlier blocks do.
		 if(key.equals("key_customcolor_effect2") || key.equals("all")){
	        	//アプリがカスタムカラー2を変えた時点でgetPref
	        	int color = mPrefs.getInt("key_customcolor_effect2", Color.WHITE);
	     		SpannableString sumCustomColor2 = new SpannableString("COLOR #2");
	     		
	        	if(color == 99999999){
	        		color = Color.WHITE;
	        		//OFF文字を追記
	        		sumCustomColor2 = new SpannableString("COLOR #2 OFF");
	        	}
	        	
	    		//太文字設定
	        	sumCustomColor2.setSpan(new StyleSpan(Typeface.BOLD), 0, sumCustomColor2.length(),
	                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	        	
	    		//色変更
	    		DialogPreference dpCustomColor2 = (DialogPreference) findPreference("key_customcolor_effect2");
	    		sumCustomColor2.setSpan(new ForegroundColorSpan(color),0, 
	    				 sumCustomColor2.length(), 0);
	    		dpCustomColor2.setSummary(sumCustomColor2);   		
	    	}	
	 	  // Effect colour 3, labelled "COLOR #3".
	 	  if(key.equals("key_customcolor_effect3") || key.equals("all")){
	        	//アプリがカスタムカラー3を変えた時点でgetPref
	        	int color = mPrefs.getInt("key_customcolor_effect3", Color.WHITE);
	     		SpannableString sumCustomColor3 = new SpannableString("COLOR #3");
	     		
	        	if(color == 99999999){
	        		color = Color.WHITE;
	        		//OFF文字を追記
	        		sumCustomColor3 = new SpannableString("COLOR #3 OFF");
	        	}
	        	
	    		//太文字設定
	        	sumCustomColor3.setSpan(new StyleSpan(Typeface.BOLD), 0, sumCustomColor3.length(),
	                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	        	
	    		//色変更
	    		DialogPreference dpCustomColor3 = (DialogPreference) findPreference("key_customcolor_effect3");
	    		sumCustomColor3.setSpan(new ForegroundColorSpan(color),0, 
	    				 sumCustomColor3.length(), 0);
	    		dpCustomColor3.setSummary(sumCustomColor3);   		
	    	}		 	 	
	 	    // Effect colour 4, the last of the effect group.
	 	    if(key.equals("key_customcolor_effect4") || key.equals("all")){
		        	//アプリがカスタムカラー4を変えた時点でgetPref
		        	int color = mPrefs.getInt("key_customcolor_effect4", Color.WHITE);
		     		SpannableString sumCustomColor4 = new SpannableString("COLOR #4");
		     		
		        	if(color == 99999999){
		        		color = Color.WHITE;
		        		//OFF文字を追記
		        		sumCustomColor4 = new SpannableString("COLOR #4 OFF");
		        	}
		        	
		    		//太文字設定
		        	sumCustomColor4.setSpan(new StyleSpan(Typeface.BOLD), 0, sumCustomColor4.length(),
		                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		        	
		    		//色変更
		    		DialogPreference dpCustomColor4 = (DialogPreference) findPreference("key_customcolor_effect4");
		    		sumCustomColor4.setSpan(new ForegroundColorSpan(color),0, 
		    				 sumCustomColor4.length(), 0);
		    		dpCustomColor4.setSummary(sumCustomColor4);   		
		    	}		 	 	
		 	
	 	    /*********************************************************************/
		 	/*Background CUSTOM COLOR **/
		 	/***************************/
		 	if(key.equals("key_customcolor_background") || key.equals("all")){
	        	//アプリがカスタムカラー１を変えた時点でgetPref
	        	int col = mPrefs.getInt("key_customcolor_background", Color.WHITE);
	    		// Five background colours follow, labelled #1 to #5 to match their keys. The first
	    		// key has no numeric suffix.
	    		SpannableString sumMainBackground1 = new SpannableString("COLOR #1");
	        	if(col == 99999999){
	        		col = Color.WHITE;
	        		//OFF文字を追記
	        		sumMainBackground1 = new SpannableString("COLOR #1 OFF");
	        	}
	        	
	    		//太文字設定
	        	sumMainBackground1.setSpan(new StyleSpan(Typeface.BOLD), 0, sumMainBackground1.length(),
	                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	        	
	        	
	    		//色変更
	    		DialogPreference dpMainBg = (DialogPreference) findPreference("key_customcolor_background");
	    		sumMainBackground1.setSpan(new ForegroundColorSpan(col),0, 
	    				 sumMainBackground1.length(), 0);
	    		dpMainBg.setSummary(sumMainBackground1);   		
	    	}		 	
		 	
		 	// The dpSubBg and dpMainBg names repeat across these blocks. Each lives only inside
		 	// its own if-block, so no reference carries over.
		 	if(key.equals("key_customcolor_background2") || key.equals("all")){
	        	//アプリがカスタムカラー２を変えた時点でgetPref
	        	int col = mPrefs.getInt("key_customcolor_background2", Color.WHITE);
	    		SpannableString sumMainBackground2 = new SpannableString("COLOR #2");
	        	if(col == 99999999){
	        		col = Color.WHITE;
	        		//OFF文字を追記
	        		sumMainBackground2 = new SpannableString("COLOR #2 OFF");
	        	}
	        	
	    		//太文字設定
	        	sumMainBackground2.setSpan(new StyleSpan(Typeface.BOLD), 0, sumMainBackground2.length(),
	                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	        	
	        	
	    		//色変更
	    		DialogPreference dpSubBg = (DialogPreference) findPreference("key_customcolor_background2");
	    		sumMainBackground2.setSpan(new ForegroundColorSpan(col),0, 
	    				 sumMainBackground2.length(), 0);
	    		dpSubBg.setSummary(sumMainBackground2);   		
	    	}	 
		 	
		 	// Background colour 3 reuses the name dpMainBg inside its own scope.
		 	if(key.equals("key_customcolor_background3") || key.equals("all")){
	        	//アプリがカスタムカラー３を変えた時点でgetPref
	        	int col = mPrefs.getInt("key_customcolor_background3", Color.WHITE);
	    		SpannableString sumMainBackground3 = new SpannableString("COLOR #3");
	        	if(col == 99999999){
	        		col = Color.WHITE;
	        		//OFF文字を追記
	        		sumMainBackground3 = new SpannableString("COLOR #3 OFF");
	        	}
	        	
	    		//太文字設定
	        	sumMainBackground3.setSpan(new StyleSpan(Typeface.BOLD), 0, sumMainBackground3.length(),
	                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	        	
	        	
	    		//色変更
	    		DialogPreference dpMainBg = (DialogPreference) findPreference("key_customcolor_background3");
	    		sumMainBackground3.setSpan(new ForegroundColorSpan(col),0, 
	    				 sumMainBackground3.length(), 0);
	    		dpMainBg.setSummary(sumMainBackground3);   		
	    	}		 	
		 	
		 	// Background colour 4.
		 	if(key.equals("key_customcolor_background4") || key.equals("all")){
	        	//アプリがカスタムカラー４を変えた時点でgetPref
	        	int col = mPrefs.getInt("key_customcolor_background4", Color.WHITE);
	    		SpannableString sumSubBackground4 = new SpannableString("COLOR #4");
	        	if(col == 99999999){
	        		col = Color.WHITE;
	        		//OFF文字を追記
	        		sumSubBackground4 = new SpannableString("COLOR #4 OFF");
	        	}
	        	//太文字設定
	        	sumSubBackground4.setSpan(new StyleSpan(Typeface.BOLD), 0, sumSubBackground4.length(),
	                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	        	
	        	
	    		//色変更
	    		DialogPreference dpSubBg = (DialogPreference) findPreference("key_customcolor_background4");
	    		sumSubBackground4.setSpan(new ForegroundColorSpan(col),0, 
	    				 sumSubBackground4.length(), 0);
	    		dpSubBg.setSummary(sumSubBackground4);   		
	    	}	 	
		 	
		 		// Background colour 5, the last background key.
		 		if(key.equals("key_customcolor_background5") || key.equals("all")){
		        	//アプリがカスタムカラー５を変えた時点でgetPref
		        	int col = mPrefs.getInt("key_customcolor_background5", Color.WHITE);
		    		SpannableString sumSubBackground5 = new SpannableString("COLOR #5");
		        	if(col == 99999999){
		        		col = Color.WHITE;
		        		//OFF文字を追記
		        		sumSubBackground5 = new SpannableString("COLOR #5 OFF");
		        	}
		        	
		    		//太文字設定
		        	sumSubBackground5.setSpan(new StyleSpan(Typeface.BOLD), 0, sumSubBackground5.length(),
		                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		        	
		        	
		    		//色変更
		    		DialogPreference dpSubBg = (DialogPreference) findPreference("key_customcolor_background5");
		    		sumSubBackground5.setSpan(new ForegroundColorSpan(col),0, 
		    				 sumSubBackground5.length(), 0);
		    		dpSubBg.setSummary(sumSubBackground5);   		
		    	}		 	 	
		 	
		 	

		 	/*********Love EX Color********/	
		 	
	if(key.equals("key_symbol_love_ex1_color1") || key.equals("all")){
	        	//アプリがカスタムカラー１を変えた時点でgetPref
	        	int loveEx1color1 = mPrefs.getInt("key_symbol_love_ex1_color1", Color.WHITE);
	     		// In the love-EX blocks, findPreference is called before the sentinel check rather
	     		// than after it. The result is only used at setSummary, so the order does not
	     		// change what is shown.
	     		DialogPreference dpLoveEx1Color1 = (DialogPreference) findPreference("key_symbol_love_ex1_color1");
	     		SpannableString sumLoveEx1Color1  = new SpannableString("COLOR #1");
	        	if(loveEx1color1 == 99999999){
	        		loveEx1color1 = Color.WHITE;
	        		//OFF文字を追記
	        		sumLoveEx1Color1 = new SpannableString("COLOR #1 OFF");
	        	}
	        	
	    		//太文字設定
	        	sumLoveEx1Color1.setSpan(new StyleSpan(Typeface.BOLD), 0, sumLoveEx1Color1.length(),
	                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	        	
	    		//色変更
	    		sumLoveEx1Color1.setSpan(new ForegroundColorSpan(loveEx1color1),0, 
	    				 sumLoveEx1Color1.length(), 0);
	    		dpLoveEx1Color1.setSummary(sumLoveEx1Color1);   		
	    	}	 	
	    	
	// Second colour of love-EX group 1.
	if(key.equals("key_symbol_love_ex1_color2") || key.equals("all")){
	        	//アプリがカスタムカラー２を変えた時点でgetPref
	        	int loveEx1color2 = mPrefs.getInt("key_symbol_love_ex1_color2", Color.WHITE);
	     		DialogPreference dpLoveEx1Color2 = (DialogPreference) findPreference("key_symbol_love_ex1_color2");
	     		SpannableString sumLoveEx1Color2  = new SpannableString("COLOR #2");
	        	if(loveEx1color2 == 99999999){
	        		loveEx1color2 = Color.WHITE;
	        		//OFF文字を追記
	        		sumLoveEx1Color2 = new SpannableString("COLOR #2 OFF");
	        	}
	        	
	    		//太文字設定
	        	sumLoveEx1Color2.setSpan(new StyleSpan(Typeface.BOLD), 0, sumLoveEx1Color2.length(),
	                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	        	
	    		//色変更
	    		sumLoveEx1Color2.setSpan(new ForegroundColorSpan(loveEx1color2),0, 
	    				 sumLoveEx1Color2.length(), 0);
	    		dpLoveEx1Color2.setSummary(sumLoveEx1Color2);   		
	    	}
	
		    
		
	// Love-EX groups 1 to 4 each have two colour keys, handled in the same way.
	if(key.equals("key_symbol_love_ex2_color1") || key.equals("all")){
			    	//アプリがカスタムカラー１を変えた時点でgetPref
			int loveEx2color1 = mPrefs.getInt("key_symbol_love_ex2_color1", Color.WHITE);
	     		DialogPreference dpLoveEx2Color1 = (DialogPreference) findPreference("key_symbol_love_ex2_color1");
	     		SpannableString sumLoveEx2Color1  = new SpannableString("COLOR #1");
			    	if(loveEx2color1 == 99999999){
			    		loveEx2color1 = Color.WHITE;
			    		//OFF文字を追記
			    		sumLoveEx2Color1 = new SpannableString("COLOR #1 OFF");
			    	}
			    	
		    		//太文字設定
			    	sumLoveEx2Color1.setSpan(new StyleSpan(Typeface.BOLD), 0, sumLoveEx2Color1.length(),
			                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			    	
		    		//色変更
		    		sumLoveEx2Color1.setSpan(new ForegroundColorSpan(loveEx2color1),0, 
		    				 sumLoveEx2Color1.length(), 0);
		    		dpLoveEx2Color1.setSummary(sumLoveEx2Color1);   		
			    	}	 	
			    	
		// Second colour of love-EX group 2.
		if(key.equals("key_symbol_love_ex2_color2") || key.equals("all")){
			        	//アプリがカスタムカラー２を変えた時点でgetPref
			int loveEx2color2 = mPrefs.getInt("key_symbol_love_ex2_color2", Color.WHITE);
	     		DialogPreference dpLoveEx2Color2 = (DialogPreference) findPreference("key_symbol_love_ex2_color2");
	     		SpannableString sumLoveEx2Color2  = new SpannableString("COLOR #2");
			        	if(loveEx2color2 == 99999999){
			        		loveEx2color2 = Color.WHITE;
			        		//OFF文字を追記
			        		sumLoveEx2Color2 = new SpannableString("COLOR #2 OFF");
			        	}
			        	
		    		//太文字設定
			        	sumLoveEx2Color2.setSpan(new StyleSpan(Typeface.BOLD), 0, sumLoveEx2Color2.length(),
			                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			        	
		    		//色変更
			        	sumLoveEx2Color2.setSpan(new ForegroundColorSpan(loveEx2color2),0, 
		    				 sumLoveEx2Color2.length(), 0);
		    		dpLoveEx2Color2.setSummary(sumLoveEx2Color2);   		
			        	}
	
					    
	
	// First colour of love-EX group 3.
	if(key.equals("key_symbol_love_ex3_color1") || key.equals("all")){
						    	//アプリがカスタムカラー１を変えた時点でgetPref
		int loveEx3color1 = mPrefs.getInt("key_symbol_love_ex3_color1", Color.WHITE);
	     		DialogPreference dpLoveEx3Color1 = (DialogPreference) findPreference("key_symbol_love_ex3_color1");
	     		SpannableString sumLoveEx3Color1  = new SpannableString("COLOR #1");
						    	if(loveEx3color1 == 99999999){
							    	loveEx3color1 = Color.WHITE;
						    		//OFF文字を追記
						    		sumLoveEx3Color1 = new SpannableString("COLOR #1 OFF");
						    	}
			        	
		    		//太文字設定
			    		sumLoveEx3Color1.setSpan(new StyleSpan(Typeface.BOLD), 0, sumLoveEx3Color1.length(),
			                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			        	
		    		//色変更
		    		sumLoveEx3Color1.setSpan(new ForegroundColorSpan(loveEx3color1),0, 
		    				 sumLoveEx3Color1.length(), 0);
		    		dpLoveEx3Color1.setSummary(sumLoveEx3Color1);   		
						    	}	 	
						    	
	// Second colour of love-EX group 3.
	if(key.equals("key_symbol_love_ex3_color2") || key.equals("all")){
				        	//アプリがカスタムカラー２を変えた時点でgetPref
				int loveEx3color2 = mPrefs.getInt("key_symbol_love_ex3_color2", Color.WHITE);
	     		DialogPreference dpLoveEx3Color2 = (DialogPreference) findPreference("key_symbol_love_ex3_color2");
	     		SpannableString sumLoveEx3Color2  = new SpannableString("COLOR #2");
				        	if(loveEx3color2 == 99999999){
				        		loveEx3color2 = Color.WHITE;
				        		//OFF文字を追記
				        		sumLoveEx3Color2 = new SpannableString("COLOR #2 OFF");
				        	}
			        	
		    		//太文字設定
				        	sumLoveEx3Color2.setSpan(new StyleSpan(Typeface.BOLD), 0, sumLoveEx3Color2.length(),
				                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
				        	
		    		//色変更
				        	sumLoveEx3Color2.setSpan(new ForegroundColorSpan(loveEx3color2),0, 
		    				 sumLoveEx3Color2.length(), 0);
		    		dpLoveEx3Color2.setSummary(sumLoveEx3Color2);  
				        	}	 

	// First colour of love-EX group 4.
	if(key.equals("key_symbol_love_ex4_color1") || key.equals("all")){
		    	//アプリがカスタムカラー１を変えた時点でgetPref
		    	int loveEx4color1 = mPrefs.getInt("key_symbol_love_ex4_color1", Color.WHITE);
	     		DialogPreference dpLoveEx4Color1 = (DialogPreference) findPreference("key_symbol_love_ex4_color1");
	     		SpannableString sumLoveEx4Color1  = new SpannableString("COLOR #1");
		    	if(loveEx4color1 == 99999999){
		    		loveEx4color1 = Color.WHITE;
		    		//OFF文字を追記
		    		sumLoveEx4Color1 = new SpannableString("COLOR #1 OFF");
		    	}
		    	
	    		//太文字設定
		    	sumLoveEx4Color1.setSpan(new StyleSpan(Typeface.BOLD), 0, sumLoveEx4Color1.length(),
		                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		    	
	    		//色変更
		    	sumLoveEx4Color1.setSpan(new ForegroundColorSpan(loveEx4color1),0, 
		    				 sumLoveEx4Color1.length(), 0);
		    		dpLoveEx4Color1.setSummary(sumLoveEx4Color1);   		
		    	}	 	
		    	
	// Second colour of love-EX group 4, the last block. A call with "all" has touched every colour
	// preference once when it gets here.
	if(key.equals("key_symbol_love_ex4_color2") || key.equals("all")){
	        	//アプリがカスタムカラー２を変えた時点でgetPref
	        	int loveEx4color2 = mPrefs.getInt("key_symbol_love_ex4_color2", Color.WHITE);
	     		DialogPreference dpLoveEx4Color2 = (DialogPreference) findPreference("key_symbol_love_ex4_color2");
	     		SpannableString sumLoveEx4Color2  = new SpannableString("COLOR #2");
	        	if(loveEx4color2 == 99999999){
	        		loveEx4color2 = Color.WHITE;
	        		//OFF文字を追記
	        		sumLoveEx4Color2 = new SpannableString("COLOR #2 OFF");
	        	}
	        	
	    		//太文字設定
	        	sumLoveEx4Color2.setSpan(new StyleSpan(Typeface.BOLD), 0, sumLoveEx4Color2.length(),
	                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	        	
	    		//色変更
	        	sumLoveEx4Color2.setSpan(new ForegroundColorSpan(loveEx4color2),0, 
	    				 sumLoveEx4Color2.length(), 0);
	    		// After this summary is set the method returns. It has no return value; callers
	    		// see its effect only in the redrawn list rows.
	    		dpLoveEx4Color2.setSummary(sumLoveEx4Color2);  
	        	}	 		    	  	
  
	}
	
}
