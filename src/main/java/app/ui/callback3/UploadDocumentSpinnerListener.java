/*
 * Spinner listener for the upload document fragment that ignores which item was picked. Every
 * selection calls selectOcrTypeByIndex(7), whatever the position, id or text.
 */
package app.ui.callback3;

import android.view.View;
import android.widget.AdapterView;

import com.teldabex.tibetanlanguage.ui.fragment.UploadDocumentFragment;
import com.teldabex.tibetanlanguage.ui.view.SimpleSpinner;

public final class UploadDocumentSpinnerListener implements SimpleSpinner.OnItemSelectedListener {
    public final UploadDocumentFragment fragment;

    public UploadDocumentSpinnerListener(UploadDocumentFragment uploadDocumentFragment) {
        this.fragment = uploadDocumentFragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id, String text) {
        this.fragment.selectOcrTypeByIndex(7);
    }
}
