package com.teldabex.tibetanlanguage.ui.activity

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.settings.AppPreferences
import app.ui.binding.FragmentHomeBinding
import app.ui.callback2.BaseInjectFragment
import app.ui.callback2.HomeClickListener
import app.ui.callback2.HomeTabClickListener
import app.ui.callback2.HomeTabClickListener2
import app.ui.callback2.HomeVipChangeObserver
import app.util.HomeFunHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.garsalix.frame.base.BetterBaseActivity
import com.hd.trans.homefun.HomeFun.FunType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.utils.QuickToast
import common.home.entry.CompatInfo

/**
 * The home page: the function buttons (photo, voice and simultaneous translation, the records),
 * handed to HomeFunHandler, and the tab pages (tools, files, profile) under the bottom tabs. The
 * VIP badge and the new-user red packet open the cashier.
 */
@Route(path = "/app/homeFragment")
class HomeFragment : BaseInjectFragment<FragmentHomeBinding>() {

    lateinit var toast: QuickToast

    lateinit var liveUser: RCLiveUser

    /** The tab pages' names, in pager order; the cashier's entrance is named after the shown one. */
    @JvmField
    val fragments = listOf("工具箱", "文档", "我的")

    private val pages = listOf("/app/tools", "/app/files", "/app/profile")

    @JvmField
    var lifeLongVip = false

    private val homeFun = HomeFunHandler()

    override fun getLayoutId(): Int = R.layout.fragment_home_root

    override fun hasStatusBar(): Boolean = false

    override fun bindData(binding: FragmentHomeBinding) {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = BetterBaseActivity.createFragment(pages[position])
        }
        binding.viewPager.setCurrentItem(defaultIndex, false)
        for (i in pages.indices) {
            binding.bottomLayout.getChildAt(i).setOnClickListener(HomeTabClickListener2(this, i))
        }
        binding.ivVip.setOnClickListener(HomeTabClickListener(this, binding))
        binding.ivRedPacket.setOnClickListener(HomeClickListener(this))
        binding.btnPhoto.setOnClickListener { open(it, FunType.fun_pzfy) }
        binding.btnVoice.setOnClickListener { open(it, FunType.fun_yyfy) }
        binding.btnSimul.setOnClickListener { open(it, FunType.fun_tscy) }
        binding.btnFiles.setOnClickListener { homeFun.clickType(betterActivity, FunType.click_files) }
        LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED").observe(this, HomeVipChangeObserver(this))
        lifeLongVip = liveUser.value.isLifeLongVip
        refreshVipState()
        homeFun.funType(betterActivity, FunType.fun_my_home_create)
    }

    override fun onResume() {
        super.onResume()
        homeFun.funType(betterActivity, FunType.fun_my_home_resume)
    }

    /** The badge and the red packet lead to the cashier: a lifelong VIP sees neither, a VIP no red packet. */
    fun refreshVipState() {
        binding.ivVip.visibility = if (lifeLongVip) View.GONE else View.VISIBLE
        binding.ivRedPacket.visibility = if (AppPreferences.user.isVip) View.GONE else View.VISIBLE
    }

    private fun open(button: View, funType: FunType) {
        val options = ActivityOptionsCompat.makeScaleUpAnimation(button, 0, 0, button.width, button.height)
        homeFun.startActivity(betterActivity, CompatInfo(options.toBundle()), funType)
    }

    companion object {
        /** The tab shown first. */
        const val defaultIndex = 0
    }

    /** The bottom tabs are slid aside (HomeFragmentAnimRunnable) and not yet back (HomeFragmentAnimator). */
    @JvmField
    var isShowing = false

    /** How far the bottom tabs slide aside: their own width. */
    @JvmField
    val slideOffset: Lazy<Int> = lazy { binding.bottomLayout.width }
}
