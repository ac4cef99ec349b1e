/*
 * Holds the values typed into the form and decides when they are complete enough to allow
 * generation.
 */
package persistence;

public class UserInfo {

	private String name;
	private String neptun;
	private String assignmentName;
	private String assignmentLocation;
	/**
	 * Has no getter; it is read only through isValid.
	 */
	private boolean accepted;

	/**
	 * Only null is checked, so empty strings still count as filled in. All four texts must be
	 * non-null and the checkbox ticked.
	 */
	public boolean isValid() {
		if (name != null && neptun != null && assignmentName != null && assignmentLocation != null && accepted)
			return true;
		else
			return false;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNeptun() {
		return neptun;
	}

	public void setNeptun(String neptun) {
		this.neptun = neptun;
	}

	public String getAssignmentName() {
		return assignmentName;
	}

	public void setAssignmentName(String assignmentName) {
		this.assignmentName = assignmentName;
	}

	public String getAssignmentLocation() {
		return assignmentLocation;
	}

	public void setAssignmentLocation(String assignmentLocation) {
		this.assignmentLocation = assignmentLocation;
	}

	public void setAccepted(boolean accepted) {
		this.accepted = accepted;
	}
	
}
