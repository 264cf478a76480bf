/*
 * Builds the settings screen: it restores the stored switch state, shows a logout row only to
 * really logged-in users, opens the permission screen and legal documents, and adds an account
 * deregistration action to the title bar. Logout goes through a confirmation dialog whose confirm
 * action resets the shared user, clears a preferences file and closes the activity. The toolbar
 * item is one lazily built object that bindData changes and getTitleConfig returns.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.content.Context
import android.view.View
import app.ui.widget.toolbar.ToolbarItem
import app.ui.widget.toolbar.ToolbarItemBuilder
import app.settings.AppPreferences
import app.main.core.databinding.SettingFragmentBinding
import app.util.SensorsEventTracker
import app.ui.dialog.ConfirmDialog2
import app.ui.callback3.SettingHiltFragment
import app.ui.callback3.SettingSwitchListener
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCUser
import com.teldabex.tibetanlanguage.utils.SecurityUtils
import javax.inject.Inject
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

/**
 * The router path lets other screens open this fragment by path instead of by class.
 */
@Route(path = "/app/Setting")
class RCSettingFragment : SettingHiltFragment<SettingFragmentBinding>() {

    /**
     * Injected user holder; isRealLogin on its value decides the logout row and title subtitle,
     * and logout replaces the value with an empty RCUser.
     */
    @Inject
    lateinit var liveUser: RCLiveUser

    /**
     * Lazy, so the dialog is built once, on the first logout tap; each later tap reassigns
     * onConfirm on that same instance.
     */
    private val mCommonDialog: ConfirmDialog2 by lazy {
        ConfirmDialog2(betterActivity, R.string.confirm_logout)
    }

    /**
     * Lazy single instance, so the subtitle set in bindData lands on the same object that
     * getTitleConfig hands to the toolbar.
     */
    private val mTitleConfig: ToolbarItem by lazy {
        ToolbarItemBuilder(
            com.hd.trans.R.mipmap.black_back,
            null,
            0,
            resources.getString(R.string.setting)
        ).build()
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(R.color.white)
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_fragment
    }

    override fun bindData(dataBinding: SettingFragmentBinding) {
        dataBinding.click = this

        // The saved state is applied before the listener is attached, so restoring it does not
        // fire the listener as if the user had toggled it.
        dataBinding.checkBox.isChecked = AppPreferences.switchPreference
        dataBinding.checkBox.setOnCheckedChangeListener(SettingSwitchListener.INSTANCE)

        // Logout is offered only when isRealLogin is true, so the dialog cannot be reached by a
        // user who is not really logged in.
        dataBinding.loginOutViewSet.setViewVisible(liveUser.value.isRealLogin)
        dataBinding.loginOutViewSet.setOnSingleClick {
            commonDialogConfirm()
        }

        dataBinding.btnPermission.setOnSingleClick {
            Router.build("/app/permissionSetting").navigation(betterActivity)
        }
        if (liveUser.value.isRealLogin) {
            // Logged-in users get the account deregistration action in the title bar
            mTitleConfig
                .apply {
                    // The listener may be null; the subtitle field below is still set in that
                    // case.
                    listener?.setStyle(getColorRes(com.mobile.auth.R.color.colorPrimary))
                    listener?.setSubtitle("注销账号")
                    subtitle = "注销账号"
                }
        }
    }

    private fun commonDialogConfirm() {
        mCommonDialog.apply {
            // The steps run in order: track the click, reset the shared user, clear the
            // preferences synchronously with commit, then finish the activity.
            onConfirm = {
                SensorsEventTracker.trackClickDefaults("我的", buttonName = "退出登录")
                liveUser.value = RCUser()
                val sharedPreferences = betterActivity.getSharedPreferences("LibProfile", Context.MODE_PRIVATE)
                sharedPreferences.edit().clear().commit()
                betterActivity.finish()
            }
        }.show()
    }

    /**
     * Clicks bound through dataBinding.click arrive here and are matched by view identity; any
     * unmatched view is ignored.
     */
    override fun onViewClick(view: View) {
        if (view == binding.userAgreementView) {
            SecurityUtils.openUserAgreement(betterActivity)
        } else if (view == binding.privacyPolicyView) {
            SecurityUtils.openPrivacyPolicy(betterActivity)
        } else if (view == binding.privacySummaryView) {
            SecurityUtils.openPrivacySummary(betterActivity)
        } else if (view == binding.personalInfoView) {
            SecurityUtils.showPersonalInfoList(betterActivity)
        } else if (view == binding.thirdPartyInfoView) {
            SecurityUtils.openThirdPartyInfoList(betterActivity)
        }
    }

    override fun getTitleConfig(): ToolbarItem {
        return mTitleConfig
    }

    /**
     * Opens the suggestion route with the account page URL, paramTwo fixed at 0 and an empty
     * title.
     */
    override fun onMoreClick() {
        val paramTwo = 0
        Router.build("/app/Suggestion")
            .withString("url", "https://h5.app.example/user/account_login_out.html")
            .withInt("paramTwo", paramTwo)
            .withString("title", "")
            .navigation(betterActivity)
    }
}
