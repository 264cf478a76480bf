/*
 * Holds a tool entry's icon and name views, both set once at construction; currentVoicePlayView2
 * is the view passed in as icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of tool_item (ImageTextItemBinder): a tool's icon and its name. */
public abstract class ToolItemBinding extends ViewDataBinding {
    public final ImageView currentVoicePlayView2;
    public final TextView title;

    /**
     * The constructor is protected, so instances come only from subclasses; the icon must be
     * passed before the title.
     */
    protected ToolItemBinding(Object component, View root, int localFieldCount, ImageView icon, TextView title) {
        super(component, root, localFieldCount);
        this.currentVoicePlayView2 = icon;
        this.title = title;
    }
}
