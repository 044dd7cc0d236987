package org.pelvatec.puck.net.workers;

/**
 * Describes an attribute found in a corpus: its label, where it stands and, for a relation's
 * attribute, the relation model name.
 */
public class AttributeDescriptor {

	public enum Scope {
		CORPUS,
		INDIVIDUALS,
		FAMILIES,
		RELATION
	}

	private final Scope scope;
	private final String relationModelName;
	private final String label;

	/**
	 * @param scope where the attribute stands.
	 * @param relationModelName the relation model name, for the RELATION scope; else null.
	 * @param label the attribute label.
	 */
	public AttributeDescriptor(Scope scope, String relationModelName, String label) {
		this.scope = scope;
		this.relationModelName = relationModelName;
		this.label = label;
	}

	public Scope getScope() {
		return scope;
	}

	public String getRelationModelName() {
		return relationModelName;
	}

	public String getLabel() {
		return label;
	}
}
