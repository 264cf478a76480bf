/*
 * Shows a before-and-after comparison home screen for one picture-processing type, taken from the
 * fragment arguments. bindData logs a view event, loads two example thumbnails and posts
 * ComparisonRunnable onto the comparison image. Clicking a thumbnail switches the comparison to
 * that example pair and moves the selection marks. Clicking the title text opens an image picker
 * whose result goes on to cropping with the same type. example is derived lazily from ocrType, so
 * the arguments must be set before either is first read.
 */
package com.teldabex.tibetanlanguage.ui.fragment.picture

import android.view.View
import app.util.ImageLoader
import app.ocr.util.showView
import app.ui.base.BaseBindingFragment
import app.ui.binding.ComparisonBinding2
import app.util.SensorsEventTracker
import app.main.ocr.ui.fragment.picture.ComparisonRunnable
import app.ocr.viewmodel.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.PictureProcessingExample
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.garsalix.album.AlbumHelper

@Route(path = "/app/pictureProcessingHome")
class PictureProcessingHomeFragment : BaseBindingFragment<ComparisonBinding2>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    val ocrType: RCOcrType by lazy {
        // The cast is to a non-null type, so a missing "paramOne" argument makes the first read of
        // ocrType throw.
        arguments?.getSerializable("paramOne") as RCOcrType
    }
    val example: PictureProcessingExample by lazy {
        // The first access also forces ocrType, so both lazies resolve together on the first use
        // of example.
        UIDataProvider.getPictureProcessingExample(ocrType)
    }

    override fun bindData(dataBinding: ComparisonBinding2) {
        val type = ocrType
        // The event name is the type's display name with a fixed suffix, so each type is tracked
        // as its own screen.
        SensorsEventTracker.trackViewDefaults(
            typeName = "${AppContextHolder.ocrTypeName(type)}首页"
        )
        dataBinding.setClickListener(this)
        dataBinding.setLabel(ocrType.des)
        // Every type, PaintBlackAndWhitePhoto included, gets the old-photo-repair text (RCOcrType
        // has no background-change or clothes-change type here).
        dataBinding.titleText.text = getString(R.string.old_photo_repair)
        // post queues the runnable on the view's message queue, so it runs after bindData returns
        // rather than inside it.
        dataBinding.comparisonImage.post(ComparisonRunnable(dataBinding, this))
        ImageLoader.with(dataBinding.firstIcon).load(example.originDrawableRes1)
            .into(dataBinding.firstIcon)
        ImageLoader.with(dataBinding.secondIcon).load(example.originDrawableRes2)
            .into(dataBinding.secondIcon)
        // Only these two types show a tip image
        if (ocrType == RCOcrType.OldPhotoRepair || ocrType == RCOcrType.PaintBlackAndWhitePhoto) {
            dataBinding.thirdIcon.showView(true)
            ImageLoader.with(dataBinding.thirdIcon)
                .load(if (ocrType == RCOcrType.OldPhotoRepair) R.drawable.eyeshadow_black else R.drawable.lip_gloss)
                .into(dataBinding.thirdIcon)
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            // Finishing the host activity closes this fragment along with it.
            binding.titleLayout.backButton -> betterActivity.finish()
            // The first icon shows pair 1, the same image loaded into it in bindData. The first
            // triangle appears and the first card gets the blue border.
            binding.firstIcon -> {
                binding.firstTriangle.visibility = View.VISIBLE
                binding.secondTriangle.visibility = View.INVISIBLE
                binding.firstCard.setBorderColor(
                    resources.getColor(com.hd.rectificationlib.R.color.blue_1663FF, null))
                binding.secondCard.setBorderColor(
                    resources.getColor(com.hd.rectificationlib.R.color.transparent, null))
                binding.comparisonImage.loadPhotosFromResources(
                    example.originDrawableRes1,
                    example.repairedDrawableRes1
                )
            }
            // This mirrors the first-icon branch for pair 2, with the triangle and border states
            // swapped.
            binding.secondIcon -> {
                binding.firstTriangle.visibility = View.INVISIBLE
                binding.secondTriangle.visibility = View.VISIBLE
                binding.firstCard.setBorderColor(
                    resources.getColor(com.hd.rectificationlib.R.color.transparent, null))
                binding.secondCard.setBorderColor(resources.getColor(com.hd.rectificationlib.R.color.blue_1663FF, null))
                binding.comparisonImage.loadPhotosFromResources(
                    example.originDrawableRes2,
                    example.repairedDrawableRes2
                )
            }
            // The album is closed before cropping opens, and the cropping step receives the picked
            // items and this fragment's ocrType.
            binding.titleText -> RouterUtils.pickImages(betterActivity) { _a, _items ->
                AlbumHelper.closeAlbum(_a)
                RouterUtils.openCropDefault(
                    betterActivity,
                    _items,
                    ocrType,
                    false
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_picture_processing_home
}
