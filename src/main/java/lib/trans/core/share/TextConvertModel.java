package lib.trans.core.share;

/** Holds the repository that makes texts into files. */
public class TextConvertModel {
    public TextConvertRepository repository;
}
