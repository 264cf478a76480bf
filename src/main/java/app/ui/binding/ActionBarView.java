package app.ui.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The title bar of the ID photo and picture result screens: a back button at the start and a
 * centred title.
 */
public class ActionBarView extends FrameLayout {
    public final AppCompatImageView backButton;
    public final AppCompatTextView titleView;

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        backButton = new AppCompatImageView(context);
        backButton.setBackgroundColor(0xFFE5E6EB);
        addView(backButton, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new AppCompatTextView(context);
        titleView.setTextColor(0xFF282A43);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
