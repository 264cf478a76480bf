/*
 * Screen that fills a RecyclerView with a fixed FAQ list built from string resources, shown
 * through a FaqItemBinder wrapped in a FilterAdapter. bindData builds the list, sets the layout
 * manager and adapter, and attaches a customer-service click handler. The toolbar shows a back
 * icon and a localized title. onMoreClick records an analytics click and then routes to the
 * suggestion screen, passing a feedback form URL and a title resource id.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.FilterAdapter
import app.ui.base.BaseBindingFragment
import app.ui.widget.toolbar.ToolbarFactory
import app.ui.widget.toolbar.ToolbarItem
import app.main.core.databinding.CommonProblemsBinding
import app.util.SensorsEventTracker
import app.ocr.viewmodel.AppContextHolder
import app.ui.callback3.CustomerServiceClickListener
import app.ui.callback3.FaqItemBinder
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCFaqBean
import com.teldabex.tibetanlanguage.router.Router

/**
 * 帮助与反馈界面
 */
@Route(path = "/app/CommonProblems")
class CommonProblemsFragment : BaseBindingFragment<ViewDataBinding>() {
   companion object {
      const val commonProblemsDefaultFlag = 0
   }

   override fun getLayoutId(): Int = R.layout.activity_common_problems

   override fun getStatusBarColor(): Int = getColorRes(R.color.colorAccent)

   /**
    * Held as a Lazy rather than used as a delegate, so the binder is created on the first .value
    * read in bindData and is then reused by the adapter.
    */
   private val faqVM = lazy {
      FaqItemBinder()
   }

   override fun bindData(mb: ViewDataBinding) {
      (mb as CommonProblemsBinding).apply {
         // Eleven entries: three pass an extra leading string positionally (use_help,
         // functional_problems, account_member), and the rest name only title and content. The
         // first entry's title and content are also concatenated with app_name.
         faqVM.value.setData(
            listOf(
               RCFaqBean(
                  resources.getString(R.string.use_help),
                  resources.getString(R.string.faq_title1) + resources.getString(R.string.app_name),
                  resources.getString(R.string.app_name) + resources.getString(R.string.faq_info1)
               ),
               RCFaqBean(
                  title = resources.getString(R.string.faq_title2),
                  content = resources.getString(R.string.faq_info2)
               ),
               RCFaqBean(
                  title = resources.getString(R.string.faq_title3),
                  content = resources.getString(R.string.faq_info3)
               ),
               RCFaqBean(
                  resources.getString(R.string.functional_problems),
                  resources.getString(R.string.faq_title11),
                  resources.getString(R.string.faq_info11)
               ),
               RCFaqBean(
                  title = resources.getString(R.string.faq_title12),
                  content = resources.getString(R.string.faq_info12)
               ),
               RCFaqBean(
                  title = resources.getString(R.string.faq_title13),
                  content = resources.getString(R.string.faq_info13)
               ),
               RCFaqBean(
                  title = resources.getString(R.string.faq_title14),
                  content = resources.getString(R.string.faq_info14)
               ),
               RCFaqBean(
                  title = resources.getString(R.string.faq_title15),
                  content = resources.getString(R.string.faq_info15)
               ),
               RCFaqBean(
                  resources.getString(R.string.account_member),
                  resources.getString(R.string.faq_title21),
                  resources.getString(R.string.faq_info21)
               ),
               RCFaqBean(
                  title = resources.getString(R.string.faq_title22),
                  content = resources.getString(R.string.faq_info22)
               ),
               RCFaqBean(
                  title = resources.getString(R.string.faq_title23),
                  content = resources.getString(R.string.faq_info23)
               )
            )
         )
         recyclerView.layoutManager = LinearLayoutManager(betterActivity)
         // The adapter wraps the same binder instance that received the FAQ data above.
         recyclerView.adapter = FilterAdapter(faqVM.value)
         customerService.setOnClickListener(CustomerServiceClickListener(this@CommonProblemsFragment))
      }
   }

   override fun getTitleConfig(): ToolbarItem? {
      val uri = R.mipmap.black_back
      // The toolbar factory gets only the back icon, with no custom click listener.
      val clickListener = null
      val backPressedCallBack = ToolbarFactory(uri, clickListener)
      val title = resources.getString(R.string.common_problems)
      return backPressedCallBack.createBuilder(title).build()
   }

   override fun onMoreClick() {
      SensorsEventTracker.trackClickDefaults(
         title = "我的",
         options = "投诉建议",
         name = "常见问题"
      )

      // Navigation uses the application-wide context from AppContextHolder, not this fragment's
      // activity. paramTwo carries a string resource id, while title is an empty string.
      val application = AppContextHolder.getContext()
      Router.build("/app/Suggestion")
         .withString("url", "https://feedback.example/f/form")
         .withInt("paramTwo", R.string.title_suggestion)
         .withString("title", "")
         .navigation(application)
   }

}
