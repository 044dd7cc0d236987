package org.pelvatec.puck;

/**
 * The kinds of PuckException.
 */
public enum PuckExceptions {

	OVERFLOW;

	/**
	 * Creates an exception of this kind.
	 * @param message the detail message.
	 * @return a new exception.
	 */
	public PuckException create(String message) {
		return new PuckException(name() + ": " + message);
	}
}
