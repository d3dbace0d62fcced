/*
 * Writes a StorageMetrics into an ObjectEncoderContext as one object field holding its CacheSize.
 * The single descriptor is built once in the static block from the name and an unmodifiable map
 * from ProtoField.class to a ProtoConfig, with b set to 1.
 */
package app.metrics;

import com.google.android.gms.internal.ads.wr0;

import java.io.IOException;
import java.util.HashMap;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import model.CacheSize;
import model.StorageMetrics;
import proto.ProtoConfig;
import proto.ProtoField;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE;
    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        INSTANCE = new StorageMetricsEncoder();

        wr0 wrProto = wr0.k();
        wrProto.b = 1;
        ProtoConfig build = wrProto.i();
        HashMap singletonMap = CodecUtils.singletonMap(ProtoField.class, build);
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", CodecUtils.unmodifiableCopy(singletonMap));
    }

    @Override
    public final void encode(Object storageMetrics, Object objectEncoderContext) throws IOException {
        // The CacheSize goes through add as an object, so the context decides how to encode it.
        CacheSize cacheSize = ((StorageMetrics)storageMetrics).storageMetrics;
        ((ObjectEncoderContext)objectEncoderContext).add(StorageMetricsEncoder.storageMetricsDescriptor, cacheSize);
    }
}
