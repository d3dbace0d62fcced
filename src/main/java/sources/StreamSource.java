package sources;

import streams.SourceEmitter;

/** Work that hands its result to an emitter (see SourceStream.fromSource). */
public interface StreamSource {
    void subscribe(SourceEmitter emitter) throws Exception;
}
