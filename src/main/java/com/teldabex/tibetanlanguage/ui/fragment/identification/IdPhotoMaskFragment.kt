/*
 * Shows an ID-photo mask screen with a child menu of photo specs, starting from the entry whose
 * ocrType matches the "ocrType" argument. Picking a built-in spec writes it into idPhotoConfig and
 * refreshes the masks. Picking any other listed type opens another route instead.
 * refreshMaskImages moves the menu highlight to selectedIndex and shows either the plain or the
 * wedding mask. idPhotoConfig is lateinit and must be set before onResume or a menu callback runs,
 * since both read it.
 */
package com.teldabex.tibetanlanguage.ui.fragment.identification

import android.os.Bundle
import androidx.core.os.bundleOf
import app.ocr.util.setVisible
import app.ui.binding.IdPhotoMaskBinding
import app.ui.callback3.MenuListFragment
import app.idphoto.spec.IdPhotoMaskFragmentBase
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.CETSpecInfo
import com.teldabex.tibetanlanguage.model.bean.IDPhotoConfig
import com.teldabex.tibetanlanguage.model.bean.Menu
import com.teldabex.tibetanlanguage.model.bean.OneInchSpecInfo
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.ResumeSpecInfo
import com.teldabex.tibetanlanguage.model.bean.TwoInchSpecInfo
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.teldabex.tibetanlanguage.router.Router

class IdPhotoMaskFragment : IdPhotoMaskFragmentBase<IdPhotoMaskBinding>() {

    /**当前选中的证件照规格下标*/
    var selectedIndex = defaultIndex
    /**证件照编辑配置*/
    lateinit var idPhotoConfig: IDPhotoConfig
    /**证件照选项列表*/
    val idPhotoMenus: List<Menu> = UIDataProvider.getIdPhotoMenu()

    lateinit var quickToast: QuickToast
    val menuFragment: MenuListFragment by lazy { MenuListFragment() }

    override fun parseArguments(args: Bundle) {
        // A missing or null argument falls back to IdPhotoOneInch.
        val ocrType = args.getSerializable("ocrType") as RCOcrType? ?: RCOcrType.IdPhotoOneInch
        // The loop never breaks, so if several menus share the ocrType the last one wins. With no
        // match, selectedIndex keeps defaultIndex.
        idPhotoMenus.forEachIndexed { index, menu ->
            if (menu.ocrType == ocrType) {
                selectedIndex = index
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.idphoto_mask

    override fun bindData(dataBinding: IdPhotoMaskBinding) {
        val fragmentSwitcher = childFragmentManager.beginTransaction()
        fragmentSwitcher.replace(
            R.id.flMenuContainer,
            menuFragment.apply {
                // The menu list and the starting index are handed to the child fragment as
                // arguments under these keys.
                arguments = bundleOf(
                    "paramOne" to idPhotoMenus,
                    "paramTwo" to selectedIndex
                )
                // The callback's second argument is ignored and each branch hard-codes its index,
                // so these numbers must stay in step with the order of idPhotoMenus. Types not
                // listed change nothing.
                onItemSelected = { menu, _ ->
                    when (menu.ocrType) {
                        RCOcrType.IdPhotoOneInch -> {
                            idPhotoConfig.specInfo = OneInchSpecInfo
                            selectedIndex = 0
                            refreshMaskImages()
                        }

                        RCOcrType.IdPhotoTwoInch -> {
                            idPhotoConfig.specInfo = TwoInchSpecInfo
                            selectedIndex = 1
                            refreshMaskImages()
                        }

                        RCOcrType.IdPhotoResume -> {
                            idPhotoConfig.specInfo = ResumeSpecInfo
                            selectedIndex = 2
                            refreshMaskImages()
                        }

                        RCOcrType.IdPhotoCET -> {
                            idPhotoConfig.specInfo = CETSpecInfo
                            selectedIndex = 3
                            refreshMaskImages()
                        }

                        RCOcrType.IdPhotoCommon -> {
                            // Route branches pass 0 to 3 to pick a category on the specs screen
                            // and do not refresh here. The highlight only moves when onResume
                            // later calls refreshMaskImages.
                            Router.build("/app/idPhotoSpecs").withInt("paramOne", 0).navigation(betterActivity)
                            selectedIndex = 4
                        }

                        RCOcrType.IdPhotoPassPort -> {
                            Router.build("/app/idPhotoSpecs").withInt("paramOne", 1).navigation(betterActivity)
                            selectedIndex = 5
                        }

                        RCOcrType.IdPhotoTest -> {
                            Router.build("/app/idPhotoSpecs").withInt("paramOne", 2).navigation(betterActivity)
                            selectedIndex = 6
                        }

                        RCOcrType.IdPhotoOther -> {
                            Router.build("/app/idPhotoSpecs").withInt("paramOne", 3).navigation(betterActivity)
                            selectedIndex = 7
                        }

                        RCOcrType.IdPhotoCustom -> {
                            Router.build("/app/setIdPhotoSpec").navigation(betterActivity)
                            selectedIndex = 8
                        }

                        else -> {}
                    }
                }
            },
            null
        )
        fragmentSwitcher.commit()
    }

    override fun hasTitleBar(): Boolean = false

    fun getPlaceholderId(): Int = 0

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up selectedIndex or spec changes made while a routed
        // screen was open.
        refreshMaskImages()
    }

    fun refreshMaskImages() {
        menuFragment.adapter.apply {
            // Example: the highlight is on 1 and the user picks CET, so selectedIndex is 3.
            // selectedPosition becomes 3, and items 3 and 1 are rebound, which clears the old
            // highlight. If both indices are equal, the same item is just notified twice.
            val lastIndex = selectedPosition
            val currentIndex = selectedIndex
            selectedPosition = currentIndex
            notifyItemChanged(currentIndex)
            notifyItemChanged(lastIndex)
        }
        // The two masks are mutually exclusive. A null specInfo gives a null name, which never
        // equals the wedding string, so the plain mask shows.
        mDataBinding.ivMask.setVisible(idPhotoConfig.specInfo?.name != getString(R.string.idphoto_specific_wedding))
        mDataBinding.ivWeddingMsk.setVisible(idPhotoConfig.specInfo?.name == getString(R.string.idphoto_specific_wedding))
    }

    companion object {
        /**
         * Index 0 is the first menu entry, which is One Inch in the callback's numbering.
         */
        const val defaultIndex = 0
    }
}
