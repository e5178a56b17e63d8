/*
 * Stores a page number and size and builds an org.json object from them.
 */
package com.raldeto.trading.bean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class Pagination implements Serializable {

    public int page;
    public int size;

    public Pagination(int page, int size) {
        this.page = page;
        this.size = size;
    }

    public int getPage() {
        return page;
    }

    /**
     * Builds a fresh JSONObject on each call, so adding keys to one result does not affect later
     * calls. new Pagination(2, 20) yields {"page":2,"size":20}, and neither value is
     * range-checked.
     */
    public JSONObject getPageInfo() throws JSONException {
        JSONObject pageInfo = new JSONObject();
        pageInfo.put("page", page);
        pageInfo.put("size", size);
        return pageInfo;
    }
}
