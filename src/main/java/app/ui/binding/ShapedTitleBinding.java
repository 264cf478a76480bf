/*
 * Holds the views of a layout as final fields plus two bindable values, text and clickListener,
 * whose setters a concrete subclass supplies. The constructor passes the binding component, root
 * and observable-field count to ViewDataBinding and stores the views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ShapedTitleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ActionBarView shapeView;
    @NonNull
    public final AppCompatTextView subtitleView;

    @Bindable
    public String text;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Views arrive already found and cast by a subclass; once stored here the final fields cannot
     * be reassigned.
     */
    public ShapedTitleBinding(Object _bindingComponent, View _root,
          int _localFieldCount, AppCompatTextView titleView, RoundRectView shapeView01,
          AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatImageView closeIcon,
          RelativeLayout container, ActionBarView shapeView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.closeIcon = closeIcon;
        this.container = container;
        this.shapeView = shapeView;
        this.subtitleView = subtitleView;
    }

    /**
     * Both setters are abstract, so each concrete binding decides how the value reaches its views.
     */
    public abstract void setText(@Nullable String text);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
