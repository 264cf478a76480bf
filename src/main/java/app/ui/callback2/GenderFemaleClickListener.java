/*
 * Handles a tap on the female option in a gender dialog: it closes the dialog, records the choice
 * in the activity's profile, sends it to the user repository, then reports the click to the
 * analytics tracker.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity;
import com.hd.rectificationlib.view.MyDialog;
import com.hd.rectificationlib.view.RectificationCommItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GenderFemaleClickListener implements View.OnClickListener {
    public final RectificationEditDataActivity activity;
    public final MyDialog dialog;
    public GenderFemaleClickListener(RectificationEditDataActivity activity, MyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        dialog.dismiss();
        // The local profile is updated before the request is sent, not after its result arrives.
        this.activity.profile.setSex("女");
        final RectificationEditDataActivity activity = this.activity;
        final RectificationCommItemView genderItem = activity.genderItem;
        // The repository receives the key "gender" with the code "2", while the callback gets the
        // display text "女" and the item view that should show it.
        activity.createUserRepository().modifyBasicInfo("gender", "2", new RectificationCallback(activity, genderItem, "女"));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
