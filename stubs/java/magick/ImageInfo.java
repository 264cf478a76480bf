package magick;

/** Stands in for JMagick's ImageInfo (android-lib-magick): the file an image is read from. */
public class ImageInfo {
    private String fileName;

    public ImageInfo(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
