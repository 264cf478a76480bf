/*
 * Holds the watermark dialog's views as final fields and declares setCallback, through which a
 * subclass wires their clicks to a DialogCallback. The fields are assigned once, in the
 * constructor, from views the subclass has already looked up, so they never change afterwards.
 */
package app.ui.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DialogCallback;

/**
 * Binding of dialog_pdf_watermark: the watermark text, its size and transparency, five colours,
 * delete and confirm.
 */
public abstract class PdfWaterMarkSettingBinding extends ViewDataBinding {
    public final TextView textInput;
    public final SeekBar sizeSeekBar;
    public final SeekBar alphaSeekBar;
    public final ImageView blackIcon;
    public final ImageView whiteIcon;
    public final ImageView blueIcon;
    public final ImageView orangeIcon;
    public final ImageView redIcon;
    public final View btnDelete;
    public final View btnConfirm;

    /**
     * Null until a subclass's setCallback stores a callback here.
     */
    protected DialogCallback mCallback;

    public PdfWaterMarkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textInput,
            SeekBar sizeSeekBar, SeekBar alphaSeekBar, ImageView blackIcon, ImageView whiteIcon, ImageView blueIcon,
            ImageView orangeIcon, ImageView redIcon, View btnDelete, View btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput;
        this.sizeSeekBar = sizeSeekBar;
        this.alphaSeekBar = alphaSeekBar;
        this.blackIcon = blackIcon;
        this.whiteIcon = whiteIcon;
        this.blueIcon = blueIcon;
        this.orangeIcon = orangeIcon;
        this.redIcon = redIcon;
        this.btnDelete = btnDelete;
        this.btnConfirm = btnConfirm;
    }

    /**
     * The Impl stores the callback and attaches click listeners to eight views; passing null
     * detaches them.
     */
    public abstract void setCallback(DialogCallback callback);
}
