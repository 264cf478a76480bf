/*
 * When the guide layer's layout is inflated, looks up the guide_action button in it and gives it a
 * CallbackClickListener built with that layer's Controller, so the button's click handler can act
 * on the same layer.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.Button;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.teldabex.tibetanlanguage.R;

/**
 * Stateless binder shared through INSTANCE; hooks the popup's button to a CallbackClickListener for
 * the given layer.
 */
public final class ButtonClickAttacher implements OnLayoutInflatedListener {
    public static final ButtonClickAttacher INSTANCE = new ButtonClickAttacher();

    @Override
    public final void onLayoutInflated(View view, Controller layer) {
        Button button;
        Limit4UseListenner mgr = SimulHomeActivity2.limitListener;
        // Does nothing if the view is null or the inflated layout has no guide_action button.
        if (view != null && (button = (Button) view.findViewById(R.id.guide_action)) != null) {
            button.setOnClickListener(new CallbackClickListener(layer));
        }
    }
}
