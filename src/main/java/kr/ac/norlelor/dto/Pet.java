/*
 * A plain data holder for one pet record, with a no-argument constructor plus getters and setters
 * for binding and an all-field constructor for building records directly. The controller tests
 * read it back from the data access object after form posts, and the DAO test builds one with the
 * all-field constructor.
 */
package kr.ac.norlelor.dto;

import java.sql.Date;

public class Pet {

	private String name;
	private String owner;
	private PetType species;
	private Gender sex;
	/**
	 * java.sql.Date, not java.util.Date. The controller test compares against
	 * Date.valueOf("2020-01-02"), and a blank form field comes back as null here.
	 */
	private Date birth;
	/**
	 * Left null while the pet is alive. The insert test posts an empty death value and expects
	 * null back.
	 */
	private Date death;

	public Pet() {
	}

	public Pet(String name, String owner, PetType species, Gender sex, Date birth, Date death) {
		this.name = name;
		this.owner = owner;
		this.species = species;
		this.sex = sex;
		this.birth = birth;
		this.death = death;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public PetType getSpecies() {
		return species;
	}

	public void setSpecies(PetType species) {
		this.species = species;
	}

	public Gender getSex() {
		return sex;
	}

	public void setSex(Gender sex) {
		this.sex = sex;
	}

	public Date getBirth() {
		return birth;
	}

	public void setBirth(Date birth) {
		this.birth = birth;
	}

	public Date getDeath() {
		return death;
	}

	public void setDeath(Date death) {
		this.death = death;
	}

	@Override
	public String toString() {
		return "Pet [name=" + name + ", owner=" + owner + ", species=" + species + ", sex=" + sex
				+ ", birth=" + birth + ", death=" + death + "]";
	}
}
