/*
 * Declares no methods; implementing it only adds the type.
 */
package com.ixlator.tasklist;

public interface TaskListMarker {
}
