package lib.trans.core.share;

/** Stands in for the maker's share library: holds the conversion repository. */
public class TextConvertModel {
    public TextConvertRepository repository;
}
