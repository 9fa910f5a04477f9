/*
 * Null-tolerant checks for empty or blank strings.
 */
package com.eviware.soapui.support;

public class StringUtils {
	/**
	 * "  " has no content, though it is not empty.
	 */
	public static boolean hasContent(String str) {
		return str != null && str.trim().length() > 0;
	}

	public static boolean isNullOrEmpty(String str) {
		return str == null || str.isEmpty();
	}
}
