/*
 * Sends one JSON request over HTTP and hands back the raw reply text, leaving parsing to callers.
 * Every failure collapses into null, so a refused connection and an error status look the same.
 */
package sms.utils;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * @description: http请求工具
 **/
public final class HttpUtil {

    /**
     * POSTs the map as one JSON object and returns the response body read as UTF-8, or null when
     * the call fails (no connection, an HTTP error status).
     */
    public static String sendPost(String url, Map<String, Object> params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Without doOutput the connection gives no output stream for the request body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                // The map becomes one JSON object, e.g. {"account":"demo"}, written as UTF-8 to
                // match the header's charset.
                out.write(new Gson().toJson(params).getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws an IOException for an HTTP error status.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    body.write(buffer, 0, n);
                }
                // Decoding only after all bytes are in keeps a multi-byte character that straddles
                // two reads from being split.
                return new String(body.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
