/*
 * Builds a shared page frame for fragments hosted by a BetterBaseActivity: one inflated layout
 * with a title area, a status-bar strip and a ViewStub that each subclass fills in initView.
 * onAttach stores the host activity, and later steps rely on it: the lazy loading dialog, the
 * toolbar back action and the click gate. onCreate passes the arguments to parseArguments before
 * any view exists. onCreateView inflates the frame only once and keeps it in rootView, so later
 * view creations return the same tree. Activity results go only to child fragments that are
 * visible and resumed.
 */
package com.garsalix.frame.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.ocr.viewmodel.AppContextHolder
import app.dialog.popup.LoadingDialog
import app.toast.DimenConverter
import app.ui.base.ChangeObserver
import app.ui.base.DefaultBooleanObserver
import app.ui.base.IntegerForwardObserver
import app.ui.base.StringForwardObserver
import app.ui.base.VisibilityObserver
import app.ui.widget.toolbar.ToolbarCallbacks
import app.ui.widget.toolbar.ToolbarItem
import com.garsalix.frame.R
import com.garsalix.frame.views.title.CstTopBar

/**
 * 基类
 * 1，提供了 toolbar:hasTitleBar, CstTopBar，
 * 2，提供了状态栏: isStatusBarEnabled, statusView,
 */
abstract class BetterBaseFragment : Fragment(), View.OnClickListener, ToolbarCallbacks {

    /**
     * Used as the log tag by the progress methods.
     */
    companion object {
        @JvmField
        val TAG = BetterBaseFragment::class.java.simpleName
    }

    /**
     * Set only during the first inflation in onCreateView; reading it before that throws, because
     * it is lateinit.
     */
    lateinit var statusView: View
    lateinit var mTitleRootView: FrameLayout
    /**
     * Assigned in onAttach by casting the context, so a host that is not a BetterBaseActivity
     * throws ClassCastException there.
     */
    lateinit var mActivity: BetterBaseActivity

    /** The host activity, as the pages reach it. */
    val betterActivity: BetterBaseActivity
        /**
         * The JvmName gives this getter its own JVM name, because getBetterActivity() below
         * already has the default getter signature.
         */
        @JvmName("betterActivityValue") get() = mActivity

    fun getBetterActivity(): BetterBaseActivity = mActivity

    fun requireBetterActivity(): BetterBaseActivity = mActivity

    fun getBaseActivity(): BetterBaseActivity = mActivity
    open fun getStatusBarColor(): Int = Color.WHITE
    open fun isStatusBarEnabled(): Boolean = true
    /** ****************************************************************
     *  progress
     * ****************************************************************
     */
    val mLoadingDialog by lazy {
        // Created on first access, so mActivity must already be set by onAttach; show and dismiss
        // use this single instance.
        LoadingDialog(mActivity)
    }

    open fun showProgress2() {
        Log.d(TAG, "showProgress() called")
        mLoadingDialog.show()
    }

    /**
     * onDestroy calls this, so the lazy dialog is created at that point if it was never shown.
     */
    open fun dismissProgress2() {
        Log.d(TAG, "dismissProgress() called")
        mLoadingDialog.dismiss()
    }


    /**
     * Turns a colour resource id into an ARGB int from this fragment's resources, so the fragment
     * must be attached.
     */
    fun getColorRes(@ColorRes id: Int): Int = resources.getColor(id)
    /**
     * Holds the whole inflated frame across view recreations; onCreateView returns it again
     * instead of inflating a new one.
     */
    var rootView: View? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as BetterBaseActivity
    }


    /**
     * The owner is the fragment itself, not viewLifecycleOwner, so these observers stay active
     * until the fragment is destroyed. Each call adds a new VisibilityObserver.
     */
    fun <VM : BaseViewModel> observeViewModel(viewmodel:VM){
        viewmodel.loading.observe(this, VisibilityObserver(this))
        viewmodel.dialog.observe(this,DefaultBooleanObserver.INSTANCE)
        viewmodel.errorMessage.observe(this, StringForwardObserver.INSTANCE)
        viewmodel.mutableErrorCode.observe(this, IntegerForwardObserver.INSTANCE)
    }
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when none were set, and then parseArguments is not called.
        arguments?.let {
            parseArguments(it)
        }
    }

    @CallSuper
    open fun parseArguments(args: Bundle){

    }

    open fun hasTitleBar(): Boolean = true
    open fun hasStatusBar(): Boolean = isStatusBarEnabled()
    /**
     * Defaults to false; onBackPressed returns this value.
     */
    open fun isLazyLoadEnabled():Boolean{
        return false
    }

    /**
     * A non-null config selects the CstTopBar path in onCreateView; null falls back to
     * createTitleContent.
     */
    open fun getTitleConfig(): ToolbarItem? = null

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A View can have only one parent, so the cached tree is removed from its old container
        // before the framework attaches it again.
        if (rootView != null) {
            val parent: ViewGroup? = rootView!!.parent as ViewGroup?
            if (parent != null) {
                parent.removeView(rootView)
            }
        } else {
            // attachToRoot is false because the framework attaches the view that onCreateView
            // returns.
            val view = inflater.inflate(R.layout.better_fragment_base, container, false)
            val mTitleRoot = view.findViewById<FrameLayout>(R.id.titleContainer)!!
            /* 再拮取 Title 区域, 由子类初始化 */
            mTitleRootView = mTitleRoot
            if (hasTitleBar()) {
                mTitleRootView.visibility = View.VISIBLE
                val titleConfig = getTitleConfig()
                if (titleConfig != null) {
                    // Toolbar button presses then arrive at this fragment's onBackClick,
                    // onMenuClick and related callbacks.
                    titleConfig.callbacks = this
                    val bar = CstTopBar(context)
                    // The bar fills the width, and its height comes from the q135 dimension.
                    mTitleRootView.addView(
                        bar, FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(
                                R.dimen.q135
                            )
                        )
                    )
                    bar.setTitlConfig(titleConfig)
                } else {
                    // Used only when there is a title bar but no ToolbarItem config.
                    val childView = createTitleContent(inflater, mTitleRootView)
                    if (childView != null) {
                        /* 没有 parent, 则填充 */
                        if (childView.parent == null) {
                            mTitleRootView.addView(
                                childView, FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            )
                        } else {
                            /* title 中无任何 View，移除后填充, 否则，不做填充 */
                            if (mTitleRootView.childCount == 0) {
                                // If the subclass already inflated into titleRoot, childCount is
                                // non-zero and nothing is moved; only a view parented elsewhere,
                                // with an empty title area, is moved here.
                                val parent = (childView.parent as ViewGroup)
                                parent.removeView(childView)
                                mTitleRootView.addView(
                                    childView, FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                )
                            }
                        }
                    }
                }
            } else {
                mTitleRootView.visibility = View.GONE
            }
            /* 拮取 statusView 区域  */
            statusView = view.findViewById<View>(R.id.view_status)!!
            // The strip is sized to DimenConverter.statusBarHeight, and the whole root, not the
            // strip, receives getStatusBarColor as its background.
            if (hasStatusBar()) {
                statusView.visibility = View.VISIBLE
                val layoutParams: ViewGroup.LayoutParams = statusView.getLayoutParams()
                layoutParams.height = DimenConverter.statusBarHeight
                view.setBackgroundColor(getStatusBarColor())
                statusView.setLayoutParams(layoutParams)
            } else {
                statusView.visibility = View.GONE
                view.setBackgroundColor(Color.TRANSPARENT)
            }
            // The found view is cast to ViewStub?; it is null when the layout has no view with
            // that id.
            val stubView: View? = view.findViewById<View>(R.id.view_stup)
            /* 填充 viewStup */
            initView(stubView as ViewStub?, savedInstanceState)
            // Set after initView, so rootView is still null while initView runs; from now on,
            // title, status bar and initView are skipped on later calls.
            rootView = view
        }
        return rootView
    }


    /**
     * 初始化视图，供给子类进行控件的绑定操作
     * @param viewStub 视图加载所需要的 viewStub
     * @param savedInstanceState 状态信息
     */
    abstract fun initView(viewStub: ViewStub?, savedInstanceState: Bundle?)

    /**
     * Reached only through onClick, after the click gate allows it.
     */
    open fun onViewClick(view: View) {}

    open fun createTitleContent(inflater: LayoutInflater, titleRoot: FrameLayout?): View? {
        return null
    }


    fun <T> observeInViewLifecycle(livedata: LiveData<T>, call: (T) -> Unit) {
        // viewLifecycleOwner exists only while the view exists, so call this between onCreateView
        // and onDestroyView.
        livedata.observe(viewLifecycleOwner, ChangeObserver(call))
    }
    /**
     * Subclasses that override this must call super.
     */
    @CallSuper
    override fun onResume() {
        super.onResume()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
    }
    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onBackClick() {
        // The title bar's back button: the page's back hook, which pages override as onSearchClick.
        onSearchClick()
    }

    /**
     * Finishes the host activity, letting any reverse activity transition run first.
     */
    override fun onSearchClick() {
        mActivity.supportFinishAfterTransition()
    }

    /**
     * Empty toolbar hooks; pages override the ones they need.
     */
    override fun onMenuClick() {

    }

    override fun onHelpClick() {

    }

    override fun onMoreClick() {

    }

    /**
     * Defaults to false, meaning the page does not take the touch event.
     */
    open fun onInterceptTouch(ev: MotionEvent?): Boolean = false

    /** The back key reaches the page first (BetterBaseActivity); true when the page took it. The pages' own hook is isLazyLoadEnabled. */
    open fun onBackPressed(): Boolean = isLazyLoadEnabled()

    override fun onDestroy() {
        // Closes the loading dialog before the fragment is torn down.
        dismissProgress2()
        super.onDestroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /* 只向可见的 Fragment 派发, 由此控制想要响应 Activity 结果的 Fragment */
        val fragmentList: List<Fragment> = childFragmentManager.fragments
        // Without child fragments there is nothing to forward to.
        if (fragmentList.size == 0) {
            return
        }
        for (fragment in fragmentList) {
            // Hidden or paused children are skipped, so only the page on screen handles the
            // result.
            if (fragment.isVisible && fragment.isResumed) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * 点击防抖：仅在允许点击时分发到 onViewClick
     */
    override fun onClick(v: View) {
        // Clicks the gate refuses are dropped without reaching onViewClick.
        if (AppContextHolder.isClickAllowed()) {
            onViewClick(v)
        }
    }
}
