/*
 * Builds the list of four page fragments for the main screen: MainFragment pages for Language.Ti,
 * Language.Ja and Language.Ru, then a MineFragment. Each invoke returns a new list. MainActivity
 * wraps the shared INSTANCE in LazyKt.lazy, so the list is built once per activity.
 */
package com.teldabex.tibetanlanguage;

import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.MainFragment;
import com.teldabex.tibetanlanguage.ui.MineFragment;
import com.dornenor.common.base.HdBingBaseFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import model.Language;

import org.jetbrains.annotations.NotNull;

public final class FragmentsSupplier extends Lambda<ArrayList<HdBingBaseFragment<? extends ViewDataBinding>>> implements Function0<ArrayList<HdBingBaseFragment<? extends ViewDataBinding>>> {
    public static final FragmentsSupplier INSTANCE = new FragmentsSupplier();

    public FragmentsSupplier() {
        // The 0 passed to the Kotlin Lambda base is the arity, matching the zero-argument invoke.
        super(0);
    }

    @Override
    @NotNull
    public final ArrayList<HdBingBaseFragment<? extends ViewDataBinding>> invoke() {
        // List order fixes pager positions 0 to 3 and must stay aligned with the tab order tabTi,
        // tabJa, tabRu, tabMine in MainActivity.
        return CollectionsKt.arrayListOf(MainFragment.Companion.newInstance(Language.Ti), MainFragment.Companion.newInstance(Language.Ja), MainFragment.Companion.newInstance(Language.Ru), new MineFragment());
    }
}
