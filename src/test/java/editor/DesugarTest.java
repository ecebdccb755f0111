/*
 * Checks three desugaring strategies by invoking them directly and comparing their results with
 * parsed expected terms. One strategy fills a data model with supertype options, cardinalities and
 * owners. One prefixes the paths of a migration wrapped in Globalization. One resolves readable
 * path steps to index paths against a model.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/** The rules that turn the editor's data models and migrations into the form the jobs read. */
class DesugarTest
{
  /**
   * Inputs and expected terms come from the same factory, so assertEquals compares the terms
   * structurally.
   */
  private final Context context = new Context();
  private final ITermFactory factory = context.getFactory();

  @Test
  void dataModelGetsSuperTypesCardinalitiesAndOwners()
  {
    // Optional becomes MinCard(0), MaxCard(1); Plural becomes 0 and -1; PluralPlus becomes 1 and
    // -1; Index(8) follows the cardinalities. Owner("A") comes first, the supertype list
    // [Name("A")] becomes Some(Name("A")), [] becomes None(), and C, which already has an Owner,
    // stays as it was.
    IStrategoTerm model = desugar$M3_0_0.instance.invoke(context, term("MM([Type(Name(\"A\"), [], ["
      + "Att(Name(\"o\"), PrimType(Name(\"Int\")), [Optional()]), Att(Name(\"p\"), DeclType(Name(\"B\")), [Index(8), Plural()]),"
      + " Att(Name(\"q\"), DeclType(Name(\"B\")), [PluralPlus()]), Att(Name(\"r\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])]),"
      + " Type(Name(\"B\"), [Name(\"A\")], []), AbstractType(Name(\"C\"), None(), [Att(Name(\"s\"), PrimType(Name(\"Int\")), [Owner(\"C\")])])])"));
    assertEquals(term("MM([Type(Name(\"A\"), None(), ["
      + "Att(Name(\"o\"), PrimType(Name(\"Int\")), [Owner(\"A\"), MinCard(0), MaxCard(1)]),"
      + " Att(Name(\"p\"), DeclType(Name(\"B\")), [Owner(\"A\"), MinCard(0), MaxCard(-1), Index(8)]),"
      + " Att(Name(\"q\"), DeclType(Name(\"B\")), [Owner(\"A\"), MinCard(1), MaxCard(-1)]),"
      + " Att(Name(\"r\"), PrimType(Name(\"String\")), [Owner(\"A\"), MinCard(1), MaxCard(1)])]),"
      + " Type(Name(\"B\"), Some(Name(\"A\")), []), AbstractType(Name(\"C\"), None(), [Att(Name(\"s\"), PrimType(Name(\"Int\")), [Owner(\"C\")])])])"),
      model);
  }

  @Test
  void migrationGetsGlobalPathsAndDesugaredFragments()
  {
    // The global path AbbrIndexStep(1) is put in front of each local path as
    // Step(AbbrIndexStep(1), path), and Some(DeclType(Name("B"))) loses its DeclType wrapper.
    IStrategoTerm migration = desugar$Mmt_0_0.instance.invoke(context, term("Globalization(APath(AbbrIndexStep(1)), TransformationList(["
      + "Transformation(APath(AbbrIndexStep(2)), Addition(Type(Name(\"D\"), [Name(\"A\")], [Att(Name(\"x\"), PrimType(Name(\"Int\")), [Plural()])])), []),"
      + " Transformation(APath(AbbrIndexStep(3)), Substitution(Some(DeclType(Name(\"B\")))), [])]))"));
    assertEquals(term("TransformationList(["
      + "Transformation(APath(Step(AbbrIndexStep(1), AbbrIndexStep(2))), Addition(Type(Name(\"D\"), Some(Name(\"A\")),"
      + " [Att(Name(\"x\"), PrimType(Name(\"Int\")), [MinCard(0), MaxCard(-1)])])), []),"
      + " Transformation(APath(Step(AbbrIndexStep(1), AbbrIndexStep(3))), Substitution(Some(Name(\"B\"))), [])])"), migration);
  }

  @Test
  void readablePathsResolveAgainstTheModel()
  {
    // Type A has only x, and type B has y then z.
    IStrategoTerm model = term("MM([Type(Name(\"A\"), None(), [Att(Name(\"x\"), PrimType(Name(\"Int\")), [])]),"
      + " Type(Name(\"B\"), None(), [Att(Name(\"y\"), PrimType(Name(\"Int\")), []), Att(Name(\"z\"), PrimType(Name(\"Int\")), [])])])");
    // Entity B resolves to steps 1, 2 (the second type in MM's list). Attribute z resolves to 3, 2
    // (B's attribute list, second entry), and the name step to 1, 1. The list test resolves to 3.
    // B has no x, so the last path comes back unresolved.
    IStrategoTerm resolved = desugar_mmt_m3_0_1.instance.invoke(context, term("[APath(Step(AbbrEntityStep(Name(\"B\")),"
      + " Step(AbbrAttStep(Name(\"z\")), AbbrNameStep()))), APath(Step(AbbrEntityStep(Name(\"B\")), AbbrFwdStep(ListTest()))),"
      + " APath(AbbrEntityStep(Name(\"A\"))), APath(Step(AbbrEntityStep(Name(\"B\")), AbbrAttStep(Name(\"x\"))))]"), model);
    assertEquals(term("[APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), Step(AbbrIndexStep(3), Step(AbbrIndexStep(2),"
      + " Step(AbbrIndexStep(1), AbbrIndexStep(1))))))), APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), AbbrIndexStep(3)))),"
      + " APath(Step(AbbrIndexStep(1), AbbrIndexStep(1))), APath(Step(AbbrEntityStep(Name(\"B\")), AbbrAttStep(Name(\"x\"))))]"), resolved);
  }

  private IStrategoTerm term(String text)
  {
    return factory.parseFromString(text);
  }
}
