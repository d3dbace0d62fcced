// Stands in for AdMob's internal component options (R8-renamed) handed to RequestQueue's component constructor.
package config;

public class ComponentOptions {
}
