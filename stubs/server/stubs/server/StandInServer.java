package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's backend, which can't be had here: one small HTTP server on loopback, on a
 * port chosen at run time. Each answer is computed from the request. The app reaches it through
 * the base-URL setting (see README), never through an address named in the code.
 */
public final class StandInServer implements AutoCloseable {
    private final HttpServer server;

    public StandInServer() throws IOException {
        // A connection that sends no HTTP request in 3 s (such as a TLS hello) is closed, as a plain HTTP server refuses it.
        System.setProperty("sun.net.httpserver.maxReqTime", "3");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/health", exchange -> answer(exchange, 200, "ok"));
        new AppEndpoints(baseUrl()).register(server);
        TransEndpoints.register(server);
        TextEndpoints.register(server);
        server.start();
    }

    /** The base URL, such as http://127.0.0.1:PORT/, that the base-URL setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A test's own call: marks the order paid, as the payment service would. */
    public static void markPaid(String orderNo) {
        AppEndpoints.paidOrders.add(orderNo);
    }

    /** The number of the order the last pay request placed (the payer sees it in the payment app). */
    public static String lastOrder() {
        return AppEndpoints.lastOrder;
    }

    /** The SMS code the stand-in "sends" to the account (a test reads it, as a person reads the SMS). */
    public static String smsCode(String account) {
        return AppEndpoints.smsCode(account);
    }

    static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (exchange.getRequestMethod().equals("HEAD")) {
            // A HEAD answer carries the headers only.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
