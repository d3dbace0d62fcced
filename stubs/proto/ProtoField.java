// Stands in for Firebase encoders' @Protobuf annotation type (R8-renamed): a field's proto tag.
package proto;

public interface ProtoField {
    int tag();
}
