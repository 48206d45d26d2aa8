/*
 * Drives the web layer through MockMvc built on the full AppConfig context, checking view names,
 * model contents and redirect targets. Read-only tests share one context. The tests that insert,
 * update or delete are marked DirtiesContext, so later tests get a new context instead of one
 * holding changed data, and the counts of eight stay valid.
 */
package kr.ac.norlelor.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import java.sql.Date;
import java.util.List;
import java.util.Map;

import kr.ac.norlelor.config.AppConfig;
import kr.ac.norlelor.dao.PetDAO;
import kr.ac.norlelor.dto.Gender;
import kr.ac.norlelor.dto.Pet;
import kr.ac.norlelor.dto.PetType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.ModelAndView;

@RunWith(SpringRunner.class)
@WebAppConfiguration
@ContextConfiguration(classes = AppConfig.class)
public class HomeControllerTest {

	@Autowired
	private WebApplicationContext context;

	@Autowired
	private PetDAO petDAO;

	private MockMvc mockMvc;

	@Before
	public void setUp() {
		// Rebuilt before every test from the injected context, so after a dirtied context the mock
		// targets the new one.
		mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	/**
	 * Performs a GET, fails unless the handler chose the given view, and returns its model.
	 * Redirect checks call perform directly instead.
	 */
	private Map<String, Object> model(String url, String viewName) throws Exception {
		ModelAndView mav = mockMvc.perform(get(url)).andReturn().getModelAndView();
		assertEquals(viewName, mav.getViewName());
		return mav.getModel();
	}

	@Test
	public void rootRedirectsToPets() throws Exception {
		mockMvc.perform(get("/")).andExpect(redirectedUrl("/pets"));
	}

	@Test
	public void listShowsTheEightPets() throws Exception {
		// Eight is the size of the starting pet list.
		assertEquals(8, ((List<?>) model("/pets", "home").get("petList")).size());
	}

	@Test
	public void addShowsAnEmptyPetAndTheSpecies() throws Exception {
		Map<String, Object> model = model("/pets/add", "addForm");
		assertNull(((Pet) model.get("pet")).getName());
		// The add form gets a new Pet with every field null, plus a species list expected to hold
		// eight entries.
		assertEquals(8, ((List<?>) model.get("speciesList")).size());
	}

	@Test
	public void detailShowsThePetOrNullForAnUnknownName() throws Exception {
		assertEquals("Bowser", ((Pet) model("/pets/Bowser", "petForm").get("pet")).getName());
		// An unknown name still renders petForm, with a null pet instead of an error.
		assertNull(model("/pets/Nobody", "petForm").get("pet"));
	}

	@Test
	public void editShowsThePetAndTheSpecies() throws Exception {
		Map<String, Object> model = model("/pets/Claws/edit", "editForm");
		assertEquals("Claws", ((Pet) model.get("pet")).getName());
		assertEquals(8, ((List<?>) model.get("speciesList")).size());
	}

	@Test
	@DirtiesContext
	public void deleteRemovesThePet() throws Exception {
		// Deletion uses GET and redirects to "/", which rootRedirectsToPets shows forwards to
		// /pets.
		mockMvc.perform(get("/pets/Slim/delete")).andExpect(redirectedUrl("/"));

		assertNull(petDAO.get("Slim"));
		// Eight starting pets minus Slim leaves seven.
		assertEquals(7, petDAO.list().size());
	}

	@Test
	@DirtiesContext
	public void insertStoresThePetWithEmptyFieldsAsNone() throws Exception {
		// Binding turns "dog" into PetType.dog and "m" into Gender.m, and turns the empty death
		// value into null.
		mockMvc.perform(post("/pets/insert").param("name", "Rex").param("owner", "Ann").param("species", "dog")
				.param("sex", "m").param("birth", "2020-01-02").param("death", ""))
				.andExpect(redirectedUrl("/"));
		// A second pet with blank sex and birth checks that empty strings become null for the enum
		// and date fields too.
		mockMvc.perform(post("/pets/insert").param("name", "Tom").param("owner", "Ann").param("species", "cat")
				.param("sex", "").param("birth", "").param("death", ""))
				.andExpect(redirectedUrl("/"));

		Pet rex = petDAO.get("Rex");
		assertEquals(PetType.dog, rex.getSpecies());
		assertEquals(Gender.m, rex.getSex());
		assertEquals(Date.valueOf("2020-01-02"), rex.getBirth());
		assertNull(rex.getDeath());
		Pet tom = petDAO.get("Tom");
		assertNull(tom.getSex());
		assertNull(tom.getBirth());
	}

	@Test
	@DirtiesContext
	public void updateReplacesThePet() throws Exception {
		// Posts to the existing name's update path with a new owner, so only the owner should
		// differ afterwards.
		mockMvc.perform(post("/pets/Claws/update").param("name", "Claws").param("owner", "Ann").param("species", "cat")
				.param("sex", "m").param("birth", "1994-03-17").param("death", ""))
				.andExpect(redirectedUrl("/"));

		assertEquals("Ann", petDAO.get("Claws").getOwner());
	}
}
