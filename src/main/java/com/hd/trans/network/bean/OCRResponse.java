/*
 * Gson fills data from the answer's JSON; code and message come from DataResponse.
 */
package com.hd.trans.network.bean;

import java.util.List;

/** Answer of api/v4/quickocr: the recognised words. */
public class OCRResponse extends DataResponse {
    private List<OCRImageResult> data;

    public List<OCRImageResult> getData() {
        return data;
    }

    public void setData(List<OCRImageResult> data) {
        this.data = data;
    }
}
