/*
 * Writes an EventsDropped into an ObjectEncoderContext, with eventsDroppedCount as a long and
 * reason as an object. Both descriptors are built once in the static block from the field name and
 * an unmodifiable map from ProtoField.class to a ProtoConfig, with b set to 1 for the count and 3
 * for the reason. encode reuses them on every call; arguments of other types fail the casts with
 * ClassCastException.
 */
package app.metrics;

import com.google.android.gms.internal.ads.wr0;

import java.io.IOException;
import java.util.HashMap;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import model.EventsDropped;
import proto.ProtoConfig;
import proto.ProtoField;

public final class EventsDroppedEncoder implements ObjectEncoder {
    public static final EventsDroppedEncoder INSTANCE;
    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;

    static {
        INSTANCE = new EventsDroppedEncoder();

        wr0 wrProto = wr0.k();
        wrProto.b= 1;
        ProtoConfig build = wrProto.i();
        HashMap singletonMap = CodecUtils.singletonMap(ProtoField.class, build);
        eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", CodecUtils.unmodifiableCopy(singletonMap));

        wr0 wrProto2 = wr0.k();
        wrProto2.b = 3;
        ProtoConfig build2 = wrProto2.i();
        HashMap singletonMap2 = CodecUtils.singletonMap(ProtoField.class, build2);
        reasonDescriptor = new FieldDescriptor("reason", CodecUtils.unmodifiableCopy(singletonMap2));
    }

    @Override
    public final void encode(Object eventsDropped, Object objectEncoderContext) throws IOException {
        // The count is written before the reason.
        long count = ((EventsDropped)eventsDropped).eventsDroppedCount;
        ((ObjectEncoderContext)objectEncoderContext).addLong(EventsDroppedEncoder.eventsDroppedCountDescriptor, count);
        ((ObjectEncoderContext)objectEncoderContext).add(EventsDroppedEncoder.reasonDescriptor, ((EventsDropped)eventsDropped).reason);
    }
}
