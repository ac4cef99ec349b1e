/*
 * Checks, on the JavaFX thread through FxThread, that Main.start shows a titled window of fixed
 * size with one icon. It also checks that the folder field shows a placeholder the user cannot
 * edit and that the generate button starts disabled.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import javafx.scene.control.TextField;
import javafx.stage.Stage;

class MainTest {

	@Test
	void startShowsTheFormWithGenerateDisabled() throws Exception {
		FxThread.call(() -> {
			Stage stage = new Stage();
			new Main().start(stage);

			assertTrue(stage.isShowing());
			assertEquals("Practical software engineering I. - Authentication tool", stage.getTitle());
			assertEquals(1, stage.getIcons().size());
			assertFalse(stage.isResizable());
			assertTrue(stage.getWidth() >= 625 && stage.getHeight() >= 275);

			TextField location = (TextField) stage.getScene().lookup("#assignmentLocation");
			assertEquals("No folder selected.", location.getText());
			assertFalse(location.isEditable());
			assertTrue(stage.getScene().lookup("#genButton").isDisabled());
			// Closing the stage leaves the toolkit running for later tests, because FxThread
			// turned implicit exit off.
			stage.close();
			return null;
		});
	}
}
