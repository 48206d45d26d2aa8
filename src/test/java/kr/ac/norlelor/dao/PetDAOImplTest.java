/*
 * Exercises the data access object directly, with no Spring context, by calling getPetDAO on a new
 * AppConfig. JUnit 4 creates a new test instance per method, so this field is set again for each
 * test.
 */
package kr.ac.norlelor.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import kr.ac.norlelor.config.AppConfig;
import kr.ac.norlelor.dto.Pet;
import kr.ac.norlelor.dto.PetType;

import org.junit.Test;

public class PetDAOImplTest {

	private PetDAO petDAO = new AppConfig().getPetDAO();

	@Test
	public void listByOwnerGivesOnlyThatOwnersPets() {
		List<Pet> pets = petDAO.listByOwner("Gwen");

		// Three of the starting pets belong to Gwen.
		assertEquals(3, pets.size());
		pets.forEach(pet -> assertEquals("Gwen", pet.getOwner()));
	}

	@Test
	public void deleteRemovesEveryPetOfThatName() {
		petDAO.insert(new Pet("Fang", "Ann", PetType.fish, null, null, null));

		petDAO.delete("Fang");

		assertNull(petDAO.get("Fang"));
		// If the starting list holds eight pets, as the controller test expects, then inserting
		// makes nine. Ending at seven means two pets were removed, so the starting data must
		// already hold one Fang.
		assertEquals(7, petDAO.list().size());
	}
}
