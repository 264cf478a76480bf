/*
 * Enumerates every feature the app offers, from table and document OCR through card reading, PDF
 * tools, translation, counting, measuring and AI tools. Each constant carries a numeric value, a
 * display name in des, an optional service key in ocr and an optional icon in icon. The ocr key
 * defaults to an empty string and icon defaults to 0, so only the seven card types carry an icon.
 * Several constants share one ocr key, and the two ID-card sides share one des, so only value is
 * unique to each constant. The member properties and companion helpers sort constants into groups
 * by fixed lists, so a new constant joins a group only when it is added to that list.
 */
package com.teldabex.tibetanlanguage.model.bean

import com.teldabex.tibetanlanguage.R

//OCR类型
enum class RCOcrType(var value: Int, var des: String, var ocr: String = "", var icon: Int = 0) {

    //表格相关
    Image2Excel(1, "表格识别", "ocr"), //表格识别
    Image2Word(2, "图片转Word", "ocr"),   //图片转Word
    //拍图相关
    CameraWords(3, "拍图识字", "ocr"),  //拍图识字
    /**
     * No ocr key is given, so this constant gets the empty-string default and icon 0.
     */
    CameraScan(4, "文件扫描"),  //文件扫描
    //票据相关
    PapersIdForeground(5, "身份证", "jpg2idcardfront", R.drawable.ic_paper_id), //身份证-人像面
    PapersIdBackground(6, "身份证", "jpg2idcardback", R.drawable.ic_paper_id), //身份证-国徽面
    PagersBankCard(7, "银行卡", "jpg2bankcard", R.drawable.ic_paper_bank), //银行卡
    PagersBusiness(8, "营业执照", "jpg2businesslicence", R.drawable.ic_paper_business), //营业执照
    PagersPassport(9, "护照", "jpg2passport", R.drawable.ic_paper_passport),//护照
    PagersDriver(10, "驾驶证", "jpg2drivinglicense", R.drawable.ic_paper_driver),//驾驶证
    PagersDriving(11, "行驶证", "jpg2vehiclelicense", R.drawable.ic_paper_driving),//行驶证
    /**
     * Although its value follows the card group, isTicket does not include it.
     */
    CameraTranslate(12, "拍照翻译", "ocr"), //拍照翻译
    //PDF相关
    Pdf2PPT(13, "PDF转PPT", "pdf2ppt"), //PDF转PPT
    Pdf2Word(14, "PDF转Word", "ocr"),    //PDF转Word
    Pdf2Excel(15, "PDF转Excel", "pdf2excel"),   //PDF转Excel
    PicToPDF(16, "图片转PDF"), //图片转PDF
    PagersTicketAdd(17, "添加证件"), //添加证件
    //识物相关
    UniversalRecognition(18, "万物识别", "objectRecognition"),
    FlowersRecognition(19, "花朵识别", "objectRecognition"),
    PlantRecognition(20, "植物识别", "objectRecognition"),
    AnimalsRecognition(21, "动物识别", "objectRecognition"),
    FruitsRecognition(22, "水果识别", "objectRecognition"),
    VegetablesRecognition(23, "蔬菜识别", "objectRecognition"),
    Pdf2Image(24, "PDF转图片", "pdf2jpg"),   //PDF转图片
    /**
     * Values jump from 24 to 27, so 25 and 26 belong to no constant.
     */
    Pdf2Txt(27, "PDF转TXT", "pdf2txt"),
    Pdf2Html(28, "PDF转HTML", "pdf2html"),
    Word2Pdf(29, "Word转PDF", "word2pdf"),
    Ppt2Pdf(30, "PPT转PDF", "ppt2pdf"),
    Excel2Pdf(31, "Excel转PDF", "excel2pdf"),
    PdfWatermark(32, "PDF加水印"),
    PdfSign(33, "PDF签名"),
    PdfCompress(34, "PDF压缩"),
    PdfEncrypt(35, "PDF加密"),
    PdfDirection(36, "PDF调方向"),
    PdfSize(37, "PDF调尺寸"),
    //藏语相关
    DocumentsTranslate(38, "藏语文档翻译", "fanyi"),
    /**
     * The audio and video text types share the "voice2text" key.
     */
    ImportAudio2Text(39, "音频转文字", "voice2text"),
    VideoVoice2Text(40, "视频转文字", "voice2text"),
    ImportAudio2Translate(41, "音频翻译"),
    VideoVoiceTranslate(42, "视频翻译"),

    //证件照相关
    IdPhotoOneInch(43, "一寸照"),
    IdPhotoTwoInch(44, "二寸照"),
    IdPhotoResume(45, "简历"),
    IdPhotoCET(46, "四六级照"),
    IdPhotoCommon(47, "常用证件照"),
    IdPhotoPassPort(48, "护照签证"),
    IdPhotoTest(49, "考试证件"),
    IdPhotoOther(50, "更多证件"),
    IdPhotoCustom(51, "自定义证件照"),
    //图片处理
    ImageCount(52, "图片计数", ""),
    HandWriteOcr(53, "手写识别", "handwriting"),
    ImportImageOcr(54, "图片识字", "ocr"),
    QRCodeRecognize(55, "二维码识别"),
    OldPhotoRepair(56, "修复老照片"),
    PaintBlackAndWhitePhoto(57, "黑白照上色"),
    PhotoZoomPro(58, "图片无损放大"),
    FuzzyFaceRepair(59, "修复模糊人脸"),
    CreateQRCode(60, "生成二维码"),
    ContractScan(61, "合同扫描", ""),
    BillScan(62, "票据扫描", ""),
    NoteScan(63, "纸张扫描", ""),
    TestPaperScan(64, "试卷扫描", ""),
    PhotoScan(65, "照片扫描", ""),
    PdfExtractImage(66, "PDF图片提取", ""),
    PdfMerge(67, "PDF合并", ""),
    PdfSplit(68, "PDF拆分", ""),
    PdfDecryption(69, "PDF解密", ""),
    VoiceTranslate(70, "语音翻译", ""),
    SimultaneousInterpretation(71, "同声传译", ""),
    /**
     * ScanCount is not in the isImageCount list, though the count types after it are.
     */
    ScanCount(72, "扫描计数", ""), //扫描计数
    SteelTubeCount(73, "钢管计数", ""), //钢管计数
    SquareTubeCount(74, "方管计数", ""), //方管计数
    OvalTubeCount(75, "椭圆管计数", ""), //椭圆管计数
    RebarCount(76, "钢筋计数", ""), //钢筋计数
    RoundBuckleCount(77, "轮扣计数", ""), //轮扣计数
    FrogCount(78, "盘扣计数", ""), //盘扣计数
    QuickReleaseFrameCount(79, "快拆架计数", ""), //快拆架计数
    ConstructionSiteCommonCount(80, "工地计数", ""), //工地计数
    CommonLifeCount(81, "生活计数", ""), //生活计数
    GeneralStatistics(82, "通用计数", ""), //通用计数
    AreaMeasure(83, "面积精准测量", "面积测量_Temp.jpg"),   //面积测量
    AreaMeasureAuto(84, "面积自动测量", ""),
    HeightMeasure(85, "高度测量", ""),   //高度测量
    RuleMeasure(86, "尺子工具", ""),     //尺子工具
    PdfOcr(87, "PDF识字", "ocr"),
    NumberOcr(88, "数字识别", "jpg2numbers"),
    PdfPb(89, "PDF排版", "ocr"),
    PdfJc(90, "PDF纠错", "ocr"),
    //AR相关
    MeasureArHeight(91, "AR测高度"),
    MeasureArWidth(92, "AR测宽度"),
    MeasureArArea(93, "AR测面积"),
    //识图相关
    OCR_CAI_PIN(94, "美食识别", "jpg2dish"),
    OCR_DIBIAO(95, "地标识别", "jpg2landmark"),
    OCR_NET_IMAGE_TEXT(96, "网络图片识别", "jpg2webimage"),
    OCR_SHANG_BIAO(97, "LOGO识别", "jpg2logo"),
    OCR_HCP(98, "火车票识别", "jpg2trainticket"),
    OCR_CZCP(99, "出租车票识别", "jpg2taxireceipt"),
    OCR_DEFP(100, "定额发票识别", "jpg2quotainvoice"),
    OCR_ZZS(101, "增值税发票识别", "jpg2vatinvoice"),
    OCR_CX(102, "车型识别", "jpg2car"),
    OCR_CP(103, "车牌识别", "jpg2licenseplate"),
    OCR_DCP(104, "多车牌识别", "jpg2licenseplatemulti"),
    OCR_VIN(105, "车辆VIN码识别", "jpg2vincode"),
    OCR_CST_FP(106, "通用发票识别", "jpg2receipt"),
    FILE_PDF_TRANS(107, "PDF翻译", "fanyi"),
    FILE_WORD_TRANS(108, "Word翻译", "fanyi"),
    FILE_EXCEL_TRANS(109, "Excel翻译", "fanyi"),
    FILE_PPT_TRANS(110, "PPT翻译", "fanyi"),
    FILE_TXT_TRANS(111, "TXT翻译", "fanyi"),

    TextTranslate(112, "文字翻译", ""),
    WebTranslate(113, "网页翻译", ""),
    PhotosRead(114, "拍照朗读", "ocr"),
    WordTranslate(115, "取词翻译", ""),
    ARTranslate(116, "AR翻译", ""),
    PhraseTranslate(117, "短语阅读", ""),
    AI_TEACHER(118, "AI外教", ""),
    AI_TRANSLATOR(119, "AI翻译官", ""),
    AI_WRITE(120, "AI写作", ""),
    AI_SPECK(121, "AI口语", ""),
    AI_READ(122, "AI阅读", ""),
    AI_LEAVE(123, "AI考级", ""),

    /**
     * The only negative value; des means "all".
     */
    OCR_ALL(-1, "全部");

    /** The scans that keep a list of pages; their images are shared together. */
    val isListCategory: Boolean
        get() = this == CameraScan || this == ContractScan || this == BillScan || this == NoteScan ||
                this == TestPaperScan || this == PhotoScan

    /** The two-sided ID card: its record holds one image per side. */
    val isDouble: Boolean
        get() = this == PapersIdForeground || this == PapersIdBackground

    companion object {
        fun isImageCount(ocrType: RCOcrType?): Boolean {
            // A null type is treated as not a counting type, so callers may pass a type they have
            // not yet resolved.
            if (ocrType == null) {
                return false
            }
            return when (ocrType) {
                // Eleven constants count: ImageCount plus the ten types from SteelTubeCount
                // through GeneralStatistics.
                ImageCount,
                SteelTubeCount,
                SquareTubeCount,
                OvalTubeCount,
                RebarCount,
                RoundBuckleCount,
                FrogCount,
                QuickReleaseFrameCount,
                ConstructionSiteCommonCount,
                CommonLifeCount,
                GeneralStatistics, -> true

                else -> false
            }
        }

        /**
         * Unlike isImageCount this takes a non-null type; it matches exactly the seven card types,
         * values 5 to 11.
         */
        fun isTicket(ocrType: RCOcrType): Boolean {
            return ocrType == PapersIdForeground ||
                    ocrType == PapersIdBackground ||
                    ocrType == PagersBankCard ||
                    ocrType == PagersBusiness ||
                    ocrType == PagersPassport ||
                    ocrType == PagersDriver ||
                    ocrType == PagersDriving
        }
    }
}
