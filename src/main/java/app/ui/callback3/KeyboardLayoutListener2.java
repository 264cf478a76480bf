/*
 * Layout listener that uses the visible window frame to tell when the soft keyboard closes after
 * the user edits a translation result. A layout with the keyboard up sets the fragment's
 * pendingFlagB; the first layout with it closed clears the flag, drops focus from the edit field
 * and calls translate only if the text differs from the last result.
 */
package app.ui.callback3;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import app.toast.DimenConverter;

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.ui.fragment.RCTranslationResultFragment;

public final class KeyboardLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RCTranslationResultFragment fragment;

    public KeyboardLayoutListener2(RCTranslationResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // The keyboard counts as hidden when screen height exceeds the visible frame height by
        // under 200, e.g. 2000 and 1900 give 100 (hidden), 2000 and 1200 give 800 (shown).
        Rect r = new Rect();
        // 获取当前界面可视部分
        fragment.getBetterActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        // 键盘收起
        if (DimenConverter.getScreenHeight() - r.height() < 200) {
            // Acts once per keyboard session: the flag is set while the keyboard is up and cleared
            // here, so later closed layouts do nothing.
            if (fragment.pendingFlagB) {
                fragment.pendingFlagB = false;
                fragment.binding.medEditNull.clearFocus();
                String curInput = fragment.binding.medEditNull.getText().toString();
                if (!TextUtils.isEmpty(curInput)) {
                    String curRst;
                    // With no earlier result, the baseline is the OCR pieces joined in order with
                    // no separator.
                    if (TextUtils.isEmpty(fragment.lastText)) {
                        StringBuilder builder = new StringBuilder();
                        for (RCOcrResultBean resItem : fragment.bean.getOcrResult()) {
                            builder.append(resItem.getTextContent());
                        }
                        curRst = builder.toString();
                    } else
                        curRst = fragment.lastText;
                    if (!TextUtils.equals(curInput, curRst))
                        fragment.translate();
                }
            }
        } else {
            // 键盘弹出
            fragment.pendingFlagB = true;
        }
    }
}
