/*
 * Applies edited source text from the editor dialog to one voice-translation record. It updates
 * the record, redraws its row, saves it to the database and then drops its cached speech audio.
 * Record, adapter and row position are fixed when the callback is built, so the position must
 * still point at that record when the edit arrives.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.EditorDlg;
import com.hd.trans.ui.component.HdTtsDownloadComponent;

import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RecordEditCallback implements EditorDlg.OnInputChangedListener {
    public final VoiceTranslateActivity activity;
    public final TranslateRecord record;
    public final RecordVoiceTwoAdapter adapter;
    public final int position;

    public RecordEditCallback(VoiceTranslateActivity activity, TranslateRecord translateRecord, RecordVoiceTwoAdapter adapter, int position) {
        this.activity = activity;
        this.record = translateRecord;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // com.hd.trans.framework.dialog.EditorDlg.OnInputChangedListener
    public final void onInputChanged(String changedContent) {
        VoiceTranslateActivity activity = this.activity;
        TranslateRecord record = this.record;
        RecordVoiceTwoAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$it");
        // Nothing happens if the activity's limit check for this code fails or if the record is
        // null.
        if (activity.checkLimitCode(1032, true) && record != null) {
            record.setContentOrig(changedContent);
            adapter.notifyItemChanged(i);
            DataBaseMgr.getInstance().updateTranslateRecord(record);
            HdTtsDownloadComponent ttsDownloadComponent = activity.ttsDownloadComponent;
            if (ttsDownloadComponent != null) {
                // Runs only after the database update. Without a TTS component the cached audio is
                // left in place.
                ttsDownloadComponent.deleteCache(record, true, new VoiceTranslateResultObserver(activity, record));
            }
        }
    }
}
