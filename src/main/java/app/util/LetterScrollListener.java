package app.util;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.hd.trans.db.bean.LanguageGroup;

import java.util.List;

import com.teldabex.tibetanlanguage.ui.view.LetterSlideView;

/**
 * The letter index of the language picker: a touched letter scrolls the list to the group of that
 * name and shows the letter in the hint for half a second.
 */
public final class LetterScrollListener implements LetterSlideView.TouchingChangedListener {
    public final LanguageSelectDialog dialog;

    public LetterScrollListener(LanguageSelectDialog dialog) {
        this.dialog = dialog;
    }

    public void scrollToLetter(String letter) {
        List<BaseNode> data = dialog.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof LanguageGroup && letter.equals(((LanguageGroup) data.get(i)).getName())) {
                dialog.layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
        dialog.hintView.setText(letter);
        dialog.hintView.setVisibility(View.VISIBLE);
        dialog.hintView.removeCallbacks(dialog.hideHintTask);
        dialog.hintView.postDelayed(dialog.hideHintTask, 500);
    }
}
