/*
 * Lists saved wallpaper designs and lets the user apply, rename or delete them. Each design is a
 * snapshot of the app's shared preferences, kept as one tab-separated string under a key that
 * starts with saved_pref_data_, with a JPEG thumbnail of the same name in the ILoveFlowFree folder
 * on external storage. onCreate loads the preferences, fills the key-to-type table and builds the
 * list: row 0 is a save-current-design action and the later rows are sorted design names. A long
 * press records the row, and the context menu it opens sends the choice to one of the dialogs;
 * each dialog stores its position and name in fields that its OK handler reads later. The save,
 * rename and delete handlers keep mSavedNameArray, the adapter rows and the preferences in step.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;

/**
 * Builds its whole UI in code, a vertical LinearLayout holding one ListView, so it uses no
 * activity layout resource.
 */
public class SaveTemplates extends Activity {

	private final int FP = ViewGroup.LayoutParams.FILL_PARENT;
	private final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;
	private final String SPLIT_STRING = "\t";
	/**
	 * Marks a preference key as a saved design; the text after it is the design name and also the
	 * thumbnail file stem.
	 */
	private final String KEY_PREFIX = "saved_pref_data_";
	private ListView mListView;
	/**
	 * Set by the long-click listener and read by the context menu callbacks, which run after it
	 * for the same press.
	 */
	private int mSelectedPosition;
	private String mSelectedItem;
	private int mDeleteItemPosition;
	private String mDeleteItem;
	/**
	 * The position/name pairs for apply, delete and rename are stored when each dialog is built
	 * and read when its OK button is pressed.
	 */
	private int mApplyItemPosition;
	private String mApplyItem;
	private int mRenameItemPosition;
	private String mRenameItem;
	private String mNewName;
	private String mSaveItem;
	private SharedPreferences mPrefs;
	private ImageArrayAdapter mImageAdapter;
	/**
	 * Design names without the prefix, used for duplicate-name checks and for the default name in
	 * saveDialog.
	 */
	private ArrayList<String> mSavedNameArray;
	/**
	 * Maps each preference key to the type name written into a saved entry, so a later apply knows
	 * which typed put call to use.
	 */
	private Hashtable<String, String> mKeyTypeTable = new Hashtable<String, String>();
	AlertDialog.Builder mApplyDialogBuilder;
	AlertDialog.Builder mDeleteDialogBuilder;
	AlertDialog.Builder mSaveDialogBuilder;
	AlertDialog.Builder mRenameDialogBuilder;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.gc();
		// Must run before createList, which reads every entry of this preferences file.
		mPrefs = getSharedPreferences("teldavel.android.wallpaper.loveflowfree", MODE_PRIVATE);
		// Filled before any save so that getKeyType can find the types.
		setKeyTypeTable();
		createImageDir();
		System.gc();
		setContentView(createList());
	}

	private void createImageDir(){
 		File outDir = new File(Environment.getExternalStorageDirectory(), "ILoveFlowFree");
 		if (!outDir.exists()){
 			outDir.mkdir();
 		}
	}
	
	/**
	 * Shows a dialog with two buttons: one opens a market search for the full version, the other
	 * only closes the dialog.
	 */
	private void GetFullVersion() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this); 
		Resources res = this.getResources();
		//タイトル
		String title = res.getString(R.string.title_dialog_get_fullversion);
		//メッセージ
		String summary = res.getString(R.string.summary_dialog_get_fullversion);
		//ボタン
		String btnOk = res.getString(R.string.button_get_fullversion);
		String btnNg = res.getString(R.string.button_continue);

		alertDialogBuilder.setTitle(title); 
		alertDialogBuilder.setMessage(summary);
		alertDialogBuilder.setIcon(R.drawable.full_version);
		// ボタンに表示する文字をセット
		alertDialogBuilder.setPositiveButton(btnOk, 
		 new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {
		    	// The search name lacks the "free" suffix, so the search targets the full app, not
		    	// this one.
		    	Uri uri = Uri.parse("market://search?q=pname:teldavel.android.wallpaper.loveflow");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivityForResult(intent, 0);
				} catch (ActivityNotFoundException e) {
					/* No app handles market: URIs on this device. */
				}
		    } 
		  });
		alertDialogBuilder.setNegativeButton(btnNg, 
			new DialogInterface.OnClickListener() {  
				// An empty handler still closes the dialog; the button only dismisses it.
				public void onClick(DialogInterface dialog, int which) { }
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	
 	/**
 	 * Builds the list: the save action at position 0, then one row for each saved design, sorted
 	 * by name, with a thumbnail taken from ImageCache or decoded from the JPEG.
 	 */
 	LinearLayout createList() {

		LinearLayout layoutRoot = new LinearLayout(this);
		layoutRoot.setOrientation(LinearLayout.VERTICAL);
 		
 		// リストビュー作成
		mListView = new ListView(this);
		
		// リストにアイテムを追加
		mImageAdapter = new ImageArrayAdapter(this);
		mListView.setAdapter(mImageAdapter);

		// "設定を保存する"の追加
		ListViewItem item0 = new ListViewItem();
		item0.image = BitmapFactory.decodeResource(getResources(),
				R.drawable.plus_button);
		item0.text = (String) getResources().getText(R.string.title_save_current_design);
		// Being added first, this row is position 0, so saved designs begin at position 1; the ">
		// 0" checks elsewhere depend on this.
		mImageAdapter.add(item0);
		
 		Map<String,?> map = mPrefs.getAll();
 		mSavedNameArray = new ArrayList<String>();
 		
 		//保存しているpreferenceからsaved_pref_data_を含むアイテムの名前を集める
 		for(Map.Entry<String,?> entry : map.entrySet()) {
 			// Matches the prefix anywhere in the key, not only at its start, and replace then
 			// strips every occurrence of it.
 			if(entry.getKey().indexOf(KEY_PREFIX) > -1){
 				mSavedNameArray.add(entry.getKey().replace(KEY_PREFIX,""));
 			}
 		}
 		
		// Plain string order, so for example "design10" sorts before "design2".
		Collections.sort(mSavedNameArray);
		Bitmap thumbnail;

 		for (String name : mSavedNameArray){
			ListViewItem item = new ListViewItem();
			// The placeholder stays if decoding the thumbnail throws IOException.
			item.image = BitmapFactory.decodeResource(getResources(), R.drawable.loading);
			try{
				//get filename
				String filepath = Environment.getExternalStorageDirectory() +
				"/ILoveFlowFree/" + KEY_PREFIX + name + ".jpg";
				thumbnail = ImageCache.getImage(filepath);
				if(thumbnail == null){					
					thumbnail = Const.getBitmap(getContentResolver(),Uri.parse("file://" + filepath),4);
					// Caches under the bare file path; the dialogs look up the same path with
					// "_DLG" appended.
					ImageCache.setImage(filepath, thumbnail);
				}
				item.image = thumbnail;
			}catch(IOException io){
				System.gc();
			}
			item.text = name;
			mImageAdapter.add(item);
			
 		}
		
		// リストのアイテムをクリックした時の処理
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ListView listView = (ListView) parent;
				ListViewItem item = (ListViewItem) listView
						.getItemAtPosition(position);
				// フルバージョンの案内ダイアログを表示する
				GetFullVersion();
			}
		});
		
		// リストのアイテムを長押しした場合の処理
		mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				ListView listView = (ListView) parent;
				ListViewItem item = (ListViewItem) listView
						.getItemAtPosition(position);
				mSelectedPosition = position;
				mSelectedItem = item.text;
				// Returning false leaves the long press unhandled, so the ListView goes on to open
				// the context menu registered below, which then sees the position just stored.
				return false;
			}

		});

		//コンテキストメニューを登録する
		registerForContextMenu(mListView);


		layoutRoot.addView(mListView, new ViewGroup.LayoutParams(FP, FP));
 		
 		return layoutRoot;
 	}

	// リストを長押ししたときに選択するメニュー
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Position 0 is the save row, so it gets no menu items.
		if (mSelectedPosition > 0) {
			menu.setHeaderTitle(R.string.title_contextmenu_template);
			menu.setHeaderIcon(R.drawable.icon);
			// The item IDs 0 to 3 must match the switch cases in onContextItemSelected.
			menu.add(0, 0, 0, R.string.item_apply_template);
			menu.add(0, 1, 1, R.string.item_rename_template);
			menu.add(0, 2, 2, R.string.item_delete_template);
			menu.add(0, 3, 3, R.string.item_cancel_template);
		}
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Each case opens a dialog for the row recorded by the long press; Cancel does nothing.
		if (mSelectedPosition > 0) {
			switch (item.getItemId()) {
			case 0:
				applyDialog(mSelectedPosition, mSelectedItem);
				break;
			case 1:
				renameDialog(mSelectedPosition, mSelectedItem);
				break;
			case 2:
				deleteDialog(mSelectedPosition, mSelectedItem);
				break;
			case 3:
				//cancel:何もしない
				break;
			default:
			}
		}
		Const.Log("SaveTemaplates", item.getItemId() + ":" + item.getTitle() + " : " + item.getMenuInfo().toString());
		// Returns true for every item, so the selection is treated as handled here.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Consumes every options item without acting on it.
		return true;
	}

	/**
	 * Builds the apply dialog with the design's thumbnail as icon (or the loading image if reading
	 * it throws IOException). On OK it writes every stored entry back into the preferences.
	 */
	public void applyDialog(int position, String item) {
		// リストからテンプレートを選択したときに表示されるダイアログ
		mApplyDialogBuilder = new AlertDialog.Builder(SaveTemplates.this);
		mApplyDialogBuilder.setTitle(R.string.title_apply_template);
		try{
			String filepath = Environment.getExternalStorageDirectory() +
			"/ILoveFlowFree/" + KEY_PREFIX + item + ".jpg";
			Bitmap b = ImageCache.getImage(filepath + "_DLG");
			if( b == null){
				b = Const.getBitmap(getContentResolver(),Uri.parse("file://" + filepath));
				ImageCache.setImage(filepath, b);
			}
			mApplyDialogBuilder.setIcon(new BitmapDrawable(b));
			Const.Log("SaveTemplates", "path:file://" + filepath);
		}catch(IOException io){
			Const.Log("SaveTemplates", "error:" + io.toString());
			mApplyDialogBuilder.setIcon(R.drawable.loading);
		}	
		
		mApplyDialogBuilder.setMessage(R.string.summary_apply_template);
		mApplyItemPosition = position;
		mApplyItem = item;
		mApplyDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						// ListViewで選択したitemがsaved_pref_data_で始まる場合
						if (mApplyItemPosition > 0) {
							SharedPreferences.Editor prefsEditor = mPrefs
									.edit();
							String prefString = mPrefs.getString(KEY_PREFIX
									+ mApplyItem, "");
							// Entries are joined with tabs by saveDialog. The trailing tab yields
							// no empty last element, because split drops trailing empty strings.
							String[] prefs = prefString.split(SPLIT_STRING);
							Const.Log("SaveTemplates", "save ========mApplyItem === " + mApplyItem);
							Const.Log("SaveTemplates", "save =============start=============");
							for (int i = 0; i < prefs.length; i++) {
								String[] value = Const.splitPrefEntry(prefs[i]);
								Const.Log("SaveTemplates", "save prefs = " + value[0]);
								// Entries are kept only when they split into exactly three fields.
								// A value may itself contain commas. Keys whose first "key"
								// occurrence is at index 0, or
								// which contain no "key" at all, are restored; keys with "key"
								// appearing later are skipped.
								if (value.length == 3
										&& value[0].indexOf("key") <= 0) {
									// Only the five type names are written back. An entry saved
									// for a key missing from mKeyTypeTable carries the text "null"
									// as its type, so it is skipped.
									if (value[2].equals("String")) {
										prefsEditor.putString(value[0], value[1]);
									} else if (value[2].equals("Int")) {
										// A value that fails to parse throws out of this handler
										// before commit, so none of the entries edited so far are
										// stored.
										prefsEditor.putInt(	value[0], Integer.parseInt(value[1]));
									} else if (value[2].equals("Boolean")) {
										prefsEditor.putBoolean(value[0], Boolean.parseBoolean(value[1]));
									} else if (value[2].equals("Float")) {
										prefsEditor.putFloat(value[0], Float.parseFloat(value[1]));
									} else if (value[2].equals("Long")) {
										prefsEditor.putLong(value[0], Long.parseLong(value[1]));
									}
								}
							}
							Const.Log("SaveTemplates", "save ============end==============");
							// All puts go into one editor and take effect together here.
							prefsEditor.commit();
						}
					}
				});

		mApplyDialogBuilder.setNegativeButton("Cancel", null);
		mApplyDialogBuilder.show();

	}

	/**
	 * Asks for a name, pre-filled with the first free "designN", and on OK stores a snapshot of
	 * the current preferences under that name.
	 */
	public void saveDialog() {
		EditText editText = new EditText(this);
		editText.setFilters(mFilters);
		//"design"がかぶらないように一時的なアイテム（仮アイテム）作成
		int filename_counter = 1;
		// Counts up from 1 while the name is taken: with design1 and design2 saved, the result is
		// design3. After 100 misses it stops at design101 without a further check.
		for(int i=0;i<100;i++){
			if(mSavedNameArray.contains("design" + filename_counter)){
				filename_counter++;
				Const.Log("SaveTemplates", "design" + filename_counter);
			}else{
				Const.Log("SaveTemplates", "design" + filename_counter + " break;");
				break;
			}
		}
		editText.setText("design" + filename_counter);
		
		// 現在のテンプレートを保存するときに表示されるダイアログ
		mSaveDialogBuilder = new AlertDialog.Builder(SaveTemplates.this);
		mSaveDialogBuilder.setTitle(R.string.title_save_current_design);
		mSaveDialogBuilder.setMessage(R.string.summary_save_current_design);
		mSaveDialogBuilder.setView(editText);
		mSaveDialogBuilder.setIcon(R.drawable.icon);
		
		mSaveDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						SpannableStringBuilder sb= (SpannableStringBuilder)editText.getText();
						mSaveItem = sb.toString();

						// Duplicate names are refused with a toast. An empty name is not in the
						// list, so it passes this check.
						if (!mSavedNameArray.contains(mSaveItem)) {
							ListViewItem item = new ListViewItem(BitmapFactory.decodeResource(getResources(),
											R.drawable.loading), mSaveItem);
							// １番目のItemとして追加
							mImageAdapter.insert(item, 1);
							mSavedNameArray.add(mSaveItem);
							mPrefs = getSharedPreferences("teldavel.android.wallpaper.loveflowfree", MODE_PRIVATE);
							Map<String, ?> map = mPrefs.getAll();
							StringBuilder sbPrefs = new StringBuilder();
							//KEY_PREFIX（saved_pref_data_）で始まるkeyを除いてprefを保存
							for (Map.Entry<String, ?> entry : map.entrySet()) {
								// Skips keys that start with the prefix, so earlier saved designs
								// are not copied into the new one.
								if (entry.getKey().indexOf(KEY_PREFIX) != 0) {
									// One entry per key in the form key,value,type, for example
									// "key_showclock,true,Boolean". The value comes from its
									// toString.
									sbPrefs.append(entry.getKey()+ "," + entry.getValue() + "," + getKeyType(entry.getKey()));
									sbPrefs.append(SPLIT_STRING);
								}
							}
							SharedPreferences.Editor edit = mPrefs.edit();
							edit.putString(KEY_PREFIX + mSaveItem, sbPrefs.toString());
							//最後に保存したデザインの名前と時刻を記録する
							edit.putString("key_save_thumbnail_name", KEY_PREFIX + mSaveItem);
							edit.putString("key_save_thumbnail_time", String.valueOf(System.currentTimeMillis()));
							Const.Log("SaveTemplates", "save length = " + sbPrefs.toString().length());
							Const.Log("SaveTemplates", "save TimeMills = " + System.currentTimeMillis());
							edit.commit();
						}else{
							Toast.makeText(getApplicationContext(), R.string.msg_save_current_design_error, Toast.LENGTH_LONG).show();
						}
					}
				});

		mSaveDialogBuilder.setNegativeButton("Cancel", null);
		mSaveDialogBuilder.show();
	}

	/**
	 * Builds the delete dialog with the design's thumbnail as icon. On OK it removes the
	 * preference, the list row, the name and the JPEG file.
	 */
	public void deleteDialog(int position, String item) {
		// リストからテンプレートを選択したときに表示されるダイアログ
		mDeleteDialogBuilder = new AlertDialog.Builder(SaveTemplates.this);
		mDeleteDialogBuilder.setTitle(R.string.title_delete_template);
		mDeleteDialogBuilder.setMessage(R.string.summary_delete_template);
		try{
			String filepath = Environment.getExternalStorageDirectory() +
			"/ILoveFlowFree/" + KEY_PREFIX + item + ".jpg";
			Bitmap b = ImageCache.getImage(filepath + "_DLG");
			if( b == null){
				b = Const.getBitmap(getContentResolver(),Uri.parse("file://" + filepath));
				ImageCache.setImage(filepath,b);
			}
			mDeleteDialogBuilder.setIcon(new BitmapDrawable(b));

		}catch(IOException io){
			mDeleteDialogBuilder.setIcon(R.drawable.loading);
		}	
		mDeleteItemPosition = position;
		mDeleteItem = item;
		mDeleteDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						// ListViewで選択したitemがsaved_pref_data_で始まる場合
						if (mDeleteItemPosition > 0) {
							SharedPreferences.Editor prefsEditor = mPrefs
									.edit();
							prefsEditor.remove(KEY_PREFIX + mDeleteItem);
							prefsEditor.commit();
							// Removes the row at the stored position, which is the row that was
							// long-pressed when the dialog opened.
							mImageAdapter
									.remove((ListViewItem) mImageAdapter
											.getItem(mDeleteItemPosition));
							mImageAdapter.notifyDataSetChanged();
							mSavedNameArray.remove(mDeleteItem);
							//ファイル削除
							File del = new File(Environment.getExternalStorageDirectory() +
									"/ILoveFlowFree/" + KEY_PREFIX + mDeleteItem +".jpg");
							if(del.exists()){
								del.delete();
							}
						}
					}
				});

		mDeleteDialogBuilder.setNegativeButton("Cancel", null);
		mDeleteDialogBuilder.show();

	}

	/**
	 * Builds the rename dialog. On OK, with a new name not already used, it moves the stored
	 * string to the new key, writes the thumbnail under the new name, deletes the old file and
	 * puts a new row at the same position.
	 */
	public void renameDialog(int position, String item) {
		mRenameDialogBuilder = new AlertDialog.Builder(SaveTemplates.this);
		mRenameDialogBuilder.setTitle(R.string.title_rename_template);
		mRenameDialogBuilder.setMessage(R.string.summary_rename_template);
		try{
			String filepath = Environment.getExternalStorageDirectory() +
			"/ILoveFlowFree/" + KEY_PREFIX + item + ".jpg";
			Bitmap b = ImageCache.getImage(filepath + "_DLG");
			if( b == null){
				b = Const.getBitmap(getContentResolver(),Uri.parse("file://" + filepath));
				ImageCache.setImage(filepath,b);
			}
				mRenameDialogBuilder.setIcon(new BitmapDrawable(b));

		}catch(IOException io){
			mRenameDialogBuilder.setIcon(R.drawable.loading);
		}	
		mRenameItemPosition = position;
		mRenameItem = item;
		EditText editText = new EditText(SaveTemplates.this);
		editText.setFilters(mFilters);		
		editText.setText(mRenameItem);
		mRenameDialogBuilder.setView(editText);
		mRenameDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						// ListViewで選択したitemがsaved_pref_data_で始まる場合
						if (mRenameItemPosition > 0) {
							SpannableStringBuilder sb= (SpannableStringBuilder)editText.getText();
							mNewName = sb.toString();
							if(!mSavedNameArray.contains(mNewName)){
								SharedPreferences.Editor prefsEditor = mPrefs
								.edit();
								// preference key:value の変更
								String str = mPrefs.getString(KEY_PREFIX + mRenameItem, "");
								// The value is put under the new key before the old key is
								// removed, and both changes take effect in one commit.
								prefsEditor.putString(KEY_PREFIX + mNewName, str);
								prefsEditor.remove(KEY_PREFIX + mRenameItem);
								
								prefsEditor.commit();
								
								//ListViewの変更
								mImageAdapter.remove((ListViewItem) mImageAdapter.getItem(mRenameItemPosition));
								
								//jpgのサムネイルの変更
								Bitmap thumbnail = null;
								try{
									String filepath = Environment.getExternalStorageDirectory() +
									"/ILoveFlowFree/" + KEY_PREFIX + mRenameItem + ".jpg";
									
									thumbnail = ImageCache.getImage(filepath);
									if(thumbnail == null){
										thumbnail = Const.getBitmap(getContentResolver(),Uri.parse("file://" + filepath));
										ImageCache.setImage(filepath,thumbnail);
									}
									//addImageAsApplication
									Const.addImageAsApplication(
											getContentResolver()
											,Environment.getExternalStorageDirectory() + "/ILoveFlowFree"
											,thumbnail
											,KEY_PREFIX + mNewName
											,false);
									
									mSavedNameArray.remove(mRenameItem);
									//古いファイルの削除	
									File del = new File(Environment.getExternalStorageDirectory() +
											"/ILoveFlowFree/" + KEY_PREFIX + mRenameItem + ".jpg");
									if(del.exists()){
										del.delete();
									}
									
								}catch(Exception e){
								}
								mSavedNameArray.add(mNewName);
								// getView does not set a null image, so this row may show whatever
								// image its recycled view last had.
								mImageAdapter.insert(new ListViewItem(thumbnail ,mNewName), mRenameItemPosition);
								mImageAdapter.notifyDataSetChanged();							
							}else{
								Toast.makeText(getApplicationContext(), R.string.msg_save_current_design_error, Toast.LENGTH_LONG).show();
							}
						}
					}
				});

		mRenameDialogBuilder.setNegativeButton("Cancel", null);
		mRenameDialogBuilder.show();		
	}
	
	/**
	 * ListViewに入れるitem用の構造体
	 */
	private class ListViewItem {
		/**
		 * Holds one list row: a thumbnail, and the design name or the save-action label.
		 */
		public Bitmap image = null;
		public String text = null;

		public ListViewItem() {
		}

		public ListViewItem(String string) {
			image = null;
			text = string;
		}

		public ListViewItem(Bitmap bitmap, String string) {
			image = bitmap;
			text = string;
		}
	}

	/**
	 *  ListView用のカスタムアダプタ
	 */
	private class ImageArrayAdapter extends ArrayAdapter<ListViewItem> {

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// ArrayAdapter inflates list_row and fills item_text1 with the item's toString; the
			// lines below then replace that with the item's own image and text.
			View view = super.getView(position, convertView, parent);

			// Item取得
			ListViewItem item = getItem(position);
			if (item != null) {
				ImageView imageView1 = (ImageView) view
							.findViewById(R.id.item_image1);
				TextView textView1 = (TextView) view
							.findViewById(R.id.item_text1);
				if (imageView1 != null && item.image != null) {
					imageView1.setImageBitmap(item.image);
				}
				if (textView1 != null && item.text != null) {
					textView1.setText(item.text);
				}
			}
			return (view);
		}

		public ImageArrayAdapter(Context context) {
			// list_row is the row layout, and item_text1 is the TextView the base class fills.
			super(context, R.layout.list_row, R.id.item_text1);
		}
	}
	
//半角英宇（大小）、数字だけ通す
    private class alphaNumberFilter implements InputFilter{
		@Override
		public CharSequence filter(CharSequence source, int start, int end,Spanned dest, int dstart, int dend) {
			//半角英宇（大小）、数字だけ通す
			if(source.toString().matches("^[a-zA-Z0-9]+$")){
			}else{
				// Rejects the whole inserted text if any character in it is not an ASCII letter or
				// digit; for example, pasting "ab-1" inserts nothing.
				source = "";
			}
			return source;
		}
    }
    /**
     * Used by both the save and rename EditTexts, so design names only get letters and digits from
     * these filters.
     */
    private InputFilter[] mFilters = { new alphaNumberFilter() };

	/**
	 * The type names here must match those applyDialog tests for; a preference key missing from
	 * this table is saved with no usable type and is not restored.
	 */
	private void setKeyTypeTable() {
		mKeyTypeTable.put("key_analogclock_color1", "Int");
		mKeyTypeTable.put("key_analogclock_color2", "Int");
		mKeyTypeTable.put("key_analogclock_format", "String");
		mKeyTypeTable.put("key_background_analogclock_radius", "Float");
		mKeyTypeTable.put("key_autoeffect", "Boolean");
		mKeyTypeTable.put("key_backcolorslist", "String");
		mKeyTypeTable.put("key_backcolorslist2", "String");
		mKeyTypeTable.put("key_background_type", "String");
		mKeyTypeTable.put("key_background_wallclock_size", "Float");
		mKeyTypeTable.put("key_clock_format", "String");
		mKeyTypeTable.put("key_colorlist", "String");
		mKeyTypeTable.put("key_customcolor_background", "Int");
		mKeyTypeTable.put("key_customcolor_background2", "Int");
		mKeyTypeTable.put("key_customcolor_background3", "Int");
		mKeyTypeTable.put("key_customcolor_background4", "Int");
		mKeyTypeTable.put("key_customcolor_background5", "Int");
		mKeyTypeTable.put("key_draw_orderlist", "String");
		mKeyTypeTable.put("key_effect_blinking", "Boolean");
		mKeyTypeTable.put("key_effect_rolling", "Boolean");
		mKeyTypeTable.put("key_effecttext", "String");
		mKeyTypeTable.put("key_numberofdotslist", "String");
		mKeyTypeTable.put("key_option_effect_dot", "Boolean");
		mKeyTypeTable.put("key_set_rolling_on", "Boolean");
		mKeyTypeTable.put("key_show_option_message", "Boolean");
		mKeyTypeTable.put("key_show_love_ex1", "Boolean");
		mKeyTypeTable.put("key_show_love_ex2", "Boolean");
		mKeyTypeTable.put("key_show_love_ex3", "Boolean");
		mKeyTypeTable.put("key_show_love_ex4", "Boolean");
		mKeyTypeTable.put("key_show_love_ex5", "Boolean");
		mKeyTypeTable.put("key_showanalogclock", "Boolean");
		mKeyTypeTable.put("key_showclock", "Boolean");
		mKeyTypeTable.put("key_showdate", "Boolean");
		mKeyTypeTable.put("key_symbol_i_msg", "String");
		mKeyTypeTable.put("key_symbol_i_posx", "Float");
		mKeyTypeTable.put("key_symbol_i_posy", "Float");
		mKeyTypeTable.put("key_symbol_i_size", "Float");
		mKeyTypeTable.put("key_symbol_i_type", "Int");
		mKeyTypeTable.put("key_symbol_love_size", "Float");
		mKeyTypeTable.put("key_symbol_love_type", "Int");
		mKeyTypeTable.put("key_symbol_option_msg", "String");
		mKeyTypeTable.put("key_symbol_option_msg_color1", "Int");
		mKeyTypeTable.put("key_symbol_option_msg_color2", "Int");
		mKeyTypeTable.put("key_symbol_option_msg_font", "String");
		mKeyTypeTable.put("key_symbol_option_msg_size", "Float");
		mKeyTypeTable.put("key_symbol_option_msg_type", "Int");
		mKeyTypeTable.put("key_symbol_you_color1", "Int");
		mKeyTypeTable.put("key_symbol_you_color2", "Int");
		mKeyTypeTable.put("key_symbol_love_ex1_color1", "Int");
		mKeyTypeTable.put("key_symbol_love_ex1_color2", "Int");
		mKeyTypeTable.put("key_symbol_love_ex2_color1", "Int");
		mKeyTypeTable.put("key_symbol_love_ex2_color2", "Int");
		mKeyTypeTable.put("key_symbol_love_ex3_color1", "Int");
		mKeyTypeTable.put("key_symbol_love_ex3_color2", "Int");
		mKeyTypeTable.put("key_symbol_love_ex4_color1", "Int");
		mKeyTypeTable.put("key_symbol_love_ex4_color2", "Int");
		mKeyTypeTable.put("key_symbol_you_msg", "String");
		mKeyTypeTable.put("key_symbol_you_size", "Float");
		mKeyTypeTable.put("key_customcolor_effect", "Int");
		mKeyTypeTable.put("key_customcolor_effect2", "Int");
		mKeyTypeTable.put("key_customcolor_effect3", "Int");
		mKeyTypeTable.put("key_customcolor_effect4", "Int");
		mKeyTypeTable.put("key_date_format", "String");
		mKeyTypeTable.put("key_digitalclock_color1", "Int");
		mKeyTypeTable.put("key_digitalclock_color2", "Int");
		mKeyTypeTable.put("key_digitalclock_font", "String");
		mKeyTypeTable.put("key_directionlist", "String");
		mKeyTypeTable.put("key_option_effect_dot_outline", "Boolean");
		mKeyTypeTable.put("key_option_effect_heart", "Boolean");
		mKeyTypeTable.put("key_option_effect_message", "Boolean");
		mKeyTypeTable.put("key_option_effect_star", "Boolean");
		mKeyTypeTable.put("key_option_effect_twinkle", "Boolean");
		mKeyTypeTable.put("key_symbol_i_color1", "Int");
		mKeyTypeTable.put("key_symbol_i_color2", "Int");
		mKeyTypeTable.put("key_symbol_i_font", "String");
		mKeyTypeTable.put("key_symbol_love_color1", "Int");
		mKeyTypeTable.put("key_symbol_love_color2", "Int");
		mKeyTypeTable.put("key_symbol_you_font", "String");
		mKeyTypeTable.put("key_wallcalendar_color1", "Int");
		mKeyTypeTable.put("key_wallcalendar_color2", "Int");
		mKeyTypeTable.put("key_background_image", "String");
		mKeyTypeTable.put("key_background_image_fixing", "String");
		mKeyTypeTable.put("key_background_stripe_ratio", "String");
		mKeyTypeTable.put("key_clock_draw_type", "Int");
		mKeyTypeTable.put("key_circlesizelist", "String");
		mKeyTypeTable.put("key_symbol_you_type", "Int");
		mKeyTypeTable.put("key_background_wallcalendar_posx", "Float");
		mKeyTypeTable.put("key_background_wallcalendar_posy", "Float");
		mKeyTypeTable.put("key_background_wallclock_posx", "Float");
		mKeyTypeTable.put("key_background_wallclock_posy", "Float");
		mKeyTypeTable.put("key_calendar_font", "String");
		mKeyTypeTable.put("key_wallcalendar_draw_type", "Int");
		mKeyTypeTable.put("key_background_wallcalendar_size", "Float");
		mKeyTypeTable.put("key_background_analogclock_posx", "Float");
		mKeyTypeTable.put("key_background_analogclock_posy", "Float");
		mKeyTypeTable.put("key_analogclock_draw_type", "Int");
		mKeyTypeTable.put("key_symbol_love_posy", "Float");
		mKeyTypeTable.put("key_symbol_love_posx", "Float");
		mKeyTypeTable.put("key_symbol_you_posx", "Float");
		mKeyTypeTable.put("key_symbol_you_posy", "Float");
		mKeyTypeTable.put("key_set_shadowing_on", "Boolean");
		mKeyTypeTable.put("key_symbol_option_msg_posy", "Float");
		mKeyTypeTable.put("key_symbol_option_msg_posx", "Float");
		mKeyTypeTable.put("key_background_stripe_width_integer", "Int");
	}
	
	/**
	 * Returns null for a key not in the table, and string concatenation in saveDialog turns that
	 * into the text "null".
	 */
	private String getKeyType(String key){
		return mKeyTypeTable.get(key);
	}

}
