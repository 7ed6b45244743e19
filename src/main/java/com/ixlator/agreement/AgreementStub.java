/*
 * Empty package-private class with no fields or methods.
 */
package com.ixlator.agreement;

class AgreementStub {
}
