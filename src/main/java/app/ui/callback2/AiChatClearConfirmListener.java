/*
 * Handles the confirm button of the clear-chat dialog. It swaps the chat adapter's list for a new
 * empty one and redraws it. It then asks the view model to delete the stored chat for the
 * activity's current function type. The on-screen list is emptied before the delete is requested,
 * so the screen clears whatever the stored delete later does.
 */
package app.ui.callback2;

import android.app.Dialog;

import androidx.lifecycle.ViewModelKt;

import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean;
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import com.teldabex.tibetanlanguage.ui.activity.AiChatViewModel;
import com.teldabex.tibetanlanguage.ui.adapter.AiChatAdapter;
import com.hd.trans.framework.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AiChatClearConfirmListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final AiChatActivity activity;

    public AiChatClearConfirmListener(AiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        AiChatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AiChatAdapter aiChatAdapter = activity.aiChatAdapter;
        // An adapter that was never set throws an uninitialized-property exception here, so
        // nothing is cleared; the following throw is never reached.
        if (aiChatAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aiChatAdapter");
            throw null;
        }

        // A fresh list replaces the adapter's list rather than clearing it in place, and
        // notifyDataSetChanged makes every visible row rebind.
        ArrayList<AiChatViewBean> aiBeans = new ArrayList<>();
        Intrinsics.checkNotNullParameter(aiBeans, "aiBeans");
        aiChatAdapter.dataList = aiBeans;
        aiChatAdapter.notifyDataSetChanged();
        AiChatViewModel viewModel = activity.getViewModel();
        String functionType = activity.functionType;
        Objects.requireNonNull(viewModel);
        // A null function type throws here, after the screen is already cleared but before any
        // delete is requested.
        Intrinsics.checkNotNullParameter(functionType, "type");
        // Deletes the stored chat of this type in the view model's scope
        viewModel.deleteForType(functionType);
    }
}
