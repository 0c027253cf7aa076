package com.brilabex.productserverstandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's product server, the store's server side that navi/productserver's
 * ProductServerApi and StoreProductServerApi call (promo screens, mail sign-up, store lists and
 * product details, buy prepare/done/cancel, app info and settings), which can't be had here. It
 * serves on the loopback address from a folder of JSON files: lists/ID.json holds the data of a
 * list ({"list_id", "list"}; the store's main list is -1, the country the first run detects
 * "preselected-maps"), details/ID.json a product's detail (by its id or alias), screens/TYPE.json
 * the promo screen for a licence type. Each request the app sends is written to a log file. Like
 * the billing stand-in it sells nothing: every product it answers is unowned, a buy gets a
 * transaction that only a cancel ends, and a buy's completion is refused.
 */
public final class ProductServer implements AutoCloseable {
    private static final int ERROR_NONE = 0;
    private static final int OBJECT_NOT_FOUND = -3;
    private static final int PAYMENT_FAILED = -8;

    private final Path folder;
    private final Path log;
    private final HttpServer server;
    private long transactions;

    private ProductServer(Path folder, Path log) throws IOException {
        this.folder = folder;
        this.log = log;
        Files.write(log, new byte[0]);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /**
     * Starts a server on the folder that logs to the log file, and points the app's
     * "productserver.url" setting at it.
     */
    public static ProductServer start(Path folder, Path log) throws IOException {
        ProductServer productServer = new ProductServer(folder, log);
        System.setProperty("productserver.url", productServer.url());
        return productServer;
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Files.write(log, (exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.APPEND);
        Map<String, String> fields = fields(exchange.getRequestURI().getRawQuery());
        if (String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
            fields.putAll(fields(body));
        }
        String id = fields.get("id");
        switch (exchange.getRequestURI().getPath()) {
            case "/c/api/screens":
                JsonElement promo = read("screens", fields.get("type"));
                if (promo == null) {
                    send(exchange, 404, null, null);
                } else {
                    JsonObject screen = new JsonObject();
                    screen.addProperty("type", fields.get("type"));
                    screen.add("data", promo);
                    send(exchange, 200, "application/json", screen.toString());
                }
                break;
            case "/c/api/list":
                send(exchange, found(unowned(read("lists", id))));
                break;
            case "/c/api/detail":
                JsonElement detail = read("details", id);
                if (detail != null) {
                    detail.getAsJsonObject().addProperty("license", "none");
                }
                send(exchange, found(detail));
                break;
            case "/c/api/buy":
                send(exchange, found(prepare(read("details", id))));
                break;
            case "/c/api/buyDone":
                send(exchange, "{\"result\": " + PAYMENT_FAILED + "}");
                break;
            case "/c/api/buyCancel":
                send(exchange, "{\"result\": " + ERROR_NONE + "}");
                break;
            case "/eshop":
                send(exchange, 200, "text/html", "<p>This shop sells nothing.</p>");
                break;
            case "/c/api/mail":
            case "/app/info":
            case "/app/settings":
                send(exchange, 204, null, null);
                break;
            default:
                send(exchange, 404, null, null);
        }
    }

    /**
     * A transaction for the product's first way of payment: the Play product for "google-play",
     * this server's shop page for "eshop-creditcard".
     */
    private JsonObject prepare(JsonElement detail) {
        if (detail == null) {
            return null;
        }
        JsonObject product = detail.getAsJsonObject();
        String payMethod = product.getAsJsonArray("payMethods").get(0).getAsJsonObject().get("payMethod").getAsString();
        JsonObject transaction = new JsonObject();
        transaction.addProperty("transid", ++transactions);
        if (payMethod.equals("google-play")) {
            transaction.addProperty("method", "store");
            transaction.addProperty("storeid", product.get("storeid").getAsString());
        } else {
            transaction.addProperty("method", "webview");
            transaction.addProperty("url", url() + "eshop?transid=" + transactions);
        }
        return transaction;
    }

    /** The JSON with each licence it names taken back: nothing is sold. */
    private static JsonElement unowned(JsonElement json) {
        if (json instanceof JsonObject) {
            JsonObject object = (JsonObject) json;
            if (object.has("license")) {
                object.addProperty("license", "none");
            }
            object.entrySet().forEach(entry -> unowned(entry.getValue()));
        } else if (json instanceof JsonArray) {
            json.getAsJsonArray().forEach(ProductServer::unowned);
        }
        return json;
    }

    /** The JSON of a file of the folder, or null if there is none. */
    private JsonElement read(String kind, String name) throws IOException {
        Path file = folder.resolve(kind).resolve(name + ".json");
        return name == null || !Files.isRegularFile(file) ? null : JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /** The store's answer: the data found, or that there is none. */
    private static String found(JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("result", data == null ? OBJECT_NOT_FOUND : ERROR_NONE);
        if (data != null) {
            result.add("data", data);
        }
        return result.toString();
    }

    private static Map<String, String> fields(String encoded) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String field : encoded == null || encoded.isEmpty() ? new String[0] : encoded.split("&")) {
            String[] pair = field.split("=", 2);
            fields.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
        }
        return fields;
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json", json);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        if (type != null) {
            exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("productserver.url");
    }
}
