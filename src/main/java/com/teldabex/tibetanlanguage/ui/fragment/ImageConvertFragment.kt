/*
 * Hosts the screen that converts a batch of images by one conversion type, which arrives in the
 * fragment arguments along with the starting photo paths. bindData reads the type and shows the
 * matching controls. It fills a three-column grid from the shared view model and starts the first
 * list build. Seek bars, the format label and the image picker update scale, quality and format,
 * and those values are sent back to the view model. The start button checks VIP status or free
 * uses before calling convert. When progress reaches 100 the screen opens the result page and
 * closes itself.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ocr.util.bindSeekBarChange
import app.ocr.util.setViewVisible
import app.ui.adapter.FilterAdapter
import app.settings.AppPreferences
import app.ui.binding.SettingsFormBinding
import app.ocr.viewmodel.AppContextHolder
import app.ui.callback3.ConvertImageAdapter
import app.ui.callback3.HiltBaseFragment2
import app.ui.callback3.ImageConvertCheckListener
import app.ui.callback3.QualitySeekBarListener
import app.util.GridSpacingDecoration
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.ConvertImageInfo
import com.teldabex.tibetanlanguage.model.bean.ImageConvertTypeInfo
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.ImageTypeDialog
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.garsalix.album.AlbumHelper
import javax.inject.Inject
import com.teldabex.tibetanlanguage.router.Router

@Route(path = "/app/imageConvert")
class ImageConvertFragment : HiltBaseFragment2<SettingsFormBinding>() {

    /**
     * Conversion type read from the "paramOne" argument; when it is absent, bindData closes the
     * activity and no other setup runs.
     */
    val imageConvertTypeInfo by lazy { arguments?.getParcelable<ImageConvertTypeInfo>("paramOne") }
    /**
     * Starting image paths from "paramTwo"; when this is null, the screen stays unbound apart from
     * the page-view event.
     */
    private val photos by lazy { arguments?.getStringArrayList("paramTwo") }
    @JvmField
    var quality = 100
    /**
     * Fraction of the original size, from 0.01 to 1.0, copied onto each image item when the scale
     * seek bar moves.
     */
    var scale = 1.0f
    /**
     * Output format passed to convert; types 6 and 7 preset it, and the format dialog overwrites
     * it.
     */
    var format = "PNG"

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity.
     */
    val viewModel: ImageConvertViewModel by activityViewModels()
    /**
     * Created on first access from the conversion type, so it must only be reached after bindData
     * has confirmed the type argument exists.
     */
    val imageVm by lazy { ConvertImageAdapter(imageConvertTypeInfo!!.imageConvertType) }

    @Inject
    lateinit var quickToast: QuickToast

    /**
     * Order matters here: the listeners and the panel visibility are set first, the observers are
     * attached next, and initList runs last with the current scale and quality.
     */
    override fun bindData(dataBinding: SettingsFormBinding) {
        dataBinding as SettingsFormBinding
        if (imageConvertTypeInfo == null) {
            betterActivity.finish()
        } else {
            // 页面打点
            SensorsEventTracker.trackView(
                pageTitle = getString(R.string.image_convert_type_format, getString(imageConvertTypeInfo!!.titleRes))
            )
            photos?.let {
                dataBinding.setClickListener(this)
                dataBinding.setTitle(getString(imageConvertTypeInfo!!.titleRes))
                dataBinding.headerText.setText(imageConvertTypeInfo!!.startTextRes)
                // The seek value is zero-based, so it is shifted by one. For example, 49 shows
                // "50%" and sets scale to 0.5, and 99 shows "100%" and sets scale to 1.0.
                dataBinding.seekBar.bindSeekBarChange { value ->
                    dataBinding.footerText.text = "${value + 1}%"
                    scale = (value + 1) / 100f
                    imageVm.infos.forEach {
                        it.scale = scale
                    }
                    imageVm.notifyItemChanged(0, imageVm.itemCount)
                }
                dataBinding.volumeSeek.setOnSeekBarChangeListener(QualitySeekBarListener(dataBinding, this))
                // 按转换类型显示对应的设置项
                when (imageConvertTypeInfo!!.imageConvertType) {
                    1 -> {
                        dataBinding.sortGroup.setViewVisible(false)
                        dataBinding.seekLayout.setViewVisible(true)
                        dataBinding.optionsLayout.setViewVisible(true)
                        dataBinding.buttonsLayout.setViewVisible(true)
                    }

                    3 -> {
                        dataBinding.sortGroup.setViewVisible(true)
                        dataBinding.seekLayout.setViewVisible(false)
                        dataBinding.optionsLayout.setViewVisible(true)
                        dataBinding.buttonsLayout.setViewVisible(false)
                        // Type 3 uses the radio group, with the first option preselected and the
                        // footer starting at "50%".
                        dataBinding.sortGroup.setOnCheckedChangeListener(
                            ImageConvertCheckListener(
                                dataBinding,
                                this
                            )
                        )
                        dataBinding.firstOption.isChecked = true
                        dataBinding.footerText.text = "50%"
                    }

                    5 -> {
                        dataBinding.sortGroup.setViewVisible(false)
                        dataBinding.seekLayout.setViewVisible(false)
                        dataBinding.optionsLayout.setViewVisible(false)
                        dataBinding.buttonsLayout.setViewVisible(true)
                    }

                    6 -> {
                        dataBinding.sortGroup.setViewVisible(false)
                        dataBinding.seekLayout.setViewVisible(true)
                        dataBinding.optionsLayout.setViewVisible(false)
                        dataBinding.buttonsLayout.setViewVisible(false)
                        // Type 6 always outputs a JPEG variant, so the label stays enabled to
                        // allow a choice between JPG and JPEG.
                        dataBinding.rightLabel.isEnabled = true
                        dataBinding.rightLabel.text = "JPG"
                        format = "JPG"
                    }

                    7 -> {
                        dataBinding.sortGroup.setViewVisible(false)
                        dataBinding.seekLayout.setViewVisible(true)
                        dataBinding.optionsLayout.setViewVisible(false)
                        dataBinding.buttonsLayout.setViewVisible(false)
                        // Type 7 fixes the output to PNG by disabling the format label.
                        dataBinding.rightLabel.isEnabled = false
                        dataBinding.rightLabel.text = "PNG"
                        format = "PNG"
                    }

                    8,
                    9,
                    -> {
                        dataBinding.sortGroup.setViewVisible(false)
                        dataBinding.seekLayout.setViewVisible(true)
                        dataBinding.optionsLayout.setViewVisible(false)
                        dataBinding.buttonsLayout.setViewVisible(false)
                    }
                }
                observeViewModel(viewModel)
                // At full progress the result page gets the same type argument, and this activity
                // finishes so that Back does not return to the finished job.
                observeInViewLifecycle(viewModel.progress) {
                    if (it == 100) {
                        Router.build("/app/imageConvertResult")
                            .withParcelable("paramOne", imageConvertTypeInfo!!)
                            .navigation(betterActivity)
                        betterActivity.finish()
                    }
                }
                //列表视图数据
                dataBinding.itemList.layoutManager = GridLayoutManager(betterActivity, 3)
                val adapter = FilterAdapter(imageVm)
                // Without an item animator, data refreshes redraw the cells directly, with no
                // change animations.
                dataBinding.itemList.itemAnimator = null
                dataBinding.itemList.adapter = adapter
                val vm = imageVm
                val decoration = GridSpacingDecoration(
                    vm, resources.getDimensionPixelSize(R.dimen.dp_6), 0
                )
                // drawFirstRow = false leaves out spacing above the first row of the grid.
                decoration.drawFirstRow = false
                // 分隔线颜色设为透明
                decoration.dividerPaint.color = 0
                dataBinding.itemList.addItemDecoration(decoration)
                // Every result list from the view model replaces the adapter's items.
                observeInViewLifecycle(viewModel.convertResult) { list ->
                    imageVm.setData(list)
                }
                imageVm.setOnItemClick { item, _, _ ->
                    val t = item as ConvertImageInfo
                    // 点击空位时打开对应的图片选择页
                    if (t.path == null) {
                        val list = ArrayList<String>()
                        for (info in imageVm.infos) {
                            if (info.path != null) {
                                list.add(info.path)
                            }
                        }
                        // Each type opens its own picker (JPG, PNG, HEIC, RAW or general). On
                        // return, each closes the album screen and rebuilds the list with the
                        // current scale and quality.
                        when (imageConvertTypeInfo!!.imageConvertType) {
                            6 -> RouterUtils.selectImagesToJpg(betterActivity, list) { _a, _photos ->
                                AlbumHelper.closeAlbum(_a)
                                viewModel.initList(_photos, scale, quality)
                            }

                            7 -> RouterUtils.selectImagesToPng(betterActivity, list) { _a, _photos ->
                                AlbumHelper.closeAlbum(_a)
                                viewModel.initList(_photos, scale, quality)
                            }

                            8 -> RouterUtils.selectHeicImages(betterActivity, list) { _a, _photos ->
                                AlbumHelper.closeAlbum(_a)
                                viewModel.initList(_photos, scale, quality)
                            }

                            9 -> RouterUtils.selectRawImages(betterActivity, list) { _a, _photos ->
                                AlbumHelper.closeAlbum(_a)
                                viewModel.initList(_photos, scale, quality)
                            }

                            else -> RouterUtils.selectImages(betterActivity, list) { _a, _photos ->
                                AlbumHelper.closeAlbum(_a)
                                viewModel.initList(_photos, scale, quality)
                            }
                        }
                    }
                }
                viewModel.initList(it, scale, quality)
            }
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            (binding as SettingsFormBinding).rightLabel -> {
                // Types 8 and 9 pass "HEIC" or "RAW" to the dialog; other types pass null.
                val type = when (imageConvertTypeInfo!!.imageConvertType) {
                    8 -> {
                        "HEIC"
                    }

                    9 -> {
                        "RAW"
                    }

                    else -> {
                        null
                    }
                }
                // The dialog starts from the label's current text. Only type 6 gets the explicit
                // JPG/JPEG choice list, and the callback updates both the label and format.
                ImageTypeDialog(
                    (binding as SettingsFormBinding).rightLabel.text.toString(),
                    type,
                    if (imageConvertTypeInfo != null && imageConvertTypeInfo!!.imageConvertType == 6) {
                        arrayOf("JPG", "JPEG")
                    } else {
                        null
                    }
                ) {
                    (binding as SettingsFormBinding).rightLabel.text = it
                    format = it
                }.show(betterActivity)
            }

            (binding as SettingsFormBinding).contentPanel.ivBack -> {
                betterActivity.finish()
            }

            (binding as SettingsFormBinding).headerText -> {
                // The page title string doubles as the key for free-use counting and for the VIP
                // cashier.
                val landKey = AppContextHolder.context.getString(imageConvertTypeInfo!!.titleRes)
                // Non-VIP users with no free uses left go to the cashier. In every other case
                // consumeFreeTime runs, for VIP users too, before the empty-list and no-change
                // checks.
                if (!AppPreferences.user.isVip &&
                    !Config.hasFreeTimes(landKey)
                ) {
                    RouterUtils.openVipCashier(betterActivity, landKey)
                } else {
                    Config.consumeFreeTime(landKey)
                    if (imageVm.infos.isNotEmpty()) {
                        // 缩放为 100% 时图片没有变化
                        if (imageConvertTypeInfo!!.imageConvertType == 5 &&
                            (binding as SettingsFormBinding).seekBar.progress == 99
                        ) {
                            quickToast.show(R.string.no_change)
                            return
                        }
                        // The current format is passed for both of the last two parameters.
                        viewModel.convert(
                            imageVm.infos,
                            imageConvertTypeInfo!!.imageConvertType,
                            format,
                            format
                        )
                    } else {
                        // With no images loaded, a type-specific hint is shown instead of starting
                        // a conversion.
                        quickToast.show(imageConvertTypeInfo!!.inputTipRes)
                    }
                }
            }

        }
    }

    override fun getLayoutId() = R.layout.settings_form

}
