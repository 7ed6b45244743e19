/*
 * Declares an empty interface with no methods or constants.
 */
package com.ixlator.taskdetailed;

public interface TaskDetailMarker {
}
