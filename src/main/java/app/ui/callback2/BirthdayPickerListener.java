/*
 * Saves a date picked in a DatePicker dialog as the user's birthday. It closes the dialog and
 * formats the date as year-month-day. It writes the result to the activity's profile, then sends
 * it to modifyBasicInfo under the "birthday" key, with a RectificationCallback bound to the
 * birthday item.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.DatePicker;

import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity;
import com.hd.rectificationlib.view.MyDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @Description 点击保存DatePicker设置出生日期
 */
public class BirthdayPickerListener implements View.OnClickListener {
    public final RectificationEditDataActivity activity;
    public final MyDialog dialog;
    public final DatePicker picker;

    public BirthdayPickerListener(RectificationEditDataActivity activity, MyDialog dialog, DatePicker picker) {
        this.activity = activity;
        this.dialog = dialog;
        this.picker = picker;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {

        DatePicker datePicker = this.picker;

        this.dialog.dismiss();
        int year = datePicker.getYear();
        // DatePicker months are zero-based, so one is added: for March, getMonth() returns 2 and
        // mouth becomes 3.
        int mouth = datePicker.getMonth()+1;
        int day = datePicker.getDayOfMonth();

        StringBuilder sb = new StringBuilder();
        sb.append(year);
        sb.append("-");
        // Month and day are zero-padded to two digits, while the year is not; for example, 1990,
        // month 3, day 7 builds "1990-03-07".
        sb.append(mouth<10?"0"+mouth:mouth);
        sb.append("-");
        sb.append((day<10)?"0"+day:day);
        // The local profile is updated before the server call is made, whatever that call returns.
        activity.profile.setBirthday(sb.toString());
        activity.createUserRepository().modifyBasicInfo("birthday", sb.toString(), new RectificationCallback(activity, activity.birthdayItem, sb.toString()));

        // The click is reported to the Sensors analytics helper after the save steps above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
