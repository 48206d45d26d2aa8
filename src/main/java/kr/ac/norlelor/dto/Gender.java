/*
 * Two sex values; nameOf maps null or empty text to null.
 */
package kr.ac.norlelor.dto;

public enum Gender {

	f, m
	;

	public static Gender nameOf(String name) {
		if(name != null && !name.isEmpty()) {
			return valueOf(name);
		}
		return null;
	}
}
