package app.ui.dialog;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ocr.viewmodel.AppContextHolder;
import app.ui.binding.SearchBarBinding4;

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.ui.dialog.RCUpdateNewFolderDialog$2$1;
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel;
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel$rename$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

/**
 * 文件夹名称确认点击监听器
 */
public final class CreateFolderClickListener implements View.OnClickListener {
    public final CreateFolderDialog holder;

    public CreateFolderClickListener(CreateFolderDialog dialog) {
        this.holder = dialog;
    }

    @Override
    public final void onClick(View view) {
        CreateFolderDialog dialog = this.holder;
        int flag = CreateFolderDialog.classFlag;
        // Surrounding whitespace is dropped, e.g. "  Notes " becomes "Notes".
        String name = StringsKt.trim((CharSequence) String.valueOf(((SearchBarBinding4) dialog.binding).editText
                .getText())).toString();
        // The old name is captured before being overwritten, so the rename callback can receive
        // it.
        String recordName = dialog.record.getRecordName();
        // This is set in both branches.
        dialog.record.setRecordName(name);
        if (dialog.isRename) {
            // 在 ViewModel 作用域中执行重命名，旧名称交给回调
            RecordViewModel recordViewModel = dialog.recordViewModel;
            RCOcrRecordBean bean = dialog.record;
            RCUpdateNewFolderDialog$2$1 callback = new RCUpdateNewFolderDialog$2$1(dialog, recordName);
            // Runs in the view model's scope, so the click returns before the rename finishes. The
            // dialog is not dismissed here.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(recordViewModel),
                    null, null, new RecordViewModel$rename$1(recordViewModel, bean, callback, null), 3, null);
        } else {
            // The keyboard is hidden before dismissing, and onConfirm runs last.
            AppContextHolder.hideKeyboard(((SearchBarBinding4) dialog.binding).editText);
            dialog.dismiss();
            dialog.onConfirm.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
