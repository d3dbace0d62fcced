/*
 * Writes a ClientMetrics into an ObjectEncoderContext as four object fields: window,
 * logSourceMetrics, globalMetrics and appNamespace, in that order. Each field has a
 * FieldDescriptor built once in the static block from its name and an unmodifiable map from
 * ProtoField.class to a ProtoConfig, with b set to 1 through 4 in the same order. encode casts
 * both arguments and passes each value through add, leaving its encoding to the context.
 */
package app.metrics;

import com.google.android.gms.internal.ads.wr0;

import java.io.IOException;
import java.util.HashMap;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import model.ClientMetrics;
import proto.ProtoConfig;
import proto.ProtoField;

public final class ClientMetricsEncoder implements ObjectEncoder {
    /**
     * This initializer runs before the static block below during class initialization; the
     * constructor reads no descriptor, and encode sees all four set once initialization completes.
     */
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    @Override
    public final void encode(Object clientMetrics, Object objectEncoderContext) throws IOException {
        ((ObjectEncoderContext) objectEncoderContext).add(windowDescriptor, ((ClientMetrics) clientMetrics).window);
        ((ObjectEncoderContext) objectEncoderContext).add(logSourceMetricsDescriptor, ((ClientMetrics) clientMetrics).logSourceMetrics);
        ((ObjectEncoderContext) objectEncoderContext).add(globalMetricsDescriptor, ((ClientMetrics) clientMetrics).globalMetrics);
        ((ObjectEncoderContext) objectEncoderContext).add(appNamespaceDescriptor, ((ClientMetrics) clientMetrics).appNamespace);
    }

    static {
        // Each block below repeats one pattern; only the field name and the value assigned to b
        // change.
        wr0 wrProto = wr0.k();
        wrProto.b = 1;
        ProtoConfig build = wrProto.i();
        HashMap singletonMap = CodecUtils.singletonMap(ProtoField.class, build);
        FieldDescriptor fd = new FieldDescriptor("window", CodecUtils.unmodifiableCopy(singletonMap));
        windowDescriptor = fd;

        wr0 wrProto2 = wr0.k();
        wrProto2.b = 2;
        ProtoConfig build2 = wrProto2.i();
        HashMap singletonMap2 = CodecUtils.singletonMap(ProtoField.class, build2);
        FieldDescriptor fd2 = new FieldDescriptor("logSourceMetrics", CodecUtils.unmodifiableCopy(singletonMap2));
        logSourceMetricsDescriptor = fd2;

        wr0 wrProto3 = wr0.k();
        wrProto3.b = 3;
        ProtoConfig build3 = wrProto3.i();
        HashMap singletonMap3 = CodecUtils.singletonMap(ProtoField.class, build3);
        FieldDescriptor fd3 = new FieldDescriptor("globalMetrics", CodecUtils.unmodifiableCopy(singletonMap3));
        globalMetricsDescriptor = fd3;

        wr0 wrProto4 = wr0.k();
        wrProto4.b = 4;
        ProtoConfig build4 = wrProto4.i();
        HashMap singletonMap4 = CodecUtils.singletonMap(ProtoField.class, build4);
        FieldDescriptor fd4 = new FieldDescriptor("appNamespace", CodecUtils.unmodifiableCopy(singletonMap4));
        appNamespaceDescriptor = fd4;

    }
}
