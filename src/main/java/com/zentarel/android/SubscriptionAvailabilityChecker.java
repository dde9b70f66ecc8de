package com.zentarel.android;

import android.content.Context;
import android.text.TextUtils;

import com.zentarel.android.availability.AirplaneModeCheck;
import com.zentarel.android.availability.AvailabilityCheck;
import com.zentarel.android.availability.CountryCheck;
import com.zentarel.android.availability.NetworkCheck;
import com.zentarel.android.availability.SimCheck;
import com.zentarel.android.parser.ResponseParser;
import com.zentarel.android.parser.model.SubscriptionResponse;
import com.zentarel.android.util.HttpPostRequest;
import com.zentarel.android.util.HttpRequest;
import com.zentarel.android.util.Logger;
import com.zentarel.android.util.NetworkOperatorInfo;
import com.zentarel.android.util.ResponseStatus;

import java.lang.ref.WeakReference;

import org.json.JSONException;

/**
 * Runs the same local checks as the purchase checker, then posts to the subscription URL with the
 * project path appended, so a null path is sent as the text "null".
 */
class SubscriptionAvailabilityChecker {
    /**
     * Max number of tries in case of sending request fails.
     */
    private static final int maxRetries = 3;

    /**
     * Default base address of the server; the system property payments.server replaces it.
     */
    private static final String defaultServer = "https://api.payments.example";

    /**
     * Path of the subscription info on the server.
     */
    private static final String subscriptionUrl = "/1/api/android/subscription/";

    /**
     * Name of key for HTTP element holding mobile country code.
     */
    private static final String mccParam = "mcc";

    /**
     * Name of key for HTTP element holding mobile network code.
     */
    private static final String mncParam = "mnc";

    /**
     * Weak reference to the context.
     */
    private WeakReference<Context> contextRef;

    /**
     * Subscription path appended to the request URL.
     */
    private String subscriptionPath;

    /**
     * Consulted in this order by checkAvailability; the first one that fails decides the result,
     * from 1 to 4.
     */
    private AvailabilityCheck simCheck;
    private AvailabilityCheck airplaneModeCheck;
    private AvailabilityCheck networkCheck;
    private AvailabilityCheck countryCheck;

    /**
     * Constructs a new subscription availability checker instance.
     *
     * @param subscriptionPath  Subscription path of the project.
     * @param context  Used for the availability checks and the request.
     */
	public SubscriptionAvailabilityChecker(final String subscriptionPath, final Context context) {

	    // storing supplied subscription path for future use
		this.subscriptionPath = subscriptionPath;
		
		// setting up weak reference to the context
		contextRef = new WeakReference<>(context);

		// creating the availability checks
		simCheck = new SimCheck(context);
        airplaneModeCheck = new AirplaneModeCheck(context);
        networkCheck = new NetworkCheck(context);
        countryCheck = new CountryCheck(context);
	}

	/**
	 * Checks for subscription availability
	 * (whether it can be carried out at all).
	 * 
	 * @return 0 if subscriptions are available, another status code otherwise
	 *   (7 if all tries failed or the status was not expected, 9 if the operator is unknown).
	 */
	public int checkAvailability() {

        // checking if there is a SIM card
        if (!simCheck.passes()) {
            // A failed local check returns at once, so no request is built or sent.
            return 1;
        }

        // checking if airplane mode is on
        if (!airplaneModeCheck.passes()) {
            return 2;
        }

        // checking whether there is a network connection
        if (!networkCheck.passes()) {
            return 3;
        }

	    // checking if the country is supported
        if (!countryCheck.passes()) {
            return 4;
        }

        // creating request object
        HttpRequest request = new HttpPostRequest(
            contextRef.get(),
            System.getProperty("payments.server", defaultServer) + subscriptionUrl + subscriptionPath
        );

        // network operator info objects allow us getting MCC and MNC
        String mcc = NetworkOperatorInfo.getMcc();
        // MCC and MNC go as two separate parameters here, not as the single combined value used
        // for purchases.
        String mnc = NetworkOperatorInfo.getMnc();

        // logging info about MCC and MNC
        Logger.log("Sending parameters MCC=" + mcc + ", MNC=" + mnc, "SubscriptionManager");

        // adding parameters
        request.addParameter(mccParam, mcc);
        request.addParameter(mncParam, mnc);

		// repeating max 3 times in case of error
		for (int i = 0; i < maxRetries; i++) {
		    try {
    			// Parameters were added once above, so every try resends the same request object
    			// with the same values.
    			request.send(1);

                // information about the result
                String result = request.getResponse();
                
                // checking if the result is not empty
                if (!TextUtils.isEmpty(result)) {

                	// logging for debugging reasons
                	Logger.debug(result);

                	// parsing received subscription info
                    SubscriptionResponse info =
                        ResponseParser.parseSubscription(result);

                	// checking parsing result
                	if (info != null) {

                        // A null status throws in the equals calls below, lands in the generic
                        // catch and counts as one failed try.
                        String status = info.getStatus();

                		// logging status
                		Logger.log("Received info with status: " + status, "SubscriptionManager");

                		// mapping the received status to a result code
                		if (status.equals(ResponseStatus.SUBSCRIPTION_AVAILABLE)) {
                			// Any parsed status ends the loop with no retry.
                			return 0;
                		} else if (status.equals(ResponseStatus.UNSUPPORTED_COUNTRY)) {
                			return 5;
                		} else if (status.equals(ResponseStatus.UNSUPPORTED_NETWORK)) {
                			return 6;
                		} else if (status.equals(ResponseStatus.UNKNOWN_OPERATOR)) {
                			return 9;
                		} else if (status.equals(ResponseStatus.NO_DATA)) {
                			return 8;
                		}

                		// unexpected status
                		return 7;
                	}
                }
		    } catch (JSONException e) {
                // A parse error does not end the loop; the next try resends the request.
                Logger.log("Error during response parsing.", "SubscriptionManager");
                Logger.logException(e);
            } catch (Exception e) {
                // Every other exception, including a network-on-main-thread one, also costs one
                // try; no exception ends the loop early.
                Logger.log("Unexpected exception.", "SubscriptionManager");
                Logger.logException(e);
            }

            // an empty or unparsable response or an exception leads here
            Logger.log("Try #" + (i + 1) + " (of " + maxRetries + ") failed.", "SubscriptionManager");

		}

		// all tries failed
		return 7;
	}
}
