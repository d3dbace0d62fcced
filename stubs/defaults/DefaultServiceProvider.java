// Stands in for the bundled ServiceProvider implementation (kotlinx-coroutines' AndroidDispatcherFactory, R8-renamed).
package defaults;

import spi.ServiceProvider;

public final class DefaultServiceProvider implements ServiceProvider {
}
