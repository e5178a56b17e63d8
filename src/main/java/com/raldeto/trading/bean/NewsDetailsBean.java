/*
 * Holds a single content string, null until set, with plain accessors.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;

public class NewsDetailsBean implements Serializable {

    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
