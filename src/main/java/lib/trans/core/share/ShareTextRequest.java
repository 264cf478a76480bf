package lib.trans.core.share;

/** A text to convert into a file: its content and the file name. */
public class ShareTextRequest {
    public final String content;
    public final String fileName;
    public int fileType;

    public ShareTextRequest(String content, String fileName) {
        this.content = content;
        this.fileName = fileName;
    }
}
