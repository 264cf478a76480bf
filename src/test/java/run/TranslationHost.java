package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * The host state the translation screens start from: the app's Application (RecognizeApp) has set
 * up the app context and the translation module, as its receiver does it.
 */
public final class TranslationHost {
    private TranslationHost() {
    }

    public static Application start() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run (and the stand-in server answer) until the condition holds, at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
