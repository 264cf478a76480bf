/*
 * Web fragment whose page-URL callback and JavaScript bridge methods hand title updates and
 * closing to runnables posted on a main-looper Handler.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import app.ui.callback3.AgreeWebCloser
import app.ui.callback3.ShowAgreeTitleRunnable
import app.ui.callback3.UpdateTitleRunnable
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/PATH_AGREE_WEB")
class AgreeWebFragment : RCSuggestionFragment() {
   companion object {
      const val defaultFlag = 0
   }

   override fun onPageUrl(url: String?) {
      // 网址形式的内容不作处理
      if (url != null && url.startsWith("http")) return
      // A null URL passes both checks and is still forwarded to UpdateTitleRunnable.
      if (url == "工具页面") return
      mHandler.post(UpdateTitleRunnable(this, url))
   }

   /**
    * Created lazily and bound to the main looper, because JavascriptInterface methods run on a
    * WebView background thread.
    */
   val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

   @JavascriptInterface
   fun jsCloseWebViewActivity() {
      mHandler.post(AgreeWebCloser(this))
   }

   @JavascriptInterface
   fun updateWebViewActivityTitle(title: String) {
      Log.d("devtag", "updateWebViewActivityTitle() called with: title = $title")
      mHandler.post(ShowAgreeTitleRunnable(this, title))
   }

}
