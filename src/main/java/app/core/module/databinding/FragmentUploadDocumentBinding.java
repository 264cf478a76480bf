/*
 * Holds sixteen views of the upload page as public fields, along with the LanguageDialogActions
 * object that handles their clicks. The generated subclass fills the fields from its id-to-slot
 * table. It attaches the click listeners when setLifecycleOwnerFragment is called.
 */
package app.core.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback3.LanguageDialogActions;
import com.teldabex.tibetanlanguage.ui.view.SimpleSpinner;

/**
 * Binding of fragment_upload_document: the document / audio / video upload page with its type
 * spinner, the language bar (source, swap arrow, target), the upload card and the last records.
 */
public abstract class FragmentUploadDocumentBinding extends ViewDataBinding {
    public final View backButton;
    public final View tutorialButton;
    public final SimpleSpinner spinner;
    public final TextView tvPreLangText;
    public final View rlLanguage;
    public final View layoutBody;
    /**
     * The subclass puts the pdf_upload_from view here, and clicking it calls setupToolbar.
     */
    public final TextView settingItem;
    /**
     * Filled with the pdf_upload_swap view, cast to ImageView. Clicking it calls
     * bindLanguageViews.
     */
    public final ImageView divider;
    /**
     * Filled with the pdf_upload_to view, and clicking it calls refreshList.
     */
    public final TextView textTitle;
    public final View uploadCard;
    public final ImageView iconLeft;
    public final TextView textHint;
    public final TextView textAction;
    public final View viewRedDot;
    public final View moreRecords;
    public final RecyclerView recordList;

    /**
     * Written only by setLifecycleOwnerFragment in the subclass, and null until then.
     */
    protected LanguageDialogActions mLifecycleOwnerFragment;

    /**
     * Arguments follow the subclass's slots 1 to 16 in order. Adding a view therefore means
     * changing this parameter list, the id table and the subclass's casts together.
     */
    public FragmentUploadDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backButton, View tutorialButton, SimpleSpinner spinner, TextView tvPreLangText,
            View rlLanguage, View layoutBody, TextView settingItem, ImageView divider, TextView textTitle,
            View uploadCard, ImageView iconLeft, TextView textHint, TextView textAction, View viewRedDot,
            View moreRecords, RecyclerView recordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.tutorialButton = tutorialButton;
        this.spinner = spinner;
        this.tvPreLangText = tvPreLangText;
        this.rlLanguage = rlLanguage;
        this.layoutBody = layoutBody;
        this.settingItem = settingItem;
        this.divider = divider;
        this.textTitle = textTitle;
        this.uploadCard = uploadCard;
        this.iconLeft = iconLeft;
        this.textHint = textHint;
        this.textAction = textAction;
        this.viewRedDot = viewRedDot;
        this.moreRecords = moreRecords;
        this.recordList = recordList;
    }

    /**
     * Returns the last actions object set, or null if none has been set yet.
     */
    public LanguageDialogActions getLifecycleOwnerFragment() {
        return mLifecycleOwnerFragment;
    }

    public abstract void setLifecycleOwnerFragment(LanguageDialogActions fragment);
}
