package app.metrics;

import app.util.Unreachable;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class ClientMetricsConfigurator implements ObjectEncoder {
    public static final ClientMetricsConfigurator INSTANCE = new ClientMetricsConfigurator();

    static {
        // Builds a descriptor named clientMetrics but keeps no reference to it.
        FieldDescriptor.of("clientMetrics");
    }

    /**
     * Every call ends in a NullPointerException from throw null, after Unreachable.use receives the input.
     */
    @Override
    public final void encode(Object clientMetrics, Object objectEncoderContext) {
        Unreachable.use(clientMetrics);
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
