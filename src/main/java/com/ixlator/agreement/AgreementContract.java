/*
 * Empty interface that declares no members.
 */
package com.ixlator.agreement;

public interface AgreementContract {

}
