/*
 * Holds direct references to the views of a row with an icon, a title, a subtitle and a divider,
 * so callers reach them without looking them up; subclasses supply the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position, not by name: the view passed as iconView ends up in
     * iconImage.
     */
    public ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             View divider,
                             AppCompatImageView iconView, AppCompatTextView titleText,
                             AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.iconImage = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View divider;
}
