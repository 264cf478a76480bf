/*
 * Integer codes for file types; ShareTextFileManager compares against TXT_FILE to choose its
 * sharing path.
 */
package com.hd.trans.share;

public class EnShareFileType {

    /**
     * word文件
     */
    public static final int WORD_FILE = 2;

    /**
     * pdf 文件
     */
    public static final int PDF_FILE = 6;

    /**
     * txt文件
     */
    public static final int TXT_FILE = 7;

}
