/*
 * Computes lowercase hex MD5 strings for files, either over the whole file or over a fixed-size
 * sample of it. Both hashing methods feed one shared MessageDigest and call digest(), which also
 * resets it for the next call, then pass the result to toHex. On IOException they print the trace
 * and return null.
 */
package app.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Hasher {
    var hexDigits =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    /**
     * Null when no MD5 provider exists, in which case the hashing methods throw
     * NullPointerException at the !! dereference.
     */
    var digest: MessageDigest?

    init {
        try {
            digest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            digest = null
        }
    }

    fun toHex(
        buf: ByteArray,
        off: Int = 0,
        len: Int = buf.size
    ): String {
        val sb = StringBuffer(len * 2)
        val bound = off + len
        for (i in off..<bound) {
            // Masking before shifting drops the sign extension of negative bytes: byte -85 becomes
            // 0xFFFFFFAB, masks to 0xA0 and shifts to 10, giving 'a', and 0x0B then gives 'b'.
            val s1 = hexDigits[(buf[i].toInt() and 0xF0) shr 4]
            val s2 = hexDigits[buf[i].toInt() and 0x0F]
            sb.append(s1).append(s2)
        }
        return sb.toString()
    }

    /**
     * Hashes seven regions packed into 2000 KiB: 500 KiB from the start, 200 KiB at each sixth of
     * the length, and the last 500 KiB. For a 6 MiB file, step is 1 MiB. Bytes that a read leaves
     * unfilled stay zero, and on small files the regions overlap.
     */
    fun sampledMd5(file: File): String? {
        try {
            val input = FileInputStream(file)
            val head = ByteArray(500 * 1024)
            input.read(head, 0, head.size)
            val totalLength = file.length()
            val step = totalLength / 6
            val mid1 = ByteArray(200 * 1024)
            input.channel.position(step)
            input.read(mid1)
            val mid2 = ByteArray(200 * 1024)
            input.channel.position(2 * step)
            input.read(mid2)
            val mid3 = ByteArray(200 * 1024)
            input.channel.position(3 * step)
            input.read(mid3)
            val mid4 = ByteArray(200 * 1024)
            input.channel.position(4 * step)
            input.read(mid4)
            val mid5 = ByteArray(200 * 1024)
            input.channel.position(5 * step)
            input.read(mid5)
            val tail = ByteArray(500 * 1024)
            // coerceAtLeast keeps the tail position from going negative for files under 500 KiB.
            input.channel.position((totalLength - tail.size).coerceAtLeast(0))
            input.read(tail)

            val merged = ByteArray(2000 * 1024)
            var index = 0
            System.arraycopy(head, 0, merged, index, head.size)
            index += head.size
            System.arraycopy(mid1, 0, merged, index, mid1.size)
            index += mid1.size
            System.arraycopy(mid2, 0, merged, index, mid2.size)
            index += mid2.size
            System.arraycopy(mid3, 0, merged, index, mid3.size)
            index += mid3.size
            System.arraycopy(mid4, 0, merged, index, mid4.size)
            index += mid4.size
            System.arraycopy(mid5, 0, merged, index, mid5.size)
            index += mid5.size
            System.arraycopy(tail, 0, merged, index, tail.size)

            digest!!.update(merged)
            return toHex(digest!!.digest())
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    fun md5(file: File): String? {
        try {
            val `is` = FileInputStream(file)
            val channel = `is`.getChannel()
            // Maps the whole file read-only and hashes the mapped bytes in one update call.
            val byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
            digest!!.update(byteBuffer)
            return toHex(digest!!.digest())
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }
}
