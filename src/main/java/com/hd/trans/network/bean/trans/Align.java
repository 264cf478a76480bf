package com.hd.trans.network.bean.trans;

/** One alignment entry of a text translation (no caller in this tree reads its fields). */
public class Align {
}
