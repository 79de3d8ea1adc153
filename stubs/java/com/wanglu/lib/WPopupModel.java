// Stand-in for WPopup (com.wanglu.lib): only the members this app calls.
package com.wanglu.lib;

public class WPopupModel {
    private final String text;

    public WPopupModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
