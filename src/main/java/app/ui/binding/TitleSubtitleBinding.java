/*
 * Abstract base binding holding public final references to a title TextView and a subtitle
 * AppCompatTextView. A subclass passes both to the constructor, along with the arguments forwarded
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtTitle, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = txtTitle;
        this.subtitleText = subtitleText;
    }

    public final TextView titleText;
    public final AppCompatTextView subtitleText;
}
