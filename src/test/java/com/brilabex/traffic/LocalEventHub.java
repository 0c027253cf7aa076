package com.brilabex.traffic;

import android.content.Context;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** A local event hub on the loopback address that the app's event-hub settings point at. */
final class LocalEventHub implements AutoCloseable {
    static final class Request {
        final String path;
        final String authorization;
        final String deviceId;
        final String body;

        Request(String path, String authorization, String deviceId, String body) {
            this.path = path;
            this.authorization = authorization;
            this.deviceId = deviceId;
            this.body = body;
        }
    }

    final BlockingQueue<Request> requests = new LinkedBlockingQueue<>();
    volatile int responseCode = 201;
    private final HttpServer mServer;

    LocalEventHub(Context context) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", exchange -> {
            requests.add(new Request(exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("Authorization"), exchange.getRequestHeaders().getFirst("d"),
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            exchange.sendResponseHeaders(responseCode, -1);
            exchange.close();
        });
        mServer.start();
        Bundle settings = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData;
        settings.putString("com.brilabex.traffic.EVENT_HUB_URL",
                "http://127.0.0.1:" + mServer.getAddress().getPort() + "/%s/%s/messages");
        settings.putString("com.brilabex.traffic.EVENT_HUB_NAMESPACE", "hub");
        settings.putString("com.brilabex.traffic.EVENT_HUB_KEY_NAME", "send");
        settings.putString("com.brilabex.traffic.EVENT_HUB_KEY", "test-key");
    }

    Request next() throws InterruptedException {
        return requests.poll(20, TimeUnit.SECONDS);
    }

    @Override
    public void close() {
        mServer.stop(0);
    }
}
