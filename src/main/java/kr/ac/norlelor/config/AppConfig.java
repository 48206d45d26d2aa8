/*
 * Sets up Spring MVC for the pet app: it scans the kr.ac.norlelor package for controllers, maps
 * view names to JSP files, serves static files, and registers text converters so form fields bind
 * to the enum and date properties of Pet. It also builds the single PetDAO bean, seeded with eight
 * pets, that gets injected into the controller. That one in-memory list holds every change for the
 * life of the application.
 */
package kr.ac.norlelor.config;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import kr.ac.norlelor.dao.PetDAO;
import kr.ac.norlelor.dao.PetDAOImpl;
import kr.ac.norlelor.dto.Gender;
import kr.ac.norlelor.dto.Pet;
import kr.ac.norlelor.dto.PetType;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.format.FormatterRegistry;
import org.springframework.web.servlet.ViewResolver;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.springframework.web.servlet.view.InternalResourceViewResolver;

@Configuration
@EnableWebMvc
// 먼저 kr.ac.dankook을 weaving(관리객체로 편입, 등록)하고 난 후에 아래 두 객체 생성
@ComponentScan(basePackages="kr.ac.norlelor")
public class AppConfig implements WebMvcConfigurer {

	@Bean
	public ViewResolver getViewResolver() {
		// A view name such as "home" resolves to /WEB-INF/views/home.jsp.
		InternalResourceViewResolver resolver = new InternalResourceViewResolver();
		resolver.setPrefix("/WEB-INF/views/");
		resolver.setSuffix(".jsp");
		
		return resolver;
	}
    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        // A request for /resources/site.css is served from the web root's /resources/site.css
        // without reaching a controller.
        registry.addResourceHandler("/resources/**").addResourceLocations("/resources/");
    }
	@Override
	public void addFormatters(FormatterRegistry registry) {
		// A form's empty text gives null, so sex, birth and death may be left unset.
		registry.addConverter(String.class, PetType.class, PetType::nameOf);
		registry.addConverter(String.class, Gender.class, Gender::nameOf);
		// Date.valueOf takes yyyy-mm-dd text, so "1993-02-04" binds. Other text throws
		// IllegalArgumentException, as does an unknown or wrongly cased enum name such as "F".
		registry.addConverter(String.class, Date.class, text -> text.isEmpty() ? null : Date.valueOf(text));
	}
	@Bean
	public PetDAO getPetDAO() {
		List<Pet> petList = new ArrayList<>();
		// name, owner, species, sex, birth, death
		petList.add(new Pet("Fluffy", "Harold", PetType.cat, Gender.f, Date.valueOf("1993-02-04"), null));
		petList.add(new Pet("Claws", "Gwen", PetType.cat, Gender.m, Date.valueOf("1994-03-17"), null));
		petList.add(new Pet("Buffy", "Harold", PetType.dog, Gender.f, Date.valueOf("1989-05-13"), null));
		petList.add(new Pet("Fang", "Benny", PetType.dog, Gender.m, Date.valueOf("1990-08-27"), null));
		petList.add(new Pet("Bowser", "Diane", PetType.dog, Gender.m, Date.valueOf("1979-08-31"), Date.valueOf("1995-07-29")));
		petList.add(new Pet("Chirpy", "Gwen", PetType.bird, Gender.f, Date.valueOf("1998-09-11"), null));
		petList.add(new Pet("Whistler", "Gwen", PetType.bird, null, Date.valueOf("1997-12-09"), null));
		petList.add(new Pet("Slim", "Benny", PetType.snake, Gender.m, Date.valueOf("1996-04-29"), null));
		
		// With Spring's default singleton scope, this one list is shared by every request.
		return new PetDAOImpl(petList);
	}

}
