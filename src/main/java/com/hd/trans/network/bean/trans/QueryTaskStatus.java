/*
 * Holds the reported state of a task: a progress number, a status string, a set of URL strings for
 * the result image and its text and background layers, an estimated time and a count of pending
 * tasks. Each field has a plain getter and setter with no checks, so any value, including null
 * strings and negative numbers, is stored as given. toString prints every field in declaration
 * order.
 */
package com.hd.trans.network.bean.trans;

public class QueryTaskStatus {

    /**
     * No range is enforced on progress; setProgress stores whatever int it receives, and an unset
     * value reads as 0.
     */
    private int progress;
    /**
     * The status is a free-form string with no allowed set of values defined here, so callers must
     * compare it against the values they expect and handle null when it was never set.
     */
    private String taskStatus;
    private String dst;//最终图片的URL链接
    private String dstText;//最终合成图片的文本URL链接
    private String dstPreview;//最终合成图片的预览图的URL链接
    private String dstDownload;//最终合成图片的下载图的URL链接
    private String srcText;//原图文本的URL链接
    private String meta;//原图文本meta信息的URL链接
    private String inpainted;//背景图的URL链接
    private String trans;//已翻译文本的URL链接
    private String untrans;//未翻译文本的URL链接
    /**
     * The class fixes no unit for this long; it reads as 0 until setEstimatedTime is called.
     */
    private long estimatedTime;//估计时间
    /**
     * Defaults to 0 when never set, which cannot be told apart from a real count of zero.
     */
    private int pendingCount;//未完成任务数

    public int getProgress() {
        return progress;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getDst() {
        return dst;
    }

    public String getDstText() {
        return dstText;
    }

    public String getDstPreview() {
        return dstPreview;
    }

    public String getDstDownload() {
        return dstDownload;
    }

    public String getSrcText() {
        return srcText;
    }

    public String getMeta() {
        return meta;
    }

    public String getInpainted() {
        return inpainted;
    }

    public String getTrans() {
        return trans;
    }

    public String getUntrans() {
        return untrans;
    }

    public long getEstimatedTime() {
        return estimatedTime;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setDst(String dst) {
        this.dst = dst;
    }

    public void setDstText(String dstText) {
        this.dstText = dstText;
    }

    public void setDstPreview(String dstPreview) {
        this.dstPreview = dstPreview;
    }

    public void setDstDownload(String dstDownload) {
        this.dstDownload = dstDownload;
    }

    public void setSrcText(String srcText) {
        this.srcText = srcText;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public void setInpainted(String inpainted) {
        this.inpainted = inpainted;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    public void setUntrans(String untrans) {
        this.untrans = untrans;
    }

    public void setEstimatedTime(long estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null dst prints as dst='null', the same
        // as the literal text null.
        return "QueryTaskStatus{" +
                "progress=" + progress +
                ", taskStatus='" + taskStatus + '\'' +
                ", dst='" + dst + '\'' +
                ", dstText='" + dstText + '\'' +
                ", dstPreview='" + dstPreview + '\'' +
                ", dstDownload='" + dstDownload + '\'' +
                ", srcText='" + srcText + '\'' +
                ", meta='" + meta + '\'' +
                ", inpainted='" + inpainted + '\'' +
                ", trans='" + trans + '\'' +
                ", untrans='" + untrans + '\'' +
                ", estimatedTime=" + estimatedTime +
                ", pendingCount=" + pendingCount +
                '}';
    }
}
