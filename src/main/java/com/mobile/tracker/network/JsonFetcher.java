/*
 * Reads a URL over HTTP with ten-second connect and read limits, collects the body line by line
 * and parses it as a single JSON object.
 */
package com.mobile.tracker.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the promo app lists. The whole body of the url is parsed as one JSON object.
 */
public class JsonFetcher {

    /**
     * Blocks the calling thread; on Android it must not run on the main thread, where network
     * access throws NetworkOnMainThreadException.
     */
    public static JSONObject getJsonFromUrl(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line ends, so each line gets a newline back; JSON ignores it
                // between tokens.
                body.append(line).append('\n');
            }
            reader.close();
            return new JSONObject(body.toString());
        } finally {
            // disconnect runs both on success and on any thrown error.
            connection.disconnect();
        }
    }
}
