package functions;

/** Takes the result of a loading job on the main thread. */
public interface ResultConsumer {
    void onFilesLoaded(Object result);
}
