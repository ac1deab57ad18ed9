/*
 * Declares three no-argument callbacks, for show, hide and refresh, with no return value.
 */
package app.service;

public interface LayoutCallbacks {
    void onShow();
    void onHide();
    void onRefresh();
}
