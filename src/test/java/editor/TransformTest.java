package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** Applying a migration to a data model (transform_0_0), and the path rules it rests on. */
class TransformTest
{
  static final String MODEL = "MM([Type(Name(\"Person\"), None(), ["
    + "Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)]), "
    + "Att(Name(\"age\"), PrimType(Name(\"Int\")), [MinCard(0), MaxCard(1)]), "
    + "Att(Name(\"friends\"), DeclType(Name(\"Person\")), [MinCard(0), MaxCard(-1)])]), "
    + "Type(Name(\"Course\"), None(), [Att(Name(\"title\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])])])";

  /** MM, its list, the first type, its attribute list. */
  static final String ATTS = "Step(AbbrIndexStep(1), Step(AbbrIndexStep(1), Step(AbbrIndexStep(3), %s)))";

  static final String NAME = "Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])";
  static final String AGE = "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(1)])";
  static final String FRIENDS = "Att(Name(\"friends\"),DeclType(Name(\"Person\")),[MinCard(0),MaxCard(-1)])";
  static final String TITLE = "Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])";

  @Test
  void migrationIsAppliedInOrder() throws Exception
  {
    String email = "Att(Name(\"email\"), PrimType(Name(\"String\")), [MinCard(0), MaxCard(1)])";
    // Insert before age, then remove age (now third), then rename the type.
    Start run = Start.run("transform_0_0", "(TransformationList(["
      + "Transformation(APath(" + String.format(ATTS, "AbbrIndexStep(2)") + "), Addition(" + email + "), []), "
      + "Transformation(APath(" + String.format(ATTS, "AbbrIndexStep(3)") + "), Removal(), []), "
      + "Transformation(APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(1), AbbrIndexStep(1)))), Substitution(Name(\"Human\")), [])]), "
      + MODEL + ")");
    assertEquals(0, run.exitCode, run.errors);
    assertEquals("MM([Type(Name(\"Human\"),None(),[" + NAME + "," + email.replaceAll("\\s", "") + "," + FRIENDS + "]),"
      + "Type(Name(\"Course\"),None(),[" + TITLE + "])])", run.output.replaceAll("\\s", ""));

    // A path that cannot be evaluated: errf reports it, and the start ends with exit code 1.
    run = Start.run("transform_0_0", "(Transformation(APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(1), NameTest(\"AbstractType\")))), Removal(), []), " + MODEL + ")");
    assertEquals(1, run.exitCode);
    assertTrue(run.errors.contains("NameTest(\"AbstractType\")"), run.errors);
  }

  static String eval(String path)
  {
    Context context = new Context();
    IStrategoTerm tree = context.getFactory().parseFromString(MODEL);
    IStrategoTerm result = apath_eval_0_1.instance.invoke(context, tree, context.getFactory().parseFromString("APath(" + path + ")"));
    return result == null ? null : result.toString().replaceAll("\\s", "");
  }

  @Test
  void moveTakesTheTermAtItsPathBeforeTheLocator()
  {
    // Both paths address the tree before the move, so the locator may stand before or after the path.
    String at = String.format(ATTS, "AbbrIndexStep(%s)");
    String model = "MM([Type(Name(\"Person\"),None(),[%s]),Type(Name(\"Course\"),None(),[" + TITLE + "])])";
    Context context = new Context();
    for(String[] move : new String[][] {{"3", "1", AGE + "," + NAME + "," + FRIENDS}, {"1", "3", FRIENDS + "," + NAME + "," + AGE}})
    {
      IStrategoTerm transformation = context.getFactory().parseFromString(
        "Transformation(APath(" + String.format(at, move[0]) + "), Move(APath(" + String.format(at, move[1]) + ")), [])");
      assertEquals(String.format(model, move[2]),
        transform_0_1.instance.invoke(context, transformation, context.getFactory().parseFromString(MODEL)).toString().replaceAll("\\s", ""));
    }
  }

  @Test
  void removalTakesEveryLocatedTerm()
  {
    // The attributes of a primitive type, in both types: each removal pass leaves the others found.
    Context context = new Context();
    IStrategoTerm transformation = context.getFactory().parseFromString(
      "Transformation(APath(AbbrPath(Predicate(AbbrFwdStep(NameTest(\"Att\")), AbbrFwdStep(NameTest(\"PrimType\"))))), Removal(), [])");
    assertEquals("MM([Type(Name(\"Person\"),None(),[" + FRIENDS + "]),Type(Name(\"Course\"),None(),[])])",
      transform_0_1.instance.invoke(context, transformation, context.getFactory().parseFromString(MODEL)).toString().replaceAll("\\s", ""));
  }

  @Test
  void indexStepsCountFromOne()
  {
    assertEquals("[" + AGE + "]", eval(String.format(ATTS, "AbbrIndexStep(2)")));
    // On a term, the index picks an argument: the type's name.
    assertEquals("[Name(\"Person\")]", eval("Step(AbbrIndexStep(1), Step(AbbrIndexStep(1), AbbrIndexStep(1)))"));
    // A position past the end locates nothing.
    assertEquals("[]", eval(String.format(ATTS, "AbbrIndexStep(4)")));
    assertEquals("[]", eval(String.format(ATTS, "Step(AbbrIndexStep(4), AbbrIndexStep(1))")));
  }

  @Test
  void predicatesKeepTheNodesTheyHoldFor()
  {
    String children = "FwdStep(AxisChild(), Wildcard())";
    // A path as predicate holds when it locates something.
    assertEquals("[" + FRIENDS + "]", eval(String.format(ATTS, "Predicate(" + children + ", AbbrFwdStep(NameTest(\"DeclType\")))")));
    // Comparisons evaluate both sides on the node.
    String nameIsAge = "Eq(Step(AbbrIndexStep(1), AbbrIndexStep(1)), Literal([\"age\"]))";
    assertEquals("[" + AGE + "]", eval(String.format(ATTS, "Predicate(" + children + ", " + nameIsAge + ")")));
    assertEquals("[" + NAME + "," + FRIENDS + "]", eval(String.format(ATTS, "Predicate(" + children + ", Call(\"not\", [" + nameIsAge + "]))")));
  }

  @Test
  void descendantStepsReachEveryLevel()
  {
    // The descendant axis below the list of types, and // (descendant-or-self) from the root.
    assertEquals("[" + NAME + "," + AGE + "," + FRIENDS + "," + TITLE + "]", eval("Step(AbbrIndexStep(1), FwdStep(AxisDescendant(), NameTest(\"Att\")))"));
    assertEquals("[" + NAME + "," + AGE + "," + FRIENDS + "," + TITLE + "]", eval("AbbrPath(AbbrFwdStep(NameTest(\"Att\")))"));
    // The descendant axis from a term: below the model's root.
    assertEquals("[" + NAME + "," + AGE + "," + FRIENDS + "," + TITLE + "]", eval("FwdStep(AxisDescendant(), NameTest(\"Att\"))"));
  }
}
