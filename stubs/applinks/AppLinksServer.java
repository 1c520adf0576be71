// Stand-in for the app's cross-promotion catalog server (the real one is not available here).
// Run from the repo root: java stubs/applinks/AppLinksServer.java [port] [folder]
// port defaults to 80 (bound to 127.0.0.1), folder defaults to stubs/applinks.
// Pair it with -Djdk.net.hosts.file=stubs/applinks/hosts so www.applinks.example resolves here.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * POST /AppCatalog/...php with the form field packagename answers apps.json (a JSON object whose
 * "data" array holds AppName, PkgName and AppIcon). GET /AppCatalog/icons/NAME.png serves
 * icons/NAME.png. Anything else is 404 (or 405 for a wrong method, 400 for a missing field).
 */
public class AppLinksServer {

    static Path folder;

    public static void main(String[] args) throws IOException {
        int port = 80;
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        }
        folder = Paths.get(args.length > 1 ? args[1] : "stubs/applinks").toAbsolutePath();
        if (!Files.isRegularFile(folder.resolve("apps.json"))) {
            System.err.println("apps.json not found in " + folder);
            System.exit(1);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", AppLinksServer::handle);
        server.start();
        System.out.println("AppLinksServer on http://127.0.0.1:" + port + "/ serving " + folder);
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            System.out.println(method + " " + path);
            if (path.startsWith("/AppCatalog/icons/")) {
                String name = path.substring("/AppCatalog/icons/".length());
                Path icon = folder.resolve("icons").resolve(name);
                if (!name.matches("[A-Za-z0-9_-]+\\.png") || !Files.isRegularFile(icon)) {
                    send(exchange, 404, "text/plain", "not found\n".getBytes(StandardCharsets.UTF_8));
                } else if (!method.equals("GET") && !method.equals("HEAD")) {
                    send(exchange, 405, "text/plain", "method not allowed\n".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", Files.readAllBytes(icon));
                }
            } else if (path.startsWith("/AppCatalog/") && path.endsWith(".php")) {
                if (!method.equals("POST")) {
                    send(exchange, 405, "text/plain", "method not allowed\n".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String packageName = formField(body, "packagename");
                if (packageName == null || packageName.isEmpty()) {
                    send(exchange, 400, "text/plain", "missing packagename\n".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(folder.resolve("apps.json")));
            } else {
                send(exchange, 404, "text/plain", "not found\n".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /** Returns the decoded value of name in an x-www-form-urlencoded body, or null. */
    static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (URLDecoder.decode(key, StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(value, StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
