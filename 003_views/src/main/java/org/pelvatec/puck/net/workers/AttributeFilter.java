package org.pelvatec.puck.net.workers;

/**
 * A filter to apply to the values of an attribute: where the attribute is looked for, its label
 * and what is done to its values.
 */
public class AttributeFilter {

	public enum Scope {
		ALL,
		CORPUS,
		INDIVIDUALS,
		FAMILIES,
		RELATIONS,
		RELATION
	}

	public enum Mode {
		NONE,
		CLEAN,
		CLEAN_BLANK,
		ANONYMIZE_BY_NUMBERING,
		REPLACE_BY_BLANK,
		FORCE_TO_BLANK,
		TRIM_VALUE,
		CAPITALIZE_VALUE,
		LOWERCASE_VALUE,
		UPPERCASE_VALUE,
		REDUCE_DATE,
		REMOVE
	}

	private Scope scope = Scope.ALL;
	private String optionalRelationName;
	private String label;
	private Mode mode = Mode.NONE;

	public Scope getScope() {
		return scope;
	}

	public void setScope(Scope scope) {
		this.scope = scope;
	}

	/**
	 * @return the relation model name, for the RELATION scope only.
	 */
	public String getOptionalRelationName() {
		return optionalRelationName;
	}

	public void setOptionalRelationName(String optionalRelationName) {
		this.optionalRelationName = optionalRelationName;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Mode getMode() {
		return mode;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}
}
