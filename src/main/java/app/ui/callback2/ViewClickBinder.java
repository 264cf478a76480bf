/*
 * Shared listener for a guide overlay layout: once the layout is inflated, it wires the guide_next
 * button to an ActionButtonClickListener built with the guide's Controller.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.Button;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.teldabex.tibetanlanguage.R;

public final class ViewClickBinder implements OnLayoutInflatedListener {
    public static final ViewClickBinder INSTANCE = new ViewClickBinder();

    @Override
    public final void onLayoutInflated(View view, Controller callback) {
        Limit4UseListenner limitListener = SimulHomeActivity2.limitListener;
        // When the view is null or contains no guide_next button, nothing is attached and the call
        // has no effect.
        if(view != null) {
            Button button = (Button) view.findViewById(R.id.guide_next);
            if(button != null) {
                button.setOnClickListener(new ActionButtonClickListener(callback));
            }
        }
    }
}
