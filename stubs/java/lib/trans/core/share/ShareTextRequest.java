package lib.trans.core.share;

/** Stands in for the maker's share library: a text to convert and the file name to give it. */
public class ShareTextRequest {
    public final String text;
    public final String name;
    public int fileType;

    public ShareTextRequest(String text, String name) {
        this.text = text;
        this.name = name;
    }
}
