package com.hd.trans.framework.rom;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Stream helpers. */
public final class IOUtils {
    /** Reads the whole stream as UTF-8 text. */
    public static String toString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Writes the text as UTF-8 (a null text writes nothing); the stream stays open. */
    public static void write(String data, OutputStream out) throws IOException {
        if (data != null) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        }
    }
}
