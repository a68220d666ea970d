// Stand-in for XXPermissions' OnPermission (com.hjq.permissions), not served by any registry; written from the
// app's caller (views.HintJumpDialog).
package com.hjq.permissions;

import java.util.List;

/** The answer to a request: the permissions granted (isAll when every one asked is), and those denied. */
public interface OnPermission {

    void hasPermission(List<String> granted, boolean isAll);

    /** quick: the system refused without asking the user (the user had refused for good). */
    void noPermission(List<String> denied, boolean quick);
}
