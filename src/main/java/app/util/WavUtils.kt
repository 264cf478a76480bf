package app.util

import java.io.File

/** WAV packing of recorded PCM audio and the text file saved beside it. */
object WavUtils {

    /** The 44-byte RIFF/WAVE header for 16-bit PCM of [totalAudioLen] bytes. */
    @JvmStatic
    fun getWavHeader(totalAudioLen: Long, totalDataLen: Long, longSampleRate: Long, channels: Int, byteRate: Long): ByteArray {
        val header = ByteArray(44)
        fun putInt(at: Int, value: Long) {
            for (i in 0 until 4) header[at + i] = (value shr (8 * i) and 0xff).toByte()
        }
        "RIFF".toByteArray().copyInto(header, 0)
        putInt(4, totalDataLen)
        "WAVEfmt ".toByteArray().copyInto(header, 8)
        putInt(16, 16)
        header[20] = 1
        header[22] = channels.toByte()
        putInt(24, longSampleRate)
        putInt(28, byteRate)
        header[32] = (channels * 16 / 8).toByte()
        header[34] = 16
        "data".toByteArray().copyInto(header, 36)
        putInt(40, totalAudioLen)
        return header
    }

    /** Writes [content] to the file at [path], replacing it. */
    @JvmStatic
    fun writeTxtFile(path: String?, content: String) {
        if (path == null) return
        File(path).writeText(content)
    }
}
