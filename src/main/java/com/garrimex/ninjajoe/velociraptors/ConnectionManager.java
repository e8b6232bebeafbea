package com.garrimex.ninjajoe.velociraptors;

import java.net.URI;
import java.util.ArrayList;

/**
 * Runs the pushed HttpConnections on background threads, at most MAX_CONNECTIONS at a time; the
 * others wait in a queue until a running one reports didComplete.
 */
final class ConnectionManager {
	private static final int MAX_CONNECTIONS = 5;

	/**
	 * System property naming the host (host or host:port) that every request is sent to instead of
	 * the one in its url; the scheme, path and query stay. Without it the url stands.
	 */
	static final String SERVER_PROPERTY = "ninjajoe.server";

	private static ConnectionManager instance;

	private final ArrayList<HttpConnection> queue = new ArrayList<HttpConnection>();
	private final ArrayList<HttpConnection> active = new ArrayList<HttpConnection>();

	static synchronized ConnectionManager getInstance() {
		if (instance == null) {
			instance = new ConnectionManager();
		}
		return instance;
	}

	synchronized void push(HttpConnection connection) {
		queue.add(connection);
		startNext();
	}

	synchronized void didComplete(HttpConnection connection) {
		active.remove(connection);
		startNext();
	}

	private void startNext() {
		if (!queue.isEmpty() && active.size() < MAX_CONNECTIONS) {
			HttpConnection next = queue.remove(0);
			active.add(next);
			Thread thread = new Thread(next, "ConnectionManager");
			thread.setDaemon(true);
			thread.start();
		}
	}

	/** The url to request: the given one, with its host replaced by the SERVER_PROPERTY's when set. */
	static String serverUrl(String url) {
		String host = System.getProperty(SERVER_PROPERTY);
		if (host == null || host.length() == 0) {
			return url;
		}
		URI u = URI.create(url);
		return u.getScheme() + "://" + host + u.getRawPath() + (u.getRawQuery() != null ? "?" + u.getRawQuery() : "");
	}
}
