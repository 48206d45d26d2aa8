/*
 * Pet species; nameOf maps null or empty text to null and other text through valueOf.
 */
package kr.ac.norlelor.dto;

public enum PetType {

	bird, cat, dog, fish, hamster, rabbit, snake, turtle
	;

	public static PetType nameOf(String name) {
		if(name != null && !name.isEmpty()) {
			return valueOf(name);
		}
		return null;
	}
}
