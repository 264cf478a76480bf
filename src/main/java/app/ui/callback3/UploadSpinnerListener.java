/*
 * Bridges the custom spinner's selection callback to the upload fragment, turning each picked row
 * into an OCR type choice by its index.
 */
package app.ui.callback3;

import android.view.View;
import android.widget.AdapterView;

import com.teldabex.tibetanlanguage.ui.fragment.UploadDocumentFragment;
import com.teldabex.tibetanlanguage.ui.view.SimpleSpinner;

public final class UploadSpinnerListener implements SimpleSpinner.OnItemSelectedListener {
    public final UploadDocumentFragment fragment;

    public UploadSpinnerListener(UploadDocumentFragment uploadDocumentFragment) {
        this.fragment = uploadDocumentFragment;
    }

    @Override

    /* Spinner 点击  */
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id, String text) {
        // Only the row index is used; the view, id and item text are ignored.
        fragment.selectOcrTypeByIndex(position);
    }
}
