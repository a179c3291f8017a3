/*
 * Single-method interface for handing a CommonUtils callback to an implementer; Presenter extends
 * it.
 */
package app.presenter;

public interface Callback2 {
    void setCallback(app.util2.CommonUtils callback);
}
