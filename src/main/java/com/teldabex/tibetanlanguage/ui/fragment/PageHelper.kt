/*
 * Configures one shared camera screen binding for each recognition function and decides where
 * captured or picked photos go next. A caller picks a subclass and calls handlerUI, which applies
 * a common widget baseline that the subclass then adjusts. Each shot then arrives in
 * handlerCamera. Single-shot helpers route it at once through routeToOcr. Batch helpers collect
 * shots in selectedPhotos, show the count and latest thumbnail, and send the whole batch when
 * submitPhotos is called. The three fragment-backed helpers must have handlerUI run first so their
 * fragment is attached. Until then, their routeToOcr does nothing.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import app.ui.binding.MainScreenBase
import app.util.ImageLoader
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.OneInchSpecInfo
import com.teldabex.tibetanlanguage.model.bean.RCFuncBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCPages
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.fragment.identification.IdPhotoMaskFragment
import com.teldabex.tibetanlanguage.ui.fragment.scancount.ImageCountMaskFragment

/**
 * 不同页面的显示逻辑抽象到PageHelper中
 */
sealed class PageHelper(
    val dataBinding: MainScreenBase,
    val funcName: String
) {

    /**
     * The one mutable list of photo paths shared by every method of a helper. The base class only
     * reads and clears it; subclasses add to it in handlerCamera or replace it in updatePhotos.
     */
    var selectedPhotos = arrayListOf<String>()

    /**
     * Baseline widget state for every helper: camera enabled and shown, picker dispatching, pages
     * container and mode group hidden, back and album shown, switch hidden. Overrides call super
     * first and then change single widgets, so whatever they set afterwards wins.
     */
    open fun handlerUI() {
        dataBinding.btnCamera.isEnabled = true
        dataBinding.btnCamera.setViewVisible(true)
        dataBinding.pickerView.setIsDispatch(true)
        dataBinding.pagesContainer.setViewVisible(false)
        dataBinding.rgMode.setViewVisible(false)
        dataBinding.btnCameraBack.setViewVisible(false)
        dataBinding.btnBack.setViewVisible(true)
        dataBinding.btnSwitch.setViewVisible(false)
        dataBinding.btnAlbum.setViewVisible(true)
        dataBinding.btnNext.setViewVisible(false)
        // The switch state is reset to on every time the baseline is applied, even though the
        // switch itself stays hidden here.
        dataBinding.btnSwitch.setSwitchState(true)
        dataBinding.btnStart.setViewVisible(false)
    }

    /**
     * continueCrop defaults to false, which submitPhotos relies on; camera paths pass true for a
     * single shot.
     */
    abstract fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean = false)

    /**
     * No-op here, so helpers that never collect a batch ignore a submit request.
     */
    open fun submitPhotos(context: Activity) {}

    /**
     * 重写该方法可以监听拍照和回调照片
     */
    open fun handlerCamera(photo: String, context: Activity) {
        // Default single-shot flow: every shot is wrapped in a one-item list and routed at once
        // with continueCrop true, so selectedPhotos stays untouched.
        routeToOcr(arrayListOf(photo), context, true)
    }

    /**
     * Photo lists handed back to single-shot helpers are dropped.
     */
    open fun updatePhotos(photos: ArrayList<String>) {}

    /**
     * Default checks go by the list size, so they stay correct for any subclass that fills
     * selectedPhotos without overriding these.
     */
    open fun hasPhotos(): Boolean {
        return selectedPhotos.size > 0
    }

    open fun clearPhotos() {
        selectedPhotos.clear()
    }

    /**
     * Single-shot defaults: one photo is required and one slot is reported. Neither value depends
     * on how many photos are already held.
     */
    open fun getRequiredCount(): Int {
        return 1
    }

    open fun getRemainingSlots(): Int = 1

    open fun canAddPhoto(): Boolean = true

    open fun getMaxPhotos(): Int {
        return 1
    }

    /**
     * Single-shot helper: keeps the baseline UI and the base handlerCamera, and sends the photo to
     * the default crop screen tagged Image2Excel.
     */
    class Image2ExcelHelper(
        dataBing: MainScreenBase,
        funcName: String,
    ) : PageHelper(dataBing, funcName) {

        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            RouterUtils.openCropDefault(context, photo, RCOcrType.Image2Excel, continueCrop)
        }
    }

    class TenPhotoWordHelper(
        dataBing: MainScreenBase,
        funcName: String,
    ) : PageHelper(dataBing, funcName) {

        /**
         * Shows the single/batch switch and the album button on top of the baseline.
         */
        override fun handlerUI() {
            super.handlerUI()
            dataBinding.rgMode.setViewVisible(false)
            dataBinding.btnSwitch.setViewVisible(true)
            dataBinding.btnAlbum.setViewVisible(true)
        }

        /**
         * Cap of 10. For example, 7 held photos give canAddPhoto true and 3 remaining slots; 10
         * held photos give false and 0.
         */
        override fun canAddPhoto(): Boolean = selectedPhotos.size < 10

        override fun getRemainingSlots(): Int = 10 - selectedPhotos.size

        override fun getMaxPhotos(): Int = 10

        /**
         * Switch on means single mode: the shot is routed straight away. Switch off means batch
         * mode: the shot is appended, the switch is hidden so the mode can't change mid-batch,
         * back turns into camera-back, next appears, picker dispatch stops, and the cover and
         * subtitle show the latest shot and the new count.
         */
        override fun handlerCamera(photo: String, context: Activity) {
            if (dataBinding.btnSwitch.switchOn) {
                routeToOcr(arrayListOf(photo), context, true)
            } else {
                dataBinding.btnSwitch.setViewVisible(false)
                selectedPhotos.add(photo)
                dataBinding.btnCameraBack.setViewVisible(true)
                dataBinding.btnBack.setViewVisible(false)
                dataBinding.btnAlbum.setViewVisible(false)
                dataBinding.btnNext.setViewVisible(true)
                dataBinding.pickerView.setIsDispatch(false)
                ImageLoader.loadImage(dataBinding.imageCover, photo, R.drawable.bg_roundcolor_5)
                dataBinding.subtitleText.text = selectedPhotos.size.toString()
            }
        }

        /**
         * Replaces the batch wholesale with the given list. An empty list puts the idle buttons
         * back. A non-empty list re-enters batch state, with the last path as cover and its size
         * as the subtitle.
         */
        override fun updatePhotos(photos: ArrayList<String>) {
            selectedPhotos.clear()
            selectedPhotos.addAll(photos)
            if (selectedPhotos.isEmpty()) {
                dataBinding.btnAlbum.setViewVisible(true)
                dataBinding.btnNext.setViewVisible(false)
                dataBinding.btnCameraBack.setViewVisible(false)
                dataBinding.btnBack.setViewVisible(true)
                dataBinding.btnSwitch.setViewVisible(true)
            } else {
                dataBinding.btnSwitch.setViewVisible(false)
                dataBinding.btnCameraBack.setViewVisible(true)
                dataBinding.btnBack.setViewVisible(false)
                dataBinding.btnAlbum.setViewVisible(false)
                dataBinding.btnNext.setViewVisible(true)
                dataBinding.subtitleText.text = selectedPhotos.size.toString()
                ImageLoader.loadImage(dataBinding.imageCover, selectedPhotos[selectedPhotos.size - 1], R.drawable.bg_roundcolor_5)
            }
        }

        /**
         * Exactly one photo goes to the default crop screen. Any other size, including zero, goes
         * to the multi-crop route with request code 1, so the result returns to the given
         * activity.
         */
        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            if (photo.size == 1) {
                RouterUtils.openCropDefault(context, photo, RCOcrType.Image2Word, continueCrop)
            } else {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", RCOcrType.Image2Word)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }

        /**
         * Empties the batch and undoes every widget change batch mode made, including turning
         * picker dispatch back on.
         */
        override fun clearPhotos() {
            selectedPhotos.clear()
            dataBinding.btnSwitch.setViewVisible(true)
            dataBinding.btnCameraBack.setViewVisible(false)
            dataBinding.btnBack.setViewVisible(true)
            dataBinding.btnAlbum.setViewVisible(true)
            dataBinding.btnNext.setViewVisible(false)
            dataBinding.pickerView.setIsDispatch(true)
        }

        /**
         * Routes the held list itself, not a copy, with continueCrop false. A one-photo batch
         * therefore takes the single crop path.
         */
        override fun submitPhotos(context: Activity) {
            routeToOcr(selectedPhotos, context)
        }

        override fun hasPhotos(): Boolean = selectedPhotos.isNotEmpty()

    }

    //用于多张拍照
    open class ThirtyPhotoHelperBase(
        dataBinding: MainScreenBase,
        funcName: String,
    ) : PageHelper(dataBinding, funcName) {

        /**
         * Batch helper with a cap of 30. The UI, the capture flow, updatePhotos and clearPhotos
         * match the ten-photo helper; subclasses below only change the recognition type used in
         * routeToOcr.
         */
        override fun handlerUI() {
            super.handlerUI()
            dataBinding.rgMode.setViewVisible(false)
            dataBinding.btnSwitch.setViewVisible(true)
            dataBinding.btnAlbum.setViewVisible(true)
        }

        /**
         * For example, 29 held photos still allow one more; at 30, canAddPhoto is false and 0
         * slots remain.
         */
        override fun canAddPhoto(): Boolean = selectedPhotos.size < 30

        override fun getRemainingSlots(): Int = 30 - selectedPhotos.size

        override fun getMaxPhotos(): Int = 30

        /**
         * Same two-mode flow as the ten-photo helper: switch on routes at once, switch off appends
         * the shot and locks the screen into batch state.
         */
        override fun handlerCamera(photo: String, context: Activity) {
            if (dataBinding.btnSwitch.switchOn) {
                routeToOcr(arrayListOf(photo), context, true)
            } else {
                dataBinding.btnSwitch.setViewVisible(false)
                selectedPhotos.add(photo)
                dataBinding.btnCameraBack.setViewVisible(true)
                dataBinding.btnBack.setViewVisible(false)
                dataBinding.btnAlbum.setViewVisible(false)
                dataBinding.btnNext.setViewVisible(true)
                dataBinding.pickerView.setIsDispatch(false)
                ImageLoader.loadImage(dataBinding.imageCover, photo, R.drawable.bg_roundcolor_5)
                dataBinding.subtitleText.text = selectedPhotos.size.toString()
            }
        }

        /**
         * Empty input restores the idle buttons. Otherwise the count and the last photo are shown,
         * as in the ten-photo helper.
         */
        override fun updatePhotos(photos: ArrayList<String>) {
            selectedPhotos.clear()
            selectedPhotos.addAll(photos)
            if (selectedPhotos.isEmpty()) {
                dataBinding.btnAlbum.setViewVisible(true)
                dataBinding.btnNext.setViewVisible(false)
                dataBinding.btnCameraBack.setViewVisible(false)
                dataBinding.btnBack.setViewVisible(true)
                dataBinding.btnSwitch.setViewVisible(true)
            } else {
                dataBinding.btnSwitch.setViewVisible(false)
                dataBinding.btnCameraBack.setViewVisible(true)
                dataBinding.btnBack.setViewVisible(false)
                dataBinding.btnAlbum.setViewVisible(false)
                dataBinding.btnNext.setViewVisible(true)
                dataBinding.subtitleText.text = selectedPhotos.size.toString()
                ImageLoader.loadImage(dataBinding.imageCover, selectedPhotos[selectedPhotos.size - 1], R.drawable.bg_roundcolor_5)
            }
        }

        /**
         * The base type is CameraWords. One photo uses the default crop; other sizes use the
         * multi-crop route with request code 1.
         */
        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            val ocrType = RCOcrType.CameraWords
            if (photo.size == 1) {
                RouterUtils.openCropDefault(context, photo, ocrType, continueCrop)
            } else {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }

        /**
         * Resets the batch and the widgets to the state handlerUI left them in.
         */
        override fun clearPhotos() {
            selectedPhotos.clear()
            dataBinding.btnSwitch.setViewVisible(true)
            dataBinding.btnCameraBack.setViewVisible(false)
            dataBinding.btnBack.setViewVisible(true)
            dataBinding.btnAlbum.setViewVisible(true)
            dataBinding.btnNext.setViewVisible(false)
            dataBinding.pickerView.setIsDispatch(true)
        }

        /**
         * Sends the live list with continueCrop left at false.
         */
        override fun submitPhotos(context: Activity) {
            routeToOcr(selectedPhotos, context)
        }

        override fun hasPhotos(): Boolean = selectedPhotos.isNotEmpty()

    }

    /**
     * Thirty-photo batch flow that tags routed photos as UniversalRecognition.
     */
    class UniversalRecognitionHelper(dataBinding: MainScreenBase, funcName: String) : ThirtyPhotoHelperBase(dataBinding, funcName) {

        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            val ocrType = RCOcrType.UniversalRecognition
            if (photo.size == 1) {
                RouterUtils.openCropDefault(context, photo, ocrType, continueCrop)
            } else {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }

    }

    /**
     * Thirty-photo batch flow that tags routed photos as FlowersRecognition.
     */
    class FlowersHelper(dataBinding: MainScreenBase, funcName: String) : ThirtyPhotoHelperBase(dataBinding, funcName) {

        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            val ocrType = RCOcrType.FlowersRecognition
            if (photo.size == 1) {
                RouterUtils.openCropDefault(context, photo, ocrType, continueCrop)
            } else {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }

    }

    /**
     * Thirty-photo batch flow that tags routed photos as PlantRecognition.
     */
    class PlantHelper(dataBinding: MainScreenBase, funcName: String) : ThirtyPhotoHelperBase(dataBinding, funcName) {

        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            val ocrType = RCOcrType.PlantRecognition
            if (photo.size == 1) {
                RouterUtils.openCropDefault(context, photo, ocrType, continueCrop)
            } else {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }

    }

    /**
     * Thirty-photo batch flow that tags routed photos as AnimalsRecognition.
     */
    class AnimalsHelper(dataBinding: MainScreenBase, funcName: String) : ThirtyPhotoHelperBase(dataBinding, funcName) {

        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            val ocrType = RCOcrType.AnimalsRecognition
            if (photo.size == 1) {
                RouterUtils.openCropDefault(context, photo, ocrType, continueCrop)
            } else {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }

    }

    /**
     * Thirty-photo batch flow that tags routed photos as FruitsRecognition.
     */
    class FruitsHelper(dataBinding: MainScreenBase, funcName: String) : ThirtyPhotoHelperBase(dataBinding, funcName) {

        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            val ocrType = RCOcrType.FruitsRecognition
            if (photo.size == 1) {
                RouterUtils.openCropDefault(context, photo, ocrType, continueCrop)
            } else {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }

    }

    /**
     * Thirty-photo batch flow that tags routed photos as VegetablesRecognition.
     */
    class VegetablesHelper(dataBinding: MainScreenBase, funcName: String) : ThirtyPhotoHelperBase(dataBinding, funcName) {

        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            val ocrType = RCOcrType.VegetablesRecognition
            if (photo.size == 1) {
                RouterUtils.openCropDefault(context, photo, ocrType, continueCrop)
            } else {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }

    }

    /**
     * Thirty-photo batch flow that tags routed photos as HandWriteOcr.
     */
    class HandWriteHelper(dataBinding: MainScreenBase, funcName: String) : ThirtyPhotoHelperBase(dataBinding, funcName) {

        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            val ocrType = RCOcrType.HandWriteOcr
            if (photo.size == 1) {
                RouterUtils.openCropDefault(context, photo, ocrType, continueCrop)
            } else {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }

    }

    /**
     * Batch helper with a cap of 50 and a recognition type given by the caller. It differs from
     * the thirty-photo helpers in two ways. Routing always goes through the multi-crop screen,
     * even for one photo. Resets show the switch only when the type is not PicToPDF.
     */
    open class FiftyPhotoHelper(
        dataBinding: MainScreenBase,
        funcName: String,
        val ocrType: RCOcrType
    ) : PageHelper(dataBinding, funcName) {

        override fun handlerUI() {
            super.handlerUI()
            dataBinding.btnSwitch.setViewVisible(true)
            dataBinding.btnAlbum.setViewVisible(true)
        }

        /**
         * For example, 48 held photos leave 2 slots; at 50, canAddPhoto turns false.
         */
        override fun canAddPhoto(): Boolean = selectedPhotos.size < 50

        override fun getRemainingSlots(): Int = 50 - selectedPhotos.size

        override fun getMaxPhotos(): Int = 50

        /**
         * Same two-mode capture as the other batch helpers; here the shot is appended before any
         * widget changes.
         */
        override fun handlerCamera(photo: String, context: Activity) {
            if (dataBinding.btnSwitch.switchOn) {
                routeToOcr(arrayListOf(photo), context, true)
            } else {
                selectedPhotos.add(photo)
                dataBinding.btnSwitch.setViewVisible(false)
                dataBinding.btnCameraBack.setViewVisible(true)
                dataBinding.btnBack.setViewVisible(false)
                dataBinding.btnAlbum.setViewVisible(false)
                dataBinding.btnNext.setViewVisible(true)
                ImageLoader.loadImage(dataBinding.imageCover, photo, R.drawable.bg_roundcolor_5)
                dataBinding.subtitleText.text = selectedPhotos.size.toString()
                dataBinding.pickerView.setIsDispatch(false)
            }
        }

        override fun updatePhotos(photos: ArrayList<String>) {
            selectedPhotos.clear()
            selectedPhotos.addAll(photos)
            if (selectedPhotos.isEmpty()) {
                dataBinding.btnAlbum.setViewVisible(true)
                dataBinding.btnNext.setViewVisible(false)
                dataBinding.btnCameraBack.setViewVisible(false)
                dataBinding.btnBack.setViewVisible(true)
                // When the batch empties, the switch comes back only for types other than
                // PicToPDF, and picker dispatch is turned back on.
                dataBinding.btnSwitch.setViewVisible(ocrType != RCOcrType.PicToPDF)
                dataBinding.pickerView.setIsDispatch(true)
            } else {
                dataBinding.btnSwitch.setViewVisible(false)
                dataBinding.btnCameraBack.setViewVisible(true)
                dataBinding.btnBack.setViewVisible(false)
                dataBinding.btnAlbum.setViewVisible(false)
                dataBinding.btnNext.setViewVisible(true)
                dataBinding.subtitleText.text = selectedPhotos.size.toString()
                // Locks picker dispatch while a non-empty batch is shown, just as handlerCamera
                // does.
                dataBinding.pickerView.setIsDispatch(false)
                ImageLoader.loadImage(dataBinding.imageCover, selectedPhotos[selectedPhotos.size - 1], R.drawable.bg_roundcolor_5)
            }
        }

        /**
         * An empty list leads to no navigation. Every other size goes to multi-crop with request
         * code 1. continueCrop is not used on this path, so a single camera shot in switch-on mode
         * also lands in multi-crop.
         */
        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            if (photo.isNotEmpty()) {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }

        /**
         * Mirrors the empty branch of updatePhotos, including the PicToPDF rule for the switch.
         */
        override fun clearPhotos() {
            selectedPhotos.clear()
            dataBinding.btnSwitch.setViewVisible(ocrType != RCOcrType.PicToPDF)
            dataBinding.btnCameraBack.setViewVisible(false)
            dataBinding.btnBack.setViewVisible(true)
            dataBinding.btnAlbum.setViewVisible(true)
            dataBinding.btnNext.setViewVisible(false)
            dataBinding.pickerView.setIsDispatch(true)
        }

        override fun submitPhotos(context: Activity) {
            routeToOcr(selectedPhotos, context)
        }

        override fun hasPhotos(): Boolean = selectedPhotos.isNotEmpty()
    }

    /**
     * Fifty-photo helper with the type fixed to PicToPDF, so its resets keep the switch hidden.
     */
    class PicToPdfHelper(dataBinding: MainScreenBase, funcName: String) : FiftyPhotoHelper(dataBinding, funcName, RCOcrType.PicToPDF)

    /**
     * Thirty-photo batch helper driven by a function bean. The bean's des becomes funcName, and
     * its ocrType picks the route.
     */
    class OtherOcr(
        dataBinding: MainScreenBase,
        funcBean: RCFuncBean,
    ) : ThirtyPhotoHelperBase(dataBinding, funcBean.des) {

        /**
         * The type is read from the bean on first routing and then cached for this helper's
         * lifetime.
         */
        private val ocrType: RCOcrType by lazy {
            funcBean.ocrType
        }

        /**
         * One photo goes to the default crop with the bean's type; other sizes go to multi-crop
         * with request code 1.
         */
        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            if (photo.size == 1) {
                RouterUtils.openCropDefault(context, photo, ocrType, continueCrop)
            } else {
                Router.build("/app/cropMore")
                    .withStringArrayList("paramOne", photo)
                    .withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd", false)
                    .navigation(context, 1)
            }
        }

    }

    /**
     * Card-scan helper that hosts a pages fragment and works in two stages. The screen first waits
     * on a start button. After start is tapped, shots are collected per side and handed to the
     * fragment.
     */
    class OcrIdScan(
        dataBinding: MainScreenBase,
        var fragmentManager: FragmentManager,
        funcName: String,
        var ocrType: RCOcrType?
    ) : PageHelper(dataBinding, funcName) {

        /**
         * Created once and reused, so later handlerUI calls re-insert the same instance. The
         * possibly null ocrType travels in its arguments under the key "ocrType".
         */
        val mPagesFragment: RCPagesFragment by lazy {
            RCPagesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ocrType", this@OcrIdScan.ocrType)
                }
            }
        }

        /**
         * Hides and disables the camera and shows start instead of album. It then swaps the pages
         * fragment into the container. Commit is asynchronous, so the fragment may not be added
         * right after this returns, which is why the other methods check isAdded.
         */
        override fun handlerUI() {
            super.handlerUI()
            dataBinding.btnCamera.isEnabled = false
            dataBinding.pickerView.setIsDispatch(true)
            dataBinding.pagesContainer.setViewVisible(true)
            dataBinding.btnAlbum.setViewVisible(false)
            dataBinding.btnStart.setViewVisible(true)
            dataBinding.btnCamera.setViewVisible(false)
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.widget_fragment_container, mPagesFragment, null)
            transaction.commit()
            // Tapping start switches to capture state: camera shown and enabled, picker dispatch
            // off, camera-back and album shown, end icon replacing the start icon. It then
            // refreshes the hint for the current crop index. The click is tracked only when the
            // item at that index is an RCPages, using its title as content.
            dataBinding.btnStart.setOnSingleClick {
                dataBinding.btnStart.setViewVisible(false)
                dataBinding.btnCamera.setViewVisible(true)
                dataBinding.btnCamera.isEnabled = true
                dataBinding.pickerView.setIsDispatch(false)
                dataBinding.btnCameraBack.setViewVisible(true)
                dataBinding.btnBack.setViewVisible(false)
                dataBinding.btnAlbum.setViewVisible(true)
                mPagesFragment.mDataBinding.endIcon.setViewVisible(true)
                mPagesFragment.mDataBinding.startIcon.setViewVisible(false)
                mPagesFragment.updatePageHint(mPagesFragment.cropIndex)
                (mPagesFragment.pageViewModel.getItem(mPagesFragment.cropIndex) as RCPages?)?.let {
                    SensorsEventTracker.trackClickDefaults("拍照", "证件管理", buttonName = "立即制作", content = it.title)
                }
            }
        }

        /**
         * The required count follows the remaining slots. For the default type that is 2 minus
         * held photos; otherwise it is 1.
         */
        override fun getRequiredCount(): Int {
            return getRemainingSlots()
        }

        // 默认证件类型需要正反两面，其余只拍一张
        override fun getRemainingSlots(): Int = if (mPagesFragment.isAdded && mPagesFragment.isDefaultOcrType()) 2 - selectedPhotos.size else 1

        /**
         * Hands photos to the fragment's next page; before the fragment is added, the call is
         * ignored.
         */
        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            if (mPagesFragment.isAdded) {
                mPagesFragment.toNextPage(photo, context, continueCrop)
            }
        }

        /**
         * Each shot is appended first. For the default type, the first shot shows the flip hint
         * and hides album while it waits for the back side. Any other case sends a copy of the
         * list onward; the callback then empties the list and re-enables album and camera. For
         * example, default type: shot 1 gives size 1 and the flip hint; shot 2 gives size 2, and
         * both are sent. Other types send every shot at once. The copy means the callback's clear
         * can't empty the list that was handed over.
         */
        override fun handlerCamera(photo: String, context: Activity) {
            selectedPhotos.add(photo)
            dataBinding.pickerView.setIsDispatch(false)
            dataBinding.pickerView.setGray(false)
            if (mPagesFragment.isAdded) {
                if (mPagesFragment.isDefaultOcrType() && selectedPhotos.size == 1) {
                    mPagesFragment.updateFlipHint(true)
                    dataBinding.btnAlbum.setViewVisible(false)
                } else {
                    mPagesFragment.toNextPage(ArrayList(selectedPhotos), context, true) {
                        selectedPhotos.clear()
                        dataBinding.btnAlbum.setViewVisible(true)
                        dataBinding.btnCamera.isEnabled = true
                        if (mPagesFragment.isDefaultOcrType()) {
                            mPagesFragment.updateFlipHint(false)
                        }
                    }
                }
            }
        }

        override fun hasPhotos(): Boolean = selectedPhotos.isNotEmpty()

        /**
         * Restores the pre-start stage: start shown, camera hidden and disabled, back restored,
         * album hidden, start icon shown again in the fragment.
         */
        override fun clearPhotos() {
            selectedPhotos.clear()
            dataBinding.btnStart.setViewVisible(true)
            dataBinding.btnCamera.setViewVisible(false)
            dataBinding.btnCamera.isEnabled = false
            dataBinding.pickerView.setIsDispatch(true)
            dataBinding.pickerView.setGray(false)
            dataBinding.btnCameraBack.setViewVisible(false)
            dataBinding.btnBack.setViewVisible(true)
            dataBinding.btnAlbum.setViewVisible(false)
            mPagesFragment.mDataBinding.endIcon.setViewVisible(false)
            mPagesFragment.mDataBinding.startIcon.setViewVisible(true)
        }
    }

    /**
     * Helper whose routing is done by an image-count mask fragment. The ocrType parameter is used
     * only to build that fragment.
     */
    class OcrImageCounter(
        ocrType: RCOcrType?,
        dataBinding: MainScreenBase,
        val fragmentManager: FragmentManager,
        funcName: String
    ) : PageHelper(dataBinding, funcName) {


        /**
         * Built once on first use from the constructor's ocrType, so every handlerUI call reuses
         * the same fragment.
         */
        val maskFragment: ImageCountMaskFragment by lazy {
            ImageCountMaskFragment(ocrType)
        }

        /**
         * Keeps the baseline camera and album, shows the pages container, and swaps the mask
         * fragment into it. The base handlerCamera then routes each shot through the fragment at
         * once.
         */
        override fun handlerUI() {
            super.handlerUI()
            dataBinding.pickerView.setIsDispatch(true)
            dataBinding.pagesContainer.setViewVisible(true)
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.widget_fragment_container, maskFragment, null)
            transaction.commit()
        }

        /**
         * Photos are ignored until the asynchronous commit has added the fragment.
         */
        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            if (maskFragment.isAdded) {
                maskFragment.openCrop(photo, context, continueCrop)
            }
        }
    }

    /**
     * Open helper that turns one photo into an ID photo through an ID-photo mask fragment, which
     * carries the type in its arguments.
     */
    open class IDPhoto(
        dataBinding: MainScreenBase,
        funcName: String,
        val fragmentManager: FragmentManager,
        val ocrType: RCOcrType
    ) : PageHelper(dataBinding, funcName) {

        /**
         * Created once on first use and kept for this helper, with ocrType passed under the key
         * "ocrType".
         */
        private val idMaskFragment: IdPhotoMaskFragment by lazy {
            IdPhotoMaskFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ocrType", this@IDPhoto.ocrType)
                }
            }
        }

        /**
         * Same layout as the image counter: baseline UI, pages container shown, mask fragment
         * swapped in.
         */
        override fun handlerUI() {
            super.handlerUI()
            dataBinding.pickerView.setIsDispatch(true)
            dataBinding.pagesContainer.setViewVisible(true)
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.widget_fragment_container, idMaskFragment, null)
            transaction.commit()
        }

        /**
         * Inside with, isAdded, quickToast, getString and idPhotoConfig all belong to the mask
         * fragment. An empty list shows a toast. Otherwise a missing spec falls back to
         * OneInchSpecInfo, and only the first path goes to the make-ID-photo route. Further photos
         * and continueCrop are not used.
         */
        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            with(idMaskFragment) {
                if (isAdded) {
                    if (photo.size < 1) {
                        quickToast.show(getString(R.string.atleast_one_photo))
                    } else {
                        if (idPhotoConfig.specInfo == null) {
                            idPhotoConfig.specInfo = OneInchSpecInfo
                        }
                        Router.build("/app/makeIdPhoto").withString("paramOne", photo[0]).navigation(context)
                    }
                }
            }
        }
    }

    /**
     * Single-shot helper that sends the photo to the default crop screen tagged NumberOcr.
     */
    class NumberOcrHelper(dataBinding: MainScreenBase, funcName: String) : PageHelper(dataBinding, funcName) {

        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            RouterUtils.openCropDefault(context, photo, RCOcrType.NumberOcr, continueCrop)
        }
    }

    /**
     * Single-shot helper that sends the photo to the default crop screen tagged AreaMeasure.
     */
    class AreaMeasureHelper(dataBinding: MainScreenBase, funcName: String) : PageHelper(dataBinding, funcName) {

        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            RouterUtils.openCropDefault(context, photo, RCOcrType.AreaMeasure, continueCrop)
        }
    }

    /**
     * Single-shot helper that routes to the translation crop screen without a request code.
     * continueCrop is forwarded as fromCamera: true from a camera shot, and false when routed
     * through the default argument.
     */
    class CameraTranslateHelper(dataBinding: MainScreenBase, funcName: String) : PageHelper(dataBinding, funcName) {

        override fun routeToOcr(photo: ArrayList<String>, context: Activity, continueCrop: Boolean) {
            Router.build("/app/cropTran")
                    .withStringArrayList("paramOne", photo)
                    .withBoolean("fromCamera", continueCrop)
                    .withSerializable("paramTwo", RCOcrType.CameraTranslate)
                    .navigation(context)
        }
    }

}
