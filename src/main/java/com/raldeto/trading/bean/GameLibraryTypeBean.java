/*
 * A plain serializable pair of id and tagName strings, both null until set. Equality is not
 * overridden, so two instances with the same values are still unequal.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;

public class GameLibraryTypeBean implements Serializable {

    public String id;
    public String tagName;

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
