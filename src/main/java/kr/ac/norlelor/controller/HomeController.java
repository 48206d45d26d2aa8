/*
 * Handles the pet pages: listing, showing, adding, editing and deleting pets, each by calling the
 * injected PetDAO and choosing a JSP view or a redirect. Form pages get a fresh or stored Pet plus
 * the species names to choose from. Their POST targets bind the submitted fields back into a Pet
 * through the converters registered in the web configuration. Writes end with a redirect to /,
 * which itself redirects to /pets, so the browser lands on the refreshed list.
 */
package kr.ac.norlelor.controller;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kr.ac.norlelor.dao.PetDAO;
import kr.ac.norlelor.dto.Pet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HomeController {

	private static final Logger logger = LoggerFactory.getLogger(HomeController.class);

	/**
	 * These strings equal the PetType constant names, so whichever one a form sends converts
	 * through PetType.nameOf.
	 */
	private List<String> speciesList = Arrays.asList(new String[] {"bird", "cat", "dog", "fish", "hamster", "rabbit", "snake", "turtle"});

	@Autowired
	private PetDAO petDAO;
	
	/**
	 * Redirects to the pet list.
	 */
	@RequestMapping(value = "/", method = RequestMethod.GET)
	public String home(Locale locale, Model model) {

		return "redirect:/pets";
	}

	@RequestMapping(value="/pets", method = RequestMethod.GET)
	public ModelAndView listPet(ModelAndView model) {
		System.out.println("listPet");
		List<Pet> petList = petDAO.list();
		petList.forEach(System.out::println);
		
		model.addObject("petList", petList);
		
		model.setViewName("home");
		
		return model;
	}
	
	@RequestMapping(value="/pets/add", method = RequestMethod.GET)
	public ModelAndView newPet(ModelAndView model) {
		System.out.println("newPet");
		Pet newPet = new Pet();
		model.addObject("pet", newPet);
		model.addObject("speciesList", speciesList);
		model.setViewName("addForm");
		
		return model;
	}

	@RequestMapping(value="/pets/insert", method = RequestMethod.POST)
	public ModelAndView insertPet(@ModelAttribute Pet pet) {
		System.out.println("insertPet");
		petDAO.insert(pet);
		
		// The browser goes to / and then to /pets, so reloading the list does not resubmit the
		// form.
		return new ModelAndView("redirect:/");
	}

	@RequestMapping(value="/pets/{name}", method = RequestMethod.GET)
	public ModelAndView detailPet(@PathVariable(name="name") String name) {
		System.out.println("detailPet");
		// If no pet has this name, get returns null and the view receives a null pet.
		Pet pet = petDAO.get(name);
		
		ModelAndView model = new ModelAndView("petForm");
		model.addObject("pet", pet);

		return model;
	}
	
	@RequestMapping(value="/pets/{name}/edit", method = RequestMethod.GET)
	public ModelAndView editPet(@PathVariable(name="name") String name) {
		System.out.println("editPet");
		Pet pet = petDAO.get(name);
		
		ModelAndView model = new ModelAndView("editForm");
		model.addObject("pet", pet);
		model.addObject("speciesList", speciesList);

		return model;
	}
	
	@RequestMapping(value="/pets/{name}/update", method = RequestMethod.POST)
	public ModelAndView updatePet(@PathVariable(name="name") String name, @ModelAttribute Pet pet) {
		System.out.println("updatePet");
		// The stored pet is matched by the name inside the submitted form; the path variable is
		// not read.
		petDAO.update(pet);
		
		return new ModelAndView("redirect:/");
	}

	@RequestMapping(value="/pets/{name}/delete", method = RequestMethod.GET)
	public ModelAndView deletePet(@PathVariable(name="name") String name) {
		System.out.println("deletePet");
		// Removes every pet with this name; an unknown name leaves the list unchanged.
		petDAO.delete(name);
		return new ModelAndView("redirect:/");
	}

}
