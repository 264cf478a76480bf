package lib.trans.core.share;

/** A text to make into a file: the text, the file name, and the file type (EnShareFileType). */
public class ShareTextRequest {
    public final String text;
    public final String fileName;
    public int fileType;

    public ShareTextRequest(String text, String fileName) {
        this.text = text;
        this.fileName = fileName;
    }
}
