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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-ins for the translation server's api/v4 endpoints (com.hd.trans), each answer computed from
 * the request: quickfanyi translates with the small word list below (a plain stand-in for machine
 * translation, which can't be had here; the app's own caller, which signs its query, is answered
 * in its shape), fanyilanguage tells the language by its script,
 * getalitoken hands out a speech token, quicktts speaks with espeak-ng (or, without it, a tone as
 * long as the text), quickocr reads the image with tesseract (or answers its size; the app's own
 * quick OCR, which names an ocrtype, is answered in its shape: lines, boxes, size, result file),
 * getUTCTime the time, and the picture translation tasks (task_create, task_upload, task_query,
 * task_file/) read the picture's lines with tesseract and translate them with the word list.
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
        server.createContext("/api/v4/quickfanyi", e -> json(e, quickfanyi(body(e), e.getRequestURI().getRawQuery())));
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
        server.createContext("/task_create", e -> json(e, "\"task" + TASKS.size() + "-" + System.nanoTime() % 100000 + "\""));
        server.createContext("/task_upload", TransEndpoints::taskUpload);
        server.createContext("/task_query", TransEndpoints::taskQuery);
        server.createContext("/task_file/", e -> {
            String[] part = e.getRequestURI().getPath().split("/");
            Map<String, byte[]> files = TASKS.get(part[2]);
            byte[] file = files == null ? null : files.get(part[3]);
            send(e, file == null ? 404 : 200, file == null ? new byte[0] : file);
        });
    }

    /** Picture translation tasks: task id -> result files by name. */
    private static final Map<String, Map<String, byte[]>> TASKS = new ConcurrentHashMap<>();
    private static final String[] RESULT_FILES = {"dst.png", "file.untrans", "file.trans", "inpainted.png", "file.meta"};

    /**
     * A picture's text is read (tesseract) and translated line by line with the word list. The
     * translated and background images are the upload itself: no package here can paint the
     * translation into the photo.
     */
    private static void taskUpload(HttpExchange e) throws IOException {
        String body = body(e);
        byte[] image = java.util.Base64.getDecoder().decode(field(body, "data"));
        String from = field(body, "fromLang"), to = field(body, "toLang");
        StringBuilder untrans = new StringBuilder(), trans = new StringBuilder(), meta = new StringBuilder("[");
        for (String line : ocr(image).split("\n")) {
            if (line.isBlank()) continue;
            String t = translate(line.trim(), from, to);
            untrans.append(untrans.length() > 0 ? "\n" : "").append(line.trim());
            trans.append(trans.length() > 0 ? "\n" : "").append(t);
            meta.append(meta.length() > 1 ? "," : "").append("{\"src\":\"").append(escape(line.trim())).append("\",\"dst\":\"").append(escape(t)).append("\"}");
        }
        byte[][] content = {image, untrans.toString().getBytes(StandardCharsets.UTF_8), trans.toString().getBytes(StandardCharsets.UTF_8),
                image, meta.append(']').toString().getBytes(StandardCharsets.UTF_8)};
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        for (int i = 0; i < RESULT_FILES.length; i++) files.put(RESULT_FILES[i], content[i]);
        TASKS.put(field(body, "taskId"), files);
        json(e, "{\"code\":200,\"message\":\"ok\",\"data\":{\"progress\":0,\"taskStatus\":\"uploaded\"}}");
    }

    private static void taskQuery(HttpExchange e) throws IOException {
        String id = field(e.getRequestURI().getRawQuery(), "taskId");
        if (!TASKS.containsKey(id)) {
            json(e, "{\"code\":200,\"message\":\"ok\",\"data\":{\"progress\":0,\"taskStatus\":\"failed\"}}");
            return;
        }
        String base = "http://" + e.getRequestHeaders().getFirst("Host") + "/task_file/" + id + "/";
        String[] keys = {"dst", "untrans", "trans", "inpainted", "meta"};
        StringBuilder data = new StringBuilder("{\"progress\":100,\"taskStatus\":\"done\"");
        for (int i = 0; i < keys.length; i++) data.append(",\"").append(keys[i]).append("\":\"").append(base).append(RESULT_FILES[i]).append('"');
        json(e, "{\"code\":200,\"message\":\"ok\",\"data\":" + data + "}}");
    }

    /**
     * The module's shape (code 200), or, for the app's own caller (app.net.api.TranslateApi, read as
     * RCTranslateBean), whose client signs its query with a datasign, the app's (code 10000).
     */
    static String quickfanyi(String body, String query) {
        String text = field(body, "fanyicon");
        String result = translate(text, field(body, "fanyifrom"), field(body, "fanyito"));
        boolean app = query != null && !field(query, "datasign").isEmpty();
        return "{\"code\":" + (app ? 10000 : 200) + ",\"message\":\"ok\",\"tasktag\":\"" + Integer.toHexString(body.hashCode())
                + "\",\"txtcontent\":\"" + escape(result) + "\"}";
    }

    /** The text with each word of the list in the source language replaced by its target word. */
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
        String query = e.getRequestURI().getRawQuery();
        if (query != null && query.contains("ocrtype=")) {
            appOcr(e, image, query);
            return;
        }
        String words = ocr(image);
        StringBuilder data = new StringBuilder();
        int row = 0;
        for (String line : words.split("\n")) {
            if (line.isBlank()) continue;
            if (row > 0) data.append(',');
            data.append("{\"rowid\":").append(row++).append(",\"words\":\"").append(escape(line.trim())).append("\"}");
        }
        json(e, "{\"code\":200,\"message\":\"ok\",\"data\":[" + data + "]}");
    }

    /**
     * The app's quick OCR (app.net.api.OcrUploadApi, read as RCOcrBean): the lines tesseract finds
     * with their boxes (without tesseract, the image's size as one line over the whole image), the
     * image's size and the text as a result file at downurl (a DOCX when isoutfile asks for one).
     */
    private static void appOcr(HttpExchange e, byte[] image, String query) throws IOException {
        java.awt.image.BufferedImage picture = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(image));
        int w = picture == null ? 0 : picture.getWidth(), h = picture == null ? 0 : picture.getHeight();
        List<String[]> lines = new ArrayList<>();
        File in = File.createTempFile("ocr", ".img");
        try {
            Files.write(in.toPath(), image);
            boolean tesseract = new File("/usr/bin/tesseract").canExecute();
            byte[] tsv = tesseract ? run(new ProcessBuilder("tesseract", in.getPath(), "stdout", "tsv")) : null;
            if (!tesseract) lines.add(new String[]{image.length + " bytes", "0", "0", String.valueOf(w), String.valueOf(h)});
            // Rows of level 4 are lines (their box in columns 6-9), of level 5 the line's words (column 11).
            for (String row : new String(tsv == null ? new byte[0] : tsv, StandardCharsets.UTF_8).split("\n")) {
                String[] c = row.split("\t", -1);
                if (c.length < 12) continue;
                if (c[0].equals("4")) lines.add(new String[]{"", c[6], c[7], c[8], c[9]});
                if (c[0].equals("5") && !c[11].isBlank() && !lines.isEmpty()) lines.get(lines.size() - 1)[0] += (lines.get(lines.size() - 1)[0].isEmpty() ? "" : " ") + c[11].trim();
            }
        } finally {
            in.delete();
        }
        lines.removeIf(l -> l[0].isEmpty());
        StringBuilder text = new StringBuilder(), pos = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            String[] l = lines.get(i);
            text.append(i > 0 ? "\n" : "").append(l[0]);
            pos.append(i > 0 ? "," : "").append("{\"words\":\"").append(escape(l[0])).append("\",\"rowid\":").append(i).append(",\"paragraphid\":0,\"location\":{\"left\":")
                    .append(l[1]).append(",\"top\":").append(l[2]).append(",\"width\":").append(l[3]).append(",\"height\":").append(l[4]).append("}}");
        }
        String tag = "ocr" + Integer.toHexString(java.util.Arrays.hashCode(image)) + "-" + System.nanoTime() % 100000;
        boolean docx = "2".equals(field(query, "isoutfile"));
        String name = docx ? "result.docx" : "result.txt";
        TASKS.put(tag, Map.of(name, docx ? Conversions.docx(text.toString()) : text.toString().getBytes(StandardCharsets.UTF_8)));
        String url = "http://" + e.getRequestHeaders().getFirst("Host") + "/task_file/" + tag + "/" + name;
        json(e, "{\"code\":10000,\"message\":\"ok\",\"tasktag\":\"" + tag + "\",\"txtcontent\":\"" + escape(text.toString()) + "\",\"smartText\":\""
                + escape(text.toString()) + "\",\"wordpostion\":[" + pos + "],\"imagesize\":{\"width\":" + w + ",\"height\":" + h + "},\"downurl\":\"" + url + "\"}");
    }

    /** The image's text read by tesseract (Debian's tesseract-ocr), or, without it, the image's size. */
    static String ocr(byte[] image) throws IOException {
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
        return words;
    }

    static byte[] run(ProcessBuilder pb) {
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
