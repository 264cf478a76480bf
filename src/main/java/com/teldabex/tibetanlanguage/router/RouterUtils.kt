/*
 * Collects the app's screen navigation: each helper builds a Router postcard for a route path,
 * attaches extras under fixed keys and navigates. Many helpers put a gate in front of that last
 * step. PermissionHelper asks for the camera or storage and runs the navigation as its callback,
 * vipIntercept sends accounts that must bind to login, and the free-use checks in Config may
 * divert a non-VIP user to the cashier. openRecord sends a saved FILE record to the result screen
 * for its ocrType. Shared state lives elsewhere: openHomeMenu and openVipCashier write the
 * PendingTexts placeholders, and openOcr writes RCRecordConstant.IS_VERTICAL_WORDS.
 */
package com.teldabex.tibetanlanguage.router

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.channel.ChannelChecker
import app.common.util.util.CommonUtils
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.util.PendingTexts
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.model.bean.RCFuncBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCRecordConstant
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import com.teldabex.tibetanlanguage.model.bean.RCTranLang
import com.garsalix.album.AlbumHelper
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.teldabex.tibetanlanguage.ui.view.AreaUnit
import com.garsalix.album.MimeType
import common.home.entry.CompatInfo

/**
 * Holds no fields of its own, so every caller sees the same counts, user and placeholders through
 * AppPreferences, Config, PendingTexts and RCRecordConstant.
 */
object RouterUtils {
    /**
     * Gives the record, the route, the key names "record" and "backToHome" and the flag to
     * CommonUtils.putBeanAndBoolean, then navigates with the postcard it returns. openRecord calls
     * this for scan records with backToHome false.
     */
    fun openMultipleImageOcr(
        context: Context,
        ocrRecordBean: RCOcrRecordBean,
        backToHome: Boolean
    ) {
        CommonUtils.putBeanAndBoolean(
            ocrRecordBean,
            Router.build("/app/MultipleImageOcr"), "record", "backToHome",
            backToHome
        ).navigation(context)
    }

    /**
     * The cast requires context to be an Activity, otherwise it throws ClassCastException. The
     * number 1 is passed alongside that Activity to navigation, so any result handling on the
     * caller's side has to match it.
     */
    fun openCropMore(context: Context, path: ArrayList<String>, type: RCOcrType, isAdd: Boolean) {
        Router.build("/app/cropMore")
            .withStringArrayList("paramOne", path)
            .withSerializable("paramTwo", type)
            .withBoolean("isAdd", isAdd)
            .navigation(context as Activity, 1)
    }

    /**
     * The language names are plain Strings but are put with withSerializable. The optional extras
     * are added only when they are non-null, so the target screen must cope with missing keys.
     */
    fun openQuickTransform(
        context: Context,
        ocrType: RCOcrType,
        filePath: String = "",
        password: String? = "",
        preDocumentTranslateLanguage: String? = null,
        postDocumentTranslateLanguage: String? = null,
        pageNumbers: ArrayList<Int>? = null,
        pdfOptions: ArrayList<Parcelable>? = null
    ) {
        val postcard = Router.build("/app/quickTransforme")
            .withSerializable("paramTwo", ocrType)
            .withString("filePath", filePath)
        // The default is "", not null, so the "password" key is present with an empty value unless
        // a caller passes null explicitly. For example, openQuickTransform(ctx, Pdf2Word,
        // "/a.pdf") sends paramTwo, filePath and password "" and no language keys.
        if (password != null) {
            postcard.withString("password", password)
        }
        if (preDocumentTranslateLanguage != null) {
            postcard.withSerializable(
                "preDocumentTranslateLanguage",
                preDocumentTranslateLanguage
            )
        }
        if (postDocumentTranslateLanguage != null) {
            postcard.withSerializable(
                "postDocumentTranslateLanguage",
                postDocumentTranslateLanguage
            )
        }
        // Both lists are attached only when given. Passing an empty list still adds the key, with
        // no entries.
        if (pageNumbers != null) {
            postcard.withIntegerArrayList("pageNumbers", pageNumbers)
        }
        if (pdfOptions != null) {
            postcard.withParcelableArrayList("pdfOptions", pdfOptions)
        }
        postcard.navigation(context)
    }

    /**
     * A null ticket puts null under paramOne. openRecord passes only the record, so imageList goes
     * out empty and backToHome is false.
     */
    fun openTicket(
        context: Context, ticket: RCOcrRecordBean? = null,
        list: ArrayList<Parcelable> = ArrayList(), backToHome: Boolean = false
    ) {
        Router.build("/app/ticket").withParcelable(
            "paramOne",
            ticket?.asLite()
        )
            .withParcelableArrayList("imageList", list)
            .withBoolean("backToHome", backToHome)
            .navigation(context)
    }

    /**
     * Follows openQuickTransform step for step, but uses the quickTransforme2 route and puts
     * RCTranLang objects under keys ending in "2", so the two screens read different language
     * keys.
     */
    fun openQuickTransform2(
        context: Context,
        ocrType: RCOcrType,
        filePath: String = "",
        password: String? = "",
        preDocumentTranslateLanguage2: RCTranLang? = null,
        postDocumentTranslateLanguage2: RCTranLang? = null,
        pageNumbers: ArrayList<Int>? = null,
        pdfOptions: ArrayList<Parcelable>? = null
    ) {
        val postcard = Router.build("/app/quickTransforme2")
            .withSerializable("paramTwo", ocrType)
            .withString("filePath", filePath)
        if (password != null) {
            postcard.withString("password", password)
        }
        // A null language leaves its key out, in the same way as in openQuickTransform.
        if (preDocumentTranslateLanguage2 != null) {
            postcard.withSerializable(
                "preDocumentTranslateLanguage2",
                preDocumentTranslateLanguage2
            )
        }
        if (postDocumentTranslateLanguage2 != null) {
            postcard.withSerializable(
                "postDocumentTranslateLanguage2",
                postDocumentTranslateLanguage2
            )
        }
        postcard.navigation(context)
    }

    /**
     * The path list and the type reuse the paramOne and paramTwo keys that openCropMore uses, so
     * both crop screens read the same keys for them.
     */
    fun openCropOne(
        context: Context,
        path: ArrayList<String>,
        type: RCOcrType,
        isFromCamera: Boolean = false,
        isExam: Boolean = false
    ) {
        Router.build("/app/cropOne")
            .withStringArrayList("paramOne", path)
            .withBoolean("fromCamera", isFromCamera)
            .withBoolean("isExam", isExam)
            .withSerializable("paramTwo", type)
            .navigation(context)
    }

    /**
     * The RAW list is passed as cameraTypes and types stays null. By default up to nine files can
     * be picked, starting from an empty checkList.
     */
    fun pickRawImages(
        activity: AppCompatActivity,
        checkList: ArrayList<String> = ArrayList(), maxSelectNum: Int = 9,
        func: (Activity, ArrayList<String>) -> Unit
    ) {
        selectPhotoWithPermission(
            activity,
            maxSelectNum,
            checkList,
            showCamera = true,
            cameraTypes = listOf(
                MimeType.ARW, MimeType.RW2, MimeType.CR2, MimeType.CRW,
                MimeType.DCR, MimeType.DNG,
                MimeType.DNG2, MimeType.DNG3, MimeType.ERF,
                MimeType.K25, MimeType.KDC,
                MimeType.MRW, MimeType.NEF, MimeType.ORF,
                MimeType.PEF, MimeType.RAF,
                MimeType.RAW, MimeType.RAW2, MimeType.SR2,
                MimeType.SRF, MimeType.X3F,
            ),
            func = func
        )
    }

    /**
     * Hands the same RAW list to selectPhotoWithPermission as types instead, with a limit of one
     * file.
     */
    fun pickRawFiles(
        activity: AppCompatActivity,
        checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit
    ) {
        selectPhotoWithPermission(
            activity,
            1,
            checkList,
            showCamera = true,
            types = listOf(
                MimeType.ARW, MimeType.RW2, MimeType.CR2, MimeType.CRW,
                MimeType.DCR, MimeType.DNG,
                MimeType.DNG2, MimeType.DNG3, MimeType.ERF,
                MimeType.K25, MimeType.KDC,
                MimeType.MRW, MimeType.NEF, MimeType.ORF,
                MimeType.PEF, MimeType.RAF,
                MimeType.RAW, MimeType.RAW2, MimeType.SR2,
                MimeType.SRF, MimeType.X3F,
            ),
            func = func
        )
    }

    /**
     * Allows up to nine HEIC pictures with the camera entry shown; checkList carries the paths
     * already chosen.
     */
    fun pickHeicImages(
        activity: AppCompatActivity,
        checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit
    ) {
        selectPhotoWithPermission(
            activity,
            9,
            checkList,
            showCamera = true,
            types = listOf(MimeType.HEIC),
            func = func
        )
    }

    /**
     * Leaves out checkList and showCamera, so the picker starts with nothing selected, shows no
     * camera entry and accepts one JPEG, BMP or PNG.
     */
    fun pickJpegBmpPngImages(
        activity: AppCompatActivity,
        func: (Activity, ArrayList<String>) -> Unit
    ) {
        selectPhotoWithPermission(
            activity,
            1,
            types = listOf(MimeType.JPEG, MimeType.BMP, MimeType.PNG),
            func = func
        )
    }

    fun pickJpegImages(
        activity: AppCompatActivity,
        checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit
    ) {
        selectPhotoWithPermission(
            activity,
            9,
            checkList,
            showCamera = true,
            types = listOf(MimeType.JPEG),
            func = func
        )
    }

    fun pickPngImages(
        activity: AppCompatActivity,
        checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit
    ) {
        selectPhotoWithPermission(
            activity,
            9,
            checkList,
            showCamera = true,
            types = listOf(MimeType.PNG),
            func = func
        )
    }

    /**
     * The defaults are preview false and backToHome true. The record goes under paramOne as
     * asLite() and the result ids go under listIds.
     */
    fun openOcrResult(
        context: Context,
        path: RCOcrRecordBean,
        index: Int = 0,
        resultIds: ArrayList<String> = ArrayList(),
        preview: Boolean = false,
        boxMode: Boolean = false,
        backToHome: Boolean = true,
        showDialogByPdf: Boolean = false
    ) {
        Router.build("/app/ocrResult")
            .withParcelable("paramOne", path.asLite()).withInt("index", index)
            .withStringArrayList("listIds", resultIds)
            .withBoolean("preview", preview)
            .withBoolean("boxMode", boxMode).withBoolean("backToHome", backToHome)
            .withBoolean(
                "showDialogByPdf",
                showDialogByPdf
            )
            .navigation(context)
    }

    fun openEnlargedPhotoPreview(context: Context, record: RCOcrRecordBean) {
        Router.build("/app/enlargedPhotoResultPreview")
            .withParcelable("paramOne", record.asLite())
            .navigation(context)
    }

    fun openPictureProcessingPreview(context: Context, record: RCOcrRecordBean) {
        Router.build("/app/pictureProcessingResultPreview")
            .withParcelable("paramOne", record.asLite())
            .navigation(context)
    }

    /**
     * 跳转任务结果（统一调用）
     */
    fun openRecord(context: Context, recordBean: RCOcrRecordBean) {
        // 只处理文件类型的记录
        if (recordBean.recordType != RCRecordType.FILE) {
            return
        }
        // Chooses the screen from the record's ocrType. A PdfMerge record opens
        // openQuickTransformResult, and a CameraScan record opens openMultipleImageOcr with
        // backToHome false. Any type not listed, such as the IdPhoto types, matches the empty else
        // and opens nothing.
        when (recordBean.ocrType) {
            RCOcrType.Image2Excel,
            RCOcrType.Image2Word,
            RCOcrType.Pdf2PPT,
            RCOcrType.Pdf2Word,
            RCOcrType.Pdf2Excel,
            RCOcrType.Pdf2Image,
            RCOcrType.Pdf2Txt,
            RCOcrType.Pdf2Html,
            RCOcrType.Word2Pdf,
            RCOcrType.Ppt2Pdf,
            RCOcrType.Excel2Pdf,
            RCOcrType.DocumentsTranslate,
            RCOcrType.PdfExtractImage,
            RCOcrType.PdfMerge,
            RCOcrType.PdfSplit,
            RCOcrType.PdfDecryption,
            RCOcrType.FILE_PDF_TRANS,
            RCOcrType.FILE_WORD_TRANS,
            RCOcrType.FILE_EXCEL_TRANS,
            RCOcrType.FILE_PPT_TRANS,
            RCOcrType.FILE_TXT_TRANS -> {
                openQuickTransformResult(context, recordBean)
            }

            // These pass preview true and keep openOcrResult's default backToHome of true.
            RCOcrType.CameraWords,
            RCOcrType.UniversalRecognition,
            RCOcrType.FlowersRecognition,
            RCOcrType.PlantRecognition,
            RCOcrType.AnimalsRecognition,
            RCOcrType.FruitsRecognition,
            RCOcrType.VegetablesRecognition,
            RCOcrType.HandWriteOcr,
            RCOcrType.ImportImageOcr -> {
                openOcrResult(context, recordBean, preview = true)
            }

            // These open the multi-image screen with backToHome false, so the screen is told not
            // to return home.
            RCOcrType.CameraScan,
            RCOcrType.ContractScan,
            RCOcrType.BillScan,
            RCOcrType.NoteScan,
            RCOcrType.TestPaperScan,
            RCOcrType.PhotoScan -> {
                openMultipleImageOcr(context, recordBean, false)
            }

            // Card and ID records open the ticket screen with an empty image list and backToHome
            // false.
            RCOcrType.PapersIdForeground,
            RCOcrType.PapersIdBackground,
            RCOcrType.PagersBankCard,
            RCOcrType.PagersBusiness,
            RCOcrType.PagersPassport,
            RCOcrType.PagersDriver,
            RCOcrType.PagersDriving -> {
                openTicket(context, recordBean)
            }

            // Runs through openSelectTextTrans, which applies the login check and the free-use
            // gate. Reopening a saved CameraTranslate or PhotosRead record can therefore spend a
            // free use or open the cashier.
            RCOcrType.CameraTranslate -> {
                openSelectTextTrans(context, recordBean, RCOcrType.CameraTranslate, "")
            }

            RCOcrType.PicToPDF -> {
                openPdfImagePreview(context, recordBean, false)
            }

            // These reach the same preview as PicToPDF, also with backToHome false.
            RCOcrType.PdfWatermark,
            RCOcrType.PdfSign,
            RCOcrType.PdfCompress,
            RCOcrType.PdfEncrypt,
            RCOcrType.PdfDirection,
            RCOcrType.PdfSize -> {
                openPdfImagePreview(context, recordBean, false)
            }

            // Office preview uses the paramOne and paramTwo keys, and backToHome false goes under
            // paramTwo.
            RCOcrType.ImportAudio2Text,
            RCOcrType.VideoVoice2Text,
            RCOcrType.SimultaneousInterpretation -> {
                openOfficePreview(context, recordBean, false)
            }

            RCOcrType.ImportAudio2Translate,
            RCOcrType.VideoVoiceTranslate -> {
                openTranslationResult(context, recordBean)
            }

            // The counting types reach the image count preview with backToHome true, unlike the
            // office and PDF previews above.
            RCOcrType.ImageCount,
            RCOcrType.SteelTubeCount,
            RCOcrType.SquareTubeCount,
            RCOcrType.OvalTubeCount,
            RCOcrType.RebarCount,
            RCOcrType.RoundBuckleCount,
            RCOcrType.FrogCount,
            RCOcrType.QuickReleaseFrameCount,
            RCOcrType.ConstructionSiteCommonCount,
            RCOcrType.CommonLifeCount,
            RCOcrType.GeneralStatistics -> {
                openImageCountPreview(context, recordBean, true)
            }

            RCOcrType.OldPhotoRepair,
            RCOcrType.PaintBlackAndWhitePhoto,
            RCOcrType.FuzzyFaceRepair -> {
                openPictureProcessingPreview(context, recordBean)
            }

            RCOcrType.PhotoZoomPro -> {
                openEnlargedPhotoPreview(context, recordBean)
            }

            // AreaMeasure reaches the same screen and flag as the counting types.
            RCOcrType.AreaMeasure -> {
                openImageCountPreview(context, recordBean, true)
            }

            // AreaMeasureAuto and HeightMeasure also reach the image count preview with backToHome
            // true.
            RCOcrType.AreaMeasureAuto,
            RCOcrType.HeightMeasure -> {
                openImageCountPreview(context, recordBean, true)
            }

            RCOcrType.PdfOcr,
            RCOcrType.PdfPb,
            RCOcrType.PdfJc -> {
                openOcrResult(context, recordBean, preview = true)
            }

            // openOcrResultPreview is only openOcrResult with preview true, so NumberOcr ends up
            // where PdfOcr and the OCR_ types do.
            RCOcrType.NumberOcr -> {
                openOcrResultPreview(context, recordBean)
            }

            RCOcrType.OCR_CAI_PIN,
            RCOcrType.OCR_DIBIAO,
            RCOcrType.OCR_NET_IMAGE_TEXT,
            RCOcrType.OCR_SHANG_BIAO,
            RCOcrType.OCR_HCP,
            RCOcrType.OCR_CZCP,
            RCOcrType.OCR_DEFP,
            RCOcrType.OCR_ZZS,
            RCOcrType.OCR_CX,
            RCOcrType.OCR_CP,
            RCOcrType.OCR_DCP,
            RCOcrType.OCR_VIN,
            RCOcrType.OCR_CST_FP -> {
                openOcrResult(context, recordBean, preview = true)
            }

            RCOcrType.PhotosRead -> {
                openSelectTextTrans(context, recordBean, RCOcrType.PhotosRead, "")
            }

            else -> {}
        }
    }

    /**
     * Every quick-transform type listed in openRecord lands on this one route, with the record's
     * lite form under paramOne.
     */
    fun openQuickTransformResult(context: Context, ocrRecordBean: RCOcrRecordBean) {
        Router.build("/app/quickTransformResultDecryption").withParcelable(
            "paramOne",
            ocrRecordBean.asLite()
        )
            .navigation(context)
    }

    /**
     * putBeanAndBoolean places the record under paramOne and fromOcrResult under its own key.
     * fromMainProcess and idList are added to the postcard it returns.
     */
    fun openTranslationResult(
        context: Context,
        path: RCOcrRecordBean,
        fromOcrResult: Boolean = false,
        fromMainProcess: Boolean = false,
        idList: ArrayList<String> = ArrayList()
    ) {
        val postcard = CommonUtils.putBeanAndBoolean(
            path,
            Router.build("/app/translationResult"), "paramOne",
            "fromOcrResult", fromOcrResult
        )
        postcard.withBoolean("fromMainProcess", fromMainProcess).withStringArrayList("idList", idList)
            .navigation(context)
    }

    /**
     * Runs the free-use gate for the five counting and measuring types only. It then sets the
     * vertical-text flag, maps the type to an RCFuncBean and opens /app/ocr once the camera is
     * granted.
     */
    fun openOcr(
        activity: AppCompatActivity, type: RCOcrType = RCOcrType.CameraWords,
        showAgain: Boolean = false, isVerticalWords: Boolean = false,
        afterClose: (() -> Unit)? = null
    ) {
        // 计数、测量类功能有免费次数限制
        if (listOf(
                RCOcrType.AreaMeasure,
                RCOcrType.AreaMeasureAuto,
                RCOcrType.ConstructionSiteCommonCount,
                RCOcrType.CommonLifeCount,
                RCOcrType.GeneralStatistics
            )
                .contains(type)
        ) {
            val user = AppPreferences.user
            // The else branch runs for VIP users as well as for non-VIP users who are not limited,
            // so on this path a VIP user also spends a free use. A limited non-VIP user gets the
            // cashier and nothing else happens.
            if (!user.isVip && Config.isOcrLimited(type)) {
                openVipCashier(
                    activity,
                    AppContextHolder.cashierEntrance(type)
                )
                return
            } else {
                Config.consumeOcrFreeTime(type)
            }
        }
        //设置文字方向
        RCRecordConstant.IS_VERTICAL_WORDS = isVerticalWords
        // Types not matched fall to OCR_IMAGE_KNOWN_WORDS. For example, AreaMeasureAuto and
        // HeightMeasure map there, while AreaMeasure gets AREA_MEASURE.
        val func: RCFuncBean = when (type) {
            RCOcrType.Image2Excel -> RCFuncBean.OCR_EXCEL
            RCOcrType.Image2Word -> RCFuncBean.OCR_IMAGE2WORD
            RCOcrType.CameraWords -> RCFuncBean.OCR_IMAGE_KNOWN_WORDS
            RCOcrType.CameraScan -> RCFuncBean.OCR_CAMERA_SCAN
            RCOcrType.PapersIdForeground -> RCFuncBean.OCR_ID_SCAN
            RCOcrType.CameraTranslate -> RCFuncBean.OCR_CAMERA_TRANSLATE
            RCOcrType.PicToPDF -> RCFuncBean.OCR_IMAGE_PDF
            RCOcrType.NumberOcr -> RCFuncBean.OCR_NUMBER
            RCOcrType.UniversalRecognition -> RCFuncBean.UNIVERSAL_RECOGNITION
            RCOcrType.FlowersRecognition -> RCFuncBean.FLOWERS_RECOGNITION
            RCOcrType.PlantRecognition -> RCFuncBean.PLANTS_RECOGNITION
            RCOcrType.AnimalsRecognition -> RCFuncBean.ANIMALS_RECOGNITION
            RCOcrType.FruitsRecognition -> RCFuncBean.FRUITS_RECOGNITION
            RCOcrType.VegetablesRecognition -> RCFuncBean.VEGETABLES_RECOGNITION
            // All nine ID photo sizes share ID_PHOTO; the exact size still reaches the screen
            // through the ocrType extra.
            RCOcrType.IdPhotoOneInch,
            RCOcrType.IdPhotoTwoInch,
            RCOcrType.IdPhotoResume,
            RCOcrType.IdPhotoCET,
            RCOcrType.IdPhotoCommon,
            RCOcrType.IdPhotoPassPort,
            RCOcrType.IdPhotoTest,
            RCOcrType.IdPhotoOther,
            RCOcrType.IdPhotoCustom -> RCFuncBean.ID_PHOTO

            RCOcrType.HandWriteOcr -> RCFuncBean.OCR_IMAGE_KNOWN_WORDS_HAND
            RCOcrType.ContractScan -> RCFuncBean.CONTRACT_SCAN
            RCOcrType.BillScan -> RCFuncBean.BILL_SCAN
            RCOcrType.NoteScan -> RCFuncBean.NOTE_SCAN
            RCOcrType.TestPaperScan -> RCFuncBean.TEST_PAPER_SCAN
            RCOcrType.PhotoScan -> RCFuncBean.PHOTO_SCAN
            RCOcrType.AreaMeasure -> RCFuncBean.AREA_MEASURE
            RCOcrType.ImageCount,
            RCOcrType.SteelTubeCount,
            RCOcrType.SquareTubeCount,
            RCOcrType.OvalTubeCount,
            RCOcrType.RebarCount,
            RCOcrType.RoundBuckleCount,
            RCOcrType.FrogCount,
            RCOcrType.QuickReleaseFrameCount,
            RCOcrType.ConstructionSiteCommonCount,
            RCOcrType.CommonLifeCount,
            RCOcrType.GeneralStatistics -> RCFuncBean.IMAGE_COUNTER

            RCOcrType.OCR_CAI_PIN -> RCFuncBean.OCR_CAI_PIN
            RCOcrType.OCR_DIBIAO -> RCFuncBean.OCR_DIBIAO
            RCOcrType.OCR_NET_IMAGE_TEXT -> RCFuncBean.OCR_NET_IMAGE_TEXT
            RCOcrType.OCR_SHANG_BIAO -> RCFuncBean.OCR_SHANG_BIAO
            RCOcrType.OCR_HCP -> RCFuncBean.OCR_HCP
            RCOcrType.OCR_CZCP -> RCFuncBean.OCR_CZCP
            RCOcrType.OCR_DEFP -> RCFuncBean.OCR_DEFP
            RCOcrType.OCR_ZZS -> RCFuncBean.OCR_ZZS
            RCOcrType.OCR_CX -> RCFuncBean.OCR_CX
            RCOcrType.OCR_CP -> RCFuncBean.OCR_CP
            RCOcrType.OCR_DCP -> RCFuncBean.OCR_DCP
            RCOcrType.OCR_VIN -> RCFuncBean.OCR_VIN
            RCOcrType.OCR_CST_FP -> RCFuncBean.OCR_CUSTOM_FP
            else -> RCFuncBean.OCR_IMAGE_KNOWN_WORDS
        }
        // The free use has already been consumed and IS_VERTICAL_WORDS already set before this
        // request, whatever the request's outcome.
        PermissionHelper.requestCamera(activity, {
            Router.build("/app/ocr")
                .withSerializable("funcBean", func)
                .withSerializable("ocrType", type)
                .withBoolean("showAgain", showAgain)
                .navigation(activity)
            // Runs right after the navigation call, inside the granted callback, so afterClose
            // never runs if that callback is not invoked.
            afterClose?.invoke()
        })
    }

    /**
     * Sends backToHome under paramTwo, next to the record under paramOne.
     */
    fun openOfficePreview(context: Context, bean: RCOcrRecordBean, backToHome: Boolean) {
        val postcard = CommonUtils.putBeanAndBoolean(
            bean,
            Router.build("/app/officePreview"), "paramOne", "paramTwo", backToHome
        )
        postcard.navigation(context)
    }

    /**
     * Defaults to backToHome true, but openRecord passes false. idList and isShowFunc are added
     * after putBeanAndBoolean fills in "record" and "backToHome".
     */
    fun openPdfImagePreview(
        context: Context,
        ocrRecordBean: RCOcrRecordBean,
        backToHome: Boolean = true,
        idList: ArrayList<String> = ArrayList(),
        isShowFunc: Boolean = false
    ) {
        val postcard = CommonUtils.putBeanAndBoolean(
            ocrRecordBean,
            Router.build("/app/pdfImagePreView"), "record", "backToHome",
            backToHome
        )
        postcard.withStringArrayList("idList", idList).withBoolean("isShowFunc", isShowFunc)
            .navigation(context)
    }

    /**
     * Uses the paramOne and paramTwo keys, as openOfficePreview does, not the record and
     * backToHome keys.
     */
    fun openImageCountPreview(context: Context, bean: RCOcrRecordBean, backToHome: Boolean) {
        val postcard = CommonUtils.putBeanAndBoolean(
            bean,
            Router.build("/app/imageCountPreview"), "paramOne", "paramTwo",
            backToHome
        )
        postcard.navigation(context)
    }

    fun openOcrResultPreview(context: Context, bean: RCOcrRecordBean) {
        openOcrResult(context, bean, preview = true)
    }

    /**
     * Forwards to openOcr with showAgain and isVerticalWords left at false, so IS_VERTICAL_WORDS
     * is reset to false.
     */
    fun openOcrWithCallback(
        activity: AppCompatActivity,
        ocrType: RCOcrType,
        afterClose: (() -> Unit)?
    ) {
        openOcr(activity, ocrType, afterClose = afterClose)
    }

    /**
     * Records the page name, tracks the click, checks free use for DocumentsTranslate, then runs
     * RouterToFunctionAction behind the login check.
     */
    fun openHomeMenu(
        activity: AppCompatActivity,
        homeMenu: HomeMenu,
        pageName: String = "工具箱",
        isTrack: Boolean = true
    ) {
        // openVipCashier reads this placeholder when it tracks, so a cashier opened later from
        // this menu reports this page name.
        PendingTexts.placeholder3 = pageName
        // The category stays empty except for the nine ID photo types.
        var category = ""
        when (homeMenu.ocrType) {
            RCOcrType.IdPhotoCET,
            RCOcrType.IdPhotoPassPort,
            RCOcrType.IdPhotoCommon,
            RCOcrType.IdPhotoResume,
            RCOcrType.IdPhotoOneInch,
            RCOcrType.IdPhotoOther,
            RCOcrType.IdPhotoTest,
            RCOcrType.IdPhotoTwoInch,
            RCOcrType.IdPhotoCustom,
            -> category = "证件管理"

            else -> {}
        }
        //神策埋点
        if (isTrack) {
            // The button name is the menu's string resource, resolved through the activity.
            SensorsEventTracker.trackClick(
                pageName, category,
                buttonName = activity.getString(homeMenu.nameRes)
            )
        }
        //会员拦截
        if (!AppPreferences.user.isVip) {
            // Only non-VIP users reach this check; a VIP user opening DocumentsTranslate spends no
            // free use here, unlike in openOcr.
            val existsOcrLimitSign = arrayOf(
                RCOcrType.DocumentsTranslate
            )
            // contains matches only a non-null entry of the array, so the !! below is reached only
            // with a non-null type.
            if (existsOcrLimitSign.contains(homeMenu.ocrType)) {
                //免费次数用完则跳收银台
                if (Config.isOcrLimited(homeMenu.ocrType!!)) {
                    openVipCashier(
                        activity,
                        AppContextHolder.cashierEntrance(homeMenu.ocrType!!)
                    )
                    return
                } else {
                    //功能可使用次数-1
                    Config.consumeOcrFreeTime(homeMenu.ocrType!!)
                }
            }
        }
        // A menu with a null ocrType passes every gate and is then routed by its id.
        vipIntercept(activity) {
            // RouterToFunctionAction opens each tool's screen; the rest go to openOcr, which runs
            // its own free-use check, but only for its counting and measuring list. So
            // DocumentsTranslate is charged once here, and a type in both lists would be charged
            // twice.
            RouterToFunctionAction(homeMenu, activity).invoke()
        }
    }

    /**
     * 需要绑定账号时先跳转登录，否则直接执行
     */
    fun vipIntercept(context: Context, block: () -> Unit) {
        // When the account needs binding, the login screen opens and block is dropped, not queued,
        // so the caller's action does not happen.
        val user = AppPreferences.user
        if (user.needBindVirtual()) {
            openLogin(context)
            return
        }
        block.invoke()
    }

    /** Opens the home screen. */
    /** Opens the AR area measuring screen. */
    fun toMeasureArArea(context: Context) {
        // Opens the route directly, with no permission request or gate.
        Router.build("/app/MEASURE_AR_AREA").navigation(context)
    }

    /** Opens the AR length/height measuring screen for ocrType. */
    fun toMeasureArLength(context: Context, ocrType: RCOcrType) {
        // ocrType is the only extra; this helper itself asks for no permission.
        Router.build("/app/MEASURE_AR_LENGTH").withSerializable("ocrType", ocrType).navigation(context)
    }

    /** The height tip's start button: the auto height measuring screen, once the camera is allowed. */
    fun toAutoMeasureHeight(context: AppCompatActivity, height: Float, unit: AreaUnit, ocrType: RCOcrType) {
        // ToAutoMeasureHeightAction carries the height, unit and type into the permission
        // callback; null is passed as requestCamera's third argument.
        PermissionHelper.requestCamera(context, ToAutoMeasureHeightAction(height, unit, ocrType, context), null)
    }

    fun navigateToHome(context: Context) {
        // Opens the home route with no extras.
        Router.build("/app/home").navigation(context)
    }

    /** The crop pager's add-page button: the scan camera for one more page. */
    fun toAddScanImage(context: AppCompatActivity) {
        // Runs the action directly with true; no permission request happens in this helper.
        ToAddScanImageAction(context).invoke(true)
    }

    /** The multi-page crop's retake button. */
    fun toUpdateImage(context: AppCompatActivity) {
        // Calls ToUpdateImageAction with true, in the same way as toAddScanImage.
        ToUpdateImageAction(context).invoke(true)
    }

    /** The image conversion grid's add cell: up to nine pictures, of the kinds the conversion reads. */
    fun selectImages(activity: AppCompatActivity, checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit) =
        selectPhotoWithPermission(activity, 9, checkList, func = func)

    /** The photo repair home's start button: one picture from the album. */
    fun pickImages(activity: AppCompatActivity, func: (Activity, ArrayList<String>) -> Unit) =
        selectPhotoWithPermission(activity, 1, ArrayList(), func = func)

    /**
     * Accepts PNG, BMP and HEIC, the kinds other than JPEG, the format named in this helper.
     */
    fun selectImagesToJpg(activity: AppCompatActivity, checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit) =
        selectPhotoWithPermission(activity, 9, checkList, types = listOf(MimeType.PNG, MimeType.BMP, MimeType.HEIC), func = func)

    /**
     * Accepts JPEG, BMP and HEIC, the kinds other than PNG.
     */
    fun selectImagesToPng(activity: AppCompatActivity, checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit) =
        selectPhotoWithPermission(activity, 9, checkList, types = listOf(MimeType.JPEG, MimeType.BMP, MimeType.HEIC), func = func)

    /**
     * Allows up to nine HEIC pictures with no camera entry, unlike pickHeicImages.
     */
    fun selectHeicImages(activity: AppCompatActivity, checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit) =
        selectPhotoWithPermission(activity, 9, checkList, types = listOf(MimeType.HEIC), func = func)

    /**
     * Accepts a shorter RAW list than pickRawImages, as types, with no camera entry.
     */
    fun selectRawImages(activity: AppCompatActivity, checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit) =
        selectPhotoWithPermission(activity, 9, checkList, types = listOf(MimeType.ARW, MimeType.CR2, MimeType.DNG, MimeType.NEF, MimeType.RAW, MimeType.RAW2), func = func)

    /**
     * Sets placeholder2 to the entrance, clears placeholder1, tracks the cashier visit and opens
     * /app/vipNew unless cloud control is on. openCashierActivity and toVipPage pass straight
     * through to here.
     */
    fun openVipCashier(context: Context, entrance: String) {
        PendingTexts.placeholder2 = entrance
        PendingTexts.placeholder1 = ""
        //神策埋点 页面收银台
        if (!TextUtils.isEmpty(PendingTexts.placeholder2)) {
            SensorsEventTracker.trackCashier(
                "页面收银台", PendingTexts.placeholder2,
                PendingTexts.placeholder3
            )
        }
        Log.v("dev--", "Preferences.abName = " + AppPreferences.stringPreference)
        Log.v("dev--", "Channel = " + ChannelChecker.isChannelMatched())
        Log.v("dev--", "ocpc = " + AppPreferences.userToken)
        // When cloudControlEnabled is true nothing opens here, although the placeholders and
        // tracking have already been set.
        if (!Config.cloudControlEnabled) {
            Router.build("/app/vipNew").navigation(context)
        }
    }

    /**
     * Copies types and cameraTypes into new ArrayLists, or passes null when they are absent.
     * NavigateSelectPhoto then receives every picker setting and the callback, and runs once
     * storage permission is handled.
     */
    fun selectPhotoWithPermission(
        activity: AppCompatActivity,
        maxSelectNum: Int,
        checkList: ArrayList<String> = ArrayList(),
        minSelectNum: Int = 1,
        showCamera: Boolean = false,
        types: List<MimeType>? = null,
        cameraTypes: List<MimeType>? = null,
        func: (Activity, ArrayList<String>) -> Unit
    ) {
        //权限处理
        PermissionHelper.requestStoragePermission(activity, NavigateSelectPhoto(
            maxSelectNum, activity, checkList, minSelectNum,
            showCamera, types?.let { ArrayList(it) }, cameraTypes?.let { ArrayList(it) }, func
        ))
    }

    /**
     * Only a storage permission is requested before the quick-transform screen opens; without a
     * file, the file list (/app/scanFile) opens first to pick one.
     */
    fun scanFile(
        activity: AppCompatActivity,
        ocrType: RCOcrType = RCOcrType.Pdf2Word,
        filePath: String? = null,
        password: String? = null
    ) {
        // With no path, the file list opens through NavigateScanFile, and the password is not
        // passed on. The return sends back requestStoragePermission's Unit result.
        if (filePath == null) return PermissionHelper.requestStoragePermission(activity, NavigateScanFile(ocrType, null, null, activity), null, true)
        // With a path, storage permission comes first, then openQuickTransform with this path and
        // password.
        PermissionHelper.requestStoragePermission(activity, {
            // A null password leaves out the "password" key.
            openQuickTransform(activity, ocrType, filePath, password)
        }, null, true)
    }

    /**
     * Opens the login route, as vipIntercept does when binding is required.
     */
    fun openLogin(context: Context) {
        Router.build("/app/login")
            .navigation(context)
    }

    /**
     * Builds the navigation block first but runs it only after the login check and the free-use
     * gate both pass.
     */
    fun openSelectTextTrans(
        activity: Context, bean: RCOcrRecordBean?, ocrType: RCOcrType,
        path: String
    ) {
        val block: () -> Unit = {
            Router.build("/app/selTextTran")
                .withParcelable("paramOne", bean?.asLite())
                .withSerializable("paramTwo", ocrType)
                .withString("path", path)
                .navigation(activity)
        }
        //会员拦截
        vipIntercept(activity) {
            // Here a VIP user also takes the else branch and spends a free use; a limited non-VIP
            // user sees only the cashier.
            if (!AppPreferences.user.isVip && Config.isOcrLimited(ocrType)) {
                openVipCashier(activity, AppContextHolder.cashierEntrance(ocrType))
            } else {
                Config.consumeOcrFreeTime(ocrType)
                block()
            }
        }
    }

    /**
     * Opens the voice translation route and names the fragment route it should host.
     */
    fun openVoiceTrans(context: Context) {
        Router.build("/app/voiceTransNew")
            .withString("KEY_FRAGMENT_NAME", "/app/voiceTrans")
            .navigation(
                context
            )
    }

    /**
     * ocrType is accepted but not attached; only pageName goes to /app/cameraTrans after the
     * camera is granted.
     */
    fun openCameraTranslate(
        activity: AppCompatActivity,
        ocrType: RCOcrType,
        afterClose: (() -> Unit)? = null,
        pageName: String = ""
    ) {
        // afterClose runs after the navigation call, inside the granted callback, as in openOcr.
        PermissionHelper.requestCamera(activity, {
            Router.build("/app/cameraTrans")
                .withString("pageName", pageName)
                .navigation(activity)
            afterClose?.invoke()
        }, null)
    }

    /** The home's photo translation button: the camera permission, then the camera translation screen. */
    fun toCameraTrans(activity: AppCompatActivity, compat: CompatInfo?, ocrType: RCOcrType, pageName: String) {
        // ToCameraTransAction receives the activity, compat and pageName; the permission request
        // is the only gate here.
        PermissionHelper.requestCamera(activity, ToCameraTransAction(activity, compat, pageName), null)
    }

    /** The cashier as the home buttons and the result pages open it. */
    fun openCashierActivity(context: Context, entrance: String) = openVipCashier(context, entrance)

    /**
     * Same as openVipCashier, including its placeholder writes and tracking.
     */
    fun toVipPage(context: Context, entrance: String) = openVipCashier(context, entrance)

    /**
     * Passes no pageName, so the camera translation screen gets "".
     */
    fun openCameraTranslateDefault(activity: AppCompatActivity, ocrType: RCOcrType, afterClose: (() -> Unit)?) =
        openCameraTranslate(activity, ocrType, afterClose)

    /**
     * Leaves filePath null, so the file list opens first.
     */
    fun scanFileDefault(activity: AppCompatActivity, ocrType: RCOcrType) = scanFile(activity, ocrType)

    /** The one-image crop screen. */
    fun openCropDefault(context: Context, path: ArrayList<String>, type: RCOcrType, isFromCamera: Boolean) =
        openCropOne(context, path, type, isFromCamera)

    /** A function with no screen of its own: the camera, then its crop. */
    fun openCrop(activity: AppCompatActivity, ocrType: RCOcrType) = openOcr(activity, ocrType)

    /**
     * Opens any route path given, with no extras and no gate.
     */
    fun navigate(context: Context, path: String) {
        Router.build(path).navigation(context)
    }

    /** The multi-page screen's add: the camera for more pages of the record's type, cropped in add mode. */
    fun toAddImage(context: AppCompatActivity, ocrType: RCOcrType) {
        // Opens /app/AddImage with the type attached and no permission request here, unlike
        // openOcr.
        Router.build("/app/AddImage").withSerializable("ocrType", ocrType).navigation(context)
    }
}
