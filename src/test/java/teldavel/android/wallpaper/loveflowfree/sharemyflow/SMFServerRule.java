package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import org.junit.rules.ExternalResource;
import smfserver.SMFData;
import smfserver.SMFServer;

/**
 * Starts the Share My Flow server stand-in (stubs/smfserver) before each test, with no data,
 * and stops it after, failing the test if an API call sent the session id over plain http.
 * Use as {@code @Rule public SMFServerRule server = new SMFServerRule();}
 */
public class SMFServerRule extends ExternalResource {

	@Override
	protected void before() throws Throwable {
		SMFServer.start();
	}

	@Override
	protected void after() {
		List<String> calls = calls();
		SMFServer.stop();
		for (String call : calls) {
			assertFalse("session id sent in clear text: " + call, call.startsWith("http ") && call.contains("PHPSESSID="));
		}
	}

	/** The API calls the server has received, as "<scheme> <api> <fields>". */
	public List<String> calls() {
		return new ArrayList<String>(SMFServer.get().calls);
	}

	/** The running server's data, to read or to set up other users through SMFData.call. */
	public SMFData data() {
		return SMFServer.get().data;
	}
}
