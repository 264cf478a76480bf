/*
 * Abstract binding for a comment entry that exposes its title, avatar, name, time, body and reply
 * list views, plus a label and a click listener that subclasses apply through the two abstract
 * setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class CommentListBinding extends ViewDataBinding {
    public CommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView titleText, AppCompatImageView avatarImage,
                                 RoundRectView cardView, RecyclerView replyList, ActionBarView contentHeader,
                                 AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView bodyText) {
        // Arguments map to fields by position, so callers must pass the views in the declared
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.replyList = replyList;
        this.contentHeader = contentHeader;
        this.nameText = nameText;
        this.timeText = timeText;
        this.bodyText = bodyText;
    }

    @NonNull
    public final AppCompatTextView titleText;

    public String label;

    /**
     * Implementations decide how the label reaches the views; nothing in this class assigns the
     * label field.
     */
    public abstract void setLabel(String label);

    public View.OnClickListener clickListener;

    /**
     * Same pattern as setLabel: the listener field exists here, but only an implementation of this
     * setter decides where it is applied.
     */
    public abstract void setListener(View.OnClickListener clickListener);

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final RecyclerView replyList;

    @NonNull
    public final ActionBarView contentHeader;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView bodyText;
}
