package com.zentarel.android;

import android.content.Context;
import android.text.TextUtils;

import com.zentarel.android.availability.AirplaneModeCheck;
import com.zentarel.android.availability.AvailabilityCheck;
import com.zentarel.android.availability.CountryCheck;
import com.zentarel.android.availability.NetworkCheck;
import com.zentarel.android.availability.SimCheck;
import com.zentarel.android.parser.ResponseParser;
import com.zentarel.android.parser.model.PurchaseResponse;
import com.zentarel.android.util.HttpPostRequest;
import com.zentarel.android.util.HttpRequest;
import com.zentarel.android.util.Logger;
import com.zentarel.android.util.NetworkOperatorInfo;
import com.zentarel.android.util.ResponseStatus;

import java.lang.ref.WeakReference;

import org.json.JSONException;

/**
 * Runs the local device checks, then asks the packages endpoint whether purchases are possible,
 * and reports the outcome as an int status code.
 */
class PurchaseAvailabilityChecker {
    /**
     * Max number of tries in case of sending request fails.
     */
    private static final int maxRetries = 3;

    /**
     * Default base address of the server; the system property payments.server replaces it.
     */
    private static final String defaultServer = "https://api.payments.example";

    /**
     * Path of the purchase info on the server.
     */
    private static final String packagesUrl = "/api/payment/1_2/packages/";

    /**
     * Name of key for HTTP element holding MCC and MNC
     * combined together as a single string.
     */
    private static final String mccMncParam = "mccmnc";


    /**
     * Name of key for HTTP element holding the access channel
     * element ("android").
     */
    private static final String accessChannelParam  = "accesschannel";

    /**
     * Name of key for HTTP element holding the API key
     * associated with the project.
     */
    private static final String apiKeyParam = "apikey";


    /**
     * Weak reference to the context.
     */
    private WeakReference<Context> contextRef;

    /**
     * Used for storing API key of the project.
     */
    private String apiKey;

    /**
     * Consulted in this order by checkAvailability; the first one that fails decides the result,
     * from 1 to 4.
     */
    private AvailabilityCheck simCheck;
    private AvailabilityCheck airplaneModeCheck;
    private AvailabilityCheck networkCheck;
    private AvailabilityCheck countryCheck;

    /**
     * Constructs a new purchase availability checker instance.
     * 
     * @param apiKey  API key of the project.
     * @param context  Used for the availability checks and the request.
     */
	public PurchaseAvailabilityChecker(final String apiKey, final Context context) {

	    // storing supplied API key for future use
		this.apiKey = apiKey;
		
		// setting up weak reference to the context
		contextRef = new WeakReference<>(context);

		// creating the availability checks
		simCheck = new SimCheck(context);
        airplaneModeCheck = new AirplaneModeCheck(context);
        networkCheck = new NetworkCheck(context);
        countryCheck = new CountryCheck(context);
	}

	/**
	 * Checks for purchase availability
	 * (whether it can be carried out at all).
	 * 
	 * @return 0 if purchases are available, another status code otherwise
	 *   (7 if all tries failed or the status was not expected,
	 *   10 if called on the main thread).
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
            contextRef.get(), System.getProperty("payments.server", defaultServer) + packagesUrl
        );

        // network operator info objects allow us getting MCC and MNC
        String mcc = NetworkOperatorInfo.getMcc();
        // contextRef.get() above returns null once the context has been collected, and that null
        // is passed on as it is.
        String mnc = NetworkOperatorInfo.getMnc();

        // logging info about MCC and MNC
        Logger.log("Sending parameters MCC=" + mcc + ", MNC=" + mnc, "PurchaseManager");

        // adding parameters
        request.addParameter(apiKeyParam, apiKey);
        // Sent as one value, MCC followed directly by MNC: MCC "123" and MNC "45" give "12345".
        request.addParameter(mccMncParam, mcc + mnc);
        request.addParameter(accessChannelParam, "android");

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

                	// parsing received purchase packages
                    PurchaseResponse info =
                        ResponseParser.parsePackages(result);

                	// checking parsing result
                	if (info != null) {

                        // A null status throws in the equals calls below, lands in the generic
                        // catch and counts as one failed try.
                        String status = info.getStatus();

                		// logging status
                		Logger.log("Received info with status: " + status, "PurchaseManager");

                		// mapping the received status to a result code
                		if (status.equals(ResponseStatus.PACKAGES_AVAILABLE)) {
                			// Any parsed status ends the loop with no retry: known ones map to 0,
                			// 5, 6, 9 or 8, and anything else gives 7.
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
                Logger.log("Error during response parsing.", "PurchaseManager");
                Logger.logException(e);
            } catch (Exception e) {

                // getting exception class name
                String className = e.getClass().getSimpleName();

                // detecting the "networkOnMainThread"
                if (className.equals(
                        "NetworkOnMainThreadException")) {
                    // Matched by simple class name, this returns 10 on the first occurrence,
                    // because a retry from the main thread would throw the same way.
                    return 10;
                } else {
                    // Any other exception counts as one failed try, and the loop continues.
                    Logger.log("Unexpected exception.", "PurchaseManager");
                    Logger.logException(e);
                }
            }

            // an empty or unparsable response or an exception leads here
            Logger.log("Try #" + (i + 1) + " (of " + maxRetries + ") failed.", "PurchaseManager");

		}

		// all tries failed
		return 7;
	}
}
