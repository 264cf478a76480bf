/*
 * Finds nineteen views of the multi-image OCR layout by id and passes them to CardLayoutBinding,
 * whose constructor takes many more view arguments. IDS sets each id's slot, VIEWS holds the same
 * id-to-slot pairs for mapBindings, and slot 0 is the root's. setClick wires one listener to
 * twelve of the fields. The other data binding hooks do nothing because the layout has no
 * variables or observables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of card_layout (the multiple-image OCR page): maps its views by id; views it lacks stay null. */
public class CardLayoutBindingImpl extends CardLayoutBinding {
    private static final int[] IDS = {0, R.id.contentRoot, R.id.ivBack, R.id.title, R.id.recyclerView, R.id.recordNameText, R.id.rootLayout, R.id.subtitleText, R.id.rlLongPressTip, R.id.recognizeText, R.id.textLayout, R.id.separatorView, R.id.rightDivider, R.id.closeButton, R.id.iconImage, R.id.separatorLayout, R.id.recognizeButton, R.id.pdfButton, R.id.puzzleButton, R.id.shareButton};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public CardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length is 20: the root slot plus nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private CardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[i] goes to a fixed argument position. For example, bindings[4], the
        // recyclerView id, is cast to RecyclerView, so changing the order of IDS means changing
        // these casts too, or a cast throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], null, (androidx.appcompat.widget.AppCompatImageButton) bindings[2], (android.widget.TextView) bindings[3], null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (androidx.recyclerview.widget.RecyclerView) bindings[4], null, null, null, (android.widget.TextView) bindings[5], (android.view.View) bindings[6], (android.widget.TextView) bindings[7], (android.view.View) bindings[8], (android.widget.TextView) bindings[9], (android.view.View) bindings[10], (android.view.View) bindings[11], (android.view.View) bindings[12], (android.widget.TextView) bindings[13], (android.view.View) bindings[14], (android.view.View) bindings[15], (android.view.View) bindings[16], (android.view.View) bindings[17], (android.view.View) bindings[18], (android.view.View) bindings[19]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        // One listener serves all twelve views, so it has to branch on the clicked View or its id;
        // mClick keeps the same listener for later reads.
        for (View v : new View[] {ivBack, title, recordNameText, subtitleText, closeButton, separatorView, rightDivider, iconImage, recognizeButton, pdfButton, puzzleButton, shareButton}) {
            v.setOnClickListener(click);
        }
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
