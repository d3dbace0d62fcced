// Stands in for RxJava's Disposable (R8-renamed), as CodecUtils.checkDisposable takes it.
package disposable;

public interface Disposable {
    void dispose();
}
