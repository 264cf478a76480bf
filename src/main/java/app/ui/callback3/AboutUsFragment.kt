/*
 * Shows an about page whose rows open agreement, privacy and info-list screens through
 * SecurityUtils, plus one row that opens a RetainTryOutDialog. bindData casts the binding to
 * AboutUsBinding and registers this fragment as its click handler, so each tapped row arrives at
 * onViewClick. There it is matched by reference against the binding's views. The toolbar comes
 * from getTitleConfig, with a back icon and a title string.
 */
package app.ui.callback3

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseBindingFragment
import app.ui.widget.toolbar.ToolbarFactory
import app.ui.widget.toolbar.ToolbarItem
import app.main.module.binding.AboutUsBinding
import app.settings.AppPreferences
import app.ui.dialog.CloseCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.dialog.RetainTryOutDialog
import com.teldabex.tibetanlanguage.utils.SecurityUtils

@Route(path = "/app/AboutUs")
class AboutUsFragment : BaseBindingFragment<ViewDataBinding>() {

    override fun getStatusBarColor(): Int = getColorRes(R.color.transparent)

    /**
     * The cast assumes the layout from getLayoutId inflates to AboutUsBinding; any other binding
     * throws ClassCastException here. The version label is a fixed literal.
     */
    override fun bindData(binding: ViewDataBinding) {
        val nad = binding as AboutUsBinding
        nad.setClick(this)
        nad.versionText.text = "V1.3.2.0"
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_about_us_fragment
    }

    /**
     * Views are compared by reference, so a clicked view that is none of these does nothing.
     */
    override fun onViewClick(view: View) {
        val aboutUsBinding: AboutUsBinding = binding as AboutUsBinding
        if (view == aboutUsBinding.userAgreement) {
            SecurityUtils.openUserAgreement(betterActivity)
        } else if (view == aboutUsBinding.privacyPolicy) {
            SecurityUtils.openPrivacyPolicy(betterActivity)
        } else if (view == aboutUsBinding.privacySummary) {
            SecurityUtils.openPrivacySummary(betterActivity)
        } else if (view == aboutUsBinding.personalInfoList) {
            SecurityUtils.showPersonalInfoList(betterActivity)
        } else if (view == aboutUsBinding.thirdPartyInfoList) {
            SecurityUtils.openThirdPartyInfoList(betterActivity)
        } else if (view == aboutUsBinding.retainTryOut) {
            // The dialog is built with the payment way currently stored in AppPreferences.
            val dialog: RetainTryOutDialog = RetainTryOutDialog(AppPreferences.payWay)
            // When the dialog reports close, the hosting activity is finished, so the user leaves
            // this page along with the dialog.
            dialog.tryOutPresenter = object : CloseCallback {
                override fun close() {
                    betterActivity.finish()
                }
            }
            dialog.show(betterActivity)
        }
    }

    override fun getTitleConfig(): ToolbarItem? {
        return ToolbarFactory(com.hd.trans.R.mipmap.black_back, null)
            .createBuilder(resources.getString(R.string.app_about_us_registered))
            .build()
    }
}
