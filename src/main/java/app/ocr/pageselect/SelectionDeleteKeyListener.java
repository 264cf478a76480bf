/*
 * Key listener for SelectionEditText that makes backspace remove an inserted item's content in one
 * step. When nothing is selected, it looks up the TargetExtra just before the cursor and deletes
 * the span that follows the item's original text.
 */
package app.ocr.pageselect;

import android.view.KeyEvent;
import android.view.View;

import com.teldabex.tibetanlanguage.ui.view.FileItemInsertExtra;
import com.teldabex.tibetanlanguage.ui.view.SelectionEditText;

public final class SelectionDeleteKeyListener implements View.OnKeyListener {
    public final SelectionEditText view;

    public SelectionDeleteKeyListener(SelectionEditText view) {
        this.view = view;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SelectionEditText editText = this.view;
        if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int selectionStart = editText.getSelectionStart();
            if (selectionStart == editText.getSelectionEnd()) {
                // Backspace right after an inserted item removes its inserted content
                TargetExtra item = editText.findTargetExtra(selectionStart - 1);
                if (item != null) {
                    FileItemInsertExtra extra = item.getExtra();
                    int start = item.getIndex();
                    // The content follows the original text: with index 10, original length 3 and
                    // content length 5, the delete runs from 13 to 18, leaving the original text.
                    int contentStart = extra.getOriginal().length() + start;
                    int contentEnd = extra.getContent().length() + contentStart;
                    editText.getEditableText().delete(contentStart, contentEnd);
                    // Returning true consumes the key so the default backspace does not also
                    // delete a character.
                    return true;
                }
            }
        }
        return false;
    }
}
