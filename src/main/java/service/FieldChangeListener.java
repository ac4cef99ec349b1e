package service;

import java.util.function.Consumer;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.Button;

import persistence.UserInfo;

/**
 * Hands the new text of a field to its setter, then enables the generate button only while
 * userInfo.isValid() holds.
 */
public class FieldChangeListener implements ChangeListener<String> {

	private final Consumer<String> setter;
	private final Button genButton;
	private final UserInfo userInfo;

	public FieldChangeListener(Consumer<String> setter, Button genButton, UserInfo userInfo) {
		this.setter = setter;
		this.genButton = genButton;
		this.userInfo = userInfo;
	}

	@Override
	public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
		setter.accept(newValue);
		genButton.setDisable(!userInfo.isValid());
	}

}
