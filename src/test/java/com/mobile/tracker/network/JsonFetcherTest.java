/*
 * Starts a JDK HttpServer on loopback that serves a two-entry app list and an HTML page, and
 * checks that JsonFetcher.getJsonFromUrl parses the list into an object with an Apps array and
 * throws JSONException on the page.
 */
package com.mobile.tracker.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;

/** The list fetch, against a list served by this test on loopback. */
public class JsonFetcherTest {

    @Test
    public void parsesServedAppListAndRejectsNonJsonBody() throws Exception {
        // Port 0 lets the system pick a free port, read back when the base URL is built; backlog 0
        // takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        serve(server, "/list.json", "{\"Apps\":[\n{\"appname\":\"A\",\"apppackage\":\"com.a\",\"appimage\":\"i\"},"
                + "\n{\"appname\":\"B\",\"apppackage\":\"com.b\",\"appimage\":\"j\"}]}");
        serve(server, "/page", "<html><body>not a list</body></html>");
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            JSONArray apps = JsonFetcher.getJsonFromUrl(base + "/list.json").getJSONArray("Apps");
            assertEquals(2, apps.length());
            assertEquals("com.b", apps.getJSONObject(1).getString("apppackage"));
            assertThrows(JSONException.class, () -> JsonFetcher.getJsonFromUrl(base + "/page"));
        } finally {
            // In finally so the server stops even when an assertion fails; 0 means no wait for
            // open exchanges.
            server.stop(0);
        }
    }

    private static void serve(HttpServer server, String path, String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server.createContext(path, exchange -> {
            // The length sent is the UTF-8 byte count, not the string's character count.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }
}
