// Stands in for the bundled StartupService implementation (R8-renamed).
package defaults;

import startup.StartupService;

public final class DefaultStartup implements StartupService {
}
