/*
 * Runnable that adjusts the edit text's selection so that no inserted extra is only partly
 * selected. A caret inside an extra jumps to that extra's end. A range is widened to cover the
 * extra it cuts into at its start or end. The last applied start and end are kept in pendingFlag
 * and pendingIndex, so a run that finds the selection unchanged does nothing.
 */
package app.ocr.pageselect;

import com.teldabex.tibetanlanguage.ui.view.FileItemInsertExtra;
import com.teldabex.tibetanlanguage.ui.view.SelectionEditText;

public final class SelectionFixTask implements Runnable {
    public final SelectionEditText editText;

    @Override
    public final void run() {
        SelectionEditText editText = this.editText;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "this$0");

        int rawStart = editText.getSelectionStart();
        int rawEnd = editText.getSelectionEnd();
        // Matching values mean the current selection is the one this task last set, so there is
        // nothing to redo.
        if (rawStart != editText.pendingFlag || rawEnd != editText.pendingIndex) {
            // Snap the selection so that it never splits an inserted extra
            boolean usedStartFallback = false;
            int fixedStart = rawStart;
            int fixedEnd = rawEnd;

            TargetExtra startTarget = editText.findTargetExtra(fixedStart);
            if (startTarget == null) {
                usedStartFallback = true;
            } else {
                FileItemInsertExtra startExtra = startTarget.getExtra();
                int startIndex = startTarget.getIndex();
                int endIndex = startIndex + startExtra.getExtra().length();

                if (fixedStart == fixedEnd) {
                    // Example: an extra of length 5 at index 10 spans 10 to 15. A caret at 12
                    // moves to 15, while a caret at 10 stays in front of the extra.
                    boolean insertRight = (startIndex + 1 <= fixedEnd) && (fixedEnd < endIndex);
                    if (insertRight) {
                        fixedEnd = endIndex;
                        fixedStart = fixedEnd;
                    }
                } else {
                    if (fixedStart > startIndex) {
                        fixedStart = startIndex;
                    }
                    if (fixedEnd <= endIndex) {
                        fixedEnd = endIndex;
                    }
                    // The end may fall inside a different extra, so it is checked separately
                    // below.
                    usedStartFallback = true;
                }
            }

            if (usedStartFallback) {
                TargetExtra endTarget = editText.findTargetExtra(fixedEnd);
                if (endTarget != null) {
                    FileItemInsertExtra endExtra = endTarget.getExtra();
                    int endIndex = endTarget.getIndex();
                    int endIndex2 = endIndex + endExtra.getExtra().length();
                    boolean insertRightEnd = (endIndex + 1 <= fixedEnd) && (fixedEnd < endIndex2);
                    if (insertRightEnd) {
                        fixedEnd = endIndex2;
                    }
                }
            }

            // Keeps the range ordered in case the start adjustment moved past the end.
            if (fixedStart > fixedEnd) {
                fixedStart = fixedEnd;
            }

            editText.pendingFlag = fixedStart;
            editText.pendingIndex = fixedEnd;
            editText.setSelection(fixedStart, fixedEnd);
        }
    }

    public SelectionFixTask(SelectionEditText editText) {
        this.editText = editText;
    }
}
