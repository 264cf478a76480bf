/*
 * Handles a click on an FAQ list row. If the row is the binder's current expandedPosition, the
 * arrow is animated and the info text is toggled directly. Otherwise the row becomes the expanded
 * one, the arrow is animated, and the whole list is refreshed. Either way the click is then
 * reported to the analytics auto-track helper.
 */
package app.ui.callback3;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ocr.util.OcrUtilsKt;
import app.ui.binding.FaqItemBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ExpandClickListener
        implements View.OnClickListener {
    public final FaqItemBinder adapter;
    public final int position;
    public final FaqItemBinding binding;

    @Override
    public final void onClick(View view) {
        FaqItemBinder adapter = this.adapter;
        int position = this.position;
        FaqItemBinding binding = this.binding;
        if (adapter.expandedPosition == position) {
            // same item: rotate the arrow and toggle the info text
            AppCompatImageView imgArrow = binding.imgIcon;
            float[] values = new float[2];
            TextView txtInfo = binding.txtInfo;
            // The animation range comes from the text's visibility before the toggle: if the text
            // is visible the arrow turns 0 to 180 as the text hides, and if hidden it turns 180 to
            // 0 as the text shows.
            values[0] = OcrUtilsKt.isVisible(txtInfo) ? 0.0F : 180.0F;
            values[1] = OcrUtilsKt.isVisible(txtInfo) ? 180.0F : 0.0F;
            ObjectAnimator animator = ObjectAnimator.ofFloat(imgArrow, "rotation", values);
            animator.setDuration(200L);
            animator.start();
            // This must come after the values are read, because both values depend on the
            // visibility before the toggle.
            OcrUtilsKt.setVisible(txtInfo, !OcrUtilsKt.isVisible(txtInfo));
        } else {
            // another item: remember it and refresh the list
            adapter.expandedPosition = position;
            AppCompatImageView imgArrow = binding.imgIcon;
            float[] values = new float[2];
            TextView txtInfo = binding.txtInfo;
            // The test here is the reverse of the one in the same-row branch: hidden text turns
            // the arrow 0 to 180, and visible text turns it 180 to 0.
            values[0] = !OcrUtilsKt.isVisible(txtInfo) ? 0.0F : 180.0F;
            values[1] = !OcrUtilsKt.isVisible(txtInfo) ? 180.0F : 0.0F;
            ObjectAnimator animator = ObjectAnimator.ofFloat(imgArrow, "rotation", values);
            animator.setDuration(200L);
            animator.start();
            // This rebinds every row after expandedPosition has changed, rather than only updating
            // this row's views.
            adapter.notifyDataSetChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ExpandClickListener(FaqItemBinder faqItemBinder, int position, FaqItemBinding faqItemBinding) {
        this.adapter = faqItemBinder;
        this.position = position;
        this.binding = faqItemBinding;
    }
}
