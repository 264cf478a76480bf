/*
 * Handles choosing the male option in the gender dialog on the profile edit screen. It closes the
 * dialog, sets the local profile's sex, and sends the change to the user repository with a
 * callback tied to the gender item.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity;
import com.hd.rectificationlib.view.MyDialog;
import com.hd.rectificationlib.view.RectificationCommItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MaleGenderClickListener implements View.OnClickListener {
    public final RectificationEditDataActivity activity;
    public final MyDialog dialog;

    public MaleGenderClickListener(RectificationEditDataActivity activity, MyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        dialog.dismiss();
        // The local profile gets the display label 男 before the request is sent. The request
        // itself carries the code "1" under the "gender" key.
        activity.profile.setSex("男");
        RectificationEditDataActivity activity1 = activity;
        RectificationCommItemView genderItem = activity1.genderItem;
        activity1.createUserRepository().modifyBasicInfo("gender", "1", new RectificationCallback(activity1, genderItem, "男"));
        // Click tracking runs last, after the dialog is dismissed and the request has been
        // started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
