/*
 * Holds one user's token, mobile, avatar and qq strings with an isAuth flag and a voucherNum
 * count, as public fields with plain accessors.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    public String token;
    public String mobile;
    public String avatar;
    public String qq;
    /**
     * isAuth and voucherNum are primitives, so an unset user reports false and 0 rather than null.
     * The boolean getter is isIsAuth, so bean tools see the property isAuth.
     */
    public boolean isAuth;
    public int voucherNum;

    public String getAvatar() {
        return avatar;
    }

    public boolean isIsAuth() {
        return isAuth;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQq() {
        return qq;
    }

    public String getToken() {
        return token;
    }

    public int getVoucherNum() {
        return voucherNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVoucherNum(int voucherNum) {
        this.voucherNum = voucherNum;
    }
}
