/*
 * Holds Chinese text labels as string constants; as interface fields they are implicitly public
 * static final.
 */
package com.hd.trans.utils;

public interface TrackerForTrans {

    /**
     * RECORD and RECORD_START hold the same string, so comparing values cannot tell them apart.
     */
    String RECORD = "录制";
    String RECORD_START = "录制";
    String RECORD_STOP = "暂停";
    String TRANS_JG = "翻译结果";
    String VOICE_PLAY = "语音播放";
    String TRANS_VOICE_PLAY = "译文播放";
    String ORIGINAL_VOICE_PLAY = "原文播放";

    String START_TRANS = "开始翻译";
    String RETRY = "重试";
    String CLEAR_ALL = "清空内容";
    String CLEAR_TEXT = "清除";
    String SWITCH_BUTTON = "分合按钮";
    String FYSZ = "发音设置";

    String TSCY = "同声传译";
    String YYFY = "语音翻译";
    String PZFY = "拍照翻译";
    String BFYY = "播放语音";
    String WBFY = "文本翻译";

    String WODE = "我的";
    String AlbumUpload = "相册上传";
    String TakePhoto = "拍照";
    String BianJi = "编辑";
    /**
     * FenXiang and SHARE share one value, as do ShanChu and DELETE, and ShouCang and COLLECTION.
     */
    String FenXiang = "分享";
    String CGJJB = "出国急救包";

    String COPY_ORIGINAL_CONTENT = "原文复制";
    String COPY_TRANS_CONTENT = "翻译复制";
    String COPY_TRANS_RESULT = "复制翻译结果";
    String COPY_MERGE_CONTENT = "合并复制";
    String CLEAR_URL = "清空链接";
    String SHOW = "显示";
    String FuZhi = "复制";
    String ShanChu = "删除";
    String ShouCang = "收藏";
    String History = "翻译历史";
    String GDGN = "更多功能";
    String AI_TRANS = "AI翻译";
    String MZYYFY = "民族语言翻译";
    String WEB_TRANS = "网页翻译";
    String WORD_TRANS = "取词翻译";

    String DELETE = "删除";
    String COLLECTION = "收藏";
    String SHARE = "分享";
    String DOWNLOAD = "下载";

    String COLUMNS_SHOW = "分栏显示";
    String MERGE_SHOW = "合并显示";

    /**
     * SY holds the same label value as a plain string, like every other constant here.
     */
    String SY = "首页";

    String SETTING = "设置";

    String OriginalBianJi = "原文编辑";
    String TranslateBianJi = "译文编辑";
    String QuanPing = "全屏";
    String SPEED_AUDITION = "发音试听";
    String CANCEL_LOCK_WORD = "取消锁定";
    String LOCK_WORD = "锁定单词";

    String VIEW_SET_RECORDING = "同声传译设置录音";
    String VIEW_MERGE_SHOW = "同声传译合并显示";
    String VIEW_AI_SETTING = "AI翻译嵌入设置";

    String SELECT_RECORDING = "选择录音";

    String OFFLINE_TRANS = "离线翻译";

    String ZR_TRANS = "中日互译";
    String ZC_TRANS = "中藏互译";

    /**
     * These last constants are grouped together, but each one is still just its own fixed label.
     */
    String EXPERIENCE_VIEW = "体验新功能弹窗";
    String EXPERIENCE_SMALL_VIEW = "体验新功能小窗";
    String TRANS_PAGE = "翻译界面";
    String AUTO_CLOSE = "自动发音-关闭";
    String UNFOLD = "展开";
    String TEXT_TRANS_RECORD = "文本翻译记录";
    String JG = "结果";
    String FAVORITES = "收藏夹";

}
