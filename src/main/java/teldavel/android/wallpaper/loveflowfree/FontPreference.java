/*
 * Lets the user pick a clock font from a single-choice dialog in which each row shows sample text
 * drawn in that font. onPrepareDialogBuilder rebuilds the ordered path and label lists each time
 * the dialog opens, and the inner adapter renders rows from them, loading each typeface from
 * assets or using a built-in one. A tap in onClick saves the row's index, not its path, as text
 * under this preference's key and closes the dialog; getView reads the same saved index back to
 * highlight the current choice.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FontPreference extends DialogPreference implements
		DialogInterface.OnClickListener {

	/** フォント一覧 */
	private List<String> m_fontPaths;
	/** フォント一覧 */
	private List<String> m_fontNames;

	/** コンテキスト */
	private Context mContext;
	/** キー */
	private String mKey;
	/** SharedPreferences */
	SharedPreferences mPrefs;
	/** フォントオブジェクト */
	private Typeface mTface;

	public FontPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// mPrefs is the named preferences file that onClick writes and getView reads to find the
		// saved index.
		mPrefs = mContext.getSharedPreferences("teldavel.android.wallpaper.loveflowfree",
				Activity.MODE_PRIVATE);
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		super.onPrepareDialogBuilder(builder);
		// 各種値を初期化
		mKey = getKey();
		LinkedHashMap<String, String> fonts = null;
		// Insertion order matters: a saved choice is a position in this order, so inserting,
		// removing or reordering entries changes which font an already saved index selects. Keys
		// are asset paths under the font folder, except the two Typeface.* names, which the
		// adapter maps to built-in typefaces; every label is the same sample text.
		fonts = new LinkedHashMap<String, String>();

		fonts.put("font/TYPEWR_B.TTF", "I Love You Baby! 12:34am");
		// Not an asset path; getView matches this exact string to Typeface.DEFAULT_BOLD.
		fonts.put("Typeface.DEFAULT_BOLD", "I Love You Baby! 12:34am");
		fonts.put("Typeface.SERIF", "I Love You Baby! 12:34am");
		fonts.put("font/purimonyorori.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/EASTMARK.TTF", "I Love You Baby! 12:34am");
		fonts.put("font/liqc.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Sniglet.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/GOSOUL__.TTF", "I Love You Baby! 12:34am");
		fonts.put("font/MAROC___.TTF", "I Love You Baby! 12:34am");
		fonts.put("font/Louisianne.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/unity_titling.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Commodore Pixelized.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/ChopinScript.otf", "I Love You Baby! 12:34am");
		fonts.put("font/BLKCHCRY.TTF", "I Love You Baby! 12:34am");
		fonts.put("font/Crayonnette.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/earwig factory rg.otf", "I Love You Baby! 12:34am");
		fonts.put("font/sybil green.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Simpletype.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Black Rose.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/kr.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/BANANASP.TTF", "I Love You Baby! 12:34am");
		fonts.put("font/xtrusion.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Bobbleboddy.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/hybrid_o.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/SISTEMAS FONT BT.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/GanzGrobeGotisch.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/new_facebok.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/planet benson 2.otf", "I Love You Baby! 12:34am");
		fonts.put("font/Kingthings Lickorishe.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/eurof35.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Humbug.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/ZnikomitNo24.otf", "I Love You Baby! 12:34am");
		fonts.put("font/Excellentia.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/FLOWBOLD.TTF", "I Love You Baby! 12:34am");
		fonts.put("font/ldr_kaet.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/rocketfrog_font.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Rum Bubber.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/HeartWhiteBecker.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Hole-HeartedRegular.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/HeartBlack Becker.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/DESYREL_.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Cat Basah Kental Menetes.ttf",
				"I Love You Baby! 12:34am");
		fonts.put("font/ChallengeContour.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Minnie.TTF", "I Love You Baby! 12:34am");
		fonts.put("font/MICKEY.TTF", "I Love You Baby! 12:34am");
		fonts.put("font/Kill.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Tatsea.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/INDEPEN_.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/PolkaLetterStamp.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Patches.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/CassandraTwo.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/1980 portable.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Otun.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Lumen-Full.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Showtime.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/bandwdth.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/circulat.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/CandyHeart.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/The Rainmaker.otf", "I Love You Baby! 12:34am");
		fonts.put("font/solid 3d.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/bimasakti.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/SweetLove.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/purimonyorori2.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/KA-BLAMO!.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/rans____.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/HandyGeorge.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/HeartlandRegular.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/SecretLoveLetters.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Powda.otf", "I Love You Baby! 12:34am");
		fonts.put("font/Hola_Bitch!.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Our First Kiss.otf", "I Love You Baby! 12:34am");
		fonts.put("font/nee.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Miss Terious.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Stripes_BettyZhang.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/DISKOPIA.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/CutMeOut3.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Lancon.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/PAPERWORK-Striped.otf", "I Love You Baby! 12:34am");
		fonts.put("font/Nerd plus Dork=Nork.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/TieofftheEnds.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/PWPerspective.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Turbineable.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Universum.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Iphis.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/___Devastation.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Monday.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/Captain A Bold.otf", "I Love You Baby! 12:34am");
		fonts.put("font/getcoffee regular.otf", "I Love You Baby! 12:34am");
		fonts.put("font/stencil-funk.ttf", "I Love You Baby! 12:34am");
		fonts.put("font/PenguinAttack.ttf", "I Love You Baby! 12:34am");

		// フォント一覧用のリスト作成
		m_fontPaths = new ArrayList<String>();
		m_fontNames = new ArrayList<String>();
		// idx counts map positions; checked_item stays 0, the first font, when nothing is saved or
		// the saved text matches no position.
		int idx = 0;
		int checked_item = 0;
		String selectedFontPath;
		// 選択済みのフォント
		selectedFontPath = getSharedPreferences().getString(getKey(), "");
		for (String path : fonts.keySet()) {
			if (String.valueOf(idx).equals(selectedFontPath)) {
				checked_item = idx;
			}
			// Paths and labels are appended in step, so one position indexes both lists and the
			// adapter rows.
			m_fontPaths.add(path);
			m_fontNames.add(fonts.get(path));
			idx++;
		}
		// フォント選択アダプタのリストに登録
		FontAdapter adapter = new FontAdapter();
		// This class is the click listener, so each row tap goes straight to onClick with the row
		// position as which.
		builder.setSingleChoiceItems(adapter, checked_item, this);
		// 決定ボタンを消す
		builder.setPositiveButton(null, null);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Button clicks arrive with negative which values, so only a row tap, from 0 to size minus
		// 1, is saved.
		if (which >= 0 && which < m_fontPaths.size()) {
			try {
				SharedPreferences prefs = mContext.getSharedPreferences(
						"teldavel.android.wallpaper.loveflowfree", Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.remove(mKey);
				// Stores the position as text, e.g. row 5 becomes "5", which
				// onPrepareDialogBuilder and getView read back.
				editor.putString(mKey, String.valueOf(which));
				editor.commit();
			} catch (Exception e) {
				Toast.makeText(mContext, "er", Toast.LENGTH_SHORT);
			}
			// Closes the dialog at once, since there is no OK button to confirm the choice.
			dialog.dismiss();
		}

	}

	// //////////////////////////////////////////////////////////////////
	// フォントファイルの名前をリストに表示する仕事
	// //////////////////////////////////////////////////////////////////
	public class FontAdapter extends BaseAdapter {
		// フォントリストの要素数を返す
		public int getCount() {
			// Backed by the lists built in onPrepareDialogBuilder, so the adapter only works after
			// that has run.
			return m_fontNames.size();
		}

		// フォント名に関連付いたオブジェクトを返す
		public Object getItem(int position) {
			// Returns the label, not the path; rows show labels, and the path is looked up by
			// position in getView.
			return m_fontNames.get(position);
		}

		// フォント名はまとめてあり一意の値であるので position をそのまま返す
		public long getItemId(int position) {
			return position;
		}

		// フォントリスト要素のビューを返す
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			// Inflates the platform's plain dialog row only when no recycled view is passed in.
			if (view == null) {
				LayoutInflater inflater = (LayoutInflater) getContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(
						android.R.layout.select_dialog_item, parent, false);
			}

			if (view != null) {
				TextView tv = (TextView) view
						.findViewById(android.R.id.text1);
				Const.Log("FontPrefs", "position : " + position + " path:" + m_fontPaths.get(position));
				// フォント名を表示して、対応したフォントで表示する
				try {
					// Any path without the Typeface. prefix is loaded from assets; a new Typeface
					// is created on every row bind, and mTface is one field shared by all rows.
					if (!m_fontPaths.get(position).contains("Typeface.")) {
						mTface = Typeface.createFromAsset(mContext.getAssets(),
								m_fontPaths.get(position));
					} else {
						if (m_fontPaths.get(position).equals("Typeface.SERIF")) {
							mTface = Typeface.SERIF;
						} else if (m_fontPaths.get(position).equals("Typeface.DEFAULT_BOLD")) {
							mTface = Typeface.DEFAULT_BOLD;
						}
					}
				} catch (Exception e) {
					// A missing or unreadable asset falls back to serif, so the row still shows
					// its sample text.
					mTface = Typeface.SERIF;
					Toast.makeText(mContext, "er typefaqce",
							Toast.LENGTH_SHORT);
				}
				tv.setTypeface(mTface);
				tv.setText(m_fontNames.get(position));

				// 登録済みのフォントは背景色を変える
				int fontNo = Integer.parseInt(mPrefs.getString(mKey, "0"));

				// The saved index defaults to "0", so with nothing saved the first row is
				// highlighted; both branches set a colour because a recycled row may carry a
				// previous highlight.
				if (fontNo == position) {
					tv.setText(m_fontNames.get(position));
					tv.setBackgroundColor(Color.CYAN);
				} else {
					tv.setBackgroundColor(Color.WHITE);
				}
			}

			return view;
		}
	}

}
