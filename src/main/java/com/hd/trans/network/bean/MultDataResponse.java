/*
 * Pairs a string request tag with a DataResponse so both travel as one value; the only constructor
 * takes both, and setters can later replace either one.
 */
package com.hd.trans.network.bean;

public class MultDataResponse {
    private String requestTag;
    private DataResponse dataResponse;

    public MultDataResponse(String requestTag, DataResponse dataResponse) {
        this.requestTag = requestTag;
        this.dataResponse = dataResponse;
    }

    public DataResponse getDataResponse() {
        return dataResponse;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public void setDataResponse(DataResponse dataResponse) {
        this.dataResponse = dataResponse;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    /**
     * Prints the response before the tag, using the response's own toString.
     */
    @Override
    public String toString() {
        return "MultDataResponse{" +
                "dataResponse=" + dataResponse +
                ", requestTag='" + requestTag + '\'' +
                '}';
    }
}
