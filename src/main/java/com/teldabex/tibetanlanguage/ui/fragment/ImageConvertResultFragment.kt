/*
 * Result screen shown after an image conversion, reached through the "/app/imageConvertResult"
 * route with an ImageConvertTypeInfo under "paramOne". bindData runs first. If no type info is
 * present it closes the activity. Otherwise it logs a page view and fills the title, subtitle and
 * continue button from the type's string resources. The continue button uses the type's
 * imageConvertType to open a matching image picker. Once the user picks, it routes to either the
 * multi-image or the single-image convert page, passing fresh type info and the chosen paths.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.view.View

import app.ui.base.BaseBindingFragment
import app.feature.main.databinding.ImageConvertResultBinding
import app.util.SensorsEventTracker

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.ImageConvertTypeInfo
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.garsalix.album.AlbumHelper

import com.teldabex.tibetanlanguage.router.Router

@Route(path = "/app/imageConvertResult")
class ImageConvertResultFragment : BaseBindingFragment<ImageConvertResultBinding>() {

    /**
     * Read once, on first access; the value is null when there are no arguments or no parcel under
     * "paramOne".
     */
    private val typeInfoLazy: Lazy<ImageConvertTypeInfo?> = lazy {
        arguments?.getParcelable<ImageConvertTypeInfo>("paramOne")
    }

    val imageConvertTypeInfo: ImageConvertTypeInfo?
        get() = typeInfoLazy.value

    override fun bindData(dataBinding: ImageConvertResultBinding) {
        val typeInfo = imageConvertTypeInfo
        // Without a type there is nothing to show, so the host activity is finished before any
        // views are bound.
        if (typeInfo == null) {
            betterActivity.finish()
            return
        }

        // The page name is a formatted string that embeds the type's own title, so each convert
        // type is logged as a separate page.
        SensorsEventTracker.trackPageView(
            pageName = getString(
                R.string.image_convert_result_page_name,
                getString(typeInfo.titleRes)
            )
        )

        // Lets the layout send view clicks to onViewClick.
        dataBinding.clickHandler = this

        dataBinding.resultTitle = getString(typeInfo.resultTitleRes)

        with(dataBinding.resultSubtitle) {
            setText(typeInfo.resultSubtitleRes)
        }

        with(dataBinding.continueButton) {
            setText(typeInfo.continueTextRes)
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.toolbar.backButton -> {
                betterActivity.finish()
            }
            binding.continueButton -> {
                // Depends on bindData having found a non-null type, since a screen without one is
                // finished before the button can be tapped.
                val typeInfo = imageConvertTypeInfo!!
                val convertType = typeInfo.imageConvertType

                // In each branch, the picker callback first closes the album. It then sends the
                // type info for the same code together with the picked paths under "paramTwo".
                when (convertType) {
                    // Multi-image types: all picked paths go on as a string list to the
                    // multi-image convert page, and this activity is finished.
                    1, 3, 5 -> {
                        RouterUtils.selectImages(betterActivity, ArrayList()) { _a, _photos ->
                            AlbumHelper.closeAlbum(_a)
                            Router.build("/app/imageConvert")
                                .withParcelable(
                                    "paramOne",
                                    UIDataProvider.getImageConvertTypeInfo(convertType)
                                )
                                .withStringArrayList("paramTwo", _photos)
                                .navigation(betterActivity)
                            betterActivity.finish()
                        }
                    }
                    2, 4 -> {
                        // The picker is limited to one photo, so only the first path is passed, as
                        // a single string, to the single-image page.
                        RouterUtils.selectPhotoWithPermission(betterActivity, 1) { _a, _photos ->
                            AlbumHelper.closeAlbum(_a)
                            Router.build("/app/singleImageConvert")
                                .withParcelable(
                                    "paramOne",
                                    UIDataProvider.getImageConvertTypeInfo(convertType)
                                )
                                .withString("paramTwo", _photos[0])
                                .navigation(betterActivity)
                            betterActivity.finish()
                        }
                    }

                    6 -> {
                        // Picker limited to PNG files. The literal 6 equals the convert type
                        // matched here, so the forwarded info is the same as in the other
                        // branches.
                        RouterUtils.pickPngImages(betterActivity, ArrayList()) { _a, _photos ->
                            AlbumHelper.closeAlbum(_a)
                            Router.build("/app/imageConvert")
                                .withParcelable(
                                    "paramOne",
                                    UIDataProvider.getImageConvertTypeInfo(6)
                                )
                                .withStringArrayList("paramTwo", _photos)
                                .navigation(betterActivity)
                            betterActivity.finish()
                        }
                    }
                    7 -> {
                        // Same flow as type 6, but the picker is limited to JPEG files.
                        RouterUtils.pickJpegImages(betterActivity, ArrayList()) { _a, _photos ->
                            AlbumHelper.closeAlbum(_a)
                            Router.build("/app/imageConvert")
                                .withParcelable(
                                    "paramOne",
                                    UIDataProvider.getImageConvertTypeInfo(7)
                                )
                                .withStringArrayList("paramTwo", _photos)
                                .navigation(betterActivity)
                            betterActivity.finish()
                        }
                    }
                    8 -> {
                        // Same flow as type 6, but the picker is limited to HEIC files.
                        RouterUtils.pickHeicImages(betterActivity, ArrayList()) { _a, _photos ->
                            AlbumHelper.closeAlbum(_a)
                            Router.build("/app/imageConvert")
                                .withParcelable(
                                    "paramOne",
                                    UIDataProvider.getImageConvertTypeInfo(8)
                                )
                                .withStringArrayList("paramTwo", _photos)
                                .navigation(betterActivity)
                            betterActivity.finish()
                        }
                    }
                    9 -> {
                        // Single-photo flow like types 2 and 4, but this call also passes an empty
                        // list to the picker.
                        RouterUtils.selectPhotoWithPermission(betterActivity, 1, ArrayList()) { _a, _photos ->
                            AlbumHelper.closeAlbum(_a)
                            // unlike the other types, the activity is left open here
                            Router.build("/app/singleImageConvert")
                                .withParcelable(
                                    "paramOne",
                                    UIDataProvider.getImageConvertTypeInfo(9)
                                )
                                .withString("paramTwo", _photos[0])
                                .navigation(betterActivity)
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Layout used for the data binding this fragment receives in bindData.
     */
    override fun getLayoutId() = R.layout.fragment_image_convert_result
}
