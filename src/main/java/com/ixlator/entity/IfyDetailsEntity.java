package com.ixlator.entity;

/**
 * Detail of an information or business item.
 */
public class IfyDetailsEntity extends BaseEntity {
}
