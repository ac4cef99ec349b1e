/*
 * Starts the JavaFX tool: loads the layout from Window.fxml, wraps it in a scene, sets the title
 * and the icon from the bundled resource, and shows a fixed-size window.
 */
package application;

import java.io.IOException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Stage;

public class Main extends Application {

	@Override
	public void start(Stage primaryStage) throws IOException {
		// The relative name resolves against this class's package, so Window.fxml must sit in the
		// application resource folder.
		Parent root = FXMLLoader.load(getClass().getResource("Window.fxml"));
		Scene scene = new Scene(root);

		primaryStage.setTitle("Practical software engineering I. - Authentication tool");

		primaryStage.getIcons().add(new Image(Main.class.getResourceAsStream("/resource/pseicon.png")));

		primaryStage.setScene(scene);

		primaryStage.setMinHeight(275);
		primaryStage.setMinWidth(625);
		// With resizing off, the minimum sizes only bound the window's initial layout.
		primaryStage.setResizable(false);

		primaryStage.show();
	}

	public static void main(String[] args) {
		launch(args);
	}
	
	
}
