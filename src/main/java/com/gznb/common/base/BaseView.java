package com.gznb.common.base;

/**
 * Marker for the view side of a contract; the activity or fragment that implements it is handed
 * to its presenter as mView.
 */
public interface BaseView {
}
