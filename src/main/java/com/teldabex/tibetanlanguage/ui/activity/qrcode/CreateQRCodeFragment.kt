/*
 * Turns text the user types into a QR code image that they can then share or save to the gallery.
 * The fragment handles clicks and the free-use or VIP gate, then asks its nested view model to
 * encode the text on a coroutine. The view model publishes the bitmap through LiveData, and the
 * fragment observes that to reveal the result area. Share and save both read the last published
 * bitmap, so they do nothing until a create has posted a non-null one.
 */
package com.teldabex.tibetanlanguage.ui.activity.qrcode

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.ImageLoader
import app.ocr.util.executeIo
import app.ocr.util.setViewVisible
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.ui.binding.CreateQRCodeBinding
import app.camera.preview.BaseHiltFragment
import app.ocr.util.hideKeyboard
import app.util.ByteLengthInputFilter
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.ImageUtil
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.garsalix.frame.base.BaseViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

@Route(path = "/app/createQRCode")
class CreateQRCodeFragment :
    BaseHiltFragment<ViewDataBinding>() {
    /**
     * Shows the empty-text warning and the save confirmation; being lateinit, it must be assigned
     * before either click happens.
     */
    lateinit var quickToast: QuickToast
    /**
     * Scoped to the host activity, so the generated bitmap outlives this fragment's view and
     * survives for as long as the activity does.
     */
    val viewModel by activityViewModels<CreateQRCodeViewModel>()

    override fun getLayoutId() = R.layout.create_qr_code

    override fun bindData(binding: ViewDataBinding) {
        // The cast holds only because getLayoutId inflates create_qr_code, whose generated binding
        // is CreateQRCodeBinding.
        val _viewBinding = binding as CreateQRCodeBinding
        SensorsEventTracker.trackViewDefaults(title = getString(R.string.scewm))
        _viewBinding.apply {
            clickHandler = this@CreateQRCodeFragment
            text = getString(R.string.scewm)
        }
        viewModel.run {
            observeViewModel(this)
            // Runs for every posted bitmap: it whitens the background, shows the bottom buttons
            // and the image, and loads the bitmap with disk caching off, since each result is an
            // in-memory image.
            observeInViewLifecycle(qrCodeBitmap) {
                _viewBinding.apply {
                    viewBg.setBackgroundColor(
                        resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                    llBottom.setViewVisible(true)
                    ivResult.setViewVisible(true)
                    ImageLoader.with(ivResult).asBitmap().load(it)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(ivResult)
                }
            }
        }
        // Assigning the array replaces any input filters the layout declared, leaving the
        // byte-length filter as the only one.
        _viewBinding.etText.filters = arrayOf(ByteLengthInputFilter(1200))
    }

    override fun onViewClick(view: View) {
        val _viewBinding = binding as CreateQRCodeBinding
        // Branches are matched by view identity, so each clickable view needs its own branch here.
        when (view) {
            _viewBinding.titleBar.ivBack -> {
                hideKeyboard(betterActivity)
                betterActivity.finish()
            }

            _viewBinding.ivClear -> {
                _viewBinding.etText.setText(null)
            }

            _viewBinding.btnCreate -> {
                // Trimming first means input made only of whitespace counts as empty and gets the
                // warning.
                val notes = _viewBinding.etText.text.toString().trim()
                if (TextUtils.isEmpty(notes)) {
                    quickToast.show(getString(R.string.text_can_not_empty))
                } else {
                    hideKeyboard(betterActivity)
                    // Non-VIP users with no free uses left go to the cashier and return early, so
                    // nothing is consumed or encoded.
                    if (!AppPreferences.user.isVip && !Config.canUseOcr(RCOcrType.CreateQRCode)) {
                        RouterUtils.openVipCashier(
                            betterActivity,
                            AppContextHolder.cashierEntrance(RCOcrType.CreateQRCode)
                        )
                        return
                    }
                    // Runs for every create that passes the gate, VIP users included, and before
                    // encoding, so a use is spent even if encoding later fails.
                    Config.consumeOcrFreeTime(RCOcrType.CreateQRCode)
                    viewModel.createQRCode(notes)
                }
            }

            _viewBinding.btnShare -> {
                viewModel.shareQRCode(betterActivity)
            }

            _viewBinding.btnSave -> {
                // Saving starts only from the permission-granted callback, and the toast fires
                // only after the view model finishes copying to the gallery.
                PermissionHelper.requestStoragePermission(betterActivity, {
                    viewModel.saveToAlbum {
                        quickToast.show(R.string.qrcode_save_success)
                    }
                })
            }
        }
    }

    /**
     * Holds the latest generated bitmap; share and save reuse it instead of encoding again.
     */
    class CreateQRCodeViewModel : BaseViewModel() {
        private val mutableQrCodeBitmap: MutableLiveData<Bitmap> = MutableLiveData()
        val qrCodeBitmap: LiveData<Bitmap> = mutableQrCodeBitmap

        fun createQRCode(text: String) {
            // Repeats the fragment's empty check so direct callers can't encode empty text.
            if (TextUtils.isEmpty(text)) {
                return
            }
            launchCoroutine {
                executeRequest(true) {
                    var bitmap: Bitmap? = null
                    val hints = HashMap<EncodeHintType, Any?>()
                    // UTF-8 lets non-Latin text encode as multibyte sequences.
                    hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                    //设置二维码容错率
                    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                    //设置二维码边距
                    hints[EncodeHintType.MARGIN] = 1
                    // 生成二维码
                    try {
                        // Asking for a 400 by 400 matrix scales the modules into that area, so the
                        // loops below cover every cell.
                        val bitMatrix: BitMatrix =
                            QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, hints)
                        // Row-major layout: the cell at x 3, y 2 goes to index 2 * 400 + 3 = 803.
                        val pixels = IntArray(400 * 400)
                        for (y in 0..399) {
                            for (x in 0..399) {
                                if (bitMatrix[x, y]) {
                                    // These are opaque black (0xFF000000) and opaque white
                                    // (0xFFFFFFFF) in ARGB.
                                    pixels[y * 400 + x] = -0x1000000
                                } else {
                                    pixels[y * 400 + x] = -0x1
                                }
                            }
                        }
                        bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
                        bitmap.setPixels(pixels, 0, 400, 0, 0, 400, 400)
                    } catch (e: Exception) {
                        AppContextHolder.logError("CreateQRCode", e.message.toString())
                        bitmap = null
                    }
                    // postValue is used because this may run off the main thread; on failure it
                    // posts null, which still reaches the observer.
                    mutableQrCodeBitmap.postValue(bitmap)
                }
            }
        }

        /**
         * Writes the bitmap to a timestamped .jpg on the IO dispatcher and hands that path to the
         * system share sheet; a null path means nothing is shared.
         */
        fun shareQRCode(activity: AppCompatActivity) {
            if (qrCodeBitmap.value == null) {
                return
            }
            launchCoroutine {
                executeRequest(true) {
                    val path = executeIo {
                        FileUtils.savePhoto(
                            qrCodeBitmap.value!!,
                            false,
                            name = LocalHelper.buildTimestampName(
                                RCOcrType.CreateQRCode.des,
                                ".jpg"
                            )
                        )
                    }
                    if (path != null) {
                        AppContextHolder.shareSystem(activity, path)
                    }
                }
            }
        }

        /**
         * Writes a temporary .jpg, copies it into the gallery, deletes the temporary file, then
         * calls block; if the write returns null it exits early and block never runs.
         */
        fun saveToAlbum(block: () -> Unit) {
            if (qrCodeBitmap.value == null) return
            launchCoroutine {
                executeRequest(true) {
                    val path = executeIo {
                        FileUtils.savePhoto(
                            qrCodeBitmap.value!!,
                            false,
                            name = LocalHelper.buildTimestampName(
                                RCOcrType.CreateQRCode.des,
                                ".jpg"
                            )
                        )
                    } ?: return@executeRequest
                    ImageUtil.save2Gallery(path)
                    FileUtils.deleteFile(path)
                    block.invoke()
                }
            }

        }
    }
}
