package com.hd.trans.network.bean.trans;

/** Request of trans_diff (no caller in this tree sets its fields). */
public class TextTransReq {
}
