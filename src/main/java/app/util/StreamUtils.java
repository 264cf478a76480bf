/*
 * Moves whole strings to and from byte streams using the platform default charset; neither method
 * closes or flushes the stream it is given.
 */
package app.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class StreamUtils {

  static {
    StringWriter writer = new StringWriter(4);
    new PrintWriter(writer).println();
    writer.toString();
  }

  public static void writeString(String text, OutputStream outputStream) throws IOException {
    if (text != null) {
      // Encodes with the default charset; a null text writes nothing and is not an error.
      outputStream.write(text.getBytes());
    }
  }

  /**
   * Reads 4096 chars at a time until the reader returns -1 and returns everything read; an empty
   * stream gives an empty string.
   */
  public static String readString(InputStream inputStream) throws IOException {
    StringWriter stringWriter = new StringWriter();
    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
    char[] cArr = new char[4096];
    while (true) {
      int read = inputStreamReader.read(cArr);
      if (-1 != read) {
        stringWriter.write(cArr, 0, read);
      } else {
        return stringWriter.toString();
      }
    }
  }
}
