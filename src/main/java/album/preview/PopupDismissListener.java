/*
 * Tells the AlbumPop's onShowChanged callback, when one is set, that the popup is no longer
 * showing once its dialog is dismissed.
 */
package album.preview;

import android.content.DialogInterface;

import com.garsalix.album.ui.AlbumPop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final AlbumPop popup;

    public PopupDismissListener(AlbumPop popup) {
        this.popup = popup;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        AlbumPop popup = this.popup;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        Function1<? super Boolean, Unit> function1 = popup.onShowChanged;
        // The callback is optional; with none registered, the dismissal is not reported.
        if (function1 != null) {
            function1.invoke(Boolean.FALSE);
        }
    }
}
