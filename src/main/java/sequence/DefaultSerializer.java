/*
 * A concrete SerializerBase whose constructors both call super(0).
 */
package sequence;

public class DefaultSerializer extends SerializerBase {
    public DefaultSerializer() {
        super(0);
    }

    public DefaultSerializer(int i) {
        super(0);
    }
}
