package com.brilabex.navi.productserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The product server on this machine for a test: the "productserver.url" setting points the app
 * at it; it answers each path with the JSON given for it (204 for others) and records each request
 * as "path body".
 */
public final class LocalProductServer implements AutoCloseable {

    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new HashMap<>();
    private final HttpServer server;

    public LocalProductServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + URLDecoder.decode(body.toString(StandardCharsets.UTF_8.name()), StandardCharsets.UTF_8.name()));
            String answer = answers.get(path);
            if (answer == null) {
                exchange.sendResponseHeaders(204, -1);
            } else {
                byte[] json = answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, json.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(json);
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty("productserver.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Answers requests to path (e.g. "/c/api/detail") with this JSON. */
    public LocalProductServer answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("productserver.url");
    }
}
