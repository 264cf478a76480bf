/*
 * Binds the settings_form views into the fields of its abstract parent and sends clicks and the
 * title to views inside it. IDS lists the view ids in slot order. The static block turns that list
 * into the id-to-slot map VIEWS, and the public constructor hands both to mapBindings. The private
 * constructor then casts each slot to its field. Nothing is observed, so every change takes effect
 * at once inside setClickListener or setTitle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** The Impl of settings_form (the image convert page): maps its views; setClickListener wires the buttons. */
public class SettingsFormBindingImpl extends SettingsFormBinding {
    /**
     * Slot 0 holds no id, so each id's position is the index the private constructor reads, and
     * IDS.length, 17, is the size of the array mapBindings returns; for example R.id.titleBar sits
     * at 13 and is read as v[13].
     */
    private static final int[] IDS = {0, R.id.convert_start, R.id.convert_quality_layout, R.id.convert_resize_layout,
            R.id.convert_compress_mode, R.id.convert_option1, R.id.convert_option2, R.id.convert_option3, R.id.convert_option4,
            R.id.convert_image_list, R.id.convert_format_layout, R.id.convert_quality_seek, R.id.convert_resize_seek,
            R.id.titleBar, R.id.convert_quality_text, R.id.convert_format_text, R.id.convert_resize_text};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Starts at 1 to skip the placeholder in slot 0.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public SettingsFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private SettingsFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        // The null between v[10] and v[11] means that parameter gets no view from the array. v[13]
        // goes through DataBindingUtil.bind, so the parent receives the binding of the included
        // title bar rather than its raw view.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) v[1],
                (androidx.appcompat.widget.LinearLayoutCompat) v[2], (androidx.appcompat.widget.LinearLayoutCompat) v[3],
                (android.widget.RadioGroup) v[4],
                (androidx.appcompat.widget.AppCompatRadioButton) v[5], (androidx.appcompat.widget.AppCompatRadioButton) v[6],
                (androidx.appcompat.widget.AppCompatRadioButton) v[7], (androidx.appcompat.widget.AppCompatRadioButton) v[8],
                (androidx.recyclerview.widget.RecyclerView) v[9], (android.widget.RelativeLayout) v[10], null,
                (com.teldabex.tibetanlanguage.ui.view.TouchableSeekBar) v[11], (androidx.appcompat.widget.AppCompatSeekBar) v[12],
                DataBindingUtil.bind((View) v[13]),
                (androidx.appcompat.widget.AppCompatTextView) v[14], (androidx.appcompat.widget.AppCompatTextView) v[15],
                (androidx.appcompat.widget.AppCompatTextView) v[16]);
        // Clears the tag that mapBindings read; setRootTag then attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is set on the three views at the moment of the call, so a later call
        // replaces it on each of them.
        this.clickListener = clickListener;
        contentPanel.ivBack.setOnClickListener(clickListener);
        headerText.setOnClickListener(clickListener);
        rightLabel.setOnClickListener(clickListener);
    }

    @Override
    public void setTitle(String title) {
        // The title goes straight to the view and is not kept in a field.
        contentPanel.tvTitle.setText(title);
    }

    /**
     * No variables or observed fields exist here, so these hooks do nothing and setVariable
     * rejects every id.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
