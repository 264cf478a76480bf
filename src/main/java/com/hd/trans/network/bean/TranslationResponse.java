/*
 * Carries the txtcontent and tasktag strings on top of the inherited code and message; both are
 * plain strings with no checks, so either may be null.
 */
package com.hd.trans.network.bean;

public class TranslationResponse extends DataResponse {
    private String tasktag;
    private String txtcontent;

    public String getTasktag() {
        return tasktag;
    }

    public String getTxtcontent() {
        return txtcontent;
    }

    public void setTasktag(String tasktag) {
        this.tasktag = tasktag;
    }

    public void setTxtcontent(String txtcontent) {
        this.txtcontent = txtcontent;
    }

    /**
     * Prints all four values, with the inherited ones last.
     */
    @Override
    public String toString() {
        return "TranslationResponse{" +
                "txtcontent='" + txtcontent + '\'' +
                ", tasktag='" + tasktag + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
