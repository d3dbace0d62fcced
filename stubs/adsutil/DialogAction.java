// Stands in for the ads SDK's debug-dialog confirm action (R8-renamed).
package adsutil;

public interface DialogAction {
    void onConfirm();
}
