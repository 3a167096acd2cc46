package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import teldavel.android.wallpaper.loveflowfree.BitmapSurfaceHolder;
import teldavel.android.wallpaper.loveflowfree.LoveFlowWallpaperTest;
import teldavel.android.wallpaper.loveflowfree.R;
import teldavel.android.wallpaper.loveflowfree.ShadowWallpaperStore;

/**
 * The Share My Flow jobs, through the screens, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareMyFlowTest {

	/**
	 * Tests read the received API calls through server.calls() and set up server-side users
	 * through server.data().
	 */
	@Rule public SMFServerRule server = new SMFServerRule();

	private static <T extends Activity> ActivityController<T> build(Class<T> c, Intent i) {
		// setup() takes the activity through create, start and resume, so whatever work a screen
		// begins in those steps is already under way when it is returned.
		return Robolectric.buildActivity(c, i).setup();
	}

	/** Opens the activity the given one has started, as the system would. */
	@SuppressWarnings("unchecked")
	private static Activity next(Activity from) throws Exception {
		// The intent is taken off the queue, so calling next() twice for one start fails with
		// "nothing started"; code that only waits for a start uses peekNextStartedActivity
		// instead.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", i);
		// The class comes from the intent's component, so this works only for explicit intents;
		// the intent is passed on, so extras such as user_id reach the new screen.
		return build((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).get();
	}

	/** Runs the main looper until the background work has shown its result. */
	private static void until(BooleanSupplier done) throws Exception {
		// Each round advances the main looper by 50 ms of looper time and then sleeps 20 ms of
		// real time, so background threads can finish; 300 rounds give about 6 s of real sleep
		// before the test fails.
		for (int n = 0; n < 300; n++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			// The condition is checked after the looper has run, so a result posted during that
			// round is already visible.
			if (done.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out");
	}

	private static void type(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void click(Activity a, int id) {
		// performClick returns true only when a click listener is set, so this also fails for a
		// button with no handler.
		assertTrue(a.findViewById(id).performClick());
	}

	private static boolean shown(Activity a, int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static void touch(View v) {
		// A DOWN then an UP at (1,1) are dispatched instead of performClick, for views that react
		// to touch events, such as the comment count on the preview.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	/** Waits for the next toast and returns its text. */
	private static String toast(Runnable action) throws Exception {
		// The count is read before the action, so a toast left over from an earlier step is not
		// taken for this one; if the action shows several toasts, the text of the last is
		// returned.
		int before = ShadowToast.shownToastCount();
		action.run();
		until(() -> ShadowToast.shownToastCount() > before);
		return ShadowToast.getTextOfLatestToast();
	}

	private static String string(int id) {
		return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
	}

	/** Whether the latest dialog shows this message. */
	private static boolean dialogShows(String message) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// String.valueOf turns a null message into "null" instead of throwing, so a dialog with no
		// message simply does not match.
		return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
	}

	/** Waits for rows (or cells) in a list screen, then clicks the one at index. */
	private static void clickRow(Activity a, int listId, int index) throws Exception {
		AbsListView lv = (AbsListView) a.findViewById(listId);
		// Rows load in the background, so this waits for at least index + 1 children; getChildAt
		// only counts laid-out rows, so index must lie on the first screenful.
		until(() -> lv.getChildCount() > index);
		lv.performItemClick(lv.getChildAt(index), index, index);
	}

	/** Enters Share My Flow from the start screen and creates an account; returns the menu. */
	private static Activity signUp(String name) throws Exception {
		Activity start = build(SMFStart.class, null).get();
		click(start, R.id.btn_go_register);
		Activity reg = next(start);
		type(reg, R.id.edit_register_realname, name + " Real");
		type(reg, R.id.edit_register_email, name + "@mail.example");
		type(reg, R.id.edit_register_username, name);
		type(reg, R.id.edit_register_password, name + "-pw");
		click(reg, R.id.btn_submit_register);
		// Peek rather than get, so that next() can still take the intent.
		until(() -> shadowOf(reg).peekNextStartedActivity() != null);
		return next(reg);
	}

	/** A fresh start of Share My Flow logs in with the saved e-mail and password and opens the menu. */
	private static void startLogsInByItself() throws Exception {
		// With the session id cleared, the non-null check below can only pass if the start screen
		// logged in again by itself.
		SMFUtility.SMF_USER_SESSION_ID = null;
		Activity start = build(SMFStart.class, null).get();
		until(() -> shadowOf(start).peekNextStartedActivity() != null);
		assertEquals(SMFMenu.class, next(start).getClass());
		assertNotNull(SMFUtility.SMF_USER_SESSION_ID);
	}

	/** Another user, with one design, made directly on the server. Returns the user id. */
	private int otherUserWithDesign(String name) throws Exception {
		// A single "key,value,Type" record ending in a tab, the same layout as
		// SMF_CURRENT_PREF_DATA.
		return otherUserWithDesign(name, "key_showclock,true,Boolean\t");
	}

	private int otherUserWithDesign(String name, String prefData) throws Exception {
		Map<String, String> f = new HashMap<String, String>();
		f.put("email", name + "@mail.example");
		f.put("password", name + "-pw");
		f.put("username", name);
		f.put("realname", name + " Real");
		// The reply's session_id and id are then used as a signed-in app would send them with the
		// upload.
		JSONObject r = new JSONObject(server.data().call("register_user", "x", f, new HashMap<String, byte[]>()));
		f.clear();
		f.put("PHPSESSID", r.getString("session_id"));
		f.put("user_id", r.getString("id"));
		f.put("pref_data", prefData);
		f.put("design_name", name + "'s flow");
		Map<String, byte[]> files = new HashMap<String, byte[]>();
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// One small JPEG is reused for all five image parts of the upload.
		Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		for (String part : new String[] { "file_image", "file_thumb", "file_image_noclocks", "file_thumb_noclocks",
				"file_image_background" }) {
			files.put(part, jpeg.toByteArray());
		}
		// The setup stops here unless upload_pref answers with status "20000".
		assertEquals("20000", new JSONObject(server.data().call("upload_pref", "x", f, files)).getString("status"));
		return r.getInt("id");
	}

	@Test
	public void registerAndLogIn() throws Exception {
		Activity menu = signUp("alice");
		assertEquals(SMFMenu.class, menu.getClass());
		assertEquals("alice", SMFUtility.SMF_USER_NAME);
		String firstSession = SMFUtility.SMF_USER_SESSION_ID;
		// The session id that the menu receives as an extra must match the shared static one.
		assertEquals(firstSession, menu.getIntent().getStringExtra("session_id"));

		// The same e-mail cannot register twice.
		Activity reg = build(SMFRegister.class, null).get();
		for (int id : new int[] { R.id.edit_register_realname, R.id.edit_register_email,
				R.id.edit_register_username, R.id.edit_register_password }) {
			// Only the e-mail repeats alice's, so the dialog expected below can only come from the
			// duplicate e-mail.
			type(reg, id, id == R.id.edit_register_email ? "alice@mail.example" : "other");
		}
		click(reg, R.id.btn_submit_register);
		until(() -> dialogShows(string(R.string.smf_register_error_dupulicate_email)));

		// Log in: the screen offers the e-mail and password that registering stored.
		Activity login = build(SMFLogin.class, null).get();
		// The e-mail field is filled in from what registering stored, before anything is typed.
		assertEquals("alice@mail.example", text(login, R.id.edit_login_email));
		type(login, R.id.edit_login_password, "wrong");
		click(login, R.id.btn_submit_login);
		until(() -> dialogShows(string(R.string.msg_login_error)));
		// With the wrong password, no screen may be started; this also takes off the queue
		// anything that was started.
		assertNull(shadowOf(login).getNextStartedActivity());

		type(login, R.id.edit_login_password, "alice-pw");
		((android.widget.CheckBox) login.findViewById(R.id.checkbox_save_idpassword)).setChecked(true);
		click(login, R.id.btn_submit_login);
		until(() -> shadowOf(login).peekNextStartedActivity() != null);
		assertEquals(SMFMenu.class, next(login).getClass());
		// Logging in must issue a session id different from the one that registering gave.
		assertFalse(firstSession.equals(SMFUtility.SMF_USER_SESSION_ID));
		assertTrue(login.getSharedPreferences("teldavel.android.wallpaper.loveflowfree", Context.MODE_PRIVATE)
				.getBoolean("smf_auto_login", false));

		// With the password saved, the start screen logs in by itself.
		startLogsInByItself();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(shadows = ShadowWallpaperStore.class)
	public void uploadedDesignShowsInNewListAndPreview() throws Exception {
		// The wallpaper runs; entering Share My Flow has it save the current design's images.
		BitmapSurfaceHolder holder = new BitmapSurfaceHolder(480, 800);
		// The running engine writes the current design's four images once Share My Flow is
		// entered; the preview further down is expected at this surface's width of 480.
		WallpaperService.Engine engine = LoveFlowWallpaperTest.startEngine(RuntimeEnvironment.getApplication(), holder);
		Activity menu = signUp("bob");
		for (String path : new String[] { SMFUtility.SMF_CURRENT_DESIGN_PATH, SMFUtility.SMF_CURRENT_DESIGN_THUMB_PATH,
				SMFUtility.SMF_CURRENT_DESIGN_NOCLOCKS_PATH, SMFUtility.SMF_CURRENT_DESIGN_THUMB_NOCLOCKS_PATH }) {
			// The files are written asynchronously, so each path is waited for in turn.
			until(() -> new File(path).exists());
		}
		engine.onSurfaceDestroyed(holder);
		engine.onDestroy();

		click(menu, R.id.btn_upload);
		Activity upload = next(menu);
		assertNotNull(((ImageView) upload.findViewById(R.id.image_upload_thumb)).getDrawable());
		type(upload, R.id.edit_design_title, "Pink hearts");
		assertEquals(string(R.string.msg_upload_success), toast(() -> click(upload, R.id.btn_pref_upload)));
		// A successful upload leaves the upload button disabled.
		assertFalse(upload.findViewById(R.id.btn_pref_upload).isEnabled());

		click(menu, R.id.btn_new_list);
		Activity list = next(menu);
		// Bob's design is the only one on the server, so it is row 0.
		clickRow(list, R.id.gv, 0);
		Activity preview = next(list);
		until(() -> text(preview, R.id.text_preview_title).equals("Pink hearts"));
		assertEquals("bob", text(preview, R.id.text_preview_username));
		Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.image_preview)).getDrawable()).getBitmap();
		assertEquals(480, shown.getWidth());
		// The delete button shows because the signed-in user owns this design; the next test
		// checks the opposite case.
		assertTrue(shown(preview, R.id.btn_delete_design));

		click(preview, R.id.btn_show_information_for_freeversion);
		Activity info = next(preview);
		click(info, R.id.btn_smfinformation_forfreeversion_cancel);
		assertTrue(info.isFinishing());
	}

	@Test
	public void likeCommentOnAndDownloadADesign() throws Exception {
		int carol = otherUserWithDesign("carol");
		// Cid's design is made after carol's and sits at index 0 of the new list, so index 1 opens
		// carol's, as the title check confirms.
		otherUserWithDesign("cid");
		Activity menu = signUp("dan");
		click(menu, R.id.btn_new_list);
		Activity list = next(menu);
		clickRow(list, R.id.gv, 1);
		Activity preview = next(list);
		until(() -> text(preview, R.id.text_preview_title).equals("carol's flow"));
		assertFalse(shown(preview, R.id.btn_delete_design));
		// Its background image is saved to the phone.
		until(() -> shown(preview, R.id.btn_download_background_image));
		assertEquals(string(R.string.msg_download_background_image),
				toast(() -> click(preview, R.id.btn_download_background_image)));

		click(preview, R.id.btn_like_design);
		// Liking swaps the like button for the dislike button.
		until(() -> shown(preview, R.id.btn_dislike_design));
		assertFalse(shown(preview, R.id.btn_like_design));

		// Liked, it leads the popular designs.
		click(menu, R.id.btn_popular);
		Activity popular = next(menu);
		clickRow(popular, R.id.gv, 0);
		// After one like, carol's design leads cid's unliked one; the row opens the owner's screen
		// with carol's user id.
		assertEquals(carol, shadowOf(popular).getNextStartedActivity().getIntExtra("user_id", 0));

		type(preview, R.id.edit_add_design_comment, "Lovely!");
		assertEquals(string(R.string.msg_comment_success), toast(() -> click(preview, R.id.btn_add_design_comment)));

		click(preview, R.id.image_load_icon);
		// Each count text starts with the number and a newline, so "1\n" means one comment and one
		// like.
		until(() -> text(preview, R.id.text_design_comments).startsWith("1\n"));
		assertTrue(text(preview, R.id.text_design_likes).startsWith("1\n"));

		touch(preview.findViewById(R.id.text_design_comments));
		Activity comments = next(preview);
		AbsListView lv = (AbsListView) comments.findViewById(R.id.lv_commentlist);
		until(() -> lv.getChildCount() > 0);
		// The only comment is dan's, so it is row 0.
		assertEquals("Lovely!", ((TextView) lv.getChildAt(0).findViewById(R.id.text_commentlist_comment)).getText().toString());
		assertEquals("dan", ((TextView) lv.getChildAt(0).findViewById(R.id.text_commentlist_username)).getText().toString());
	}

	@Test
	public void searchFollowThenTimelineAndFollowers() throws Exception {
		int eve = otherUserWithDesign("eve");
		Activity menu = signUp("fred");
		click(menu, R.id.btn_searchfriends);
		Activity search = next(menu);
		// The search is expected to find eve from the uppercase fragment "EV".
		type(search, R.id.edit_searchfriends_username, "EV");
		click(search, R.id.btn_searchfriends_username);
		Activity found = next(search);
		clickRow(found, R.id.lv_searchfriendslist, 0);
		Activity profile = next(found);
		assertEquals(eve, profile.getIntent().getIntExtra("user_id", 0));
		until(() -> shown(profile, R.id.btn_follow_user));
		assertEquals("eve Real", text(profile, R.id.text_user_realname));
		click(profile, R.id.btn_follow_user);
		until(() -> shown(profile, R.id.btn_unfollow_user));

		// The timeline grid screen shows the pages it loads and asks for each once, up to the empty one.
		Activity grid = build(SMFTimeline.class, null).get();
		clickRow(grid, R.id.gv, 0);
		assertEquals(eve, shadowOf(grid).getNextStartedActivity().getIntExtra("user_id", 0));
		// Each call reads like "https user_timeline {load_count=2, ...}"; the regex keeps only
		// "load_count=2", giving the page numbers in the order they were asked for.
		Supplier<List<String>> pages = () -> server.calls().stream()
				.filter(c -> c.contains(" user_timeline ")).map(c -> c.replaceAll(".*(load_count=\\d+).*", "$1"))
				.collect(Collectors.toList());
		until(() -> pages.get().size() >= 2);
		// One more 50 ms looper round, so a third request for a page after the empty one would
		// show up in the list below.
		until(() -> true);
		// Eve's single design fills page 1 and page 2 comes back empty, so exactly these two
		// requests are expected.
		assertEquals(List.of("load_count=1", "load_count=2"), pages.get());

		click(menu, R.id.btn_timeline);
		Activity timeline = next(menu);
		clickRow(timeline, R.id.gv, 0);
		assertEquals(eve, shadowOf(timeline).getNextStartedActivity().getIntExtra("user_id", 0));

		// The profile's follower row lists who follows eve.
		AbsListView rows = (AbsListView) profile.findViewById(R.id.lv_userprofile);
		// The follower row is at index 3, so at least four rows must have loaded.
		until(() -> rows.getChildCount() > 3);
		rows.performItemClick(rows.getChildAt(3), 3, 3);
		Activity followers = next(profile);
		// Opening the follower row passes list_type 1.
		assertEquals(1, followers.getIntent().getIntExtra("list_type", 0));
		AbsListView lv = (AbsListView) followers.findViewById(R.id.lv_userlist);
		until(() -> lv.getChildCount() > 0);
		assertEquals("fred", ((TextView) lv.getChildAt(0).findViewById(R.id.text_userlist_username)).getText().toString());
	}

	@Test
	public void editMyPageAndChangePassword() throws Exception {
		Activity menu = signUp("gina");
		// logged in once more with the password saved, so later starts log in by themselves
		Activity login = build(SMFLogin.class, null).get();
		((android.widget.CheckBox) login.findViewById(R.id.checkbox_save_idpassword)).setChecked(true);
		// Nothing is typed: the login relies on the e-mail and password that registering stored,
		// as registerAndLogIn showed.
		click(login, R.id.btn_submit_login);
		until(() -> shadowOf(login).peekNextStartedActivity() != null);
		// Robolectric keeps one queue of started intents for the whole app, so the menu this login
		// started is taken off here; otherwise the lookup through the menu below would get it.
		shadowOf(login).getNextStartedActivity();
		click(menu, R.id.btn_myprofile);
		// The controller is kept so the profile can be paused and resumed later.
		ActivityController<SMFUserProfile> profileController = build(SMFUserProfile.class, shadowOf(menu).getNextStartedActivity());
		Activity profile = profileController.get();
		until(() -> text(profile, R.id.text_user_realname).equals("gina Real"));
		assertTrue(shown(profile, R.id.btn_setting_myprofile));
		click(profile, R.id.btn_setting_myprofile);
		Activity mypage = next(profile);
		click(mypage, R.id.btn_myprofile_change_password);
		Activity change = next(mypage);
		type(change, R.id.edit_changepassword_newpassword, "newsecret");
		type(change, R.id.edit_changepassword_retype_newpassword, "newsecrets");
		// A retyped password that differs must fail with the error toast.
		assertEquals(string(R.string.msg_change_password_error), toast(() -> click(change, R.id.btn_changepassword_save)));
		type(change, R.id.edit_changepassword_retype_newpassword, "newsecret");
		assertEquals(string(R.string.msg_change_password_success), toast(() -> click(change, R.id.btn_changepassword_save)));
		// A successful change closes the change-password screen.
		assertTrue(change.isFinishing());

		assertEquals("gina", text(mypage, R.id.edit_myprofile_username));
		type(mypage, R.id.edit_myprofile_realname, "Gina Lee");
		type(mypage, R.id.edit_myprofile_location, "Kyoto");
		assertEquals(string(R.string.msg_save_success), toast(() -> click(mypage, R.id.btn_myprofile_save)));
		assertTrue(mypage.isFinishing());
		// Back on the profile, it reloads what was saved.
		profileController.pause().resume();
		until(() -> text(profile, R.id.text_user_realname).equals("Gina Lee"));

		// The next start logs in with the new password.
		startLogsInByItself();
	}

	@Test
	public void settingADesignAppliesItWithinTheFreeLimits() throws Exception {
		// Five records: a boolean, a string, a background type beyond the free version, an analog
		// clock flag and a size of 100.0.
		otherUserWithDesign("hana", "key_showclock,false,Boolean\tkey_symbol_i_msg,HI,String\t"
				+ "key_background_type,4,String\tkey_showanalogclock,true,Boolean\t"
				+ "key_symbol_i_size,100.0,Float\t");
		Activity menu = signUp("ivan");
		click(menu, R.id.btn_new_list);
		Activity list = next(menu);
		clickRow(list, R.id.gv, 0);
		Activity preview = next(list);
		// Set stays disabled until the design has loaded.
		until(() -> preview.findViewById(R.id.btn_set_design).isEnabled());
		click(preview, R.id.btn_set_design);
		AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();
		// half the size
		shadowOf(sizes).clickOnItem(3);
		assertEquals(string(R.string.msg_set_flow_success),
				toast(() -> sizes.getButton(AlertDialog.BUTTON_POSITIVE).performClick()));

		SharedPreferences prefs = preview.getSharedPreferences("teldavel.android.wallpaper.loveflowfree", Context.MODE_PRIVATE);
		assertFalse(prefs.getBoolean("key_showclock", true));
		assertEquals("HI", prefs.getString("key_symbol_i_msg", ""));
		// Past the free version: the background type falls back, the analog clock is left out.
		assertEquals("0", prefs.getString("key_background_type", ""));
		assertFalse(prefs.contains("key_showanalogclock"));
		assertEquals(50f, prefs.getFloat("key_symbol_i_size", 0), 0f);

		// Set once more: the sizes are worked out from the design again, not from the last set.
		click(preview, R.id.btn_set_design);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		toast(() -> again.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		assertEquals(50f, prefs.getFloat("key_symbol_i_size", 0), 0f);
	}
}
