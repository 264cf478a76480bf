/*
 * Drives a single-image conversion screen whose controls depend on the conversion type in the
 * arguments: code 2 shows the compression panel, code 9 the format panel, and every other code the
 * resize panel. The image path comes either from the arguments or from the picker behind ivAdd.
 * showSelectedImage previews that image and prefills the size, quality or dimension inputs.
 * Pressing btnStart checks membership or free uses, validates the inputs for the active type and
 * calls convert on the activity-scoped view model. The fragment watches that view model's progress
 * and, at 100, opens the result page with the same type info and closes its activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ocr.util.setViewVisible
import app.settings.AppPreferences
import app.ui.binding.ConvertState
import app.ocr.viewmodel.AppContextHolder
import app.ui.callback3.ConvertTextWatcher
import app.ui.callback3.ImageConvertTextWatcher
import app.ui.callback3.SingleImageInjectFragment
import app.util.NumberRangeInputFilter
import app.util.SensorsEventTracker
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.ImageConvertTypeInfo
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.ImageTypeDialog
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.garsalix.album.AlbumHelper
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService
import kotlin.jvm.internal.Ref

/**
 * 图片转换输入页，多种转换类型共用此布局。
 *
 * - 从参数中读取 [ImageConvertTypeInfo] 与已选图片路径
 * - 选图后展示预览、压缩时显示体积、调整尺寸时预填尺寸
 * - 转换交给 [SingleImageConvertViewModel.convert]
 */
@Route(path = "/app/singleImageConvert")
class SingleImageConvertFragment : SingleImageInjectFragment<ConvertState>() {
    /**
     * Must be assigned before any click reaches btnStart, since it is lateinit and every
     * validation message there goes through it.
     */
    lateinit var quickToast: QuickToast
    var imagePath: String? = null
    /**
     * Read lazily from the "paramOne" argument; if it is null, bindData finishes the activity at
     * once, and later code dereferences it with !! on that basis.
     */
    val imageConvertTypeInfo: ImageConvertTypeInfo? by lazy { arguments?.getParcelable("paramOne") }
    /**
     * Source size in whole kilobytes, set only for compression when an image is shown; btnStart
     * compares the entered target against it.
     */
    var fileSizeKb: Int = 0

    /**
     * Stays true except while the resize callback in showSelectedImage writes the original
     * dimensions into etWidth and etHeight; the text watchers receive this fragment and fire on
     * those writes.
     */
    var isSizeUpdating = true

    /**
     * Chosen output format, replaced by the type dialog's pick; it is lowercased before being
     * passed to convert, so the default reaches the view model as "png".
     */
    var outputFormat = "PNG"

    var isReady: Boolean = true

    var isSyncing: Boolean = false

    override fun parseArguments(args: Bundle) {
        // Reads "paramTwo" from the fragment's own arguments; a null path leaves the picker slot
        // empty until the user adds an image.
        imagePath = arguments?.getString("paramTwo")
    }

    override fun bindData(dataBinding: ConvertState) {
        if (imageConvertTypeInfo == null) {
            betterActivity.finish()
            return
        }
        // The tracked page title is the type's title formatted into the event prefix string.
        val text = getString(R.string.event_prefix_convert, getString(imageConvertTypeInfo!!.titleRes))
        SensorsEventTracker.trackViewDefaults(pageTitle = text)

        // Previewing before the panels are set up means a preset path runs its prefills as soon as
        // the page binds.
        imagePath?.let { showSelectedImage(it) }
        dataBinding.title = getString(imageConvertTypeInfo!!.titleRes)
        dataBinding.btnStart.setText(imageConvertTypeInfo!!.startTextRes)
        // 2：压缩，9：格式转换，其余类型显示调整尺寸
        when (imageConvertTypeInfo!!.imageConvertType) {
            2 -> setViewVisible(dataBinding.rlCompress, true)
            9 -> setViewVisible(dataBinding.rlFormat, true)
            else -> {
                setViewVisible(dataBinding.rlResize, true)
                // Both watchers share these two references, so each one sees the last width and
                // height that the other recorded.
                val oldWidth = Ref.IntRef()
                val oldHeight = Ref.IntRef()
                dataBinding.etWidth.addTextChangedListener(
                    ConvertTextWatcher(this, oldWidth, oldHeight, dataBinding)
                )
                dataBinding.etHeight.addTextChangedListener(
                    ImageConvertTextWatcher(this, oldWidth, oldHeight, dataBinding)
                )
            }
        }
        dataBinding.clickListener = this

        observeViewModel(viewModel)

        // 监听观察进度，完成后跳转结果页
        observeInViewLifecycle(viewModel.progress) { progress ->
            if (progress == 100) {
                // Only a progress value of exactly 100 navigates; the same type info is forwarded
                // as "paramOne" before the activity finishes.
                Router.build("/app/imageConvertResult").withParcelable("paramOne", imageConvertTypeInfo!!).navigation(betterActivity)
                betterActivity.finish()
            }
        }
    }

    /**
     * Scoped to the hosting activity, so its stored imageWidth, imageHeight and progress outlive
     * this fragment's view.
     */
    val viewModel: SingleImageConvertViewModel by activityViewModels()

    fun showSelectedImage(path: String) {
        binding.apply {
            setViewVisible(ivAdd, false)
            setViewVisible(ivImage, true)
            setViewVisible(ivDelete, true)
            setViewVisible(tvSize, true)

            // A failed load falls back to the default image icon; centerCrop fills the preview
            // bounds.
            Glide.with(ivImage).asDrawable().load(path).error(R.mipmap.icon_default_img).centerCrop().into(ivImage)

            // 压缩：展示当前体积并预填 80%；调尺寸：异步获取原尺寸并预填；格式转换：隐藏体积
            when (imageConvertTypeInfo!!.imageConvertType) {
                2 -> {
                    // Integer division truncates: a 512,000-byte file gives 500 KB, the quality
                    // field then accepts 1 to 500, and it is prefilled with 400.
                    fileSizeKb = (FileUtils.getLength(path) / 1024).toInt()
                    binding.tvSize.text = getString(R.string.compress_size, fileSizeKb)
                    binding.etQuality.filters = arrayOf(NumberRangeInputFilter(1, fileSizeKb))
                    binding.etQuality.setText((fileSizeKb * 0.8f).toInt().toString())
                }

                4 -> {
                    // 异步获取原图尺寸并回填宽高
                    viewModel.getImageSize(path) { width, height ->
                        viewModel.imageWidth = width
                        viewModel.imageHeight = height
                        tvSize.text = getString(R.string.resize_size, width, height)
                        isSizeUpdating = false
                        etWidth.setText(width.toString())
                        etHeight.setText(height.toString())
                        isSizeUpdating = true
                    }
                }

                9 -> {
                    setViewVisible(binding.tvSize, false)
                }
            }
        }
    }

    override fun onViewClick(view: View) {
        val currentBinding = binding
        when (view) {
            currentBinding.tvType -> {
                val longTextTipType =
                    when (imageConvertTypeInfo!!.imageConvertType) {
                        // Type 8 passes "HEIC" and type 9 passes "RAW" as the dialog's long-text
                        // tip; every other type passes null.
                        8 -> "HEIC"
                        9 -> "RAW"
                        else -> null
                    }
                // For type 6 the dialog hides JPG and JPEG from its choices.
                val hideType = if (imageConvertTypeInfo?.imageConvertType == 6) arrayOf("JPG", "JPEG") else null
                ImageTypeDialog(currentBinding.tvType.text.toString(), longTextTipType, hideType) {
                    // The picked label becomes both the displayed text and the format used by
                    // btnStart.
                    binding.tvType.text = it
                    this.outputFormat = it
                }.show(betterActivity)
            }
            currentBinding.titleBar.ivBack -> {
                betterActivity.finish()
            }
            currentBinding.ivDelete -> {
                // INVISIBLE keeps the preview's layout space while ivAdd returns; clearing
                // imagePath makes btnStart show the input tip instead of converting.
                currentBinding.ivImage.visibility = View.INVISIBLE
                currentBinding.tvSize.visibility = View.INVISIBLE
                setViewVisible(currentBinding.ivAdd, true)
                setViewVisible(currentBinding.ivDelete, false)
                imagePath = null
            }
            currentBinding.btnStart -> {
                // The type title doubles as the key for free-use counting and for the cashier
                // page.
                val eventTag = AppContextHolder.context.getString(imageConvertTypeInfo!!.titleRes)
                val isVip = AppPreferences.user.isVip
                // Members skip the free-use check; a non-member with no remaining free uses is
                // sent to the cashier, and nothing is converted.
                if (!isVip && !Config.instance.hasFreeTimes(eventTag)) {
                     RouterUtils.openVipCashier(betterActivity, eventTag)
                } else {
                    // On this branch a free use is consumed before the image and input checks
                    // below run.
                    Config.instance.consumeFreeTime(eventTag)
                    if (imagePath == null) {
                        quickToast.show(imageConvertTypeInfo!!.inputTipRes)
                    } else {
                        // 压缩和调整尺寸需先校验输入，其余类型按所选格式转换
                        when (imageConvertTypeInfo!!.imageConvertType) {
                            2 -> {
                                // 目标体积（KB）：输入非空且不等于原体积时才压缩
                                val qualityValue = currentBinding.etQuality.text.toString()
                                if (TextUtils.isEmpty(qualityValue)) {
                                    quickToast.show(R.string.etQuality_tip)
                                } else {
                                    val target = qualityValue.toInt()
                                    if (target == fileSizeKb) {
                                        quickToast.show(R.string.same_pixel)
                                    } else {
                                        // Widening to Long before multiplying by 1024 keeps the
                                        // byte count out of Int overflow; a 300 KB target becomes
                                        // 307,200 bytes.
                                        viewModel.convert(imagePath!!, target.toLong() * 1024L, imageConvertType = imageConvertTypeInfo!!.imageConvertType)
                                    }
                                }
                            }
                            4 -> {
                                val widthValue = currentBinding.etWidth.text.toString().trim()
                                val heightValue = currentBinding.etHeight.text.toString().trim()
                                // Blank fields and a literal "0" in either field show the
                                // width-and-height tip instead of converting.
                                if (TextUtils.isEmpty(widthValue) || TextUtils.isEmpty(heightValue) || widthValue == "0" || heightValue == "0") {
                                    quickToast.show(R.string.etInputWh_tip)
                                } else {
                                    val width = widthValue.toInt()
                                    val height = heightValue.toInt()
                                    // Conversion runs only when both entered values differ from
                                    // the stored originals; otherwise the same-size tip is shown.
                                    if (width != viewModel.imageWidth && height != viewModel.imageHeight) {
                                        viewModel.convert(imagePath!!, targetWidth = width, targetHeight = height, imageConvertType = imageConvertTypeInfo!!.imageConvertType)
                                    } else {
                                        quickToast.show(R.string.same_pixel_resize)
                                    }
                                }
                            }
                            else -> {
                                val formatStr: String = outputFormat.lowercase()
                                viewModel.convert(imagePath!!, imageType = formatStr, imageConvertType = imageConvertTypeInfo!!.imageConvertType)
                            }
                        }
                    }
                }
            }
            currentBinding.ivAdd -> {
                // Any current path is passed as a preselected entry, and both pickers are asked
                // for a single image.
                val selectedImages: ArrayList<String> = ArrayList()
                imagePath?.let {
                    selectedImages.add(it)
                }
                val isFormat = imageConvertTypeInfo!!.imageConvertType == 9
                // Type 9 uses the general photo picker with permission handling; every other type
                // uses the raw-image picker.
                if (isFormat) {
                    RouterUtils.selectPhotoWithPermission(betterActivity, 1, selectedImages) { activity, results ->
                        AlbumHelper.closeAlbum(activity)
                        // Only the first result is used; it replaces imagePath before the preview
                        // and prefills are refreshed for the new file.
                        imagePath = results[0]
                        showSelectedImage(results[0])
                    }
                } else {
                    RouterUtils.pickRawImages(betterActivity, selectedImages,1) { activity, results ->
                        AlbumHelper.closeAlbum(activity)
                        imagePath = results[0]
                        showSelectedImage(results[0])
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_single_image_convert
}
