package com.hd.trans.network.bean.trans;

/** Result of trans_diff (no caller in this tree reads its fields). */
public class TextTransRes {
}
