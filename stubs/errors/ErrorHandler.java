// Stand-in for Firebase transport-runtime's store error handler (a kind-switched function): rethrows what it gets.
package errors;

public class ErrorHandler {
    public final int kind;
    public ErrorHandler(int kind) { this.kind = kind; }
    public Object apply(Throwable error) { throw new RuntimeException(error); }
}
