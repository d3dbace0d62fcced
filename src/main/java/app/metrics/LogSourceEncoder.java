/*
 * Writes a LogSourceEvent into an ObjectEncoderContext as two object fields, logSource then
 * logEventDropped. The descriptors are built once in the static block from each field name and an
 * unmodifiable map from ProtoField.class to a ProtoConfig. encode casts both arguments, so other
 * types throw ClassCastException.
 */
package app.metrics;

import com.google.android.gms.internal.ads.wr0;

import java.io.IOException;
import java.util.HashMap;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import model.LogSourceEvent;
import proto.ProtoConfig;
import proto.ProtoField;

public final class LogSourceEncoder implements ObjectEncoder {
    public static final LogSourceEncoder INSTANCE;
    public static final FieldDescriptor logEventDroppedDescriptor;
    public static final FieldDescriptor logSourceDescriptor;

    static {
        INSTANCE = new LogSourceEncoder();

        wr0 wrProto = wr0.k();
        // logEventDropped is built first but gets b = 2, while logSource gets b = 1; the order of
        // building does not change these values.
        wrProto.b = 2;
        ProtoConfig build = wrProto.i();
        HashMap singletonMap = CodecUtils.singletonMap(ProtoField.class, build);
        logEventDroppedDescriptor =new FieldDescriptor("logEventDropped", CodecUtils.unmodifiableCopy(singletonMap));

        wr0 wrProto2 = wr0.k();
        wrProto2.b = 1;
        ProtoConfig build2 = wrProto2.i();
        HashMap singletonMap2 = CodecUtils.singletonMap(ProtoField.class, build2);
        logSourceDescriptor = new FieldDescriptor("logSource", CodecUtils.unmodifiableCopy(singletonMap2));
    }

    @Override
    public final void encode(Object logSourceEvent, Object objectEncoderContext) throws IOException {
        // The write order matches the b values rather than the order the fields are declared.
        String logSource = ((LogSourceEvent)logSourceEvent).logSource;
        ((ObjectEncoderContext)objectEncoderContext).add(LogSourceEncoder.logSourceDescriptor, logSource);
        ((ObjectEncoderContext)objectEncoderContext).add(LogSourceEncoder.logEventDroppedDescriptor, ((LogSourceEvent)logSourceEvent).logEventDropped);
    }
}
