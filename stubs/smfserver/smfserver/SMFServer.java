/*
 * Stand-in for the Share My Flow server, which cannot be had here: the HTTP side. It listens on
 * port 80 (http) and 443 (https) of this machine, where the hosts file stubs/smfserver/hosts
 * sends every *.example name the app calls. A POST to /?api=<name> carries form fields or
 * multipart parts (PHPSESSID among them) and is answered by SMFData with JSON; a GET of another
 * path serves a stored design image or profile icon. The https side uses the certificate that
 * the build makes with keytool (target/smf-keystore.p12, see pom.xml).
 *
 * start() and stop() are for the runner and the tests; each start begins with no data.
 */
package smfserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SMFServer {

	public static final String KEYSTORE = System.getProperty("smf.keystore", "target/smf-keystore.p12");
	public static final String KEYSTORE_PASSWORD = "smfstandin";

	private static SMFServer running;

	/** The server's data; tests may read it or call SMFData.call to set up other users. */
	public final SMFData data = new SMFData();
	/** Each API call received, as "<scheme> <api> <fields>", for the tests to read. */
	public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	private HttpServer http;
	private HttpsServer https;
	private ExecutorService threads;

	/** Starts the server on ports 80 and 443 with empty data, stopping one already running. */
	public static synchronized SMFServer start() throws Exception {
		stop();
		SMFServer s = new SMFServer();
		s.threads = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "smfserver");
			t.setDaemon(true);
			return t;
		});
		s.http = bind(HttpServer.create(), 80);
		s.https = HttpsServer.create();
		s.https.setHttpsConfigurator(new HttpsConfigurator(context()));
		bind(s.https, 443);
		for (HttpServer each : new HttpServer[] { s.http, s.https }) {
			each.createContext("/", s::handle);
			each.setExecutor(s.threads);
			each.start();
		}
		running = s;
		return s;
	}

	/** Stops the running server, if any. */
	public static synchronized void stop() {
		if (running != null) {
			running.http.stop(0);
			running.https.stop(0);
			running.threads.shutdownNow();
			running = null;
		}
	}

	/** The running server, or null. */
	public static synchronized SMFServer get() {
		return running;
	}

	/** Binds, waiting a while if the port is still held (by a server just stopped). */
	private static HttpServer bind(HttpServer server, int port) throws Exception {
		for (int i = 0;; i++) {
			try {
				server.bind(new InetSocketAddress("127.0.0.1", port), 50);
				return server;
			} catch (BindException e) {
				if (i == 100) {
					throw e;
				}
				Thread.sleep(200);
			}
		}
	}

	private static SSLContext context() throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(KEYSTORE)) {
			ks.load(in, KEYSTORE_PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
		kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
		ssl.init(kmf.getKeyManagers(), null, null);
		return ssl;
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			Map<String, String> query = new HashMap<String, String>();
			Map<String, String> fields = new HashMap<String, String>();
			Map<String, byte[]> files = new HashMap<String, byte[]>();
			form(ex.getRequestURI().getRawQuery(), query);
			byte[] body = ex.getRequestBody().readAllBytes();
			String boundary = boundary(ex.getRequestHeaders().get("Content-Type"));
			if (boundary != null) {
				multipart(body, boundary, fields, files);
			} else {
				form(new String(body, StandardCharsets.UTF_8), fields);
			}
			String api = query.get("api");
			String host = ex.getRequestHeaders().getFirst("Host");
			byte[] reply = null;
			String type = "application/json; charset=UTF-8";
			if (api != null) {
				calls.add((ex instanceof HttpsExchange ? "https " : "http ") + api + " " + fields);
				String json = data.call(api, host == null ? "designhub.example" : host, fields, files);
				reply = json == null ? null : json.getBytes(StandardCharsets.UTF_8);
			} else if (ex.getRequestMethod().equals("GET")) {
				reply = data.file(ex.getRequestURI().getPath());
				type = reply != null && reply.length > 1 && reply[0] == (byte) 0x89 ? "image/png" : "image/jpeg";
			}
			if (reply == null) {
				ex.sendResponseHeaders(404, -1);
			} else {
				ex.getResponseHeaders().set("Content-Type", type);
				ex.sendResponseHeaders(200, reply.length);
				try (OutputStream out = ex.getResponseBody()) {
					out.write(reply);
				}
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			ex.sendResponseHeaders(500, -1);
		} finally {
			ex.close();
		}
	}

	/** Decodes name=value pairs joined by '&' (URL-encoded as UTF-8; a value not encoded stays). */
	static void form(String text, Map<String, String> out) {
		if (text == null) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (pair.length() > 0) {
				out.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
			}
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	/** The multipart boundary among the Content-Type headers (a request may send two), or null. */
	private static String boundary(List<String> types) {
		for (String type : types == null ? List.<String>of() : types) {
			int at = type.indexOf("boundary=");
			if (type.toLowerCase().startsWith("multipart/") && at >= 0) {
				String b = type.substring(at + 9).split(";")[0].trim();
				return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
			}
		}
		return null;
	}

	/** Splits a multipart/form-data body: parts with a filename are files, the rest UTF-8 fields. */
	static void multipart(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int at = find(body, delimiter, 0);
		while (at >= 0) {
			int start = at + delimiter.length;
			if (start + 2 > body.length || body[start] == '-' && body[start + 1] == '-') {
				return;
			}
			int headersEnd = find(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = find(body, delimiter, start);
			if (headersEnd < 0 || next < 0) {
				return;
			}
			String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
			byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
			String name = param(headers, "name");
			if (name != null) {
				if (param(headers, "filename") != null) {
					files.put(name, content);
				} else {
					fields.put(name, new String(content, StandardCharsets.UTF_8));
				}
			}
			at = next;
		}
	}

	/** A quoted parameter of the Content-Disposition header, such as name="x". */
	private static String param(String headers, String key) {
		for (String line : headers.split("\r\n")) {
			if (line.toLowerCase().startsWith("content-disposition:")) {
				for (String p : line.split(";")) {
					p = p.trim();
					if (p.startsWith(key + "=")) {
						String v = p.substring(key.length() + 1);
						return v.startsWith("\"") ? v.substring(1, v.length() - 1) : v;
					}
				}
			}
		}
		return null;
	}

	private static int find(byte[] data, byte[] what, int from) {
		outer:
		for (int i = from; i <= data.length - what.length; i++) {
			for (int j = 0; j < what.length; j++) {
				if (data[i + j] != what[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
