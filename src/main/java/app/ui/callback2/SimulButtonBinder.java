/*
 * Layout-inflated listener for a guide overlay. It wires the inflated guide_action button to a
 * click listener that wraps the guide controller.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.Button;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.teldabex.tibetanlanguage.R;

public final class SimulButtonBinder implements OnLayoutInflatedListener {
    
    public static final SimulButtonBinder INSTANCE = new SimulButtonBinder();
    
    @Override
    public final void onLayoutInflated(View view, Controller actionCallback) {
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        // A null view, or a layout with no guide_action button, leaves the layout without a click
        // handler.
        if(view == null) {
            return;
        } else {
            Button button = (Button) view.findViewById(R.id.guide_action);
            if(button != null) {
                // Each inflation creates a new listener, and each one holds the controller passed
                // in here.
                button.setOnClickListener(new CallbackClickListener(actionCallback));
            }
            return;
        }
    }
}
