/*
 * Attaches an ActionClickListener that wraps the given action to one Button found inside a view,
 * through a single shared instance that keeps no state.
 */
package app.ui.callback3;

import android.view.View;
import android.widget.Button;

import app.widget.core.action.ActionCallback;
import app.widget.core.listener.ClickBinderCallback;

public final class ButtonClickBinder2 implements ClickBinderCallback {
    public static final ButtonClickBinder2 INSTANCE = new ButtonClickBinder2();

    @Override
    public final void bindListener(View view, ActionCallback action) {
        int i = SimulTransFragment.DEFAULT_FLAG;
        Button button;
        // Does nothing when the view is null or has no child with this id; if the view under that
        // id is not a Button, the cast fails.
        if (view != null && (button = (Button) view.findViewById(2131362098)) != null) {
            button.setOnClickListener(new ActionClickListener(action));
        }
    }
}
