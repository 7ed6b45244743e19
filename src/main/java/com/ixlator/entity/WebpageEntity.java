package com.ixlator.entity;

/**
 * A web page.
 */
public class WebpageEntity extends BaseEntity {
}
