/*
 * Stand-in for the payments server, for runs and tests on this machine: plain Java on the JDK's
 * HTTP server. It answers the packages and subscription requests of the availability checks with
 * a JSON status computed from the request against the small table below.
 *
 * Start: java stubs/payments/PaymentsServer.java PORT
 * then point the library at it with -Dpayments.server=http://127.0.0.1:PORT
 */
package payments;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PaymentsServer {
    /** Known operators, MCC and MNC, and whether each is served. */
    private static final Map<String, Boolean> OPERATORS = Map.of(
        "262-01", true,
        "262-02", false,
        "310-260", true);

    private static final Set<String> API_KEYS = Set.of("test-api-key");

    private static final Set<String> SUBSCRIPTION_PATHS = Set.of("test-subscription");

    private static final String SUBSCRIPTION_PREFIX = "/1/api/android/subscription/";

    private final HttpServer server;

    private PaymentsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/payment/1_2/packages/", exchange -> {
            Map<String, String> form = readForm(exchange);
            String mccMnc = form.getOrDefault("mccmnc", "");
            String mcc = mccMnc.length() < 3 ? mccMnc : mccMnc.substring(0, 3);
            String mnc = mccMnc.length() < 3 ? "" : mccMnc.substring(3);
            answer(exchange, status(mcc, mnc, API_KEYS.contains(form.get("apikey")), "PACKAGES_AVAILABLE"));
        });
        server.createContext(SUBSCRIPTION_PREFIX, exchange -> {
            Map<String, String> form = readForm(exchange);
            String path = exchange.getRequestURI().getPath().substring(SUBSCRIPTION_PREFIX.length());
            answer(exchange, status(form.get("mcc"), form.get("mnc"), SUBSCRIPTION_PATHS.contains(path),
                "SUBSCRIPTION_AVAILABLE"));
        });
        server.start();
    }

    /** Starts the stand-in on the given port of the loopback address; 0 takes a free one. */
    public static PaymentsServer start(int port) throws IOException {
        return new PaymentsServer(port);
    }

    /** The address to give the library as payments.server. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String status(String mcc, String mnc, boolean knownProject, String available) {
        String operator = mcc + "-" + mnc;
        if (OPERATORS.keySet().stream().noneMatch(known -> known.startsWith(mcc + "-"))) {
            return "UNSUPPORTED_COUNTRY";
        } else if (!OPERATORS.containsKey(operator)) {
            return "UNKNOWN_OPERATOR";
        } else if (!OPERATORS.get(operator)) {
            return "UNSUPPORTED_NETWORK";
        } else if (!knownProject) {
            return "NO_DATA";
        }
        return available;
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String status) throws IOException {
        byte[] body = ("{\"status\":\"" + status + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        PaymentsServer server = start(Integer.parseInt(args[0]));
        System.out.println("Payments stand-in listening at " + server.address());
    }
}
