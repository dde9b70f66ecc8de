package com.zentarel.android.parser;

import com.zentarel.android.parser.model.PurchaseResponse;
import com.zentarel.android.parser.model.SubscriptionResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the payments server's JSON answers.
 */
public final class ResponseParser {
    /**
     * Name of the element holding the answer's status.
     */
    private static final String statusKey = "status";

    private ResponseParser() {
    }

    /**
     * @throws JSONException  if the body is not a JSON object.
     */
    public static PurchaseResponse parsePackages(final String body) throws JSONException {
        return new PurchaseResponse(new JSONObject(body).optString(statusKey, null));
    }

    /**
     * @throws JSONException  if the body is not a JSON object.
     */
    public static SubscriptionResponse parseSubscription(final String body) throws JSONException {
        return new SubscriptionResponse(new JSONObject(body).optString(statusKey, null));
    }
}
