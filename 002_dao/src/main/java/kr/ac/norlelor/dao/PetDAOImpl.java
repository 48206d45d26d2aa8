package kr.ac.norlelor.dao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import kr.ac.norlelor.dto.Pet;

public class PetDAOImpl implements PetDAO{
    private List<Pet> list;
    public PetDAOImpl() {
        this(new ArrayList<>());
    }
    public PetDAOImpl(List<Pet> list) {
        this.list = list;
    }

    @Override
    public void insert(Pet pet) {
        System.out.println("PetDAOImpl insert "+pet);
        list.add(pet);
    }

    @Override
    public void delete(String name) {
        System.out.println("PetDAOImpl delete "+name);
        Iterator<Pet> it = list.iterator();
        while (it.hasNext()) {
            Pet e = it.next();
            // Null entries are skipped; every pet with that name is removed, not just the first.
            if (e != null && e.getName().equals(name)) {
                it.remove();
            }
        }
    }

    @Override
    public void update(Pet pet) {
        System.out.println("PetDAOImpl update "+pet);
        // If no pet has that name, get returns null and indexOf gives -1, so set throws instead of
        // adding. Only the first pet with a matching name is replaced.
        int pos = list.indexOf(get(pet.getName()));
        list.set(pos, pet);

    }
    @Override
    public Pet get(String name) {
        System.out.println("PetDAOImpl get "+name);
        for (Pet e : list) {
            if (e != null && e.getName().equals(name)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public List<Pet> list() {
        System.out.println("PetDAOImpl list");
        // Returns the backing list itself, so callers' changes alter the stored pets.
        return list;
    }
    @Override
    public List<Pet> listByOwner(String owner) {
        System.out.println("PetDAOImpl listByOwner "+owner);
        // Unlike get and delete, a null entry here throws.
        Predicate<? super Pet> predicate = e -> e.getOwner().equals(owner);
        return list.stream()
                .filter(predicate).collect(Collectors.toList());
    }
}
