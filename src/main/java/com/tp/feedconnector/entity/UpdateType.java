/*
 * Lists three update kinds, IMAGE, PARTIAL and DROP, as enum constants.
 */
package com.tp.feedconnector.entity;

public enum UpdateType {
	IMAGE, PARTIAL, DROP;
}
