// Stand-in for the feedback server behind https://service.example/apps/feedback: takes the
// form-encoded POSTs that HttpClient sends to /apps/feedback on 127.0.0.1, answers 200, prints
// each message and keeps it. Run: java -cp target/classes net.calvetec.FeedbackServer PORT
package net.calvetec;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeedbackServer implements HttpHandler {
    private final HttpServer server;
    private final List<Map<String, String>> received = new ArrayList<>();

    /**
     * Binds 127.0.0.1 on the given port; 0 takes any free port.
     */
    public FeedbackServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/apps/feedback", this);
    }

    public static void main(String[] args) throws IOException {
        FeedbackServer feedbackServer = new FeedbackServer(Integer.parseInt(args[0]));
        feedbackServer.start();
        System.out.println("Feedback server on http://127.0.0.1:" + feedbackServer.port() + "/apps/feedback");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The decoded fields of every message taken so far, oldest first.
     */
    public synchronized List<Map<String, String>> received() {
        return new ArrayList<>(received);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        synchronized (this) {
            received.add(fields);
        }
        System.out.println("Feedback received: " + fields);
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }
}
