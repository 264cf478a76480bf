/*
 * Click handler for one OCR record row: each click hands the row's bean and position to the owning
 * holder's action callback, then reports the click to the Sensors analytics tracker.
 */
package app.function.manage;

import android.view.View;

import app.ui.callback3.OcrRecordActionListener;

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 项的点击事件
 * @param data 数据
 * @param position 项的位置
 */
public final class ItemClickListener implements View.OnClickListener {

    public final OcrRecordHolder host;
    public final RCOcrRecordBean data;
    public final int position;

    public ItemClickListener(OcrRecordHolder docHolder, RCOcrRecordBean recordBean, int position) {
        this.host = docHolder;
        this.data = recordBean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The callback is looked up on the holder at click time, so one set or cleared later still
        // applies; when it is null, only tracking runs.
        OcrRecordActionListener callback = this.host.callback;
        if (callback != null) {
            callback.onItemClick(this.data, this.position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
