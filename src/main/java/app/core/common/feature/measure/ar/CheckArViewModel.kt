package app.core.common.feature.measure.ar

import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import app.ocr.viewmodel.AppContextHolder
import com.garsalix.frame.base.BaseViewModel
import com.google.ar.core.ArCoreApk
import com.teldabex.tibetanlanguage.ui.fragment.area.ArState

/**
 * Checks whether the device can run AR measuring (CheckArFragment): Huawei devices need the AR
 * Engine service installed, all others ARCore. stepLive names each step, arState gives the result.
 */
class CheckArViewModel : BaseViewModel() {
    val arState = MutableLiveData<ArState>()
    val stepLive = MutableLiveData<String>()

    fun checkAr(isHuawei: Boolean) {
        val context = AppContextHolder.context
        if (isHuawei) {
            stepLive.value = "检测AREngine"
            val installed = try {
                context.packageManager.getPackageInfo("com.huawei.arengine.service", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            arState.value = if (installed) ArState.AR_READY else ArState.AR_NEED_INSTALL_OR_UPDATE
            return
        }
        stepLive.value = "检测ARCore"
        val availability = ArCoreApk.getInstance().checkAvailability(context)
        arState.value = when {
            availability == ArCoreApk.Availability.SUPPORTED_INSTALLED -> ArState.AR_READY
            availability.isSupported -> ArState.AR_NEED_INSTALL_OR_UPDATE
            else -> ArState.AR_NOT_SUPPORT
        }
    }
}
