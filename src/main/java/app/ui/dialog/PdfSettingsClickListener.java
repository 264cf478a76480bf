/*
 * Opens the PDF settings page from an activity: it stores a text label as the analytics page
 * title, navigates through the router to the tracker's PDF settings route, and reports the click.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.util.SensorsEventTracker;
import app.util.TextLabels;
import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PdfSettingsClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public PdfSettingsClickListener(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activity = this.activity;
        String title = TextLabels.labelOf(TextLabels.INSTANCE, "PDF\u8bbe\u7f6e", null, null, 6);
        // The title goes into a static field before navigation, so code reading it on the next
        // page sees the new value.
        SensorsEventTracker.pageTitle = title;
        RouterUtils.INSTANCE.navigate(activity, SensorsEventTracker.pdfSettingsRoute);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
