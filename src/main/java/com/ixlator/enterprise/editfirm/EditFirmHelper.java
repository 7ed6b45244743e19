/*
 * Empty package-private class with no members and no behavior.
 */
package com.ixlator.enterprise.editfirm;

class EditFirmHelper {

}
