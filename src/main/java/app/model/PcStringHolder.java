/*
 * Mutable holder for one String value; it stays null until setValue is called.
 */
package app.model;

public class PcStringHolder {
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
