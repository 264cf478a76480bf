/*
 * Abstract binding for a settings panel with sort options, a list, two seek bars and a nested
 * title bar; it stores those as final fields and leaves the title text and click listener to
 * subclasses through setTitle and setClickListener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.ui.view.TouchableSeekBar;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class SettingsFormBinding extends ViewDataBinding {

    /**
     * Views are matched by position; passing two views of the same type, such as the radio buttons
     * or the text views, in a different order compiles but fills the wrong fields.
     */
    public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView headerText, LinearLayoutCompat optionsLayout,
                                  LinearLayoutCompat buttonsLayout, RadioGroup sortGroup,
                                  AppCompatRadioButton firstOption, AppCompatRadioButton secondOption,
                                  AppCompatRadioButton thirdOption, AppCompatRadioButton fourthOption,
                                  RecyclerView itemList, RelativeLayout seekLayout, RoundRectView roundPanel,
                                  TouchableSeekBar volumeSeek, AppCompatSeekBar seekBar, ToolsTitleBarBinding contentPanel,
                                  AppCompatTextView leftLabel, AppCompatTextView rightLabel, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.optionsLayout = optionsLayout;
        this.buttonsLayout = buttonsLayout;
        this.sortGroup = sortGroup;
        this.firstOption = firstOption;
        this.itemList = itemList;
        this.seekLayout = seekLayout;
        this.volumeSeek = volumeSeek;
        this.seekBar = seekBar;
        this.contentPanel = contentPanel;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.footerText = footerText;
    }

    /**
     * Typed as ToolsTitleBarBinding rather than a View, so reaching a view inside it goes through
     * that type's members.
     */
    @NonNull
    public final ToolsTitleBarBinding contentPanel;

    @NonNull
    public final LinearLayoutCompat buttonsLayout;

    @NonNull
    public final LinearLayoutCompat optionsLayout;

    @NonNull
    public final RadioGroup sortGroup;

    @NonNull
    public final AppCompatRadioButton firstOption;

    @NonNull
    public final AppCompatTextView headerText;

    /**
     * Nothing in this class assigns titleSource; setTitle is abstract, so any link between the two
     * is made by the implementation.
     */
    public String titleSource;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final RelativeLayout seekLayout;

    @NonNull
    public final AppCompatTextView leftLabel;

    @NonNull
    public final AppCompatTextView rightLabel;

    @NonNull
    public final TouchableSeekBar volumeSeek;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Public and mutable like titleSource; setClickListener implementations decide which views
     * receive it.
     */
    public View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTitle(String title);
}
