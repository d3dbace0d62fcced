// Stand-in for the office engine's IMainFrame (com.ixbeto.alldocumentreader.xs, not served): the host screen's callbacks.
package com.ixbeto.alldocumentreader.xs.system;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

public interface IMainFrame {
    Activity getActivity();

    boolean doActionEvent(int actionID, Object obj);

    boolean onEventMethod(View view, MotionEvent e1, MotionEvent e2, float x, float y, byte eventType);

    void error(int method);

    void completeLayout();

    File getTemporaryDirectory();

    String getAppName();

    String getTXTDefaultEncode();

    byte getPageListViewMovingPosition();

    int getBottomBarHeight();

    int getTopBarHeight();

    Object getViewBackground();

    boolean isShowProgressBar();

    boolean isTouchZoom();

    boolean isShowTXTEncodeDlg();

    boolean isZoomAfterLayoutForWord();

    boolean isThumbnail();

    boolean isShowFindDlg();

    boolean isShowPasswordDlg();

    void changePage();

    void changeZoom();

    void setThumbnail(boolean isThumbnail);

    boolean isChangePage();

    boolean isIgnoreOriginalSize();

    void setIgnoreOriginalSize(boolean ignoreSize);

    boolean isWriteLog();

    void setWriteLog(boolean writeLog);

    boolean isShowZoomingMsg();

    boolean isPopUpErrorDlg();

    boolean isDrawPageNumber();

    void dispose();

    String getLocalString(String key);

    void openFileFinish();

    void updateToolsbarStatus();

    void updateViewImages(List views);

    void setFindBackForwardState(boolean state);

    void fullScreen(boolean fullscreen);

    void showProgressBar(boolean show);

    byte getWordDefaultView();
}
