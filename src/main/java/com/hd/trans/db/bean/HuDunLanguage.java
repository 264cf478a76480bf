package com.hd.trans.db.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import java.io.Serializable;
import java.util.List;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A language of the translation module, loaded from assets/languages.json: its name, its codes for
 * translation, speech synthesis, file translation and speech recognition (the Ali app key; empty
 * when the language can't be spoken in), and the letter of its group in the picker.
 */
@Entity
public class HuDunLanguage extends BaseNode implements Serializable {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String translateCode;
    private String ttsCode;
    private String shortName;
    private String fileRecognitionCode;
    private String aliAppKey;
    private String letter;
    private boolean isNation;
    /** 1 when the language can be recognised on the camera as well (swap on word capture); not in languages.json, so 0. */
    private int supportDiscern;

    public HuDunLanguage(Long id, String name, String translateCode, String ttsCode, String shortName, String fileRecognitionCode, String aliAppKey, String letter, boolean isNation) {
        this.id = id;
        this.name = name;
        this.translateCode = translateCode;
        this.ttsCode = ttsCode;
        this.shortName = shortName;
        this.fileRecognitionCode = fileRecognitionCode;
        this.aliAppKey = aliAppKey;
        this.letter = letter;
        this.isNation = isNation;
    }

    public HuDunLanguage() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTranslateCode() {
        return translateCode;
    }

    public void setTranslateCode(String translateCode) {
        this.translateCode = translateCode;
    }

    public String getTtsCode() {
        return ttsCode;
    }

    public void setTtsCode(String ttsCode) {
        this.ttsCode = ttsCode;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getFileRecognitionCode() {
        return fileRecognitionCode;
    }

    public void setFileRecognitionCode(String fileRecognitionCode) {
        this.fileRecognitionCode = fileRecognitionCode;
    }

    public String getAliAppKey() {
        return aliAppKey;
    }

    public void setAliAppKey(String aliAppKey) {
        this.aliAppKey = aliAppKey;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean getIsNation() {
        return isNation;
    }

    public void setIsNation(boolean isNation) {
        this.isNation = isNation;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public int getSupportDiscern() {
        return supportDiscern;
    }
}
