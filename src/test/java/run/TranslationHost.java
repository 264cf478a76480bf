package run;

import android.app.Application;
import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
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

    /** Lets the main looper run (and the stand-in server answer) until the condition holds, at most 20 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** Lets the main looper run for 50 ms of its time: bounded, as an endless animation never leaves it empty. */
    public static void idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** A tap 600 ms of real time after the last one (the app's click guards count wall-clock time). */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }
}
