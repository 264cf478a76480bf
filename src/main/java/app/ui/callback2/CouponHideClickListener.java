/*
 * Hides the home screen's coupon row when it is tapped, clears the fragment's couponVisible flag
 * so the flag matches the view, and then reports the click to the analytics auto-tracker.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.LinearLayout;

import app.ocr.util.OcrUtilsKt;
import app.ui.binding.HomeViewHolder;

import com.teldabex.tibetanlanguage.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CouponHideClickListener implements View.OnClickListener {
    public final HomeViewHolder holder;
    public final HomeFragment fragment;

    public CouponHideClickListener(HomeViewHolder homeViewHolder, HomeFragment homeFragment) {
        this.holder = homeViewHolder;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeViewHolder homeViewHolder = this.holder;
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.homeCode;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // The coupon layout is taken from the view holder given at construction, not looked up
        // again from the fragment.
        LinearLayout linearLayout = homeViewHolder.couponLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llCoupon");
        OcrUtilsKt.setVisible(linearLayout, false);
        // Cleared together with the view so that other fragment code reading this flag sees the
        // same state as the screen.
        homeFragment.couponVisible = false;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
