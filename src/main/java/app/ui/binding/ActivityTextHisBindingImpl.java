/*
 * Binds the text history screen's views and wires their clicks to the activity. A static id table
 * fixes each view's binding slot. Once constructed, the binding does nothing until setActivity
 * installs the listeners. Every listener reads and writes the activity's currentTab, which picks
 * the adapter and the checker given to selection calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ocr.util.OcrUtilsKt;
import app.translate.ui.TranslateRecordAdapter;
import app.ui.callback2.EmptyStateChecker;
import app.ui.callback2.TextHisDataChecker;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;

/**
 * The Impl of activity_text_his: maps its views by id and, once the activity is set, wires its
 * actions: back closes the screen; the tabs show all records (tab 0) or the favourites (tab 1);
 * the right text enters edit mode, then selects all or clears the selection (by its label); the
 * left text cancels the selection and leaves edit mode.
 */
public class ActivityTextHisBindingImpl extends ActivityTextHisBinding {
    /**
     * Index 0 holds 0 and is skipped by the loop below, so R.id.back maps to slot 1 and
     * R.id.tv_tab_favorites to slot 14.
     */
    private static final int[] IDS = {0, R.id.back, R.id.bottom_button, R.id.down_line1, R.id.down_line2, R.id.empty_all_history, R.id.fl_bottom, R.id.left_text, R.id.recycler, R.id.right_text, R.id.rv_favorites, R.id.tab_all_history, R.id.tab_favorites, R.id.tv_tab_all_history, R.id.tv_tab_favorites};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ActivityTextHisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 15 slots match IDS.length, so a view added to IDS gets its own slot without further
        // changes here.
        super(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setActivity(TextHisActivity activity) {
        mActivity = activity;
        back.setOnClickListener(v -> activity.finish());
        tabAllHistory.setOnClickListener(v -> showTab(activity, 0));
        tabFavorites.setOnClickListener(v -> showTab(activity, 1));
        rightText.setOnClickListener(v -> {
            TranslateRecordAdapter adapter = currentAdapter(activity);
            // A null adapter or one not in edit mode makes the first tap enter edit mode, so that
            // tap never selects anything.
            if (adapter == null || !adapter.isEditable) {
                activity.enteredEditMode();
            } else if (rightText.getText().toString().equals(activity.getResources().getString(R.string.text_select_all))) {
                // Tab 0 passes TextHisDataChecker and any other tab passes EmptyStateChecker.
                adapter.selectAll(activity.currentTab == 0 ? new TextHisDataChecker(activity) : new EmptyStateChecker(activity));
            } else {
                adapter.clearSelection(activity.currentTab == 0 ? new TextHisDataChecker(activity) : new EmptyStateChecker(activity));
            }
        });
        leftText.setOnClickListener(v -> {
            TranslateRecordAdapter adapter = currentAdapter(activity);
            // The selection is cleared only when an adapter exists, but edit mode is left either
            // way.
            if (adapter != null) {
                adapter.clearSelection(activity.currentTab == 0 ? new TextHisDataChecker(activity) : new EmptyStateChecker(activity));
            }
            activity.exitEditMode();
        });
    }

    private static TranslateRecordAdapter currentAdapter(TextHisActivity activity) {
        return activity.currentTab == 0 ? activity.allHistoryAdapter : activity.favoritesAdapter;
    }

    private void showTab(TextHisActivity activity, int tab) {
        // Edit mode ends only when the tab changes; tapping the current tab keeps it.
        if (activity.currentTab != tab) {
            activity.exitEditMode();
        }
        activity.currentTab = tab;
        // The parent containers are toggled, so tab 0 shows only the history list, tab 1 only the
        // favourites, and any other value hides both.
        OcrUtilsKt.setVisible((View) recycler.getParent(), tab == 0);
        OcrUtilsKt.setVisible((View) rvFavorites.getParent(), tab == 1);
        activity.onTabClick(tab == 0 ? tabAllHistory : tabFavorites);
    }

    /**
     * No variables are bound, so these overrides do nothing and setVariable rejects every id.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
