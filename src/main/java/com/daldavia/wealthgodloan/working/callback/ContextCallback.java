/*
 * Action code 9 passes a title and body text for a detail page.
 */
package com.daldavia.wealthgodloan.working.callback;

/**
 * Implemented by the host activity; list rows hand it their clicks.
 */
public interface ContextCallback {

    void onItemAction(int action, String data, String extra);
}
