/*
 * Builds the "mine" screen from fragment_mine and loads it eagerly, since isLazyLoad returns
 * false. initView gives three text views single-click handlers. Each handler opens a web page in
 * the host context, with a URL read from AppUrls and a fixed Chinese label. The inner classes act
 * as one-argument Kotlin functions: invoke casts the clicked view to TextView, runs onClick and
 * returns Unit.
 */
package com.teldabex.tibetanlanguage.ui;

import config.AppUrls;

import helper.WebPageHelper;

import android.os.Bundle;
import android.widget.TextView;

import com.teldabex.tibetanlanguage.R;
import com.dornenor.common.base.HdBingBaseFragment;

import ext.ViewClickExt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import databinding.FragmentMineBinding;

import kotlin.Unit;

public final class MineFragment extends HdBingBaseFragment<FragmentMineBinding> {
    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(@NotNull FragmentMineBinding viewDataBinding, @Nullable Bundle bundle) {
        // The views come from getBinding(), not from the viewDataBinding parameter.
        ViewClickExt.setSingleClick(getBinding().tvPrivacyPolicy, new PrivacyPolicyClick());
        ViewClickExt.setSingleClick(getBinding().tvUserAgreement, new UserAgreementClick());
        ViewClickExt.setSingleClick(getBinding().tvIcpRecord, new IcpRecordClick());
    }

    final class PrivacyPolicyClick extends Lambda implements Function1 {
        public PrivacyPolicyClick() {
            // Passing 1 to Lambda declares a single-argument function, which matches Function1.
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            // A view that isn't a TextView makes this cast throw ClassCastException.
            onClick((TextView) view);
            return Unit.INSTANCE;
        }

        public final void onClick(@NotNull TextView textView) {
            // MineFragment.this reaches the enclosing fragment, so the page opens in its host
            // context.
            WebPageHelper.INSTANCE.openWebPage(MineFragment.this.getHostContext(), AppUrls.Companion.getPrivacyPolicyUrl(), "隐私政策");
        }
    }

    final class UserAgreementClick extends Lambda implements Function1 {
        public UserAgreementClick() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            onClick((TextView) view);
            return Unit.INSTANCE;
        }

        public final void onClick(@NotNull TextView textView) {
            // This has the same flow as the privacy handler, with the user agreement URL.
            WebPageHelper.INSTANCE.openWebPage(MineFragment.this.getHostContext(), AppUrls.Companion.getUserAgreementUrl(), "用户协议");
        }
    }

    final class IcpRecordClick extends Lambda implements Function1 {
        public IcpRecordClick() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            onClick((TextView) view);
            return Unit.INSTANCE;
        }

        public final void onClick(@NotNull TextView textView) {
            // This has the same flow again, with the ICP record URL.
            WebPageHelper.INSTANCE.openWebPage(MineFragment.this.getHostContext(), AppUrls.Companion.getIcpRecordUrl(), "ICP/IP地址/域名信息备案管理系统");
        }
    }
}
