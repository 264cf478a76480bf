/*
 * Shows one ConfirmDialog2 on a BaseActivity twice: first it is closed with confirm by
 * performClick, then reopened and closed with cancel through TranslationHost.tap, counting each
 * callback.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.garsalix.frame.base.BaseActivity;
import com.teldabex.tibetanlanguage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import run.StandInRunner;
import run.TranslationHost;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/** The shared confirm dialog, shown from a screen: each button closes it and runs its own callback. */
@RunWith(StandInRunner.class)
public class ConfirmDialog2Test {

    @Test
    public void confirmAndCancelEachCloseTheDialogAndRunTheirCallback() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // One-element arrays let the lambdas change the counts, since Java lambdas capture only
        // effectively final locals.
        int[] confirmed = {0};
        int[] cancelled = {0};

        ConfirmDialog2 dialog = new ConfirmDialog2(activity, R.string.ui_confirm, R.string.ui_cancel);
        // Returning Unit.INSTANCE satisfies the Kotlin () -> Unit type from Java.
        dialog.setOnConfirm(() -> { confirmed[0]++; return Unit.INSTANCE; });
        dialog.setOnCancel(() -> { cancelled[0]++; return Unit.INSTANCE; });
        dialog.show();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.tv_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        // The second resource passed to the constructor is expected as the content text.
        assertEquals(activity.getString(R.string.ui_cancel), ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // clicks closer than 600 ms are dropped
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed[0]);
        assertEquals(0, cancelled[0]);

        // Advances the clock again so the cancel click after reopening is not dropped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.show();
        TranslationHost.tap(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
        // confirmed stays 1: cancel runs only its own callback.
        assertEquals(1, confirmed[0]);
        assertEquals(1, cancelled[0]);
    }
}
