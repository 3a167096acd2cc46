/*
 * A JUnit rule that starts the Share My Flow server before each test and stops it afterwards, so
 * every test gets a server with fresh data. It also gives access to that server's data.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import org.junit.rules.ExternalResource;
import smfserver.SMFData;
import smfserver.SMFServer;

/**
 * Starts the Share My Flow server stand-in (stubs/smfserver) before each test, with no data,
 * and stops it after. Use as {@code @Rule public SMFServerRule server = new SMFServerRule();}
 */
public class SMFServerRule extends ExternalResource {

	@Override
	protected void before() throws Throwable {
		SMFServer.start();
	}

	@Override
	protected void after() {
		SMFServer.stop();
	}

	/** The running server's data, to read or to set up other users through SMFData.call. */
	public SMFData data() {
		// Reads whichever server SMFServer.get returns at the time of the call, so call it only
		// while the rule is active.
		return SMFServer.get().data;
	}
}
