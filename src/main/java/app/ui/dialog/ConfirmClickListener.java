package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConfirmClickListener implements View.OnClickListener {
 public final LanguageSwitchPanel owner;

 public ConfirmClickListener(LanguageSwitchPanel owner) {
     this.owner = owner;
 }

 @Override
 @SensorsDataInstrumented
 public void onClick(View view) {
     LanguageSwitchPanel owner = this.owner;
     // The confirm listener runs only when arguments.confirmListener is non-null. It gets the
     // dialog and the panel's select listener; the dialog is not dismissed here.
     if (owner.arguments.confirmListener != null) {
         owner.arguments.confirmListener.onConfirm(owner.getDialog(), this.owner.selectListener);
     }

     SensorsDataAutoTrackHelper.trackViewOnClick(view);
 }
}
