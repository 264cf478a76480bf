/*
 * Runs the main screen's startup work. Each public method launches a coroutine in viewModelScope
 * and wraps its body in BaseViewModel.executeRequest, with blocking calls sent through executeIo.
 * getCloudControlState turns the cloud-control response into preference flags and usage-limit
 * rules. getPkgInfo resolves the user token, picks the lifetime package and the cashier variant
 * from the channel check, then publishes them. Results reach the UI through the LiveData fields.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.util.Log
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.channel.ChannelChecker
import app.network.api.CloudControlApi
import app.network.api.UserApi
import app.settings.AppPreferences
import app.ocr.viewmodel.AppContextHolder
import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.global.PackageForever
import com.teldabex.tibetanlanguage.global.PackageForeverHigh
import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.model.bean.CashierABLiveData
import com.teldabex.tibetanlanguage.model.bean.ForeverPkgProvider
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.VipType
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.ToastType
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.limit4Use.LimitConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
    private val userRepository: UserApi,
    private val cloudControlRepo: CloudControlApi
) : BaseViewModel() {

    /**
     * Receives "B" when the channel check matches and "A" otherwise, set on the main thread in
     * getPkgInfo.
     */
    var cashierLiveData = CashierABLiveData()
    val boolLiveData = MutableLiveData<Boolean>()

    val secondBoolLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the user's VIP type, read after getPkgInfo saves the package.
     */
    val vipTypeLiveData = MutableLiveData<VipType>()

    /**
     * Builds the ad mask path off the main thread with no toast, and discards the result.
     */
    fun createWatermark(){
        viewModelScope.launch {
            executeRequest(bool = false, toastType = ToastType.NONE) {
                executeIo {
                    LocalPicToPDF.instance.adMaskPath()
                }
            }
        }
    }

    fun getCloudControlState() {
        viewModelScope.launch {
            executeRequest(toastType = ToastType.NONE) {
                // Always queried with this app's fixed package id.
                val resp = cloudControlRepo.fetchCloudControl("com.teldabex.tibetanlanguage")
                val editor = Config.getPrefs().edit()
                // Channel from the manifest meta-data; null when no context is available
                val meta: String? = AppContextHolder.context?.let { ctx ->
                    try {
                        val metaData = ctx.packageManager?.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)?.metaData
                        // Missing meta-data gives an empty channel rather than null.
                        if (metaData != null) "${metaData.getString("SENSORS_CHANNEL")}" else ""
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        ""
                    }
                }
                if ((resp.versions != null && !resp.versions.contains("1.3.2.0")) || (resp.channels != null && !resp.channels.contains(meta))) {
                    editor.putBoolean("is_cloud_control_open", false)
                }else{
                    editor.putBoolean("is_cloud_control_open", resp.is_open)
                    // The default of -1 lets a first response with cloud_version 0 still apply.
                    val currentVersion = Config.getPrefs().getInt("cloud_control_version", -1)
                    // Free-time rules are rewritten only when a newer cloud_version arrives, so a
                    // repeated response leaves the stored counts unchanged.
                    if (resp.is_open && resp.cloud_version > currentVersion) {
                        editor.putInt("cloud_control_version", resp.cloud_version)
                        val list = RCOcrType.values()
                        list.forEach {
                            // Writes one "<TYPE>_free_times" key for each OCR type, all with the
                            // same value.
                            editor.putInt("${it.name}_free_times",resp.free_times)
                        }
                        val codeList=LimitConstants.getClickCode()
                        codeList.forEach {
                            Limit4Use.getInstance().setLimitAllRule(
                                Config.LimitRule(it,resp.free_times)
                            )
                        }
                        // Adds a rule for code 1050 on top of the click codes, using the same
                        // free_times.
                        Limit4Use.getInstance().setLimitAllRule(
                            Config.LimitRule(1050,resp.free_times)
                        )
                    }
                }
                // All edits above are committed together, asynchronously.
                editor.apply()
                // 获取功能开关
                AppPreferences.promoDismissed = resp.function_switch.contains("HuaWei")

                // Both switches come only from substring checks on function_switch, whatever the
                // version and channel checks decided.
                AppPreferences.backupEnabled = resp.function_switch.contains("Oppo")
            }
        }
    }

    fun getPkgInfo(){
        viewModelScope.launch {
            executeRequest {
                var ocpc = AppPreferences.userToken
                withContext(Dispatchers.Main){
                    Log.e("dbg--", "ocpc" + ocpc)
                }
                // "no-set" marks a missing stored token; a null server reply becomes an empty
                // string.
                if(ocpc == "no-set"){
                    ocpc = userRepository.getOcpc().orEmpty()
                }
                AppPreferences.tapToSpeak = ocpc
                val isAdChannel = ChannelChecker.isChannelMatched()

                // A matched channel selects PackageForever with cashier "B"; any other channel
                // selects PackageForeverHigh with "A".
                val vp: VipPackage = if (isAdChannel) {
                    PackageForever
                } else {
                    PackageForeverHigh
                }

                withContext(Dispatchers.Main){
                    Log.e("dbg--", "设置abName111" + AppPreferences.stringPreference)
                    // LiveData.setValue must run on the main thread, hence the context switch.
                    cashierLiveData.setValue(if(isAdChannel) "B" else "A")
                }

                ForeverPkgProvider.save(vp)
                vipTypeLiveData.setValue(AppPreferences.user.getVipType())
            }
        }
    }

    /**
     * Sends a server-time update in the background, with the default toast behaviour.
     */
    fun updateServeTime(){
        viewModelScope.launch {
            executeRequest{
                executeIo {
                    userRepository.updateServeTime()
                }
            }
        }
    }
}
