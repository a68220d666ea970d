// Stand-in for BottomDialog (me.shaohui.bottomdialog), not served by any registry; written from the app's callers
// (the bottom sheets in views/ that extend it), with only the members they call.
package me.shaohui.bottomdialog;

/** The bottom dialog that the app's own sheets extend; they give the layout and bind it. */
public abstract class BottomDialog extends BaseBottomDialog {
}
