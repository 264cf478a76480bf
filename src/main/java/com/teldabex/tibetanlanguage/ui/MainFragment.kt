/*
 * Reads the text typed into a box and translates it when the button is clicked, with clicks
 * throttled. The text goes from the fragment's language argument into "zh" through
 * TencentMtsRepository, and the response is passed to MtsHandler with the host activity. A
 * progress dialog stays open while this runs.
 */
package com.teldabex.tibetanlanguage.ui

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.teldabex.tibetanlanguage.R
import com.dornenor.common.base.HdBingBaseFragment
import databinding.FragmentMainBinding
import app.ocr.util.onThrottleClick
import handler.MtsHandler
import kotlinx.coroutines.launch
import model.Language
import repository.TencentMtsRepository
import request.safeRequest
import app.ocr.util.showToast

class MainFragment : HdBingBaseFragment<FragmentMainBinding>() {

    // Fragment参数
    private val language:String by lazy { arguments?.getString("language", "") ?:"en" }

    companion object {
        /**
         * Stores the language code under the "language" key that the lazy property reads. With no
         * arguments the property falls back to "en".
         */
        fun newInstance(language: Language): MainFragment {
            val fragment = MainFragment()
            val bundle = Bundle()
            bundle.putString("language", language.code)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onViewCreated(viewDataBinding: FragmentMainBinding, savedInstanceState: Bundle?) {
        // 开始翻译
        getBinding().tvTranslate.onThrottleClick {
            startTranslate()
        }
    }

    private fun startTranslate(){
        val content = getBinding().etContent.text?.toString()
        // isEmpty is true for both null and blank-length text, so content!! below cannot throw.
        if (TextUtils.isEmpty(content)){
            "请输入字符".showToast()
            return
        }
        lifecycleScope.launch {
            showProgress()
            safeRequest {
                val response = TencentMtsRepository.translateText(language, "zh", content!!)
                MtsHandler.handleZhToTib(hostActivity(), response)
            }.onError {
                "翻译失败".showToast()
            }
            hideProgress()
        }
    }

    /**
     * showProgress replaces this reference on each call, so hideProgress dismisses only the latest
     * dialog.
     */
    var progressDialog: ProgressDialog?=null
    override fun hideProgress() {
        progressDialog?.dismiss()
    }


    override fun showProgress() {
        progressDialog = ProgressDialog.show(hostActivity(), "", "翻译中,请稍后...")
    }

    override fun shouldShowTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

}
