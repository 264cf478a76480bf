package app.ui.callback2;

import android.view.View;
import android.widget.Button;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;

import app.widget.guide.overlay.core.GuideController;
import app.widget.guide.overlay.listener.ClickBinderCallback;

/**
 * A single shared binder that makes the guide overlay's button skip the guide.
 */
public final class ButtonBinder implements ClickBinderCallback {
    public static final ButtonBinder INSTANCE = new ButtonBinder();

    @Override // app.widget.guide.overlay.listener.ClickBinderCallback
    public final void bind(View view, GuideController controller) {
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        Button button = view == null ? null : (Button) view.findViewById(R.id.btn_view);
        // A null view, or a layout without this button, leaves nothing bound.
        if (button == null) {
            return;
        }
        button.setOnClickListener(new SkipGuideClickListener(controller));
    }
}
