// Stand-in for FloatWindow's IFloatWindow (com.yhao.floatwindow), not served by any registry; written from the
// app's callers (jpush.MyJPushReceiver, views.HomeRedBaoDialog): FloatWindow.get(tag).show()/hide()/isShowing().
package com.yhao.floatwindow;

/** One floating window, found by its tag. */
public interface IFloatWindow {

    void show();

    void hide();

    boolean isShowing();
}
