package com.teldabex.tibetanlanguage.ui.fragment.cashier

import android.animation.ValueAnimator
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.cashier.animation.CashierHiltFragment
import app.function.manage.NumberItemAdapter
import app.ui.binding.HomeLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R

/**
 * The VIP cashier (route /app/vipNew). The members here are the ones its scroll, tab and animation
 * helpers (app.cashier.animation, TabTitleAdapter) read; paying goes through CashierViewModel.
 */
@Route(path = "/app/vipNew")
class Cashier2Fragment : CashierHiltFragment<HomeLayoutBinding>() {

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

    fun getMenuTitleVmList(): List<NumberItemAdapter> = titleVms

    override fun getLayoutId(): Int = R.layout.fragment_cashier_new
}
