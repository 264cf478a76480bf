/*
 * Gives the same pairing as MultDataResponse, but the payload is a TextTransNewRes rather than a
 * DataResponse; the only constructor requires both the tag and the response.
 */
package com.hd.trans.network.bean;

import com.hd.trans.network.bean.trans.TextTransNewRes;

public class MultDataResponse2 {
    private String requestTag;
    private TextTransNewRes dataResponse;

    public MultDataResponse2(String requestTag, TextTransNewRes dataResponse) {
        this.requestTag = requestTag;
        this.dataResponse = dataResponse;
    }

    public TextTransNewRes getDataResponse() {
        return dataResponse;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public void setDataResponse(TextTransNewRes dataResponse) {
        this.dataResponse = dataResponse;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    /**
     * The label reads MultDataResponse, the same as the sibling class, so log lines from both
     * types share one prefix.
     */
    @Override
    public String toString() {
        return "MultDataResponse{" +
                "dataResponse=" + dataResponse +
                ", requestTag='" + requestTag + '\'' +
                '}';
    }
}
