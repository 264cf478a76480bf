/*
 * Holds one language's hint strings for the voice screens, filled by a JSON parser from the asset;
 * each tips field is a separate hint for the same language.
 */
package com.hd.trans.db.bean;

/** Hints shown for a language on the voice screens, loaded from assets/languages_tips.json. */
public class LanguageTips {
    private String name;
    private String tips;
    private String tipsSb;
    private String tipsJs;
    private String tipsWordsTrans;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTipsSb() {
        return tipsSb;
    }

    public void setTipsSb(String tipsSb) {
        this.tipsSb = tipsSb;
    }

    public String getTipsJs() {
        return tipsJs;
    }

    public void setTipsJs(String tipsJs) {
        this.tipsJs = tipsJs;
    }

    /**
     * tipsWordsTrans has a getter but no setter, so only a parser that writes fields directly can
     * fill it.
     */
    public String getTipsWordsTrans() {
        return tipsWordsTrans;
    }
}
