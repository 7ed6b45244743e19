package com.ixlator.base;

/**
 * View side of a screen (MVP); the presenter hands itself over through setPresenter.
 */
public interface BaseView<T> {
    /**
     * The presenter passes itself in so the view can call back into it.
     */
    void setPresenter(T presenter);

    void showLoading();

    void hideLoading();
}
