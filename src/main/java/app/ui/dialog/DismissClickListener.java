/*
 * Click listener that calls the static FileTranslateDialog.showLanguageDialog with its dialog and
 * the flag FALSE, then records the click with Sensors Data analytics.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 以 false 调用 showLanguageDialog 的点击监听器
 */
public class DismissClickListener implements View.OnClickListener {
    public final FileTranslateDialog dialogHolder;

    /**
     * The dialog reference is kept so the static helper has an instance to work on.
     */
    public DismissClickListener(FileTranslateDialog dialog) {
        dialogHolder = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        FileTranslateDialog.showLanguageDialog(dialogHolder, Boolean.FALSE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
