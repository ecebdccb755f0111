/*
 * Holds the constructors and constant terms that the editor strategies share as public static
 * fields, and starts one strategy from the command line. Every constant is built once, while the
 * class loads, by a single TermFactory: term parses ATerm text and str wraps a Java string as it
 * is, and the fields are set in declaration order from top to bottom. main passes the command-line
 * arguments to start. start finds the strategy class by name through reflection, reads the number
 * of term arguments from the _0_T ending of the name and runs the strategy under io_wrap through a
 * StartClosure. The int that start returns becomes the exit code of the process.
 */
package editor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.io_wrap_1_0;

/**
 * The program's main class: the constructors and constant terms that the generated strategies
 * share, and the start. The files do not hold the constants' values; each value below is the one
 * its callers imply (see the README).
 */
public class editor_2
{
  /**
   * The one factory behind every constructor and constant here. It is declared first because Java
   * runs static initialisers in declaration order; if it came later, term, str and the constructor
   * fields below would still read it as null while the class loads.
   */
  private static final ITermFactory factory = new TermFactory();

  /** A constant written as ATerm text. */
  private static IStrategoTerm term(String aterm)
  {
    // The kind of term follows the syntax of the text. For example "1" gives an int term, "0.5" a
    // real term, "[]" an empty list, "(12, ())" a tuple and "Removal()" a constructor application
    // with no subterms.
    return factory.parseFromString(aterm);
  }

  private static IStrategoTerm str(String value)
  {
    // Nothing is parsed, so quotes, backticks and backslashes stay as they are. str("0") is
    // therefore a string term, and it never matches the int term that term("0") gives in const112.
    return factory.makeString(value);
  }

  // Constructors, interned by name and arity.
  public static IStrategoConstructor _consAPath_1 = factory.makeConstructor("APath", 1);
  public static IStrategoConstructor _consAbbrAnnotationTest_0 = factory.makeConstructor("AbbrAnnotationTest", 0);
  public static IStrategoConstructor _consAbbrAttStep_1 = factory.makeConstructor("AbbrAttStep", 1);
  public static IStrategoConstructor _consAbbrConsumeStep_0 = factory.makeConstructor("AbbrConsumeStep", 0);
  public static IStrategoConstructor _consAbbrContextStep_0 = factory.makeConstructor("AbbrContextStep", 0);
  public static IStrategoConstructor _consAbbrEntityStep_1 = factory.makeConstructor("AbbrEntityStep", 1);
  public static IStrategoConstructor _consAbbrFwdStep_1 = factory.makeConstructor("AbbrFwdStep", 1);
  public static IStrategoConstructor _consAbbrIndexStep_1 = factory.makeConstructor("AbbrIndexStep", 1);
  public static IStrategoConstructor _consAbbrListTest_0 = factory.makeConstructor("AbbrListTest", 0);
  public static IStrategoConstructor _consAbbrParentStep_0 = factory.makeConstructor("AbbrParentStep", 0);
  public static IStrategoConstructor _consAbbrPath_1 = factory.makeConstructor("AbbrPath", 1);
  public static IStrategoConstructor _consAbbrStep_2 = factory.makeConstructor("AbbrStep", 2);
  public static IStrategoConstructor _consAbbrTupleTest_0 = factory.makeConstructor("AbbrTupleTest", 0);
  public static IStrategoConstructor _consAbsPath_1 = factory.makeConstructor("AbsPath", 1);
  public static IStrategoConstructor _consAbstractType_3 = factory.makeConstructor("AbstractType", 3);
  public static IStrategoConstructor _consAddition_1 = factory.makeConstructor("Addition", 1);
  public static IStrategoConstructor _consAnd_2 = factory.makeConstructor("And", 2);
  public static IStrategoConstructor _consAnnoAbbrFwdStep_1 = factory.makeConstructor("AnnoAbbrFwdStep", 1);
  public static IStrategoConstructor _consAnnotationTest_0 = factory.makeConstructor("AnnotationTest", 0);
  /**
   * An Att has three subterms, as constAtt0 to constAtt2 below show: a Name, a type, and a list of
   * annotations such as MinCard and MaxCard.
   */
  public static IStrategoConstructor _consAtt_3 = factory.makeConstructor("Att", 3);
  public static IStrategoConstructor _consAxisAnnotation_0 = factory.makeConstructor("AxisAnnotation", 0);
  public static IStrategoConstructor _consAxisChildIndexed_1 = factory.makeConstructor("AxisChildIndexed", 1);
  public static IStrategoConstructor _consAxisChild_0 = factory.makeConstructor("AxisChild", 0);
  public static IStrategoConstructor _consAxisDescendantOrSelf_0 = factory.makeConstructor("AxisDescendantOrSelf", 0);
  public static IStrategoConstructor _consAxisDescendant_0 = factory.makeConstructor("AxisDescendant", 0);
  public static IStrategoConstructor _consAxisSelf_0 = factory.makeConstructor("AxisSelf", 0);
  public static IStrategoConstructor _consCall_2 = factory.makeConstructor("Call", 2);
  public static IStrategoConstructor _consClientDatabase_5 = factory.makeConstructor("ClientDatabase", 5);
  public static IStrategoConstructor _consCollationAnno_1 = factory.makeConstructor("CollationAnno", 1);
  public static IStrategoConstructor _consCollation_1 = factory.makeConstructor("Collation", 1);
  public static IStrategoConstructor _consConcatenation_2 = factory.makeConstructor("Concatenation", 2);
  public static IStrategoConstructor _consConsTest_0 = factory.makeConstructor("ConsTest", 0);
  public static IStrategoConstructor _consDQuoted_1 = factory.makeConstructor("DQuoted", 1);
  public static IStrategoConstructor _consDeclType_1 = factory.makeConstructor("DeclType", 1);
  public static IStrategoConstructor _consDelete_1 = factory.makeConstructor("Delete", 1);
  public static IStrategoConstructor _consDiv_2 = factory.makeConstructor("Div", 2);
  /**
   * This has the same name as the next field but a different arity, so the two are distinct
   * constructors, and matching against one never accepts a term of the other. Entity_3 and
   * Entity_4, IndexAnno_0 and IndexAnno_1, and Removal_0 and Removal_1 work the same way.
   */
  public static IStrategoConstructor _consEntityNoSuper_2 = factory.makeConstructor("EntityNoSuper", 2);
  public static IStrategoConstructor _consEntityNoSuper_3 = factory.makeConstructor("EntityNoSuper", 3);
  public static IStrategoConstructor _consEntity_3 = factory.makeConstructor("Entity", 3);
  public static IStrategoConstructor _consEntity_4 = factory.makeConstructor("Entity", 4);
  public static IStrategoConstructor _consEq_2 = factory.makeConstructor("Eq", 2);
  public static IStrategoConstructor _consFwdStep_2 = factory.makeConstructor("FwdStep", 2);
  public static IStrategoConstructor _consGenericSort_2 = factory.makeConstructor("GenericSort", 2);
  public static IStrategoConstructor _consGeq_2 = factory.makeConstructor("Geq", 2);
  /**
   * all$Glob$Trans$Desugared_0_0 compares only this constructor, so a Globalization with any two
   * subterms counts. A term with the same name and another arity does not count.
   */
  public static IStrategoConstructor _consGlobalization_2 = factory.makeConstructor("Globalization", 2);
  public static IStrategoConstructor _consGt_2 = factory.makeConstructor("Gt", 2);
  public static IStrategoConstructor _consIdentity_0 = factory.makeConstructor("Identity", 0);
  public static IStrategoConstructor _consIndexAnno_0 = factory.makeConstructor("IndexAnno", 0);
  public static IStrategoConstructor _consIndexAnno_1 = factory.makeConstructor("IndexAnno", 1);
  public static IStrategoConstructor _consIndex_1 = factory.makeConstructor("Index", 1);
  public static IStrategoConstructor _consInsert_1 = factory.makeConstructor("Insert", 1);
  public static IStrategoConstructor _consIntTest_0 = factory.makeConstructor("IntTest", 0);
  public static IStrategoConstructor _consInverseAnno_2 = factory.makeConstructor("InverseAnno", 2);
  public static IStrategoConstructor _consInverse_2 = factory.makeConstructor("Inverse", 2);
  public static IStrategoConstructor _consJDBCDatabase_5 = factory.makeConstructor("JDBCDatabase", 5);
  public static IStrategoConstructor _consLength_1 = factory.makeConstructor("Length", 1);
  public static IStrategoConstructor _consLeq_2 = factory.makeConstructor("Leq", 2);
  public static IStrategoConstructor _consListTest_0 = factory.makeConstructor("ListTest", 0);
  public static IStrategoConstructor _consLiteral_1 = factory.makeConstructor("Literal", 1);
  public static IStrategoConstructor _consLt_2 = factory.makeConstructor("Lt", 2);
  public static IStrategoConstructor _consMM_1 = factory.makeConstructor("MM", 1);
  public static IStrategoConstructor _consMaxCard_1 = factory.makeConstructor("MaxCard", 1);
  public static IStrategoConstructor _consMinCard_1 = factory.makeConstructor("MinCard", 1);
  public static IStrategoConstructor _consMinus_2 = factory.makeConstructor("Minus", 2);
  public static IStrategoConstructor _consMod_2 = factory.makeConstructor("Mod", 2);
  /**
   * cache$Update_0_1 matches ModelDatabase(conn, pending, model) through this field and rebuilds
   * the term with it. Subterms 0 and 2 are kept, and subterm 1 is replaced by the longer pending
   * list.
   */
  public static IStrategoConstructor _consModelDatabase_3 = factory.makeConstructor("ModelDatabase", 3);
  public static IStrategoConstructor _consModel_1 = factory.makeConstructor("Model", 1);
  public static IStrategoConstructor _consMove_1 = factory.makeConstructor("Move", 1);
  public static IStrategoConstructor _consMul_2 = factory.makeConstructor("Mul", 2);
  public static IStrategoConstructor _consNameTest_1 = factory.makeConstructor("NameTest", 1);
  /**
   * add$Default$Attributes_0_4 reads a primitive type as PrimType(Name(s)) by comparing
   * constructors with this field and _consPrimType_1, and then lower-cases s.
   */
  public static IStrategoConstructor _consName_1 = factory.makeConstructor("Name", 1);
  public static IStrategoConstructor _consNeq_2 = factory.makeConstructor("Neq", 2);
  public static IStrategoConstructor _consNone_0 = factory.makeConstructor("None", 0);
  public static IStrategoConstructor _consNumeric_1 = factory.makeConstructor("Numeric", 1);
  public static IStrategoConstructor _consOr_2 = factory.makeConstructor("Or", 2);
  public static IStrategoConstructor _consOwner_1 = factory.makeConstructor("Owner", 1);
  public static IStrategoConstructor _consPlus_2 = factory.makeConstructor("Plus", 2);
  public static IStrategoConstructor _consPredicate_2 = factory.makeConstructor("Predicate", 2);
  public static IStrategoConstructor _consPrimType_1 = factory.makeConstructor("PrimType", 1);
  public static IStrategoConstructor _consPropertyNoAnno_3 = factory.makeConstructor("PropertyNoAnno", 3);
  public static IStrategoConstructor _consProperty_4 = factory.makeConstructor("Property", 4);
  public static IStrategoConstructor _consRemoval_0 = factory.makeConstructor("Removal", 0);
  /**
   * detection$Removal$To$Regular$Removal_0_0 matches the one-argument Removal through this field
   * and puts the constant Removal() from constRemoval0 in its place.
   */
  public static IStrategoConstructor _consRemoval_1 = factory.makeConstructor("Removal", 1);
  public static IStrategoConstructor _consRootPath_0 = factory.makeConstructor("RootPath", 0);
  public static IStrategoConstructor _consSQuoted_1 = factory.makeConstructor("SQuoted", 1);
  public static IStrategoConstructor _consSessionEntity_3 = factory.makeConstructor("SessionEntity", 3);
  public static IStrategoConstructor _consSimpleAnno_1 = factory.makeConstructor("SimpleAnno", 1);
  public static IStrategoConstructor _consSimpleSort_1 = factory.makeConstructor("SimpleSort", 1);
  public static IStrategoConstructor _consSimple_0 = factory.makeConstructor("Simple", 0);
  public static IStrategoConstructor _consSingleParamAnno_2 = factory.makeConstructor("SingleParamAnno", 2);
  public static IStrategoConstructor _consSome_1 = factory.makeConstructor("Some", 1);
  public static IStrategoConstructor _consSourceTypeName_1 = factory.makeConstructor("SourceTypeName", 1);
  /**
   * Inside an AbsPath, chop$All$A$Paths_0_0 keeps subterm 1 of a Step as the new path and drops
   * the root step held in subterm 0.
   */
  public static IStrategoConstructor _consStep_2 = factory.makeConstructor("Step", 2);
  public static IStrategoConstructor _consStringTest_0 = factory.makeConstructor("StringTest", 0);
  public static IStrategoConstructor _consSubstitution_1 = factory.makeConstructor("Substitution", 1);
  public static IStrategoConstructor _consTransformationList_1 = factory.makeConstructor("TransformationList", 1);
  /**
   * Subterm 0 of a Transformation is the path that chop$All$A$Paths_0_0 rewrites, and subterm 1 is
   * the change that detection$Removal$To$Regular$Removal_0_0 reads. Both strategies copy the third
   * subterm unchanged.
   */
  public static IStrategoConstructor _consTransformation_3 = factory.makeConstructor("Transformation", 3);
  public static IStrategoConstructor _consTupleTest_0 = factory.makeConstructor("TupleTest", 0);
  public static IStrategoConstructor _consTypeBundle_2 = factory.makeConstructor("TypeBundle", 2);
  public static IStrategoConstructor _consType_3 = factory.makeConstructor("Type", 3);
  public static IStrategoConstructor _consUMinus_1 = factory.makeConstructor("UMinus", 1);
  public static IStrategoConstructor _consUnion_2 = factory.makeConstructor("Union", 2);
  public static IStrategoConstructor _consWeight_1 = factory.makeConstructor("Weight", 1);
  public static IStrategoConstructor _consWildcard_0 = factory.makeConstructor("Wildcard", 0);

  // Constant terms, numbered as the generated code numbers them.
  public static IStrategoTerm const0 = str("0");
  /**
   * This is an int term, unlike const0 just above, which is the string "0".
   */
  public static IStrategoTerm const2 = term("1");
  /**
   * add$Default$Attributes_0_4 uses this as the default value of a primitive attribute whose
   * lower-cased type name is anything other than int.
   */
  public static IStrategoTerm const4 = str("");
  /**
   * Fixed messages that name the rule whose with clause failed. The numbers in the field names
   * need not be consecutive or ascending; only the field name links a constant to the code that
   * reads it.
   */
  public static IStrategoTerm const11 = str("Internal error: with clause failed unexpectedly in rule 'executeQueries'");
  public static IStrategoTerm const12 = str("Internal error: with clause failed unexpectedly in rule 'executeUpdatesNow'");
  public static IStrategoTerm const15 = str("Internal error: with clause failed unexpectedly in rule 'executeQueryFlushed'");
  /**
   * This is the same two-character separator that the SUBSTRING_INDEX calls in const25 split on.
   */
  public static IStrategoTerm const24 = str(", ");
  /**
   * This SQL prefix ends inside an open quoted literal, and constCons8 holds the matching closing
   * text ' AS o) AS t;. SUBSTRING_INDEX with count 1 keeps what comes before the first ", ", and
   * with count -1 what comes after the last one, so a value x, T would give id x and type T.
   */
  public static IStrategoTerm const25 = str("INSERT INTO gterm (id, type) SELECT SUBSTRING_INDEX(o, ', ', 1), SUBSTRING_INDEX(o, ', ', -1) FROM (SELECT '");
  public static IStrategoTerm const27 = str("'");
  /**
   * The same text as the name of the id attribute in constAtt2.
   */
  public static IStrategoTerm const45 = str("id");
  public static IStrategoTerm const47 = str("(");
  public static IStrategoTerm const50 = str("type IN ");
  public static IStrategoTerm const51 = str("' AND ");
  public static IStrategoTerm const53 = str("` ");
  public static IStrategoTerm const58 = str(" OR ");
  public static IStrategoTerm const61 = str("' WHERE type = '");
  /**
   * Together with const61 this reads UPDATE gterm SET type = '<new>' WHERE type = '<old>' once a
   * type name follows each part. const67 and const66 have the same shape for the att column.
   */
  public static IStrategoTerm const62 = str("UPDATE gterm SET type = '");
  public static IStrategoTerm const66 = str("' WHERE att = '");
  public static IStrategoTerm const67 = str("UPDATE gterm SET att = '");
  public static IStrategoTerm const73 = term("97");
  public static IStrategoTerm const82 = str("CHAR(");
  /**
   * These two are the same names as the attributes in constAtt1 and constAtt0.
   */
  public static IStrategoTerm const86 = str("DISCRIMINATOR");
  public static IStrategoTerm const87 = str("version_opt_lock");
  public static IStrategoTerm const89 = str("_");
  public static IStrategoTerm const92 = str(" FROM ");
  /**
   * The names Name, Plural, PluralPlus, Optional, MinCard and MaxCard are held here as strings,
   * not constructors. const111 and const112 among them are the int terms -1 and 0, the same
   * numbers that appear in MaxCard(-1) and MinCard(0) below.
   */
  public static IStrategoTerm const109 = str("Name");
  public static IStrategoTerm const110 = str("Plural");
  public static IStrategoTerm const111 = term("-1");
  /**
   * add$Default$Attributes_0_4 takes this int 0 as the default when the primitive type name, once
   * lower-cased, is int. Name("Int") and Name("INT") therefore get 0 as well.
   */
  public static IStrategoTerm const112 = term("0");
  public static IStrategoTerm const113 = str("PluralPlus");
  public static IStrategoTerm const114 = str("Optional");
  public static IStrategoTerm const115 = str("MinCard");
  public static IStrategoTerm const116 = str("MaxCard");
  /**
   * Messages for the desugaring and globalisation steps. all$Glob$Trans$Desugared_0_0 itself
   * prints nothing; it only fails.
   */
  public static IStrategoTerm const117 = str("Not all global transformations could be desugared");
  public static IStrategoTerm const118 = str("Could not globalize transformation");
  public static IStrategoTerm const119 = str("Path does not lead to a location");
  public static IStrategoTerm const122 = str("Internal error: with clause failed unexpectedly in rule 'annotateListAddressesNoExt'");
  public static IStrategoTerm const123 = str("Internal error: with clause failed unexpectedly in rule 'annotateConstructorAddressesNoExt'");
  public static IStrategoTerm const124 = str("instanceof");
  public static IStrategoTerm const125 = str("Type not found");
  public static IStrategoTerm const132 = str("\n");
  public static IStrategoTerm const133 = str("Internal error: with clause failed unexpectedly in rule 'integritycheck'");
  public static IStrategoTerm const135 = str("Internal error: with clause failed unexpectedly in rule 'foreign-key-check'");
  public static IStrategoTerm const136 = str("Internal error: escaped term in string quotation is not a string in rule 'foreign-key-check'");
  /**
   * A layout string: a newline followed by five spaces. The other fields of this form below differ
   * only in the count; for example const141 has 33 spaces and const160 has 4.
   */
  public static IStrategoTerm const139 = str("\n" + " ".repeat(5));
  public static IStrategoTerm const141 = str("\n" + " ".repeat(33));
  public static IStrategoTerm const142 = str("\n" + " ".repeat(8));
  public static IStrategoTerm const143 = str("\n" + " ".repeat(7));
  public static IStrategoTerm const144 = str("\n" + " ".repeat(16));
  /**
   * This text leaves a parenthesis open, and a later part has to close it.
   */
  public static IStrategoTerm const148 = str(" NOT IN (SELECT id FROM ");
  public static IStrategoTerm const153 = str(".");
  public static IStrategoTerm const158 = str("\n" + " ".repeat(11));
  public static IStrategoTerm const159 = str("\n" + " ".repeat(6));
  public static IStrategoTerm const160 = str("\n" + " ".repeat(4));
  public static IStrategoTerm const162 = str(")\nAND ");
  public static IStrategoTerm const163 = str("\nWHERE ");
  public static IStrategoTerm const164 = str("\nFROM ");
  public static IStrategoTerm const165 = str("SELECT ");
  /**
   * The name Unique as a string; constCons35 holds the term Unique() in a list.
   */
  public static IStrategoTerm const167 = str("Unique");
  /**
   * Texts that name each kind of migration step, mixed with the messages for failures that stop a
   * migration.
   */
  public static IStrategoTerm const180 = str("Changing the type of a primitive attribute");
  public static IStrategoTerm const181 = str("Unexpected failure");
  public static IStrategoTerm const182 = str("Replacing a type by one of its super types");
  public static IStrategoTerm const183 = str("Converting a primitive attribute to a reference (");
  public static IStrategoTerm const184 = str("Replacing a primitive attribute by a reference (");
  public static IStrategoTerm const185 = str("Transformations on an abstract type cannot be migrated");
  public static IStrategoTerm const186 = str("Adding a type");
  public static IStrategoTerm const187 = str("Removing a type");
  public static IStrategoTerm const188 = str("Renaming a type");
  public static IStrategoTerm const189 = str("Adding a super type");
  public static IStrategoTerm const190 = str("Adding an optional attribute");
  public static IStrategoTerm const191 = str("Raising the minimal cardinality, adding default values");
  public static IStrategoTerm const192 = str("Lowering the minimal cardinality");
  public static IStrategoTerm const193 = str("Adding an inverse");
  public static IStrategoTerm const194 = str("Removing an inverse");
  public static IStrategoTerm const195 = str("Raising the length of a primitive attribute");
  public static IStrategoTerm const196 = str("Removing an attribute");
  public static IStrategoTerm const197 = str("Renaming an attribute");
  public static IStrategoTerm const198 = str("Moving an attribute");
  public static IStrategoTerm const199 = str("Adding a required primitive attribute with default values");
  public static IStrategoTerm const200 = str("Adding a reference attribute");
  public static IStrategoTerm const201 = str("Cannot add a required reference attribute to existing objects");
  public static IStrategoTerm const202 = str("Could not migrate transformation");
  public static IStrategoTerm const203 = str("Could not apply transformation to the model");
  public static IStrategoTerm const204 = str("Identity transformation, nothing to migrate");
  public static IStrategoTerm const206 = str("SQL generation failed");
  /**
   * Like const336, const352 and const354, this ends in ": " so that a name or a text can follow
   * it.
   */
  public static IStrategoTerm const207 = str("Generating SQL for type: ");
  public static IStrategoTerm const209 = str(" VALUES ");
  /**
   * Opens a table name quoted with a backtick; const53, const275 and constCons58 hold closing
   * backticks.
   */
  public static IStrategoTerm const210 = str("INSERT INTO `");
  public static IStrategoTerm const213 = str("VALUES ");
  public static IStrategoTerm const214 = str("Cannot convert value to SQL");
  /**
   * Boolean values as strings, not as constructor terms.
   */
  public static IStrategoTerm const216 = str("false");
  public static IStrategoTerm const217 = str("true");
  public static IStrategoTerm const218 = str("Indexed");
  public static IStrategoTerm const219 = str("TopIndex");
  public static IStrategoTerm const220 = str("4cc254bb632e4a0946a9f0b1ad12c88b");
  public static IStrategoTerm const224 = str("Owner");
  public static IStrategoTerm const228 = term("2");
  /**
   * A tuple parsed from text: the constructor term stderr() and a list holding the single string
   * ".".
   */
  public static IStrategoTerm const229 = term("(stderr(), [\".\"])");
  public static IStrategoTerm const231 = str("ProgressIndicatorCounter");
  public static IStrategoTerm const232 = str("97c53af75df98c1c93e973c0716748a9");
  public static IStrategoTerm const233 = str("Internal error: with clause failed unexpectedly in rule 'add-anno'");
  public static IStrategoTerm const234 = str("TempFileCache");
  public static IStrategoTerm const240 = str("Property");
  public static IStrategoTerm const242 = str("Internal error: escaped term in string quotation is not a string in strategy 'empty-dir'");
  public static IStrategoTerm const243 = str("\n" + " ".repeat(3));
  public static IStrategoTerm const244 = str("/");
  public static IStrategoTerm const246 = str("Internal error: with clause failed unexpectedly in rule 'prop2m3'");
  public static IStrategoTerm const247 = str("Inverse");
  public static IStrategoTerm const248 = str("Internal error: with clause failed unexpectedly in rule 'inlineSubTypes'");
  public static IStrategoTerm const251 = str("Could not generate schema for component");
  public static IStrategoTerm const263 = str("Internal error: with clause failed unexpectedly in rule 'm3Component2schema'");
  public static IStrategoTerm const264 = str("Could not generate schema for attribute");
  public static IStrategoTerm const265 = str(",\n");
  public static IStrategoTerm const266 = str("Internal error: escaped term in string quotation is not a string in rule 'm3Component2schema'");
  public static IStrategoTerm const267 = str("\n" + " ".repeat(15));
  public static IStrategoTerm const268 = str("\n" + " ".repeat(2));
  public static IStrategoTerm const270 = str("` (\n  ");
  /**
   * The same as const306 but with an underscore after the opening backtick, so a table name T
   * would read CREATE TABLE `_T` once const270 follows it.
   */
  public static IStrategoTerm const271 = str("CREATE TABLE `_");
  public static IStrategoTerm const272 = str("PrimaryKey");
  public static IStrategoTerm const273 = str("Internal error: escaped term in string quotation is not a string in rule 'getPrimaryKeyDefinition'");
  public static IStrategoTerm const274 = str("\n ");
  public static IStrategoTerm const275 = str("`");
  public static IStrategoTerm const276 = str("Internal error: with clause failed unexpectedly in rule 'getPrimaryKeyDefinition'");
  public static IStrategoTerm const277 = str("PRIMARY KEY (");
  public static IStrategoTerm const278 = str("` (`");
  public static IStrategoTerm const279 = str("UNIQUE KEY `");
  public static IStrategoTerm const280 = str("Internal error: with clause failed unexpectedly in rule 'getUniqueKeyDefinitions'");
  public static IStrategoTerm const281 = str("Index");
  public static IStrategoTerm const282 = str("KEY `");
  public static IStrategoTerm const283 = str("Internal error: with clause failed unexpectedly in rule 'getIndexKeyDefinitions'");
  public static IStrategoTerm const284 = str("\n" + " ".repeat(12));
  public static IStrategoTerm const285 = str("`  ");
  public static IStrategoTerm const286 = str("\n" + " ".repeat(9));
  public static IStrategoTerm const288 = str("\n" + " ".repeat(18));
  public static IStrategoTerm const290 = str(",`");
  public static IStrategoTerm const291 = str("\n" + " ".repeat(10));
  public static IStrategoTerm const293 = str("`,`");
  public static IStrategoTerm const294 = str(",KEY (`");
  public static IStrategoTerm const295 = str("\n" + " ".repeat(17));
  public static IStrategoTerm const296 = str("\n" + " ".repeat(28));
  public static IStrategoTerm const298 = str("`(`");
  public static IStrategoTerm const299 = str(",UNIQUE KEY `");
  public static IStrategoTerm const300 = str(",KEY `");
  public static IStrategoTerm const301 = str("\n" + " ".repeat(14));
  public static IStrategoTerm const302 = str("`)\n");
  /**
   * The binary(16) NOT NULL column text here matches the binary(16) type in const258.
   */
  public static IStrategoTerm const303 = str("` binary(16) NOT NULL,\nKEY (`");
  public static IStrategoTerm const304 = str("` binary(16) NOT NULL,\n`");
  public static IStrategoTerm const305 = str("` (\n`");
  public static IStrategoTerm const306 = str("CREATE TABLE `");
  public static IStrategoTerm const307 = str("SourceTypeName");
  public static IStrategoTerm const308 = str("Internal error: escaped term in string quotation is not a string in rule 'connectionTableColNames'");
  public static IStrategoTerm const311 = str("Internal error: with clause failed unexpectedly in rule 'connectionTableColNames'");
  /**
   * The name Collation as a string, next to the three COLLATE clauses below.
   */
  public static IStrategoTerm const326 = str("Collation");
  public static IStrategoTerm const327 = str("COLLATE utf8_bin");
  public static IStrategoTerm const328 = str("COLLATE utf8_unicode_ci");
  public static IStrategoTerm const329 = str("COLLATE utf8_general_ci");
  /**
   * These are strings, not int terms, so they can be joined into SQL text as they are. The same
   * numbers appear in varchar(255) and binary(16) below.
   */
  public static IStrategoTerm const330 = str("255");
  public static IStrategoTerm const331 = str("16");
  public static IStrategoTerm const332 = str("Internal error: escaped term in string quotation is not a string in rule 'tableName'");
  public static IStrategoTerm const333 = str("Internal error: with clause failed unexpectedly in rule 'tableName'");
  public static IStrategoTerm const334 = str("File");
  public static IStrategoTerm const335 = str("Internal error: with clause failed unexpectedly in rule 'colName'");
  public static IStrategoTerm const337 = str("Internal error: with clause failed unexpectedly in rule 'mmt2sql'");
  public static IStrategoTerm const338 = str("Internal error: escaped term in string quotation is not a string in rule 'mmt2sql'");
  public static IStrategoTerm const339 = str("\n" + " ".repeat(13));
  public static IStrategoTerm const340 = str("\n" + " ".repeat(22));
  public static IStrategoTerm const341 = str("` ADD ");
  public static IStrategoTerm const342 = str("ALTER TABLE `");
  public static IStrategoTerm const343 = str("\n" + " ".repeat(21));
  /**
   * Unlike const351, this DROP does nothing when the table is missing.
   */
  public static IStrategoTerm const345 = str("DROP TABLE IF EXISTS `");
  public static IStrategoTerm const346 = str("\n" + " ".repeat(23));
  public static IStrategoTerm const347 = str("\n" + " ".repeat(32));
  public static IStrategoTerm const348 = str(") SELECT ");
  public static IStrategoTerm const349 = str(" (");
  public static IStrategoTerm const350 = str("INSERT INTO ");
  public static IStrategoTerm const351 = str("DROP TABLE ");
  public static IStrategoTerm const353 = str("Could not translate transformation to SQL");
  public static IStrategoTerm const355 = str("\n" + " ".repeat(26));
  public static IStrategoTerm const356 = str(" TO ");
  /**
   * Together with const356 this reads RENAME TABLE a TO b once the two names are placed in it.
   */
  public static IStrategoTerm const357 = str("RENAME TABLE ");
  public static IStrategoTerm const358 = str("\n" + " ".repeat(34));
  public static IStrategoTerm const359 = str(" DROP COLUMN ");
  public static IStrategoTerm const360 = str("ALTER TABLE ");
  public static IStrategoTerm const361 = str("\n" + " ".repeat(41));
  public static IStrategoTerm const362 = str(" CHANGE `");
  public static IStrategoTerm const364 = str("_id` `_");
  public static IStrategoTerm const365 = str(" CHANGE `_");
  public static IStrategoTerm const366 = str(";\nALTER TABLE ");
  public static IStrategoTerm const367 = str(" RENAME TO ");
  public static IStrategoTerm const368 = str("\n" + " ".repeat(25));
  public static IStrategoTerm const369 = str(" ADD ");
  public static IStrategoTerm const372 = str("\nSELECT '````````````';\n");
  public static IStrategoTerm const373 = str("Internal error: with clause failed unexpectedly in rule 'executeSqls'");
  public static IStrategoTerm const374 = str("sql");
  public static IStrategoTerm const375 = str("out");
  public static IStrategoTerm const376 = str("w");
  public static IStrategoTerm const377 = str("Could not execute SQL queries");
  /**
   * The column order id, type, att, value matches the gterm table that constCons7 creates and the
   * SELECT in const128.
   */
  public static IStrategoTerm const378 = str("INSERT INTO gterm (id, type, att, value) VALUES ");
  public static IStrategoTerm const382 = str("Internal error: with clause failed unexpectedly in rule 'queryToString'");
  /**
   * A delete on gterm with no condition of its own; the WHERE part must be filled in after it.
   */
  public static IStrategoTerm const383 = str("DELETE FROM gterm WHERE ");
  public static IStrategoTerm const384 = term("92");
  public static IStrategoTerm const385 = term("13");
  public static IStrategoTerm const386 = term("10");
  public static IStrategoTerm const387 = term("9");
  public static IStrategoTerm const388 = str("QueryCache");
  public static IStrategoTerm const389 = str("1cbae8d83f5235864b33788b83f00f2b");
  public static IStrategoTerm const391 = str("Internal error: with clause failed unexpectedly in rule 'queryCacheGet'");
  public static IStrategoTerm const394 = str("Could not make attribute value unique");
  public static IStrategoTerm const396 = str("Attribute has no minimum cardinality");
  public static IStrategoTerm const398 = term("(12, ())");
  public static IStrategoTerm const399 = term("26");
  /**
   * term makes real terms of the decimal texts here and of const408 to const414 and const444 to
   * const447. const401, const410, const413 and const437 are int terms, so a real and an int with
   * the same number are still different terms.
   */
  public static IStrategoTerm const400 = term("0.5");
  public static IStrategoTerm const401 = term("3");
  public static IStrategoTerm const402 = str("ID");
  public static IStrategoTerm const403 = str("Could not apply transformation");
  public static IStrategoTerm const404 = str("Could not evaluate locator");
  public static IStrategoTerm const405 = str("");
  public static IStrategoTerm const406 = str("TransformationDetectionWeightBound");
  public static IStrategoTerm const407 = str("0abe97862314ff56e11e6fa1e759549e");
  public static IStrategoTerm const408 = term("0.001");
  public static IStrategoTerm const409 = term("1.0");
  public static IStrategoTerm const410 = term("4");
  public static IStrategoTerm const411 = term("0.4");
  public static IStrategoTerm const412 = term("0.6");
  public static IStrategoTerm const413 = term("5");
  public static IStrategoTerm const414 = term("0.8");
  public static IStrategoTerm const416 = term("117");
  public static IStrategoTerm const417 = term("75");
  public static IStrategoTerm const418 = str("Internal error: unexpected term");
  public static IStrategoTerm const419 = str("Internal error: operation failed");
  public static IStrategoTerm const424 = str("NRCr");
  public static IStrategoTerm const425 = str("effdb7e2515c58b61983d1c48c269514");
  public static IStrategoTerm const426 = str("CfwProcesses");
  public static IStrategoTerm const427 = str("f8a093c402c6ea6200a9e7567e511acd");
  public static IStrategoTerm const434 = str("NrNodes");
  public static IStrategoTerm const435 = str("b7e3e80161c51d9e8a0a220e683c5311");
  public static IStrategoTerm const436 = str("Could not select the simplest transformation");
  public static IStrategoTerm const437 = term("100");
  public static IStrategoTerm const444 = term("0.1");
  public static IStrategoTerm const445 = term("0.01");
  public static IStrategoTerm const446 = term("0.0001");
  public static IStrategoTerm const447 = term("0.00001");
  public static IStrategoTerm const474 = str("Incorrect transformation");
  /**
   * A JDBC URL prefix. The settings dbuser, dbpassword and dbname each have an error message here
   * for when application.ini does not contain them; dbserver and appname have no message of their
   * own.
   */
  public static IStrategoTerm const475 = str("jdbc:mysql://");
  public static IStrategoTerm const476 = str("dbuser");
  public static IStrategoTerm const477 = str("No database user (dbuser) specified in application.ini");
  public static IStrategoTerm const478 = str("dbpassword");
  public static IStrategoTerm const479 = str("No database password (dbpassword) specified in application.ini");
  public static IStrategoTerm const480 = str("dbname");
  public static IStrategoTerm const481 = str("No database name (dbname) specified in application.ini");
  public static IStrategoTerm const482 = str("dbserver");
  public static IStrategoTerm const483 = str("localhost");
  public static IStrategoTerm const484 = str("appname");
  public static IStrategoTerm const485 = str("root");
  /**
   * The settings file name on its own; const489 and const491 give the same file one and two
   * directories up.
   */
  public static IStrategoTerm const486 = str("application.ini");
  public static IStrategoTerm const487 = str("root");
  public static IStrategoTerm const488 = str("278a277fda235205d012190cb1fa5b64");
  public static IStrategoTerm const489 = str("../application.ini");
  public static IStrategoTerm const490 = str("a673fe0b13a9a28ffe3621169ecddf09");
  public static IStrategoTerm const491 = str("../../application.ini");
  public static IStrategoTerm const492 = str("b31aee926a311719ec4478ab32ce8949");
  public static IStrategoTerm const497 = str("Internal error: escaped term in string quotation is not a string in rule 'webdsl-store-datamodel-version'");
  public static IStrategoTerm const499 = str("Internal error: with clause failed unexpectedly in rule 'webdsl-store-datamodel-version'");
  public static IStrategoTerm const500 = str("Internal error: escaped term in string quotation is not a string in strategy 'webdsl-old-dm-name'");
  public static IStrategoTerm const502 = str("Internal error: escaped term in string quotation is not a string in strategy 'webdsl-old-dm-name-text'");
  public static IStrategoTerm const504 = str("Could not open old data model file");
  public static IStrategoTerm const505 = str("r");
  public static IStrategoTerm const506 = str("Could not read old data model");
  public static IStrategoTerm const507 = str("Could not load old data model");
  public static IStrategoTerm const508 = str("Internal error: escaped term in string quotation is not a string in rule 'get-source-dir'");
  /**
   * Relative paths two directories up and one directory up.
   */
  public static IStrategoTerm const510 = str("../..");
  public static IStrategoTerm const511 = str("..");
  public static IStrategoTerm const493 = str("#");
  public static IStrategoTerm const494 = str("=");
  public static IStrategoTerm const495 = str("8456d339c0622061ea47944e6e6a8601");
  public static IStrategoTerm const161 = str(")\nOR ");
  public static IStrategoTerm const166 = str(");");
  /**
   * Column type texts. varchar(255) and text end in a space, while the other five do not.
   */
  public static IStrategoTerm const252 = str("varchar(255) ");
  public static IStrategoTerm const253 = str("text ");
  public static IStrategoTerm const254 = str("int");
  public static IStrategoTerm const255 = str("tinyint(1)");
  public static IStrategoTerm const256 = str("date");
  public static IStrategoTerm const257 = str("datetime");
  public static IStrategoTerm const258 = str("binary(16)");
  public static IStrategoTerm const336 = str("Adding the source type to attribute: ");
  public static IStrategoTerm const352 = str("SQL of the transformation: ");
  public static IStrategoTerm const354 = str("SQL of the transformations after it: ");
  public static IStrategoTerm const235 = str("6cb66865213c147f8c6a85a69a6166f7");
  public static IStrategoTerm const236 = str("TempFilePool");
  public static IStrategoTerm const237 = str("c5bc7ef2be37dfceee17857b39f78b5b");
  public static IStrategoTerm const238 = str("/tmp/sqlXXXXXX");
  public static IStrategoTerm const379 = str("id = ");
  public static IStrategoTerm const428 = str("Too many processes, forking and waiting: ");
  public static IStrategoTerm const429 = str("Forked process done: ");
  public static IStrategoTerm const430 = str("Forking: ");
  public static IStrategoTerm const431 = str("Waiting for the forked processes: ");
  /**
   * cache_1_1 passes this to dr_set_rule_0_3 as the name of the dynamic rule it sets. It also puts
   * const127 in front of each stored result in the rule value.
   */
  public static IStrategoTerm const126 = str("Cache");
  public static IStrategoTerm const127 = str("ac6e763795ad3567eefb3efa343c19b4");
  /**
   * A SELECT over the four gterm columns. const129 to const131 supply the type =, att = and AND
   * pieces of its condition.
   */
  public static IStrategoTerm const128 = str("SELECT id, type, att, value FROM gterm WHERE ");
  public static IStrategoTerm const129 = str("type = ");
  public static IStrategoTerm const130 = str("att = ");
  public static IStrategoTerm const131 = str(" AND ");
  public static IStrategoTerm const205 = str("done");
  public static IStrategoTerm const392 = str("Reusing the equal object that holds ");
  public static IStrategoTerm const393 = str("Value taken by another object, incrementing: ");
  public static IStrategoTerm const395 = str("Incremented: ");

  // Named constant terms.
  public static IStrategoTerm constNil0 = term("[]");
  public static IStrategoTerm constNone0 = term("None()");
  public static IStrategoTerm constCritical0 = term("Critical()");
  /**
   * The path at which the derivation that chop$All$A$Paths_0_0 post-processes starts.
   */
  public static IStrategoTerm constAPath0 = term("APath(RootPath())");
  public static IStrategoTerm constAbbrIndexStep0 = term("AbbrIndexStep(1)");
  public static IStrategoTerm constAbbrConsumeStep0 = term("AbbrConsumeStep()");
  public static IStrategoTerm constAbbrContextStep0 = term("AbbrContextStep()");
  public static IStrategoTerm constAbbrFwdStep0 = term("AbbrFwdStep(ListTest())");
  public static IStrategoTerm constAbbrFwdStep1 = term("AbbrFwdStep(Wildcard())");
  public static IStrategoTerm constAbbrNameStep0 = term("AbbrNameStep()");
  public static IStrategoTerm constFwdStep0 = term("FwdStep(AxisDescendantOrSelf(), Wildcard())");
  public static IStrategoTerm constFwdStep1 = term("FwdStep(AxisSelf(), Wildcard())");
  public static IStrategoTerm constAxisChild0 = term("AxisChild()");
  public static IStrategoTerm constAxisAnnotation0 = term("AxisAnnotation()");
  public static IStrategoTerm constWildcard0 = term("Wildcard()");
  public static IStrategoTerm constListTest0 = term("ListTest()");
  public static IStrategoTerm constTupleTest0 = term("TupleTest()");
  public static IStrategoTerm constAnnotationTest0 = term("AnnotationTest()");
  /**
   * The Removal() that detection$Removal$To$Regular$Removal_0_0 puts in place of Removal(x). It is
   * one shared term; no new one is built on each call.
   */
  public static IStrategoTerm constRemoval0 = term("Removal()");
  /**
   * A primitive type in exactly the PrimType(Name(s)) form that add$Default$Attributes_0_4
   * matches. Its name, string, is not int, so that strategy would give such an attribute const4 as
   * its default.
   */
  public static IStrategoTerm constPrimType0 = term("PrimType(Name(\"string\"))");
  public static IStrategoTerm constComp0 = term("Comp()");
  public static IStrategoTerm constRef0 = term("Ref()");
  /**
   * These cardinality annotations appear again in pairs in constCons24, constCons25 and
   * constCons27.
   */
  public static IStrategoTerm constMinCard0 = term("MinCard(0)");
  public static IStrategoTerm constMinCard1 = term("MinCard(1)");
  public static IStrategoTerm constMaxCard0 = term("MaxCard(-1)");
  public static IStrategoTerm constMaxCard1 = term("MaxCard(1)");
  public static IStrategoTerm constIndexed0 = term("Indexed()");
  // The implicit columns of a root type's table: id, discriminator and version.
  public static IStrategoTerm constAtt2 = term("Att(Name(\"id\"), DeclType(Name(\"UUID\")), [MinCard(1), MaxCard(1), PrimaryKey()])");
  /**
   * Each Att holds a Name, a type and the annotations MinCard(1) and MaxCard(1). Only constAtt2
   * also carries PrimaryKey(), and it has a declared type, where the other two have primitive
   * types.
   */
  public static IStrategoTerm constAtt1 = term("Att(Name(\"DISCRIMINATOR\"), PrimType(Name(\"string\")), [MinCard(1), MaxCard(1)])");
  public static IStrategoTerm constAtt0 = term("Att(Name(\"version_opt_lock\"), PrimType(Name(\"int\")), [MinCard(1), MaxCard(1)])");
  /**
   * A list with one statement, which creates gterm with four columns; only att and value may be
   * NULL.
   */
  public static IStrategoTerm constCons7 = term("[\"CREATE TABLE IF NOT EXISTS gterm (id VARCHAR(255) NOT NULL, type VARCHAR(255) NOT NULL, att VARCHAR(255), value TEXT);\"]");
  /**
   * Closes the quoted literal that const25 opens and names the derived table t.
   */
  public static IStrategoTerm constCons8 = term("[\"' AS o) AS t;\"]");
  public static IStrategoTerm constCons9 = term("[\"'\"]");
  public static IStrategoTerm constCons11 = term("[\"\"]");
  public static IStrategoTerm constCons13 = term("[\";\"]");
  public static IStrategoTerm constCons15 = term("[\"';\"]");
  public static IStrategoTerm constCons17 = term("[\")\"]");
  public static IStrategoTerm constCons19 = term("[\"SHOW TABLES;\"]");
  public static IStrategoTerm constCons24 = term("[MinCard(0), MaxCard(-1)]");
  public static IStrategoTerm constCons25 = term("[MinCard(1), MaxCard(-1)]");
  public static IStrategoTerm constCons27 = term("[MinCard(0), MaxCard(1)]");
  public static IStrategoTerm constCons28 = term("[\" IS NOT NULL;\"]");
  public static IStrategoTerm constCons30 = term("[\";\\n\"]");
  /**
   * cache_1_1 sets this list, after Term.checkListAnnos, as the annotations of each Cache rule
   * key.
   */
  public static IStrategoTerm constCons31 = term("[DR_DUMMY()]");
  public static IStrategoTerm constCons32 = term("[\"_id\"]");
  /**
   * A list whose only element is the empty list, which is different from constNil0.
   */
  public static IStrategoTerm constCons33 = term("[[]]");
  public static IStrategoTerm constCons35 = term("[Unique()]");
  public static IStrategoTerm constCons36 = term("[Index()]");
  /**
   * This list is built from the three Att fields instead of being parsed, so it holds those same
   * objects in the order id, DISCRIMINATOR, version_opt_lock. It must stay below those fields,
   * because a field read before its own initialiser has run is still null.
   */
  public static IStrategoTerm constCons45 = factory.makeList(constAtt2, constAtt1, constAtt0);
  public static IStrategoTerm constCons48 = term("[\"SET FOREIGN_KEY_CHECKS = 1;\"]");
  public static IStrategoTerm constCons50 = term("[\"SET UNIQUE_CHECKS = 1;\"]");
  public static IStrategoTerm constCons56 = term("[\"COMMIT;\"]");
  public static IStrategoTerm constCons57 = term("[\"\\n);\"]");
  public static IStrategoTerm constCons58 = term("[\"`\"]");
  public static IStrategoTerm constCons59 = term("[\"_index\"]");
  public static IStrategoTerm constCons60 = term("[\"` INT NOT NULL\"]");
  public static IStrategoTerm constCons61 = term("[\"`)\"]");
  public static IStrategoTerm constCons62 = term("[\"`)\\n\"]");
  public static IStrategoTerm constCons63 = term("[\"_from\"]");
  public static IStrategoTerm constCons64 = term("[\"_to\"]");
  public static IStrategoTerm constCons66 = term("[\"`;\"]");
  public static IStrategoTerm constCons67 = term("[\"_id` binary(16) NOT NULL;\"]");
  /**
   * The two files in constCons76 and constCons77 sit in the directory that this path names.
   */
  public static IStrategoTerm constCons75 = term("[\"/.servletapp/datamodel\"]");
  public static IStrategoTerm constCons76 = term("[\"/.servletapp/datamodel/old.aterm\"]");
  public static IStrategoTerm constCons77 = term("[\"/.servletapp/datamodel/old.txt\"]");

  /**
   * Ends the JVM with the code that start returns: 0 on success, 1 on a usage error or a failed
   * strategy, or the value carried by a StrategoExit.
   */
  public static void main(String[] args)
  {
    System.exit(start(args));
  }

  /**
   * Runs the strategy class of package editor that the first argument names, with the other
   * arguments as io-wrap options (-i FILE, -o FILE; stdin and stdout without them), and returns
   * the exit code: 0 on success, 1 on failure.
   */
  public static int start(String... args)
  {
    // Without a strategy name nothing can be looked up, so the usage line goes to standard error
    // and start returns 1.
    if(args.length == 0)
    {
      System.err.println("usage: editor_2 STRATEGY [-i FILE] [-o FILE]");
      return 1;
    }
    // The name is used exactly as given, so add$Default$Attributes_0_4 names the class of that
    // name in package editor.
    String name = args[0];
    // This stays null when the class, its public static field instance, or a Strategy value in
    // that field is missing.
    Strategy strategy = null;
    try
    {
      // get(null) reads a static field. A class that lacks the field, or whose static initialiser
      // throws, ends in the catch below; ExceptionInInitializerError is a LinkageError.
      Object instance = Class.forName("editor." + name).getField("instance").get(null);
      // A field instance of some other type leaves strategy null, and start then reports it just
      // like a missing class.
      if(instance instanceof Strategy)
        strategy = (Strategy)instance;
    }
    catch(ReflectiveOperationException | LinkageError e)
    {
      // no such strategy class
    }
    // Only a strategy without strategy arguments (suffix _0_T) can be started.
    Matcher suffix = Pattern.compile("_0_(\\d+)$").matcher(name);
    // A missing strategy and a name without a _0_T ending get the same message. For example,
    // cache_1_1 exists but does not match the pattern, because it takes a strategy argument.
    if(strategy == null || !suffix.find())
    {
      System.err.println("editor_2: unknown strategy " + name);
      return 1;
    }
    // Each start gets a fresh Context with its own term factory. The argument terms below are made
    // with that factory, not with the static one in this class.
    Context context = new Context();
    ITermFactory termFactory = context.getFactory();
    // Every argument becomes a string term, the strategy name included. argList keeps the name
    // first, so any -i FILE and -o FILE options come after it.
    IStrategoTerm[] argTerms = new IStrategoTerm[args.length];
    for(int i = 0; i < args.length; i++)
      argTerms[i] = termFactory.makeString(args[i]);
    IStrategoTerm argList = termFactory.makeList(argTerms);
    try
    {
      IStrategoTerm result;
      // mmt2sql_0_0 runs io_wrap itself, on the argument list.
      if(name.equals("mmt2sql_0_0"))
        result = strategy.invoke(context, argList);
      else
      {
        // For add$Default$Attributes_0_4 the ending gives 4, so the closure expects a 5-tuple
        // (current, type, minCard, attName, attType) and calls the six-parameter invoke through
        // reflection. For a _0_0 name it calls the one-term invoke directly.
        StartClosure closure = new StartClosure();
        closure.strategy = strategy;
        closure.termArguments = Integer.parseInt(suffix.group(1));
        result = io_wrap_1_0.instance.invoke(context, argList, closure);
      }
      // io_wrap fails, doing nothing, on options other than -i FILE and -o FILE.
      if(result == null)
        System.err.println("usage: editor_2 STRATEGY [-i FILE] [-o FILE]");
      // A null result from io_wrap is the only route to 1 here. Exceptions other than StrategoExit
      // propagate out of start.
      return result != null ? 0 : 1;
    }
    catch(StrategoExit e)
    {
      // The code that the strategy chose when it exited replaces the 0 or 1 that start would
      // otherwise return.
      return e.getValue();
    }
  }
}
