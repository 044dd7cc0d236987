package oldcore.calc.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.pelvatec.puck.census.chains.Chain;
import org.pelvatec.puck.net.Attributes;
import org.pelvatec.puck.net.FiliationType;
import org.pelvatec.puck.net.Gender;
import org.pelvatec.puck.net.Individual;

import unnamed.Arc;
import unnamed.Attribute;
import unnamed.AttributeGroup;

public class OldIndividual extends Individual {

	/**
	 * Binarizes a status against a percentage.
	 * 
	 * @param status
	 *            a status
	 * @param percent
	 *            a percentage
	 */
	private static boolean binarize(final String status, final String percent) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Provides an index for a status value.
	 * 
	 * @param status
	 *            the status
	 * @return the index
	 */
	private static int index(final int status) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Tells whether a value is located within a set of bounds.
	 * 
	 * @param value
	 *            a value
	 * @param bounds
	 *            a pair of bounds
	 * @return true if the value is within the bounds
	 */
	private static boolean isBetween(final int value, final int[] bounds) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Parses the values of a generation span.
	 * 
	 * @param string
	 *            a generation span
	 */
	private static int[] span(final String string) {

		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Standardizes a string.
	 * 
	 * @param s
	 *            a string
	 */
	private static String standardize(final String s) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Gives the status name of a level.
	 * 
	 * @param level
	 *            the level
	 * @return String
	 */
	public static String status(final int level) {
		throw new Error("Unresolved compilation problem: \n" + "	Puck cannot be resolved\n");
	}

	/**
	 * Gives a string for a boolean value.
	 * 
	 * @param value
	 *            a boolean value
	 */
	private static String toString(final boolean value) {
		throw new Error("Unresolved compilation problem: \n");

	}

	/**
	 * Translates a generation into a type index.
	 * 
	 * @param generation
	 *            a generation
	 */
	private static int type(final int generation) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private int[][] ascendants;

	private Attributes attributes;

	private int level;

	public OldIndividual() {
		super(0);
		if (true)
			throw new Error("Unresolved compilation problems: \n"
					+ "	The import io.read cannot be resolved\n"
					+ "	Implicit super constructor Individual() is undefined for default constructor. Must define an explicit constructor\n"
					+ "	Puck cannot be resolved\n"
					+ "	The method hasClusterLink(List<OldIndividual>, String, String) in the type OldIndividual is not applicable for the arguments (Individuals, String, String)\n"
					+ "	Type mismatch: cannot convert from Individual to OldIndividual\n"
					+ "	The method hasClusterLink(List<OldIndividual>, String, String) in the type OldIndividual is not applicable for the arguments (Individuals, String, String)\n"
					+ "	Type mismatch: cannot convert from Individual to OldIndividual\n"
					+ "	The method hasClusterLink(List<OldIndividual>, String, String) in the type OldIndividual is not applicable for the arguments (Individuals, String, String)\n"
					+ "	The method hasClusterLink(List<OldIndividual>, String, String) in the type OldIndividual is not applicable for the arguments (Individual, String, String)\n"
					+ "	Type mismatch: cannot convert from element type Individual to OldIndividual\n"
					+ "	The method hasClusterLink(List<OldIndividual>, String, String) in the type OldIndividual is not applicable for the arguments (Individual, String, String)\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n"
					+ "	The method checkCycles(List<Chain>, Individual, int, Chain) is undefined for the type Individual\n"
					+ "	The method getKin(int) in the type Individual is not applicable for the arguments (int, int)\n"
					+ "	The method depth() in the type Individual is not applicable for the arguments (int)\n"
					+ "	cluster cannot be resolved to a variable\n"
					+ "	cluster cannot be resolved to a variable\n"
					+ "	The method getKin(int) in the type Individual is not applicable for the arguments (int, int)\n"
					+ "	The method setCluster(String) is undefined for the type OldIndividual\n"
					+ "	The method setCluster(OldIndividual) is undefined for the type OldIndividual\n"
					+ "	cluster cannot be resolved to a variable\n"
					+ "	cluster cannot be resolved to a variable\n"
					+ "	The method getCluster(String, String, int) in the type OldIndividual is not applicable for the arguments ()\n"
					+ "	The method setCluster(Object) is undefined for the type OldIndividual\n"
					+ "	The method setCluster(Object) is undefined for the type OldIndividual\n"
					+ "	cluster cannot be resolved to a variable\n"
					+ "	Arc cannot be resolved to a type\n"
					+ "	AttributeGroup cannot be resolved to a type\n"
					+ "	AttributeGroup cannot be resolved to a type\n"
					+ "	AttributeGroup cannot be resolved to a type\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n"
					+ "	Ring cannot be resolved to a type\n"
					+ "	The method search(OldIndividual, int, int) is undefined for the type OldIndividual\n"
					+ "	The method getLevel(int) in the type OldIndividual is not applicable for the arguments ()\n"
					+ "	The method getGender() in the type Individual is not applicable for the arguments (int)\n"
					+ "	The method getColor() is undefined for the type OldIndividual\n"
					+ "	The method getLabel() is undefined for the type OldIndividual\n"
					+ "	The method getID() is undefined for the type OldIndividual\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n"
					+ "	cluster cannot be resolved to a variable\n"
					+ "	cluster cannot be resolved to a variable\n"
					+ "	The method getKin(int) in the type Individual is not applicable for the arguments (int, int)\n"
					+ "	The method getCluster(String, String, int) in the type OldIndividual is not applicable for the arguments ()\n"
					+ "	The method setCluster(int) is undefined for the type OldIndividual\n"
					+ "	The method getCluster(String, String, int) in the type OldIndividual is not applicable for the arguments ()\n"
					+ "	cluster cannot be resolved to a variable\n"
					+ "	The method setCluster(int) is undefined for the type OldIndividual\n"
					+ "	cluster cannot be resolved to a variable\n"
					+ "	The method getKin(int) in the type Individual is not applicable for the arguments (int, int)\n"
					+ "	The method getCluster(String, String, int) in the type OldIndividual is not applicable for the arguments ()\n"
					+ "	The method getCluster(String, String, int) in the type OldIndividual is not applicable for the arguments ()\n"
					+ "	The method setCluster(int) is undefined for the type OldIndividual\n"
					+ "	cluster cannot be resolved to a variable\n"
					+ "	Type mismatch: cannot convert from Individual to OldIndividual\n"
					+ "	The method getID() is undefined for the type OldIndividual\n"
					+ "	The method getID() is undefined for the type OldIndividual\n"
					+ "	Puck cannot be resolved\n"
					+ "	The operator + is undefined for the argument type(s) int, Gender\n"
					+ "	color cannot be resolved to a variable\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n"
					+ "	The method getID() is undefined for the type OldIndividual\n"
					+ "	Type mismatch: cannot convert from element type Individual to OldIndividual\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n"
					+ "	Net cannot be resolved to a type\n"
					+ "	home cannot be resolved to a variable\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n"
					+ "	Trafo cannot be resolved\n"
					+ "	The method getLabel() is undefined for the type OldIndividual\n"
					+ "	The method getLabel() is undefined for the type OldIndividual\n"
					+ "	home cannot be resolved\n"
					+ "	util cannot be resolved\n"
					+ "	Mat cannot be resolved\n"
					+ "	The method getNrKin(int) is undefined for the type OldIndividual\n"
					+ "	The method getVisitor() is undefined for the type OldIndividual\n"
					+ "	Mat cannot be resolved\n"
					+ "	The method setVisitor(int) is undefined for the type OldIndividual\n"
					+ "	Type mismatch: cannot convert from element type Individual to OldIndividual\n"
					+ "	Mat cannot be resolved\n"
					+ "	Mat cannot be resolved\n"
					+ "	Type mismatch: cannot convert from element type Individual to OldIndividual\n"
					+ "	The method get(int) is undefined for the type Individuals\n"
					+ "	The method get(int) is undefined for the type Individuals\n"
					+ "	The method getSiblings() is undefined for the type OldIndividual\n"
					+ "	The method getNrKin(int) is undefined for the type OldIndividual\n"
					+ "	The method getID() is undefined for the type OldIndividual\n"
					+ "	Trafo cannot be resolved\n"
					+ "	Type mismatch: cannot convert from element type Individual to OldIndividual\n"
					+ "	The method getValue() is undefined for the type OldIndividual\n"
					+ "	Mat cannot be resolved\n"
					+ "	KinGroup cannot be resolved to a type\n"
					+ "	The method setCluster(int) is undefined for the type OldIndividual\n"
					+ "	The method setCluster(int) is undefined for the type OldIndividual\n"
					+ "	Type mismatch: cannot convert from element type Individual to OldIndividual\n"
					+ "	The method remove(OldIndividual) is undefined for the type Individuals\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	AttributeGroup cannot be resolved to a type\n"
					+ "	AbstractReader cannot be resolved\n"
					+ "	Trafo cannot be resolved\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	The method set(int, String) is undefined for the type Attribute\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	The method getLevel(int) in the type OldIndividual is not applicable for the arguments ()\n"
					+ "	Type mismatch: cannot convert from element type Individual to OldIndividual\n"
					+ "	The method getLevel(int) in the type OldIndividual is not applicable for the arguments ()\n"
					+ "	The method setLevel(int) is undefined for the type OldIndividual\n"
					+ "	The method setLevel(int) is undefined for the type OldIndividual\n"
					+ "	The method getLevel(int) in the type OldIndividual is not applicable for the arguments ()\n"
					+ "	The method getLevel(int) in the type OldIndividual is not applicable for the arguments ()\n"
					+ "	The method setKin(OldIndividual, int, int, boolean) in the type OldIndividual is not applicable for the arguments (int)\n"
					+ "	The method getKin(int) in the type Individual is not applicable for the arguments (int, int)\n"
					+ "	The method set(int, OldIndividual) is undefined for the type Individuals\n"
					+ "	The method addRelative(OldIndividual, int, Gender, boolean) is undefined for the type OldIndividual\n"
					+ "	The method setKin(OldIndividual, int, int, boolean) in the type OldIndividual is not applicable for the arguments (int)\n"
					+ "	pLinks cannot be resolved to a variable\n"
					+ "	pLinks cannot be resolved to a variable\n"
					+ "	pLinks cannot be resolved\n"
					+ "	The method getID() is undefined for the type OldIndividual\n"
					+ "	Trafo cannot be resolved\n"
					+ "	The method getLabel() is undefined for the type OldIndividual\n"
					+ "	The method getGender() in the type Individual is not applicable for the arguments (int)\n"
					+ "	The method getID() is undefined for the type OldIndividual\n"
					+ "	The method getLabel() is undefined for the type OldIndividual\n"
					+ "	The method elder(FiliationType) in the type OldIndividual is not applicable for the arguments (Gender)\n"
					+ "	The method set(Gender, Individual) is undefined for the type Individuals\n"
					+ "	The method addKin(Individual, int, boolean) is undefined for the type Individual\n"
					+ "	relatives cannot be resolved to a variable\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	AttributeGroup cannot be resolved to a type\n"
					+ "	Attribute cannot be resolved to a type\n"
					+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n");
	}

	/**
	 * Computes affiliation statistics for an attribute and a cluster type.
	 * 
	 * @param attributeType
	 *            the attribute type
	 * @param clusterType
	 *            the cluster type
	 */
	public int[] affiliationStatistics(final String attributeType, final String clusterType) {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The method hasClusterLink(List<OldIndividual>, String, String) in the type OldIndividual is not applicable for the arguments (Individuals, String, String)\n"
				+ "	Type mismatch: cannot convert from Individual to OldIndividual\n"
				+ "	The method hasClusterLink(List<OldIndividual>, String, String) in the type OldIndividual is not applicable for the arguments (Individuals, String, String)\n"
				+ "	Type mismatch: cannot convert from Individual to OldIndividual\n"
				+ "	The method hasClusterLink(List<OldIndividual>, String, String) in the type OldIndividual is not applicable for the arguments (Individuals, String, String)\n"
				+ "	The method hasClusterLink(List<OldIndividual>, String, String) in the type OldIndividual is not applicable for the arguments (Individual, String, String)\n"
				+ "	Type mismatch: cannot convert from element type Individual to OldIndividual\n"
				+ "	The method hasClusterLink(List<OldIndividual>, String, String) in the type OldIndividual is not applicable for the arguments (Individual, String, String)\n");
	}

	/**
	 * Returns the occurrence number of an attribute among siblings.
	 * 
	 * @param field
	 *            an attribute name
	 * @param nrSiblings
	 *            the total number of siblings
	 */
	@SuppressWarnings("unused")
	private int attNr(final String field, final int nrSiblings) {
		throw new Error("Unresolved compilation problem: \n" + "	Attribute cannot be resolved to a type\n");

	}

	/**
	 * Provides a dynamic or static set of attributes, depending on the parameter.
	 * 
	 * @param isDynamic
	 *            true for dynamic attributes
	 * @return a set of attributes
	 */
	@SuppressWarnings({ "unused" })
	private Attributes attributes(final boolean isDynamic) {
		throw new Error("Unresolved compilation problems: \n"
				+ "	Attribute cannot be resolved to a type\n"
				+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n");
	}

	/**
	 * Checks cycles up to a maximum generation.
	 */
	public void checkCycles(final List<Chain> rings, final int maxGeneration) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Checks cycles from an individual.
	 * 
	 * @param rings
	 *            the list of chains
	 * @param individual
	 *            the individual
	 * @param maxDepth
	 *            maximum depth
	 * @param parent
	 *            the parent chain
	 */
	private void checkCycles(final List<Chain> rings, final Individual individual, final int maxDepth,
			final Chain parent) {

		throw new Error("Unresolved compilation problem: \n"
				+ "	The method checkCycles(List<Chain>, Individual, int, Chain) is undefined for the type Individual\n");

	}

	/**
	 * Counts a relation.
	 * 
	 * @param relations
	 *            the list of relations
	 * @param relation
	 *            a relation
	 */
	private void count(final ArrayList<Integer> relations, final int relation) {
		throw new Error("Unresolved compilation problem: \n"
				+ "	The method getKin(int) in the type Individual is not applicable for the arguments (int, int)\n");
	}

	/**
	 * Gives the depth for a kin relation.
	 * 
	 * @param kin
	 *            an integer that represents the relation of a kin
	 * @return the depth
	 */
	public int depth(final int kin) {

		throw new Error("Unresolved compilation problem: \n"
				+ "	The method depth() in the type Individual is not applicable for the arguments (int)\n");

	}

	/**
	 * Gives an ascendant.
	 * 
	 * @param index
	 *            an ancestor number
	 */
	private Object getAncestor(final int index) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Gives an ascendant for a cluster.
	 * 
	 * @param depth
	 *            the depth
	 * @param cluster
	 *            a cluster type
	 */
	public Object getAncestor(final int depth, final String cluster) {
		throw new Error(
				"Unresolved compilation problems: \n" + "	cluster cannot be resolved to a variable\n" + "	cluster cannot be resolved to a variable\n"
						+ "	The method getKin(int) in the type Individual is not applicable for the arguments (int, int)\n"
						+ "	The method setCluster(String) is undefined for the type OldIndividual\n"
						+ "	The method setCluster(OldIndividual) is undefined for the type OldIndividual\n"
						+ "	cluster cannot be resolved to a variable\n" + "	cluster cannot be resolved to a variable\n"
						+ "	The method getCluster(String, String, int) in the type OldIndividual is not applicable for the arguments ()\n"
						+ "	The method setCluster(Object) is undefined for the type OldIndividual\n"
						+ "	The method setCluster(Object) is undefined for the type OldIndividual\n"
						+ "	cluster cannot be resolved to a variable\n");
	}

	/**
	 * Collects arcs.
	 * 
	 * @param arcs
	 *            the list of arcs
	 * @param previousCoupleAscendants
	 *            the number of ascendants
	 */
	@SuppressWarnings("unused")
	public void getArcs(final List<Arc> arcs, final int previousCoupleAscendants) {
		throw new Error("Unresolved compilation problem: \n"

				+ "	Arc cannot be resolved to a type\n");
	}

	public int[][] getAscendants() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Gets a group of attributes.
	 * 
	 * @param type
	 *            the attribute type
	 * @return a set of attributes
	 */
	public AttributeGroup getAttributes(final int type) {
		throw new Error(
				"Unresolved compilation problems: \n"

						+ "	AttributeGroup cannot be resolved to a type\n"

						+ "	AttributeGroup cannot be resolved to a type\n"

						+ "	AttributeGroup cannot be resolved to a type\n"

						+ "	Attribute cannot be resolved to a type\n"

						+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n");
	}

	/**
	 * Gives the chains linking this individual to ego.
	 * 
	 * @param ego
	 *            ego
	 * @param minimum
	 *            the minimum
	 * @param maximum
	 *            the maximum
	 */
	public ArrayList<String> getChains(final OldIndividual ego, final int minimum, final int maximum) {
		throw new Error("Unresolved compilation problems: \n"

				+ "	Ring cannot be resolved to a type\n"

				+ "	The method search(OldIndividual, int, int) is undefined for the type OldIndividual\n");
	}

	/**
	 * Gives a cluster of the individual.
	 * 
	 * @return a cluster
	 */
	public Object getCluster(final String type, final String value, final int generation) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public Object getCluster(final String path, final String field, final int generation, final boolean blend) {
		throw new Error(
				"Unresolved compilation problems: \n"

						+ "	The method getLevel(int) in the type OldIndividual is not applicable for the arguments ()\n"

						+ "	The method getGender() in the type Individual is not applicable for the arguments (int)\n"

						+ "	The method getColor() is undefined for the type OldIndividual\n"

						+ "	The method getLabel() is undefined for the type OldIndividual\n"

						+ "	The method getID() is undefined for the type OldIndividual\n"

						+ "	Attribute cannot be resolved to a type\n"

						+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n"

						+ "	Attribute cannot be resolved to a type\n"

						+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n");
	}

	/**
	 * Collects the clusters of a certain type.
	 * 
	 * @param type
	 *            a type of cluster
	 */
	@SuppressWarnings("unused")
	private String getClusterString(final String type) {

		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Gets the common marriage year with another individual.
	 * 
	 * @param ascendant
	 *            an individual
	 */
	public int getCommonMarriageYear(final OldIndividual ascendant) {

		throw new Error("Unresolved compilation problem: \n");

	}

	/**
	 * Provides the depth of a relative.
	 * 
	 * @param relation
	 *            the relation of a relative
	 */
	public int getDepth(final int relation) {

		throw new Error("Unresolved compilation problems: \n"

				+ "	cluster cannot be resolved to a variable\n"

				+ "	cluster cannot be resolved to a variable\n"

				+ "	The method getKin(int) in the type Individual is not applicable for the arguments (int, int)\n"

				+ "	The method getCluster(String, String, int) in the type OldIndividual is not applicable for the arguments ()\n"

				+ "	The method setCluster(int) is undefined for the type OldIndividual\n"

				+ "	The method getCluster(String, String, int) in the type OldIndividual is not applicable for the arguments ()\n"

				+ "	cluster cannot be resolved to a variable\n"

				+ "	The method setCluster(int) is undefined for the type OldIndividual\n"

				+ "	cluster cannot be resolved to a variable\n"

				+ "	The method getKin(int) in the type Individual is not applicable for the arguments (int, int)\n"

				+ "	The method getCluster(String, String, int) in the type OldIndividual is not applicable for the arguments ()\n"

				+ "	The method getCluster(String, String, int) in the type OldIndividual is not applicable for the arguments ()\n"

				+ "	The method setCluster(int) is undefined for the type OldIndividual\n"

				+ "	cluster cannot be resolved to a variable\n");

	}

	/**
	 * Gives the fratry for a caste.
	 * 
	 * @param caste
	 *            the caste
	 */
	public int getFratry(final int caste) {

		throw new Error(

				"Unresolved compilation problems: \n"

						+ "	Type mismatch: cannot convert from Individual to OldIndividual\n"

						+ "	The method getID() is undefined for the type OldIndividual\n"

						+ "	The method getID() is undefined for the type OldIndividual\n");

	}

	/**
	 * Provides the kinship term for a relation.
	 * 
	 * @param relation
	 *            a relation
	 * @return a kinship term
	 */
	public String getKinTerm(final int relation) {
		throw new Error(

				"Unresolved compilation problems: \n"

						+ "	Puck cannot be resolved\n"

						+ "	The operator + is undefined for the argument type(s) int, Gender\n");
	}

	/**
	 * Gets the level for a kin relation.
	 * 
	 * @param caste
	 *            the kin relation
	 */
	private int getLevel(final int caste) {

		throw new Error("Unresolved compilation problem: \n" + "	color cannot be resolved to a variable\n");

	}

	/**
	 * Finds the list of marriage years.
	 */
	@SuppressWarnings("unused")
	private ArrayList<Integer> getMarriageYears() {

		throw new Error("Unresolved compilation problems: \n"

				+ "	Attribute cannot be resolved to a type\n"

				+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n");
	}

	/**
	 * Provides the number of consanguines.
	 * 
	 * @param caste
	 *            the relation
	 * @param maximumRing
	 *            the maximum
	 */
	public int[] getNrConsanguines(final int caste, final int maximumRing) {
		throw new Error("Unresolved compilation problem: \n" + "	The method getID() is undefined for the type OldIndividual\n");

	}

	/**
	 * Provides the number of lineal kin.
	 * 
	 * @param caste
	 *            the relation
	 */
	@SuppressWarnings("unused")
	private int getNrLinKin(final int caste) {
		throw new Error("Unresolved compilation problem: \n" + "	Type mismatch: cannot convert from element type Individual to OldIndividual\n");

	}

	/**
	 * Provides a status.
	 * 
	 * @param i
	 *            an index
	 */
	public String getStatus(final int i) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Provides a status for a generation.
	 * 
	 * @param generation
	 *            the generation
	 * @param paternal
	 *            true for the paternal side
	 * @return a status
	 */
	@SuppressWarnings("unused")
	private String getStatus(final int generation, final boolean paternal) {
		throw new Error("Unresolved compilation problems: \n"

				+ "	Attribute cannot be resolved to a type\n"

				+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n"

				+ "	Net cannot be resolved to a type\n"

				+ "	home cannot be resolved to a variable\n");

	}

	/**
	 * Gets the year of an attribute.
	 * 
	 * @param field
	 *            an attribute name
	 */
	public String getYear(String field) {
		throw new Error("Unresolved compilation problems: \n"

				+ "	Attribute cannot be resolved to a type\n"

				+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n");
	}

	/**
	 * Tells if this individual shares a cluster with a list of ancestors.
	 * 
	 * @param ancestors
	 *            the ancestors
	 * @param type
	 *            the type of cluster
	 * @param free
	 *            a value
	 */
	private boolean hasClusterLink(final List<OldIndividual> ancestors, final String type, final String free) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Tells whether a spouse shares a cluster with this individual.
	 * 
	 * @param spouse
	 *            a spouse
	 * @param type
	 *            the type of cluster
	 * @param rule
	 *            a rule
	 */
	private boolean hasClusterLink(final OldIndividual spouse, final String type, final String rule) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Tells if this individual must be ignored during analyzes.
	 * 
	 * @param warning
	 *            if true, a warning is printed.
	 * @return true if this individual should be ignored, false otherwise.
	 */
	public boolean ignore(final boolean warning) {
		throw new Error("Unresolved compilation problems: \n"
				+ "	Trafo cannot be resolved\n"
				+ "	The method getLabel() is undefined for the type OldIndividual\n"
				+ "	The method getLabel() is undefined for the type OldIndividual\n");
	}

	/**
	 * Tells if this individual must be ignored during analyzes.
	 *
	 * @return true if this individual should be ignored, false otherwise.
	 */
	public boolean ignore() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Tells whether this individual is directly linked with another.
	 * 
	 * @param relative
	 *            a relative
	 */
	public boolean isDirectlyLinked(final OldIndividual relative) {
		throw new Error("Unresolved compilation problem: \n");
	};

	/**
	 * Tells if an individual is a net fellow.
	 * 
	 * @param ego
	 *            an individual
	 */
	@SuppressWarnings("unused")
	private boolean isNetFellow(final OldIndividual ego) {
		throw new Error("Unresolved compilation problem: \n" + "	home cannot be resolved\n");
	}

	/**
	 * Tells whether this individual is orphan.
	 * 
	 * @param orphan
	 *            a flag
	 */
	@SuppressWarnings("unused")
	private boolean isOrphan(final boolean orphan) {
		throw new Error("Unresolved compilation problem: \n");

	}

	/**
	 * Tells whether an individual is a spouse of this one.
	 *
	 * @param spouse
	 *            potential spouse
	 */
	public boolean isSpouse(final OldIndividual spouse) {

		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Gives the mean depth of relatives.
	 * 
	 * @return the mean depth number
	 */
	public double meanDepth() {
		throw new Error("Unresolved compilation problems: \n"

				+ "	util cannot be resolved\n"

				+ "	Mat cannot be resolved\n");
	}

	/**
	 * Provides the number of children.
	 * 
	 * @return the number of children
	 */
	@SuppressWarnings("unused")
	private int nrChildren() {

		throw new Error("Unresolved compilation problem: \n" + "	The method getNrKin(int) is undefined for the type OldIndividual\n");

	}

	/**
	 * Counts consanguines.
	 */
	@SuppressWarnings("unused")
	private void nrConsanguines(final int caste, final int[] result, final int sibling,
			final int status, final int generation, final int relation, final int depth) {

		throw new Error("Unresolved compilation problems: \n"

				+ "	The method getVisitor() is undefined for the type OldIndividual\n"

				+ "	Mat cannot be resolved\n"

				+ "	The method setVisitor(int) is undefined for the type OldIndividual\n"

				+ "	Type mismatch: cannot convert from element type Individual to OldIndividual\n"

				+ "	Mat cannot be resolved\n"

				+ "	Mat cannot be resolved\n"

				+ "	Type mismatch: cannot convert from element type Individual to OldIndividual\n");

	}

	/**
	 * Provides the number of parents.
	 * 
	 * @return the number of parents
	 */
	public int nrParents() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Provides the number of parents.
	 * 
	 * @param adopted
	 *            true to include adoptive parents
	 * @return the number of parents
	 */
	public int nrParents(final boolean adopted) {

		throw new Error("Unresolved compilation problem: \n" + "	The method get(int) is undefined for the type Individuals\n");
	}

	/**
	 * Provides the number of ascendants at a given depth.
	 * 
	 * @param depth
	 *            the number of generations before ego
	 * @return the number of parents
	 */
	public int nrParents(final int depth) {

		throw new Error("Unresolved compilation problem: \n" + "	The method get(int) is undefined for the type Individuals\n");
	}

	/**
	 * Provides the number of siblings.
	 * 
	 * @return the number of siblings
	 */
	public int nrSiblings() {

		throw new Error("Unresolved compilation problem: \n" + "	The method getSiblings() is undefined for the type OldIndividual\n");
	}

	/**
	 * Provides the number of spouses.
	 * 
	 * @return the number of spouses from this individual
	 */
	public int nrSpouses() {
		throw new Error("Unresolved compilation problem: \n" + "	The method getNrKin(int) is undefined for the type OldIndividual\n");
	}

	/**
	 * Identifies this individual from his main attributes.
	 * 
	 * @param questions
	 *            questions
	 * 
	 * @return a string that represents the individual.
	 */
	public String passport(final List<String> questions) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Identifies this individual from his main attributes.
	 * 
	 * @param questions
	 *            the list of questions
	 * @param attributes
	 *            a flag
	 */
	public String passport(final List<String> questions, final boolean attributes) {
		throw new Error("Unresolved compilation problems: \n" + "	The method getID() is undefined for the type OldIndividual\n" + "	Trafo cannot be resolved\n");

	}

	/**
	 * Prints the relatives up to a depth.
	 * 
	 * @param depth
	 *            the depth
	 */
	public String printRelatives(final int depth) {
		throw new Error("Unresolved compilation problem: \n" + "	Type mismatch: cannot convert from element type Individual to OldIndividual\n");
	}

	/**
	 * Gives the signature of this individual.
	 * 
	 * @return the individual signature
	 */
	public String pSignature() {
		throw new Error("Unresolved compilation problem: \n" + "	The method getValue() is undefined for the type OldIndividual\n");
	}

	/**
	 * Ranks children.
	 * 
	 * @param relation
	 *            a relation
	 */
	@SuppressWarnings("unused")
	public void rankChildren(final int relation) {
		throw new Error("Unresolved compilation problems: \n" + "	Mat cannot be resolved\n" + "	KinGroup cannot be resolved to a type\n" + "	The method setCluster(int) is undefined for the type OldIndividual\n" + "	The method setCluster(int) is undefined for the type OldIndividual\n");
	}

	/**
	 * Removes this individual as kin.
	 */
	public void removeAsKin() {
		throw new Error("Unresolved compilation problem: \n" + "	Type mismatch: cannot convert from element type Individual to OldIndividual\n");
	}

	/**
	 * Removes another individual from the list of relatives.
	 * 
	 * @param relative
	 *            a relative
	 * @param caste
	 *            the caste
	 * @param birth
	 *            true if the link is based on birth ties
	 */
	public void removeKin(final OldIndividual relative, final int caste, final boolean birth) {
		throw new Error("Unresolved compilation problem: \n" + "	The method remove(OldIndividual) is undefined for the type Individuals\n");

	}

	/**
	 * Tells if the given individual is of same sex than this one.
	 * 
	 * @param unit
	 *            an individual
	 * @return true if both are of same sex
	 */
	public boolean sameSex(final OldIndividual unit) {

		throw new Error("Unresolved compilation problem: \n");
	}

	@SuppressWarnings("unused")
	public void setAscendants(final int[][] value) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Sets an attribute.
	 * 
	 * @param attribute
	 *            the attribute
	 */

	public void setAttribute(final Attribute attribute) {
		throw new Error("Unresolved compilation problems: \n" + "	Attribute cannot be resolved to a type\n" + "	AttributeGroup cannot be resolved to a type\n");

	}

	/**
	 * Sets an attribute to its value.
	 * 
	 * @param name
	 *            the attribute's name
	 * @param value
	 *            its value
	 */
	@Override
	public void setAttribute(final String name, final String value) {
		throw new Error("Unresolved compilation problem: \n" + "	AbstractReader cannot be resolved\n");
	}

	public void setAttribute(final String name, final String value, final int year) {
		throw new Error("Unresolved compilation problem: \n" + "	Trafo cannot be resolved\n");
	}

	/**
	 * Sets an attribute to its value.
	 * 
	 * @param name
	 *            the attribute's name
	 * @param value
	 *            its value
	 * @param year
	 *            the year
	 * @param status
	 *            the status
	 */
	public void setAttribute(final String name, final String value, final int year, final int status) {
		throw new Error("Unresolved compilation problems: \n" + "	Attribute cannot be resolved to a type\n" + "	The method set(int, String) is undefined for the type Attribute\n");
	}

	/**
	 * Sets an attribute to its value.
	 * 
	 * @param name
	 *            the attribute's name
	 * @param value
	 *            the raw value
	 */

	public void setAttribute(final String name, final String value, final String elder, final String adopt,
			final String missing) {
		throw new Error("Unresolved compilation problem: \n" + "	Attribute cannot be resolved to a type\n");

	}

	/**
	 * Sets attributes.
	 * 
	 * @param header
	 *            the attribute names
	 * @param data
	 *            the values
	 * @param years
	 *            the years
	 */
	public void setAttributes(final String[] header, final String[] data, final int[] years) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@SuppressWarnings({ "unused" })
	private boolean postponeGenerationAssignment(final int genUnit, final int genInfo, final OldIndividual info,
			final int run) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Sets the depth of kin iteratively.
	 * 
	 * @param labels
	 *            the depths
	 * @param stack
	 *            the stack of individuals
	 */

	public void setDepth(final int[] labels, final Stack<OldIndividual> stack) {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The method getLevel(int) in the type OldIndividual is not applicable for the arguments ()\n"
				+ "	Type mismatch: cannot convert from element type Individual to OldIndividual\n"
				+ "	The method getLevel(int) in the type OldIndividual is not applicable for the arguments ()\n"
				+ "	The method setLevel(int) is undefined for the type OldIndividual\n");
	}

	/**
	 * Sets the depth.
	 * 
	 * @param depths
	 *            the depth of this unit's ascendants
	 * @param degree
	 *            a degree
	 */
	public void setDepth(final int[] depths, final int degree) {
		if (true)
			throw new Error("Unresolved compilation problem: \n" + "	The method setLevel(int) is undefined for the type OldIndividual\n");
	}

	/**
	 * Tests a constraint for a relative.
	 * 
	 * @param status
	 *            a status
	 * @param oGen
	 *            the generation
	 * @param relative
	 *            a relative
	 * @return true if the relative satisfies the constraint
	 */

	public boolean testConstraint(final int status, final int oGen, final OldIndividual relative) {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The method getLevel(int) in the type OldIndividual is not applicable for the arguments ()\n"
				+ "	The method getLevel(int) in the type OldIndividual is not applicable for the arguments ()\n");
	}

	/**
	 * Sets a relative as kin.
	 * 
	 * @param relative
	 *            a relative
	 * @param caste
	 *            the caste
	 * @param depth
	 *            the depth
	 * @param reciprocal
	 *            true for a reciprocal link
	 */
	public void setKin(final OldIndividual relative, final int caste, final int depth, final boolean reciprocal) {
		throw new Error("Unresolved compilation problems: \n" + "	The method setKin(OldIndividual, int, int, boolean) in the type OldIndividual is not applicable for the arguments (int)\n"

				+ "	The method getKin(int) in the type Individual is not applicable for the arguments (int, int)\n"

				+ "	The method set(int, OldIndividual) is undefined for the type Individuals\n"

				+ "	The method addRelative(OldIndividual, int, Gender, boolean) is undefined for the type OldIndividual\n");
	}

	/**
	 * Connects immediate kin together.
	 */
	@SuppressWarnings({ "unused" })
	void setParents() {
		throw new Error(

				"Unresolved compilation problem: \n" + "	The method setKin(OldIndividual, int, int, boolean) in the type OldIndividual is not applicable for the arguments (int)\n");
	}

	/**
	 * Sets a link to another individual.
	 * 
	 * @param ego
	 *            an individual
	 */
	public void setPLink(final OldIndividual ego) {
		throw new Error("Unresolved compilation problems: \n" + "	pLinks cannot be resolved to a variable\n" + "	pLinks cannot be resolved to a variable\n" + "	pLinks cannot be resolved\n");

	}

	/**
	 * Sets a year attribute.
	 * 
	 * @param name
	 *            the attribute's name
	 * @param value
	 *            its value
	 */
	public void setYear(final String name, final String value) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Gives a signature of this individual.
	 *
	 * @param index
	 *            an index
	 */
	@SuppressWarnings({ "unused" })
	public String tipSignature(final int index) {
		throw new Error("Unresolved compilation problems: \n" + "	The method getID() is undefined for the type OldIndividual\n"

				+ "	Trafo cannot be resolved\n"

				+ "	The method getLabel() is undefined for the type OldIndividual\n"

				+ "	The method getGender() in the type Individual is not applicable for the arguments (int)\n"

				+ "	The method getID() is undefined for the type OldIndividual\n"

				+ "	The method getLabel() is undefined for the type OldIndividual\n");

	}

	/**
	 * Transfers children according to a gender.
	 * 
	 * @param genderFlow
	 *            a gender
	 */
	public boolean transferChildren(final Gender genderFlow) {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The method elder(FiliationType) in the type OldIndividual is not applicable for the arguments (Gender)\n"
				+ "	The method set(Gender, Individual) is undefined for the type Individuals\n"
				+ "	The method addKin(Individual, int, boolean) is undefined for the type Individual\n"
				+ "	relatives cannot be resolved to a variable\n");
	}

	/**
	 * Gives the elder relative for a filiation type.
	 * 
	 * @param filiationType
	 *            a filiation type
	 */
	@SuppressWarnings({ "unused" })
	private Individual elder(final FiliationType filiationType) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Updates an existing attribute.
	 * 
	 * @param attribute
	 *            an attribute
	 */
	public void updateAttribute(final Attribute attribute) {
		throw new Error("Unresolved compilation problems: \n" + "	Attribute cannot be resolved to a type\n" + "	AttributeGroup cannot be resolved to a type\n" + "	Attribute cannot be resolved to a type\n"

				+ "	Type mismatch: cannot convert from element type org.pelvatec.puck.net.Attribute to Attribute\n");

	}
}
