/*
 * Declares the views of a search screen: a header with a return button, title, text input and
 * clear button, above a RecyclerView of results. Subclasses implement setSearchClick for the
 * click-listener field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding layout for search list UI. */
public abstract class SearchListBinding extends ViewDataBinding {
    public final AppCompatImageView imgClear;
    public final AppCompatEditText editInput;
    public final AppCompatTextView headerName;
    public final LinearLayoutCompat headerBody;
    public final AppCompatImageView imgReturn;
    public final RecyclerView recycleView;
    /**
     * Null until a subclass stores the listener given to setSearchClick, because this class never
     * assigns it.
     */
    public View.OnClickListener searchClickListener;

    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgReturn, AppCompatTextView headerName, AppCompatEditText editInput, AppCompatImageView imgClear, LinearLayoutCompat headerBody, RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClear = imgClear;
        this.editInput = editInput;
        this.headerName = headerName;
        this.headerBody = headerBody;
        this.imgReturn = imgReturn;
        this.recycleView = recycleView;
    }

    /**
     * Left to subclasses. The searchClickListener field is where this class keeps room for the
     * value.
     */
    public abstract void setSearchClick(View.OnClickListener clickListener);
}
