/*
 * Runs the main screen, a NoSwipeViewPager of four fragments with a row of four tab layouts, and
 * keeps the two in step. initView inflates the data binding, puts an ArrayFragmentPagerAdapter
 * over the lazily built fragment list, sends tab clicks to setCurrentItem and sends page changes
 * to selectTab. Both lazy lists are index-aligned: tab i moves the pager to page i, and page i
 * highlights tab i. mLayoutBing must be assigned in initView before either lazy list or any
 * listener reads it.
 */
package com.teldabex.tibetanlanguage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.dornenor.common.base.HdBaseActivity;
import com.dornenor.common.base.HdBingBaseFragment;
import com.dornenor.common.view.NoSwipeViewPager;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.translate.ui.ArrayFragmentPagerAdapter;
import databinding.ActivityMainBinding;
import app.ocr.util.OcrUtilsKt;

public final class MainActivity extends HdBaseActivity {

    /**
     * Null until initView assigns it; LayoutsSupplier and onTabClick dereference it without a
     * check.
     */
    public ActivityMainBinding mLayoutBing;

    @NotNull
    public final Lazy layouts = LazyKt.lazy(new LayoutsSupplier());

    final class LayoutsSupplier extends Lambda<ArrayList<LinearLayout>> implements Function0<ArrayList<LinearLayout>> {
        LayoutsSupplier() {
            super(0);
        }

        @Override
        @NotNull
        public final ArrayList<LinearLayout> invoke() {
            // First evaluated from getLayouts inside initView, after the binding exists. Index i
            // here corresponds to fragment i from FragmentsSupplier.
            return CollectionsKt.arrayListOf(MainActivity.accessLayoutBing(MainActivity.this).tabTi, MainActivity.accessLayoutBing(MainActivity.this).tabJa, MainActivity.accessLayoutBing(MainActivity.this).tabRu, MainActivity.accessLayoutBing(MainActivity.this).tabMine);
        }
    }

    @NotNull
    public final Lazy fragments = LazyKt.lazy(FragmentsSupplier.INSTANCE);

    public static final ActivityMainBinding accessLayoutBing(MainActivity mainActivity) {
        return mainActivity.mLayoutBing;
    }

    /**
     * Only moves the pager and does not call selectTab; the tab highlight is left to the
     * page-selected listener registered in initView.
     */
    public static final void onTabClick(MainActivity mainActivity, int position, View view) {
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.mLayoutBing.viewPager.setCurrentItem(position);
    }

    /**
     * Selects exactly the tab at position and clears the rest; an index outside 0 to 3 leaves no
     * tab selected.
     */
    public final void selectTab(int position) {
        int index = 0;
        for (Object next : getLayouts()) {
            int nextIndex = index + 1;
            // index can only go negative after int overflow, in which case the Kotlin helper
            // throws. For position 2 the loop sets tabs 0, 1 and 3 unselected and tab 2 selected.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ((LinearLayout) next).setSelected(position == index);
            index = nextIndex;
        }
    }

    /**
     * Unchecked cast of the lazy value; the first call triggers LayoutsSupplier.
     */
    public final ArrayList<LinearLayout> getLayouts() {
        return (ArrayList) this.layouts.getValue();
    }

    public final ArrayList<HdBingBaseFragment<? extends ViewDataBinding>> getFragments() {
        return (ArrayList) this.fragments.getValue();
    }

    // Keep the task alive in the background instead of finishing the activity
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        // Inflates activity_main and sets it as the content view, returning the generated binding.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_main)");
        ActivityMainBinding layoutBing = (ActivityMainBinding) binding;
        this.mLayoutBing = layoutBing;
        // Each null check after a read of mLayoutBing is a Kotlin lateinit guard; the field was
        // just assigned a binding checked as non-null, so these branches do not run here.
        ActivityMainBinding listenerBing = null;
        if (layoutBing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutBing");
            layoutBing = null;
        }
        // With four pages, a limit of 4 keeps every created fragment attached, so switching tabs
        // does not destroy and recreate pages.
        layoutBing.viewPager.setOffscreenPageLimit(4);
        ActivityMainBinding adapterBing = this.mLayoutBing;
        if (adapterBing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutBing");
            adapterBing = null;
        }
        NoSwipeViewPager noSwipeViewPager = adapterBing.viewPager;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        noSwipeViewPager.setAdapter(new ArrayFragmentPagerAdapter<>(fragmentManager, getFragments()));
        ActivityMainBinding currentBing = this.mLayoutBing;
        if (currentBing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutBing");
        } else {
            listenerBing = currentBing;
        }
        OcrUtilsKt.onPageSelected(listenerBing.viewPager, new PageSelectedListener());
        int i = 0;
        for (Object next : getLayouts()) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Copies the loop counter into a per-iteration local so each click lambda captures its
            // own fixed position; i itself keeps changing and cannot be captured.
            int index = i;
            ((LinearLayout) next).setOnClickListener(view -> onTabClick(this, index, view));
            i = i2;
        }
        // Highlights the first tab to match the pager's initial item 0.
        selectTab(0);
    }

    public static final void onPageChanged(MainActivity mainActivity, int position) {
        mainActivity.selectTab(position);
    }

    /**
     * Raw Function1 that receives the position as a boxed Number, unboxes it and returns Unit, as
     * the Kotlin caller expects.
     */
    final class PageSelectedListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object position) {
            selectPage(((Number) position).intValue());
            return Unit.INSTANCE;
        }

        public final void selectPage(int position) {
            MainActivity.onPageChanged(MainActivity.this, position);
        }


        PageSelectedListener() {
            // Arity 1 for the single position argument.
            super(1);
        }
    }

}
