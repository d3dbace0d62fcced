// Stand-in for Firebase transport-runtime's clock.
package time;

public interface ClockSource {
    long now();
}
