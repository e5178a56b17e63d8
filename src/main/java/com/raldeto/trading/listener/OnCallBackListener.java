/*
 * Single-method callback that hands an untyped result back to its caller.
 */
package com.raldeto.trading.listener;

public interface OnCallBackListener {
    void  callBack(Object o);
}
