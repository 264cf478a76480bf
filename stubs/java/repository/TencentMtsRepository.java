package repository;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.common.config.ApiUrls;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Tencent Cloud machine translation service the second shell calls (an outside
 * service, not to be had here): it hands the text on to the translation endpoint (api/v4/quickfanyi)
 * on the base URL setting's host, the stand-in server, and answers its translation.
 */
public final class TencentMtsRepository {
    public static String translateText(String source, String target, String text) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiUrls.BASE_URL + "api/v4/quickfanyi").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String form = "fanyicon=" + URLEncoder.encode(text, "UTF-8") + "&fanyifrom=" + source + "&fanyito=" + target;
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(body);
        }
        try {
            JSONObject answer = new JSONObject(body.toString("UTF-8"));
            if (answer.optInt("code") != 200) throw new IOException(answer.optString("message"));
            return answer.getString("txtcontent");
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
