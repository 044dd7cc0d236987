package org.pelvatec.puck.net;

/**
 * A kinship network: a label and its individuals.
 */
public class Net {

	private final String label;
	private final Individuals individuals = new Individuals();

	public Net(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public Individuals individuals() {
		return individuals;
	}
}
