/*
 * Runnable that archives the fragment's source subsection: a clone with a non-empty title or
 * content goes just before the history list's last entry, the history view is refreshed, and the
 * source's title and content are blanked. When there is no source section, or both fields are
 * empty, nothing changes.
 */
package app.ui.callback3;

import android.text.TextUtils;

import java.util.ArrayList;

public final class AddHistoryTask implements Runnable {
    public final SimulTransFragment fragment;

    @Override
    public final void run() {
        SimulTransFragment fragment = this.fragment;
        SimulTransFragment.Subsection current = fragment.sourceSection;
        if (current != null) {
            try {
                SimulTransFragment.Subsection copy = current.clone();
                if (!TextUtils.isEmpty(copy.title) || !TextUtils.isEmpty(copy.content)) {
                    // Insert the copy in front of the last entry of the list.
                    ArrayList<SimulTransFragment.Subsection> historyList = fragment.subsections;
                    // The list needs at least one entry here: with three entries the copy takes
                    // index 2, but an empty list gives index -1 and add throws.
                    historyList.add(fragment.subsections.size() - 1, copy);
                    fragment.refreshHistory();
                    fragment.sourceSection.title = "";
                    fragment.sourceSection.content = "";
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
