// Stand-in for the shop's backend (a host that can't be had here): a small loopback HTTP server
// answering each request path from a folder of JSON files; a path with no file answers 404.
package standin.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class LocalShopServer {

    private final File root;
    private HttpServer server;

    public LocalShopServer(File root) {
        this.root = root;
    }

    /** Starts on a free loopback port and returns the base URL, e.g. http://127.0.0.1:41234. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            File file = fileFor(exchange.getRequestURI().getPath());
            byte[] body = file == null ? "{}".getBytes() : Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(file == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    // "/floors/v2" is answered by floors/v2.json (or a file named exactly floors/v2).
    private File fileFor(String path) {
        String relative = path.replaceAll("^/+", "").replaceAll("/+$", "");
        if (relative.isEmpty() || relative.contains("..")) {
            return null;
        }
        File json = new File(root, relative + ".json");
        if (json.isFile()) {
            return json;
        }
        File exact = new File(root, relative);
        return exact.isFile() ? exact : null;
    }
}
