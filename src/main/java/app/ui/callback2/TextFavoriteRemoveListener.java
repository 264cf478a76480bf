/*
 * Removes the selected text translation records from favourites once the confirm dialog is
 * accepted. Each selected record has its collected flag cleared and is written back through the
 * shared database manager. A toast is then shown, edit mode is left, and the favourites list is
 * reloaded so the removed entries disappear.
 */
package app.ui.callback2;

import android.app.Dialog;

import app.translate.ui.TranslateRecordAdapter;
import app.ui.dialog.ConfirmDialog3;

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.utils.ToastUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextFavoriteRemoveListener implements ConfirmDialog3.ConfirmCallback {
    public final TextHisActivity activity;

    @Override
    public final void OnComfrim(Dialog dialog) {
        List<TranslateRecord> list;
        TextHisActivity textHisActivity = this.activity;
        Intrinsics.checkNotNullParameter(textHisActivity, "this$0");
        TranslateRecordAdapter translateRecordAdapter = textHisActivity.favoritesAdapter;
        if (translateRecordAdapter == null) {
            list = null;
        } else {
            list = translateRecordAdapter.selectedRecords;
        }
        // Throws when the favourites adapter is missing, because that path leaves the list null;
        // an empty selection just skips the loop but still shows the toast and leaves edit mode.
        Intrinsics.checkNotNull(list);
        for (TranslateRecord translateRecord2 : list) {
            translateRecord2.setIsCollected(false);
            DataBaseMgr.getInstance().updateTranslateRecord(translateRecord2);
        }
        ToastUtils.showNormal("已移出收藏夹");
        textHisActivity.exitEditMode();
        textHisActivity.loadFavorites();
    }

    public TextFavoriteRemoveListener(TextHisActivity textHisActivity) {
        this.activity = textHisActivity;
    }
}
