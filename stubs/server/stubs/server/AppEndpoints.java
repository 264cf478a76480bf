package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own backend endpoints (app.net.api services): server time, cloud
 * control (served closed, so the VIP gates stay), device and account sign-in, pay orders (always
 * unpaid unless a test marks one paid), the ocpc source and the conversion task endpoints (the
 * "conversion" hands back the uploaded file). Each answer is computed from the request.
 */
final class AppEndpoints {
    /** Order numbers a test's own call has marked paid; nothing else marks one. */
    static final Set<String> paidOrders = ConcurrentHashMap.newKeySet();

    private final String baseUrl;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private final Map<String, Integer> chunkCounts = new ConcurrentHashMap<>();

    AppEndpoints(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    void register(HttpServer server) {
        server.createContext("/android_cloud_json/", this::cloudControl);
        server.createContext("/api/v4/getUTCTime", ex -> json(ex, time()));
        server.createContext("/api/v4/virtualactregister", ex -> json(ex, login("v" + hash(form(ex).get("andriodid")).substring(0, 10))));
        server.createContext("/api/v4/memprofile", ex -> {
            Map<String, String> f = form(ex);
            json(ex, withToken(f, () -> login(f.get("account"))));
        });
        server.createContext("/api/v4/checktoken", ex -> json(ex, withToken(form(ex), AppEndpoints::ok)));
        server.createContext("/api/v4/membasicinfo", ex -> json(ex, basicInfo(form(ex).get("usertoken"))));
        server.createContext("/api/v4/payorderparm", this::payOrderParam);
        server.createContext("/api/v4/payapporder", this::payAppOrder);
        server.createContext("/api/v4/payorderstate", this::payOrderState);
        server.createContext("/common/get_utm_source", this::utmSource);
        server.createContext("/api/v4/uploadpar", this::uploadPar);
        server.createContext("/api/v4/taskaddpar", this::uploadPar);
        server.createContext("/api/v4/uploadfile", this::uploadFile);
        server.createContext("/api/v4/taskstate", this::taskState);
        server.createContext("/api/v4/taskdown", this::taskDown);
        server.createContext("/download/", this::download);
    }

    private void cloudControl(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        if (parts.length != 4 || !parts[3].equals("control.json")) {
            StandInServer.answer(ex, 404, "");
            return;
        }
        JsonObject o = new JsonObject();
        JsonArray versions = new JsonArray();
        versions.add("0");
        o.add("channels", new JsonArray());
        o.add("versions", versions);
        o.add("function_switch", new JsonArray());
        o.addProperty("free_times", 0);
        o.addProperty("is_open", false);
        o.addProperty("cloud_version", parts[2].length());
        json(ex, o);
    }

    private JsonObject time() {
        JsonObject o = ok();
        o.addProperty("utctime", System.currentTimeMillis() / 1000);
        return o;
    }

    /** A user for the account, with a token derived from it; no VIP. */
    private JsonObject login(String account) {
        String token = hash("token:" + account);
        tokens.put(account, token);
        JsonObject user = new JsonObject();
        user.addProperty("username", account);
        user.addProperty("usertoken", token);
        user.addProperty("nickname", "");
        user.addProperty("accounttype", account.startsWith("v") ? "5" : "1");
        user.addProperty("nowtime", System.currentTimeMillis() / 1000);
        user.add("vip", new JsonArray());
        JsonObject o = ok();
        o.add("userinfo", user);
        return o;
    }

    private JsonObject withToken(Map<String, String> form, java.util.function.Supplier<JsonObject> answer) {
        String token = tokens.get(form.get("account"));
        return token != null && token.equals(form.get("usertoken")) ? answer.get() : error(11004, "token invalid");
    }

    private JsonObject basicInfo(String token) {
        if (token == null || !tokens.containsValue(token)) return error(11004, "token invalid");
        JsonObject info = new JsonObject();
        info.addProperty("gender", 0);
        info.addProperty("birthday", "/");
        JsonObject o = ok();
        o.add("basicinfo", info);
        return o;
    }

    private void payOrderParam(HttpExchange ex) throws IOException {
        Map<String, String> f = form(ex);
        JsonObject o = ok();
        o.addProperty("paypack", hash(f.get("productid") + ":" + f.get("packageid") + ":" + f.get("orderprice") + ":" + System.nanoTime()).substring(0, 16));
        json(ex, o);
    }

    private void payAppOrder(HttpExchange ex) throws IOException {
        JsonObject body = jsonBody(ex);
        if (!body.has("paypack")) {
            json(ex, error(10001, "paypack missing"));
            return;
        }
        JsonObject o = ok();
        o.addProperty("orderno", "SO" + body.get("paypack").getAsString());
        o.add("payway", body.get("payway"));
        json(ex, o);
    }

    private void payOrderState(HttpExchange ex) throws IOException {
        String orderNo = form(ex).get("orderno");
        JsonObject o = paidOrders.contains(orderNo) ? ok() : error(11005, "unpaid");
        o.addProperty("orderno", orderNo);
        json(ex, o);
    }

    private void utmSource(HttpExchange ex) throws IOException {
        JsonObject body = jsonBody(ex);
        JsonObject o = ok();
        o.addProperty("source", body.has("channel") ? body.get("channel").getAsString() : "");
        json(ex, o);
    }

    private void uploadPar(HttpExchange ex) throws IOException {
        byte[] body = read(ex);
        String tag = hash(new String(body, StandardCharsets.UTF_8) + System.nanoTime()).substring(0, 20);
        uploads.put(tag, new TreeMap<>());
        JsonObject o = ok();
        o.addProperty("tasktag", tag);
        o.addProperty("tasktoken", hash("task:" + tag));
        o.addProperty("timestamp", System.currentTimeMillis() / 1000);
        json(ex, o);
    }

    private void uploadFile(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        TreeMap<Integer, byte[]> parts = uploads.get(q.get("tasktag"));
        if (parts == null || !hash("task:" + q.get("tasktag")).equals(q.get("tasktoken"))) {
            json(ex, error(10001, "unknown task"));
            return;
        }
        parts.put(Integer.parseInt(q.getOrDefault("chunk", "0")), read(ex));
        chunkCounts.put(q.get("tasktag"), Integer.parseInt(q.getOrDefault("chunks", "1")));
        json(ex, ok());
    }

    /** 20000 while chunks are missing (the app keeps polling), 10000 once all are in. */
    private void taskState(HttpExchange ex) throws IOException {
        String tag = form(ex).get("tasktag");
        TreeMap<Integer, byte[]> parts = uploads.get(tag);
        if (parts == null) {
            json(ex, error(10001, "unknown task"));
            return;
        }
        json(ex, parts.size() >= chunkCounts.getOrDefault(tag, Integer.MAX_VALUE) ? ok() : error(20000, "converting"));
    }

    private void taskDown(HttpExchange ex) throws IOException {
        String tag = form(ex).get("tasktag");
        if (!uploads.containsKey(tag)) {
            json(ex, error(10001, "unknown task"));
            return;
        }
        JsonObject o = ok();
        o.addProperty("downurl", baseUrl + "download/" + tag);
        json(ex, o);
    }

    private void download(HttpExchange ex) throws IOException {
        TreeMap<Integer, byte[]> parts = uploads.get(ex.getRequestURI().getPath().substring("/download/".length()));
        if (parts == null) {
            StandInServer.answer(ex, 404, "");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts.values()) out.write(part);
        ex.sendResponseHeaders(200, out.size());
        try (OutputStream body = ex.getResponseBody()) {
            out.writeTo(body);
        }
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 10000);
        o.addProperty("message", "");
        return o;
    }

    static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    static void json(HttpExchange ex, JsonObject o) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        StandInServer.answer(ex, 200, o.toString());
    }

    static byte[] read(HttpExchange ex) throws IOException {
        return ex.getRequestBody().readAllBytes();
    }

    static JsonObject jsonBody(HttpExchange ex) throws IOException {
        String text = new String(read(ex), StandardCharsets.UTF_8).trim();
        return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }

    /** The query parameters and the url-encoded form fields of the request. */
    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> fields = query(ex.getRequestURI().getRawQuery());
        fields.putAll(query(new String(read(ex), StandardCharsets.UTF_8)));
        return fields;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> fields = new HashMap<>();
        if (raw == null || raw.isEmpty()) return fields;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            fields.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
