/*
 * Handles the confirm tap of a nickname dialog: it closes the dialog, checks the trimmed input,
 * skips names that have not changed and otherwise sends the change through the activity's user
 * repository. Failure codes map to toast messages; on success the activity's name row and its
 * cached profile take the new name. Each of the three exit paths reports the click to analytics
 * exactly once.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity;
import com.hd.rectificationlib.repository.BaseRemoteRepository;
import com.hd.rectificationlib.view.LibRectifitionToastUtils;
import com.hd.rectificationlib.view.MyDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 昵称编辑确认监听器
 */
public class NickEditConfirmListener implements View.OnClickListener {

    public final RectificationEditDataActivity activity;
    public final MyDialog dialog;
    public final EditText nickInput;

    public NickEditConfirmListener(RectificationEditDataActivity activity, MyDialog dialog, EditText nickInput) {
        this.activity = activity;
        this.dialog = dialog;
        this.nickInput = nickInput;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // The dialog closes before any check, so an empty name shows its toast with the dialog
        // already gone.
        dialog.dismiss();
        
        String nickname = nickInput.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            LibRectifitionToastUtils.showToast(activity, "昵称不能为空");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        
        // 如果昵称没有改变，不需要请求接口
        String currentNickName = activity.profile.getNickName();
        // The trimmed text is compared, e.g. "Tom " against a stored "Tom" counts as unchanged and
        // no request is sent.
        if (TextUtils.equals(nickname, currentNickName)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        
        activity.createUserRepository().changenick(nickInput.getText().toString(), new BaseRemoteRepository.GeneralCallback() {
            @Override
            public void onFailure(int error) {
                // Codes 18034 and 50300 each get their own message; any other code falls back to
                // the general failure toast.
                if (error == 18034) {
                    LibRectifitionToastUtils.showToast(activity, "昵称错误，设置失败");
                } else if (error == 50300) {
                    LibRectifitionToastUtils.showToast(activity, "上传内容不合规，请更换后重试");
                } else {
                    LibRectifitionToastUtils.showToast(activity, "昵称设置失败");
                }
            }

            @Override
            public void onSucceed() {
                // The input is read again when the reply arrives, so the stored name is whatever
                // the field holds at that moment.
                String newNickName = nickInput.getText().toString();
                activity.nameItem.setItem_right(newNickName);
                activity.profile.setNickName(newNickName);
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
