// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry;
// written from the app's callers: it only names this type as the listener's parameter.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listener receives it. */
public interface RefreshLayout {
}
