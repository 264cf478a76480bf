package app.ui.callback3;

import android.text.TextUtils;

import java.util.ArrayList;

public final class AddHistoryTask implements Runnable {
    public final SimulTransFragment fragment;

    @Override
    public final void run() {
        SimulTransFragment fragment = this.fragment;
        SimulTransFragment.TransItem current = fragment.currentItem;
        if (current != null) {
            try {
                SimulTransFragment.TransItem copy = current.copy();
                if (!TextUtils.isEmpty(copy.sourceText) || !TextUtils.isEmpty(copy.resultText)) {
                    // Insert the copy in front of the last entry of the list.
                    ArrayList<SimulTransFragment.TransItem> historyList = fragment.historyList;
                    // historyList must not be empty, or the index is -1 and add throws. With three
                    // entries the copy goes to index 2.
                    historyList.add(fragment.historyList.size() - 1, copy);
                    fragment.refreshHistory();
                    // The live item is cleared only after a non-empty copy is stored.
                    fragment.currentItem.setSourceText("");
                    fragment.currentItem.setResultText("");
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    public AddHistoryTask(SimulTransFragment fragment) {
        this.fragment = fragment;
    }
}
