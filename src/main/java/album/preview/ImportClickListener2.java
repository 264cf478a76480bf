/*
 * Starts importing the selected media when the import button is clicked. A click does anything
 * only when AppContextHolder.canClick() allows it. An allowed click with a non-empty selection
 * launches an ImportImageTask on the fragment's lifecycle scope. Every allowed click also notifies
 * AlbumHelper.onImport.
 */
package album.preview;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.garsalix.album.AlbumHelper;
import com.garsalix.album.bean.MediaItem;
import com.garsalix.album.ui.ImageListFragment;
import com.garsalix.album.ui.ImportImageTask;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.ocr.viewmodel.AppContextHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ImportClickListener2 implements View.OnClickListener {
    public final ImageListFragment fragment;

    public ImportClickListener2(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ImageListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (AppContextHolder.canClick()) {
            ArrayList<MediaItem> list = fragment.getSelectionModel().selectedItems;
            // An empty selection maps to null, so no import coroutine starts, but the onImport
            // callback below still fires.
            ArrayList<MediaItem> list2 = !list.isEmpty() ? list : null;
            if (list2 != null) {
                // Runs in the fragment's lifecycleScope, so the import is cancelled if the
                // fragment's lifecycle is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> new ImportImageTask(fragment, list2).run(continuation));
            }
            AlbumHelper albumHelper = AlbumHelper.INSTANCE;
            AlbumHelper.onImport.invoke("导入");
        }
        // The click is tracked even when canClick rejects it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
