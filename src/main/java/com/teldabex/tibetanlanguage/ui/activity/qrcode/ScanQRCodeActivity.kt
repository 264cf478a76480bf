/*
 * Shows a live camera preview that decodes QR codes and displays the decoded text, with one button
 * that opens the text in a browser when it looks like a web address or copies it to the clipboard
 * otherwise. onCreate wires the view clicks, builds the preview controller with a QR analyzer
 * limited to part of the frame, and starts the camera. Each decoded result comes back through
 * onScanResultCallback, which updates the text and button label, then resumes scanning two seconds
 * later. onDestroy releases the controller, and a scan failure triggers a camera permission
 * request.
 */
package com.teldabex.tibetanlanguage.ui.activity.qrcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.webkit.URLUtil
import androidx.lifecycle.lifecycleScope
import app.camera.preview.CameraPreviewController
import android.Manifest
import com.garsalix.frame.base.BaseActivity
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.king.zxing.config.ResolutionCameraConfig
import com.king.zxing.util.PermissionUtils
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import app.ocr.viewmodel.AppContextHolder
import app.toast.DimenConverter
import app.util.BindingInflater
import app.ui.binding.ScanQRCodeBinding
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.google.zxing.Result
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements CameraScan.OnScanResultCallback so the controller reports decoded results and
 * failures back to this activity.
 */
@AndroidEntryPoint
@Route(path = "/app/scanQRCode")
class ScanQRCodeActivity: Hilt_ScanQRCodeActivity(), CameraScan.OnScanResultCallback {
    
    lateinit var mDataBinding: ScanQRCodeBinding
    /**
     * Assigned in onCreate before the camera starts; the torch click handler and onDestroy both
     * rely on it being set.
     */
    lateinit var mCameraScan: CameraPreviewController
    
    override fun onCreate(savedInstanceState: Bundle?) {
        DimenConverter.initToast(this)
        DimenConverter.initToast(this, false)
        super.onCreate(savedInstanceState)
        
        SensorsEventTracker.instance.trackViewDefaults(viewName = getString(R.string.sbewm))
        mDataBinding = BindingInflater.inflate(layoutInflater, R.layout.activity_scan_qrcode, null, false)
        setContentView(mDataBinding.root)
        mDataBinding.ivFlashlight.setOnSingleClick {
            // The torch is flipped from the controller's current state, not from the icon's, and
            // the icon's selected state is then made to match.
            val isOpen = !mCameraScan.isTorchOn()
            mCameraScan.enableTorch(isOpen)
            mDataBinding.ivFlashlight.isSelected = isOpen
        }
        mDataBinding.btnBack.setOnSingleClick {
            finish()
        }
        mDataBinding.btnOpenOrCopy.setOnSingleClick {
            // Text is trimmed before checking, so a result made only of spaces does nothing on
            // click.
            val result = mDataBinding.tvResult.text.toString().trim()
            if (!TextUtils.isEmpty(result)) {
                // Either check is enough: "example.com" passes Patterns.WEB_URL but not
                // URLUtil.isValidUrl, which needs a scheme, so it is still opened as a URL.
                var isUrl =
                    (Patterns.WEB_URL.matcher(result).matches() || URLUtil.isValidUrl(result))
                if (isUrl) {
                    openUrl(result)
                } else {
                    copyToClipboard(result)
                }
            }
        }
        mCameraScan = CameraPreviewController(this, mDataBinding.previewView)
        mCameraScan.setCallback(this)
        
        // Initialize the scanning options
        val options = DecodeConfig().apply {
            hints = DecodeFormatManager.DEFAULT_HINTS
            // With full-area scanning off, only a centred region scaled by 0.8 of the preview is
            // analysed.
            areaRectRatio = 0.8f
            isFullAreaScan = false
        }
        
        mCameraScan.closeable?.setPlayBeep(true)
        mCameraScan.closeable?.setVibrate(true)
        val helper = ResolutionCameraConfig(this)
        mCameraScan.helper = helper
        
        // Set the vibration
        mCameraScan.setVibrate(true)
        // Set the beep
        mCameraScan.setPlayBeep(true)
        
        mCameraScan.tiltListener?.setDarkLightLux(45f)
        // Set the bright light level
        mCameraScan.tiltListener?.setBrightLightLux(100f)
        
        // The torch button shows in the dark (the light sensor is on while a button is bound).
        mCameraScan.setTorchView(mDataBinding.ivFlashlight)
        
        mCameraScan.setCallback(this)
        // The analyzer carries the decode options built above, and scanning is switched on before
        // start so the first frames are analysed.
        mCameraScan.setAnalyzer(QRCodeAnalyzer(options))
        mCameraScan.setScanning(true)
        
        // Start the camera
        mCameraScan.start()
    }
    
    private fun copyToClipboard(result: String) {
        if (!TextUtils.isEmpty(result)) {
            // Uses the application context so the clipboard service does not depend on this
            // activity's lifetime.
            val clipboard = AppContextHolder.app.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("simple text", result)
            clipboard.setPrimaryClip(clip)
            AppContextHolder.showToast(AppContextHolder.app.getString(R.string.copied))
        }
    }
    
    private fun openUrl(url: String) {
        try {
            val openBrowse = Intent()
            openBrowse.action = Intent.ACTION_VIEW
            val content_url = Uri.parse(if (URLUtil.isValidUrl(url) || url.contains("://")) url else "http://$url")
            openBrowse.data = content_url
            this@ScanQRCodeActivity.startActivity(openBrowse)
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppContextHolder.showToast(this@ScanQRCodeActivity.getString(R.string.browser_not_find_open_url))
        }
    }
    
    override fun onScanResultCallback(result: Result): Boolean {
        mDataBinding.tvResult.text = result.text
        // The open-or-copy row is shown only when the decoded text is non-empty.
        mDataBinding.rrBtn.setViewVisible(!TextUtils.isEmpty(result.text))
        // The null check comes first because the matcher would fail on a null input.
        val isUrl = (result.text != null) && (Patterns.WEB_URL.matcher(result.text).matches() || URLUtil
                .isValidUrl(result.text))
        mDataBinding.btnOpenOrCopy.text = if (isUrl) getString(R.string.open_or_copy) else getString(R.string.copy_to_cilpboard)
        // Resume scanning after a short pause
        lifecycleScope.launch {
            // Waits 2000 ms before calling setScanning(true) and setResultFound(false) on the
            // controller.
            delay(2000)
            mCameraScan.setScanning(true)
            mCameraScan.setResultFound(false)
        }
        return false
    }
    
    override fun onDestroy() {
        // The controller is released before the superclass tears down the activity.
        mCameraScan.release()
        super.onDestroy()
    }
    
    override fun onScanResultFailure() {
        // Asks for the CAMERA permission through PermissionUtils, using request code 0x86.
        PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, 0x86)
    }
    
}
