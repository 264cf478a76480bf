/*
 * Abstract binding of the conversion-result layout. It holds twelve views as final fields, set
 * once by the constructor in the order the Impl casts them from its mapped array. It also holds
 * the OcrActionCallback stored by setOnClick. Callers read the views directly and set the callback
 * to route the action buttons.
 */
package app.main.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback3.OcrActionCallback;

import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton;

/**
 * Binding of quick_transform_result_decryption: a conversion result (file or page images) with the
 * decrypt, open-elsewhere, save and share actions.
 */
public abstract class QuickTransformResultDecryptionBinding extends ViewDataBinding {
    public final View ivBack;
    public final TextView tvRecordName;
    public final View ivShare;
    public final CustomToggleButton toggleButton;
    public final View viewFile;
    public final ImageView ivIcon;
    public final TextView tvFileName;
    public final TextView tvDecryptionTitle;
    public final TextView tvDecryption;
    public final TextView tvOpenOther;
    public final RecyclerView rvImage;
    public final View btnSave;

    /**
     * Holds the last callback passed to setOnClick; it is null until then.
     */
    protected OcrActionCallback mOnClick;

    /**
     * The parameter order must match slots 1 to 12 used by
     * QuickTransformResultDecryptionBindingImpl, since each argument is a cast of the matching
     * slot.
     */
    public QuickTransformResultDecryptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ivBack, TextView tvRecordName, View ivShare, CustomToggleButton toggleButton, View viewFile,
            ImageView ivIcon, TextView tvFileName, TextView tvDecryptionTitle, TextView tvDecryption,
            TextView tvOpenOther, RecyclerView rvImage, View btnSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRecordName = tvRecordName;
        this.ivShare = ivShare;
        this.toggleButton = toggleButton;
        this.viewFile = viewFile;
        this.ivIcon = ivIcon;
        this.tvFileName = tvFileName;
        this.tvDecryptionTitle = tvDecryptionTitle;
        this.tvDecryption = tvDecryption;
        this.tvOpenOther = tvOpenOther;
        this.rvImage = rvImage;
        this.btnSave = btnSave;
    }

    /**
     * Implementations store the callback and bind it to the action views; passing null detaches
     * them.
     */
    public abstract void setOnClick(OcrActionCallback onClick);
}
