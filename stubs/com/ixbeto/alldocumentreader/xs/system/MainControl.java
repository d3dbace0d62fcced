// Stand-in for the office engine's MainControl (com.ixbeto.alldocumentreader.xs, not served): shows a document's text in a WebView.
package com.ixbeto.alldocumentreader.xs.system;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import java.util.Locale;

public class MainControl {
    private final IMainFrame frame;
    private final SysKit sysKit = new SysKit();
    private final Find find = new Find();
    private OfficeTextReader reader;
    private WebView view;
    private String text = "";

    public MainControl(IMainFrame frame) {
        this.frame = frame;
    }

    /** Reads the file on a worker thread, then shows it and calls frame.openFileFinish() on the UI thread. */
    public void openFile(String path) {
        final OfficeTextReader r = new OfficeTextReader(path, frame.getTXTDefaultEncode(), sysKit.getErrorKit());
        reader = r;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            r.read();
            main.post(() -> {
                if (r.isAborted()) {
                    return;
                }
                text = r.getText();
                view = new WebView(frame.getActivity());
                view.loadDataWithBaseURL(null, r.getHtml(), "text/html", "UTF-8", null);
                frame.openFileFinish();
            });
        }, "office-reader").start();
    }

    public View getView() {
        return view;
    }

    public Find getFind() {
        return find;
    }

    public SysKit getSysKit() {
        return sysKit;
    }

    public OfficeTextReader getReader() {
        return reader;
    }

    /** The stand-in has no actions of its own. */
    public void actionEvent(int actionID, Object obj) {
    }

    /** The stand-in keeps no values; null means "none". */
    public Object getActionValue(int actionID, Object obj) {
        return null;
    }

    public boolean isAutoTest() {
        return false;
    }

    public void setOffictToPicture(Object officeToPicture) {
    }

    /** The stand-in has no dialogs of its own. */
    public Dialog getDialog(Activity activity, int id) {
        return null;
    }

    public void dispose() {
        if (reader != null) {
            reader.abortReader();
        }
        if (view != null) {
            view.destroy();
            view = null;
        }
    }

    /** Text search over the loaded document, ignoring case; hits are highlighted in the view. */
    public final class Find {
        public boolean find(String query) {
            boolean found = text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
            if (found && view != null) {
                view.findAllAsync(query);
            }
            return found;
        }
    }

    public static final class SysKit {
        private final CalloutManager calloutManager = new CalloutManager();
        private final ErrorKit errorKit = new ErrorKit();

        public CalloutManager getCalloutManager() {
            return calloutManager;
        }

        public ErrorKit getErrorKit() {
            return errorKit;
        }
    }

    /** Pen modes of the engine's annotation layer; the stand-in only keeps the mode. */
    public static final class CalloutManager {
        private int drawingMode;

        public void setDrawingMode(int mode) {
            drawingMode = mode;
        }
    }

    public static final class ErrorKit {
        public void writerLog(Throwable e) {
            Log.e("MainControl", "engine error", e);
        }
    }
}
