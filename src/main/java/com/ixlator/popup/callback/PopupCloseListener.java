package com.ixlator.popup.callback;

/**
 * Told when the popup has been closed.
 */
public interface PopupCloseListener {
    /**
     * Called once the mask has been removed from its parent.
     */
    void onDismiss();
}
