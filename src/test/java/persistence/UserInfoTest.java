/*
 * Checks that UserInfo.isValid fails until the folder location is set and whenever the box is
 * unticked, while an empty string still counts as a set value for each text field.
 */
package persistence;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UserInfoTest {

	@Test
	void validOnlyWithEveryValueSetAndTheBoxTicked() {
		UserInfo userInfo = new UserInfo();
		userInfo.setName("");
		userInfo.setNeptun("");
		userInfo.setAssignmentName("");
		userInfo.setAccepted(true);
		assertFalse(userInfo.isValid(), "no folder yet");

		userInfo.setAssignmentLocation("");
		assertTrue(userInfo.isValid(), "empty text counts as set");

		userInfo.setAccepted(false);
		assertFalse(userInfo.isValid(), "box unticked");
	}
}
