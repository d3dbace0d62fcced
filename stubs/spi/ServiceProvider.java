// Stands in for kotlinx-coroutines' MainDispatcherFactory service type (R8-renamed) that CodecUtils.loadProviders lists.
package spi;

public interface ServiceProvider {
}
