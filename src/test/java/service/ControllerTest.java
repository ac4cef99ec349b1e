/*
 * Drives the form loaded from Window.fxml with its real Controller, on the JavaFX thread through
 * FxThread. One test toggles fields and the checkbox and checks that the generate button follows
 * the form's validity. The other fills the form, runs the generate action on a temporary folder,
 * then checks the rewritten files, the message and the locked controls.
 */
package service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import application.FxThread;
import application.Main;
import javafx.event.ActionEvent;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import persistence.UserInfo;

class ControllerTest {

	/**
	 * Set by load and read by type and lookup, so each test works on the tree it loaded itself.
	 */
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
			// Reflection gives the test the controller's own UserInfo, the object its validity
			// checks read, so the folder counts as chosen without the directory chooser.
			userInfo.setAccessible(true);
			((UserInfo) userInfo.get(loader.getController())).setAssignmentLocation("/some/folder");

			type("name", "Kiss Péter");
			type("neptun", "ABC123");
			// One fire ticks the box; firing it again further down unticks it.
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

	@Test
	void generateWritesTheHeaderIntoEveryJavaFile(@TempDir Path folder) throws Exception {
		Path sub = Files.createDirectories(folder.resolve("sub")).resolve("B.java");
		Files.writeString(sub, "package sub;\n\n/**\n * @author someone\n */\nclass B { /** @author x */ int f; }\n");
		// A non-Java file with a tag and a CRLF ending must come back unchanged.
		Path notes = Files.writeString(folder.resolve("notes.txt"), "@author someone\r\n");

		Label message = FxThread.call(() -> {
			load();
			type("name", "Kiss Péter");
			type("neptun", "ABC123");
			type("assignmentName", "Homework 1");
			// setText still works on the non-editable field, so the folder is given without
			// opening the chooser.
			type("assignmentLocation", folder.toString());
			((Button) root.lookup("#genButton")).getOnAction().handle(new ActionEvent());
			return (Label) root.lookup("#message");
		});

		String text = Files.readString(sub);
		// The date is matched only by its shape, because it is the time the header was written.
		assertTrue(text.matches("(?s)/\\*\n \\* Assignment: Homework 1\n \\* Name: Kiss Péter\n \\* Neptun code: ABC123\n"
				+ " \\* Date: \\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d\n.*"), text);
		assertTrue(text.endsWith(
				"*/\npackage sub;\n\n/**\n * @author Kiss Péter\n */\nclass B { /** @author Kiss Péter */ int f; }\n"), text);
		assertEquals("@author someone\r\n", Files.readString(notes));
		assertEquals("Done. Please check your solution before you send to your teacher.", message.getText());
		// After generation the form is locked, as the disabled name field and browse button show.
		assertTrue(root.lookup("#name").isDisabled() && root.lookup("#browseButton").isDisabled());
	}
}
