/*
 * Interface declaring no methods and carrying no Dagger annotation.
 */
package com.ixlator.phonesearch.editmember;

public interface EditMemberSubcomponent {

}
