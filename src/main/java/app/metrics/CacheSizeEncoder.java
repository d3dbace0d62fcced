/*
 * Writes a CacheSize into an ObjectEncoderContext as two long fields. The static block builds one
 * FieldDescriptor per field, each pairing the field name with an unmodifiable map from
 * ProtoField.class to a ProtoConfig; the two differ in name and in the value set on b (1 and 2).
 * encode reuses these shared descriptors on every call and casts both arguments, so objects of
 * other types throw ClassCastException.
 */
package app.metrics;

import com.google.android.gms.internal.ads.wr0;

import java.io.IOException;
import java.util.HashMap;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import model.CacheSize;
import proto.ProtoConfig;
import proto.ProtoField;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder INSTANCE;
    public static final FieldDescriptor currentCacheSizeBytesDescriptor;
    public static final FieldDescriptor maxCacheSizeBytesDescriptor;

    static {
        INSTANCE = new CacheSizeEncoder();

        wr0 wrProto = wr0.k();
        wrProto.b = 1;
        ProtoConfig build = wrProto.i();
        // singletonMap returns a mutable HashMap; unmodifiableCopy freezes a copy so the
        // descriptor's map cannot change afterwards.
        HashMap singletonMap = CodecUtils.singletonMap(ProtoField.class, build);
        currentCacheSizeBytesDescriptor = new FieldDescriptor("currentCacheSizeBytes", CodecUtils.unmodifiableCopy(singletonMap));

        wr0 wrProto2 = wr0.k();
        wrProto2.b = 2;
        ProtoConfig build2 = wrProto2.i();
        HashMap singletonMap2 = CodecUtils.singletonMap(ProtoField.class, build2);
        maxCacheSizeBytesDescriptor = new FieldDescriptor("maxCacheSizeBytes", CodecUtils.unmodifiableCopy(singletonMap2));
    }

    @Override
    public final void encode(Object cacheSize, Object objectEncoderContext) throws IOException {
        long currentCacheSizeBytes = ((CacheSize)cacheSize).currentCacheSizeBytes;
        ((ObjectEncoderContext)objectEncoderContext).addLong(CacheSizeEncoder.currentCacheSizeBytesDescriptor, currentCacheSizeBytes);
        ((ObjectEncoderContext)objectEncoderContext).addLong(CacheSizeEncoder.maxCacheSizeBytesDescriptor, ((CacheSize)cacheSize).maxCacheSizeBytes);
    }
}
