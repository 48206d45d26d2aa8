/*
 * Stores pets in the given list and finds them by a linear scan that compares names.
 */
package kr.ac.norlelor.dao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import kr.ac.norlelor.dto.Pet;

public class PetDAOImpl implements PetDAO {

	private List<Pet> list;

	public PetDAOImpl() {
		this(new ArrayList<>());
	}
	
	public PetDAOImpl(List<Pet> list) {
		// The list is kept, not copied, so the caller's list and this store are the same object.
		this.list = list;
	}

	@Override
	public void insert(Pet pet) {
		System.out.println("PetDAOImpl insert "+pet);

		// Names are not checked: adding a second "Fluffy" keeps both, and get then returns the
		// first.
		list.add(pet);
	}

	@Override
	public void delete(String name) {
		System.out.println("PetDAOImpl delete "+name);

		Iterator<Pet> it = list.iterator();
		while(it.hasNext()) {
			Pet pet = it.next();
			if(pet != null && pet.getName().equals(name)) {
				it.remove();
			}
		}
	}

	@Override
	public void update(Pet pet) {
		System.out.println("PetDAOImpl update "+pet);

		// Replaces the entry at the position of the stored pet with the same name. If none matches
		// and the list holds no nulls, indexOf(null) gives -1 and set throws
		// IndexOutOfBoundsException.
		int index = list.indexOf(get(pet.getName()));
		list.set(index, pet);
	}

	@Override
	public Pet get(String name) {
		System.out.println("PetDAOImpl get "+name);

		Iterator<Pet> it = list.iterator();
		while(it.hasNext()) {
			Pet pet = it.next();
			if(pet != null && pet.getName().equals(name)) {
				return pet;
			}
		}
		return null;
	}

	@Override
	public List<Pet> list() {
		System.out.println("PetDAOImpl list");

		return list;
	}

	@Override
	public List<Pet> listByOwner(String owner) {
		System.out.println("PetDAOImpl listByOwner "+owner);

		// A pet with a null owner makes this throw a NullPointerException.
		// Unlike get and delete, a null entry here throws.
		Predicate<? super Pet> predicate = e -> e.getOwner().equals(owner);

		return list.stream().
				filter(predicate).
				collect(Collectors.toList());
	}

}
