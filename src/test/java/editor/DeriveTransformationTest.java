/*
 * Checks the strategy that derives a migration between two data-model terms, where the models are
 * written with the helpers type and model over the attribute constants. The first test runs each
 * entry of PAIRS through Start three times. It derives the migration from old to new, applies that
 * migration to the old model and expects the new model back, then checks that sugaring the
 * migration exits with code 0. The other tests invoke compiled strategies directly on one Context
 * and compare parsed terms: path building, edits of plain lists, a reordering, and the weight
 * bound.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** Deriving the migration between two versions of a data model (weigh_and_derive_transformation_0_2). */
class DeriveTransformationTest
{
  /**
   * The constants hold no whitespace because the expected models and migrations that embed them
   * are compared with outputs stripped of all whitespace; a space in a constant would make those
   * comparisons fail.
   */
  static final String NAME = "Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])";
  static final String AGE = "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(1)])";
  static final String STREET = "Att(Name(\"street\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)])";
  static final String CITY = "Att(Name(\"city\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])";
  static final String EMAIL = "Att(Name(\"email\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)])";

  /**
   * Gives a type with no supertype, None(); with no attributes, as in type("Tag"), its list is the
   * empty [].
   */
  static String type(String name, String... atts)
  {
    return "Type(Name(\"" + name + "\"),None(),[" + String.join(",", atts) + "])";
  }

  /**
   * Joins the types, in the given order, into the MM list, so an index step into that list counts
   * types from 1.
   */
  static String model(String... types)
  {
    return "MM([" + String.join(",", types) + "])";
  }

  /** (old, new, the migration derived between them) */
  static final String[][] PAIRS = {
    // an attribute renamed: a substitution at its name
    {model(type("Person", NAME, AGE)), model(type("Person", NAME.replace("\"name\"", "\"fullname\""), AGE)),
     "TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),"
       + "Step(AbbrIndexStep(1),Step(AbbrFwdStep(NameTest(\"Name\")),AbbrFwdStep(Wildcard()))))))),Substitution(\"fullname\"),[])])"},
    // an attribute added and a type removed
    {model(type("Person", NAME, AGE), type("Address", STREET, CITY), type("Tag")), model(type("Person", NAME, AGE, EMAIL), type("Address", STREET, CITY)),
     "TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),AbbrFwdStep(ListTest())))),Addition(" + EMAIL + "),[]),"
       + "Transformation(APath(Step(AbbrFwdStep(ListTest()),AbbrIndexStep(3))),Removal(),[])])"},
    // an attribute moved from one type to another
    {model(type("Person", NAME, STREET), type("Address", CITY)), model(type("Person", NAME), type("Address", STREET, CITY)),
     "TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(2),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1))))),"
       + "Move(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(2)))))),[])])"},
    // two equal models
    {model(type("Person", NAME)), model(type("Person", NAME)), "TransformationList([])"}};

  /**
   * Expects each derived migration, printed by Start, to turn the old model into the new one.
   */
  @Test
  void derivedMigrationTurnsOldIntoNew() throws Exception
  {
    for(String[] pair : PAIRS)
    {
      // The input is a triple whose first element is the empty tuple (), as derive passes
      // factory.makeTuple().
      Start derived = Start.run("weigh_and_derive_transformation_0_2", "((), " + pair[0] + ", " + pair[1] + ")");
      assertEquals(0, derived.exitCode, derived.errors);
      // Whitespace is stripped from the printed term before comparing, which is why the constants
      // carry none.
      assertEquals(pair[2], derived.output.replaceAll("\\s", ""));
      // The migration is passed back exactly as printed, with no whitespace stripped.
      Start applied = Start.run("transform_0_0", "(" + derived.output + ", " + pair[0] + ")");
      assertEquals(0, applied.exitCode, applied.errors);
      assertEquals(pair[1], applied.output.replaceAll("\\s", ""));
      // Only the exit code of the sugared form is checked.
      Start sugared = Start.run("sugar_mmt_m3_0_1", "(" + derived.output + ", " + pair[0] + ")");
      assertEquals(0, sugared.exitCode, sugared.errors);
    }
  }

  /**
   * JUnit makes a new instance for each test method by default, so each test gets its own Context
   * and factory.
   */
  final Context context = new Context();
  final ITermFactory factory = context.getFactory();

  IStrategoTerm term(String text)
  {
    return factory.parseFromString(text);
  }

  /**
   * Runs the derivation in process with the same empty-tuple first argument that the Start tests
   * use.
   */
  IStrategoTerm derive(String old, String changed)
  {
    return weigh_and_derive_transformation_0_2.instance.invoke(context, factory.makeTuple(), term(old), term(changed));
  }

  @Test
  void pathsNameEveryStepFromTheTree()
  {
    // Extending APath(RootPath()) by one step nests the root and the step as Step(RootPath(),
    // step).
    assertEquals(term("APath(Step(RootPath(),AbbrFwdStep(NameTest(\"MM\"))))"),
      extend$A$Path_0_1.instance.invoke(context, term("APath(RootPath())"), term("AbbrFwdStep(NameTest(\"MM\"))")));
    // the next element of a list: the index steps merge, the first one stays
    assertEquals(term("APath(Step(AbbrFwdStep(ListTest()),AbbrIndexStep(2)))"), combine$Index$Step_0_0.instance.invoke(context,
      extend$A$Path_0_1.instance.invoke(context, term("APath(Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1)))"), term("AbbrIndexStep(1)"))));
    // A single index step with nothing to merge is left unchanged.
    assertEquals(term("APath(Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1)))"),
      combine$Index$Step_0_0.instance.invoke(context, term("APath(Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1)))")));
    // the consume step takes the name of the element it follows, and the name of the root goes
    assertEquals(term("[Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),AbbrFwdStep(Wildcard())))),Substitution(\"b\"),[])]"),
      chop$All$A$Paths_0_0.instance.invoke(context, term("[Transformation(APath(Step(RootPath(),Step(AbbrFwdStep(NameTest(\"MM\")),"
        + "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrConsumeStep(),Step(AbbrFwdStep(NameTest(\"Name\")),AbbrFwdStep(Wildcard())))))))),"
        + "Substitution(\"b\"),[])]")));
  }

  @Test
  void listEditsAddressTheTreeTheyAreAppliedTo()
  {
    // Index steps count list elements from 1. Removing "x" from [a, x, b] is one removal at 2, and
    // inserting "n" between a and b is one addition at 2.
    assertEquals(term("TransformationList([Transformation(APath(AbbrIndexStep(2)),Removal(),[])])"), derive("[\"a\",\"x\",\"b\"]", "[\"a\",\"b\"]"));
    assertEquals(term("TransformationList([Transformation(APath(AbbrIndexStep(2)),Addition(\"n\"),[])])"), derive("[\"a\",\"b\"]", "[\"a\",\"n\",\"b\"]"));
    // the rest of the list is derived with the removed head still in place, so the removal comes last
    assertEquals(term("TransformationList([Transformation(APath(AbbrIndexStep(3)),Substitution(\"c\"),[]),Transformation(APath(AbbrIndexStep(1)),Removal(),[])])"),
      derive("[\"x\",\"a\",\"b\"]", "[\"a\",\"c\"]"));
  }

  @Test
  void reorderedAttributeBecomesMove()
  {
    // The friends attribute is many-valued (MaxCard(-1)) with an inverse. Swapping it with name
    // should give one Move, not a removal and an addition.
    String friends = "Att(Name(\"friends\"),DeclType(Name(\"Person\")),[MinCard(0),MaxCard(-1),Inverse(Name(\"Person\"),Name(\"friends\"))])";
    assertEquals(term("TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(3))))),"
        + "Move(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1)))))),[])])"),
      derive(model(type("Person", NAME, friends, AGE)), model(type("Person", friends, NAME, AGE))));
  }

  /**
   * A null from invoke means the strategy failed for these two lists under the bound given as the
   * real term 0.1.
   */
  @Test
  void weightBoundRejectsCostlyDerivation()
  {
    // one removal from three nodes weighs about 0.08; weigh_and_derive then tries the next bound
    assertNull(weighed$D$T_0_3.instance.invoke(context, factory.makeTuple(), term("[\"a\",\"x\",\"b\"]"), term("[\"a\",\"b\"]"), term("0.1")));
  }
}
