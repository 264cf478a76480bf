package app.loader.core.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileHasher {
    /**
     * Tính MD5 của file tại filePath, trả về chuỗi 32 ký tự hex.
     *
     * @param filePath Đường dẫn đến file cần tính MD5.
     * @return Chuỗi MD5 hex 32 ký tự, hoặc null nếu có lỗi.
     */
    @JvmStatic
    fun computeFileMd5(filePath: String): String? {
        var fis: FileInputStream? = null
        try {
            val md = MessageDigest.getInstance("MD5")
            fis = FileInputStream(File(filePath))

            val buffer = ByteArray(1024)
            var length: Int
            while (fis.read(buffer).also { length = it } != -1) {
                md.update(buffer, 0, length)
            }

            val hashBytes = md.digest()
            // Signum 1 reads the 16-byte digest as non-negative, so the hex never carries a minus
            // sign.
            val bigInt = BigInteger(1, hashBytes)  // 1 = positive
            // toString drops leading zeros: a digest starting 0x0A yields 31 characters, padded
            // back to 32 below.
            var hex = bigInt.toString(16)          // hex string

            // Pad để đảm bảo đủ 32 ký tự
            hex = padHexTo32(hex)
            return hex
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs on success and failure; fis stays null when opening the file failed.
            fis?.close()
        }
        // Reached only after a caught exception; others propagate to the caller.
        return null
    }

    /**
     * Pad số bên trái để đủ 32 ký tự hex.
     */
    @JvmStatic
    fun padHexTo32(hex: String): String {
        // Strings of 32 or more characters come back unchanged.
        if (hex.length < 32) {
            val zeros = "00000000000000000000000000000000"
            return zeros.substring(0, 32 - hex.length) + hex
        }
        return hex
    }
}
