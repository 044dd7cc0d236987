package unnamed;

/**
 * Named only in OldIndividual's signatures.
 */
public class Arc {
}
