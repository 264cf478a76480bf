package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.ocr.viewmodel.AppContextHolder;
import app.util.TrackerEventListener;

import com.hd.trans.homefun.HomeFun;
import com.hd.trans.homefun.HomeFun.FunType;
import com.hd.trans.ui.base.TransInit;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * The host state the translation screens start from, as the app's Application sets it up: the app
 * context, and the translation module with the app's tracker and a user who is not VIP.
 */
public final class TranslationHost {
    private TranslationHost() {
    }

    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        TransInit.Builder(app).setTrackerListener(new TrackerEventListener()).setHomeFunListener(new HomeFun() {
            @Override public void clickType(Context context, FunType funType) { }
            @Override public void funType(Context context, FunType funType) { }
            @Override public boolean isVip() { return false; }
        }).build();
        return app;
    }

    /** Lets the main looper run (and the stand-in server answer) until the condition holds, at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
