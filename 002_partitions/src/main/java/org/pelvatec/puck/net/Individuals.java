package org.pelvatec.puck.net;

import java.util.ArrayList;

/**
 * A list of individuals.
 */
public class Individuals extends ArrayList<Individual> {

	private static final long serialVersionUID = 1L;
}
