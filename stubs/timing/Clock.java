// Stand-in for Play services' Clock (timing.Clock, R8-renamed); callers only name the type.
package timing;

public class Clock {}
