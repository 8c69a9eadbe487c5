/*
 * Builds a body from the Request, writes it, checks the status code and calls the RequestCallback
 * only when nothing threw before; every failure reaches the caller as an exception instead.
 */
package net.calvetec;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The app's own HTTP client: posts a Request's fields form-encoded and blocks until the answer.
 */
public class HttpClient {

    /**
     * Must run off the main thread. Calls onSuccess on a 2xx answer and throws otherwise.
     */
    public static void send(Context context, String url, Request request, RequestCallback callback) throws IOException {
        // Each value is percent-encoded in UTF-8, so a space becomes '+' and an '&' or '=' inside
        // a field cannot split it; a null field throws NullPointerException here.
        String body = "title=" + URLEncoder.encode(request.title, "UTF-8")
                + "&content=" + URLEncoder.encode(request.content, "UTF-8")
                + "&contact=" + URLEncoder.encode(request.contact, "UTF-8");
        byte[] bytes = body.getBytes("UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The exact byte count is known, so the body is streamed with a fixed Content-Length
            // instead of being buffered first.
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            out.write(bytes);
            out.close();
            // getResponseCode waits for the server's answer, which is where this method blocks.
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("Feedback server answered " + code);
            }
        } finally {
            // Runs on every path, including the status error thrown above.
            connection.disconnect();
        }
        // Reached only when the write and the status check both succeeded, and only after the
        // connection is closed.
        callback.onSuccess();
    }
}
