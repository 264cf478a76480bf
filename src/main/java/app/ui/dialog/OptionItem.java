package app.ui.dialog;

import android.widget.CompoundButton;

/**
 * @Description: 选项动作的配置项
 */
public class OptionItem {
    public String title;
    public String subtitle;
    public String hint;
    public int iconResId;
    /**
     * checked, enabled and visible all start false, so an item stays hidden and disabled unless
     * they are set.
     */
    public boolean checked = false;
    public boolean enabled = false;
    public boolean visible = false;
    public ConfirmDialog3.ConfirmCallback startOption;
    public ConfirmDialog3.ConfirmCallback endOption;
    /** The cancel button's text colour, applied when useCancelColor is set. */
    public int cancelColor;
    public boolean useCancelColor;
    public CompoundButton.OnCheckedChangeListener checkedListener;
}
