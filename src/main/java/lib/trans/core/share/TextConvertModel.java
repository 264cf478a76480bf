package lib.trans.core.share;

/** Holds the conversion repository. */
public class TextConvertModel {
    public TextConvertRepository repository;
}
