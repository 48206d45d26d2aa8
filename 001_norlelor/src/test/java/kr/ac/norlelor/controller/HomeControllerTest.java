package kr.ac.norlelor.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import java.util.List;
import java.util.Map;

import kr.ac.norlelor.config.AppConfig;
import kr.ac.norlelor.dao.PetDAO;
import kr.ac.norlelor.dto.Pet;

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
		mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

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
		assertEquals(8, ((List<?>) model("/pets", "home").get("petList")).size());
	}

	@Test
	public void addShowsAnEmptyPetAndTheSpecies() throws Exception {
		Map<String, Object> model = model("/pets/add", "addForm");
		assertNull(((Pet) model.get("pet")).getName());
		assertEquals(8, ((List<?>) model.get("speciesList")).size());
	}

	@Test
	public void detailShowsThePetOrNullForAnUnknownName() throws Exception {
		assertEquals("Bowser", ((Pet) model("/pets/Bowser", "petForm").get("pet")).getName());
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
		mockMvc.perform(get("/pets/Slim/delete")).andExpect(redirectedUrl("/"));

		assertNull(petDAO.get("Slim"));
		assertEquals(7, petDAO.list().size());
	}
}
