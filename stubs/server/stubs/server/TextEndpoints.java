package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the server side of the web page and AI chat screens: a small web page to translate
 * (/text/page.html: a paragraph of words the stand-in translator knows, with a script and a style
 * that the page fetcher drops), and the AI chat (api/v4/sub/ai/com/chat/task and /query). No
 * package can chat, so the answer is a plain stand-in computed from the question: "替身回答：" and
 * the question (the text after the persona's "以下是问题：", else the whole prompt). A task needs a
 * signed-in account (account and usertoken); without one it is refused.
 */
final class TextEndpoints {
    static final String PAGE = "<html><head><title>page</title><style>p{color:red}</style>"
            + "<script>var hidden = 1;</script></head><body><p>你好，朋友</p></body></html>";
    private static final Map<String, String> TASKS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT = new AtomicInteger();

    private TextEndpoints() {
    }

    static void register(HttpServer server) {
        server.createContext("/text/page.html", e -> send(e, "text/html; charset=utf-8", PAGE));
        server.createContext("/api/v4/sub/ai/com/chat/task", e -> {
            String body = body(e);
            if (TransEndpoints.field(body, "account").isEmpty() || TransEndpoints.field(body, "usertoken").isEmpty()) {
                send(e, "application/json; charset=utf-8", "{\"code\":401,\"message\":\"请先登录\"}");
                return;
            }
            String id = "chat-" + NEXT.incrementAndGet();
            TASKS.put(id, answer(TransEndpoints.field(body, "prompt")));
            send(e, "application/json; charset=utf-8", "{\"code\":10000,\"message\":\"ok\",\"task_id\":\"" + id + "\"}");
        });
        server.createContext("/api/v4/sub/ai/com/chat/query", e -> {
            String answer = TASKS.get(TransEndpoints.field(body(e), "task_id"));
            send(e, "application/json; charset=utf-8", answer == null
                    ? "{\"code\":404,\"message\":\"no such task\"}"
                    : "{\"code\":10000,\"message\":\"ok\",\"status\":\"done\",\"output\":\"" + answer.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"}");
        });
    }

    static String answer(String prompt) {
        int at = prompt.lastIndexOf("以下是问题：");
        return "替身回答：" + (at >= 0 ? prompt.substring(at + "以下是问题：".length()) : prompt);
    }

    private static String body(HttpExchange e) throws IOException {
        try (InputStream in = e.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange e, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", type);
        e.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(bytes);
        }
    }
}
