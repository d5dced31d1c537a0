/*
 * Pairs one build with its detail rows, as loadBuilds and searchBuilds return them.
 */
package app.model;

import java.util.List;

public class ElmeZaWithDetails {
	public ElmeZa build;
	public List<ElmeZaDetail> details;
}
