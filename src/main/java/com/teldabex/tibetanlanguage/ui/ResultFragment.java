/*
 * Shows a text result that callers store through Companion.setResult before this fragment builds
 * its content. initContentView puts the stored text into tvResult and wires the copy button to the
 * clipboard. The text lives in one static field shared by every instance, and onDestroy empties
 * it.
 */
package com.teldabex.tibetanlanguage.ui;

import android.os.Bundle;

import com.teldabex.tibetanlanguage.R;
import com.ruffian.library.widget.RTextView;
import com.dornenor.common.base.HdTitleBaseFragment;

import clip.ClipboardUtil;

import databinding.FragmentResultBinding;

import ext.ViewClickExt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class ResultFragment extends HdTitleBaseFragment<FragmentResultBinding> {
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public static String result = "";

    @Override
    @NotNull
    public String getTitleText() {
        return "结果";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A later instance shows an empty result unless setResult is called again before its views
        // are built.
        result = "";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_result;
    }

    @Override
    public void initContentView(@NotNull FragmentResultBinding viewDataBinding, @Nullable Bundle bundle) {
        super.initContentView(viewDataBinding, bundle);
        // The text is read once, so a later setResult does not update the shown view.
        getViewBinding().tvResult.setText(result);
        ViewClickExt.setSingleClick(getViewBinding().tvCopy, new CopyResultClick());
    }

    final class CopyResultClick extends Lambda implements Function1 {
        public CopyResultClick() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            onClick((RTextView) view);
            return Unit.INSTANCE;
        }

        public final void onClick(@NotNull RTextView rTextView) {
            // This copies the companion's current value, which may differ from the displayed text
            // if it was changed after the view was built.
            ClipboardUtil.copyText(ResultFragment.this.getHostActivity(), ResultFragment.companion.getResult());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setResult(@NotNull String result) {
            ResultFragment.result = result;
        }

        @NotNull
        public final String getResult() {
            return ResultFragment.result;
        }
    }
}
