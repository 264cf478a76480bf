/*
 * Opens the app's launcher activity under Robolectric with native graphics, optionally moves on to
 * a further screen, then records that screen as a PNG and an indented view tree. launch checks in
 * turn that there is a launcher intent, that its class loads and that the Application is a Hilt
 * component manager. If any check fails it prints why and returns, so the run still passes. open
 * builds and idles each activity, next waits for the intent an activity starts, and write draws
 * the screen and calls dump. main runs the class through JUnitCore and turns the result into the
 * exit code.
 */
package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The start command (README): starts the stand-in server and points the base-URL setting
 * (app.base.url) at it before the app starts (StandInRunner), launches the manifest's launcher
 * activity under Robolectric and leaves target/start/screen.png and target/start/views.txt.
 * The system property start.target may name an activity class to open from there instead.
 * Not a test: surefire's default includes don't match it.
 */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            System.out.println("start: the manifest names no launcher activity");
            return;
        }
        try {
            // Loads the class up front so a class that is not built gives a message instead of the
            // ClassNotFoundException open would throw.
            Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("start: the launcher " + intent.getComponent().getClassName() + " is not built yet (build/excluded.txt)");
            return;
        }
        // Hilt's generated Application implements GeneratedComponentManager; without it, launching
        // would reach activities that need its component.
        if (!(context instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            System.out.println("start: the Application that holds the DI component (RecognizeApp) is not built yet (build/excluded.txt)");
            return;
        }
        Activity activity = open(intent);
        String target = System.getProperty("start.target", "");
        // "agree" stops on the screen opened after the privacy dialog. A value starting with "/"
        // first passes the dialog, then navigates that route with Router and opens whatever it
        // starts.
        if (target.equals("agree") || target.startsWith("/")) {
            // The privacy dialog's agree button, then the home screen the start opens.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // With no dialog showing, the current activity is kept and no wait happens.
            if (dialog != null && dialog.isShowing()) {
                dialog.findViewById(com.teldabex.tibetanlanguage.R.id.tv_agree).performClick();
                activity = open(next(activity));
            }
            if (target.startsWith("/")) {
                com.teldabex.tibetanlanguage.router.Router.build(target).navigation(activity);
                activity = open(next(activity));
            }
        } else if (!target.isEmpty()) {
            // Any other non-empty value is taken as an activity class name; Class.forName throws
            // if it is unknown, which fails the run.
            activity.startActivity(new Intent(activity, Class.forName(target)));
            // Robolectric only records a started intent, so it is read back from the shadow and
            // built by open.
            activity = open(shadowOf(activity).getNextStartedActivity());
        }
        write(activity);
        System.out.println("start: launched " + activity.getClass().getName() + " (stand-in server at " + System.getProperty("app.base.url") + ")");
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() carries the activity through create, start, resume and to visible.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        TranslationHost.idle();
        return activity;
    }

    /** The activity the app starts next (the start's host lookup and SDK work run on other threads first). */
    static Intent next(Activity activity) throws InterruptedException {
        // Gives up after 300 rounds, about 30 s of real sleep plus the idled looper time, and
        // throws.
        for (int i = 0; i < 300; i++) {
            TranslationHost.idle();
            // Reading the next started intent removes it from the shadow's queue, so each call
            // sees a newer start.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(100);
        }
        throw new IllegalStateException("start: nothing opened from " + activity.getClass().getName());
    }

    static void write(Activity activity) throws Exception {
        // The system property start.dir can move the output folder away from target/start.
        File dir = new File(System.getProperty("start.dir", "target/start"));
        dir.mkdirs();
        // A showing dialog (the privacy agreement) is drawn instead of the window under it.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog is used only if this activity owns it, so a dialog left by an earlier
        // activity is not drawn.
        View root = dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity
                ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        // A root that has not been laid out reports 0, so either side falls back to a 1080 x 1920
        // screen; for example, width 0 becomes 1080.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080, height = root.getHeight() > 0 ? root.getHeight() : 1920;
        // Measuring and laying out with EXACTLY makes the tree fill the chosen size before it is
        // drawn into the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "views.txt"))) {
            // The first line of views.txt names the activity; the view tree follows from the root.
            out.println(activity.getClass().getName());
            dump(root, "", out);
        }
    }

    static void dump(View view, String indent, PrintWriter out) {
        // Builds one line per view: two spaces of indent per depth, the class name, the id, any
        // text in quotes, a visibility note if not visible, and its bounds. For example: "
        // android.widget.TextView #title "Hi" [0,0 1080x120]".
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                // Ids with no resource entry, such as generated ones, make the lookup throw, so
                // the raw id is written in hex instead.
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", out);
        }
    }

    /**
     * An optional first argument becomes start.target; the process exits 0 on success and 1 on
     * failure.
     */
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("start.target", args[0]);
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }
}
