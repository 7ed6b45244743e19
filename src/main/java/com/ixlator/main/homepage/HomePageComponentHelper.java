/*
 * Empty package-private class that declares no members.
 */
package com.ixlator.main.homepage;

class HomePageComponentHelper {
}
