package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Visitor of desugar_mmt_m3: rewrites the steps of APath(p) against the model z_318, from the
 * root MM([..]) down. AbbrEntityStep(Name(e)) becomes Step(AbbrIndexStep(1), AbbrIndexStep(k))
 * for the k-th type, AbbrAttStep(Name(a)) after it Step(AbbrIndexStep(3), AbbrIndexStep(j)) for
 * the j-th attribute, and AbbrNameStep the string in the Name child, Step(AbbrIndexStep(1),
 * AbbrIndexStep(1)), so that every step goes down one level; after them AbbrFwdStep(ListTest()) and
 * AbbrFwdStep(NameTest(c)) become the index of the attribute list and of the attribute's type.
 * Other steps are kept. A path whose entity or attribute is not in the model is left unchanged.
 */
final class lifted717 extends Strategy 
{ 
  TermReference z_318;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm[] located = new IStrategoTerm[]{z_318.value};
      IStrategoTerm steps = desugarSteps(context, term.getSubterm(0), located);
      if(steps != null)
        return context.getFactory().makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{steps});
    }
    return term;
  }

  // Rewrites a right-nested chain of steps; located[0] is the model node the chain starts at, or
  // null once it is not known. Null when an entity or attribute step does not resolve.
  private static IStrategoTerm desugarSteps(Context context, IStrategoTerm steps, IStrategoTerm[] located)
  {
    if(steps.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)steps).getConstructor())
    {
      ITermFactory f = context.getFactory();
      IStrategoTerm first = desugarStep(context, steps.getSubterm(0), located);
      IStrategoTerm rest = first == null ? null : desugarSteps(context, steps.getSubterm(1), located);
      if(rest == null)
        return null;
      // A step that became two is spliced in, so the chain stays right-nested.
      if(first != steps.getSubterm(0) && editor_2._consStep_2 == ((IStrategoAppl)first).getConstructor())
        return f.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first.getSubterm(0), f.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first.getSubterm(1), rest})});
      return f.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, rest});
    }
    return desugarStep(context, steps, located);
  }

  private static IStrategoTerm desugarStep(Context context, IStrategoTerm step, IStrategoTerm[] located)
  {
    IStrategoTerm node = located[0];
    located[0] = null;
    if(step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)step).getConstructor())
    {
      if(node == null || node.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)node).getConstructor())
        return null;
      int k = indexOf(node.getSubterm(0), step.getSubterm(0), located);
      return k == 0 ? null : indexSteps(context, 1, k);
    }
    if(step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)step).getConstructor())
    {
      IStrategoTerm atts = node == null ? null : type$Atts_0_0.instance.invoke(context, node);
      int j = atts == null ? 0 : indexOf(atts, step.getSubterm(0), located);
      return j == 0 ? null : indexSteps(context, 3, j);
    }
    if(step == editor_2.constAbbrNameStep0 || editor_2.constAbbrNameStep0.match(step))
      return indexSteps(context, 1, 1);
    // The two forward steps sugar_m3_apath writes: a type's attribute list is its third child, and
    // an attribute's PrimType or DeclType its second.
    if((step == editor_2.constAbbrFwdStep0 || editor_2.constAbbrFwdStep0.match(step)) && node != null && node.getTermType() == IStrategoTerm.APPL
        && (editor_2._consType_3 == ((IStrategoAppl)node).getConstructor() || editor_2._consAbstractType_3 == ((IStrategoAppl)node).getConstructor()))
      return context.getFactory().makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{context.getFactory().makeInt(3)});
    if(step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)step).getConstructor() && node != null
        && node.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)node).getConstructor())
    {
      IStrategoTerm test = step.getSubterm(0), attType = node.getSubterm(1);
      if(test.getTermType() == IStrategoTerm.APPL && editor_2._consNameTest_1 == ((IStrategoAppl)test).getConstructor() && attType.getTermType() == IStrategoTerm.APPL
          && ((IStrategoString)test.getSubterm(0)).stringValue().equals(((IStrategoAppl)attType).getConstructor().getName()))
        return context.getFactory().makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{context.getFactory().makeInt(2)});
    }
    return step;
  }

  // The 1-based position in the list of the declaration whose first child is name, 0 if none;
  // the declaration is left in located[0].
  private static int indexOf(IStrategoTerm list, IStrategoTerm name, IStrategoTerm[] located)
  {
    int i = 1;
    for(IStrategoTerm elements = list; elements.getTermType() == IStrategoTerm.LIST && !((IStrategoList)elements).isEmpty(); elements = ((IStrategoList)elements).tail(), i++)
    {
      IStrategoTerm element = ((IStrategoList)elements).head();
      if(element.getTermType() == IStrategoTerm.APPL && element.getSubtermCount() > 0 && (element.getSubterm(0) == name || name.match(element.getSubterm(0))))
      {
        located[0] = element;
        return i;
      }
    }
    return 0;
  }

  private static IStrategoTerm indexSteps(Context context, int first, int second)
  {
    ITermFactory f = context.getFactory();
    return f.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{
      f.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{f.makeInt(first)}),
      f.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{f.makeInt(second)})});
  }
}
