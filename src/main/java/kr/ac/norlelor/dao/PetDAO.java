/*
 * Declares storage operations for pets, with a pet's name as the key for lookup, update and
 * delete.
 */
package kr.ac.norlelor.dao;

import java.util.List;

import kr.ac.norlelor.dto.Pet;

public interface PetDAO {

	public void insert(Pet pet);

	public void delete(String name);

	public void update(Pet pet);

	public Pet get(String name);

	public List<Pet> list();

	public List<Pet> listByOwner(String owner);

}
