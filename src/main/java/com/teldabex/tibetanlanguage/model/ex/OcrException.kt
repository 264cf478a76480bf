/*
 * Exception that maps OCR error codes to user-facing texts.
 */
package com.teldabex.tibetanlanguage.model.ex

import android.text.TextUtils

import app.ocr.viewmodel.AppContextHolder

import com.garsalix.frame.exception.AppException
import com.teldabex.tibetanlanguage.R

class OcrException(errorCode: Int): AppException(errorCode) {
    override val message: String?
        get() = when (errorCode) {
            20005 -> "文件名重复"
            20006 -> "文件夹名重复"
            20007 -> "文件下载失败"
            20008 -> "图片尺寸太小"
            20009 -> "文件大小超出限制(50M)"
            20010 -> "文件大小超出限制(20M)"
            20011 -> "图片尺寸超过限制"
            20012 -> "转换失败"
            20013 -> "识别内容为空"
            20014 -> "提取视频声音失败"
            20015 -> "暂不支持大于200M的音频"
            20016 -> "图片压缩失败"
            20017 -> "图片修改尺寸失败"
            20018 -> "参数错误"
            20019 -> "不支持的图片尺寸"
            20020 -> "获取证件照失败"
            20021 -> "照片尺寸过小,不支持修复"
            20022 -> "不支持的照片尺寸"
            20023 -> "PDF文件不包含图片"
            20024 -> "提取PDF页失败"
            20025 -> "PDF合并失败"
            else -> {
                // For unlisted codes, the message comes from AppException. TextUtils.isEmpty
                // treats null and "" alike, so either falls back to the generic retry string.
                val message = super.message
                if (TextUtils.isEmpty(message))
                    // generic error text resource
                    AppContextHolder.getContext().resources.getString(R.string.error_retry_later)
                else message
            }
        }
}
