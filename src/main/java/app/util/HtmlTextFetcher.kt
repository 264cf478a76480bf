package app.util

import android.text.Html
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.SecureRandom
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

class HtmlTextFetcher {
    
    /**
     * Runs the download synchronously on the calling thread, so both callbacks fire on that thread
     * before this returns.
     */
    fun fetchText(urlString: String, callback: TextCallback) {
        if (!urlString.startsWith("http")) {
            callback.onError("请输入正确的网址")
            return
        }
        val htmlCode = downloadHtml(urlString, beHttps = true, callback)
        // Returns without calling the callback; any error message has already been sent by
        // downloadHtml.
        if (htmlCode.isNullOrEmpty()) return
        var contents = ""
        try {
            // Removes whole script blocks, including their bodies, before any other cleanup, so
            // that script text never reaches the output.
            val scpt = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"
            val p_script = Pattern.compile(scpt, Pattern.CASE_INSENSITIVE)
            val m_script = p_script.matcher(htmlCode)
            val htmlCode1 = m_script.replaceAll("")
            val style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"
            val p_style = Pattern.compile(style, Pattern.CASE_INSENSITIVE)
            val m_style = p_style.matcher(htmlCode1)
            contents = m_style.replaceAll("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        contents = contents.replace("\t", "\n")
        var m = Pattern.compile("\\s+").matcher(contents)
        contents = m.replaceAll(" ")
        // Deletes these entities outright rather than converting them, so "a&lt;b" becomes "ab".
        m = Pattern.compile("(&nbsp;)|(&quot;)|(&raquo;)|(&bull;)|(&lt;)|(&gt;)|(&ldquo;)").matcher(contents)
        contents = m.replaceAll("")
        // Adds a newline after each semicolon, full-width full stop and closing angle bracket,
        // giving later line breaks where the collapsed text had none.
        var p = Pattern.compile(";")
        m = p.matcher(contents)
        contents = m.replaceAll(";\n")
        p = Pattern.compile("。")
        m = p.matcher(contents)
        contents = m.replaceAll("。\n")
        p = Pattern.compile(">")
        m = p.matcher(contents)
        contents = m.replaceAll(">\n")
        contents = Html.fromHtml(contents).toString()
        // Output is capped at 10000 characters after HTML parsing.
        if (contents.length > 10000) contents = contents.substring(0, 10000)
        // A single pass only halves runs of blank lines: "\n\n\n" becomes "\n\n".
        callback.onText(contents.replace("\n\n", "\n"))
    }

    /**
     * With beHttps true, a non-200 response triggers one retry with the scheme swapped; the retry
     * passes false, so there are at most two requests.
     */
    fun downloadHtml(httpUrl: String, beHttps: Boolean, callback: TextCallback): String? {
        var conn: HttpURLConnection? = null
        var buffer: StringBuilder? = null
        var br: BufferedReader? = null
        try {
            val url = URL(httpUrl)
            if (url.protocol.lowercase() == "https") {
                // Replaces the process-wide default socket factory, which affects every
                // HttpsURLConnection opened afterwards.
                installDefaultSsl()
                val https = url.openConnection() as HttpsURLConnection
                conn = https
            } else {
                conn = url.openConnection() as HttpURLConnection
            }
            val code = conn.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                if (beHttps) {
                    conn.disconnect()
                    // Retry once with the other scheme
                    val usHttp = if (httpUrl.startsWith("https")) httpUrl.replace("https", "http")
                    else httpUrl.replace("http", "https")
                    return downloadHtml(usHttp, false, callback)
                } else {
                    callback.onError("查找网址内容为空")
                    return null
                }
            }

            // Uses the platform default charset, and readLine drops line terminators, so the lines
            // are joined with no separator.
            br = BufferedReader(InputStreamReader(conn.inputStream))
            buffer = StringBuilder()
            var line: String?
            while (br.readLine().also { line = it } != null) {
                buffer.append(line)
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            callback.onError("查找网址内容为空")
        } catch (e: IOException) {
            e.printStackTrace()
            callback.onError("查找网址内容为空")
        } finally {
            try {
                br?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            conn?.disconnect()
        }
        // This is null when the connection failed before reading. After a read failure, the
        // partial text is returned along with the error callback.
        return buffer?.toString()
    }

    fun installDefaultSsl() {
        try {
            val sc = SSLContext.getInstance("TLS")
            // Null trust managers select the platform's default certificate validation
            sc.init(null, null, SecureRandom())
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.socketFactory)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface TextCallback {
        fun onText(text: String?)
        fun onError(error: String?)
    }
}
