/*
 * Empty package-private class that declares no members or behavior.
 */
package com.ixlator.apply;

class ApplyComponentAccessor {}
