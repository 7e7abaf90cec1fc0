/*
 * Stand-in for the content server that the song files come from: a small HTTP file server on
 * 127.0.0.1, on the JDK's built-in server, answering GET <set>/files/<name> and
 * <set>/images/<name> from a folder (stubs/contentserver/www by default).
 */
package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ContentServer {
	public static final String ROOT = "stubs/contentserver/www";

	/**
	 * Starts serving root on a free port; the address to give the app is
	 * "http://127.0.0.1:" + server.getAddress().getPort().
	 */
	public static HttpServer start(String root) throws IOException {
		final Path base = Paths.get(root).toAbsolutePath().normalize();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			Path file = base.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			boolean found = file.startsWith(base) && Files.isRegularFile(file);
			byte[] body = found ? Files.readAllBytes(file) : new byte[0];
			exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}
}
