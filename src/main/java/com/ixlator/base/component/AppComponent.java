package com.ixlator.base.component;

/**
 * Application-wide component handed to every screen's component builder.
 */
public interface AppComponent {
}
