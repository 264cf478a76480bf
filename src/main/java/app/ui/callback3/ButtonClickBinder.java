/*
 * Finds the skip-translate button in a given view and attaches a click listener that forwards to
 * the supplied action callback. One shared, stateless instance serves every caller.
 */
package app.ui.callback3;

import android.view.View;
import android.widget.Button;

import app.widget.action.ActionCallback;
import app.widget.binder.ClickBinderCallback;

import com.teldabex.tibetanlanguage.R;

public final class ButtonClickBinder implements ClickBinderCallback {
    public static final ButtonClickBinder instance = new ButtonClickBinder();

    @Override
    public final void bindButton(View view, ActionCallback callback) {
        // A null view, or a layout without that button, leaves nothing bound and raises no error.
        if (view != null) {
            Button btnSkipTranslate = (Button) view.findViewById(R.id.btnSkipTranslate);
            if (btnSkipTranslate != null) {
                btnSkipTranslate.setOnClickListener(new SkipTranslateClickListener(callback));
            }
        }
    }
}
