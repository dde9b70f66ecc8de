package com.zentarel.android.util;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request to the payments server: parameters are added, then it is sent, then its response
 * body is read.
 */
public abstract class HttpRequest {
    /**
     * Parameters in the order they were added.
     */
    protected final Map<String, String> parameters = new LinkedHashMap<String, String>();

    /**
     * Body of the last response, null before one was received.
     */
    protected String response;

    public void addParameter(final String name, final String value) {
        parameters.put(name, value);
    }

    /**
     * Sends the request, trying at most the given number of times.
     *
     * @param attempts  How many times to try before giving up.
     * @throws IOException  The last try's error, when no try succeeded.
     */
    public void send(final int attempts) throws IOException {
        IOException error = new IOException("No attempt made.");
        for (int i = 0; i < attempts; i++) {
            try {
                response = sendOnce();
                return;
            } catch (IOException e) {
                error = e;
            }
        }
        throw error;
    }

    /**
     * Sends the request once.
     *
     * @return the response body.
     */
    protected abstract String sendOnce() throws IOException;

    public String getResponse() {
        return response;
    }
}
