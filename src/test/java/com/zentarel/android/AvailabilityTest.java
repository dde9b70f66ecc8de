/*
 * Exercises PurchaseManager and SubscriptionManager end to end under Robolectric. Before each
 * test, the shadow telephony is set to a ready SIM and operator "26201", a PaymentsServer is
 * started, and its address is published in the payments.server property; after each test, both are
 * undone. Each test then breaks one input at a time (a local device condition, the key or path,
 * the operator code, or the server itself) and asserts the integer status code that is returned
 * synchronously or handed to a listener.
 */
package com.zentarel.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import payments.PaymentsServer;

/**
 * Purchase and subscription availability against the payments stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {
    private static final String PATH = "test-subscription";

    private Application context;
    private ShadowTelephonyManager telephony;
    private PaymentsServer server;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        telephony = shadowOf(context.getSystemService(TelephonyManager.class));
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        // Five digits, which CountryCheck splits into MCC "262" and MNC "01".
        telephony.setNetworkOperator("26201");
        server = PaymentsServer.start(0);
        // The checks in these tests reach the server through this property; clearing it in
        // stopServer keeps a stopped server's address from reaching later tests.
        System.setProperty("payments.server", server.address());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("payments.server");
    }

    /**
     * Synchronous purchase check with the project's own key, run on the test thread.
     */
    private int purchase() {
        return PurchaseManager.checkServiceAvailability(MainTest.API_KEY, context);
    }

    /**
     * Failures are added one at a time, each belonging to a check that runs earlier, and the code
     * changes each time: an empty operator gives 4, then no network gives 3, then airplane mode
     * gives 2, then an absent SIM gives 1. So the local checks run in the order SIM, airplane
     * mode, network, operator, and the first failing one decides the code.
     */
    @Test
    public void firstFailingLocalCheckDecidesTheCode() {
        // An empty operator is shorter than five characters, so CountryCheck fails.
        telephony.setNetworkOperator("");
        assertEquals(4, purchase());
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(3, purchase());
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        assertEquals(2, purchase());
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals(1, purchase());
        // Subscriptions go through the same local checks and report the same code.
        assertEquals(1, SubscriptionManager.checkServiceAvailability(PATH, context));
    }

    /**
     * With every local check passing, the code depends on what the server answers for the key and
     * operator. Only the project key with "26201" gives 0, an unknown key gives 8, and the
     * operators 26202, 26203 and 20801 give 6, 9 and 5.
     */
    @Test
    public void purchaseCodeComesFromTheServersAnswer() {
        assertEquals(0, purchase());
        assertEquals(8, PurchaseManager.checkServiceAvailability("unknown-key", context));
        telephony.setNetworkOperator("26202");
        assertEquals(6, purchase());
        telephony.setNetworkOperator("26203");
        assertEquals(9, purchase());
        telephony.setNetworkOperator("20801");
        assertEquals(5, purchase());
    }

    /**
     * Same expected codes as for purchases, keyed by subscription path instead of API key.
     */
    @Test
    public void subscriptionCodeComesFromTheServersAnswer() {
        assertEquals(0, SubscriptionManager.checkServiceAvailability(PATH, context));
        assertEquals(8, SubscriptionManager.checkServiceAvailability("unknown-path", context));
        telephony.setNetworkOperator("26202");
        assertEquals(6, SubscriptionManager.checkServiceAvailability(PATH, context));
        telephony.setNetworkOperator("26203");
        assertEquals(9, SubscriptionManager.checkServiceAvailability(PATH, context));
        telephony.setNetworkOperator("20801");
        assertEquals(5, SubscriptionManager.checkServiceAvailability(PATH, context));
    }

    /**
     * Connection failures and a body that is not JSON both end in 7.
     */
    @Test
    public void noServerOrGarbageGivesSevenAfterThreeTries() throws Exception {
        // With the server stopped, every attempt fails with an IOException.
        server.stop();
        assertEquals(7, purchase());
        assertEquals(7, SubscriptionManager.checkServiceAvailability(PATH, context));

        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port, which is read back below for the
        // property.
        HttpServer garbage = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        garbage.createContext("/", exchange -> {
            requests.incrementAndGet();
            // 9 is the byte length of "not json!".
            exchange.sendResponseHeaders(200, 9);
            exchange.getResponseBody().write("not json!".getBytes());
            exchange.close();
        });
        garbage.start();
        try {
            System.setProperty("payments.server", "http://127.0.0.1:" + garbage.getAddress().getPort());
            assertEquals(7, purchase());
            // The counter reaches three after one purchase check and six after the subscription
            // check, so each check sends the request three times before reporting 7.
            assertEquals(3, requests.get());
            assertEquals(7, SubscriptionManager.checkServiceAvailability(PATH, context));
            assertEquals(6, requests.get());
        } finally {
            garbage.stop(0);
        }
    }

    /**
     * The listener runs on the worker thread, so the codes go through a blocking queue that the
     * test thread polls with a 20-second limit.
     */
    @Test
    public void asynchronousCallsHandTheCodeToTheListener() throws Exception {
        BlockingQueue<Integer> codes = new ArrayBlockingQueue<>(2);
        // Operator 26203 yields 9 from both checks.
        telephony.setNetworkOperator("26203");
        PurchaseManager.checkServiceAvailability(MainTest.API_KEY, context, codes::add);
        assertEquals(9, (int) codes.poll(20, TimeUnit.SECONDS));
        SubscriptionManager.checkServiceAvailability(PATH, context, codes::add);
        assertEquals(9, (int) codes.poll(20, TimeUnit.SECONDS));
    }
}
