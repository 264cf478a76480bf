/*
 * Abstract data-bound popup whose item clicks log both positions, pass the adapter position to an
 * optional callback, then open the tapped menu via RouterUtils.
 */
package com.teldabex.tibetanlanguage.ui.vm

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.router.RouterUtils

abstract class BaseFunctionVm(
    activity: AppCompatActivity,
    layoutId: Int,
    pageName: String = "工具箱",
    clickCallBack: ((Int) -> Unit)? = null
) : BaseDataBindingPopup(layoutId) {
    init {
        setOnItemClick { menu, dataPosition, position ->
            Log.v("BaseFunctionVm", "dataPosition = $dataPosition")
            Log.v("BaseFunctionVm", "adapterPosition = $position")
            //回调
            clickCallBack?.invoke(position)
            // Every item must be a HomeMenu or this cast throws, and the callback has already run
            // by now.
            RouterUtils.openHomeMenu(activity, menu as HomeMenu, pageName)
        }
    }
}
