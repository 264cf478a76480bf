/*
 * Creates a folder through the record view model when the create-folder dialog's confirm control
 * is tapped. The name comes from the dialog's search input when that input holds non-blank text,
 * and otherwise from a default name captured when the listener was built. The chosen name and a
 * callback wrapping the dialog go to createFolder, and then the click is logged.
 */
package app.ui.dialog;

import android.view.View;



import com.teldabex.tibetanlanguage.ui.dialog.CreateFolderDialog2Callback;
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel;
import com.teldabex.tibetanlanguage.ui.viewmodel.CreateFolderSuspendKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(folderName, "$newFolder");
        Intrinsics.checkNotNullParameter(viewModel, "$recordViewModel");
        // 获取用户输入的文件夹名称
        String folderName1 = String.valueOf(host.getBinding().searchInput.getText());
        String trimmedInput = StringsKt.trim((CharSequence) folderName1).toString();
        // Blankness is judged on the trimmed text, but the untrimmed text is the one used. For
        // example, "  a " is kept as "  a ", while "   " falls back to the default name.
        if (!(trimmedInput.length() == 0)) folderName = folderName1;
        CreateFolderDialog2Callback callback = new CreateFolderDialog2Callback(host);
        Intrinsics.checkNotNullParameter(folderName, "name");
        CreateFolderSuspendKt.createFolder(viewModel, folderName, callback);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
