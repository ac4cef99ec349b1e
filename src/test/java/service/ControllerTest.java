package service;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import application.FxThread;
import application.Main;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.TextField;
import persistence.UserInfo;

class ControllerTest {

	private Parent root;

	/** Loads Window.fxml as Main does, with its real Controller. */
	private FXMLLoader load() throws Exception {
		FXMLLoader loader = new FXMLLoader(Main.class.getResource("Window.fxml"));
		root = loader.load();
		return loader;
	}

	private void type(String field, String text) {
		((TextField) root.lookup("#" + field)).setText(text);
	}

	@Test
	void generateIsEnabledOnlyWhileTheFormIsValid() throws Exception {
		FxThread.call(() -> {
			FXMLLoader loader = load();
			Button genButton = (Button) root.lookup("#genButton");
			CheckBox ownWork = (CheckBox) root.lookup("#ownWork");

			// What the directory chooser stores when a folder is picked.
			Field userInfo = Controller.class.getDeclaredField("userInfo");
			userInfo.setAccessible(true);
			((UserInfo) userInfo.get(loader.getController())).setAssignmentLocation("/some/folder");

			type("name", "Kiss Péter");
			type("neptun", "ABC123");
			ownWork.fire();
			assertTrue(genButton.isDisabled(), "assignment name never typed");

			type("assignmentName", "Homework 1");
			assertFalse(genButton.isDisabled());

			type("name", "");
			assertFalse(genButton.isDisabled(), "empty text counts as set");

			ownWork.fire();
			assertTrue(genButton.isDisabled(), "box unticked");
			return null;
		});
	}
}
