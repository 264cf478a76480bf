/*
 * Holds the original-text and translated-text views of one saved translation record, each fixed at
 * construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of translate_record (TranslateRecordItem, one favourite translation). */
public abstract class TranslateRecordBinding extends ViewDataBinding {
    public final android.widget.TextView contentOrig;
    public final android.widget.TextView contentTranslate;

    /**
     * The constructor is protected, so only subclasses build it; the two TextViews are stored in
     * the order given, original first.
     */
    protected TranslateRecordBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView contentOrig, android.widget.TextView contentTranslate) {
        super(bindingComponent, root, localFieldCount);
        this.contentOrig = contentOrig;
        this.contentTranslate = contentTranslate;
    }
}
