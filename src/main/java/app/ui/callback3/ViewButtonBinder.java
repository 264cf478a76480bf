/*
 * Stateless singleton that finds one button in a given dialog view by its resource id. It makes
 * that button's clicks run the supplied action through LayerButtonClickListener.
 */
package app.ui.callback3;

import android.view.View;
import android.widget.Button;

import app.dialog.layer.core.ActionCallback;
import app.dialog.layer.listener.ClickBinderCallback;

public final class ViewButtonBinder implements ClickBinderCallback {

    public static final ViewButtonBinder INSTANCE = new ViewButtonBinder();

    @Override
    public final void bindClickListener(View view, ActionCallback action) {
        // A null view or a missing button leaves everything untouched and raises no error.
        if (view != null) {
            Button button = (Button) view.findViewById(2131362039);
            if (button != null) {
                button.setOnClickListener(new LayerButtonClickListener(action));
            }
        }
    }
}
