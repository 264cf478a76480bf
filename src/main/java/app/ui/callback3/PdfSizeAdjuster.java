/*
 * Sizes the page view to the largest rectangle with the A4 aspect ratio that fits the container,
 * then stores on the fragment the ratio from the shown page width to a 2100 px wide page and
 * passes it to the record's mask. It reads measured sizes, so it only gives useful results once
 * the container has been laid out.
 */
package app.ui.callback3;

import android.view.ViewGroup;

import app.ui.binding.MainTabBinding;
import com.teldabex.tibetanlanguage.model.bean.RCMask;
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.model.bean.RCPdfSize;
import com.teldabex.tibetanlanguage.ui.fragment.RcTicket3000Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class PdfSizeAdjuster implements Runnable {
    public final RcTicket3000Fragment fragment;

    @Override
    public final void run() {
        RcTicket3000Fragment fragment = this.fragment;
        // Usable height is the container height minus a dimension resource offset; width uses the
        // container's full measured width.
        int height = ((MainTabBinding) fragment.mDataBinding).layoutContainer
                .getMeasuredHeight() - fragment.getResources().getDimensionPixelOffset(2131166891);
        int measuredWidth = ((MainTabBinding) fragment.mDataBinding).layoutContainer
                .getMeasuredWidth();
        float width = measuredWidth * 1.0F;
        float heightF = height;
        RCPdfSize size = RCPdfSize.A4;
        // Fit the page into the available area while keeping the A4 aspect ratio
        if (width / heightF > size.getWidth() * 1.0F / size.getHeight()) {
            measuredWidth = (int) (heightF * 1.0F * size.getWidth() / size.getHeight());
        } else {
            height = (int) (width * size.getHeight() / size.getWidth());
        }
        ViewGroup.LayoutParams layoutParams = ((MainTabBinding) fragment.mDataBinding).layoutPage
                .getLayoutParams();
        layoutParams.width = measuredWidth;
        layoutParams.height = height;
        ((MainTabBinding) fragment.mDataBinding).layoutPage
                .setLayoutParams(layoutParams);
        // Scale from the displayed page width to a 2100 px wide page
        fragment.scale = 2100.0F / measuredWidth;
        RCOcrRecordBean bean = fragment.bean;
        // A null bean throws the same exception as an uninitialized Kotlin property, so the return
        // after it is never reached.
        if (bean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            return;
        }
        RCMask mask = bean.getA4Image().getMask();
        // Without a mask the scale is only kept on the fragment.
        if (mask != null) {
            mask.setScale(fragment.scale);
        }
    }

    public PdfSizeAdjuster(RcTicket3000Fragment rcTicket3000Fragment) {
        this.fragment = rcTicket3000Fragment;
    }
}
