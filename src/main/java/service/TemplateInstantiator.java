/*
 * Fills the bundled header template with the user's name, neptun code, assignment name and a
 * timestamp, using StrSubstitutor's ${key} placeholder replacement. Values are captured at
 * construction, so the date is when the instance was made, not when get is called.
 */
package service;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.commons.lang3.text.StrSubstitutor;

import persistence.UserInfo;

public class TemplateInstantiator extends StrSubstitutor implements Supplier<String> {

	private Map<String, String> fieldValues;

	public TemplateInstantiator(UserInfo userInfo) {
		this.fieldValues = new HashMap<>();

		fieldValues.put("name", userInfo.getName());
		fieldValues.put("neptun", userInfo.getNeptun());
		// Template keys differ from UserInfo names; the template must use assign_name.
		fieldValues.put("assign_name", userInfo.getAssignmentName());
		fieldValues.put("date", getCurrentDate());
	}

	private String getCurrentDate() {
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
	}

	@Override
	public String get() {
		try (TemplateReader reader = new TemplateReader()) {
			String templateString = reader.readContent();
			return replace(templateString, fieldValues);
		} catch (IOException e) {
			// A read failure yields null, which the controller reports as an error.
			return null;
		}
	}

}
