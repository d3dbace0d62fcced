// Stand-in for zip4j 1.3's ZipException (zipexceptions.ZipException): zip4j 1.3.3's own, net.lingala.zip4j.exception.ZipException.
package zipexceptions;

public class ZipException extends net.lingala.zip4j.exception.ZipException {
    public ZipException(String message) {
        super(message);
    }

    public ZipException(Exception cause) {
        super(cause);
    }
}
