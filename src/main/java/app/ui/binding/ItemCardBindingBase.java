/*
 * Base binding for the OCR record card. The constructor accepts all thirteen card views from a
 * subclass but keeps only rootLayout as a field, so the other views are reachable only through the
 * root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/** Binding of the OCR record card (viewholder_ocr_card); ItemCardBinding maps its views. */
public abstract class ItemCardBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and a null rootLayout is stored as null.
     */
    public ItemCardBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView checkButton, AppCompatImageView menuButton, CardView card,
            ConstraintLayout rootLayout, AppCompatImageView image, RoundRectView leftTag,
            RoundRectView rightTag, TextView leftTagText, TextView rightTagText, TextView name,
            AppCompatImageView newMark, TextView time, View alphaView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
