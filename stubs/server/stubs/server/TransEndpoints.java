package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-ins for the translation server's api/v4 endpoints (com.hd.trans), each answer computed from
 * the request: quickfanyi translates with the small word list below (a plain stand-in for machine
 * translation, which can't be had here), fanyilanguage tells the language by its script,
 * getalitoken hands out a speech token, quicktts speaks with espeak-ng (or, without it, a tone as
 * long as the text), quickocr reads the image with tesseract (or answers its size), getUTCTime the
 * time.
 */
public final class TransEndpoints {
    /** The word list: English | Chinese | Tibetan. */
    static final String[][] WORDS = {
            {"hello", "你好", "བཀྲ་ཤིས་བདེ་ལེགས།"},
            {"thank you", "谢谢", "ཐུགས་རྗེ་ཆེ།"},
            {"water", "水", "ཆུ།"},
            {"tea", "茶", "ཇ།"},
            {"book", "书", "དཔེ་ཆ།"},
            {"friend", "朋友", "གྲོགས་པོ།"},
            {"mountain", "山", "རི།"},
            {"sun", "太阳", "ཉི་མ།"},
            {"world", "世界", "འཛམ་གླིང་།"},
            {"good", "好", "ཡག་པོ།"},
    };
    private static final List<String> CODES = List.of("en", "zh", "bo");

    public static void register(HttpServer server) {
        server.createContext("/api/v4/quickfanyi", e -> json(e, quickfanyi(body(e))));
        server.createContext("/api/v4/fanyilanguage", e -> json(e, "{\"code\":200,\"message\":\"ok\",\"getcode\":\""
                + detect(field(body(e), "fanyicon")) + "\"}"));
        server.createContext("/api/v4/getalitoken", e -> {
            long now = System.currentTimeMillis() / 1000;
            json(e, "{\"code\":200,\"message\":\"ok\",\"tasktoken\":\"standin-" + Long.toHexString(now * 31 + body(e).length())
                    + "\",\"timestamp\":" + now + ",\"uploadtime\":" + (now + 24 * 3600) + "}");
        });
        server.createContext("/api/v4/getUTCTime", e -> json(e, "{\"code\":200,\"message\":\"ok\",\"utctime\":" + System.currentTimeMillis() + "}"));
        server.createContext("/api/v4/quicktts", TransEndpoints::quicktts);
        server.createContext("/api/v4/quickocr", TransEndpoints::quickocr);
    }

    static String quickfanyi(String body) {
        String text = field(body, "fanyicon");
        String from = field(body, "fanyifrom");
        String to = field(body, "fanyito");
        String result = translate(text, from, to);
        return "{\"code\":200,\"message\":\"ok\",\"tasktag\":\"" + Integer.toHexString(body.hashCode())
                + "\",\"txtcontent\":\"" + escape(result) + "\"}";
    }

    /** The text with each listed word of language from replaced by the word of language to. */
    static String translate(String text, String from, String to) {
        int f = CODES.indexOf("auto".equals(from) ? detect(text) : from);
        int t = CODES.indexOf(to);
        String result = text;
        if (f >= 0 && t >= 0 && f != t) {
            // Longest words first, so "thank you" goes before a shorter word inside it.
            List<String[]> words = new ArrayList<>(List.of(WORDS));
            words.sort((a, b) -> b[f].length() - a[f].length());
            for (String[] w : words) {
                result = Pattern.compile(Pattern.quote(w[f]), f == 0 ? Pattern.CASE_INSENSITIVE : 0)
                        .matcher(result).replaceAll(Matcher.quoteReplacement(w[t]));
            }
        }
        return result;
    }

    /** bo for Tibetan script, zh for Chinese characters, else en. */
    static String detect(String text) {
        for (int i = 0; i < text.length(); i++) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(text.charAt(i));
            if (block == Character.UnicodeBlock.TIBETAN) return "bo";
            if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) return "zh";
        }
        return "en";
    }

    private static void quicktts(HttpExchange e) throws IOException {
        String body = body(e);
        String text = field(body, "content");
        String lang = field(body, "lang");
        byte[] wav = null;
        if (new File("/usr/bin/espeak-ng").canExecute()) {
            wav = run(new ProcessBuilder("espeak-ng", "--stdout", "-v", lang.isEmpty() ? "en" : lang, text));
            if (wav != null && wav.length < 100) wav = null;
        }
        if (wav == null) {
            wav = tone(Math.max(1, text.length()) * 0.15);
        }
        e.getResponseHeaders().set("Content-Type", "audio/wav");
        send(e, 200, wav);
    }

    /** 16 kHz mono WAV of a 440 Hz tone. */
    static byte[] tone(double seconds) {
        int samples = (int) (16000 * seconds);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int dataLen = samples * 2;
        writeHeader(out, dataLen);
        for (int i = 0; i < samples; i++) {
            int v = (int) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
            out.write(v & 0xff);
            out.write((v >> 8) & 0xff);
        }
        return out.toByteArray();
    }

    private static void writeHeader(ByteArrayOutputStream out, int dataLen) {
        int[] ints = {0x46464952, 36 + dataLen, 0x45564157, 0x20746d66, 16};
        for (int v : ints) le(out, v, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, 16000, 4);
        le(out, 32000, 4);
        le(out, 2, 2);
        le(out, 16, 2);
        le(out, 0x61746164, 4);
        le(out, dataLen, 4);
    }

    private static void le(ByteArrayOutputStream out, int v, int n) {
        for (int i = 0; i < n; i++) out.write((v >> (8 * i)) & 0xff);
    }

    private static void quickocr(HttpExchange e) throws IOException {
        byte[] image = e.getRequestBody().readAllBytes();
        String words = "";
        if (new File("/usr/bin/tesseract").canExecute()) {
            File in = File.createTempFile("ocr", ".img");
            try {
                Files.write(in.toPath(), image);
                byte[] out = run(new ProcessBuilder("tesseract", in.getPath(), "stdout"));
                words = out == null ? "" : new String(out, StandardCharsets.UTF_8).trim();
            } finally {
                in.delete();
            }
        } else {
            words = image.length + " bytes";
        }
        StringBuilder data = new StringBuilder();
        int row = 0;
        for (String line : words.split("\n")) {
            if (line.isBlank()) continue;
            if (row > 0) data.append(',');
            data.append("{\"rowid\":").append(row++).append(",\"words\":\"").append(escape(line.trim())).append("\"}");
        }
        json(e, "{\"code\":200,\"message\":\"ok\",\"data\":[" + data + "]}");
    }

    private static byte[] run(ProcessBuilder pb) {
        try {
            Process p = pb.redirectError(ProcessBuilder.Redirect.DISCARD).start();
            p.getOutputStream().close();
            byte[] out = p.getInputStream().readAllBytes();
            return p.waitFor(30, TimeUnit.SECONDS) && p.exitValue() == 0 ? out : null;
        } catch (IOException | InterruptedException ex) {
            return null;
        }
    }

    private static String body(HttpExchange e) throws IOException {
        try (InputStream in = e.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A string field of a flat JSON or form body ("" when absent). */
    static String field(String body, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
        if (m.find()) return m.group(1).replace("\\\"", "\"").replace("\\n", "\n").replace("\\\\", "\\");
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }

    private static void json(HttpExchange e, String json) throws IOException {
        e.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(e, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange e, int status, byte[] bytes) throws IOException {
        e.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(bytes);
        }
    }

}
