/*
 * An empty package-private class with no fields or methods.
 */
package com.ixlator.setting.aboutus;

class AboutusComponentHelper {

}
