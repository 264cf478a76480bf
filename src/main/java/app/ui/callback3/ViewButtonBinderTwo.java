/*
 * Stateless singleton that looks up a button by a fixed resource id in the given view. It routes
 * that button's clicks to the action through LayerButtonClickListenerTwo.
 */
package app.ui.callback3;

import android.view.View;
import android.widget.Button;

import app.dialog.layer.core.ActionCallback;
import app.dialog.layer.listener.ClickBinderCallback;

public final class ViewButtonBinderTwo implements ClickBinderCallback {

    public static final ViewButtonBinderTwo INSTANCE = new ViewButtonBinderTwo();

    @Override
    public final void bindClickListener(View view, ActionCallback action) {
        // Does nothing if the view is null or holds no view with that id.
        if (view != null) {
            Button button = (Button) view.findViewById(2131362098);
            if (button != null) {
                button.setOnClickListener(new LayerButtonClickListenerTwo(action));
            }
        }
    }
}
