// Stand-in for the office engine's MainConstant (com.ixbeto.alldocumentreader.xs, not served): file type by name.
package com.ixbeto.alldocumentreader.xs.constant;

import java.util.Locale;

public final class MainConstant {
    public static final int FILE_TYPE_UNKNOWN = -1;
    public static final int FILE_TYPE_WORD = 0;
    public static final int FILE_TYPE_EXCEL = 1;
    public static final int FILE_TYPE_POWERPOINT = 2;
    public static final int FILE_TYPE_PDF = 3;
    public static final int FILE_TYPE_TXT = 4;

    private MainConstant() {
    }

    /** Lower-case extension of the path, "" when it has none. */
    public static String getExtension(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static int getFileType(String path) {
        switch (getExtension(path)) {
            case "doc": case "docx": case "docm": case "dot": case "dotx": case "dotm":
                return FILE_TYPE_WORD;
            case "xls": case "xlsx": case "xlsm": case "xlt": case "xltx": case "xltm":
                return FILE_TYPE_EXCEL;
            case "ppt": case "pptx": case "pptm": case "pot": case "potx": case "potm":
                return FILE_TYPE_POWERPOINT;
            case "pdf":
                return FILE_TYPE_PDF;
            case "txt":
                return FILE_TYPE_TXT;
            default:
                return FILE_TYPE_UNKNOWN;
        }
    }
}
