/*
 * Runs on PhotoTransResultFragment to show the first OCR result's translation, or to request a
 * translation when none exists yet. The fragment's needsRefresh flag makes this a one-shot task:
 * it is set before any other check, so later runs return immediately even when the first found no
 * results.
 */
package app.ui.callback3;

import android.text.TextUtils;
import android.widget.TextView;

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OcrResultTranslateTask implements Runnable {
    public final PhotoTransResultFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        PhotoTransResultFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Any run after the first stops here, whatever the earlier run did.
        if (owner.needsRefresh) {
            return;
        }
        owner.needsRefresh = true;
        RCOcrRecordBean rCOcrRecordBean = owner.recordBean;
        // recordBean is a late-initialized property, so reading it unset throws
        // UninitializedPropertyAccessException. The throw null that follows is never reached.
        if (rCOcrRecordBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordBean");
            throw null;
        }
        // With no OCR results there is nothing to show or translate.
        if (rCOcrRecordBean.getOcrResult().isEmpty()) {
            return;
        }
        RCOcrRecordBean rCOcrRecordBean2 = owner.recordBean;
        if (rCOcrRecordBean2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordBean");
            throw null;
        }
        RCOcrResultBean firstResult = rCOcrRecordBean2.getFirstResult();
        // A null first result throws NullPointerException here.
        Intrinsics.checkNotNull(firstResult);
        // A null or empty translation hands the work to translateContent, and nothing is written
        // to the view in this run.
        if (TextUtils.isEmpty(firstResult.getTranslateContent())) {
            owner.translateContent();
            return;
        }
        TextView textView = owner.binding.sourceText;
        RCOcrRecordBean rCOcrRecordBean3 = owner.recordBean;
        if (rCOcrRecordBean3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordBean");
            throw null;
        }
        RCOcrResultBean firstResult2 = rCOcrRecordBean3.getFirstResult();
        Intrinsics.checkNotNull(firstResult2);
        // An existing translation is placed in the sourceText view. The record is re-read and
        // re-checked before use.
        textView.setText(firstResult2.getTranslateContent());
    }

    public OcrResultTranslateTask(PhotoTransResultFragment photoTransResultFragment) {
        this.fragment = photoTransResultFragment;
    }
}
