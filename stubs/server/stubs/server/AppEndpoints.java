package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own backend endpoints (app.net.api services): server time, cloud
 * control (served closed, so the VIP gates stay), device and account sign-in, pay orders (always
 * unpaid unless a test marks one paid), the ocpc source, the conversion task endpoints (the
 * conversion is computed by Conversions), photo repair (colouring, clearing and repair stretch
 * the image's contrast, super-resolution scales it up), object recognition (names the image's
 * mean colour) and ID photos (the photo cut and scaled to the spec's size). Each answer is
 * computed from the request.
 */
final class AppEndpoints {
    /** Order numbers a test's own call has marked paid; nothing else marks one. */
    static final Set<String> paidOrders = ConcurrentHashMap.newKeySet();
    /** The order number the last pay request got (as the payment service would show it to the payer). */
    static volatile String lastOrder = "";
    /** Accounts whose paid order the app has polled: their profile carries a year of VIP. */
    private final Set<String> vipAccounts = ConcurrentHashMap.newKeySet();

    private final String baseUrl;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private final Map<String, Integer> chunkCounts = new ConcurrentHashMap<>();
    /** Each conversion task's parameters (its uploadpar body), by task tag. */
    private final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();
    /** Photo repair images (uploads and results) by name, served under /ae/. */
    private final Map<String, byte[]> aeFiles = new ConcurrentHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> aeChunks = new ConcurrentHashMap<>();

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
        server.createContext("/api/v4/safsmsverify", ex -> json(ex, smsVerify(form(ex))));
        server.createContext("/api/v4/smsverify", ex -> json(ex, smsVerify(form(ex))));
        server.createContext("/api/v4/safloginquick", ex -> json(ex, smsLogin(form(ex), "account")));
        server.createContext("/api/v4/loginquick", ex -> json(ex, smsLogin(form(ex), "account")));
        server.createContext("/api/v4/virtualactbind", ex -> json(ex, smsLogin(form(ex), "bindaccount")));
        server.createContext("/api/v4/imgverify", ex -> json(ex, captcha(form(ex))));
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
        server.createContext("/api/v4/sub/upload/image/photo-color", ex -> json(ex, imageAnswer(stretch(read(ex)))));
        server.createContext("/api/v4/sub/upload/image/photo-clear", ex -> json(ex, imageAnswer(stretch(read(ex)))));
        server.createContext("/api/v4/sub/upload/image/photo-colour-repair/async", ex -> json(ex, aeTask(stretch(read(ex)))));
        server.createContext("/api/v4/sub/chunk-upload/ae-image", this::aeImageChunk);
        server.createContext("/api/v4/sub/ae-task/super-resolution", this::superResolution);
        server.createContext("/api/v4/sub/ae-task/result", this::aeTaskResult);
        server.createContext("/ae/", this::aeFile);
        server.createContext("/api/v4/sub/upload/image/recognition", this::recognition);
        server.createContext("/api/v4/idphoto/photo-uniform-specs", this::idPhotoSpecs);
        server.createContext("/api/v4/idphoto/quick-photo/upload", this::idPhoto);
        server.createContext("/api/v4/idphoto/custom-photo/upload", this::idPhoto);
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
        user.addProperty("uid", String.valueOf(Long.parseLong(hash(account).substring(0, 7), 16)));
        user.addProperty("usertoken", token);
        user.addProperty("nickname", "");
        user.addProperty("accounttype", account.startsWith("v") ? "5" : "1");
        user.addProperty("nowtime", System.currentTimeMillis() / 1000);
        JsonArray vip = new JsonArray();
        if (vipAccounts.contains(account)) {
            JsonObject year = new JsonObject();
            year.addProperty("auth_type", "vip");
            year.addProperty("auth_value", System.currentTimeMillis() / 1000 + 365L * 24 * 3600);
            vip.add(year);
        }
        user.add("vip", vip);
        JsonObject o = ok();
        o.add("userinfo", user);
        return o;
    }

    /** The SMS code "sent" to an account: computed from the account (see StandInServer.smsCode). */
    static String smsCode(String account) {
        return String.format("%06d", Long.parseLong(hash("sms:" + account).substring(0, 8), 16) % 1000000);
    }

    private static JsonObject smsVerify(Map<String, String> form) {
        String account = form.getOrDefault("account", "");
        return account.matches("1\\d{10}") ? ok() : error(28003, "phone number invalid");
    }

    private JsonObject smsLogin(Map<String, String> form, String accountField) {
        String account = form.getOrDefault(accountField, "");
        return smsCode(account).equals(form.get("smscode")) ? login(account) : error(28004, "sms code wrong");
    }

    /** A captcha image of the asked size, base64 PNG in "message", as the app decodes it. */
    private static JsonObject captcha(Map<String, String> form) throws IOException {
        BufferedImage image = new BufferedImage(Integer.parseInt(form.getOrDefault("width", "80")),
                Integer.parseInt(form.getOrDefault("height", "45")), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.LIGHT_GRAY);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        JsonObject o = ok();
        o.addProperty("message", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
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
        lastOrder = "SO" + body.get("paypack").getAsString();
        o.addProperty("orderno", lastOrder);
        o.add("payway", body.get("payway"));
        json(ex, o);
    }

    private void payOrderState(HttpExchange ex) throws IOException {
        Map<String, String> f = form(ex);
        String orderNo = f.get("orderno");
        if (paidOrders.contains(orderNo) && f.get("account") != null) vipAccounts.add(f.get("account"));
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
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) tasks.put(tag, JsonParser.parseString(text).getAsJsonObject());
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

    /** 20000 while chunks are missing (the app keeps polling), 10000 once all are in, 20012 when the conversion can't be done. */
    private void taskState(HttpExchange ex) throws IOException {
        String tag = form(ex).get("tasktag");
        TreeMap<Integer, byte[]> parts = uploads.get(tag);
        if (parts == null) {
            json(ex, error(10001, "unknown task"));
            return;
        }
        if (parts.size() < chunkCounts.getOrDefault(tag, Integer.MAX_VALUE)) {
            json(ex, error(20000, "converting"));
            return;
        }
        ByteArrayOutputStream upload = new ByteArrayOutputStream();
        for (byte[] part : parts.values()) upload.write(part);
        JsonObject state = ok();
        try {
            Conversions.convert(tasks.get(tag), upload.toByteArray());
        } catch (IOException e) {
            state = error(20012, e.getMessage());
        }
        json(ex, state);
    }

    private void taskDown(HttpExchange ex) throws IOException {
        String tag = form(ex).get("tasktag");
        if (!uploads.containsKey(tag)) {
            json(ex, error(10001, "unknown task"));
            return;
        }
        JsonObject o = ok();
        // The address ends in the result's file name, whose extension the app keeps.
        JsonObject task = tasks.get(tag);
        String extension = task != null && task.has("outputfileextension") ? task.get("outputfileextension").getAsString() : "";
        // The image conversion names the format alone ("png"), the document tasks with a dot (".txt").
        if (!extension.isEmpty() && !extension.startsWith(".")) extension = "." + extension;
        o.addProperty("downurl", baseUrl + "download/" + tag + extension);
        json(ex, o);
    }

    private void download(HttpExchange ex) throws IOException {
        String tag = ex.getRequestURI().getPath().substring("/download/".length()).replaceAll("\\..*$", "");
        TreeMap<Integer, byte[]> parts = uploads.get(tag);
        if (parts == null) {
            StandInServer.answer(ex, 404, "");
            return;
        }
        ByteArrayOutputStream upload = new ByteArrayOutputStream();
        for (byte[] part : parts.values()) upload.write(part);
        byte[] out = Conversions.convert(tasks.get(tag), upload.toByteArray());
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
    }

    /** The image, base64 in "image", as the synchronous repair endpoints answer. */
    private static JsonObject imageAnswer(byte[] jpeg) {
        JsonObject o = ok();
        o.addProperty("image", Base64.getEncoder().encodeToString(jpeg));
        return o;
    }

    /** An asynchronous repair task, finished at once: its result is kept under its id. */
    private JsonObject aeTask(byte[] result) {
        String id = hash("ae:" + System.nanoTime()).substring(0, 20);
        aeFiles.put(id + ".jpg", result);
        JsonObject o = ok();
        o.addProperty("task_id", id);
        return o;
    }

    /** Chunks of one image, keyed by its md5; the last one in answers done with the image's URL. */
    private void aeImageChunk(HttpExchange ex) throws IOException {
        Map<String, byte[]> parts = multipart(ex);
        String md5 = text(parts.get("filemd5"));
        TreeMap<Integer, byte[]> chunks = aeChunks.computeIfAbsent(md5, k -> new TreeMap<>());
        chunks.put(Integer.parseInt(text(parts.get("chunkindex"))), parts.getOrDefault("file", new byte[0]));
        JsonObject o = ok();
        boolean done = chunks.size() >= Integer.parseInt(text(parts.get("chunkcount")));
        o.addProperty("done", done ? 1 : 0);
        o.addProperty("url", "");
        if (done) {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            for (byte[] chunk : chunks.values()) image.write(chunk);
            String name = md5 + "." + text(parts.get("chunkext"));
            aeFiles.put(name, image.toByteArray());
            o.addProperty("url", baseUrl + "ae/" + name);
        }
        json(ex, o);
    }

    private void superResolution(HttpExchange ex) throws IOException {
        Map<String, String> f = form(ex);
        String url = f.getOrDefault("image_url", "");
        byte[] image = aeFiles.get(url.substring(url.lastIndexOf('/') + 1));
        if (image == null) {
            json(ex, error(100601, "image not found"));
            return;
        }
        json(ex, aeTask(scaled(image, Math.max(1, Integer.parseInt(f.getOrDefault("scale", "2"))))));
    }

    private void aeTaskResult(HttpExchange ex) throws IOException {
        String id = form(ex).get("task_id");
        if (id == null || !aeFiles.containsKey(id + ".jpg")) {
            json(ex, error(100603, "unknown task"));
            return;
        }
        JsonObject o = ok();
        o.addProperty("task_id", id);
        o.addProperty("video_url", baseUrl + "ae/" + id + ".jpg");
        o.addProperty("cover_url", baseUrl + "ae/" + id + ".jpg");
        json(ex, o);
    }

    private void aeFile(HttpExchange ex) throws IOException {
        byte[] file = aeFiles.get(ex.getRequestURI().getPath().substring("/ae/".length()));
        if (file == null) {
            StandInServer.answer(ex, 404, "");
            return;
        }
        ex.sendResponseHeaders(200, file.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(file);
        }
    }

    /** One result that names the image's mean colour, under the scene asked for. */
    private void recognition(HttpExchange ex) throws IOException {
        String scene = query(ex.getRequestURI().getRawQuery()).getOrDefault("scene", "advanced_general");
        BufferedImage image = decode(read(ex));
        long r = 0, g = 0, b = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                r += (rgb >> 16) & 255;
                g += (rgb >> 8) & 255;
                b += rgb & 255;
            }
        }
        long n = Math.max(1L, (long) image.getWidth() * image.getHeight());
        JsonObject result = new JsonObject();
        result.addProperty("name", String.format("#%02x%02x%02x", r / n, g / n, b / n));
        result.addProperty("root", scene);
        result.addProperty("score", 1.0);
        JsonArray data = new JsonArray();
        data.add(result);
        JsonObject o = ok();
        o.add("data", data);
        json(ex, o);
    }

    /** Two specs per tab: one and two inch, at 300 dpi, on white, blue or red. */
    private static JsonArray specs(int tab) {
        JsonArray list = new JsonArray();
        int[][] sizes = {{1, 295, 413, 25, 35}, {2, 413, 579, 35, 49}};
        for (int[] s : sizes) {
            JsonObject spec = new JsonObject();
            spec.addProperty("spec", tab * 10 + s[0]);
            spec.addProperty("tab", tab);
            spec.addProperty("name", s[3] + "x" + s[4] + "mm");
            spec.addProperty("dpi", 300);
            spec.addProperty("width", s[1]);
            spec.addProperty("height", s[2]);
            spec.addProperty("width_mm", s[3]);
            spec.addProperty("height_mm", s[4]);
            spec.addProperty("tips", "");
            spec.add("colors", new com.google.gson.Gson().toJsonTree(new String[]{"white", "blue", "red"}));
            spec.add("hex_colors", new com.google.gson.Gson().toJsonTree(new String[]{"#FFFFFF", "#3C90E8", "#F00001"}));
            list.add(spec);
        }
        return list;
    }

    private void idPhotoSpecs(HttpExchange ex) throws IOException {
        JsonObject o = ok();
        o.add("data", specs(Integer.parseInt(form(ex).getOrDefault("tab", "0"))));
        json(ex, o);
    }

    /** The photo cut to the spec's (or the given) proportions and scaled to its size. */
    private void idPhoto(HttpExchange ex) throws IOException {
        Map<String, byte[]> parts = multipart(ex);
        int width = 295, height = 413;
        if (parts.containsKey("photo_width") && parts.containsKey("photo_height")) {
            width = Integer.parseInt(text(parts.get("photo_width")));
            height = Integer.parseInt(text(parts.get("photo_height")));
        } else if (parts.containsKey("photo_spec")) {
            int spec = Integer.parseInt(text(parts.get("photo_spec")));
            for (com.google.gson.JsonElement e : specs(spec / 10)) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("spec").getAsInt() == spec) {
                    width = s.get("width").getAsInt();
                    height = s.get("height").getAsInt();
                }
            }
        }
        byte[] photo = parts.get("photo_image");
        if (photo == null) {
            json(ex, error(10001, "photo_image missing"));
            return;
        }
        String name = "id" + hash(new String(photo, StandardCharsets.ISO_8859_1) + width + "x" + height).substring(0, 16) + ".jpg";
        aeFiles.put(name, fitted(photo, width, height));
        JsonObject o = ok();
        o.addProperty("photo_image", baseUrl + "ae/" + name);
        json(ex, o);
    }

    static BufferedImage decode(byte[] data) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
        if (image == null) throw new IOException("not an image");
        return image;
    }

    static byte[] jpeg(BufferedImage image) throws IOException {
        BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(image, 0, 0, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(rgb, "jpg", out);
        return out.toByteArray();
    }

    /** Each colour channel stretched from its own darkest to its brightest value over 0..255. */
    static byte[] stretch(byte[] data) throws IOException {
        BufferedImage image = decode(data);
        int[] lo = {255, 255, 255}, hi = {0, 0, 0};
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                for (int c = 0; c < 3; c++) {
                    int v = (rgb >> (16 - 8 * c)) & 255;
                    lo[c] = Math.min(lo[c], v);
                    hi[c] = Math.max(hi[c], v);
                }
            }
        }
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y), v = 0;
                for (int c = 0; c < 3; c++) {
                    int ch = (rgb >> (16 - 8 * c)) & 255;
                    int range = Math.max(1, hi[c] - lo[c]);
                    v |= Math.min(255, (ch - lo[c]) * 255 / range) << (16 - 8 * c);
                }
                out.setRGB(x, y, v);
            }
        }
        return jpeg(out);
    }

    static byte[] scaled(byte[] data, int factor) throws IOException {
        BufferedImage image = decode(data);
        return jpeg(draw(image, 0, 0, image.getWidth(), image.getHeight(), image.getWidth() * factor, image.getHeight() * factor));
    }

    /** The largest centred part of the image with the target's proportions, scaled to it. */
    static byte[] fitted(byte[] data, int width, int height) throws IOException {
        BufferedImage image = decode(data);
        int w = image.getWidth(), h = image.getHeight();
        int cw = Math.min(w, h * width / height), ch = Math.min(h, w * height / width);
        return jpeg(draw(image, (w - cw) / 2, (h - ch) / 2, cw, ch, width, height));
    }

    static BufferedImage draw(BufferedImage image, int x, int y, int w, int h, int width, int height) {
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(image, 0, 0, width, height, x, y, x + w, y + h, null);
        g.dispose();
        return out;
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(HttpExchange ex) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        byte[] body = read(ex);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(boundary); start >= 0; ) {
            int next = text.indexOf(boundary, start + boundary.length());
            if (next < 0) break;
            String part = text.substring(start + boundary.length(), next);
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headersEnd > 0 && nameAt >= 0 && nameAt < headersEnd) {
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                String content = part.substring(headersEnd + 4, Math.max(headersEnd + 4, part.length() - 2));
                parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            }
            start = next;
        }
        return parts;
    }

    static String text(byte[] part) {
        return part == null ? "0" : new String(part, StandardCharsets.UTF_8).trim();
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
