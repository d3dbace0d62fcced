// Stands in for Firebase encoders' built @Protobuf value (R8-renamed): holds the tag.
package proto;

public final class ProtoConfig implements ProtoField {
    private final int tag;

    public ProtoConfig(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
