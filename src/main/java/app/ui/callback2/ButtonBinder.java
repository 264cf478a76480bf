/*
 * Guide-layer hook that runs once a guide layout has been inflated and wires that layout's
 * btn_view button to a click listener holding the guide Controller.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.Button;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

public final class ButtonBinder implements OnLayoutInflatedListener {
    /**
     * One shared stateless instance serves every guide layout.
     */
    public static final ButtonBinder INSTANCE = new ButtonBinder();

    @Override // com.app.hubert.guide.listener.OnLayoutInflatedListener
    public final void onLayoutInflated(View view, Controller controller) {
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        // A null view or a layout without btn_view leaves the guide without this click handler.
        Button button = view == null ? null : (Button) view.findViewById(R.id.btn_view);
        if (button == null) {
            return;
        }
        button.setOnClickListener(new SkipGuideClickListener(controller));
    }
}
