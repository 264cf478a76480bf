/*
 * Click listener bound to one OCR result: a click hands that result to the view model's
 * onResultClick, then records the click with the autotrack helper.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.ui.fragment.MultipleImageVm;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ResultClickListener implements View.OnClickListener {
    public final MultipleImageVm viewModel;
    public final RCOcrResultBean data;

    public ResultClickListener(MultipleImageVm multipleImageVm, RCOcrResultBean resultBean) {
        this.viewModel = multipleImageVm;
        this.data = resultBean;
    }

    @Override
    public final void onClick(View view) {
        MultipleImageVm viewModel = this.viewModel;
        RCOcrResultBean data = this.data;
        viewModel.onResultClick(data);
        // Tracking runs after the view-model call, so if onResultClick throws, no click is
        // recorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
