/*
 * Empty public interface that declares no methods at all.
 */
package com.ixlator.enterprise.editfirm;

public interface EditFirmMarker  {
}
