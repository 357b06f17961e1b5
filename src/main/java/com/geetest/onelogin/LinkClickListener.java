// Written from its callers (missing from the tree): a tap on a clause link of the privacy text (title, URL, custom title).
package com.geetest.onelogin;

public interface LinkClickListener {
    void onLinkClick(String title, String url, boolean customTitle);
}
