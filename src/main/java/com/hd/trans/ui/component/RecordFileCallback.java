package com.hd.trans.ui.component;

/** Keeps the microphone audio of a recognition session as a file. */
public interface RecordFileCallback {
    void createRecordFile(String fileName);

    void writeByteToFile(byte[] bytes);

    void savePcmToWav(String fileName);

    void saveRecord(String fileName, String origCode, String transCode, String origContent, String transContent);
}
