/*
 * Supplies the fixed data that screens build from: home and toolbox menus of HomeMenu entries
 * tagged with an RCOcrType, and Menu lists for ID photo specs and object counting. It also
 * provides recognition and translation language lists, two maps between those language enums, and
 * per-type button labels, example images and image-convert screen text. The object keeps no state
 * of its own, and every list and map is built anew on each call or property read, so the random
 * order notices differ between calls. Several tables must be kept in step by hand: the RCOcrType
 * sets in getCropPageButtonText, the languages shared by getLangTypeList, dualIdentityLang and the
 * two maps, and the entries copied between getHomeTransTools, getHotTools and wordsDistinguish.
 */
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
        // Returns true for exactly eleven constants: CHT, ZH, EN, PT, FR, DE, IT, ES, RU, JA and
        // KO. These are the same translation types that transLangToLangMap pairs with a
        // recognition language, minus AUTO, so a true result means the target also has an
        // RCLangType counterpart. For example, TH and VI are offered by getTranLangTypeList but
        // return false here, and AUTO returns false too. A language added to or removed from the
        // two maps needs the same change in this chain of comparisons.
        return toLangType == RCTranLangType.CHT || toLangType == RCTranLangType.ZH || toLangType == RCTranLangType.EN
                || toLangType == RCTranLangType.PT || toLangType == RCTranLangType.FR || toLangType == RCTranLangType.DE
                || toLangType == RCTranLangType.IT || toLangType == RCTranLangType.ES || toLangType == RCTranLangType.RU
                || toLangType == RCTranLangType.JA || toLangType == RCTranLangType.KO
    }

    /**
     * Returns a new empty ArrayList on every call, so a caller iterating it gets no entries and
     * may add to it without affecting later calls.
     */
    fun getARTools(): List<HomeMenu> {
        return ArrayList()
    }

    // 获取主图标模块 AI识图的图标
    fun getAiItemList(): List<HomeMenu> {
        // Builds a read-only list of six entries. The third and fifth entries share both
        // R.id.menu_ai_read and RCOcrType.AI_READ and differ only in icon and label (icon_ai_write
        // with ocr_inst_ai_note versus icon_ai_read with ocr_inst_ai_analysis). A lookup by id or
        // by type therefore cannot tell them apart, and a first-match search returns the third
        // entry. Positions here line up one to one with getAiItemMenuList.
        return listOf(
            HomeMenu(R.id.menu_ai_teacher, R.mipmap.icon_ai_teacher, R.string.ocr_inst_ai_teach, ocrType = RCOcrType.AI_TEACHER),
            HomeMenu(R.id.menu_ai_translator, R.mipmap.icon_ai_translator, R.string.ocr_inst_ai_translate, ocrType = RCOcrType.AI_TRANSLATOR),
            HomeMenu(R.id.menu_ai_read, R.mipmap.icon_ai_write, R.string.ocr_inst_ai_note, ocrType = RCOcrType.AI_READ),
            HomeMenu(R.id.menu_ai_speck, R.mipmap.icon_ai_specking, R.string.ocr_inst_ai_talk, ocrType = RCOcrType.AI_SPECK),

            HomeMenu(R.id.menu_ai_read, R.mipmap.icon_ai_read, R.string.ocr_inst_ai_analysis, ocrType = RCOcrType.AI_READ),
            HomeMenu(R.id.menu_ai_leave, R.mipmap.icon_ai_leave, R.string.ocr_inst_ai_essay, ocrType = RCOcrType.AI_LEAVE)
        )
    }

    /**
     * Returns the same six icon and label pairs as getAiItemList, in the same order but without
     * ids or types, so index i here describes the same item as index i there. Adding, removing or
     * reordering an entry in one method without the other breaks that pairing. The result is a
     * read-only list from listOf.
     */
    fun getAiItemMenuList(): List<AiItemMenu> {
        return listOf(
            AiItemMenu(R.mipmap.icon_ai_teacher, R.string.ocr_inst_ai_teach),
            AiItemMenu(R.mipmap.icon_ai_translator, R.string.ocr_inst_ai_translate),
            AiItemMenu(R.mipmap.icon_ai_write, R.string.ocr_inst_ai_note),
            AiItemMenu(R.mipmap.icon_ai_specking, R.string.ocr_inst_ai_talk),

            AiItemMenu(R.mipmap.icon_ai_read, R.string.ocr_inst_ai_analysis),
            AiItemMenu(R.mipmap.icon_ai_leave, R.string.ocr_inst_ai_essay)
        )
    }

 
    /**
     * Two entries, one for imported audio and one for video. The first argument is an R.id value
     * in the first entry and an R.drawable value in the second. Both are plain Int resource ids,
     * so the compiler accepts either, and any code that matches entries by that first value has to
     * expect both kinds. The same mix appears in most of the menu builders below.
     */
    fun getAudio2TextTools(): List<HomeMenu> {
        return arrayListOf(
            HomeMenu(
                R.id.menu_import_audio2text,
                R.mipmap.ic_drypzwz,
                R.string.ocr_mic,
                ocrType = RCOcrType.ImportAudio2Text
            ),
            HomeMenu(
                R.drawable.ic_home_video2text,
                R.mipmap.ic_spsyzwz,
                R.string.ocr_video_text,
                ocrType = RCOcrType.VideoVoice2Text
            ),
        )
    }

    //获取主图标模块 计数的图标列表类型
    fun getCountTools(): List<HomeMenu> {
        // Three counting entries whose types (GeneralStatistics, CommonLifeCount,
        // ConstructionSiteCommonCount) are also the last three of getImageCountMenu, where they
        // appear in reverse order and with the ic_c_ icon variants. All three reach the count
        // branch of getCropPageButtonText, so their crop screen shows R.string.count.
        return arrayListOf(
            HomeMenu(
                R.drawable.ic_count_unite,
                R.mipmap.ic_tytj,
                R.string.ocr_normal_statistics,
                ocrType = RCOcrType.GeneralStatistics
            ),
            HomeMenu(
                R.drawable.ic_count_life,
                R.mipmap.ic_shcy,
                R.string.ocr_count_life,
                ocrType = RCOcrType.CommonLifeCount
            ),
            HomeMenu(
                R.drawable.ic_count,
                R.mipmap.ic_gdcy,
                R.string.ocr_count_tiejianwu,
                ocrType = RCOcrType.ConstructionSiteCommonCount
            ),
        )
    }

    /**
     * Picks the crop screen button label from the OCR type and resolves it through
     * AppContextHolder.context on each call, so the text follows that context's current resources
     * and nothing is cached. Each branch lists its types explicitly. A type missing from every
     * branch, such as a newly added enum constant, silently gets the generic R.string.ocr label
     * from else rather than causing a compile error.
     */
    fun getCropPageButtonText(ocrType: RCOcrType): String = when (ocrType) {
        // Only the colourise type gets R.string.to_colour; it is the second entry of
        // getRepairTools.
        RCOcrType.PaintBlackAndWhitePhoto -> AppContextHolder.context.getString(R.string.to_colour)             // 黑白照片上色
        // PhotoZoomPro, the third repair tool, gets R.string.to_enlarged.
        RCOcrType.PhotoZoomPro -> AppContextHolder.context.getString(R.string.to_enlarged)                      // 照片放大
        // FuzzyFaceRepair and OldPhotoRepair share R.string.to_repair, so each of the four
        // getRepairTools types has a label from these first three branches.
        RCOcrType.FuzzyFaceRepair, RCOcrType.OldPhotoRepair -> AppContextHolder.context.getString(R.string.to_repair) // 修复

        // Six of the seven getScanTools types get R.string.save. PapersIdForeground, the first
        // scan tool, is not listed, falls through to else and shows R.string.ocr.
        RCOcrType.ContractScan, RCOcrType.TestPaperScan, RCOcrType.PhotoScan, RCOcrType.NoteScan,
        RCOcrType.BillScan, RCOcrType.CameraScan -> AppContextHolder.context.getString(R.string.save)           // 扫描

        // Three types from three different menus share R.string.next_step: Image2Word from
        // getImageTools, PicToPDF from homeToolsPdfChange and CameraTranslate from
        // getHomeTransTools.
        RCOcrType.Image2Word, RCOcrType.PicToPDF,
        RCOcrType.CameraTranslate -> AppContextHolder.context.getString(R.string.next_step)

        // These are the ten types of getImageCountMenu plus ImageCount, which no list in this
        // object uses, and all of them get R.string.count. A counting type added to
        // getImageCountMenu has to be added here as well, or it falls to the else label.
        RCOcrType.SteelTubeCount, RCOcrType.SquareTubeCount, RCOcrType.OvalTubeCount, RCOcrType.RebarCount,
        RCOcrType.RoundBuckleCount, RCOcrType.FrogCount, RCOcrType.QuickReleaseFrameCount,
        RCOcrType.ConstructionSiteCommonCount, RCOcrType.CommonLifeCount, RCOcrType.GeneralStatistics,
        RCOcrType.ImageCount -> AppContextHolder.context.getString(R.string.count)                              // 计数

        // Only the manual AreaMeasure type gets R.string.measure. AreaMeasureAuto, HeightMeasure,
        // RuleMeasure and the AR measure types from measureTools all reach else and show
        // R.string.ocr, as do the typed wordsDistinguish entries and both getQRCordTools types.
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
     * Returns a new mutable list of recognition languages: eleven fixed entries, preceded by
     * CHN_ENG when auto is true, for twelve in all. The order matches the keys of
     * langToTranLangMap, so getLangTypeList(true)[i] is the i-th key there. With auto false every
     * index shifts down by one; for example, CHN_ moves from index 1 to index 0.
     */
    fun getLangTypeList(auto: Boolean): MutableList<RCLangType> {
        val list = ArrayList<RCLangType>()
        if (auto) {
            // CHN_ENG is the recognition counterpart of RCTranLangType.AUTO in both maps below,
            // and it is offered only when the caller asks for the automatic option.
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
     * Builds the translation choices as RCTranLang objects made from each RCTranLangType's value
     * and nameRes: twenty-six languages, with AUTO first when auto is true. The order is identical
     * to getTranLangTypeList, so position i in both results names the same language as long as
     * both receive the same auto flag and no conflict is removed. For example, auto true with
     * conflictType null gives 27 entries (AUTO, then ZH, then CHT), while auto false gives 26
     * starting with ZH.
     */
    fun getTranLangList(auto: Boolean, conflictType: RCTranLang? = null): List<RCTranLang> {
        val list = ArrayList<RCTranLang>()
        if (auto) {
            val languageType = RCTranLangType.AUTO
            list.add(RCTranLang(languageType.value, languageType.nameRes))
        }
        // One var is reassigned before each add, and each add reads value and nameRes right away.
        // Inserting a language therefore means adding an assignment and an add as a pair at the
        // spot it should occupy, because list order is kept exactly as written.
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
        // contains and remove compare through RCTranLang.equals against the objects just built
        // above. conflictType is therefore dropped only when its equals matches by content; an
        // instance that compares only by identity is never found, and the list comes back whole.
        // remove takes out the first match only, which is enough because each language appears
        // once. Example: a conflictType equal to the EN entry, with auto true, leaves 26 entries.
        if (conflictType != null && list.contains(conflictType)) {
            list.remove(conflictType)
        }
        return list
    }

    /**
     * Returns the same languages in the same order as getTranLangList, but as enum constants in a
     * mutable list, so the two results can be indexed in parallel when given the same auto flag.
     * Removing conflictType here compares enum constants, which match exactly. Example: auto true
     * with conflictType ZH returns 26 entries (AUTO, then CHT, then EN).
     */
    fun getTranLangTypeList(
        auto: Boolean,
        conflictType: RCTranLangType? = null
    ): MutableList<RCTranLangType> {
        val list = ArrayList<RCTranLangType>()
        if (auto) {
            // When present, AUTO is always at index 0, ahead of every concrete language.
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
        // A conflictType that is not in the list, such as AUTO when auto is false, leaves the list
        // unchanged instead of failing. A listed type removes exactly one entry, and every later
        // index shifts down by one.
        if (conflictType != null && list.contains(conflictType)) {
            list.remove(conflictType)
        }
        return list
    }

    // 随机生成开通会员的提示文字
    private fun getOrderContent(): String {
        // Builds one notice line from two draws of the default kotlin.random.Random, so each call
        // can give a different combination and results cannot be reproduced. The three plan labels
        // below are the only endings the text can have.
        val orderRecommend = arrayListOf(
            "月会员",
            "年会员",
            "终身会员"
        )
        // Random.nextInt(1, 61) excludes its upper bound, so the seconds value runs from 1 to 60,
        // and the label index runs from 0 to size - 1, here 0 to 2. Example: draws of 17 and 1
        // produce "17秒前开通了年会员". Resizing the label list needs no change here, because the index
        // bound reads its size.
        return "${Random.nextInt(1, 61)}秒前开通了${orderRecommend[Random.nextInt(0, orderRecommend.size)]}"
    }

    // 随机获取开通会员的用户昵称
    private fun getOrderUserName(): String {
        // Returns one masked nickname drawn uniformly from the fixed list below. The list is
        // rebuilt on each call, and a draw can repeat a name returned by an earlier call.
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
        // nextInt(0, size) excludes size, so the index is always a valid position in orderUser,
        // and adding or removing names needs no other change.
        val index = Random.nextInt(0, orderUser.size)
        return orderUser[index]
    }

    // 开通会员的滚动提示列表
    fun getOrderList(): List<OrderBean> {
        // Returns ten entries, the first four with icon_virtual_avatar_ images and the last six
        // with icon_user_avatar_ images. Each entry calls getOrderUserName and getOrderContent
        // separately, so names and texts are independent draws, and two entries may share a name
        // or a text. Every call builds a new random list, so a caller that needs the same entries
        // over time has to keep the returned list rather than call again.
        return arrayListOf(
            OrderBean(R.mipmap.icon_virtual_avatar_1, getOrderUserName(), getOrderContent()),
            OrderBean(R.mipmap.icon_virtual_avatar_2, getOrderUserName(), getOrderContent()),
            OrderBean(R.mipmap.icon_virtual_avatar_3, getOrderUserName(), getOrderContent()),
            OrderBean(R.mipmap.icon_virtual_avatar_4, getOrderUserName(), getOrderContent()),
            OrderBean(R.mipmap.icon_user_avatar_1, getOrderUserName(), getOrderContent()),
            OrderBean(R.mipmap.icon_user_avatar_2, getOrderUserName(), getOrderContent()),
            OrderBean(R.mipmap.icon_user_avatar_3, getOrderUserName(), getOrderContent()),
            OrderBean(R.mipmap.icon_user_avatar_4, getOrderUserName(), getOrderContent()),
            OrderBean(R.mipmap.icon_user_avatar_5, getOrderUserName(), getOrderContent()),
            OrderBean(R.mipmap.icon_user_avatar_6, getOrderUserName(), getOrderContent())
        )
    }




    // 工具箱 - 翻译
    fun getHomeTransTools(): MutableList<HomeMenu> {
        // Thirteen translation entries, in menu order. Nine of them are repeated field for field
        // in getHotTools, so an icon, label or type change here needs the same edit there to keep
        // the two in step. The VoiceTranslate entry uses R.string.ocr_frequent_phrasses as its
        // label. Among these types only CameraTranslate has its own crop label
        // (R.string.next_step); the rest get R.string.ocr from getCropPageButtonText.
        return arrayListOf(
            HomeMenu(
                R.drawable.ic_voice_trans,
                R.mipmap.icon_voice_trans,
                R.string.ocr_frequent_phrasses,
                ocrType = RCOcrType.VoiceTranslate
            ),
            HomeMenu(
                R.drawable.ic_sync_trans,
                R.mipmap.icon_simulta_trans,
                R.string.ocr_sync_trans,
                ocrType = RCOcrType.SimultaneousInterpretation
            ),
            HomeMenu(
                R.drawable.ic_photo_trans,
                R.mipmap.icon_photos_trans,
                R.string.ocr_photo_trans,
                ocrType = RCOcrType.CameraTranslate
            ),
            HomeMenu(
                R.drawable.ic_text_trans,
                R.mipmap.icon_text_trans,
                R.string.ocr_text_trans,
                ocrType = RCOcrType.TextTranslate
            ),
            HomeMenu(
                R.id.menu_video_voice_translate,
                R.mipmap.ic_spsyfy,
                R.string.ai_video_for_voice_translate,
                ocrType = RCOcrType.VideoVoiceTranslate
            ),

            HomeMenu(
                R.drawable.ic_file_translate_audio,
                R.mipmap.ic_drypfy,
                R.string.ocr_audio_text,
                ocrType = RCOcrType.ImportAudio2Translate
            ),
            HomeMenu(
                R.id.menu_file_pdf_trans,
                R.mipmap.icon_file_pdf,
                R.string.file_trans_pdf,
                ocrType = RCOcrType.FILE_PDF_TRANS
            ),
            HomeMenu(
                R.id.menu_file_word_trans,
                R.mipmap.icon_file_doc,
                R.string.file_trans_word,
                ocrType = RCOcrType.FILE_WORD_TRANS
            ),
            HomeMenu(
                R.id.menu_file_excel_trans,
                R.mipmap.icon_file_xls,
                R.string.file_trans_excel,
                ocrType = RCOcrType.FILE_EXCEL_TRANS
            ),
            HomeMenu(
                R.id.menu_file_ppt_trans,
                R.mipmap.icon_file_ppt,
                R.string.file_trans_ppt,
                ocrType = RCOcrType.FILE_PPT_TRANS
            ),
            HomeMenu(
                R.drawable.ic_txt_to_pdf,
                R.mipmap.icon_file_txt,
                R.string.file_trans_txt,
                ocrType = RCOcrType.FILE_TXT_TRANS
            ),
            HomeMenu(
                R.drawable.ic_web_translate,
                R.mipmap.icon_web_trans,
                R.string.ocr_web_text,
                ocrType = RCOcrType.WebTranslate
            ),
            HomeMenu(
                R.id.menu_word_translate,
                R.mipmap.icon_word_trans,
                R.string.word_translate_home,
                ocrType = RCOcrType.WordTranslate
            )
        )
    }

    // 热门工具
    fun getHotTools(): List<HomeMenu> {
        // Ten entries, each built with the same arguments as an entry elsewhere: nine come from
        // getHomeTransTools in a different order, and the last, CameraWords, comes from
        // wordsDistinguish. They are separate objects with nothing linking them, so editing one
        // copy leaves the other as it was.
        return arrayListOf(
            HomeMenu(
                R.drawable.ic_sync_trans,
                R.mipmap.icon_simulta_trans,
                R.string.ocr_sync_trans,
                ocrType = RCOcrType.SimultaneousInterpretation
            ),
            HomeMenu(
                R.drawable.ic_voice_trans,
                R.mipmap.icon_voice_trans,
                R.string.ocr_frequent_phrasses,
                ocrType = RCOcrType.VoiceTranslate
            ),
            HomeMenu(
                R.drawable.ic_text_trans,
                R.mipmap.icon_text_trans,
                R.string.ocr_text_trans,
                ocrType = RCOcrType.TextTranslate
            ),
            HomeMenu(
                R.drawable.ic_file_translate_audio,
                R.mipmap.ic_drypfy,
                R.string.ocr_audio_text,
                ocrType = RCOcrType.ImportAudio2Translate
            ),
            HomeMenu(
                R.id.menu_video_voice_translate,
                R.mipmap.ic_spsyfy,
                R.string.ai_video_for_voice_translate,
                ocrType = RCOcrType.VideoVoiceTranslate
            ),
            HomeMenu(
                R.id.menu_file_word_trans,
                R.mipmap.icon_file_doc,
                R.string.file_trans_word,
                ocrType = RCOcrType.FILE_WORD_TRANS
            ),
            HomeMenu(
                R.drawable.ic_txt_to_pdf,
                R.mipmap.icon_file_txt,
                R.string.file_trans_txt,
                ocrType = RCOcrType.FILE_TXT_TRANS
            ),
            HomeMenu(
                R.drawable.ic_web_translate,
                R.mipmap.icon_web_trans,
                R.string.ocr_web_text,
                ocrType = RCOcrType.WebTranslate
            ),
            HomeMenu(
                R.id.menu_word_translate,
                R.mipmap.icon_word_trans,
                R.string.word_translate_home,
                ocrType = RCOcrType.WordTranslate
            ),
            HomeMenu(
                R.drawable.ic_main_camera,
                R.mipmap.ic_pzsbwz,
                R.string.ocr_camera,
                ocrType = RCOcrType.CameraWords
            )
        )
    }

    // 工具箱 - 识字
    fun wordsDistinguish(): MutableList<HomeMenu> {
        // Twenty-four recognition entries. Many pass an empty string positionally as the fourth
        // argument before the type, while others name ocrType and leave that fourth parameter at
        // its default. The second entry, R.string.ocr_txt_con, passes no type at all and gets
        // HomeMenu's default. None of the types listed here has a branch in getCropPageButtonText,
        // so each gets R.string.ocr. The UniversalRecognition entry lives here, even though
        // getUniversalRecognition returns an empty list.
        return arrayListOf(
            HomeMenu(
                R.drawable.ic_main_camera,
                R.mipmap.ic_pzsbwz,
                R.string.ocr_camera,
                ocrType = RCOcrType.CameraWords
            ),
            HomeMenu(
                R.drawable.ic_main_txt_con,
                R.mipmap.ic_drtpsb,
                R.string.ocr_txt_con
            ),
            HomeMenu(
                R.id.menu_image2excel,
                R.mipmap.ic_home_bgsb,
                R.string.ocr_table,
                ocrType = RCOcrType.Image2Excel
            ),

            HomeMenu(
                R.id.menu_plant_recognition,
                R.mipmap.ic_home_zwsb,
                R.string.ocr_shu_rec,
                "",
                RCOcrType.PlantRecognition
            ),
            HomeMenu(
                R.id.menu_flowers_recognition,
                R.mipmap.ic_home_hhsb,
                R.string.ocr_hua_rec,
                "",
                RCOcrType.FlowersRecognition        // 识花
            ),
            HomeMenu(
                R.id.menu_vegetables_recognition,
                R.mipmap.ic_home_scsb,
                R.string.ocr_cai_rec,
                "",
                RCOcrType.VegetablesRecognition    // 识菜
            ),
            HomeMenu(
                R.id.menu_hand_write_ocr,
                R.mipmap.ic_home_sxsb,
                R.string.ocr_hand_write,
                ocrType = RCOcrType.HandWriteOcr
            ),
            HomeMenu(
                R.id.menu_number_ocr,
                R.mipmap.icon_ocr_number,
                R.string.ocr_num,
                ocrType = RCOcrType.NumberOcr
            ),

            HomeMenu(
                R.id.menu_animals_recognition,
                R.mipmap.ic_home_dwsb,
                R.string.ocr_dong_rec,
                "",
                RCOcrType.AnimalsRecognition
            ),

            HomeMenu(
                R.id.menu_ocr_cai_pin,
                R.mipmap.icon_ocr_caipin,
                R.string.ocr_cai_pin,
                "",
                RCOcrType.OCR_CAI_PIN
            ),
            HomeMenu(
                R.id.menu_fruits_recognition,
                R.mipmap.ic_home_sgsb,
                R.string.ocr_fruit_rec,
                "",
                RCOcrType.FruitsRecognition
            ),
            HomeMenu(
                R.drawable.ic_forbidden,
                R.mipmap.icon_ocr_wltp,
                R.string.ocr_forbidden_word_check,
                "",
                RCOcrType.OCR_NET_IMAGE_TEXT
            ),
            HomeMenu(
                R.id.menu_ocr_zzs,
                R.mipmap.icon_ocr_zzs,
                R.string.ocr_zzs,
                "",
                RCOcrType.OCR_ZZS
            ),
            HomeMenu(
                R.id.menu_ocr_defp,
                R.mipmap.icon_ocr_defp,
                R.string.ocr_daiftp,
                "",
                RCOcrType.OCR_DEFP
            ),
            HomeMenu(
                R.id.menu_ocr_cst_fp,
                R.mipmap.icon_ocr_cst_fp,
                R.string.ocr_chansh_fp,
                "",
                RCOcrType.OCR_CST_FP
            ),
            HomeMenu(
                R.id.menu_ocr_hcp,
                R.mipmap.icon_ocr_hcp,
                R.string.ocr_hege,
                "",
                RCOcrType.OCR_HCP
            ),
            HomeMenu(
                R.id.menu_ocr_czcp,
                R.mipmap.icon_ocr_czcp,
                R.string.ocr_chezhu,
                "",
                RCOcrType.OCR_CZCP
            ),
            HomeMenu(
                R.id.menu_ocr_vin,
                R.mipmap.icon_ocr_vin,
                R.string.ocr_vin,
                "",
                RCOcrType.OCR_VIN
            ),
            HomeMenu(
                R.id.menu_ocr_dibiao,
                R.mipmap.icon_ocr_dibiao,
                R.string.ocr_dibiao,
                "",
                RCOcrType.OCR_DIBIAO
            ),
            HomeMenu(
                R.id.menu_ocr_shang_biao,
                R.mipmap.icon_ocr_shangbiao,
                R.string.ocr_shangbiao,
                "",
                RCOcrType.OCR_SHANG_BIAO
            ),
            HomeMenu(
                R.id.menu_universal_recognition,
                R.mipmap.ic_home_wnsb,
                R.string.ocr_uni_scan,
                "",
                RCOcrType.UniversalRecognition
            ),
            HomeMenu(
                R.id.menu_ocr_cp,
                R.mipmap.icon_ocr_cp,
                R.string.ocr_chepai,
                "",
                RCOcrType.OCR_CP
            ),
            HomeMenu(
                R.id.menu_ocr_dcp,
                R.mipmap.icon_ocr_dcp,
                R.string.ocr_daiche,
                "",
                RCOcrType.OCR_DCP
            ),
            HomeMenu(
                R.id.menu_ocr_cx,
                R.mipmap.icon_ocr_cx,
                R.string.ocr_cheka,
                "",
                RCOcrType.OCR_CX
            ),
        )
    }

    // 工具箱 - PDF转换
    fun homeToolsPdfChange(): MutableList<HomeMenu> {
        // Twenty-three PDF conversion and tool entries, grouped in threes by blank lines, with a
        // final group of two. Only PicToPDF has its own crop label (R.string.next_step); every
        // other type here reaches the else label. Like the other menu builders, some entries pass
        // R.drawable values and others R.id values as the first argument.
        return arrayListOf(
            HomeMenu(
                R.drawable.ic_pdf_to_word,
                R.mipmap.ic_home_tools_pdfzwd,
                R.string.ocr_pdf_word,
                ocrType = RCOcrType.Pdf2Word
            ),
            HomeMenu(
                R.drawable.ic_pdf_to_img,
                R.mipmap.ic_home_tools_pdfztp,
                R.string.ocr_pdf_img,
                ocrType = RCOcrType.Pdf2Image
            ),
            HomeMenu(
                R.drawable.ic_pdf_to_excel,
                R.mipmap.ic_home_tools_pdfzexcel,
                R.string.ocr_pdf_excel,
                ocrType = RCOcrType.Pdf2Excel
            ),

            HomeMenu(
                R.id.menu_word2pdf,
                R.mipmap.ic_home_tools_wdzpdf,
                R.string.ocr_word_pdf,
                ocrType = RCOcrType.Word2Pdf
            ),
            HomeMenu(
                R.id.menu_pic_to_pdf,
                R.mipmap.ic_home_tools_tpzpdf,
                R.string.ocr_photo_pdf,
                ocrType = RCOcrType.PicToPDF
            ),
            HomeMenu(
                R.id.menu_excel2pdf,
                R.mipmap.ic_home_tools_excelzpdf,
                R.string.ocr_excel_pdf,
                ocrType = RCOcrType.Excel2Pdf
            ),

            HomeMenu(
                R.drawable.ic_pdf_to_ppt,
                R.mipmap.ic_home_tools_pdfzppt,
                R.string.pdf_to_ppt,
                ocrType = RCOcrType.Pdf2PPT
            ),
            HomeMenu(
                R.drawable.ic_pdf_to_txt,
                R.mipmap.ic_home_tools_pdfztxt,
                R.string.pdf_to_txt,
                ocrType = RCOcrType.Pdf2Txt
            ),
            HomeMenu(
                R.drawable.ic_pdf_to_html,
                R.mipmap.ic_home_tools_pdfzhtml,
                R.string.pdf_to_html,
                ocrType = RCOcrType.Pdf2Html
            ),

            HomeMenu(
                R.id.menu_ppt2pdf,
                R.mipmap.ic_home_tools_pptzpdf,
                R.string.ppt_to_pdf,
                ocrType = RCOcrType.Ppt2Pdf
            ),
            HomeMenu(
                R.drawable.ic_pdf_compress,
                R.mipmap.ic_home_tools_pdfys,
                R.string.ocr_pdf_compress,
                ocrType = RCOcrType.PdfCompress
            ),
            HomeMenu(
                R.drawable.ic_pdf_ocr,
                R.mipmap.icon_ocr_pdf,
                R.string.pdf_ocr,
                ocrType = RCOcrType.PdfOcr
            ),

            HomeMenu(
                R.drawable.ic_pdf_encryption,
                R.mipmap.ic_home_tools_pdfjiam,
                R.string.ocr_pdf_encryption,
                ocrType = RCOcrType.PdfEncrypt
            ),
            HomeMenu(
                R.drawable.ic_pdf_decryption,
                R.mipmap.ic_home_tools_pdfjiem,
                R.string.ocr_pdf_decryption,
                ocrType = RCOcrType.PdfDecryption
            ),
            HomeMenu(
                R.drawable.ic_pdf_extract,
                R.mipmap.ic_pdftqtp,
                R.string.ocr_pdf_extract,
                ocrType = RCOcrType.PdfExtractImage
            ),

            HomeMenu(
                R.drawable.ic_pdf_watermark,
                R.mipmap.ic_home_tools_pdfjsy,
                R.string.ocr_pdf_watermark,
                ocrType = RCOcrType.PdfWatermark
            ),
            HomeMenu(
                R.drawable.ic_signature,
                R.mipmap.ic_home_tools_pdfqm,
                R.string.ocr_pdf_signature,
                ocrType = RCOcrType.PdfSign
            ),
            HomeMenu(
                R.drawable.ic_pdf_pdb,
                R.mipmap.icon_pdf_pb,
                R.string.pdf_layout,
                ocrType = RCOcrType.PdfPb
            ),

            HomeMenu(
                R.drawable.ic_pdf_direction,
                R.mipmap.ic_home_tools_pdftfx,
                R.string.ocr_pdf_direction,
                ocrType = RCOcrType.PdfDirection
            ),
            HomeMenu(
                R.drawable.ic_pdf_jc,
                R.mipmap.icon_pdf_jc,
                R.string.pdf_correct,
                ocrType = RCOcrType.PdfJc
            ),
            HomeMenu(
                R.drawable.ic_pdf_size,
                R.mipmap.ic_home_tools_pdftcc,
                R.string.ocr_pdf_size,
                ocrType = RCOcrType.PdfSize
            ),

            HomeMenu(
                R.drawable.ic_pdf_merge,
                R.mipmap.ic_pdfhb,
                R.string.ocr_pdf_merge,
                ocrType = RCOcrType.PdfMerge
            ),
            HomeMenu(
                R.drawable.ic_pdf_split,
                R.mipmap.ic_pdfcf,
                R.string.ocr_pdf_split,
                ocrType = RCOcrType.PdfSplit
            ),
        )
    }

    // 工具箱 - PDF编辑
    fun homeToolsPdfEdit(): MutableList<HomeMenu> {
        // Returns a new empty mutable list, so callers can add entries locally; no PDF editing
        // entry is defined in this object.
        return arrayListOf()
    }

    /**
     * Returns a new empty list; the universal recognition entry itself is the UniversalRecognition
     * item in wordsDistinguish.
     */
    fun getUniversalRecognition(): List<HomeMenu> {
        return ArrayList()
    }

    /**
     * A property with a getter, so each read builds a new list of seven measuring entries instead
     * of sharing one instance; holding on to the result avoids rebuilding it. Of these types only
     * AreaMeasure has a specific crop label (R.string.measure).
     */
    val measureTools: MutableList<HomeMenu>
        // 工具箱 - 测量
        get() = arrayListOf(
            HomeMenu(
                R.id.menu_measure_ar_area,
                R.mipmap.icon_ar_measure_area,
                R.string.ocr_ar_area_measure,
                ocrType = RCOcrType.MeasureArArea
            ),
            HomeMenu(
                R.id.menu_measure_ar_height,
                R.mipmap.icon_ar_measure_height,
                R.string.ocr_ar_height_measure,
                ocrType = RCOcrType.MeasureArHeight
            ),
            HomeMenu(
                R.drawable.ic_ar_distance,
                R.mipmap.icon_ar_measure_width,
                R.string.ocr_ar_distance_measure,
                ocrType = RCOcrType.MeasureArWidth
            ),
            HomeMenu(
                R.id.menu_area_measure_auto,
                R.mipmap.icon_area_measure_sure,
                R.string.ocr_area_auto_measure,
                ocrType = RCOcrType.AreaMeasureAuto
            ),
            HomeMenu(
                R.id.menu_area_measure,
                R.mipmap.icon_area_measure_auto,
                R.string.ocr_area_manual_measure,
                ocrType = RCOcrType.AreaMeasure
            ),
            HomeMenu(
                R.id.menu_height_measure,
                R.mipmap.icon_height_measure_auto,
                R.string.ocr_ai_height_measure,
                ocrType = RCOcrType.HeightMeasure
            ),
            HomeMenu(
                R.drawable.ic_ruler,
                R.mipmap.icon_rule_measure,
                R.string.ocr_ruler,
                ocrType = RCOcrType.RuleMeasure
            ),
        )


    // 工具箱 - 智能识图
    fun getImageTools(): MutableList<HomeMenu> {
        // Ten image tool entries. Only the last one passes a type, Image2Word, positionally after
        // an empty string. The other nine leave ocrType at HomeMenu's default, so code branching
        // on ocrType cannot tell them apart and must use their other fields. Five labels here
        // (image_png_to_jpg, image_jpg_to_png, image_heic_convert, image_raw_convert,
        // image_convert_any) are also the titles getImageConvertTypeInfo returns for codes 6, 7,
        // 8, 9 and the else case.
        return arrayListOf(
            HomeMenu(
                R.id.noteDocWx,
                R.mipmap.ic_wntpzh,
                R.string.image_convert_any
            ),
            HomeMenu(
                R.id.menu_ocr_face_beauty,
                R.mipmap.ic_tpys_sigle,
                R.string.ocr_face_beauty
            ),
            HomeMenu(
                R.id.menu_ocr_baby,
                R.mipmap.ic_tpys,
                R.string.ocr_baby
            ),
            HomeMenu(
                R.drawable.ic_pet,
                R.mipmap.ic_ccxg_sigle,
                R.string.ocr_pet
            ),
            HomeMenu(
                R.id.menu_ocr_hair_trail,
                R.mipmap.ic_ccxg,
                R.string.ocr_hair_trail
            ),
            HomeMenu(
                R.id.noteExcel,
                R.mipmap.ic_png_2_jpg,
                R.string.image_png_to_jpg
            ),
            HomeMenu(
                R.id.noteMd,
                R.mipmap.ic_jpg_2_png,
                R.string.image_jpg_to_png
            ),
            HomeMenu(
                R.id.notePpt,
                R.mipmap.ic_heic_2_other,
                R.string.image_heic_convert
            ),
            HomeMenu(
                R.id.noteDoc,
                R.mipmap.ic_raw_2_other,
                R.string.image_raw_convert
            ),
            HomeMenu(
                R.id.menu_image2word,
                R.mipmap.ic_tools_tpzwd,
                R.string.image_to_word,
                "",
                RCOcrType.Image2Word
            )
        )
    }

    // 工具箱 - 照片修复
    fun getRepairTools(): List<HomeMenu> {
        // Four photo repair entries. Each type has its own branch in getCropPageButtonText. In
        // getPictureProcessingExample three of them have their own branch, while OldPhotoRepair is
        // handled by the else case, so its example images come from that fallback.
        return arrayListOf(
            HomeMenu(
                R.id.menu_old_photo_repair,
                R.mipmap.ic_lzpxf,
                R.string.repair_old_photo,
                ocrType = RCOcrType.OldPhotoRepair
            ),
            HomeMenu(
                R.id.menu_paint_black_and_white_photo,
                R.mipmap.ic_hbzpss,
                R.string.repair_colorize,
                ocrType = RCOcrType.PaintBlackAndWhitePhoto
            ),
            HomeMenu(
                R.id.menu_photo_zoom_pro,
                R.mipmap.ic_tpwsfd,
                R.string.repair_zoom,
                ocrType = RCOcrType.PhotoZoomPro
            ),
            HomeMenu(
                R.id.menu_fuzzy_face_repair,
                R.mipmap.ic_mhrlxf,
                R.string.repair_fuzzy_face,
                ocrType = RCOcrType.FuzzyFaceRepair
            )
        )
    }

    // 工具箱 - 扫描
    fun getScanTools(): List<HomeMenu> {
        // Seven scan entries, all with R.id first arguments. Six of the types share the save label
        // in getCropPageButtonText; PapersIdForeground is not in that branch and shows
        // R.string.ocr.
        return arrayListOf(
            HomeMenu(
                R.id.menu_papers_id_foreground,
                R.mipmap.ic_home_zjgl,
                R.string.scan_id_card,
                ocrType = RCOcrType.PapersIdForeground
            ),
            HomeMenu(
                R.id.menu_camera_scan,
                R.mipmap.ic_home_wjsm,
                R.string.scan_camera,
                ocrType = RCOcrType.CameraScan
            ),
            HomeMenu(
                R.id.menu_photo_scan,
                R.mipmap.ic_zpsm,
                R.string.scan_photo,
                ocrType = RCOcrType.PhotoScan
            ),
            HomeMenu(
                R.id.menu_bill_scan,
                R.mipmap.ic_pjsm,
                R.string.scan_bill,
                ocrType = RCOcrType.BillScan
            ),
            HomeMenu(
                R.id.menu_test_paper_scan,
                R.mipmap.ic_sjzysm,
                R.string.scan_test_paper,
                ocrType = RCOcrType.TestPaperScan
            ),
            HomeMenu(
                R.id.menu_contract_scan,
                R.mipmap.ic_htzlsm,
                R.string.scan_contract,
                ocrType = RCOcrType.ContractScan
            ),
            HomeMenu(
                R.id.menu_note_scan,
                R.mipmap.ic_bjsgsm,
                R.string.scan_note,
                ocrType = RCOcrType.NoteScan
            )
        )
    }


    // 工作台 - 证件模式
    fun getIdentificationPhotoTools(): MutableList<HomeMenu> {
        // Nine ID photo entries: the custom and other entries use R.id first arguments, while the
        // seven fixed specs use R.drawable ones. getIdPhotoMenu lists the same nine types with
        // ic_c_ icons in a different order, so adding a spec means updating both.
        return arrayListOf(
            HomeMenu(
                R.id.menu_id_photo_custom,
                R.mipmap.ic_wnzjz,
                R.string.id_photo_custom,
                ocrType = RCOcrType.IdPhotoCustom
            ),

            HomeMenu(
                R.drawable.ic_id_common,
                R.mipmap.ic_cyzjz,
                R.string.ocr_id_common,
                ocrType = RCOcrType.IdPhotoCommon
            ),
            HomeMenu(
                R.drawable.ic_id_resume_photo,
                R.mipmap.ic_jlz,
                R.string.ocr_id_resume,
                ocrType = RCOcrType.IdPhotoResume
            ),
            HomeMenu(
                R.drawable.ic_id_passport,
                R.mipmap.ic_hzqz,
                R.string.ocr_id_passport,
                ocrType = RCOcrType.IdPhotoPassPort
            ),
            HomeMenu(
                R.drawable.ic_id_test,
                R.mipmap.ic_kszjz,
                R.string.ocr_id_test,
                ocrType = RCOcrType.IdPhotoTest
            ),
            HomeMenu(
                R.drawable.ic_id_cet,
                R.mipmap.ic_yyslj,
                R.string.ocr_id_cet,
                ocrType = RCOcrType.IdPhotoCET
            ),

            HomeMenu(
                R.drawable.ic_id_one_inch,
                R.mipmap.ic_yc,
                R.string.ocr_id_one_inch,
                ocrType = RCOcrType.IdPhotoOneInch
            ),
            HomeMenu(
                R.drawable.ic_id_two_inch,
                R.mipmap.ic_2c,
                R.string.ocr_id_two_inch,
                ocrType = RCOcrType.IdPhotoTwoInch
            ),
            HomeMenu(
                R.id.menu_id_photo_other,
                R.mipmap.ic_qtzjz,
                R.string.id_photo_other,
                ocrType = RCOcrType.IdPhotoOther
            ),
        )
    }

    // 证件照 - 规格菜单
    fun getIdPhotoMenu(): List<Menu> {
        // Lists the same nine types as getIdentificationPhotoTools, but in a different order. Menu
        // takes the string first and the type last, unlike HomeMenu. The IdPhotoOther and
        // IdPhotoCustom entries use the same string values as their HomeMenu counterparts,
        // R.string.id_photo_other and R.string.id_photo_custom.
        return arrayListOf(
            Menu(R.string.ocr_id_one_inch, R.mipmap.ic_c_yc, RCOcrType.IdPhotoOneInch),
            Menu(R.string.ocr_id_two_inch, R.mipmap.ic_c_2c, RCOcrType.IdPhotoTwoInch),
            Menu(R.string.ocr_id_resume, R.mipmap.ic_c_jlz, RCOcrType.IdPhotoResume),
            Menu(R.string.ocr_id_cet, R.mipmap.ic_c_cet, RCOcrType.IdPhotoCET),
            Menu(R.string.ocr_id_common, R.mipmap.ic_c_common, RCOcrType.IdPhotoCommon),
            Menu(R.string.ocr_id_passport, R.mipmap.ic_c_hzqz, RCOcrType.IdPhotoPassPort),
            Menu(R.string.ocr_id_test, R.mipmap.ic_c_kszjz, RCOcrType.IdPhotoTest),
            Menu(R.string.id_photo_other, R.mipmap.ic_c_qtzjz, RCOcrType.IdPhotoOther),
            Menu(R.string.id_photo_custom, R.mipmap.ic_c_wnzjz, RCOcrType.IdPhotoCustom)
        )
    }

    /**
     * Two QR code entries, one to recognize and one to create. Neither type has a branch in
     * getCropPageButtonText, so both get R.string.ocr there.
     */
    fun getQRCordTools(): MutableList<HomeMenu> {
        return arrayListOf(
            HomeMenu(
                R.drawable.ic_qr_code,
                R.mipmap.ic_sbewm,
                R.string.ocr_qr_code_scan,
                ocrType = RCOcrType.QRCodeRecognize
            ),

            HomeMenu(
                R.drawable.ic_qr_code_create,
                R.mipmap.ic_scewm,
                R.string.ocr_qr_code_create,
                ocrType = RCOcrType.CreateQRCode
            )
        )
    }

    //图像处理 - 图像统计图标类型
    fun getImageCountMenu(): MutableList<Menu> {
        // Ten counting Menu entries, each built with the label first, the icon second and the type
        // last. These ten types are exactly the ones named in the count branch of
        // getCropPageButtonText, which also covers ImageCount. The last three repeat the
        // getCountTools types with ic_c_ icons.
        return arrayListOf(
            Menu(R.string.ocr_count_gangguan, R.mipmap.ic_c_gg, RCOcrType.SteelTubeCount),
            Menu(R.string.ocr_count_fanggui, R.mipmap.ic_c_fg, RCOcrType.SquareTubeCount),
            Menu(R.string.ocr_count_weitudan, R.mipmap.ic_c_tyg, RCOcrType.OvalTubeCount),
            Menu(R.string.ocr_count_longjin, R.mipmap.ic_c_gj, RCOcrType.RebarCount),
            Menu(R.string.ocr_count_yuankou, R.mipmap.ic_c_lk, RCOcrType.RoundBuckleCount),
            Menu(R.string.ocr_count_qinglv, R.mipmap.ic_c_pk, RCOcrType.FrogCount),
            Menu(R.string.ocr_count_kuaisuche, R.mipmap.ic_c_kcj, RCOcrType.QuickReleaseFrameCount),
            Menu(R.string.ocr_count_tiejianwu, R.mipmap.ic_c_gdcy, RCOcrType.ConstructionSiteCommonCount),
            Menu(R.string.ocr_count_life, R.mipmap.ic_c_shcy, RCOcrType.CommonLifeCount),
            Menu(R.string.ocr_normal_statistics, R.mipmap.ic_c_tytj, RCOcrType.GeneralStatistics),
        )
    }


/**
 * 根据语言值获取对应的名称资源
 */

    fun getFlagBy(language:String):Int{
        // Compares language with each RcTranLangFlag value using String equality, from top to
        // bottom, and returns the nameRes of the first match. The comparison is exact and case
        // sensitive, so a differently cased code, an empty string or any unlisted code gets the ZH
        // entry's nameRes from else. The branches cover 53 constants, including some, such as HI
        // and UZ, that the translation lists in this object never offer. If two constants ever
        // shared a value, the earlier branch would win.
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
     * Returns four image resources for the before and after preview; going by their names, these
     * are two samples, each followed by its processed version. Three types get dedicated sets.
     * Every other type, including OldPhotoRepair from getRepairTools and any non-repair type,
     * receives the old photo set from else.
     */
    fun getPictureProcessingExample(ocrType: RCOcrType): PictureProcessingExample {
        return when (ocrType) {
            RCOcrType.PaintBlackAndWhitePhoto -> {
                PictureProcessingExample(
                    R.mipmap.pic_bw_photo_1,
                    R.mipmap.pic_bw_photo_1_repaired,
                    R.mipmap.pic_bw_photo_2,
                    R.mipmap.pic_bw_photo_2_repaired
                )
            }

            RCOcrType.PhotoZoomPro -> {
                PictureProcessingExample(
                    R.mipmap.pic_zoom_1,
                    R.mipmap.pic_zoom_1_enlarged,
                    R.mipmap.pic_zoom_2,
                    R.mipmap.pic_zoom_2_enlarged
                )
            }

            RCOcrType.FuzzyFaceRepair -> {
                PictureProcessingExample(
                    R.mipmap.pic_fuzzy_face_1,
                    R.mipmap.pic_fuzzy_face_1_repaired,
                    R.mipmap.pic_fuzzy_face_2,
                    R.mipmap.pic_fuzzy_face_2_repaired
                )
            }

            else -> {
                // Any unmatched type lands here, so a call with an unrelated type still returns a
                // complete set of four images rather than failing.
                PictureProcessingExample(
                    R.mipmap.pic_old_photo_1,
                    R.mipmap.pic_old_photo_1_repaired,
                    R.mipmap.pic_old_photo_2,
                    R.mipmap.pic_old_photo_2_repaired
                )
            }
        }
    }

    //图像处理 - 图像转换类型
    fun getImageConvertTypeInfo(imageConvertType: Int): ImageConvertTypeInfo {
        // Maps an integer convert code to the text resources of the convert screen and stores the
        // code itself as the first field. Codes 2 and 3 share every resource except the title and
        // the third field, 4 and 5 do the same, and 6 through 9 differ only in title and third
        // field. Any other code, such as 0, 1, 10 or a negative value, gets the image_convert_any
        // set but keeps its own number; for example, 12 yields ImageConvertTypeInfo(12,
        // R.string.image_convert_any, ...).
        return when (imageConvertType) {
            2 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    R.string.ocr_photo_convert_title,
                    R.string.photo_pick_tip,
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
                    R.string.photo_pick_tip,
                    R.string.ocr_photo_constant5,
                    R.string.refactor_now,
                    R.string.ocr_reset_remote0,
                    R.string.ocr_mode_original
                )
            }

            // Codes 4 and 5 use R.string.ocr_photo_three_inst, refactor_uplocad,
            // ocr_photo_constant13 and ocr_mode_supercolor, where codes 2 and 3 use
            // photo_pick_tip, refactor_now, ocr_reset_remote0 and ocr_mode_original.
            4 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    R.string.photo_enhance_title,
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
                    R.string.photo_colour_title,
                    R.string.ocr_photo_three_inst,
                    R.string.ocr_photo_constant9,
                    R.string.refactor_uplocad,
                    R.string.ocr_photo_constant13,
                    R.string.ocr_mode_supercolor,
                )
            }

            // Codes 6 through 9 and the else case share image_pick_tip, image_convert_start,
            // ocr_svip_clear and image_convert_continue. Their titles are the same strings as the
            // matching getImageTools labels.
            6 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    R.string.image_png_to_jpg,
                    R.string.image_pick_tip,
                    R.string.ocr_photo_constant10,
                    R.string.image_convert_start,
                    R.string.ocr_svip_clear,
                    R.string.image_convert_continue,
                )
            }

            7 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    R.string.image_jpg_to_png,
                    R.string.image_pick_tip,
                    R.string.ocr_photo_constant11,
                    R.string.image_convert_start,
                    R.string.ocr_svip_clear,
                    R.string.image_convert_continue,
                )
            }

            8 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    R.string.image_heic_convert,
                    R.string.image_pick_tip,
                    R.string.ocr_photo_constant6,
                    R.string.image_convert_start,
                    R.string.ocr_svip_clear,
                    R.string.image_convert_continue,
                )
            }

            9 -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    R.string.image_raw_convert,
                    R.string.image_pick_tip,
                    R.string.ocr_comic_constant7,
                    R.string.image_convert_start,
                    R.string.ocr_svip_clear,
                    R.string.image_convert_continue,
                )
            }

            else -> {
                ImageConvertTypeInfo(
                    imageConvertType,
                    R.string.image_convert_any,
                    R.string.image_pick_tip,
                    R.string.ocr_photo_constant2,
                    R.string.image_convert_start,
                    R.string.ocr_svip_clear,
                    R.string.image_convert_continue,
                )
            }
        }
    }

    // 识别语言 -> 翻译语言
    fun langToTranLangMap(): Map<RCLangType, RCTranLangType> {
        // LinkedHashMap keeps insertion order, so iterating the keys gives the twelve recognition
        // languages in the same order as getLangTypeList(true). A new map is built on each call,
        // and get on any RCLangType not inserted here returns null, so callers have to handle a
        // missing counterpart.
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
        // The exact inverse of langToTranLangMap: every pair is mirrored, so mapping a recognition
        // type there and back here returns it unchanged, for example FRE to FR to FRE. Translation
        // types outside these twelve, such as TH, VI or SL from getTranLangTypeList, have no
        // entry, and get returns null for them. The non-AUTO keys are the same eleven that
        // dualIdentityLang accepts.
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
