package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities;

/** The document helpers that Koin hands out (ServiceResolver selectors 0, 3, 4); no caller uses a member yet. */
public class DocumentUtils {
}
