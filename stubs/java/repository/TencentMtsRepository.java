package repository;

import java.io.IOException;

/**
 * Stand-in for the Tencent Cloud machine translation service the second shell calls (outside
 * service, not to be had here): it always fails, so the page shows its failure message.
 */
public final class TencentMtsRepository {
    public static String translateText(String source, String target, String text) throws IOException {
        throw new IOException("machine translation service not available");
    }
}
