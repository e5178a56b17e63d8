/*
 * Callback that reports an untyped result along with its item position.
 */
package com.raldeto.trading.listener;

public interface OnPositionCallBackListener {
    void callBack(int position, Object o);
}
