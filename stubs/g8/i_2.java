// Stand-in for Firebase's TransportFactory, under the shrunk name g8.i_2 (only its type is named by callers).
package g8;

public interface i_2 {}
