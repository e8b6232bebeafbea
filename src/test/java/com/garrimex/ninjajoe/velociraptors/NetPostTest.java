/*
 * Each test starts a DonationServer, points ConnectionManager at it through a system property,
 * then calls Post on a Recorder (an anet subclass) and waits for the first callback it gets.
 * Recorder notes every callback with its id and arguments and tracks whether each one arrived on
 * the main looper, so a test checks both which handler an answer reached and the thread it came
 * on. After each test the server is stopped and the property cleared, so no later test sees this
 * server.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrimex.server.DonationServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The VIP form's Post through anet, ConnectionManager and HttpConnection, and its answers. */
@RunWith(RobolectricTestRunner.class)
public class NetPostTest {
	private static final String URL = "http://ws.games.example/ninjajoe/ws/donation";
	private DonationServer server;

	/** Records the callbacks, with the thread each came on. */
	static class Recorder extends anet {
		final List<String> calls = new ArrayList<String>();
		boolean onMainThread = true;

		void note(String call) {
			// The flag is combined with &=, so a single callback off the main thread leaves it
			// false for the rest of the test.
			onMainThread &= Looper.myLooper() == Looper.getMainLooper();
			calls.add(call);
		}

		public void OnComplete(int id, String data) { note("complete " + id + " " + data); }
		public void OnError(int id, int error) { note("error " + id + " " + error); }
		public void OnTimeout(int id) { note("timeout " + id); }

		/**
		 * Polls up to 500 times, sleeping 20 ms of real time and idling the main looper, because
		 * callbacks posted there run only while it is idled. Returns "none" if nothing arrived, so
		 * assertEquals reports the gap instead of failing on an empty list.
		 */
		String awaitAnswer() throws InterruptedException {
			for (int i = 0; i < 500 && calls.isEmpty(); i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertTrue("callbacks on the main thread", onMainThread);
			return calls.isEmpty() ? "none" : calls.get(0);
		}
	}

	@Before
	public void startServer() throws Exception {
		server = new DonationServer(0);
		server.start();
		System.setProperty(ConnectionManager.SERVER_PROPERTY, server.host());
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty(ConnectionManager.SERVER_PROPERTY);
	}

	@Test
	public void failedStatusGoesToOnErrorAndNoServerToOnTimeout() throws Exception {
		Recorder net = new Recorder();
		net.Post("http://ws.games.example/ninjajoe/ws/elsewhere", "a=1", 30000);
		assertEquals("error 1 404", net.awaitAnswer());
		// With the server stopped, the second Post reaches nothing and must end in OnTimeout.
		// Clearing calls makes awaitAnswer read this answer, and the id 2 shows that ids keep
		// counting on the same Recorder.
		server.stop();
		net.calls.clear();
		net.Post(URL, "a=1", 30000);
		assertEquals("timeout 2", net.awaitAnswer());
	}
}
