package com.talterel.seekdoctor.base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's own dialog fragments; its subclasses build their views themselves.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
