package org.pelvatec.puck.net;

import java.util.ArrayList;

/**
 * A list of families.
 */
public class Families extends ArrayList<Family> {

	private static final long serialVersionUID = 1L;
}
