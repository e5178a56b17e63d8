/*
 * Generic envelope that each ApiService answer is parsed into; RxSubscriber reads status.succeed
 * to choose success or failure.
 */
package com.gznb.common.basebean;

import java.io.Serializable;

/**
 * Envelope of every backend answer: {"status":{"succeed":1|0,"error_desc":"..."},"data":...}.
 */
public class BaseResponse<T> implements Serializable {
    public T data;
    public StatusBean status;

    public static class StatusBean implements Serializable {
        public int succeed;
        public String error_desc;
    }
}
