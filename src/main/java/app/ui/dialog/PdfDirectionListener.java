/*
 * Maps the checked option of a PDF direction radio group to an RCPdfDirection on the dialog's PDF
 * config. Each branch sets the direction and then sends one click event whose label string differs
 * by choice, and the radio group change is passed to Sensors autotrack afterwards in every case.
 */
package app.ui.dialog;

import android.widget.RadioGroup;

import app.util.SensorsEventTracker;

import com.teldabex.tibetanlanguage.model.bean.RCPdfDirection;
import com.teldabex.tibetanlanguage.ui.dialog.PdfAdjustDirectionDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.teldabex.tibetanlanguage.R;

public final class PdfDirectionListener implements RadioGroup.OnCheckedChangeListener {
    public final PdfAdjustDirectionDialog dialog;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The horizontal and vertical options select their direction, any other option auto
        if (checkedId != R.id.pdf_direction_horizontal) {
            // Example: an id equal to pdf_direction_vertical passes the first test, fails this one
            // and sets Vertical; an id that matches neither, such as -1 from a cleared group, sets
            // Auto.
            if (checkedId != R.id.pdf_direction_vertical) {
                dialog.getPdfConfig().setDirection(RCPdfDirection.Auto);
                SensorsEventTracker.trackClickDefaults(SensorsEventTracker.instance,
                        "PDF\u9884\u89c8", null, null, "\u81ea\u52a8\u8c03\u6574\u65b9\u5411", 0, "PDF\u8bbe\u7f6e",
                        null, 86);
            } else {
                dialog.getPdfConfig().setDirection(RCPdfDirection.Vertical);
                SensorsEventTracker.trackClickDefaults(SensorsEventTracker.instance,
                        "PDF\u9884\u89c8", null, null, "\u7eb5\u5411", 0, "PDF\u8bbe\u7f6e", null, 86);
            }
        } else {
            dialog.getPdfConfig().setDirection(RCPdfDirection.Horizontal);
            SensorsEventTracker.trackClickDefaults(SensorsEventTracker.instance,
                    "PDF\u9884\u89c8", null, null, "\u6a2a\u5411", 0, "PDF\u8bbe\u7f6e", null, 86);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }

    public PdfDirectionListener(PdfAdjustDirectionDialog pdfAdjustDirectionDialog) {
        this.dialog = pdfAdjustDirectionDialog;
    }
}
