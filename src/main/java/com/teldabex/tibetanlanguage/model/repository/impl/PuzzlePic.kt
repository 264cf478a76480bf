/*
 * Decodes the image of each OCR result in the record and stacks the images top to bottom into one
 * bitmap, using the cropped file when it is set and the original file otherwise. The first image
 * sets the output width. Each later image is scaled to that width, keeping its aspect ratio, and
 * drawn below the picture built so far. The merged bitmap is saved through FileUtils, and the
 * saved path is returned.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.text.TextUtils
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.utils.FileUtils

/** PuzzlePic
 *
 *  将记录中的图片按顺序纵向拼接成一张并保存
 */
fun puzzlePic(recordBean: RCOcrRecordBean, localRepoosImpl: LocalRepositoryImpl) : String{
    val bitmaps = mutableListOf<Bitmap>()
    recordBean.ocrResult.forEach {
        if (TextUtils.isEmpty(it.cropFile)){
            val bitmap = BitmapFactory.decodeFile(it.originalFile)
            bitmaps.add(bitmap)
        } else {
            val bitmap = BitmapFactory.decodeFile(it.cropFile)
            bitmaps.add(bitmap)
        }
    }

    // The record must have at least one result, because bitmaps[0] is the starting content that
    // later images are stacked under.
    var newBit = bitmaps[0]
    bitmaps.forEachIndexed { i, it ->
        when(i){
            0 -> return@forEachIndexed
            else -> {
                // 合成
                val headW = newBit.width
                val bodyW = it.width

                if ( headW == bodyW){
                    val lastH = newBit.height
                    val newH = lastH + it.height
                    val newBit2 = Bitmap.createBitmap(it.width, newH, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(newBit2)
                    canvas.drawBitmap(newBit, 0F, 0F, null)

                    // The y offset is the height built so far, so the new image sits directly
                    // under the earlier ones with no gap.
                    canvas.drawBitmap(it, 0f, newBit.height.toFloat(), null)
                    newBit = newBit2

                } else {
                    // 先将第二张图根据和第一章图  width 一致 对应缩放/拉伸 height
                    val newH = it.height * headW / bodyW
                    val scaleW = headW.toFloat() / bodyW        // 第二张图 宽度缩放
                    val scaleH = newH.toFloat() / it.height       // 第二张图片 高度缩放
                    val matrix = Matrix()
                    matrix.postScale(scaleW, scaleH)
                    val newBody = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                    // 然后合并图片
                    val newBit2 = Bitmap.createBitmap(headW, newBit.height + newH, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(newBit2)
                    canvas.drawBitmap(newBit, 0f, 0f, null)
                    canvas.drawBitmap(newBody, 0f, newBit.height.toFloat(), null)
                    newBit = newBit2
                }
            }
        }

        // Index 0 returns early, so only the later source bitmaps are recycled once they have been
        // drawn.
        bitmaps[i].recycle()
    }

    val pic = FileUtils.savePhoto(newBit)!!
    return pic
}
