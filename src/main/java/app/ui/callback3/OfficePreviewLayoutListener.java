/*
 * Watches the global layout of a TbsFragment to spot the soft keyboard closing. On that change it
 * writes the edited text back to the downloaded file of an audio-to-text or
 * simultaneous-interpretation record. The fragment's openedByOther flag is shared state: it is set
 * while the keyboard shows and cleared on the first layout after it hides, so a save runs at most
 * once per close. The write itself goes through the fragment's OfficePreviewViewModel.
 */
package app.ui.callback3;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.ui.fragment.OfficePreviewViewModel;
import com.teldabex.tibetanlanguage.ui.fragment.TbsFragment;

import app.toast.DimenConverter;
import kotlin.jvm.internal.Intrinsics;

public final class OfficePreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TbsFragment owner;

    @Override
    public final void onGlobalLayout() {
        TbsFragment tbsFragment = this.owner;
        Intrinsics.checkNotNullParameter(tbsFragment, "this$0");
        Rect rect = new Rect();
        // This fills rect with the part of the window the keyboard leaves visible. Example: with a
        // screen height of 2000, a frame of 1950 leaves a gap of 50, so the keyboard counts as
        // hidden. A frame of 1200 leaves 800 and takes the else branch.
        tbsFragment.getBetterActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // A visible frame close to the full screen height means the soft keyboard is hidden
        if (DimenConverter.getScreenHeight() - rect.height() < 200) {
            // Acts only on the first hidden layout after the keyboard was seen open. Later hidden
            // layouts find the flag false and do nothing.
            if (tbsFragment.openedByOther) {
                tbsFragment.openedByOther = false;
                RCOcrRecordBean rCOcrRecordBean = tbsFragment.bean;
                if (rCOcrRecordBean != null) {
                    RCOcrResultBean firstResult = rCOcrRecordBean.getFirstResult();
                    if (firstResult != null) {
                        RCOcrType ocrType = firstResult.getOcrType();
                        RCOcrType rCOcrType = RCOcrType.ImportAudio2Text;
                        // Only records whose first result has one of these two OCR types are
                        // saved. Other types, and results without a download file, are skipped.
                        if (ocrType == rCOcrType || firstResult.getOcrType() == RCOcrType.SimultaneousInterpretation) {
                            if (firstResult.getDownloadFile() != null) {
                                String valueOf = String.valueOf(tbsFragment.binding.inputEdit.getText());
                                // previewText holds the last text seen, not a path. It is
                                // updated before the save, so unchanged text is never written
                                // twice. Empty text is remembered but never written.
                                if (!TextUtils.equals(tbsFragment.previewText, valueOf)) {
                                    tbsFragment.previewText = valueOf;
                                    OfficePreviewViewModel viewModel = tbsFragment.getViewModel();
                                    String downloadFile = firstResult.getDownloadFile();
                                    Intrinsics.checkNotNull(downloadFile);
                                    // Save the edited text into the downloaded file
                                    if (!TextUtils.isEmpty(valueOf)) {
                                        viewModel.saveStr2Txt(downloadFile, valueOf);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A gap of 200 or more marks the keyboard as open, which sets up the save for the next
            // hidden layout.
            tbsFragment.openedByOther = true;
        }
    }

    public OfficePreviewLayoutListener(TbsFragment tbsFragment) {
        this.owner = tbsFragment;
    }
}
