/*
 * Callbacks from the integral view: a tapped item's position, and a refresh request.
 */
package com.ixlator.cusview.answer;

public interface IntegralListener {
    void onIntegralItemClick(int pos);
    void onIntegralRefresh();
}
