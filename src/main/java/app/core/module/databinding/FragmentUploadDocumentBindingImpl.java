/*
 * Finds the page's sixteen views through an id-to-slot table and passes them to the base binding
 * in slot order. It attaches click listeners when the actions object is set. The layout has no
 * binding variables, so the usual data binding hooks are empty and all the wiring happens in
 * setLifecycleOwnerFragment.
 */
package app.core.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback3.LanguageDialogActions;

import com.teldabex.tibetanlanguage.R;

/**
 * fragment_upload_document: each view's click goes to the page's LanguageDialogActions (back,
 * tutorial, source and target language, swap, the voice language line, upload, more records).
 */
public class FragmentUploadDocumentBindingImpl extends FragmentUploadDocumentBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each slot number must match the index its view is read from in the private constructor.
        // For example, pdf_upload_swap is slot 8, so v[8] becomes divider.
        viewIdMap.put(R.id.pdf_upload_back, 1);
        viewIdMap.put(R.id.pdf_upload_tutorial, 2);
        viewIdMap.put(R.id.pdf_upload_spinner, 3);
        viewIdMap.put(R.id.pdf_upload_pre_lang, 4);
        viewIdMap.put(R.id.pdf_upload_language, 5);
        viewIdMap.put(R.id.pdf_upload_body, 6);
        viewIdMap.put(R.id.pdf_upload_from, 7);
        viewIdMap.put(R.id.pdf_upload_swap, 8);
        viewIdMap.put(R.id.pdf_upload_to, 9);
        viewIdMap.put(R.id.pdf_upload_card, 10);
        viewIdMap.put(R.id.pdf_upload_icon, 11);
        viewIdMap.put(R.id.pdf_upload_hint, 12);
        viewIdMap.put(R.id.pdf_upload_action, 13);
        viewIdMap.put(R.id.pdf_upload_red_dot, 14);
        viewIdMap.put(R.id.pdf_upload_more, 15);
        viewIdMap.put(R.id.pdf_upload_records, 16);
    }

    public FragmentUploadDocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 17 slots: indexes 1 to 16 come from viewIdMap, and slot 0 is not in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private FragmentUploadDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        // Each cast must fit the view in the layout, or construction throws ClassCastException.
        // For example, v[3] must be a SimpleSpinner and v[16] a RecyclerView.
        super(bindingComponent, root, 0, (View) v[1], (View) v[2],
                (com.teldabex.tibetanlanguage.ui.view.SimpleSpinner) v[3], (android.widget.TextView) v[4],
                (View) v[5], (View) v[6], (android.widget.TextView) v[7], (android.widget.ImageView) v[8],
                (android.widget.TextView) v[9], (View) v[10], (android.widget.ImageView) v[11],
                (android.widget.TextView) v[12], (android.widget.TextView) v[13], (View) v[14], (View) v[15],
                (androidx.recyclerview.widget.RecyclerView) v[16]);
        setRootTag(root);
    }

    /**
     * Eight of the sixteen views get listeners. The lambdas capture f, so a later call replaces
     * them, and passing null removes every listener this method set.
     */
    @Override public void setLifecycleOwnerFragment(LanguageDialogActions f) {
        mLifecycleOwnerFragment = f;
        // Slot by slot, the clicks go as follows: back calls dismissDialog, tutorial calls
        // onSwitchClicked, from calls setupToolbar and to calls refreshList. Swap calls
        // bindLanguageViews, the pre-language line calls showLanguageDialog, the upload card calls
        // upload, and more calls saveLanguageChoice.
        backButton.setOnClickListener(f == null ? null : v -> f.dismissDialog());
        tutorialButton.setOnClickListener(f == null ? null : v -> f.onSwitchClicked());
        settingItem.setOnClickListener(f == null ? null : v -> f.setupToolbar());
        textTitle.setOnClickListener(f == null ? null : v -> f.refreshList());
        divider.setOnClickListener(f == null ? null : v -> f.bindLanguageViews());
        tvPreLangText.setOnClickListener(f == null ? null : v -> f.showLanguageDialog());
        uploadCard.setOnClickListener(f == null ? null : v -> f.upload());
        moreRecords.setOnClickListener(f == null ? null : v -> f.saveLanguageChoice());
    }


    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    /**
     * Returns false for every id, so the actions object cannot be set this way. Use
     * setLifecycleOwnerFragment instead.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
