/*
 * Abstract data binding for a menu card layout that keeps final references to its text and icon
 * tiles, label, card root, arrow and thumbnail icons, two side panels and two text views. The
 * constructor receives seventeen views by position and stores eleven of them. It ignores the frame
 * overlay, shadow, check and dot icons, content panel and bottom bar, so those are reachable only
 * through the view tree. Click handling rests on a public clickListener field and an abstract
 * setClick that subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.ImageTextView;

public abstract class MenuCardBinding extends ViewDataBinding {

    public final ImageTextView tileText;

    public final ImageView tileIcon;

    public final AppCompatTextView labelText;

    public final ImageTextView tileBadge;

    public final CardView cardRoot;

    public final AppCompatImageView arrowIcon;

    public final ImageView thumbIcon;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final TextView valueText;

    public final TextView captionText;

    /**
     * Never written in this class, so it stays null until a subclass or caller assigns it.
     */
    public View.OnClickListener clickListener;

    /**
     * Arguments are positional, and there are two ImageTextView, four ImageView and three
     * LinearLayout parameters, so a swap within one type compiles but binds the wrong view.
     */
    public MenuCardBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageTextView tileText,
            ImageView tileIcon,
            AppCompatTextView labelText,
            ImageTextView tileBadge,
            FrameLayout frameOverlay,
            CardView cardRoot,
            ImageView shadowIcon,
            ImageView checkIcon,
            AppCompatImageView arrowIcon,
            ImageView thumbIcon,
            ImageView dotIcon,
            LinearLayout contentPanel,
            LinearLayout leftPanel,
            LinearLayout rightPanel,
            RelativeLayout bottomBar,
            TextView valueText,
            TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.tileText = tileText;
        this.tileIcon = tileIcon;
        this.labelText = labelText;
        this.tileBadge = tileBadge;
        this.cardRoot = cardRoot;
        this.arrowIcon = arrowIcon;
        this.thumbIcon = thumbIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    /**
     * Subclasses decide whether the listener is stored in clickListener or attached to views.
     */
    public abstract void setClick(View.OnClickListener listener);
}
