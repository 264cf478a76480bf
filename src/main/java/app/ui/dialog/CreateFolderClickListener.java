package app.ui.dialog;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.binding.SearchBarBinding4;

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.model.bean.RCRecordType;
import com.teldabex.tibetanlanguage.ui.dialog.RCCreateNewFolderDialog$2$1;
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel;
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel$createFolder$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt__IndentKt;

/**
 * Click handler for the create-folder confirm button. It falls back to folderName when the typed
 * name is blank.
 */
public final class CreateFolderClickListener implements View.OnClickListener {
public final CreateFolderDialog2 host;
public final String folderName;
public final RecordViewModel viewModel;

    public CreateFolderClickListener(CreateFolderDialog2 host, String folderName, RecordViewModel viewModel) {
        this.host = host;
        this.folderName = folderName;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        CreateFolderDialog2 host = this.host;
        String folderName = this.folderName;
        RecordViewModel viewModel = this.viewModel;
        int initialIndex = CreateFolderDialog2.INITIAL_INDEX;
        // Each check throws NullPointerException if its captured value is null, before any input
        // is read.
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(folderName, "$newFolder");
        Intrinsics.checkNotNullParameter(viewModel, "$recordViewModel");
        // 获取用户输入的文件夹名称
        String folderName1 = String.valueOf(((SearchBarBinding4) host.dataModel).searchInput.getText());
        String trimmedInput = StringsKt__IndentKt.mjDvkYJRKjjkfDZ(folderName1).toString();
        // 如果未输入文件夹名称，则使用传入的默认名称
        if (!(trimmedInput.length() == 0)) folderName = folderName1;
        RCCreateNewFolderDialog$2$1 callback = new RCCreateNewFolderDialog$2$1(host);
        Intrinsics.checkNotNullParameter(folderName, "name");

        // The record is typed FOLDER and carries only the name. Its other fields are null, zero or
        // false.
        final RCOcrRecordBean folderRecord = new RCOcrRecordBean(
                folderName,
                null,
                null,
                0,
                null,
                RCRecordType.FOLDER,
                null,
                0L,
                null,
                false,
                false,
                null,
                0,
                null,
                null,
                null,
                false,
                0L,
                null,
                524254,
                null
        );
        // The work runs in the view model's scope rather than the dialog's. The callback is bound
        // to host.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordViewModel$createFolder$1(viewModel, folderRecord, callback, null));
SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
