package com.teldabex.tibetanlanguage.ui.fragment.cashier

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.cashier.animation.Cashier2ScrollListener
import app.cashier.animation.CashierFadeOutListener
import app.cashier.animation.CashierHiltFragment
import app.cashier.animation.CashierPaddingUpdater
import app.cashier.animation.MarqueeScrollListener
import app.cashier.animation.PaymentCallback
import app.cashier.animation.ScrollPosTopTask0
import app.cashier.animation.ScrollPosTopTask1
import app.function.manage.NumberItemAdapter
import app.ocr.util.observeEvent
import app.ui.adapter.DataBindingAdapter
import app.ui.adapter.FilterAdapter
import app.ui.binding.HomeLayoutBinding
import app.ui.binding.SingleTextBinding2
import app.ui.dialog.VipPayListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.PackageForever
import com.teldabex.tibetanlanguage.global.PackageMonth
import com.teldabex.tibetanlanguage.global.PackageRetainForever
import com.teldabex.tibetanlanguage.global.PackageYear
import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.teldabex.tibetanlanguage.ui.dialog.RetainDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The VIP cashier (route /app/vipNew). The members here are the ones its scroll, tab and animation
 * helpers (app.cashier.animation, TabTitleAdapter) read; paying goes through CashierViewModel.
 */
@Route(path = "/app/vipNew")
class Cashier2Fragment : CashierHiltFragment<HomeLayoutBinding>(), PaymentCallback {

    companion object {
        /** Which cashier layout variant is shown; the scroll helpers read it. */
        @JvmField
        var cashierFlag = 0

        /** The tab selected when the cashier opens. */
        @JvmField
        var defaultIndex = 0
    }

    val viewModel: CashierViewModel by activityViewModels()

    /** Set once the user scrolls; until then scrolling does not move the tab. */
    var firstLaunch = false

    val contentLayoutManager = lazy { GridLayoutManager(requireContext(), 2) }

    val labelAnimator: ValueAnimator by lazy { ValueAnimator.ofFloat(0f, 1f).setDuration(500) }

    private val titleVms by lazy { MenuTitleVmListProvider() }

    /** The package the pay button buys; PackageSelectAction sets it. */
    var selectedPackage: VipPackage = PackageForever
    /** Set while a purchase waits for the login to finish. */
    var waitingForLogin = false
    var pendingPackage: VipPackage = PackageRetainForever
    var discountAmount = 0

    fun getMenuTitleVmList(): List<NumberItemAdapter> = titleVms

    override fun getLayoutId(): Int = R.layout.fragment_cashier_new

    /** The package rows; the selected row is highlighted. */
    class PackageAdapter : DataBindingAdapter<VipPackage>(R.layout.single_text) {
        var selectedIndex = 0

        override fun bindItem(binding: ViewDataBinding, item: VipPackage, position: Int, layoutPosition: Int) {
            val row = binding as SingleTextBinding2
            row.messageText.text = "${item.title} ¥${item.currentAmount}"
            row.messageText.isSelected = position == selectedIndex
        }
    }

    override fun initView(dataBinding: HomeLayoutBinding) {
        dataBinding.setViewModel(this)
        dataBinding.backButton.isSelected = true
        dataBinding.firstRecyclerView.layoutManager = contentLayoutManager.value
        dataBinding.firstRecyclerView.adapter = FilterAdapter(*titleVms.toTypedArray())
        dataBinding.firstRecyclerView.addOnScrollListener(Cashier2ScrollListener(this))
        dataBinding.firstRecyclerView.post(CashierPaddingUpdater(this))

        val packageAdapter = PackageAdapter()
        packageAdapter.setData(listOf(PackageForever, PackageYear, PackageMonth))
        packageAdapter.setOnItemClick(PackageSelectAction(packageAdapter, this))
        dataBinding.secondRecyclerView.adapter = FilterAdapter(packageAdapter)

        val positions = arrayListOf(0, 0)
        dataBinding.firstImage.post(ScrollPosTopTask0(positions, this))
        dataBinding.seventhImage.post(ScrollPosTopTask1(positions, this))
        dataBinding.scrollView.setOnScrollChangeListener(MarqueeScrollListener(positions, this))
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = TabTitleAdapter(
            arrayListOf(getString(R.string.membership_rights_privileges), getString(R.string.cashier_desk)),
            positions, this
        )
        dataBinding.tabIndicator.navigator = navigator

        observeInViewLifecycle(viewModel.payWay, PayWaySelectionAction(dataBinding))
        observeViewModel(viewModel)
        observeInViewLifecycle(viewModel.purchaseSuccess, LoginResultAction(this))
        LiveEventBus.get("KEY_LOGIN_SUCCESS", RCEvent.LoginSuccess::class.java)
            .observeEvent(this, LoginSuccessAction(this))

        // 第二层渐显，结束后由 CashierFadeOutListener 接着往下播 (an animator of its own: a listener
        // set on the view's animate() stays for the fade-out it starts, which would start it again)
        ObjectAnimator.ofFloat(dataBinding.secondLayout, View.ALPHA, 0f, 1f).setDuration(500)
            .apply { addListener(CashierFadeOutListener(this@Cashier2Fragment)) }.start()
    }

    /** Starts the order for the selected package again, as after a login without VIP. */
    fun refreshPayment() {
        viewModel.startPay(selectedPackage, true)
    }

    override fun onShow() = refreshPayment()

    override fun onHide() {}

    override fun onConfirm() = viewModel.setPayWay(RCPayWay.ALI)

    override fun onCancel() {
        binding.backButton.isSelected = !binding.backButton.isSelected
        selectedPackage.selectCoupon = binding.backButton.isSelected
    }

    override fun exit() {
        betterActivity.finish()
    }

    /** The back key offers the retain dialog; a package chosen there is bought again after a login (LoginSuccessAction). */
    override fun isLazyLoadEnabled(): Boolean {
        RetainDialog(viewModel.payWay.value!!).apply {
            vipPayListener = object : VipPayListener {
                override fun close() = this@Cashier2Fragment.exit()

                override fun onPackageSelected(payWay: RCPayWay, vipPackage: VipPackage) {
                    waitingForLogin = true
                    pendingPackage = vipPackage
                    viewModel.setPayWay(payWay)
                    viewModel.startPay(vipPackage, false)
                }
            }
        }.show(childFragmentManager, "retain")
        return true
    }

    override fun onRefresh() = viewModel.setPayWay(RCPayWay.WECHAT)
}
