/*
 * Hosts a signature drawing screen whose toolbar clicks undo, redo, clear, change colour or stroke
 * width, or submit the drawing. Undo and redo move the last path between graffitiView's paths and
 * undonePaths lists, then notify the view of the path change and redraw. The colour and stroke
 * popups are built on first use, and each writes the chosen value to both a view field and its
 * paint. Submitting is ignored unless tvCommit is fully opaque; otherwise the shared view model
 * saves the drawing and the activity finishes with RESULT_OK.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity
import android.view.View
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.activityViewModels
import app.ui.binding.GraffitiPageBinding
import app.network.api.OcrRepository
import app.ui.callback3.HiltFragmentBase
import app.ui.callback3.ToolbarStateListener
import app.ui.dialog.SignColorPopup
import app.ui.dialog.SignStrokePopup
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.viewmodel.BaseSignViewModel

@Route(path = "/app/createSign")
class RCCreateSignFragment : HiltFragmentBase<GraffitiPageBinding>() {

    /**
     * Adds nothing to BaseSignViewModel; it only passes the repository through, giving this screen
     * its own view-model type.
     */
    class CreateSignViewModel constructor(mLocalRepository: OcrRepository) : BaseSignViewModel(mLocalRepository)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId() = R.layout.fragment_create_sign

    /**
     * activityViewModels scopes the model to the host activity, so one instance outlives this
     * fragment's view.
     */
    private val createSignViewModel by activityViewModels<CreateSignViewModel>()


    /**
     * 颜色选择popup
     */
    private val colorPopup by lazy {
        // Being lazy, the popup is first built when graffitiFrameOne is clicked, after
        // betterActivity and the binding exist.
        SignColorPopup(betterActivity).apply {
            colorCallback = { color ->
                this@RCCreateSignFragment.binding.graffitiView.apply {
                    // The live paint and the view's stored colour are both set so they stay equal.
                    paint!!.color = color
                    paintColor = color
                }
            }
        }
    }

    /**
     * 选择笔触popup
     */
    private val strokePopup by lazy {
        SignStrokePopup(betterActivity).apply {
            strokeCallback = { stroke ->
                this@RCCreateSignFragment.binding.graffitiView.apply {
                    // The integer stroke becomes a float, so 5 is stored as 5.0f in both places.
                    strokeWidth = stroke.toFloat()
                    paint!!.strokeWidth = stroke.toFloat()
                }
            }
        }

    }


    override fun bindData(binding: GraffitiPageBinding) {
        //设置点击
        binding.setClick(this)



        // Path changes in the drawing view are reported to a ToolbarStateListener built from this
        // binding.
        binding.graffitiView.onPathChangeListener = ToolbarStateListener(binding)

    }

    override fun onViewClick(view: View) {
        binding.apply {
            when (view) {
                // Closes the host activity without saving anything.
                ivRepeal -> betterActivity.finish()

                graffitiFrameFive -> {
                    //撤销操作
                    SensorsEventTracker.trackClick(
                        viewName = "创建签名页",
                        elementContent = "撤销"
                    )
                    graffitiView.apply {
                        // 当path链表为空时，不允许进行撤销操作
                        if (paths.isNullOrEmpty()) {
                            // Because apply is inline, this return leaves onViewClick itself.
                            return
                        }
                        // The last path is kept on undonePaths before removal so redo can restore
                        // it: paths [a,b,c] become [a,b] and undonePaths ends with c.
                        undonePaths!!.add(paths[paths.size - 1])
                        paths.removeAt(paths.size - 1)
                        notifyPathStateChanged()
                        invalidate()
                    }

                }

                graffitiFrameThree -> {
                    SensorsEventTracker.trackClick(
                        viewName = "创建签名页",
                        elementContent = "重做"
                    )
                    //重做操作
                    graffitiView.apply {
                        // Redo is last-in first-out: with undonePaths [c] and paths [a,b], paths
                        // become [a,b,c] and undonePaths is emptied.
                        if (undonePaths.isNullOrEmpty()) {
                            return
                        }
                        paths!!.apply {
                            add(undonePaths[undonePaths.size - 1])
                        }
                        undonePaths.removeAt(undonePaths.size - 1)
                        notifyPathStateChanged()
                        invalidate()
                    }

                }

                graffitiFrameTwo -> {
                    SensorsEventTracker.trackClick(
                        viewName = "创建签名页",
                        elementContent = "删除"
                    )
                    //删除操作
                    graffitiView.apply {
                        // Both lists are cleared, so a delete cannot be undone or redone.
                        paths?.clear()
                        undonePaths?.clear()
                        notifyPathStateChanged()
                        invalidate()
                    }

                }

                graffitiFrameOne -> {
                    SensorsEventTracker.trackClick(
                        viewName = "创建签名页",
                        elementContent = "字体颜色"
                    )
                    //选择字体颜色
                    PopupWindowCompat.showAsDropDown(
                        colorPopup,
                        binding.toolBar,
                        0,
                        -resources.getDimensionPixelOffset(R.dimen.dp_44),
                        0
                    )
                }

                graffitiFrameFour -> {
                    SensorsEventTracker.trackClick(
                        viewName = "创建签名页",
                        elementContent = "字体大小"
                    )
                    //选择字体粗细
                    PopupWindowCompat.showAsDropDown(
                        strokePopup,
                        binding.toolBar,
                        0,
                        -resources.getDimensionPixelOffset(R.dimen.dp_44),
                        0
                    )
                }

                tvCommit -> {
                    // Alpha acts as the enabled flag; any value other than exactly 1f blocks
                    // saving.
                    if (tvCommit.alpha != 1f) return
                    //保存签名
                    createSignViewModel.insertSign(block = {
                        betterActivity.setResult(Activity.RESULT_OK)
                        betterActivity.finish()
                    }, view = binding.graffitiView)

                }

            }
        }

    }



}
