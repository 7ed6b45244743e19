package com.ixlator.base;

/**
 * Presenter side of a screen (MVP).
 */
public interface BasePresenter {
    /**
     * Begins the presenter's work for its screen.
     */
    void start();
}
