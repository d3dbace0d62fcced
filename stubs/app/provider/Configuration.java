// Stands in for the R8-merged configuration type that app.provider.ConfigSource returns; no members are called.
package app.provider;

public class Configuration {
}
