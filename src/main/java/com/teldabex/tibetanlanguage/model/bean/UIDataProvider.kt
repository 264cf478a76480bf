package com.teldabex.tibetanlanguage.model.bean

import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.R
import kotlin.random.Random

/**
 * 一些常量数据接口的提供者
 */

object UIDataProvider {

    // 目标语言是否属于双重身份语言
    fun dualIdentityLang(toLangType: RCTranLangType): Boolean {
        // True exactly for the eleven targets other than AUTO that are keys in transLangToLangMap,
        // so each of them has a recognition language to map back to. Any other target returns
        // false, including TH, VI, SV and the rest of getTranLangTypeList. A language added to
        // that map without being added here, or the reverse, breaks the pairing.
        return toLangType == RCTranLangType.CHT || toLangType == RCTranLangType.ZH || toLangType == RCTranLangType.EN
                || toLangType == RCTranLangType.PT || toLangType == RCTranLangType.FR || toLangType == RCTranLangType.DE
                || toLangType == RCTranLangType.IT || toLangType == RCTranLangType.ES || toLangType == RCTranLangType.RU
                || toLangType == RCTranLangType.JA || toLangType == RCTranLangType.KO
    }

    /**
     * Always returns a new empty list, so callers must handle zero entries.
     */
    fun getARTools(): List<HomeMenu> {
        return ArrayList()
    }

    // 获取主图标模块 AI识图的图标
    fun getAiItemList(): List<HomeMenu> {
        // Holds six entries in the same order as getAiItemMenuList, with the same second argument
        // and string in each, so index i refers to the same item in both lists. AI_READ is set on
        // both the third and the fifth entry, so only their position tells them apart.
        return listOf(
            HomeMenu(2131362424, 2131690016, R.string.ocr_inst_ai_teach, ocrType = RCOcrType.AI_TEACHER),
            HomeMenu(2131362425, 2131690017, R.string.ocr_inst_ai_translate, ocrType = RCOcrType.AI_TRANSLATOR),
            HomeMenu(2131362422, 2131690018, R.string.ocr_inst_ai_note, ocrType = RCOcrType.AI_READ),
            HomeMenu(2131362423, 2131690015, R.string.ocr_inst_ai_talk, ocrType = RCOcrType.AI_SPECK),

            HomeMenu(2131362422, 2131690013, R.string.ocr_inst_ai_analysis, ocrType = RCOcrType.AI_READ),
            HomeMenu(2131362421, 2131690012, R.string.ocr_inst_ai_essay, ocrType = RCOcrType.AI_LEAVE)
        )
    }

    /**
     * Same order as getAiItemList; adding or moving an item here needs the same change there.
     */
    fun getAiItemMenuList(): List<AiItemMenu> {
        return listOf(
            AiItemMenu(2131690016, R.string.ocr_inst_ai_teach),
            AiItemMenu(2131690017, R.string.ocr_inst_ai_translate),
            AiItemMenu(2131690018, R.string.ocr_inst_ai_note),
            AiItemMenu(2131690015, R.string.ocr_inst_ai_talk),

            AiItemMenu(2131690013, R.string.ocr_inst_ai_analysis),
            AiItemMenu(2131690012, R.string.ocr_inst_ai_essay)
        )
    }

 
    fun getAudio2TextTools(): List<HomeMenu> {
        return arrayListOf(
            HomeMenu(
                2131362445,
                2131689670,
                R.string.ocr_mic,
                ocrType = RCOcrType.ImportAudio2Text
            ),
            HomeMenu(
                R.drawable.ic_home_video2text,
                2131689852,
                R.string.ocr_video_text,
                ocrType = RCOcrType.VideoVoice2Text
            ),
        )
    }

    //获取主图标模块 计数的图标列表类型
    fun getCountTools(): List<HomeMenu> {
        // Each of these three types is also in getImageCountMenu and gets the count label in
        // getCropPageButtonText.
        return arrayListOf(
            HomeMenu(
                R.drawable.ic_count_unite,
                2131689900,
                R.string.ocr_normal_statistics,
                ocrType = RCOcrType.GeneralStatistics
            ),
            HomeMenu(
                R.drawable.ic_count_life,
                2131689839,
                R.string.ocr_count_life,
                ocrType = RCOcrType.CommonLifeCount
            ),
            HomeMenu(
                R.drawable.ic_count,
                2131689684,
                R.string.ocr_count_tiejianwu,
                ocrType = RCOcrType.ConstructionSiteCommonCount
            ),
        )
    }

    /**
     * Reads the string through AppContextHolder.context on every call, so the label follows that
     * context's resources at the moment of the call. Every type not named below falls through to
     * R.string.ocr.
     */
    fun getCropPageButtonText(ocrType: RCOcrType): String = when (ocrType) {
        RCOcrType.PaintBlackAndWhitePhoto -> AppContextHolder.context.getString(R.string.to_colour)             // 黑白照片上色
        RCOcrType.PhotoZoomPro -> AppContextHolder.context.getString(R.string.to_enlarged)                      // 照片放大
        // OldPhotoRepair and FuzzyFaceRepair share the repair label. The other two types from
        // getRepairTools each get their own label just above.
        RCOcrType.FuzzyFaceRepair, RCOcrType.OldPhotoRepair -> AppContextHolder.context.getString(R.string.to_repair) // 修复

        RCOcrType.ContractScan, RCOcrType.TestPaperScan, RCOcrType.PhotoScan, RCOcrType.NoteScan,
        RCOcrType.BillScan, RCOcrType.CameraScan -> AppContextHolder.context.getString(R.string.save)           // 扫描

        RCOcrType.Image2Word, RCOcrType.PicToPDF,
        RCOcrType.CameraTranslate -> AppContextHolder.context.getString(R.string.next_step)

        // Covers every type in getImageCountMenu plus ImageCount. A new counting type needs adding
        // here as well to get the count label.
        RCOcrType.SteelTubeCount, RCOcrType.SquareTubeCount, RCOcrType.OvalTubeCount, RCOcrType.RebarCount,
        RCOcrType.RoundBuckleCount, RCOcrType.FrogCount, RCOcrType.QuickReleaseFrameCount,
        RCOcrType.ConstructionSiteCommonCount, RCOcrType.CommonLifeCount, RCOcrType.GeneralStatistics,
        RCOcrType.ImageCount -> AppContextHolder.context.getString(R.string.count)                              // 计数

        RCOcrType.AreaMeasure -> AppContextHolder.context.getString(R.string.measure)                           // 测量

        else -> AppContextHolder.context.getString(R.string.ocr)
    }



    // 图片滤镜列表
    val filterList: MutableList<RCFilter>
        get() = arrayListOf(
            RCFilter.Original,
            RCFilter.Gray,
            RCFilter.LightAndSharpen,
            RCFilter.Light,
            RCFilter.WhiteAndBlack,
            RCFilter.Economy
        )

    /**
     * With auto true, CHN_ENG comes first and every other entry moves down one place. The order
     * that follows matches the key order of langToTranLangMap.
     */
    fun getLangTypeList(auto: Boolean): MutableList<RCLangType> {
        val list = ArrayList<RCLangType>()
        if (auto) {
            list.add(RCLangType.CHN_ENG)
        }
        list.add(RCLangType.CHN_)
        list.add(RCLangType.ENG_)
        list.add(RCLangType.CHN)
        list.add(RCLangType.POR)
        list.add(RCLangType.FRE)
        list.add(RCLangType.GER)
        list.add(RCLangType.ITA)
        list.add(RCLangType.SPA)
        list.add(RCLangType.RUS)
        list.add(RCLangType.JAP)
        list.add(RCLangType.KOR)
        return list
    }

    /**
     * Lists the same languages in the same order as getTranLangTypeList, so an index names the
     * same language in both lists as long as auto and the removed entry are the same for both
     * calls.
     */
    fun getTranLangList(auto: Boolean, conflictType: RCTranLang? = null): List<RCTranLang> {
        val list = ArrayList<RCTranLang>()
        // When auto is true AUTO takes index 0 and ZH moves to index 1; when false, ZH is at index
        // 0.
        if (auto) {
            val languageType = RCTranLangType.AUTO
            list.add(RCTranLang(languageType.value, languageType.nameRes))
        }
        var languageType = RCTranLangType.ZH
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.CHT
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.EN
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.JA
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.FR
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.TH
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.RU
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.DE
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.VI
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.SV
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.KO
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.EL
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.NL
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.PL
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.DA
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.FI
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.CS
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.HU
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.IT
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.PT
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.AR
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.ES
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        languageType = RCTranLangType.RO
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        // 添加爱沙尼亚
        languageType = RCTranLangType.ET
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        // 保加利亚
        languageType = RCTranLangType.BG
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        // 斯洛文利亚
        languageType = RCTranLangType.SL
        list.add(RCTranLang(languageType.value, languageType.nameRes))
        // Only the first element equal to conflictType is dropped. Every element is a newly built
        // RCTranLang, so whether one matches depends on how RCTranLang defines equality. With auto
        // true and nothing removed, the list holds AUTO plus 26 languages, 27 entries. Removing
        // one shifts every later index down by one, so positions taken from a call with different
        // arguments do not carry over.
        if (conflictType != null && list.contains(conflictType)) {
            list.remove(conflictType)
        }
        return list
    }

    /**
     * A new ArrayList is built on every call, so callers may sort it or remove items without
     * affecting later calls.
     */
    fun getTranLangTypeList(
        auto: Boolean,
        conflictType: RCTranLangType? = null
    ): MutableList<RCTranLangType> {
        val list = ArrayList<RCTranLangType>()
        if (auto) {
            list.add(RCTranLangType.AUTO)
        }
        list.add(RCTranLangType.ZH)
        list.add(RCTranLangType.CHT)
        list.add(RCTranLangType.EN)
        list.add(RCTranLangType.JA)
        list.add(RCTranLangType.FR)
        list.add(RCTranLangType.TH)
        list.add(RCTranLangType.RU)
        list.add(RCTranLangType.DE)
        list.add(RCTranLangType.VI)
        list.add(RCTranLangType.SV)
        list.add(RCTranLangType.KO)
        list.add(RCTranLangType.EL)
        list.add(RCTranLangType.NL)
        list.add(RCTranLangType.PL)
        list.add(RCTranLangType.DA)
        list.add(RCTranLangType.FI)
        list.add(RCTranLangType.CS)
        list.add(RCTranLangType.HU)
        list.add(RCTranLangType.IT)
        list.add(RCTranLangType.PT)
        list.add(RCTranLangType.AR)
        list.add(RCTranLangType.ES)
        list.add(RCTranLangType.RO)
        // 添加爱沙尼亚
        list.add(RCTranLangType.ET)
        // 保加利亚
        list.add(RCTranLangType.BG)
        // 斯洛文利亚
        list.add(RCTranLangType.SL)
        // Removes only the first match. A conflictType that is not in the list, including AUTO
        // when auto is false, leaves all 26 or 27 entries in place.
        if (conflictType != null && list.contains(conflictType)) {
            list.remove(conflictType)
        }
        return list
    }

    // 随机生成开通会员的提示文字
    private fun getOrderContent(): String {
        val orderRecommend = arrayListOf(
            "月会员",
            "年会员",
            "终身会员"
        )
        return "${Random.nextInt(1, 61)}秒前开通了${orderRecommend[Random.nextInt(0, orderRecommend.size)]}"
    }

    // 随机获取开通会员的用户昵称
    private fun getOrderUserName(): String {
        val orderUser = arrayListOf(
            "e***B",
            "人***5",
            "v***x",
            "仙***脑",
            "刘***达",
            "学***8",
            "A***H",
            "t***g",
            "瞎***流",
            "B***e",
            "泰***可",
            "鱼***火",
            "吴***杰",
            "成***u",
            "7***u",
            "6***c",
            "可***人",
            "替***品",
            "旧***积",
            "人***至",
            "覃***2",
            "桑***麒",
            "u***j",
            "柚***o",
            "k***8",
            "u***8",
            "陈***浩",
            "仇***h",
            "麒***宁",
            "8***2",
            "y***6",
            "1***3",
            "2***0",
            "发***j",
            "熊***哥",
            "武***欧",
            "肖***清",
            "珂***及",
            "邮***码",
            "八***和",
            "侃***8",
            "怕***1",
            "启***2",
            "i***l",
            "侯***杰",
            "H***q",
            "4***8",
            "C***c",
            "7***6",
            "虹***巧",
            "哥***刃",
            "2***的",
            "慕***子",
            "主***向",
            "奇***剑",
            "祁***兆",
            "3***e",
            "龚***达",
            "N***2",
            "蔡***休",
            "I***8",
            "李***版",
            "Y***P",
            "育***泓",
            "自***r",
            "渐***6",
            "j***h",
            "骨***峰",
            "林***取",
            "翰***塔",
            "鸿***兴",
            "久***格",
            "小***二",
            "0***y",
            "旧***e",
            "J***p",
            "y***y",
            "M***c",
            "尔***g",
            "B***s",
            "d***D",
            "P***r",
            "丘***儿",
            "7***q",
            "苛***2",
            "大***遒",
            "柒***贰",
            "5***d",
            "儿***6",
            "骚***作",
            "3***3",
            "手***球",
            "2***倪",
            "赖***生",
            "肖***尔",
            "一***玖",
            "泰***丘",
            "2***八",
            "Q***6",
            "唐***6"
        )
        val index = Random.nextInt(0, orderUser.size)
        return orderUser[index]
    }

    // 开通会员的滚动提示列表
    fun getOrderList(): List<OrderBean> {
        return arrayListOf(
            OrderBean(2131690275, getOrderUserName(), getOrderContent()),
            OrderBean(2131690276, getOrderUserName(), getOrderContent()),
            OrderBean(2131690277, getOrderUserName(), getOrderContent()),
            OrderBean(2131690278, getOrderUserName(), getOrderContent()),
            OrderBean(2131690265, getOrderUserName(), getOrderContent()),
            OrderBean(2131690266, getOrderUserName(), getOrderContent()),
            OrderBean(2131690267, getOrderUserName(), getOrderContent()),
            OrderBean(2131690268, getOrderUserName(), getOrderContent()),
            OrderBean(2131690269, getOrderUserName(), getOrderContent()),
            OrderBean(2131690270, getOrderUserName(), getOrderContent())
        )
    }




    // 工具箱 - 翻译
    fun getHomeTransTools(): MutableList<HomeMenu> {
        // Thirteen entries. Those that also appear in getHotTools must keep the same arguments in
        // both places.
        return arrayListOf(
            HomeMenu(
                R.drawable.ic_voice_trans,
                2131690282,
                R.string.ocr_frequent_phrasses,
                ocrType = RCOcrType.VoiceTranslate
            ),
            HomeMenu(
                R.drawable.ic_sync_trans,
                2131690233,
                R.string.ocr_sync_trans,
                ocrType = RCOcrType.SimultaneousInterpretation
            ),
            HomeMenu(
                R.drawable.ic_photo_trans,
                2131690203,
                R.string.ocr_photo_trans,
                ocrType = RCOcrType.CameraTranslate
            ),
            HomeMenu(
                R.drawable.ic_text_trans,
                2131690245,
                R.string.ocr_text_trans,
                ocrType = RCOcrType.TextTranslate
            ),
            HomeMenu(
                2131362539,
                2131689851,
                R.string.ai_video_for_voice_translate,
                ocrType = RCOcrType.VideoVoiceTranslate
            ),

            HomeMenu(
                R.drawable.ic_file_translate_audio,
                2131689669,
                R.string.ocr_audio_text,
                ocrType = RCOcrType.ImportAudio2Translate
            ),
            HomeMenu(
                2131362500,
                2131690083,
                2131886608,
                ocrType = RCOcrType.FILE_PDF_TRANS
            ),
            HomeMenu(
                2131362564,
                2131690081,
                2131886613,
                ocrType = RCOcrType.FILE_WORD_TRANS
            ),
            HomeMenu(
                2131362448,
                2131690086,
                2131886603,
                ocrType = RCOcrType.FILE_EXCEL_TRANS
            ),
            HomeMenu(
                2131362523,
                2131690084,
                2131886609,
                ocrType = RCOcrType.FILE_PPT_TRANS
            ),
            HomeMenu(
                R.drawable.ic_txt_to_pdf,
                2131690085,
                2131886612,
                ocrType = RCOcrType.FILE_TXT_TRANS
            ),
            HomeMenu(
                R.drawable.ic_web_translate,
                2131690287,
                R.string.ocr_web_text,
                ocrType = RCOcrType.WebTranslate
            ),
            HomeMenu(
                2131362565,
                2131690298,
                R.string.word_translate_home,
                ocrType = RCOcrType.WordTranslate
            )
        )
    }

    // 热门工具
    fun getHotTools(): List<HomeMenu> {
        // Repeats entries from getHomeTransTools with identical arguments, plus the CameraWords
        // entry from wordsDistinguish, in a different order. Each call creates new HomeMenu
        // objects, so a change to an entry's arguments in one list must be copied by hand to the
        // other.
        return arrayListOf(
            HomeMenu(
                R.drawable.ic_sync_trans,
                2131690233,
                R.string.ocr_sync_trans,
                ocrType = RCOcrType.SimultaneousInterpretation
            ),
            HomeMenu(
                R.drawable.ic_voice_trans,
                2131690282,
                R.string.ocr_frequent_phrasses,
                ocrType = RCOcrType.VoiceTranslate
            ),
            HomeMenu(
                R.drawable.ic_text_trans,
                2131690245,
                R.string.ocr_text_trans,
                ocrType = RCOcrType.TextTranslate
            ),
            HomeMenu(
                R.drawable.ic_file_translate_audio,
                2131689669,
                R.string.ocr_audio_text,
                ocrType = RCOcrType.ImportAudio2Translate
            ),
            HomeMenu(
                2131362539,
                2131689851,
                R.string.ai_video_for_voice_translate,
                ocrType = RCOcrType.VideoVoiceTranslate
            ),
            HomeMenu(
                2131362564,
                2131690081,
                2131886613,
                ocrType = RCOcrType.FILE_WORD_TRANS
            ),
            HomeMenu(
                R.drawable.ic_txt_to_pdf,
                2131690085,
                2131886612,
                ocrType = RCOcrType.FILE_TXT_TRANS
            ),
            HomeMenu(
                R.drawable.ic_web_translate,
                2131690287,
                R.string.ocr_web_text,
                ocrType = RCOcrType.WebTranslate
            ),
            HomeMenu(
                2131362565,
                2131690298,
                R.string.word_translate_home,
                ocrType = RCOcrType.WordTranslate
            ),
            HomeMenu(
                R.drawable.ic_main_camera,
                2131689823,
                R.string.ocr_camera,
                ocrType = RCOcrType.CameraWords
            )
        )
    }

    // 工具箱 - 识字
    fun wordsDistinguish(): MutableList<HomeMenu> {
        // Entries that pass a positional empty string give the ocr type as the fifth positional
        // argument; the others name ocrType directly. The second entry sets no ocrType at all and
        // keeps HomeMenu's default.
        return arrayListOf(
            HomeMenu(
                R.drawable.ic_main_camera,
                2131689823,
                R.string.ocr_camera,
                ocrType = RCOcrType.CameraWords
            ),
            HomeMenu(
                R.drawable.ic_main_txt_con,
                2131689668,
                R.string.ocr_txt_con
            ),
            HomeMenu(
                2131362438,
                2131689691,
                R.string.ocr_table,
                ocrType = RCOcrType.Image2Excel
            ),

            HomeMenu(
                2131362575,
                2131689728,
                R.string.ocr_shu_rec,
                "",
                RCOcrType.PlantRecognition
            ),
            HomeMenu(
                2131362462,
                2131689695,
                R.string.ocr_hua_rec,
                "",
                RCOcrType.FlowersRecognition        // 识花
            ),
            HomeMenu(
                2131362533,
                2131689699,
                R.string.ocr_cai_rec,
                "",
                RCOcrType.VegetablesRecognition    // 识菜
            ),
            HomeMenu(
                2131362541,
                2131689702,
                R.string.ocr_hand_write,
                ocrType = RCOcrType.HandWriteOcr
            ),
            HomeMenu(
                2131362492,
                2131690177,
                R.string.ocr_num,
                ocrType = RCOcrType.NumberOcr
            ),

            HomeMenu(
                2131362446,
                2131689692,
                R.string.ocr_dong_rec,
                "",
                RCOcrType.AnimalsRecognition
            ),

            HomeMenu(
                2131362483,
                2131690168,
                R.string.ocr_cai_pin,
                "",
                RCOcrType.OCR_CAI_PIN
            ),
            HomeMenu(
                2131362534,
                2131689700,
                R.string.ocr_fruit_rec,
                "",
                RCOcrType.FruitsRecognition
            ),
            HomeMenu(
                R.drawable.ic_forbidden,
                2131690181,
                R.string.ocr_forbidden_word_check,
                "",
                RCOcrType.OCR_NET_IMAGE_TEXT
            ),
            HomeMenu(
                2131362499,
                2131690182,
                R.string.ocr_zzs,
                "",
                RCOcrType.OCR_ZZS
            ),
            HomeMenu(
                2131362489,
                2131690174,
                R.string.ocr_daiftp,
                "",
                RCOcrType.OCR_DEFP
            ),
            HomeMenu(
                2131362485,
                2131690170,
                R.string.ocr_chansh_fp,
                "",
                RCOcrType.OCR_CST_FP
            ),
            HomeMenu(
                2131362491,
                2131690176,
                R.string.ocr_hege,
                "",
                RCOcrType.OCR_HCP
            ),
            HomeMenu(
                2131362487,
                2131690172,
                R.string.ocr_chezhu,
                "",
                RCOcrType.OCR_CZCP
            ),
            HomeMenu(
                2131362497,
                2131690180,
                R.string.ocr_vin,
                "",
                RCOcrType.OCR_VIN
            ),
            HomeMenu(
                2131362490,
                2131690175,
                R.string.ocr_dibiao,
                "",
                RCOcrType.OCR_DIBIAO
            ),
            HomeMenu(
                2131362496,
                2131690179,
                R.string.ocr_shangbiao,
                "",
                RCOcrType.OCR_SHANG_BIAO
            ),
            HomeMenu(
                2131362561,
                2131689726,
                R.string.ocr_uni_scan,
                "",
                RCOcrType.UniversalRecognition
            ),
            HomeMenu(
                2131362484,
                2131690169,
                R.string.ocr_chepai,
                "",
                RCOcrType.OCR_CP
            ),
            HomeMenu(
                2131362488,
                2131690173,
                R.string.ocr_daiche,
                "",
                RCOcrType.OCR_DCP
            ),
            HomeMenu(
                2131362486,
                2131690171,
                R.string.ocr_cheka,
                "",
                RCOcrType.OCR_CX
            ),
        )
    }

    // 工具箱 - PDF转换
    fun homeToolsPdfChange(): MutableList<HomeMenu> {
        return arrayListOf(
            HomeMenu(
                R.drawable.ic_pdf_to_word,
                2131689718,
                R.string.ocr_pdf_word,
                ocrType = RCOcrType.Pdf2Word
            ),
            HomeMenu(
                R.drawable.ic_pdf_to_img,
                2131689716,
                R.string.ocr_pdf_img,
                ocrType = RCOcrType.Pdf2Image
            ),
            HomeMenu(
                R.drawable.ic_pdf_to_excel,
                2131689713,
                R.string.ocr_pdf_excel,
                ocrType = RCOcrType.Pdf2Excel
            ),

            HomeMenu(
                2131362566,
                2131689722,
                R.string.ocr_word_pdf,
                ocrType = RCOcrType.Word2Pdf
            ),
            HomeMenu(
                2131362550,
                2131689721,
                R.string.ocr_photo_pdf,
                ocrType = RCOcrType.PicToPDF
            ),
            HomeMenu(
                2131362449,
                2131689704,
                R.string.ocr_excel_pdf,
                ocrType = RCOcrType.Excel2Pdf
            ),

            HomeMenu(
                R.drawable.ic_pdf_to_ppt,
                2131689715,
                2131886711,
                ocrType = RCOcrType.Pdf2PPT
            ),
            HomeMenu(
                R.drawable.ic_pdf_to_txt,
                2131689717,
                2131886698,
                ocrType = RCOcrType.Pdf2Txt
            ),
            HomeMenu(
                R.drawable.ic_pdf_to_html,
                2131689714,
                2131886697,
                ocrType = RCOcrType.Pdf2Html
            ),

            HomeMenu(
                2131362524,
                2131689719,
                2131886713,
                ocrType = RCOcrType.Ppt2Pdf
            ),
            HomeMenu(
                R.drawable.ic_pdf_compress,
                2131689712,
                R.string.ocr_pdf_compress,
                ocrType = RCOcrType.PdfCompress
            ),
            HomeMenu(
                R.drawable.ic_pdf_ocr,
                2131690178,
                2131886936,
                ocrType = RCOcrType.PdfOcr
            ),

            HomeMenu(
                R.drawable.ic_pdf_encryption,
                2131689706,
                R.string.ocr_pdf_encryption,
                ocrType = RCOcrType.PdfEncrypt
            ),
            HomeMenu(
                R.drawable.ic_pdf_decryption,
                2131689707,
                R.string.ocr_pdf_decryption,
                ocrType = RCOcrType.PdfDecryption
            ),
            HomeMenu(
                R.drawable.ic_pdf_extract,
                2131689796,
                R.string.ocr_pdf_extract,
                ocrType = RCOcrType.PdfExtractImage
            ),

            HomeMenu(
                R.drawable.ic_pdf_watermark,
                2131689708,
                R.string.ocr_pdf_watermark,
                ocrType = RCOcrType.PdfWatermark
            ),
            HomeMenu(
                R.drawable.ic_signature,
                2131689709,
                R.string.ocr_pdf_signature,
                ocrType = RCOcrType.PdfSign
            ),
            HomeMenu(
                R.drawable.ic_pdf_pdb,
                2131690196,
                2131886938,
                ocrType = RCOcrType.PdfPb
            ),

            HomeMenu(
                R.drawable.ic_pdf_direction,
                2131689711,
                R.string.ocr_pdf_direction,
                ocrType = RCOcrType.PdfDirection
            ),
            HomeMenu(
                R.drawable.ic_pdf_jc,
                2131690195,
                2131886937,
                ocrType = RCOcrType.PdfJc
            ),
            HomeMenu(
                R.drawable.ic_pdf_size,
                2131689710,
                R.string.ocr_pdf_size,
                ocrType = RCOcrType.PdfSize
            ),

            HomeMenu(
                R.drawable.ic_pdf_merge,
                2131689794,
                R.string.ocr_pdf_merge,
                ocrType = RCOcrType.PdfMerge
            ),
            HomeMenu(
                R.drawable.ic_pdf_split,
                2131689793,
                R.string.ocr_pdf_split,
                ocrType = RCOcrType.PdfSplit
            ),
        )
    }

    // 工具箱 - PDF编辑
    fun homeToolsPdfEdit(): MutableList<HomeMenu> {
        // Always returns a new empty list, so callers must handle zero entries.
        return arrayListOf()
    }

    /**
     * Always returns a new empty list, so callers must handle zero entries.
     */
    fun getUniversalRecognition(): List<HomeMenu> {
        return ArrayList()
    }

    /**
     * A getter, so every read builds a new list; changes a caller makes to the returned list are
     * gone on the next read.
     */
    val measureTools: MutableList<HomeMenu>
        // 工具箱 - 测量
        get() = arrayListOf(
            HomeMenu(
                2131362477,
                2131690025,
                R.string.ocr_ar_area_measure,
                ocrType = RCOcrType.MeasureArArea
            ),
            HomeMenu(
                2131362478,
                2131690026,
                R.string.ocr_ar_height_measure,
                ocrType = RCOcrType.MeasureArHeight
            ),
            HomeMenu(
                R.drawable.ic_ar_distance,
                2131690027,
                R.string.ocr_ar_distance_measure,
                ocrType = RCOcrType.MeasureArWidth
            ),
            HomeMenu(
                2131362437,
                2131690029,
                R.string.ocr_area_auto_measure,
                ocrType = RCOcrType.AreaMeasureAuto
            ),
            HomeMenu(
                2131362436,
                2131690028,
                R.string.ocr_area_manual_measure,
                ocrType = RCOcrType.AreaMeasure
            ),
            HomeMenu(
                2131362461,
                2131690125,
                R.string.ocr_ai_height_measure,
                ocrType = RCOcrType.HeightMeasure
            ),
            HomeMenu(
                R.drawable.ic_ruler,
                2131690219,
                R.string.ocr_ruler,
                ocrType = RCOcrType.RuleMeasure
            ),
        )


    // 工具箱 - 智能识图
    fun getImageTools(): MutableList<HomeMenu> {
        // Only the last entry sets an ocrType, Image2Word, which gets the next-step label in
        // getCropPageButtonText. The first nine keep HomeMenu's default.
        return arrayListOf(
            HomeMenu(
                R.id.noteDocWx,
                2131689935,
                2131887596
            ),
            HomeMenu(
                2131362549,
                2131689891,
                R.string.ocr_face_beauty
            ),
            HomeMenu(
                2131362548,
                2131689890,
                R.string.ocr_baby
            ),
            HomeMenu(
                R.drawable.ic_pet,
                2131689642,
                R.string.ocr_pet
            ),
            HomeMenu(
                2131362543,
                2131689641,
                R.string.ocr_hair_trail
            ),
            HomeMenu(
                R.id.noteExcel,
                2131689801,
                2131887055
            ),
            HomeMenu(
                R.id.noteMd,
                2131689751,
                2131886762
            ),
            HomeMenu(
                2131362460,
                2131689687,
                2131886666
            ),
            HomeMenu(
                2131362528,
                2131689825,
                2131887096
            ),
            HomeMenu(
                2131362551,
                2131689887,
                2131886696,
                "",
                RCOcrType.Image2Word
            )
        )
    }

    // 工具箱 - 照片修复
    fun getRepairTools(): List<HomeMenu> {
        // Each type here has its own label in getCropPageButtonText. All but OldPhotoRepair also
        // have their own set in getPictureProcessingExample.
        return arrayListOf(
            HomeMenu(
                2131362476,
                2131689763,
                2131886796,
                ocrType = RCOcrType.OldPhotoRepair
            ),
            HomeMenu(
                2131362459,
                2131689686,
                2131886665,
                ocrType = RCOcrType.PaintBlackAndWhitePhoto
            ),
            HomeMenu(
                2131362547,
                2131689889,
                2131887461,
                ocrType = RCOcrType.PhotoZoomPro
            ),
            HomeMenu(
                2131362481,
                2131689768,
                2131886835,
                ocrType = RCOcrType.FuzzyFaceRepair
            )
        )
    }

    // 工具箱 - 扫描
    fun getScanTools(): List<HomeMenu> {
        // Every type here except PapersIdForeground gets the save label in getCropPageButtonText.
        return arrayListOf(
            HomeMenu(
                2131362572,
                2131689727,
                2131887623,
                ocrType = RCOcrType.PapersIdForeground
            ),
            HomeMenu(
                2131362560,
                2131689725,
                2131887594,
                ocrType = RCOcrType.CameraScan
            ),
            HomeMenu(
                2131362574,
                2131689947,
                2131887630,
                ocrType = RCOcrType.PhotoScan
            ),
            HomeMenu(
                2131362520,
                2131689799,
                2131887021,
                ocrType = RCOcrType.BillScan
            ),
            HomeMenu(
                2131362536,
                2131689848,
                2131887318,
                ocrType = RCOcrType.TestPaperScan
            ),
            HomeMenu(
                2131362463,
                2131689731,
                2131886716,
                ocrType = RCOcrType.ContractScan
            ),
            HomeMenu(
                2131362439,
                2131689616,
                2131886379,
                ocrType = RCOcrType.NoteScan
            )
        )
    }


    // 工作台 - 证件模式
    fun getIdentificationPhotoTools(): MutableList<HomeMenu> {
        // IdPhotoCustom is first here but last in getIdPhotoMenu, so matching an entry between the
        // two lists has to go by ocrType, not by index.
        return arrayListOf(
            HomeMenu(
                2131362563,
                2131689936,
                2131887597,
                ocrType = RCOcrType.IdPhotoCustom
            ),

            HomeMenu(
                R.drawable.ic_id_common,
                2131689659,
                R.string.ocr_id_common,
                ocrType = RCOcrType.IdPhotoCommon
            ),
            HomeMenu(
                R.drawable.ic_id_resume_photo,
                2131689750,
                R.string.ocr_id_resume,
                ocrType = RCOcrType.IdPhotoResume
            ),
            HomeMenu(
                R.drawable.ic_id_passport,
                2131689732,
                R.string.ocr_id_passport,
                ocrType = RCOcrType.IdPhotoPassPort
            ),
            HomeMenu(
                R.drawable.ic_id_test,
                2131689754,
                R.string.ocr_id_test,
                ocrType = RCOcrType.IdPhotoTest
            ),
            HomeMenu(
                R.drawable.ic_id_cet,
                2131689945,
                R.string.ocr_id_cet,
                ocrType = RCOcrType.IdPhotoCET
            ),

            HomeMenu(
                R.drawable.ic_id_one_inch,
                2131689943,
                R.string.ocr_id_one_inch,
                ocrType = RCOcrType.IdPhotoOneInch
            ),
            HomeMenu(
                R.drawable.ic_id_two_inch,
                2131689595,
                R.string.ocr_id_two_inch,
                ocrType = RCOcrType.IdPhotoTwoInch
            ),
            HomeMenu(
                2131362527,
                2131689824,
                2131887094,
                ocrType = RCOcrType.IdPhotoOther
            ),
        )
    }

    // 证件照 - 规格菜单
    fun getIdPhotoMenu(): List<Menu> {
        // Lists the same nine types as getIdentificationPhotoTools, but in a different order. Menu
        // takes the string first and the type last, unlike HomeMenu. The IdPhotoOther and
        // IdPhotoCustom entries use the same string values as their HomeMenu counterparts,
        // 2131887094 and 2131887597.
        return arrayListOf(
            Menu(R.string.ocr_id_one_inch, 2131689637, RCOcrType.IdPhotoOneInch),
            Menu(R.string.ocr_id_two_inch, 2131689619, RCOcrType.IdPhotoTwoInch),
            Menu(R.string.ocr_id_resume, 2131689627, RCOcrType.IdPhotoResume),
            Menu(R.string.ocr_id_cet, 2131689620, RCOcrType.IdPhotoCET),
            Menu(R.string.ocr_id_common, 2131689621, RCOcrType.IdPhotoCommon),
            Menu(R.string.ocr_id_passport, 2131689626, RCOcrType.IdPhotoPassPort),
            Menu(R.string.ocr_id_test, 2131689629, RCOcrType.IdPhotoTest),
            Menu(2131887094, 2131689632, RCOcrType.IdPhotoOther),
            Menu(2131887597, 2131689636, RCOcrType.IdPhotoCustom)
        )
    }

    fun getQRCordTools(): MutableList<HomeMenu> {
        return arrayListOf(
            HomeMenu(
                R.drawable.ic_qr_code,
                2131689833,
                R.string.ocr_qr_code_scan,
                ocrType = RCOcrType.QRCodeRecognize
            ),

            HomeMenu(
                R.drawable.ic_qr_code_create,
                2131689836,
                R.string.ocr_qr_code_create,
                ocrType = RCOcrType.CreateQRCode
            )
        )
    }

    //图像处理 - 图像统计图标类型
    fun getImageCountMenu(): MutableList<Menu> {
        // Ten counting types. CommonLifeCount, ConstructionSiteCommonCount and GeneralStatistics
        // reuse the strings of the getCountTools entries for the same types.
        return arrayListOf(
            Menu(R.string.ocr_count_gangguan, 2131689624, RCOcrType.SteelTubeCount),
            Menu(R.string.ocr_count_fanggui, 2131689622, RCOcrType.SquareTubeCount),
            Menu(R.string.ocr_count_weitudan, 2131689634, RCOcrType.OvalTubeCount),
            Menu(R.string.ocr_count_longjin, 2131689625, RCOcrType.RebarCount),
            Menu(R.string.ocr_count_yuankou, 2131689630, RCOcrType.RoundBuckleCount),
            Menu(R.string.ocr_count_qinglv, 2131689631, RCOcrType.FrogCount),
            Menu(R.string.ocr_count_kuaisuche, 2131689628, RCOcrType.QuickReleaseFrameCount),
            Menu(R.string.ocr_count_tiejianwu, 2131689623, RCOcrType.ConstructionSiteCommonCount),
            Menu(R.string.ocr_count_life, 2131689633, RCOcrType.CommonLifeCount),
            Menu(R.string.ocr_normal_statistics, 2131689635, RCOcrType.GeneralStatistics),
        )
    }


/**
 * 根据语言值获取对应的名称资源
 */

    fun getFlagBy(language:String):Int{
        // Compares the exact, case-sensitive string against each RcTranLangFlag value from the
        // top, and the first equal branch wins. Any string not listed, including an empty one,
        // gets ZH's nameRes instead of failing.
        return when(language){
            RcTranLangFlag.ZH.value -> RcTranLangFlag.ZH.nameRes
            RcTranLangFlag.ZHT.value -> RcTranLangFlag.ZHT.nameRes
            RcTranLangFlag.EN.value -> RcTranLangFlag.EN.nameRes
            RcTranLangFlag.JA.value -> RcTranLangFlag.JA.nameRes
            RcTranLangFlag.FR.value -> RcTranLangFlag.FR.nameRes
            RcTranLangFlag.TH.value -> RcTranLangFlag.TH.nameRes
            RcTranLangFlag.RU.value -> RcTranLangFlag.RU.nameRes
            RcTranLangFlag.DE.value -> RcTranLangFlag.DE.nameRes
            RcTranLangFlag.SV.value -> RcTranLangFlag.SV.nameRes
            RcTranLangFlag.KO.value -> RcTranLangFlag.KO.nameRes
            RcTranLangFlag.EL.value -> RcTranLangFlag.EL.nameRes
            RcTranLangFlag.NL.value -> RcTranLangFlag.NL.nameRes
            RcTranLangFlag.PL.value -> RcTranLangFlag.PL.nameRes
            RcTranLangFlag.DA.value -> RcTranLangFlag.DA.nameRes
            RcTranLangFlag.FI.value -> RcTranLangFlag.FI.nameRes
            RcTranLangFlag.IT.value -> RcTranLangFlag.IT.nameRes
            RcTranLangFlag.PT.value -> RcTranLangFlag.PT.nameRes
            RcTranLangFlag.AR.value -> RcTranLangFlag.AR.nameRes
            RcTranLangFlag.ES.value -> RcTranLangFlag.ES.nameRes
            RcTranLangFlag.RO.value -> RcTranLangFlag.RO.nameRes
            RcTranLangFlag.HI.value -> RcTranLangFlag.HI.nameRes
            RcTranLangFlag.ML.value -> RcTranLangFlag.ML.nameRes
            RcTranLangFlag.MR.value -> RcTranLangFlag.MR.nameRes
            RcTranLangFlag.PA.value -> RcTranLangFlag.PA.nameRes
            RcTranLangFlag.SI.value -> RcTranLangFlag.SI.nameRes
            RcTranLangFlag.TE.value -> RcTranLangFlag.TE.nameRes
            RcTranLangFlag.TA.value -> RcTranLangFlag.TA.nameRes
            RcTranLangFlag.NO.value -> RcTranLangFlag.NO.nameRes
            RcTranLangFlag.CA.value -> RcTranLangFlag.CA.nameRes
            RcTranLangFlag.AZ.value -> RcTranLangFlag.AZ.nameRes
            RcTranLangFlag.BN.value -> RcTranLangFlag.BN.nameRes
            RcTranLangFlag.BH.value -> RcTranLangFlag.BH.nameRes
            RcTranLangFlag.HR.value -> RcTranLangFlag.HR.nameRes
            RcTranLangFlag.CS.value -> RcTranLangFlag.CS.nameRes
            RcTranLangFlag.HU.value -> RcTranLangFlag.HU.nameRes
            RcTranLangFlag.ID.value -> RcTranLangFlag.ID.nameRes
            RcTranLangFlag.JV.value -> RcTranLangFlag.JV.nameRes
            RcTranLangFlag.FA.value -> RcTranLangFlag.FA.nameRes
            RcTranLangFlag.KA.value -> RcTranLangFlag.KA.nameRes
            RcTranLangFlag.KM.value -> RcTranLangFlag.KM.nameRes
            RcTranLangFlag.LO.value -> RcTranLangFlag.LO.nameRes
            RcTranLangFlag.MN.value -> RcTranLangFlag.MN.nameRes
            RcTranLangFlag.MY.value -> RcTranLangFlag.MY.nameRes
            RcTranLangFlag.MS.value -> RcTranLangFlag.MS.nameRes
            RcTranLangFlag.HA.value -> RcTranLangFlag.HA.nameRes
            RcTranLangFlag.UR.value -> RcTranLangFlag.UR.nameRes
            RcTranLangFlag.FIL.value -> RcTranLangFlag.FIL.nameRes
            RcTranLangFlag.HE.value -> RcTranLangFlag.HE.nameRes
            RcTranLangFlag.TR.value -> RcTranLangFlag.TR.nameRes
            RcTranLangFlag.SW.value -> RcTranLangFlag.SW.nameRes
            RcTranLangFlag.UK.value -> RcTranLangFlag.UK.nameRes
            RcTranLangFlag.UZ.value -> RcTranLangFlag.UZ.nameRes
            RcTranLangFlag.VI.value -> RcTranLangFlag.VI.nameRes
            else -> RcTranLangFlag.ZH.nameRes
        }
    }

    /**
     * Only three types get their own four values. Every other type, OldPhotoRepair included,
     * receives the last set.
     */
    fun getPictureProcessingExample(ocrType: RCOcrType): PictureProcessingExample {
        return when (ocrType) {
            RCOcrType.PaintBlackAndWhitePhoto -> {
                PictureProcessingExample(
                    2131690339,
                    2131690340,
                    2131690341,
                    2131690342
                )
            }

            RCOcrType.PhotoZoomPro -> {
                PictureProcessingExample(
                    2131690360,
                    2131690361,
                    2131690362,
                    2131690363
                )
            }

            RCOcrType.FuzzyFaceRepair -> {
                PictureProcessingExample(
                    2131690344,
                    2131690345,
                    2131690346,
                    2131690347
                )
            }

            else -> {
                PictureProcessingExample(
                    2131690352,
                    2131690353,
                    2131690354,
                    2131690355
                )
            }
        }
    }

    //图像处理 - 图像转换类型
    fun getImageConvertTypeInfo(imageConvertType: Int): ImageConvertTypeInfo {
        // Codes 2 to 9 have their own entries; any other value, including 0, 1 and negatives, uses
        // the else set. The code passed in is always stored as the first field, so an unknown code
        // keeps its own value while showing the default texts. Within each group only the second
        // and fourth arguments change. The groups are 2 and 3, then 4 and 5, then 6 to 9 together
        // with the default.
        return when (imageConvertType) {
            2 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    R.string.ocr_photo_convert_title,
                    2131887349,
                    R.string.ocr_photo_constant4,
                    R.string.refactor_now,
                    R.string.ocr_reset_remote0,
                    R.string.ocr_mode_original
                )
            }

            3 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    R.string.product_photo_convert_title,
                    2131887349,
                    R.string.ocr_photo_constant5,
                    R.string.refactor_now,
                    R.string.ocr_reset_remote0,
                    R.string.ocr_mode_original
                )
            }

            4 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131887315,
                    R.string.ocr_photo_three_inst,
                    R.string.ocr_photo_constant8,
                    R.string.refactor_uplocad,
                    R.string.ocr_photo_constant13,
                    R.string.ocr_mode_supercolor,
                )
            }

            5 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131886884,
                    R.string.ocr_photo_three_inst,
                    R.string.ocr_photo_constant9,
                    R.string.refactor_uplocad,
                    R.string.ocr_photo_constant13,
                    R.string.ocr_mode_supercolor,
                )
            }

            // The second arguments of cases 6, 7, 8, 9 and of the default equal the third
            // arguments of the sixth, seventh, eighth, ninth and first entries of getImageTools.
            // Changing one side alone breaks that match.
            6 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131887055,
                    2131887352,
                    R.string.ocr_photo_constant10,
                    2131887493,
                    R.string.ocr_svip_clear,
                    2131887042,
                )
            }

            7 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131886762,
                    2131887352,
                    R.string.ocr_photo_constant11,
                    2131887493,
                    R.string.ocr_svip_clear,
                    2131887042,
                )
            }

            8 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131886666,
                    2131887352,
                    R.string.ocr_photo_constant6,
                    2131887493,
                    R.string.ocr_svip_clear,
                    2131887042,
                )
            }

            9 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131887096,
                    2131887352,
                    R.string.ocr_comic_constant7,
                    2131887493,
                    R.string.ocr_svip_clear,
                    2131887042,
                )
            }

            else -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    2131887596,
                    2131887352,
                    R.string.ocr_photo_constant2,
                    2131887493,
                    R.string.ocr_svip_clear,
                    2131887042,
                )
            }
        }
    }

    // 识别语言 -> 翻译语言
    fun langToTranLangMap(): Map<RCLangType, RCTranLangType> {
        // Keys go in the same order that getLangTypeList(true) builds its list, so walking this
        // map and walking that list line up entry by entry. CHN_ENG maps to AUTO, which only
        // appears in the translation lists when they are built with auto set to true.
        val map = LinkedHashMap<RCLangType, RCTranLangType>()
        map[RCLangType.CHN_ENG] = RCTranLangType.AUTO
        map[RCLangType.CHN_] = RCTranLangType.ZH
        map[RCLangType.ENG_] = RCTranLangType.EN
        map[RCLangType.CHN] = RCTranLangType.CHT
        map[RCLangType.POR] = RCTranLangType.PT
        map[RCLangType.FRE] = RCTranLangType.FR
        map[RCLangType.GER] = RCTranLangType.DE
        map[RCLangType.ITA] = RCTranLangType.IT
        map[RCLangType.SPA] = RCTranLangType.ES
        map[RCLangType.RUS] = RCTranLangType.RU
        map[RCLangType.JAP] = RCTranLangType.JA
        map[RCLangType.KOR] = RCTranLangType.KO
        return map
    }

    // 翻译语言 -> 识别语言
    fun transLangToLangMap(): Map<RCTranLangType, RCLangType> {
        // Exact inverse of langToTranLangMap. Each of the twelve pairs appears in both maps with
        // the sides swapped, so a round trip such as CHN -> CHT -> CHN returns the starting value,
        // and a pair changed in only one map breaks that. Insertion order is kept, so iteration
        // runs AUTO, ZH, EN, CHT and so on. A lookup for a target that is not listed, for example
        // TH, yields null.
        val map = LinkedHashMap<RCTranLangType, RCLangType>()
        map[RCTranLangType.AUTO] = RCLangType.CHN_ENG
        map[RCTranLangType.ZH] = RCLangType.CHN_
        map[RCTranLangType.EN] = RCLangType.ENG_
        map[RCTranLangType.CHT] = RCLangType.CHN
        map[RCTranLangType.PT] = RCLangType.POR
        map[RCTranLangType.FR] = RCLangType.FRE
        map[RCTranLangType.DE] = RCLangType.GER
        map[RCTranLangType.IT] = RCLangType.ITA
        map[RCTranLangType.ES] = RCLangType.SPA
        map[RCTranLangType.RU] = RCLangType.RUS
        map[RCTranLangType.JA] = RCLangType.JAP
        map[RCTranLangType.KO] = RCLangType.KOR
        return map
    }

}
