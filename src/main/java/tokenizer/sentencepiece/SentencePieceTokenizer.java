/*
 * Owns one native tokenizer handle: the constructor creates it through SentencePieceJNI and close
 * releases it, so it suits try-with-resources.
 */
package tokenizer.sentencepiece;

import com.github.google.sentencepiece.SentencePieceJNI;
import com.huawei.hms.ml.common.utils.KeepOriginal;

@KeepOriginal
public class SentencePieceTokenizer implements AutoCloseable {

    public final long ctorId;


    public SentencePieceTokenizer() {
        ctorId = SentencePieceJNI.sppCtor();
    }

    @Override
    public void close() {
        SentencePieceJNI.sppDtor(ctorId);
    }


}
