package com.hd.trans.network.component;

/** The translation of one piece of a text split for the offline engine, with the piece's position. */
public class TranslateResult {
    public final int position;
    public final String text;

    public TranslateResult(int position, String text) {
        this.position = position;
        this.text = text;
    }
}
