/*
 * Delete callback that removes one row from the picture history activity's adapter when onDelete
 * fires, using the row position captured when the callback was built.
 */
package app.ui.callback2;

import common.dialog.callback.DeleteCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldabex.tibetanlanguage.ui.activity.PictureTransHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PictureHistoryRemoveTask implements DeleteCallback {
    /**
     * The position is fixed at construction; any change to the adapter's rows before onDelete runs
     * is not reflected in it.
     */
    public PictureHistoryRemoveTask(PictureTransHistoryActivity pictureTransHistoryActivity, int $position) {
        this.activity = pictureTransHistoryActivity;
        this.position = $position;
    }

    @Override
    public final void onDelete() {
        PictureTransHistoryActivity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        BaseQuickAdapter baseQuickAdapter = activity2.adapter;
        // If the adapter is still null, the Kotlin uninitialized-property exception naming adapter
        // is thrown; the throw null after it is never reached because that call always throws.
        if (baseQuickAdapter != null) {
            baseQuickAdapter.remove(this.position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    private final PictureTransHistoryActivity activity;
    private final int position;
}
