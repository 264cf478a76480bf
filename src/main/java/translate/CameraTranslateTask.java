/*
 * A Runnable that opens the camera translation screen from the stored activity when it runs. It
 * passes the shared translate-limit listener, the owner's position and the page name.
 */
package translate;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity;
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener;

import common.home.entry.CompatInfo;

/* Opens the camera translation screen for the given page. */
public final class CameraTranslateTask implements Runnable {
    public final AppCompatActivity activity;
    public final CompatInfo owner;
    public final String pageName;

    @Override // java.lang.Runnable
    public final void run() {
        AppCompatActivity activity2 = this.activity;
        CompatInfo owner2 = this.owner;
        String pageName2 = this.pageName;
        // These checks run when the task runs, not when it is built, and throw if the activity or
        // the page name is null. The owner may be null.
        Intrinsics.checkNotNullParameter(activity2, "$activity");
        Intrinsics.checkNotNullParameter(pageName2, "$pageName");
        CameraTranslateActivity.Launcher launcher = CameraTranslateActivity.Launcher;
        TranslateLimitListener instance = TranslateLimitListener.getInstance();
        // With no owner, a null position is passed rather than throwing.
        launcher.start(activity2, TranslateLimitListener.getInstance(), owner2 == null ? null : owner2.position, pageName2);
    }

    public CameraTranslateTask(AppCompatActivity appCompatActivity, CompatInfo owner, String pageName) {
        this.activity = appCompatActivity;
        this.owner = owner;
        this.pageName = pageName;
    }
}
