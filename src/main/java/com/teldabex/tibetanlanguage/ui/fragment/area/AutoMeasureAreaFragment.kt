/*
 * Shows a photo in a polygon view where the user draws a polygon, then turns the closed shape into
 * an area result. The undo, restore and clear buttons move points between two lists kept on the
 * view and report both list sizes to the view's listener. Measuring checks that the polygon is
 * closed, snapshots the view, crops the snapshot to the image and passes it with the path and
 * result text to the shared view model. When that view model publishes a record, the fragment
 * opens the preview screen.
 */
package com.teldabex.tibetanlanguage.ui.fragment.area

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.activityViewModels
import app.util.ImageLoader
import app.ocr.util.setOnSingleClick
import app.ui.widget.toolbar.ToolbarFactory
import app.ui.widget.toolbar.ToolbarItem
import app.main.core.databinding.AutoMeasureAreaBinding
import app.measure.area.AreaMeasureListener
import app.measure.area.BaseHiltBindingFragment
import app.ocr.viewmodel.AppContextHolder
import app.common.util.util.CommonUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.view.AreaUnit
import com.bravotra.mesurecore.view.PolygonView
import com.hd.trans.ui.base.TransInit
import java.util.Locale
import com.teldabex.tibetanlanguage.router.Router

@Route(path = "/app/AUTO_MEASURE_AREA")
class AutoMeasureAreaFragment : BaseHiltBindingFragment<AutoMeasureAreaBinding>() {

    // 参数
    private val originalPath by lazy { arguments?.getString("path").orEmpty() }
    /**
     * Falls back to 1f when the argument is missing or there are no arguments.
     */
    val mHeight by lazy { arguments?.getFloat("height", 1f) ?: 1f }
    /**
     * With no "unit" argument this is AreaUnit.M; any other stored value is cast, so it must be an
     * AreaUnit.
     */
    private val mAreaUnit by lazy { (arguments?.getSerializable("unit") ?: AreaUnit.M) as AreaUnit }
    /**
     * The when covers all four units exhaustively, so a new AreaUnit needs a branch here.
     */
    val mUnit by lazy {
        when (mAreaUnit) {
            AreaUnit.MM -> PolygonView.Unit.mm
            AreaUnit.CM -> PolygonView.Unit.cm
            AreaUnit.M -> PolygonView.Unit.m
            AreaUnit.KM -> PolygonView.Unit.km
        }
    }

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its live
     * data.
     */
    private val viewModel: AutoMeasureViewModel by activityViewModels()
    override fun getLayoutId(): Int = R.layout.auto_measure_area

    override fun getTitleConfig(): ToolbarItem {
        return ToolbarFactory(com.hd.trans.R.mipmap.black_back, null).createItem()
    }

    override fun bindData(dataBinding: AutoMeasureAreaBinding) {
        TransInit.getTrackerListener().view("面积精准测量结果页面")
        // 设置监听
        mDataBinding.polygonView.setOnBorderClickListener(AreaMeasureListener(this))

        // 加载图片
        ImageLoader.with(this).load(originalPath)
            .into(mDataBinding.polygonView)
        // 重做
        mDataBinding.btnRedo.setOnSingleClick {
            val binding = mDataBinding.polygonView
            // Moves the newest point from pointStack onto redoStack so the other button can bring
            // it back; does nothing when no points remain.
            if (binding.pointStack.size > 0) {
                val point = binding.pointStack.removeAt(binding.pointStack.size - 1)
                binding.redoStack.add(point)
                // The listener receives both sizes after every change, and invalidate then redraws
                // the polygon.
                binding.measuresListener?.onCountsChanged(
                    binding.pointStack.size, binding.redoStack.size
                )
                binding.invalidate()
            }
        }
        mDataBinding.btnUndo.setOnSingleClick {
            val binding = mDataBinding.polygonView
            // Reverses the move above. Example: 4 points and 0 in redoStack become 3/1 after
            // btnRedo, then 4/0 again after this button.
            if (binding.redoStack.size > 0) {
                val point = binding.redoStack.removeAt(binding.redoStack.size - 1)
                binding.pointStack.add(point)
                binding.measuresListener?.onCountsChanged(
                    binding.pointStack.size, binding.redoStack.size
                )
                binding.invalidate()
            }
        }
        // 清空
        mDataBinding.btnClear.setOnSingleClick {
            val binding = mDataBinding.polygonView
            // Both lists are emptied, so cleared points cannot be restored.
            binding.redoStack.clear()
            binding.pointStack.clear()
            binding.measuresListener?.onCountsChanged(
                binding.pointStack.size, binding.redoStack.size
            )
            binding.invalidate()
        }
        // 测量
        mDataBinding.btnMeasure.setOnSingleClick {
            // The enabled state of the clear button serves as the check that points exist.
            if (!mDataBinding.btnClear.isEnabled) {
                AppContextHolder.showToast("请先用手指划出闭合的多边形")
                return@setOnSingleClick
            }
            if (!mDataBinding.polygonView.isClosed()) {
                AppContextHolder.showToast(
                    "请用手指连接第一个点和最后一个点，让多边形闭合"
                )
                return@setOnSingleClick
            }
            // Locale.CHINA gives a dot decimal separator, so 12.345 in m formats as "12.35 m"
            // before "²" is appended.
            val areaResult =
                String.format(Locale.CHINA, "%.2f %s", mDataBinding.polygonView.polygonArea, mDataBinding.polygonView.getUnitTypeString())
            val resultStr = "合计面积：" + areaResult + "²"
            val polygonView: PolygonView = mDataBinding.polygonView
            // The bitmap matches the view's size; the background, or white when there is none, is
            // drawn first, with the image and polygon drawn over it.
            val ivMask =
                Bitmap.createBitmap(polygonView.width, polygonView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(ivMask)
            polygonView.layout(polygonView.left, polygonView.top, polygonView.right, polygonView.bottom)
            val bgDrawable = polygonView.getBackground()
            (bgDrawable ?: ColorDrawable(Color.WHITE)).draw(canvas)
            polygonView.draw(canvas)

            // 获取 Drawable（即缩放后的图片）
            val drawable = polygonView.getDrawable()

            // 获取绘制 Drawable 的区域
            val bounds = drawable.bounds

            // Rect 是包含 left, top, right, bottom 的坐标对象
            val newHeight = polygonView.height - bounds.top * 2
            val newWidth = polygonView.width - bounds.left * 2
            val croppedBitmap = Bitmap.createBitmap(
                ivMask, bounds.left, bounds.top, newWidth, newHeight
            )
            viewModel.autoMeasure(
                croppedBitmap, originalPath, resultStr
            )
        }

        // 观察 ViewModel 状态
        observeViewModel(viewModel)
        observeInViewLifecycle(viewModel.recordLiveData) {
            // The !! makes a null value posted to this live data throw.
            CommonUtils.putBeanAndBoolean(it!!, Router.build("/app/imageCountPreview"), "paramOne", "paramTwo", false)
                .navigation(betterActivity)
        }
    }
}
