package com.ixlator.member;

/**
 * Declares no methods, so implementing it only tags a type.
 */
public interface OpenMemberViewMarker {
}
