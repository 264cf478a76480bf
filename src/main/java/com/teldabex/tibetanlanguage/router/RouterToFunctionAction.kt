/*
 * Runs the action behind one home menu entry when invoked as a plain function, opening the
 * matching screen, picker or permission flow from the given activity. Entries without an OCR type
 * are dispatched on their view id, and the method returns right after that dispatch. Entries with
 * a type are dispatched on the type instead. Most branches build a Router path with extras and
 * navigate, while others go through RouterUtils pickers, PermissionHelper requests that carry a
 * follow-up action, a bus event or a direct activity start. The instance keeps only the menu entry
 * and the activity, so every call acts on the same entry.
 */
package com.teldabex.tibetanlanguage.router

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.settings.AppPreferences
import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.CETSpecInfo
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.model.bean.OneInchSpecInfo
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.ResumeSpecInfo
import com.teldabex.tibetanlanguage.model.bean.TwoInchSpecInfo
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teldabex.tibetanlanguage.router.Router
import java.io.File

/**
 * Implementing () -> Unit lets the object be passed wherever a no-argument callback is expected;
 * the menu entry alone decides what each call does.
 */
class RouterToFunctionAction(
    private val homeMenu: HomeMenu,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        // The run block handles id-based entries and ends with return, so when ocrType is null
        // control never reaches the type-based dispatch below; an id matching no branch does
        // nothing at all.
        val ocrType = homeMenu.ocrType ?: run {
            when (homeMenu.id) {
                // Only posts RCEvent.Home2Tools on the KEY_TO_TOOLS bus channel; no screen is
                // opened here.
                R.id.addNoteWx -> LiveEventBus.get<Any>("KEY_TO_TOOLS").post(RCEvent.Home2Tools)
                R.id.idPhoto1 -> {
                    // The four spec-list entries share one route and differ only in the paramOne
                    // int, which is not in menu order: idPhoto1 sends 0, idPhoto2 sends 2,
                    // idPhoto3 sends 1 and idPhoto4 sends 3.
                    Router.build("/app/idPhotoSpecs")
                        .withInt("paramOne", 0)
                        .navigation(activity)
                }

                R.id.idPhoto2 -> {
                    Router.build("/app/idPhotoSpecs")
                        .withInt("paramOne", 2)
                        .navigation(activity)
                }

                R.id.idPhoto3 -> {
                    Router.build("/app/idPhotoSpecs")
                        .withInt("paramOne", 1)
                        .navigation(activity)
                }

                R.id.idPhoto4 -> {
                    Router.build("/app/idPhotoSpecs")
                        .withInt("paramOne", 3)
                        .navigation(activity)
                }

                R.id.idPhoto5 -> {
                    // These four entries open /app/specInfo directly, each with a fixed spec
                    // object as the parcelable paramOne.
                    val specInfo = OneInchSpecInfo
                    Router.build("/app/specInfo")
                        .withParcelable("paramOne", specInfo)
                        .navigation(activity)
                }

                R.id.idPhoto6 -> {
                    val specInfo = TwoInchSpecInfo
                    Router.build("/app/specInfo")
                        .withParcelable("paramOne", specInfo)
                        .navigation(activity)
                }

                R.id.idPhoto7 -> {
                    val specInfo = CETSpecInfo
                    Router.build("/app/specInfo")
                        .withParcelable("paramOne", specInfo)
                        .navigation(activity)
                }

                R.id.idPhoto8 -> {
                    val specInfo = ResumeSpecInfo
                    Router.build("/app/specInfo")
                        .withParcelable("paramOne", specInfo)
                        .navigation(activity)
                }

                R.id.idPhoto9 -> {
                    // FLAG_ACTIVITY_NEW_TASK is added here just as in the TextTranslate branch at
                    // the end, so both entries start the translate screen the same way.
                    activity.startActivity(Intent(activity, TextTranslateActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }

                R.id.idPhoto10 -> {
                    // Asks for up to 30 photos through the permission-wrapped picker and passes
                    // ExportImageForScanAction as the callback for the selection.
                    RouterUtils.selectPhotoWithPermission(activity,
                        maxSelectNum = 30,
                        func = ExportImageForScanAction(activity))
                }

                R.id.idPhoto11 -> {
                    Router.build("/app/setIdPhotoSpec")
                        .navigation(activity)
                }

                R.id.noteDoc, R.id.notePpt, R.id.noteExcel, R.id.noteMd,
                R.id.noteDocWx, R.id.noteDocQQ, R.id.noteMdWx,
                R.id.notePdfWx, R.id.notePdfQQ -> {
                    // These tools need the native image libraries, either downloaded or bundled with the app
                    val isOcrReady = arrayOf("libMagickCore-7.so", "libheif.so", "libMagickWand-7.so").all {
                        // all requires every library, and each may sit in either the download
                        // directory or the app's native library directory; for example, libheif.so
                        // present only in nativeLibraryDir still counts, but one library absent
                        // from both makes isOcrReady false.
                        File(FileUtils.getSoFileAbsolutePath(), it).exists() ||
                            File(AppContextHolder.appContext.applicationInfo.nativeLibraryDir, it).exists()
                    }
                    // When a library is missing the tap does nothing: this method shows no
                    // message, starts no download and opens no screen.
                    if (isOcrReady) {
                        // Each file-type tool pairs its own picker with its own convert action,
                        // always starting from a fresh empty selection list.
                        when (homeMenu.id) {
                            R.id.noteDoc -> {
                                RouterUtils.pickRawFiles(activity, ArrayList(), AlbumConvertAction4(activity))
                            }

                            R.id.notePpt -> {
                                RouterUtils.pickHeicImages(activity, ArrayList(), AlbumConvertAction3(activity))
                            }

                            R.id.noteExcel -> {
                                RouterUtils.pickPngImages(activity, ArrayList(), AlbumConvertAction1(activity))
                            }

                            R.id.noteMd -> {
                                RouterUtils.pickJpegImages(activity, ArrayList(), AlbumConvertAction2(activity))
                            }

                            R.id.noteDocWx, R.id.noteDocQQ, R.id.noteMdWx -> {
                                // These three, and the two PDF entries below, are the only convert
                                // actions that receive homeMenu as well as the activity.
                                RouterUtils.selectImages(activity, ArrayList(), AlbumConvertAction5(activity, homeMenu))
                            }

                            R.id.notePdfWx, R.id.notePdfQQ -> {
                                // Unlike the branch above, this picks one picture, with a different
                                // callback.
                                RouterUtils.pickImages(activity, AlbumConvertAction6(activity, homeMenu))
                            }
                        }
                    }
                }
            }
            return
        }

        // ocrType is non-null here; any type not listed in a branch falls to else and opens the
        // crop flow.
        when (ocrType) {
            RCOcrType.PdfMerge -> Router.build("/app/mergePdf").navigation(activity)
            RCOcrType.PdfDecryption,
            RCOcrType.PdfSplit,
            RCOcrType.PdfExtractImage,
            RCOcrType.PdfWatermark,
            RCOcrType.PdfSign,
            RCOcrType.PdfCompress,
            RCOcrType.PdfEncrypt,
            RCOcrType.PdfDirection,
            RCOcrType.PdfSize,
            RCOcrType.Pdf2Word,
            RCOcrType.Pdf2Excel,
            RCOcrType.Pdf2PPT,
            RCOcrType.Pdf2Image,
            RCOcrType.Pdf2Txt,
            RCOcrType.Pdf2Html,
            RCOcrType.Word2Pdf,
            RCOcrType.Ppt2Pdf,
            RCOcrType.Excel2Pdf,
            RCOcrType.PdfOcr,
            RCOcrType.PdfPb,
            RCOcrType.PdfJc -> {
                // All of these PDF and office conversion tools go through the same default file
                // scan, keyed only by the type.
                RouterUtils.scanFileDefault(activity, ocrType)
            }
            RCOcrType.DocumentsTranslate,
            RCOcrType.FILE_PDF_TRANS,
            RCOcrType.FILE_WORD_TRANS,
            RCOcrType.FILE_EXCEL_TRANS,
            RCOcrType.FILE_PPT_TRANS,
            RCOcrType.FILE_TXT_TRANS,
            RCOcrType.ImportAudio2Text,
            RCOcrType.VideoVoice2Text,
            RCOcrType.ImportAudio2Translate,
            RCOcrType.VideoVoiceTranslate -> {
                // Document, audio and video translation share one upload screen; the type travels
                // as a Serializable under paramTwo, not paramOne as on other routes.
                Router.build("/app/uploadDoc2Translate")
                    .withSerializable("paramTwo", ocrType)
                    .navigation(activity)
            }
            RCOcrType.QRCodeRecognize -> {
                // Users without VIP and without free uses left are sent to the VIP page
                if (!AppPreferences.user.isVip && !Config.canUseOcr(ocrType)) {
                    // The cashier entrance is derived from the same type, and return skips both
                    // the permission request and the free-use count.
                    RouterUtils.openVipCashier(activity, AppContextHolder.cashierEntrance(ocrType))
                    return
                }
                PermissionHelper.requestPermission(activity, NavigateScanQRCode, null)
                // consumeOcrFreeTime is called for VIP users too, once per tap that passes the
                // check, right after the request is issued rather than after a scan finishes.
                Config.consumeOcrFreeTime(ocrType)
            }
            RCOcrType.CreateQRCode -> Router.build("/app/createQRCode").navigation(activity)
            RCOcrType.PaintBlackAndWhitePhoto, RCOcrType.PhotoZoomPro, RCOcrType.FuzzyFaceRepair, RCOcrType.OldPhotoRepair -> {
                // Four photo-processing types share one screen that receives the type as paramOne.
                Router.build("/app/pictureProcessingHome")
                    .withSerializable("paramOne", ocrType)
                    .navigation(activity)
            }
            RCOcrType.VoiceTranslate -> {
                // KEY_FRAGMENT_NAME carries a second route path as a plain string alongside the
                // navigation; the simultaneous interpretation branch uses the same pattern.
                Router.build("/app/voiceTransNew")
                    .withString("KEY_FRAGMENT_NAME", "/app/voiceTrans")
                    .navigation(activity)
            }
            RCOcrType.SimultaneousInterpretation -> {
                Router.build("/app/simulTransNew")
                    .withString("KEY_FRAGMENT_NAME", "/app/simulTrans")
                    .navigation(activity)
            }
            RCOcrType.WebTranslate -> Router.build("/app/webTranslate").navigation(activity)
            RCOcrType.PhotosRead -> {
                // Uses the two-argument requestPermission, unlike the neighbouring branches that
                // pass null as a third argument.
                PermissionHelper.requestPermission(activity, NavigatePhotoRead(null, activity))
            }
            RCOcrType.ARTranslate -> {
                PermissionHelper.requestPermission(activity, OpenTextRecognitionAction(activity), null)
            }
            RCOcrType.WordTranslate -> {
                PermissionHelper.requestPermission(activity, OpenWordTranslateAction(activity), null)
            }
            RCOcrType.ConstructionSiteCommonCount -> {
                // The three counting entries share /app/imageCountModels and differ only in
                // paramOne: 0, 1 and 2 in this order.
                Router.build("/app/imageCountModels")
                    .withInt("paramOne", 0)
                    .navigation(activity)
            }
            RCOcrType.CommonLifeCount -> {
                Router.build("/app/imageCountModels")
                    .withInt("paramOne", 1)
                    .navigation(activity)
            }
            RCOcrType.GeneralStatistics -> {
                Router.build("/app/imageCountModels")
                    .withInt("paramOne", 2)
                    .navigation(activity)
            }
            RCOcrType.AreaMeasureAuto, RCOcrType.HeightMeasure -> {
                // Measurement routes pass the type under the key ocrType rather than paramOne.
                Router.build("/app/AUTO_MEASURE_HEIGHT_1")
                    .withSerializable("ocrType", ocrType)
                    .navigation(activity)
            }
            RCOcrType.RuleMeasure -> Router.build("/app/RULE_MEASURE").navigation(activity)
            RCOcrType.MeasureArWidth, RCOcrType.MeasureArHeight, RCOcrType.MeasureArArea -> {
                Router.build("/app/CHECK_AR")
                    .withSerializable("ocrType", ocrType)
                    .navigation(activity)
            }
            RCOcrType.CameraTranslate -> {
                PermissionHelper.requestPermission(activity, ToCameraTransAction(activity, null, ""), null)
            }
            RCOcrType.TextTranslate -> {
                activity.startActivity(Intent(activity, TextTranslateActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
            else -> {
                // Fallback for every remaining type, so a new RCOcrType value without its own
                // branch opens the crop flow.
                RouterUtils.openCrop(activity, ocrType)
            }
        }
    }
}
