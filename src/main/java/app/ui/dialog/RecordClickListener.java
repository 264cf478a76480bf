/*
 * Closes the HomeActionDialog and then passes its record and position to homeClick. If no record
 * is set, the dialog just closes.
 */
package app.ui.dialog;

import android.view.View;

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RecordClickListener implements View.OnClickListener {
    public final HomeActionDialog owner;

    @Override
    public final void onClick(View view) {
        HomeActionDialog owner = this.owner;
        owner.dismiss();
        RCOcrRecordBean record = owner.record;
        if (record != null) {
            // homeClick is called without a null check, so it must be set whenever record is
            // non-null.
            owner.homeClick.onItemClick(record, owner.position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public RecordClickListener(HomeActionDialog owner) {
        this.owner = owner;
    }
}
