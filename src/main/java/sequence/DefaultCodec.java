/*
 * A concrete CodecBase whose constructors both call super(0).
 */
package sequence;

public class DefaultCodec extends CodecBase {
    public DefaultCodec() {
        super(0);
    }

    public DefaultCodec(int i) {
        super(0);
    }
}
