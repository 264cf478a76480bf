/*
 * Declares the views of the counting and number OCR result page as final fields, filled once by
 * the constructor from views a subclass has found, plus one click listener. setClick is left to
 * the subclass, which both stores the listener in mClick and attaches it to the page's buttons.
 * getClick only reads that stored value, and there is no other shared state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton;

/**
 * Binding of fragment_image_count_preview, the result page of the counting and number OCR: the
 * result image and text under a text/image toggle, and the page's buttons, all sent to click.
 */
public abstract class ImageCountPreviewBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final TextView recordNameText;
    public final TextView btnEdit;
    public final TextView btnRename;
    public final CustomToggleButton toggleButton;
    public final FrameLayout flLeft;
    public final TextView resultText;
    public final ImageView ivCountImage;
    public final FrameLayout flRight;
    public final ImageView previewImage;
    public final ImageView fileImage;
    public final TextView btnCopy;
    public final TextView btnSave;
    public final TextView btnShare;
    public final TextView btnOpen;

    /**
     * Assigning mClick directly changes only what getClick returns. The Impl attaches the listener
     * to views inside setClick, so the views keep whatever the last setClick call gave them.
     */
    @Bindable
    public View.OnClickListener mClick;

    public ImageCountPreviewBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnBack,
            TextView recordNameText, TextView btnEdit, TextView btnRename, CustomToggleButton toggleButton,
            FrameLayout flLeft, TextView resultText, ImageView ivCountImage, FrameLayout flRight,
            ImageView previewImage, ImageView fileImage, TextView btnCopy, TextView btnSave, TextView btnShare,
            TextView btnOpen) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.recordNameText = recordNameText;
        this.btnEdit = btnEdit;
        this.btnRename = btnRename;
        this.toggleButton = toggleButton;
        this.flLeft = flLeft;
        this.resultText = resultText;
        this.ivCountImage = ivCountImage;
        this.flRight = flRight;
        this.previewImage = previewImage;
        this.fileImage = fileImage;
        this.btnCopy = btnCopy;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.btnOpen = btnOpen;
    }

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * An implementation has to both store the listener and attach it, since getClick relies on the
     * stored copy.
     */
    public abstract void setClick(View.OnClickListener click);
}
