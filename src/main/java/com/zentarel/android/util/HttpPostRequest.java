/*
 * Builds a form-encoded body from the parameters collected in HttpRequest, writes it to the stored
 * URL as one POST, and returns the whole response body as a UTF-8 string. HttpRequest.send calls
 * it once per attempt and retries on any IOException it throws.
 */
package com.zentarel.android.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Form-encoded POST of the added parameters over HttpURLConnection.
 */
public class HttpPostRequest extends HttpRequest {
    private final String url;

    /**
     * @param context  Context the request is made for; the request itself needs nothing from it.
     * @param url  Address the parameters are posted to.
     */
    public HttpPostRequest(final Context context, final String url) {
        this.url = url;
    }

    @Override
    protected String sendOnce() throws IOException {
        StringBuilder form = new StringBuilder();
        // Pairs appear in insertion order because the parameters map is a LinkedHashMap.
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            // Keys and values are URL-encoded, and String.valueOf writes a null value as the text
            // "null". For example, a mapped to "x y" and b mapped to null give "a=x+y&b=null".
            form.append(URLEncoder.encode(parameter.getKey(), "UTF-8")).append('=')
                .append(URLEncoder.encode(String.valueOf(parameter.getValue()), "UTF-8"));
        }
        // The length is taken from the encoded bytes, which setFixedLengthStreamingMode below must
        // match exactly.
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // For an error status, getInputStream throws an IOException, so send counts it as a
            // failed attempt.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream received = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    received.write(buffer, 0, n);
                }
                // Decoding once, after all reads, keeps multi-byte characters that are split
                // across 4096-byte chunks intact.
                return received.toString("UTF-8");
            }
        } finally {
            // Releases the connection on success and failure alike, before send makes its next
            // try.
            connection.disconnect();
        }
    }
}
