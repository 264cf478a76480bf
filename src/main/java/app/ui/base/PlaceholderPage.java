/*
 * Fallback page built in code: a full-size, centered black text view showing a fixed Chinese
 * message that the page was not found.
 */
package app.ui.base;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PlaceholderPage extends PageFragment {
    @Override
    public View createContentView(ViewGroup container) {
        TextView text = new TextView(container.getContext());
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        text.setText("未找到该页面");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.BLACK);
        // The single-argument setTextSize uses scaled pixels, so this is 16sp.
        text.setTextSize(16);
        return text;
    }
}
