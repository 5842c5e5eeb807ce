// Stand-in for the server's links API (the real server can't be had here): it answers
// GET /api/app_links/ with {"status":"200","data":<sections file>}, the file re-read on each request.
// Run: java stubs/LinksServer.java <sections-file> <port>   (listens on 127.0.0.1 only)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class LinksServer {

    public static void main(String[] args) throws IOException {
        Path sections = Path.of(args[0]);
        int port = Integer.parseInt(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            if (!exchange.getRequestMethod().equals("GET") || !exchange.getRequestURI().getPath().equals("/api/app_links/")) {
                send(exchange, 404, "not found");
                return;
            }
            String data;
            try {
                data = Files.readString(sections);
            } catch (IOException e) {
                send(exchange, 500, "can't read " + sections);
                return;
            }
            send(exchange, 200, "{\"status\":\"200\",\"data\":" + data + "}");
        });
        server.start();
        System.out.println("LinksServer listening on http://127.0.0.1:" + port + "/api/app_links/");
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Volley reads a body without a charset as ISO-8859-1, so name UTF-8.
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
