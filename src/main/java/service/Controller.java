/*
 * Backs the window's controls and keeps one shared UserInfo in step with them. The text-field
 * listeners, the folder chooser and the checkbox each write into that object, and the chooser and
 * checkbox handlers then enable the generate button only while it is valid. Generating fills the
 * template from the UserInfo, walks the chosen folder with AssignmentFileVisitor, and on success
 * locks every control. initialize must run after FXML injection so that the fields exist when
 * listeners are attached.
 */
package service;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.paint.Paint;
import javafx.stage.DirectoryChooser;

import persistence.UserInfo;

public class Controller implements Initializable {

	private static final String NO_FOLDER_SELECTED = "No folder selected.";

	@FXML
	private TextField name;
	@FXML
	private TextField neptun;
	@FXML
	private TextField assignmentName;

	@FXML
	private TextField assignmentLocation;

	@FXML
	private Button genButton;

	@FXML
	private Button browseButton;

	@FXML
	private CheckBox ownWork;

	@FXML
	private Label message;

	/**
	 * The single source for the button state; every handler and listener writes to it.
	 */
	private final UserInfo userInfo = new UserInfo();

	@FXML
	private void setAssignmentLocation() {
		DirectoryChooser directoryChooser = new DirectoryChooser();
		directoryChooser.setTitle("Select Assignment Folder");
		File folder = directoryChooser.showDialog(null);
		// A cancelled dialog returns null, so the stored location is cleared and isValid fails,
		// keeping the button disabled.
		if (folder == null) {
			assignmentLocation.setText(NO_FOLDER_SELECTED);
			userInfo.setAssignmentLocation(null);
		} else {
			// This local shadows the field, hence the explicit this on the next line.
			String assignmentLocation = folder.getAbsolutePath();
			this.assignmentLocation.setText(assignmentLocation);
			userInfo.setAssignmentLocation(assignmentLocation);
		}
		genButton.setDisable(!userInfo.isValid());
	}

	@FXML
	private void checkBoxClicked() {
		userInfo.setAccepted(ownWork.isSelected());
		genButton.setDisable(!userInfo.isValid());
	}

	@FXML
	private void generate() throws IOException {
		String resolvedString = new TemplateInstantiator(userInfo).get();

		if (resolvedString != null) {
			// The path comes from the text field rather than UserInfo; they agree because the
			// field is not editable and only this handler sets its text.
			Files.walkFileTree(Paths.get(assignmentLocation.getText()),
					new AssignmentFileVisitor(name.getText(), resolvedString));

			message.setTextFill(Paint.valueOf("green"));
			message.setText("Done. Please check your solution before you send to your teacher.");
			// Locking the form lets generation run only once per launch.
			disableAllFields();
		} else {
			// Null means the template could not be read; fields stay enabled so the user can
			// retry. An IOException from walking the folder propagates instead.
			message.setTextFill(Paint.valueOf("red"));
			message.setText("Error occurred, please inform your teacher.");
		}
	}

	private void disableAllFields() {
		name.setDisable(true);
		neptun.setDisable(true);
		assignmentName.setDisable(true);
		assignmentLocation.setDisable(true);
		browseButton.setDisable(true);
		genButton.setDisable(true);
		ownWork.setDisable(true);
	}

	public void initialize(URL location, ResourceBundle resources) {
		disableFields();
		addListeners();
	}

	private void disableFields() {
		assignmentLocation.setEditable(false);
		// Disabled and non-editable, so the folder can only be chosen through the browse dialog.
		assignmentLocation.setDisable(true);
		assignmentLocation.setText(NO_FOLDER_SELECTED);

		// Starts disabled because every UserInfo field is still null or false.
		genButton.setDisable(true);
	}

	private void addListeners() {
		// Each listener gets the setter for one property, the button and the shared UserInfo.
		name.textProperty().addListener(new FieldChangeListener(v -> userInfo.setName(v), genButton, userInfo));
		neptun.textProperty().addListener(new FieldChangeListener(v -> userInfo.setNeptun(v), genButton, userInfo));
		assignmentName.textProperty()
				.addListener(new FieldChangeListener(v -> userInfo.setAssignmentName(v), genButton, userInfo));
	}

}
