package magick;

/** Stands in for JMagick's (android-lib-magick, not on Maven Central) MagickException. */
public class MagickException extends Exception {
    public MagickException(String message) {
        super(message);
    }
}
