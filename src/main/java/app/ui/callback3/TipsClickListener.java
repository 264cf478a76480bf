/*
 * Hides the tips text in the owner's binding on click and tells the owner the tips were dismissed,
 * then logs the click for analytics.
 */
package app.ui.callback3;

import android.view.View;
import android.widget.TextView;

import app.ocr.util.OcrUtilsKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TipsClickListener implements View.OnClickListener {
    public final SimulTransFragment owner;

    public TipsClickListener(SimulTransFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TextView tvTips = this.owner.binding.textName;
        OcrUtilsKt.setVisible(tvTips, false);
        this.owner.onTipsDismissed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
