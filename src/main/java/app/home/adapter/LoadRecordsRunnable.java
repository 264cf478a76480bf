/*
 * Reloads the record fragment's list when run, passing false to loadRecords.
 */
package app.home.adapter;

import com.teldabex.tibetanlanguage.ui.fragment.home.RecordFileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadRecordsRunnable implements Runnable {
    public final RecordFileFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        RecordFileFragment recordFileFragment = this.fragment;
        // Fails with an exception if built with a null fragment, before loadRecords is reached.
        Intrinsics.checkNotNullParameter(recordFileFragment, "this$0");
        recordFileFragment.loadRecords(false);
    }

    public LoadRecordsRunnable(RecordFileFragment recordFileFragment) {
        this.fragment = recordFileFragment;
    }
}
