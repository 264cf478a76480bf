/*
 * Click listener for one HorizontalPickerView item, bound to that item's position at creation; a
 * click selects that position in the picker and reports the click to Sensors analytics.
 */
package app.ocr.pageselect;

import android.view.View;

import app.ocr.viewmodel.AppContextHolder;

import com.teldabex.tibetanlanguage.ui.view.HorizontalPickerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PickerItemClickListener implements View.OnClickListener {
    public final HorizontalPickerView picker;
    public final int position;

    public PickerItemClickListener(HorizontalPickerView picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selection depends on AppContextHolder.canClick(); tracking still runs when it returns
        // false.
        if (AppContextHolder.canClick()) {
            this.picker.selectItem(this.position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
