/*
 * Builds a tools home screen: an eight-span grid RecyclerView filled by a FilterAdapter that
 * alternates title rows with ToolboxVm tool groups, a banner whose image set depends on the user's
 * VIP flag, and a MagicIndicator tab strip above the list. bindData wires all of this, so adapter
 * and fragmentContainerHelper stay unset until it runs, and liveUser must already be initialized
 * because setupBanner reads it. onResume keeps the common-tools group in step with
 * DeviceUtils.homeMenuList through updateMenus, or asks ToolsSearchViewModel to load the saved
 * tools when that list is empty. Tab clicks and reaching the end of the list both report to the
 * same FragmentContainerHelper.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import app.home.adapter.HomeToolsTabListener
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.lib.holder.BannerHolderCreator
import app.banner.lib.holder.BannerViewHolder
import com.wenld.wenldbanner.helper.Holder
import com.wenld.wenldbanner.helper.ViewHolder
import androidx.databinding.ViewDataBinding
import app.ui.adapter.DataBindingAdapter
import app.ui.widget.StartSnapScroller
import app.ocr.util.visibleOrGone
import app.settings.AppPreferences
import app.ui.binding.HomeToolsFragmentBinding
import app.ui.binding.ItemDongtaCollTitleBinding
import app.ui.binding.ItemToolsMenuItemBinding
import app.home.adapter.HomeToolsFragmentBase
import app.function.manage.HomeMenuTipsHolder
import app.function.manage.SpaceHolder
import app.function.manage.ToolboxVm
import app.home.adapter.ManageToolsClickListener
import app.util.DeviceUtils
import app.util.ImageLoader
import app.util.SensorsEventTracker
import app.ui.spans.chip.ChipSpan
import app.ui.adapter.BaseItemAdapter
import app.ui.adapter.FilterAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.BannerBean
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.ui.view.banner.BannerGlideImageLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/app/tools")
class HomeToolsFragment : HomeToolsFragmentBase<HomeToolsFragmentBinding>() {
    /**
     * Read by setupBanner on every banner rebuild, so it must be set before bindData runs or the
     * lateinit access throws.
     */
    lateinit var liveUser: RCLiveUser
    /**
     * Null until the last step of bindData; the indicator adapter and the scroll listener reach it
     * with ?. so events before then are ignored.
     */
    var fragmentContainerHelper: FragmentContainerHelper? = null
    private lateinit var adapter: FilterAdapter
    /**
     * Adapter position to re-bind on the next onResume, where -1 means none; only the transVm
     * callback writes it.
     */
    var selectedIndex = -1
    private val searchViewModel: ToolsSearchViewModel by activityViewModels()

    /**
     * Starts as the very list object held by DeviceUtils.homeMenuList; updateMenus later replaces
     * it with a copy.
     */
    var menuList: ArrayList<HomeMenu> = DeviceUtils.homeMenuList

    var isPaused = true;

    private val mTopSmoothScroller by lazy {
        StartSnapScroller(betterActivity)
    }

    private val mContentLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(betterActivity, 8)
    }

    private val tipsVm by lazy {
        HomeMenuTipsHolder(menuList, "可通过右上角【管理】工具选择添加【常用功能】")
    }

    /**
     * Group for the user's common tools; updateMenus replaces its data whenever the menu list
     * changes.
     */
    private val commonVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(menuList)
        }
    }

    /**
     * The only group given a callback: the index it reports is kept in selectedIndex so that
     * onResume can re-bind that position.
     */
    private val transVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4) {
            selectedIndex = it
        }.apply {
            setData(UIDataProvider.getHomeTransTools())
        }
    }

    /**
     * This and the following groups are each built on first access from their own UIDataProvider
     * list; groups that never go into FilterAdapter are still created, because addItemDecoration
     * in bindData reads every one of them.
     */
    private val arVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.getARTools())
        }
    }

    private val wordsDistinguish by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.wordsDistinguish())
        }
    }

    private val pdfChange by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.homeToolsPdfChange())
        }
    }

    private val pdfEditVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.homeToolsPdfEdit())
        }
    }

    private val repairVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.getRepairTools())
        }
    }

    private val universalRecognitionVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.getUniversalRecognition())
        }
    }

    private val audio2TextVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.getAudio2TextTools())
        }
    }

    private val idPhotoVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.getIdentificationPhotoTools())
        }
    }


    private val scanVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.getScanTools())
        }
    }

    private val imageToolVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.getImageTools())
        }
    }

    private val measureVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.measureTools)
        }
    }

    private val qrCodeVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.getQRCordTools())
        }
    }

    private val countVm by lazy {
        ToolboxVm(betterActivity, "工具箱", 4).apply {
            setData(UIDataProvider.getCountTools())
        }
    }


    private val mToolsMenuVm by lazy { ToolsMenuItem() }
    /**
     * Five titles; the scroll listener uses size - 1 = 4 as the last tab index, which works only
     * while the tab strip also has five labels.
     */
    val mMenuTitleVmList: ArrayList<TitleItem> by lazy {
        arrayListOf(
            TitleItem(R.string.tools_menu_title_common),
            TitleItem(R.string.tools_menu_title_languages_translation),
            TitleItem(R.string.tools_menu_title_pdf_documents),
            TitleItem(R.string.tools_menu_title_scan),
            TitleItem(R.string.tools_menu_title_image_understand)
        )
    }

    override fun bindData(dataBinding: HomeToolsFragmentBinding) {
        // Back to the top of the tool list
        binding.ivBackTop.setOnClickListener {
            // The target is set again before every run because a RecyclerView SmoothScroller
            // clears its target position when it stops, and this one instance is reused for each
            // click.
            mTopSmoothScroller.targetPosition = 0
            mContentLayoutManager.startSmoothScroll(mTopSmoothScroller)
        }
        binding.rvFun.layoutManager = mContentLayoutManager
        // The order is title, group, five times, then a SpaceHolder; commonVm is the second entry,
        // and updateMenus notifies position 1.
        adapter = FilterAdapter(
            mMenuTitleVmList[0],
            commonVm,
            mMenuTitleVmList[1],
            transVm,
            mMenuTitleVmList[2],
            audio2TextVm,
            mMenuTitleVmList[3],
            scanVm,
            mMenuTitleVmList[4],
            wordsDistinguish,
            SpaceHolder()
        )

        // Must come after the adapter is built, since updateMenus calls adapter.notifyItemChanged.
        updateMenus(DeviceUtils.homeMenuList)
        binding.rvFun.adapter = adapter

        // Each group gets its own ChipSpan decoration built with 0, 0, 0, 14; the list also names
        // groups that are not in the adapter.
        addItemDecoration(audio2TextVm)
        addItemDecoration(pdfChange)
        addItemDecoration(pdfEditVm)
        addItemDecoration(transVm)
        addItemDecoration(imageToolVm)
        addItemDecoration(idPhotoVm)
        addItemDecoration(repairVm)
        addItemDecoration(qrCodeVm)
        addItemDecoration(scanVm)
        addItemDecoration(countVm)
        addItemDecoration(measureVm)
        addItemDecoration(arVm)
        addItemDecoration(wordsDistinguish)
        addItemDecoration(universalRecognitionVm)

        // The observer is bound to this fragment's lifecycle; each user-info change rebuilds the
        // banner, so a change in VIP status swaps the image set.
        LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED").observe(this) {
            setupBanner()
        }


        binding.rvFun.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move any further down, so
                // reaching the bottom selects the last tab, index 4 with five titles.
                if (!recyclerView.canScrollVertically(1)) {
                    fragmentContainerHelper?.handlePageSelected(mMenuTitleVmList.size - 1)
                }
            }
        })

        setupBanner()

        // 初始化MagicIndicator
        val dataList = arrayListOf<String>("常用工具", "翻译工具", "音视频工具", "扫描工具", "识别工具")
        val miMenu = binding.miMenu
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = ToolsIndicatorAdapter(dataList, this)
        miMenu.setNavigator(commonNavigator)
        // Created only after the navigator is attached to the indicator; from here on, tab clicks
        // and the end-of-list check can change the selected tab.
        fragmentContainerHelper = FragmentContainerHelper(miMenu)

    }


    /**更新菜单*/
    private fun updateMenus(list: List<HomeMenu>) {
        // Copying means menuList no longer aliases the caller's list; commonVm and tipsVm both
        // receive this same copy.
        menuList = ArrayList(list)
        commonVm.setData(menuList)
        tipsVm.functionList = menuList
        // Re-binds only adapter position 1, which follows the constructor order where commonVm
        // comes second.
        adapter.notifyItemChanged(1)
    }

    override fun onResume() {
        super.onResume()
        //统计,进入界面
        SensorsEventTracker.trackViewDefaults(pageName = "工具箱")

        // Re-binds the position last reported by transVm's callback, so changes made while away
        // are shown on return.
        if(selectedIndex >= 0)//刷新界面
            adapter.notifyItemChanged(selectedIndex)

        //获取Menu
        if(DeviceUtils.homeMenuList.isEmpty()){
            // Empty cache: the view model is initialised first and then looks up the saved tool
            // names from AppPreferences; updateMenus is not called on this branch.
            searchViewModel.init {
                searchViewModel.findByFunName(AppPreferences.savedTools)
            }
        }else{ //刷新菜单
            updateMenus(DeviceUtils.homeMenuList)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_tools_fragment
    }

    /**
     * 设置 banner
     */
    private fun setupBanner() {
        //使用BannerView
        val arr: MutableList<BannerBean> =
            if (liveUser.value.isVip) {
                //vip
                arrayListOf<BannerBean>(
                    BannerBean(R.drawable.img_banner_bottom, "", ""),
                )
            }else{
                // Non-VIP users get three images and VIP users one, so setProportion below
                // receives 3 or 1.
                arrayListOf<BannerBean>(
                    BannerBean(R.drawable.img_banner_top, "", ""),
                    BannerBean(R.drawable.img_banner_middle, "", ""),
                    BannerBean(R.drawable.img_banner_bottom, "", ""),
                )
            }

        // Every call sets the list, count, click listener and image loader again and then calls
        // init, so the rebuild triggered by a user change starts from the new list.
        binding.banner.setType(arr)
        binding.banner.setProportion(arr.size)
        binding.banner.setItemClickListener(HomeToolsTabListener(this))
        binding.banner.setImageLoader(BannerGlideImageLoader())
        binding.banner.init()//开始播放
    }

    private fun addItemDecoration(vm: BaseItemAdapter<*>) {
        binding.rvFun.addItemDecoration(
            ChipSpan(vm, 0, 0, 0, 14)
        )
    }

    override fun hasStatusBar(): Boolean {
        return false
    }

    /**
     * Adapter holding a single item, its title string resource, added at construction so that each
     * TitleItem renders one header row.
     */
    inner class TitleItem(val titleResid: Int) : DataBindingAdapter<Int>(R.layout.item_dongta_coll_title) {
        init {
            addData(titleResid)
        }

        override fun bindItem(binding: ViewDataBinding, data: Int, adapterPosition: Int, layoutPosition: Int) {
            val dataBinding = binding as ItemDongtaCollTitleBinding
            Log.d("adapterPosition", "layoutPosition = " + layoutPosition)
            dataBinding.tvTitle.setText(data)
            val tvManage = dataBinding.tvManage
            // Only the common-tools header shows the manage link, although every header gets the
            // click listener.
            tvManage.visibleOrGone(data == R.string.tools_menu_title_common)
            dataBinding.tvManage.setOnClickListener(ManageToolsClickListener(this@HomeToolsFragment))
        }
        override fun spanCount(): Int {
            return 1
        }
    }

    /**
     * Menu-entry adapter whose items are TitleItems; only the entry at adapter position 0 is drawn
     * as selected.
     */
    inner class ToolsMenuItem() : DataBindingAdapter<TitleItem>(R.layout.item_tools_menu_item) {
        override fun bindItem(binding: ViewDataBinding, data: TitleItem, adapterPosition: Int, layoutPosition: Int) {
            val dataBinding = binding as ItemToolsMenuItemBinding
            dataBinding.tvMenu.setText(data.titleResid)
            dataBinding.getRoot().isSelected = adapterPosition == 0
        }
    }

    /**
     * One holder serves both banner libraries: each side inflates layout_home_banner and loads the
     * bean's imageRes into item_image, passing ic_holder_light along to ImageLoader.
     */
    class BannerImageCreator : BannerHolderCreator<BannerBean>, Holder<BannerBean> {
        override fun onBind(p0: Context, p1: BannerViewHolder, p2: Int, p3: BannerBean) {
            val imageView: ImageView = p1.getView(R.id.item_image)
            ImageLoader.loadImage(imageView, p3.imageRes, R.mipmap.ic_holder_light)
        }

        /** The same page for WenldBanner (the cashier screens' banners). */
        override fun UpdateUI(p0: Context, p1: ViewHolder, p2: Int, p3: BannerBean) =
            ImageLoader.loadImage(p1.getView(R.id.item_image), p3.imageRes, R.mipmap.ic_holder_light)

        override fun createView(p0: Context, p1: ViewGroup, p2: Int, p3: Int): ViewHolder =
            ViewHolder.createViewHolder(p0, p1, R.layout.layout_home_banner, p3)

        override fun onCreateHolder(p0: Context, p1: ViewGroup, p2: Int, p3: Int): BannerViewHolder {
            return BannerViewHolder.createViewHolder(p0, p1, R.layout.layout_home_banner)
        }

        /**
         * Always 0, so every banner page uses the one layout.
         */
        override fun getViewType(position: Int): Int {
            return 0
        }
    }
}
