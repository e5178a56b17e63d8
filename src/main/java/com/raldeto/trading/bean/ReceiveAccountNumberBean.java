/*
 * A flat Serializable holder for a single reply carrying err, type and a game name, username and
 * password, each a String with a public field and a plain getter and setter. Unset fields stay
 * null, and nothing here checks or derives them.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;

public class ReceiveAccountNumberBean implements Serializable {

    public String err;
    public String gameName;
    public String gamePassword;
    public String type;
    public String gameUsername;

    public String getErr() {
        return err;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGamePassword() {
        return gamePassword;
    }

    public String getGameUsername() {
        return gameUsername;
    }

    public String getType() {
        return type;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGamePassword(String gamePassword) {
        this.gamePassword = gamePassword;
    }

    public void setGameUsername(String gameUsername) {
        this.gameUsername = gameUsername;
    }

    public void setType(String type) {
        this.type = type;
    }
}
