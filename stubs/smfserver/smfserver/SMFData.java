/*
 * Stand-in for the Share My Flow server's data and API calls (the real server cannot be had
 * here). Written from the calls the sharemyflow screens make: users, sessions, designs with
 * their image files, likes, comments, follows, notify flags and icons, all kept in memory.
 * SMFServer carries the HTTP side; call() takes one request's fields and gives the JSON reply.
 *
 * Replies follow what the screens read: status codes as strings ("20000" ok, "40001" bad login,
 * "40002" unknown session or acting for another user, "40003" e-mail taken, "40004" no such
 * design or user, "40006" upload error, "40010" password shorter than 4, "60001" the same design
 * uploaded again), lists as JSON arrays paged by load_count (1, 2, ...; PAGE entries each),
 * image paths as absolute http URLs.
 */
package smfserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SMFData {

	/** Entries on one page of a list. */
	public static final int PAGE = 20;

	/** The four design images and the optional background, by their upload part names. */
	static final String[] DESIGN_PARTS = { "file_image", "file_thumb", "file_image_noclocks",
			"file_thumb_noclocks", "file_image_background" };
	static final String[] DESIGN_FILES = { "image.jpg", "thumb.jpg", "image_noclocks.jpg",
			"thumb_noclocks.jpg", "background.jpg" };

	static class User {
		int id;
		String email, password, userName, realName, locale;
		String url = "", description = "", location = "";
		String createdAt = LocalDate.now().toString();
		boolean notifyFollower = true, notifyComment = true, notifyLike = true;
		int designCount;
		byte[] icon;
	}

	static class Design {
		int id, userId, number, width, height, downloads;
		String name, prefData;
		byte[][] files = new byte[DESIGN_FILES.length][];
		/** Users who like it, in the order they liked it. */
		List<Integer> likes = new ArrayList<Integer>();
		/** Comments as {user id, text}, in the order they were written. */
		List<Object[]> comments = new ArrayList<Object[]>();
	}

	private final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
	private final Map<String, Integer> sessions = new HashMap<String, Integer>();
	private final List<Design> designs = new ArrayList<Design>();
	/** Follows as {follower, followed}, in the order they were made. */
	private final List<int[]> follows = new ArrayList<int[]>();
	private int lastUserId, lastDesignId;
	private final SecureRandom random = new SecureRandom();

	/**
	 * Answers one API call. host is the name the request was sent to, used in the image URLs;
	 * fields are the form or multipart fields, files the multipart file parts.
	 */
	public synchronized String call(String api, String host, Map<String, String> fields,
			Map<String, byte[]> files) {
		Map<String, Object> r = new LinkedHashMap<String, Object>();
		if (api.equals("register_user")) {
			return register(fields, r);
		}
		if (api.equals("login")) {
			return login(fields, r);
		}
		Integer me = sessions.get(fields.get("PHPSESSID"));
		if (me == null) {
			return status(r, "40002");
		}
		User user = users.get(me);
		Design d = design(fields.get("design_id"));
		switch (api) {
		case "check_session_auth":
			r.put("user_id", me);
			return status(r, "20000");
		case "get_new_list":
			return Json.write(grid(page(reversed(designs), fields), host));
		case "get_user_designs":
		case "user_timeline": {
			int of = number(fields.get("user_id"), me);
			List<Design> list = new ArrayList<Design>();
			for (Design each : reversed(designs)) {
				if (api.equals("get_user_designs") ? each.userId == of : follows(of, each.userId)) {
					list.add(each);
				}
			}
			return Json.write(grid(page(list, fields), host));
		}
		case "get_populars": {
			List<Design> list = reversed(designs);
			Collections.sort(list, (a, b) -> a.likes.size() != b.likes.size()
					? b.likes.size() - a.likes.size() : b.downloads - a.downloads);
			return Json.write(grid(page(list, fields), host));
		}
		case "get_design_data":
			if (d == null) {
				return status(r, "40004");
			}
			put(r, d, host);
			r.put("design_name", d.name);
			r.put("image_background_path", d.files[4] == null ? "" : path(d, 4, host));
			r.put("pref_data", d.prefData);
			r.put("user_name", users.get(d.userId).userName);
			r.put("display_width", d.width);
			r.put("display_height", d.height);
			r.put("already_like", d.likes.contains(me));
			r.put("count_likes", d.likes.size());
			r.put("count_comments", d.comments.size());
			r.put("count_downloads", d.downloads);
			return Json.write(r);
		case "get_design_like_list": {
			if (d == null) {
				return status(r, "40004");
			}
			List<Object> list = new ArrayList<Object>();
			for (Integer id : page(reversed(d.likes), fields)) {
				list.add(person("user_id", users.get(id)));
			}
			return Json.write(list);
		}
		case "get_design_comment_list": {
			if (d == null) {
				return status(r, "40004");
			}
			List<Object> list = new ArrayList<Object>();
			for (Object[] c : page(reversed(d.comments), fields)) {
				Map<String, Object> m = person("user_id", users.get((Integer) c[0]));
				m.put("comment", c[1]);
				list.add(m);
			}
			return Json.write(list);
		}
		case "get_following_list":
		case "get_follower_list": {
			int of = number(fields.get("user_id"), me);
			boolean following = api.equals("get_following_list");
			List<Object> list = new ArrayList<Object>();
			List<User> people = new ArrayList<User>();
			for (int[] f : reversed(follows)) {
				if (f[following ? 0 : 1] == of) {
					people.add(users.get(f[following ? 1 : 0]));
				}
			}
			for (User u : page(people, fields)) {
				list.add(person("id", u));
			}
			return Json.write(list);
		}
		case "search_friends": {
			List<User> people = new ArrayList<User>();
			for (User u : users.values()) {
				if (matches(fields.get("email"), u.email, true)
						|| matches(fields.get("user_name"), u.userName, false)
						|| matches(fields.get("real_name"), u.realName, false)) {
					people.add(u);
				}
			}
			List<Object> list = new ArrayList<Object>();
			for (User u : page(people, fields)) {
				list.add(person("user_id", u));
			}
			return Json.write(list);
		}
		case "get_user_profile": {
			User u = users.get(number(fields.get("user_id"), -1));
			if (u == null) {
				return status(r, "40004");
			}
			r.put("status", "20000");
			r.put("user_id", u.id);
			r.put("user_name", u.userName);
			r.put("real_name", u.realName);
			r.put("url", u.url);
			r.put("description", u.description);
			r.put("location", u.location);
			r.put("created_at", u.createdAt);
			r.put("followed", follows(me, u.id));
			int flow = 0, following = 0, follower = 0;
			for (Design each : designs) {
				flow += each.userId == u.id ? 1 : 0;
			}
			for (int[] f : follows) {
				following += f[0] == u.id ? 1 : 0;
				follower += f[1] == u.id ? 1 : 0;
			}
			r.put("flow", flow);
			r.put("following", following);
			r.put("follower", follower);
			if (u.id == me) {
				r.put("notify_follower", u.notifyFollower);
				r.put("notify_comment", u.notifyComment);
				r.put("notify_like", u.notifyLike);
			}
			return Json.write(r);
		}
		}
		// The calls below change something: the acting user they name must be the session's.
		if (!same(fields.get(api.endsWith("follow_user") ? "my_user_id" : "user_id"), me)) {
			return status(r, "40002");
		}
		switch (api) {
		case "upload_pref":
			return upload(user, fields, files, r);
		case "change_design_name":
		case "delete_design":
			if (d == null) {
				return status(r, "40004");
			}
			if (d.userId != me) {
				return status(r, "40002");
			}
			if (api.equals("delete_design")) {
				designs.remove(d);
			} else {
				d.name = fields.getOrDefault("design_name", d.name);
			}
			return status(r, "20000");
		case "log_download":
			if (d == null) {
				return status(r, "40004");
			}
			d.downloads++;
			return status(r, "20000");
		case "add_design_like":
		case "delete_design_like":
			if (d == null) {
				return status(r, "40004");
			}
			d.likes.remove(me);
			if (api.equals("add_design_like")) {
				d.likes.add(me);
			}
			r.put("status", "20000");
			r.put("already_like", d.likes.contains(me));
			r.put("count_likes", d.likes.size());
			return Json.write(r);
		case "add_design_comment":
			if (d == null) {
				return status(r, "40004");
			}
			d.comments.add(new Object[] { me, fields.getOrDefault("comment", "") });
			return status(r, "20000");
		case "follow_user":
		case "unfollow_user": {
			User u = users.get(number(fields.get("user_id"), -1));
			if (u == null) {
				return status(r, "40004");
			}
			for (int i = follows.size() - 1; i >= 0; i--) {
				if (follows.get(i)[0] == me && follows.get(i)[1] == u.id) {
					follows.remove(i);
				}
			}
			if (api.equals("follow_user")) {
				follows.add(new int[] { me, u.id });
			}
			r.put("status", "20000");
			r.put("followed", follows(me, u.id));
			return Json.write(r);
		}
		case "update_user":
			user.userName = fields.getOrDefault("user_name", user.userName);
			user.realName = fields.getOrDefault("real_name", user.realName);
			user.location = fields.getOrDefault("location", user.location);
			user.url = fields.getOrDefault("url", user.url);
			user.description = fields.getOrDefault("description", user.description);
			return status(r, "20000");
		case "update_user_notify":
			user.notifyFollower = flag(fields.get("notify_follower"), user.notifyFollower);
			user.notifyComment = flag(fields.get("notify_comment"), user.notifyComment);
			user.notifyLike = flag(fields.get("notify_like"), user.notifyLike);
			return status(r, "20000");
		case "upload_icon":
			if (!present(files.get("file_icon"))) {
				return status(r, "40006");
			}
			user.icon = files.get("file_icon");
			return status(r, "20000");
		case "change_password": {
			String password = fields.getOrDefault("password", "");
			if (password.length() < 4) {
				return status(r, "40010");
			}
			user.password = password;
			return status(r, "20000");
		}
		}
		return null;
	}

	/** The file at a served path: a design image or a profile icon, or null. */
	public synchronized byte[] file(String path) {
		String[] p = path.split("/");
		// "", smf.dir|data.dir, users, <id>, profile, icon.jpg
		// "", smf.dir, users, <id>, designs, <number>, <file>
		if (p.length < 6 || !(p[1].equals("smf.dir") || p[1].equals("data.dir")) || !p[2].equals("users")) {
			return null;
		}
		User u = users.get(number(p[3], -1));
		if (u == null) {
			return null;
		}
		if (p.length == 6 && p[4].equals("profile") && p[5].equals("icon.jpg")) {
			return u.icon;
		}
		if (p.length == 7 && p[4].equals("designs")) {
			int kind = Arrays.asList(DESIGN_FILES).indexOf(p[6]);
			for (Design d : designs) {
				if (kind >= 0 && d.userId == u.id && String.valueOf(d.number).equals(p[5])) {
					return d.files[kind];
				}
			}
		}
		return null;
	}

	private String register(Map<String, String> f, Map<String, Object> r) {
		String email = f.getOrDefault("email", "");
		String password = f.getOrDefault("password", "");
		if (password.length() < 4) {
			return status(r, "40010");
		}
		if (byEmail(email) != null) {
			return status(r, "40003");
		}
		User u = new User();
		u.id = ++lastUserId;
		u.email = email;
		u.password = password;
		u.userName = f.getOrDefault("username", "");
		u.realName = f.getOrDefault("realname", "");
		u.locale = f.getOrDefault("locale", "");
		users.put(u.id, u);
		r.put("session_id", session(u));
		r.put("id", String.valueOf(u.id));
		r.put("user_name", u.userName);
		return status(r, "20000");
	}

	private String login(Map<String, String> f, Map<String, Object> r) {
		User u = byEmail(f.getOrDefault("email", ""));
		if (u == null || !u.password.equals(f.get("password"))) {
			return status(r, "40001");
		}
		r.put("session_id", session(u));
		r.put("user_id", u.id);
		r.put("user_name", u.userName);
		r.put("email", u.email);
		return status(r, "20000");
	}

	private String upload(User user, Map<String, String> f, Map<String, byte[]> files,
			Map<String, Object> r) {
		String prefData = f.get("pref_data");
		for (int i = 0; i < 4; i++) {
			if (!present(files.get(DESIGN_PARTS[i]))) {
				return status(r, "40006");
			}
		}
		if (prefData == null || prefData.length() == 0) {
			return status(r, "40006");
		}
		for (Design each : designs) {
			if (each.userId == user.id && each.prefData.equals(prefData)) {
				return status(r, "60001");
			}
		}
		Design d = new Design();
		d.id = ++lastDesignId;
		d.userId = user.id;
		d.number = ++user.designCount;
		d.name = f.getOrDefault("design_name", "");
		d.prefData = prefData;
		d.width = number(f.get("display_width"), 0);
		d.height = number(f.get("display_height"), 0);
		for (int i = 0; i < DESIGN_PARTS.length; i++) {
			d.files[i] = present(files.get(DESIGN_PARTS[i])) ? files.get(DESIGN_PARTS[i]) : null;
		}
		designs.add(d);
		r.put("design_id", d.id);
		r.put("design_number", d.number);
		return status(r, "20000");
	}

	private List<Object> grid(List<Design> list, String host) {
		List<Object> out = new ArrayList<Object>();
		for (Design d : list) {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			put(m, d, host);
			m.put("design_name", d.name);
			out.add(m);
		}
		return out;
	}

	private void put(Map<String, Object> m, Design d, String host) {
		m.put("id", d.id);
		m.put("user_id", d.userId);
		m.put("design_number", d.number);
		m.put("thumb_path", path(d, 1, host));
		m.put("image_path", path(d, 0, host));
		m.put("thumb_noclocks_path", path(d, 3, host));
		m.put("image_noclocks_path", path(d, 2, host));
	}

	private static String path(Design d, int kind, String host) {
		return "http://" + host + "/smf.dir/users/" + d.userId + "/designs/" + d.number + "/"
				+ DESIGN_FILES[kind];
	}

	private static Map<String, Object> person(String idName, User u) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put(idName, u.id);
		m.put("user_name", u.userName);
		m.put("real_name", u.realName);
		return m;
	}

	private String session(User u) {
		byte[] b = new byte[13];
		random.nextBytes(b);
		StringBuilder sb = new StringBuilder();
		for (byte each : b) {
			sb.append(String.format("%02x", each));
		}
		sessions.put(sb.toString(), u.id);
		return sb.toString();
	}

	private User byEmail(String email) {
		for (User u : users.values()) {
			if (u.email.equalsIgnoreCase(email)) {
				return u;
			}
		}
		return null;
	}

	private Design design(String id) {
		for (Design d : designs) {
			if (String.valueOf(d.id).equals(id)) {
				return d;
			}
		}
		return null;
	}

	private boolean follows(int follower, int followed) {
		for (int[] f : follows) {
			if (f[0] == follower && f[1] == followed) {
				return true;
			}
		}
		return false;
	}

	/** An e-mail matches whole, a name by any part of it; case is ignored. */
	private static boolean matches(String wanted, String value, boolean whole) {
		if (wanted == null || wanted.length() == 0 || value == null) {
			return false;
		}
		return whole ? value.equalsIgnoreCase(wanted)
				: value.toLowerCase().contains(wanted.toLowerCase());
	}

	private static <T> List<T> page(List<T> all, Map<String, String> f) {
		int from = (Math.max(number(f.get("load_count"), 1), 1) - 1) * PAGE;
		return from >= all.size() ? new ArrayList<T>()
				: new ArrayList<T>(all.subList(from, Math.min(all.size(), from + PAGE)));
	}

	private static <T> List<T> reversed(List<T> list) {
		List<T> r = new ArrayList<T>(list);
		Collections.reverse(r);
		return r;
	}

	private static String status(Map<String, Object> r, String status) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("status", status);
		m.putAll(r);
		return Json.write(m);
	}

	/** A field naming the acting user, when sent, must be the session's user. */
	private static boolean same(String userId, int me) {
		return userId == null || userId.equals(String.valueOf(me));
	}

	private static boolean present(byte[] file) {
		return file != null && file.length > 0;
	}

	private static boolean flag(String value, boolean old) {
		return value == null ? old : value.equals("1");
	}

	static int number(String s, int otherwise) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return otherwise;
		}
	}
}
