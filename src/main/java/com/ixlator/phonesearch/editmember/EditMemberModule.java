/*
 * Declares an empty package-private class with no members or annotations.
 */
package com.ixlator.phonesearch.editmember;

class EditMemberModule {
}
