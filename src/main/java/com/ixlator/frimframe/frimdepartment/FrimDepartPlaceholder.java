/*
 * A package-private empty class with no fields or methods.
 */
package com.ixlator.frimframe.frimdepartment;

class FrimDepartPlaceholder {

}
