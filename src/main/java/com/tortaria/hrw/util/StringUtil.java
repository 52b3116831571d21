/*
 * Null-safe blank check on strings.
 */
package com.tortaria.hrw.util;

public class StringUtil {

	// True when the text is not null and not only whitespace.
	public static boolean isNotBlank(String str) {
		return str != null && str.trim().length() > 0;
	}
}
