package com.ixbeto.alldocumentreader.util;

/** Thrown when a file is not RTF, can't be read, or its groups don't balance. */
public class RtfParseException extends Exception {
    public RtfParseException(String message) {
        super(message);
    }
}
