/*
 * Handles the confirm tap of the create-folder dialog. The trimmed input becomes the record's name
 * at once, and then the view model renames the record. The callback it gets holds the dialog and
 * the record's name from before the tap.
 */
package app.ui.dialog;

import android.view.View;


import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.ui.dialog.CreateFolderDialogCallback;
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel;
import com.teldabex.tibetanlanguage.ui.viewmodel.RenameRecordKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.text.StringsKt;

/**
 * 文件夹名称确认点击监听器
 */
public final class LabelClickListener implements View.OnClickListener {
    public final CreateFolderDialog holder;

    public LabelClickListener(CreateFolderDialog dialog) {
        this.holder = dialog;
    }

    @Override
    public final void onClick(View view) {
        CreateFolderDialog dialog = this.holder;
        // Whitespace is trimmed from both ends, so an all-blank entry gives an empty name.
        String name = StringsKt.trim((CharSequence) String.valueOf(dialog.getBinding().searchInput
                .getText())).toString();
        // The old name has to be read before setRecordName overwrites it, or the callback could
        // not get it.
        String recordName = dialog.getOcrRecordBean().getRecordName();
        dialog.getOcrRecordBean().setRecordName(name);
        // 在 ViewModel 作用域中执行重命名，旧名称交给回调
        RecordViewModel recordViewModel = dialog.getRecordViewModel();
        RCOcrRecordBean bean = dialog.getOcrRecordBean();
        CreateFolderDialogCallback callback = new CreateFolderDialogCallback(dialog, recordName);
        RenameRecordKt.rename(recordViewModel, bean, callback);
        // The click is reported to analytics tracking after the rename has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
