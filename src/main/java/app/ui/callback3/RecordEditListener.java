/*
 * Applies an edit from the editor dialog to one voice translation record. It overwrites the
 * record's original text, refreshes its row, saves it and clears its cached speech. The fragment,
 * record, adapter and row position are fixed at construction, so the stored position is the row
 * refreshed.
 */
package app.ui.callback3;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.EditorDlg;
import com.hd.trans.ui.component.HdTtsDownloadComponent;

import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter;

public final class RecordEditListener implements EditorDlg.OnInputChangedListener {
    public final RecordVoiceTwoAdapter adapter;
    public final VoiceTransFragment fragment;
    public final int position;
    public final TranslateRecord record;

    public RecordEditListener(VoiceTransFragment voiceTransFragment, TranslateRecord translateRecord, RecordVoiceTwoAdapter recordAdapter, int position) {
        this.fragment = voiceTransFragment;
        this.record = translateRecord;
        this.adapter = recordAdapter;
        this.position = position;
    }

    @Override
    public final void onInputChanged(String value) {
        VoiceTransFragment voiceTransFragment = this.fragment;
        TranslateRecord translateRecord = this.record;
        RecyclerView.Adapter recordAdapter = this.adapter;
        int i = this.position;
        // Nothing changes unless checkLimit(1032, true) returns true and a record was supplied.
        if (voiceTransFragment.checkLimit(1032, true) && translateRecord != null) {
            translateRecord.setContentOrig(value);
            // The text is set before this refresh so the rebound row shows the new value.
            recordAdapter.notifyItemChanged(i);
            DataBaseMgr.getInstance().updateTranslateRecord(translateRecord);
            HdTtsDownloadComponent hdTtsDownloadComponent = voiceTransFragment.ttsDownloadComponent;
            if (hdTtsDownloadComponent != null) {
                // Skipped when the fragment has no TTS download component; the observer is built
                // from the same fragment and record.
                hdTtsDownloadComponent.deleteCache(translateRecord, true, new RecordSaveObserver(voiceTransFragment, translateRecord));
            }
        }
    }
}
