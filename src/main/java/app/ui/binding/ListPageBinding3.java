/*
 * Holds typed references to the views of a list page as an abstract data-binding class; a concrete
 * subclass passes every view in, and the exposed fields stay fixed after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ListPageBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Forwards the binding component, root view and observed-field count to ViewDataBinding before
     * any field is set, since the superclass must be initialized first, then stores the back and
     * menu icons, input field, footer, item list and status text.
     */
    public ListPageBinding3(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, ImageView backIcon,
          ImageView menuIcon, ImageView arrowIcon, LottieAnimationView ttsButton, EditText inputField,
          LinearLayout footerLayout, RecyclerView itemList, RelativeLayout targetLabel, TextView statusText, LinearLayout errorLayout) {
        super(bindingComponent, view,localFieldCount);
        this.menuIcon = menuIcon;
        this.inputField = inputField;
        this.backIcon = backIcon;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.statusText = statusText;
    }
}
