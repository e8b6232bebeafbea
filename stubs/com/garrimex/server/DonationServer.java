// Stand-in for the game's donation web service, which the VIP page's SEND button posts its form to
// (http://ws.games.example/ninjajoe/ws/donation), and which can't be had here. It listens on this
// machine (127.0.0.1), takes the form-encoded POST on the same path, keeps each form in `forms`
// so that a test can read it, and answers 200 "OK" (the game reads only the status).
// The game's requests reach it when the system property ninjajoe.server names its host:port.
// Standalone: java com.garrimex.server.DonationServer [port]
package com.garrimex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DonationServer {
	public static final String PATH = "/ninjajoe/ws/donation";

	public final List<Map<String, String>> forms = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	private final HttpServer server;

	/** Port 0 takes any free port. */
	public DonationServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(PATH, this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** The value for the ninjajoe.server property: 127.0.0.1:port. */
	public String host() {
		return server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		if (!"POST".equals(exchange.getRequestMethod())) {
			exchange.sendResponseHeaders(405, -1);
			exchange.close();
			return;
		}
		Map<String, String> form = new LinkedHashMap<String, String>();
		for (String pair : readAll(exchange.getRequestBody()).split("&")) {
			if (pair.length() == 0) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
		}
		forms.add(form);
		byte[] answer = "OK".getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(200, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		for (int n; (n = in.read(chunk)) > 0; ) {
			buffer.write(chunk, 0, n);
		}
		return buffer.toString("UTF-8");
	}

	public static void main(String[] args) throws IOException {
		DonationServer server = new DonationServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		server.start();
		System.out.println("Donation server stand-in on " + server.host() + PATH
				+ "; run the game with -Dninjajoe.server=" + server.host());
	}
}
