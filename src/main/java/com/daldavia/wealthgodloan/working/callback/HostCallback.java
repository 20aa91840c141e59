/*
 * Codes 3 and 8 open data as a URL, and code 4 restores the slot whose index data holds.
 */
package com.daldavia.wealthgodloan.working.callback;

/**
 * Implemented by the host activity; pages ask it to swap a slot's fragment or open a web page.
 */
public interface HostCallback {

    void onAction(int action, String data);
}
