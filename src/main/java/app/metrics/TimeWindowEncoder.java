/*
 * Writes a TimeWindow into an ObjectEncoderContext as two long fields, startMs then endMs. Each
 * descriptor is built once in the static block from its name and an unmodifiable map from
 * ProtoField.class to a ProtoConfig, with b set to 1 for startMs and 2 for endMs. encode casts
 * both arguments, so other types throw ClassCastException.
 */
package app.metrics;

import com.google.android.gms.internal.ads.wr0;

import java.io.IOException;
import java.util.HashMap;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import model.TimeWindow;
import proto.ProtoConfig;
import proto.ProtoField;

public final class TimeWindowEncoder implements ObjectEncoder {
    public static final TimeWindowEncoder INSTANCE;
    public static final FieldDescriptor endMsDescriptor;
    public static final FieldDescriptor startMsDescriptor;

    static {
        INSTANCE = new TimeWindowEncoder();

        wr0 wrProto = wr0.k();
        wrProto.b = 1;
        ProtoConfig build = wrProto.i();
        HashMap singletonMap = CodecUtils.singletonMap(ProtoField.class, build);
        startMsDescriptor = new FieldDescriptor("startMs", CodecUtils.unmodifiableCopy(singletonMap));

        wr0 wrProto2 = wr0.k();
        wrProto2.b = 2;
        ProtoConfig build2 = wrProto2.i();
        HashMap singletonMap2 = CodecUtils.singletonMap(ProtoField.class, build2);
        endMsDescriptor = new FieldDescriptor("endMs", CodecUtils.unmodifiableCopy(singletonMap2));
    }

    @Override
    public final void encode(Object timeWindow, Object objectEncoderContext) throws IOException {
        // Both values are written as given, whatever their relative order.
        long startMs = ((TimeWindow)timeWindow).startMs;
        ((ObjectEncoderContext)objectEncoderContext).addLong(TimeWindowEncoder.startMsDescriptor, startMs);
        ((ObjectEncoderContext)objectEncoderContext).addLong(TimeWindowEncoder.endMsDescriptor, ((TimeWindow)timeWindow).endMs);
    }
}
