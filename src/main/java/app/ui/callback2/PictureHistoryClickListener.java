/*
 * Handles the clear-history button on the picture translation history screen. With no items in the
 * adapter, it only shows a toast. Otherwise it shows a confirm dialog whose right button goes to
 * PictureHistoryDeleteListener, which gets the activity and the same recycler binding. The dialog
 * is built once and cached on the activity, so later clicks reuse it. Each path reports the click
 * for tracking exactly once.
 */
package app.ui.callback2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldabex.tibetanlanguage.ui.activity.PictureTransHistoryActivity;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.binding.FrameRecyclerBinding;
import com.garsalix.frame.base.BaseDialog;
import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public final class PictureHistoryClickListener implements View.OnClickListener {
    public final PictureTransHistoryActivity activity;
    public final FrameRecyclerBinding binding;

    public PictureHistoryClickListener(PictureTransHistoryActivity activity, FrameRecyclerBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        PictureTransHistoryActivity activity = this.activity;
        FrameRecyclerBinding binding = this.binding;
        Limit4UseListenner limitListener = PictureTransHistoryActivity.limit4UseListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        BaseQuickAdapter adapter = activity.adapter;
        // An adapter that was never set throws an uninitialized-property exception, so neither the
        // toast nor the dialog appears.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // A list of size zero stops here with a toast and no dialog, since there is nothing to
        // delete.
        if (adapter.getData().size() == 0) {
            ToastUtils.showNormal("没有任何收藏记录");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            // Built only on the first non-empty click; no left-button listener is set on this
            // dialog.
            if (activity.confirmDialog == null) {
                activity.confirmDialog = ConfirmDialog.builder().setContent(activity.getResources().getString(R.string.confirm_tip1)).rightTxtColor(TransInit.getPrimaryColor()).setRightListenner(new PictureHistoryDeleteListener(activity, binding)).build();
            }

            ConfirmDialog confirmDialog = activity.confirmDialog;
            if (confirmDialog != null) {
                confirmDialog.show(activity.getSupportFragmentManager(), "PictureTransHistoryActivity");
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

    }
}
