/*
 * Forwards a tap on a local file row to the LocalFileAdapter's itemClickListener, passing the file
 * and the row index captured when this listener was built, then reports the click to analytics.
 */
package app.translate.ui;

import android.view.View;

import com.teldabex.tibetanlanguage.utils.LocalFileLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FileClickListener implements View.OnClickListener {
    public final LocalFileAdapter adapter;
    public final LocalFileLoader.LocalFile localFile;
    public final int position;

    public FileClickListener(LocalFileAdapter localFileAdapter, LocalFileLoader.LocalFile localFile, int position) {
        this.adapter = localFileAdapter;
        this.localFile = localFile;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // The listener is read at tap time, so one set after binding still receives the tap; if it
        // is null, the tap is only tracked.
        LocalFileAdapter.OnFileClickListener onFileClickListener = this.adapter.itemClickListener;
        if (onFileClickListener != null) {
            onFileClickListener.onFileClick(this.localFile, this.position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
