/*
 * Declares the view references and click-listener slot for a list screen with a text input, an
 * image search area, two RecyclerViews and a label. Subclasses supply the binding logic through
 * setClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for click list layout. */
public abstract class ClickListBinding extends ViewDataBinding {
    public final TextView tipText;
    public final EditText listInput;
    public final LinearLayout imageSearch;
    public final RecyclerView baseList;
    public final RecyclerView assistList;
    public final ImageView labelIcon;
    public final TextView labelText;
    /**
     * Holds the listener meant for setClick. This class never assigns it, so it stays null unless
     * a subclass stores one.
     */
    public View.OnClickListener clickListener;

    public ClickListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipText, EditText listInput, ImageView searchIcon, LinearLayout searchBar,
                               LinearLayout imageSearch, RecyclerView baseList, RecyclerView assistList, ImageView labelIcon, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.listInput = listInput;
        this.imageSearch = imageSearch;
        this.baseList = baseList;
        this.assistList = assistList;
        this.labelIcon = labelIcon;
        this.labelText = labelText;
    }

    /**
     * Left to subclasses. The clickListener field above is where this class keeps room for the
     * value.
     */
    public abstract void setClick(View.OnClickListener clickListener);
}
