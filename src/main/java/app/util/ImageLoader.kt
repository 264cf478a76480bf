package app.util

import android.widget.ImageView
import bUmtbYoSrSpE.fIULDXDhSraeS.ePXtShAGfiVNpwq.AxpNyFatD
import bUmtbYoSrSpE.fIULDXDhSraeS.ePXtShAGfiVNpwq.CMSnuDQTkyn.fIULDXDhSraeS_2
import bUmtbYoSrSpE.fIULDXDhSraeS.ePXtShAGfiVNpwq.blTmFkuwQlh.ZpkXEZbfLz.FDGkGjOT_2

object ImageLoader {
    /**
     * Entries are lowercase because they are compared against a lowercased suffix.
     */
    val videoExtensions = arrayListOf(
        "mp4", "avi", "mov", "wmv",
        "m4v", "flv", "f4v"
    )

    fun loadImage(imageView: ImageView, imageUrl: Any?, placeholderResId: Int) {
        // A null source shows the placeholder directly and starts no request.
        if (imageUrl == null) {
            imageView.setImageResource(placeholderResId)
            return
        }

        if (imageUrl is String) {
            val urlStr = imageUrl as String
            val isVideo = if (urlStr.isEmpty()) false else {
                // 文件后缀名
                val suffixIndex = urlStr.indexOf(".")
                if (suffixIndex == -1 || suffixIndex + 1 >= urlStr.length) false else {
                    val suffix = urlStr.substring(suffixIndex + 1)
                    if (suffix.isEmpty()) false else {
                        videoExtensions.contains(suffix.lowercase())
                    }
                }
            }
            if (isVideo) {
                AxpNyFatD.rbIyipfRjHSbws(imageView).FDGkGjOT()
                    .mMPaUdHsPjNRFzS(urlStr)
                    .AxpNyFatD(
                        fIULDXDhSraeS_2()
                            .ibeknSWwjYHvA(placeholderResId)
                            .dwVCfQmaKTsdNtU(FDGkGjOT_2.ePXtShAGfiVNpwq)
                            .sExWNHZuo()
                            .FDGkGjOT()
                    )
                    .ikZtWAxUEUtn(imageView)
            } else {
                // The query is dropped and case folded first, so "x.GIF?v=2" takes the gif branch.
                val urlWithoutQuery = urlStr.substringBefore("?").lowercase()
                // 按图片格式选择磁盘缓存策略：webp 为 DATA，gif 为 NONE，其余为 ALL
                val cacheStrategy = when {
                    urlWithoutQuery.endsWith(".webp") -> FDGkGjOT_2.rMqUNtTbzNZxLL
                    urlWithoutQuery.endsWith(".gif") -> FDGkGjOT_2.AxpNyFatD
                    else -> FDGkGjOT_2.ePXtShAGfiVNpwq
                }
                AxpNyFatD.rbIyipfRjHSbws(imageView).blTmFkuwQlh()
                    .mMPaUdHsPjNRFzS(urlStr)
                    .AxpNyFatD(
                        fIULDXDhSraeS_2()
                            .ibeknSWwjYHvA(placeholderResId)
                            .dwVCfQmaKTsdNtU(cacheStrategy)
                            .FDGkGjOT()
                    )
                    .ikZtWAxUEUtn(imageView)
            }
        } else {
            // Non-String sources load with no placeholder or cache option.
            AxpNyFatD.rbIyipfRjHSbws(imageView).blTmFkuwQlh()
                .mMPaUdHsPjNRFzS(imageUrl)
                .ikZtWAxUEUtn(imageView)
        }
    }
}
