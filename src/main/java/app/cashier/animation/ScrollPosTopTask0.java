/*
 * Runnable that records the top offset of the fragment's first image into slot 0 of a shared
 * position list; ScrollPosTopTask1 fills slot 1 the same way.
 */
package app.cashier.animation;

import app.ui.base.BaseBindingFragment;
import app.ui.binding.HomeLayoutBinding;

import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollPosTopTask0 implements Runnable {
    public final ArrayList positions;
    public final Cashier2Fragment fragment;

    public ScrollPosTopTask0(ArrayList arrayList, Cashier2Fragment cashier2Fragment) {
        this.positions = arrayList;
        this.fragment = cashier2Fragment;
    }

    @Override
    public final void run() {
        ArrayList positions = this.positions;
        BaseBindingFragment fragment = this.fragment;
        int i = Cashier2Fragment.cashierFlag;
        Intrinsics.checkNotNullParameter(positions, "$nestedScrollViewChildrenPos");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // set replaces an existing element, so the list must already hold at least one entry or it
        // throws; getTop is relative to the image's parent and is zero before layout.
        positions.set(0, ((HomeLayoutBinding) fragment.binding).firstImage.getTop());
    }
}
