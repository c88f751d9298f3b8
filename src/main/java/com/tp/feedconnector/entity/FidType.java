/*
 * Lists four value kinds, INT, DECIMAL, STRING and DATE, as constants.
 */
package com.tp.feedconnector.entity;

public enum FidType {
	INT,DECIMAL, STRING, DATE;
}
