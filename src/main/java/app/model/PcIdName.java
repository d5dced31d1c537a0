/*
 * Immutable pair of an int id and a name, both set at construction.
 */
package app.model;

public class PcIdName {
	private int id;
	private String name;

	public PcIdName(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
