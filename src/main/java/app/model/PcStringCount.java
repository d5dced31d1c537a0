/*
 * Immutable pair of a name and a nullable Integer count, both set at construction.
 */
package app.model;

public class PcStringCount {
	private String name;
	private Integer count;

	public PcStringCount(String name, Integer count) {
		this.name = name;
		this.count = count;
	}

	public String getName() {
		return name;
	}

	public Integer getCount() {
		return count;
	}

}
