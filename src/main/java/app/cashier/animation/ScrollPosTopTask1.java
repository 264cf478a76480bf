/*
 * Runnable that records the top offset of the fragment's seventh image into slot 1 of the shared
 * position list that ScrollPosTopTask0 fills at slot 0.
 */
package app.cashier.animation;

import app.ui.base.BaseBindingFragment;
import app.ui.binding.HomeLayoutBinding;

import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollPosTopTask1 implements Runnable {
    public final ArrayList positions;
    public final Cashier2Fragment fragment;

    public ScrollPosTopTask1(ArrayList arrayList, Cashier2Fragment cashier2Fragment) {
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
        // set needs the list to already hold at least two entries or it throws; getTop is measured
        // from the image's parent and reads zero until layout has run.
        positions.set(1, ((HomeLayoutBinding) fragment.binding).seventhImage.getTop());
    }
}
