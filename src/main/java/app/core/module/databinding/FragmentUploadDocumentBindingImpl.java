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
        viewIdMap.put(R.id.w4pdf_upload_back, 0);
        viewIdMap.put(R.id.w4pdf_upload_tutorial, 1);
        viewIdMap.put(R.id.w4pdf_upload_spinner, 2);
        viewIdMap.put(R.id.w4pdf_upload_pre_lang, 3);
        viewIdMap.put(R.id.w4pdf_upload_language, 4);
        viewIdMap.put(R.id.w4pdf_upload_body, 5);
        viewIdMap.put(R.id.w4pdf_upload_from, 6);
        viewIdMap.put(R.id.w4pdf_upload_swap, 7);
        viewIdMap.put(R.id.w4pdf_upload_to, 8);
        viewIdMap.put(R.id.w4pdf_upload_card, 9);
        viewIdMap.put(R.id.w4pdf_upload_icon, 10);
        viewIdMap.put(R.id.w4pdf_upload_hint, 11);
        viewIdMap.put(R.id.w4pdf_upload_action, 12);
        viewIdMap.put(R.id.w4pdf_upload_red_dot, 13);
        viewIdMap.put(R.id.w4pdf_upload_more, 14);
        viewIdMap.put(R.id.w4pdf_upload_records, 15);
    }

    public FragmentUploadDocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private FragmentUploadDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (View) v[0], (View) v[1],
                (com.teldabex.tibetanlanguage.ui.view.SimpleSpinner) v[2], (android.widget.TextView) v[3],
                (View) v[4], (View) v[5], (android.widget.TextView) v[6], (android.widget.ImageView) v[7],
                (android.widget.TextView) v[8], (View) v[9], (android.widget.ImageView) v[10],
                (android.widget.TextView) v[11], (android.widget.TextView) v[12], (View) v[13], (View) v[14],
                (androidx.recyclerview.widget.RecyclerView) v[15]);
        setRootTag(root);
    }

    @Override public void setLifecycleOwnerFragment(LanguageDialogActions f) {
        mLifecycleOwnerFragment = f;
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
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
