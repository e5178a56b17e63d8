/*
 * A Serializable holder for an update-check reply: an int version, a url, content text and two
 * flags, with plain accessors over public fields.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;

/**
 * 版本更新
 */
public class VersionBean implements Serializable {

    public boolean ask;
    public boolean is_must_update;
    public String url;
    /**
     * Kept as an int, so versions compare numerically; unset, it reads 0.
     */
    public int version;
    public String content;

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public boolean isAsk() {
        return ask;
    }

    /**
     * Introspection maps isIs_must_update and setIs_must_update to a property named
     * is_must_update, matching the field.
     */
    public boolean isIs_must_update() {
        return is_must_update;
    }

    public void setAsk(boolean ask) {
        this.ask = ask;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_must_update(boolean is_must_update) {
        this.is_must_update = is_must_update;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
